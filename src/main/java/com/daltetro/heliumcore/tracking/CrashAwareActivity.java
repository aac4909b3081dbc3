package com.daltetro.heliumcore.tracking;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.daltetro.heliumcore.HeliumVoiceChangerTrackingAwareActivity;

import java.util.Locale;

import timber.log.Timber;

abstract public class CrashAwareActivity extends HeliumVoiceChangerTrackingAwareActivity {
    /**
     * Logs the non-fatal issue, with the message for the user in English, and optionally shows the message to the user.
     *
     * @param messageStringResId message for the user: in English in the logs, in the current locale in the UI.
     * @param nonFatalMessage message logged along with the exception
     * @param e the exception to log
     * @param showToastToUser whether the message is shown to the user in a toast
     */
    public final void logNonFatalIssue(int messageStringResId, String nonFatalMessage, final Exception e,
                                       boolean showToastToUser) {
        // The English text goes to the logs so log lines read the same on every device locale. The
        // toast below uses getString, so the user sees the current locale.
        Timber.e("Message for user: \"" + getStringInEnglish(messageStringResId) + "\"");
        Timber.e(e, nonFatalMessage);

        if (showToastToUser) {
            Toast.makeText(this, getString(messageStringResId), Toast.LENGTH_LONG).show();
        }
    }

    private String getStringInEnglish(int messageStringResId) {
        // Works on a copy so only the copy switches to English. The activity's own configuration
        // and locale stay as they are.
        Configuration conf = new Configuration(getResources().getConfiguration());
        conf.locale = new Locale("en");
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // A separate Resources over the same assets resolves the id in English. Building it sets
        // the shared assets to English, so the activity's configuration is given back after.
        Resources res = new Resources(getAssets(), metrics, conf);
        String english = res.getString(messageStringResId);
        getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());

        return english;
    }
}
