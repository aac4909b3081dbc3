/*
 * Handles the fishbowl dialog. The positive button logs an "Open unlock free" event naming the
 * lens product and the LENS_VERY_BIG effect, starts the unlock-free screen for InApp.LENS and
 * cancels the dialog; the negative button only cancels.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

class LensFishbowlDialogCallback extends MaterialDialog.ButtonCallback {

    final LensFishbowlClickListener outer;
    final Context context;

    LensFishbowlDialogCallback(LensFishbowlClickListener lensFishbowlClickListener, Context context) {
        this.outer = lensFishbowlClickListener;
        this.context = context;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        TrackingWrap.get().trackEvent(context, new Event.Builder()
                .name("Open unlock free")
                .property("Comes from", "Suggestion the team")
                .property("Feature", InApp.LENS.getProductId())
                .property("Comes from video subeffect", VideoEffect.LENS_VERY_BIG.name())
                .property("Previous comes from", "Unknown")
                .build());
        // Nothing catches errors here, so a context that is not an Activity with a MainApplication
        // throws ClassCastException and the cancel below is never reached, though the event above
        // has already been sent.
        Intent intent = ((MainApplication) ((Activity) context).getApplication()).getUnlockFreeIntent(InApp.LENS);
        context.startActivity(intent);
        materialDialog.cancel();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        materialDialog.cancel();
    }
}
