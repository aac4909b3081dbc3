package com.daltetro.heliumvideocore.video;

import android.os.SystemClock;

/**
 * Average preview frame rate since the last reset. Frames are counted per second, and a second
 * with fewer than MIN_FPS frames is left out of the average.
 */
public class FpsCalculator {

    private static final int MIN_FPS = 3;
    private static final int DEFAULT_FPS = 15; // until a whole second has been measured

    private static long secondStartTime = 0;
    private static int framesCurrentSecond = 0;
    private static int framesCounted = 0;
    private static int secondsCounted = 0;

    public static synchronized void reset() {
        secondStartTime = 0;
        framesCurrentSecond = 0;
        framesCounted = 0;
        secondsCounted = 0;
    }

    /*
     * Called from the preview thread.
     */
    public static synchronized void onPreviewFrame() {
        long now = SystemClock.elapsedRealtime();
        if (secondStartTime == 0) {
            secondStartTime = now;
        }
        framesCurrentSecond++;
        if (now - secondStartTime >= 1000) {
            if (framesCurrentSecond >= MIN_FPS) {
                framesCounted += framesCurrentSecond;
                secondsCounted++;
            }
            framesCurrentSecond = 0;
            secondStartTime = now;
        }
    }

    public static synchronized int computeAvgFps() {
        return secondsCounted > 0 ? framesCounted / secondsCounted : DEFAULT_FPS;
    }
}
