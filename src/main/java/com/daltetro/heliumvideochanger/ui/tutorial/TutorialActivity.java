/*
 * Runs the tutorial pager on top of TutorialBaseActivity, supplying the pages and, for each page
 * position, the effect group and effect of the TutorialFrame at that index. When the tutorial ends
 * it stores the flag that SplashActivity reads, then opens the main app and closes itself.
 */
package com.daltetro.heliumvideochanger.ui.tutorial;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import com.daltetro.heliumcore.util.ProcessingStateListener;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.ui.splash.SplashActivity;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.ui.tutorial.TutorialBaseActivity;

public class TutorialActivity extends TutorialBaseActivity {

    private static final String YOUTUBE_SAMPLE_ID = "BwjgfH2FvZc";

    private TutorialPagerAdapter tutorialPagerAdapter;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateUIonProcessingStateChange(ProcessingStateListener.ProcessingState processingState) {
        // No UI changed needed
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so getPagerAdapter already returns this adapter, not null,
        // while the base setup runs.
        tutorialPagerAdapter = new TutorialPagerAdapter(this, getSupportFragmentManager());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected VideoEffectGroup getVideoEffectGroup(int position) {
        // Position indexes the enabled frames in declaration order, so position 1 gives
        // FRAME_CAMERA's CUSTOMCOLORS group; a position past the last frame throws an
        // IndexOutOfBoundsException.
        return TutorialFrame.getEnabledFrames().get(position).getVideoEffectGroup();
    }

    @Override
    protected VideoEffect getVideoEffect(int position) {
        return TutorialFrame.getEnabledFrames().get(position).getVideoEffect();
    }

    @Override
    protected PagerAdapter getPagerAdapter() {
        return tutorialPagerAdapter;
    }

    @Override
    protected void onTutorialFinished() {
        // Saved before leaving so the next splash screen reads true and goes straight to the app.
        SharedPreferencesHelper.saveBooleanValue(this, SplashActivity.TUTORIAL_WALKED_OK_ONCE_PREFS, true);
        SplashActivity.goToApp(TutorialActivity.this);
        finish();
    }

    @Override
    protected String getScreenName() {
        return "Tutorial";
    }
}
