/*
 * Stands in for FirebaseAnalytics.logEvent under Robolectric so tests can read back the parameter
 * bundles of select_content events. Every other event name is dropped.
 */
package br.com.welviro.sfipb;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the select_content events the sections log, where logEvent receives them. */
@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {

    /**
     * The list is static, so it is shared by every instance and outlives each test. Nothing in
     * this class clears it.
     */
    public static final List<Bundle> selected = new CopyOnWriteArrayList<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        // The constant comes first in the comparison, so a null event name is ignored rather than
        // throwing.
        if ("select_content".equals(name)) {
            selected.add(params);
        }
    }
}
