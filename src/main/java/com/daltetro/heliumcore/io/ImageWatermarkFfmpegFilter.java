/*
 * Stamps a PNG watermark from the overlay assets onto the bottom-right corner of a video, 2 pixels
 * from each edge. drawOverlay draws the same image on an Android Canvas. For the video, execute
 * copies the image into the ffmpeg home before the parent builds the command that names it as the
 * second input.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.daltetro.heliumcore.util.FileHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class ImageWatermarkFfmpegFilter extends OverlayFfmpegFilter {

    private static final String WATERMARK_IMAGE_FILE = "watermark.png";
    private static final int MARGIN = 2;
    /**
     * ffmpeg overlay expressions: with a 640x480 video and a 100x50 watermark they give x = 538
     * and y = 428.
     */
    private static final String Y_OVERLAY = "main_h-overlay_h-" + MARGIN;
    private static final String X_OVERLAY = "main_w-overlay_w-" + MARGIN;

    public ImageWatermarkFfmpegFilter(Context context) {
        super(context);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        InputStream inputStream = null;
        Bitmap watermarkBitmap = null;
        try {
            inputStream = getContext().getAssets().open(getOverlayAssetPath());
            watermarkBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Timber.e(e, "Failed to load watermark bitmap");
        } finally {
            FileHelper.closeSilently(inputStream);
        }
        if(watermarkBitmap != null) {
            // The matrix is cleared so the corner position is placed in the canvas's raw pixel
            // coordinates, not through any scale or rotation the caller set.
            Matrix canvasOldState = canvas.getMatrix();
            // Cleans all the transform settings
            canvas.setMatrix(null);
            canvas.drawBitmap(watermarkBitmap, canvas.getWidth()-watermarkBitmap.getWidth()-MARGIN,
                    canvas.getHeight()-watermarkBitmap.getHeight()-MARGIN, new Paint());
            // Restores the previous transform settings
            canvas.setMatrix(canvasOldState);
            // The bitmap is decoded anew on each call, so it is freed right after drawing.
            watermarkBitmap.recycle();
        }
    }

    @Override
    public String getOverlayAssetPath() {
        return OVERLAY_ASSET_FOLDER + File.separator + WATERMARK_IMAGE_FILE;
    }

    @Override
    protected String getInputImageName(File inputFile, int rotation) {
        return WATERMARK_IMAGE_FILE;
    }

    @Override
    protected String getOverlayPosition(File inputFile, int rotation) {
        return X_OVERLAY + ":" + Y_OVERLAY;
    }


    /**
     * The copy must come first because the command refers to the file in the ffmpeg home. An
     * existing copy is kept as it is.
     */
    @Override
    public void execute(File inputFile, File outputFile, int rotation) {
        BaseFfmpegConverterHelper.copyAssetFileOnFfmpegHome(getContext(),
                OVERLAY_ASSET_FOLDER + File.separator + WATERMARK_IMAGE_FILE, WATERMARK_IMAGE_FILE, false);
        super.execute(inputFile, outputFile, rotation);
    }
}
