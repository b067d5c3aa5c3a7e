/*
 * Draws the image into a pooled bitmap of the same size, filling a rounded rectangle inset by the
 * margin with the source pixels, so the margin and the corners stay transparent. With
 * CornerType.TOP, a plain rectangle is painted over the bottom band to square those corners off
 * again. The disk cache key, equals and hashCode all use radius, margin and corner type, so two
 * instances with the same three values are treated as one transformation.
 */
package com.zendarel.bizz_v2.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.zendarel.imgloader.MiguTransform;

import java.security.MessageDigest;

/**
 * Rounds the corners of the image with the given radius, inside a margin; ALL corners or only
 * the TOP two.
 */
public class MiguRoundCornerTransformation extends MiguTransform {

    /**
     * Starts every cache key and hash, so changing it changes the key of every cached result.
     */
    private static final String ID = "com.zendarel.bizz_v2.flow.MiguRoundCornerTransformation.1";

    public enum CornerType {
        ALL, TOP
    }

    private final int mRadius;
    private final int mMargin;
    private final CornerType mCornerType;

    public MiguRoundCornerTransformation(Context context, Bitmap.Config config, int radius, int margin) {
        this(context, config, radius, margin, CornerType.ALL);
    }

    public MiguRoundCornerTransformation(Context context, Bitmap.Config config, int radius, int margin, CornerType cornerType) {
        super(context, config);
        mRadius = radius;
        mMargin = margin;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, mConfig);
        // Needed so the area outside the rounded rectangle is kept transparent rather than treated
        // as opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader samples the source at its own coordinates, so the image is not scaled; the
        // margin strip is simply left undrawn.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - mMargin;
        float bottom = height - mMargin;
        // Example: a 200x100 image with margin 4 and radius 10 gets a rectangle from (4,4) to
        // (196,96) with 10-pixel corners.
        canvas.drawRoundRect(new RectF(mMargin, mMargin, right, bottom), mRadius, mRadius, paint);
        // Continuing the example, TOP repaints the band from y 86 to y 96. Math.max stops the band
        // rising above the margin: with height 20, margin 4 and radius 30, bottom - radius is -14,
        // so the band starts at 4.
        if (mCornerType == CornerType.TOP) {
            // Squares off the bottom corners again.
            canvas.drawRect(new RectF(mMargin, Math.max(mMargin, bottom - mRadius), right, bottom), paint);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example key: the ID followed by "10,4,TOP". CHARSET is inherited.
        messageDigest.update((ID + mRadius + "," + mMargin + "," + mCornerType).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MiguRoundCornerTransformation && ((MiguRoundCornerTransformation) o).mRadius == mRadius
                && ((MiguRoundCornerTransformation) o).mMargin == mMargin
                && ((MiguRoundCornerTransformation) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 10, margin 4 and TOP (ordinal 1) add 10000 + 40 + 1 to the hash of the
        // ID. Different triples can give the same hash, and equals still tells them apart.
        return ID.hashCode() + mRadius * 1000 + mMargin * 10 + mCornerType.ordinal();
    }
}
