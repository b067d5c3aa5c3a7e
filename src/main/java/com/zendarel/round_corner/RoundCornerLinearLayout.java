/*
 * A LinearLayout that clips its background and children to a rectangle whose four corners each
 * have their own radius. Radii come from XML attributes in init or from setRoundRadius, and
 * onMeasure records the measured size. draw then rebuilds the outline only when needed and uses it
 * as a mask over an offscreen layer. The roundRadiusChanged flag links these steps: the setters
 * and size changes set it, and draw clears it after rebuilding. applySkin and
 * setBackgroundResource hand off to the a_2 helper built in the three-argument constructor.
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
import android.util.Log;
import android.widget.LinearLayout;

import pelmezo.mobilemusic.util.DeviceUtils;

import skin.support.api.c;
import skin.support.widget.a_2;

public class RoundCornerLinearLayout extends LinearLayout implements c {

    /**
     * Starts true so the first draw builds the path. onMeasure sets it on a size change, both
     * setRoundRadius overloads set it, and draw clears it once setRoundPath has run.
     */
    private boolean roundRadiusChanged = true;

    private int rc_top_left;  //左上半径
    private int rc_top_right;  //右上半径
    private int rc_bottom_left;  //左下半径
    private int rc_bottom_right;  //右下半径
    /**
     * Default for all four corners: 3 dp in pixels, replaced by the all-radius attribute when
     * present, and used as the fallback by each per-corner attribute.
     */
    private int roundRadius;

    private Path roundPath;

    //处理周围背景内容
    private Path adaptePath;

    /**
     * Only the mask's alpha matters under either mode, so the paint's colour does not affect the
     * result.
     */
    private PorterDuffXfermode xfermode;

    private Paint paint;

    /**
     * Measured size cached by onMeasure; the layer bounds and the path both use it, so both are 0
     * until the first measure.
     */
    private int width;
    private int height;

    /**
     * Assigned at the end of the three-argument constructor, so calls made earlier, from super or
     * init, find it null and skip it.
     */
    private a_2 mBackgroundTintHelper;

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundCornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
        init(context, attrs);
    }

    /**
     * Both shorter constructors chain here, the two-argument one passing -1 as defStyle, so only
     * here is mBackgroundTintHelper created.
     */
    public RoundCornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

        mBackgroundTintHelper = new a_2(this);
        mBackgroundTintHelper.a(attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs) {
        // Layouts skip draw by default; clearing the flag makes the draw override below run even
        // without a background.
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

        // Example: all-radius 8dp with only left-top 4dp set gives a 4dp top-left corner and 8dp
        // for the other three.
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

            // This flag overrides every radius attribute and gives square corners.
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

        // Only an actual size change invalidates the path, so repeated measure passes at one size
        // reuse it.
        if (width != oldWidth || height != oldHeight) {
            roundRadiusChanged = true;
        }
    }

    /**
     * Traces the outline clockwise from the top edge, turning each corner with a quadratic curve
     * whose control point is the corner itself. If two radii on one side add up to more than that
     * side, both curves meet at its midpoint instead. Example: width 100, height 40, all radii 30.
     * Top: 60 ≤ 100, so a line runs from (30,0) to (70,0). Right: 60 > 40, so the curve goes
     * straight to (100,20). Bottom: a line from (70,40) to (30,40). Left: a curve to (0,20). The
     * last curve returns to (30,0).
     */
    private void setRoundPath() {
        roundPath.reset();

        int top;

        if (rc_top_left + rc_top_right > width) {
            roundPath.moveTo(width / 2, 0);
            // Kept so the closing top-left curve ends where the path began; width / 2 truncates,
            // so width 101 gives 50.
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
     * Argument order is top-left, bottom-left, top-right, bottom-right. Negative values become 0,
     * and the new outline is built at the next draw.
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
        // The mask below then changes only this view's own pixels, and restore composites them
        // onto the parent canvas.
        canvas.saveLayer(new RectF(0, 0, width, height), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);

        // Rebuilt here so it always matches the latest width, height and radii.
        if (roundRadiusChanged) {
            setRoundPath();
            roundRadiusChanged = false;
        }

        paint.setXfermode(xfermode);

        // On API 28 and above, DST_OUT erases the corner areas, which are the full rectangle minus
        // the outline. Below that, drawing the outline with DST_IN keeps only the pixels inside
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adaptePath.reset();
            adaptePath.addRect(0, 0, width, height, Path.Direction.CW);
            adaptePath.op(roundPath, Path.Op.DIFFERENCE);
            canvas.drawPath(adaptePath, paint);
        } else {
            canvas.drawPath(roundPath, paint);
        }

        // Cleared so the paint carries no transfer mode outside this method.
        paint.setXfermode(null);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("RoundCornerLinearLayout", "onDraw: width = " + width + ", height = " + height);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.a();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.a(resId);
        }
    }
}
