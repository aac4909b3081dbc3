/*
 * Replaces a video's soundtrack with a voice-effected copy and puts it back on the video, all in
 * one background run. The audio is split out to a new WAV file, converted to RAW, run through the
 * voice effect into a processed RAW file, encoded back to WAV, and then joined with the original
 * video into outputVideoFile by a nested JoinAudioToVideoAsyncTask. Each step writes to a fresh
 * file from one RecordingBuilder. A failure at any step lands in the shared exception field, with
 * errorMessage naming the stage, and onPostExecute calls onSuccess or onFailure based on it.
 */
package com.daltetro.heliumcore.io.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.io.AudioFromVideoSplitter;
import com.daltetro.heliumcore.io.RawToRawWithVoiceEffectConverter;
import com.daltetro.heliumcore.io.RawToWavConverter;
import com.daltetro.heliumcore.io.WavToRawConverter;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;

import java.io.File;

import timber.log.Timber;

/**
 * Extracts the audio file from the video file into a WAV file, applies the voice effect to it and
 * joins it back with the video into the output video file.
 */
public abstract class VideoWithVoiceEffectAsyncTask extends AsyncTask<Void,
        Void, Void> {
    Context mContext;
    VoiceEffect mVoice;
    String originalVideoPath;
    File outputVideoFile;
    String errorMessage;
    /**
     * Null means every step so far worked. It is set by thrown exceptions, by the WAV listener's
     * failure callback, and by copying the nested join's field.
     */
    Exception exception;
    boolean errorWhileSyncAudioVideo;

    /**
     * originalVideoPath holds a single video path.
     */
    public VideoWithVoiceEffectAsyncTask(Context context, VoiceEffect voice, String originalVideoPath,
                                         File outputVideoFile) {
        this.mContext = context;
        this.mVoice = voice;
        this.originalVideoPath = originalVideoPath;
        this.outputVideoFile = outputVideoFile;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // SPLIT AUDIO FROM VIDEO
        final RecordingBuilder builder = new RecordingBuilder();
        final File audioFromVideo = builder.newAudioFromVideoFile(FileExtension.WAV);
        try {
            new AudioFromVideoSplitter(mContext).splitAudioFromVideo(originalVideoPath,
                    audioFromVideo, new AudioFromVideoSplitter.VideoConversionListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {

                        }

                        @Override
                        public void onTranscodeCompleted() {

                        }
                    });
        } catch (Exception e) {
            // Returns here so that none of the later conversions runs on the WAV file the split
            // did not produce.
            this.exception = e;
            errorMessage = "Error splitting audio from video: " + e.getMessage();
            return null;
        }

        // VOICE EFFECT ON THE AUDIO, THEN THE AUDIO JOINED BACK WITH THE VIDEO
        try {
            // wavToRaw runs first and writes the extracted WAV into a new unprocessed RAW file.
            // The file it returns is what the effect reads, and the effect's output goes to a new
            // processed RAW file.
            File voicedRaw = RawToRawWithVoiceEffectConverter.rawToRawWithVoiceEffect(mVoice,
                    WavToRawConverter.wavToRaw(audioFromVideo, builder.newUnprocessedFile(FileExtension.RAW)),
                    builder.newProcessedFile(FileExtension.RAW));
            final File voicedWav = builder.newProcessedFile(FileExtension.WAV);
            new RawToWavConverter(mContext).rawToWav(voicedRaw, voicedWav, new RawToWavConverter.WavConversionListener() {
                @Override
                public void onConversionComplete() {
                }

                @Override
                public void onConversionFailed(Exception cause) {
                    exception = cause;
                }

                @Override
                public void onConversionProgress(double progress) {
                }
            });
            // Skips the join when the WAV listener reported a failure, because voicedWav would
            // then be missing or incomplete.
            if (exception == null) {
                // The join brings the video to the pace of a voice that changes the speed.
                JoinAudioToVideoAsyncTask join = new JoinAudioToVideoAsyncTask(mContext, voicedWav,
                        new File(originalVideoPath), outputVideoFile, 0, mVoice) {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                };
                // Runs the join synchronously on this same background thread instead of through
                // execute, so its onPostExecute and the empty callbacks above never fire. The
                // outcome is read from its exception field instead.
                join.doInBackground();
                exception = join.exception;
            }
        } catch (Exception e) {
            exception = e;
        }
        // Any failure after the split gets this message; the split's own message was set before
        // its early return.
        if (exception != null) {
            errorMessage = "Error applying the voice to the video: " + exception.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        if (exception == null) {
            if (errorWhileSyncAudioVideo) {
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
