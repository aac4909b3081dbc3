package com.daltetro.heliumcore.io.test;

import android.content.Context;
import android.os.AsyncTask;

import com.daltetro.heliumcore.io.BaseFfmpegConverterHelper;

import timber.log.Timber;

public class TestsExecutor {

    private TestsExecutor() {

    }

    /**
     * Copy test files to the folders needed for testing and execute all processing capability
     * tests, creating a report with the result.
     *
     * @param context Context needed for getting the path of the folders where to copy tests files.
     */
    public static void execAllTests(final Context context) {
        final TestReport.Builder builder = new TestReport.Builder(context);

        try {
            // Runs on the calling thread; if it throws, no test runs and the error is only logged.
            BaseFfmpegConverterHelper.prepareTestFiles(context);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // Both tests run one after the other on a single background thread, ffmpeg
                    // first.
                    builder.insertNewTest(Test.FFMPEG, DeviceTests.testFfmpeg(context));
                    builder.insertNewTest(Test.SONIC, DeviceTests.testSonic(context));
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    // Runs on the main thread after both tests; the report is printed, not sent.
                    builder.build().printReport();
                }
            }.execute();
        } catch (Exception e) {
            Timber.e(e, "Error copying test files.");
        }


    }

}
