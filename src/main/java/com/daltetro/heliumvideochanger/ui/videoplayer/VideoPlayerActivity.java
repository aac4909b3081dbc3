/*
 * Plays a video file through BaseVideoPlayerActivity and keeps a cyclic play count in shared
 * preferences. createIntent passes the file's absolute path and a finish-playback flag as extras,
 * setResultForActivity reports the count to the caller, and the MediaPlayer callbacks start
 * playback on the first prepare only and turn playback errors into an on-screen message. AdColony
 * is paused and resumed with the activity, and ad display on completion is gated by
 * shouldShowVideoAds.
 */
package com.daltetro.heliumvideochanger.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.daltetro.heliumcore.ui.videoplayer.BaseVideoPlayerActivity;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.io.File;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseVideoPlayerActivity {

    private static final String NUM_VIDEO_PLAYS_KEY = "num_video_plays_key";
    public static final String NUM_VIDEO_PLAYS_EXTRA = "num_video_plays_extra";

    private boolean shouldStartOnPrepared = true;

    @Override
    protected String getScreenName() {
        return "VideoPlayer";
    }

    public static void startActivity(Context context, File videoFile, boolean finishPlayback) {
        context.startActivity(createIntent(context, videoFile, finishPlayback));
    }

    public static Intent createIntent(Context context, File videoFile, boolean finishPlayback) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_url", videoFile.getAbsolutePath());
        intent.putExtra("end_video_player", finishPlayback);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure AdColony
        if (shouldShowVideoAds()) {
            AdColony.configure(
                    this,
                    "version:" + ApplicationVersionHelper.getApplicationVersion(this)
                            + ",store:google",
                    "",
                    ""
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdColony.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdColony.resume(VideoPlayerActivity.this);
    }

    @Override
    public void setResultForActivity() {
        // The count cycles through 0 to 5: a stored 2 is saved as 3, while a stored 5 or more is
        // reset to 0. The caller receives the value read before this update, so with a stored 5
        // the result extra is 5 and the next call reports 0.
        int numVideoPlays = SharedPreferencesHelper.getIntValue(this, NUM_VIDEO_PLAYS_KEY);

        if (numVideoPlays >= 5) {
            SharedPreferencesHelper.saveIntValue(this, NUM_VIDEO_PLAYS_KEY, 0);
        } else {
            SharedPreferencesHelper.saveIntValue(this, NUM_VIDEO_PLAYS_KEY, numVideoPlays + 1);
        }

        setResult(Activity.RESULT_OK, new Intent().putExtra(
                VideoPlayerActivity.NUM_VIDEO_PLAYS_EXTRA, numVideoPlays));

    }

    private boolean shouldShowVideoAds() {
        return false;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        if (shouldShowVideoAds()) {
            try {
                // On the ad path the base completion handling is deferred to the listener and runs
                // once the ad attempt finishes; the early return keeps it from also running right
                // away. If building or showing the ad throws, control falls through to the direct
                // call below.
                AdColonyVideoAd ad = new AdColonyVideoAd();
                ad.withListener(new com.jirbo.adcolony.AdColonyAdListener() {
                    @Override
                    public void onAdColonyAdStarted(AdColonyAd ad) {
                        Timber.d("adcolony:: ad started");
                    }

                    @Override
                    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
                        Timber.d("adcolony:: ad finished");
                        VideoPlayerActivity.super.onCompletion(mp);
                    }
                }).show();
                return;
            } catch (Exception e) {
            }
        }
        super.onCompletion(mp);
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        // A fresh Exception is logged only to capture the stack trace that led to this callback.
        Timber.e(new Exception(), "MediaPlayer error. what = " + what + " , extra = " + extra);
        try {
            mVideoView.stopPlayback();
        } catch (IllegalStateException e) {
            Timber.e(e, "Failed to stopPlayback");
        }
        showErrorMessage();

        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion after it.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Only start the video on the first prepare
        if (shouldStartOnPrepared) {
            shouldStartOnPrepared = false;
            try {
                super.onPrepared(mp);
            } catch (Exception e) {
                Timber.e(e, "VideoPlayer error starting video");
                showErrorMessage();
            }
        }
    }
}
