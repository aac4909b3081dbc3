/*
 * Checks the file naming and cleanup rules of the recording builder. Files for different stages of
 * one recording share a timestamp name in separate subfolders of the base folder. Cleaning a new
 * builder's folders removes unprocessed files and keeps finished files.
 */
package com.daltetro.heliumcore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.daltetro.heliumcore.config.Constants;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordingBuilderTest {

    @Test
    public void stagesOfOneRecordingShareItsNameInTheirOwnFolders() throws Exception {
        RecordingBuilder builder = new RecordingBuilder();
        File raw = builder.newProcessedFile(FileExtension.RAW);
        File wav = builder.newProcessedFile(FileExtension.WAV);

        // Each stage's file sits one folder below the base recording folder.
        assertEquals(Constants.RECORDING_BASE_FOLDER, raw.getParentFile().getParentFile());
        // The name is a timestamp of four-digit year, date, time of day and three-digit
        // milliseconds, followed by the extension.
        assertTrue(raw.getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d-\\d{3}\\.raw"));
        // The raw and WAV files differ only in extension, because both come from one builder.
        assertEquals(raw.getName().replace(".raw", ".wav"), wav.getName());
        assertNotEquals(raw.getParentFile(), wav.getParentFile());

        File temporary = builder.newUnprocessedFile(FileExtension.MP4);
        assertTrue(temporary.createNewFile());
        File finished = new File(Recording.SubFolder.HELIUM.getFile(), "kept.mp4");
        assertTrue(finished.createNewFile());
        // A new builder is used to show that cleanup does not depend on the builder that made the
        // files.
        new RecordingBuilder().cleanFolders();
        assertFalse(temporary.exists());
        assertTrue(finished.exists());
    }
}
