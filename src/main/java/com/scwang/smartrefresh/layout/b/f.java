package com.scwang.smartrefresh.layout.b;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Listener for refresh state transitions, always given both the previous and the new state.
 */
public interface f {

    /**
     * 状态切换事件
     *
     * @param refreshLayout 回调时的参数
     * @param oldState 老的状态
     * @param newState 新的状态
     */
    void onStateChanged(@NonNull i refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

}
