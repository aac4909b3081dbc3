/*
 * Holds one recording's figures in static fields, each read and written under the class lock
 * through synchronized methods, so several threads can report at once. startRecording clears and
 * stamps the start, stopRecording stamps the stop, the stage methods stamp their end times, and
 * joinEnd or endRecordingWithErrors log the whole report. Times come from
 * SystemClock.elapsedRealtime, which changes to the wall clock do not move.
 */
package com.daltetro.heliumcore.util;

import android.content.Context;
import android.os.SystemClock;

import timber.log.Timber;

/**
 * Statistics of the recording in progress: when each stage ended, how many frames came in and how
 * many were repeated, and why. The camera, queue and audio threads all report here.
 */
public class RecordingReportHelper {

    /**
     * Set only by startRecording and zeroed by clear, like every other field here.
     */
    private static int fpsReportedInAverage;
    private static int fixedFps;
    private static int inputWidth;
    private static int inputHeight;

    /**
     * All timestamps are elapsedRealtime ms; zero means the point has not been reached since the
     * last clear.
     */
    private static long startTime;
    private static long stopTime;
    private static long audioStopEndTime;
    private static long videoStopEndTime;
    private static long videoMp4EndTime;
    private static long videoCompressAndWatermarkTime;
    private static long joinEndTime;

    private static int audioReads;
    private static int inputFrames;
    private static int queuedFrames;
    private static long lastQueuedFrameTime;
    private static int repeatedBecauseQueueThreadSleepToMuch;
    private static int repeatedBecauseNoNewInputFrame;
    private static int repeatedBecauseNoFreeSlot;

    public static synchronized void startRecording(int fpsReportedInAverage, int fixedFpsToEncode, int inputWidth, int inputHeight) {
        // Clearing first drops every counter and stage time of the previous recording, so figures
        // never mix across recordings.
        clear();
        RecordingReportHelper.fpsReportedInAverage = fpsReportedInAverage;
        RecordingReportHelper.fixedFps = fixedFpsToEncode;
        RecordingReportHelper.inputWidth = inputWidth;
        RecordingReportHelper.inputHeight = inputHeight;
        startTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void stopRecording(Context context) {
        stopTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void clear() {
        // Chained assignment sets every listed field to 0; a field left out of these lines would
        // carry over into the next recording.
        fpsReportedInAverage = fixedFps = inputWidth = inputHeight = 0;
        startTime = stopTime = audioStopEndTime = videoStopEndTime = videoMp4EndTime = 0;
        videoCompressAndWatermarkTime = joinEndTime = lastQueuedFrameTime = 0;
        audioReads = inputFrames = queuedFrames = 0;
        repeatedBecauseQueueThreadSleepToMuch = repeatedBecauseNoNewInputFrame = repeatedBecauseNoFreeSlot = 0;
    }

    public static synchronized void audioReadBytes() {
        audioReads++;
    }

    public static synchronized void newInputFrame() {
        inputFrames++;
    }

    /**
     * frameTime is stored as given, so its unit is whatever the caller uses.
     */
    public static synchronized void queueFrame(long frameTime) {
        queuedFrames++;
        lastQueuedFrameTime = frameTime;
    }

    public static synchronized void addRepeatedFrameBecauseQueueThreadSleepToMuch() {
        repeatedBecauseQueueThreadSleepToMuch++;
    }

    public static synchronized void addRepeatedFrameBecauseNoNewInputFrame() {
        repeatedBecauseNoNewInputFrame++;
    }

    public static synchronized void addRepeatedFrameBecauseNoFreeSlot() {
        repeatedBecauseNoFreeSlot++;
    }

    public static synchronized void audioStopEnd() {
        audioStopEndTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void videoStopEnd() {
        videoStopEndTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void videoMp4End() {
        videoMp4EndTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void videoCompressAndWatermark() {
        videoCompressAndWatermarkTime = SystemClock.elapsedRealtime();
    }

    /**
     * The recording is done: its report is logged. The figures stay readable until the next
     * recording starts.
     */
    public static synchronized void joinEnd(Context context) {
        joinEndTime = SystemClock.elapsedRealtime();
        Timber.i("Recording report: %s", report());
    }

    public static synchronized void endRecordingWithErrors(Context context) {
        Timber.w("Recording ended with errors: %s", report());
        // Unlike joinEnd, this clears after logging, so getDuration and getProcessingTime return 0
        // afterwards until the next start.
        clear();
    }

    /**
     * @return the recorded time in ms, from start to stop.
     */
    public static synchronized long getDuration() {
        // Example: a start at 10000 and a stop at 16500 give 6500 ms; before stopRecording runs,
        // stopTime is 0 and the result is negative.
        return stopTime - startTime;
    }

    public static synchronized int getFixedFps() {
        return fixedFps;
    }

    /**
     * @return the time in ms from the stop of the recording to the end of the join.
     */
    public static synchronized long getProcessingTime() {
        // Takes stopTime as its origin, the same as the stage figures in the report.
        return joinEndTime - stopTime;
    }

    /**
     * Each stage figure is its end time minus stopTime, the ms it took past the stop. It is only
     * called from synchronized methods, so it reads the fields under the same lock.
     */
    private static String report() {
        return "input " + inputWidth + "x" + inputHeight + " at " + fpsReportedInAverage + " fps, encoded at "
                + fixedFps + " fps; duration " + getDuration() + " ms; stage ends after stop (ms): audio "
                + (audioStopEndTime - stopTime) + ", video " + (videoStopEndTime - stopTime) + ", mp4 "
                + (videoMp4EndTime - stopTime) + ", compress and watermark " + (videoCompressAndWatermarkTime - stopTime)
                + ", join " + getProcessingTime() + "; audio reads " + audioReads + "; frames in " + inputFrames
                + ", queued " + queuedFrames + " (last at " + lastQueuedFrameTime + "), repeated because the queue thread slept too much "
                + repeatedBecauseQueueThreadSleepToMuch + ", no new input frame " + repeatedBecauseNoNewInputFrame
                + ", no free slot " + repeatedBecauseNoFreeSlot;
    }
}
