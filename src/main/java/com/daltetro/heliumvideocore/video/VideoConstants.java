package com.daltetro.heliumvideocore.video;

import android.os.Environment;

import java.io.File;

/**
 * Where photos and videos are published.
 */
public class VideoConstants {

    public static final File PUBLIC_FOLDER_DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
}
