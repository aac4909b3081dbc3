package com.daltetro.heliumvideocore.model;

/**
 * How complete a recording came out: video with the effect audio, video only, or video with the
 * audio but without the voice effect.
 */
public enum MediaFileState {
    OK, ONLY_VIDEO, NO_EFFECT_AUDIO
}
