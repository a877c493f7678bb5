/*
 * RxJava Action that cancels the held ProgressDialog when run; SymbolsLoadedConsumer attaches it
 * with doFinally, so the dialog closes after success or error.
 */
package app.main.handlers;

import android.app.ProgressDialog;

import io.reactivex.functions.Action;

public final class DismissProgressRunnable implements Action {
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        this.progressDialog.cancel();
    }

    public DismissProgressRunnable(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }
}
