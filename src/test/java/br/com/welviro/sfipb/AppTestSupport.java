/*
 * Gives each test a content server, a started MainActivity and helpers that step the main looper
 * until a condition holds. serve must run before start, because a first start fetches at once from
 * the address serve sets. reset runs only after the test, so two starts inside one test share one
 * database.
 */
package br.com.welviro.sfipb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.welviro.sfipb.core.ServiceLocator;

import contentserver.ContentServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the content server's stand-in, points the app at it, and starts MainActivity as the
 * launcher would; each test gets a fresh database and fresh services.
 */
public abstract class AppTestSupport {

    protected ContentServer server;

    protected ContentServer serve(Path data) throws Exception {
        server = new ContentServer(data, 0);
        // The app's Retrofit reads this property when it is built, which is why the property is
        // set before any start.
        System.setProperty(ServiceLocator.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    protected ActivityController<MainActivity> start() {
        // setup drives the activity through create, start and resume. The wait then lasts until
        // loading has ended, whichever way it ended.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.navHostFragment.getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.emptyState).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** The advertising dialog onCreate shows. */
    protected static Dialog advertisingDialog() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.knowMoreButton) != null) {
                return shown;
            }
        }
        throw new AssertionError("no advertising dialog shown");
    }

    /** Opens the section from the drawer, once its view is made. */
    protected static void open(MainActivity activity, int item) {
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        waitFor(() -> section(activity) != null && section(activity).getView() != null);
    }

    /** The section the navigation host shows. */
    protected static Fragment section(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view of the section's page for row id, once its content is bound. */
    protected static View page(MainActivity activity, int id) {
        View[] page = new View[1];
        waitFor(() -> {
            // The loop does not stop at a match, so the last matching page in the list wins. A
            // page counts only once its content text is non-empty.
            for (Fragment fragment : section(activity).getChildFragmentManager().getFragments()) {
                if (fragment.getArguments().getInt("SYMBOL_OF_FAITH_ID_KEY") == id && fragment.getView() != null
                        && text(fragment.getView(), R.id.content).length() > 0) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock going on, until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 400);
    }

    protected static void waitFor(BooleanSupplier condition, int steps) {
        // Each step moves the looper's clock 25 ms and also sleeps 25 ms, so background threads
        // can finish; 400 steps give ten seconds. A condition that is still false at the end fails
        // nothing here; the caller's asserts do.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last step or the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        // Closing and nulling make the next start build its database and services anew.
        if (ServiceLocator.database != null) {
            ServiceLocator.database.close();
        }
        ServiceLocator.database = null;
        ServiceLocator.briefObvaliaService = null;
        ServiceLocator.priveVexService = null;
        ServiceLocator.greaterObvaliaService = null;
        if (server != null) {
            server.close();
        }
    }
}
