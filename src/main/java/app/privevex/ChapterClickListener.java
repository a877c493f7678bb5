package app.privevex;

import android.view.View;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterListDialog.ChapterAdapter adapter;
    public final int position;

    public ChapterClickListener(ChapterListDialog.ChapterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PriveVexDao dao = b.s.m.d().k();
        int number = this.adapter.chapters.get(this.position).getNumber();
        // MIN(id) picks the first row of the tapped chapter. A chapter number with no rows gives
        // NULL, and FirstIdQuery then throws.
        b.u.i query = b.u.i.t("SELECT MIN(id) FROM PriveVex WHERE number = ?", 1);
        query.w(1, number);
        FirstIdQuery firstIdQuery = new FirstIdQuery((PriveVexDaoImpl) dao, query);
        new e.a.p.d.d.d_2<>(firstIdQuery)
                .g(e.a.r.a_2.b)
                .c(e.a.l.a.a_2.a())
                .d(new ChapterSelectHandler(this.adapter), new ChapterClickErrorHandler(this.adapter));

    }
}
