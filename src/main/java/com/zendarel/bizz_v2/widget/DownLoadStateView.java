/*
 * Image view that shows a download status icon. In the downloading state it draws an arrow bitmap
 * sliding down behind a fixed bottom icon. In the paused state it draws the same two bitmaps still
 * and centered. In the normal state it falls back to plain ImageView drawing of whatever image was
 * set, such as the finish or fail icon. The public set…State methods change the state field that
 * onDraw switches on, and start or cancel a looping ValueAnimator whose updates move arrowTop and
 * request a redraw. Attach and detach restart and cancel that loop, so it runs only while the view
 * is in a window.
 */
package com.zendarel.bizz_v2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.zendarel.bizz_v2.R;

public class DownLoadStateView extends AppCompatImageView {
    /**
     * These values select the onDraw branch; success and failure both use STATE_NORMAL and differ
     * only in the image resource they set.
     */
    private final int STATE_NORMAL = 0;
    private final int STATE_DOWNLOADING = 1;
    private final int STATE_PAUSE = 2;

    private Context mContext;

    private Paint mPaint;
    /**
     * Starts at 0, so a new view draws through the plain ImageView path until a set…State method
     * changes it.
     */
    private int state;
    /**
     * Last known size, refreshed by both onMeasure and onSizeChanged; drawing clamps and centers
     * the bitmaps against it, and before the first measure it is 0.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Absolute y of the arrow's top edge in the downloading state, written by the animator; the
     * pause drawing ignores it and centers the arrow instead.
     */
    private int arrowTop = 0;
    private ValueAnimator valueAnimator;

    public DownLoadStateView(Context context) {
        super(context);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public DownLoadStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public DownLoadStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    private void setState(int state){
        this.state = state;
    }

    public void setDownloadingState() {
        setState(STATE_DOWNLOADING);
        setVisibility(VISIBLE);
        // The arrow height sets the travel range of the animation, and the state is set first so
        // the redraws the animator requests take the downloading branch.
        startTranslate(initDownArrowBitmap().getHeight());
    }

    public void setPauseState() {
        setState(STATE_PAUSE);
        // Cancelling leaves arrowTop at its last value, but the pause drawing recenters the arrow,
        // so that value is not used.
        stopAnimator();
        setVisibility(VISIBLE);
    }

    public void setFaildState() {
        setVisibility(VISIBLE);
        setState(STATE_NORMAL);
        stopAnimator();
        // STATE_NORMAL makes onDraw use the ImageView path, so this image is what appears.
        setImageResource(R.drawable.my_icon_download_fail_v7);
    }

    public void setSuccessState() {
        setVisibility(VISIBLE);
        setState(STATE_NORMAL);
        stopAnimator();
        setImageResource(R.drawable.my_icon_download_finish_v7);
    }

    public void setNormalState() {
        setState(STATE_NORMAL);
        stopAnimator();
        // Hides the view; any image set by an earlier success or failure stays on the ImageView.
        setVisibility(GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop when a downloading view is reattached, since onDetachedFromWindow
        // cancels it; the isStarted check keeps a running animation from being replaced.
        if (state == STATE_DOWNLOADING && (valueAnimator == null || !valueAnimator.isStarted())) {
            startTranslate(initDownArrowBitmap().getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before detach stops the update listener from requesting redraws for a view
        // that is no longer in a window.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only STATE_NORMAL calls super, so in the other two states an image set on the ImageView
        // is not drawn.
        if (state == STATE_NORMAL) {
            super.onDraw(canvas);
        } else if (state == STATE_DOWNLOADING) {
            drawDownLoadingStateView(canvas);
        } else if (state == STATE_PAUSE) {
            drawPauseStateView(canvas);
        }
    }

    /**
     * Both bitmaps are fetched again on every draw; the resources must be bitmap images, since any
     * other drawable type fails the BitmapDrawable cast.
     */
    private Bitmap initBottomBitmap() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.my_icon_downloading_v7);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return bitmapDrawable.getBitmap();
    }

    private Bitmap initDownArrowBitmap() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.my_icon_download_arrow_v7);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return bitmapDrawable.getBitmap();
    }

    private void drawDownLoadingStateView(Canvas canvas) {

        //加载arrow，并且获取裁剪区域
        Bitmap bitmapArrow = initDownArrowBitmap();
        int bitmapArrowSrcWidth = bitmapArrow.getWidth();
        int bitmapArrowSrcHeight = bitmapArrow.getHeight();
        // Each side is clamped on its own, so a bitmap larger than the view is squashed rather
        // than scaled evenly: a 48x48 arrow in a 40x60 view is drawn into 40x48, with left 0 and
        // centered top 6.
        int bitmapArrowDesWidth = Math.min(bitmapArrowSrcWidth, viewWidth);
        int bitmapArrowDesHeight = Math.min(bitmapArrowSrcHeight, viewHeight);

        //加载图标，并且获取裁剪区域
        Bitmap bitmapBottom = initBottomBitmap();
        int bitmapBottomSrcWidth = bitmapBottom.getWidth();
        int bitmapBottomSrcHeight = bitmapBottom.getHeight();
        int bitmapBottomDesWidth = Math.min(bitmapBottomSrcWidth, viewWidth);
        int bitmapBottomDesHeight = Math.min(bitmapBottomSrcHeight, viewHeight);

        //计算arrow&bottom的画布位置
        int leftArrow = (viewWidth - bitmapArrowDesWidth) / 2;
        int leftBottom = (viewWidth - bitmapBottomDesWidth) / 2;
        int topArrow = (viewHeight - bitmapArrowDesHeight) / 2;
        int topBottom = (viewHeight - bitmapBottomDesHeight) / 2;

        // The arrow is drawn first, at the animated arrowTop, and the bottom icon after it, so the
        // icon covers the arrow wherever they overlap and the arrow seems to slide out from behind
        // it.
        canvas.drawBitmap(bitmapArrow, new Rect(0, 0, bitmapArrowSrcWidth, bitmapArrowSrcHeight), new Rect(leftArrow, arrowTop, leftArrow + bitmapArrowDesWidth, arrowTop + bitmapArrowDesHeight), mPaint);

        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawBitmap(bitmapBottom, new Rect(0, 0, bitmapBottomSrcWidth, bitmapBottomSrcHeight), new Rect(leftBottom, topBottom, leftBottom + bitmapBottomDesWidth, topBottom + bitmapBottomDesHeight), mPaint);

    }

    /**
     * Cancels any running loop, then animates a fraction from 0 to 1 linearly over 1200 ms,
     * repeating forever, and maps it to arrowTop = -h + fraction * (int)(h * 1.7). For h = 40 the
     * range is 68, so arrowTop goes from -40 (arrow fully above the view) through -6 at half way
     * to 28, then starts again at -40.
     */
    public void startTranslate(final int bitmapHeight) {
        stopAnimator();
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1200);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                arrowTop = -bitmapHeight + (int) (fraction * (int) (bitmapHeight * 1.7));
                // Queues the redraw that makes onDraw pick up the new arrowTop.
                postInvalidate();
            }
        });
        valueAnimator.start();

    }

    private void stopAnimator(){
        // Only a started animator is cancelled; a null or finished one is left alone.
        if(valueAnimator != null && valueAnimator.isStarted()){
            valueAnimator.cancel();
        }
    }

    private void drawPauseStateView(Canvas canvas) {
        Bitmap bitmapArrow = initDownArrowBitmap();
        int bitmapArrowSrcWidth = bitmapArrow.getWidth();
        int bitmapArrowSrcHeight = bitmapArrow.getHeight();
        int bitmapArrowDesWidth = Math.min(bitmapArrowSrcWidth, viewWidth);
        int bitmapArrowDesHeight = Math.min(bitmapArrowSrcHeight, viewHeight);

        Bitmap bitmapBottom = initBottomBitmap();
        int bitmapBottomSrcWidth = bitmapBottom.getWidth();
        int bitmapBottomSrcHeight = bitmapBottom.getHeight();
        int bitmapBottomDesWidth = Math.min(bitmapBottomSrcWidth, viewWidth);
        int bitmapBottomDesHeight = Math.min(bitmapBottomSrcHeight, viewHeight);

        int leftArrow = (viewWidth - bitmapArrowDesWidth) / 2;
        int leftBottom = (viewWidth - bitmapBottomDesWidth) / 2;
        int topArrow = (viewHeight - bitmapArrowDesHeight) / 2;
        int topBottom = (viewHeight - bitmapBottomDesHeight) / 2;

        // Unlike the downloading state, the arrow uses the centered top, so pausing shows it
        // centered in the view like the bottom icon rather than at its last animated position.
        canvas.drawBitmap(bitmapArrow, new Rect(0, 0, bitmapArrowSrcWidth, bitmapArrowSrcHeight), new Rect(leftArrow, topArrow, leftArrow + bitmapArrowDesWidth, topArrow + bitmapArrowDesHeight), mPaint);
        canvas.drawBitmap(bitmapBottom, new Rect(0, 0, bitmapBottomSrcWidth, bitmapBottomSrcHeight), new Rect(leftBottom, topBottom, leftBottom + bitmapBottomDesWidth, topBottom + bitmapBottomDesHeight), mPaint);
    }

    /**
     * Converts dp to pixels with the display density; the added 0.5 makes a later cast to int
     * round to the nearest pixel, e.g. 7 dp at density 1.5 gives 10.5 + 0.5 = 11.0, which
     * truncates to 11.
     */
    private float getPixelSizeByDp(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }
}
