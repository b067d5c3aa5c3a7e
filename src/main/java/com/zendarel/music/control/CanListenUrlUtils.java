package com.zendarel.music.control;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;

import com.google.gson.Gson;
import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.request.PostRequest;
import com.zendarel.music.R;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.CanListenRequestBean;
import com.zendarel.music.entity.listen.CanListenResponse;
import com.zendarel.music.entity.listen.CanListenResponseItem;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CanListenUrlUtils {

    /**
     * The outcomes are all nulls when there was nothing to ask, a non-null errormsg on failure,
     * only curSongItem when the current song cannot be heard, or the item list plus the current
     * item on success.
     */
    public interface CanListenCallback{
        // errormsg 不为空即请求失败
        void onCheckCanListen(List<CanListenResponseItem> songItems, CanListenResponseItem curSongItem, String errormsg);
    }

    /**
     * This is the last dialog shown by message 1. It is replaced on each message 1, after any
     * dialog still showing is dismissed.
     */
    private static Dialog dialog;
    private static MiGuHandler mHandler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The loading dialog attaches to whichever activity is topmost when the
                    // message is handled.
                    dialog = MiguDialogUtil.showLoadingTipFullScreen(
                            BaseApplication.getApplication().getTopActivity(), null, null);
                    break;
                case 2:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * This overload has its last two parameters swapped and forwards unchanged.
     */
    public static void requestCanListenUrl(String localJsonStr, CanListenCallback canListenCallback, boolean showDialog) {
        requestCanListenUrl(localJsonStr, showDialog, canListenCallback);
    }

    /**
     * 查询歌曲是否可试听
     *
     * @param localJsonStr
     * @param showDialog      是否展示dialog
     * @param canListenCallback
     */
    public static void requestCanListenUrl(String localJsonStr, boolean showDialog, CanListenCallback canListenCallback) {
        // With no callback there is nobody to report to, so neither a request nor a dialog is
        // started.
        if (canListenCallback == null) {
            return;
        }
        // The dialog is shown only when a request will be sent, because an empty body returns just
        // below without ever sending message 2.
        if (showDialog && !TextUtils.isEmpty(localJsonStr)) {
            mHandler.sendEmptyMessage(1);
        }
        if (TextUtils.isEmpty(localJsonStr)) {
            canListenCallback.onCheckCanListen(null, null, null);
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), localJsonStr);
        // The headers are rebuilt each time they are generated, as a fresh HashMap copied from
        // LyricLine.getRequestHeaders().
        PostRequest request = (PostRequest) NetLoader.post(NetConstants.getUrlHostC() + MiniLibRequestUrl.URL_ONLINE_SONG_CAN_LISTEN).requestBody(requestBody)
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .headers(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        return new HashMap<>(LyricLine.getRequestHeaders());
                    }
                })
                ;
        request.execute(new SimpleCallBack<CanListenResponse>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.d("musicplay checkCanListen onError");
                // Both the error and success paths send message 2, so a dialog opened by message 1
                // closes whichever way the request ends.
                mHandler.sendEmptyMessage(2);
                if (canListenCallback != null) {
                    canListenCallback.onCheckCanListen(null,null, BaseApplication.getApplication().getString(R.string.play_song_failed));
                }
            }

            @Override
            public void onSuccess(CanListenResponse canListenResponse) {
                LogUtils.d("musicplay checkCanListen onSuccess");
                mHandler.sendEmptyMessage(2);
                if (canListenCallback == null) {
                    return;
                }
                // A missing body or data section is reported like a network error, with the
                // generic play-failed text.
                if (canListenResponse == null || canListenResponse.getData() == null) {
                    canListenCallback.onCheckCanListen(null,null, BaseApplication.getApplication().getString(R.string.play_song_failed));
                    return;
                }
                // Any code other than "000000" counts as a refusal, and the server's info text
                // becomes the error message.
                if (!TextUtils.equals("000000", canListenResponse.getCode())) {
                    canListenCallback.onCheckCanListen(null,null, canListenResponse.getInfo());
                    return;
                }
                List<CanListenResponseItem> songItems = canListenResponse.getData().getCanListenRespItemList();
                CanListenResponseItem curSongItem = canListenResponse.getData().getCurPlayResp();
                // A current item marked not listenable suppresses the list entirely. A null
                // current item falls through to the full result.
                if (curSongItem != null && !curSongItem.isCanListen()) {
                    canListenCallback.onCheckCanListen(null, curSongItem, null);
                    return;
                }
                canListenCallback.onCheckCanListen(songItems, curSongItem, null);
            }
        });

    }

    private static CanListenRequestBean convertCanListen(Song song) {
        if (song == null) {
            return null;
        }
        CanListenRequestBean canListenRequestBean = null;
        if (song.isHasCopyright()
                && song.isChargeAuditions()
                && TextUtils.isEmpty(song.getDownloadToneQuality())){
            canListenRequestBean = new CanListenRequestBean();
            canListenRequestBean.setContentId(song.getContentId());
            canListenRequestBean.setCopyrightId(song.getCopyrightId());
            canListenRequestBean.setResourceType(song.getResourceType());
        }
        return canListenRequestBean;
    }

    /**
     * 生成试听查询请求的JSON字符串，collectItemList 中与 curSong 相同的项作为 curPlayItem；
     * 列表为空时只使用 curSong
     * @param collectItemList
     * @param curSong
     * @return
     */
    public static String getCanListenString(List<Song> collectItemList, Song curSong) {
        // The method returns null only when there is nothing to send: no songs at all here, or no
        // song passing convertCanListen below.
        if (ListUtils.isEmpty(collectItemList) && curSong == null) {
            return null;
        }
        List<CanListenRequestBean> canListenRequestBeans = new ArrayList<>();
        CanListenRequestBean curCanListen = null;
        if (ListUtils.isEmpty(collectItemList)) {
            CanListenRequestBean result = convertCanListen(curSong);
            if (result != null) {
                canListenRequestBeans.add(result);
                curCanListen = result;
            }
        } else {
            for (Song song : collectItemList) {
                CanListenRequestBean result = convertCanListen(song);
                if (result != null) {
                    canListenRequestBeans.add(result);
                    // If several list entries equal curSong, the last one that passes the filter
                    // becomes curPlayItem. If curSong is absent from the list, curPlayItem is sent
                    // as an empty string.
                    if (song.equals(curSong)) {
                        curCanListen = result;
                    }
                }
            }
        }
        if (ListUtils.isEmpty(canListenRequestBeans)) {
            return null;
        }
        Gson gson = new Gson();
        String beanString = gson.toJson(canListenRequestBeans);
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values are stored as Gson-produced strings, not nested JSON. The body therefore
            // carries the list as an escaped string such as "[{...}]".
            jsonObject.put("canListenItemList", beanString);
            if (curCanListen == null) {
                jsonObject.put("curPlayItem", "");
            } else {
                String curCanListenStr = gson.toJson(curCanListen);
                jsonObject.put("curPlayItem", curCanListenStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d("musicplay getCanListenString " + beanString);
        return jsonObject.toString();
    }

    /**
     * Keeps local songs, songs with a download tone quality, and songs whose contentId matches no
     * response item or matches one marked listenable. Null entries are dropped. If either list is
     * empty, the input list itself is returned rather than a filtered copy.
     */
    public static List<Song> filterCanlistenSong(List<Song> songlist, List<CanListenResponseItem> canListenResponseItems) {
        if (ListUtils.isEmpty(songlist) || ListUtils.isEmpty(canListenResponseItems) ) {
            return songlist;
        }
        List<Song> tempList = new ArrayList<>();
        for (Song song : songlist) {
            if (song == null) {
                continue;
            }
            if (song.isLocal() || !TextUtils.isEmpty(song.getDownloadToneQuality())) {
                tempList.add(song);
                continue;
            }
            boolean filterBakResult = checkCanlistenList(canListenResponseItems,song.getContentId());
            if (filterBakResult) {
                tempList.add(song);
            }
        }
        return tempList;
    }

    /**
     * The first response item with an equal contentId decides. For example, items A:false then
     * A:true give false for A. Ids with no match count as listenable.
     */
    private static boolean checkCanlistenList(List<CanListenResponseItem> canListenResponseItems,String contentId){
        if (ListUtils.isEmpty(canListenResponseItems)) {
            return true;
        }
        for (CanListenResponseItem item: canListenResponseItems){
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(contentId, item.getContentId())) {
                return item.isCanListen();
            }
        }
        return true;
    }

}
