/*
 * Exercises the settings screen by clicking its preference rows by key and reading what each one
 * starts. The targets are the shop, a gallery-category app, coupons, invite friends, and a contact
 * email carrying the device model and OS release. It also checks the version summary and the rate
 * and about dialogs. Picking the third notification choice must store Never, so the daily service
 * posts nothing. A second test shows the internal category only once an account of the
 * organisation's domain is present.
 */
package com.daltetro.heliumvideochanger.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daltetro.core.invitefriends.InviteFriendsActivity;
import com.daltetro.heliumcore.CouponValidationActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.services.DailyEffectService;
import com.daltetro.heliumvideochanger.ui.inapp.InAppProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Kept in a field so the first test can pause and stop the activity that open built.
     */
    private ActivityController<SettingsActivity> controller;

    @Test
    public void everyItemDoesItsJob() {
        SettingsActivity settings = open();
        assertEquals(InAppProductListActivity.class.getName(), clickFor(settings, "settings_title_shop").getComponent().getClassName());
        // The community entry is checked through its selector, which must carry the app gallery
        // category.
        assertTrue(clickFor(settings, "settings_title_community").getSelector().hasCategory(Intent.CATEGORY_APP_GALLERY));
        assertEquals(CouponValidationActivity.class.getName(), clickFor(settings, "settings_title_coupons").getComponent().getClassName());
        assertEquals(InviteFriendsActivity.class.getName(), clickFor(settings, "settings_title_share_app").getComponent().getClassName());
        Intent email = clickFor(settings, "settings_title_contact_us").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The email text must contain the device model and OS release in the form model [release],
        // compared without case.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).toLowerCase()
                .contains(Build.MODEL.toLowerCase() + " [" + Build.VERSION.RELEASE + "]"));
        // The summary joins the version name and code, here 1.0 and 1.
        assertEquals("1.0 (1)", preference(settings, "settings_title_version").getSummary().toString());

        click(settings, "settings_title_rate_app");
        // Pending fragment transactions run first so the rate dialog fragment, tagged dialog, can
        // be found.
        settings.getFragmentManager().executePendingTransactions();
        assertNotNull(settings.getFragmentManager().findFragmentByTag("dialog"));
        click(settings, "settings_title_about_us");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.settings_about_us_dialog_title));

        // "Never" is stored, and the daily service reads it back
        click(settings, "settings_title_notifications");
        // Item index 2, the third choice, is the one whose summary must then read Never.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Never", preference(settings, "settings_title_notifications").getSummary().toString());
        // Pausing and stopping first takes the screen out of the foreground, so the empty
        // notification list comes from the stored Never setting.
        controller.pause().stop();
        Robolectric.buildService(DailyEffectService.class).create();
        assertEquals(0, shadowOf((NotificationManager) settings.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void internalToolsShowOnlyForTheOrganisationsAccounts() {
        // With no account added, the internal category is absent.
        assertNull(preference(open(), "pref_category_internal"));

        // Adding one account of the organisation's domain and reopening settings makes the
        // internal tools appear.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("dev@devteam.example", "com.google"));
        SettingsActivity settings = open();
        assertNotNull(preference(settings, "settings_title_full_mode"));
        assertNotNull(preference(settings, "settings_title_flurry"));
    }

    private SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Looks up a preference by key in the fragment held in the settings container; it answers null
     * when no such preference is shown.
     */
    private static Preference preference(SettingsActivity settings, String key) {
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container);
        return fragment.findPreference(key);
    }

    /**
     * Clicks every list row whose item is a Preference with the given key, building a fresh row
     * view for performItemClick. It then idles the main looper so the click's work runs.
     */
    private static void click(SettingsActivity settings, String key) {
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof Preference && key.equals(((Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the activity the click started, or null if the click started none.
     */
    private static Intent clickFor(SettingsActivity settings, String key) {
        click(settings, key);
        return shadowOf(settings).getNextStartedActivity();
    }
}
