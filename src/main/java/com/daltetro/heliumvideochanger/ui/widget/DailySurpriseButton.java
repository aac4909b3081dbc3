package com.daltetro.heliumvideochanger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.daltetro.heliumvideochanger.mirrors.R;

/**
 * Button of the daily surprise panel: buy today's effect, or save it when everything is owned.
 */
public class DailySurpriseButton extends Button {

    private boolean saveMode = false;

    public DailySurpriseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSaveModeEnabled() {
        return saveMode;
    }

    public void setSaveMode() {
        saveMode = true;
        setText(R.string.daily_effect_save);
    }

    public void setBuyMode() {
        saveMode = false;
        setText(R.string.daily_effect_buy);
    }
}
