/*
 * Error callback for the dialog's row query: logs the Throwable under the fragment's TAG with the
 * message onCreateDialog, and the list stays empty.
 */
package app.quavonix;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DialogErrorLogger implements Consumer {
    public final SymbolOfFaithDialogFragment fragment;

    public DialogErrorLogger(SymbolOfFaithDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p) {
        Throwable throwable = (Throwable) p;
        Log.e(fragment.TAG, "onCreateDialog", throwable);
    }
}
