// Stand-in for the swipe-back layout library: a FrameLayout whose first child can be dragged
// down; released past a third of its height (or flung down) it slides out and the listener hears
// onViewSwipeFinished(view, true), otherwise it slides back. Behind the child a black mask fades
// as it moves (setMaskAlpha sets its starting alpha, 0 turns it off).
package com.zendarel.music.swipeback;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private static final float FINISH_FRACTION = 1f / 3f;

    public interface OnSwipeBackListener {
        void onViewPositionChanged(View view, float fractionAnchor, float fractionScreen);

        void onViewSwipeFinished(View view, boolean isEnd);
    }

    private final ViewDragHelper mDragHelper;
    private OnSwipeBackListener mListener;
    private int mMaskAlpha = 125;
    private float mFraction;
    private boolean mFinishing;
    private boolean mDragged;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        mListener = listener;
    }

    public void setMaskAlpha(int maskAlpha) {
        mMaskAlpha = Math.max(0, Math.min(255, maskAlpha));
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alpha = (int) (mMaskAlpha * (1f - mFraction));
        if (alpha > 0) {
            canvas.drawARGB(alpha, 0, 0, 0);
        }
        super.onDraw(canvas);
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !mFinishing && indexOfChild(child) == 0;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            mDragged = true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(getPaddingTop(), Math.min(top, getHeight()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int offset = top - getPaddingTop();
            mFraction = changedView.getHeight() == 0 ? 0 : Math.min(1f, (float) offset / changedView.getHeight());
            float fractionScreen = getHeight() == 0 ? 0 : Math.min(1f, (float) offset / getHeight());
            invalidate();
            if (mListener != null) {
                mListener.onViewPositionChanged(changedView, mFraction, fractionScreen);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean finish = mFraction > FINISH_FRACTION || yvel > mDragHelper.getMinVelocity() * 10;
            mFinishing = finish;
            int finalTop = finish ? getHeight() : getPaddingTop();
            if (mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop)) {
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mDragged) {
                mDragged = false;
                if (mListener != null) {
                    mListener.onViewSwipeFinished(getChildAt(0), mFinishing);
                }
            }
        }
    }
}
