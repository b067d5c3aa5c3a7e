/*
 * A RelativeLayout that clips itself and its children to a rectangle whose four corners are each
 * rounded by their own radius. The radii come from XML attributes or the setters, and onMeasure or
 * a setter raises a flag so the outline path is rebuilt lazily on the next draw. draw() renders
 * everything into an offscreen layer and then masks it with that path. On API 28 and above it
 * erases the region outside the shape with DST_OUT; below that it draws the shape itself with
 * DST_IN.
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

import com.zendarel.listitem.R;

public class UiKitRoundCornerRelativeLayout extends RelativeLayout {
    private int width;
    private int height;
    private int rc_top_left;
    private int rc_bottom_left;
    private int rc_top_right;
    private int rc_bottom_right;

    /**
     * Starts true so the first draw builds the path even when the measured size matches the
     * zero-initialised width and height.
     */
    private boolean roundRadiusChanged = true;
    private Path roundPath;
    private Paint paint;
    private PorterDuffXfermode xfermode;
    /**
     * Only allocated on API 28 and above, and only read in the matching branch of draw(), so the
     * two SDK checks must stay in step.
     */
    private Path adaptePath;

    public UiKitRoundCornerRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public UiKitRoundCornerRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UiKitRoundCornerRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A ViewGroup skips its own drawing by default; clearing that flag is what makes the
        // overridden draw() run and apply the mask.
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
        // Every corner falls back to this radius of 3dp, converted to pixels, when no attributes
        // are given.
        int defaultRadius = DeviceUtils.dip2px(getContext(), 3);
        if (attrs == null) {
            rc_top_left = defaultRadius;
            rc_top_right = defaultRadius;
            rc_bottom_left = defaultRadius;
            rc_bottom_right = defaultRadius;
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
            // all_radius becomes the default for each corner attribute, so a single corner
            // attribute overrides it for that corner only; none_radius, checked last, zeroes all
            // four regardless of the others.
            int radius = ta.getDimensionPixelOffset(R.styleable.RoundCornerLayout_all_radius, defaultRadius);
            rc_top_left = ta.getDimensionPixelOffset(R.styleable.RoundCornerLayout_left_top_radius, radius);
            rc_top_right = ta.getDimensionPixelOffset(R.styleable.RoundCornerLayout_right_top_radius, radius);
            rc_bottom_right = ta.getDimensionPixelOffset(R.styleable.RoundCornerLayout_right_bottom_radius, radius);
            rc_bottom_left = ta.getDimensionPixelOffset(R.styleable.RoundCornerLayout_left_bottom_radius, radius);
            if (ta.getBoolean(R.styleable.RoundCornerLayout_none_radius, false)) {
                rc_top_left = 0;
                rc_top_right = 0;
                rc_bottom_left = 0;
                rc_bottom_right = 0;
            }
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The old size is compared before it is overwritten, so the path is only marked stale when
        // the measured size really changes.
        if (width != getMeasuredWidth() || height != getMeasuredHeight()) {
            roundRadiusChanged = true;
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Traces the outline clockwise from the top edge, using quadTo with the rectangle's corner as
     * control point rather than circular arcs. When two radii on one side add up to more than that
     * side, the curves meet at its midpoint with no straight segment. For example, with width 100
     * and top radii 60 and 60 the path starts at (50,0) and curves straight toward the right edge.
     * x keeps the starting point so the final curve closes the outline there.
     */
    private void setRoundPath() {
        roundPath.reset();
        int x;
        if (rc_top_left + rc_top_right > width) {
            roundPath.moveTo(width / 2, 0);
            x = width / 2;
        } else {
            roundPath.moveTo(rc_top_left, 0);
            x = rc_top_left;
            roundPath.lineTo(width - rc_top_right, 0);
        }
        // The right and left sides are checked against height, while the top and bottom sides are
        // checked against width.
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
        roundPath.quadTo(0, 0, x, 0);
    }

    public void setRoundRadius(int radius) {
        setRoundRadius(radius, radius, radius, radius);
        roundRadiusChanged = true;
        postInvalidate();
    }

    /**
     * The argument order is left-top, left-bottom, right-top, right-bottom, which differs from the
     * field order; setRoundRadius(10, 0, 10, 0) rounds only the top corners. Negative values are
     * clamped to 0.
     */
    public void setRoundRadius(int lt, int lb, int rt, int rb) {
        rc_top_left = (lt >= 0) ? lt : 0;
        rc_top_right = (rt >= 0) ? rt : 0;
        rc_bottom_left = (lb >= 0) ? lb : 0;
        rc_bottom_right = (rb >= 0) ? rb : 0;
        roundRadiusChanged = true;
        // postInvalidate is used so the call can also come from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer limits the xfermode to this view's own pixels, so whatever lies
        // beneath the view is not erased; the matching canvas.restore() composites the layer back.
        canvas.saveLayer(new RectF(0, 0, width, height), null, Canvas.ALL_SAVE_FLAG);
        // Background and children are drawn into the layer first, because the mask can only cut
        // away pixels that already exist.
        super.draw(canvas);
        // The path is rebuilt lazily on the first draw after a radius or size change.
        if (roundRadiusChanged) {
            setRoundPath();
            roundRadiusChanged = false;
        }
        paint.setXfermode(xfermode);
        // On API 28+ the mask is the rectangle minus the rounded path, which is the four corner
        // regions, and DST_OUT clears them. Below API 28 the rounded path is drawn with DST_IN
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adaptePath.reset();
            adaptePath.addRect(0, 0, width, height, Path.Direction.CW);
            adaptePath.op(roundPath, Path.Op.DIFFERENCE);
            canvas.drawPath(adaptePath, paint);
        } else {
            canvas.drawPath(roundPath, paint);
        }
        // The xfermode is cleared so the shared paint does not keep it between draws.
        paint.setXfermode(null);
        canvas.restore();
    }
}
