/*
 * Shows the invite screen and wires three share buttons to listeners built by shareWith, plus a
 * close button that finishes the activity. When tapped, each share listener picks the target app
 * and builds the invite text around a Play Store link made from this app's own package name. It
 * then hands the text, target and a tracking event to ShareMediaHelper.
 */
package com.daltetro.core.invitefriends;

import android.os.Bundle;
import android.view.View;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.tracking.GaTrackedActionBarActivity;
import com.daltetro.heliumcore.util.ShareMediaHelper;
import com.daltetro.heliumcore.util.ShareMediaHelper.ShareableApp;
import com.daltetro.heliumcore.util.UserInfoHelper;
import com.pixable.trackingwrap.Event;

/**
 * Invites friends to the app: a text with the app's store link, shared through Facebook Messenger,
 * WhatsApp or any app the user picks.
 */
public class InviteFriendsActivity extends GaTrackedActionBarActivity {

    @Override
    public String getScreenName() {
        return "InviteFriends";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);

        findViewById(R.id.invite_friends_facebook).setOnClickListener(shareWith(ShareableApp.FACEBOOK_MESSENGER));
        findViewById(R.id.invite_friends_whatsapp).setOnClickListener(shareWith(ShareableApp.WHATSAPP));
        findViewById(R.id.invite_friends_other).setOnClickListener(shareWith(ShareableApp.OTHER));
        findViewById(R.id.invite_friends_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    /**
     * An app that isn't installed gives way to the chooser.
     */
    private View.OnClickListener shareWith(final ShareableApp app) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A target with no package is used as is; one with a package falls back to OTHER
                // when UserInfoHelper reports it is not installed.
                final ShareableApp target = app.getAppPackage() == null
                        || UserInfoHelper.isAppInstalled(getPackageManager(), app.getAppPackage()) ? app : ShareableApp.OTHER;
                final String text = getString(R.string.invite_friends_share_other_message,
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                // The event records app.name(), the button the user tapped, not the fallback
                // target, so a WhatsApp tap without WhatsApp installed still logs WHATSAPP.
                ShareMediaHelper.shareMedia(InviteFriendsActivity.this, text, target,
                        new Event.Builder().name("Invite Friends").property("App", app.name()).build());
            }
        };
    }
}
