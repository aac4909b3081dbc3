/*
 * Sets up and opens the UserVoice support SDK. setupUserVoice takes the forum id from resources
 * and adds two account traits, whether the all-features purchase is owned and the app's use count,
 * before initialising the SDK. launchUserVoice records an "Open contact us" tracking event tagged
 * with where the request came from, then opens UserVoice.
 */
package com.daltetro.heliumvideocore.ui.contact;

import android.app.Activity;
import android.content.Context;

import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.ContactSupportHelper;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.video.R;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;
import com.uservoice.uservoicesdk.Config;
import com.uservoice.uservoicesdk.UserVoice;

public class UserVoiceHelper {

    public static void setupUserVoice(Context context) {
        Config config = new Config("appsupport.uservoice.example");
        config.setForumId(context.getResources().getInteger(R.integer.user_voice_forum_id));
        config.putAccountTrait("hasPaidAll", InAppHelper.isFeaturePurchased(context, Constants.InApp.ALL));
        config.putAccountTrait("numUses", ApplicationVersionHelper.getNumUses(context));

        UserVoice.init(config, context);
    }

    public static void launchUserVoice(Activity activity, String comesFrom) {
        TrackingWrap.get().trackEvent(activity, new Event.Builder()
                .name("Open contact us")
                .property("Comes from", comesFrom)
                .build());
        // If the SDK throws for any reason, the user is sent to the plain contact-support intent
        // instead, so the request for help is never dropped silently.
        try {
            UserVoice.launchUserVoice(activity);
        } catch (Exception e) {
            ContactSupportHelper.startContactSupportIntent(activity);
        }
    }
}
