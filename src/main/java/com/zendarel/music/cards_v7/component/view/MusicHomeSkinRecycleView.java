/*
 * RecyclerView that, while needIntercept is true, stops its parent from intercepting a gesture.
 * Once the finger has moved further vertically than horizontally, the parent may take over. With
 * needIntercept false it dispatches touches unchanged.
 */
package com.zendarel.music.cards_v7.component.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class MusicHomeSkinRecycleView extends RecyclerView {
    private float startX;
    private float startY;
    private float x;
    private float y;
    private float deltaX;
    private float deltaY;
    private boolean needIntercept = true;

    public MusicHomeSkinRecycleView(@NonNull Context context) {
        super(context);
    }

    public MusicHomeSkinRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicHomeSkinRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!needIntercept) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Each new gesture starts by blocking the parent, and the start point becomes the
                // reference for the MOVE checks.
                getParentPager().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                // Distances are measured from the DOWN point, not from the previous MOVE. Example:
                // DOWN at (100, 100) and MOVE at (110, 130) give deltaX 10 and deltaY 30, so the
                // parent is released. Equal deltas keep it blocked.
                deltaX = Math.abs(x - startX);
                deltaY = Math.abs(y - startY);

                // 纵向滑动距离大于横向时，允许父View拦截事件
                if (deltaX < deltaY) {
                    getParentPager().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取父View
     *
     * @return 父View
     */
    private ViewGroup getParentPager() {
        // Assumes the direct parent is a ViewGroup and that the view is attached; a null parent
        // would throw here.
        return (ViewGroup) getParent();
    }

    public boolean isNeedIntercept() {
        return needIntercept;
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }
}
