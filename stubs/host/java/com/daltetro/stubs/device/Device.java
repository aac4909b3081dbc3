// Stand-in for the device under Robolectric: a back and a front camera (their frames come from
// ShadowDeviceCamera), an H.264 video encoder that hands on to the machine's ffmpeg, a microphone
// that gives silence in real time, mounted storage, media playback of real files
// (ShadowDeviceVideoView), and no Google Play services. install() sets them up for the current
// test or run; runFor() lets the time pass on the device's real-time clock.
package com.daltetro.stubs.device;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

public final class Device {

    private static final String VIDEO_ENCODER = "stand-in.video.avc.encoder";
    private static final int MAX_FRAME_BYTES = 1920 * 1080 * 3 / 2;
    private static final int MAX_ENCODED_BYTES = 1024 * 1024;
    private static final long STEP_MS = 20;

    private Device() {
    }

    public static void install() {
        // a fresh device runs no animations: nineoldandroids keeps its running ones per thread,
        // across the tests that share Robolectric's main thread
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);

        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(VIDEO_ENCODER).setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar}).build())
                .build());
        ShadowMediaCodec.addEncoder(VIDEO_ENCODER, new ShadowMediaCodec.CodecConfig(MAX_FRAME_BYTES, MAX_ENCODED_BYTES, new FfmpegVideoEncoder()));

        // no ad-id service to bind to, as on a device without Google Play services
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        ShadowMediaPlayer.setMediaInfoProvider(ShadowDeviceVideoView::mediaInfo);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        ShadowAudioRecord.setSourceProvider(audioRecord -> new RealTimeSilence(audioRecord.getSampleRate() * audioRecord.getChannelCount()
                * (audioRecord.getAudioFormat() == android.media.AudioFormat.ENCODING_PCM_8BIT ? 1 : 2)));
    }

    /**
     * Lets the time pass, with the main looper's clock kept up with the real one that the cameras,
     * the encoder and the microphone run on.
     */
    public static void runFor(long millis) throws InterruptedException {
        long realStart = System.currentTimeMillis();
        long clockStart = SystemClock.uptimeMillis();
        while (System.currentTimeMillis() - realStart < millis) {
            Thread.sleep(STEP_MS);
            long behind = (System.currentTimeMillis() - realStart) - (SystemClock.uptimeMillis() - clockStart);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, behind)));
        }
    }

    private static void addCamera(int cameraId, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 0;
        ShadowCamera.addCameraInfo(cameraId, info);
    }

    /**
     * Takes one raw frame per input buffer, and gives back whatever part of the encoded stream
     * ffmpeg has written by then. An empty input ends the stream and gives back the rest.
     */
    private static class FfmpegVideoEncoder implements ShadowMediaCodec.CodecConfig.Codec {
        private final ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        private OutputStream frames;
        private Thread reader;

        @Override
        public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
            int fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            String pixelFormat = format.getInteger(MediaFormat.KEY_COLOR_FORMAT)
                    == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar ? "yuv420p" : "nv12";
            try {
                Process ffmpeg = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "rawvideo", "-pix_fmt", pixelFormat,
                        "-s", format.getInteger(MediaFormat.KEY_WIDTH) + "x" + format.getInteger(MediaFormat.KEY_HEIGHT),
                        "-framerate", String.valueOf(fps), "-i", "-", "-c:v", "libx264", "-preset", "ultrafast", "-tune", "zerolatency",
                        "-b:v", String.valueOf(format.getInteger(MediaFormat.KEY_BIT_RATE)),
                        "-g", String.valueOf(fps * format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL)), "-f", "h264", "-")
                        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                frames = ffmpeg.getOutputStream();
                reader = new Thread(() -> readAll(ffmpeg.getInputStream()), "DeviceVideoEncoder");
                reader.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private void readAll(InputStream stream) {
            byte[] chunk = new byte[64 * 1024];
            try {
                for (int read; (read = stream.read(chunk)) > 0; ) {
                    synchronized (encoded) {
                        encoded.write(chunk, 0, read);
                    }
                }
            } catch (IOException e) {
                // ffmpeg ended
            }
        }

        @Override
        public void process(ByteBuffer in, ByteBuffer out) {
            try {
                if (in.hasRemaining()) {
                    byte[] frame = new byte[in.remaining()];
                    in.get(frame);
                    frames.write(frame);
                    frames.flush();
                } else {
                    frames.close();
                    reader.join();
                }
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            synchronized (encoded) {
                byte[] data = encoded.toByteArray();
                int length = Math.min(data.length, out.remaining());
                out.put(data, 0, length);
                encoded.reset();
                encoded.write(data, length, data.length - length);
            }
        }
    }

    /**
     * A microphone in a silent room: reads return no sooner than the sound they hold would last.
     */
    private static class RealTimeSilence implements ShadowAudioRecord.AudioRecordSource {
        private final int bytesPerSecond;
        private long startNanos = 0;
        private long bytesRead = 0;

        RealTimeSilence(int bytesPerSecond) {
            this.bytesPerSecond = bytesPerSecond;
        }

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            return waitFor(sizeInBytes);
        }

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            return waitFor(2 * sizeInShorts) / 2;
        }

        private int waitFor(int sizeInBytes) {
            if (startNanos == 0) {
                startNanos = System.nanoTime();
            }
            bytesRead += sizeInBytes;
            LockSupport.parkNanos(startNanos + bytesRead * 1000000000L / bytesPerSecond - System.nanoTime());
            return sizeInBytes;
        }
    }
}
