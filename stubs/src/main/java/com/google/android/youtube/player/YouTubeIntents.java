// Stand-in for the YouTube Android Player API's intent builders: intents for the YouTube app to upload or play a video.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YouTubeIntents {
    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public static Intent createUploadIntent(Context context, Uri videoUri) {
        return new Intent(Intent.ACTION_SEND)
                .setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, videoUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setPackage(YOUTUBE_PACKAGE);
    }

    public static Intent createPlayVideoIntentWithOptions(Context context, String videoId, boolean fullscreen,
            boolean finishOnEnd) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))
                .putExtra("force_fullscreen", fullscreen)
                .putExtra("finish_on_ended", finishOnEnd)
                .setPackage(YOUTUBE_PACKAGE);
    }
}
