/*
 * A RelativeLayout that masks its background and children to a rectangle with four separately
 * sized rounded corners. init reads the radii from XML attributes, or setRoundRadius changes them
 * later. onMeasure caches the measured size. draw paints everything into an offscreen layer,
 * rebuilds the outline when roundRadiusChanged says the size or radii moved, and cuts the corners
 * away with a transfer mode.
 */
package com.zendarel.round_corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pelmezo.mobilemusic.util.DeviceUtils;

public class RoundCornerRelativeLayout extends RelativeLayout {

    /**
     * True until the first draw builds the path; set again on a size change or a radius change.
     */
    private boolean roundRadiusChanged = true;

    private int rc_top_left;  //左上半径
    private int rc_top_right;  //右上半径
    private int rc_bottom_left;  //左下半径
    private int rc_bottom_right;  //右下半径
    /**
     * Seeded with 3 dp in pixels, overridden by the all-radius attribute, then used as each
     * corner's fallback.
     */
    private int roundRadius;

    private Path roundPath;

    //处理周围背景内容
    private Path adaptePath;

    /**
     * DST_OUT on API 28 and above, DST_IN below; both depend only on the mask's alpha.
     */
    private PorterDuffXfermode xfermode;

    private Paint paint;

    /**
     * Filled in by onMeasure; zero until the first measure, which gives an empty layer and path.
     */
    private int width;
    private int height;

    public RoundCornerRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RoundCornerRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundCornerRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without this the layout would skip the draw override that applies the mask.
        setWillNotDraw(false);

        roundRadius = DeviceUtils.dip2px(context, 3.0F);

        roundPath = new Path();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            adaptePath = new Path();
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        }

        // Example: none-radius false, all-radius 10dp and right-bottom 0dp give a square
        // bottom-right corner and 10dp on the other three.
        if (attrs == null) {
            rc_top_left = roundRadius;
            rc_top_right = roundRadius;
            rc_bottom_left = roundRadius;
            rc_bottom_right = roundRadius;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UI_Kit_RC_RoundCornerLayout);

            roundRadius = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_all_radius, roundRadius);

            rc_top_left = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_left_top_radius, roundRadius);
            rc_top_right = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_right_top_radius, roundRadius);
            rc_bottom_right = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_right_bottom_radius, roundRadius);
            rc_bottom_left = typedArray.getDimensionPixelOffset(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_left_bottom_radius, roundRadius);

            // Forces square corners whatever radii were given.
            if (typedArray.getBoolean(R.styleable.UI_Kit_RC_RoundCornerLayout_ui_kit_rc_none_radius, false)) {
                rc_top_left = 0;
                rc_top_right = 0;
                rc_bottom_left = 0;
                rc_bottom_right = 0;
            }

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int oldWidth = width;
        int oldHeight = height;

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Keeps the cached path when the layout is measured again at the same size.
        if (width != oldWidth || height != oldHeight) {
            roundRadiusChanged = true;
        }
    }

    /**
     * Each corner is a quadratic curve controlled by the corner point. When two radii on one side
     * exceed its length, that side shrinks to its midpoint. Example: width 60, height 200, top
     * radii 40 and 40: 80 > 60, so the path starts at (30,0) and the top-right curve ends at
     * (60,40), since the right side's sum stays within 200.
     */
    private void setRoundPath() {
        roundPath.reset();

        int top;

        if (rc_top_left + rc_top_right > width) {
            roundPath.moveTo(width / 2, 0);
            // Start point saved for the final top-left curve to return to.
            top = width / 2;
        } else {
            roundPath.moveTo(rc_top_left, 0);
            top = rc_top_left;
            roundPath.lineTo(width - rc_top_right, 0);
        }

        if (rc_top_right + rc_bottom_right > height) {
            roundPath.quadTo(width, 0, width, height / 2);
        } else {
            roundPath.quadTo(width, 0, width, rc_top_right);
            roundPath.lineTo(width, height - rc_bottom_right);
        }

        if (rc_bottom_right + rc_bottom_left > width) {
            roundPath.quadTo(width, height, width / 2, height);
        } else {
            roundPath.quadTo(width, height, width - rc_bottom_right, height);
            roundPath.lineTo(rc_bottom_left, height);
        }

        if (rc_bottom_left + rc_top_left > height) {
            roundPath.quadTo(0, height, 0, height / 2);
        } else {
            roundPath.quadTo(0, height, 0, height - rc_bottom_left);
            roundPath.lineTo(0, rc_top_left);
        }

        roundPath.quadTo(0, 0, top, 0);
    }

    public void setRoundRadius(int roundRadius) {
        setRoundRadius(roundRadius, roundRadius, roundRadius, roundRadius);

        roundRadiusChanged = true;
        postInvalidate();
    }

    /**
     * Parameters run top-left, bottom-left, top-right, bottom-right; negatives are clamped to 0.
     */
    public void setRoundRadius(int rc_top_left, int rc_bottom_left, int rc_top_right, int rc_bottom_right) {
        this.rc_top_left = rc_top_left < 0 ? 0 : rc_top_left;
        this.rc_top_right = rc_top_right < 0 ? 0 : rc_top_right;
        this.rc_bottom_left = rc_bottom_left < 0 ? 0 : rc_bottom_left;
        this.rc_bottom_right = rc_bottom_right < 0 ? 0 : rc_bottom_right;

        roundRadiusChanged = true;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Layer bounds follow the measured size, so the transfer mode acts only on pixels drawn by
        // this view and its children.
        canvas.saveLayer(new RectF(0, 0, width, height), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);

        // The outline is built lazily here, after measuring has settled width and height.
        if (roundRadiusChanged) {
            setRoundPath();
            roundRadiusChanged = false;
        }

        paint.setXfermode(xfermode);

        // The newer branch erases the rectangle minus the outline; the older one keeps only what
        // lies inside the outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adaptePath.reset();
            adaptePath.addRect(0, 0, width, height, Path.Direction.CW);
            adaptePath.op(roundPath, Path.Op.DIFFERENCE);
            canvas.drawPath(adaptePath, paint);
        } else {
            canvas.drawPath(roundPath, paint);
        }

        // The paint is reset, and restore composites the masked layer onto the canvas.
        paint.setXfermode(null);
        canvas.restore();
    }
}
