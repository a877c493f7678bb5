package app.main.handlers;

import android.app.ProgressDialog;

import br.com.welviro.sfipb.MainActivity;

/**
 * Shows the progress dialog when the download job starts; DismissProgressRunnable later closes it.
 */
public final class ProgressShowConsumer implements e.a.o.b_2 {
    public final ProgressDialog progressDialog;

    public ProgressShowConsumer(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void d(Object t) {
        ProgressDialog progressDialog = this.progressDialog;
        e.a.m.b_2 disposable = (e.a.m.b_2) t;
        int none = MainActivity.NONE;
        progressDialog.show();
    }
}
