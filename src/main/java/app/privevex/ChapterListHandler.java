/*
 * Receives the chapter list from PriveVexListQuery on the main thread, appends it to
 * ChapterAdapter.chapters and redraws the list. Rows are added after any already present rather
 * than replacing them.
 */
package app.privevex;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChapterListHandler implements Consumer {
    public final ChapterListDialog.ChapterAdapter adapter;

    public ChapterListHandler(ChapterListDialog.ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object objList) {
        List<PriveVex> chapters = (List) objList;
        adapter.chapters.addAll(chapters);
        adapter.notifyDataSetChanged();
    }
}
