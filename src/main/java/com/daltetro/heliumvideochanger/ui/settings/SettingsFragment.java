/*
 * Builds the app's settings screen from an XML preference resource stored in the "Helium" shared
 * preferences file, and attaches a click or change handler to each entry. Most handlers log a
 * tracking event tagged "Settings screen" and then start another activity or show a dialog. Two
 * internal categories are wired up while still attached, then detached from the screen and kept in
 * fields so showAdvancedSettings can add them back later. That happens when a device account
 * matches an organization domain, or through a click-counting listener. Handlers must be bound
 * before removal, because findPreference only searches the attached hierarchy.
 */
package com.daltetro.heliumvideochanger.ui.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.core.invitefriends.InviteFriendsActivity;
import com.daltetro.heliumcore.CouponValidationActivity;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.ContactSupportHelper;
import com.daltetro.heliumcore.util.RateMeHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.notification.NotificationHelper;
import com.daltetro.heliumvideocore.video.MainActivity;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * A {@link PreferenceFragment} with all the preferences that modify settings available to the
 * user. The file 'settings.xml' includes the exact structure of the settings.
 */
public class SettingsFragment extends PreferenceFragment {
    /**
     * Each key must match a key in the settings resource; for an unknown key findPreference
     * returns null, and the call made on the result right after would throw.
     */
    public static final String SHOP_PREFS = "settings_title_shop";
    public static final String COMMUNITY_PREFS = "settings_title_community";
    public static final String NOTIFICATIONS_PREFS = "settings_title_notifications";
    public static final String COUPONS_PREFS = "settings_title_coupons";
    public static final String SHARE_APP_PREFS = "settings_title_share_app";
    public static final String RATE_APP_PREFS = "settings_title_rate_app";
    public static final String CONTACT_US_PREFS = "settings_title_contact_us";
    public static final String ABOUT_US_PREFS = "settings_title_about_us";
    public static final String VERSION_PREFS = "settings_title_version";

    /**
     * Keys of the two internal categories and of the entries inside them; these entries are
     * configured in configureAdvancedSettings before their categories are detached in onCreate.
     */
    public static final String INTERNAL_PREF_CATEGORY = "pref_category_internal";
    public static final String INTERNAL_DASHBOARDS_PREF_CATEGORY = "pref_category_dashboards_internal";
    public static final String FULL_MODE_PREFS = "settings_title_full_mode";
    public static final String OPEN_TUTORIAL_PREFS = "settings_title_open_tutorial";
    public static final String CONSUME_PURCHASES_PREFS = "settings_title_consume_purchases";
    public static final String FLURRY_PREFS = "settings_title_flurry";
    public static final String GOOGLE_ANALYTICS_PREFS = "settings_title_google_analytics";
    public static final String CRASHLYTICS_PREFS = "settings_title_crashlytics";
    public static final String TAPLYTICS_PREFS = "settings_title_taplytics";
    public static final String DAILY_EFFECT_NOTIFICATION = "settings_title_daily_effect";
    public static final String DAILY_EFFECT_CHANGE_TIME = "settings_title_daily_effect_date_time";

    /**
     * References to the detached categories, kept so showAdvancedSettings can re-add them; once
     * removed from the screen, findPreference can no longer reach them.
     */
    private Preference internalPrefCategory;
    private Preference internalDashboardsPrefCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the resource is inflated, so the inflated preferences read and persist
        // their values in the "Helium" file rather than the default shared preferences.
        getPreferenceManager().setSharedPreferencesName("Helium");

        addPreferencesFromResource(R.xml.settings);

        Preference shopPrefs = findPreference(SHOP_PREFS);
        shopPrefs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The event is logged before the activity starts; the same name-plus-source
                // pattern is repeated by the other tracked entries below.
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open InApp screen")
                        .property("Comes from", "Settings screen")
                        .build());
                // The application is cast to MainApplication, which builds the in-app product list
                // intent; the label passed in tells that screen where the user came from.
                startActivity(((MainApplication) getActivity().getApplication())
                        .getInAppProductListIntent("Settings screen"));
                return true;
            }
        });

        Preference communityPrefs = this.findPreference(COMMUNITY_PREFS);
        communityPrefs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open gallery")
                        .property("Comes from", "Settings screen")
                        .build());
                startActivity(((MainApplication) getActivity().getApplication()).getGalleryIntent());
                return true;
            }
        });

        // This listener updates the summary of the setting when it is selected by the user
        final ListPreference notificationsListPreference = (ListPreference) this.findPreference(NOTIFICATIONS_PREFS);
        // The initial summary formats the label of the currently selected entry into the summary
        // string, so it reflects the stored value as soon as the screen opens.
        notificationsListPreference.setSummary(getString(R.string.settings_title_notifications_summary, notificationsListPreference.getEntry()));
        notificationsListPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value is stored by hand so that getEntry returns the new label for the
                // summary; returning false below then keeps the framework from storing the same
                // value a second time.
                notificationsListPreference.setValue(newValue.toString());
                preference.setSummary(getString(R.string.settings_title_notifications_summary, notificationsListPreference.getEntry()));
                // The raw new value, not its display label, is sent as the frequency property.
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Push notification changed frequency")
                        .property("Comes from", "Settings screen")
                        .property("Push notification frequency", newValue.toString())
                        .build());
                return false;
            }
        });

        Preference couponsPrefs = this.findPreference(COUPONS_PREFS);
        couponsPrefs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open coupon")
                        .property("Comes from", "Settings screen")
                        .build());
                Intent intent = new Intent(getActivity(), CouponValidationActivity.class);
                startActivity(intent);
                return true;
            }
        });

        // Share app via Intent
        Preference shareAppPreference = this.findPreference(SHARE_APP_PREFS);
        shareAppPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open share app")
                        .property("Comes from", "Settings screen")
                        .build());
                Intent intent = new Intent(getActivity(), InviteFriendsActivity.class);
                startActivity(intent);
                return true;
            }
        });

        // Open rate dialog View
        Preference rateAppPreference = this.findPreference(RATE_APP_PREFS);
        rateAppPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open rate app")
                        .property("Comes from", "Settings screen")
                        .build());
                showRateDialog();
                return true;
            }
        });

        // Contact Us
        Preference contactUsPreference = this.findPreference(CONTACT_US_PREFS);
        contactUsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Unlike the entries around it, this one logs no tracking event before opening
                // support.
                ContactSupportHelper.startContactSupportIntent(getActivity());
                return true;
            }
        });

        // About Us
        final Preference aboutUsPreference = this.findPreference(ABOUT_US_PREFS);
        aboutUsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TrackingWrap.get().trackEvent(getActivity(), new Event.Builder()
                        .name("Open about us")
                        .property("Comes from", "Settings screen")
                        .build());
                // Inflated without a parent because the dialog takes ownership of the view through
                // customView.
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_about_us, null);

                TextView title = (TextView) dialogView.findViewById(R.id.settings_about_us_dialog_title);
                // Parsing the string as HTML turns its link markup into spans, and the link
                // movement method is what makes those spans respond to taps.
                title.setText(Html.fromHtml(getString(R.string.settings_about_us_dialog_title)));
                title.setMovementMethod(LinkMovementMethod.getInstance());
                // The positive button only closes the dialog, the negative one opens contact
                // support, and the custom view is passed without being wrapped in a scroll view.
                new SafeMaterialDialog.Builder(SettingsFragment.this.getActivity())
                        .positiveText(android.R.string.ok)
                        .negativeText(R.string.settings_about_us_contact_us)
                        .customView(dialogView, false)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                ContactSupportHelper.startContactSupportIntent(getActivity());
                            }
                        })
                        .negativeColorRes(R.color.primary_app_color)
                        .positiveColorRes(R.color.primary_app_color)
                        .neutralColorRes(R.color.primary_app_color)
                        .show();
                return true;
            }
        });

        // Version name of the APK
        Preference versionPrefs = this.findPreference(VERSION_PREFS);
        // Combines version name and version code; for example, name "2.1" and code 21 give the
        // summary "2.1 (21)".
        versionPrefs.setSummary(
            ApplicationVersionHelper.getApplicationVersion(getActivity()) + " (" +
            ApplicationVersionHelper.getApplicationVersionCode(getActivity()) + ")");

        // Looked up while still attached to the screen; after removal these lookups would return
        // null.
        this.internalPrefCategory = this.findPreference(INTERNAL_PREF_CATEGORY);
        this.internalDashboardsPrefCategory = this.findPreference(INTERNAL_DASHBOARDS_PREF_CATEGORY);
        // Must come before the removals below, since configureAdvancedSettings finds the internal
        // entries through the attached screen.
        this.configureAdvancedSettings();
        this.getPreferenceScreen().removePreference(this.internalPrefCategory);
        this.getPreferenceScreen().removePreference(this.internalDashboardsPrefCategory);

        // May put both categories straight back if a matching account is on the device.
        this.showAdvancedSettingsForOrganization();
    }

    /**
     * Shows the rate application dialog through {@link RateMeHelper}.
     */
    final void showRateDialog() {
        RateMeHelper.showDialogRateMe(getActivity(), true);
    }

    /**
     * With tracking enabled, the entry shows its link as summary and opens it on tap; otherwise it
     * shows a disabled label and cannot be tapped. Every call in this class passes true, so shown
     * code only takes the first branch.
     */
    private void configureDashboardEntry(String preferenceName, boolean isTrackingEnabled, String url) {
        Preference preference = this.findPreference(preferenceName);
        if (isTrackingEnabled) {
            preference.setSummary(url);
            preference.setOnPreferenceClickListener(new OnDashboardLinkClickListener(url));
        } else {
            preference.setSummary(getString(R.string.settings_disabled));
            preference.setEnabled(false);
        }
    }

    /**
     * Configures the hidden advanced settings.
     */
    private void configureAdvancedSettings() {
        Preference fullModePreference = this.findPreference(FULL_MODE_PREFS);
        fullModePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Starts MainActivity on top of the settings screen.
                startActivity(new Intent(getActivity(), MainActivity.class));
                return true;
            }
        });

        Preference openTutorialPreferences = this.findPreference(OPEN_TUTORIAL_PREFS);
        openTutorialPreferences.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The tutorial activity class comes from MainApplication, so the cast ties this
                // screen to that application type.
                startActivity(new Intent(getActivity(), ((MainApplication)getActivity().getApplication()).getTutorialActivity()));
                return true;
            }
        });

        Preference consumePurchases = this.findPreference(CONSUME_PURCHASES_PREFS);
        consumePurchases.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // consumeAllInAppPurchases is only reachable through SettingsActivity; when hosted
                // by another activity a toast is shown instead of a cast that would throw.
                if(getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).consumeAllInAppPurchases();
                } else {
                    ToastHelper.buildToast(getActivity(), "Error, the activity isn't SettingsActivity").show();
                }
                return true;
            }
        });

        Preference dailyEffectNotificationPrefs = this.findPreference(DAILY_EFFECT_NOTIFICATION);
        dailyEffectNotificationPrefs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The application context is captured so the delayed task does not depend on the
                // activity, which the toast tells the user to leave with the Home button.
                final Context context = getActivity().getApplicationContext();
                final Timer timer = new Timer();
                // The delay is 10 * 1000 ms, that is 10 seconds, the same wait the toast
                // announces.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        NotificationHelper.showNotificationDailyEffect(context, false);
                        // Cancelling after the single run ends the timer's background thread;
                        // otherwise each click would leave one more idle thread behind.
                        timer.cancel();
                    }
                }, 10 * 1000);
                ToastHelper.buildToast(getActivity(), "Push notification will be send in 10sec.\nPush \"Home\" button.").show();
                return true;
            }
        });

        Preference dailyEffectChangeTimePrefs = this.findPreference(DAILY_EFFECT_CHANGE_TIME);
        dailyEffectChangeTimePrefs.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the system date and time settings screen; nothing here changes the time
                // itself.
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                return true;
            }
        });

        // The four dashboard entries each get their link as summary and open it in an external
        // viewer when tapped.
        this.configureDashboardEntry(
                FLURRY_PREFS,
                true,
                "https://dev.flurry.com/analyticsDashboard.do?projectID=YOUR_FLURRY_PROJECT_ID");
        this.configureDashboardEntry(
                GOOGLE_ANALYTICS_PREFS,
                true,
                "https://www.google.com/analytics/web/?hl=en#report/app-overview/YOUR_GOOGLE_ANALYTICS_PROPERTY_ID/");
        this.configureDashboardEntry(
                CRASHLYTICS_PREFS,
                true,
                "https://crashlytics.com/example-org/android/apps/com.daltetro.heliumvideochanger.mirrors/");
        this.configureDashboardEntry(
                TAPLYTICS_PREFS,
                true,
                "https://taplytics.com/dashboard/YOUR_TAPLYTICS_APP_ID");
    }

    /**
     * Shows advanced settings.
     */
    final void showAdvancedSettings() {
        // Each category is added only when absent, so repeated calls (for example one per matching
        // account) do not add a category twice.
        if (this.findPreference(INTERNAL_PREF_CATEGORY) == null) {
            this.getPreferenceScreen().addPreference(this.internalPrefCategory);
        }
        if (this.findPreference(INTERNAL_DASHBOARDS_PREF_CATEGORY) == null) {
            this.getPreferenceScreen().addPreference(this.internalDashboardsPrefCategory);
        }
    }

    private void showAdvancedSettingsForOrganization() {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // Every account on the device is checked, and the loop keeps going after a match; the
        // absence checks in showAdvancedSettings make those extra calls harmless.
        Account[] accounts = AccountManager.get(getActivity()).getAccounts();
        for (Account account : accounts) {
            // Both tests must pass: the name must look like an email address and end with the
            // fixed domain suffix, so a name with that suffix but no valid address form is
            // skipped.
            if (emailPattern.matcher(account.name).matches()
                    && account.name.endsWith("@devteam.example")) {
                showAdvancedSettings();
            }
        }
    }

    /**
     * An OnPreferenceClickListener that will make the internal advance settings visible after the
     * given number of clicks.
     */
    private class UnlockAdvancedSettingsClickListener implements Preference.OnPreferenceClickListener {
        /**
         * The counter lives in the listener instance, so it resets only when a new listener is
         * created, not between clicks.
         */
        private final int requiredNumberOfClicks;
        private int numberOfClicksSoFar;

        public UnlockAdvancedSettingsClickListener(int requiredNumberOfClicks) {
            this.numberOfClicksSoFar = 0;
            this.requiredNumberOfClicks = requiredNumberOfClicks;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            numberOfClicksSoFar++;
            // Equality means only the exact Nth click unlocks; with a requirement of 5, clicks 1
            // to 4 do nothing, click 5 shows the toast and the categories, and later clicks do
            // nothing again.
            if (numberOfClicksSoFar == requiredNumberOfClicks) {
                Toast.makeText(getActivity(),
                        R.string.settings_toast_unlock_internal_unlocked, Toast.LENGTH_LONG).show();
                showAdvancedSettings();
            }
            return true;
        }
    }

    /**
     * Opens the URL given at construction with ACTION_VIEW, letting the system pick an app able to
     * show it.
     */
    private class OnDashboardLinkClickListener implements Preference.OnPreferenceClickListener {
        private String url;

        public OnDashboardLinkClickListener(String url) {
            this.url = url;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The string is parsed into a Uri only at click time, not when the listener is
            // created.
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
        }
    }
}
