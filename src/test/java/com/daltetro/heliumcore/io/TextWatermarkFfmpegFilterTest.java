/*
 * Checks that the text watermark filter draws bright pixels only near the bottom of a video. It
 * makes a short black test video with ffmpeg, runs the filter on it, and then measures the
 * brightest gray value in two crops of the first frame.
 */
package com.daltetro.heliumcore.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daltetro.Ffmpeg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TextWatermarkFfmpegFilterTest {

    @Test
    public void theTextIsBurnedIntoTheBottomOfTheVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getFilesDir(), "black.mp4");
        File watermarked = new File(context.getFilesDir(), "watermarked.mp4");
        // Makes a 0.2 second 320x240 black video in yuv420p. The -y flag overwrites any file left
        // by an earlier run.
        Ffmpeg.run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=black:s=320x240:d=0.2", "-pix_fmt", "yuv420p", video.getPath());

        new TextWatermarkFfmpegFilter(context).execute(video, watermarked, 0);

        // white letters in the bottom 50 rows, nothing above
        assertTrue(brightest(watermarked, "crop=iw:50:0:ih-50") > 200);
        // The second crop keeps rows 0 to 189, which must stay close to the black background.
        assertTrue(brightest(watermarked, "crop=iw:ih-50:0:0") < 50);
    }

    /**
     * Returns the highest 0 to 255 gray value in the first frame after the given crop. ffmpeg
     * writes raw gray bytes to its standard output, and ISO-8859-1 turns each char of that text
     * back into one byte.
     */
    private static int brightest(File video, String crop) throws Exception {
        int brightest = 0;
        for (byte pixel : Ffmpeg.run("ffmpeg", "-i", video.getPath(), "-vf", crop + ",format=gray", "-frames:v", "1",
                "-f", "rawvideo", "-").getBytes("ISO-8859-1")) {
            // The & 0xff turns Java's signed byte into its 0 to 255 value. Without it, bright
            // pixels would count as negative.
            brightest = Math.max(brightest, pixel & 0xff);
        }
        return brightest;
    }
}
