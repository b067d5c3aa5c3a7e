/*
 * Builds request paths for music-library server endpoints. There are two kinds. Template getters
 * append DevOption.getInstance().getCurrentCard() to a fixed prefix at every call, so a change to
 * the current card shows up on the next call. Fixed getters return the same string every time.
 * Every method returns a path with no scheme or host, so the caller has to join it to a base
 * address. The methods read no field of this class and change nothing.
 */
package com.zendarel.music.constant;

import com.zendarel.dev_options.module.DevOption;

/**
 * All members are static, and the class keeps no per-instance data.
 */
public class MusicLibRequestCardUrl {

    /**
     * This field is not final, so readers get whatever value it holds when they use it rather than
     * a copy fixed at compile time.
     */
    public static String URL_VERSION_CODE_642 = "6.4.2";

    /**
     * 首页
     */
    public static String getIndexSinger() {
        // The card value is concatenated as returned. If getCurrentCard returns null, Java string
        // concatenation gives /MIGUM3.0/v1.0/template/indexSinger/null.
        return "/MIGUM3.0/v1.0/template/indexSinger/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 标签选择页
     */
    public static String getQuerySingerByTags() {
        // The path segment is singer-list, not the querySingerByTags wording of the method name.
        return "/MIGUM3.0/v1.0/template/singer-list/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 歌手详情页专辑接口
     */
    public static String getSingerAlbum() {
        return "/MIGUM3.0/v1.0/template/singerAlbum/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getSingerMv() {
        return "/MIGUM3.0/v1.0/template/singerMv/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getSingerConcert() {
        return "/MIGUM3.0/v1.0/template/singerConcert/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getQueryMiguProductBySingerId() {
        return "/MIGUM3.0/v1.0/template/queryMiguProductBySingerId/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getQueryStarImgBySingerId() {
        return "/MIGUM3.0/v1.0/template/queryStarImgBySingerId/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 歌手详情页接口
     */
    public static String getSingerDetail() {
        // The card is read again here rather than cached. Two getters called back to back can
        // therefore end in different cards if the current card changes between the calls.
        return "/MIGUM3.0/v1.0/template/singerDetail/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getSongBuyPage() {
        return "/MIGUM3.0/v1.0/template/songBuyPage/" +
                DevOption.getInstance().getCurrentCard();
    }


    /**
     * 歌手更多歌曲页
     */
    public static String getSingerMoreSong() {
        // The path segment is the generic song-list template, not one specific to singers.
        return "/MIGUM3.0/v1.0/template/song-list/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 音乐首页
     */
    public static String getUrlMusicPage() {
        // The path segment is index-show. The V7 getters below use index-show under bmw instead,
        // with no card.
        return "/MIGUM3.0/v1.0/template/index-show/" +
                DevOption.getInstance().getCurrentCard();
    }


    public static String getGetSingerBillboardByColumnIdN() {
        return "/MIGUM3.0/v1.0/template/GetSingerBillboardByColumnId/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getGetMvBillboardByColumnId() {
        return "/MIGUM3.0/v1.0/template/GetMvBillboardByColumnId/" +
                DevOption.getInstance().getCurrentCard();
    }

    public static String getGetNewAlbumBillboardByColumnId() {
        return "/MIGUM3.0/v1.0/template/GetNewAlbumBillboardByColumnId/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     *
     * 音乐首页的电台
     *
     */
    public static String getGetRadioStation() {
        return "/MIGUM3.0/v1.0/template/radio/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     *
     * 电台详情（明星电台）接口
     *
     */
    public static String getGetRadioStationDetail() {
        return "/MIGUM3.0/v1.0/template/radioMingXingDetail/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     *
     * 会员频道接口
     *
     */
    public static String getVipEnjoyMusicList() {
        return "/MIGUM3.0/v1.0/template/memberMusiList/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 会员精选歌单头部内容接口
     */
    public static String getVipSongListHeader() {
        return "/MIGUM3.0/v1.0/template/memberSongHeader/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 会员精选歌单数据接口
     */
    public static String getVipSongList() {
        return "/MIGUM3.0/v1.0/template/memberSongList/" +
                DevOption.getInstance().getCurrentCard();
    }
    /**
     * 使用模板化的榜单详情
     */
    public static String getRankDetail() {
        // This card-suffixed rank-detail template is the detail counterpart of
        // MusicLibRequestUrl.URL_NEW_BILLBOARD. That field fixes its card once, when its class is
        // initialised.
        return "/MIGUM3.0/v1.0/template/rank-detail/" +
                DevOption.getInstance().getCurrentCard();
    }


    /**
     * 今日推荐歌单,该接口用于获取每日推荐的单条对应的歌单内容
     */
    public static String getTodayRecommendList() {
        return "/MIGUM3.0/v1.0/template/todayRecommendList/" +
                DevOption.getInstance().getCurrentCard();
    }

    /**
     * 音乐首页V7服务，语音彩铃接口
     */
    public static String getUrlMusicVoice() {
        // From here down, paths take no card suffix and do not depend on DevOption.
        return "/MIGUM3.0/bmw/index-show/music-voice/v1.0";
    }

    /**
     * 音乐首页V7服务，获取每日新歌推荐
     *
     */
    public static String getUrlMusicPageDailySongsV7() {
        return "/MIGUM3.0/bmw/index-show/today-recommend-playlist/v1.0";
    }

    /**
     * 音乐首页V7服务，获取个性化电台歌曲列表
     *
     */
    public static String getUrlMusicPersonalRecSongsV7() {
        return "/MIGUM3.0/bmw/index-show/recommend-song/v1.0";
    }

    /**
     * 音乐首页V7服务，获取个性化电台TAGID和tag收听数量
     *
     */
    public static String getUrlMusicPersonalRecTagsV7() {
        return "/MIGUM3.0/bmw/index-show/playlist-tag-recommend/v1.0";
    }

    /**
     * 音乐首页V7服务，获取推荐歌单列表
     *
     */
    public static String getUrlMusicRecSongsV7() {
        return "/MIGUM3.0/bmw/index-show/recommend-playlist/v1.0";
    }

    /**
     * 音乐首页V7服务，获取banner
     *
     */
    public static String getUrlMusicPageRecBannerV7() {
        return "/MIGUM3.0/bmw/index-show/banner/v1.0";
    }

    /**
     * 音乐首页V7服务，获取音乐地区版块
     *
     */
    public static String getUrlMusicPageRegionV7() {
        return "/MIGUM3.0/bmw/index-show/provincial-area/v1.0";
    }

    /**
     * 音乐首页V7服务，获取音乐首页信息
     *
     */
    public static String getUrlMusicPageV7() {
        // The order of segments is reversed compared with the getters above: page-data comes
        // before index-show.
        return "/MIGUM3.0/bmw/page-data/index-show/v1.0";
    }

    /**
     * 音乐首页V7服务，获取音乐电台Album列表
     *
     */
    public static String getUrlMusicRadioSoundStationAlbums() {
        // Unlike its bmw neighbours, this path sits under MIGUM2.0.
        return "/MIGUM2.0/bmw/radio-list/v1.0";
    }

    /**
     * 音乐首页V7服务，获取广播详情页广播中的节目单内容
     *
     */
    public static String getAudioRadioDetailUrl() {
        // This path and getListenListUrl share the radio/xmly branch under MIGUM3.0.
        return "/MIGUM3.0/bmw/radio/xmly/detail/v1.0";
    }

    /**
     * 音乐首页V7服务，获取音乐电台首页信息
     *
     */
    public static String getUrlMusicRadioSoundStationMain() {
        // This path has no MIGUM version prefix and starts directly at /bmw.
        return "/bmw/page-data/sound-radio-index/v1.0";
    }

    /**
     * 音乐首页V7服务，获取收听列表
     *
     */
    public static String getListenListUrl() {
        return "/MIGUM3.0/bmw/radio/xmly/listen-list/v1.0";
    }

    /**
     * 音乐首页V7服务，获取默认搜索文案
     *
     */
    public static String getUrlDefaultSearchText() {
        // This is the same path as MusicLibRequestUrl.URL_SEARCH_TEXT. They are separate strings,
        // so changing one leaves the other untouched.
        return "/MIGUM2.0/v2.0/content/default_search.do";
    }

    /**
     * 音乐首页V7服务，获取播放数
     *
     */
    public static String getUrlMusicPlayNums() {
        // This is the same path as MusicLibRequestUrl.URL_USER_FOLLOWER.
        // MusicLibRequestUrl.getAlbumNumUrl uses the MIGUM2.0 variant.
        return "/MIGUM3.0/v1.0/content/queryOPNumItemsAction.do";
    }
}
