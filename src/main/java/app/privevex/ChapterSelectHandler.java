/*
 * Moves the chapter dialog's pager to the page holding the first section of the chosen chapter,
 * then closes the dialog.
 */
package app.privevex;

import io.reactivex.functions.Consumer;

public final class ChapterSelectHandler implements Consumer {
    public final ChapterListDialog.ChapterAdapter adapter;

    public ChapterSelectHandler(ChapterListDialog.ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object integerObject) {
        int minId = (int) integerObject;
        // Ids are 1-based and pages are 0-based, so id 12 opens page 11.
        adapter.listDialog.viewPager.setCurrentItem(minId - 1);
        adapter.listDialog.dialog.dismiss();
    }
}
