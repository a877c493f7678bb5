/*
 * Error consumer that logs the Throwable under the symbol-of-faith fragment's tag with the
 * onCreateView message; nothing is retried or shown to the user.
 */
package app.obvalia;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class CreateViewErrorLogger implements Consumer {
    public final SymbolOfFaithFragment fragment;

    public CreateViewErrorLogger(SymbolOfFaithFragment symbolOfFaithFragment) {
        this.fragment = symbolOfFaithFragment;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onCreateView", th);
    }
}
