/*
 * Draws a custom music-player seek bar: a gradient played segment, a buffered (secondary) segment,
 * a background track, an optional audition tick, and a thumb that changes drawable when a press
 * lands on it. onDraw paints the track before super.onDraw, so the platform thumb is drawn on top.
 * drawProgress records the thumb's hit rectangle in mThumbRectF, and onTouchEvent reads it on the
 * next press. The isInThumb flag set by touch then changes the track gap and freezes that
 * rectangle until release. startLightAnim and stopAnim run a repeating scale cycle on
 * mShaderMatrix, which drawBreath uses to draw a pulsing overlay on the thumb.
 */
package com.zendarel.music.fullplayer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.utils.PixelUtils;

public class BreatheSeekBar extends AppCompatSeekBar {
    /**
     * Plain paint used only to blit the thumb bitmaps in drawBreath.
     */
    private Paint mPaint = new Paint();
    private Paint mAuditionPaint = new Paint();
    private Paint mBackgroundPaint = new Paint();
    private Paint mSecondProgressPaint = new Paint();
    private Paint mProgressPaint = new Paint();

    private Bitmap mNormalThumbBitmap;//常规状态的Bitmap
    private Bitmap mTouchThumbBitmap;//触摸状态的Bitmap
    private Bitmap mThumbShaderBitmap;//遮罩的Bitmap

    private boolean isShowAudition = false;
    /**
     * The drawing code multiplies this directly by the track width without dividing by getMax(),
     * so it acts as a fraction of the track; 0.5 puts the tick at the track's middle.
     */
    private float mAuditionProgress;//试听进度，绝对进度

    private int mAuditionColor = Color.parseColor("#E2E2E2");
    private int mBackgroundColor = Color.parseColor("#0D000000");
    private int mSecondProgressColor = Color.parseColor("#0D000000");
    private int mProgressStrokeWidth;
    /**
     * Both the background paint and the secondary-progress paint take this color in init.
     */
    private int mDarkModeColor = Color.parseColor("#0DFFFFFF");
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    private int mGradientEndColor = getContext().getResources().getColor(R.color.skin_MGHighlightColor);
    /**
     * Same RGB as the highlight color with alpha 77 of 255 (about 30% opaque), so the played
     * segment fades in from the left.
     */
    private int mGradientStartColor = Color.argb(77, Color.red(mGradientEndColor), Color.green(mGradientEndColor), Color.blue(mGradientEndColor));

    /**
     * Pivot for the animator's scale, and the point drawBreath translates onto the thumb centre.
     */
    private PointF mShaderPointF = new PointF();//遮罩区域的中心点
    private Matrix mShaderMatrix = new Matrix();
    private ValueAnimator mZoomInAnimator;
    private ValueAnimator mZoomOutAnimator;
    /**
     * Kept so stopAnim can remove a restart that is still waiting out its 800 ms pause.
     */
    private Runnable mRestartRunnable;
    /**
     * True only from a down that hits the thumb until the matching up or cancel.
     */
    private boolean isInThumb = false;
    /**
     * True while a zoom-out or zoom-in is running; false during the pause between cycles and after
     * stopAnim.
     */
    private boolean isAnimal = false;
    /**
     * Thumb hit area, recomputed on each draw while not pressed and left unchanged during a press.
     */
    private RectF mThumbRectF = new RectF();

    private Drawable normalDrawable;
    private Drawable touchDrawable;
    private int touchWidth;
    private int touchHeight;
    private int normalWidth;
    /**
     * Horizontal slack added on each side of the thumb for hit testing.
     */
    private int hotSpace = PixelUtils.dp2px(6, getContext());

    public BreatheSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public BreatheSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BreatheSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs (one-argument constructor), each getter below falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BreatheSeekBar);
        if (typedArray != null) {
            mAuditionColor = typedArray.getColor(R.styleable.BreatheSeekBar_auditionColor, Color.parseColor("#E2E2E2"));
            mBackgroundColor = typedArray.getColor(R.styleable.BreatheSeekBar_backgroundProgressColor, Color.parseColor("#0D000000"));
            mSecondProgressColor = typedArray.getColor(R.styleable.BreatheSeekBar_secondProgressColor, Color.parseColor("#0D000000"));
            // Default is 2 raw pixels; the cast truncates fractional dimensions.
            mProgressStrokeWidth = (int) typedArray.getDimension(R.styleable.BreatheSeekBar_progressHeight, 2);
            typedArray.recycle();
        }
        // The audition tick takes the skin boundary-line color.
        int boundaryColor = getResources().getColor(R.color.skin_MGBoundaryLineColor);
        mAuditionPaint.setColor(boundaryColor);
        mAuditionPaint.setStrokeCap(Paint.Cap.ROUND);
        mAuditionPaint.setStrokeWidth(PixelUtils.dp2px(3, context));
        mAuditionPaint.setAntiAlias(true);
        mAuditionPaint.setDither(true);
        mBackgroundPaint.setColor(mDarkModeColor);
        mBackgroundPaint.setStrokeWidth(mProgressStrokeWidth);
        mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setDither(true);
        mSecondProgressPaint.setColor(mDarkModeColor);
        mSecondProgressPaint.setStrokeWidth(mProgressStrokeWidth);
        mSecondProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mSecondProgressPaint.setAntiAlias(true);
        mSecondProgressPaint.setDither(true);
        // This paint gets no color, because drawBackgroundAndSecondProgress sets a fresh gradient
        // shader on every draw.
        mProgressPaint.setStrokeWidth(mProgressStrokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setDither(true);

        // Removing the background leaves only the custom track; setBackground exists only from API
        // 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(null);
        } else {
            setBackgroundDrawable(null);
        }

        normalDrawable = BaseApplication.getApplication().getDrawable(R.drawable.musicplayer_icon_timepoint_n);
        touchDrawable = BaseApplication.getApplication().getDrawable(R.drawable.musicplayer_icon_timepoint_h);
        // Sizes are cached once: touchWidth sizes the hit rect and the pressed gap, and
        // normalWidth sizes the unpressed gap.
        touchWidth = touchDrawable.getIntrinsicWidth();
        touchHeight = touchDrawable.getIntrinsicHeight();
        normalWidth = normalDrawable.getIntrinsicWidth();
        setThumb(normalDrawable);

    }

    private OnThumbTouchListener mOnThumbTouchListener;

    public void setOnThumbTouchListener(OnThumbTouchListener onThumbTouchListener) {
        mOnThumbTouchListener = onThumbTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so secondary-pointer down and up actions fall to default and
        // change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The hit test uses the rectangle recorded by the previous draw.
                if (isTouchInThumb(event, mThumbRectF)) {
                    isInThumb = true;
                    setThumb(touchDrawable);
                    if (mOnThumbTouchListener != null) {
                        // The true callback fires only for presses that start on the thumb, so
                        // only those get the matching false on release.
                        mOnThumbTouchListener.onThumbTouch(true);
                    }
                } else {
                    setThumb(normalDrawable);
                    isInThumb = false;
                }
                // Redraw so the track gap switches to the pressed thumb's width.
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isInThumb) {
                    setThumb(normalDrawable);
                    isInThumb = false;
                    if (mOnThumbTouchListener != null) {
                        mOnThumbTouchListener.onThumbTouch(false);
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Every event still reaches the platform seek bar, so tapping off the thumb still moves
        // progress.
        return super.onTouchEvent(event);
    }

    /**
     * 判断触摸点是否在滑块范围内
     */
    private boolean isTouchInThumb(MotionEvent event, RectF thumbRectF) {
        float touchX = event.getX();
        float touchY = event.getY();
        return touchX >= thumbRectF.left - hotSpace && touchX <= thumbRectF.right + hotSpace && touchY >= thumbRectF.top && touchY <= thumbRectF.bottom;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        drawProgress(canvas);
        super.onDraw(canvas);
    }

    private void drawProgress(Canvas canvas) {
        // Example: progress 30, max 100, width 360, padding 20 on each side gives 0.3 * 320 + 20 =
        // 116.
        float progressX = (1.0f * getProgress() / getMax()) * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft();
        // This is the full view height; the track centre is cy / 2.
        float cy = getHeight();
        drawBackgroundAndSecondProgress(canvas, progressX, cy);
        if (!isInThumb) {
            // The rectangle uses the pressed thumb's size even while the normal one shows, so the
            // hit area matches the larger thumb.
            mThumbRectF.left = progressX - touchWidth / 2.0f;
            mThumbRectF.top = (cy - touchHeight) / 2.0f;
            mThumbRectF.right = mThumbRectF.left + touchWidth;
            mThumbRectF.bottom = (cy + touchHeight) / 2.0f;
        }

        if (isShowAudition) {
            float left = mAuditionProgress * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft();
            float centerY = cy / 2.0f;
            // Draws a vertical tick 8 dp tall, centred on the track.
            canvas.drawLine(left, centerY - PixelUtils.dp2px(4, getContext()), left, centerY + PixelUtils.dp2px(4, getContext()), mAuditionPaint);
        }
    }

    /**
     * Draws the same track as drawProgress, but with bitmap thumbs and an overlay bitmap whose
     * size sets the hit rect. While animating, the overlay is scaled about mShaderPointF and then
     * moved so that point lands on the thumb centre. While pressed, it draws the touch bitmap with
     * an unscaled overlay and stops the animation.
     */
    private void drawBreath(Canvas canvas) {
        float progressX = (1.0f * getProgress() / getMax()) * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft();
        float cy = getHeight();
        drawBackgroundAndSecondProgress(canvas, progressX, cy);
        if (!isInThumb) {
            mThumbRectF.left = progressX - mThumbShaderBitmap.getWidth() / 2.0f;
            mThumbRectF.top = (cy - mThumbShaderBitmap.getHeight()) / 2.0f;
            mThumbRectF.right = mThumbRectF.left + mThumbShaderBitmap.getWidth();
            mThumbRectF.bottom = (cy + mThumbShaderBitmap.getHeight()) / 2.0f;
            canvas.drawBitmap(mNormalThumbBitmap, progressX - mNormalThumbBitmap.getWidth() / 2.0f, (cy - mNormalThumbBitmap.getHeight()) / 2.0f, mPaint);
            if (isAnimal) {
                // postTranslate is applied after the scale that the animator's setScale put into
                // the matrix for this frame.
                mShaderMatrix.postTranslate(progressX - mShaderPointF.x, cy / 2.0f - mShaderPointF.y);
                canvas.drawBitmap(mThumbShaderBitmap, mShaderMatrix, mPaint);
            } else {
                canvas.drawBitmap(mThumbShaderBitmap, progressX - mThumbShaderBitmap.getWidth() / 2.0f, (cy - mThumbShaderBitmap.getHeight()) / 2.0f, mPaint);
            }
        } else {
            canvas.drawBitmap(mTouchThumbBitmap, progressX - mTouchThumbBitmap.getWidth() / 2.0f, (cy - mTouchThumbBitmap.getHeight()) / 2.0f, mPaint);
            canvas.drawBitmap(mThumbShaderBitmap, progressX - mThumbShaderBitmap.getWidth() / 2.0f, (cy - mThumbShaderBitmap.getHeight()) / 2.0f, mPaint);
            stopAnim();
        }
        if (isShowAudition) {
            float left = mAuditionProgress * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft();
            float centerY = cy / 2.0f;
            canvas.drawLine(left, centerY - PixelUtils.dp2px(4, getContext()), left, centerY + PixelUtils.dp2px(4, getContext()), mAuditionPaint);
        }
    }

    private void drawBackgroundAndSecondProgress(Canvas canvas, float progressX, float cy) {
        // Half the thumb width leaves a gap so the tracks end under the thumb's edge. Unpressed
        // with normalWidth 40: 40 * 0.64 / 2 = 12.8, which truncates to 12.
        int padding = (int) ((isInThumb ? touchWidth : normalWidth * 0.64f) / 2.0f);
        //先画背景
        float secondProgressX = ((1.0f * getSecondaryProgress()) / getMax()) * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft();
        float centerY = cy / 2f;
        float rightX = getWidth() - getPaddingRight();

        // The secondary segment is drawn only where it runs ahead of the played position.
        if (secondProgressX > progressX)//二级进度大于当前进度才画
        {
            canvas.drawLine(progressX + padding, centerY, secondProgressX, centerY, mSecondProgressPaint);
        }
        if (rightX > progressX) {
            // Drawn after the secondary segment and over the same starting point, so the two
            // translucent lines stack.
            canvas.drawLine(progressX + padding, centerY, rightX, centerY, mBackgroundPaint);
        }
        // The gradient reaches full color at progressX - padding; CLAMP keeps the end color from
        // there to progressX.
        LinearGradient backGradient = new LinearGradient(getPaddingLeft(), centerY, progressX - padding, centerY, mGradientStartColor, mGradientEndColor, Shader.TileMode.CLAMP);
        mProgressPaint.setShader(backGradient);
        // The played line runs from the left padding right up to progressX, under the thumb.
        canvas.drawLine(getPaddingLeft(), centerY, progressX, centerY, mProgressPaint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int desiredHeight = touchDrawable.getIntrinsicHeight();
        int measuredHeight = desiredHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 显示试听
     */
    public void showAudition(float auditionProgress) {
        isShowAudition = true;
        this.mAuditionProgress = auditionProgress;
        invalidate();
    }

    /**
     * 隐藏试听
     */
    public void hideAudition() {
        isShowAudition = false;
        invalidate();
    }

    public void showLoadingAnim() {

    }

    public void hideLoadingAnim() {

    }

    /**
     * 进度条光效
     */
    public void startLightAnim() {
        mZoomOutAnimator = ValueAnimator.ofFloat(1.0f, 0.6f);
        mZoomOutAnimator.setDuration(680);
        mZoomInAnimator = ValueAnimator.ofFloat(0.6f, 1.0f);
        mZoomInAnimator.setDuration(520);

        mZoomOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // setScale replaces the whole matrix each frame, which throws away the previous
                // frame's translation.
                mShaderMatrix.setScale(animatedValue, animatedValue, mShaderPointF.x, mShaderPointF.y);
                invalidate();
            }
        });
        mZoomOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A stop cancels the animator, which also ends it: only a zoom-out that ran out goes on.
                if (isAnimal) {
                    mZoomInAnimator.start();
                }
            }
        });
        mZoomInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                mShaderMatrix.setScale(animatedValue, animatedValue, mShaderPointF.x, mShaderPointF.y);
                invalidate();
            }
        });
        mZoomInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when stopAnim cancels the animator, which must not schedule a
                // restart.
                if (!isAnimal) {
                    return;
                }
                // Cleared during the pause so drawBreath draws the overlay unscaled until the
                // restart.
                isAnimal = false;
                postDelayed(mRestartRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mZoomOutAnimator.start();
                        isAnimal = true;
                    }
                }, 800);
            }
        });
        mZoomOutAnimator.start();
        // Set after start(); the end listener that reads it runs only once the zoom-out finishes.
        isAnimal = true;
    }

    public void stopAnim() {
        // The flag is cleared before cancel() so the end callbacks fired by cancelling neither
        // chain nor schedule a restart.
        isAnimal = false;
        removeCallbacks(mRestartRunnable);
        if (mZoomInAnimator != null) {
            mZoomInAnimator.cancel();
        }
        if (mZoomOutAnimator != null) {
            mZoomOutAnimator.cancel();
        }
    }

    /**
     * Receives true when a press starts on the thumb, and false when that same press ends.
     */
    public interface OnThumbTouchListener {
        void onThumbTouch(boolean isTouch);
    }
}
