/*
 * Stateless dialog button handler shared through INSTANCE; it dismisses whichever dialog fired it,
 * whatever button was pressed.
 */
package app.obvalia;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
