/*
 * Derives one dominant colour from a bitmap and hands it to the Callback on the calling thread.
 * analyze sums RGB into 10-degree hue buckets for pixels that pass the saturation and brightness
 * thresholds, and also keeps a sum over all pixels. It then averages the fullest bucket.
 * scaleAlpha later changes the chosen colour's transparency.
 */
package com.nearme.blur;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Finds the main colour of a cover: the average of the most common hue among its coloured pixels,
 * or of all pixels when the cover has no colour.
 */
public class ColorAnalyzer {
    private static final int HUE_BUCKETS = 36;
    private static final float MIN_SATURATION = 0.2f;
    private static final float MIN_VALUE = 0.15f;

    public interface Callback {
        void onColor(int color);
    }

    public static void analyze(Bitmap bitmap, Callback callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each row holds {red sum, green sum, blue sum, pixel count}; long keeps the sums of large
        // bitmaps from overflowing.
        long[][] sums = new long[HUE_BUCKETS][4];
        long[] all = new long[4];
        float[] hsv = new float[3];
        for (int pixel : pixels) {
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            add(all, r, g, b);
            Color.RGBToHSV(r, g, b, hsv);
            if (hsv[1] < MIN_SATURATION || hsv[2] < MIN_VALUE) {
                continue;
            }
            // Hue 0..360 maps to 10-degree buckets, e.g. hue 125 gives bucket 12; the min keeps a
            // hue of exactly 360 inside bucket 35.
            add(sums[Math.min(HUE_BUCKETS - 1, (int) (hsv[0] / 360f * HUE_BUCKETS))], r, g, b);
        }
        long[] best = all;
        for (long[] bucket : sums) {
            // The best == all test lets the first non-empty bucket replace the all-pixels sum
            // whatever its count; on equal counts the earlier bucket stays.
            if (bucket[3] > 0 && (best == all || bucket[3] > best[3])) {
                best = bucket;
            }
        }
        // Black occurs only when all has count 0, that is, for a bitmap with no pixels.
        int color = best[3] == 0 ? Color.BLACK
                : Color.rgb((int) (best[0] / best[3]), (int) (best[1] / best[3]), (int) (best[2] / best[3]));
        callback.onColor(color);
    }

    private static void add(long[] sum, int r, int g, int b) {
        sum[0] += r;
        sum[1] += g;
        sum[2] += b;
        sum[3]++;
    }

    /** The colour with its alpha multiplied by factor. */
    public static int scaleAlpha(float factor, int color) {
        // E.g. alpha 255 with factor 0.6 gives 153; the clamp holds factors above 1 at 255 and
        // negatives at 0.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }
}
