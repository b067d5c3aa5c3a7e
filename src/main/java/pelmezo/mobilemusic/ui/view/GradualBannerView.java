/*
 * Cycles through adapter items by cross-fading two stacked child views. setAdapter builds the two
 * views, and start posts AnimRunnable, which runs performSwitch every mGap ms. Each switch fades
 * the back child in and the front child out; when it ends, the faded-out view is loaded with the
 * next item and moved to the back. Window focus and detaching start and stop the cycle, and a data
 * change from the adapter rebuilds the views through onChanged.
 */
package pelmezo.mobilemusic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendarel.lib_card_ui.R;

/**
 * Description:渐变广告位控件
 */
public class GradualBannerView extends RelativeLayout implements BaseGradualBannerAdapter.OnDataChangedListener {
    private BaseGradualBannerAdapter mAdapter;

    private static final int DEFAULT_GAP_DURATION = 3000;
    private static final int DEFAULT_ANIM_DURATION = 1000;
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final String ANIM_PROPERTY_NAME = "alpha";

    private View mFirstView;
    private View mSecondView;
    /**
     * The default height of 40dp, converted to pixels; onMeasure applies it to wrap_content
     * layouts and otherwise replaces it with the measured height.
     */
    private float mBannerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
            getResources().getDisplayMetrics());
    private int mGap = DEFAULT_GAP_DURATION;
    private int mAnimDuration = DEFAULT_ANIM_DURATION;

    private boolean isStarted;
    private Paint mDebugPaint;
    /**
     * The index of the last item loaded into a view; it only grows, and performSwitch wraps it
     * with the item count.
     */
    private int mPosition;
    private AnimRunnable mRunnable = new AnimRunnable();

    private AnimatorSet mSet;

    public GradualBannerView(Context context) {
        this(context, null);
    }

    public GradualBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradualBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mDebugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalBannerView);
        mGap = a.getInteger(R.styleable.VerticalBannerView_gap, mGap);
        mAnimDuration = a.getInteger(R.styleable.VerticalBannerView_animDurationGap, mAnimDuration);

        // The pause must be longer than the fade, otherwise both values go back to the defaults;
        // for example, gap 800 with duration 1000 becomes 3000 and 1000.
        if (mGap <= mAnimDuration) {
            mGap = DEFAULT_GAP_DURATION;
            mAnimDuration = DEFAULT_ANIM_DURATION;
        }
        a.recycle();
    }

    public void setGap(int gap) {
        this.mGap = gap;
        // This compares against the current duration, so a gap that is not longer than it resets
        // both values.
        if (mGap <= mAnimDuration) {
            mGap = DEFAULT_GAP_DURATION;
            mAnimDuration = DEFAULT_ANIM_DURATION;
        }
    }

    /**
     * 设置数据适配器
     * 
     * @param adapter
     */
    public void setAdapter(BaseGradualBannerAdapter adapter) {
        if (adapter == null) {
            throw new RuntimeException("adapter must not be null");
        }
        if (mAdapter != null) {
            throw new RuntimeException("you have already set an Adapter");
        }
        this.mAdapter = adapter;
        // Registering as the listener lets the adapter's setData call onChanged, which rebuilds
        // the children.
        mAdapter.setOnDataChangedListener(this);
        setupAdapter();
    }

    /**
     * 开始播放
     * 
     * @throws RuntimeException
     *             如果adapter为null
     */
    public void start() {
        if (mAdapter == null) {
            throw new RuntimeException("you must call setAdapter() before start");
        }
        // A single item has nothing to fade to, and isStarted stops a repeated call from posting a
        // second runnable. The first switch comes mGap ms after starting.
        if (!isStarted && mAdapter.getCount() > 1) {
            isStarted = true;
            postDelayed(mRunnable, mGap);
        }
    }

    /**
     * 停止播放，无论是否开始
     */
    public void stop() {
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    private void setupAdapter() {
        removeAllViews();
        // The running state is taken before stop clears it, so the cycle can resume after the
        // rebuild.
        boolean wasStarted = isStarted;
        stop();
        if (mAdapter.getCount() == 1) {
            mFirstView = null;
            mSecondView = mAdapter.getView(this);
            mAdapter.setItem(mSecondView, mAdapter.getItem(0));
            addView(mSecondView);
        } else {
            mFirstView = mAdapter.getView(this);
            mSecondView = mAdapter.getView(this);
            // The back view gets item 1 and the front view gets item 0, so the first fade shows
            // item 1 and mPosition starts at 1.
            mAdapter.setItem(mFirstView, mAdapter.getItem(1));
            mAdapter.setItem(mSecondView, mAdapter.getItem(0));
            addView(mFirstView);
            addView(mSecondView);
            mPosition = 1;
            if (wasStarted) {
                start();
            }
        }

        if (mSet != null) {
            // This detaches the end listener of a running animation so that, once it finishes, it
            // cannot reorder the views that were just rebuilt.
            mSet.removeAllListeners();
        }
        // a single-item banner never creates the first view
        if (mFirstView != null) {
            // The banner's own background copies the back view's background.
            setBackgroundDrawable(mFirstView.getBackground());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A wrap_content height becomes the default 40dp. Otherwise the height measured in this
        // pass is used.
        if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
            getLayoutParams().height = (int) mBannerHeight;
        } else {
            mBannerHeight = getMeasuredHeight();
        }
        if (isInEditMode()) {
            setBackgroundColor(Color.GRAY);
            return;
        }

        if (mFirstView != null) {
            mFirstView.getLayoutParams().height = (int) mBannerHeight;
            // Every measure pass resets the back view to hidden and the front view to visible,
            // matching the order that performSwitch keeps.
            mFirstView.setAlpha(0);
        }

        if (mSecondView != null) {
            mSecondView.getLayoutParams().height = (int) mBannerHeight;
            mSecondView.setAlpha(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            mDebugPaint.setColor(Color.WHITE);
            mDebugPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE,
                    getResources().getDisplayMetrics()));
            mDebugPaint.setStyle(Paint.Style.STROKE);
            // The preview text baseline sits at two thirds of the view height.
            canvas.drawText("banner is here", 20, getHeight() * 2 / 3, mDebugPaint);
        }

    }

    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            // Removing itself first leaves at most one pending copy of this runnable. Each item
            // stays fully visible for mGap minus mAnimDuration ms.
            removeCallbacks(this);
            performSwitch();
            postDelayed(this, mGap);
        }
    }
    ;

    @Override
    public void onChanged() {
        setupAdapter();
    }

    private void performSwitch() {
        // Child 0 (the back view) fades from 0 to 1 while child 1 (the front view) fades from 1 to
        // 0, both over mAnimDuration.
        ObjectAnimator firstAnim = ObjectAnimator.ofFloat(mFirstView, ANIM_PROPERTY_NAME, 0f, 1f);
        ObjectAnimator secondAnim = ObjectAnimator.ofFloat(mSecondView, ANIM_PROPERTY_NAME, 1f, 0f);

        mSet = new AnimatorSet();
        mSet.playTogether(firstAnim, secondAnim);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getChildCount() > 1) {
                    final View secondView = getChildAt(1);
                    mPosition++;
                    // With 3 items, mPosition goes from 1 to 2, so the hidden view gets item 2; on
                    // the next switch it goes to 3, and 3 % 3 loads item 0.
                    mAdapter.setItem(secondView, mAdapter.getItem(mPosition % (mAdapter.getCount())));
                    removeView(secondView);
                    if (getChildCount() > 0) {
                        // Inserting at index 0 moves the now-invisible view behind the one just
                        // faded in, so the next switch runs the same way.
                        addView(secondView, 0);
                        mFirstView = getChildAt(0);
                        mSecondView = getChildAt(1);
                    } else {
                        addView(secondView);
                    }
                }
            };
        });
        mSet.setDuration(mAnimDuration);
        mSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
        if (hasFocus && mAdapter != null) {
            start();
        } else {
            // Losing focus, or having no adapter yet, stops the cycle; focus coming back restarts
            // it through start.
            stop();
        }
    }
}
