package app.obvalia;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AddItemsConsumer implements Consumer {
    public final SymbolOfFaithDialog.QuestionAdapter holder;

    public AddItemsConsumer(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.holder = questionAdapter;
    }

    @Override
    public final void accept(Object t) {
        List list = (List) t;
        // Appends rather than replaces, so the same list delivered twice would show every question
        // twice.
        this.holder.questions.addAll(list);
        this.holder.notifyDataSetChanged();
    }
}
