/*
 * Forwards a click to the activity it was built with. FirstStartTest clicks it after restoring the
 * network and waits for the sections to appear.
 */
package app.main.handlers;

import android.view.View;

import br.com.welviro.sfipb.MainActivity;

/**
 * The empty state's download button: each click runs loadBriefObvalia again, which downloads the
 * sets when none are stored.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loadBriefObvalia();
    }

    public DownloadClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
