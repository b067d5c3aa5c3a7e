/*
 * Keeps a process-wide, in-memory map from content id to a collected flag, reached through a
 * lazily created singleton. Single songs or whole maps can be added, and lookups answer either
 * "collected?" or "known at all?". The live map is also exposed, so changes made through it alter
 * the shared state.
 */
package com.zendarel.music.control;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.zendarel.utils.LogUtils;

public class MusicCollectUtils {
    private ArrayMap<String, Boolean> mFavoriteSongsMap = new ArrayMap<>();
    public static MusicCollectUtils getInstance(){
        return MusicCollectUtilsSingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded, and the instance created, only on the first getInstance call.
     */
    private static class MusicCollectUtilsSingletonHolder {
        private static final MusicCollectUtils INSTANCE = new MusicCollectUtils();
    }

    /**
     * Overwrites any earlier flag stored for the same id.
     */
    public void addSongToCollectionMap(String contentId, boolean collectState) {
        LogUtils.d("musicplay addSongToCollectionMap contentId = " + contentId + " collectionState = " + collectState);
        if (mFavoriteSongsMap != null) {
            mFavoriteSongsMap.put(contentId, collectState);
            LogUtils.d("musicplay addSongToCollectionMap mFavoriteSongsMap size  = " + mFavoriteSongsMap.size());
        }
    }

    /**
     * Returns false both for an empty id and for an id that was never stored. Use
     * isContentIdInCollectionMap to tell an unknown id from one stored as false.
     */
    public boolean getCollectionStateByContentId(String contentId) {
        LogUtils.d("musicplay getColletionStateByContentId contentId = " + contentId);
        if (TextUtils.isEmpty(contentId)) {
            return false;
        }
        if (mFavoriteSongsMap != null && !mFavoriteSongsMap.isEmpty() && mFavoriteSongsMap.containsKey(contentId)) {
            return mFavoriteSongsMap.get(contentId);
        }
        return false;
    }

    /**
     * Entries already in the map are overwritten by the incoming values.
     */
    public void addSongsToCollectionMap(SimpleArrayMap<String, Boolean> songsMap) {
        mFavoriteSongsMap.putAll(songsMap);
    }

    public boolean isContentIdInCollectionMap(String contentId) {
        if (mFavoriteSongsMap != null) {
            return mFavoriteSongsMap.containsKey(contentId);
        }
        return false;
    }

    /**
     * Returns the live map, not a copy.
     */
    public ArrayMap<String, Boolean> getFavoriteSongsMap() {
        return mFavoriteSongsMap;
    }

    public void clear() {
        if (mFavoriteSongsMap != null) {
            mFavoriteSongsMap.clear();
        }
    }

}
