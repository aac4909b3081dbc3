/*
 * Resolves file-system paths for content URIs and copies bytes between streams, bundled assets and
 * app storage. getRealPathFromURI first tries a document-URI lookup in the external video table or
 * a plain file URI. If that yields nothing or throws, it falls back to querying the URI itself for
 * its data column. Both asset copiers hand their open streams to copyFile, which only moves bytes,
 * and then release them with closeSilently and flushAndCloseSilently, so those two helpers are
 * where the streams get closed. The class holds no state and every method is static.
 */
package com.daltetro.heliumcore.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class FileHelper {

    /**
     * Used by both queries in getRealPathFromURI, including the one on the video table, as the
     * column that holds a row's file-system path.
     */
    private static final String CURSOR_COLUMN_DATA = MediaStore.Images.Media.DATA;

    public static String getFileName(final File file) {
        // Keeps the leading separator and drops the extension: "/sdcard/a/clip.mp4" gives "/clip".
        // A name with no dot after the last separator is kept whole.
        String path = file.getAbsolutePath();
        int nameStart = path.lastIndexOf(File.separator);
        int extensionStart = path.lastIndexOf(".");
        return path.substring(nameStart, extensionStart > nameStart ? extensionStart : path.length());
    }

    /**
     * Query the real path of an specific Uri blending the SDK version
     * @param context With the {@link android.content.ContentResolver}
     * @param contentUri The file Uri
     * @return The real site path
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromURI(final Context context, final Uri contentUri){
        try {
            final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

            if (isKitKat && DocumentsContract.isDocumentUri(context, contentUri)) {
                String wholeId = DocumentsContract.getDocumentId(contentUri);
                // The document id is split on colons and the second part is taken, so "video:42"
                // gives "42". An id without a colon throws here, and the catch below turns that
                // into the fallback query.
                String id = wholeId.split(":")[1];
                String[] column = { CURSOR_COLUMN_DATA };
                String sel = MediaStore.Video.Media._ID + "=?";

                final Cursor cursor = context.getContentResolver().
                        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{ id }, null);

                int columnIndex = cursor.getColumnIndex(column[0]);
                // Starts empty rather than null, so a query with no rows returns "" here. Only a
                // null column value falls through to the generic query.
                String path = "";
                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
                if (path != null) {
                    return path;
                }
            } else if ("file".equalsIgnoreCase(contentUri.getScheme()) && contentUri.getPath() != null) {
                return contentUri.getPath();
            }
        } catch (Exception e) {
            // Any failure in the first attempt is only logged, and control then continues to the
            // generic query below.
            Log.e("FileHelper", "Something is going on while getting the path of the URI", e);
        }

        Cursor cursor = null;

        try {
            String[] proj = { CURSOR_COLUMN_DATA };
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // This block has no catch, so an exception here, such as the column being absent,
            // reaches the caller. The finally block still closes any cursor that was opened.
            int idx = cursor.getColumnIndexOrThrow(CURSOR_COLUMN_DATA);
            // An empty result gives no path.
            return cursor.moveToFirst() ? cursor.getString(idx) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Checks if external storage is available at least for reading
     * @return true if the external storage is mounted, read-write or read-only
     */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
               Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static boolean copyAssetsToInternalDirectory(Context context, String sourceDirectoryPath) {
        boolean isSuccess = false;

        AssetManager assetManager = context.getAssets();

        String[] files = null;
        try {
            files = assetManager.list(sourceDirectoryPath);
            File targetFolder = new File(context.getFilesDir(), sourceDirectoryPath);
            targetFolder.mkdirs();

            // Each asset has its own try, so one failing copy is logged and the loop moves on to
            // the next file.
            for(String filename : files) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetManager.open(sourceDirectoryPath + "/" + filename);
                    File outFile = new File(targetFolder, filename);
                    out = new FileOutputStream(outFile);

                    copyFile(in, out);

                    in.close();
                    out.flush();
                    out.close();

                    // The flag is overwritten for each file, so the returned value reflects the
                    // last file handled. An empty listing leaves it false.
                    isSuccess = true;
                } catch(IOException e) {
                    isSuccess = false;
                    Log.e("tag", "Failed to copy asset file: " + filename, e);
                    // Only streams that were already opened are non-null, so these calls release
                    // whatever the failed step left open.
                    closeSilently(in);
                    flushAndCloseSilently(out);
                }
            }
        } catch(IOException e) {
            isSuccess = false;
            Log.e("tag", "Failed to copy assets directory: " + sourceDirectoryPath, e);
        }

        return isSuccess;
    }

    public static boolean copyAssetFile(Context context, String sourceFilePath, String destinationPath) {
        boolean isSuccess = true;

        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(sourceFilePath);
            out = new FileOutputStream(destinationPath);
            copyFile(in, out);

            Timber.d("Asset " + sourceFilePath + "copied into " + destinationPath);
            isSuccess = true;
        } catch(Exception e) {
            Timber.e(e, "Failed to copy asset " + sourceFilePath + " into " + destinationPath);

            isSuccess = false;
        } finally {
            // Runs on success and on failure alike. The null checks inside these helpers cover a
            // stream that never opened.
            closeSilently(in);
            flushAndCloseSilently(out);
        }
        return isSuccess;
    }

    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;

        // read returns -1 only at the end of the stream, and each pass writes just the bytes read,
        // so 2500 bytes go out as 1024, 1024 and 452. Neither stream is flushed or closed here;
        // the caller owns them.
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    public static void closeSilently(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // Ignored
            }
        }
    }

    public static void flushAndCloseSilently(OutputStream out) {
        if (out != null) {
            try {
                out.flush();
            } catch (IOException e) {
                // Ignored
            }
            // Kept in a separate try so that close is still attempted when flush has thrown.
            try {
                out.close();
            } catch (IOException e) {
                // Ignored
            }
        }
    }
}
