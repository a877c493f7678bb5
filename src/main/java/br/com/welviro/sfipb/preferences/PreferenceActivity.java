/*
 * Shows PreferencesFragment under the toolbar and sends the back button up to the parent activity
 * named in the manifest.
 */
package br.com.welviro.sfipb.preferences;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NavUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.content.sections.preferences.PreferencesFragment;
import app.theme.ThemedActivity;

import br.com.welviro.sfipb.R;

public class PreferenceActivity extends ThemedActivity {

    private final String tag = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.preferences_activity);
        setupToolbar(findViewById(R.id.toolbar));

        // Action bar customizations
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Show fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses replace rather than add, so when onCreate runs again after recreation the frame
        // holds one fragment instead of stacking a second.
        transaction.replace(R.id.preferencesActivityFrameLayout, new PreferencesFragment());
        transaction.commit();

    }


    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Back never simply finishes this activity: with no parent name in the manifest, it throws
        // IllegalArgumentException.
        if (upIntent == null) {
            throw new IllegalArgumentException("Activity " +
                getClass().getSimpleName() +
                " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
        } else {
            // navigateUpTo returns to the parent and finishes this activity.
            navigateUpTo(upIntent);
        }
    }
}
