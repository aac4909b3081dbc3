/*
 * Shows a two-button dialog and hands the handling of both buttons to one UploadDialogCallback.
 * That callback gets the manager, video file, playlist id, notification intent and activity.
 */
package com.daltetro.heliumvideocore.share;

import android.app.Activity;
import android.content.Intent;

import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumvideocore.video.R;
import com.daltetro.youtubelibrary.YoutubeManager;

import java.io.File;

/**
 * Lets the user choose between uploading a video to the community playlist and a normal upload
 * through the YouTube app.
 */
public class YoutubeVideoShareHelper {

    /**
     * Returns as soon as the dialog is shown; nothing is uploaded here.
     */
    public static void showCommunityYoutubeUploadDialog(Activity activity, YoutubeManager youtubeManager, File video,
                                                        String playlistId, Intent notificationIntent) {
        // The positive button is the community upload and the negative one the normal upload, both
        // in the app's primary color.
        new SafeMaterialDialog.Builder(activity)
                .title(R.string.dialog_youtube_title)
                .content(R.string.dialog_youtube_content)
                .positiveText(R.string.dialog_youtube_upload_community_button)
                .negativeText(R.string.dialog_youtube_upload_normal_button)
                .positiveColorRes(R.color.primary_app_color)
                .negativeColorRes(R.color.primary_app_color)
                .callback(new UploadDialogCallback(youtubeManager, video, playlistId, notificationIntent, activity))
                .show();
    }
}
