package app.quavonix;

import android.util.Log;

import br.com.welviro.sfipb.greater_obvalia.GreaterObvaliaFragment;

import io.reactivex.functions.Consumer;

/**
 * Logs errors raised while handling a page change, under the obvalia fragment's tag.
 */
public final class PageErrorLogger implements Consumer {
    public final GreaterObvaliaFragment fragment;

    public PageErrorLogger(GreaterObvaliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p) {
        Throwable throwable = (Throwable) p;
        Log.e(fragment.tag, "onPageSelected", throwable);
    }
}
