package app.privevex;

import android.util.Log;

public final class DialogErrorHandler implements e.a.o.b_2 {
    public final ChapterListDialog dialog;

    public DialogErrorHandler(ChapterListDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only logs, under the dialog's tag; it neither retries nor closes the dialog.
     */
    @Override
    public final void d(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(dialog.tag, "onCreateDialog", throwable);
    }
}
