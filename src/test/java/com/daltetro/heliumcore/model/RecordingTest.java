/*
 * Checks how a recording behaves over its life: playback events, starring, renaming and deletion,
 * plus what happens with a file that cannot be played. Recordings are built from a processed WAV
 * file, and a listener collects every player event into a shared list for the assertions.
 */
package com.daltetro.heliumcore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in order by the listener that listenedTo attaches.
     */
    private final List<RecordingPlayerEvent> events = new ArrayList<>();

    @Test
    public void aRecordingPlaysToItsEndIsStarredRenamedAndDeleted() throws Exception {
        Device.install();
        RecordingBuilder builder = new RecordingBuilder();
        File wav = builder.newProcessedFile(FileExtension.WAV);
        try (InputStream asset = app.getAssets().open("test/audio_test.wav")) {
            Files.copy(asset, wav.toPath());
        }
        Recording recording = listenedTo(builder.build());

        // Playback starts right away, and the main looper is then advanced past the length of the
        // file so the end of playback is delivered.
        recording.play(app);
        assertTrue(recording.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the file lasts 0.3 s
        assertEquals(List.of(RecordingPlayerEvent.PLAY, RecordingPlayerEvent.STOP), events);

        recording.toggleStarred();
        recording.rename("Trip");
        // Starring and renaming together move the file into the helium subfolder. Its name is the
        // recording id followed by the starred flag and the custom name.
        File saved = new File(Recording.SubFolder.HELIUM.getFile(), recording.getId() + "_starred=true_customname=Trip.wav");
        assertEquals(saved, recording.getFile());
        assertTrue(saved.exists());
        // The old WAV file no longer exists, so the recording was moved rather than copied.
        assertFalse(wav.exists());
        // The slash makes the new name point into a folder that does not exist, so the rename must
        // leave the file where it was.
        recording.rename("Trip/Day 2"); // no such folder: the file keeps its name
        assertEquals(saved, recording.getFile());

        // delete returns true only after the saved file is removed.
        assertTrue(recording.delete());
        assertFalse(saved.exists());
    }

    @Test
    public void aFileThePlayerCannotOpenGoesToAnotherAppEachTime() throws Exception {
        Device.install();
        RecordingBuilder builder = new RecordingBuilder();
        // The processed WAV holds plain text, so the player cannot open it.
        try (FileWriter writer = new FileWriter(builder.newProcessedFile(FileExtension.WAV))) {
            writer.write("no sound");
        }
        Recording recording = listenedTo(builder.build());
        Activity gallery = Robolectric.buildActivity(Activity.class).setup().get();

        recording.play(gallery);
        recording.play(gallery);

        // Each of the two play calls must start its own chooser whose wrapped intent points at the
        // recording file.
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(gallery).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(recording.getFile().getPath(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getPath());
        }
        assertFalse(recording.isPlaying());
        // A failed open produces no PLAY or STOP events and leaves the recording not playing.
        assertTrue(events.isEmpty());
    }

    /**
     * Attaches the event-collecting listener and returns the same recording so calls can be
     * chained.
     */
    private Recording listenedTo(Recording recording) {
        recording.addRecordingPlayerListener(new RecordingPlayerListener() {
            @Override
            public void onPlayerEvent(Recording played, RecordingPlayerEvent event) {
                events.add(event);
            }
        });
        return recording;
    }
}
