package app.privevex;

import android.util.Log;

public final class FragmentErrorHandler implements e.a.o.b_2 {
    public final ChapterFragment fragment;

    public FragmentErrorHandler(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only logs; the views keep whatever the layout gave them.
     */
    @Override
    public final void d(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(fragment.tag, "onCreateView", throwable);
    }
}
