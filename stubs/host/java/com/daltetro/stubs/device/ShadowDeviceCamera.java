// Stand-in for the device's camera under Robolectric, whose camera gives no frames: while the
// preview runs, a moving test pattern in NV21 is fed at the preview rate through the preview
// callback, on the looper of the thread that opened the camera, into the buffers the app added. Its
// auto exposure and auto white balance can be locked.
package com.daltetro.stubs.device;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayDeque;
import java.util.Deque;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    private static final int STRIPE_WIDTH = 32;

    private final Deque<byte[]> buffers = new ArrayDeque<>();
    private Handler handler;

    @Implementation
    protected static Camera open(int cameraId) {
        Camera camera = ShadowCamera.open(cameraId);
        ShadowDeviceCamera shadow = Shadow.extract(camera);
        shadow.handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("auto-exposure-lock-supported", "true");
        parameters.set("auto-whitebalance-lock-supported", "true");
        return camera;
    }

    @Override
    @Implementation
    protected void addCallbackBuffer(byte[] buffer) {
        super.addCallbackBuffer(buffer);
        synchronized (buffers) {
            buffers.add(buffer);
        }
    }

    @Override
    @Implementation
    protected void startPreview() {
        if (!isPreviewing()) {
            super.startPreview();
            new Thread(this::feedFrames, "DeviceCamera").start();
        }
    }

    private void feedFrames() {
        long frame = 0;
        while (true) {
            Camera.Parameters parameters = getParameters();
            int[] fpsRange = new int[2];
            parameters.getPreviewFpsRange(fpsRange);
            try {
                Thread.sleep(1000L * 1000 / fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            } catch (InterruptedException e) {
                return;
            }
            if (!isPreviewing() || isReleased()) {
                return;
            }
            byte[] buffer;
            synchronized (buffers) {
                buffer = buffers.poll();
            }
            // Without a free buffer the frame is dropped, as a device does.
            if (buffer != null) {
                fillTestPattern(buffer, parameters.getPreviewSize().width, parameters.getPreviewSize().height, frame++);
                handler.post(() -> {
                    if (isPreviewing() && !isReleased()) {
                        invokePreviewCallback(buffer);
                    }
                });
            }
        }
    }

    /**
     * Four coloured quarters under light and dark stripes that move right by 4 pixels a frame.
     */
    private static void fillTestPattern(byte[] nv21, int width, int height, long frame) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                nv21[y * width + x] = (byte) (Math.floorMod(x - 4 * frame, 2 * STRIPE_WIDTH) < STRIPE_WIDTH ? 180 : 80);
            }
        }
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width; x += 2) {
                nv21[width * height + y * width + x] = (byte) (y < height / 4 ? 200 : 60); // V
                nv21[width * height + y * width + x + 1] = (byte) (x < width / 2 ? 200 : 60); // U
            }
        }
    }
}
