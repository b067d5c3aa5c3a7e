/*
 * An AppBarLayout behavior that lets a fling toward the top of a RecyclerView carry on into
 * expanding the app bar once the list reaches its first item. The pre-fling and fling callbacks
 * resolve the target, store the fling values in one shared scroll listener and attach it to the
 * list. The listener adds up scrolled distance, and when the list goes idle at its top it replays
 * the fling on the app bar with a smaller velocity. Pre-scroll records the last drag direction,
 * which the fling callback uses to fix the sign of the velocity.
 */
package com.zendarel.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.NestedScrollingChild;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlingBehavior extends AppBarLayout.Behavior {
    private View mTarget;
    /**
     * True when the last pre-scroll had dy > 0; onNestedFling reads it.
     */
    private boolean isPositive;
    /**
     * One listener is reused for every fling; its fields carry the fling values from these
     * callbacks to the idle callback.
     */
    private AppBarLayoutScrollListener layoutScrollListener;


    public FlingBehavior() {
        layoutScrollListener = new AppBarLayoutScrollListener();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutScrollListener = new AppBarLayoutScrollListener();
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        mTarget = target;
        // A NestedScrollingChild ViewGroup whose first child is a RecyclerView is replaced by that
        // child.
        if (target instanceof ViewGroup && target instanceof NestedScrollingChild
                && ((ViewGroup) target).getChildCount() > 0
                && ((ViewGroup) target).getChildAt(0) instanceof RecyclerView) {
            mTarget = ((ViewGroup) target).getChildAt(0);
        }

        if (mTarget instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) this.mTarget;

            // Removing before adding keeps repeated flings from registering the listener twice.
            recyclerView.removeOnScrollListener(layoutScrollListener);
            recyclerView.addOnScrollListener(layoutScrollListener);
            layoutScrollListener.coordinatorLayout = coordinatorLayout;
            layoutScrollListener.child = child;
            layoutScrollListener.target = this.mTarget;
            layoutScrollListener.velocityX = velocityX;
            layoutScrollListener.velocityY = velocityY;
            layoutScrollListener.consumed = false;
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed) {
        // Align the fling direction with the direction of the last pre-scroll
        float velocity = velocityY;
        // The sign follows the last drag: dy -20 (isPositive false) with velocityY 3000 becomes
        // -3000.
        if ((velocityY > 0  && !isPositive) || (velocityY < 0 && isPositive)) {
            velocity = -velocityY;
        }

        mTarget = target;
        if (target instanceof ViewGroup && target instanceof NestedScrollingChild
                && ((ViewGroup) target).getChildCount() > 0
                && ((ViewGroup) target).getChildAt(0) instanceof RecyclerView) {
            mTarget = ((ViewGroup) target).getChildAt(0);
        }

        if (mTarget instanceof RecyclerView) {
            // Only a velocity toward the top replaces the stored fling and resets totalDy; other
            // flings keep what pre-fling stored.
            if (velocity < 0) {
                layoutScrollListener.coordinatorLayout = coordinatorLayout;
                layoutScrollListener.child = child;
                layoutScrollListener.target = mTarget;
                layoutScrollListener.velocityX = velocityX;
                layoutScrollListener.velocityY = velocity;
                layoutScrollListener.consumed = consumed;
                layoutScrollListener.totalDy = 0;
            }
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX,
                velocity, consumed);
    }

    /**
     * Passes the velocity straight to the base fling, skipping the sign correction; the listener
     * uses it to replay a fling.
     */
    public boolean onNestedFlingEx(CoordinatorLayout coordinatorLayout,
                                   AppBarLayout child, View target, float velocityX,
                                   float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX,
                velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }

    public class AppBarLayoutScrollListener extends RecyclerView.OnScrollListener {
        CoordinatorLayout coordinatorLayout;
        AppBarLayout child;
        View target;
        float velocityX;
        float velocityY;
        boolean consumed;
        int totalDy = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state acts; until then the stored fields stay as the fling set them.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (child != null && target != null && coordinatorLayout != null && target instanceof RecyclerView) {
                    RecyclerView recyclerView_ = (RecyclerView) target;
                    View firstChild = recyclerView.getChildAt(0);
                    int firstPosition = recyclerView.getChildAdapterPosition(firstChild);
                    // Replays only when adapter item 0 is the first child and it is either at y 0
                    // or the list cannot scroll further up.
                    if (firstPosition == 0 && (firstChild.getY() == 0 || !recyclerView.canScrollVertically(-1))) {
                        // Scales the velocity by bar height over bar height plus distance
                        // scrolled: -3000 with a 600 bar and totalDy -900 gives -3000*600/1500 =
                        // -1200.
                        int velocityY_ = (int) ((velocityY / (child.getMeasuredHeight() + Math.abs(totalDy))) * child.getMeasuredHeight());
                        onNestedFlingEx(coordinatorLayout, child, target, velocityX,
                                velocityY_, false);
                    }
                    // Detaching stops later scrolls that have no fling from replaying one.
                    recyclerView_.removeOnScrollListener(this);
                }
                // State is cleared at every idle, whether or not a fling was replayed.
                this.clear();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Sums dy since the last reset; the total is negative when scrolling toward the top.
            totalDy = totalDy + dy;
        }

        public void clear() {
            totalDy = 0;
            child = null;
            target = null;
            coordinatorLayout = null;
            velocityX = 0;
            velocityY = 0;
            consumed = false;
        }
    }
}
