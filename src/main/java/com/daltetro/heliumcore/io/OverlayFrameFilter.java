/*
 * Lays a full-frame image from the overlay assets over a video, scaled to exactly the video's
 * size. The scaled image is cached as a PNG in the ffmpeg home, under a name built from width,
 * height and asset name, so each size is produced once. execute measures the video with VideoSize
 * and creates the cached PNG if needed. It then lets the parent build a command whose second input
 * is that PNG at position 0:0. drawOverlay reuses the same cache for a Canvas of any size.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;

import com.daltetro.heliumcore.util.BitmapHelper;
import com.daltetro.heliumcore.util.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class OverlayFrameFilter extends OverlayFfmpegFilter {

    /**
     * Used by VideoSize when neither the metadata nor a frame yields the video size.
     */
    private static final int DEFAULT_VIDEO_WIDTH = 640;
    private static final int DEFAULT_VIDEO_HEIGHT = 480;

    private String assetName;

    public OverlayFrameFilter(Context context, String assetName) {
        super(context);
        this.assetName = assetName;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Asks for a bitmap that matches the canvas size, which may create and cache a PNG of that
        // size as a side effect.
        Bitmap frameBitmap = getBitmapFrame(canvas.getWidth(), canvas.getHeight());
        if(frameBitmap != null) {
            // Clearing the matrix makes the image cover the canvas from its raw top-left corner,
            // whatever transform the caller set. The old matrix is put back afterward.
            Matrix canvasOldState = canvas.getMatrix();
            // Cleans all the transform settings
            canvas.setMatrix(null);
            canvas.drawBitmap(frameBitmap, 0, 0, new Paint());
            // Restores the previous transform settings
            canvas.setMatrix(canvasOldState);
            frameBitmap.recycle();
        }
    }

    @Override
    public String getOverlayAssetPath() {
        return OverlayFfmpegFilter.OVERLAY_ASSET_FOLDER + File.separator + assetName;
    }

    @Override
    protected String getInputImageName(File inputFile, int rotation) {
        // Uses the same rotated size as execute, so the file name ffmpeg gets matches the PNG that
        // execute cached.
        VideoSize videoSize = new VideoSize(this, inputFile, rotation);
        return getSizedName(videoSize.getWidth(), videoSize.getHeight());
    }

    @Override
    protected String getOverlayPosition(File inputFile, int rotation) {
        return "0:0";
    }

    @Override
    public void execute(File inputFile, File outputFile, int rotation) {
        // The video is measured here and again in getInputImageName. Both must give the same size,
        // or the command will not find the cached file.
        VideoSize videoSize = new VideoSize(this, inputFile, rotation);
        if (!hasSizedImageVersionOnHome(videoSize.getWidth(), videoSize.getHeight())) {
            // Called only to write the cached PNG; the returned bitmap is not needed, so it is
            // freed at once.
            Bitmap resultBitmap = getBitmapFrame(videoSize.getWidth(), videoSize.getHeight());
            if (resultBitmap != null) {
                resultBitmap.recycle();
            }
        }
        super.execute(inputFile, outputFile, rotation);
    }

    /**
     * Returns a bitmap that the caller must recycle. On a cache miss the asset is scaled to
     * exactly width by height and saved as PNG. If saving fails, the bitmap is still returned and
     * the next call tries to save again. On a hit the PNG is decoded from the ffmpeg home.
     */
    private Bitmap getBitmapFrame(int width, int height) {
        Bitmap resultBitmap;

        if (!hasSizedImageVersionOnHome(width, height)) {
            resultBitmap = BitmapHelper.getBitmap(getContext(),
                    OVERLAY_ASSET_FOLDER + File.separator + assetName,
                    width, height,
                    BitmapHelper.BitmapSizeRoundType.EXACT);
            File sizedImage = new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome(getContext(),
                    getSizedName(width, height)));
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(sizedImage);
                if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("The png was not written");
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to save png file");
                // A broken file would be taken as the cached image on every later run.
                sizedImage.delete();
            } finally {
                FileHelper.flushAndCloseSilently(fos);
            }
        } else {
            resultBitmap = BitmapFactory.decodeFile(BaseFfmpegConverterHelper.getPathOnFfmpegHome
                    (getContext(), getSizedName(width, height)));
        }
        return resultBitmap;
    }

    private boolean hasSizedImageVersionOnHome(int width, int height) {
        return new File(BaseFfmpegConverterHelper.getPathOnFfmpegHome
                (getContext(), getSizedName(width, height))).exists();
    }

    private String getSizedName(int width, int height) {
        // For example, 640, 480 and an asset named frame.png give 640x480frame.png.
        return width + "x" + height + assetName;
    }

    /**
     * Reads a video's pixel size, swapped for 90 and 270 degree rotations so it matches the frame
     * after the transpose filter.
     */
    class VideoSize {

        final OverlayFrameFilter frameFilter;
        private int width;
        private int height;

        public VideoSize(OverlayFrameFilter frameFilter, File inputFile, int rotation) {
            this.frameFilter = frameFilter;

            boolean error = false;
            MediaMetadataRetriever retriever = null;

            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(inputFile.getAbsolutePath());
                try {
                    // Integer.parseInt throws on a missing or non-numeric value, which sends
                    // control to the frame fallback below.
                    width = Integer.parseInt(retriever.
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = Integer.parseInt(retriever.
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception e) {
                    Timber.e(e, "Error extracting size metadata with MediaMetadataRetriever");
                    try {
                        // Second attempt: take the size from a decoded representative frame.
                        Bitmap frame = retriever.getFrameAtTime();
                        width = frame.getWidth();
                        height = frame.getHeight();
                        if(frame != null) {
                            frame.recycle();
                        }
                    } catch (Exception e2) {
                        Timber.e(e2, "Error extracting video size from a representative frame");
                        error = true;
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error with MediaMetadataRetriever setup");
                error = true;
            } finally {
                if (retriever != null) {
                    // release is guarded so that a failure while freeing the retriever cannot
                    // discard the size already read.
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        // Ignored
                    }
                }
            }

            // When no size was found, 640x480 is used so the command can still run.
            if(error) {
                width = DEFAULT_VIDEO_WIDTH;
                height = DEFAULT_VIDEO_HEIGHT;
            }

            // A 1920x1080 video at rotation 90 gives width 1080 and height 1920, the size of the
            // transposed output that the overlay image must cover.
            if(rotation == 90 || rotation == 270) {
                int aux = width;
                width = height;
                height = aux;
            }
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

    }

}
