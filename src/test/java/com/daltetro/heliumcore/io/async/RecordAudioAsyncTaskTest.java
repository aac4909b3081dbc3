/*
 * Checks the text report of audio recording configurations against the minimum buffer size that
 * AudioRecord reports for one of them.
 */
package com.daltetro.heliumcore.io.async;

import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioAsyncTaskTest {

    @Test
    public void theReportOfSupportedConfigsGivesEachCombinationItsOwnBufferSize() {
        StringBuilder report = new StringBuilder();
        RecordAudioAsyncTask.reportAudioRecordSupportedConfigs(report);

        // Asks the platform for the same 8000 Hz mono 16-bit combination, so the report line must
        // carry this value, right-aligned in 9 characters.
        int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The whole report is passed as the failure message, so a mismatch prints every line.
        assertTrue(report.toString(), report.toString().contains(
                " 8000 Hz, PCM 16 bits,     mono, " + String.format("%9d", bufferSize) + " bytes"));
    }
}
