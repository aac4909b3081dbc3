/*
 * Copies the captured photo or video back to the app that asked for it, then closes the camera
 * screen with a result. BaseCameraActivity.doAsyncAttachAndFinish creates and runs it once
 * checkAttachData passes. onPreExecute shows a blocking dialog, doInBackground either copies the
 * file or builds an inline-data Intent, and onPostExecute dismisses the dialog and then either
 * shows an error toast or sets RESULT_OK and finishes. The background result works as a failure
 * flag: true means the attach did not succeed. It reads the activity's mCameraMediaMode,
 * mPickerExtraOutputUri, takenPhoto and outputVideoFile, so these must be set before execute.
 */
package com.daltetro.heliumvideocore.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.GravityEnum;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.BitmapHelper;
import com.daltetro.heliumcore.util.BitmapHelper.BitmapSizeRoundType;
import com.daltetro.heliumcore.util.FileHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideocore.model.CameraMediaMode;
import com.pixable.trackingwrap.TrackingWrap;

import java.io.FileInputStream;
import java.io.OutputStream;

import timber.log.Timber;

class AttachAndFinishAsyncTask extends AsyncTask<Void, Void, Boolean> {
    private Dialog dialog;
    final BaseCameraActivity activity;
    /**
     * Built only when the caller gave no EXTRA_OUTPUT Uri. It stays null when the file was copied
     * into that Uri, and onPostExecute then sets RESULT_OK with no data.
     */
    private Intent extraIntent;

    AttachAndFinishAsyncTask(BaseCameraActivity activity) {
        this.extraIntent = null;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // cancelable(false) stops the user from dismissing the dialog while the copy runs; only
        // onPostExecute dismisses it.
        SafeMaterialDialog.Builder builder = new SafeMaterialDialog.Builder(activity).title(R.string.dialog_attach_title).titleGravity(GravityEnum.CENTER).titleColorRes(R.color.primary_app_color).cancelable(false);
        this.dialog = builder.build();
        this.dialog.show();
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        OutputStream os = null;
        // Only PICTURE and VIDEO can be attached. Any other mode, such as PICTURE_AND_VIDEO,
        // reaches the last else and counts as a failure.
        if (this.activity.mCameraMediaMode.equals(CameraMediaMode.PICTURE)) {
            // With an EXTRA_OUTPUT Uri, the full-size photo is streamed into it through the
            // ContentResolver. Without one, a thumbnail travels inside the result Intent.
            if (this.activity.mPickerExtraOutputUri != null) {
                FileInputStream is = null;
                try {
                    is = new FileInputStream(this.activity.takenPhoto);
                    os = this.activity.getContentResolver().openOutputStream(this.activity.mPickerExtraOutputUri);
                    FileHelper.copyFile(is, os);
                } catch (Exception ex) {
                    Timber.e(ex, "Fail coping image for attach", ex.getMessage());
                    return true;
                } finally {
                    FileHelper.closeSilently(is);
                    // The output is flushed before it is closed so the copied bytes reach the
                    // target. Both streams are closed even when opening or copying throws.
                    FileHelper.flushAndCloseSilently(os);
                }
            } else {
                // Decoded to at most 256 by 256 pixels (MAX_ATTACH_THUMBNAIL_SIZE), rounding down,
                // which keeps the Bitmap extra small. A null result is treated as a failure.
                Bitmap thumb = BitmapHelper.getBitmap(this.activity.takenPhoto, BaseCameraActivity.MAX_ATTACH_THUMBNAIL_SIZE, BaseCameraActivity.MAX_ATTACH_THUMBNAIL_SIZE, BitmapSizeRoundType.DOWN);
                if (thumb != null) {
                    this.extraIntent = new Intent("inline-data");
                    this.extraIntent.putExtra("data", thumb);
                } else {
                    Timber.e(new IllegalStateException(), "Fail creating thumbnail image for attach");
                    return true;
                }
            }
        } else if (this.activity.mCameraMediaMode.equals(CameraMediaMode.VIDEO)) {
            if (this.activity.mPickerExtraOutputUri != null) {
                FileInputStream is = null;
                try {
                    is = new FileInputStream(this.activity.outputVideoFile);
                    os = this.activity.getContentResolver().openOutputStream(this.activity.mPickerExtraOutputUri);
                    FileHelper.copyFile(is, os);
                } catch (Exception ex2) {
                    Timber.e(ex2, "Fail coping video for attach", ex2.getMessage());
                    return true;
                } finally {
                    FileHelper.closeSilently(is);
                    FileHelper.flushAndCloseSilently(os);
                }
            } else {
                // Without an output Uri the video is not copied; the caller receives a file Uri
                // pointing at outputVideoFile.
                this.extraIntent = new Intent("inline-data");
                this.extraIntent.setData(Uri.fromFile(this.activity.outputVideoFile));
            }
        } else {
            Timber.e(new IllegalStateException(), "Execute attach task without known picker mode");
            return true;
        }
        return false;
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        // The dialog is dismissed before either branch, so it does not stay on screen after the
        // error toast or after finish.
        this.dialog.dismiss();
        if (result) {
            ToastHelper.buildToast(this.activity, R.string.toast_unknown_attach_error).show();
            return;
        }
        // The Attach event is tracked only on success.
        TrackingWrap.get().trackEvent(this.activity, new BaseCameraActivity.BaseCameraActivityEventBuilder(this.activity).addCurrentState().name("Attach").property("View", "Preview screen").build());
        if (this.extraIntent != null) {
            this.activity.setResult(Activity.RESULT_OK, this.extraIntent);
        } else {
            this.activity.setResult(Activity.RESULT_OK);
        }
        this.activity.finish();
    }
}
