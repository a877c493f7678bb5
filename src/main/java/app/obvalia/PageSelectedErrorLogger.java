package app.obvalia;

import android.util.Log;

import br.com.welviro.sfipb.brief_obvalia.BriefObvaliaFragment;

/**
 * Logs the error under the brief obvalia fragment's tag, labelled onPageSelected; nothing else
 * is done.
 */
public final class PageSelectedErrorLogger implements e.a.o.b_2 {
    public final BriefObvaliaFragment fragment;

    public PageSelectedErrorLogger(BriefObvaliaFragment briefObvaliaFragment) {
        this.fragment = briefObvaliaFragment;
    }

    @Override
    public final void d(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.fragment.tag, "onPageSelected", th);
    }
}
