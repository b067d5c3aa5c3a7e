/*
 * Square image view that clips its drawing to a rectangle with separately rounded corners.
 * onMeasure passes the width spec for both dimensions, so the height follows the width. The corner
 * radii come from styleable attributes, and each falls back to a shared radius when it is 0.
 * onLayout caches the size. onDraw builds the rounded path from the cached size and clips to it
 * before the normal image drawing, skipping the clip when the radii do not fit.
 */
package com.zendarel.music.fullplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zendarel.music.R;

@SuppressLint("AppCompatCustomView")
public class WEqualsHImageView extends AppCompatImageView {


    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * Size cached in onLayout; both are 0 before the first layout, so the fit check fails and
     * onDraw does not clip.
     */
    float width, height;

    public WEqualsHImageView(Context context) {
        // This constructor skips init, so all radii stay 0 and onDraw clips to a plain rectangle
        // once laid out.
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported with hardware acceleration below API 18, so those
        // versions draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        int radius = array.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_custom_radius, 0);
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_custom_left_top_radius, 0);
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_custom_right_top_radius, 0);
        rightBottomRadius = array.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_custom_right_bottom_radius, 0);
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_custom_left_bottom_radius, 0);
        // A corner value of 0 falls back to the shared radius; with radius 8 and left-top 4, the
        // corners are 4, 8, 8 and 8. An explicit 0 for one corner cannot override a nonzero shared
        // radius.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The larger radius on each side must fit: for example, a width of 100 with left 60 and
        // right 50 needs 110, so the image is drawn unclipped.
        int leftRadius = Math.max(leftTopRadius, leftBottomRadius);
        int rightRadius = Math.max(rightTopRadius, rightBottomRadius);
        int topRadius = Math.max(leftTopRadius, rightTopRadius);
        int bottomRadius = Math.max(leftBottomRadius, rightBottomRadius);
        //当左右之和大于宽度时，会组合不出来，所以此处需要抉择
        if (width >= (leftRadius + rightRadius) && height > (topRadius + bottomRadius)) {
            Path path = new Path();
            // Traces the outline clockwise from the end of the top-left curve; each quadTo uses
            // the rectangle's true corner as its control point, which rounds that corner.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Adds anti-alias and bitmap-filter flags to paints drawn on this canvas before
            // clipping.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring the height with the width spec makes the view square when the parent allows
        // it; a width of exactly 200px gives 200x200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
