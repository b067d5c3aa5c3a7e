package com.scwang.smartrefresh.layout.a;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Shared contract for the views driven by the refresh layout; e extends it with the no-more-data
 * switch. getView and getSpinnerStyle must never return null. Because g extends f, every
 * implementation also receives state changes. onFinish returns a duration, so an implementation
 * with no finishing animation can return 0. Horizontal drag callbacks only matter when
 * isSupportHorizontalDrag returns true.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface g extends com.scwang.smartrefresh.layout.b.f {

    /**
     * 获取真实视图(必须返回，不能为null)
     *
     * @return 返回真实的视图
     */
    @NonNull
    View getView();


    /**
     * 获取变换方式(必须指定一个，不能为Null)
     *
     * @return 变换方式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     *
     * @param colors 颜色数组
     */
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * 初始化
     * Called when component initialized.
     *
     * @param kernel           kernel
     * @param height           Header/Footer 高度
     * @param maxDragHeight    最大拖动高度
     */
    void onInitialized(@NonNull h kernel, int height, int maxDragHeight);

    /**
     * 手指正在拖动中
     *
     * @param isDragging       是否正在拖动
     * @param percent          拖动下拉高度占Header/Footer高度的百分比
     * @param offset           拖动下拉的高度
     * @param height           Header/Footer 的高度
     * @param maxDragHeight    最大限度拖动的高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 手指松开
     *
     * @param refreshLayout   refresh layout
     * @param height          Header/Footer 的高度
     * @param maxDragHeight   最大限度拖动的高度
     */
    void onReleased(@NonNull i refreshLayout, int height, int maxDragHeight);

    /**
     * 刷新开始（可以用于更换状态图）
     *
     * @param refreshLayout refresh layout
     * @param height        Header/Footer 的高度
     * @param maxDragHeight 最大限度拖动的高度
     */
    void onStartAnimator(@NonNull i refreshLayout, int height, int maxDragHeight);

    /**
     * 刷新动画结束（可以用于播放成功与失败动画UI）
     *
     * @param refreshLayout  refresh layout
     * @param success        数据是否成功刷新或加载
     * @return 完成动画所需要的时间
     */
    int onFinish(@NonNull i refreshLayout, boolean success);


    /**
     * 是否支持水平滚动
     *
     * @return 是否支持水平滚动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 手指拖动（横向拖动）
     *
     * @param percentX 拖动距离占宽度的百分比
     * @param offsetX  拖动偏移距离
     * @param offsetMax 最大限度拖到的宽度
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

}
