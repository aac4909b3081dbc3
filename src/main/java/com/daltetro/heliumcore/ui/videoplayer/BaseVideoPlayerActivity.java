package com.daltetro.heliumcore.ui.videoplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.tracking.CrashAwareActivity;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;

/**
 * Full-screen player for the video file in the extra "video_url". A spinner shows until the video
 * is prepared. With the extra "end_video_player" the player finishes when the video ends.
 */
public abstract class BaseVideoPlayerActivity extends CrashAwareActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    protected VideoView mVideoView;
    private View mProgressSpinner;
    private boolean mEndVideoPlayer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        mEndVideoPlayer = getIntent().getBooleanExtra("end_video_player", false);
        mProgressSpinner = findViewById(R.id.progress_spinner);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setVideoPath(getIntent().getStringExtra("video_url"));
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        mProgressSpinner.setVisibility(View.GONE);
        mVideoView.start();
    }

    /**
     * Each completed play sets the result; the player then finishes when "end_video_player" was given.
     */
    @Override
    public void onCompletion(final MediaPlayer mp) {
        setResultForActivity();
        if (mEndVideoPlayer) {
            finish();
        }
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        showErrorMessage();
        return true;
    }

    /**
     * Tells the user the video can't be played; closing the message closes the player.
     */
    public void showErrorMessage() {
        mProgressSpinner.setVisibility(View.GONE);
        new SafeMaterialDialog.Builder(this)
                .content(R.string.error_video_player_message)
                .positiveText(R.string.button_dialog_error_dialog_video_player)
                .cancelable(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(final MaterialDialog dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Called before the player may finish, so that a subclass can set the activity's result.
     */
    public void setResultForActivity() {
    }
}
