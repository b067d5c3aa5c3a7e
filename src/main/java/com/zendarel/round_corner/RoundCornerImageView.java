/*
 * Draws the image through a rounded-rectangle clip sized to the whole view on each onDraw; with
 * radius 0 it draws like a plain AppCompatImageView. The Path and RectF are fields reused across
 * frames, so drawing allocates nothing new.
 */
package com.zendarel.round_corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view clipped to a rounded rectangle; the radius, in pixels, comes from
 * ui_kit_rc_all_radius or setRoundRadius.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final Path roundPath = new Path();
    private final RectF bounds = new RectF();
    private int roundRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UI_Kit_RC_RoundCornerLayout);
            // getDimensionPixelOffset gives whole pixels, or 0 when the attribute is absent, which
            // turns the clip off.
            roundRadius = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_all_radius, 0);
            typedArray.recycle();
        }
    }

    public void setRoundRadius(int roundRadius) {
        // Negative values clamp to 0; invalidate redraws with the new clip.
        this.roundRadius = roundRadius < 0 ? 0 : roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundRadius > 0) {
            // The clip covers the whole view, padding included, and the size is read every frame
            // so it follows layout changes.
            bounds.set(0, 0, getWidth(), getHeight());
            roundPath.reset();
            roundPath.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            // save and restore confine the clip to the image drawing alone.
            canvas.save();
            canvas.clipPath(roundPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
