package app.main.handlers;

import android.app.ProgressDialog;

import br.com.welviro.sfipb.MainActivity;

import io.reactivex.functions.Action;

/**
 * Cancels the progress dialog shown by ProgressShowConsumer once the download job ends.
 */
public final class DismissProgressRunnable implements Action {
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        int none = MainActivity.NONE;
        progressDialog.cancel();
    }

    public DismissProgressRunnable(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }
}
