/*
 * Error callback for a page's loadById subscription: logs the Throwable under
 * SymbolOfFaithFragment's TAG with the message onCreateView, and the views stay unfilled.
 */
package app.quavonix;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class FragmentErrorLogger implements Consumer {
    public final SymbolOfFaithFragment fragment;

    public FragmentErrorLogger(SymbolOfFaithFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p) {
        Throwable throwable = (Throwable) p;
        Log.e(fragment.TAG, "onCreateView", throwable);
    }
}
