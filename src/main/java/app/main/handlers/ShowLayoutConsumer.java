package app.main.handlers;

import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

/**
 * Error callback that makes the empty-state layout visible so the user is not
 * left facing a blank screen.
 */
public final class ShowLayoutConsumer implements Consumer {
    public final LinearLayout layout;

    public ShowLayoutConsumer(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void accept(Object t) {
        this.layout.setVisibility(View.VISIBLE);
    }
}
