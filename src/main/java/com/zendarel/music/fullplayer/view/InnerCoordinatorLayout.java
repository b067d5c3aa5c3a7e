/*
 * Lets this layout and its parent share one touch gesture by deciding, on each event, whether the
 * parent may intercept it. On ACTION_DOWN it blocks interception. On ACTION_MOVE, a mostly
 * horizontal move releases the gesture to the parent. A vertical move also releases it when it
 * heads downward and the first child's top sits at this view's top padding; any other vertical
 * move keeps it here. On ACTION_UP it releases again. Every event still reaches the normal
 * CoordinatorLayout dispatch.
 */
package com.zendarel.music.fullplayer.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class InnerCoordinatorLayout extends CoordinatorLayout {

    /**
     * Touch-down point in this view's coordinates, used as the reference for every later
     * ACTION_MOVE in the same gesture.
     */
    private float mDownPosX, mDownPosY;

    public InnerCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public InnerCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        ViewParent parent = getParent();
        // With no event or no parent there is nothing to arbitrate, so the event takes the normal
        // path unchanged.
        if (null == ev || null == parent) {
            return super.dispatchTouchEvent(ev);
        }

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        float curX = ev.getX();
        float curY = ev.getY();

        if (action == MotionEvent.ACTION_DOWN) {
            mDownPosX = curX;
            mDownPosY = curY;

            parent.requestDisallowInterceptTouchEvent(true);

        } else if (action == MotionEvent.ACTION_MOVE) {

            float deltaX = Math.abs(curX - mDownPosX);
            float deltaY = Math.abs(curY - mDownPosY);
            View contentView = getChildAt(0);

            // The larger total displacement since the down point decides the axis: moving 30px
            // sideways and 10px down counts as horizontal.
            if (deltaX > deltaY) {
                parent.requestDisallowInterceptTouchEvent(false);
            } else {
                // For example, with the first child's top at the padding top, a press at y=100
                // that moves to y=140 lets the parent intercept, while a move to y=60 keeps the
                // gesture here.
                if (null != contentView
                        && contentView.getTop() == getPaddingTop()
                        && curY > mDownPosY) {
                    parent.requestDisallowInterceptTouchEvent(false);
                } else {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }

        } else if (action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false);
        }

        return super.dispatchTouchEvent(ev);
    }
}
