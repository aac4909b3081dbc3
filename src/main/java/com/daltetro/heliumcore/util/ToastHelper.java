/*
 * Creates long-duration toasts from a string resource or a text, without showing them.
 */
package com.daltetro.heliumcore.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's toasts; the caller shows them.
 */
public class ToastHelper {

    public static Toast buildToast(Context context, int stringResId) {
        // The id must name a string resource; it is resolved to text before the toast is built.
        return buildToast(context, context.getString(stringResId));
    }

    public static Toast buildToast(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }
}
