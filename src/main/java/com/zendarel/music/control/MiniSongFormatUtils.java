/*
 * Fetches song details for one or more song ids from the song-item endpoint and keeps only each
 * song's PQ and HQ formats. getDownLoadSize joins up to 50 ids with "|" and passes them to
 * requestSongList. That method turns the response into DownloadInfo objects through
 * convertDownloadInfo and convertFormat, then reports them through the IDownloadCallback binder,
 * which is why RemoteException is caught. querySongFormatList sends the same request for a single
 * id and returns that song's filtered SongFormatItem list directly. Empty and error replies all
 * pass the shared static emptyList.
 */
package com.zendarel.music.control;

import android.os.BadParcelableException;
import android.os.RemoteException;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.bean.H5SongItem;
import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.entity.SongItem;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.music.aidl.DownloadInfo;
import com.zendarel.music.aidl.IDownloadCallback;
import com.zendarel.music.aidl.QualityItem;
import com.zendarel.music.bean.DownloadUrlResult;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.utils.LogException;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiniSongFormatUtils {
    /**
     * Shared by every empty or error reply to the callback; nothing here adds to it.
     */
    private static List<DownloadInfo> emptyList = new ArrayList<>();
    /**
     * A null callback ends the call with no reply. Empty input or more than 50 ids gets an
     * immediate reply with empty code and info and no request. Otherwise ["a","b","c"] becomes
     * "a|b|c" and is requested. A RemoteException or BadParcelableException from the callback is
     * only printed.
     */
    public static void getDownLoadSize(List<String> songIds, IDownloadCallback callBack) {
        if (callBack == null) {
            return;
        }
        LogUtils.d("musicplay getDownLoadSize");
        try {
            if (ListUtils.isEmpty(songIds)) {
                callBack.onDownloadSize("", "", emptyList);
                return;
            }
            int size = songIds.size();
            // At 51 ids nothing is requested at all; the list is not split into batches.
            if (size > 50) {
                callBack.onDownloadSize("", "", emptyList);
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(songIds.get(i));
                // The separator is skipped after the last id, so the joined string has no trailing
                // "|".
                if (i != size - 1) {
                    stringBuilder.append("|");
                }
            }
            requestSongList(stringBuilder.toString(), callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the joined ids as the songId parameter with CacheMode.FIRSTCACHE, while
     * querySongFormatList uses FIRSTREMOTE. The reply always goes to the callback asynchronously.
     */
    private static void requestSongList(String songId, final IDownloadCallback callBack) {
        if (callBack == null || TextUtils.isEmpty(songId)) {
            return;
        }
        LogUtils.d("musicplay getDownLoadSize songId = " + songId);
        Map<String, Object> map = new HashMap<>();
        map.put("songId", songId);
        ((BuildRequest) ((BuildRequest) ((BuildRequest) NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.URL_GET_SONG_ITEM).params(map))
                .headers(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        // Copies the shared headers into a new HashMap each time, so the request
                        // gets a map of its own.
                        return new HashMap<>(LyricLine.getRequestHeaders());
                    }
                }).cacheMode(CacheMode.FIRSTCACHE)
                .addDataModule(H5SongItem.class))
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())))
                .addCallBack(new SimpleCallBack<H5SongItem>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error code is turned into a string so it fits the callback's code
                        // parameter, and no partial list is sent.
                        LogUtils.d("musicplay getDownLoadSize onError " + e.getCode() + e.getMessage());
                        if (callBack != null) {
                            try {
                                callBack.onDownloadSize(String.valueOf(e.getCode()), e.getMessage(), emptyList);
                            } catch (RemoteException e1) {
                                e1.printStackTrace();
                            } catch (BadParcelableException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(H5SongItem h5SongItem) {
                        LogUtils.d("musicplay getDownLoadSize onSuccess");
                        // A null response means the callback is never called, so the caller gets
                        // no reply for that request.
                        if (callBack != null && h5SongItem != null) {
                            try {
                                // Any exception from the conversion or the callback is caught and
                                // only logged, which again leaves the caller without a reply.
                                List<DownloadInfo> downloadInfoList = convertDownloadInfo(h5SongItem.getResource());
                                callBack.onDownloadSize(h5SongItem.getCode(), h5SongItem.getInfo(), downloadInfoList);
                            } catch (Exception e) {
                                LogException.getInstance().warning(e);
                            }
                        }
                    }
                }).request();
    }

    /**
     * Null or empty input returns a new empty list rather than emptyList. Null songs are skipped,
     * so the result can be shorter than the input.
     */
    private static List<DownloadInfo> convertDownloadInfo(List<SongItem> songItems) {
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        if (ListUtils.isEmpty(songItems)) {
            return downloadInfos;
        }
        for (SongItem songItem : songItems) {
            if (songItem == null) {
                continue;
            }
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setMiguSongId(songItem.getSongId());
            downloadInfo.setMiguAlbumId(songItem.getAlbumId());
            downloadInfo.setAlbumName(songItem.getAlbum());
            downloadInfo.setTrackName(songItem.getSongName());
            downloadInfo.setArtistName(songItem.getSinger());
            // The other song id and the album art are left as empty strings, and the download
            // quality is a blank QualityItem.
            downloadInfo.setHeytapSongId("");
            downloadInfo.setAlbumArt("");
            downloadInfo.setDownloadQuality(new QualityItem());
            List<QualityItem> qualityItems = new ArrayList<>();
            List<SongFormatItem> songFormatItems = songItem.getNewRateFormats();
            if (ListUtils.isNotEmpty(songFormatItems)) {
                for (SongFormatItem songFormatItem : songFormatItems) {
                    if (songFormatItem == null) {
                        continue;
                    }
                    // Both branches add the same conversion, so only PQ and HQ entries survive, in
                    // source order. For example, formats [PQ, X, HQ] give two quality items.
                    if (TextUtils.equals(Constant.PQ_FORMAT, songFormatItem.getFormat())) {
                        qualityItems.add(convertFormat(songFormatItem));
                    } else if (TextUtils.equals(Constant.HQ_FORMAT, songFormatItem.getFormat())) {
                        qualityItems.add(convertFormat(songFormatItem));
                    }
                }
            }
            downloadInfo.setQualityList(qualityItems);
            downloadInfos.add(downloadInfo);
        }
        return downloadInfos;
    }

    /**
     * The download URL is always set to an empty string. A null input returns a blank QualityItem,
     * although the caller already skips nulls.
     */
    private static QualityItem convertFormat(SongFormatItem songFormatItem) {
        QualityItem qualityItem = new QualityItem();
        if (songFormatItem != null) {
            qualityItem.setDownloadUrl("");
            qualityItem.setFormat(songFormatItem.getFormat());
            qualityItem.setFormatType(songFormatItem.getFormatType());
            qualityItem.setFileType(songFormatItem.getFileType());
            qualityItem.setResourceType(songFormatItem.getResourceType());
            qualityItem.setSize(songFormatItem.getSize());
        }
        return qualityItem;
    }




    /**
     * Returns null when there is no network, but an empty list when the request fails or the
     * response has no songs. Callers must handle both. The URL here is built by plain
     * concatenation instead of through baseUrl.
     */
    public static List<SongFormatItem> querySongFormatList(String songId) {
        Map<String, Object> map = new HashMap<>();
        map.put("songId", songId);
        String url = NetConstants.getUrlHostC() + MiniLibRequestUrl.URL_GET_SONG_ITEM;
        final List<SongFormatItem> songFormatItemList = new ArrayList<>();
        // The check runs before any request is built, and a failure toast is shown first.
        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showFailNotice("无网络连接");
            return null;
        }
        ((BuildRequest) ((BuildRequest) ((BuildRequest) NetLoader.getInstance().buildRequest(url).params(map))
                .cacheMode(CacheMode.FIRSTREMOTE)
                .headers(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        return new HashMap<>(LyricLine.getRequestHeaders());
                    }
                })
                .addDataModule(H5SongItem.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())))
                .syncRequest(true))
                .addCallBack(new SimpleCallBack<H5SongItem>() {
                    @Override
                    public void onError(ApiException e) {
                        LogException.getInstance().warning(e);
                    }

                    @Override
                    public void onSuccess(H5SongItem h5SongItem) {
                        if (h5SongItem != null) {
                            List<SongItem> songItemList = h5SongItem.getResource();
                            if (ListUtils.isNotEmpty(songItemList)) {
                                // Only the first song is read, matching the single id that was
                                // sent.
                                SongItem songItem = songItemList.get(0);
                                if (songItem != null) {
                                    List<SongFormatItem> songFormatItems = songItem.getNewRateFormats();
                                    songFormatItemList.addAll(filterSongFormat(songFormatItems));
                                }
                            }
                        }
                    }
                }).request();
        return songFormatItemList;
    }


    /**
     * Keeps the original PQ and HQ objects without copying them and skips nulls. It never returns
     * null, even for null input.
     */
    private static List<SongFormatItem> filterSongFormat(List<SongFormatItem> songFormatItems) {
        List<SongFormatItem> songFormatItemList = new ArrayList<>();
        if (ListUtils.isNotEmpty(songFormatItems)) {
            for (SongFormatItem item : songFormatItems) {
                if (item == null) {
                    continue;
                }
                String format = item.getFormat();
                if (TextUtils.equals(format, Constant.PQ_FORMAT) || TextUtils.equals(format, Constant.HQ_FORMAT)) {
                    songFormatItemList.add(item);
                }
            }
        }
        return songFormatItemList;
    }
}
