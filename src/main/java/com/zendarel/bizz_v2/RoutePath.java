/*
 * Holds string constants for navigation targets and for the keys of the parameters sent with them.
 * It has no behaviour of its own. Each member is a public static final String set from a literal,
 * so it is a compile-time constant that javac copies into every class that reads it. A changed
 * value reaches those classes only when they are recompiled. The outer class holds the main page
 * keys in commented groups, then the parameter keys. Two nested classes hold event paths and
 * billboard group keys. Values are either slash-separated paths or single hyphenated keys, and
 * several appear under more than one name.
 */
package com.zendarel.bizz_v2;

/**
 * No constructor is declared, so Java adds a public no-argument one. An instance would hold no
 * state, and members are read as RoutePath.NAME.
 */
public class RoutePath {

    /**
     * "route-path-main" is the only outer value that begins with "route-path-". Renaming the
     * constant leaves the key unchanged, but editing the literal changes the key every reader
     * receives.
     */
    public static final String ROUTE_PATH_MAIN = "route-path-main";
    /**
     * Shares the "app/local/speaker/" prefix with ROUTE_PATH_MIGU_HOME further down. The wake-up
     * page sits under "music/local/speaker/", so this prefix alone does not mark every speaker
     * page.
     */
    public static final String ROUTE_PATH_PLUGIN_YINXIANG = "app/local/speaker/plugin-soundbox";
    public static final String ROUTE_PATH_SETTING = "app/local/setting/page";
    public static final String ROUTE_PATH_COLLECT = "collect";
    public static final String ROUTE_PATH_PLAY = "play";
    public static final String ROUTE_PATH_SHARE = "share";
    public static final String ROUTE_PATH_START_VIDEO = "start_video";
    public static final String ROUTE_PATH_ONLINE_DIY_SONG_DOWNLOAD = "music/local/song/online_diy_song_download";
    /**
     * This constant and the next drop the ROUTE_PATH_ prefix, and this one has no ROUTE_ at all. A
     * search for ROUTE_PATH_ names misses both, so refer to them by their declared names.
     */
    public static final String MV_DOWNLOAD_DIALOG = "open-mv-download-dialog";
    public static final String ROUTE_OTHERS_VIDEO_DOWN = "video-download";
    public static final String ROUTE_PATH_4K_SCENE = "4k-video-scene";

    /**
     * "rank-info" and the "rank" key below are distinct strings. Both are repeated with identical
     * values in the nested event-path class, so changing one copy leaves the other as it was.
     */
    public static final String ROUTE_PATH_RANK_INFO = "rank-info";
    public static final String ROUTE_PATH_BILLBOARD = "rank";
    public static final String ROUTE_PATH_SINGER_INFO = "singer-info";
    public static final String ROUTE_PATH_SONG_LIST_INFO = "song-list-info";
    public static final String ROUTE_PATH_MUSIC_RECOMMENDATION = "music/local/music/recommendation";
    public static final String ROUTE_PATH_SINGER_MUSICIAN_NOTE = "music/local/singer/musiciannote";
    public static final String ROUTE_PATH_SIMILARITY_SINGER_TEXT = "music/local/singer/similarity";

    public static final String ROUTE_PATH_ACTIVITY_LIST = "activity-list";
    public static final String ROUTE_PATH_AC_ACTIVITY = "ac-activity";
    public static final String ROUTE_PATH_AC_CATEGORY_SONGLIST = "ac-category-songlist";
    public static final String ROUTE_PATH_AC_THEME_SONGLIST = "ac-theme-songlist";
    public static final String ROUTE_PATH_VIDEO_FEATURE_INFO = "video-feature-info";
    /**
     * Has the same value, "live-library", as ROUTE_PATH_VIDEO_LIVE in the music group. equals()
     * cannot tell which constant produced the string. A string switch that lists both as case
     * labels fails to compile as a duplicate label.
     */
    public static final String ROUTE_PATH_LIVE_OMNIBUS = "live-library";
    public static final String ROUTE_PATH_MG_PRODUCT_VIDEO = "mg-product-video";
    public static final String ROUTE_PATH_MG_PRODUCT_VIDEO_FEATURE_INFO = "mg-product-video-feature-info";
    public static final String ROUTE_PATH_MG_PRODUCT_AUDIO = "mg-product-audio";
    public static final String ROUTE_PATH_MG_PRODUCT_AUDIO_FEATURE_INFO = "mg-product-audio-feature-info";
    public static final String ROUTE_PATH_MG_PRODUCT_MUSIC_RANK = "mg-product-music-rank";
    public static final String ROUTE_PATH_NEW_CD = "new-cd";
    public static final String ROUTE_PATH_DIGITAL_ALBUM_INFO = "digital-album-info";
    public static final String ROUTE_PATH_BROWSER = "browser";
    /**
     * The plain "feedback" key differs from ROUTE_PATH_FEEDBACK and ROUTE_PATH_HELPAND_FEEDBACK
     * further down, which are full paths under other prefixes. Choose between them by value, not
     * by their similar names.
     */
    public static final String ROUTE_PATH_COMMON_FEEDBACK = "feedback";
    //Concert
    public static final String ROUTE_PATH_CONCERT_HOMEPAGE = "concert-homepage";
    /**
     * Concert keys are single hyphenated words. The homepage key above and "ticket-list" here are
     * repeated word for word in the nested event-path class, which also adds a long-picture key
     * found nowhere in the outer class.
     */
    public static final String ROUTE_PATH_CONCERT_INFO = "concert-info";
    public static final String ROUTE_PATH_LIST_TICKET = "ticket-list";
    public static final String ROUTE_PATH_BUY_DIGITAL = "buy-digital-album";
    public static final String ROUTE_PATH_CONCERT_TICKET = "ticket-info";
    public static final String ROUTE_PATH_CONCERT_DETAIL_MORE = "inpage-concert-popover";
    public static final String ROUTE_PATH_INPAGE_CONCERT_BROWSER = "inpage-concert-browser";
    public static final String ROUTE_PATH_BROWSER_CONCERT_VIP = "browser-concert-vip";
    // 音乐会员
    public static final String ROUTE_PATH_VIP_SONG_LISTS = "local/song/memberMusicList";
    /**
     * "song-new-song-list" is a separate string from ROUTE_PATH_NEW_SONG ("new-song") and
     * ROUTE_PATH_NEWEST_MUSIC_LIST ("newest-music-list").
     */
    public static final String ROUTE_PATH_NEW_SONG_LIST = "song-new-song-list";

    //我的音乐
    public static final String ROUTE_PATH_LOCAL_MUSIC_MAN = "music/local/mine/manager-localmusic";
    /**
     * Every constant in this local-music group shares the "music/local/mine/" prefix. The nested
     * event-path class reuses the names ROUTE_PATH_LOCAL_MUSIC_MAN, ROUTE_PATH_SEARCH,
     * ROUTE_PATH_LOCAL_MUSIC and ROUTE_PATH_RECENTPLAY with different values that start with
     * "/mine/", so the two sets cannot be swapped.
     */
    public static final String ROUTE_PATH_LOCAL_MUSIC_SEARCH = "music/local/mine/localmusic-search";
    public static final String ROUTE_PATH_LOCAL_MUSIC = "music/local/mine/main-localmusic";
    public static final String ROUTE_PATH_LOCAL_MUSIC_SECOND = "music/local/mine/localmusic-second";
    public static final String ROUTE_PATH_LOCAL_MUSIC_EDIT = "music/local/mine/edit-localmusic";
    public static final String ROUTE_PATH_LOCAL_CUSTOM_SCAN = "music/local/mine/customscan-localmusic";
    public static final String ROUTE_PATH_LOCAL_MUSIC_SCAN = "music/local/mine/scan-localmusic";
    public static final String ROUTE_PATH_RECENTPLAY = "music/local/mine/recentplay";
    /**
     * Three search keys exist as distinct strings: this one, ROUTE_PATH_SEARCH_MUSIC
     * ("local/aiui/search") and ROUTE_PATH_SEARCH_RING ("ring/local/mine/search-ring").
     */
    public static final String ROUTE_PATH_SEARCH = "music/local/mine/search";
    public static final String ROUTE_PATH_SEARCH_FEEDBACK = "music/local/mine/search-feedback";
    //找歌
    public static final String ROUTE_PATH_BROWSER_CUSTOMER = "browser-customer";
    /**
     * These picture keys use "app/local/picture/", as do the multi-picture and upload-picture keys
     * later. ROUTE_PATH_PICBROWSE uses "music/local/picture/" instead.
     */
    public static final String ROUTE_PATH_CROP_PHOTO = "app/local/picture/crop-photo";
    public static final String ROUTE_PATH_GALLERY_FOLDER = "app/local/picture/folder";
    public static final String ROUTE_PATH_GALLERY_FOLDER_DETAIL = "app/local/picture/folder-detail";
    public static final String ROUTE_PATH_VERTICAL_VIDEO_PLAY = "vrbt-fullscreen-play";
    /**
     * The three recognizer keys share the stem "music-recognizer". History and result each add a
     * suffix, so a startsWith test on the plain key matches all three, while exact equality
     * separates them.
     */
    public static final String ROUTE_PATH_MUSIC_RECOGNIZER = "music-recognizer";
    public static final String ROUTE_PATH_MUSIC_RECOGNIZER_HISTORY = "music-recognizer-history";
    public static final String ROUTE_PATH_MUSIC_RECOGNIZER_RESULT = "music-recognizer-result";
    //咪咕圈
    public static final String ROUTE_PATH_DYNAMICDETAIL = "circle-dynamic-detail";
    /**
     * This group mixes a single key, the dynamic-detail one above, with "app/local/mine/" paths.
     * The nested event-path class gives ROUTE_PATH_DYNAMICLIST the different value
     * "/circle/dynlist".
     */
    public static final String ROUTE_PATH_DYNAMICLIST = "app/local/mine/circle";
    public static final String ROUTE_PATH_MESSAGE_PRAISE_LIST = "app/local/mine/message-praise-list";
    public static final String ROUTE_PATH_ADDFRIEND = "app/local/mine/circle-add-friends";
    public static final String ROUTE_PATH_MANAGEFRIEND = "app/local/mine/circle-manager-friend";
    public static final String ROUTE_PATH_RIGHT_OPEN = "app/local/migu/right-open";
    public static final String ROUTE_PATH_QRCODE = "app/local/migu/rich-scan-qrcode";
    /**
     * "all-hot-comment-list" is separate from ROUTE_PATH_COMMENT_LIST ("comment-list") in the
     * music group.
     */
    public static final String ROUTE_PATH_ALL_HOT_COMMENT_LIST = "all-hot-comment-list";

    public static final String ROUTE_PATH_TOAST = "toast";
    /**
     * ROUTE_SONG, ROUTE_RANK_LIST, ROUTE_SONG_LIST and ROUTE_ALBUM are short keys. The camelCase
     * values "rankList" and "songList" must be matched with the same case, since String equality
     * is case-sensitive.
     */
    public static final String ROUTE_SONG = "song";
    public static final String ROUTE_RANK_LIST = "rankList";
    public static final String ROUTE_SONG_LIST = "songList";

    public static final String ROUTE_PATH_ABOUT = "app/local/about/page";

    //SPEAKER
    public static final String ROUTE_PATH_AIUI_FULL_SCREEN_ACCESS = "app/local/aiui/permission-access";
    /**
     * The three permission keys share "app/local/aiui/". The search key below is
     * "local/aiui/search" without the leading "app/" segment, and the wake-up page is under
     * "music/local/speaker/". A prefix test on "app/local/aiui/" therefore matches only the
     * permission keys.
     */
    public static final String ROUTE_PATH_AIUI_FULL_SCREEN_TIP = "app/local/aiui/permission-tip";
    public static final String ROUTE_PATH_AIUI_FULL_SCREEN_DIALOG = "app/local/aiui/permission-dialog";
    public static final String ROUTE_PATH_AIUI_WAKE_UP = "music/local/speaker/wake-up";
    public static final String ROUTE_PATH_SEARCH_MUSIC = "local/aiui/search";
    /**
     * Player keys are single hyphenated words. The star-radio player key extends "star-radio", and
     * ROUTE_PATH_FULL_SCREEN_FM holds "scene-radio-player", an extension of
     * ROUTE_PATH_SCENE_RADIO.
     */
    public static final String ROUTE_PATH_FULL_PLAYER = "song-player";
    public static final String ROUTE_PATH_FM_PLAYER = "fm-player";
    public static final String ROUTE_PATH_STAR_RADIO = "star-radio";
    public static final String ROUTE_PATH_STAR_RADIO_PLAYER = "star-radio-player";
    public static final String ROUTE_PATH_RADIO_PLAYER = "radio-player";
    public static final String ROUTE_PATH_SCENE_RADIO = "scene-radio";
    public static final String ROUTE_PATH_FULL_SCREEN_FM = "scene-radio-player";
    public static final String ROUTE_PATH_RENEWAL_SMART_DEVICE = "renewal-smart-device";
    public static final String ROUTE_PATH_THIRD_UNION_LOGIN = "union-login";
    /**
     * Unlike its neighbours, this value has two segments, "template-page" and "replace-group".
     */
    public static final String ROUTE_PATH_NEXT_BATCH = "template-page/replace-group";
    public static final String ROUTE_PATH_MIGU_HOME = "app/local/speaker/migu-home";
    public static final String ROUTE_PATH_VIP_EXCLUSIVE_RING = "crbt-vip-exclusive";
    public static final String ROUTE_PATH_VIDEO_CRBT_LIST = "video-crbt-list";
    /**
     * Has the same value as ROUTE_PATH_VIDEO_RINGTONE_ORDER in the ring group. Either constant
     * yields "video-crbt-order", and readers cannot tell them apart.
     */
    public static final String ROUTE_PATH_VIDEO_CRBT_ORDER = "video-crbt-order";
    public static final String ROUTE_PATH_VIDEO_CUT = "video-ring-cut";
    public static final String ROUTE_PATH_VIDEO_STITCH = "crbt-stitch";
    public static final String ROUTE_PATH_CRBT_RECOMMEND_LIST = "video-crbt-recommend-list";

    /**
     * "ringtone-open" is distinct from OPEN_ROUTE_PATH_VIDEO_RINGTONE, which is a
     * "ring/local/ring/" path.
     */
    public static final String ROUTE_PATH_OPEN_RING = "ringtone-open";


    //MIUG SUPER VIP
    public static final String ROUTE_PATH_SINGLE_SONG_BUY = "buy-song";

    //SETTING
    public static final String ROUTE_PATH_SETTINGS_CLEARCACHE = "app/setting-clearcache";
    /**
     * The settings group mixes prefixes. The clear-cache key above is "app/setting-clearcache"
     * with no "local" segment, while the quality key here and the DLNA key later sit under
     * "app/local/setting/".
     */
    public static final String ROUTE_PATH_ONLINEPLAY_QUALITY = "app/local/setting/quality";

    //Life
    public static final String ROUTE_PATH_UI_COMMON = "app/local/migu/common";
    /**
     * This is the only value under "app/main/". Its group neighbours use "app/local/" or plain
     * "app/".
     */
    public static final String ROUTE_PATH_MORE_FEATURE = "app/main/more-feature";
    public static final String ROUTE_PATH_EDIT_CONTENT = "app/local/migu/edit-content";
    public static final String ROUTE_PATH_WECHAT_CHOOSE_PROPERTY = "app/local/migu/wechat-choose-property";
    public static final String ROUTE_PATH_WECHAT_FIND_BACK = "app/migu-wechat-find-back";

    //Skin
    public static final String ROUTE_PATH_SKIN_MANAGER = "skin-manager";
    /**
     * Skin keys are spread across groups: "skin-info" here, the pure-colour key and
     * "skin/skin-detail" under the operation-centre comment, and "skin-list" near the ringtone
     * keys.
     */
    public static final String ROUTE_PATH_SKIN_INFO = "skin-info";

    //CRBT
    public static final String ROUTE_PATH_RING_DIY = "crbt-diy";
    /**
     * The CRBT group holds single hyphenated keys. In the nested event-path class,
     * ROUTE_PATH_RING_MYRING keeps the value "crbt-setting", but ROUTE_PATH_CRBT_HOMEPAGE becomes
     * "ringmain/crbt-homepage".
     */
    public static final String ROUTE_PATH_RING_PIC = "crbt-list-info";
    public static final String ROUTE_PATH_RING_LIMITE = "crbt-custom-list";
    public static final String ROUTE_PATH_RING_MORE = "crbt-feature-list";
    public static final String ROUTE_PATH_RING_WIND = "crbt-wind-vane";
    public static final String ROUTE_PATH_RING_CONTACT = "crbt-friends";
    public static final String ROUTE_PATH_RING_MYRING = "crbt-setting";
    public static final String ROUTE_PATH_CRBT_HOMEPAGE = "crbt-homepage";
    public static final String ROUTE_PATH_CRBT_CLASSIFICATION = "crbt-classification";
    public static final String ROUTE_PATH_CRBT_CLASSIFICATION_DETAIL = "crbt-classification-detail";
    public static final String ROUTE_PATH_CRBT_RING_LIST = "crbt-ring-list";
    public static final String ROUTE_PATH_CRBT_INFO = "crbt-info";
    public static final String ROUTE_PATH_CRBT_MY_DIY_RING = "crbt-my-diy-ring";
    public static final String ROUTE_PATH_VIDEO_RING_HOME = "video-crbt-homepage";
    public static final String ROUTE_PATH_VIDEO_RING_UPLOAD = "video-crbt-upload";
    public static final String ROUTE_PATH_DIY_DIY_CRBT_INFO = "diy-crbt-info";
    public static final String ROUTE_PATH_DIY_DIY_CRBT_LIST_INFO = "diy-crbt-list-info";
    /**
     * The two manager keys differ despite their similar names: "diy-video-crbt-mgr" here and
     * "ring-diy-video-ring-manager" next.
     */
    public static final String ROUTE_PATH_MY_DIY_VIDEO_RING = "diy-video-crbt-mgr";
    public static final String ROUTE_PATH_MY_DIY_VIDEO_RING_MANAGER = "ring-diy-video-ring-manager";
    public static final String ROUTE_PATH_VIDEO_RING_COMMON_SENSE = "video-crbt-knowledge";

    /**
     * Share-edit sits under "user/local/share/", while the comment-share key later is under
     * "app/local/user/share/". Most of the rest of this run are "ring/local/ring/" paths.
     */
    public static final String ROUTE_PATH_SHAREEDIT = "user/local/share/share-edit";
    public static final String ROUTE_PATH_MUSICLIST_EDIT = "music/local/song/manager-collection-musiclist";
    public static final String ROUTE_PATH_RECORD_RING = "ring/local/ring/recordring";
    public static final String ROUTE_PATH_RINGDIY = "ring/local/ring/ringdroid";
    public static final String ROUTE_PATH_DIYRINGLIST_MANAGER = "ring/local/ring/local/ring/manager-diyringlist";
    public static final String ROUTE_PATH_VIDEO_RING_MATERIAL = "ring/local/ring/video-ring-material";
    public static final String ROUTE_PATH_RING_CONTACT_CHOOSE = "ring/local/ring/contact-choose";
    public static final String ROUTE_PATH_RING_CONTACT_FRIEND = "ring/local/ring/contact-friend";
    public static final String ROUTE_PATH_RING_CONTACT_RESULT = "ring/local/ring/contact-result";
    public static final String ROUTE_PATH_RING_CONTACT_SEARCH = "ring/local/ring/contact-search";
    public static final String ROUTE_PATH_RING_SELECT = "ring/local/ring/ringdiyselect";
    public static final String ROUTE_PATH_SEARCH_RING = "ring/local/mine/search-ring";
    /**
     * This value and ROUTE_PATH_RING_EDIT start with "local/ring/" rather than "ring/local/", so a
     * prefix test for "ring/local/" skips them.
     */
    public static final String ROUTE_PATH_RING_MYRING_AUDIT = "local/ring/audit-myring";
    public static final String ROUTE_PATH_RING_MYRING_SET = "ring/local/ring/set-myring";
    /**
     * A single key among paths. Compare ROUTE_PATH_MY_DIY_VIDEO_RING, whose value
     * "diy-video-crbt-mgr" differs by one inserted word.
     */
    public static final String ROUTE_PATH_RING_MYRING_DIY = "diy-crbt-mgr";
    public static final String ROUTE_PATH_RING_MYRING_NOT_CMCC = "crbt-setting-not-cmcc";
    public static final String ROUTE_PATH_RING_EDIT = "local/ring/video-ring-list";
    public static final String ROUTE_PATH_RING_GIVE = "ring/local/ring/give";
    public static final String ROUTE_PATH_RING_GIVE_FAULT = "ring/local/ring/give-fault";
    public static final String ROUTE_PATH_RING_ORDER = "ring/local/ring/order";
    /**
     * Identical to ROUTE_PATH_VIDEO_CRBT_ORDER, so a switch on strings can carry only one of the
     * two as a case label.
     */
    public static final String ROUTE_PATH_VIDEO_RINGTONE_ORDER = "video-crbt-order";
    public static final String ROUTE_PATH_VIDEO_PREVIEW = "ring/local/video/crbt-preview";

    //OperationCenter
    public static final String ROUTE_PATH_SKIN_PURE_COLOR = "skin-pure-color";
    /**
     * "skin/skin-detail" has two segments, unlike the single pure-colour key above.
     */
    public static final String ROUTE_PATH_SKIN_CUSTOM = "skin/skin-detail";

    //MiguCoin
    public static final String ROUTE_PATH_MUSICCARD_AND_MIGUCOIN_BALANCE = "app/pay/my-balance";
    /**
     * Recharge is a single key, while the balance page above is the path "app/pay/my-balance".
     */
    public static final String ROUTE_PATH_MIGUCOIN_RECHARGE = "migucoin-recharge";
    //MUSIC
    public static final String ROUTE_PATH_TODAY_RECOMMEND_FRAGMENT = "music/local/song/today-recommend-fragment";
    public static final String ROUTE_PATH_DOWNLOAD_MANAGER = "music/local/download/manager";
    public static final String ROUTE_PATH_SINGER_LISTS = "singer-lists";
    public static final String ROUTE_PATH_TELEVISION_AREA = "music/local/song/television-area";
    public static final String ROUTE_PATH_MUSICLIST_MANAGER = "music/local/song/musiclist-manager";
    public static final String ROUTE_PATH_EDITQUICKIMPORTMUSICLIST_MANAGER = "music/local/song/editquickimportmusiclist";
    /**
     * Equal to RouteGroup.ROUTE_GROUP_MV_BILL_BOARD; both hold "mv-rank-info".
     */
    public static final String ROUTE_PATH_MV_BILLBOARD = "mv-rank-info";
    public static final String ROUTE_PATH_MV_INFO = "mv-info";
    public static final String ROUTE_PATH_SINGER_ITEM = "singer-category-info";
    public static final String ROUTE_PATH_SINGER_BILLBOARD = "singer-rank-info";
    public static final String ROUTE_PATH_SONG_LISTS = "song-lists";
    public static final String ROUTE_PATH_TAG_SONG_LISTS = "tag-song-lists";
    public static final String ROUTE_PATH_MUSIC_LIBRARY = "music-library";
    /**
     * Equal to RouteGroup.ROUTE_GROUP_24_HOURS, including the upper-case "24HOURS" segment, which
     * must be matched with that exact case.
     */
    public static final String ROUTE_PATH_24HOURS = "music/local/billiboard/24HOURS";
    /**
     * Equal to RouteGroup.ROUTE_GROUP_BILL_BOARD.
     */
    public static final String ROUTE_PATH_HOTBILLIFRAGMENT = "music/local/billiboard/hotbillboard";
    public static final String ROUTE_PATH_MUSIC_LIST_MANAGE = "music/local/song/music-list-manage";
    public static final String ROUTE_PATH_MODIFY_SONG_LIST_INFO = "music/local/song/songlistinfo";
    public static final String ROUTE_PATH_MUSIC_LIST_LABEL = "song-list-tags";
    public static final String ROUTE_PATH_OTHER_RECENT_PLAY = "music/local/song/other-recent-play";
    /**
     * Duplicates ROUTE_PATH_LIVE_OMNIBUS; both are "live-library".
     */
    public static final String ROUTE_PATH_VIDEO_LIVE = "live-library";
    public static final String ROUTE_PATH_OTHER_FAVORITE = "music/local/song/other-favorite-song";
    public static final String ROUTE_PATH_MUSIC_VIDEO = "video-homepage";
    /**
     * Has the same name and value as RouteGroup.ROUTE_PATH_NEW_ALBUM_BILLBOARD. Inside RouteGroup
     * the simple name refers to the nested field, and from outside the nested one must be
     * qualified.
     */
    public static final String ROUTE_PATH_NEW_ALBUM_BILLBOARD = "album-rank-info";
    public static final String ROUTE_PATH_PRESENT_ALBUM = "music/local/album/present";
    /**
     * "album-info" is a prefix of ROUTE_PATH_ALBUM_BILLBOARD_DETAILS ("album-info-details"), so a
     * startsWith test on this key would match both. Exact equality keeps them apart.
     */
    public static final String ROUTE_PATH_ALBUM_INFO = "album-info";
    public static final String ROUTE_PATH_NEW_SONG = "new-song";
    public static final String ROUTE_PATH_NEW_SONG_VIP = "member-song-lists";
    public static final String ROUTE_PATH_MV_LIST = "mv-homepage";
    /**
     * Starts with "local/album/" and has no leading "music/" segment, unlike
     * ROUTE_PATH_PRESENT_ALBUM.
     */
    public static final String ROUTE_PATH_MANAGE_COLLECTION = "local/album/manage-collection";
    public static final String ROUTE_ALBUM = "album";
    public static final String ROUTE_PATH_MANAGE_SONGS = "music/local/song/manager-songs";
    public static final String ROUTE_PATH_ALBUM_BILLBOARD_DETAILS = "album-info-details";
    public static final String ROUTE_PATH_EXCLUSIVE_SENDOUT_LIST = "exclusive-sendout-list";
    public static final String ROUTE_PATH_EXCLUSIVE_SENDOUT_HOMEPAGE = "exclusive-sendout-homepage";
    public static final String ROUTE_PATH_IDOL_INFORMATION_STATION = "idol-infostation-homepage";
    public static final String ROUTE_PATH_COMMENT_LIST = "comment-list";

    public static final String ROUTE_PATH_ADD_TO_MUSICLIST = "music/local/song/add-to-musiclist";

    public static final String ROUTE_PATH_LRCSHOW = "music/local/song/lrcshow";
    public static final String ROUTE_PATH_LRCSELECT = "music/local/song/lrcselect";
    public static final String ROUTE_PATH_PICBROWSE = "music/local/picture/picbrowser";
    public static final String ROUTE_PATH_MUTPICBROWSE = "app/local/picture/imagepager";
    public static final String ROUTE_PATH_UPLOADUSERPIC = "app/local/picture/uploadpic";
    public static final String ROUTE_PATH_CONCERT_VIP_LIST = "concert-vip-list";
    // ringtone
    public static final String OPEN_ROUTE_PATH_VIDEO_RINGTONE = "ring/local/ring/open-video-ringtone";
    public static final String ROUTE_PATH_VIDEO_INFO = "video-info";
    public static final String ROUTE_PATH_USER_SHARE_COMMENTSHARE = "app/local/user/share/commentShare";
    public static final String ROUTE_PATH_CRBT_FEATURE_INFO = "crbt-feature-info";
    public static final String ROUTE_PATH_SKIN_LIST = "skin-list";

    //专题精选首页
    public static final String ROUTE_PATH_WONDERFUL_TOPIC_HOME = "wonderful-topic-home";

    //请求参数相关
    public static final String ROUTE_PARAMETER_URL = "url";
    /**
     * From here most constants are parameter names rather than page keys. Their values are the
     * exact, case-sensitive key strings.
     */
    public static final String ROUTE_PARAMETER_PATH = "path";
    public static final String ROUTE_PARAMETER_COUNT = "count";
    public static final String ROUTE_PARAMETER_ID = "id";
    /**
     * Most keys in this block are camelCase, but "content-request-url" and "radio-play-list" are
     * hyphenated, so case and separators must be copied exactly.
     */
    public static final String ROUTE_PARAMETER_SHOWTYPE = "showType";
    public static final String ROUTE_PARAMETER_START = "start";
    public static final String ROUTE_PARAMETER_POSITION = "position";
    public static final String ROUTE_PARAMETER_HIDEMINIPLAYER = "hideMiniPlayer";
    /**
     * Although it sits among parameter keys, this constant carries the ROUTE_PATH_ prefix and a
     * page-style value, "musician-singles".
     */
    public static final String ROUTE_PATH_MUSICAN_SINGLE_SONG = "musician-singles";
    //请求参数键
    public static final String ROUTE_PARAMETER_ACTIVITY_ID = "activityId";
    public static final String ROUTE_PARAMETER_LOGID = "logId";
    /**
     * The name and value differ: the key string is just "reason".
     */
    public static final String ROUTE_PARAMETER_RECOMMAND_REASON = "reason";
    public static final String ROUTE_PARAMETER_TEMPLATEVERSION = "templateVersion";
    /**
     * "MVTab" begins in upper case, unlike the other keys.
     */
    public static final String ROUTE_PARAMETER_MVTAB = "MVTab";
    public static final String ROUTE_PARAMETER_ACTIONURL = "actionUrl";
    public static final String ROUTE_PARAMETER_CHANNEL = "channel";
    public static final String ROUTE_PARAMETER_COLUMNID = "columnId";
    public static final String ROUTE_PARAMETER_CONTENT_URL = "content-request-url";
    public static final String ROUTE_PARAMETER_DESC = "desc";
    public static final String ROUTE_PARAMETER_DEVICEID = "deviceId";
    public static final String ROUTE_PARAMETER_IMAGE = "image";
    public static final String ROUTE_PARAMETER_PHONENUM = "phoneNum";
    public static final String ROUTE_PARAMETER_RADIO_PLAY_LIST = "radio-play-list";
    public static final String ROUTE_PARAMETER_SUTITLE = "subTitle";
    public static final String ROUTE_PARAMETER_TAGIDS = "tagIds";
    public static final String ROUTE_PARAMETER_TAGNAME = "tagName";
    public static final String ROUTE_PARAMETER_TARGET = "target";
    public static final String ROUTE_PARAMETER_THUMBNAIL = "thumbnail";
    public static final String ROUTE_PARAMETER_TITLE = "title";
    public static final String ROUTE_PARAMETER_TOKEN = "token";
    public static final String ROUTE_PARAMETER_TYPE = "type";
    public static final String ROUTE_PARAMETER_USERID = "userId";
    /**
     * This is a parameter key despite its ROUTE_CONCERT_ name; its value is "defaultTab".
     */
    public static final String ROUTE_CONCERT_TAB_TYPE = "defaultTab";
    //私信
    public static final String ROUTE_PATH_MESSAGECENTER = "app/local/mine/messagecenter";
    //用户相关
    public static final String ROUTE_PATH_MYCONCERT = "app/local/mine/myconcert";
    /**
     * These user pages share "app/local/mine/". ROUTE_PATH_MYCONCERT and
     * ROUTE_PATH_MY_COLLECTION_MV reappear in the nested event-path class as "/mine/myconcert" and
     * "/my-collection-mv".
     */
    public static final String ROUTE_PATH_MY_FOLLOW_SINGERS = "app/local/mine/follow-singers";
    public static final String ROUTE_PATH_MY_COLLECTION_MV = "app/local/mine/my-collection-mv";
    public static final String ROUTE_PATH_MANAGE_COLLECTION_MV = "app/local/mine/manage-collectionmv";
    //登录
    public static final String ROUTE_PATH_LOGIN = "login";
    /**
     * Differs from ROUTE_PATH_SONG_LIST_INFO ("song-list-info") only by its "recommend-" prefix.
     */
    public static final String ROUTE_PATH_RECOMMEND_SONG_LIST_INFO = "recommend-song-list-info";
    public static final String ROUTE_PATH_NEWEST_MUSIC_LIST = "newest-music-list";
    // 歌手相关
    public static final String ROUTE_PATH_SINGER_MORE_INFO = "singer-more-info";
    public static final String ROUTE_PATH_SINGER_MORE_DATA = "singer-more-data";
    // DLNA 设置
    public static final String ROUTE_PATH_SETTINGS_OPEN_DLNA = "app/local/setting/opendlna";

    //咪咕帮助
    public static final String ROUTE_PATH_HELPAND_FEEDBACK = "app/local/setting/help-feedback";
    /**
     * Differs from ROUTE_PATH_HELPAND_FEEDBACK only in its middle segment, and differs entirely
     * from the plain "feedback" key.
     */
    public static final String ROUTE_PATH_FEEDBACK = "app/local/migu/help-feedback";
    //用户空间主页
    public static final String ROUTE_PATH_USER_HOME_PAGE = "user-home-page";
    /**
     * The user home page key above reappears unchanged at the end of the nested event-path class.
     */
    public static final String ROUTE_PATH_USER_MANAGER = "user-manage";
    public static final String ROUTE_PATH_MYFANS = "user-fans";
    //歌手详情
    public static final String ROUTE_PATH_SINGER_DETAIL_SELF_REVEALING_WALL = "singer-detail-self-revealing-wall";
    public static final String ROUTE_PATH_SINGER_DETAIL_STAR_PHOTOS = "singer-detail-star-photos";

    /**
     * This nested static class repeats route keys under the same names as outer members and needs
     * no outer instance. Inside it, a simple name such as ROUTE_PATH_SEARCH resolves to the nested
     * field, which hides the outer one. Outside, callers write RoutePath.AmberEventPath.NAME. Most
     * values equal their outer twins, but ROUTE_PATH_CRBT_HOMEPAGE and the "/"-leading keys
     * differ. Three names exist only here.
     */
    public static final class AmberEventPath {
        //CRBT
        public static final String ROUTE_PATH_RING_MYRING = "crbt-setting";
        /**
         * The "ringmain/" prefix makes this value unequal to the outer "crbt-homepage".
         */
        public static final String ROUTE_PATH_CRBT_HOMEPAGE = "ringmain/crbt-homepage";

        //Concert
        public static final String ROUTE_PATH_CONCERT_LONG_PICTURE = "concert-long-picture";
        /**
         * Same values as the outer concert keys of the same names.
         */
        public static final String ROUTE_PATH_CONCERT_HOMEPAGE = "concert-homepage";
        public static final String ROUTE_PATH_LIST_TICKET = "ticket-list";

        //动漫
        public static final String ROUTE_PATH_AC_ACTIVITY = "ac-activity";
        /**
         * ROUTE_PATH_AC_SING_APPRECIATE and ROUTE_PATH_AC_HOMEPAGE have no outer counterpart,
         * while the other keys in this group match the outer values.
         */
        public static final String ROUTE_PATH_AC_CATEGORY_SONGLIST = "ac-category-songlist";
        public static final String ROUTE_PATH_AC_THEME_SONGLIST = "ac-theme-songlist";
        public static final String ROUTE_PATH_ACTIVITY_LIST = "activity-list";
        public static final String ROUTE_PATH_AC_SING_APPRECIATE = "ac-sing-appreciate";
        public static final String ROUTE_PATH_AC_HOMEPAGE = "ac-homepage";

        //我的音乐
        public static final String ROUTE_PATH_LOCAL_MUSIC_MAN = "/mine/localmusic/man";
        /**
         * Values in this block begin with "/", which no outer value does, so they never equal an
         * outer key.
         */
        public static final String ROUTE_PATH_SEARCH = "/mine/search";
        public static final String ROUTE_PATH_LOCAL_MUSIC = "/mine/localmusic/main";
        public static final String ROUTE_PATH_RECENTPLAY = "/mine/recentplay";
        /**
         * "/musiclist/manager" here versus "music/local/song/musiclist-manager" in the outer
         * class.
         */
        public static final String ROUTE_PATH_MUSICLIST_MANAGER = "/musiclist/manager";
        public static final String ROUTE_PATH_MYCONCERT = "/mine/myconcert";
        //我的收藏mv
        public static final String ROUTE_PATH_MY_COLLECTION_MV = "/my-collection-mv";

        /**
         * From here through ROUTE_PATH_IDOL_INFORMATION_STATION, each value equals the outer
         * constant of the same name, except ROUTE_PATH_DYNAMICLIST.
         */
        public static final String ROUTE_PATH_RANK_INFO = "rank-info";
        public static final String ROUTE_PATH_SONG_LISTS = "song-lists";
        public static final String ROUTE_PATH_TAG_SONG_LISTS = "tag-song-lists";
        public static final String ROUTE_PATH_MUSIC_VIDEO = "video-homepage";
        public static final String ROUTE_PATH_SINGER_LISTS = "singer-lists";
        public static final String ROUTE_PATH_NEW_CD = "new-cd";
        public static final String ROUTE_PATH_NEW_SONG = "new-song";
        public static final String ROUTE_PATH_VIDEO_FEATURE_INFO = "video-feature-info";
        public static final String ROUTE_PATH_BILLBOARD = "rank";
        public static final String ROUTE_PATH_SCENE_RADIO = "scene-radio";
        public static final String ROUTE_PATH_DYNAMICLIST = "/circle/dynlist";
        public static final String ROUTE_PATH_EXCLUSIVE_SENDOUT_HOMEPAGE = "exclusive-sendout-homepage";
        public static final String ROUTE_PATH_IDOL_INFORMATION_STATION = "idol-infostation-homepage";

        //我的
        public static final String ROUTE_PATH_USER_HOME_PAGE = "user-home-page";
    }

    /**
     * Each of the four values here equals an outer constant: ROUTE_PATH_24HOURS,
     * ROUTE_PATH_HOTBILLIFRAGMENT, ROUTE_PATH_MV_BILLBOARD and ROUTE_PATH_NEW_ALBUM_BILLBOARD. The
     * last keeps its ROUTE_PATH_ name rather than a ROUTE_GROUP_ one.
     */
    public static final class RouteGroup {
        public static final String ROUTE_GROUP_24_HOURS = "music/local/billiboard/24HOURS";
        public static final String ROUTE_GROUP_BILL_BOARD = "music/local/billiboard/hotbillboard";
        public static final String ROUTE_GROUP_MV_BILL_BOARD = "mv-rank-info";
        public static final String ROUTE_PATH_NEW_ALBUM_BILLBOARD = "album-rank-info";
    }
}
