/*
 * Appends each list it receives to the adapter's questions and refreshes the whole list; items
 * accumulate, so a second call adds to the list instead of replacing it.
 */
package app.obvalia;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AddItemsConsumer implements Consumer {
    public final SymbolOfFaithDialog.QuestionAdapter adapter;

    public AddItemsConsumer(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.adapter = questionAdapter;
    }

    @Override
    public final void accept(Object t) {
        List list = (List) t;
        this.adapter.questions.addAll(list);
        this.adapter.notifyDataSetChanged();
    }
}
