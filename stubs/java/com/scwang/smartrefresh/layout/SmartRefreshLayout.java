// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1), with the obfuscated method names
// the code calls: b = setEnableRefresh, a(boolean) = setEnableLoadMore, a(listener) =
// setOnLoadMoreListener, h = finishLoadMore. It holds one content view and an optional footer
// (a RefreshFooter child). When the content can scroll no further down and the user pulls up, or
// scrolls a list to its end, it starts loading more: the footer slides in under the content and
// the listener is called; finishLoadMore slides the footer out after the footer's finish delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.b;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mContent;
    private View mScrollable;
    private RefreshFooter mFooter;
    private b mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableNestedScroll = true;
    private RefreshState mState = RefreshState.None;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mPullingUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Footers added here are never given onInitialized or onMoving calls in this stub, while
        // the library hands each footer its kernel through onInitialized and reports drag progress
        // through onMoving.
        if (child instanceof RefreshFooter && mFooter == null) {
            mFooter = (RefreshFooter) child;
        } else if (mContent == null) {
            mContent = child;
            mScrollable = findScrollable(child);
            if (mScrollable instanceof RecyclerView) {
                ((RecyclerView) mScrollable).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof RecyclerView || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = findScrollable(group.getChildAt(index));
            if (found instanceof RecyclerView) {
                return found;
            }
        }
        return view;
    }

    public RefreshLayout b(boolean enabled) {
        // The flag is stored and never read: this stub has no header and no pull-down refresh,
        // while the library starts a refresh on pull-down when refresh is enabled.
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout a(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout a(b listener) {
        mLoadMoreListener = listener;
        // Setting a listener always turns load-more on here, even after a(false); the library
        // leaves load-more off once it was switched off by hand.
        mEnableLoadMore = true;
        return this;
    }

    /** Ends the current load: the footer leaves after its finish delay. */
    public RefreshLayout h() {
        if (mState != RefreshState.Loading) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        int delay = mFooter == null ? 0 : mFooter.onFinish(this, true);
        postDelayed(() -> {
            setState(RefreshState.None);
            requestLayout();
        }, delay);
        return this;
    }

    @Override
    public i o(boolean enabled) {
        // The value is only stored, and this stub does no nested scrolling either way, while the
        // library turns nested scrolling on or off with it.
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public boolean m() {
        return mEnableLoadMore;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mFooter != null && old != state) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mState != RefreshState.None) {
            return;
        }
        setState(RefreshState.Loading);
        if (mFooter != null) {
            int height = mFooter.getView().getMeasuredHeight();
            mFooter.onReleased(this, height, height);
            mFooter.onStartAnimator(this, height, height);
        }
        requestLayout();
        mLoadMoreListener.onLoadMore(this);
    }

    private boolean canContentScrollDown() {
        return mScrollable != null && mScrollable.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY - event.getY() > mTouchSlop && mEnableLoadMore && !canContentScrollDown()) {
                    mPullingUp = true;
                }
                break;
            default:
                break;
        }
        return mPullingUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Pulling up moves nothing on screen until the finger lifts, while the library drags the
        // content and footer along with the finger.
        if (action == MotionEvent.ACTION_MOVE && mDownY - event.getY() > mTouchSlop && mEnableLoadMore
                && !canContentScrollDown()) {
            mPullingUp = true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mPullingUp) {
                startLoadMore();
            }
            mPullingUp = false;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mContent.getMeasuredHeight();
            }
        }
        if (mFooter != null) {
            measureChild(mFooter.getView(), widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int footerHeight = mFooter == null ? 0 : mFooter.getView().getMeasuredHeight();
        // While loading, the content moves up by the footer's height and the footer shows below.
        int shift = mState == RefreshState.None ? 0 : footerHeight;
        if (mContent != null) {
            mContent.layout(0, -shift, width, height - shift);
        }
        if (mFooter != null) {
            mFooter.getView().layout(0, height - shift, width, height - shift + footerHeight);
        }
    }
}
