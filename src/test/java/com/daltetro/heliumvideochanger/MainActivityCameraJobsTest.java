/*
 * Drives the main camera screen under Robolectric through its own views, and checks what the
 * shadowed application, camera, surface and saved files report. Each test calls start(), which
 * installs the Device stubs and sets up MainActivity; the After hook pauses the controller. The
 * helpers tap list rows by their icons, read the tip card, and sample the frame a surface shows.
 * record() presses the record button twice and polls until the video result screen appears, adding
 * each processing message it sees to processingShown. The colour checks allow a margin on each
 * channel, so frames decoded from compressed output still match.
 */
package com.daltetro.heliumvideochanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.Ffmpeg;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.inapp.InAppProductListActivity;
import com.daltetro.heliumvideochanger.ui.inapp.UnlockFreeActivity;
import com.daltetro.heliumvideochanger.ui.main.VideoEffectGroupListAdapter;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.video.VideoConstants;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.device.ShadowDeviceSurfaceView;
import com.daltetro.stubs.engine.ShadowMainApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The main camera screen's jobs, run as a user runs them: taps on its views and list rows, and the
 * results of the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityCameraJobsTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to move the install time
     * back two days.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Texts of the processing label that record() sees while it waits. JUnit makes a new instance
     * for each test, so the set starts empty in every test and gathers texts across all record()
     * calls within it.
     */
    private final Set<String> processingShown = new HashSet<>();

    /** The main screen as the splash opens it once the tutorial is walked. */
    private void start() throws Exception {
        // Installed before buildActivity, so the activity's setup runs with the stubbed device in
        // place.
        Device.install();
        // setup() takes the activity through create, start and resume with an explicit intent for
        // MainActivity.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        // Gives the screen 700 ms through Device.runFor before any test looks at it.
        Device.runFor(700);
    }

    @After
    public void stop() {
        // controller is still null when a test fails before start() assigns it, and pausing would
        // then throw.
        if (controller != null) {
            controller.pause();
        }
    }

    @Test
    public void previewShowsTheChosenEffectTakesTouchesSwitchesCameraAndTakesAGalleryPicture() throws Exception {
        start();
        View effectView = activity.findViewById(R.id.effectview);
        // The screen lands on SIMURA_TOP: both its effect index and its option index must be what
        // the application received.
        assertEquals(VideoEffect.SIMURA_TOP.getPositionInNative(), ShadowMainApplication.getEffect());
        assertEquals(VideoEffect.SIMURA_TOP.getVideoEffectOption().getOptionPositionInNative(), ShadowMainApplication.getOption());
        Bitmap shown = shownFrame(effectView);
        // A centre pixel that is not black shows that a frame reached the effect view's surface.
        assertNotEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // A press and then a release at (1, 1). The first slot of the touch record reads 0 after
        // the press and 2 after the release.
        effectView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, ShadowMainApplication.getTouch()[0]);
        effectView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(2, ShadowMainApplication.getTouch()[0]);

        // The camera id and the mirroring are read before the switch so that both can be shown to
        // change, while the option index must survive the switch.
        boolean mirrored = ShadowMainApplication.isMirrored();
        int camera = ShadowCamera.getLastOpenedCameraId();
        activity.findViewById(R.id.switch_camera_button).performClick();
        Device.runFor(300);
        assertNotEquals(camera, ShadowCamera.getLastOpenedCameraId());
        assertNotEquals(mirrored, ShadowMainApplication.isMirrored());
        assertEquals(VideoEffect.SIMURA_TOP.getVideoEffectOption().getOptionPositionInNative(), ShadowMainApplication.getOption());

        // The picture button starts a chooser for a result, and the GET_CONTENT request sits in
        // the chooser's EXTRA_INTENT.
        activity.findViewById(R.id.load_picture_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 320×240 solid red PNG is written to the cache dir and returned as the chooser's result
        // by file URI, so the loaded picture can be told apart from camera frames by colour.
        File picture = new File(activity.getCacheDir(), "picture.png");
        Bitmap red = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Device.runFor(300);
        shown = shownFrame(effectView);
        // While the loaded picture is shown, the centre is red and the switch-camera button is
        // hidden.
        assertTrue(isRed(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
        assertFalse(activity.findViewById(R.id.switch_camera_button).isShown());

        // The picture button leads back to live frames: the switch button shows again and the
        // centre is no longer red.
        activity.findViewById(R.id.camera_pic_button).performClick();
        Device.runFor(300);
        assertTrue(activity.findViewById(R.id.switch_camera_button).isShown());
        shown = shownFrame(effectView);
        assertFalse(isRed(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void choosingGroupsAndEffectsReachesTheEngineLockedOnesDoNotRecordAndTipsLeadOn() throws Exception {
        // two days after the install, today's surprise is one with no tip of its own
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).firstInstallTime = System.currentTimeMillis() - 2 * DAY_MILLIS;
        // Stored before start(), so the count is in place when the screen shows the landing tip.
        SharedPreferencesHelper.saveIntValue(RuntimeEnvironment.getApplication(), "numTimesShownSuggestion:mirror_top", 5);
        start();
        // groups holds VideoEffectGroup items and effects holds VideoEffect items; tap() finds
        // rows by these objects.
        ListView groups = activity.findViewById(R.id.effects_list);
        ListView effects = activity.findViewById(R.id.options_list);

        // the landing effect's tip, shown for the 6th and last time
        assertEquals(activity.getString(R.string.effect_suggestion_mirror_top), tip());
        tap(effects, VideoEffect.SIMURA_LEFT);
        assertEquals(VideoEffect.SIMURA_LEFT.getVideoEffectOption().getOptionPositionInNative(), ShadowMainApplication.getOption());
        // Choosing another effect takes the tip away, and going back to SIMURA_TOP brings no tip
        // back.
        assertNull(tip());
        tap(effects, VideoEffect.SIMURA_TOP);
        assertNull(tip());

        // a locked effect: the record button opens the shop instead of recording
        tap(groups, VideoEffectGroup.NERVOUS);
        // Picking the NERVOUS group sends the effect it lands on to the application, together with
        // that effect's own tip.
        assertEquals(VideoEffect.NERVOUSHALF_MIRROR_DELAY.getPositionInNative(), ShadowMainApplication.getEffect());
        assertEquals(activity.getString(R.string.effect_suggestion_nervous_mirror_delay), tip());
        activity.findViewById(R.id.camera_video_button).performClick();
        // With a locked effect, the record button starts the in-app product list and the recording
        // indicator stays hidden.
        assertEquals(InAppProductListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.findViewById(R.id.recording_indicator_container).isShown());

        // tips' buttons: the unlock-free screen, the daily-surprise dialog
        tap(effects, VideoEffect.NERVOUSHALF_COPY_NERVOUS);
        // This effect's tip carries a button, and the button leads to UnlockFreeActivity.
        onTip(com.github.johnpersano.supertoasts.R.id.button).performClick();
        assertEquals(UnlockFreeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(groups, VideoEffectGroup.DAILY_SURPRISE);
        assertEquals(activity.getString(R.string.effect_suggestion_surprise), tip());
        onTip(com.github.johnpersano.supertoasts.R.id.button).performClick();
        // The surprise tip's button opens a MaterialDialog, and its positive action also leads to
        // the product list.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(InAppProductListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a one-effect group selected from code hides the options list
        ((VideoEffectGroupListAdapter) groups.getAdapter()).setPositionSelected(VideoEffectGroup.NOOPERATION);
        assertFalse(effects.isShown());
    }

    @Test
    public void theChosenVoiceShowsAndTheNextRecordingUsesIt() throws Exception {
        start();
        // Opens the voice chooser and waits for it to show, then picks the fast voice and waits
        // for the chooser to close.
        activity.findViewById(R.id.choose_voice_toggle_button).performClick();
        Device.runFor(400);
        activity.findViewById(R.id.fast_voice).performClick();
        Device.runFor(1000);

        assertFalse(activity.findViewById(R.id.change_voices_container).isShown());
        assertFalse(activity.findViewById(R.id.fast_voice).isShown());
        // The toggle's background must be built from FAST's icon resource, read back through the
        // drawable's shadow.
        assertEquals(VoiceEffect.FAST.getIconResId(),
                shadowOf(activity.findViewById(R.id.choose_voice_toggle_button).getBackground()).getCreatedFromResId());
        // the sound 1.5 times as fast, the pictures kept in step with it
        assertEquals(3 * 0.7, Double.parseDouble(Ffmpeg.probe(record(3000)).get("duration")), 0.4);
    }

    @Test
    public void pictureWithTheWatermarkLandsInDcimAndShowsOnTheResultScreen() throws Exception {
        start();
        // No wait follows this click, so the photo must be saved and the result screen shown by
        // the time performClick returns.
        activity.findViewById(R.id.camera_pic_button).performClick();

        File picture = activity.getLastTakenPhoto();
        // The photo must sit in the Mirrors folder under the public DCIM folder.
        assertEquals(new File(VideoConstants.PUBLIC_FOLDER_DCIM, "Mirrors"), picture.getParentFile());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(picture));
        // The pixel 20 px in from the bottom-right corner must have the watermark colour.
        assertTrue(isWatermark(saved.getPixel(saved.getWidth() - 20, saved.getHeight() - 20)));
        assertTrue(activity.findViewById(R.id.picture_taken_container).isShown());
        assertNotNull(((ImageView) activity.findViewById(R.id.bg_picture_taken)).getDrawable());
    }

    @Test
    public void recordingCountsShowsItsProcessingAndEndsAsAnMp4WithWatermarkAndSound() throws Exception {
        start();
        // Records for 3000 ms; record() also gathers the processing texts checked below.
        File video = record(3000);

        assertEquals(new File(VideoConstants.PUBLIC_FOLDER_DCIM, "Mirrors"), video.getParentFile());
        assertTrue(processingShown.contains(activity.getString(R.string.processing_filters)));
        assertTrue(processingShown.contains(activity.getString(R.string.processing_sound)));
        assertTrue(activity.findViewById(R.id.video_recorded_container).isShown());
        // The map from Ffmpeg.probe is read by key: audio must be present, duration is a number
        // compared with 3 within 0.5, and video is WIDTHxHEIGHT.
        Map<String, String> probe = Ffmpeg.probe(video);
        assertTrue(probe.containsKey("audio"));
        assertEquals(3.0, Double.parseDouble(probe.get("duration")), 0.5);
        String[] size = probe.get("video").split("x");
        // An ffmpeg process decodes only the first video frame to stdout as raw rgb24, three bytes
        // per pixel, row after row, and logs errors only.
        Process frame = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = frame.getInputStream().readAllBytes();
        // The byte offset of the pixel 20 in from the right and bottom edges is 3 × (row × width +
        // column); for 640x480 that is 3 × (460 × 640 + 620) = 885060.
        int at = 3 * ((Integer.parseInt(size[1]) - 20) * Integer.parseInt(size[0]) + Integer.parseInt(size[0]) - 20);
        // Java bytes are signed, so & 0xff brings each channel back into 0 to 255.
        assertTrue(isWatermark(Color.rgb(rgb[at] & 0xff, rgb[at + 1] & 0xff, rgb[at + 2] & 0xff)));
    }

    /**
     * Records for the given time with the record button, and waits for the video result screen.
     * Returns the video; processingShown holds the processing messages seen.
     */
    private File record(long millis) throws Exception {
        View button = activity.findViewById(R.id.camera_video_button);
        TextView counter = activity.findViewById(R.id.recording_indicator_counter);
        // The first click starts recording, and the counter must show at once.
        button.performClick();
        assertTrue(counter.isShown());
        Device.runFor(millis);
        // The counter text drops its first three characters and the rest parses as whole seconds;
        // 3000 ms expects 3, give or take 1.
        assertEquals(millis / 1000, Integer.parseInt(counter.getText().toString().substring(3)), 1);
        button.performClick();
        TextView processing = activity.findViewById(R.id.text_processing_video);
        // Polls at most 3000 rounds of 20 ms, 60,000 ms in all, until the result screen shows, and
        // samples the processing label each round. A label that shows and hides within one round
        // is not seen.
        for (int i = 0; i < 3000 && !activity.findViewById(R.id.video_recorded_container).isShown(); i++) {
            if (processing.isShown()) {
                processingShown.add(processing.getText().toString());
            }
            Device.runFor(20);
        }
        // The video must have been handed to the media scanner before it is returned.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(activity.getLastRecordedVideo().getPath()));
        return activity.getLastRecordedVideo();
    }

    /** The watermark's colour, as a lossy codec keeps it. */
    private static boolean isWatermark(int pixel) {
        // Each channel must differ by less than 24 from 0xf6, 0xb3 and 0x44 in turn, so 0xf0,
        // 0xb0, 0x40 passes with gaps of 6, 3 and 4.
        return Math.abs(Color.red(pixel) - 0xf6) < 24 && Math.abs(Color.green(pixel) - 0xb3) < 24 && Math.abs(Color.blue(pixel) - 0x44) < 24;
    }

    /** Taps the row of the item in one of the two lists, as a user does: on its icon. */
    private static void tap(ListView list, Object item) throws Exception {
        // The item must be in the adapter, because the search stops only when a row's item equals
        // it.
        int position = 0;
        while (!item.equals(list.getAdapter().getItem(position))) {
            position++;
        }
        // Selecting brings the row among the laid-out children, and the wait lets layout run. The
        // child index is counted from the first visible row: position 7 with row 5 first visible
        // is child 2.
        list.setSelection(position);
        Device.runFor(100);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // Group rows and option rows use different icon ids, each with a selected variant. The
        // first of these that exists and is shown gets the click, as a user presses the visible
        // icon.
        for (int id : new int[] {R.id.effect_icon, R.id.effect_icon_selected, R.id.option_icon, R.id.option_icon_selected}) {
            View icon = row.findViewById(id);
            if (icon != null && icon.isShown()) {
                icon.performClick();
                Device.runFor(100);
                return;
            }
        }
        throw new AssertionError("no icon to tap on the row of " + item);
    }

    /** The text of the tip shown, or null. */
    private String tip() {
        // Looks for the message text inside the tip card, and gives null when no such view is
        // found.
        TextView message = (TextView) onTip(com.github.johnpersano.supertoasts.R.id.message_textview);
        return message == null ? null : message.getText().toString();
    }

    private View onTip(int id) {
        // The tip's views are searched within the supertoasts card container in the activity's
        // view tree.
        return activity.findViewById(com.github.johnpersano.supertoasts.R.id.card_container).findViewById(id);
    }

    private static boolean isRed(int pixel) {
        // Red means a red channel above 200 with green and blue both below 60.
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private static Bitmap shownFrame(View surfaceView) {
        // Reads the frame that the surface view's device shadow reports as shown.
        return ((ShadowDeviceSurfaceView) Shadow.extract(surfaceView)).getShownFrame();
    }
}
