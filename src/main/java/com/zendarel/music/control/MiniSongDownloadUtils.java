/*
 * Asks the server for a song's download URL in a given format and reports the result through a
 * callback. The request is made only when the network is connected; otherwise a toast is shown and
 * the callback is never called. A response with the success code "000000" is turned into a
 * DownloadInfo holding one quality item. Other server codes are passed through with a null
 * DownloadInfo. Transport errors and empty responses show a failure notice and report all nulls.
 */
package com.zendarel.music.control;

import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.DownloadInfo;
import com.zendarel.music.aidl.QualityItem;
import com.zendarel.music.bean.DownloadUrlResult;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: MiniSong Download Url Utils
 * 查询歌曲下载地址
 */

public class MiniSongDownloadUtils {
    /**
     * Query parameter names sent with the request.
     */
    private static final String SONG_ID = "songId";
    private static final String FORMAT_TYPE = "formatType";

    /**
     * callBack must not be null on connected networks, since every response path invokes it. When
     * offline it is not called at all, so callers waiting on it get no reply.
     */
    public static void queryDownloadUrl(String songId, String formatType, DownloadInfoCallBack callBack) {
        LogUtils.d("musicplay queryDownloadUrl networkInfo = " + NetUtil.getNetworkInfo());

        Map<String, String> param = new HashMap<>();
        param.put(SONG_ID, songId);
        param.put(FORMAT_TYPE, formatType);

        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showCustomToast(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.current_net_work_can_not_use));
            return;
        }
        // The headers are copied into a new map on each request.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.URL_MUSIC_DOWNLOAD_URL_BY_SONG_ID)
                .params(param)
                .headers(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        // Copied so the request gets its own header map.
                        return new HashMap<>(LyricLine.getHeaders());
                    }
                })
                .cacheMode(CacheMode.FIRSTREMOTE)
                .addDataModule(DownloadUrlResult.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<DownloadUrlResult>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("musicplay queryDownloadUrl onError" + e.getCode() + e.getMessage());
                        doError(callBack);
                    }

                    @Override
                    public void onSuccess(DownloadUrlResult data) {
                        if (data != null) {
                            LogUtils.d("musicplay queryDownloadUrl onSuccess code = " + data.getCode() + "info = " + data.getInfo());
                            String code = data.getCode();
                            String info = data.getInfo();
                            // A server-side failure keeps its code and info for the caller and
                            // shows no toast.
                            if (!TextUtils.equals(code, "000000")) {
                                callBack.onDownloadInfo(null, code, info);
                                return;
                            }
                            DownloadUrlResult.DownloadUrl downloadUrl = data.getData();
                            if (downloadUrl != null) {
                                String format = downloadUrl.getFormatId();
                                DownloadInfo downloadInfo = new DownloadInfo();
                                downloadInfo.setMiguSongId(downloadUrl.getSongId());
                                QualityItem qualityItem = new QualityItem();
                                qualityItem.setFormat(format);
                                qualityItem.setDownloadUrl(downloadUrl.getUrl());
                                LogUtils.d("musicplay queryDownloadUrl onSuccess + url =" + downloadUrl.getUrl());
                                qualityItem.setFileType(downloadUrl.getSuffix());
                                // Only the HQ format id maps to the 320 level; any other id,
                                // including null, is labelled 128.
                                if (TextUtils.equals(format, Constant.HQ_FORMAT)) {
                                    qualityItem.setFormatType(Constant.PLAY_LEVEL_320HIGH);
                                } else {
                                    qualityItem.setFormatType(Constant.PLAY_LEVEL_128HIGH);
                                }
                                qualityItem.setSize(downloadUrl.getSize());
                                downloadInfo.setDownloadQuality(qualityItem);
                                callBack.onDownloadInfo(downloadInfo, code, info);
                            }
                            else {
                                // A success code without a data body is treated as a failure.
                                doError(callBack);
                            }
                        } else {
                            doError(callBack);
                        }
                    }
                }).request();
    }

    /**
     * Shows the failure notice, then reports null for the download info, code and info. Callers
     * can tell this case apart from a server rejection by the null code.
     */
    private static void doError(DownloadInfoCallBack callBack) {
        MiguToast.showFailNotice("获取歌曲下载地址失败");
        callBack.onDownloadInfo(null, null, null);
    }

    /**
     * downloadInfo is non-null only when the server returned "000000" with data.
     */
    public interface DownloadInfoCallBack {
        void onDownloadInfo(DownloadInfo downloadInfo, String code, String info);
    }


}
