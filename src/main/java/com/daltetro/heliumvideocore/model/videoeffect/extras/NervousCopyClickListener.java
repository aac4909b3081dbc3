/*
 * Sends the user straight from the nervous-copy suggestion to the unlock-free screen for
 * InApp.NERVOUS, with no dialog in between, after logging a tracking event that names the
 * NERVOUSHALF_COPY_NERVOUS effect.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.app.Activity;
import android.content.Context;

import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.videoeffect.extras.impl.CardToastSuggestion;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

final class NervousCopyClickListener implements CardToastSuggestion.ToastOnClickListener {
    @Override
    public final void onClick(Context context) {
        TrackingWrap.get().trackEvent(context, new Event.Builder()
                .name("Open unlock free")
                .property("Comes from", "Suggestion tip nervous copy")
                .property("Feature", InApp.NERVOUS.getProductId())
                .property("Comes from video subeffect", VideoEffect.NERVOUSHALF_COPY_NERVOUS.name())
                .property("Previous comes from", "Unknown")
                .build());
        // The context must be an Activity whose application is MainApplication; otherwise the
        // casts throw and the screen does not open, although the event above has already been
        // sent.
        context.startActivity(((MainApplication) ((Activity) context).getApplication())
                .getUnlockFreeIntent(InApp.NERVOUS));
    }
}
