/*
 * Opens a dialog with the team layout and yes and no buttons when the fishbowl suggestion's button
 * is tapped, passing the choice to LensFishbowlDialogCallback. Unlike the daily-surprise listener
 * it checks no purchase, so both buttons always appear.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.content.Context;

import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumvideocore.model.videoeffect.extras.impl.CardToastSuggestion;
import com.daltetro.heliumvideocore.video.R;

final class LensFishbowlClickListener implements CardToastSuggestion.ToastOnClickListener {
    @Override
    public final void onClick(Context context) {
        new SafeMaterialDialog.Builder(context)
                .customView(R.layout.dialog_yaycam_team, true)
                .negativeText(R.string.dialog_yaycam_team_message_button_no)
                .positiveText(R.string.dialog_yaycam_team_message_button_ok)
                .positiveColorRes(R.color.primary_app_color)
                .negativeColorRes(R.color.primary_app_color)
                .callback(new LensFishbowlDialogCallback(this, context))
                .cancelable(true)
                .build()
                .show();
    }


}
