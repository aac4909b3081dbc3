/*
 * Shows a dialog that invites the user to share the app, choosing the share target from which
 * messaging apps are installed. The one static method checks for WhatsApp and Facebook Messenger
 * once, then uses those two flags both for the positive button's label and, when that button is
 * tapped, for the app the share text is sent to. Each button tap records a tracking event, and the
 * positive path also notifies the caller through OnShowListener before sharing.
 */
package com.daltetro.heliumvideochanger.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationHelper;
import com.daltetro.heliumcore.util.ShareMediaHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

public class ShareAppDialogHelper {

    /**
     * Callback for the caller; onShared runs only from the positive button, before the share is
     * started.
     */
    public interface OnShowListener {
        void onShared();
    }

    /**
     * The context must be an Activity for the positive path, because it is cast to Activity when
     * sharing; comesFrom is copied into the share event's "Comes from" property.
     */
    public static void showDialogShareApp(final Context context, final String comesFrom,
                                            final OnShowListener listener) {
        // Both checks run once, when the dialog is built, so the label and the later share target
        // come from the same snapshot of installed apps.
        final boolean whatsAppIsInstalled = ApplicationHelper.isAppInstalled(context.getPackageManager(),
                ShareMediaHelper.ShareableApp.WHATSAPP.getAppPackage());
        final boolean fbMessengerIsInstalled = ApplicationHelper.isAppInstalled(context.getPackageManager(),
                ShareMediaHelper.ShareableApp.FACEBOOK_MESSENGER.getAppPackage());

        final String positiveButtonText;
        // WhatsApp takes precedence over Messenger: with both installed, the button names WhatsApp
        // and the share goes to WhatsApp.
        if (whatsAppIsInstalled) {
            positiveButtonText = context.getResources().getString(
                    R.string.dialog_share_app_button_ok_whatsapp);
        } else if (fbMessengerIsInstalled) {
            positiveButtonText = context.getResources().getString(
                    R.string.dialog_share_app_button_ok_fb_messenger);
        } else {
            positiveButtonText = context.getResources().getString(R.string.dialog_share_app_button_ok);
        }

        new SafeMaterialDialog.Builder(context)
                .content(R.string.dialog_share_app_message)
                .positiveText(positiveButtonText)
                .negativeText(R.string.dialog_share_app_button_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The listener fires before tracking and sharing, so it is called even if
                        // the share that follows throws.
                        listener.onShared();
                        TrackingWrap.get().trackEvent(context, new Event.Builder()
                                .name("Invite friends interruption clicked")
                                .property("Question ", "Yes")
                                .build());

                        // The market URL is passed as the format argument of the share message
                        // resource, so that string must contain a matching placeholder such as %s.
                        String unlockMarketUrl = context.getResources().getString(R.string.invite_dialog_unlock_market_url);
                        String shareText = String.format(
                                context.getResources().getString(R.string.invite_friends_share_other_message),
                                unlockMarketUrl);

                        // Any exception from the targeted share (or from the Activity cast) is
                        // caught, and the share is retried through the generic OTHER target with
                        // the same event properties as the no-app branch.
                        try {
                            if (whatsAppIsInstalled) {
                               ShareMediaHelper.shareMedia((Activity)context, shareText, ShareMediaHelper.ShareableApp.WHATSAPP,
                                            new Event.Builder()
                                            .name("Unlock free invite button")
                                            .property("Invite mode", "Share link whatsapp")
                                            .property("Feature", "Unknown")
                                            .property("Comes from", comesFrom)
                                            .build());
                            } else if(fbMessengerIsInstalled) {
                               ShareMediaHelper.shareMedia((Activity)context, shareText, ShareMediaHelper.ShareableApp.FACEBOOK_MESSENGER,
                                            new Event.Builder()
                                            .name("Unlock free invite button")
                                            .property("Invite mode", "Share link facebook messenger")
                                            .property("Feature", "Unknown")
                                            .property("Comes from", comesFrom)
                                            .build());
                            } else {
                               ShareMediaHelper.shareMedia((Activity)context, shareText, ShareMediaHelper.ShareableApp.OTHER,
                                            new Event.Builder()
                                            .name("Unlock free invite button")
                                            .property("Invite mode", "Share link")
                                            .property("Feature", "Unknown")
                                            .property("Comes from", comesFrom)
                                            .build());
                            }
                        } catch (Exception e) {
                           // This retry is outside the try, so an exception here leaves onPositive
                           // before dialog.cancel runs.
                           ShareMediaHelper.shareMedia((Activity)context, shareText, ShareMediaHelper.ShareableApp.OTHER,
                                            new Event.Builder()
                                            .name("Unlock free invite button")
                                            .property("Invite mode", "Share link")
                                            .property("Feature", "Unknown")
                                            .property("Comes from", comesFrom)
                                            .build());
                        }
                        // Closes the dialog once the share has been handed off.
                        dialog.cancel();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // Uses the same event name as the positive path; the two answers differ
                        // only in the "Question " property value.
                        TrackingWrap.get().trackEvent(context, new Event.Builder()
                                .name("Invite friends interruption clicked")
                                .property("Question ", "No")
                                .build());
                        dialog.cancel();
                    }
                })
                .positiveColorRes(R.color.primary_app_color)
                .negativeColorRes(R.color.primary_app_color)
                .cancelable(true)
                .build()
                .show();
    }


}
