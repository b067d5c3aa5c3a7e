/*
 * Prepares songs for online listening. A request parameter map is built from the song and the
 * network type. checkTone picks the play tone quality from 3D mode, Wi-Fi or mobile preferences,
 * login state and any quality the user chose, and writes it onto the song after a
 * format-availability check. Before that, the play URL is rewritten through the stored free-flow
 * host replacements, which getFreeAddress also offers on its own.
 */
package com.zendarel.music.control;

import android.text.TextUtils;

import pelmezo.mobilemusic.bean.httpdata.HttpSeed;
import pelmezo.mobilemusic.bean.httpdata.ReplaceableHttpAddress;
import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.MusicSharedConfig;
import com.zendarel.music.utils.UserUtils;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: Listen Url Utils
 * 1) 获取收听请求参数
 * 2) 设置播放音质
 * 3) 免流地址替换
 */

public class ListenUrlUtils {
    private static final String LOWER_QUALITY_CONTENT_ID = "lowerQualityContentId";

    /**
     * A null song still yields an empty map, which is logged and returned.
     */
    public static Map<String, String> getRequestListenParam(Song song) {
        Map<String, String> params = new HashMap<>();
        if (song != null) {
            String currentQuality = song.getPlayToneQuality();
            // 收听音质以及网络情况
            params.put("toneFlag", currentQuality);
            // Only the SQ high level maps to resourceType "E"; every other quality, including
            // null, maps to "2".
            if (TextUtils.equals(Constant.PLAY_LEVEL_SQ_HIGH, currentQuality)) {
                params.put("resourceType", "E");
            } else {
                params.put("resourceType", "2");
            }

            params.put("songId", song.getSongId());
            params.put("albumId", song.getAlbumId());
            // The lower-quality content id is the song id itself, and it is omitted only for the
            // 128 level.
            if (!TextUtils.equals(Constant.PLAY_LEVEL_128HIGH, song.getPlayToneQuality())) {
                params.put(LOWER_QUALITY_CONTENT_ID, song.getSongId());
            }
            if (NetUtil.isInWifi(BaseApplication.getApplication())) {
                params.put("netType", "01");
            } else {
                params.put("netType", "00");
            }
        }
        LogUtils.d("musicplay getRequestListenParam param = " + params.toString());

        return params;
    }

    /**
     * 根据网络和登录状态设置播放音质
     */
    public static void checkTone(Song song) {
        // Local files and these radio or channel sources keep their existing quality and URL.
        if (song == null || song.isLocal() || song.isChinaRadio()
                || song.isXimalayaRadio() || song.isIChang()) {
            return;
        }
        // The URL rewrite happens before any quality logic and regardless of network state.
        if (!TextUtils.isEmpty(song.getPlayUrl())) {
            String originUrl = song.getPlayUrl();
            String url = getFreeAddress(originUrl);
            song.setPlayUrl(url);
        }
        // The PQ default survives on Wi-Fi without login and when offline.
        String currentPlayQuality = "PQ";
        boolean isLoginSuccess = UserUtils.isLoginSuccess();
        boolean isWifi = NetUtil.isInWifi();
        boolean isNetConnected = NetUtil.isNetworkConnected();
        boolean is3DPlayState = MusicSharedConfig.getInstance().is3DPlayState();

        // 3D mode wins only if the song actually has a Z3D format; otherwise the network rules
        // apply.
        if (is3DPlayState && song.getZ3DFormat() != null) {
            currentPlayQuality = "Z3D";
        } else {
            if (isWifi) {
                if (isLoginSuccess) {
                    currentPlayQuality = MusicSharedConfig.getInstance().getWifiListenType();
                }
            } else {
                // A stored "LQ" is upgraded to "PQ", both in preferences and for this call.
                currentPlayQuality = MusicSharedConfig.getInstance().get4GListenType();
                if ("LQ".equals(currentPlayQuality)) {
                    MusicSharedConfig.getInstance().set4GListenType("PQ") ;
                    currentPlayQuality = "PQ";
                }

                // For logged-out users, a stored HQ or SQ preference (or a current ZQ) is reset to
                // PQ for later calls. currentPlayQuality keeps the value read above.
                if (!isLoginSuccess) {
                    String quality = MusicSharedConfig.getInstance().get4GListenType();
                    if ("HQ".equals(quality)
                            || "SQ".equals(quality)
                            || "ZQ".equals(currentPlayQuality)) {
                        MusicSharedConfig.getInstance().set4GListenType("PQ");
                    }
                }
            }
        }
        if (isNetConnected) {
            // A user-chosen quality overrides everything computed above. SQ, ZQ or Z3D without a
            // matching format, or Z3D with 3D mode off, falls back to HQ before the general format
            // check.
            if (song.isUserChangeQuality()) {
                // 用户切换过音质,则进行判定该音质资源是否存在
                currentPlayQuality = song.getPlayToneQuality();
                boolean sqEmpty = TextUtils.equals("SQ", currentPlayQuality) && song.getSqFormat() == null;
                boolean zqEmpty = TextUtils.equals("ZQ", currentPlayQuality) && song.getBit24Format() == null;
                boolean zq3dEmpty = TextUtils.equals("Z3D", currentPlayQuality)
                        && (song.getZ3DFormat() == null || !is3DPlayState);
                if (sqEmpty || zqEmpty || zq3dEmpty) {
                    currentPlayQuality = "HQ";
                }

            } else {
                //scene场景设置播放格式
                if (!TextUtils.isEmpty(song.getScene())) {
                    if (song.getBit24Format() != null) {
                        song.setPlayToneQuality(song.getBit24Format().getFormatType());
                        return;
                    } else if (song.getZ3DFormat() != null) {
                        song.setPlayToneQuality(song.getZ3DFormat().getFormatType());
                        return;
                    }
                }
            }
            //格式检查
            currentPlayQuality = ListenToneFindUtils.getPlayLevel(currentPlayQuality, song);
            song.setPlayToneQuality(currentPlayQuality);
        } else {
            // Offline, a user-chosen quality is left untouched and a computed one is stored
            // without a format check.
            if (!song.isUserChangeQuality()) {
                song.setPlayToneQuality(currentPlayQuality);
            }
        }
    }

    /**
     * Null or empty input gives "", not null. Each host seed found in the URL is replaced by its
     * group's host address. Later groups see the already rewritten URL, so a replacement can
     * itself be matched again.
     */
    public static String getFreeAddress(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!BizzSettingParameter.B_FLOW_FREE) {
            return url;
        }
        ReplaceableHttpAddress freeAddress = MiguSharedPreferences.getFreeHttpAddress();
        if (freeAddress == null) {
            return url;
        }
        List<HttpSeed> lis = freeAddress.getHosts();
        if (lis == null || lis.isEmpty())
            return url;

        HttpSeed httpSeed;
        List<String> addrs;
        for (int i = 0, len = lis.size(); i < len; i++) {
            httpSeed = lis.get(i);
            addrs = httpSeed.getHostSeeds();
            if (addrs == null || addrs.isEmpty()) {
                continue;
            }
            for (String mAddr : addrs) {
                if (url.contains(mAddr)) {
                    url = url.replace(mAddr, httpSeed.getHostAddr());
                }
            }
        }

        return url;
    }

}
