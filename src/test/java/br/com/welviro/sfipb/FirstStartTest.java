/*
 * Covers the first launch. With the server up, every served row lands in its table and the
 * sections show. When offline, or when a fetch fails, the empty state shows and the progress
 * dialog is closed. A second start over filled tables sends no requests.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import br.com.welviro.sfipb.core.ServiceLocator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import contentserver.ContentServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest extends AppTestSupport {

    private static List<List<Object>> served(String list) throws Exception {
        // Gson parses JSON numbers as doubles, so id and number go through Number.intValue to
        // compare equal with the integers read from the cursor.
        List<Map<String, Object>> rows = new Gson().fromJson(Files.readString(ContentServer.DATA.resolve(list + ".json")),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        List<List<Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // List.of rejects null elements, so every served row needs a title, content and
            // references.
            result.add(List.of(((Number) row.get("id")).intValue(), ((Number) row.get("number")).intValue(),
                    row.get("title"), row.get("content"), row.get("references")));
        }
        return result;
    }

    private static List<List<Object>> stored(String table) {
        List<List<Object>> result = new ArrayList<>();
        // references is quoted because REFERENCES is an SQL keyword. ORDER BY id lines the rows up
        // with served files that list rows in ascending id.
        try (Cursor cursor = ServiceLocator.database.getOpenHelper().getReadableDatabase()
                .query("SELECT id, number, title, content, `references` FROM " + table + " ORDER BY id")) {
            while (cursor.moveToNext()) {
                result.add(List.of(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4)));
            }
        }
        return result;
    }

    private static ProgressDialog progress() {
        // Returns the first progress dialog shown in this test, or null when none was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                return (ProgressDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void onlineFirstStartStoresEveryServedRowAndShowsTheSections() throws Exception {
        serve(ContentServer.DATA);
        MainActivity activity = start().get();

        assertEquals(served("briefCatechisms"), stored("BriefObvalia"));
        assertEquals(served("confessionsOfFaith"), stored("PriveVex"));
        assertEquals(served("greaterCatechisms"), stored("GreaterObvalia"));
        assertEquals(View.VISIBLE, activity.navHostFragment.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyState).getVisibility());
        // The dialog was shown with the downloading message, and it is already dismissed by the
        // time start returns.
        assertEquals(activity.getString(R.string.downloading_symbols_of_faith),
                shadowOf(progress()).getMessage().toString());
        assertFalse(progress().isShowing());
    }

    @Test
    public void offlineShowsTheEmptyStateAndItsButtonDownloadsOnceOnline() throws Exception {
        serve(ContentServer.DATA);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app take the offline path, so no request reaches the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyState).getVisibility());
        assertEquals(View.GONE, activity.navHostFragment.getVisibility());
        assertEquals(0, server.requests.get());

        // Restores the network saved earlier, so the click's download can succeed.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.downloadHymns).performClick();
        waitFor(() -> activity.navHostFragment.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.emptyState).getVisibility());
        assertEquals(served("briefCatechisms"), stored("BriefObvalia"));
    }

    @Test
    public void aStartWithRowsStoredFetchesNothing() throws Exception {
        serve(ContentServer.DATA);
        // The first start fills the tables. The database stays until reset, so the second start
        // finds rows and sends nothing.
        start();
        int requests = server.requests.get();

        MainActivity activity = start().get();

        assertEquals(requests, server.requests.get());
        assertEquals(View.VISIBLE, activity.navHostFragment.getVisibility());
    }

    @Test
    public void aServerFailureShowsTheEmptyStateAndClosesTheProgress() throws Exception {
        // The copy leaves out greaterCatechisms.json, so that one fetch fails while the other two
        // succeed, and the empty state still shows.
        Path data = Files.createTempDirectory("content");
        Files.copy(ContentServer.DATA.resolve("briefCatechisms.json"), data.resolve("briefCatechisms.json"));
        Files.copy(ContentServer.DATA.resolve("confessionsOfFaith.json"), data.resolve("confessionsOfFaith.json"));
        serve(data);
        MainActivity activity = start().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyState).getVisibility());
        assertEquals(View.GONE, activity.navHostFragment.getVisibility());
        assertFalse(progress().isShowing());
    }
}
