/*
 * Builds one dialog with the SafeMaterialDialog builder and shows it at once, returning nothing
 * and keeping no state. Each of the three buttons starts one activity from the given activity: the
 * uploaded video's address, the caller's gallery intent, or the Facebook page.
 */
package com.daltetro.heliumvideocore.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumvideocore.video.R;

/**
 * Tells the user that a video was uploaded, with buttons to see it, to open the community
 * gallery and to open the Facebook page.
 */
public class SuccessUploadDialog {

    /**
     * Only the parameters that the anonymous callback reads after this method returns are final;
     * title and text are used only while building the dialog.
     */
    public static void showSuccessUploadDialog(final Activity activity, String title, String text,
                                               final String facebookPageName, final String videoUrl,
                                               final Intent galleryIntent) {
        // The body puts the video address on its own line under the text, so the link can be read
        // without pressing a button.
        new SafeMaterialDialog.Builder(activity)
                .title(title)
                .content(text + "\n" + videoUrl)
                .positiveText(R.string.see_the_newly_uploaded_video)
                .negativeText(R.string.settings_title_community)
                .neutralText(facebookPageName)
                .positiveColorRes(R.color.primary_app_color)
                .negativeColorRes(R.color.primary_app_color)
                .neutralColorRes(R.color.primary_app_color)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The address is opened with ACTION_VIEW, so the system picks whatever app
                        // handles it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // The caller's intent is started exactly as given; this class adds nothing
                        // to it.
                        activity.startActivity(galleryIntent);
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        // The page name is both the neutral button's label and the path added to
                        // the Facebook base address, so a page named "helium" opens that base
                        // followed by "helium".
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.facebook.com/" + facebookPageName)));
                    }
                })
                .show();
    }
}
