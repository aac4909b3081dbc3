/*
 * Checks the invite screen's share buttons, and what each one sends depending on whether its
 * target app is installed. One app is installed on the shadow package manager and the test clicks
 * that button and then a second, uninstalled one. The first click should send straight to the
 * installed package. The second should fall back to a system chooser that carries the same
 * invitation text.
 */
package com.daltetro.core.invitefriends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.daltetro.heliumcore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    @Test
    public void eachButtonSendsTheStoreLinkToItsAppOrTheChooserWhenTheAppIsMissing() {
        // Adding a PackageInfo to the shadow package manager makes this package count as
        // installed. Only its package name is filled in.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        Activity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);

        activity.findViewById(R.id.invite_friends_whatsapp).performClick();
        // getNextStartedActivity hands back started intents in the order they were started, so
        // reading one right after each click pairs every intent with its button.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // An explicit package on the intent is what sends it to that one app instead of letting
        // the user pick.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Make funny videos with me, get the app: https://play.google.com/store/apps/details?id="
                + activity.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));

        // Messenger is not installed
        activity.findViewById(R.id.invite_friends_facebook).performClick();
        // With no target app present, the started intent is a chooser, and the share intent it
        // offers sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(sent.getStringExtra(Intent.EXTRA_TEXT),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
