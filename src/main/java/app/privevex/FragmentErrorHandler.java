/*
 * Logs ChapterFragment load failures under the fragment's tag with the label onCreateView,
 * including EmptyResultSetException for an id with no row. The page's views then stay as inflated.
 */
package app.privevex;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class FragmentErrorHandler implements Consumer {
    public final ChapterFragment fragment;

    public FragmentErrorHandler(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwableObject) {
        Throwable throwable = (Throwable) throwableObject;
        Log.e(fragment.tag, "onCreateView", throwable);
    }
}
