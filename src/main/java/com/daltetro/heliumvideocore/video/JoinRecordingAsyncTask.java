/*
 * Finishes a recording through two callbacks overridden from a superclass that is given a sound
 * file, a video file and an output file. On success it closes the join report, sends a "Record"
 * tracking event with the media state passed in, builds the recording and updates the activity. On
 * failure it sends the same event with ONLY_VIDEO and the exception message, picks one of three
 * failure causes with its own error display, then finishes the UI and cleans folders. The
 * activity, media state and builder are set once in the constructor and read by both callbacks.
 */
package com.daltetro.heliumvideocore.video;

import android.content.Context;

import com.daltetro.heliumcore.io.NativeNonFatalException;
import com.daltetro.heliumcore.io.async.SpecialJoinAudioToVideoAsyncTask;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.tracking.Tracking;
import com.daltetro.heliumcore.tracking.Tracking.RangeGranularity;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker.WorkingFailCause;
import com.daltetro.heliumcore.util.RecordingReportHelper;
import com.daltetro.heliumvideocore.model.MediaFileState;
import com.pixable.trackingwrap.TrackingWrap;

import java.io.File;

import timber.log.Timber;

/**
 * Final join of audio and video. Success builds the recording and reports its state. Failure is
 * tracked as ONLY_VIDEO.
 */
class JoinRecordingAsyncTask extends SpecialJoinAudioToVideoAsyncTask {
    final BaseCameraActivity activity;
    final MediaFileState mediaFileState;
    final RecordingBuilder recordingBuilder;

    /**
     * The first eight arguments go to the superclass unchanged, and only the last three and the
     * activity are kept here for the callbacks.
     */
    JoinRecordingAsyncTask(BaseCameraActivity baseCameraActivity, Context context, File soundFile, File videoFile, File outputFile, float delay, boolean deleteOriginalSoundFile, boolean deleteOriginalVideoFile, VoiceEffect voiceEffect, MediaFileState mediaFileState, RecordingBuilder recordingBuilder) {
        super(context, soundFile, videoFile, outputFile, delay, deleteOriginalSoundFile, deleteOriginalVideoFile, voiceEffect);
        this.activity = baseCameraActivity;
        this.mediaFileState = mediaFileState;
        this.recordingBuilder = recordingBuilder;
    }

    @Override
    public void onSuccess() {
        RecordingReportHelper.joinEnd(this.activity);
        trackRecordEvent(this.mediaFileState, null);
        // The recording is built before the user is notified and the UI is finished.
        this.recordingBuilder.build();
        // On success the user is notified with the state given at construction, while the
        // unknown-failure branch below passes ONLY_VIDEO instead.
        this.activity.notifyToUserSpecificError(this.mediaFileState);
        this.activity.updateUIonFinishRecordingVideo();
    }

    @Override
    public void onFailure(Exception ex) {
        RecordingReportHelper.joinEnd(this.activity);
        trackRecordEvent(MediaFileState.ONLY_VIDEO, ex);
        // This check runs first, so a NativeNonFatalException gets the native-binary dialog even
        // if its message mentions running out of space.
        if (ex instanceof NativeNonFatalException) {
            VideoWorkingTracker.trackWorkingFail(this.activity, WorkingFailCause.JOIN_NON_FATAL);
            this.activity.showNativeErrorDialog(this.activity.getString(R.string.error_native_binary_failed));
            Timber.e(ex, "The native binary execution failed. %s", this.activity.getString(R.string.error_native_binary_failed));
        } else if (ex.getMessage() == null || !ex.getMessage().contains("No space left on")) {
            VideoWorkingTracker.trackWorkingFail(this.activity, WorkingFailCause.JOIN_UNKNOWN);
            this.activity.notifyToUserSpecificError(MediaFileState.ONLY_VIDEO);
            Timber.e(ex, "The raw to wav conversion failed. %s", ex.getMessage());
        } else {
            VideoWorkingTracker.trackWorkingFail(this.activity, WorkingFailCause.JOIN_NO_SPACE_LEFT);
            this.activity.showNativeErrorDialog(this.activity.getString(R.string.error_joining_video_no_space_left));
            Timber.e(ex, "No space left on device");
        }
        // The UI is finished and the folders cleaned on every failure path.
        this.activity.updateUIonFinishRecordingVideo();
        this.recordingBuilder.cleanFolders();
    }

    /**
     * Success passes a null exception, so the event reports "None" as the exception type, and
     * failure reports the exception's message.
     */
    private void trackRecordEvent(MediaFileState mediaFileState, Exception ex) {
        String exceptionName = null;
        if (ex != null) {
            // This placeholder is kept if getMessage throws. A null message is reported as "None".
            exceptionName = "Error during printing error :S";
            try {
                exceptionName = ex.getMessage();
            } catch (Exception e) {
            }
        }
        // Both times are divided by 1000 and bucketed in twos. For example, 7500 becomes 7.
        TrackingWrap.get().trackEvent(this.activity, new BaseCameraActivity.BaseCameraActivityEventBuilder(this.activity).addCurrentState().name("Record").property("Termination", mediaFileState.name()).property("Exception type", exceptionName == null ? "None" : exceptionName).property("Duration", Tracking.computeReadableCount((int) RecordingReportHelper.getDuration() / 1000, RangeGranularity.TWOS)).property("Fixed fps", Tracking.computeReadableCount(RecordingReportHelper.getFixedFps(), RangeGranularity.TWOS)).property("Processing time", Tracking.computeReadableCount((int) RecordingReportHelper.getProcessingTime() / 1000, RangeGranularity.TWOS)).build());
    }
}
