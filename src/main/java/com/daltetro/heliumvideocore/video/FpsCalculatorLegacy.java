/*
 * Estimates a frame rate from calls to onPreviewFrame. Each instance counts calls per elapsed
 * second of System.nanoTime and adds each valid second's count to static window totals, so all
 * instances feed one shared average. A separate static count and elapsed-realtime span track the
 * frames seen while recording. The static compute methods read that shared state, and the
 * recording ones also set finishedRecording to the current time.
 */
package com.daltetro.heliumvideocore.video;

import android.os.SystemClock;
import android.util.Log;

@Deprecated
public class FpsCalculatorLegacy {

    private static final String TAG = FpsCalculatorLegacy.class.getSimpleName();

    /**
     * Sum of per-second frame counts and number of seconds in the current window, shared by every
     * instance.
     */
    private static int fpsAcumCurrentWindow = 0;
    private static int fpsCountCurrentWindow = 0;
    private static int lastAvgFps = 0;
    
    static int framesWhileRecordingSoFar = 0;
    static long startedRecording = -1;
    static long finishedRecording = -1;
    
    private long timestamp = 0;
    private long timestampAcum = 0;
    private int numFramesCurrentSec = 0;
    boolean wasRecordingBefore = false;
    private static final int MIN_FPS = 3;
    private static final int NUM_SECS_PER_WINDOW = 7;

    public void onPreviewFrame(boolean isCurrentlyRecording) {
        if (isCurrentlyRecording) {
            if (wasRecordingBefore) {
                framesWhileRecordingSoFar++;
                wasRecordingBefore = true;
            } else {
                // First frame we've seen while recording
                startedRecording = SystemClock.elapsedRealtime();
                framesWhileRecordingSoFar = 1;
                wasRecordingBefore = true;
            }
        } else {
            if (wasRecordingBefore) {
                // First frame we've seen after we finished recording
                finishedRecording = SystemClock.elapsedRealtime();
            }
            wasRecordingBefore = false;
        }
        long now = System.nanoTime();
        // Because timestamp starts at 0, the first call adds the raw nanoTime value rather than a
        // gap between frames.
        timestampAcum += now - timestamp;
        timestamp = now;
        numFramesCurrentSec++;
        // A second closes once at least 1e9 ns have accumulated, so its frame count may cover
        // slightly more than one second.
        if (timestampAcum >= 1E09F) {
            if (numFramesCurrentSec >= MIN_FPS) { // filter out invalid values
                fpsAcumCurrentWindow += numFramesCurrentSec;
                fpsCountCurrentWindow += 1;
                // The window closes on the eighth counted second; eight seconds of 30 frames give
                // 240 / 8 = 30.
                if (fpsCountCurrentWindow > NUM_SECS_PER_WINDOW) {
                    lastAvgFps = computeAvgFps();
                    fpsAcumCurrentWindow = 0;
                    fpsCountCurrentWindow = 0;
                }
            }
            numFramesCurrentSec = 0;
            timestampAcum = 0;
        }
    }

    /** Computed _without_ a recording needing to be in progress */
    public static int computeAvgFps() {
        if (fpsCountCurrentWindow > 0) {
            // Integer division already truncates, so 200 / 7 yields 28 before floor is applied.
            return (int) Math.floor(fpsAcumCurrentWindow/fpsCountCurrentWindow);
        } else if (lastAvgFps > 0) {
            return lastAvgFps;
        } else {
            return 15;  // default when nothing has been measured yet
        }
    }

    /** Only correct if there was a recording in progress the whole time */
    public static float computeAvgFpsWhileRecording() {
        finishedRecording = SystemClock.elapsedRealtime();

        // With fewer than 5 recorded frames the window average is returned instead.
        if (framesWhileRecordingSoFar < 5) {
            int fallbackFps = computeAvgFps();
            Log.d(TAG, new StringBuilder("Avg FPS while recording: ").append(fallbackFps).append(" (fallback to non recording)").toString());
            return fallbackFps;
        } else {
            // The span is in milliseconds, so 300 frames over 10000 ms gives 300 / 10 = 30.0.
            final float actualFps = ((float) framesWhileRecordingSoFar) / (((float)finishedRecording - startedRecording) / 1000);
            Log.d(TAG, new StringBuilder("Avg FPS while recording: ").append(actualFps).append(". ")
                .append(framesWhileRecordingSoFar).append(" in ").append((finishedRecording-startedRecording)/1000)
                .append(" seconds. ").append(finishedRecording).append(" - ").append(startedRecording).toString());
            return actualFps;
        }
    }

    /** Only correct if there was a recording in progress the whole time */
    public static int computeTotalFramesWhileRecording() {
        // Sets the finish time even though only the frame count is returned.
        finishedRecording = SystemClock.elapsedRealtime();
        return framesWhileRecordingSoFar;
    }
}
