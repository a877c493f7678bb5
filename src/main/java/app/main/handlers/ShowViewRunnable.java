/*
 * Serves as the onComplete action of the symbol download in SymbolsLoadedConsumer, so the
 * navigation host becomes visible only after every save step has completed.
 */
package app.main.handlers;

import android.view.View;

import br.com.welviro.sfipb.MainActivity;

import io.reactivex.functions.Action;

/**
 * Completion callback that makes navHostFragment visible.
 */
public final class ShowViewRunnable implements Action {
    public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.navHostFragment.setVisibility(View.VISIBLE);
    }

    public ShowViewRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
