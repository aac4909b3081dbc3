package com.daltetro.heliumcore.io.async;

import android.os.AsyncTask;

import com.daltetro.heliumcore.io.IONonFatalException.PitchApplicationException;
import com.daltetro.heliumcore.io.SonicNotInitializedNonFatalException;
import com.daltetro.heliumcore.model.VoiceEffect;

import java.io.File;

import org.vinuxproject.sonic.SonicUtil;

import timber.log.Timber;

/**
 * Takes PCM audio 44100 16 bit pcm mono from {@param originalFile} and applies an
 * effect from values selected in {@param voiceEffect} and copies the result to {@param pitchedFile}.
 */
public abstract class RawToRawWithVoiceEffectAsyncTask extends AsyncTask<Void, Void, Void> {

    private final File originalFile;
    private File pitchedFile;
    private Exception exception;
    private VoiceEffect voiceEffect;

    /**
     * @param voiceEffect  effect to apply
     * @param originalFile the source file
     * @param pitchedFile  the file where the effect will be applied and saved
     */
    public RawToRawWithVoiceEffectAsyncTask(VoiceEffect voiceEffect, File originalFile,
                                            File pitchedFile) {
        this.originalFile = originalFile;
        this.pitchedFile = pitchedFile;
        this.voiceEffect = voiceEffect;
    }

    @Override
    protected void onPreExecute() {
        Timber.i("Will process the RAW file " + originalFile + " and apply the voice effect " +
                voiceEffect + " into the RAW file " + pitchedFile);
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Only PitchApplicationException is caught here. Any other exception is not recorded
            // in the exception field.
            SonicUtil.applyPitch(voiceEffect, originalFile, pitchedFile);
        } catch (PitchApplicationException e) {
            this.exception = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        // The Sonic check comes first, so an uninitialized Sonic always reports
        // SonicNotInitializedNonFatalException. This happens whatever applyPitch did, and
        // onSuccess is not called.
        if (!SonicUtil.isInitialized()) {
            onFailure(new SonicNotInitializedNonFatalException("The Sonic binary was probably not found"));
        } else if (exception == null) {
            // The file handed over is the same pitchedFile given to the constructor.
            onSuccess(pitchedFile);
        } else {
            onFailure(exception);
        }
    }

    /**
     * Called if the pitch conversion goes well.
     *
     * @param result RAW format file with the voice effect applied
     */
    public abstract void onSuccess(File result);

    /**
     * Called if something goes wrong.
     */
    public abstract void onFailure(Exception e);
}
