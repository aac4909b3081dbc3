// Stand-in for the effect engine libDaltetroVideoCore (MainApplication's natives), which can't be
// had: a Robolectric shadow that skips loading the library and renders each NV21 frame unchanged,
// mirrored for a front camera, into the ARGB image and the encoder's YUV copy; MP4 wrapping hands
// on to the machine's ffmpeg. It keeps what it was last told (effect, option, touch) for the tests.
package com.daltetro.stubs.engine;

import android.media.MediaCodecInfo;

import com.daltetro.heliumvideocore.video.MainApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;

@Implements(MainApplication.class)
public class ShadowMainApplication extends ShadowApplication {

    private static final int NUM_EFFECTS = 51;

    /**
     * Number of options per effect index, enough for the option indices the effect model sends.
     */
    private static final int[][] OPTION_COUNTS = {{1, 13}, {2, 3}, {14, 12}, {19, 10}, {22, 7}, {23, 9}, {37, 4},
            {38, 30}, {40, 7}, {45, 7}, {48, 3}, {50, 11}};

    private static boolean started = false;
    private static boolean mirror;
    private static int width;
    private static int height;
    private static int effect = -1;
    private static int option = -1;
    private static int[] touch;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void native_init(String resourcePath, Object context) {
    }

    @Implementation
    protected static String[] native_funcs(int effect) {
        int count = 0;
        for (int[] optionCount : OPTION_COUNTS) {
            if (optionCount[0] == effect) {
                count = optionCount[1];
            }
        }
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = "Option " + i;
        }
        return titles;
    }

    @Implementation
    protected static String native_event(int option) {
        ShadowMainApplication.option = option;
        return null;
    }

    @Implementation
    protected static String native_touch(int action, int x, int y) {
        touch = new int[] {action, x, y};
        return null;
    }

    @Implementation
    protected static synchronized int native_start(boolean frontFacing, int inputWidth, int inputHeight, int effect) {
        if (effect < 0 || effect >= NUM_EFFECTS) {
            return -1;
        }
        // a started effect begins in its base mode, with no option
        ShadowMainApplication.effect = effect;
        option = -1;
        mirror = frontFacing;
        width = inputWidth;
        height = inputHeight;
        started = true;
        return 0;
    }

    @Implementation
    protected static synchronized int native_stop() {
        started = false;
        return 0;
    }

    @Implementation
    protected static synchronized int native_draw(byte[] yuv, int[] rgbOut, char[] message, int colorFormat, byte[] yuvOut) {
        int frameSize = width * height;
        if (!started || yuv == null || rgbOut == null || yuv.length < frameSize * 3 / 2 || rgbOut.length < frameSize
                || (yuvOut != null && yuvOut.length < frameSize * 3 / 2)) {
            return -1;
        }
        boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sourceX = mirror ? width - 1 - x : x;
                int luma = yuv[y * width + sourceX] & 0xff;
                int chroma = frameSize + (y / 2) * width + (sourceX & ~1);
                int v = (yuv[chroma] & 0xff) - 128;
                int u = (yuv[chroma + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                rgbOut[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
                if (yuvOut != null) {
                    yuvOut[y * width + x] = (byte) luma;
                    if (y % 2 == 0 && x % 2 == 0) {
                        int uIndex = planar ? frameSize + (y / 2) * (width / 2) + x / 2 : frameSize + (y / 2) * width + x;
                        int vIndex = planar ? uIndex + frameSize / 4 : uIndex + 1;
                        yuvOut[uIndex] = (byte) (u + 128);
                        yuvOut[vIndex] = (byte) (v + 128);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The effect last started, the option selected since (-1 for none), and the last touch
     * (action, x, y) or null.
     */
    public static int getEffect() {
        return effect;
    }

    public static int getOption() {
        return option;
    }

    public static int[] getTouch() {
        return touch;
    }

    public static boolean isMirrored() {
        return mirror;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /**
     * Wraps a raw H.264 stream into an MP4 at the given frame rate. Returns ffmpeg's exit status.
     */
    @Implementation
    protected static int native_cnvavc(String srcPath, String dstPath, int fps) {
        try {
            return new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-framerate", String.valueOf(fps),
                    "-f", "h264", "-i", srcPath, "-c:v", "copy", dstPath)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start().waitFor();
        } catch (IOException | InterruptedException e) {
            return -1;
        }
    }
}
