package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.content.Context;

import com.daltetro.heliumcore.io.OverlayFfmpegFilter;

/**
 * A frame image laid over the preview, the photos and the videos of an effect.
 */
public interface OverlayFrame {
    OverlayFfmpegFilter getOverlayFfmpegFilter(Context context);
}
