/*
 * RxJava error consumer that logs the received Throwable at error level under the activity's
 * simpleName tag, with checkIfHaveAlreadyBeenDownloaded as the message; nothing is rethrown or
 * shown.
 */
package app.main.handlers;

import android.util.Log;

import br.com.welviro.sfipb.MainActivity;

import io.reactivex.functions.Consumer;

public final class MainErrorLogger implements Consumer {
    public final MainActivity activity;

    public MainErrorLogger(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        Log.e(this.activity.simpleName, "checkIfHaveAlreadyBeenDownloaded", throwable);
    }
}
