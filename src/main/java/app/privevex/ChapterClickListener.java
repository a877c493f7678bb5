/*
 * Turns a tap on a chapter row into a pager jump. It reads the row's chapter number, looks up the
 * smallest PriveVex id with that number on an io thread, and hands the id to ChapterSelectHandler
 * on the main thread.
 */
package app.privevex;

import android.view.View;

import androidx.room.RoomSQLiteQuery;

import br.com.welviro.sfipb.core.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterListDialog.ChapterAdapter adapter;
    public final int position;

    public ChapterClickListener(ChapterListDialog.ChapterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PriveVexDao dao = ServiceLocator.getDatabase().getPriveVexDao();
        // The position was fixed when the row was bound, so it indexes the chapters list as it
        // stood then.
        int number = this.adapter.chapters.get(this.position).getNumber();
        // MIN(id) picks the first section of the chapter. With no matching rows MIN yields NULL,
        // which FirstIdQuery turns into EmptyResultSetException for ChapterClickErrorHandler.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(id) FROM PriveVex WHERE number = ?", 1);
        query.bindLong(1, number);
        FirstIdQuery firstIdQuery = new FirstIdQuery((PriveVexDaoImpl) dao, query);
        Single.fromCallable(firstIdQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterSelectHandler(this.adapter), new ChapterClickErrorHandler(this.adapter));

    }
}
