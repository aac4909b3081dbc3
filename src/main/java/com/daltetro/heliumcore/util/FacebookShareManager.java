/*
 * Opens Facebook's share dialog with a local file Uri for feed posts, or hands the file and its
 * MIME type to Messenger through MessengerUtils for Messenger shares. The public lifecycle methods
 * are all empty, so calling them in any order has no effect.
 */
package com.daltetro.heliumcore.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;

/**
 * Shares a recorded video or photo to the Facebook feed or to Messenger. The activity hands on its
 * lifecycle; the share dialogs need none of it, since nothing reads the share's result.
 */
public class FacebookShareManager {

    private static final int SHARE_TO_MESSENGER_REQUEST_CODE = 0xFB;

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void shareVideo(Activity activity, File video) {
        new ShareDialog(activity).show(new ShareVideoContent.Builder()
                .setVideo(new ShareVideo.Builder().setLocalUrl(Uri.fromFile(video)).build()).build());
    }

    public void shareVideoInMessenger(Activity activity, File video) {
        shareInMessenger(activity, video, ShareMediaHelper.MimeType.VIDEO);
    }

    public void sharePhoto(Activity activity, File photo) {
        // Photos are attached through setImageUrl with the same kind of local file Uri.
        new ShareDialog(activity).show(new SharePhotoContent.Builder()
                .addPhoto(new SharePhoto.Builder().setImageUrl(Uri.fromFile(photo)).build()).build());
    }

    public void sharePhotoInMessenger(Activity activity, File photo) {
        shareInMessenger(activity, photo, ShareMediaHelper.MimeType.PICTURE);
    }

    private void shareInMessenger(Activity activity, File file, ShareMediaHelper.MimeType mimeType) {
        MessengerUtils.shareToMessenger(activity, SHARE_TO_MESSENGER_REQUEST_CODE,
                ShareToMessengerParams.newBuilder(Uri.fromFile(file), mimeType.getMimeType()).build());
    }
}
