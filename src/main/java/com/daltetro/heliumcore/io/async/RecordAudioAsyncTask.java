package com.daltetro.heliumcore.io.async;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;

import com.daltetro.heliumcore.R.raw;
import com.daltetro.heliumcore.io.IONonFatalException.StartRecordException;
import com.daltetro.heliumcore.io.IONonFatalException.StopRecordException;
import com.daltetro.heliumcore.io.RecordingTooShortException;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.util.RecordingReportHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

/**
 * Records microphone audio as 44100 Hz, mono, 16-bit raw PCM into outputFile until stop() or
 * cancel().
 */
public abstract class RecordAudioAsyncTask extends AsyncTask<Void, Void, File> {

    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final float DARTH_VADER_BREATHING_VOLUME = 0.3f;
    /**
     * Each task has its own, built in the constructor, and released and nulled after its
     * recording, so a task still ending can't release the next one's.
     */
    private AudioRecord audioRecord = null;
    private final byte[] buffer; /* Java automatically initializes this to 0's */
    private final File outputFile;
    private VoiceEffect voice;
    private Exception exception;
    private volatile boolean isStopped = false; // true if the user asks to stop the recording
    private MediaPlayer mPlayer;
    private Context mContext;
    int totalBytesRead;

    /**
     * @param context    Context
     * @param outputFile file where the audio will be saved
     * @param voice      the selected voice effect
     */
    public RecordAudioAsyncTask(Context context, File outputFile, VoiceEffect voice) {
        this.mContext = context;
        // The minimum buffer size serves as both the AudioRecord buffer size and the length read
        // per loop pass.
        this.buffer = new byte[computeBufferSize()];
        this.outputFile = outputFile;
        this.voice = voice;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    44100, CHANNEL_CONFIG, AUDIO_FORMAT,
                    buffer.length);
        } catch (Exception e) {
            // When construction fails the field stays null, and doInBackground then reports a
            // StartRecordException.
            audioRecord = null;
            Timber.e(e, "Could not initialize the audiorecord");
        }
        // Trust that we'll figure out we can't create the AudioRecord when we try to use it
    }

    /**
     * The size for what this class records: 44100 Hz with the class's channel and format constants.
     */
    private static final int computeBufferSize() {
        return AudioRecord.getMinBufferSize(
                44100, CHANNEL_CONFIG, AUDIO_FORMAT);
    }

    @Override
    protected void onPreExecute() {
        // Cleared before the background loop starts, so only a stop() made after this point ends
        // the recording.
        isStopped = false;
    }

    @Override
    protected File doInBackground(Void... params) {
        BufferedOutputStream outputStream = null;
        // Heartbeat Item
        if (voice.equals(VoiceEffect.DARTHVADER)) {
            mPlayer = MediaPlayer.create(mContext, raw.breathing);
            mPlayer.setVolume(DARTH_VADER_BREATHING_VOLUME, DARTH_VADER_BREATHING_VOLUME);
            mPlayer.start();
        }
        // End Heartbeat Item

        File fileResult = null;
        if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            Timber.d("The AudioRecord is fully initialized (buffer size: " + buffer.length + ")" +
                    ". Let's start recording");
            int read;
            try {
                totalBytesRead = 0;
                outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
                audioRecord.startRecording();
                // Ends on stop() or cancel(). Each pass waits in read for the next chunk of audio.
                while (!isStopped && !isCancelled()) {
                    read = audioRecord.read(buffer, 0, buffer.length);
                    switch (read) {
                        // Negative error codes end the recording with a StopRecordException,
                        // before the write. Writing with a negative length would throw.
                        case AudioRecord.ERROR_INVALID_OPERATION:
                        case AudioRecord.ERROR_BAD_VALUE:
                            Timber.e("There was a strange write error: " + read);
                            throw new StopRecordException("There was a strange write error: " + read);
                        case 0:
                            // No problem. Nothing to write.
                            break;
                        default:
                            // Data read successful.
                            RecordingReportHelper.audioReadBytes();
                            // Fires once per recording, before the first bytes are counted. It
                            // runs on the background thread, so implementations must not touch
                            // views.
                            if (totalBytesRead == 0) {
                                onFirstReadExecuted();
                            }
                    }
                    outputStream.write(buffer, 0, read);
                    totalBytesRead += read;
                }

            } catch (Exception e) {
                this.exception = e;
                // The finally block still stops and releases everything. onPostExecute reports the
                // stored exception even though the file is returned.
                return outputFile;
            } finally {
                try {
                    // Heartbeat Item
                    if (voice.equals(VoiceEffect.DARTHVADER) || mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    // End Heartbeat Item
                    audioRecord.stop();
                    // Nulled so that the next task's constructor creates a new AudioRecord.
                    audioRecord.release();
                    audioRecord = null;
                    // Flushed before closing so buffered audio reaches the file.
                    if (outputStream != null) {
                        outputStream.flush();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    // A recording that can't be stopped or written out whole is a failure.
                    if (this.exception == null) {
                        this.exception = e;
                    }
                }
            }
            // A cancelled task deletes the file but still returns it. AsyncTask then calls
            // onCancelled instead of onPostExecute.
            if (isCancelled()) {
                Timber.d("Received a cancel command. Will just clean up the file " +
                        outputFile.getName());
                try {
                    outputFile.delete();
                } catch (Exception e) {
                    Timber.w("We could not clean up the file " + outputFile.getName() +
                            " after receiving a cancel command.");
                }
            }
            if (isStopped) {
                Timber.d("Received a stop command. Will proceed to execute the post-actions");
            }
            fileResult = outputFile;
        } else {
            this.exception = new StartRecordException("Can't initialize AudioRecord. The state is " +
                    (audioRecord != null ? audioRecord.getState() : "NULL"));
        }
        return fileResult;
    }

    /**
     * When this is called, the task will stop recording.
     * <p/>
     * To check if it worked fine, check the {@link #onSuccess} and
     * {@link #onFailure} callbacks.
     */
    public void stop() {
        isStopped = true;
    }

    @Override
    protected void onPostExecute(File outputFile) {
        if (exception == null) {
            // A run with no error but zero bytes read is reported as RecordingTooShortException.
            // The outputFile parameter here is the file returned by doInBackground.
            if (totalBytesRead == 0) {
                onFailure(new RecordingTooShortException("It all seemed fine, but we counted 0 bytes read"));
            } else {
                Timber.d("Recorded " + totalBytesRead / 1024
                        + " KB successfully");
                onSuccess(outputFile);
                // Reset only after a successful run. For example, 88200 bytes is logged as 86 KB.
                totalBytesRead = 0;
            }
        } else {
            onFailure(exception);
        }
    }

    /**
     * Called if the recording goes well.
     */
    public abstract void onSuccess(File outputFile);

    public abstract void onFirstReadExecuted();

    /**
     * Called if something goes wrong.
     */
    public abstract void onFailure(Exception e);

    /**
     * For debugging purposes and compatibility testing: builds a string with the detail of
     * all the possible combinations of audio formats, one CSV row per combination:
     * <p/>
     * <pre>
     *     rate, audioFormat, channels,     buffer size, RESULT
     * </pre>
     *
     * @return true if there are at least one supported combination
     */
    public static boolean reportAudioRecordSupportedConfigs(StringBuilder builder) {
        boolean worksSomething = false;
        builder.append("    rate, audioFormat, channels,     buffer size, RESULT\n");
        // Tries 4 rates × 2 formats × 2 channel layouts, giving 16 rows after the header.
        for (int rate : new int[]{8000, 11025, 22050, 44100}) {
            for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_8BIT,
                    AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.CHANNEL_IN_STEREO}) {
                    final int bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);

                    AudioRecord audioRecord = null;
                    try {
                        // Sizes reported as bad values are logged without constructing an
                        // AudioRecord.
                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                                    rate, channelConfig, audioFormat, bufferSize);
                            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                                builder.append(printCsv(rate, audioFormat, channelConfig, bufferSize, "WORKS"));
                                worksSomething = true;
                            } else {
                                builder.append(printCsv(rate, audioFormat, channelConfig, bufferSize, "Failed: state " +
                                        audioRecord.getState()));
                            }
                        } else {
                            builder.append(printCsv(rate, audioFormat, channelConfig, bufferSize, "Failed: bad value"));
                        }
                    } catch (Exception e) {
                        // Rows for exceptions show a buffer size of 0.
                        builder.append(printCsv(rate, audioFormat, channelConfig, 0, "Failed: crashed with " +
                                e.getMessage()));
                    } finally {
                        // Each probe instance is released so it does not keep the microphone into
                        // the next combination.
                        if (audioRecord != null) {
                            try {
                                audioRecord.release();
                            } catch (Exception ex) {
                                // Nothing to do
                            }
                        }
                    }
                }
            }
        }
        return worksSomething;
    }

    private static String printCsv(int rate, short audioFormat, short channelConfig, int bufferSize, String result) {
        final StringBuilder builder = new StringBuilder();
        // For example, 8000 Hz, 16-bit mono and 3584 bytes gives " 8000 Hz, PCM 16 bits,     mono,
        // 3584 bytes, WORKS."
        builder.append(String.format("%5d", rate)).append(" Hz, ");
        if (audioFormat == AudioFormat.ENCODING_PCM_8BIT) {
            builder.append("PCM  8 bits");
        } else if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            builder.append("PCM 16 bits");
        } else {
            builder.append(audioFormat);
        }
        builder.append(", ");
        if (channelConfig == AudioFormat.CHANNEL_IN_MONO) {
            builder.append("    mono");
        } else if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            builder.append("  stereo");
        } else {
            builder.append(channelConfig);
        }
        builder.append(", ");
        builder.append(String.format("%9d", bufferSize)).append(" bytes, ");
        builder.append(result).append(".\n");
        return builder.toString();
    }

}
