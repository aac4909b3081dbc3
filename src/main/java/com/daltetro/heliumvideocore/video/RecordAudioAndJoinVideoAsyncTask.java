/*
 * Records microphone audio for a video recording and coordinates the moment audio and video are
 * both ready to be joined. BaseCameraActivity starts it with the raw output file. stop() detaches
 * the activity's encoder and runs StopVideoRecordingAsyncTask, which later sets videoMp4File,
 * while the inherited recording delivers the raw audio to onSuccess, which sets micRawFile.
 * Whichever arrives second triggers the join through startJoinIfReady. When the video side fails,
 * it sets fatalErrorHappennedAndWasHandled, so the audio callbacks then only close the recording
 * report.
 */
package com.daltetro.heliumvideocore.video;

import android.content.Context;
import android.widget.Toast;

import com.daltetro.heliumcore.io.IONonFatalException.StartRecordException;
import com.daltetro.heliumcore.io.IONonFatalException.StopRecordException;
import com.daltetro.heliumcore.io.RecordingTooShortException;
import com.daltetro.heliumcore.io.async.RecordAudioAsyncTask;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker.WorkingFailCause;
import com.daltetro.heliumcore.util.RecordingReportHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

class RecordAudioAndJoinVideoAsyncTask extends RecordAudioAsyncTask {
    final BaseCameraActivity activity;
    final RecordingBuilder recordingBuilder;
    final VoiceEffect voiceEffect;
    File videoMp4File = null;
    private File micRawFile = null;
    private boolean joinStarted = false;
    boolean fatalErrorHappennedAndWasHandled = false;

    RecordAudioAndJoinVideoAsyncTask(BaseCameraActivity baseCameraActivity, Context context, File rawFile, VoiceEffect effect, RecordingBuilder recordingBuilder, VoiceEffect voiceEffect) {
        super(context, rawFile, effect);
        this.activity = baseCameraActivity;
        this.recordingBuilder = recordingBuilder;
        this.voiceEffect = voiceEffect;
    }

    @Override
    public void stop() {
        // mEncoder is cleared on the activity before the stop task runs. onPreviewFrame reads
        // mEncoder once per frame, so it stops feeding this encoder.
        if (this.activity.mEncoder != null) {
            Encoder currentEncoder = this.activity.mEncoder;
            this.activity.mEncoder = null;
            new StopVideoRecordingAsyncTask(this, currentEncoder).execute();
        }
        super.stop();
    }

    final void startJoinIfReady() {
        // Guards the null checks and the joinStarted flag together, so tryToJoinAudioToVideo runs
        // at most once even though either file can arrive last.
        synchronized (this) {
            if (this.videoMp4File != null && this.micRawFile != null) {
                if (!this.joinStarted) {
                    this.joinStarted = true;
                    this.activity.tryToJoinAudioToVideo(this.voiceEffect, this.micRawFile, this.videoMp4File);
                }
            }
        }
    }

    @Override
    public void onSuccess(File result) {
        // If the video side already failed, the raw audio is dropped and only the report is
        // closed; the video task has already shown the error and cleaned the folders.
        if (this.fatalErrorHappennedAndWasHandled) {
            RecordingReportHelper.endRecordingWithErrors(this.activity);
            return;
        }
        RecordingReportHelper.audioStopEnd();
        this.micRawFile = result;
        startJoinIfReady();
    }

    @Override
    public void onFailure(Exception ex) {
        VideoWorkingTracker.trackWorkingFail(this.activity, WorkingFailCause.RECORDING_AUDIO_STOP);
        if (this.fatalErrorHappennedAndWasHandled) {
            RecordingReportHelper.endRecordingWithErrors(this.activity);
        } else {
            int errorDialogStringResource;
            Exception exceptionToLog;
            if (ex instanceof StartRecordException) {
                StringBuilder builder = new StringBuilder();
                // Probes the device's audio record configurations and writes them into builder.
                // Whether any configuration works picks the dialog text and the Recoverable crash
                // key.
                boolean someConfigWorks = RecordAudioAsyncTask.reportAudioRecordSupportedConfigs(builder);
                Timber.i(builder.toString());
                if (someConfigWorks) {
                    errorDialogStringResource = R.string.error_dialog_some_config_supported;
                    exceptionToLog = new StartRecordException("", ex);
                    Crashlytics.setBool("Recoverable", true);
                    Timber.d("There is at least one config that works");
                } else {
                    errorDialogStringResource = R.string.error_dialog_no_configs_supported;
                    exceptionToLog = new StartRecordException("", ex);
                    Crashlytics.setBool("Recoverable", false);
                    Timber.e(new IllegalStateException(), "Oh shit, no configurations are possible on this device. We just showed them the dialog");
                }
                this.activity.showNativeErrorDialog(this.activity.getString(errorDialogStringResource));
                Timber.e(exceptionToLog, "Couldn't start recording. %s", errorDialogStringResource);
            } else if (ex instanceof StopRecordException) {
                this.activity.showNativeErrorDialog(this.activity.getString(R.string.error_cannot_stop_recording));
                Timber.e(ex, "Couldn't stop recording. %s", this.activity.getString(R.string.error_cannot_stop_recording));
            } else if (ex instanceof RecordingTooShortException) {
                ToastHelper.buildToast(this.activity, this.activity.getString(R.string.error_recording_too_short)).show();
                Timber.w("This recording was too short, we didn't fill up the minimum buffer size");
            } else if (ex instanceof IOException && ex.getMessage() != null && ex.getMessage().contains("space left")) {
                this.activity.showNativeErrorDialog(this.activity.getString(R.string.error_no_space_left_device));
                Timber.w("The device does not have enough space left in the device");
            } else {
                ToastHelper.buildToast(this.activity, this.activity.getString(R.string.error_cannot_start_recording)).show();
                Timber.e(ex, "Couldn't record: unknown error. %s", this.activity.getString(R.string.error_cannot_start_recording));
            }
            // Every failure handled here ends by leaving the recording UI state and removing the
            // recording's folders.
            this.activity.updateUIonFinishRecordingVideoWithErrors();
            this.recordingBuilder.cleanFolders();
        }
    }

    @Override
    public void onFirstReadExecuted() {
        // This flag lets onPreviewFrame start handing rendered frames to the encoder.
        this.activity.audioHasReadBytes = true;
    }

    @Override
    protected void onCancelled() {
        // A cancelled recording closes the report with errors, shows a toast, resets the UI and
        // removes the recording's folders.
        RecordingReportHelper.endRecordingWithErrors(this.activity);
        Toast.makeText(this.activity, R.string.cancelled_recording, Toast.LENGTH_LONG).show();
        super.onCancelled();
        this.activity.updateUIonFinishRecordingVideoWithErrors();
        this.recordingBuilder.cleanFolders();
    }
}
