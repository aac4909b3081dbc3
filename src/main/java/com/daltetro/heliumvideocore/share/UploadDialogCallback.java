/*
 * Handles the two buttons of a dialog about uploading one video file. The positive button passes
 * the file's URI, a playlist id and a notification intent to YoutubeManager.submitVideo. The
 * negative button builds a content URI through ShareMediaHelper and starts the YouTube upload
 * intent for it. All inputs are fixed at construction and shared by both buttons.
 */
package com.daltetro.heliumvideocore.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.util.ShareMediaHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideocore.video.R;
import com.daltetro.youtubelibrary.YoutubeManager;
import com.google.android.youtube.player.YouTubeIntents;

import java.io.File;

import timber.log.Timber;

final class UploadDialogCallback extends MaterialDialog.ButtonCallback {
    final YoutubeManager youtubeManager;
    final File videoFile;
    final String playlistId;
    final Intent notificationIntent;
    final Activity activity;

    UploadDialogCallback(YoutubeManager youtubeManager,
                         File videoFile, String playlistId, Intent notificationIntent, Activity activity) {
        this.youtubeManager = youtubeManager;
        this.videoFile = videoFile;
        this.playlistId = playlistId;
        this.notificationIntent = notificationIntent;
        this.activity = activity;
    }

    @Override
    public final void onPositive(MaterialDialog dialog) {
        youtubeManager.submitVideo(Uri.fromFile(videoFile), playlistId, notificationIntent);
    }

    @Override
    public final void onNegative(MaterialDialog dialog) {
        try {
            // Any exception from building the URI, creating the intent or starting the activity
            // (for example when no app handles it) is caught below, logged, and reported to the
            // user as a toast instead of crashing.
            Uri contentUri = ShareMediaHelper.getExternalVideoUriToShare(activity, videoFile);
            Intent i = YouTubeIntents.createUploadIntent(activity, contentUri);
            activity.startActivity(i);
        } catch (Exception e) {
            Timber.w("Could not start the upload intent from youtube", e);
            ToastHelper.buildToast(activity, R.string.youtube_cannot_start_intent).show();
        }
    }
}
