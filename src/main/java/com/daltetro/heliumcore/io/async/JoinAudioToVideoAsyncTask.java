package com.daltetro.heliumcore.io.async;

import android.content.Context;
import android.os.AsyncTask;

import com.daltetro.heliumcore.io.JoinAudioToVideoConverter;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Joins an audio file to a video file into an output video file.
 */
public abstract class JoinAudioToVideoAsyncTask extends AsyncTask<Void, Void, Void> {
    Context context;

    private final File audioFile;
    private final File videoFile;
    final File outputVideoFile;
    private float delay;
    VoiceEffect voiceEffect;

    /**
     * Set on the background thread, including from the converter callbacks, and read in
     * onPostExecute, where null means success. Subclasses read it too, to decide what to publish.
     */
    protected Exception exception = null;

    /**
     * @param audioFile       audio file to be merged
     * @param videoFile       video file to be merged
     * @param outputVideoFile file with the final video
     * @param delay           delay between audio and video
     */
    public JoinAudioToVideoAsyncTask(Context context, File audioFile, File videoFile,
                                     File outputVideoFile, float delay, VoiceEffect voiceEffect) {
        this.context = context;
        this.audioFile = audioFile;
        this.videoFile = videoFile;
        this.outputVideoFile = outputVideoFile;
        this.delay = delay;
        this.voiceEffect = voiceEffect;
    }

    @Override
    protected void onPreExecute() {
        Timber.i("Will join the processed Audio file " + audioFile + " into the Video file " +
                videoFile + ", creating " + outputVideoFile);
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Both inputs must exist and be readable. Otherwise no conversion runs and the task fails
        // with a generic IOException.
        if (audioFile.exists() && audioFile.canRead() && videoFile.exists() && videoFile.canRead()) {
            JoinAudioToVideoConverter converter = new JoinAudioToVideoConverter(context);
            // Both joins below report through this listener.
            JoinAudioToVideoConverter.VideoConversionListener listener = new JoinAudioToVideoConverter.VideoConversionListener() {
                @Override
                public void onTranscodeProgress(double progress) {
                }

                @Override
                public void onTranscodeCompleted() {
                    // ok!
                }

                @Override
                public void onTranscodeCanceled() {
                    // A cancelled transcode reaches onFailure as an IOException, so
                    // callers treat it as a failure.
                    exception = new IOException("User canceled");
                }

                @Override
                public void onTranscodeFailed(Exception cause) {
                    exception = cause;
                }
            };
            try {
                // Effects without different audio/video speed sync write straight into
                // outputVideoFile. The others take the second branch.
                if (!voiceEffect.hasDifferentSpeedSyncAudioVideo()) {
                    converter.joinAudioToVideo(videoFile, audioFile, outputVideoFile, delay, listener);
                } else {
                    RecordingBuilder builder = new RecordingBuilder();
                    /**
                     * If we have to change the speed of the audio and video and then synchronize,
                     * we will have to create the file the first time.
                     */
                    File firstVideoEditSpeed = builder.newSyncAudioVideoFile(FileExtension.MP4);
                    // This join writes to a new sync file from RecordingBuilder; its video is then
                    // brought to the audio's speed into outputVideoFile.
                    converter.joinAudioToVideo(videoFile, audioFile, firstVideoEditSpeed, delay, listener);
                    if (exception == null) {
                        converter.changeVideoSpeed(firstVideoEditSpeed, outputVideoFile,
                                voiceEffect.getSpeedSyncAudioVideo());
                    }
                }
            } catch (Exception e) {
                // Any exception thrown while converting ends up in onFailure. This includes one
                // from calling voiceEffect, since that call is inside the try.
                this.exception = e;
            }
        } else {
            this.exception = new IOException("Error joining audio to video.");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        // Runs on the main thread. Exactly one of onSuccess or onFailure is called per run.
        if (exception == null) {
            onSuccess();
        } else {
            onFailure(exception);
        }
    }

    /**
     * Called if the join goes well.
     */
    public abstract void onSuccess();

    /**
     * Called if something goes wrong.
     *
     * @param e {@link Exception}
     */
    public abstract void onFailure(Exception e);
}
