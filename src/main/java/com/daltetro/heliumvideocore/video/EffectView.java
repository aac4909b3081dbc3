package com.daltetro.heliumvideocore.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.daltetro.heliumvideocore.model.InputMode;

/**
 * Draws the frames the effect engine renders. A draw thread waits on the slot index lock and
 * draws the newest ARGB slot, turned upright and fitted into the view, with the engine's message
 * on top.
 */
public class EffectView extends SurfaceView implements Runnable {

    private static final float MESSAGE_TEXT_SIZE = 16; // sp

    private int mWidth;
    private int mHeight;
    private ImageView mOverlayFrameView;
    private int[][] mDstRgb;
    private char[][] mDstMsg;
    private int[] mDstIdx;
    private int mCanvasRotation = 0;

    /**
     * Maps frame coordinates to view coordinates, and the inverse back. Both are guarded by
     * mMatrix.
     */
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverseMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Thread mDrawThread = null;
    private volatile boolean mRunning = false;

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(MESSAGE_TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setup(int width, int height, CameraView cameraView, ImageView overlayFrameView, int[][] dstRgb, char[][] dstMsg, int[] dstIdx, InputMode inputMode) {
        mWidth = width;
        mHeight = height;
        mOverlayFrameView = overlayFrameView;
        mDstRgb = dstRgb;
        mDstMsg = dstMsg;
        mDstIdx = dstIdx;
        // A picture is upright already. A camera frame turns by the sensor's angle to the display.
        mCanvasRotation = inputMode.equals(InputMode.PICTURE) ? 0 : computeCameraRotation(cameraView.mCameraId);
        updateMatrix();
    }

    private int computeCameraRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int displayDegrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // The engine mirrors the frames of a front camera, so those turn the other way.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (720 - info.orientation - displayDegrees) % 360;
        }
        return (info.orientation - displayDegrees + 360) % 360;
    }

    /**
     * Centres the turned frame in the view at the largest scale that fits, and lays the overlay
     * frame over it.
     */
    private void updateMatrix() {
        if (mWidth == 0 || getWidth() == 0) {
            return;
        }
        boolean swapSides = mCanvasRotation % 180 != 0;
        float frameWidth = swapSides ? mHeight : mWidth;
        float frameHeight = swapSides ? mWidth : mHeight;
        float scale = Math.min(getWidth() / frameWidth, getHeight() / frameHeight);
        synchronized (mMatrix) {
            mMatrix.setTranslate(-mWidth / 2f, -mHeight / 2f);
            mMatrix.postRotate(mCanvasRotation);
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
            mMatrix.invert(mInverseMatrix);
        }
        if (mOverlayFrameView != null) {
            ViewGroup.LayoutParams params = mOverlayFrameView.getLayoutParams();
            params.width = Math.round(frameWidth * scale);
            params.height = Math.round(frameHeight * scale);
            mOverlayFrameView.setLayoutParams(params);
            mOverlayFrameView.setX(getX() + (getWidth() - params.width) / 2f);
            mOverlayFrameView.setY(getY() + (getHeight() - params.height) / 2f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    public void resume() {
        mRunning = true;
        mDrawThread = new Thread(this, "EffectView");
        mDrawThread.start();
    }

    /**
     * Stops drawing and waits for the draw thread, so the slots may be released afterwards.
     */
    public void pause() {
        if (mDrawThread == null) {
            return;
        }
        mRunning = false;
        synchronized (mDstIdx) {
            mDstIdx.notifyAll();
        }
        try {
            mDrawThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mDrawThread = null;
    }

    public int getCanvasRotation() {
        return mCanvasRotation;
    }

    /**
     * Maps view coordinates, in place, to coordinates in the frame.
     */
    public void inverseMapPoints(float[] points) {
        synchronized (mMatrix) {
            mInverseMatrix.mapPoints(points);
        }
    }

    @Override
    public void run() {
        // The lock is let go only while waiting, so a frame is drawn while its slot stays current.
        synchronized (mDstIdx) {
            while (mRunning) {
                try {
                    mDstIdx.wait();
                } catch (InterruptedException e) {
                    return;
                }
                Canvas canvas = mRunning ? getHolder().lockCanvas() : null;
                if (canvas != null) {
                    drawFrame(canvas, mDstRgb[mDstIdx[0]], mDstMsg[mDstIdx[0]]);
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    private void drawFrame(Canvas canvas, int[] rgb, char[] message) {
        canvas.drawColor(Color.BLACK);
        canvas.save();
        synchronized (mMatrix) {
            canvas.concat(mMatrix);
        }
        canvas.drawBitmap(rgb, 0, mWidth, 0, 0, mWidth, mHeight, false, mPaint);
        canvas.restore();
        int length = 0;
        while (length < message.length && message[length] != 0) {
            length++;
        }
        if (length > 0) {
            canvas.drawText(message, 0, length, mPaint.getTextSize(), 2 * mPaint.getTextSize(), mPaint);
        }
    }
}
