package app.obvalia;

public final class JumpToPageConsumer implements e.a.o.b_2 {
    public final SymbolOfFaithDialog.QuestionAdapter holder;

    @Override
    public final void d(Object t) {
        Integer num = (Integer) t;
        SymbolOfFaithDialog symbolOfFaithDialog = this.holder.symbolOfFaithDialog;
        // The id is treated as one-based, so id 5 selects pager position 4. The dialog is then
        // closed.
        symbolOfFaithDialog.viewPager.setCurrentItem(num.intValue() - 1);
        symbolOfFaithDialog.dialog.dismiss();
    }

    public JumpToPageConsumer(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.holder = questionAdapter;
    }
}
