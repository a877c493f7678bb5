/*
 * Checks that a first start against the sample data leaves the nav host visible on the
 * confession-of-faith destination, with the action bar title matching its string resource.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;

import android.view.View;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheConfessionOfFaith() throws Exception {
        serve(ContentServer.DATA);
        MainActivity activity = start().get();

        assertEquals(View.VISIBLE, activity.navHostFragment.getVisibility());
        // getCurrentDestination may be null, which would fail here with a NullPointerException
        // rather than an assertion error.
        assertEquals(R.id.nav_confession_of_faith, activity.navController.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.confession_of_faith), activity.getSupportActionBar().getTitle().toString());
    }
}
