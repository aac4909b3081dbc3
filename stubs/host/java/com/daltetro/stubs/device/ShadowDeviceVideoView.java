// Stand-in for the device's video playback under Robolectric: a VideoView runs its own code on the
// device's display (ShadowDeviceSurfaceView) and Robolectric's MediaPlayer, which prepares a file
// and plays it for the duration that the machine's ffprobe reads from it; a file that ffprobe
// can't read fails to open, as on a device. When playback starts, the display shows the video's
// first frame, taken with the machine's ffmpeg.
package com.daltetro.stubs.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@Implements(VideoView.class)
public class ShadowDeviceVideoView extends ShadowDeviceSurfaceView {

    @Implementation
    protected void start() {
        reflector(VideoViewReflector.class, realView).start();
        Uri uri = ReflectionHelpers.getField(realView, "mUri");
        Bitmap frame = uri == null ? null : firstFrame(uri.getPath());
        if (frame != null) {
            Canvas canvas = getHolder().lockCanvas();
            canvas.drawColor(Color.BLACK);
            float scale = Math.min((float) canvas.getWidth() / frame.getWidth(), (float) canvas.getHeight() / frame.getHeight());
            int width = (int) (frame.getWidth() * scale);
            int height = (int) (frame.getHeight() * scale);
            int left = (canvas.getWidth() - width) / 2;
            int top = (canvas.getHeight() - height) / 2;
            canvas.drawBitmap(frame, null, new Rect(left, top, left + width, top + height), null);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    private static Bitmap firstFrame(String path) {
        try {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1", "-f", "image2pipe",
                    "-vcodec", "png", "-").start();
            byte[] png;
            try (InputStream out = ffmpeg.getInputStream()) {
                png = out.readAllBytes();
            }
            return ffmpeg.waitFor() == 0 ? BitmapFactory.decodeByteArray(png, 0, png.length) : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    /**
     * The media info of a file source, or null (the player refuses it) when it is no media file.
     */
    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String path = Uri.parse(ReflectionHelpers.<String>getField(source, "dataSource")).getPath();
        try {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectErrorStream(true).start();
            String duration;
            try (InputStream out = ffprobe.getInputStream()) {
                duration = new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            return ffprobe.waitFor() == 0 ? new ShadowMediaPlayer.MediaInfo((int) (Double.parseDouble(duration) * 1000), 0) : null;
        } catch (IOException | InterruptedException | RuntimeException e) {
            return null;
        }
    }

    @ForType(VideoView.class)
    interface VideoViewReflector {
        @Direct
        void start();
    }
}
