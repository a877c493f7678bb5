/*
 * Click listener that dismisses whichever dialog fired it; it holds no state, so the one INSTANCE
 * can serve any button.
 */
package app.quavonix;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
