package com.daltetro.heliumcore.io.async;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import com.daltetro.heliumcore.io.RawToWavConverter;
import com.daltetro.heliumcore.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Takes PCM audio 44100 16 bit pcm mono from {@param rawFile} and
 * copies the result to {@link File} location.
 */
public abstract class RawToWavAsyncTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private final File rawFile;
    private final File wavFile;
    private Exception exception = null;
    /**
     * Stays -1 when the WAV duration cannot be read. That value is what onSuccess then receives.
     */
    private int duration = -1;

    /**
     * @param rawFile the source file
     * @param wavFile the file where the WAV will be saved
     */
    public RawToWavAsyncTask(Context context, File rawFile, File wavFile) {
        this.context = context;
        this.rawFile = rawFile;
        this.wavFile = wavFile;
    }

    @Override
    protected void onPreExecute() {
        Timber.i("Will encode the processed RAW file " + rawFile + " into the wav file " +
                wavFile);
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A missing or unreadable RAW file fails with an IOException naming its absolute path, and
        // no conversion is attempted.
        if (rawFile.exists() && rawFile.canRead()) {
            RawToWavConverter converter = new RawToWavConverter(context);
            try {
                converter.rawToWav(rawFile, wavFile, new RawToWavConverter.WavConversionListener() {
                    @Override
                    public void onConversionComplete() {
                        // ok!
                    }

                    @Override
                    public void onConversionFailed(Exception cause) {
                        exception = cause;
                    }

                    @Override
                    public void onConversionProgress(double progress) {
                    }
                });
            } catch (Exception e) {
                this.exception = e;
            }
        } else {
            this.exception = new IOException("The RAW file, " + rawFile.getAbsolutePath() +
                    ", does not exist or is not readable");
        }

        // Duration is measured only after a successful conversion. A failure here is only logged
        // and does not turn the result into a failure.
        if (exception == null) {
            MediaPlayer mp = new MediaPlayer();
            FileInputStream wavInput = null;
            try {
                wavInput = new FileInputStream(wavFile);
                mp.setDataSource(wavInput.getFD());
                mp.prepare();
                // MediaPlayer reports the duration in milliseconds.
                duration = mp.getDuration();
            } catch (Exception e) {
                Timber.e(e, "Failed to compute wav duration. %s", e.getMessage());
            } finally {
                // Released in finally so the player and the file are freed whether or not prepare
                // succeeded.
                mp.release();
                FileHelper.closeSilently(wavInput);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        if (exception == null) {
            onSuccess(wavFile, duration);
        } else {
            onFailure(exception);
        }
    }

    /**
     * Called if the conversion goes well.
     *
     * @param result      WAV format file
     * @param videoLength duration of the WAV file, or -1 if it could not be computed
     */
    public abstract void onSuccess(File result, int videoLength);

    /**
     * Called if something goes wrong.
     */
    public abstract void onFailure(Exception e);
}
