package app.main.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.welviro.sfipb.MainActivity;

/**
 * Cancels the held dialog on any click; the clicked view is ignored.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int none = MainActivity.NONE;
        dialog.cancel();
    }
}
