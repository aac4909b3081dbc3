/*
 * Abstract Application base for apps built on the video core. It loads the DaltetroVideoCore
 * native library when the class initializes and declares the JNI entry points that activities call
 * statically, such as native_event used by MainActivity. App-specific choices such as folder name,
 * media mode, in-app intents and camera facing are left to subclasses.
 */
package com.daltetro.heliumvideocore.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.daltetro.heliumcore.BaseApplication;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumvideocore.model.CameraFaceType;
import com.daltetro.heliumvideocore.model.CameraMediaMode;

public abstract class MainApplication extends BaseApplication
{
    private static final String TAG = "MainApplication";
    private static final boolean DEBUG = false;
    
    public static final int DST_MSG_LEN = 256;
    
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // are loadable for the rest of startup.
        MultiDex.install(this);
    }

    public static native void native_init(final String resource_path, final Object assets_manager);

    public static native String[] native_names();

    public static native String[] native_titles();

    public static native String[] native_funcs(final int filter);

    /**
     * MainActivity passes an option row's position here and shows any non-null result as a toast.
     */
    public static native String native_event(final int event);

    public static native String native_touch(final int action, final int x, final int y);

    public static native int native_start(final boolean frontFacing, final int width, final int height, final int effect);

    public static native int native_draw(final byte[] yuv, final int[] rgbOut, final char[] message, final int colorFormat,
            final byte[] yuvOut);

    public static native int native_stop();

    public static native int native_cnvavc(final String srcPath, final String dstPath, final int fps);

    /**
     * Runs on first use of the class, so the native methods above are linked before any of them is
     * called; if the library cannot be loaded, this throws UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("DaltetroVideoCore");
    }

    public abstract String getPublicFolderName();

    public abstract CameraMediaMode getCameraMediaMode();

    public abstract Intent getInAppProductListIntent(String sku);

    public abstract Intent getUnlockFreeIntent(InAppFeature inAppFeature);

    public abstract Class<? extends Activity> getTutorialActivity();

    public abstract CameraFaceType getFirstLaunchCameraFaceType();

    public abstract CameraFaceType getTutorialCameraFaceType();
    
    public abstract Intent getGalleryIntent();

}
