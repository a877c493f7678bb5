package app.main.handlers;

import android.widget.LinearLayout;

import br.com.welviro.sfipb.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Error callback that makes the empty-state layout visible (0 is View.VISIBLE) so the user is not
 * left facing a blank screen.
 */
public final class ShowLayoutConsumer implements Consumer {
    public final LinearLayout layout;

    public ShowLayoutConsumer(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void accept(Object t) {
        LinearLayout layout = this.layout;
        Throwable th = (Throwable) t;
        int none = MainActivity.NONE;
        layout.setVisibility(0);
    }
}
