/*
 * Takes an entry id and turns the dialog's pager to position id - 1, because pages hold ids from 1
 * upward, so id 5 opens position 4. It then closes the dialog.
 */
package app.quavonix;

import io.reactivex.functions.Consumer;

public final class PageSelectConsumer implements Consumer {
    public final SymbolOfFaithDialogFragment.QuestionAdapter adapter;

    public PageSelectConsumer(SymbolOfFaithDialogFragment.QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object p) {
        Integer id = (Integer) p;
        SymbolOfFaithDialogFragment fragment = adapter.getFragment();
        fragment.pager.setCurrentItem(id - 1);
        fragment.dialog.dismiss();
    }
}
