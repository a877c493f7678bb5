package app.obvalia;

import android.view.View;

import java.util.Objects;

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
        ObvaliaDaoBase k = b.s.m.d().obvaliaDao();
        int number = questionAdapter.items.get(i).getNumber();
        ObvaliaRoomDao dao = (ObvaliaRoomDao) k;
        Objects.requireNonNull(dao);
        // MIN(id) picks the lowest row id among entries sharing this number. The single
        // placeholder is bound at index 1.
        b.u.i statement = b.u.i.t("SELECT MIN(id) FROM BriefObvalia WHERE number = ?", 1);
        statement.w(1, number);
        QueryMinIdCallable callable = new QueryMinIdCallable(dao, statement);
        // The id found goes to JumpToPageConsumer; a failure is only logged.
        new e.a.p.d.d.d_2<>(callable).g(e.a.r.a_2.b).c(e.a.l.a.a_2.a()).d(new JumpToPageConsumer(questionAdapter), new ObvaliaBindErrorLogger(questionAdapter));
    }
}
