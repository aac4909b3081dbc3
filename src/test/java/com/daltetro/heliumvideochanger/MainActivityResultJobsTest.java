/*
 * Tests what the main screen does with a result: the share buttons' intents, the YouTube upload
 * through a stub server, the player round trip that counts plays toward the rate-me dialog, and a
 * recording stopped at once. startCamera installs the Device stubs and two packages before it
 * builds MainActivity. record() stops recording and then polls recordVideoButton until it reaches
 * share mode. play() builds VideoPlayerActivity from the request the screen starts, runs it to its
 * end and hands its result back.
 */
package com.daltetro.heliumvideochanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.videoplayer.VideoPlayerActivity;
import com.daltetro.heliumvideocore.video.VideoConstants;
import com.daltetro.stubs.YoutubeUploadServer;
import com.daltetro.stubs.device.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the main camera screen does with a result: sharing it, playing it, and a recording stopped
 * before it recorded anything.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityResultJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startCamera() throws Exception {
        Device.install();
        // Only these two packages are installed. The tests expect shares sent straight to them,
        // Messenger buttons gone, and the Facebook share falling back to a chooser.
        for (String app : new String[] {"com.whatsapp", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Device.runFor(500);
    }

    @After
    public void stopCamera() {
        controller.pause();
    }

    @Test
    public void eachShareButtonSendsTheResultToItsAppAndYoutubeUploadsIt() throws Exception {
        YoutubeUploadServer.start();
        click(R.id.camera_pic_button);
        Device.runFor(200);
        // Messenger is not installed, and its picture share button must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.share_picture_in_facebook_messenger_button).getVisibility());
        click(R.id.share_picture_in_whatsapp_button);
        assertSent("com.whatsapp", activity.getLastTakenPhoto(), shadowOf(activity).getNextStartedActivity());

        click(R.id.camera_video_button);
        File video = record(1000);
        assertEquals(View.GONE, activity.findViewById(R.id.share_video_in_facebook_messenger_button).getVisibility());
        click(R.id.share_video_in_instagram_button);
        assertSent("com.instagram.android", video, shadowOf(activity).getNextStartedActivity());
        // without the Facebook app the share falls back to the chooser
        click(R.id.share_video_in_facebook_button);
        // The chooser wraps a send intent that names no package, hence assertSent(null, ...).
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSent(null, video, chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        click(R.id.share_video_in_youtube_button);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Polls up to 100 rounds of 50 ms for a dialog titled with the upload gratitude text;
        // other dialogs shown in between are passed over.
        MaterialDialog success = null;
        for (int i = 0; i < 100 && success == null; i++) {
            Device.runFor(50);
            MaterialDialog latest = (MaterialDialog) ShadowDialog.getLatestDialog();
            if (latest.getTitleView().getText().equals(activity.getString(R.string.video_upload_success_upload_gratitude))) {
                success = latest;
            }
        }
        assertTrue(success.isShowing());
        // The second line of the dialog content holds the video's address. The name after /videos/
        // is the file the stub server stored in its FOLDER: a line ending in /videos/x.mp4 names
        // FOLDER/x.mp4.
        String url = success.getContentView().getText().toString().split("\n")[1];
        File uploaded = new File(YoutubeUploadServer.FOLDER, url.substring(url.indexOf("/videos/") + "/videos/".length()));
        // The upload must match the recorded video byte for byte.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void theRecordedVideoPlaysAndRateMeIsOfferedOnceFivePlaysWereReportedUntilRated() throws Exception {
        File video = record(1000);
        // each player reports the plays that came before it

        for (int play = 1; play <= 6; play++) {
            // No dialog may be there before any of the six plays; it must appear only after the
            // sixth play hands its result back.
            assertNull(activity.getFragmentManager().findFragmentByTag("dialog"));
            play(video);
        }
        assertNotNull(activity.getFragmentManager().findFragmentByTag("dialog"));
        // Thanks answers the dialog, and idling lets the dismissal finish, so that six more plays
        // must offer nothing.
        ShadowDialog.getLatestDialog().findViewById(com.daltetro.heliumcore.R.id.buttonThanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (int play = 1; play <= 6; play++) {
            play(video);
        }
        assertNull(activity.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aRecordingStoppedBeforeItRecordedShowsTooShortAndGivesNoFile() throws Exception {
        File folder = new File(VideoConstants.PUBLIC_FOLDER_DCIM,
                ((HeliumVideoChangerApplication) activity.getApplication()).getPublicFolderName());
        // Lists the names in the app's public DCIM folder before the attempt, so that any new file
        // would show up afterwards.
        List<String> before = filesIn(folder);
        // the recording's background work has not begun when the user taps stop
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTask work queues on the paused executor, so both clicks land before any of it runs;
        // runAll then runs everything queued.
        ShadowPausedAsyncTask.overrideExecutor(background);
        click(R.id.camera_video_button);
        click(R.id.camera_video_button);
        background.runAll();
        ShadowPausedAsyncTask.overrideExecutor(null);
        Device.runFor(300);

        assertEquals(activity.getString(R.string.error_recording_too_short), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getLastRecordedVideo());
        assertEquals(before, filesIn(folder));
        // The record button must be back in its idle state.
        assertTrue(activity.recordVideoButton.isIdle());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Records for the given time and waits for the video result screen; gives the video. */
    private File record(long millis) throws Exception {
        click(R.id.camera_video_button);
        Device.runFor(millis);
        click(R.id.camera_video_button);
        // Waits at most 3000 rounds of 20 ms for recordVideoButton to reach share mode.
        for (int i = 0; i < 3000 && !activity.recordVideoButton.isShareMode(); i++) {
            Device.runFor(20);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_recorded_container).getVisibility());
        return activity.getLastRecordedVideo();
    }

    /** Taps Play, lets the player play the video to its end, and hands its result back. */
    private void play(File video) {
        ArrayList<View> play = new ArrayList<>();
        // Finds the Play button by its label, the string named play_button looked up by name in
        // the app package.
        activity.findViewById(R.id.video_recorded_container).findViewsWithText(play,
                activity.getString(activity.getResources().getIdentifier("play_button", "string", activity.getPackageName())),
                View.FIND_VIEWS_WITH_TEXT);
        play.get(0).performClick();
        // The screen starts the player for a result, with the video's absolute path as video_url.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(video.getAbsolutePath(), request.getStringExtra("video_url"));
        // The player is built from that same request and given 3 s of main-looper time to play to
        // its end and finish.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // The player's result intent goes back to the main screen as the answer to the request,
        // and idling runs whatever that triggers.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSent(String app, File file, Intent intent) {
        // app is the expected package, or null when the intent must name none; the file must
        // travel as a file URI in EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(app, intent.getPackage());
        assertEquals(Uri.fromFile(file), intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static List<String> filesIn(File folder) {
        // list() gives null when the folder is missing; that becomes an empty list, so comparisons
        // still work.
        String[] names = folder.list();
        return names == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(names));
    }
}
