/*
 * A footer for SmartRefreshLayout that shows a fixed "no more data" layout instead of a loading
 * indicator. The layout calls these callbacks during a load gesture. The footer becomes visible
 * when the load animator starts and invisible once the drag is released, and it waits 500 ms when
 * the load finishes. Progress, color, state and horizontal-drag callbacks are left empty, so the
 * footer never changes its content.
 */
package com.zendarel.music.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendarel.music.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * @title 没有更多数据展示承载类
 */
@SuppressLint("RestrictedApi")
public class NoMoreDataRefreshFooter extends RelativeLayout implements RefreshFooter {

    private Context mContext;

    public NoMoreDataRefreshFooter(Context context) {
        super(context);
        initViews(context);
    }

    public NoMoreDataRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NoMoreDataRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        mContext = context;
        // Because inflate attaches to this, it returns this footer itself rather than the layout's
        // root. The LinearLayout params below are therefore set on the footer.
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.footer_no_more_data_layout, this);
        ViewGroup footerLayout = (ViewGroup) layoutView;
        footerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The returned value is the number of milliseconds the refresh layout waits before
        // finishing, whether or not the load succeeded.
        return 500;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The footer is hidden as soon as the drag is released. It reappears only when the next
        // start animator runs.
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content as it is dragged.
        return SpinnerStyle.Translate;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false on every call and ignores the flag, so the footer keeps no no-more-data
        // state of its own.
        return false;
    }
}
