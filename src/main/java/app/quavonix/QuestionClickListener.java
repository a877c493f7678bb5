/*
 * Turns a tapped question row into a page change. It reads the row's number, finds the lowest id
 * stored for that number on an IO thread, and hands the result to PageSelectConsumer on the main
 * thread. In ListDialogsTest, tapping QUESTION 99, the third row, leaves the pager on page 3.
 */
package app.quavonix;

import android.view.View;

import androidx.room.RoomSQLiteQuery;

import br.com.welviro.sfipb.core.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

/**
 * Jumps the pager to the clicked question by looking up the lowest id stored for its number.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final SymbolOfFaithDialogFragment.QuestionAdapter adapter;
    public final int position;

    public QuestionClickListener(SymbolOfFaithDialogFragment.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // position is captured when the row is bound, so it indexes items as they were then.
        int number = adapter.items.get(position).getNumber();
        ObvaliaDao dao = (ObvaliaDao) ServiceLocator.getDatabase().getGreaterObvaliaDao();
        // Looks up the first entry of the clicked question to find its page
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(id) FROM GreaterObvalia WHERE number = ?", 1);
        // acquire's second argument is the count of ? placeholders, and bindLong's index counts
        // from 1.
        query.bindLong(1, number);
        // Room rejects queries on the main thread by default, so the lookup runs on the IO
        // scheduler while both consumers run on the main thread.
        QueryMinIdCallable callable = new QueryMinIdCallable(dao, query);
        // A found id goes to PageSelectConsumer; any error, including no matching row, only goes
        // to BindErrorLogger.
        Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageSelectConsumer(adapter), new BindErrorLogger(adapter));
    }
}
