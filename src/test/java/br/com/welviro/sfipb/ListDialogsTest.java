/*
 * Opens each section's list dialog from the toolbar, checks its title and rows, and taps a row to
 * see which pager page it leads to. Each dialog is found by its own fragment tag, and the one
 * activity started in setUp serves the whole test.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListDialogsTest extends AppTestSupport {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        serve(ContentServer.DATA);
        activity = start().get();
    }

    /** Opens the section from the drawer and its list from the toolbar; returns the dialog once filled. */
    private AlertDialog openList(int section, String tag) {
        open(activity, section);
        shadowOf(activity).clickMenuItem(R.id.list_of_chapter_or_questions);
        // The fragment may not be added yet when the click returns, so the lookup waits for it; a
        // second wait covers the list being filled.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(tag)).getDialog();
        waitFor(() -> ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return dialog;
    }

    private static List<String> rows(AlertDialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // Reads only the laid-out children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.number) + " " + text(list.getChildAt(i), R.id.title));
        }
        return rows;
    }

    /** Taps the row; returns the page the section's pager shows once the dialog is gone. */
    private int tap(AlertDialog dialog, int row) {
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        // The dialog closes only after the tap's lookup has run, and the assert below fails the
        // test when it stays up past the wait.
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    @Test
    public void theConfessionListsItsChaptersAndTurnsToTheFirstPageOfOne() {
        AlertDialog dialog = openList(R.id.nav_confession_of_faith, "ChapterListDialog");

        assertEquals("Chapters of the confession of faith", shadowOf(dialog).getTitle().toString());
        assertEquals(List.of("CHAPTER 1 Of the written words", "CHAPTER 2 Of the maker and the three",
                "CHAPTER 3 Of the eternal decree"), rows(dialog));
        // Row 1 is chapter 2, and the first page of chapter 2 is page 2.
        assertEquals(2, tap(dialog, 1));
    }

    @Test
    public void theGreaterObvaliaListsItsQuestionsAndTurnsToTheFirstPageOfOne() {
        AlertDialog dialog = openList(R.id.nav_greater_obvalia, "SymbolOfFaithDialogFragment");

        assertEquals("Questions of the greater obvalia", shadowOf(dialog).getTitle().toString());
        assertEquals(List.of("QUESTION 1 What is the chief and highest end of a person?",
                "QUESTION 2 How does it appear that there is a maker?",
                "QUESTION 99 What rules are kept for the commandments?"), rows(dialog));
        // Row 2 is question 99, and its lowest id leads the pager to page 3.
        assertEquals(3, tap(dialog, 2));
    }

    @Test
    public void theBriefObvaliaListsEachRowAndTurnsToTheFirstPageOfItsNumber() {
        AlertDialog dialog = openList(R.id.nav_brief_obvalia, "SymbolOfFaithDialog");

        assertEquals("Questions of the brief obvalia", shadowOf(dialog).getTitle().toString());
        // Four rows exist, though only three are compared, as the screen may lay out fewer rows
        // than the adapter holds.
        assertEquals(4, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(List.of("QUESTION 1 What is the first purpose of a person?",
                "QUESTION 2 Where is the rule for that purpose found?",
                "QUESTION 2 Where is the rule for that purpose found?"), rows(dialog).subList(0, 3));
        // Row 2 repeats question 2, yet the tap goes to page 1, the first page of that number.
        assertEquals(1, tap(dialog, 2));
    }

    @Test
    public void eachListClosesWithItsCloseButton() {
        String[] tags = {"ChapterListDialog", "SymbolOfFaithDialogFragment", "SymbolOfFaithDialog"};
        int[] sections = {R.id.nav_confession_of_faith, R.id.nav_greater_obvalia, R.id.nav_brief_obvalia};
        // All passes share one activity, so each pass opens its section over the one the previous
        // pass left showing.
        for (int i = 0; i < tags.length; i++) {
            AlertDialog dialog = openList(sections[i], tags[i]);
            // The positive button is the close button in all three dialogs.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !dialog.isShowing());
            assertFalse(tags[i], dialog.isShowing());
        }
    }
}
