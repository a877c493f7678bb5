package br.com.welviro.sfipb.preferences;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.l.a.k;
import b.l.a.s;

import app.core.content.sections.preferences.PreferencesFragment;
import app.theme.ThemedActivity;

import br.com.welviro.sfipb.R;

import java.util.Objects;

/**
 * Hosts PreferencesFragment under a toolbar. Back goes to the declared parent activity.
 */
public class PreferenceActivity extends ThemedActivity {

    private final String tag = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.preferences_activity);
        v((Toolbar) findViewById(R.id.toolbar));

        // Action bar customizations
        p().m(true);

        // Show fragment
        k fragmentManager = (k) k ();
        Objects.requireNonNull(fragmentManager);
        // The fragment is placed in preferencesActivityFrameLayout. That id must exist in
        // preferences_activity.
        s transaction = new b.l.a.a_2(fragmentManager);
        transaction.h(R.id.preferencesActivityFrameLayout, new PreferencesFragment());
        transaction.e();

    }


    @Override
    public void onBackPressed() {
        Intent upIntent = b.h.b.b_2.t(this);
        // Without parent activity meta-data in the manifest, back throws instead of closing the
        // screen.
        if (upIntent == null) {
            throw new IllegalArgumentException("Activity " +
                getClass().getSimpleName() +
                " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
        } else {
            navigateUpTo(upIntent);
        }
    }
}
