/*
 * Click handler that starts the Intent fixed at construction, using the given MainActivity as the
 * starting context; the view that was clicked is ignored, so each destination needs its own
 * listener.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import br.com.welviro.sfipb.MainActivity;

public final class ForwardIntentClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public ForwardIntentClickListener(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(this.intent);
    }
}
