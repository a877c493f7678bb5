package app.main.handlers;

import br.com.welviro.sfipb.MainActivity;

/**
 * Completion callback that makes navHostFragment visible (0 is View.VISIBLE).
 */
public final class ShowViewRunnable implements e.a.o.a_2 {
    public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.navHostFragment.setVisibility(0);
    }

    public ShowViewRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
