/*
 * Reports which rows of one RecyclerView are visible. setRecyclerItemExposeListener stores the
 * view and the listener and adds a scroll listener that calls handleCurrentVisibleItems each time
 * scrolling comes to rest. Pages may also call that method directly, and both paths share the two
 * stored fields.
 */
package com.zendarel.music.fullplayer.util;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports the items of a recycler view that are on screen: after each scroll stop and when the
 * page asks (handleCurrentVisibleItems).
 */
public class ExposeUtil {
    private RecyclerView recyclerView;
    private OnItemExposeListener listener;

    /**
     * Call this once per view: each call adds one more scroll listener, and each of them reports
     * on every stop.
     */
    public void setRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        // The fields are set before the null check, so passing a null view clears the earlier
        // target, and later reports do nothing.
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleCurrentVisibleItems();
                }
            }
        });
    }

    /** Tells the listener about each item whose view is at least partly visible on screen. */
    public void handleCurrentVisibleItems() {
        // Nothing is reported when the list is hidden or wholly off screen; getGlobalVisibleRect
        // returns false when no part of the view is visible.
        if (recyclerView == null || listener == null || !recyclerView.isShown()
                || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are handled; any
        // other manager reports nothing.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Both positions are -1 when the list is empty or not laid out yet.
        if (first < 0 || last < 0) {
            return;
        }
        for (int position = first; position <= last; position++) {
            View view = layoutManager.findViewByPosition(position);
            // The edge rows can be covered, so each view is checked again and one with no visible
            // pixels is skipped; moduleVisible is passed as true on every call.
            if (view != null && view.getGlobalVisibleRect(new Rect())) {
                listener.onItemViewVisible(true, position);
            }
        }
    }

    public interface OnItemExposeListener {
        void onItemViewVisible(boolean moduleVisible, int position);
    }
}
