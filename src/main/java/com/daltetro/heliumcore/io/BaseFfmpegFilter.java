/*
 * Builds an ffmpeg argument list that re-encodes one video at a fixed quality and can rotate it,
 * then runs it through the inherited converter. Subclasses change the command only through
 * getInput and getComplexFilters. Each string from getInput becomes an "-i" pair. The filter
 * strings are joined with commas into one -filter_complex chain, with the rotation filters first.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Use {@link #execute(java.io.File, java.io.File, int)} to pick any video and compress it.
 * It support be the video be rotated on the compression to simulate the device rotated.
 * @see com.daltetro.heliumcore.io.ImageWatermarkFfmpegFilter
 * @see TextWatermarkFfmpegFilter
 * @see com.daltetro.heliumcore.io.OverlayFrameFilter
 */
public class BaseFfmpegFilter extends BaseFfmpegConverter {

    /**
     * Value passed to ffmpeg's -q:v option in every command this class builds.
     */
    public static final int VIDEO_COMPRESSION_QUALITY = 8;

    public BaseFfmpegFilter(Context context) {
        super(context);
    }

    /**
     * Failures while building or running the command are logged and swallowed, so callers never
     * get an exception from this method.
     */
    public void execute(File inputFile, File outputFile, int rotation) {
        Timber.i("Compress and rotate video starts!");

        try {
            execute(getCommand(inputFile, outputFile, rotation), new FilterExecutionCallback(this));
        } catch (Exception e) {
            Timber.e(e, "Ffmpeg fails on BaseFfmpegFilter");
        }
    }

    /**
     * Wrapped in a new ArrayList because Arrays.asList is fixed-size, and subclasses append more
     * inputs to the returned list.
     */
    protected List<String> getInput(File inputFile, int rotation) {
        return new ArrayList<>(
                Arrays.asList(inputFile.getAbsolutePath()));
    }

    protected List<String> getComplexFilters(File inputFile, int rotation) {
        return getRotationFilter(rotation);
    }

    /**
     * For rotation 180 with no extra filters the result is -y -i <input> -strict -2 -q:v 8
     * -filter_complex vflip,hflip <output>. For rotation 0 with no filters, the -filter_complex
     * pair is left out entirely.
     */
    private String[] getCommand(File inputFile, File outputFile, int rotation) {
        ArrayList<String> commandList = new ArrayList<>();

        // Override existing
        commandList.add("-y");

        // Inputs
        for (String input : getInput(inputFile, rotation)) {
            commandList.add("-i");
            commandList.add(input);
        }

        // Experimental.
        commandList.add("-strict");
        commandList.add("-2");

        // Video quality
        commandList.add("-q:v");
        commandList.add(String.valueOf(VIDEO_COMPRESSION_QUALITY));

        List<String> filter = getComplexFilters(inputFile, rotation);

        if (!filter.isEmpty()) {
            commandList.add("-filter_complex");
            String unifiedFilter = "";
            for (String subfilter : filter) {
                if (!unifiedFilter.isEmpty()) {
                    unifiedFilter += ",";
                }
                unifiedFilter += subfilter;
            }
            commandList.add(unifiedFilter);
        }

        // Set video output.
        commandList.add(outputFile.getAbsolutePath());

        return commandList.toArray(new String[commandList.size()]);
    }

    /**
     * Maps degrees to ffmpeg filters: transpose=1 turns the frame 90 degrees clockwise,
     * transpose=2 turns it counterclockwise, and a vertical plus a horizontal flip equals 180. Any
     * other value, including negatives or 360, gives no rotation. The list is mutable so that
     * subclasses can add their filters after it.
     */
    private List<String> getRotationFilter(int rotation) {
        List<String> transposeFilter;
        switch(rotation) {
            case 90:
                transposeFilter = new ArrayList<>(Arrays.asList("transpose=1"));
                break;
            case 180:
                transposeFilter = new ArrayList<>(Arrays.asList("vflip","hflip"));
                break;
            case 270:
                transposeFilter = new ArrayList<>(Arrays.asList("transpose=2"));
                break;
            case 0:
            default:
                transposeFilter = new ArrayList<>();
        }
        return transposeFilter;
    }
}
