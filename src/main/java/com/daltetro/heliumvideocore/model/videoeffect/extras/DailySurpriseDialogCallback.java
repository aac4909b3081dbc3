/*
 * Handles the buttons of the daily-surprise dialog. The positive button logs a tracking event,
 * opens the in-app product list screen through MainApplication and then cancels the dialog, while
 * the negative button only cancels it.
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

import timber.log.Timber;

class DailySurpriseDialogCallback extends MaterialDialog.ButtonCallback {
    final DailySurpriseClickListener outer;
    /**
     * Must be an Activity whose application is MainApplication for onPositive to open the product
     * list.
     */
    final Context context;

    DailySurpriseDialogCallback(DailySurpriseClickListener dailySurpriseClickListener, Context context) {
        this.outer = dailySurpriseClickListener;
        this.context = context;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        // Logged before the screen is opened, so the event is recorded even when opening fails.
        TrackingWrap.get().trackEvent(context, new Event.Builder()
                .name("Open InApp screen")
                .property("Comes from", "Suggestion the team")
                .property("Feature", InApp.DAILY_SURPRISE.getProductId())
                .property("Comes from video subeffect", VideoEffect.SURPRISE.getInternalName())
                .build());
        // Catching Exception covers three failures: a context that is not an Activity, an
        // application that is not MainApplication, and a failing startActivity. Each is logged,
        // and the dialog is still cancelled afterwards.
        try {
            Intent inAppIntent = ((MainApplication) ((Activity) context).getApplication())
                    .getInAppProductListIntent("Suggestion the team");
            context.startActivity(inAppIntent);
        } catch (Exception e) {
            Timber.e("Error open inapp activity from dialog daily surprise" + e);
        }
        materialDialog.cancel();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        materialDialog.cancel();
    }
}
