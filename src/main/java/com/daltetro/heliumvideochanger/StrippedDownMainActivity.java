/*
 * Runs a camera preview with one hard-wired sepia custom-colors effect, and leaves every recording
 * and effect-change UI hook of BaseCameraActivity empty. onCreate inflates the layout, sets up the
 * native API, binds the views and sets the public output folder. onResume sets up the camera,
 * applies the fixed effect and starts listening for settings changes; onPause undoes these steps
 * in reverse order.
 */
package com.daltetro.heliumvideochanger;

import android.os.Bundle;

import com.daltetro.heliumcore.util.ProcessingStateListener;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.model.VideoEffectOption;
import com.daltetro.heliumvideocore.video.BaseCameraActivity;
import com.daltetro.heliumvideocore.video.CameraView;
import com.daltetro.heliumvideocore.video.EffectView;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.daltetro.heliumvideocore.video.VideoConstants;

import java.io.File;
import java.util.List;

/**
 * Slim camera activity that shows a single fixed effect and no video UI updates.
 */
public class StrippedDownMainActivity extends BaseCameraActivity {

  /**
   * Passed together to setVideoEffectGroup on every resume; nothing in this activity changes them.
   */
  private static final VideoEffectGroup FIXED_EFFECT_GROUP = VideoEffectGroup.CUSTOMCOLORS;
  private static final VideoEffect FIXED_EFFECT = VideoEffect.CUSTOMCOLORS_SEPIA;

  @Override
  protected String getScreenName() {
    return "StrippedDownMainActivity";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before configureUi, because findViewById can only find views of a
    // content view that is already set.
    setContentView(R.layout.activity_main_stripped_down);
    setupNativeApi();
    configureUi();

    setPublicFolder(new File(VideoConstants.PUBLIC_FOLDER_DCIM,
        ((MainApplication) getApplication()).getPublicFolderName()));
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The camera is set up before the fixed effect is applied, and the preference listener is
    // registered last, matching onPause, which removes it first.
    setupCameraWithEffects();

    // Apply the fixed effect
    setVideoEffectGroup(FIXED_EFFECT_GROUP, FIXED_EFFECT);

    // Hook to settings changes
    mSettings.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
  }

  @Override
  protected void onPause() {
    // Unhook settings changes
    mSettings.unregisterOnSharedPreferenceChangeListener(this);

    pauseCameraWithEffects();

    super.onPause();
  }

  private void configureUi() {
    // The casts assume the cameraview and effectview ids hold a CameraView and an EffectView.
    // Touches on the effect view go to this activity's onTouch handler.
    mCameraView = (CameraView) findViewById(R.id.cameraview);
    mEffectView = (EffectView) findViewById(R.id.effectview);
    mEffectView.setOnTouchListener(this);
  }

  @Override
  protected boolean shouldApplyWatermark() {
    return false;
  }

  /**
   * These hooks are empty, so recording, picture and effect-change events cause no UI change here.
   */
  @Override
  protected void updateUIonStopVideo() {
  }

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
  protected void updateUIonSetupVideoEffectGroup(VideoEffectGroup group) {
  }

  @Override
  protected void updateUIonSetupVideoEffect(VideoEffect effect) {
  }

  @Override
  protected void updateUIonSetupVideoEffectOptions(List<VideoEffectOption> videoEffectOptions) {
  }

  @Override
  protected void updateUIonTakePicture() {
  }

  @Override
  protected void updateUIonProcessingStateChange(ProcessingStateListener.ProcessingState state) {
  }
}
