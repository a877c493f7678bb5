/*
 * Click handler for one question row of the symbol-of-faith dialog: it looks up the smallest
 * BriefObvalia id whose number equals the tapped question's number and passes it to
 * JumpToPageConsumer, sending any failure to ObvaliaBindErrorLogger.
 */
package app.obvalia;

import android.view.View;

import androidx.room.RoomSQLiteQuery;

import br.com.welviro.sfipb.core.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ObvaliaItemClickListener implements View.OnClickListener {
    public final SymbolOfFaithDialog.QuestionAdapter adapter;
    public final int position;

    public ObvaliaItemClickListener(SymbolOfFaithDialog.QuestionAdapter questionAdapter, int position) {
        this.adapter = questionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is fixed at construction and is read against the questions list as it stands
        // when clicked.
        int number = this.adapter.questions.get(this.position).getNumber();
        ObvaliaRoomDao dao = (ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao();
        // MIN picks the first id when several rows share one number.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT MIN(id) FROM BriefObvalia WHERE number = ?", 1);
        statement.bindLong(1, number);
        QueryMinIdCallable callable = new QueryMinIdCallable(dao, statement);
        // The query runs on the IO scheduler and the id arrives on the main thread, where the
        // consumer changes views.
        Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new JumpToPageConsumer(this.adapter), new ObvaliaBindErrorLogger(this.adapter));
    }
}
