package app.privevex;

import android.util.Log;

public final class ChapterClickErrorHandler implements e.a.o.b_2 {
    public final ChapterListDialog.ChapterAdapter adapter;

    public ChapterClickErrorHandler(ChapterListDialog.ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only logs; it does not dismiss the dialog or move the pager.
     */
    @Override
    public final void d(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(adapter.listDialog.tag, "onBindViewHolder", throwable);
    }
}
