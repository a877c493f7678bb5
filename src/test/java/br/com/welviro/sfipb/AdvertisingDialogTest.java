/*
 * Checks the dialog shown at start. Its close image dismisses it, and each of its four links
 * starts an ACTION_VIEW activity for its own address.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingDialogTest extends AppTestSupport {

    private MainActivity activity;
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        // The server goes up before start, which waits until loading has shown either the sections
        // or the empty state.
        serve(ContentServer.DATA);
        activity = start().get();
        dialog = advertisingDialog();
    }

    @Test
    public void theDialogShowsOnStartAndItsCloseImageClosesIt() {
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.closeImageButton).performClick();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void itsButtonAndImagesOpenTheirAddresses() {
        int[] views = {R.id.knowMoreButton, R.id.instagramImageView, R.id.twitterImageView, R.id.facebookImageView};
        String[] addresses = {"https://www.hymnal.example/saiba-mais.html", "https://www.instagram.com/samplehymnal",
                "https://twitter.com/samplehymnal", "https://www.facebook.com/samplehymnalpage"};
        // views[i] pairs with addresses[i]. getNextStartedActivity removes the intent it returns,
        // so each pass checks only the activity that its own click started.
        for (int i = 0; i < views.length; i++) {
            dialog.findViewById(views[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }
    }
}
