package app.obvalia;

import android.util.Log;

/**
 * Logs the error under the fragment's tag, labelled onCreateDialog, and does nothing more.
 */
public final class CreateDialogErrorLogger implements e.a.o.b_2 {
    public final SymbolOfFaithDialog fragment;

    public CreateDialogErrorLogger(SymbolOfFaithDialog symbolOfFaithDialog) {
        this.fragment = symbolOfFaithDialog;
    }

    @Override
    public final void d(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onCreateDialog", th);
    }
}
