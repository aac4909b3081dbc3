/*
 * Base for tutorial screens that show a live camera preview with an effect behind a pager of
 * tutorial pages. Subclasses supply the pager adapter, the effect group and effect for a page
 * position, and the finish action. onResume applies the effect for the current page. nextFrame
 * either advances one page or, on the last page, calls onTutorialFinished. Each page change swaps
 * the Next and Finish labels. On a first run the activity also launches the test executor.
 */
package com.daltetro.heliumvideocore.ui.tutorial;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.daltetro.commonlibraries.viewpagerutils.EnhancedViewPager;
import com.daltetro.commonlibraries.viewpagerutils.FadePageTransformer;
import com.daltetro.commonlibraries.viewpagerutils.ViewPagerHackedScroller;
import com.daltetro.heliumcore.io.test.TestsExecutor;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.model.VideoEffectOption;
import com.daltetro.heliumvideocore.video.BaseCameraActivity;
import com.daltetro.heliumvideocore.video.CameraView;
import com.daltetro.heliumvideocore.video.EffectView;
import com.daltetro.heliumvideocore.video.R;

import java.util.List;

import timber.log.Timber;

public abstract class TutorialBaseActivity extends BaseCameraActivity {

    private static int TUTORIAL_FADE_DURATION = 1500;

    private EnhancedViewPager viewPager;
    private View nextLabel;
    private View finishLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout, native setup and views are created only when the base class has provided
        // mSettings, and onResume and onPause use mSettings and viewPager directly.
        if(mSettings != null) {
            setContentView(R.layout.activity_tutorial);
            setupNativeApi();
            configureUi();

            // If it's the first time the app runs, let's run some tests
            if(ApplicationVersionHelper.getNumUses(this) <= 1){
                TestsExecutor.execAllTests(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setup and listener registration happen on every resume and are undone in reverse order
        // in onPause, so preference changes are heard only while the activity is in the
        // foreground.
        setupCameraWithEffects();
        updateVideoEffect();
        mSettings.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        mSettings.unregisterOnSharedPreferenceChangeListener(this);
        pauseCameraWithEffects();

        super.onPause();
    }

    /**
     * With a three-page adapter, positions 0 and 1 move to the next page; position 2 is the last
     * page (count 3 minus 1), so the tutorial finishes instead.
     */
    public void nextFrame(@SuppressWarnings("unused") View view) {
        if (isPagerOnLastPage()) {
            onTutorialFinished();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    private void configureUi() {
        mCameraView = (CameraView) findViewById(R.id.cameraview);
        mEffectView = (EffectView) findViewById(R.id.effectview);
        mEffectView.setOnTouchListener(this);

        nextLabel = findViewById(R.id.tutorial_next);
        finishLabel = findViewById(R.id.tutorial_finish);

        viewPager = (EnhancedViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(getPagerAdapter());
        viewPager.setPageTransformer(false, new FadePageTransformer());
        viewPager.setPagingEnabled(false);
        ViewPagerHackedScroller.hack(viewPager, TUTORIAL_FADE_DURATION);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only the labels are refreshed when the page changes; the effect is applied in
            // updateVideoEffect, which this class calls only from onResume.
            @Override
            public void onPageSelected(int position) {
                Timber.d("Page #%d selected", position);
                updateNextLabelsVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Until a page is first selected, the labels keep whatever visibility the layout gives them.
     * With three pages, positions 0 and 1 show Next and hide Finish, and position 2 shows Finish
     * and hides Next.
     */
    final void updateNextLabelsVisibility() {
        if (isPagerOnLastPage()) {
            nextLabel.setVisibility(View.GONE);
            finishLabel.setVisibility(View.VISIBLE);
        } else {
            nextLabel.setVisibility(View.VISIBLE);
            finishLabel.setVisibility(View.GONE);
        }
    }

    final void updateVideoEffect() {
        // Both the group and the effect are looked up with the same current page index.
        setVideoEffectGroup(getVideoEffectGroup(viewPager.getCurrentItem()), getVideoEffect(viewPager.getCurrentItem()));

    }

    private boolean isPagerOnLastPage() {
        // Counts pages with a fresh getPagerAdapter call, so this check matches the pager only
        // while that method returns an adapter with the same count as the one set in configureUi.
        return viewPager.getCurrentItem() == getPagerAdapter().getCount() - 1;
    }

    /**
     * Called with the pager's current position from updateVideoEffect.
     */
    abstract protected VideoEffectGroup getVideoEffectGroup(int position);

    abstract protected VideoEffect getVideoEffect(int position);

    /**
     * Called by nextFrame when the user presses on the last page.
     */
    abstract protected void onTutorialFinished();

    /**
     * Called in configureUi to install the adapter and again for every last-page check.
     */
    abstract protected PagerAdapter getPagerAdapter();

    // Base activity empty methods
    @Override
    protected void updateUIonStopVideo() {

    }

    /**
     * These BaseCameraActivity hooks are all empty, so recording and effect-setup events cause no
     * UI change on the tutorial screen.
     */
    @Override
    protected void updateUIonFinishRecordingVideo() {

    }

    @Override
    protected void updateUIonFinishRecordingVideoWithErrors() {

    }

    @Override
    protected void updateUIonStartVideo() {

    }

    @Override
    protected void updateUIonSetupVideo() {

    }

    @Override
    protected void updateUIonPauseVideo() {

    }

    @Override
    protected void updateUIonSetupVideoEffectGroup(VideoEffectGroup videoEffectGroup) {

    }

    @Override
    protected void updateUIonSetupVideoEffectOptions(List<VideoEffectOption> videoEffectOptions) {

    }

    @Override
    protected void updateUIonSetupVideoEffect(VideoEffect videoEffect) {

    }

    @Override
    protected void updateUIonTakePicture() {

    }

    /**
     * Always false, so nothing captured from the tutorial gets a watermark.
     */
    @Override
    protected boolean shouldApplyWatermark() {
        return false;
    }
}
