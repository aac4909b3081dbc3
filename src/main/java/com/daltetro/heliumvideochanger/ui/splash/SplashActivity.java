package com.daltetro.heliumvideochanger.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.services.DailyEffectService;
import com.daltetro.heliumvideocore.video.MainApplication;

/**
 * Splash screen. It checks whether the user has walked through the tutorial before or not, and
 * moves on after a short delay.
 */
public class SplashActivity extends Activity {

    /**
     * Preference key for the tutorial-walked flag, which TutorialActivity writes when the tutorial
     * is finished.
     */
    public static final String TUTORIAL_WALKED_OK_ONCE_PREFS = "tutorialWalkedOnce";
    /**
     * Delay in milliseconds before the SplashRunnable runs.
     */
    private static final int DELAY_IN_MS = 400;

    /**
     * Opens the main screen and passes along every extra the sender was launched with.
     * TutorialActivity calls this too, so anything the splash received still reaches MainActivity
     * after the tutorial.
     */
    public static void goToApp(Activity senderActivity) {
        Intent intent = new Intent(senderActivity, MainActivity.class);
        intent.putExtras(senderActivity.getIntent());
        senderActivity.startActivity(intent);
        // 0 means no enter animation. Only the outgoing screen fades.
        senderActivity.overridePendingTransition(0, R.anim.splash_fade_out);
    }

    /**
     * The tutorial flag is read once here, and the runnable keeps the value it had at creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideStatusBar();
        setContentView(R.layout.activity_splash);

        // Register daily effect alarm
        DailyEffectService.registerDailyEffectAlarm(this);

        // We need to take a look at the settings to know if the user has already walked through the
        // tutorial the first time.
        boolean tutorialWalkedOnceOK = SharedPreferencesHelper.getBooleanValue(this,
                TUTORIAL_WALKED_OK_ONCE_PREFS);

        // Move on after a short delay.
        new Handler().postDelayed(new SplashRunnable(this, tutorialWalkedOnceOK), DELAY_IN_MS);
    }

    /**
     * Below Jelly Bean this does nothing, so the status bar stays visible.
     */
    private void hideStatusBar() {
        // Full screen from Jelly Bean on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Launch the tutorial activity of the application, clearing the current task.
     */
    final void goToTutorial() {
        // The tutorial class comes from the application object, so the application must be a
        // MainApplication or this cast throws ClassCastException.
        Intent intent = new Intent(SplashActivity.this,
                ((MainApplication) getApplication()).getTutorialActivity());
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Goes to the tutorial on the first run, else to the app, and then closes the splash.
     */
    static class SplashRunnable implements Runnable {
        private final SplashActivity activity;
        private final boolean tutorialWalkedOnce;

        SplashRunnable(SplashActivity activity, boolean tutorialWalkedOnce) {
            this.activity = activity;
            this.tutorialWalkedOnce = tutorialWalkedOnce;
        }

        @Override
        public void run() {
            if (tutorialWalkedOnce) {
                goToApp(activity);
            } else {
                activity.goToTutorial();
            }
            activity.finish();
        }
    }
}
