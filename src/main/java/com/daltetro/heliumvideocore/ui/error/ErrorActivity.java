package com.daltetro.heliumvideocore.ui.error;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumvideocore.video.R;

/**
 * Fatal error screen shown when the camera cannot be set up. It shows the message and closes
 * with its dialog.
 */
public class ErrorActivity extends Activity {

    private static final String EXTRA_MESSAGE = "message";

    public static void start(Context context, String message) {
        context.startActivity(new Intent(context, ErrorActivity.class).putExtra(EXTRA_MESSAGE, message));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SafeMaterialDialog.Builder(this)
                .title(R.string.error_dialog_title)
                .content(getIntent().getStringExtra(EXTRA_MESSAGE))
                .negativeText(R.string.error_camera_open_dialog_negative_button)
                .negativeColorRes(R.color.primary_app_color)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
