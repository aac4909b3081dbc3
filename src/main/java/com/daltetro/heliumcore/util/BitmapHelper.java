/*
 * Turns an asset, file or content Uri into a stream that decode reads once, closes and scales, and
 * separately packs a bitmap's pixels into NV21 bytes. Each getBitmap logs and returns null when
 * its source can't be opened or read.
 */
package com.daltetro.heliumcore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Decodes images scaled to a size, and converts bitmaps to the camera's NV21 format.
 */
public class BitmapHelper {

    /**
     * EXACT stretches the image to the given size; DOWN keeps its proportions and shrinks it, if
     * needed, to fit within the given size.
     */
    public enum BitmapSizeRoundType {
        EXACT, DOWN
    }

    public static Bitmap getBitmap(Context context, String assetPath, int width, int height, BitmapSizeRoundType type) {
        try {
            return decode(context.getAssets().open(assetPath), width, height, type);
        } catch (IOException e) {
            Timber.e(e, "Can't open the asset %s", assetPath);
            return null;
        }
    }

    public static Bitmap getBitmap(File file, int width, int height, BitmapSizeRoundType type) {
        try {
            return decode(new FileInputStream(file), width, height, type);
        } catch (IOException e) {
            Timber.e(e, "Can't open the file %s", file);
            return null;
        }
    }

    public static Bitmap getBitmap(Context context, Uri uri, int width, int height, BitmapSizeRoundType type) {
        try {
            return decode(context.getContentResolver().openInputStream(uri), width, height, type);
        } catch (IOException e) {
            Timber.e(e, "Can't open %s", uri);
            return null;
        }
    }

    private static Bitmap decode(InputStream input, int width, int height, BitmapSizeRoundType type) throws IOException {
        Bitmap source;
        try {
            source = BitmapFactory.decodeStream(input);
        } finally {
            input.close();
        }
        // BitmapFactory gives null for bytes it can't decode, and that null is passed on to the
        // caller; the finally has already closed the stream.
        if (source == null) {
            return null;
        }
        // The ratio is capped at 1, so DOWN never enlarges: a 400x300 source for 200x200 gives
        // min(0.5, 0.667) = 0.5 and 200x150, while a 100x50 source keeps its size. The floor of 1
        // keeps a thin image from reaching zero pixels.
        if (type == BitmapSizeRoundType.DOWN) {
            float ratio = Math.min(1f, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
            width = Math.max(1, (int) (source.getWidth() * ratio));
            height = Math.max(1, (int) (source.getHeight() * ratio));
        }
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        // createScaledBitmap can return the source itself when the size is unchanged, so the
        // source is recycled only when a new bitmap was made.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    /**
     * @return the bitmap as NV21: the full Y plane, then interleaved V and U for each 2x2 block.
     */
    public static byte[] getNV21(int width, int height, Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Each chroma row holds one V,U pair per 2x2 block, so width 5 gives 3 blocks and 6 bytes;
        // the row count is also rounded up, so an odd last pixel row gets its own chroma row.
        int chromaStride = (width + 1) / 2 * 2;
        byte[] yuv = new byte[width * height + chromaStride * ((height + 1) / 2)];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int pixel = argb[j * width + i];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // Fixed-point conversion where +128 rounds and >>8 divides by 256, so white gives
                // (56228 >> 8) + 16 = 235 and black gives 16; each value is clamped to 0..255
                // before narrowing to a byte.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[j * width + i] = (byte) Math.max(0, Math.min(255, y));
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    int uvIndex = width * height + (j / 2) * chromaStride + i;
                    yuv[uvIndex] = (byte) Math.max(0, Math.min(255, v));
                    yuv[uvIndex + 1] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return yuv;
    }
}
