/*
 * Base activity that picks the light or dark theme from the darkModeKey preference, with the
 * darkModeDefaultValue resource as fallback, and gives toolbars the matching popup theme.
 */
package app.theme;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import br.com.welviro.sfipb.R;

public abstract class ThemedActivity extends AppCompatActivity {

    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkTheme = preferences.getBoolean(getString(R.string.darkModeKey), getResources().getBoolean(R.bool.darkModeDefaultValue));

        // setTheme runs before super.onCreate so the chosen theme is in place before any view is
        // inflated.
        setTheme(isDarkTheme ? R.style.AppThemeDarkMode : R.style.AppTheme);

        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the preferences field set in onCreate, so call it only after onCreate. It reads the
     * preference again instead of keeping the earlier value.
     */
    public void setupToolbar(Toolbar toolbar) {
        boolean isDarkTheme = preferences.getBoolean(getString(R.string.darkModeKey), getResources().getBoolean(R.bool.darkModeDefaultValue));

        toolbar.setPopupTheme(isDarkTheme ? R.style.AppThemeDarkMode_PopupOverlay : R.style.AppTheme_PopupOverlay);

        getDelegate().setSupportActionBar(toolbar);
    }
}
