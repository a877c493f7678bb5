package app.main.handlers;

import android.app.ProgressDialog;

import br.com.welviro.sfipb.MainActivity;

/**
 * Cancels the progress dialog shown by ProgressShowConsumer once the download job ends.
 */
public final class DismissProgressRunnable implements e.a.o.a_2 {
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
