/*
 * Logs errors from the chapter list query under ChapterListDialog's tag with the label
 * onCreateDialog. Nothing is added to the adapter then, so the list stays empty.
 */
package app.privevex;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DialogErrorHandler implements Consumer {
    public final ChapterListDialog dialog;

    public DialogErrorHandler(ChapterListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(dialog.tag, "onCreateDialog", throwable);
    }
}
