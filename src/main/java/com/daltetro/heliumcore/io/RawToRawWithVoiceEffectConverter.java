package com.daltetro.heliumcore.io;

import com.daltetro.heliumcore.io.IONonFatalException.PitchApplicationException;
import com.daltetro.heliumcore.model.VoiceEffect;

import org.vinuxproject.sonic.SonicUtil;

import java.io.File;

/**
 * Applies a voice effect to 44100 Hz, mono, 16-bit raw PCM through Sonic.
 */
public class RawToRawWithVoiceEffectConverter {

    private RawToRawWithVoiceEffectConverter() {
    }

    /**
     * @return the file with the effect applied, or null if none was written
     */
    public static File rawToRawWithVoiceEffect(VoiceEffect voiceEffect, File originalFile,
                                               File pitchedFile) throws PitchApplicationException {
        SonicUtil.applyPitch(voiceEffect, originalFile, pitchedFile);
        return pitchedFile.exists() ? pitchedFile : null;
    }
}
