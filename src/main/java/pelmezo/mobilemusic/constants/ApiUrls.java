/*
 * Collects the request paths and URLs the app calls, mostly as public static String fields, plus
 * methods that build paths at call time. Most fields are paths that start with /MIGUM2.0 and carry
 * no host, while a few hold a full URL with scheme and host, so a caller that prefixes a host must
 * know which kind it holds. One group of methods appends DevOption's current card to a /MIGUM3.0
 * template path, and a second group prefixes NetConstants.getUrlHostC(). Both groups read those
 * values on every call rather than caching them. None of the fields is final, so an assignment
 * anywhere changes the value for every later reader.
 */
package pelmezo.mobilemusic.constants;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConstants;

public class ApiUrls {
    /**
     * 获取消息切换tab配置
     */
    public static String getNewsDefaultTabUrl = "/MIGUM2.0/v1.0/user/getNewsDefaultTab.do";
    /**
     * 点赞详情
     */
    public static String thumbsDetailUrl = "/MIGUM2.0/v1.0/user/thumbsDetail.do";
    /**
     * 消息
     */
    public static String notifiesUrl = "/MIGUM2.0/v1.0/user/notifies.do";
    /**
     * 评论信息
     */
    public static String commentInteractionUrl = "/MIGUM2.0/v1.0/user/commentInteraction.do";
    /**
     * 点赞信息
     */
    public static String thumbsSummaryUrl = "/MIGUM2.0/v1.0/user/thumbsSummary.do";
    public static String sidebarMarkUrl = "/MIGUM2.0/v1.0/user/sidebarMark.do";
    public static String querySongBySongIdUrl = "/MIGUM2.0/v2.0/content/querySongBySongId.do";
    public static String queryRecommendSongUrl = "/MIGUM2.0/v2.0/content/queryRecommendSong.do";

    public static String getMiguPlusTokenUrl = "/MIGUM2.0/v1.0/activity/getMiguPlusToken.do";
    public static String flowSignUrl = "/MIGUM2.0/v1.0/user/flow_sign.do";
    public static String deleteDynamicsUrl = "/MIGUM2.0/v1.0/user/deleteDynamics.do";
    public static String followUrl = "/MIGUM2.0/v1.0/user/follow.do";
    public static String unfollowUrl = "/MIGUM2.0/v1.0/user/unfollow.do";
    public static String checkFollowUrl = "/MIGUM2.0/v1.0/user/checkFollow.do";
    public static String getFamiliarUrl = "/MIGUM2.0/v1.0/user/getFamiliar.do";
    public static String followingSingersUrl = "/MIGUM2.0/v1.0/user/followingSingers.do";
    public static String followerUrl = "/MIGUM2.0/v1.0/user/follower.do";
    public static String dynamicsUrl = "/MIGUM2.0/v1.0/user/dynamics.do";

    /**
     * 取消单曲收藏
     */
    public static String delCollectionUrl = "/MIGUM2.0/v1.0/user/del_collection.do";

    /**
     * 添加单曲收藏
     */
    public static String addCollectionUrl = "/MIGUM2.0/v1.0/user/add_collection.do";

    public static String resourceInfoUrl = "/MIGUM2.0/v1.0/content/resourceinfo.do";

    public static String downloadBizUrl = "/MIGUM2.0/v1.0/music/download_biz.do";

    public static String h5ContainerInvokeUrl = "/MIGUM2.0/v1.0/user/h5ContainerInvoke.do";
    /**
     * 是否彩铃用户
     */
    public static String isRbtUserUrl = "/MIGUM2.0/v1.0/tone/isrbtuser.do";

    public static String getUrlPrefixUrl = "/MIGUM2.0/v1.0/download/package/getUrlPrefix.do";

    /**
     * A full URL with its own scheme and host, unlike the relative paths around it; prefixing a
     * host to it would put two hosts in one string.
     */
    public static String getNinanActionUrl = "http://api-c.example/MIGUM2.0/v2.0/content/getNinanActionURLByConfig.do";

    public static String getMusicHeaderUrl = "/MIGUM2.0/v2.0/content/getMusicHeader2.do";

    public static String privateFmSongUrl = "/MIGUM2.0/v1.0/content/privatefm/song";

    /**
     * 当前的歌曲是否可听 接口地址
     */
    public static String canListenUrl = "/MIGUM2.0/v1.0/music/can-listen";

    /**
     * A version string, not a path, so it must not be joined to a host the way its neighbours are.
     */
    public static String CLIENT_VERSION = "6.4.2";
    public static String batchQueryMusicPolicyUrl = "/MIGUM2.0/v1.0/music/batchQueryMusicPolicy.do";

    public static String downloadListOptionalUrl = "/MIGUM2.0/v1.0/music/downloadlistOptional.do";

    public static String getMusicDataUrl = "/MIGUM2.0/v2.0/content/getMusicData.do";

    public static String defaultSearchUrl = "/MIGUM2.0/v2.0/content/default_search.do";

    /**
     * Same path as resourceInfoUrl and as the path inside getResourceInfoUrl(), but it is a
     * separate field, so reassigning one leaves the others unchanged.
     */
    public static String resourceInfoAltUrl = "/MIGUM2.0/v1.0/content/resourceinfo.do";

    /**
     * The three ias fields are absolute URLs on one fixed host, separate from both the relative
     * paths and NetConstants.getUrlHostC().
     */
    public static String iasDestroyInstUrl = "http://203.0.113.10/ias/destroyinst";

    public static String iasSaveFileUrl = "http://203.0.113.10/ias/savefile";

    public static String iasCreateInstUrl = "http://203.0.113.10/ias/createinst";

    /**
     * Built on each call from the template path plus whatever
     * DevOption.getInstance().getCurrentCard() returns at that moment, so switching the card takes
     * effect on the next call. With a card value c1, this returns
     * /MIGUM3.0/v1.0/template/GetMvBillboardByColumnId/c1. The template getters that follow work
     * the same way, each with its own path.
     */
    public static String getMvBillboardUrl() {
        return "/MIGUM3.0/v1.0/template/GetMvBillboardByColumnId/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getNewAlbumBillboardUrl() {
        return "/MIGUM3.0/v1.0/template/GetNewAlbumBillboardByColumnId/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getRadioUrl() {
        return "/MIGUM3.0/v1.0/template/radio/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getRadioMingXingDetailUrl() {
        return "/MIGUM3.0/v1.0/template/radioMingXingDetail/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getMemberMusicListUrl() {
        return "/MIGUM3.0/v1.0/template/memberMusiList/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getMemberSongHeaderUrl() {
        return "/MIGUM3.0/v1.0/template/memberSongHeader/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getMemberSongListUrl() {
        return "/MIGUM3.0/v1.0/template/memberSongList/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getRankDetailUrl() {
        return "/MIGUM3.0/v1.0/template/rank-detail/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getTodayRecommendListUrl() {
        return "/MIGUM3.0/v1.0/template/todayRecommendList/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getMiguZoneUrl() {
        return "/MIGUM3.0/v1.0/template/migu-zone/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getSongBuyPageUrl() {
        return "/MIGUM3.0/v1.0/template/songBuyPage/" + DevOption.getInstance().getCurrentCard();
    }

    public static String getSingerBillboardUrl() {
        return "/MIGUM3.0/v1.0/template/GetSingerBillboardByColumnId/" + DevOption.getInstance().getCurrentCard();
    }

    /**
     * Joins NetConstants.getUrlHostC(), read on each call, to the path. The trailing ? lets a
     * caller append query parameters directly, as name=value pairs joined by &.
     */
    public static String getSubListenSongUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/sub/listenSong.do?";
    }

    /**
     * Same host-prefix pattern but with no trailing ?, so a caller that adds parameters must add
     * the ? itself.
     */
    public static String getListenUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/content/listen-url";
    }

    public static String getListenSongUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/content/listen-song";
    }

    /**
     * Host-prefixed form of the path that resourceInfoUrl and resourceInfoAltUrl also hold;
     * reassigning those fields does not change what this returns.
     */
    public static String getResourceInfoUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/content/resourceinfo.do";
    }

    public static String getQueryMusicListSongsUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/user/queryMusicListSongs.do";
    }

    public static String queryConcertSummaryUrl = "/MIGUM2.0/v2.0/content/queryConcertSummary.do";
    public static String queryLiveChangeUrl = "/MIGUM2.0/v2.0/danmaku/querylivechange.do";
    public static String liveServerHostsUrl = "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do";
    public static String queryStarBoardUrl = "/MIGUM2.0/v2.0/content/queryStarBoard.do";
    public static String danmakuLaunchUrl = "/MIGUM2.0/v2.0/danmaku/launch.do";
    public static String danmakuLaunchPropUrl = "/MIGUM2.0/v2.0/danmaku/launchProp.do";
    /**
     * 添加收藏单曲
     */
    public static String addCollectionAltUrl = "/MIGUM2.0/v1.0/user/add_collection.do";
    /**
     * Same path as delCollectionUrl and CollectionUrls.DEL_COLLECTION_PATH, but each is an
     * independent field.
     */
    public static String delCollectionAltUrl = "/MIGUM2.0/v1.0/user/del_collection.do";
    /**
     * 查询账户余额
     */
    public static String queryMgBalanceNewUrl = "/MIGUM2.0/v1.0/payment/queryMGBalanceNew.do";
    /**
     * 查询优惠券显示开关
     */
    public static String isCouponShowUrl = "/MIGUM2.0/v1.0/payment/isCouponShow.do";
    /**
     * 查询歌曲是否收藏
     */
    public static String collectionsUrl = "/MIGUM2.0/v1.0/user/collections.do";
    /**
     * 新的cd榜单
     */
    public static String getNewCdListHeaderUrl = "/MIGUM2.0/v2.0/content/getNewCDListHeader.do";
    public static String getNewCdListDataUrl = "/MIGUM2.0/v2.0/content/getNewCDListData.do";
    /**
     * 新的歌曲 榜单
     */
    public static String getNewMusicListHeaderUrl = "/MIGUM2.0/v2.0/content/getNewMusicListHeader.do";
    public static String getNewMusicListDataUrl = "/MIGUM2.0/v2.0/content/getNewMusicListData.do";
    /**
     * 分类,查询歌手标签页面
     */
    public static String indexSingerTagPageUrl = "/MIGUM2.0/v2.0/content/indexSingerTagPage.do";
    /**
     * 新的首页排行榜
     */
    public static String indexRankUrl = "/MIGUM2.0/v2.0/content/indexrank.do";
    public static String queryOpsUrl = "/MIGUM2.0/v1.0/user/queryops.do";
    /**
     * Already includes a host and the query string ?more=1, so further parameters must be appended
     * with & rather than ?.
     */
    public static String dAlbumsUrl = "http://api-pd.example/MIGUM2.0/v1.0/music/dAlbums.do?more=1";

}
