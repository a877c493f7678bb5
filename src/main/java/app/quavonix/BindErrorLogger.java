/*
 * Logs a Throwable passed to accept under the owning dialog fragment's TAG, which it reaches
 * through the adapter, with the message onBindViewHolder.
 */
package app.quavonix;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class BindErrorLogger implements Consumer {
    public final SymbolOfFaithDialogFragment.QuestionAdapter adapter;

    public BindErrorLogger(SymbolOfFaithDialogFragment.QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object p) {
        Throwable throwable = (Throwable) p;
        Log.e(adapter.getFragment().TAG, "onBindViewHolder", throwable);
    }
}
