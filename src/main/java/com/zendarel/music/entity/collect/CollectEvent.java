/*
 * Carries a collection status for one resource id as a fixed pair: the constructor sets both
 * values and only getters follow, so each status change needs a new event.
 */
package com.zendarel.music.entity.collect;

public class CollectEvent {
    private String mResourceId;
    /**
     * The constructor always overwrites this initial value, so STATE_DEFAULT appears only when a
     * caller passes it explicitly.
     */
    private int mState = STATE_DEFAULT;// 收藏状态
    /**
     * 获取接口层数据成功
     */
    public static final int STATE_COLLECT_SUCCESS = 0;
    /**
     * 获取接口层数据失败
     */
    public static final int STATE_COLLECT_FAILED = 1;
    /**
     * 已经收藏
     */
    public static final int STATE_COLLECTED = 2;
    /**
     * 未收藏
     */
    public static final int STATE_NOT_COLLECTED = 3;
    /**
     * 删除收藏成功
     */
    public static final int STATE_DEL_COLLECT_SUCCESS = 4;
    /**
     * 删除收藏失败
     */
    public static final int STATE_DEL_COLLECT_FAILED = 5;
    /**
     * 默认暂时没有收藏接口数据返回
     */
    public static final int STATE_DEFAULT = -1;

    public CollectEvent(String resourceId, int state) {
        mResourceId = resourceId;
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public String getResourceId() {
        return mResourceId;
    }

}
