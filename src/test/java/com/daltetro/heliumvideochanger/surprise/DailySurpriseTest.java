/*
 * Chooses the daily surprise group in the main screen on the day of install and checks the
 * surprise panel: today's effect, its only-today text and a countdown to midnight. While the
 * feature is unbought, the panel button opens the shop and saves nothing. After the all-effects
 * purchase, the same button saves today's effect into the daily surprise group.
 */
package com.daltetro.heliumvideochanger.surprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.config.DailySurpriseEffectProvider;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.inapp.InAppProductListActivity;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.stubs.device.Device;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DailySurpriseTest {

    @Test
    public void todaysSurpriseShowsWithItsCountdownAndOnlyAPurchaseSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // installed today: the first of the fixed surprises
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        VideoEffect today = DailySurpriseEffectProvider.getFixedDailySurpriseEffects().get(0);
        Device.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Device.runFor(1000);

        chooseTheSurprise(main);

        assertEquals(VideoEffect.SURPRISE, main.getCurrentVideoEffect());
        assertEquals(today.getInternalName(), main.getCurrentVideoEffect().getInternalName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.daily_surprise_container).getVisibility());
        assertEquals(main.getString(R.string.daily_effect_only_today, main.getString(today.getTitleResId())),
                ((TextView) main.findViewById(R.id.text_daily_surprise_today_effect)).getText().toString());
        String countdown = ((TextView) main.findViewById(R.id.countdown_next_daily_effect)).getText().toString();
        // The countdown text ends in HH:MM:SS. For a text ending in 03:12:05, the sum below gives
        // 3*3600 + 12*60 + 5 = 11525 seconds.
        String[] hms = countdown.substring(countdown.length() - 8).split(":");
        long shown = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
        DateTime now = DateTime.now();
        // Seconds to the next local midnight. The shown value may differ from it by under 5
        // seconds, which covers the time between the text being set and this read.
        long toMidnight = (now.plusDays(1).withTimeAtStartOfDay().getMillis() - now.getMillis()) / 1000;
        assertTrue(countdown, Math.abs(toMidnight - shown) < 5);

        // not everything is owned: the button buys, and the store stand-in answers unpaid
        TextView buy = (TextView) main.findViewById(R.id.buy_daily_surprise);
        assertEquals(main.getString(R.string.daily_effect_buy), buy.getText().toString());
        buy.performClick();
        // The unbought button starts the shop activity and leaves today's effect unsaved and out
        // of the daily surprise group.
        assertEquals(InAppProductListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DailySurpriseEffectManager.isCurrentSurpriseSaved(main));
        assertFalse(VideoEffectGroup.DAILY_SURPRISE.getVideoEffects().contains(today));

        // with everything bought the button saves today's effect for good
        InAppManager.savePurchase(app, Constants.InApp.ALL);
        // The surprise is chosen again after the purchase and before the button is read, so the
        // panel shows the bought state.
        chooseTheSurprise(main);
        assertEquals(main.getString(R.string.daily_effect_save), buy.getText().toString());
        buy.performClick();
        assertTrue(DailySurpriseEffectManager.isCurrentSurpriseSaved(main));
        assertTrue(VideoEffectGroup.DAILY_SURPRISE.getVideoEffects().contains(today));
        controller.pause();
    }

    /**
     * Taps the icon of each adapter row that holds the daily surprise group, using a freshly
     * inflated row from getView. It then runs the device for 100 ms so the choice takes effect
     * before any check.
     */
    private static void chooseTheSurprise(MainActivity main) throws Exception {
        ListView groups = (ListView) main.findViewById(R.id.effects_list);
        ListAdapter adapter = groups.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (VideoEffectGroup.DAILY_SURPRISE.equals(adapter.getItem(i))) {
                adapter.getView(i, null, groups).findViewById(R.id.effect_icon).performClick();
            }
        }
        Device.runFor(100);
    }
}
