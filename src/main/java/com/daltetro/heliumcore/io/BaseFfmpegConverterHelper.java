package com.daltetro.heliumcore.io;

import android.content.Context;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.io.test.DeviceTests;
import com.daltetro.heliumcore.util.FileHelper;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * The executable responsible for compressing the video is possible to execute on the
 * system with privileges inside a application, as it's a binary. The binary ffmpeg from the
 * raw resources needs to be move to a place with permission for execution, to a private place
 * inside the application.
 *
 * @see com.daltetro.heliumcore.io.BaseFfmpegConverter
 */
public class BaseFfmpegConverterHelper {
    /**
     * This value is stored in shared preferences after each copy. Changing it makes the next
     * prepareBinary call overwrite an existing binary.
     */
    private static final String CURRENT_FFMPEG_VERSION_WITH_PIE_SUPPORT = "2.3.3-pie";
    private static final String FFMPEG_VERSION_SHARED_PREFS = "ffmpeg_version";

    private static final int COMMAND_BINARY_WITH_PIE_SUPPORT = R.raw.ffmpeg_pie_support;

    private BaseFfmpegConverterHelper() {
    }

    /**
     * Get the path of a destination file on the ffmpeg home directory.
     * @param destinationFileName Give the name to the new file created on the home directory.
     */
    public static String getPathOnFfmpegHome(Context context, String destinationFileName) {
        // The binary, test files, fonts and overlay images all share this one directory, so
        // destination names must not collide.
        File files = context.getFilesDir();
        return files.getPath() + File.separator + destinationFileName;
    }

    /**
     * Copies the bundled ffmpeg binary into the files directory and makes it executable. An
     * IOException is rethrown unchecked as a RuntimeException, and a failed chmod is signalled as
     * NativeNonFatalException.
     */
    public static void prepareBinary(Context context)
            throws NativeNonFatalException, InterruptedException {
        try {
            final String destinationFilePath = getPathOnFfmpegHome(context,
                    "ffmpeg");
            moveExecutableBinary(context, COMMAND_BINARY_WITH_PIE_SUPPORT, destinationFilePath,
                    CURRENT_FFMPEG_VERSION_WITH_PIE_SUPPORT);
        } catch (IOException e) {
            throw new RuntimeException("Failed to move the binary ffmpeg into privateDataFolder",
                    e);
        }
    }

    public static void prepareTestFiles(Context context) {
        copyAssetFileOnFfmpegHome(context, DeviceTests.AUDIO_TEST_PATH, DeviceTests.AUDIO_TEST_FILE, false);
        copyAssetFileOnFfmpegHome(context, DeviceTests.VIDEO_TEST_ASSET, DeviceTests.VIDEO_TEST_FILE, false);
    }

    /**
     * Returns true without copying when the file exists and overwriteForced is false, so a changed
     * asset under the same name is not picked up unless forced. Otherwise it returns the result of
     * FileHelper.copyAssetFile.
     */
    public static boolean copyAssetFileOnFfmpegHome(Context context, final String assetName,
                                                    String destinationName, boolean overwriteForced) {
        File possibleFile = new File(getPathOnFfmpegHome(context, destinationName));
        if(possibleFile.exists() && !overwriteForced) {
            Timber.i("Asset " + assetName + " are already copied and does not need to override!");
            return true;
        } else {
            return FileHelper.copyAssetFile(context, assetName, possibleFile.getAbsolutePath());
        }
    }

    private static void moveExecutableBinary(Context context, int moveCmdFromResources,
                                             final String destinationFilePath,
                                             String destinationFileVersion)
            throws NativeNonFatalException, IOException, InterruptedException {
        // A missing file is always copied. An existing one is copied again only when the stored
        // version differs from destinationFileVersion.
        final boolean behindVersion;
        File destinationFile = new File(destinationFilePath);
        if (!destinationFile.exists()) {
            behindVersion = true;
        } else {
            String currentVersion = SharedPreferencesHelper.getStringValue(
                    context, FFMPEG_VERSION_SHARED_PREFS);
            behindVersion = !currentVersion.equals(destinationFileVersion);
        }

        if (behindVersion) {
            InputStream input = context.getResources().openRawResource(moveCmdFromResources);
            OutputStream output = new FileOutputStream(destinationFile);
            byte[] buf = new byte[4096];
            int len;

            // read returns -1 at end of stream, so the loop writes chunks of up to 4096 bytes
            // until the resource is exhausted.
            try {
                while ((len = input.read(buf)) > 0) {
                    output.write(buf, 0, len);
                }
            } finally {
                FileHelper.closeSilently(input);
                FileHelper.flushAndCloseSilently(output);
            }

            Timber.i("Ffmpeg file moved to private directory!");

            // The version is stored only after the copy and the chmod have finished without
            // throwing, so a failed chmod is tried again on the next call.
            addPermissionsToFile(destinationFile);
            SharedPreferencesHelper.saveStringValue(context, FFMPEG_VERSION_SHARED_PREFS,
                    destinationFileVersion);
        }
    }

    private static void addPermissionsToFile(File destinationFile)
            throws NativeNonFatalException, IOException, InterruptedException {
        // 744 gives the owner read, write and execute, and everyone else read only. The execute
        // bit is what lets the copied binary run.
        ShellCommand shell = new ShellCommand("/system/bin/chmod 744 " + destinationFile
                .getAbsolutePath());

        shell.exec(new ShellCommand.CommandExecutedCallback() {
            @Override
            public void onSuccess(String output) {

            }

            @Override
            public void onFailure(String output, int returnCode, String err) throws NativeNonFatalException {
                throw new NativeNonFatalException("Failed to execute the chmod command. Returned "
                        + returnCode + ". Command " + output + ". Error " + err);
            }
        });

    }

}
