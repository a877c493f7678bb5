/*
 * Error consumer that logs the Throwable under the symbol-of-faith dialog's tag with the
 * onCreateDialog message; nothing is retried or shown to the user.
 */
package app.obvalia;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class CreateDialogErrorLogger implements Consumer {
    public final SymbolOfFaithDialog fragment;

    public CreateDialogErrorLogger(SymbolOfFaithDialog symbolOfFaithDialog) {
        this.fragment = symbolOfFaithDialog;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onCreateDialog", th);
    }
}
