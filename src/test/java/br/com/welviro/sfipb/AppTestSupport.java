package br.com.welviro.sfipb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import contentserver.ContentServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the content server's stand-in, points the app at it, and starts MainActivity as the
 * launcher would; each test gets a fresh database and fresh services.
 */
public abstract class AppTestSupport {

    protected ContentServer server;

    protected ContentServer serve(Path data) throws Exception {
        server = new ContentServer(data, 0);
        System.setProperty(b.s.m.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    protected ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.navHostFragment.getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.emptyState).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        if (b.s.m.c != null) {
            b.s.m.c.close();
        }
        b.s.m.c = null;
        b.s.m.e = null;
        b.s.m.f = null;
        b.s.m.g = null;
        if (server != null) {
            server.close();
        }
    }
}
