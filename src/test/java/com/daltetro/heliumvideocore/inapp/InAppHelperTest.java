/*
 * Checks how InAppHelper decides whether a paid mirror effect is usable. With nothing paid it
 * stays locked. A recorded purchase of its own pack or of the ALL pack opens it. A watched video
 * opens it for a while, and it locks again once Joda's clock is moved 25 hours on. The After hook
 * puts that clock back after every test.
 */
package com.daltetro.heliumvideocore.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.model.VideoEffect;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // As the effect group provider joins it: a mirror effect sold with the mirrors pack.
    private final VideoEffect effect = VideoEffect.SIMURA_BOTTOM_LEFT.inapp(InApp.MIRRORS);

    @After
    public void resetClock() {
        // Joda's clock is static. Without this the tests that follow would run with the fixed
        // time, 25 hours ahead.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void lockedEffectStaysLockedUnpaid() {
        assertFalse(InAppHelper.isVideoEffectUnlocked(context, effect));
        // anyUnlocked for the pack must also be false while nothing is recorded.
        assertFalse(InAppHelper.anyUnlocked(context, InApp.MIRRORS));
    }

    @Test
    public void recordedPurchaseOfTheFeatureUnlocks() {
        InAppManager.savePurchase(context, InApp.MIRRORS);
        assertTrue(InAppHelper.isVideoEffectUnlocked(context, effect));
    }

    @Test
    public void recordedPurchaseOfAllUnlocks() {
        InAppManager.savePurchase(context, InApp.ALL);
        assertTrue(InAppHelper.isVideoEffectUnlocked(context, effect));
        // ALL covers the mirrors pack for anyUnlocked too, not only for the single effect.
        assertTrue(InAppHelper.anyUnlocked(context, InApp.MIRRORS));
    }

    @Test
    public void watchedVideoUnlocksForTwentyFourHoursOnly() {
        InAppHelper.unlockAllEffectsByWatchingVideo(context);
        assertTrue(InAppHelper.isVideoEffectUnlocked(context, effect));
        assertTrue(InAppHelper.anyUnlocked(context, InApp.MIRRORS));

        // Only DateTimeUtils is moved, so the unlock must expire by Joda's clock alone. 25 × 60 ×
        // 60 × 1000 = 90,000,000 ms, one hour past the 24-hour window.
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + 25 * 60 * 60 * 1000L);
        assertFalse(InAppHelper.isVideoEffectUnlocked(context, effect));
        assertFalse(InAppHelper.anyUnlocked(context, InApp.MIRRORS));
    }
}
