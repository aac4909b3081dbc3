package com.daltetro.heliumcore;

import android.app.Application;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.pixable.trackingwrap.TrackingConfig;
import com.pixable.trackingwrap.TrackingWrap;
import com.pixable.trackingwrap.platform.Platform;
import com.pixable.trackingwrap.trace.TraceId;

import java.util.List;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * @return whether verbose logging is active
     */
    public abstract boolean isVerboseLogging();

    /**
     * @return whether really-extra debugging is active (as {@link #isVerboseLogging()}, plus
     *         toasts)
     */
    public abstract boolean isSuperVerboseLogging();

    /**
     * @return all the billing features that can be purchased in this particular flavor.
     */
    public abstract List<InAppFeature> getAllInAppFeatures();

    /**
     * @return the URL to check if there is an announcement to be presented.
     */
    public abstract String getAnnouncementDialogUrl();

    /**
     * @return the {@link ThirdPartyServiceConfig} for GoogleAnalytics.
     */
    public abstract ThirdPartyServiceConfig getGoogleAnalyticsConfig();

    /**
     * @return the {@link ThirdPartyServiceConfig} for Flurry.
     */
    public abstract ThirdPartyServiceConfig getFlurryConfig();

    /**
     * @return the {@link ThirdPartyServiceConfig} for CrashLytics.
     */
    public abstract ThirdPartyServiceConfig getCrashlyticsConfig();

    @Override
    public void onCreate() {
        super.onCreate();

        setupLogging();

        JodaTimeAndroid.init(this);

        if (getFlurryConfig().isEnabled()) {
            setupFlurry(getFlurryConfig().getKey());
        }

        if (!getGoogleAnalyticsConfig().isEnabled()) {
            final GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
            googleAnalytics.setDryRun(true);
        }

        if (getCrashlyticsConfig().isEnabled()) {
            setupCrashlytics();
        }

        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    /**
     * Set up Timber: with verbose logging, the default tree; otherwise, a tree that redirects
     * messages to Crashlytics.
     */
    private void setupLogging() {
        if (isVerboseLogging()) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new LiveCrashReportingTree());
        }
    }

    /**
     * @see TrackingWrap
     */
    private void setupFlurry(final String flurryKey) {
        final TrackingConfig.Builder trackingConfigBuilder = new TrackingConfig.Builder()
            .addPlatform(new Platform(Platform.Id.FLURRY, new Platform.Config(flurryKey)))
            .addTrace(TraceId.LOGCAT);
        if (isSuperVerboseLogging()) {
            trackingConfigBuilder.addTrace(TraceId.TOAST);
        }
        final TrackingConfig trackingConfig = trackingConfigBuilder.build();
        TrackingWrap.createInstance(trackingConfig).onApplicationCreate(getApplicationContext());
    }

    /**
     * @see Crashlytics
     */
    private void setupCrashlytics() {
        Crashlytics.start(this);

        Crashlytics.setString("Build Type", "release");
        Crashlytics.setString("Flavor", "");
    }
}
