/*
 * Consumer that shows its ProgressDialog each time it is called and ignores the value;
 * SymbolsLoadedConsumer uses it as the doOnSubscribe hook of the download.
 */
package app.main.handlers;

import android.app.ProgressDialog;

import io.reactivex.functions.Consumer;

public final class ProgressShowConsumer implements Consumer {
    public final ProgressDialog progressDialog;

    public ProgressShowConsumer(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object t) {
        this.progressDialog.show();
    }
}
