package com.daltetro.heliumvideocore.model.videoeffect.extras;

/**
 * Extra handling of a recording made with an effect.
 */
public interface RecordingHandler {
}
