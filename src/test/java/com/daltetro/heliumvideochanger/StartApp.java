/*
 * main() passes its arguments through a system property, starts the coupon, announcement and
 * YouTube stub servers, and has JUnit run the single test. It prints each failure's trace and
 * exits with code 1 when any test failed. The test builds each activity from the intent its
 * predecessor started and gives it SCREEN_MILLIS on the device stubs. window() composes the
 * screenshot by painting surface frames first and the view tree over them.
 */
package com.daltetro.heliumvideochanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.daltetro.stubs.AnnouncementServer;
import com.daltetro.stubs.CouponServer;
import com.daltetro.stubs.YoutubeUploadServer;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.device.ShadowDeviceSurfaceView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric as a launcher does: the manifest's application, then the
 * MAIN/LAUNCHER activity, or the activity and string extras given as arguments (as `am start`
 * would: class name, then key=value). It follows each activity the app starts next, prints its
 * name and writes a PNG of its window to target/screens/. Not a test: run it with main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Caps the chain at six activities, so a cycle of screens still ends.
     */
    private static final int MAX_SCREENS = 6;
    private static final long SCREEN_MILLIS = 2000;

    public static void main(String[] args) throws Exception {
        // Turns off Robolectric's preinstrumented android jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The arguments reach the test through a property, joined by newlines. No arguments give
        // an empty string, which firstIntent reads as a launcher start.
        System.setProperty("start.args", String.join("\n", args));
        CouponServer.start();
        AnnouncementServer.start();
        YoutubeUploadServer.start();
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Device.install();
        // When the class is not run through main() the property is unset, and the default ""
        // splits into one empty argument, the launcher case.
        Intent intent = firstIntent(System.getProperty("start.args", "").split("\n"));
        File screens = new File("target/screens");
        screens.mkdirs();
        // Each round builds the activity class named in the intent, using that intent.
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Device.runFor(SCREEN_MILLIS);
            String name = activity.getClass().getName();
            System.out.println("screen " + screen + ": " + name);
            try (OutputStream out = new FileOutputStream(new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
                window(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only intents with a component name a screen to follow. Implicit intents for other
            // apps are printed and skipped, and when none is left the loop ends.
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  and sends " + intent.getAction() + " to another app");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static Intent firstIntent(String[] args) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Uses the first activity resolved for MAIN/LAUNCHER in this package.
        if (args[0].isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            return launcher.setClassName(pkg, RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        }
        Intent intent = new Intent().setClassName(pkg, args[0]);
        // Each extra splits at its first '=', so a=b=c puts "b=c" under the key a. An argument
        // with no '=' makes substring throw.
        for (int i = 1; i < args.length; i++) {
            intent.putExtra(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        return intent;
    }

    /** The window as the display shows it: the surfaces' frames below, the views above. */
    private static Bitmap window(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Surface frames are drawn straight onto the result. The views go to a second bitmap of
        // the same size that is laid over it, so the frames show wherever the views leave the
        // bitmap transparent.
        Bitmap window = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(window);
        drawSurfaces(decor, canvas);
        Bitmap views = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(views));
        canvas.drawBitmap(views, 0, 0, null);
        return window;
    }

    private static void drawSurfaces(View view, Canvas canvas) {
        // Only surfaces that are shown are drawn. A hidden SurfaceView is not a ViewGroup, so it
        // is skipped entirely.
        if (view instanceof SurfaceView && view.isShown()) {
            Bitmap frame = ((ShadowDeviceSurfaceView) Shadow.extract(view)).getShownFrame();
            // the window shows a surface through a hole that its view punches once it has drawn
            ReflectionHelpers.setField(view, "mDrawFinished", true);
            // A surface with no frame yet leaves its area to whatever the views draw.
            if (frame != null) {
                int[] at = new int[2];
                // The frame goes at the view's offset within the window, which lines up with the
                // decor bitmap's origin.
                view.getLocationInWindow(at);
                canvas.drawBitmap(frame, at[0], at[1], null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawSurfaces(((ViewGroup) view).getChildAt(i), canvas);
            }
        }
    }
}
