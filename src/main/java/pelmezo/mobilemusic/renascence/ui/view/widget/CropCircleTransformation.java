/*
 * Crops a bitmap to a circle of the requested size for the image loader. The cache identity rests
 * only on a fixed ID string: every instance writes the same disk-cache key, compares equal and has
 * the same hash, so results are shared across instances.
 */
package pelmezo.mobilemusic.renascence.ui.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.zendarel.imgloader.MiguTransform;

import java.security.MessageDigest;

public class CropCircleTransformation extends MiguTransform {

    private static final String ID = "pelmezo.mobilemusic.renascence.ui.view.widget.CropCircleTransformation.1";
    private static final int VERSION = 1;

    public CropCircleTransformation(Context context) {
        super(context, Bitmap.Config.RGB_565);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool lets the crop reuse a bitmap instead of allocating a new one.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID is hashed into the key, so changing the ID string is what separates new
        // cached results from old ones.
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which matches the constant hashCode below and lets
        // memory-cache lookups match.
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
