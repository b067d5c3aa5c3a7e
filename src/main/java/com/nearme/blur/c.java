/*
 * Measures how much of a bitmap lies in a lightness band, reading every pixel once.
 */
package com.nearme.blur;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;

/**
 * Colour measures of a cover bitmap.
 */
public class c {

    /**
     * The percentage (0 to 100) of the bitmap's pixels whose lightness (HSL, 0 to 1) lies within
     * range.first..range.second.
     */
    public int getPercentInRange(Bitmap bitmap, Pair<Float, Float> range) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Also guards the division by pixels.length below.
        if (width == 0 || height == 0) {
            return 0;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int inRange = 0;
        for (int pixel : pixels) {
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            // HSL lightness is (max+min)/2 of 0..255 channels, so dividing the sum by 510 gives
            // 0..1: white gives 1, black 0, pure red 0.5.
            float lightness = (Math.max(r, Math.max(g, b)) + Math.min(r, Math.min(g, b))) / 510f;
            if (lightness >= range.first && lightness <= range.second) {
                inRange++;
            }
        }
        // Integer division truncates: 2 of 3 pixels gives 66, not 67; multiplying first keeps
        // small shares from becoming 0.
        return inRange * 100 / pixels.length;
    }
}
