/*
 * Success callback for the dialog's row query: appends the loaded rows to the adapter's items and
 * redraws the whole list. Because it appends, a second delivery would show every row twice.
 */
package app.quavonix;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListUpdateConsumer implements Consumer {
    public final SymbolOfFaithDialogFragment.QuestionAdapter adapter;

    public ListUpdateConsumer(SymbolOfFaithDialogFragment.QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object p) {
        List list = (List) p;
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
