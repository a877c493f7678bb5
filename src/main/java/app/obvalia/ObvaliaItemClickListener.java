package app.obvalia;

import android.view.View;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;

import br.com.welviro.sfipb.core.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Tapping a question finds the first row for its number and moves the pager there.
 */
public final class ObvaliaItemClickListener implements View.OnClickListener {
    public final SymbolOfFaithDialog.QuestionAdapter holder;
    public final int position;

    public ObvaliaItemClickListener(SymbolOfFaithDialog.QuestionAdapter questionAdapter, int i) {
        this.holder = questionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SymbolOfFaithDialog.QuestionAdapter questionAdapter = this.holder;
        int i = this.position;
        Objects.requireNonNull(questionAdapter);
        ObvaliaDaoBase k = ServiceLocator.getDatabase().getBriefObvaliaDao();
        int number = questionAdapter.questions.get(i).getNumber();
        ObvaliaRoomDao dao = (ObvaliaRoomDao) k;
        Objects.requireNonNull(dao);
        // MIN(id) picks the lowest row id among entries sharing this number. The single
        // placeholder is bound at index 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT MIN(id) FROM BriefObvalia WHERE number = ?", 1);
        statement.bindLong(1, number);
        QueryMinIdCallable callable = new QueryMinIdCallable(dao, statement);
        // The id found goes to JumpToPageConsumer; a failure is only logged.
        Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new JumpToPageConsumer(questionAdapter), new ObvaliaBindErrorLogger(questionAdapter));
    }
}
