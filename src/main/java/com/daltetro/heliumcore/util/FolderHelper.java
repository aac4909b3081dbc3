package com.daltetro.heliumcore.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.daltetro.heliumcore.model.Recording;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class FolderHelper {

    /**
     * Move a file to the public gallery
     * @param galleryPath Public gallery path the file is moved to
     * @param temporalPath Temporal file to move
     * @return if the file has been moved to the gallery, return galleryPath, if not, return temporalPath
     */
    public static File moveFileToPublicGallery(final File galleryPath, final File temporalPath) {
        // renameTo moves without copying, so it can return false, e.g. across mount points; the
        // file then stays at temporalPath.
        if (!temporalPath.renameTo(galleryPath)) {
            Timber.i("Something happen when copying the file to the gallery.");
            return temporalPath;
        }

        // Returns wherever the file actually ended up, so callers can keep using the result.
        return galleryPath;
    }

    /**
     * Add the Video to the public Gallery
     * Mime type is the way to identify the type of data we want to publish
     * @param context Use to get the Android Media Service
     * @param videoFile The public gallery video file
     * @param fileExtension What type of video we want to publish
     */
    public static void publishToGallery(final Context context, final File videoFile, final Recording.FileExtension fileExtension) {
        try {
            // Only MP4, JPG and PNG map to a MIME type; anything else is logged and not scanned.
            String mimeType = getMimeType(fileExtension);
            if (mimeType == null) {
                Timber.e(new IllegalArgumentException(), "Invalid file type to publish: " + fileExtension.getFileExtension());
                return;
            }

            MediaScannerConnection.scanFile(context, new String[] { videoFile.getAbsolutePath() }, new String[]{ mimeType }, null);
        } catch (Exception e) {
            Timber.e(e, "Could not publish to gallery");
        }
    }

    public static void unPublishFromGallery(Context context, File videoFile) {
        String filePath = null;

        try {
            // The media index may hold either the canonical or the absolute form of the path, so
            // both are tried.
            filePath = videoFile.getCanonicalPath();
        } catch (IOException e) {
            filePath = videoFile.getAbsolutePath();
        }

        final Uri contentUri = MediaStore.Files.getContentUri("external");
        final int count = context.getContentResolver().delete(
                contentUri,
                MediaStore.MediaColumns.DATA + "=?", new String[] {filePath});

        // The absolute path is tried only if nothing was deleted and it differs from the path
        // already used.
        if (count == 0) {
            final String absolutePath = videoFile.getAbsolutePath();
            if (!absolutePath.equals(filePath)) {
                context.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[] {absolutePath});
            }
        }
    }

    /**
     * What kind of mime type file we want to publish
     * @param fileExtension The mime type name we want to know about
     * @return The string of that Mime Type
     */
    private static String getMimeType(final Recording.FileExtension fileExtension) {
        if (fileExtension.equals(Recording.FileExtension.MP4)) {
            return "video/mp4";
        } else if (fileExtension.equals(Recording.FileExtension.JPG)) {
            return "image/jpeg";
        } else if (fileExtension.equals(Recording.FileExtension.PNG)) {
            return "image/png";
        } else {
            return null;
        }
    }

    public static File getPublicGalleryFilePath(File galleryFolder, File temporalFilePath) {
        String absolutePath = temporalFilePath.getAbsolutePath();
        // The name keeps its leading separator, so plain concatenation yields a valid path: folder
        // "/sdcard/DCIM/App" and "/tmp/v1.mp4" give "/sdcard/DCIM/App/v1.mp4".
        String fileName = absolutePath.substring(absolutePath.lastIndexOf(File.separator), absolutePath.length());
        return new File(galleryFolder.getAbsolutePath() + fileName);
    }
}
