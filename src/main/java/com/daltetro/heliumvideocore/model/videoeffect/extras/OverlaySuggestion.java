package com.daltetro.heliumvideocore.model.videoeffect.extras;

/**
 * A suggestion drawn over the camera preview.
 */
public interface OverlaySuggestion {
}
