/*
 * Logs a failed chapter jump under the chapter dialog's tag. This happens when
 * ChapterClickListener's first-id lookup errors, for example with EmptyResultSetException when no
 * rows have that chapter number.
 */
package app.privevex;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ChapterClickErrorHandler implements Consumer {
    public final ChapterListDialog.ChapterAdapter adapter;

    public ChapterClickErrorHandler(ChapterListDialog.ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(adapter.listDialog.tag, "onBindViewHolder", throwable);
    }
}
