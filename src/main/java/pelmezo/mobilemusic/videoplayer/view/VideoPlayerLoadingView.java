/*
 * onDraw turns the uptime clock into a phase and hands it, with the paint and view size, to the
 * indicator from setIndicator; while visible it then queues the next frame.
 */
package pelmezo.mobilemusic.videoplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading animation shown while the video buffers; it redraws its indicator while visible.
 */
public class VideoPlayerLoadingView extends View {

    private static final long CYCLE_MS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VideoPlayerLoadingIndicator mIndicator;

    public VideoPlayerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setIndicator(VideoPlayerLoadingIndicator indicator) {
        mIndicator = indicator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicator == null) {
            return;
        }
        // The time within a 900 ms cycle as a fraction: 450 ms into a cycle gives phase 0.5.
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        mIndicator.draw(canvas, mPaint, getWidth(), getHeight(), phase);
        // Only a visible view queues the next frame, so a hidden view stops animating until
        // something redraws it.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
