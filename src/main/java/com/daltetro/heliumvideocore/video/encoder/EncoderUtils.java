package com.daltetro.heliumvideocore.video.encoder;

/**
 * Frame rate and timing helpers shared by the encoder and its frame buffer.
 */
public final class EncoderUtils {

    private static final int MIN_FIXED_FPS = 10;
    private static final int MAX_FIXED_FPS = 30;
    private static final int FIXED_FPS_STEP = 5;

    private EncoderUtils() {
    }

    /**
     * Rounds a measured rate to the nearest rate the encoder is fed at: 10, 15, 20, 25 or 30.
     */
    public static int getFixedFps(int averageFps) {
        int fixedFps = Math.round((float) averageFps / FIXED_FPS_STEP) * FIXED_FPS_STEP;
        return Math.max(MIN_FIXED_FPS, Math.min(MAX_FIXED_FPS, fixedFps));
    }

    /**
     * Time of frame number frameIndex from the first frame, for a constant fps.
     */
    public static long computePresentationTimeInMilliseconds(long frameIndex, int fps) {
        return frameIndex * 1000 / fps;
    }
}
