package com.zendarel.music.utils;

/**
 * Lyric size steps: the text size seek bar's progress maps to a scale factor, and the scale to a
 * text size in dp.
 */
public class LyricUtils {
    private static final float[] SCALES = {0.85f, 1.0f, 1.15f, 1.3f};
    private static final int BASE_TEXT_SIZE_DP = 16;

    public static float getLyricSize(int progress) {
        return SCALES[Math.max(0, Math.min(SCALES.length - 1, progress))];
    }

    /** The step whose scale is nearest to the given one. */
    public static int getProgress(float lyricSize) {
        int progress = 0;
        for (int i = 1; i < SCALES.length; i++) {
            if (Math.abs(SCALES[i] - lyricSize) < Math.abs(SCALES[progress] - lyricSize)) {
                progress = i;
            }
        }
        return progress;
    }

    public static int getTextSize(float scale) {
        return Math.round(BASE_TEXT_SIZE_DP * scale);
    }
}
