/*
 * Gathers the app's shared settings into one class of public static fields with no methods. It
 * holds key strings for bundles, intents and stored preferences, activity request codes,
 * notification ids, ad unit ids and ad type numbers, fixed playlist ids, and mutable flags and
 * values that any code can set and read as global state. Final int and String fields initialized
 * with literals are compile-time constants, which Java copies into each class that uses them, so
 * changing one means rebuilding those classes. Non-final fields are looked up in this class at run
 * time instead. Two version strings are computed once, during class initialization.
 */
package com.zendarel.bizz_v2;

import com.zendarel.bizz_v2.util.Utils;

/**
 * 系统常量
 */
public class BizzSettingParameter {

    //本地参数
    public static String LOCAL_PARAM_USER_AGENT = "MobileMusic_DefaultUA";
    /**
     * Evaluated once, when this class is first initialized, by passing the application object from
     * BaseApplication to Utils.getAppVersion. It keeps that result until some code assigns a new
     * value, so it does not follow any later change.
     */
    public static String LOCAL_PARAM_VERSION = Utils.getAppVersion(BaseApplication.getApplication());// 版本号
    public static String LOCAL_PARAM_UA = "Android_migu";// 手机类型
    /**
     * Filled by the same call as LOCAL_PARAM_VERSION but held in its own field, so reassigning
     * either one leaves the other as it was.
     */
    public static String LOCAL_ABOUT_PARAM_VERSION = Utils.getAppVersion(BaseApplication.getApplication());// 版本号
    /**
     * A literal, not a value read from the build or the package, so it changes only when this line
     * is edited.
     */
    public static String LOCAL_PARAM_BUILDID = "20140711";// 构建号
    /**
     * These four strings name entries in a bundle. The code that writes an entry and the code that
     * reads it must use the same field, because a key that differs in any character, including
     * case, finds nothing.
     */
    public static String BUNDLE_PRERANK_TITLE_LIST = "prerankTitleList";// 活动标题列表
    public static String BUNDLE_PRERANK_URL_LIST = "prerankUrlList";// url列表
    public static String BUNDLE_PRERANK_SUMMARY = "prerankSummary";// 活动介绍
    public static String BUNDLE_IS_PRERANK = "isPrerank";// 是否是活动

    public static String IS_ONLINE_MUSICLIST = "isOnlineMusicList";
    /**
     * The three UI types form a small int scale 0, 1, 2. Because these fields are not final, a
     * comparison reads the current field value, which stays as written here unless some code
     * reassigns it.
     */
    public static int SONGLISTVIEW_UI_TYPE_DEFAULT = 0;
    public static int SONGLISTVIEW_UI_TYPE_SINGER = 1;//歌手页面
    public static int SONGLISTVIEW_UI_TYPE_TOPIC_DETAIL = 2;//专辑详情页面
    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000. The product is evaluated in int,
     * which fits easily here. The same formula stretched to 25 days gives 2,160,000,000, past
     * Integer.MAX_VALUE of 2,147,483,647, and would wrap to a negative number.
     */
    public static int MINUTS30 = 30 * 60 * 1000;
    /**
     * Relative paths with no scheme or host, so each must be joined to a base address before it
     * can be loaded.
     */
    public static String USER_INC_LEVEL = "app/v2/controller/level/level.shtml";//等级中心
    public static String USER_INC_NINA = "app/v2/zt/2017/whisper/index.html";//安卓点击跳转对吼页面url

    //服务器兼容性参数
    public static String SERVER_INIT_PARAM_MDN = null;

    //标签：是否需要倒序显示CMNetWeb系统的渠道标签。false：正向（启动版），true：倒序（升级版）
    public static boolean B_CONVER_CHANNEL = false;

    //是否关闭咪咕公司信息提示,直接跳登录界面
    public static boolean isCloseMMtip = false;
    //是否从咪咕系的合作第三方应用跳转而来，通过无线自动登录
    public static boolean isFromMMApp = false;
    //是否从咪咕音乐合作伙伴应用跳转而来
    public static boolean isFromMIGUPARTApp = false;
    //是否关闭视频版本咪咕公司信息的toast显示
    public static boolean isCloseMMtipOnMVFragment = false;
    //对应启动版权限页面，请求安装/卸载请求码
    public static String REQUEST_CODE = "requestCode";
    //请求安装、卸载启动版
    public static final int REQUEST_LAUNCH_PERMISSION_SETTING = 1016;
    //定位权限设置请求码
    public static final int REQUEST_LOCATION_PERMISSION_SETTING = 1017;
    //通讯录权限设置请求码
    public static final int REQUEST_CONTACTS_PERMISSION_SETTING = 1018;
    //麦克风权限设置请求码
    public static final int REQUEST_MIC_PERMISSION_SETTING = 1019;
    /**
     * Continues the permission settings request codes 1016 to 1019 above with 1020. These are
     * final, so callers get the number copied in at compile time.
     */
    public static final int REQUEST_CAMERA_PERMISSION_SETTING = 1020;
    public static final int REQUEST_2_CONTACTS = 1020;

    //标识是否是第一次执行安装启动版。true：第一次，false：不是第一次
    public static boolean B_APP_FIRST = false;
    //是否开启免流
    public static boolean B_FLOW_FREE = true;
    //是否开启广告
    public static boolean B_AD_DISPLAY = true;
    //是否开启CMS广告
    public static boolean B_CMSAD_DISPLAY = true;
    //是否开启APP应用推荐列表
    public static boolean B_APP_RECOMMAND = true;


    //本地SVN号
    public static String LOCAL_SVN_NUMBER = "";
    //是否从配置文件读取标签
    public static boolean LOCAL_PARAM_CONFIG_TAG_INTO_LOCAL = false;

    //版权：是否创建快捷方式。true：创建 false：不创建
    public static boolean B_CREATE_SHORTCUT = true;
    //版权：是否扫描所有音乐。true：是 false：否
    public static boolean B_SCAN_ALL_MUSIC = false;
    //版权：在线导入本地的时候是否需要模糊查找。ture是需要模糊查找 false是精确查找
    public static boolean B_EDITOR_APK = false;
    //版权："网络加载提醒"开关。true：开启  false：关闭
    public static boolean B_SHOW_NET_CAST_TOAST = true;
    //标识微信朋友圈中间页面是否运行
    public static boolean B_WEIXIN_FRIEND_SHARE_ACTIVITY_RUN = false;

    //用户操作是否是屏幕锁定
    public static boolean isOnScreenLock = false;
    //登录界面，密码默认隐藏
    public static boolean sIsPasswordShow = false;
    //手机号正则表达式
    public static String sMobilePhoneRegExp = "^178[0-9]{8}|^13[4-9]{1}[0-9]{8}|^147[0-9]{8}|^15[012789]{1}[0-9]{8}|^18[23478]{1}[0-9]{8}|^(\\+86|86)13[4-9]{1}[0-9]{8}|^(\\+86|86)147[0-9]{8}|^(\\+86|86)15[012789]{1}[0-9]{8}|^(\\+86|86)18[23478]{1}[0-9]{8}";
    //固话手机正则表达式
    public static String sPhoneRegExp = "^1(([34587][0-9]\\d{8})|(70\\d{8}))$";
    // 邮箱正则表达式
    public static String sEmailRegExp = "^[\\w-]+(\\.[\\w-]+)*@[\\w-]+(\\.[\\w-]+)+$";

    //是否从歌单详情页面收藏歌单页面跳转回到我的歌单页面
    public static boolean mIsCollectedFromFavoriteFragment = false;
    //新碟上架页面是否来自栏目管理
    public static boolean mIsNewRecordInColumn = false;
    //今日话题页面是否来自栏目管理
    public static boolean mIsTopicInColumn = false;
    //MV页面是否来自栏目管理
    public static boolean mIsMVInColumn = false;
    //电台页面是否来自栏目管理
    public static boolean mIsRadioInColumn = false;
    //活动页面是否来自栏目管理
    public static boolean mIsActionInColumn = false;
    //排行页面是否来自栏目管理
    public static boolean mIsRankingInColumn = false;
    //歌单页面是否来自栏目管理
    public static boolean mIsMusiclistInColumn = false;
    //歌手页面是否来自栏目管理
    public static boolean mIsSingerInColumn = false;
    //演唱会页面是否来自栏目管理
    public static boolean mIsConcertColumn = false;


    //bundle key
    public static String BUNDLE_ALBUMID = "albumid";
    /**
     * Bundle keys are matched exactly, so the string value, not the field name, decides which
     * entry is read. Use the same field on both the writing and the reading side.
     */
    public static String BUNDLE_ALBUMNAME = "albumname";
    /**
     * Holds "album_id", which differs from BUNDLE_ALBUMID's "albumid" only by the underscore. A
     * value put under one key is not found under the other.
     */
    public static String BUNDLE_ALBUM_ID = "album_id";
    public static String BUNDLE_ALBUM_IMAGEURL = "album_imageurl";
    public static String BUNDLE_ALBUM_NAME = "album_name";
    public static String BUNDLE_ALBUM_NUM = "album_num";
    /**
     * The field name carries the ALBUM prefix but the string is "originPrice", so a text search
     * for "album_" keys will not find this entry.
     */
    public static String BUNDLE_ALBUM_ORIGIN_PRICE = "originPrice";
    public static String BUNDLE_ALBUM_PRICE = "album_price";
    public static String BUNDLE_ALBUM_SINGER = "album_singer";
    public static String BUNDLE_BUCKETID = "bucket_id";
    public static String BUNDLE_BUCKETNAME = "bucket_name";
    public static String BUNDLE_COMING_TYPE = "coming_type";
    public static String BUNDLE_COMMON_MUSIC = "bundle_common_music";
    public static String BUNDLE_COMMON_TYPE = "bundle_common_type";
    public static String BUNDLE_CONCERT_DEFAULTTAB = "defaultTab";
    public static String BUNDLE_CONTENTID = "contentid";
    public static String BUNDLE_COPYRIGHTID = "copyrightId";
    public static String BUNDLE_CROP_SIZE_TYPE = "crop_size_type";
    public static String BUNDLE_DATA = "data";
    public static String BUNDLE_DELETE = "delete";
    public static String BUNDLE_DESCRIPTION = "description";
    public static String BUNDLE_DIY_RINGS = "diyRings";
    public static String BUNDLE_DOWN_SONG = "down_song";
    public static String BUNDLE_EMPTY_HAS_IMAGE_KEY = "hasImage";
    /**
     * The key string is "status", not anything containing "empty", so look it up by the field name
     * rather than guessing the string.
     */
    public static String BUNDLE_EMPTY_TYPE_KEY = "status";
    public static String BUNDLE_FRAGMENT_COUNT = "fragment_count";
    public static String BUNDLE_FRAGMENT_NAME = "fragment_name";
    public static String BUNDLE_FULL_SCREEN = "fullScreen";
    public static String BUNDLE_GROUPCODE = "groupcode";
    public static String BUNDLE_H5_STATUS_BAR_TYPE_KEY = "_$app";
    public static String BUNDLE_HAS_BUY = "hasBuy";
    public static String BUNDLE_HIDETITLE = "isHideTitle";
    public static String BUNDLE_HINT = "hint";
    public static String BUNDLE_ID = "id";
    public static String BUNDLE_IMAGE_URL = "imageUrl";
    public static String BUNDLE_INTENT = "bundle_intent";
    public static String BUNDLE_ISDIGITAL = "isDigital";
    public static String BUNDLE_IS_FROM_FAVORITE = "is_from_favorite";
    public static String BUNDLE_IS_FROM_LOCAL_MUSICLIST_DETAIL = "is_from_local_musiclist_detail";
    public static String BUNDLE_IS_MINE_FAVORITE_SONG = "is_mine_favorite_song";
    public static String BUNDLE_LABLE_NAME = "pic_path";
    public static String BUNDLE_LOGIN_TYPE = "loginType";
    public static String BUNDLE_LOG_ID = "logId";
    public static String BUNDLE_LRC_DEFAULT_SELECT_POSITION = "lrc_default_select_position";
    public static String BUNDLE_MANAGE_TYPE = "manage_type";
    public static String BUNDLE_MAX_LENGTH = "maxlength";
    public static String BUNDLE_MESSAGE = "message";
    public static String BUNDLE_MESSAGE_SLIDE_BEAN = "message_slide_bean";
    public static String BUNDLE_MESSAGE_TTAB = "messageTab";
    public static String BUNDLE_MIN_LINES = "minlines";
    public static String BUNDLE_MUSICLIST = "musiclist";
    public static String BUNDLE_MUSICLISTID = "musiclistid";
    public static String BUNDLE_MUSICLIST_LOCALID = "musiclist_localid";
    public static String BUNDLE_MUSICLIST_MODIFY = "musiclist_modify";
    public static String BUNDLE_MUSIC_LIST = "bundle_music_list";
    public static String BUNDLE_NEED_ALL = "needAll";
    public static String BUNDLE_NICKNAME = "nickname";
    public static String BUNDLE_ORIGINTARGETID = "originTargetID";
    public static String BUNDLE_PAGE_SOURCE = "pageSource";
    public static String BUNDLE_PARAMS = "params";
    public static String BUNDLE_PAYTYPE = "payType";
    public static String BUNDLE_PIC_NAME = "pic_name";
    public static String BUNDLE_PIC_PATH = "pic_path";
    public static String BUNDLE_PRICE = "price";
    /**
     * Unlike most keys around them, the two push keys are final, so their strings are compiled
     * into each user. The non-final keys are read from this class at run time.
     */
    public static final String BUNDLE_PUSH_MSG_ID = "msg_id";
    public static final String BUNDLE_PUSH_TASK_ID = "task_id";
    public static String BUNDLE_PUSH_TYPE = "pushtype";
    public static String BUNDLE_QUALITY_CHOICE = "quality_choice";
    public static String BUNDLE_REELECT_OR_PHOTO = "reelect_or_photo";
    public static String BUNDLE_RESOURCE_ID = "resourceId";
    public static String BUNDLE_RESOURCE_TYPE = "resourceType";
    public static String BUNDLE_RXBUS_CODE = "rxbus_code";
    /**
     * The search keys include short generic strings such as "pos". A bundle keeps one value per
     * key, so any other extra put under the same string in the same bundle replaces this one.
     */
    public static String BUNDLE_SEARCH_HIDE_SINGER_KEY = "hideSinger";
    public static String BUNDLE_SEARCH_HINT_TAB_KEY = "searchTabHint";
    public static String BUNDLE_SEARCH_KEYWORD_KEY = "searchKeyWord";
    public static String BUNDLE_SEARCH_POSITION_KEY = "pos";
    public static String BUNDLE_SEARCH_SHOW_ANIM_KEY = "showAnim";
    public static String BUNDLE_SEARCH_SONGLIST = "search_song_list";
    public static String BUNDLE_SHARE_CONTENT_URL = "share_content_url";
    public static String BUNDLE_SHARE_IMG_URL = "share_url";
    public static String BUNDLE_SHARE_SUB_TITLE = "share_sub_title";
    public static String BUNDLE_SHARE_TITLE = "share_title";
    public static String BUNDLE_SHARE_URL = "share_url";
    public static String BUNDLE_SHOW_BATCHDOWNLOAD = "isShowBatchDownload";
    public static String BUNDLE_SINGERID = "singerid";
    public static String BUNDLE_SINGERNAME = "singername";
    /**
     * "singerId" differs from BUNDLE_SINGERID's "singerid" only in case. Bundle keys are
     * case-sensitive, so these are two distinct entries.
     */
    public static String BUNDLE_SINGER_ID_KEY = "singerId";
    public static String BUNDLE_SONG = "song";
    public static String BUNDLE_SONGLIST = "songlist";
    public static String BUNDLE_SONGLISTEDIT = "edit";
    public static String BUNDLE_SONGS = "songs";
    public static String BUNDLE_SONG_COUNT = "song_count";
    public static String BUNDLE_SONG_TAG = "song_tag";
    public static String BUNDLE_SORT = "sort";
    /**
     * This key and BUNDLE_TITLE_TRANSLUCENT use upper-case strings, unlike most of their
     * neighbours. Copy the field rather than retyping the text, since case matters.
     */
    public static String BUNDLE_STATUS_TITLE_TRANSLUCENT = "STATUS_TRANSLUCENT";
    public static String BUNDLE_SUB_TITLE = "subtitle";
    public static String BUNDLE_TITLE = "title";
    public static String BUNDLE_TITLE_TRANSLUCENT = "TITLE_TRANSLUCENT";
    public static String BUNDLE_TRANSACTIONID = "transactionID";
    /**
     * Generic keys such as "type", "uid" and "url" are also held by other fields later in this
     * class. Fields holding the same string address one entry when used in the same bundle.
     */
    public static String BUNDLE_TYPE = "type";
    public static String BUNDLE_UID = "uid";
    public static String BUNDLE_URL = "url";
    public static String BUNDLE_USERID = "userid";
    public static String BUNDLE_USER_NICK_NAME_KEY = "userNickName";
    public static String BUNDLE_USER_TYPE_KEY = "userType";

    //界面版本号
    public static String mInnerVersionCode = "";

    //设置界面Issing跳转的url
    public static String S_ISSING_URL = "http://wm.example/view/html5/download.do?cid=0146585&cType=ising&tid=6790&type=down_d";
    //当前使用的皮肤名称
    public static String mCurUseSkinName = "";
    //默认皮肤名称
    public static String mDefaultSkinName = "默认风格";
    //当前使用的皮肤package
    public static String mCurPackageName = "";
    //当前使用的皮肤的skin文件
    public static String mCurUseSkinFile = "";

    //当前页面是否可以返回历史记录
    public static boolean mWebCanGoBack = false;
    //当前页面是否可以前进历史记录
    public static boolean mWebCanGoForward = false;

    //如果用户有更新，默认提示
    public static boolean sAccountUpdateNote = false;

    // 直播动态页面各列表的typeid
    public static final String LIVE_SELECTOR_ID_VOCAL_CONCERT_REPLAY = "00000";
    /**
     * The string ids run "00000" to "00003" in the same order as the int list types 0 to 3 below,
     * so each list has a matching pair; for example WONDERFUL_MOMENT is "00001" and 1. The ids are
     * strings with leading zeros, and parsing one as an int keeps the number but drops the zeros.
     */
    public static final String LIVE_SELECTOR_ID_WONDERFUL_MOMENT = "00001";
    public static final String LIVE_SELECTOR_ID_STAR_INTERVIEW = "00002";
    public static final String LIVE_SELECTOR_ID_FANS_CONTACT = "00003";

    /**
     * Int list types whose values equal the numeric value of the matching string id above; for
     * example Integer.parseInt("00003") is 3, the value of FANS_CONTACT.
     */
    public static final int LIVE_SELECTOR_LIST_TYPE_VOCAL_CONCERT_REPLAY = 0;
    public static final int LIVE_SELECTOR_LIST_TYPE_WONDERFUL_MOMENT = 1;
    public static final int LIVE_SELECTOR_LIST_TYPE_STAR_INTERVIEW = 2;
    public static final int LIVE_SELECTOR_LIST_TYPE_FANS_CONTACT = 3;


    //版权：免流鉴权参数
    public static String FLOW_FREE_JSON = "{\"hosts\":[{\"hostAddr\":\"a.mll.example\",\"hostSeeds\":[\"203.0.113.29\",\"a.vip.example\",\"a.mm.example\"]},{\"hostAddr\":\"p.mll.example\",\"hostSeeds\":[\"wlanwm.example\",\"p.mm.example\"]},{\"hostAddr\":\"freetyst.mll.example\",\"hostSeeds\":[\"tyst.example\",\"freetyst.vip.example\"]},{\"hostAddr\":\"dlsdown.mll.example\",\"hostSeeds\":[\"203.0.113.7\",\"203.0.113.10\",\"203.0.113.14\",\"dlsdown.vip.example\"]},{\"hostAddr\":\"freevod.mll.example\",\"hostSeeds\":[\"vod.example\",\"freevod.vip.example\"]}],\"code\":\"000000\",\"info\":\"成功\"}";
    /**
     * Starts at 0 and, being non-final, holds whatever value other code last assigned.
     */
    public static int VIP_MEMBER_FREE_FLOW_FLAG = 0;

    //定位到的位置信息
    public static String LOCATION_INFO = "...";
    //定位到的位置信息的经度
    public static String LOCATION_LONGITUDE = "";
    //定位到的位置信息的纬度
    public static String LOCATION_LATITUDE = "";
    //定位到的位置信息的城市code
    public static String LOCATION_CITY_CODE = "";
    //定位到的位置信息的区县code
    public static String LOCATION_AD_CODE = "";
    /**
     * These two have no initializer, so Java sets them to null, unlike the location strings above,
     * which start as "" or "...". Read them with a null check.
     */
    public static String LOCATION_INFO_ENCODE;
    public static String LOCATION_DATA;

    //标记，判断是否需要更新"我的音乐"下的List列表
    public static boolean isMedialibraryChanged = false;
    public static final String IS_PLAYING = "isPlaying";
    /**
     * The three recommendation strings start empty rather than null, so string methods can be
     * called on them until some code assigns null.
     */
    public static String SLIDING_HOT_ACT_TITLE = ""; //移动个性化推荐二、三级栏目名称
    public static String SLIDING_HOT_ACT_INTRO = ""; //移动个性化推荐二、三级栏目简介
    public static String SLIDING_HOT_ACT_URL = "";  //移动个性化推荐二、三级栏目链接

    /**
     * Starts as an empty string, so an empty value and one never set cannot be told apart.
     */
    public static String H5_LISTENING_KNOW_SONG_ACTIVE_ID = "";  //点亮听歌识曲的活动id


    //播放音乐不方便传值，需要全局变量
    public static final String ONLY_SAVE_RING_PATH = "ONLY_SAVE_RING_PATH";
    /**
     * As with ONLY_SAVE_RING_PATH, the key string equals the field name, so a stored entry is easy
     * to match to this field when searching.
     */
    public static final String ONLY_SAVE_RING_SONG_NAME = "ONLY_SAVE_RING_SONG_NAME";

    /**
     * The recommend status values are the strings "1" and "0", not ints or booleans. Compare them
     * with equals: a stored "1" equals VALUE_RECOMMEND_STATUS_OPEN, while the int 1 does not.
     */
    public static String VALUE_RECOMMEND_STATUS_OPEN = "1";
    public static String VALUE_RECOMMEND_STATUS_CLOSE = "0";
    public static String KEY_RECOMMEND_STATUS = "recommendstatus";
    /**
     * WEB_THEME_TYPE is the key, and the final ints 1 and 2 are its values. A lookup that falls
     * back to 0 when the key is missing matches neither theme, so the reader must pick a default
     * explicitly.
     */
    public static String WEB_THEME_TYPE = "web_theme_type";
    public static final int WEB_THEME_TYPE_NORMAL = 1;
    public static final int WEB_THEME_TYPE_BLACK = 2;


    //活动入口，分情况判断是否显示登录按钮；活动页面显示App自带导航栏
    public static final String ACTIONBAR_HAS_PARAMS = "ACTIONBAR_HAS_PARAMS";
    /**
     * The strings differ from the field names ("SHOWMINIPALYER", "IMMEDIATILY"), so always refer
     * to these through the fields. Retyping the field name as a literal would miss the entry.
     */
    public static final String ACTIONBAR_SHOWMINIPLAYER = "SHOWMINIPALYER";
    public static final String ACTIONBAR_POPUPIMMEDIATLY = "IMMEDIATILY";

    /**
     * Plain keys whose values are single lower camel-case words. Short generic ones such as
     * "album" and "singer" can collide with keys of the same text elsewhere in one bundle.
     */
    public static String ALBUM = "album";
    public static String AUDIOTYPE = "audioType";
    public static String SINGER = "singer";
    public static String FOLDERNAME = "foldername";
    public static String SONGPATH = "songPath";
    public static String COLUMNVALUE = "columnValue";
    public static String COLUMNNAME = "columnName";
    public static String TIMES = "times";
    public static String ISRECENTPLAY = "isRecentPlay";
    public static String FROM_NOTIFY = "fromNotify";
    public static String FROM_WIDGET = "fromWidget";
    public static String HIDE_BATCH_DOWNLOAD = "hideBatchDownload";

    /**
     * Four key strings that equal their own field names, so each names its own stored entry.
     */
    public static String CACAHTIMEKEY = "CACAHTIMEKEY";
    public static String TOPICCACAHTIMEKEY = "TOPICCACAHTIMEKEY";
    public static String ACTIVITYCACAHTIMEKEY = "ACTIVITYCACAHTIMEKEY";
    public static String DISCOVERCACAHTIMEKEY = "DISCOVERCACAHTIMEKEY";

    /** 红包浮层广告点击的广告跳转活动的ID */
    public static final String AD_ICHANG_BANNER2_AD_ID = "76918562D316441CCBE9A47568BD4147";
    /**
     * Ad slot ids are opaque fixed strings. Nothing in this class derives or checks them, so they
     * must be copied character for character.
     */
    public static final String AD_SLIDE_MENU_AD_ID = "E5021D7BAD4135B50F738091E162095F";
    /**
     * 直播、演唱会及下载相关的广告位UnitId
     */
    public static final String AD_CONCERT_LIVE_BUY = "A88E452B2D0416D2BBB25EA65DEB4F11";
    public static final String AD_CONCERT_LIVE_TIEPIAN = "A611CB4735EA9FF9A19767F6865BF310";
    public static final String AD_CONCERT_REPLAY_TIEPIAN = "54F45E739565780BF8BBF165720FEFAB";
    public static final String AD_ASPECT_LIVE_BUY = "A88E452B2D0416D2BBB25EA65DEB4F11";
    public static final String AD_ASPECT_LIVE_TIEPIAN = "1DA2DC6D3015D08FB61CB954AF59F4D4";
    public static final String AD_SONG_DOWNLOAD = "9A3C582FD907EFF150EB5A136C38BE11";

    /**
     * The trailing comments give the placement each unit id is for. As with the ids above, the
     * strings are used exactly as written.
     */
    public static final String AD_UNITID_BANNER2 = "299D1082AEE26A0B54F4B765DF8F0CEC";// 图标C类（Banner2）
    public static final String AD_UNITID_BANNER3 = "71F04C073D904953F3B8AEFE6EB20E7A";// iChang广告
    public static final String AD_UNITID_BANNER5 = "2C27628EEFD3913FBDD0F34BA6B0F467";// 排行列表页面广告
    public static final String AD_UNITID_BANNER6 = "C551344D5CABE4ADD9E64A19D5CF1E7F";// 新点唱广告
    public static final String AD_UNITID_MV_CONCERT_REPLAY = "C3B17067AB317952EF8D958663F84BDA"; // MV演唱会页面广告
    public static final String AD_UNITID_SPLASH = "5C66C23D7B10B0CE0ACC4898EBF35767";// 启动页（闪屏）
    public static final String AD_UNITID_BOTTOM = "CD7FA06479D9384D1BAB4AC25602B9EA";// 底部（悬浮窗）
    public static final String AD_UNITID_HOT = "835F48C5241333AABC876E71C9BD36C7";// 热榜单(置顶)
    public static final String AD_FLOAT_AD = "BA0840E19B376271EDF21A04550A636C";// 自定义悬浮窗广告位
    public static final String AD_UNITID_RANK = "74877CABB6C5CC7F89892559BAD5D23B";// 易听易赏(置顶)
    public static final String AD_UNITID_HOT_RANK = "9D68B7CE0387A76272402F8336219A6B";// 热门排行榜
    public static final String AD_UNITID_SEARCH_HISTORY = "FFCE3D5F266013ADCC8805448A714B1A";// 匹配词弹窗
    public static final String AD_UNITID_CONCERT_LIVE = "1C0C346C52AFC62F755B133EEED10EA3";// 演唱会直播（C类）
    public static final String AD_UNITID_VOC = "764AB322B29AA9DCCE145B36AFD7D398";// 实用工具页面广告
    public static final String AD_MV_SHORT_VIDEO_TIEPIAN = "9C185921975A2FCC35809808E04129B9";// mv短视频贴片广告
    public static final String AD_VIDEO_DANMU = "C75484EBCB62074CE816BC9F0248BCF9";// 视频贴片弹幕广告
    /**
     * Two separate numbering schemes follow. AD_BANNER, AD_ACTION, AD_RANK and AD_SPLASH (1, 2, 3,
     * 0) select data lists, while the *_TYPE fields name ad types. Equal numbers across the
     * schemes mean nothing; for example AD_SPLASH is 0 while AD_SPLASH_TYPE is 1, and
     * AD_BANNER_TYPE shares 2 with AD_ACTION. Compare a value only with fields from its own
     * scheme.
     */
    public static final int AD_BANNER = 1;// 广告栏数据列表（Banner1）
    public static final int AD_RANK = 3;// 易听易赏列表
    public static final int AD_ACTION = 2;// 弹窗数据列表（Action0）
    /**
     * The type numbers run 1 to 8 with no gaps: splash 1, banner 2, the former Action bar 3,
     * bottom 4, then hot 5, rank 6, hot rank 7 and search 8.
     */
    public static final int AD_BANNER_TYPE = 2;// 广告栏类型
    public static final int AD_VOC_TYPE = 3;// 原Action栏类型
    public static final int AD_SPLASH = 0;// 启动页数据列表
    public static final int AD_SPLASH_TYPE = 1;// 启动页类型
    public static final int AD_BOTTOM_TYPE = 4;// 底部类型
    public static final int AD_HOT_TYPE = 5;// 热榜单(置顶)类型
    public static final int AD_RANK_TYPE = 6;// 易听易赏类型
    public static final int AD_HOT_RANK_TYPE = 7;// 热门排行榜类型
    public static final int AD_SEARCH_TYPE = 8;// 匹配词弹窗类型


    // SharedPreferences键值名
    public static final String RECORD_JUMP = "RECORD_JUMP";// 记录跳转页面URL暂存key

    // IntentKEY
    public static final String VIDEO_IS_LIVE = "video_is_live";// intent传递是否直播视频key
    /**
     * The key string is "isfromnorification", spelled unlike the field name, so use the field on
     * both sides.
     */
    public static final String ISFROMNOTIFICAITON_INTENT = "isfromnorification";
    public static final String SINGER_LIST_COLUMNID = "singer_list_columnid";
    public static final String SINGER_TITLE = "singer_title";
    /**
     * The key is the bare word "from", so any other extra named "from" in the same intent
     * overwrites it.
     */
    public static final String SONG_FROM_LOCAL = "from";
    public static final String TO_DETAIL_FROM_FAVORITE = "to_detail_from_favorite";
    /**
     * The string "edit_title_or_description" does not match the field name, which matters when
     * searching stored data or logs for it.
     */
    public static final String EDIT_MUSICLIST_EDIT_FLAG = "edit_title_or_description";
    public static final String FEEDBACK_CHOOSE = "feedback_choose";
    public static final String SHOW_COMPLETE_INFO = "showCompleteInfo";
    public static final String WLAN_LOGIN_TYPE = "wlan_login_type";

    // 消息接收
    public static final String IS_RECEIVE_MESSAGE = "is_receive_message";
    /**
     * Pairs with IS_RECEIVE_MESSAGE above. The two strings differ only by the "is_" prefix, so a
     * mistyped key silently reads the other entry.
     */
    public static final String RECEIVE_MESSAGE = "receive_message";

    // 歌词分享
    public static final String LRC_SELECTED_LINES = "lrc_selected_lines";
    public static final String LRC_SELECTED_SONG = "lrc_selected_song";
    public static final String LRC_SHAREH5_URL = "lrc_shareh5_url";
    public static final String LRC_SHOW_LIST = "lrc_show_list";

    // 通知栏ID
    public static final int NOTIFY_PLAYER = 100;
    /**
     * Notification ids are the final ints 100, 101 and 102. Android keeps one notification per id
     * for an app, so posting again with the same id replaces the shown notification rather than
     * adding a second one.
     */
    public static final int NOTIFY_DOWNLOAD = 101;
    public static final int NOTIFY_DOWNLOADING = 102;

    // 图片
    public static final String PACKAGENAME = "pelmezo.mobilemusic";
    /**
     * File name prefixes that end with an underscore, ready for a suffix that makes each saved
     * image name distinct.
     */
    public static final String MIGU_COPYSCREEN_FILENAME = "音乐歌词海报_";
    public static final String MIGU_SHOT_SCREEN_FILENAME = "音乐演唱会_";

    // 网页版打开其他网址
    public static final String TURNTOOTHERWAP = "turnto_other_wap";

    // 微博分享判断字段
    public static final String WEIBO_TYPE = "weibotype";

    // 由我直播<-->会员专区
    public static final String VIDEO_LIVE_SHOW = "init_migu_video_sdk";
    /**
     * Key strings for video extras. VIDEO_LIVE_SHOW's string does not echo its field name, so
     * search by the field.
     */
    public static final String VIDEO_PLAYER_VISIBLE = "migu_video_sdk_visible";
    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_HQ_URL = "video_hqurl";
    public static final String VIDEO_REQ_PARAMS = "video_request_params";
    public static final String VIDEO_REQ_TYPE = "video_request_type";
    public static final String VIDEO_REQ_ISAUTO = "video_request_isauto";
    public static final String VIDEO_IS_REFRESH = "video_is_refresh";

    // 读取数据的编码类型(UTF8)
    public final static String UTF8 = "utf-8";


    // 更新版本
    public static final String DOWN_TYPE = "downtype";

    /**
     * QQ授权应用AppId
     */
    public static final String QQ_AUTH_APPID = "YOUR_QQ_APP_ID";

    /**
     * Holds "singerid", the same string as BUNDLE_SINGERID, so the two fields address the same
     * entry and can be used interchangeably.
     */
    public static final String SINGERID_INTENT = "singerid";

    /**
     * Same string as BUNDLE_TITLE, so either field reads an entry written with the other.
     */
    public static final String TITLE_INTENT = "title";
    public static final String SHOWNAVTAB = "SHOWNAVTAB";

    /**
     * SHARE_TYPE and SHARE_URL hold "type" and "url", the same strings as BUNDLE_TYPE and
     * BUNDLE_URL, so they share entries with those keys in one bundle.
     */
    public static final String SHARE_TYPE = "type";
    public static final String SHARE_URL = "url";
    public static final String MIGU_SHARE_DEFAULT_URL = "http://wm.example/";


    // 页面跳转请求码
    public static final int ACTIVITYCODE_FROM_MUSICLIST_2_EDIT_MUSICLIST = 1000;
    /**
     * Request codes 1000 to 1014 rise by one per screen pair, in order. A result is matched to the
     * screen that was started by comparing the returned request code with these fields.
     */
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_MUSICLISTLABEL = 1001;
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_EDIT_CONTENT = 1002;
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_CAMERA = 1003;
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_CROP = 1004;
    public static final int ACTIVITYCODE_FROM_CROP_2_CAMERA = 1005;
    public static final int ACTIVITYCODE_FROM_GALLRY_2_CAMERA = 1006;
    public static final int ACTIVITYCODE_FROM_GALLRYDETAIL_2_CAMERA = 1007;
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_MANAGE_SONG = 1008;
    public static final int ACTIVITYCODE_FROM_FAVORITE_2_LOCAL_MUSICLIST = 1009;
    public static final int ACTIVITYCODE_FROM_FAVORITE_2_ALL_MUSICLIST = 1010;
    public static final int ACTIVITYCODE_FROM_FAVORITE_SONG_2_MANAGE_SONG = 1011;
    public static final int ACTIVITYCODE_FROM_FAVORITE_2_ALL_FAVORITEITEM = 1012;
    public static final int ACTIVITYCODE_FROM_EDIT_MUSICLIST_2_EDIT_TITLE = 1013;
    public static final int ACTIVITYCODE_FROM_USERCENTER_MAIN = 1014;
    public static final int ACTIVITYCODE_FROM_ALBUM_MANAGE = 1015;
    public static final int ACTIVITYCODE_FROM_WEB_2_UPDATEACCOUNT = 1015;
    public static final int ACTIVITYCODE_FROM_LABLE = 1016;
    /**
     * These two codes leave the 1000 series and start at 70001, so they cannot equal any other
     * request code in this class.
     */
    public static final int ACTIVITYCODE_FROM_MUSICLIST_2_MUSICLISTLABEL = 70001;
    public static final int ACTIVITYCODE_FROM_RADIOMORE_2_RECOMMEND = 70002;
    // 下载大小下限（30MB）
    public static final int ACTIVITYCODE_FROM_DOWNLOAD_SIZE_MIN = 31457280;

    // 广告投放使用的位置信息
    public static final String URL_POSITION = "position";
    /**
     * URL_POSITION and URL_BIZTYPE are key strings. URL_INTENT holds "url", the same string as
     * BUNDLE_URL and SHARE_URL.
     */
    public static final String URL_BIZTYPE = "bizType";
    public static final String URL_INTENT = "url";

    // 跳转下载管理页面的标识
    public static final String TODOWNLOAD = "todownload";
    public static final String TODOWNLOADING = "todownloading";
    public static final String TODOWNLOADED = "todownloaded";


    /**
     * Final int -1. As a compile-time constant it is copied into callers, so a comparison such as
     * uid == DEFAULT_VISITOR_UID does not load this class at run time.
     */
    public static final int DEFAULT_VISITOR_UID = -1;

    // 我的收藏页面的点击标志
    public static final String MY_FAVOR_TYPE = "my_favor_type";

    //打开 选择歌曲 页面的标志(来自于 首页铃音Fragment 右上角按钮)
    public static final String OPEN_SELECT_SONGS_FRAGMENT_FLAG = "OPEN_SELECT_SONGS_FRAGMENT_FLAG";

    //是否首次运行系统:false:不是 true:是
    public static String BUNDLE_IS_FIRST_RUN = "is_first_run";


    /**
     * Equals the Android system permission name for reading SMS, the same string as
     * Manifest.permission.READ_SMS.
     */
    public static final String PERMISSION_READSMS = "android.permission.READ_SMS";

    //播放使用的固定歌单id
    public static final String PLAY_CONTENT_ID_HOT_SONG = "hot_song";
    /**
     * The fixed list ids are words, not numbers. Code that parses content ids with
     * Integer.parseInt would throw NumberFormatException on them, so check for these strings
     * first.
     */
    public static final String PLAY_CONTENT_ID_RECENT_PLAYED  = "recent_played";
    public static final String PLAY_CONTENT_ID_FAVORITE_SONG  = "favorite_song";
    public static final String PLAY_LIST_TYPE = "play_list_type";


    /**
     * 创建fragment标志
     */
    public static final String CLOSE_PREV_FRAGMENT = "close_prev_fragment";

}
