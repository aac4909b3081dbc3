/*
 * Record button whose pressing behavior is chosen from a single State value. Every setter goes
 * through setState, which changes the state and the icon together, and the constructor starts in
 * IDLE, so state is never null after construction.
 */
package com.daltetro.heliumvideochanger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Round record button. Its state says what a press does, and its icon shows that state.
 */
public class FloatingRecordButton extends ImageButton {

    /**
     * Each state carries its icon. SHARE and SHARE_PICTURE use the same icon, so only isShareMode
     * and isSharePictureMode tell them apart.
     */
    private enum State {
        IDLE(android.R.drawable.presence_video_online),
        RECORDING(android.R.drawable.ic_media_pause),
        LOADING(android.R.drawable.ic_popup_sync),
        LOCK(android.R.drawable.ic_lock_lock),
        SHARE(android.R.drawable.ic_menu_close_clear_cancel),
        SHARE_PICTURE(android.R.drawable.ic_menu_close_clear_cancel),
        DOWNLOAD(android.R.drawable.ic_menu_save);

        private final int iconResId;

        State(int iconResId) {
            this.iconResId = iconResId;
        }
    }

    private State state;

    public FloatingRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(State.IDLE);
    }

    private void setState(State state) {
        this.state = state;
        setImageResource(state.iconResId);
    }

    public boolean isIdle() {
        return state == State.IDLE;
    }

    public boolean isRecording() {
        return state == State.RECORDING;
    }

    public boolean isLoading() {
        return state == State.LOADING;
    }

    public boolean isLockMode() {
        return state == State.LOCK;
    }

    public boolean isShareMode() {
        return state == State.SHARE;
    }

    public boolean isSharePictureMode() {
        return state == State.SHARE_PICTURE;
    }

    public boolean isDownloadMode() {
        return state == State.DOWNLOAD;
    }

    public void setRecording(boolean recording) {
        // Passing false always returns to IDLE, whatever the previous state; setLoading(false)
        // after setLockMode, for example, also ends in IDLE.
        setState(recording ? State.RECORDING : State.IDLE);
    }

    public void setLoading(boolean loading) {
        setState(loading ? State.LOADING : State.IDLE);
    }

    public void setLockMode() {
        setState(State.LOCK);
    }

    public void setShareMode() {
        setState(State.SHARE);
    }

    public void setSharePictureMode() {
        setState(State.SHARE_PICTURE);
    }

    public void setDownloadMode() {
        setState(State.DOWNLOAD);
    }

    public void resetState() {
        setState(State.IDLE);
    }

    /**
     * The side of the button in pixels, as FloatingTakePictureButton.setFABSize takes it.
     */
    public int getFABSize() {
        // Reads the layout width, so the button needs layout params; with a non-exact width this
        // returns the framework's negative size constant rather than pixels.
        return getLayoutParams().width;
    }
}
