package com.daltetro.heliumcore.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.io.File;

/**
 * Shares a recorded file or a text to one messaging app, or to the app the user picks.
 */
public class ShareMediaHelper {

    public enum MimeType {
        VIDEO("video/mp4"), PICTURE("image/*");

        private final String mimeType;

        MimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    /**
     * OTHER has no package: it opens the chooser.
     */
    public enum ShareableApp {
        WHATSAPP("com.whatsapp"), FACEBOOK_MESSENGER("com.facebook.orca"), INSTAGRAM("com.instagram.android"), OTHER(null);

        private final String appPackage;

        ShareableApp(String appPackage) {
            this.appPackage = appPackage;
        }

        public String getAppPackage() {
            return appPackage;
        }
    }

    public static void shareMedia(Activity activity, File file, MimeType mimeType, ShareableApp app, Event event) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType.getMimeType());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        share(activity, intent, app, event);
    }

    public static void shareMedia(Activity activity, String text, ShareableApp app, Event event) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        share(activity, intent, app, event);
    }

    /**
     * The event is tracked once the share screen started, so a missing app (the caller falls back
     * to the chooser) is not counted twice.
     */
    private static void share(Activity activity, Intent intent, ShareableApp app, Event event) {
        if (app.getAppPackage() == null) {
            activity.startActivity(Intent.createChooser(intent, null));
        } else {
            intent.setPackage(app.getAppPackage());
            activity.startActivity(intent);
        }
        TrackingWrap.get().trackEvent(activity, event);
    }

    /**
     * @return the gallery's content Uri of the video, or its file Uri when the gallery does not
     * know it.
     */
    public static Uri getExternalVideoUriToShare(Context context, File videoFile) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?",
                new String[]{videoFile.getAbsolutePath()}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return Uri.fromFile(videoFile);
    }
}
