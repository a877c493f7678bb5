/*
 * Decides what the main screen shows once the stored symbols of faith are loaded. A non-empty list
 * reveals the navigation host at once; an empty list while online starts one RxJava job that
 * fetches three remote collections in turn and saves each through its mapper; an empty list
 * offline only reveals the empty-state layout. The job runs on the IO scheduler, reports on the
 * main thread, shows a blocking progress dialog on subscribe and cancels it in doFinally, then
 * shows the navigation host on success or the empty state on error.
 */
package app.main.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import br.com.welviro.sfipb.MainActivity;
import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import app.obvalia.ObvaliaService;
import app.privevex.PriveVexService;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SymbolsLoadedConsumer implements Consumer {
    public final MainActivity activity;

    public SymbolsLoadedConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object symbols) {
        // Only emptiness is checked; no element is read here.
        List list = (List) symbols;
        if (list.isEmpty()) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // Not cancelable, so Back cannot close the dialog mid-download; only the doFinally
            // action closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(activity.getString(R.string.downloading_symbols_of_faith));
            LinearLayout linearLayout = activity.findViewById(R.id.emptyState);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // No active network counts as offline, while a connection still being set up counts as
            // online.
            boolean online = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            if (online) {
                // The empty state is hidden while the download runs.
                linearLayout.setVisibility(View.GONE);
                // Services are created lazily and cached
                if (ServiceLocator.briefObvaliaService == null) {
                    ServiceLocator.briefObvaliaService = ServiceLocator.createRetrofit().create(ObvaliaService.class);
                }
                // No request is made here; with Retrofit's RxJava adapter the GET runs only when
                // the final job is subscribed.
                Completable saveCatechisms = ServiceLocator.briefObvaliaService.getCatechisms().flatMapCompletable(BriefObvaliaMapper.INSTANCE);
                if (ServiceLocator.priveVexService == null) {
                    ServiceLocator.priveVexService = ServiceLocator.createRetrofit().create(PriveVexService.class);
                }
                Single confessions = ServiceLocator.priveVexService.loadConfessionsOfFaith();
                // Built on top of saveCatechisms, so this one job carries both the obvalia and
                // confession steps; the greater obvalia is layered on the same way below.
                Completable saveConfessions = saveCatechisms.andThen(confessions).flatMapCompletable(PriveVexMapper.INSTANCE);
                if (ServiceLocator.greaterObvaliaService == null) {
                    ServiceLocator.greaterObvaliaService = ServiceLocator.createRetrofit().create(app.quavonix.ObvaliaService.class);
                }
                Single greaterCatechisms = ServiceLocator.greaterObvaliaService.fetchCatechisms();
                // andThen subscribes to each Single only after the preceding Completable
                // completes, so the three downloads run one after another, and a failure in any
                // step skips the rest and goes to onError.
                Completable saveAll = saveConfessions.andThen(greaterCatechisms).flatMapCompletable(GreaterObvaliaMapper.INSTANCE);
                ProgressShowConsumer onSubscribe = new ProgressShowConsumer(progressDialog);
                Completable job = saveAll.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(onSubscribe);
                DismissProgressRunnable onTerminate = new DismissProgressRunnable(progressDialog);
                ShowViewRunnable onComplete = new ShowViewRunnable(activity);
                ShowLayoutConsumer onError = new ShowLayoutConsumer(linearLayout);
                // doFinally runs after both onComplete and onError, so the dialog opened in
                // doOnSubscribe is cancelled whichever way the job ends.
                job.doFinally(onTerminate).subscribe(onComplete, onError);
            } else {
                // When offline, the empty state is shown and no download starts.
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Symbols are already stored, so neither a connectivity check nor a download happens.
            activity.navHostFragment.setVisibility(View.VISIBLE);
        }
    }
}
