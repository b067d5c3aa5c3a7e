/*
 * Holds music-library endpoint addresses as public static strings and getter methods. Most values
 * are paths with no host, which the caller joins to a base address. Getters that prepend
 * NetConstants.getUrlHostC() return a full address, using whatever host that call gives at that
 * moment. Fields declared static final are compile-time constants copied into callers, while plain
 * static fields are read at each use and can be reassigned. URL_NEW_BILLBOARD alone reads
 * DevOption, and it does so once, when the class is initialised, so later card changes do not
 * reach it.
 */
package com.zendarel.music.constant;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConstants;

/**
 * The class has only static members and holds no per-instance state.
 */
public class MusicLibRequestUrl {
    /**
     * This field is not final, so it is read at each use and any code can reassign it.
     */
    public static String URL_SHARE_INFO = "/MIGUM2.0/v1.0/content/shareInfo.do";


    public static String URL_MUSIC_LABEL_ALL = "/MIGUM2.0/v1.0/content/indexTagPage.do";
    /**
     * The template paths in this class carry no card suffix, unlike the getters in
     * MusicLibRequestCardUrl.
     */
    public static String URL_MUSIC_MUSICLISTPLAZA_HEADER = "/MIGUM3.0/v1.0/template/musiclistplaza-header";

    /**
     * 默认推荐词
     *
     */
    public static String URL_SEARCH_TEXT = "/MIGUM2.0/v2.0/content/default_search.do";
    public static String NEW_HOT_WORDS = "/MIGUM2.0/v2.0/content/hot-words";


    /** 批量获取歌曲本地缓存及URL */
    public static String URL_BATCH_QUERY_MUSIC_POLICY = "/MIGUM2.0/v1.0/music/batchQueryMusicPolicy.do";

    /**
     * 批量获取歌曲本地缓存及URL
     */
    public static String URL_BATCH_QUERY_MUSIC_URL = "/MIGUM2.0/v1.0/music/downloadlistOptional.do";

    /** 免流配置接口 */
    public static String URL_UCM_CONFIGURE = "/MIGUM3.0/v1.0/ucm/item-list";
    //播放链接获取接口
    public static String URL_BATCH_SONG_BIZ = "/MIGUM2.0/strategy/batch-song-biz/v1.0";

    /** 彩铃接口 */
    public static String URL_VIDEO_RINGTONE_INFO = "/MIGUM2.0/v1.0/content/resourceinfo.do";

    /**
     * The three musiclistplaza paths differ only in their last segment: taglist, hottaglist and
     * listbytag.
     */
    public static String URL_MUSIC_MUSICLISTPLAZA_TAG_LIST = "/MIGUM3.0/v1.0/template/musiclistplaza-taglist";
    public static String URL_MUSIC_MUSICLISTPLAZA_HOT_TAG_LIST = "/MIGUM3.0/v1.0/template/musiclistplaza-hottaglist";
    public static String URL_MUSIC_MUSICLISTPLAZA_LIST_BY_TAG = "/MIGUM3.0/v1.0/template/musiclistplaza-listbytag";

    //自己主动创建
    public static String LOCAL_MATCH_SONG_SESSION = "http://203.0.113.10/ias/createinst";
    /**
     * The three LOCAL_MATCH values are absolute addresses with their own host. They are not joined
     * to a base address and do not follow NetConstants.getUrlHostC().
     */
    public static String LOCAL_MATCH_SONG_MATCH = "http://203.0.113.10/ias/savefile";
    public static String LOCAL_MATCH_SONG_DESTROY = "http://203.0.113.10/ias/destroyinst";



    /**
     * 搜索反馈及纠错接口
     */
    public static String URL_SEARCH_FEEDBACK_LAYOUT = "/MIGUM2.0/v2.0/content/reportSearch.do";
    /**
     * This path pairs with URL_SEARCH_FEEDBACK_LAYOUT under the same MIGUM2.0 v2.0 content branch.
     */
    public static String URL_SEARCH_FEEDBACK_SUBMIT = "/MIGUM2.0/v2.0/content/reportSearchFeedback.do";
    //音乐页话题
    public static final String URL_COLUMN_SONG_LIST = "/MIGUM3.0/column/content/song-list/v1.0";
    /**
     * The static final constants are inlined into callers at compile time. Changing one needs
     * every class that reads it to be recompiled.
     */
    public static final String URL_COLUMN_MARKET_ADVERTISING = "/MIGUM3.0/column/marketing/advertising/v1.0";
    public static final String URL_INDEXSCENEDETAILS = "/MIGUM2.0/v1.0/content/indexscenedetails.do";
    public static final String URL_ISCENERADIO_SONG_LIST = "/MIGUM3.0/resource/sceneradio/song-list/v1.0";

    public static final String URL_BMW_INDEX_5G = "/MIGUM3.0/bmw/page-data/index-5g/v1.0";
    //我的收藏
    public static String URL_MY_COLLECT = "/MIGUM2.0/v1.0/user/collections.do";

    /**
     * 新增歌曲
     */
    //新增歌曲文案
    public static String URL_NEW_SONG_HEADER = "/MIGUM3.0/v1.0/template/get-new-music-list-header";
    //新增歌曲接口
    public static String URL_NEW_SONG_DATA = "/MIGUM3.0/v1.0/template/new-music-list-data";

    public static String URL_SONG_LIST_GETMUSIC_HEADER = "/MIGUM2.0/v2.0/content/getMusicHeader2.do";
    /**
     * Header and data for this list are fetched from two paths that differ only in file name,
     * getMusicHeader2.do and getMusicData.do.
     */
    public static String URL_SONG_LIST_GETMUSIC_DATA = "/MIGUM2.0/v2.0/content/getMusicData.do";
    public static String URL_MUSICAN_SINGLE_SONG = "/MIGUM2.0/v2.0/content/getMuiscArea.do";


    /**
     * 新增专辑接口
     */
    //新增专辑头文件接口
    public static String URL_NEW_CD_HEADER = "/MIGUM3.0/v1.0/template/get-new-cd-list-header";
    //新增专辑接口
    public static String URL_NEW_CD_DATA = "/MIGUM3.0/v1.0/template/get-new-cd-list-data";

    /**
     * 新增歌手接口
     */
    public static String URL_NEW_SINGER_LIST = "/MIGUM2.0/v2.0/content/indexSingerTagPage.do";

    /**新增榜单数据接口,使用模板化的榜单列表*/
    public static String URL_NEW_BILLBOARD = "/MIGUM3.0/v1.0/template/rank-list/" +
            DevOption.getInstance().getCurrentCard();

    /**
     * 音乐播放
     */

    public static String URL_GET_LIKE_SONG = "/MIGUM2.0/v2.0/content/queryRecommendSong.do";
    /**
     * This is the same path that getSongResourceUrl returns, but without the host that method
     * prepends.
     */
    public static String URL_GET_SONG_ITEM = "/MIGUM2.0/v2.0/content/querySongBySongId.do";
    public static String URL_MUSIC_DOWNLOAD = "/MIGUM2.0/v1.0/music/download_url.do";
    /**
     * Unlike its neighbours, this value already has a host and a query string, so further
     * parameters must be appended with an ampersand rather than a question mark.
     */
    public static String URL_HAS_BUY_DALBUM = "http://music.example/MIGUM2.0/v1.0/music/dAlbums.do?more=1";
    public static String URL_ONLINE_SONG_CAN_LISTEN = "/MIGUM2.0/v1.0/music/can-listen";
    /**
     * The path has no .do suffix, unlike the other MIGUM2.0 v1.0 content paths around it.
     */
    public static String URL_GET_PRIVATE_FM_LIST = "/MIGUM2.0/v1.0/content/privatefm/song";

    public static String URL_USER_GET_COUPON_IS_COUPONSHOW = "/MIGUM2.0/v1.0/payment/isCouponShow.do";



    //获取关注的歌手，用户
    public static String URL_USER_FOLLOWER = "/MIGUM3.0/v1.0/content/queryOPNumItemsAction.do";

    //查询用户是不是彩库用户
    public static String URL_CHECK_REGISTER_USER = "/MIGUM2.0/v1.0/tone/isrbtuser.do";
    /**
     * This path sits under the MIGUM3.0 resource tree, the same tree as the radio now-playing
     * paths below.
     */
    public static String URL_RELATED_SONG_INFO = "/MIGUM3.0/resource/song-relation-resource/v1.0";

    //推荐  精选评论
    public static String URL_GET_COMMENT_LIST = "/MIGUM3.0/user/comment/stack/v1.0";
    //评论回复
    public static String URL_GET_COMMENT_REPLY_LIST = "/MIGUM3.0/user/comment/stack/";

    //全民直播 获取正在播放电台
    public static String URL_RADIO_PLAY_NOW_MAP_BY_CHANNELIDS = "/MIGUM3.0/resource/radioplaynow/map-by-channelids";

    //全民直播 获取正在播放节目
    public static String URL_RADIO_PLAY_NOW_LIST_BY_CHANNELID = "/MIGUM3.0/resource/radioprogram/list-by-channelid";

    /**
     * 穿戴型设备接口
     */
    public static String GET_EARPHONE_BRAND_LIST = "/MIGUM2.0/resource/earphone-brand/list/v1.0";
    public static String GET_EARPHONE_LIST = "/MIGUM2.0/resource/earphone-type/list/v1.0";


    /**
     * This getter returns only a path with no host prefix, unlike most of the getters that follow.
     */
    public static String getMyMusicLists() {
        return "/MIGUM3.0/v1.0/user/myMusicLists.do";
    }

    public static String getListenSongOldUrl() {
        // The result ends with a question mark, so the caller appends key=value pairs directly.
        // For example, appending id=5 gives .../listenSong.do?id=5. The host is fetched again on
        // each call.
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/sub/listenSong.do?";
    }

    //获取试听歌曲链接
    public static String getListenSongUrl() {
        // The host is read from NetConstants on every call, so a host change applies to the next
        // address built.
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/content/listen-url";
    }

    //获取分享歌曲链接
    public static String getListenSongShareUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/content/listen-song";
    }

    //根据专辑id获取专辑名称及照片
    public static String getAlbumSimpleInfoUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/getAlbumSimpleInfo";
    }

    //获取艺人词曲介绍列表
    public static String getSingerSongsUrl() {
        // This getter returns a bare path without the host, unlike the album getters around it.
        return "/MIGUM2.0/v1.0/content/singer_songs.do";
    }

    //根据专辑id获取专辑描述信息
    public static String getAlbumSummaryUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/getAlbumDescribe";
    }

    //获取专辑的歌曲列表
    public static String getAlbumSongListUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/queryAlbumSong";
    }

    //根据专辑id获取专辑的赞、分享、评论数
    public static String getAlbumNumUrl() {
        // This is the MIGUM2.0 variant of queryOPNumItemsAction.do. URL_USER_FOLLOWER uses the
        // MIGUM3.0 one.
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/queryOPNumItemsAction.do";
    }

    //获取资源信息
    public static String getResourceInfoUrl() {
        // This is the same path as URL_VIDEO_RINGTONE_INFO, with the host prepended.
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/resourceinfo.do";
    }

    /**
     * 获取歌单下的歌曲列表，用于获取歌单详情
     */
    public static String getQueryMusicListUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/user/queryMusicListSongs.do";
    }

    public static String getSongResourceUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/querySongBySongId.do";
    }

    /**
     * 创建的歌单排序接口
     */
    public static String getCreateSongSheetSortUrl(String musicListId) {
        // musicListId is spliced in as given, with no encoding. For example, 123 yields
        // /MIGUM3.0/user/my-creation/123/position/v1.0, and null yields
        // .../my-creation/null/position/v1.0.
        return "/MIGUM3.0/user/my-creation/" + musicListId + "/position/v1.0";
    }

    /**
     * 收藏的歌单排序接口
     */
    public static String getCollectSongSheetSortUrl(String musicListId) {
        // This getter has the same shape as getCreateSongSheetSortUrl but uses the my-collection
        // segment.
        return "/MIGUM3.0/user/my-collection/" + musicListId + "/position/v1.0";
    }


    /**
     * *查询歌曲在哪些歌单中
     */
    public static String getInMusicListUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/inMusicLists.do";
    }


    public static String getUrlMyPage() {
        // This path differs from getUrlMyPageWithAlbum only in its version segment, v2.0 instead
        // of v1.0.
        return "/MIGUM2.0/v2.0/user/getMyPage.do";
    }

    public static String getUrlMyPageWithAlbum() {
        return "/MIGUM2.0/v1.0/user/getMyPage.do";
    }

    /**
     * 线上资源纠错
     *
     */
    public static String getUrlResourceCorrecting() {
        // This getter returns a host-less path under the MIGUM3.0 resource tree.
        return "/MIGUM3.0/resource/correcting/v1.0";
    }
    /**
     * 车联网接口
     *
     */
    public static String URL_HICAR_GET_RECOMMEND_LIST = "/MIGUM2.0/bmw/hi-car/recommend-playlist/v1.0";
    public static String URL_HICAR_GET_RADIO_LIST = "/MIGUM2.0/bmw/hi-car/radio/v1.0";
    public static String URL_HICAR_GET_BILLBOARD_LIST = "/MIGUM2.0/bmw/hi-car/rank-list/v1.0";

    /**
     * 车联网搜索接口
     *
     */
    public static String getHiCarSearchUrl() {
        // Unlike the hi-car fields above, which are bare paths, this address is built with the
        // host.
        return NetConstants.getUrlHostC() + "/MIGUM3.0/column/hi-car/search/v1.0";
    }

    public static String URL_MY_FAVORITE_REC_SONG_SWITCH = "/MIGUM3.0/column/recommend-sound/switch/v1.0";
    /**
     * This path shares the recommend-sound column with URL_MY_FAVORITE_REC_SONG_SWITCH.
     */
    public static String URL_MY_FAVORITE_REC_SONG = "/MIGUM3.0/column/recommend-sound/song/v1.0";//新版本接口
    public static String URL_XIMALAYA_SONGS_BY_ID = "/MIGUM3.0/column/xmly/track/list-by-ids/v1.0";//新版本接口
    //关注
    public static String URL_USER_FOLLOW = "/MIGUM2.0/v1.0/user/follow.do";
    public static String URL_USER_UNFOLLOW = "/MIGUM2.0/v1.0/user/unfollow.do";
    /**
     * The follow, unfollow and check paths all sit under MIGUM2.0 v1.0 user.
     */
    public static String URL_USER_CHECK_FOLLOW = "/MIGUM2.0/v1.0/user/checkFollow.do";

    /**
     * 铃声下载接口
     */
    public static String URL_RING_DOWNLOAD_BIZ = "/MIGUM3.0/strategy/ringsong-biz/v1.0";
    /**
     * This path pairs with URL_RING_DOWNLOAD_BIZ above. Both sit under the MIGUM3.0 strategy tree.
     */
    public static String URL_RING_DOWNLOAD_URL = "/MIGUM3.0/strategy/download-url/ringsong/v1.0";

    //获取悦榜单详情
    public static String URL_GET_MUSIC_YUE_BANG = "/MIGUM2.0/v1.0/content/queryyuebang.do";

}
