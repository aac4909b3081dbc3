/*
 * Drives the daily effect flow. Building the splash schedules a daily wake-up alarm at hour 20.
 * Firing that alarm while the splash is alive posts nothing, while firing it after the splash is
 * destroyed posts a notification naming today's surprise. The notification's saved intent is
 * replayed into a new splash, whose forwarded intent opens the main activity on today's surprise.
 * A second test checks the type tag carried by the new-media notification's intent.
 */
package com.daltetro.heliumvideochanger.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideochanger.ui.notification.NotificationHelper;
import com.daltetro.heliumvideochanger.ui.splash.SplashActivity;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyEffectServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dailyAlarmNotifiesInTheBackgroundAndTheTapLandsOnTodaysEffect() throws Exception {
        // The tutorial flag is stored before the splash is built, so the splash finds it already
        // set.
        SharedPreferencesHelper.saveBooleanValue(app, SplashActivity.TUTORIAL_WALKED_OK_ONCE_PREFS, true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        // Reads the alarm that the splash setup registered, without removing it.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger hour is read in the default time zone, the one Calendar.getInstance uses.
        assertEquals(20, trigger.get(Calendar.HOUR_OF_DAY));

        // while the app is on screen the alarm posts nothing
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        fire(alarms);
        assertEquals(0, notifications.size());

        // Idling the main looper for 400 ms runs work the splash posted with a delay of up to that
        // long, before the splash is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Destroying the splash leaves no activity on screen, which is the case in which the alarm
        // posts.
        splash.pause().stop().destroy();
        fire(alarms);
        Notification notification = notifications.getAllNotifications().get(0);
        // The expected effect comes from the surprise manager itself, so the check holds whatever
        // effect today picks.
        VideoEffect today = DailySurpriseEffectManager.computeTodaysSurpriseVideoEffect(app);
        assertEquals(app.getString(R.string.notification_daily_effect_message, app.getString(today.getTitleResId())),
                shadowOf(notification).getContentText().toString());

        // getSavedIntent gives the intent wrapped by the notification's PendingIntent, which is
        // replayed into a fresh splash as a tap would.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        SplashActivity tapped = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent landing = shadowOf(tapped).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), landing.getComponent().getClassName());
        Device.install();
        // The main activity is built with the intent the splash forwarded, as the system would
        // deliver it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, landing).setup();
        Device.runFor(500);
        // The current effect is the SURPRISE constant, yet its internal name equals today's
        // effect, so the surprise entry carries today's effect name.
        assertEquals(VideoEffect.SURPRISE, controller.get().getCurrentVideoEffect());
        assertEquals(today.getInternalName(), controller.get().getCurrentVideoEffect().getInternalName());
        assertTrue(controller.get().findViewById(R.id.daily_surprise_container).getVisibility() == View.VISIBLE);
        controller.pause();
    }

    @Test
    public void newMediaNotificationTapIsTaggedAsNewMedia() {
        NotificationHelper.showNotificationOnNewMedia(app);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        assertEquals(NotificationHelper.NotificationType.NEW_MEDIA_CREATED, shadowOf(notification.contentIntent)
                .getSavedIntent().getSerializableExtra(NotificationHelper.NOTIFICATION_TYPE_EXTRA));
    }

    /**
     * Fires the alarm, then creates the service from the intent the alarm started. Only onCreate
     * runs here and no onStartCommand call is made, so the notification checks see only what the
     * service does on creation.
     */
    private void fire(ShadowAlarmManager alarms) {
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Robolectric.buildService(DailyEffectService.class, shadowOf(app).getNextStartedService()).create();
    }
}
