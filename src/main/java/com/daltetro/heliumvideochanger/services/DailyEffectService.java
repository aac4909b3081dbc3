/*
 * A short-lived service started by a daily repeating alarm: on creation it decides whether to post
 * the daily effect notification and then stops itself. It never notifies while the app is in the
 * foreground. Otherwise the stored notification preference decides: daily always notifies, weekend
 * notifies only on the days returned by PushNotificationDaysProvider, and any other value never
 * does. registerDailyEffectAlarm schedules the alarm for CHECKING_HOUR local time and skips
 * scheduling when a matching pending intent already exists.
 */
package com.daltetro.heliumvideochanger.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.HeliumVideoChangerApplication;
import com.daltetro.heliumvideochanger.config.PushNotificationDaysProvider;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.notification.NotificationHelper;
import com.daltetro.heliumvideochanger.ui.settings.SettingsFragment;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

public class DailyEffectService extends Service {

    /**
     * Hour of day on the 24-hour clock, so 20 means 20:00 local time.
     */
    private static final int CHECKING_HOUR = 20;
    /**
     * Request code for the PendingIntent; the FLAG_NO_CREATE lookup and the creation must use the
     * same code and intent to match.
     */
    private static final int CHECK_TO_UNLOCK_EFFECTS_ID = 11011;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (shouldShowDayEffect()) {
            NotificationHelper.showNotificationDailyEffect(this, true);
        }

        // All work happens synchronously in onCreate, so the service stops right away.
        stopSelf();
    }

    private boolean shouldShowDayEffect() {
        boolean answer;

        if (((HeliumVideoChangerApplication) getApplication()).isApplicationOnForeground()) {
            answer = false;
        } else {
            String notificationPreference = SharedPreferencesHelper.getStringValue(
                    this, SettingsFragment.NOTIFICATIONS_PREFS, getString(R.string.settings_default_notifications_value));
            // DAY_OF_WEEK uses Calendar constants (Sunday = 1 through Saturday = 7), and the
            // provider's days are compared against these values.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            if (notificationPreference.equals(getString(R.string.settings_daily_notifications_value))) {
                answer = true;
            } else if (notificationPreference.equals(getString(R.string.settings_weekend_notifications_value))) {
                List<Integer> days = PushNotificationDaysProvider.getPushNotificationDays();
                answer = false;
                // A null list matches no day, so the answer stays false.
                if (days != null) {
                    for (int i = 0; i < days.size(); i++) {
                        if (day == days.get(i)) {
                            answer = true;
                        }
                    }
                }
            } else {
                answer = false;
            }
        }

        return answer;
    }

    /**
     * This {@link DailyEffectService} will be triggered using a daily repeating alarm.
     */
    public static void registerDailyEffectAlarm(Context context) {
        Intent intent = new Intent(context, DailyEffectService.class);

        // FLAG_NO_CREATE returns null when no matching pending intent exists; a non-null result
        // means the alarm is already registered, and nothing is rescheduled.
        if (PendingIntent.getService(
                context, CHECK_TO_UNLOCK_EFFECTS_ID, intent, PendingIntent.FLAG_NO_CREATE)
                != null) {
            Timber.i("Alarm just registered!");
        } else {
            // FLAG_CANCEL_CURRENT replaces any previous pending intent with the same request code.
            PendingIntent pendingAlarmIntent = PendingIntent.getService(
                    context, CHECK_TO_UNLOCK_EFFECTS_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Set the timezone to allow CHECKING_HOUR match it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());

            // From CHECKING_HOUR on, the start moves to tomorrow so the first trigger is not in the
            // past.
            if (calendar.get(Calendar.HOUR_OF_DAY) >= CHECKING_HOUR) {  // Force tomorrow
                // For example, at 21:30 the calendar moves to 21:30 tomorrow, and the lines below
                // make it 20:00 tomorrow; at 09:15 it stays on today and becomes 20:00 today.
                DateTime tomorrow = new DateTime(DateTimeZone.getDefault()).plusDays(1);
                calendar.setTimeInMillis(tomorrow.getMillis());
            }

            // Set up the alarm
            calendar.set(Calendar.HOUR_OF_DAY, CHECKING_HOUR);
            // Seconds and milliseconds are not reset, so the first trigger keeps the current
            // seconds.
            calendar.set(Calendar.MINUTE, 0);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                    Context.ALARM_SERVICE);

            // setInexactRepeating lets the system shift delivery, so the daily check may run
            // somewhat after 20:00.
            alarmManager.cancel(pendingAlarmIntent);
            alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingAlarmIntent);

            Timber.i("Registered new Alarm! %d:%d %d/%d/%d",
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        }
    }
}
