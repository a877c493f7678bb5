/*
 * Receives an entry id and turns the owning dialog's ViewPager to the matching zero-based page,
 * then dismisses the dialog.
 */
package app.obvalia;

import io.reactivex.functions.Consumer;

public final class JumpToPageConsumer implements Consumer {
    public final SymbolOfFaithDialog.QuestionAdapter adapter;

    @Override
    public final void accept(Object t) {
        Integer num = (Integer) t;
        SymbolOfFaithDialog symbolOfFaithDialog = this.adapter.symbolOfFaithDialog;
        // The id is used as a one-based page position, e.g. id 5 selects page index 4.
        symbolOfFaithDialog.viewPager.setCurrentItem(num - 1);
        symbolOfFaithDialog.dialog.dismiss();
    }

    public JumpToPageConsumer(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.adapter = questionAdapter;
    }
}
