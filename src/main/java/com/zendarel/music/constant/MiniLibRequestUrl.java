/*
 * Holds endpoint addresses for requests. The static fields are bare paths without a host, and they
 * are not final, so any assignment changes them for every later reader. Most getters join
 * NetConstants.getUrlHostC() with a fixed path on each call, so a host change is picked up the
 * next time they run.
 */
package com.zendarel.music.constant;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConstants;

/*
 * 放一些特殊的url
 * */
public class MiniLibRequestUrl {
    public static String URL_GET_SONG_ITEM = "/MIGUM2.0/v2.0/content/querySongBySongId.do";
    public static String URL_MUSIC_ARRONDI = "/bmw/page-data/oppo-migu-zone/v1.0";

    public static String URL_MUSIC_DOWNLOAD_URL_BY_SONG_ID = "/MIGUM2.0/strategy/download-url/by-songid/v1.0";
    public static String URL_ONLINE_SONG_CAN_LISTEN = "/MIGUM2.0/v1.0/music/can-listen";

    /**
     * 获取试听地址接口
     */
    public static String getListenSongUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/content/listen-url";
    }

    /**
     * 获取资源信息接口
     */
    public static String getResourceInfoUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/resourceinfo.do";
    }

    /**
     * 获取明星电台内容
     */
    public static String getGetRadioStationDetail() {
        // Unlike the other getters, this returns a path with no host. It reads DevOption's current
        // card on every call and appends it to the path.
        return "/MIGUM3.0/v1.0/template/radioMingXingDetail/" + DevOption.getInstance().getCurrentCard();
    }

    /**
     * 获取专辑，歌手，音频数量
     */
    public static String getAlbumNumUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/queryOPNumItemsAction.do";
    }

    /**
     * 绑定外部账号uid接口
     */
    public static String getBindUserUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM3.0/user/external-account-bind-uid/v1.0";
    }


}
