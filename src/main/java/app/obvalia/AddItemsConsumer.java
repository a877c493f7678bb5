package app.obvalia;

import java.util.List;

public final class AddItemsConsumer implements e.a.o.b_2 {
    public final SymbolOfFaithDialog.QuestionAdapter holder;

    public AddItemsConsumer(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.holder = questionAdapter;
    }

    @Override
    public final void d(Object t) {
        SymbolOfFaithDialog.QuestionAdapter questionAdapter = this.holder;
        List list = (List) t;
        // Appends rather than replaces, so the same list delivered twice would show every question
        // twice.
        questionAdapter.items.addAll(list);
        questionAdapter.a.b();
    }
}
