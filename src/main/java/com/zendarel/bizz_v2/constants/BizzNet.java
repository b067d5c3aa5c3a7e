/*
 * Holds the request addresses a network layer needs, all as public static strings. Most are server
 * paths under /MIGUM2.0 that carry no scheme or host, so a usable address needs a host such as
 * URL_SONG_LIST_HOST put before them. A few are full http addresses, and several are page paths
 * under app/. Fields not marked final can be reassigned from anywhere at run time, and URL_MY_PAGE
 * and URL_MY_PAGE_RECOMMANDTION also have getter and setter methods. The methods at the end build
 * /MIGUM3.0 template paths on each call by appending NetConstants.pCardEnvironmentType as it
 * stands at that moment.
 */
package com.zendarel.bizz_v2.constants;

import com.zendarel.netcofig.NetConstants;

/**
 * Has no instance state: every field and method is static, so all readers share one copy of each
 * value, and a reassignment made by one caller is seen by all later readers.
 */
public class BizzNet {

    /**
     * Base address that ends in a port and no trailing slash. Because the relative paths below
     * begin with "/", putting this before one of them, for example URL_GET_LIKE_SONG, leaves
     * exactly one slash between the port and /MIGUM2.0.
     */
    public static String URL_SONG_LIST_HOST = "http://203.0.113.10:18089";

    /**
     * 获取推荐歌曲
     */
    public static String URL_GET_LIKE_SONG = "/MIGUM2.0/v2.0/content/queryRecommendSong.do";

    /**
     * 根据歌曲id获取歌曲详情
     */
    public static String URL_GET_SONG_ITEM = "/MIGUM2.0/v2.0/content/querySongBySongId.do";

    /**
     * 新歌的header
     */
    public static String URL_NEW_SONG_HEADER = "/MIGUM2.0/v2.0/content/getNewMusicListHeader.do";

    /**
     * 新歌的data
     */
    public static String URL_NEW_SONG_DATA = "/MIGUM2.0/v2.0/content/getNewMusicListData.do";

    /**
     * 新碟的header
     */
    public static String URL_NEW_CD_HEADER = "/MIGUM2.0/v2.0/content/getNewCDListHeader.do";

    /**
     * 新碟的data
     */
    public static String URL_NEW_CD_DATA = "/MIGUM2.0/v2.0/content/getNewCDListData.do";

    /**
     * 歌单的header和data
     */
    public static String URL_SONG_LIST_GETMUSIC_HEADER = "/MIGUM2.0/v2.0/content/getMusicHeader2.do";
    /**
     * Data half of the header and data pair described in the comment above; the header path ends
     * in getMusicHeader2.do and this one in getMusicData.do, and they are separate fields that
     * change independently.
     */
    public static String URL_SONG_LIST_GETMUSIC_DATA = "/MIGUM2.0/v2.0/content/getMusicData.do";

    public static String URL_NEW_BILLBOARD = "/MIGUM2.0/v2.0/content/indexrank.do";

    /**
     * A dotted version string rather than a request path, so unlike its neighbours it does not
     * form an address when a host is put before it.
     */
    public static String URL_VERSION_CODE_642 = "6.4.2";

    public static String URL_IDOL_INFORMATION_LIST = "/MIGUM2.0/v2.0/content/aidouInformation.do";

    /**
     * Same path as URL_QUERY_RING_MORE_INFO, but held in its own field, so reassigning one leaves
     * the other at the old value.
     */
    public static String URL_MY_RING_DIY_MARCH_DECS = "/MIGUM2.0/v1.0/rbt/queryToneDesc.do";

    public static String URL_RING_EDIT_INFO = "/MIGUM2.0/v2.0/content/DIYVideoTogetherText.do";

    public static String URL_MV_TAB = "/MIGUM2.0/v2.0/content/queryMVTab.do";

    /**
     * 视频彩铃订购
     */
    public static String URL_VIDEO_TONE_ORDE_RING = "/MIGUM2.0/v2.0/tone/videoToneOrdering.do";

    /**
     * 搜索反馈页面布局
     */
    public static String URL_SEARCH_FEEDBACK_LAYOUT = "/MIGUM2.0/v2.0/content/reportSearch.do";

    /**
     * 提交搜索反馈
     */
    public static String URL_SEARCH_FEEDBACK_SUBMIT = "/MIGUM2.0/v2.0/content/reportSearchFeedback.do";

    /**
     * 相似明星
     */
    public static String URL_SIMILARITY_SINGER = "/MIGUM2.0/v2.0/content/queryRecommendArtist.do";

    public static String URL_INDEX_FUN = "/MIGUM2.0/v2.0/content/indexFun.do";

    /**
     * A digit string held as text, not a request path.
     */
    public static String SINGER_BILLBOARD_P_ID = "22425072";


    public static String URL_RING_SEARCH_VIDEO = "/MIGUM2.0/v1.0/content/videoTone_search_all.do";

    /**
     * A page path with its own query string and no leading slash: it joins cleanly only to a base
     * that ends in "/", and any further parameters need "&" rather than "?". Being final, it
     * cannot be reassigned.
     */
    public static final String MIGU_CHUPIN = "app/v2/controller/mg-pro/product.shtml?ua=Android_sst&version=5.0";//出品页面地址


    // 视频彩铃业务请求地址
    /**
     * 视频彩铃首页
     **/
    public static String URL_VIDEO_RING_HOME = "/MIGUM2.0/v2.0/content/indexvideotone.do";
    public static String URL_VIDEO_RING_LIST = "/MIGUM2.0/v2.0/content/getvideotonelist.do";
    public static String URL_VIDEO_RING = "/MIGUM2.0/v2.0/content/getVideoRBTFunctionOrder.do";
    /**
     * 接口为 获取视频彩铃收藏列表 已登录
     **/
    public static String URL_VIDEO_RING_MARCH_COLLECT = "/MIGUM2.0/v1.0/user/collections.do";
    /**
     * 接口为 视频彩铃常识文案
     **/
    public static String URL_VIDEO_RING_COMMON_SENSE = "/MIGUM2.0/v2.0/content/indexVideotoneText.do";

    /**
     * 接口为 视频彩铃更多操作 删除
     **/
    public static String URL_VIDEO_RING_MORE_MARCH_DEL = "/MIGUM2.0/v1.0/tone/basedel.do";
    /**
     * 接口为 视频彩铃更多操作 删除
     **/
    public static String URL_VIDEO_RING_MORE_MARCH_DELETE = "/MIGUM2.0/v1.0/tone/tonedel.do";
    /**
     * 接口为 视频彩铃更多操作 设置彩铃
     **/
    public static String URL_VIDEO_RING_MORE_MARCH_USED = "/MIGUM2.0/v1.0/tone/baseset.do";
    /**
     * 接口为 视频彩铃续订
     **/
    public static String URL_VIDEO_RING_RENEW_SUBSCRIPTION = "/MIGUM2.0/v1.0/rbt/delayDiyRbt.do";
    /**
     * 接口为 获取视频彩铃我的上传
     **/
    public static String URL_MY_VIDEO_RING_DIY_MANAGER = "/MIGUM2.0/v1.0/rbt/myDiyVrbt.do";
    /**
     * 接口为 获取视频彩铃我的个性彩铃
     **/
    public static String URL_MY_VIDEO_RING_MARCH = "/MIGUM2.0/v1.0/rbt/queryLib.do";
    /**
     * 删除个性彩铃
     **/
    public static String URL_MY_RING_DIY_MANAGER_DELETE = "/MIGUM2.0/v1.0/tone/delVrbtDiy.do";
    /**
     * 接口为 判断用户是否开通视频彩铃已登录
     **/
    public static String URL_OPEN_VIDEO_RING = "/MIGUM2.0/v1.0/tone/isrbtuser.do";

    /**
     * 购买视频彩铃
     **/
    public static String URL_RBT_BUY_VIDEO_RING = "/MIGUM2.0/v1.0/tone/toneset.do";
    /**
     * 获取账户余额
     **/
    public static String URL_PAY_PRO_COIN_BALANCE = "/MIGUM2.0/v1.0/payment/queryMGBalanceNew.do";
    /**
     * 彩铃主页
     */
    public static String URL_RING_HOME = "/MIGUM2.0/v2.0/content/indexrbt.do";

    public static String URL_RBT_GETINDEXRBTDATA = "/MIGUM2.0/v2.0/content/getIndexRbtData.do";
    public static String URL_RBT_GETTONEDETAIL = "/MIGUM2.0/v2.0/content/getToneDetail.do";
    public static String URL_RBT_CLASSIFICATION = "/MIGUM2.0/v2.0/content/getRBTClassification.do";
    public static String URL_RBT_CLASSIFICATION_DETAIL = "/MIGUM2.0/v2.0/content/getRBTClassificationDetail.do";

    /**
     * 接口为 获取包月音频彩铃列表
     **/
    public static String URL_AUDIO_RING = "/MIGUM2.0/v2.0/content/getRBTFunctionForMonth.do";

    /**
     * 接口为 我的定制彩铃列表
     **/
    public static String URL_DIY_RING = "/MIGUM2.0/v2.0/content/getDIYRingPage.do";

    /**
     * 接口为 基础彩铃功能
     **/
    public static String URL_BASIC_RING = "/MIGUM2.0/v2.0/content/getBasicRingFunction.do";

    /**
     * 接口为 彩铃上传检查 看是否重名
     **/
    public static String URL_VIDEO_RING_CHECK_RING_NAME = "/MIGUM2.0/v1.0/rbt/uploadCheck.do";

    /**
     * 接口为 视频彩铃上传本地vrbt彩铃的一些信息
     **/
    public static String URL_UPLOAD_LOCAL_VIDEO = "/MIGUM2.0/v1.0/tone/uploadVrbt.do";

    /**
     * 获取用户包月服务状态
     **/
    public static String URL_RING_MONTHLYSERVICE_STATUS = "/MIGUM2.0/v1.0/user/getuserservicesand.do";
    /**
     * 接口为 获取视频彩铃剩余上传次数
     **/
    public static String URL_QUERY_MONTH_UPLOAD_TIMES = "/MIGUM2.0/v1.0/tone/queryVrbtLimitNum.do";
    /**
     * 接口为 上传之前检查VoLTE功能是否已经开通
     **/
    public static String URL_QUERY_VOLTE_STATUS = "/MIGUM2.0/v1.0/tone/queryVoLTEStatus.do";
    /**
     * 接口为 获取自己上传的视频彩铃列表
     **/
    public static String URL_QUERY_MY_UPLOAD_VIDEO = "/MIGUM2.0/v1.0/tone/myVrbtDiy.do";

    /**
     * 彩铃赠送信息
     */
    public static String URL_QUERY_RING_GIVE_INFO = "/MIGUM2.0/v2.0/content/getRingGiveAway.do";
    /**
     * Same path as URL_MY_RING_DIY_MARCH_DECS, kept as a separate field.
     */
    public static String URL_QUERY_RING_MORE_INFO = "/MIGUM2.0/v1.0/rbt/queryToneDesc.do";
    /**
     * Same queryLib path as URL_MY_VIDEO_RING_MARCH; changing one field does not change the other.
     */
    public static String URL_QUERY_RING_LIB = "/MIGUM2.0/v1.0/rbt/queryLib.do";
    public static String URL_RING_ET_DESC_BY_TYPE = "/MIGUM2.0/v1.0/cardCoupon/get-desc-by-type.do";

    /**
     * 查询彩铃功能订购开关
     */
    public static String URL_QUERY_RBT_FUNCTION_ORDER_SWITCH = "/MIGUM2.0/v1.0/rbt/queryRbtFunctionOrderSwitch.do";


    /**
     * 用户关注艺人列表
     **/
    public static String URL_USER_FOLLOWING_SINGER = "/MIGUM2.0/v1.0/user/followingSingers.do";

    /**
     * 用户动态
     **/
    public static String URL_USER_DYNAMICS = "/MIGUM2.0/v1.0/user/dynamics.do";

    /**
     * 用户关注艺人
     **/
    public static String URL_USER_FOLLOW = "/MIGUM2.0/v1.0/user/follow.do";

    /**
     * 用户取消关注艺人
     **/
    public static String URL_USER_UNFOLLOW = "/MIGUM2.0/v1.0/user/unfollow.do";

    /**
     * 检查艺人是否被用户关注
     **/
    public static String URL_USER_CHECK_FOLLOW = "/MIGUM2.0/v1.0/user/checkFollow.do";

    /**
     * 用户收藏列表
     **/
    public static String URL_MY_COLLECT = "/MIGUM2.0/v1.0/user/collections.do";

    /**
     * 用户添加收藏
     **/
    public static String URL_USER_ADD_COLLECTION = "/MIGUM2.0/v1.0/user/add_collection.do";

    /**
     * 用户删除收藏
     **/
    public static String URL_USER_DEL_COLLECTION = "/MIGUM2.0/v1.0/user/del_collection.do";

    public static String URL_USER_FOLLOWER = "/MIGUM2.0/v1.0/user/follower.do";

    /**
     * [搜索]默认关键词
     **/
    public static String URL_SEARCH_TEXT = "/MIGUM2.0/v2.0/content/default_search.do";

    /*独家播报*/
    public static String URL_EXCLUSIVE_BROADCAST = "/MIGUM2.0/v2.0/content/exclusiveBroadcast.do";

    public static String URL_EXCLUSIVE_BROADCAST_LIST = "/MIGUM2.0/v2.0/content/exclusiveBroadcastDetail.do";

    public static String URL_CONCERT_MINGXINGDABANG = "/MIGUM2.0/v2.0/content/queryStarBoard.do";

    public static String URL_CONCERT_RECOMMEND_MV = "/MIGUM2.0/v2.0/content/queryConcertRecommendMv.do";
    /*
     * 查询是否需要弹匿名弹框等状态
     */
    public static String URL_CONCERT_STATUS = "/MIGUM2.0/v1.0/user/queryops.do";

    /*
     * 查询直播服务器地址
     */
    public static String URL_CONCERT_LIVESERVERHOSTS = "/MIGUM2.0/v2.1/danmaku/liveServerHosts.do";


    /*
     * 查询我的排名
     */
    public static String URL_CONCERT_INTERACTION_QUERY_MY_RANK = "/MIGUM2.0/v1.0/user/queryMyRank.do";

    /*
     * 查询排行榜
     */
    public static String URL_CONCERT_INTERACTION_QUERY_RANKING = "/MIGUM2.0/v1.0/user/queryRanking.do";

    /*
     * 调用直播大图广告
     */
    public static String URL_CONCERT_INTERACTION_LIVE_IMG_ADS = "/MIGUM2.0/v2.0/danmaku/liveImgAds.do";

    /*
     * 直播明星
     */
    public static String URL_CONCERT_INTERACTION_LIVE_STAR = "/MIGUM2.0/v2.0/danmaku/liveStar.do";

    /*
     * 查询公共是否显示弹幕，送礼按钮
     */
    public static String URL_CONCERT_TAB_CONTROLLER = "/MIGUM2.0/v2.0/danmaku/liveControl.do";

    /*
     * 查询余额
     */
    public static final String URL_QUERY_BALANCE = "/MIGUM2.0/v1.0/payment/query-balance";

    /*
     * 发送弹幕
     */
    public static String URL_CONCERT_LAUNCH = "/MIGUM2.0/v2.0/danmaku/launch.do";

    /*
     * 发送道具
     */
    public static String URL_CONCERT_LAUNCHPROP = "/MIGUM2.0/v2.0/danmaku/launchProp.do";

    /*
     * 查询直播机位切换
     */
    public static String URL_CONCERT_LIVE_CHANGE = "/MIGUM2.0/v2.0/danmaku/querylivechange.do";

    /*
     * 查询演唱会排序
     */
    public static final String URL_QUERY_CONCERTS_SEQUENCE = "/MIGUM2.0/v1.0/danmaku/queryConcertsSequence.do";

    public static String URL_GETMIGUPLUS_DO = "/MIGUM2.0/v1.0/activity/getMiguPlusToken.do";

    public static String URL_GETFLOWSIGN_DO = "/MIGUM2.0/v1.0/user/flow_sign.do";

    /**
     * 获取当月彩铃定制状态
     */
    public static String URL_GET_RING_ORDER_CHECK = "/MIGUM2.0/v1.0/rbt/orderCheck.do";
    /**
     * 检查彩铃赠送
     */
    public static String URL_GET_RING_PRESENT_CHECK = "/MIGUM2.0/v1.0/rbt/presentCheck.do";
    /**
     * 获取彩铃定制
     */
    public static String URL_GET_RING_ORDER = "/MIGUM2.0/v2.0/content/getRingOrder.do";

    public static String URL_USER_GET_COUPON = "/MIGUM2.0/v1.0/payment/queryCouponList.do";
    /**
     * 是否显示优惠券
     */
    public static String URL_USER_GET_COUPON_IS_COUPONSHOW = "/MIGUM2.0/v1.0/payment/isCouponShow.do";

    public static String URL_USER_GET_FAMILIAR = "/MIGUM2.0/v1.0/user/getFamiliar.do";

    /**
     * 用户首页
     * getMyPage
     */
    public static String URL_MY_PAGE = "/MIGUM2.0/v2.0/user/getMyPage.do";
    /**
     * Recommendation path for the user home page. Since the field is public it can be read or
     * replaced directly as well as through getUrlMyPageRecommandtion and
     * setUrlMyPageRecommandtion, and both routes act on the same value.
     */
    public static String URL_MY_PAGE_RECOMMANDTION = "/MIGUM2.0/v2.0/content/getRecommendSongList.do";

    public static String URL_TOPIC_MV_LIST = "/MIGUM2.0/v2.0/content/queryVideoFeatures.do";
    public static final String MIGU_MUSIC_SINGER = "app/v2/controller/musician/intro.shtml";//音乐人页面地址
    public static final String MIGU_MUSIC_SINGER1 = "app/v2/controller/musician/musician.shtml?ua=Android_sst&version=5.0";//音乐人页面地址
    /**
     * Ends in "?id=", so it is a prefix: an album id has to be appended to it to make a complete
     * page address.
     */
    public static final String DIGITAL_ALBUM_URL = "app/v2/controller/digital-album/digital-album-sale.shtml?id=";//数字专辑地址 举例：app/v2/controller/digital-album/digital-album-sale.shtml?id=13385628
    public static final String DIGITAL_ALBUM_URL1 = "app/v2/controller/digital-album/index.shtml?ua=Android_sst&version=5.0";//数字专辑首页地址
    public static final String JINGXUAN_MV = "app/v2/controller/mv/mv.shtml?ua=Android_sst&version=5.0";//精选MV地址
    public static final String SINGER_MUSICIAN = "app/v2/controller/musician/genre.shtml";    //音乐人

    public static String URL_MV_PLAY_INFO = "/MIGUM2.0/v1.0/content/mvplayinfo.do";
    public static String URL_INDEX_SHOW = "/MIGUM2.0/v2.0/content/indexshow.do";
    public static String URL_NEXT_BATCH = "/MIGUM2.0/v2.0/content/nextBatch.do";
    public static String URL_MUSIC_VIDEO = "/MIGUM2.0/v2.0/content/musicvideo.do";
    public static String URL_MUSIC_LABEL_ALL = "/MIGUM2.0/v1.0/content/indexTagPage.do";
    public static String URL_NEW_SINGER_LIST = "/MIGUM2.0/v2.0/content/indexSingerTagPage.do";
    public static String URL_MUSICAN_SINGLE_SONG = "/MIGUM2.0/v2.0/content/getMuiscArea.do";
    /**
     * Same path as URL_MUSIC_DOWNLOAD_BIZ below, held separately.
     */
    public static String URL_SALE_PRIVE = "/MIGUM2.0/v1.0/music/download_biz.do";
    /**
     * Among the /MIGUM2.0 paths, this one, URL_QUERY_BALANCE, URL_COIN and URL_COIN_PRESENT_DIALOG
     * are the ones with no .do suffix.
     */
    public static String URL_GET_PRIVATE_FM_LIST = "/MIGUM2.0/v1.0/content/privatefm/song";

    public static String URL_WONDERFUL_TOPIC = "/MIGUM2.0/v2.0/content/getWonderfulTopic.do";
    public static String URL_WONDERFUL_TOPIC_DETAIL = "/MIGUM2.0/v2.0/content/getWonderfulTopicDetail.do";

    public static String URL_MUSIC_DOWNLOAD_BIZ = "/MIGUM2.0/v1.0/music/download_biz.do";


    /**
     * Same paths as URL_USER_ADD_COLLECTION and URL_USER_DEL_COLLECTION, kept as separate fields,
     * so updating only one pair leaves the other pointing at the old path.
     */
    public static String URL_ADDCOLLECTION = "/MIGUM2.0/v1.0/user/add_collection.do";
    public static String URL_DELCOLLECTION = "/MIGUM2.0/v1.0/user/del_collection.do";
    /**
     * Unlike the relative paths, this one already contains the scheme, the host and the query
     * more=1. Putting a host before it would give a malformed address, and further parameters must
     * start with "&".
     */
    public static String URL_HAS_BUY_DALBUM = "http://pd.music.example/MIGUM2.0/v1.0/music/dAlbums.do?more=1";

    /**
     * From here on, final and non-final fields are mixed: the final ones are fixed at class load,
     * while the others can still be reassigned at run time.
     */
    public static final String URL_INDEXNEWLIVE = "/MIGUM2.0/v1.0/content/indexnewlive.do";
    public static final String URL_INDEXSCENE = "/MIGUM2.0/v1.0/content/indexscene.do";
    public static final String URL_INDEXSCENEDETAILS = "/MIGUM2.0/v1.0/content/indexscenedetails.do";
    public static final String URL_DANMAKULIST = "/MIGUM2.0/v1.0/danmaku/danmakuList.do";
    public static final String URL_INDEXSCENE_NEW = "/MIGUM2.0/v2.0/content/sencenew.do";
    public static final String URL_CONCERTHOTWORDS = "/MIGUM2.0/v1.0/danmaku/concerthotwords.do";
    public static final String URL_FLOWMARKETTING = "/MIGUM2.0/v2.0/content/flowMarketingInfo.do";
    public static final String URL_SIGNED_CHECKED = "/MIGUM2.0/v1.0/getSignedCheckVersion.do";
    public static String URL_SHARE_INFO = "/MIGUM2.0/v1.0/content/shareInfo.do";
    public static String URL_CONCERT_VIDEO_COLLECT = "/MIGUM2.0/v2.0/content/queryConcertVideoCollect.do";
    public static final String URL_LISTEN = "/MIGUM2.0/v1.0/content/sub/listen.do";
    public static String URL_CONCERT_SUMMARY = "/MIGUM2.0/v2.0/content/queryConcertSummary.do";
    /**
     * Starts with "/app", whereas the other app page paths start with "app" and no slash. The two
     * kinds therefore need differently ending bases to avoid a doubled or missing slash.
     */
    public static final String USER_GROW_UP = "/app/v2/views/level-new/index.html";
    public static final String URL_LIVECONTROLNOTICE = "/MIGUM2.0/v2.0/danmaku/liveControlNotice.do";
    public static String URL_INDEXDANMAKUSTYLE = "/MIGUM2.0/v2.0/danmaku/indexDanmakuStyle.do";
    public static String URL_LIVE_VIEW_ANGLE = "/MIGUM2.0/v2.0/danmaku/liveShowViewAngle.do";

    public static String URL_LIVE_SELECTOR_LIST = "/MIGUM2.0/v1.0/danmaku/indexLiveContents.do";

    public static String URL_HEAD_SCREEN = "/MIGUM2.0/v1.0/danmaku/indexLiveDynamicTags.do";
    public static String URL_HEAD_URL = "/MIGUM2.0/v1.0/danmaku/indexLiveTags.do";

    public static String URL_CONCERT_LIVE_LIST = "/MIGUM2.0/v2.0/content/queryLiveConcertListData.do";
    public static String URL_LIVE_OBMNIBUS_CONTENT_LIST = "/MIGUM2.0/v2.1/content/queryVideoClipListData.do";
    public static String URL_CONCERT_DETAIL = "/MIGUM2.0/v2.1/content/queryConcertDetail.do";

    // 直播礼物
    public static String URL_CONCERT_GIFT = "/MIGUM2.0/v2.0/content/indexPropPage.do";


    /**
     * Another full address with its own scheme and host, so it forms an address without any base
     * put before it.
     */
    public static String URL_MIGU_NINAN = "http://c.music.example/MIGUM2.0/v2.0/content/getNinanActionURLByConfig.do";

    /** 回播直播数据 */
    public static String URL_LIVE_REPLAY_CONTENT_LIST = "/MIGUM2.0/v2.0/content/queryReplayConcertListData.do";
    /** 查询直播分类listurl */
    public static String URL_LIVE_REPLAY_HEAD_SCREEN = "/MIGUM2.0/v2.0/content/indexLiveTags.do";

    public static String URL_LIVE_REPLAY_HEAD_SCREEN_SELECTOR = "/MIGUM2.0/v2.0/content/indexLiveDynamicTags.do";

    public static String URL_LIVE_MORE_ARTIST = "/MIGUM2.0/v2.0/content/moreArts.do";
    /**
     * 检查用户是否为彩铃用户
     * **/
    public static String URL_CHECK_REGISTER_USER = "/MIGUM2.0/v1.0/tone/isrbtuser.do";

    /**
     * 音频彩铃是否开通
     * **/
    public static String URL_GET_RING_IS_ORDERED = "/MIGUM2.0/v1.0/rbt/isOrdered.do";
    /**
     * Same v1.0 isrbtuser.do path as URL_OPEN_VIDEO_RING and URL_CHECK_REGISTER_USER.
     * URL_CHECK_USER_STATE_NEW below differs only in using v2.0 instead of v1.0.
     */
    public static String URL_CHECK_USER_STATE = "/MIGUM2.0/v1.0/tone/isrbtuser.do";

    public static String URL_CHECK_USER_STATE_NEW = "/MIGUM2.0/v2.0/tone/isrbtuser.do";

    /**
     * 消息中心
     * **/
    public static String URL_MESSAGE_DEFAULT_TAB = "/MIGUM2.0/v1.0/user/getNewsDefaultTab.do";
    public static String URL_MESSAGE_NEW_SLIEBAR_NUM = "/MIGUM2.0/v1.0/user/sidebarMark.do";
    public static String URL_MESSAGE_PRAISE_LIST = "/MIGUM2.0/v1.0/user/thumbsDetail.do";
    public static String URL_MESSAGE_NEW_THUMBS_NUM = "/MIGUM2.0/v1.0/user/thumbsSummary.do";
    public static String URL_MESSAGE_NEW_COMMENT_LIST = "/MIGUM2.0/v1.0/user/commentInteraction.do";
    public static String URL_MESSAGE_NEW_NOTIFY_LIST = "/MIGUM2.0/v1.0/user/notifies.do";

    /**
     * 删除个人动态
     * **/
    public static String URL_DELETE_DYNAMICS = "/MIGUM2.0/v1.0/user/deleteDynamics.do";

    public static String URL_H5_CONTAINER_INVOKE = "/MIGUM2.0/v1.0/user/h5ContainerInvoke.do";
    /**
     * 批量查询歌曲下载地址
     * **/
    public static String URL_BATCH_QUERY_MUSIC_URL = "/MIGUM2.0/v1.0/music/downloadlistOptional.do";

    /**
     * 批量查询歌曲策略
     * **/
    public static String URL_BATCH_QUERY_MUSIC_POLICY = "/MIGUM2.0/v1.0/music/batchQueryMusicPolicy.do";
    //插件下载地址前缀
    public static String URL_PLUGIN_DOWNLOAD = "/MIGUM2.0/v1.0/download/package/getUrlPrefix.do";

    //订购彩铃url
    public static String URL_SUBSCRIBE_INFO = "/MIGUM2.0/v1.0/tone/subscribe_info.do";
    //视频彩铃资源信息
    public static String URL_VIDEO_RINGTONE_INFO = "/MIGUM2.0/v1.0/content/resourceinfo.do";
    //音频彩铃开通 服务器url
    public static String URL_OPEN_VIDEO_RINGTONE = "/MIGUM2.0/v1.0/rbt/subscribeRbtFunction.do";

    public static String URL_VIDEO_PLAY_FAIL = "/MIGUM2.0/v1.0/playVideoFail.do";

    /**
     * Same path as URL_VIDEO_RINGTONE_INFO, stored in its own field.
     */
    public static String URL_CONTENT_RESOURCE_INFO = "/MIGUM2.0/v1.0/content/resourceinfo.do";
    /**
     * Final and without a .do suffix. URL_COIN_PRESENT_DIALOG below extends this same path with
     * one more segment.
     */
    public static final String URL_COIN = "/MIGUM2.0/v1.0/payment/coin";
    public static final String URL_COIN_PRESENT_DIALOG = "/MIGUM2.0/v1.0/payment/coin/coin-present-dialog";

    /**
     * The three about pages are final page paths with no leading slash, like the other app/v2 page
     * paths above.
     */
    public static final String ABOUT_COPYRIGHT_URL = "app/v2/views/about/copyrightState.html";
    public static final String ABOUT_PRIVACY_URL = "app/v2/views/about/privacy.html";
    public static final String ABOUT_SERVICE_PROTOCOL = "app/v2/views/about/protocol.html";

    public static final String ABOUT_MY_TICKET = "app/v2/views/about/myTicket.html";

    // 音乐本地文件匹配
    public static String LOCAL_MATCH_SONG_DESTROY = "http://203.0.113.20/ias/destroyinst"; // 销毁会话

    /**
     * The three local match addresses share one host and differ only in their last segment.
     * Because the host is written out in each of them, moving it means editing all three fields.
     */
    public static String LOCAL_MATCH_SONG_SESSION = "http://203.0.113.20/ias/createinst"; // 创建会话

    public static String LOCAL_MATCH_SONG_MATCH = "http://203.0.113.20/ias/savefile"; // 保存文件并匹配
    //上报推送信息
    public static String URL_REPORT_PUSH_INFO = "/MIGUM2.0/v2.0/content/reportPushInfo.do";

    /**
     * Returns whatever URL_MY_PAGE holds at the time of the call, including a value set through
     * setUrlMyPage or by direct assignment to the public field.
     */
    public static String getUrlMyPage() {
        return URL_MY_PAGE;
    }

    /**
     * Replaces the shared static value for every later reader. There is no check on the argument,
     * so passing null makes getUrlMyPage return null.
     */
    public static void setUrlMyPage(String urlMyPage) {
        URL_MY_PAGE = urlMyPage;
    }


    /**
     * Reads the same public field that direct access uses, so it reflects any earlier
     * reassignment.
     */
    public static String getUrlMyPageRecommandtion() {
        return URL_MY_PAGE_RECOMMANDTION;
    }

    /**
     * Overwrites the shared value without validation; null or an empty string is stored as given.
     */
    public static void setUrlMyPageRecommandtion(String urlMyPageRecommandtion) {
        URL_MY_PAGE_RECOMMANDTION = urlMyPageRecommandtion;
    }

    /**
     * 歌手首页
     */
    public static String getIndexSinger() {
        // Concatenates on each call, so the suffix follows the current
        // NetConstants.pCardEnvironmentType. If that field holds "abc", the result is
        // "/MIGUM3.0/v1.0/template/indexSinger/abc"; if it holds null, Java string concatenation
        // appends the text "null".
        return "/MIGUM3.0/v1.0/template/indexSinger/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * Built the same way as getIndexSinger: a fixed /MIGUM3.0 template prefix plus the environment
     * value read at call time.
     */
    public static String getQuerySingerByTags() {
        return "/MIGUM3.0/v1.0/template/querySingerByTags/" + NetConstants.pCardEnvironmentType;
    }

    public static String getSingerDetail() {
        return "/MIGUM3.0/v1.0/template/singerDetail/" + NetConstants.pCardEnvironmentType;
    }

    public static String getSingerSongs() {
        return "/MIGUM3.0/v1.0/template/singerSongs/" + NetConstants.pCardEnvironmentType;
    }

    public static String getSingerAlbum() {
        return "/MIGUM3.0/v1.0/template/singerAlbum/" + NetConstants.pCardEnvironmentType;
    }

    public static String getSingerMv() {
        return "/MIGUM3.0/v1.0/template/singerMv/" + NetConstants.pCardEnvironmentType;
    }

    public static String getSingerConcert() {
        return "/MIGUM3.0/v1.0/template/singerConcert/" + NetConstants.pCardEnvironmentType;
    }

    public static String getQueryMiguProductBySingerId() {
        return "/MIGUM3.0/v1.0/template/queryMiguProductBySingerId/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * Like the other template builders, it caches nothing, so a change to the environment value
     * shows up in the very next call.
     */
    public static String getSongBuyPage() {
        return "/MIGUM3.0/v1.0/template/songBuyPage/" + NetConstants.pCardEnvironmentType;
    }

    public static String getGetSingerBillboardByColumnIdN() {
        return "/MIGUM3.0/v1.0/template/GetSingerBillboardByColumnId/" + NetConstants.pCardEnvironmentType;
    }

    public static String getDIYVideoTogetherList() {
        return "/MIGUM3.0/v1.0/template/DIYVideoTogetherList/" + NetConstants.pCardEnvironmentType;
    }

    public static String getGetMvBillboardByColumnId() {
        return "/MIGUM3.0/v1.0/template/GetMvBillboardByColumnId/" + NetConstants.pCardEnvironmentType;
    }

    public static String getGetNewAlbumBillboardByColumnId() {
        return "/MIGUM3.0/v1.0/template/GetNewAlbumBillboardByColumnId/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * Unlike the other template builders, this one lets the caller force the "develop" suffix
     * instead of reading the shared environment value.
     */
    public static String getGetRadioStation(boolean isDeveloping) {
        String url = "/MIGUM3.0/v1.0/template/radio/";
        // A true argument picks the literal "develop" and ignores
        // NetConstants.pCardEnvironmentType. With false and the field holding "abc", the method
        // returns "/MIGUM3.0/v1.0/template/radio/abc"; with true it returns
        // "/MIGUM3.0/v1.0/template/radio/develop".
        String environmentType = isDeveloping ? "develop" : NetConstants.pCardEnvironmentType;
        return (url + environmentType);
    }

    public static String getGetRadioStationDetail(boolean isDeveloping) {
        String url = "/MIGUM3.0/v1.0/template/radioMingXingDetail/";
        // Makes the same choice as getGetRadioStation, and only the template segment differs. For
        // example, true gives "/MIGUM3.0/v1.0/template/radioMingXingDetail/develop".
        String environmentType = isDeveloping ? "develop" : NetConstants.pCardEnvironmentType;
        return (url + environmentType);
    }

    /**
     * Builds the memberMusiList template path with the environment suffix current at call time.
     */
    public static String getVipEnjoyMusicList() {
        return "/MIGUM3.0/v1.0/template/memberMusiList/" + NetConstants.pCardEnvironmentType;
    }

    public static String getQueryStarImgBySingerId() {
        return "/MIGUM3.0/v1.0/template/queryStarImgBySingerId/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * The segment is queryVipRingtone; as with the other getters, the suffix is read fresh on
     * every call.
     */
    public static String getVipExclusiveRingId() {
        return "/MIGUM3.0/v1.0/template/queryVipRingtone/" + NetConstants.pCardEnvironmentType;
    }

    public static String getVipConcertList() {
        return "/MIGUM3.0/v1.0/template/queryConcertOfMembers/" + NetConstants.pCardEnvironmentType;
    }

    public static String getVipSongListHeader() {
        return "/MIGUM3.0/v1.0/template/memberSongHeader/" + NetConstants.pCardEnvironmentType;
    }

    public static String getVipSongList() {
        return "/MIGUM3.0/v1.0/template/memberSongList/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * This template segment is hyphenated (rank-detail), unlike the camel-case segments in the
     * other template paths, so it must be kept exactly as written.
     */
    public static String getRankDetail() {
        return "/MIGUM3.0/v1.0/template/rank-detail/" + NetConstants.pCardEnvironmentType;
    }

    /**
     * Last of the template builders. Each of them returns a newly concatenated string per call and
     * keeps no state of its own.
     */
    public static String getTodayRecommendList() {
        return "/MIGUM3.0/v1.0/template/todayRecommendList/" + NetConstants.pCardEnvironmentType;
    }
}
