// Stand-in for the device's display surfaces under Robolectric, where a SurfaceView has no
// surface: the surface is created when the view is attached, and its canvas draws into a bitmap
// of the view's size, which is shown when posted.
package com.daltetro.stubs.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {

    private final SurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockCanvas() {
            int width = Math.max(1, realView.getWidth());
            int height = Math.max(1, realView.getHeight());
            if (drawn == null || drawn.getWidth() != width || drawn.getHeight() != height) {
                drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            return new Canvas(drawn);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            synchronized (ShadowDeviceSurfaceView.this) {
                Bitmap previous = shown;
                shown = drawn;
                drawn = previous;
            }
        }
    };
    private Bitmap drawn;
    private Bitmap shown;

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        for (SurfaceHolder.Callback callback : ((FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * A copy of what the surface shows, or null before anything was posted.
     */
    public synchronized Bitmap getShownFrame() {
        return shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false);
    }
}
