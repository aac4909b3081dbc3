/*
 * Uploads a video in the background and hands the URL the server answers to a listener, holding it
 * back while the activity is paused. submitVideo runs upload on an AsyncTask, which posts the file
 * over HTTP and reads the reply's first line. On success, onUploaded posts a notification and then
 * either delivers the URL at once or keeps it in pendingData. The owning activity must forward its
 * onResume and onPause, since the resumed flag they set decides when deliver may run.
 */
package com.daltetro.youtubelibrary;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.daltetro.heliumcore.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import timber.log.Timber;

/**
 * Uploads a video to the video server, which answers the uploaded video's URL; the URL reaches the
 * {@link YoutubeMessageListener} while the activity is resumed, and a notification opens the given
 * intent. Google sign-in and the YouTube upload service are not rebuilt: the server is a stand-in
 * that keeps the file.
 */
public class YoutubeManager {

    public static final String EXTRA_BUNDLE_VIDEO_URL = "video_url";
    /**
     * One fixed id, so a newer upload's notification replaces the one already shown.
     */
    private static final int UPLOAD_NOTIFICATION_ID = 4242;

    public interface YoutubeMessageListener {
        void onUploadVideoFinished(Bundle data);
    }

    private final Activity activity;
    private final String appName;
    private YoutubeMessageListener listener;
    private boolean resumed;
    /**
     * Holds at most one undelivered result; if two uploads finish while paused, only the later URL
     * reaches the listener.
     */
    private Bundle pendingData;

    public YoutubeManager(final Activity activity, final String appName) {
        this.activity = activity;
        this.appName = appName;
    }

    public void setYoutubeMessageListener(final YoutubeMessageListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        resumed = true;
        // Cleared after delivery so the same result is not sent again on the next resume.
        if (pendingData != null) {
            deliver(pendingData);
            pendingData = null;
        }
    }

    public void onPause() {
        resumed = false;
    }

    /**
     * The Google account picker is not rebuilt, so no result comes back for this class.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    /**
     * The playlist id goes URL-encoded in the query string. On an I/O error or a refused upload
     * the failure is only logged: no notification is posted and the listener is not called.
     */
    public void submitVideo(final Uri video, final String playlistId, final Intent notificationIntent) {
        final String uploadUrl = activity.getString(R.string.youtube_upload_server_url);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(final Void... params) {
                try {
                    return upload(activity, video, uploadUrl + "?playlist=" + URLEncoder.encode(String.valueOf(playlistId), "UTF-8"));
                } catch (final IOException e) {
                    Timber.e(e, "Video upload failed");
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final String videoUrl) {
                if (videoUrl != null) {
                    onUploaded(videoUrl, notificationIntent);
                }
            }
        }.execute();
    }

    private static String upload(final Context context, final Uri video, final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            // Chunked streaming with the default chunk size sends the body as it is read instead
            // of buffering the whole video in memory first.
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "video/mp4");
            final InputStream in = context.getContentResolver().openInputStream(video);
            final OutputStream out = connection.getOutputStream();
            try {
                final byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The request body is closed before the response code is read, so the request is
                // complete before the reply is awaited.
                in.close();
                out.close();
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Upload refused: HTTP " + connection.getResponseCode());
            }
            // The reply is read as one line; an empty reply gives null, which onPostExecute treats
            // like a failure.
            return new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).readLine();
        } finally {
            connection.disconnect();
        }
    }

    private void onUploaded(final String videoUrl, final Intent notificationIntent) {
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(activity)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setContentTitle(appName)
                .setContentText(videoUrl)
                .setAutoCancel(true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each upload reuse one PendingIntent,
        // replacing its extras with the latest intent's.
        if (notificationIntent != null) {
            notification.setContentIntent(PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(UPLOAD_NOTIFICATION_ID, notification.build());

        final Bundle data = new Bundle();
        data.putString(EXTRA_BUNDLE_VIDEO_URL, videoUrl);
        // Runs on the UI thread from onPostExecute, the same thread on which onResume and onPause
        // set resumed.
        if (resumed) {
            deliver(data);
        } else {
            pendingData = data;
        }
    }

    /**
     * With no listener set, the result is dropped, including one held back in pendingData.
     */
    private void deliver(final Bundle data) {
        if (listener != null) {
            listener.onUploadVideoFinished(data);
        }
    }
}
