package com.daltetro.heliumvideocore.video;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import timber.log.Timber;

/**
 * Hosts the camera preview. The camera is opened on a thread of its own, which then also receives
 * the preview frames and hands them to the CameraPreviewBuffer.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public interface CameraPreviewBuffer {
        /*
         * Called from the preview thread. Null stops the frames.
         */
        byte[] getBuffer();

        /*
         * Called from the preview thread.
         */
        void onPreviewFrame(byte[] yuv);
    }

    /**
     * The open camera. Only the camera thread calls it.
     */
    public static class CameraProxy implements Camera.PreviewCallback {
        private final Camera mCamera;
        private final CameraPreviewBuffer mPreviewBuffer;
        private boolean mPreviewing = false;

        CameraProxy(int cameraId, int width, int height, int[] fpsRange, boolean recordingHint, CameraPreviewBuffer previewBuffer) {
            mCamera = Camera.open(cameraId);
            mPreviewBuffer = previewBuffer;
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(width, height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            parameters.setRecordingHint(recordingHint);
            mCamera.setParameters(parameters);
            mCamera.setPreviewCallbackWithBuffer(this);
        }

        void startPreview(SurfaceHolder holder) throws IOException {
            if (!mPreviewing) {
                mCamera.setPreviewDisplay(holder);
                addBuffer();
                mCamera.startPreview();
                mPreviewing = true;
            }
        }

        /**
         * Locks or frees the auto exposure and the auto white balance, where the camera can.
         */
        void setAutoLock(boolean autoLock) {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(autoLock);
            }
            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(autoLock);
            }
            mCamera.setParameters(parameters);
        }

        void release() {
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
            mCamera.release();
        }

        private void addBuffer() {
            byte[] buffer = mPreviewBuffer.getBuffer();
            if (buffer != null) {
                mCamera.addCallbackBuffer(buffer);
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            mPreviewBuffer.onPreviewFrame(data);
            addBuffer();
        }
    }

    int mCameraId;
    private int mWidth;
    private int mHeight;
    private int[] mFpsRange;
    private boolean mRecordingHint;
    private CameraPreviewBuffer mPreviewBuffer;
    private volatile boolean mAutoLock = false;
    private volatile boolean mSurfaceReady = false;

    private HandlerThread mCameraThread = null;
    private Handler mCameraHandler = null;
    private volatile CameraProxy mCameraProxy = null;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setup(int cameraId, int width, int height, int[] fpsRange, boolean recordingHint, CameraPreviewBuffer previewBuffer) {
        mCameraId = cameraId;
        mWidth = width;
        mHeight = height;
        mFpsRange = fpsRange;
        mRecordingHint = recordingHint;
        mPreviewBuffer = previewBuffer;
    }

    public void resume() {
        mCameraThread = new HandlerThread("CameraView");
        mCameraThread.start();
        mCameraHandler = new Handler(mCameraThread.getLooper());
        mCameraHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraProxy = new CameraProxy(mCameraId, mWidth, mHeight, mFpsRange, mRecordingHint, mPreviewBuffer);
                    mCameraProxy.setAutoLock(mAutoLock);
                    startPreviewIfReady();
                } catch (RuntimeException e) {
                    Timber.e(e, "Cannot open the camera %d", mCameraId);
                }
            }
        });
    }

    /**
     * Releases the camera and waits for its thread to end, so no frame arrives after this returns.
     */
    public void pause() {
        if (mCameraThread == null) {
            return;
        }
        mCameraHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCameraProxy != null) {
                    mCameraProxy.release();
                    mCameraProxy = null;
                }
                Looper.myLooper().quit();
            }
        });
        try {
            mCameraThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mCameraThread = null;
    }

    public void setAutoLock(final boolean autoLock) {
        mAutoLock = autoLock;
        if (mCameraThread != null) {
            mCameraHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCameraProxy != null) {
                        mCameraProxy.setAutoLock(autoLock);
                    }
                }
            });
        }
    }

    public boolean getAutoLock() {
        return mAutoLock;
    }

    /**
     * Null until the camera is open.
     */
    public CameraProxy getCameraProxy() {
        return mCameraProxy;
    }

    /*
     * Runs on the camera thread: the preview starts once both the camera and the surface are there.
     */
    private void startPreviewIfReady() {
        if (mCameraProxy != null && mSurfaceReady) {
            try {
                mCameraProxy.startPreview(getHolder());
            } catch (IOException e) {
                Timber.e(e, "Cannot show the camera preview");
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCameraThread != null) {
            mCameraHandler.post(new Runnable() {
                @Override
                public void run() {
                    startPreviewIfReady();
                }
            });
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
