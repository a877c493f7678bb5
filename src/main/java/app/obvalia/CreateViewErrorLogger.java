package app.obvalia;

import android.util.Log;

/**
 * Logs the error under the fragment's tag, labelled onCreateView, and nothing more.
 */
public final class CreateViewErrorLogger implements e.a.o.b_2 {
    public final SymbolOfFaithFragment fragment;

    public CreateViewErrorLogger(SymbolOfFaithFragment symbolOfFaithFragment) {
        this.fragment = symbolOfFaithFragment;
    }

    @Override
    public final void d(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onCreateView", th);
    }
}
