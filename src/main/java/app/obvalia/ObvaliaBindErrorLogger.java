/*
 * Error consumer that logs the Throwable under the tag of the dialog owning the adapter, with
 * onBindViewHolder as the message; the failed lookup is otherwise dropped.
 */
package app.obvalia;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ObvaliaBindErrorLogger implements Consumer {
    public final SymbolOfFaithDialog.QuestionAdapter adapter;

    public ObvaliaBindErrorLogger(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.adapter = questionAdapter;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.adapter.symbolOfFaithDialog.tag, "onBindViewHolder", th);
    }
}
