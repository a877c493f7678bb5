/*
 * Inflates the settings screen from the preferences XML resource. PreferencesTest shows each
 * control writing its key and the change taking effect at the next start.
 */
package app.core.content.sections.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import br.com.welviro.sfipb.R;

/**
 * The settings the app reads: keep screen on, dark mode and the content's font size.
 */
public class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
