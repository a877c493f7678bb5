/*
 * View click handler that calls startActivity on the stored MainActivity with the stored Intent;
 * both are set once in the constructor and never change, and the clicked view plays no part.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import br.com.welviro.sfipb.MainActivity;

public final class LaunchIntentClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public LaunchIntentClickListener(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(this.intent);
    }
}
