package com.daltetro.heliumcore.util;

import android.content.Context;
import android.content.Intent;

import com.daltetro.heliumcore.R;

/**
 * Contact the Support with an app feedback using a {@link android.content.Intent}
 */
public class ContactSupportHelper {

    /**
     * To start the {@link android.content.Intent} to contact the support
     * @param context That it needs to launch the {@link android.content.Intent}
     */
    public static void startContactSupportIntent(Context context) {
        // EXTRA_EMAIL takes an array of addresses, so the single support address is wrapped in
        // one.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ context.getResources().getString(R.string.support_email) });
        // Subject is the app name plus version, e.g. name "X" and version "1.2" give "X v1.2".
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name) + " v" + ApplicationVersionHelper.getApplicationVersion(context));
        // support_text needs a format specifier for the device string; extra arguments are ignored
        // by String.format.
        intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getResources().getString(R.string.support_text), DeviceInfoHelper.getDeviceInfo(true)));

        context.startActivity(Intent.createChooser(intent, "Contact"));
    }

}
