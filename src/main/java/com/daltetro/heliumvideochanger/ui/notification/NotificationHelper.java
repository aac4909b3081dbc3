/*
 * Builds and posts two kinds of status-bar notifications, one for newly created media and one for
 * the daily surprise effect, and removes them again. Each public show method gathers localized
 * strings, an image resource and a click Intent aimed at SplashActivity, then hands them to
 * launchNotification. launchNotification first invalidates any earlier PendingIntent for that type
 * and then posts through NotificationManager. Each NotificationType supplies a fixed notification
 * id, so posting again replaces the earlier notification of that type, and dismissNotifications
 * can cancel both. The type and variant extras go to SplashActivity with the click.
 */
package com.daltetro.heliumvideochanger.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.daltetro.heliumcore.tracking.GaNotificationOnlyTracker;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideochanger.ui.splash.SplashActivity;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.vdurmont.emoji.EmojiParser;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Encapsulates the logic to show and dismiss notifications related to {@link NotificationType}.
 */
public class NotificationHelper {

    /**
     * Extra key under which the clicked notification's NotificationType is stored; an enum is
     * Serializable, so it travels as a serializable extra.
     */
    public static final String NOTIFICATION_TYPE_EXTRA = "notificationType";
    /**
     * Extra key for the random variant index, 0 to 3, picked in showNotificationOnNewMedia; only
     * that notification sets it.
     */
    public static final String NOTIFICATION_TYPE_EXPERIMENT_ID = "notificationExperimentId";

    /**
     * Which type of notification.
     */
    public enum NotificationType {
        /**
         * Arguments are notification id, PendingIntent request code and action string, in that
         * order; the ids and request codes differ between the two constants, so their
         * notifications and PendingIntents stay separate.
         */
        NEW_MEDIA_CREATED(11, 1001, "com.daltetro.heliumvideochanger.notification.newMedia"),

        DAILY_EFFECT(12, 1002, "com.daltetro.heliumvideochanger.notification.dailyEffect");

        /**
         * Passed to NotificationManager.notify and cancel, so it identifies the posted
         * notification of this type.
         */
        final int id;
        private final String action;
        /**
         * Request code for PendingIntent.getActivity; keeping it per type lets launchNotification
         * find and replace only this type's earlier PendingIntent.
         */
        final int intentId;

        NotificationType(int id, int intentId, String action) {
            this.id = id;
            this.intentId = intentId;
            this.action = action;
        }

        public final int getId() {
            return id;
        }

        public final String getAction() {
            return action;
        }
    }

    /**
     * Picks one of four image and message variants at random while the title and button labels
     * stay fixed, and uses the message both as the short text and as the expanded summary.
     */
    public static void showNotificationOnNewMedia(final Context context) {
        String notificationTitle = context.getString(R.string.notification_new_media_title);
        String notificationDismissButton = context.getString(R.string.notification_new_media_dismiss_button);
        String notificationOpenButton = context.getString(R.string.notification_new_media_open_button);

        // nextInt(4) yields 0 to 3; 0, 1 and 2 map to their own variant and 3 falls to the last
        // branch, so each variant has equal odds.
        int experimentId = new Random().nextInt(4);

        int imageRes;
        String notificationMessage;
        if (experimentId == 0) {
            imageRes = R.drawable.push_newmedia_1;
            notificationMessage = context.getString(R.string.notification_new_media_message_1);
        } else if (experimentId == 1) {
            imageRes = R.drawable.push_newmedia_2;
            notificationMessage = context.getString(R.string.notification_new_media_message_2);
        } else if (experimentId == 2) {
            imageRes = R.drawable.push_newmedia_3;
            notificationMessage = context.getString(R.string.notification_new_media_message_3);
        } else {
            imageRes = R.drawable.push_newmedia_4;
            notificationMessage = context.getString(R.string.notification_new_media_message_4);
        }

        Intent resultNotificationIntent = new Intent(context, SplashActivity.class);
        resultNotificationIntent.putExtra(NOTIFICATION_TYPE_EXTRA, NotificationType.NEW_MEDIA_CREATED);
        // The chosen index goes along with the click, so SplashActivity receives which variant was
        // shown.
        resultNotificationIntent.putExtra(NOTIFICATION_TYPE_EXPERIMENT_ID, experimentId);
        // NEW_TASK is required because the context may not be an Activity; combined with
        // CLEAR_TASK it starts SplashActivity in a fresh task, removing the app's existing
        // activities from it.
        resultNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        String notificationBigTitle = notificationTitle;
        String notificationSummaryText = notificationMessage;
        launchNotification(context, NotificationType.NEW_MEDIA_CREATED, imageRes, resultNotificationIntent,
                notificationTitle, notificationMessage, notificationBigTitle, notificationSummaryText,
                notificationDismissButton, notificationOpenButton);
    }

    /**
     * Does nothing when computeTodaysSurpriseVideoEffect returns null; otherwise it names today's
     * weekday and the effect's title and shows the effect's sample image. Receipt is tracked only
     * after posting, and only when trackNotificationReceived is true.
     */
    public static void showNotificationDailyEffect(final Context context, boolean trackNotificationReceived) {
        VideoEffect dailyVideoEffect = DailySurpriseEffectManager.computeTodaysSurpriseVideoEffect(context);
        if (dailyVideoEffect != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            // Weekday name in the device's default locale, e.g. Monday in an English locale, which
            // fills the title's format argument.
            String weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            // Either an emoji followed by a space or an empty string, so the title reads correctly
            // with or without it.
            String emoji = getEmojiForNotification(context);
            String notificationTitle =
                    emoji + String.format(context.getString(R.string.notification_daily_effect_title), weekDay);
            // Same text as the collapsed title, so expanding the notification shows the same
            // heading; likewise the summary below repeats the message.
            String notificationBigTitle =
                    emoji + String.format(context.getString(R.string.notification_daily_effect_title), weekDay);
            String notificationDismissButton = context.getString(R.string.notification_daily_effect_dismiss_button);
            String notificationOpenButton = context.getString(R.string.notification_daily_effect_open_button);
            String notificationMessage = String.format(context.getString(R.string.notification_daily_effect_message),
                    context.getResources().getString(dailyVideoEffect.getTitleResId()));
            int imageRes = dailyVideoEffect.getSampleResId();
            String notificationSummaryText = String.format(context.getString(R.string.notification_daily_effect_message),
                    context.getResources().getString(dailyVideoEffect.getTitleResId()));

            Intent resultNotificationIntent = new Intent(context, SplashActivity.class);
            resultNotificationIntent.putExtra(NOTIFICATION_TYPE_EXTRA, NotificationType.DAILY_EFFECT);
            // The click carries the DAILY_SURPRISE group and the SURPRISE effect under
            // MainActivity's landing keys, not dailyVideoEffect itself.
            resultNotificationIntent.putExtra(MainActivity.EXTRA_LANDING_VIDEO_EFFECT_GROUP, VideoEffectGroup.DAILY_SURPRISE);
            resultNotificationIntent.putExtra(MainActivity.EXTRA_LANDING_VIDEO_EFFECT, VideoEffect.SURPRISE);
            resultNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            launchNotification(context, NotificationType.DAILY_EFFECT, imageRes, resultNotificationIntent,
                    notificationTitle, notificationMessage, notificationBigTitle, notificationSummaryText,
                    notificationDismissButton, notificationOpenButton);

            if (trackNotificationReceived) {
                GaNotificationOnlyTracker.trackNotificationReceived(context);
            }
        }
    }

    /**
     * Show a notification
     *
     * @param context                      Context context
     * @param notificationType             NotificationType one of the enum
     * @param imageRes                     int the big picture resource, or -1 for none
     * @param resultNotificationIntent     Intent the intent triggered on a click on the notification
     * @param notificationTitle            String the small title (shown when user drags down the top bar)
     * @param notificationText             String the small message (shown when user drags down the top bar)
     * @param notificationBigTitle         String the big Title (above the big image when user drags down the top bar)
     * @param notificationSummaryText      String the big message (shown when the user drags down the top bar)
     * @param notificationDismissButton    String the dismiss button label
     * @param notificationOpenButtonButton String the open button label
     */
    private static void launchNotification(final Context context, NotificationType notificationType,
            final int imageRes,
            Intent resultNotificationIntent, final String notificationTitle, final String notificationText,
            final String notificationBigTitle, final String notificationSummaryText, String notificationDismissButton,
            String notificationOpenButtonButton) {

        // Used only as a lookup key below: it has the same component as the result Intent and is
        // used with the same request code, so it matches any earlier PendingIntent of this type,
        // since Intent matching ignores extras and flags.
        Intent cancelNotificationIntent = new Intent(context, SplashActivity.class);

        cancelNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Cancel any previous pending intent for this notification type
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationType.intentId, cancelNotificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancelling the matched PendingIntent invalidates the one held by an earlier notification
        // of this type, so the getActivity call below creates a new one carrying the current
        // extras instead of reusing the old object.
        pendingIntent.cancel();

        // FLAG_UPDATE_CURRENT keeps the supplied extras if a matching PendingIntent still exists.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notificationType.intentId,
                resultNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Build the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true);

        // -1 means no picture: the notification keeps the launcher icon as its large icon and the
        // default collapsed style. Otherwise the decoded bitmap serves both as the large icon,
        // replacing the launcher one, and as the expanded big picture.
        if (imageRes != -1) {
            Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), imageRes);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(notificationBigTitle);
            bigPictureStyle.setSummaryText(notificationSummaryText);
            bigPictureStyle.bigPicture(imageBitmap);
            notificationBuilder.setLargeIcon(imageBitmap).setStyle(bigPictureStyle);
        }

        // Get an instance of the Notification manager
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // Posting with the type's fixed id replaces any notification of that type already
            // shown; failures from build or notify are logged and not rethrown to the caller.
            notificationManager.notify(notificationType.getId(), notificationBuilder.build());
        } catch (Exception e) {
            Timber.e(e, "Error while launching daily notification");
        }
    }

    /**
     * Cancel the new media and daily effect notifications
     *
     * @param context Context of the caller
     */
    public static void dismissNotifications(final Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by the fixed ids 11 and 12; cancelling an id that has nothing shown has no
        // effect.
        notificationManager.cancel(NotificationType.NEW_MEDIA_CREATED.getId());
        notificationManager.cancel(NotificationType.DAILY_EFFECT.getId());
    }

    /**
     * Pick a random emoji in an array and return the corresponding unicode followed by a space,
     * or an empty string if it fails
     *
     * @param context Context of the caller
     */
    private static String getEmojiForNotification(final Context context) {
        String[] emojiArray = context.getResources().getStringArray(R.array.notification_daily_effect_emoji);
        String emoji;
        try {
            // nextInt(length) picks any array index with equal odds; an empty array makes nextInt
            // throw IllegalArgumentException, which lands in the catch and yields the empty
            // string, as does a parse failure.
            emoji = EmojiParser.parseToUnicode(emojiArray[new Random().nextInt(emojiArray.length)]) + " ";
        } catch (Exception e) {
            Timber.e(e, "Failed parse to unicode emoji");
            emoji = "";
        }
        return emoji;
    }
}
