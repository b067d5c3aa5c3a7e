/*
 * Cycles adapter items through two recycled child views. setAdapter makes this view the adapter's
 * listener and builds the rows; start posts AnimRunnable, which every mGap milliseconds calls
 * performSwitch and reposts itself until stop or detach. performSwitch slides the pair up by one
 * height over mAnimDuration and, when done, swaps the two fields and loads the next item into the
 * view that left. A data change cancels any running slide, rebuilds both rows and clears
 * isStarted.
 */
package pelmezo.mobilemusic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendarel.lib_card_ui.R;

/**
 * Description:竖向滚动广告位控件
 */
public class VerticalBannerView extends RelativeLayout implements BaseBannerAdapter.OnDataChangedListener {
    private BaseBannerAdapter mAdapter;

    private static final int DEFAULT_GAP_DURATION = 3000;
    private static final int DEFAULT_ANIM_DURATION = 1000;
    private static final String ANIM_PROPERTY_NAME = "translationY";

    private View mFirstView;
    private View mSecondView;
    /**
     * The gap includes the slide: a switch starts every mGap milliseconds and takes mAnimDuration
     * of it.
     */
    private int mGap = DEFAULT_GAP_DURATION;
    private int mAnimDuration = DEFAULT_ANIM_DURATION;

    private boolean isStarted;
    private int mPosition;
    private AnimRunnable mRunnable = new AnimRunnable();

    private AnimatorSet mSet;

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalBannerView);
        mGap = a.getInteger(R.styleable.VerticalBannerView_gap, mGap);
        mAnimDuration = a.getInteger(R.styleable.VerticalBannerView_animDurationGap, mAnimDuration);
        // A gap not longer than the slide would start a switch before the previous one ends, so
        // both fall back to defaults: gap 800 with slide 1000 becomes 3000 and 1000.
        if (mGap <= mAnimDuration) {
            mGap = DEFAULT_GAP_DURATION;
            mAnimDuration = DEFAULT_ANIM_DURATION;
        }
        a.recycle();
    }

    /**
     * 设置数据适配器
     */
    public void setAdapter(BaseBannerAdapter adapter) {
        if (adapter == null) {
            throw new RuntimeException("adapter must not be null");
        }
        // An adapter can be set only once; new data goes through the adapter's setData instead.
        if (mAdapter != null) {
            throw new RuntimeException("you have already set an Adapter");
        }
        this.mAdapter = adapter;
        mAdapter.setOnDataChangedListener(this);
        setupAdapter();
    }

    /**
     * 开始播放
     */
    public void start() {
        if (mAdapter == null) {
            throw new RuntimeException("you must call setAdapter() before start");
        }
        // With zero or one item there is nothing to switch, so start does nothing; a repeated
        // start while running posts nothing more.
        if (!isStarted && mAdapter.getCount() > 1) {
            isStarted = true;
            postDelayed(mRunnable, mGap);
        }
    }

    /**
     * 停止播放，无论是否开始
     */
    public void stop() {
        // Removing the callback stops future switches; a slide already running still finishes.
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    private void setupAdapter() {
        // Listeners are dropped first because cancel also calls onAnimationEnd, which would
        // otherwise swap and rebind the old views.
        if (mSet != null) {
            mSet.removeAllListeners();
            mSet.cancel();
        }
        removeAllViews();
        mFirstView = null;
        mSecondView = null;
        if (mAdapter.getCount() == 0) {
            return;
        }
        // The first view shows item 0; with more items the second one waits below it with item 1.
        mFirstView = mAdapter.getView(this);
        mAdapter.setItem(mFirstView, mAdapter.getItem(0));
        addView(mFirstView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdapter.getCount() > 1) {
            mSecondView = mAdapter.getView(this);
            mAdapter.setItem(mSecondView, mAdapter.getItem(1));
            addView(mSecondView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // mPosition is the index of the item in the waiting view; each switch advances it.
            mPosition = 1;
        }
        isStarted = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Parks the waiting view exactly one height below after any layout, even after a size
        // change, but not mid-slide, where it would jump.
        if (mSecondView != null && (mSet == null || !mSet.isRunning())) {
            mFirstView.setTranslationY(0);
            mSecondView.setTranslationY(getHeight());
        }
    }

    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            // Clears any extra posted copy so only one chain of switches runs.
            removeCallbacks(this);
            performSwitch();
            postDelayed(this, mGap);
        }
    }

    @Override
    public void onChanged() {
        setupAdapter();
    }

    /**
     * The shown view slides up out of the banner while the waiting one slides in from below; then
     * the one that left takes the next item and waits below.
     */
    private void performSwitch() {
        if (mSecondView == null) {
            return;
        }
        // Both views move by the current height, so the waiting view ends exactly where the shown
        // one was.
        ObjectAnimator firstAnim = ObjectAnimator.ofFloat(mFirstView, ANIM_PROPERTY_NAME, 0, -getHeight());
        ObjectAnimator secondAnim = ObjectAnimator.ofFloat(mSecondView, ANIM_PROPERTY_NAME, getHeight(), 0);
        mSet = new AnimatorSet();
        mSet.playTogether(firstAnim, secondAnim);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View left = mFirstView;
                mFirstView = mSecondView;
                mSecondView = left;
                // mPosition keeps rising and the modulo wraps it: with 3 items it goes 1, 2, 3, so
                // the waiting view takes items 2, then 0, then 1.
                mPosition++;
                mAdapter.setItem(mSecondView, mAdapter.getItem(mPosition % mAdapter.getCount()));
                // Parks the new waiting view one height below, out of sight.
                mSecondView.setTranslationY(getHeight());
            }
        });
        mSet.setDuration(mAnimDuration);
        mSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops scheduling once the view leaves the window, so no posted run switches a detached
        // view.
        stop();
    }
}
