package com.daltetro;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The machine's ffmpeg and ffprobe, for the tests that make or read media.
 */
public final class Ffmpeg {

    private Ffmpeg() {
    }

    /** Runs the command to its end, which must be a success, and gives what it printed. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream input = process.getInputStream()) {
            input.transferTo(output);
        }
        assertEquals(0, process.waitFor());
        return output.toString("ISO-8859-1");
    }

    /**
     * "video" gives the video stream's size, "audio" is there if an audio stream is, and
     * "duration" gives the length in seconds.
     */
    public static Map<String, String> probe(File file) throws Exception {
        Map<String, String> result = new HashMap<>();
        for (String line : run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration",
                "-of", "csv=p=0", file.getPath()).split("\n")) {
            String[] fields = line.trim().split(",");
            if (fields[0].equals("video")) {
                result.put("video", fields[1] + "x" + fields[2]);
            } else if (fields[0].equals("audio")) {
                result.put("audio", "");
            } else if (!fields[0].isEmpty()) {
                result.put("duration", fields[0]);
            }
        }
        return result;
    }
}
