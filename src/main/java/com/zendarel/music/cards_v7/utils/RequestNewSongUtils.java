/*
 * Refreshes song details for a list of song blocks in a single network request, and matches a
 * block to its refreshed song. requestNewSong joins the blocks' resource ids into one resourceId
 * parameter, requests remote data first, and reports the song list or null through
 * RequestNewSongCallBack. getCurrentSong then searches that list for the song whose content id
 * equals a block's resId.
 */
package com.zendarel.music.cards_v7.utils;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.R;
import com.zendarel.music.cards_v7.component.model.SongBlock;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.SongResponse;
import com.zendarel.netcofig.NetConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNewSongUtils {
    /**
     * This value is sent as the needSimple request parameter.
     */
    private static final String VALUE_NEED_SIMPLE = "01";
    public static void requestNewSong(List<SongBlock> mSongBlocks, RequestNewSongCallBack callBack) {
        // Empty input and a missing network both report null through the callback instead of
        // sending a request, so callers must treat null as the no-data result.
        if (ListUtils.isEmpty(mSongBlocks)) {
            callBack.onRequestNewSong(null);
            return;
        }
        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showCustomToast(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.current_net_work_can_not_use));
            callBack.onRequestNewSong(null);
            return;
        }
        StringBuilder resIds = new StringBuilder();
        for (SongBlock songBlock : mSongBlocks) {
            // Example: blocks with resIds "a" and "b" build "a|b|"; the trailing bar is cut off
            // below to give "a|b". A null resId is appended as the text "null".
            resIds.append(songBlock.resId).append("|");
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("resourceType", "2");
        // The list is known to be non-empty here, so there is always a trailing '|' to remove.
        paramsMap.put("resourceId",resIds.substring(0, resIds.length() - 1));
        paramsMap.put("needSimple", VALUE_NEED_SIMPLE);
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.getResourceInfoUrl())
                .params(paramsMap)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .addDataModule(SongResponse.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<SongResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are printed and then reported the same way as an empty result, as
                        // null.
                        e.printStackTrace();
                        callBack.onRequestNewSong(null);
                    }

                    @Override
                    public void onSuccess(SongResponse result) {
                        if (result == null) {
                            callBack.onRequestNewSong(null);
                        } else {
                            // The resource list is passed on as returned, so it may itself be null
                            // or empty.
                            List<Song> songs = result.getResource();
                            callBack.onRequestNewSong(songs);
                        }
                    }
                }).request();
    }

    /**
     * Does a linear search, and the first song whose content id matches the block's resId wins. It
     * returns null for a null block, an empty list or no match; TextUtils.equals counts two null
     * ids as equal.
     */
    public static Song getCurrentSong(SongBlock taggedSong, List<Song> songList) {
        if (taggedSong == null || ListUtils.isEmpty(songList)) {
            return null;
        }
        for (Song song : songList) {
            if (TextUtils.equals(taggedSong.resId, song.getContentId())) {
                return song;
            }
        }
        return null;
    }

    public interface RequestNewSongCallBack {
        void onRequestNewSong(List<Song> songList);
    }
}
