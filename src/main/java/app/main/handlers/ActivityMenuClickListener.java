package app.main.handlers;

import android.view.View;

import br.com.welviro.sfipb.MainActivity;

/**
 * Any click on the view opens the brief obvalia through loadBriefObvalia.
 */
public final class ActivityMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loadBriefObvalia();
    }

    public ActivityMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
