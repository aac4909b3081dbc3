package com.daltetro.heliumcore.io.test;

import android.content.Context;

import com.daltetro.heliumcore.io.BaseFfmpegConverterHelper;
import com.daltetro.heliumcore.io.IONonFatalException.PitchApplicationException;
import com.daltetro.heliumcore.io.ImageWatermarkFfmpegFilter;
import com.daltetro.heliumcore.io.RawToRawWithVoiceEffectConverter;
import com.daltetro.heliumcore.io.WavToRawConverter;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;

import java.io.File;

import timber.log.Timber;

/**
 * Class for executing audio and video processing capability tests.
 */
public class DeviceTests {

    private static final String RAW_AUDIO_TEST_FILE = "audio_test.raw";
    private static final String FFMPEG_VIDEO_TEST_FILE = "ffmpegVideoTest.mp4";

    private static final String TEST_ASSET_FOLDER = "test";
    public static final String AUDIO_TEST_FILE = "audio_test.wav";
    public static final String AUDIO_TEST_PATH = TEST_ASSET_FOLDER + File.separator + AUDIO_TEST_FILE;
    public static final String VIDEO_TEST_FILE = "video_test.mp4";
    public static final String VIDEO_TEST_ASSET = TEST_ASSET_FOLDER + File.separator + VIDEO_TEST_FILE;

    private static final String HELIUM_UNAVAILABLE = "Helium unavailable";

    private DeviceTests() {

    }

    /**
     * Test for Sonic library.
     *
     * @param context Context used for getting folders path where we copy the audio test file.
     * @return Test result depending if Sonic library is able or not to apply audio processing.
     */
    public static TestResult testSonic(Context context) {
        // Expects the test files to be in the ffmpeg home already; TestsExecutor calls
        // prepareTestFiles before running the tests.
        File wavTest = new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, AUDIO_TEST_FILE));
        // A null result means the conversion failed; the pitch step is then skipped and the test
        // counts as FAIL.
        File rawTest = wavToRaw(context, wavTest);
        File heliumTest = null;
        if (rawTest != null) {
            try {
                // Scratch output in the ffmpeg home, overwritten on each run.
                File rawHeliumTest = new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, "temp.raw"));
                heliumTest = RawToRawWithVoiceEffectConverter.rawToRawWithVoiceEffect(VoiceEffect.HELIUM,
                        rawTest, rawHeliumTest);
            } catch (PitchApplicationException e) {
                Timber.e(e, "Error applying pitch to audio test.");
            }
        }
        // Stores the inverted result, so true means the effect could not be applied. Each run
        // overwrites the flag, so it reflects only the latest run.
        SharedPreferencesHelper.saveBooleanValue(context, HELIUM_UNAVAILABLE, heliumTest == null);

        return heliumTest != null ? TestResult.OK : TestResult.FAIL;
    }

    /**
     * Test for ffmpeg library functionality.
     *
     * @param context Context used for getting folders path where we copy the video test file.
     * @return Test result depending if ffmpeg library is able or not to apply the watermark.
     */
    public static TestResult testFfmpeg(Context context) {
        File oldFile = new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, VIDEO_TEST_FILE));
        File newFile = new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, FFMPEG_VIDEO_TEST_FILE));

        // The return value of execute is not read; only whether newFile exists afterwards decides
        // the result.
        new ImageWatermarkFfmpegFilter(context).execute(oldFile, newFile, 0);

        TestResult resultTest;
        if (newFile.exists()) {
            resultTest = TestResult.OK;
        } else {
            Timber.e("Error executing ffmpeg video test.");
            resultTest = TestResult.FAIL;
        }

        return resultTest;
    }

    /**
     * Check if we could not use Sonic library ever.
     *
     * @param context Context used for getting the variable value from the kind-of shared preferences.
     * @return If it couldn't even be used once.
     */
    public static boolean isSonicUnavailable(Context context) {
        // Returns the flag last written by testSonic.
        return SharedPreferencesHelper.getBooleanValue(context, HELIUM_UNAVAILABLE);
    }

    /**
     * Convert from .wav to .raw file. Needed for Sonic library.
     *
     * @param context Context used for getting folders path where we copy the audio test file.
     * @param wavFile Original .wav file.
     * @return The .raw file after the conversion.
     */
    private static File wavToRaw(Context context, File wavFile) {
        // Stays null on any exception, which callers treat as failure.
        File result = null;
        try {
            result = WavToRawConverter.wavToRaw(wavFile,
                    new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(context, RAW_AUDIO_TEST_FILE)));
        } catch (Exception e) {
            Timber.e(e, "Error converting wav to raw audio test.");
        }
        return result;
    }

}
