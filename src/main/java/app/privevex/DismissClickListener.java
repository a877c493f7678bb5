/*
 * Stateless dialog button listener that dismisses the dialog whichever button is pressed; the
 * single INSTANCE can be reused across dialogs.
 */
package app.privevex;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
