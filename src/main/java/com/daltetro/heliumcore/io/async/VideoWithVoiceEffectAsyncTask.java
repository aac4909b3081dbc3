package com.daltetro.heliumcore.io.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.io.AudioFromVideoSplitter;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;

import java.io.File;

import timber.log.Timber;

/**
 * Extracts the audio file from the video file into a WAV file, so that the voice effect can be
 * applied to it and joined back with the video.
 */
public abstract class VideoWithVoiceEffectAsyncTask extends AsyncTask<Void,
        Void, Void> {
    Context mContext;
    VoiceEffect mVoice;
    String originalVideoPath;
    File outputVideoFile;
    String errorMessage;
    Exception exception;
    boolean errorWhileSyncAudioVideo;

    /**
     * originalVideoPaths holds a single video path.
     */
    public VideoWithVoiceEffectAsyncTask(Context context, VoiceEffect voice, String originalVideoPaths,
                                         File outputVideoFile) {
        this.mContext = context;
        this.mVoice = voice;
        this.originalVideoPath = originalVideoPaths;
        this.outputVideoFile = outputVideoFile;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // SPLIT AUDIO FROM VIDEO
        final RecordingBuilder builder = new RecordingBuilder();
        try {
            // The audio is written to a new WAV file from RecordingBuilder.
            new AudioFromVideoSplitter(mContext).splitAudioFromVideo(originalVideoPath,
                    builder.newAudioFromVideoFile(FileExtension.WAV), new AudioFromVideoSplitter.VideoConversionListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {

                        }

                        @Override
                        public void onTranscodeCompleted() {

                        }
                    });
        } catch (Exception e) {
            this.exception = e;
            // Both the exception and this prefixed message are passed to onFailure.
            errorMessage = "Error splitting audio from video: " + e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        if (exception == null) {
            // When this flag is set, the user gets a long toast saying the sync failed, but the
            // task still reports success.
            if (errorWhileSyncAudioVideo) {
                // Toasts need the main thread, which is where onPostExecute runs.
                Toast.makeText(mContext, R.string.toast_sync_video_failed, Toast.LENGTH_LONG).show();
                Timber.e("The sync process failed, and we gave the user the unsynced video :(");
            }
            onSuccess();
        } else {
            onFailure(exception, errorMessage);
        }
    }

    /**
     * Called if the conversion goes well.
     */
    public abstract void onSuccess();

    /**
     * Called if something goes wrong.
     */
    public abstract void onFailure(Exception e, String errorMessage);
}
