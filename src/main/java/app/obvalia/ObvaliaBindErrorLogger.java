package app.obvalia;

import android.util.Log;

/**
 * Logs the error under the dialog's tag, labelled onBindViewHolder; nothing else happens.
 */
public final class ObvaliaBindErrorLogger implements e.a.o.b_2 {
    public final SymbolOfFaithDialog.QuestionAdapter holder;

    public ObvaliaBindErrorLogger(SymbolOfFaithDialog.QuestionAdapter questionAdapter) {
        this.holder = questionAdapter;
    }

    @Override
    public final void d(Object t) {
        Throwable th = (Throwable) t;
        Log.e(this.holder.symbolOfFaithDialog.tag, "onBindViewHolder", th);
    }
}
