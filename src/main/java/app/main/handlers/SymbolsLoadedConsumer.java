package app.main.handlers;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import br.com.welviro.sfipb.MainActivity;
import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import app.obvalia.ObvaliaService;
import app.privevex.PriveVexService;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the stored symbols list. When it is empty and the device is online, everything is
 * downloaded and stored; otherwise content or the empty state is shown.
 */
public final class SymbolsLoadedConsumer implements Consumer {
    public final MainActivity activity;

    public SymbolsLoadedConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object symbols) {
        MainActivity activity = this.activity;
        List list = (List) symbols;
        Objects.requireNonNull(activity);
        // Any stored item skips the download and shows navHostFragment right away.
        if (list.isEmpty()) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // Not cancelable, so the user cannot close it; it stays up until
            // DismissProgressRunnable cancels it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(activity.getString(R.string.downloading_symbols_of_faith));
            LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.emptyState);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
            // A connection still being set up counts as online; no active network counts as
            // offline.
            Boolean valueOf = Boolean.valueOf(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
            if (valueOf.booleanValue()) {
                // 8 is View.GONE, so the empty state is hidden while the download runs.
                linearLayout.setVisibility(8);
                // Services are created lazily and cached
                if (ServiceLocator.briefObvaliaService == null) {
                    ServiceLocator.briefObvaliaService = ServiceLocator.createRetrofit().create(ObvaliaService.class);
                }
                Completable saveCatechisms = ServiceLocator.briefObvaliaService.getCatechisms().flatMapCompletable(ObvaliaMapper.INSTANCE);
                if (ServiceLocator.priveVexService == null) {
                    ServiceLocator.priveVexService = ServiceLocator.createRetrofit().create(PriveVexService.class);
                }
                Single confessions = ServiceLocator.priveVexService.loadConfessionsOfFaith();
                Objects.requireNonNull(confessions, "next is null");
                // Built on top of saveCatechisms, so this one job carries both the obvalia and
                // confession steps; scriptures are layered on the same way below.
                Completable saveConfessions = saveCatechisms.andThen(confessions).flatMapCompletable(SymbolsMapper.INSTANCE);
                if (ServiceLocator.greaterObvaliaService == null) {
                    ServiceLocator.greaterObvaliaService = ServiceLocator.createRetrofit().create(app.quavonix.ObvaliaService.class);
                }
                Single scriptures = ServiceLocator.greaterObvaliaService.fetchCatechisms();
                Objects.requireNonNull(scriptures, "next is null");
                Completable saveAll = saveConfessions.andThen(scriptures).flatMapCompletable(ScriptureMapper.INSTANCE);
                Scheduler ioScheduler = Schedulers.io();
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                Completable subscribedOn = saveAll.subscribeOn(ioScheduler);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable observedOn = subscribedOn.observeOn(mainScheduler);
                ProgressShowConsumer onSubscribe = new ProgressShowConsumer(progressDialog);
                Completable job = observedOn.doOnSubscribe(onSubscribe);
                DismissProgressRunnable onTerminate = new DismissProgressRunnable(progressDialog);
                ShowViewRunnable onComplete = new ShowViewRunnable(activity);
                // An error shows the empty-state layout again, and completion shows
                // navHostFragment.
                ShowLayoutConsumer onError = new ShowLayoutConsumer(linearLayout);
                try {
                    job.doFinally(onTerminate).subscribe(onComplete, onError);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            } else {
                // 0 is View.VISIBLE. When offline, the empty state is shown and no download
                // starts.
                linearLayout.setVisibility(0);
            }
        } else {
            activity.navHostFragment.setVisibility(0);
        }
    }
}
