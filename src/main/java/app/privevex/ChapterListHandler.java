package app.privevex;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.List;

public final class ChapterListHandler implements e.a.o.b_2 {
    public final ChapterListDialog.ChapterAdapter adapter;

    public ChapterListHandler(ChapterListDialog.ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void d(Object objList) {
        List<PriveVex> chapters = (List) objList;
        // Appends without clearing, so a second delivery would list every chapter twice.
        adapter.chapters.addAll(chapters);
        adapter.a.b();
    }
}
