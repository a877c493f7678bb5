package app.main.handlers;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import br.com.welviro.sfipb.MainActivity;
import br.com.welviro.sfipb.R;

import app.obvalia.ObvaliaService;
import app.privevex.PriveVexService;
import app.faith.symbols.main.scripture.ScriptureService;

import java.util.List;
import java.util.Objects;

/**
 * Handles the stored symbols list. When it is empty and the device is online, everything is
 * downloaded and stored; otherwise content or the empty state is shown.
 */
public final class SymbolsLoadedConsumer implements e.a.o.b_2 {
    public final MainActivity activity;

    public SymbolsLoadedConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void d(Object symbols) {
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
                if (b.s.m.e == null) {
                    b.s.m.e = b.s.m.e().b(ObvaliaService.class);
                }
                e.a.a_2 saveCatechisms = b.s.m.e.getCatechisms().b(ObvaliaMapper.INSTANCE);
                if (b.s.m.f == null) {
                    b.s.m.f = b.s.m.e().b(PriveVexService.class);
                }
                e.a.j confessions = b.s.m.f.getConfessions();
                Objects.requireNonNull(confessions, "next is null");
                // Built on top of saveCatechisms, so this one job carries both the obvalia and
                // confession steps; scriptures are layered on the same way below.
                e.a.a_2 saveConfessions = new e.a.p.d.d.b_2<>(confessions, saveCatechisms).b(SymbolsMapper.INSTANCE);
                if (b.s.m.g == null) {
                    b.s.m.g = b.s.m.e().b(ScriptureService.class);
                }
                e.a.j scriptures = b.s.m.g.getScriptures();
                Objects.requireNonNull(scriptures, "next is null");
                e.a.a_2 saveAll = new e.a.p.d.d.b_2<>(scriptures, saveConfessions).b(ScriptureMapper.INSTANCE);
                e.a.i ioScheduler = e.a.r.a_2.b;
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                e.a.p.d.a.e_2 subscribedOn = new e.a.p.d.a.e_2(saveAll, ioScheduler);
                e.a.i mainScheduler = e.a.l.a.a_2.a();
                e.a.p.d.a.c_2 observedOn = new e.a.p.d.a.c_2(subscribedOn, mainScheduler);
                ProgressShowConsumer onSubscribe = new ProgressShowConsumer(progressDialog);
                e.a.o.b_2<Object> emptyConsumer = e.a.p.b.a_2.c;
                e.a.o.a_2 emptyAction = e.a.p.b.a_2.b;
                e.a.a_2 job = new e.a.p.d.a.d_2(observedOn, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
                DismissProgressRunnable onTerminate = new DismissProgressRunnable(progressDialog);
                ShowViewRunnable onComplete = new ShowViewRunnable(activity);
                // An error shows the empty-state layout again, and completion shows
                // navHostFragment.
                ShowLayoutConsumer onError = new ShowLayoutConsumer(linearLayout);
                e.a.p.c.a_2 observer = new e.a.p.c.a_2(onError, onComplete);
                try {
                    job.a(new e.a.p.d.a.a_2(observer, onTerminate));
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable th) {
                    d.b.a.b.a_2.i(th);
                    e.a.q.a_2.d(th);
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
