package com.daltetro.heliumvideochanger;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a frame of a recorded video in an image view. The frame is taken in the background; a
 * missing video leaves the view as it is.
 */
class PictureGeneratorAsyncTask extends AsyncTask<Void, Void, Bitmap> {

    private final File video;
    private final ImageView target;

    PictureGeneratorAsyncTask(File video, ImageView target) {
        this.video = video;
        this.target = target;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (video == null || !video.exists()) {
            return null;
        }
        return ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    @Override
    protected void onPostExecute(Bitmap frame) {
        if (frame != null) {
            target.setImageBitmap(frame);
        }
    }
}
