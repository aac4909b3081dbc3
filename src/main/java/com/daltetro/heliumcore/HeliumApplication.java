/*
 * Supplies the announcement URL and the in-app feature list for this flavor, and adds Parse setup
 * after base startup. Subclasses implement setupParse, which runs only once
 * BaseApplication.onCreate has finished all its initialization.
 */
package com.daltetro.heliumcore;

import com.daltetro.heliumcore.config.Constants;
import com.daltetro.heliumcore.inapp.InAppFeature;

import java.util.List;

public abstract class HeliumApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        setupParse();
    }

    /**
     * @return whether developer mode is active for Parse.
     */
    protected abstract boolean isParseDeveloperMode();

    /**
     * Initialize the Parse backend.
     */
    protected abstract void setupParse();

    @Override
    public String getAnnouncementDialogUrl() {
        return "http://s3-us-west-1.amazonaws.com/misc-mobile-apps/helium-audio/push-dialog/push_notifications.json";
    }

    @Override
    public List<InAppFeature> getAllInAppFeatures() {
        return Constants.InApp.ALL_FEATURES;
    }
}
