/*
 * Clips this layout's background and children to a rectangle whose four corners can have different
 * radii. draw renders everything into an offscreen layer and then paints a mask over it: on API 28
 * and above it paints the area outside the rounded path with DST_OUT, erasing it; on older
 * versions it paints the rounded path itself with DST_IN, keeping only what lies inside. Radii
 * come from XML attributes or the setters. The path is rebuilt lazily in draw, once onMeasure sees
 * a new size or a setter changes a radius.
 */
package pelmezo.mobilemusic.renascence.ui.view.widget;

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

import com.zendarel.lib_card_ui.R;

public class RoundCornerRelativeLayout extends RelativeLayout {

    private Paint paint;
    private Path roundPath;
    /**
     * Allocated only on API 28 and above, where draw builds the outside-corner mask in it.
     */
    private Path adaptePath;
    private PorterDuffXfermode xfermode;
    private int width;
    private int height;

    private int rc_top_left;
    private int rc_top_right;
    private int rc_bottom_left;
    private int rc_bottom_right;

    /**
     * Starts true so that the first draw builds the path.
     */
    private boolean roundRadiusChanged = true;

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
        // Clears the will-not-draw flag that a layout has by default, so the overridden draw runs
        // even when there is no background.
        setWillNotDraw(false);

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

        // Fallback radius used for every corner when no attributes are given.
        int rcDefault = DeviceUtils.dip2px(context,3.0f);
        if (attrs == null) {
            rc_top_left = rcDefault;
            rc_top_right = rcDefault;
            rc_bottom_left = rcDefault;
            rc_bottom_right = rcDefault;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);

            // Each corner falls back to all_radius, which falls back to rcDefault; for example
            // all_radius 8px with left_top_radius 12px gives top-left 12 and the other three 8.
            int rcRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerLayout_all_radius, rcDefault);
            rc_top_left = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerLayout_left_top_radius, rcRadius);
            rc_top_right = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerLayout_right_top_radius, rcRadius);
            rc_bottom_right = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerLayout_right_bottom_radius, rcRadius);
            rc_bottom_left = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerLayout_left_bottom_radius, rcRadius);

            // none_radius true overrides every radius read above with 0.
            boolean rcNone = typedArray.getBoolean(R.styleable.RoundCornerLayout_none_radius, false);
            if (rcNone) {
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

        // Any size change, including the first measure from 0x0, flags the path for a rebuild.
        if (width != getMeasuredWidth() || height != getMeasuredHeight()) {
            roundRadiusChanged = true;
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Traces the outline clockwise from the top edge, each corner a quadratic curve whose control
     * point is the rectangle's corner; for 200x100 with all radii 10 it runs (10,0), (190,0),
     * curve to (200,10), (200,90), curve to (190,100), (10,100), curve to (0,90), (0,10), curve
     * back to (10,0).
     */
    private void setRoundPath() {
        roundPath.reset();

        int x, y;
        // x where the path starts, used again to close the top-left corner
        int startX;
        // When two radii on a side exceed its length, that side collapses to its midpoint; for
        // example radii 120 and 100 on a 200-wide top start the path at (100,0) with no straight
        // segment.
        if (rc_top_left + rc_top_right > width) {
            x = width / 2;
            y = 0;
            roundPath.moveTo(x, y);
        } else {
            x = rc_top_left;
            y = 0;
            roundPath.moveTo(x, y);
            roundPath.lineTo(width - rc_top_right, y);
        }
        startX = x;

        if (rc_top_right + rc_bottom_right > height) {
            x = width;
            y = height / 2;
            roundPath.quadTo(width, 0, x, y);
        } else {
            x = width;
            y = rc_top_right;
            roundPath.quadTo(width, 0, x, y);
            roundPath.lineTo(x, height - rc_bottom_right);
        }

        if (rc_bottom_right + rc_bottom_left > width) {
            x = width / 2;
            y = height;
            roundPath.quadTo(width, height, x, y);
        } else {
            x = width - rc_bottom_right;
            y = height;
            roundPath.quadTo(width, height, x, y);
            roundPath.lineTo(rc_bottom_left, y);
        }

        if (rc_bottom_left + rc_top_left > height) {
            x = 0;
            y = height / 2;
            roundPath.quadTo(x, height, x, y);
        } else {
            x = 0;
            y = height - rc_bottom_left;
            roundPath.quadTo(0, height, x, y);
            roundPath.lineTo(x, rc_top_left);
        }

        // Closes with the top-left corner curve back to the starting point.
        roundPath.quadTo(0, 0, startX, 0);
    }

    public void setRoundRadius(int roundRadius) {
        // Applies the same radius to all four corners.
        setRoundRadius(roundRadius, roundRadius, roundRadius, roundRadius);

        roundRadiusChanged = true;
        postInvalidate();
    }

    /**
     * Parameters are ordered top-left, bottom-left, top-right, bottom-right, unlike the field
     * order; negative values are clamped to 0, and postInvalidate may be called off the UI thread.
     */
    public void setRoundRadius(int rcTopLeft, int rcBottomLeft, int rcTopRight, int rcBottomRight) {
        this.rc_top_left = rcTopLeft < 0 ? 0 : rcTopLeft;
        this.rc_top_right = rcTopRight < 0 ? 0 : rcTopRight;
        this.rc_bottom_left = rcBottomLeft < 0 ? 0 : rcBottomLeft;
        this.rc_bottom_right = rcBottomRight < 0 ? 0 : rcBottomRight;

        roundRadiusChanged = true;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer confines the xfermode to this view's own pixels, so whatever lies
        // behind the view is not erased.
        canvas.saveLayer(new RectF(0, 0, width, height), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);

        // The path is rebuilt here only after a radius or size change, using the width and height
        // from the latest measure.
        if (roundRadiusChanged) {
            setRoundPath();
            roundRadiusChanged = false;
        }

        paint.setXfermode(xfermode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adaptePath.reset();
            adaptePath.addRect(0, 0, width, height, Path.Direction.CW);
            // The full rectangle minus the rounded path leaves only the four corner regions, which
            // DST_OUT then clears from the layer.
            adaptePath.op(roundPath, Path.Op.DIFFERENCE);
            canvas.drawPath(adaptePath, paint);
        } else {
            // DST_IN keeps the layer's pixels only where the rounded path is painted.
            canvas.drawPath(roundPath, paint);
        }

        // Clearing the xfermode keeps it out of later uses of the paint; restore then composites
        // the masked layer onto the canvas.
        paint.setXfermode(null);
        canvas.restore();
    }
}
