package com.daltetro.heliumvideochanger.ui.inapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

/**
 * Caches one row's views. The constructor used decides the row kind: only the extra-feature
 * constructors set buttonExtraFeature.
 */
public class InAppProductListAdapter$InAppHolder {

    TextView videoEffectTitle;
    RoundedImageView imageViewVideoEffect;
    TextView videoEffectOptions;
    Button buttonPurchase;
    Button buttonUnlockFree;
    Button buttonExtraFeature;
    Button buttonFreeEffect;
    View container;

    public InAppProductListAdapter$InAppHolder(TextView videoEffectTitle,
                                               RoundedImageView imageViewVideoEffect, TextView videoEffectOptions,
                                               Button buttonPurchase, Button buttonUnlockFree, Button buttonFreeEffect) {
        this.videoEffectTitle = videoEffectTitle;
        this.imageViewVideoEffect = imageViewVideoEffect;
        this.videoEffectOptions = videoEffectOptions;
        this.buttonPurchase = buttonPurchase;
        this.buttonUnlockFree = buttonUnlockFree;
        this.buttonFreeEffect = buttonFreeEffect;
        // Kept null explicitly so isExtraFeature reports false for effect-group rows.
        this.buttonExtraFeature = null;
    }

    public InAppProductListAdapter$InAppHolder(Button buttonFeature, Button buttonFreeEffect, Button buttonUnlockFree) {
        this.buttonExtraFeature = buttonFeature;
        this.buttonFreeEffect = buttonFreeEffect;
        this.buttonUnlockFree = buttonUnlockFree;
    }

    public InAppProductListAdapter$InAppHolder(Button buttonFeature, Button buttonFreeEffect) {
        this.buttonExtraFeature = buttonFeature;
        this.buttonFreeEffect = buttonFreeEffect;
    }

    /**
     * Each setter ignores views that this row's layout does not have, so the adapter runs the same
     * binding on every row kind.
     */
    public void setIcon(int iconResId) {
        if (imageViewVideoEffect != null) {
            imageViewVideoEffect.setImageResource(iconResId);
        }
    }

    public void setNameVideoEffectGroup(String name) {
        if (videoEffectTitle != null) {
            videoEffectTitle.setText(name);
        }
    }

    public void setNumVideoEffect(String numVideoEffect) {
        if (videoEffectOptions != null) {
            videoEffectOptions.setText(numVideoEffect);
        }
    }

    public void setButtonUnlockFreeVisibility(int visibility) {
        if (buttonUnlockFree != null) {
            buttonUnlockFree.setVisibility(visibility);
        }
    }

    /**
     * Writes to whichever price button exists. Extra-feature rows have no purchase button, and
     * effect rows have no feature button.
     */
    public void setPrice(String price) {
        if (buttonExtraFeature != null) {
            buttonExtraFeature.setText(price);
        }
        if (buttonPurchase != null) {
            buttonPurchase.setText(price);
        }
    }

    public void setButtonPurchaseVisibility(int visibility) {
        if (buttonPurchase != null) {
            buttonPurchase.setVisibility(visibility);
        }
    }

    public void setContainer(View container) {
        this.container = container;
    }

    /**
     * Does nothing when the layout has no row container. A null listener removes the previous one.
     */
    public void setOnClickContainer(android.view.View.OnClickListener listener) {
        if (container != null) {
            container.setOnClickListener(listener);
        }
    }

    public void setButtonFreeVisibility(int visibility) {
        if (buttonFreeEffect != null) {
            buttonFreeEffect.setVisibility(visibility);
        }
    }

    /**
     * Decided only by the constructor used, never by the item shown.
     */
    public boolean isExtraFeature() {
        return (buttonExtraFeature != null);
    }
}
