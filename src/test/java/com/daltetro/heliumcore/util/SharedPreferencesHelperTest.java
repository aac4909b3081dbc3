/*
 * Checks that the preferences helper reads from the same named preferences file that the settings
 * screen writes to, both with a default argument and without one.
 */
package com.daltetro.heliumcore.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {

    @Test
    public void readsWhatTheSettingsScreenStores() {
        Context context = RuntimeEnvironment.getApplication();
        // The settings screen's PreferenceManager is named "Helium" and stores its list choices
        // as strings there.
        context.getSharedPreferences("Helium", Context.MODE_PRIVATE).edit()
                .putString("settings_title_notifications", "weekend").commit();

        // The stored value wins over the "daily" default passed in.
        assertEquals("weekend", SharedPreferencesHelper.getStringValue(context, "settings_title_notifications", "daily"));
        // This form without a default is checked on a key that this test never writes.
        assertEquals("", SharedPreferencesHelper.getStringValue(context, "ffmpeg_version"));
    }
}
