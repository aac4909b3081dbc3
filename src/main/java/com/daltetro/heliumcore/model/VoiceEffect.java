/*
 * Lists the voice effects. Each holds a view id, an icon, speed, pitch, rate and volume values for
 * processing, an audio/video speed sync factor, and name and description strings. Getters expose
 * each value. getAllVoiceEffects picks the six effects offered to the user in display order, and
 * getAllVoiceEffectsText turns that same list into names, tagging the locked ones with " (PRO)"
 * unless all voices are purchased.
 */
package com.daltetro.heliumcore.model;

import android.content.Context;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.config.Constants;
import com.daltetro.heliumcore.inapp.InAppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice effect enum with different options.
 */
public enum VoiceEffect {
    /**
     * Constructor order is view id, icon, speed, pitch, rate, volume, speed sync, name,
     * description; every float of this effect is zero.
     */
    NO_EFFECT(R.id.no_voice, R.drawable.ic_cancel_white_48dp, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, R.string.voice_no_effect, R.string.voice_no_effect_desc),
    HELIUM(R.id.helium_voice, R.drawable.ic_action_balloon, 1f, 1.9f, 1f, 1f, 1.0f, R.string.voice_helium, R.string.voice_helium_desc),
    /**
     * A speed sync other than 1.0 (0.7 here) makes hasDifferentSpeedSyncAudioVideo return true.
     */
    FAST(R.id.fast_voice, R.drawable.ic_action_mic, 1.5f, 1.9f, 1f, 1f, 0.7f, R.string.voice_fast, R.string.voice_fast_desc),
    HELIUM_DRUNK(R.id.helium_drunk_voice, R.drawable.ic_action_mic, 0.6f, 1.9f, 1f, 1f, 1.7f, R.string.voice_helium_drunk, R.string.voice_helium_drunk_desc),
    ROBOT(R.id.robot_voice, R.drawable.ic_voice_robot, 1f, 0.6f, 1f, 4f, 1f, R.string.voice_robot, R.string.voice_robot_desc),
    SMURF(R.id.smurf_voice, R.drawable.ic_voice_smurf, 1f, 5f, 1f, 0.7f, 1f, R.string.voice_smurf, R.string.voice_smurf_desc),
    DARTHVADER(R.id.darth_vader_voice, R.drawable.ic_action_mic, 1f, 0.8f, 0.8f, 7f, 1.f, R.string.voice_darth_vader, R.string.voice_darth_vader_desc),
    DRUNK(R.id.drunk_voice, R.drawable.ic_voice_drunk, 0.8f, 1.5f, 0.7f, 1f, 1.8f, R.string.voice_drunk, R.string.voice_drunk_desc),
    /**
     * Reuses the name and description strings of DRUNK, so the two show the same text; it keeps
     * DRUNK's pitch with speed, rate and sync at 1.
     */
    DRUNK_NORMAL_SPEED(R.id.drunk_normal_speed_voice, R.drawable.ic_action_mic, 1f, 1.5f, 1f, 1f, 1f, R.string.voice_drunk, R.string.voice_drunk_desc),
    NERVOUS(R.id.nervous_voice, R.drawable.ic_voice_nervous, 1.5f, 1f, 1f, 1f, 0.7f, R.string.voice_nervous, R.string.voice_nervous_desc);

    private int id;
    private int iconResId;
    private float speed;
    private float pitch;
    private float rate;
    private float volume;
    private float speedSyncAudioVideo;

    private int nameResId;
    private int descResId;

    // Audio/video speed sync factor of an effect that doesn't change the speed.
    private static final float DEFAULT_SPEED_SYNC = 1.0f;

    VoiceEffect(int id, int resId, float speed, float pitch, float rate,
                float volume, float speedSyncAudioVideo, int nameResId, int descResId) {
        this.id = id;
        this.iconResId = resId;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = rate;
        this.volume = volume;
        this.speedSyncAudioVideo = speedSyncAudioVideo;
        this.nameResId = nameResId;
        this.descResId = descResId;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final float getPitch() {
        return this.pitch;
    }

    public final float getRate() {
        return this.rate;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final float getSpeedSyncAudioVideo() {
        return this.speedSyncAudioVideo;
    }

    public final boolean hasDifferentSpeedSyncAudioVideo() {
        // Uses an exact float comparison against 1.0: FAST (0.7) and DRUNK (1.8) give true and
        // HELIUM (1.0) gives false, while NO_EFFECT, whose 0.0 also differs, is ruled out by the
        // second check.
        return this.speedSyncAudioVideo != DEFAULT_SPEED_SYNC && !this.equals(VoiceEffect.NO_EFFECT);
    }

    /**
     * @return string resource id used for the name of the effect.
     */
    public final int getNameResId() {
        return this.nameResId;
    }

    /**
     * @return string resource id used for the description of the effect.
     */
    public final int getDescResId() {
        return this.descResId;
    }

    /**
     * Return the list of voice effects that are offered to the user.
     *
     * @return all voice effects that could be applied for the audio.
     */
    public static List<VoiceEffect> getAllVoiceEffects() {
        // A new list is built on each call, so callers may change it; NO_EFFECT, HELIUM_DRUNK,
        // DARTHVADER and DRUNK_NORMAL_SPEED are left out.
        List<VoiceEffect> result = new ArrayList<VoiceEffect>();
        result.add(HELIUM);
        result.add(ROBOT);
        result.add(SMURF);
        result.add(FAST);
        result.add(DRUNK);
        result.add(NERVOUS);
        return result;
    }

    /**
     * Return the names of all voice effects, marking with " (PRO)" the ones that are locked until
     * all voices are purchased.
     */
    public static List<CharSequence> getAllVoiceEffectsText(Context context) {
        List<CharSequence> resultAllVoiceEffectsTextList = new ArrayList<CharSequence>();

        // Read once per call, before the loop, so every entry of one list reflects the same
        // purchase state.
        boolean allVoicesPurchased = InAppManager.isFeaturePurchased(context, Constants.InApp.ALL_VOICES);

        for (VoiceEffect voiceEffect : getAllVoiceEffects()) {
            if (allVoicesPurchased) {
                resultAllVoiceEffectsTextList.add(context.getString(voiceEffect.getNameResId()));
            } else {
                // Only DRUNK and NERVOUS are locked, and the loop follows getAllVoiceEffects'
                // order, so without the purchase the fifth and sixth names carry the suffix.
                if (voiceEffect.equals(VoiceEffect.DRUNK) || voiceEffect.equals(VoiceEffect.NERVOUS)) {
                    resultAllVoiceEffectsTextList.add(context.getString(voiceEffect.getNameResId()) + " (PRO)");
                } else {
                    resultAllVoiceEffectsTextList.add(context.getString(voiceEffect.getNameResId()));
                }
            }
        }

        return resultAllVoiceEffectsTextList;
    }
}
