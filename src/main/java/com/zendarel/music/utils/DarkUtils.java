/*
 * Reads the night bits of the current configuration, and recolours a bitmap resource into a new
 * drawable filled with one colour.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DarkUtils {

    /**
     * 判断当前是否处于blackmode
     *
     * @param context
     * @return true 处于blackmode，否则 false
     */
    public static boolean isDarkMode(Context context) {
        // Masking isolates the night bits from the rest of uiMode, so only UI_MODE_NIGHT_YES gives
        // true.
        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 图片变色
     */
    public static Drawable transform(Context context, int imageId, int colorId) {
        // Returns null for resources that do not decode to a bitmap, or that decode to an empty
        // one.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageId);
        if (null == bitmap || bitmap.getWidth() <= 0 || bitmap.getHeight() <=0) {
            return null;
        }

        // Output bitmap with the same size and pixel config, drawn into through the canvas.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        if (null == outBitmap) {
            return null;
        }

        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha and replaces its colour. A half-transparent red
        // pixel with a blue colorId becomes half-transparent blue.
        ColorFilter filter = new PorterDuffColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return new BitmapDrawable(context.getResources(), outBitmap);
    }
}
