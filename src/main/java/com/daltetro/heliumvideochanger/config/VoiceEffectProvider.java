/*
 * Builds a fixed list of nine voice effects once, when the class loads, and hands out that same
 * list to every caller.
 */
package com.daltetro.heliumvideochanger.config;

import com.daltetro.heliumcore.model.VoiceEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the voice effects of the voice picker, in display order. They are the voices that
 * MainActivity.toggleChangeVoice knows.
 */
public class VoiceEffectProvider {
  private static final List<VoiceEffect> VOICE_EFFECTS = new ArrayList<VoiceEffect>();

  static {
    VOICE_EFFECTS.add(VoiceEffect.NO_EFFECT);
    VOICE_EFFECTS.add(VoiceEffect.HELIUM);
    VOICE_EFFECTS.add(VoiceEffect.FAST);
    VOICE_EFFECTS.add(VoiceEffect.HELIUM_DRUNK);
    VOICE_EFFECTS.add(VoiceEffect.ROBOT);
    VOICE_EFFECTS.add(VoiceEffect.SMURF);
    VOICE_EFFECTS.add(VoiceEffect.DRUNK);
    VOICE_EFFECTS.add(VoiceEffect.DRUNK_NORMAL_SPEED);
    VOICE_EFFECTS.add(VoiceEffect.NERVOUS);
  }

  public static boolean hasVoiceEffects() {
    return !VOICE_EFFECTS.isEmpty();
  }

  /**
   * The list itself is returned, not a copy, so a caller that changes it changes what every later
   * caller and hasVoiceEffects see.
   */
  public static List<VoiceEffect> getVoiceEffects() {
    return VOICE_EFFECTS;
  }
}
