/*
 * Adds one image as a second ffmpeg input and an overlay filter at the end of the filter chain.
 * Any rotation filter from the parent therefore runs first, and the image lands on the rotated
 * frame. Subclasses supply only the image's file name in the ffmpeg home and its position. Both
 * final methods append to the lists the parent returns.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;
import android.graphics.Canvas;

import java.io.File;
import java.util.List;

public abstract class OverlayFfmpegFilter extends BaseFfmpegFilter {

    /**
     * Asset folder that subclasses read their overlay images from.
     */
    public static final String OVERLAY_ASSET_FOLDER = "overlay";

    public OverlayFfmpegFilter(Context context) {
        super(context);
    }

    @Override
    protected final List<String> getInput(File inputFile, int rotation) {
        List<String> inputFiles = super.getInput(inputFile, rotation);
        inputFiles.add(BaseFfmpegConverterHelper.getPathOnFfmpegHome(getContext(), getInputImageName(inputFile, rotation)));
        return inputFiles;
    }

    @Override
    protected final List<String> getComplexFilters(File inputFile, int rotation) {
        List<String> complexFilters = super.getComplexFilters(inputFile, rotation);
        complexFilters.add("overlay=" + getOverlayPosition(inputFile, rotation));
        return complexFilters;
    }

    abstract public void drawOverlay(Canvas canvas);
    abstract public String getOverlayAssetPath();
    abstract protected String getInputImageName(File inputFile, int rotation);
    abstract protected String getOverlayPosition(File inputFile, int rotation);
}
