package pelmezo.mobilemusic.videoplayer.view;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the player's loading animation: three dots whose sizes follow the animation phase.
 */
public class VideoPlayerLoadingIndicator {

    private static final int DOTS = 3;

    /**
     * phase runs from 0 to 1 over one animation cycle.
     */
    public void draw(Canvas canvas, Paint paint, int width, int height, float phase) {
        float gap = width / (float) (DOTS * 2 + 1);
        float maxRadius = Math.min(gap, height) / 2f;
        for (int i = 0; i < DOTS; i++) {
            float dotPhase = (phase + i / (float) DOTS) % 1f;
            float scale = 0.4f + 0.6f * Math.abs(1f - 2f * dotPhase);
            float cx = gap * (2 * i + 1.5f);
            canvas.drawCircle(cx, height / 2f, maxRadius * scale, paint);
        }
    }
}
