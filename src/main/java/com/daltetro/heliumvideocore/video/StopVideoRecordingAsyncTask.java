/*
 * Finishes the video side of a recording off the main thread and hands the resulting MP4 to the
 * audio task. RecordAudioAndJoinVideoAsyncTask.stop creates it with the encoder it detached from
 * the activity. doInBackground stops that encoder, converts its output to MP4, and runs one of
 * three ffmpeg filters (effect overlay, plain, or watermark) into a new unprocessed file.
 * onPostExecute either marks the audio task as failed and cleans up, or stores the file and calls
 * startJoinIfReady, which joins only once the audio file is also present.
 */
package com.daltetro.heliumvideocore.video;

import android.os.AsyncTask;

import com.daltetro.heliumcore.io.BaseFfmpegFilter;
import com.daltetro.heliumcore.io.ImageWatermarkFfmpegFilter;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker.WorkingFailCause;
import com.daltetro.heliumcore.util.RecordingReportHelper;

import java.io.File;
import java.io.FileNotFoundException;

import timber.log.Timber;

class StopVideoRecordingAsyncTask extends AsyncTask<Void, Void, File> {
    final RecordAudioAndJoinVideoAsyncTask audioTask;
    final Encoder currentEncoder;

    StopVideoRecordingAsyncTask(RecordAudioAndJoinVideoAsyncTask audioTask, Encoder encoder) {
        this.audioTask = audioTask;
        this.currentEncoder = encoder;
    }

    @Override
    protected File doInBackground(Void... params) {
        this.currentEncoder.stopVideoRecording();
        RecordingReportHelper.videoStopEnd();
        // A nonzero result from encodeToMp4 means failure. Returning null sends onPostExecute down
        // the error path.
        if (this.currentEncoder.encodeToMp4(this.audioTask.activity) != 0) {
            return null;
        }
        if (this.currentEncoder.getOutputVideoFile() == null) {
            Timber.e(new FileNotFoundException(), "The encoder to mp4, but the output file does not exist :S");
            return null;
        }
        RecordingReportHelper.videoMp4End();
        File videoFile = new RecordingBuilder().newUnprocessedFile(FileExtension.MP4);
        boolean applyWatermark = this.audioTask.activity.shouldApplyWatermark();
        // An overlay effect takes precedence: its filter runs, and the separate watermark filter
        // does not.
        if (this.audioTask.activity.getCurrentVideoEffect().hasVideoEffectExtras() && this.audioTask.activity.getCurrentVideoEffect().getVideoEffectExtras().hasOverlayFrame()) {
            this.audioTask.activity.getCurrentVideoEffect().getVideoEffectExtras().getOverlayFrame().getOverlayFfmpegFilter(this.audioTask.activity).execute(this.currentEncoder.getOutputVideoFile(), videoFile, this.audioTask.activity.mEffectView.getCanvasRotation());
        } else if (!applyWatermark) {
            new BaseFfmpegFilter(this.audioTask.activity).execute(this.currentEncoder.getOutputVideoFile(), videoFile, this.audioTask.activity.mEffectView.getCanvasRotation());
        } else {
            new ImageWatermarkFfmpegFilter(this.audioTask.activity).execute(this.currentEncoder.getOutputVideoFile(), videoFile, this.audioTask.activity.mEffectView.getCanvasRotation());
        }
        RecordingReportHelper.videoCompressAndWatermark();
        // Filter success is judged only by whether the output file exists. If it does not, the
        // uncompressed encoder output is returned, so the recording is still joined with its
        // audio.
        if (videoFile.exists()) {
            return videoFile;
        }
        VideoWorkingTracker.trackWorkingFail(this.audioTask.activity, WorkingFailCause.FFMPEG_COMPRESSION);
        Timber.e(new IllegalStateException(), "Fail to compress video (watermark = " + applyWatermark + ")");
        return this.currentEncoder.getOutputVideoFile();
    }

    @Override
    protected void onPostExecute(File result) {
        if (result == null) {
            VideoWorkingTracker.trackWorkingFail(this.audioTask.activity, WorkingFailCause.RECORDING_VIDEO_STOP);
            // Set first, so that if the audio task's onSuccess or onFailure runs after this, it
            // only closes the report instead of joining or showing a second error.
            this.audioTask.fatalErrorHappennedAndWasHandled = true;
            this.audioTask.activity.showNativeErrorDialog(this.audioTask.activity.getString(R.string.error_not_possible_to_record_video));
            this.audioTask.activity.updateUIonFinishRecordingVideoWithErrors();
            this.audioTask.recordingBuilder.cleanFolders();
            return;
        }
        this.audioTask.videoMp4File = result;
        // The join starts here only if the audio file is already present; otherwise the audio
        // task's onSuccess starts it.
        this.audioTask.startJoinIfReady();
    }
}
