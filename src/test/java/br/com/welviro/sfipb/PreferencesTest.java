/*
 * Drives the settings screen through its own activity. The main menu item starts it, each control
 * writes its shared preference, and a later start of MainActivity reads the stored values to keep
 * the screen on, switch to the dark theme and size the content text. The defaults, checked in the
 * first start, are screen-on off, the light theme and the font size resource value.
 */
package br.com.welviro.sfipb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.content.sections.preferences.PreferencesFragment;

import br.com.welviro.sfipb.preferences.PreferenceActivity;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest extends AppTestSupport {

    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        serve(ContentServer.DATA);
        // These default shared preferences are the ones the settings screen writes and
        // MainActivity reads.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private PreferenceActivity openPreferences() {
        MainActivity main = start().get();
        shadowOf(main).clickMenuItem(R.id.action_preferences);
        // The click only records the intent, so the test builds the activity from that intent
        // itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferenceActivity.class.getName(), intent.getComponent().getClassName());
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class, intent).setup().get();
        // A condition that is already true skips every step, so this only idles the main looper
        // once to settle the fragment's list.
        waitFor(() -> true);
        return activity;
    }

    private static View row(PreferenceActivity activity, int title) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(R.id.preferencesActivityFrameLayout);
        RecyclerView list = fragment.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by title text among laid-out rows only, so a control scrolled out of view
            // would not be found.
            if (activity.getString(title).equals(text(list.getChildAt(i), android.R.id.title))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(activity.getString(title));
    }

    private static SeekBar seekBar(View view) {
        // Searches the row's views depth first for the first SeekBar, and returns null when the
        // row holds none.
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void thePreferencesItemOpensTheScreenWhoseBackAndUpLeadToMain() {
        PreferenceActivity activity = openPreferences();

        assertTrue(activity.getSupportFragmentManager()
                .findFragmentById(R.id.preferencesActivityFrameLayout) instanceof PreferencesFragment);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Robolectric does not carry out navigateUpTo; both paths reach it with MainActivity as the parent.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.onSupportNavigateUp());
    }

    @Test
    public void eachControlWritesItsSetting() {
        PreferenceActivity activity = openPreferences();

        // Each click toggles its switch from its default off to on.
        row(activity, R.string.keep_screen_on).performClick();
        row(activity, R.string.dark_mode).performClick();
        SeekBar fontSize = seekBar(row(activity, R.string.font_size));
        // The bar's progress counts from the preference's minimum, so progress 18 must store 30,
        // as asserted below, when that minimum is 12.
        fontSize.setProgress(30 - 12);
        // The value is written when tracking stops, so the test calls the listener itself after
        // setProgress.
        shadowOf(fontSize).getOnSeekBarChangeListener().onStopTrackingTouch(fontSize);

        assertTrue(preferences.getBoolean(activity.getString(R.string.keepScreenOnKey), false));
        assertTrue(preferences.getBoolean(activity.getString(R.string.darkModeKey), false));
        assertEquals(30, preferences.getInt(activity.getString(R.string.fontSizeKey), 0));
    }

    @Test
    public void theSettingsTakeEffectOnTheNextStart() {
        MainActivity light = start().get();
        int flags = light.getWindow().getAttributes().flags;
        assertFalse((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(light.getColor(R.color.colorPrimary), colorPrimary(light));
        // The default size is a resource integer in sp, turned into pixels because getTextSize
        // reports pixels.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                light.getResources().getInteger(R.integer.fontSizeDefaultValue), light.getResources().getDisplayMetrics());
        assertEquals(defaultSize, ((TextView) page(light, 1).findViewById(R.id.content)).getTextSize(), 0.01);

        // commit writes at once, so the next start reads the new values.
        preferences.edit().putBoolean(light.getString(R.string.keepScreenOnKey), true)
                .putBoolean(light.getString(R.string.darkModeKey), true)
                .putInt(light.getString(R.string.fontSizeKey), 30).commit();
        MainActivity dark = start().get();

        flags = dark.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Dark mode swaps the theme, so colorPrimary resolves to the dark color.
        assertEquals(dark.getColor(R.color.colorPrimaryDarkMode), colorPrimary(dark));
        assertEquals(Color.WHITE, dark.navigationView.getItemTextColor().getDefaultColor());
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, dark.getResources().getDisplayMetrics());
        assertEquals(size, ((TextView) page(dark, 1).findViewById(R.id.content)).getTextSize(), 0.01);
    }

    private static int colorPrimary(MainActivity activity) {
        TypedValue value = new TypedValue();
        // Resolves the theme attribute, following references down to its final color.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
