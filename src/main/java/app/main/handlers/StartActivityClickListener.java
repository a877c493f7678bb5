/*
 * Click listener whose only work is starting the Intent captured in the constructor from the
 * captured MainActivity; the click's view argument is unused, so behaviour is the same whichever
 * view triggers it.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import br.com.welviro.sfipb.MainActivity;

public final class StartActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public StartActivityClickListener(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(this.intent);
    }
}
