/*
 * Snaps a grid RecyclerView one page at a time, where a page is one span count of items, and
 * aligns the chosen item's start edge with the list's start edge. After a fling,
 * findTargetSnapPosition steps forward or back from the last position it chose. That position,
 * kept in snapPosition, is the only state carried between flings. findSnapView picks the child to
 * settle on after a plain drag, and calculateDistanceToFinalSnap gives the remaining offset. Both
 * measure against the start edge, after padding when clipToPadding is on, rather than the center.
 * The orientation helpers are created lazily and then reused.
 */
package com.zendarel.music.cards_v7.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendarel.utils.LogUtils;

public class PageScrollingSnapHelper extends PagerSnapHelper {

    /**
     * This is the last target returned by findTargetSnapPosition. It starts at 0 and is only
     * overwritten by a target in [0, itemCount), so a fling past either end keeps the current
     * page.
     */
    private int snapPosition = 0;
    @Nullable
    private OrientationHelper mVerticalHelper;
    @Nullable
    private OrientationHelper mHorizontalHelper;

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The helper is bound to the first layout manager passed in; later calls reuse it even if
        // a different manager is given.
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Only the scrollable axis gets a distance; the other entry stays 0, so the snap scroll
        // moves along one axis.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Returns how far the child's decorated start sits past the list's start edge; for example,
     * with 16px top padding clipped and a child starting at 40px, it returns 24 and the list
     * scrolls forward by that much.
     */
    private int distanceToStart(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        int childStart;
        if (layoutManager.getClipToPadding()) {
            childStart = helper.getStartAfterPadding();
        } else {
            childStart = 0;
        }
        return helper.getDecoratedStart(targetView) - childStart;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // When both axes can scroll, the vertical one wins.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else {
            return findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }
    }

    /**
     * Returns the visible child whose decorated start is nearest the start edge, or null when
     * there are no children, so no snap happens. Because the comparison is strict, a tie keeps the
     * earlier child.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int start;
        if (layoutManager.getClipToPadding()) {
            start = helper.getStartAfterPadding();
        } else {
            start = 0;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int absDistance = Math.abs(childStart - start);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The starting point is the stored snapPosition, not the views currently on screen, so
        // each fling steps exactly one page from the previous target.
        int currentPosition = snapPosition;
        if (layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }

        // A zero velocity counts as backward.
        boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        LogUtils.d("PageSnap", "位置：" + currentPosition);

        // Moves one page (one span count) forward or back from the last snapped position
        int totalItemCount;
        if (forwardDirection) {
            // This cast requires a GridLayoutManager; any other layout manager throws
            // ClassCastException here.
            totalItemCount = currentPosition + ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            totalItemCount = currentPosition - ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Example: with a span count of 4, snapPosition 8 and 10 items, a forward fling gives 12,
        // which is out of range, so snapPosition stays 8 and 8 is returned.
        if (totalItemCount >= 0 && totalItemCount < layoutManager.getItemCount()) {
            snapPosition = totalItemCount;
        }

        return snapPosition;
    }

}
