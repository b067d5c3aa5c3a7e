/*
 * Cache of collected state by content id, held by the getInstance singleton and shared by the
 * presenter and the collect views, plus the list of attached views. A single write through
 * addSongToCollectionMap stores the value and asks each listed view showing that id to refresh,
 * and the view reads the value back through the presenter. Bulk writes and clear notify no view;
 * notifyAllColllectView refreshes every listed view.
 */
package com.zendarel.music.collect;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对歌曲收藏状态做全局缓存
 */
public class MusicCollectManager {

    /**
     * Views currently attached to a window, added and removed by BaseCollectView on attach and
     * detach.
     */
    private List<BaseCollectView> showCollectViews;

    /**
     * Maps content id to collected. A missing key means unknown and makes the presenter ask the
     * server.
     */
    private ArrayMap<String, Boolean> mFavoriteSongsMap;

    public static MusicCollectManager getInstance() {
        return MusicCollectManagerSingletonHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class MusicCollectManagerSingletonHolder {
        private static final MusicCollectManager INSTANCE = new MusicCollectManager();
    }

    public MusicCollectManager() {
        showCollectViews = new ArrayList<>();
        mFavoriteSongsMap = new ArrayMap<>();
    }

    /**
     * 增加歌曲的收藏状态
     */
    void addSongToCollectionMap(String contentId, boolean isFavorite) {
        if (null == mFavoriteSongsMap) {
            mFavoriteSongsMap = new ArrayMap<>();
            LogUtils.d("musicplay addSongToCollectionMap mFavoriteSongsMap size  = " + mFavoriteSongsMap.size());
        }
        // The value is always overwritten and views are always notified, even when the value is
        // unchanged.
        mFavoriteSongsMap.put(contentId, isFavorite);
        notifyCollectView(contentId, isFavorite);
    }

    /**
     * 获取歌曲收藏状态
     */
    Boolean getCollectionStateByContentId(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return null;
        }
        if (null != mFavoriteSongsMap) {
            return mFavoriteSongsMap.get(contentId);
        } else {
            return null;
        }
    }

    /**
     * 增加多首歌的收藏状态
     *
     * @param contentIdList 歌曲Id列表
     * @param isFavorite    收藏状态
     */
    public void addSongsToCollectionMapSameState(List<String> contentIdList, boolean isFavorite) {
        if (null == contentIdList || contentIdList.size() == 0) {
            return;
        }
        SimpleArrayMap<String, Boolean> addExtraToFavoriteMap = new SimpleArrayMap<>();
        for (String contentId : contentIdList) {
            addExtraToFavoriteMap.put(contentId, isFavorite);
        }
        // Stores the states without notifying any view.
        mFavoriteSongsMap.putAll(addExtraToFavoriteMap);
    }

    /**
     * 获取收藏map表
     */
    public ArrayMap<String, Boolean> getFavoriteSongsMap() {
        // Returns the live map, not a copy; after clear it is a different object.
        return mFavoriteSongsMap;
    }

    /**
     * 移除收藏map表
     */
    public void clear() {
        if (null != mFavoriteSongsMap) {
            mFavoriteSongsMap.clear();
        }
        // The map is replaced after it is emptied, so a reference taken earlier stays empty and no
        // longer tracks the cache.
        mFavoriteSongsMap = new ArrayMap<>();
    }

    void registerCollectChangeState(BaseCollectView collectView) {
        showCollectViews.add(collectView);
    }

    void unRegisterCollectChangeState(BaseCollectView collectView) {
        showCollectViews.remove(collectView);
    }

    /**
     * 提升效率，只需要通知contentId一致的View就可以
     */
    private void notifyCollectView(String contentId, boolean isCollect) {
        for (BaseCollectView view : showCollectViews) {
            // Only views showing this content id refresh, and notifyState skips any of them with a
            // change request pending.
            if(view != null && TextUtils.equals(view.getSongContentId(), contentId)) {
                view.notifyState();
            }
        }
    }

    public void notifyAllColllectView() {
        for (BaseCollectView view : showCollectViews) {
            // Every listed view re-reads its state, from the cache or from the server.
            view.notifyState();
        }
    }
}
