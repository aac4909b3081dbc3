package com.daltetro.heliumcore.io;

import com.daltetro.heliumcore.util.FileHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes the samples of a WAV file's data chunk out as raw PCM, the format Sonic reads.
 */
public class WavToRawConverter {

    private WavToRawConverter() {
    }

    public static File wavToRaw(File wavFile, File rawFile) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(wavFile)));
        OutputStream output = new BufferedOutputStream(new FileOutputStream(rawFile));
        try {
            byte[] id = new byte[4];
            input.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                throw new IOException("Not a WAV file: " + wavFile.getAbsolutePath());
            }
            // Skips the RIFF size and the WAVE tag, then every chunk up to "data".
            input.skipBytes(8);
            while (true) {
                input.readFully(id);
                int size = Integer.reverseBytes(input.readInt());
                if ("data".equals(new String(id, "US-ASCII"))) {
                    byte[] buf = new byte[4096];
                    int len;
                    while (size > 0 && (len = input.read(buf, 0, Math.min(buf.length, size))) > 0) {
                        output.write(buf, 0, len);
                        size -= len;
                    }
                    return rawFile;
                }
                // Chunks are padded to an even size.
                input.skipBytes(size + (size & 1));
            }
        } finally {
            FileHelper.closeSilently(input);
            FileHelper.flushAndCloseSilently(output);
        }
    }
}
