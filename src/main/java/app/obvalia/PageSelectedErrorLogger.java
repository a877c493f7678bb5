package app.obvalia;

import android.util.Log;

import br.com.welviro.sfipb.brief_obvalia.BriefObvaliaFragment;

import io.reactivex.functions.Consumer;

/**
 * Logs the error under the brief obvalia fragment's tag, labelled onPageSelected; nothing else
 * is done.
 */
public final class PageSelectedErrorLogger implements Consumer {
    public final BriefObvaliaFragment fragment;

    public PageSelectedErrorLogger(BriefObvaliaFragment briefObvaliaFragment) {
        this.fragment = briefObvaliaFragment;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onPageSelected", th);
    }
}
