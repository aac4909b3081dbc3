/*
 * Holds three static effect lists built once when the class loads: six fixed daily-surprise
 * effects, eight candidates for random selection, and a combined list of all fourteen with the
 * fixed effects first. The getters return these lists themselves rather than copies, so any change
 * a caller makes is seen by every later caller.
 */
package com.daltetro.heliumvideochanger.config;

import com.daltetro.heliumvideocore.model.VideoEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Determines the effects that should be in the daily surprise group.
 */
public class DailySurpriseEffectProvider {
  private static final List<VideoEffect> DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS =
          new ArrayList<VideoEffect>();
  private static final List<VideoEffect> DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS =
          new ArrayList<VideoEffect>();
  private static final List<VideoEffect> DAILY_SURPRISE_ALL_VIDEO_EFFECTS_MIRRORS =
          new ArrayList<VideoEffect>();

  static {
    // Fixed daily surprise effects
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.CUSTOMFIXEDWARP_HAPPY);
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.CHAMELEON);
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.PUP);
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.TRANSFORM);
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.RADIOAC);
    DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.EDGEBLUR_WHITE_STRONG);

    // Effects for the random daily surprise selection
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.CUSTOMFIXEDWARP_PINCH);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.CYCLE);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.NERVOUSHALF);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.RIPPLE);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.SLOFAST);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.VERTIGO_SLOW);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.WARHOL);
    DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS.add(VideoEffect.AGING);

    // The combined list is filled from the other two at load time only, so effects later added to
    // the fixed or random list through a getter do not appear in it.
    DAILY_SURPRISE_ALL_VIDEO_EFFECTS_MIRRORS.addAll(DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS);
    DAILY_SURPRISE_ALL_VIDEO_EFFECTS_MIRRORS.addAll(DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS);
  }

  public static List<VideoEffect> getFixedDailySurpriseEffects() {
    return DAILY_SURPRISE_FIXED_VIDEO_EFFECTS_MIRRORS;
  }

  /**
   * No selection happens here; this list only supplies the candidates, and the caller decides
   * which one is used.
   */
  public static List<VideoEffect> getRandomDailySurpriseEffects() {
    return DAILY_SURPRISE_RANDOM_VIDEO_EFFECTS_MIRRORS;
  }

  public static List<VideoEffect> getAllDailySurpriseEffects() {
    return DAILY_SURPRISE_ALL_VIDEO_EFFECTS_MIRRORS;
  }
}
