/*
 * Shows the daily-surprise suggestion dialog when the card's button is tapped, using one builder
 * for the shared layout and cancelable setting. Users without the ALL purchase get yes and no
 * buttons routed to DailySurpriseDialogCallback. Users who own it get a single OK button with no
 * callback attached.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.model.videoeffect.extras.impl.CardToastSuggestion;
import com.daltetro.heliumvideocore.video.R;

final class DailySurpriseClickListener implements CardToastSuggestion.ToastOnClickListener {
    @Override
    public final void onClick(Context context) {

        // Created before the branch so both dialog variants share the custom view and the cancel
        // behavior.
        MaterialDialog.Builder builder = new SafeMaterialDialog.Builder(context)
                .customView(R.layout.dialog_daily_surprise_suggestion, true)
                .cancelable(true);
        // Users who already own everything only get an OK button
        if( !InAppManager.isFeaturePurchased(context, InApp.ALL)) {
            builder.positiveColorRes(R.color.primary_app_color)
                    .negativeColorRes(R.color.primary_app_color)
                    .negativeText(R.string.dialog_daily_surprise_suggestion_button_no)
                    .positiveText(R.string.dialog_daily_surprise_suggestion_button_ok)
                    .callback(new DailySurpriseDialogCallback(this, context));
        } else {
            builder.positiveColorRes(R.color.primary_app_color);
            builder.positiveText(android.R.string.ok);
        }

        // Built after the branch so whichever button set was chosen is applied.
        builder.build().show();
    }
}
