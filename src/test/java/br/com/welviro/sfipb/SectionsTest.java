/*
 * Walks the three sections, each shown in a pager. It checks a page's bound fields, the bold first
 * sentence of confession content, the select_content bundle logged for the selected page, that a
 * page with no row logs nothing, and that each section reopens on its last page. The analytics
 * shadow records every logged bundle in a static list.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class SectionsTest extends AppTestSupport {

    @Before
    public void setUp() throws Exception {
        // The list is static and outlives each test, so it is emptied before every test.
        ShadowFirebaseAnalytics.selected.clear();
        serve(ContentServer.DATA);
    }

    private static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.view_pager);
    }

    /** Selects the pager's page and returns the select_content bundle logged for it. */
    private static Bundle select(MainActivity activity, int position) {
        // Counting first lets the wait spot the bundle this selection adds.
        int before = ShadowFirebaseAnalytics.selected.size();
        pager(activity).setCurrentItem(position);
        waitFor(() -> ShadowFirebaseAnalytics.selected.size() > before);
        return ShadowFirebaseAnalytics.selected.get(ShadowFirebaseAnalytics.selected.size() - 1);
    }

    private static void assertBundle(Bundle bundle, String itemId, String itemName, String contentType) {
        assertEquals(itemId, bundle.getString("item_id"));
        assertEquals(itemName, bundle.getString("item_name"));
        assertEquals(contentType, bundle.getString("content_type"));
    }

    @Test
    public void theConfessionBindsItsPagesAndLogsTheSelectedChapter() {
        MainActivity activity = start().get();
        // The pager holds 179 pages, yet aPageWithNoRowLogsNothing shows that some of them have no
        // row behind them.
        assertEquals(179, pager(activity).getAdapter().getCount());

        View page = page(activity, 1);
        assertEquals("Chapter", text(page, R.id.chapterOrQuestion));
        assertEquals("1", text(page, R.id.number));
        assertEquals("Of the written words", text(page, R.id.title));
        assertEquals("Note 1.19; Note 2.14", text(page, R.id.references));
        Spanned content = (Spanned) ((TextView) page.findViewById(R.id.content)).getText();
        assertEquals("The light of nature shows goodness and wisdom. Yet it is not enough to give full knowledge.",
                content.toString());
        // The first span covers the text up to and including the first period, so only the first
        // sentence is bold.
        StyleSpan bold = content.getSpans(0, content.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("The light of nature shows goodness and wisdom.",
                content.subSequence(content.getSpanStart(bold), content.getSpanEnd(bold)).toString());

        // item_id is the chapter number, then " - " and a heading. item_name puts the chapter
        // title before that same heading.
        assertBundle(select(activity, 2), "2 - There is but one living and true maker",
                "Of the maker and the three - There is but one living and true maker", "Confession of faith");

        // Content that ends at its only period is bolded whole.
        pager(activity).setCurrentItem(4);
        // page(activity, 5) finds the row with id 5 at pager position 4. Its content keeps a
        // trailing space after the period.
        content = (Spanned) ((TextView) page(activity, 5).findViewById(R.id.content)).getText();
        assertEquals("By the decree some are shown to everlasting life. ", content.toString());
        assertEquals(Typeface.BOLD, content.getSpans(0, content.length(), StyleSpan.class)[0].getStyle());
    }

    @Test
    public void theGreaterObvaliaAppliesItsNumber99RuleToTheSelectedQuestion() {
        MainActivity activity = start().get();
        open(activity, R.id.nav_greater_obvalia);
        assertEquals("Greater obvalia", activity.getSupportActionBar().getTitle().toString());
        assertEquals(206, pager(activity).getAdapter().getCount());

        View page = page(activity, 1);
        assertEquals("Question", text(page, R.id.chapterOrQuestion));
        assertEquals("To glorify the maker and fully to enjoy that care for ever.", text(page, R.id.content));

        // Question 2 logs its bare number and title, while question 99 gets the " - " heading
        // appended to both, as confession chapters do.
        assertBundle(select(activity, 2), "2", "How does it appear that there is a maker?", "Greater obvalia");
        assertBundle(select(activity, 3), "99 - The law is perfect and binds everyone",
                "What rules are kept for the commandments? - The law is perfect and binds everyone", "Greater obvalia");
    }

    @Test
    public void theBriefObvaliaBindsItsPagesAndLogsTheSelectedQuestion() {
        MainActivity activity = start().get();
        open(activity, R.id.nav_brief_obvalia);
        assertEquals("Brief obvalia", activity.getSupportActionBar().getTitle().toString());
        assertEquals(107, pager(activity).getAdapter().getCount());

        View page = page(activity, 2);
        assertEquals("Question", text(page, R.id.chapterOrQuestion));
        assertEquals("2", text(page, R.id.number));
        assertEquals("In the written words that were handed down. They alone give the rule.", text(page, R.id.content));

        // Position 1 holds the row with id 2, which is question 2.
        assertBundle(select(activity, 1), "2", "Where is the rule for that purpose found?", "Brief obvalia");
    }

    @Test
    public void aPageWithNoRowLogsNothing() {
        MainActivity activity = start().get();
        pager(activity).setCurrentItem(10);
        // A condition that never holds runs all 40 steps, one second of looper time, so that any
        // late log has time to arrive.
        waitFor(() -> false, 40);

        assertEquals(0, ShadowFirebaseAnalytics.selected.size());
    }

    @Test
    public void eachSectionReopensOnItsLastPageAtTheNextStart() {
        MainActivity activity = start().get();
        int[] sections = {R.id.nav_confession_of_faith, R.id.nav_greater_obvalia, R.id.nav_brief_obvalia};
        for (int item : sections) {
            open(activity, item);
            // Selecting the page sets the page each section must reopen on.
            select(activity, 2);
        }

        // The second start keeps the first start's database and preferences, because reset runs
        // only after the test.
        MainActivity next = start().get();
        for (int item : sections) {
            open(next, item);
            assertEquals(2, pager(next).getCurrentItem());
            // Position 2 shows the row with id 3, whose references start with Note in every
            // section.
            assertEquals("Note", text(page(next, 3), R.id.references).substring(0, 4));
        }
    }

    @Test
    public void upOnASectionOpensTheDrawer() {
        MainActivity activity = start().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // Up from a section opens the navigation drawer rather than leaving the activity.
        assertTrue(activity.onSupportNavigateUp());
        // Robolectric draws no frames, so the drawer's settling is stepped here as a frame would.
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }
}
