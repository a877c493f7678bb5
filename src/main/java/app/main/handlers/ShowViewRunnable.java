package app.main.handlers;

import br.com.welviro.sfipb.MainActivity;

import io.reactivex.functions.Action;

/**
 * Completion callback that makes navHostFragment visible (0 is View.VISIBLE).
 */
public final class ShowViewRunnable implements Action {
    public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.navHostFragment.setVisibility(0);
    }

    public ShowViewRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
