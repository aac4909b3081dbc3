/*
 * Supplies an overlay frame as an FFmpeg filter by keeping an asset name and creating a new
 * OverlayFrameFilter for that asset and the given context on each getOverlayFfmpegFilter call.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras.impl;

import android.content.Context;

import com.daltetro.heliumcore.io.OverlayFfmpegFilter;
import com.daltetro.heliumcore.io.OverlayFrameFilter;
import com.daltetro.heliumvideocore.model.videoeffect.extras.OverlayFrame;

/**
 * A simple overlay frame, applied as an FFmpeg filter.
 */
public class SimpleOverlayFrame implements OverlayFrame {

    private String assetName;

    public SimpleOverlayFrame(String assetName){
        this.assetName = assetName;
    }

    @Override
    public OverlayFfmpegFilter getOverlayFfmpegFilter(Context context) {
        return new OverlayFrameFilter(context, assetName);
    }
}
