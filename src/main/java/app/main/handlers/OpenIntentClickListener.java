/*
 * On any click, launches the Intent held since construction through the stored MainActivity; the
 * clicked view is not used, so one listener always opens the same screen.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import br.com.welviro.sfipb.MainActivity;

public final class OpenIntentClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public OpenIntentClickListener(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(this.intent);
    }
}
