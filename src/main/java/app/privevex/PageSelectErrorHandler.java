/*
 * Logs a Throwable passed to it under PriveVexFragment's tag, with the label onPageSelected.
 */
package app.privevex;

import android.util.Log;

import br.com.welviro.sfipb.confession_of_faith.PriveVexFragment;

import io.reactivex.functions.Consumer;

public final class PageSelectErrorHandler implements Consumer {
    public final PriveVexFragment fragment;


    public PageSelectErrorHandler(PriveVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(fragment.tag, "onPageSelected", throwable);
    }
}
