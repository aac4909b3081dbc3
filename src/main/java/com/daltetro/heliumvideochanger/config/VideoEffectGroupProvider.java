/*
 * Builds, once at class load, the ordered list of effect groups the app offers, and hands out that
 * same list on every call. Groups are filled by chaining add calls with effects. Some effects are
 * wrapped with inapp and a Constants.InApp value, and others with crossPromotion and a
 * CrossPromotion package name.
 */
package com.daltetro.heliumvideochanger.config;

import com.daltetro.heliumvideochanger.crosspromotions.CrossPromotion;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the video effect group configuration to use.
 */
public class VideoEffectGroupProvider {

  /**
   * The list order is the order callers get: no-op, mirrors, four-way mirrors, nervous, daily
   * surprise, retro color and quizzes cross-promotion, seven groups in all. DAILY_SURPRISE is
   * added here without effects of its own.
   */
  private static final List<VideoEffectGroup> videoEffectGroups = new ArrayList<VideoEffectGroup>();

  static {
    // Add the noop effect
      videoEffectGroups.add(VideoEffectGroup.NOOPERATION
              .add(VideoEffect.NOOPERATION));

    // Create Mirrors group
    videoEffectGroups.add(VideoEffectGroup.MIRRORS
            .add(VideoEffect.SIMURA_TOP)
            .add(VideoEffect.SIMURA_LEFT)
            .add(VideoEffect.SIMURA_RIGHT)
            .add(VideoEffect.SIMURA_BOTTOM)
            .add(VideoEffect.SIMURA_TOP_SEPIA)
            .add(VideoEffect.SIMURA_TOP_CYAN)
            .add(VideoEffect.SIMURA_TOP_BLUE)
            .add(VideoEffect.SIMURA_TOP_YELLOW)
            .add(VideoEffect.SIMURA_TOP_BW));

    // Create Mirrors4 effect
    videoEffectGroups.add(VideoEffectGroup.MIRRORS_FOUR
            .add(VideoEffect.SIMURA_TOP_LEFT)
            .add(VideoEffect.SIMURA_TOP_RIGHT)
            .add(VideoEffect.SIMURA_BOTTOM_LEFT.inapp(Constants.InApp.MIRRORS))
            .add(VideoEffect.SIMURA_BOTTOM_RIGHT.inapp(Constants.InApp.MIRRORS))
            .add(VideoEffect.SIMURA_TOP_LEFT_BW.inapp(Constants.InApp.MIRRORS)));

    // Create Nervous effect
    videoEffectGroups.add(VideoEffectGroup.NERVOUS
            .add(VideoEffect.NERVOUSHALF_MIRROR_DELAY.inapp(Constants.InApp.NERVOUS))
            .add(VideoEffect.NERVOUSHALF_COPY_NERVOUS.inapp(Constants.InApp.NERVOUS))
            .add(VideoEffect.NERVOUSHALF_COPY_DELAY.inapp(Constants.InApp.NERVOUS)));

    // Add the daily surprise group
    videoEffectGroups.add(VideoEffectGroup.DAILY_SURPRISE);

    // Retro color group cross-promoting the vintage app
    videoEffectGroups.add(VideoEffectGroup.RETRO_COLOR
            .add(VideoEffect.CUSTOMCOLORS_GREYSCALE_WITH_8MM.crossPromotion(
                    CrossPromotion.VINTAGE.getPackageName())));

    // Cross-promotion group for the quizzes app
    videoEffectGroups.add(VideoEffectGroup.CROSS_PROMOTION_QUIZZES
            .add(VideoEffect.CUSTOMCOLORS_GREYSCALE.crossPromotion(
                    CrossPromotion.QUIZZES.getPackageName())));
  }

  /**
   * Returns the internal list itself, so a caller that changes it alters the groups seen
   * everywhere else.
   */
  public static List<VideoEffectGroup> getVisibleVideoGroups() {
    return videoEffectGroups;
  }
}
