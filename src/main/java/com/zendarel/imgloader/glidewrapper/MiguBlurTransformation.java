/*
 * Glide bitmap transformation that blurs by downscaling first and then running a box blur along
 * rows and then along columns. transform draws the source into a smaller bitmap taken from the
 * pool, blurs its pixels through a temporary array and writes them back. The disk cache key,
 * equals and hashCode all depend on the radius and the sampling, so Glide caches each pair of
 * values separately.
 */
package com.zendarel.imgloader.glidewrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.zendarel.imgloader.MiguTransform;

import java.security.MessageDigest;

/**
 * Blurs the image: it is first scaled down by the sampling factor, then box-blurred with the
 * given radius, horizontally and vertically.
 */
public class MiguBlurTransformation extends MiguTransform {
    /**
     * Fixed prefix of the cache key; changing it makes disk-cache entries already written for this
     * transformation unreachable.
     */
    private static final String ID = "com.zendarel.imgloader.glidewrapper.MiguBlurTransformation.1";

    private final int mRadius;
    private final int mSampling;

    public MiguBlurTransformation(Context context, Bitmap.Config config, int radius, int sampling) {
        super(context, config);
        mRadius = radius;
        // A sampling of 0 or less becomes 1, which keeps the division in transform from failing
        // and means no downscaling.
        mSampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result is the source size divided by the sampling, never below 1 px; for example,
        // 400x300 with sampling 4 gives 100x75. outWidth and outHeight are not used.
        int width = Math.max(1, toTransform.getWidth() / mSampling);
        int height = Math.max(1, toTransform.getHeight() / mSampling);
        Bitmap bitmap = pool.get(width, height, mConfig);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full-size source drawn at 0,0 fill the small bitmap; the
        // filter flag smooths the reduction.
        canvas.scale(1f / mSampling, 1f / mSampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // A radius below 1 returns the scaled copy without blurring it.
        if (mRadius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Rows are blurred from pixels into temp, then columns from temp back into pixels. pixels
        // therefore holds the final result, and no array is read while it is being written.
        boxBlur(pixels, temp, width, height, mRadius, true);
        boxBlur(temp, pixels, width, height, mRadius, false);
        Bitmap blurred = bitmap.isMutable() ? bitmap : bitmap.copy(mConfig, true);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** Averages each pixel with its neighbours within radius along rows or columns. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so edge pixels average fewer neighbours:
                // with radius 2, index 0 averages 3 pixels and an inner index averages 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int pixel = in[horizontal ? line * width + k : k * width + line];
                    // The unsigned shift gives alpha as 0 to 255 rather than a negative value for
                    // opaque pixels.
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                // Integer division truncates each channel's mean before the channels are packed
                // back into one pixel.
                out[horizontal ? line * width + i : i * width + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius + "," + mSampling).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MiguBlurTransformation && ((MiguBlurTransformation) o).mRadius == mRadius
                && ((MiguBlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        // Objects that are equal get equal hashes, as equals requires; for example, radius 10 and
        // sampling 4 add 10040 to the hash of ID.
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }
}
