package com.daltetro.heliumvideochanger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

/**
 * Round picture button: takes a picture, or in lock mode leads to the shop, or in cancel mode
 * drops the picture loaded from the gallery.
 */
public class FloatingTakePictureButton extends ImageButton {

    private boolean lockMode;
    private boolean cancelMode;

    public FloatingTakePictureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public boolean isLockMode() {
        return lockMode;
    }

    public boolean isCancelMode() {
        return cancelMode;
    }

    public void setLockMode() {
        setMode(true, false, android.R.drawable.ic_lock_lock);
    }

    public void setCancelMode() {
        setMode(false, true, android.R.drawable.ic_menu_close_clear_cancel);
    }

    public void resetState() {
        setMode(false, false, android.R.drawable.ic_menu_camera);
    }

    private void setMode(boolean lockMode, boolean cancelMode, int iconResId) {
        this.lockMode = lockMode;
        this.cancelMode = cancelMode;
        setImageResource(iconResId);
    }

    /**
     * @param size the side in pixels, as FloatingRecordButton.getFABSize gives it
     */
    public void setFABSize(int size) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        setLayoutParams(layoutParams);
    }
}
