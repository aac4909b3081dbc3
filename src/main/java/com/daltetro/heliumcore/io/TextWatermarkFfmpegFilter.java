/*
 * Burns a fixed text into the bottom-right corner of a video with ffmpeg's drawtext filter. The
 * font file is copied by execute from the fonts assets into the ffmpeg home before the command
 * runs. The drawtext filter is appended after the parent's rotation filters, so the text is placed
 * upright on the rotated frame.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.File;
import java.util.List;

public class TextWatermarkFfmpegFilter extends BaseFfmpegFilter {

    private static final String WATERMARK_TEXT = "HELIUM VIDEO BOOTH!";
    private static final String FONT_FILE = "nudgewink_regular.otf";
    private static final int MARGIN = 10;
    /**
     * drawtext expressions: on a 640x480 video with text 300 by 30 pixels they give x = 330 and y
     * = 440.
     */
    private static final String X_POSITION = "main_w-text_w-" + MARGIN;
    private static final String Y_POSITION = "main_h-text_h-" + MARGIN;
    private static final int FONT_SIZE = 30;
    private static final String FONT_COLOR = "white";
    private static final String SHADOW_COLOR = "black";
    private static final int SHADOW_X = 1;
    private static final int SHADOW_Y = 1;

    public static final String FONT_ASSET_FOLDER = "fonts";

    public TextWatermarkFfmpegFilter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getComplexFilters(File inputFile, int rotation) {
        List<String> complexFilters = super.getComplexFilters(inputFile, rotation);
        // The text is wrapped in single quotes so its spaces stay inside one option value of the
        // filter string. The font path points into the ffmpeg home, where execute puts the font.
        complexFilters.add("drawtext=fontfile="
                + BaseFfmpegConverterHelper.getPathOnFfmpegHome(getContext(), FONT_FILE)
                + ":text=" + "'" + WATERMARK_TEXT + "'"
                + ":fontsize=" + FONT_SIZE
                + ":fontcolor=" + FONT_COLOR
                + ":shadowcolor=" + SHADOW_COLOR
                + ":shadowx=" + SHADOW_X
                + ":shadowy=" + SHADOW_Y
                + ":x=" + X_POSITION
                + ":y=" + Y_POSITION);
        return complexFilters;
    }

    @Override
    public void execute(File inputFile, File outputFile, int rotation) {
        // Must run before super.execute because drawtext reads the font from that path. An
        // existing copy is kept as it is.
        BaseFfmpegConverterHelper.copyAssetFileOnFfmpegHome(getContext(),
                FONT_ASSET_FOLDER + File.separator + FONT_FILE, FONT_FILE, false);
        super.execute(inputFile, outputFile, rotation);
    }

}
