/*
 * Reads and writes the app's saved settings through static methods over Android SharedPreferences.
 * Most values live in one main file named by PREFS_NAME; others go to a per-user file named by the
 * uid followed by PREFS_NAME, a per-version file, a pay-switch file and a search-history file.
 * Nearly every accessor opens its file through the application context in mApp, reads with a fixed
 * default, and writes with commit (synchronous) or apply (asynchronous). The typed save/get
 * overloads work through the cached mySharedPreferences handle on the main file. They add Base64
 * Java-serialized objects, Gson-encoded lists and a fastjson map of download state, while a few
 * flags live only in static fields.
 */
package com.zendarel.user.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendarel.android.util.AES;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.constants.BizzConstant;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.user.LoginUtil;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.zendarel.utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * sp
 */
final public class MiguSharedPreferences {

    /**
     * Holds a millisecond timestamp, not a flag: setFlowWarning writes either 0 or the current
     * time, and isNeedFlowWarning turns the stored value into whole hours to decide whether the
     * warning is due again.
     */
    public static final String FLOWWARNING = "flowWarning";
    public static final String FLOW_ORDER_INFO = "flowOrderInfo";
    public static final String USER_LEAD_PLAYER = "Userlead.play";
    public static final String USER_LEAD_Xiang_Kan = "Userlead.xiangkan";
    /**
     * Public keys like this one can also be reached from outside through readBooleanSetting,
     * writeBooleanSetting and the typed save/get overloads, because those take any key on the same
     * main file as the dedicated accessors.
     */
    public static final String TOKEN_LOGIN = "MoblieMusic42.autologin";
    public static final String ISCODELOGIN = "MobileMusic42.iscodelogin";
    public static final String CODELOGINTIME = "MobieMusic42.codelogintime";
    public static final String ACCOUNT = "MobileMusic42.account";
    public static final String PSEUDO = "pseudo";
    public static final String POPUP_SINGER_FOCUS = "MoblieMusic42.popupSingerDialog";
    public static final String TOKENTIMESTEP = "MobileMusic42.TokenTimeStep";
    /**
     * Timestamp for the download warning, kept apart from FLOWWARNING so the download prompt and
     * the general data prompt are suppressed and reset independently of each other.
     */
    public static final String DOWNLOADFLOWWARNING = "Download.flowWarning";
    public static final String GPRS_ONCE = "MoblieMusic42.gprsonce";
    public static final String GPRS_FOREVER = "MoblieMusic42.gprsforever";
    public static final String FLOW_STATIXTIC_OLD_MONTH_NUMBER = "MobileMusic42.OldMonthNumber";
    public static final String FLOW_STATIXTIC_THIS_MONTH_FLOW = "MoblieMusic42.ThisMonthFlow";
    public static final String FEEDBACKSTRING = "MobileMusic42.Feedback.String";
    public static final String PHONEIMSI = "MobileMusic42.Phone.IMSI";
    public static final String SERVER_CLOSE_TOKEN = "MobileMusic42.TokenClose";
    public static final String SERVER_CLOSE_TOKEN_STRING = "MobileMusic42.TokenCloseString";
    public static final String PLAY_MODE = "MoblieMusic42.playMode";
    public static final String MUSIC_LIST_TAG = "music_list_tag";
    public static final String CLOSE_NOTIFY_BIND_PHONE_TIME = "CloseNotifyBindPhoneTime";
    public static final String USER_LOGOUT = "user_logout";
    public static final String LOGIN_OTHER_NIKE = "login_other_nike";
    public static final String LOGIN_OTHER_ICON_URL = "login_other_icon_url";
    public static final String LOGIN_OTHER_TYPE = "login_other_type";
    public static final String LOGIN_OTHER_KEY = "login_other_key";
    public static final String RADIO_TAG_CHOOSED = "MoblieMusic42.RadioTag";
    public static final String ACTIVITY_TAG_CHOOSED = "MoblieMusic42.ActivityTag";
    public static final String ACTIVITY_TAG_ID_CHOOSED = "MoblieMusic42.ActivityTag.ID";
    public static final String MUSICLIST_TAG_CHOOSED = "MoblieMusic42.MusiclistTag";
    public static final String MUSICLIST_RANK_MODE = "MoblieMusic42.Musiclist.RankMode";
    public static final String MUSICLIST_PLAYLIST_ID = "MoblieMusic42.Musiclist.ID";
    public static final String MUSICLIST_LAST_PLAYLIST_ID = "MoblieMusic42.Musiclist.lastlist.ID";
    public static final String MUSICLIST_TAG_ID_CHOOSED = "MoblieMusic42.MusiclistTag.ID";
    public static final String IS_NOTIFY_CHECK_UPDATE_CHOOSE = "CheckUpdate.choose";
    public static final String IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE = "CheckBindPhone.choose";
    public static final String RADIO_PLAYER_TITLE = "RadioPlayer.Title";
    public static final String RADIO_PLAYER_URL = "RadioPlayer.Url";
    public static final String RADIO_ITEM_ID = "RadioItem.Id";
    public static final String RADIO_SONG_PLAY_MODE = "RadioSong.playMode";
    public static final String RPRIVATE_FM_PLAY_MODE = "privateFm.playMode";
    public static final String RMD_REQUEST_PAGE = "MoblieMusic42.recommend.reqPage";

    public static final String APP_CURRENT_CONTENT_TAG = "MoblieMusic42.currentContent";
    public static final String APP_DOWNLOAD_ID = "App.download";
    public static final String USER_LEAD_MUSIC_LIST = "Userlead.musiclist";
    public static final String USER_LEAD_MV = "Userlead.mv";
    public static final String USER_LEAD_SINGER = "Userlead.singer";
    public static final String USER_LEAD_MUSICPLAYER = "Userlead.musicplayer";
    public static final String USER_LEAD_ONLINE = "Userlead.online";
    public static final String USER_LEAD_FAVORITE = "Userlead.favorite";
    public static final String IS_NEED_NEWERLEAD = "Need.newerlead";
    public static final String USER_LEAD_DISCOVERMUISC = "Userlead.discoverMusic";
    public static final String IS_NEED_USERLEAD = "Need.userlead";
    public static final String VERSION_NAME = "version_name";
    public static final String IS_SKIP_LOAD_SKIN = "Skip.load.skin";
    public static final String USER_LEAD_LRCSHOW = "Userlead.lrcshow";
    public static final String ISHAVENEWCOLLECTION = "is_have_new_cellection";
    /**
     * A suffix, not a full key: getCachTime and setCachTime append it to the caller's type string,
     * so a type of "home" is stored under "home_cachtime".
     */
    public static final String CACHTIME = "_cachtime";
    /**
     * Suffix appended to a playlist id to form its publish-time key; clearSyncTime finds these
     * keys only by endsWith, so any key in the main file ending with this text is reset along with
     * them.
     */
    public static final String MUSICLISTSYNCPUBLISHTIMESUFFIX = "_musiclist";
    /**
     * Suffix for favorite-item publish times, matched by clearSyncTime in the same endsWith way as
     * the playlist suffix above.
     */
    public static final String FAVORITESYNCPUBLISHTIMESUFFIX = "_favorite_collection";
    public static final String AMBER_SEARCH_SID = "amber_search_sid";
    public static final String AMBER_SEARCH_OBJECT = "amber_search_object";
    public static final String UESRCENTERBKG = "usercenter_bak";
    public static final String My_FAVORITE_SONG_SP = "my_favorite_song_sp";
    public static final String IS_ADD_SHORTCUT = "MoblieMusic42.add_shortcut";
    public static final String IS_CIRCLEVISIBLE = "is_circleVisible";
    public static final String IS_SINA_SHARE = "Share.sina_share";
    public static final String IS_TENCENT_SHARE = "Share.tencent_share";
    /**
     * Prefix joined directly to a version string with no separator, giving one counter key per
     * version string passed to setShowUpdateDialogCount.
     */
    public static final String SHOW_UPDATE_DIALOG_COUNT = "show_update_dialog_count";
    public static final String SHOW_UPDATE_DIALOG_TIME = "show_update_dialog_time";
    public static final String OTHER_APP_URL = "other_app_url";
    public static final String GUIDE_PLAYER_LIST = "com.cmcc.migu.plaer_list";
    public static final String GUIDE_PLAYER_LIST_GROUP = "com.cmcc.migu.group.plaer_list";
    public static final String GUIDE_LRC_FULLSCREEEN = "com.cmcc.migu.lrc_fullscreen";
    public static final String GUIDE_RING_DIY = "com.cmcc.migu.ring.diy";
    public static final String GUIDE_MY_SPACE = "com.cmcc.migu.myspace";
    public static final String GUIDE_MINI_PLAYER = "com.cmcc.migu.miniplayer";

    public static final String TIPS_CONCERT_VR = "tips_concert_vr";
    public static final String TIPS_CONCERT_SENSE = "tips_concert_sense";
    public static final String TIPS_CONCERT_GIFT = "tips_concert_gift";

    public static final String CHARGE_SELECT = "CHARGE.SEL";

    public static final String SCAN_30_M = "scan_30m";
    public static final String SCAN_60_M = "scan_60m";

    private static final String IS_WLAN_ONLY_ON = "MoblieMusic42.wlan.only";
    public static final String IS_SCAN_CMP = "scan.cmp";

    /**
     * Name of the main preference file; getPrefsName exposes it, and most accessors below open it
     * with MODE_PRIVATE so only this app can read it.
     */
    private static final String PREFS_NAME = "MobileMusic42";
    /**
     * Computed once during class initialization, so it keeps whatever uid
     * UserGlobalSettingParameter returned at that moment; getSharePreferencesName builds the same
     * kind of name from the uid at each call, and the two can name different files once the uid
     * changes.
     */
    private static final String PREFS_NAME_ID = UserGlobalSettingParameter.getUid() + PREFS_NAME;
    /**
     * Application context fetched when the class loads. Static initializers run in source order,
     * so this must stay declared above mySharedPreferences, which calls it during its own
     * initialization.
     */
    private static BaseApplication mApp = BaseApplication.getApplication();
    private static final String USER_UID = "MoblieMusic42.user.uid";
    private static final String USER_HEADER = "MoblieMusic42.user.header";
    private static final String USER_NAME = "MoblieMusic42.user.name";
    private static final String SKIN_FILE_NAME = "skin.file.name.503";
    private static final String SKIN_USE_NAME = "skin.name.503";
    private static final String SKIN_LIST = "skin.list.503";
    private static final String SKIN_TIP = "skin_tip.503";
    public static final String CURRENT_SKIN_NAME = "current_skin_name";
    private static final String ACCOUNT_UPDATA_TIME = "MoblieMusic42.accountupdata.time";
    public static final String B_USER_PSW_SAVE_DES = "MobileMusic42.userpsw.save";
    private static final String GETUI_PUSU_CID = "getuiPusuCid";
    private static final String UNIFIED_PAY_TOKEN = "unified_pay_token";
    private static final String FLOW_LEFT = "flowLeft";
    private static final String FLOW_MESSAGE = "flow_message";
    private static final String FLOW_MESSAGE_EXTRA = "flow_message_extra";
    private static final String IS_INSTALL_SOUNDBOX = "is_install_sounbox";
    private static final String NEED_CHECK_UPDATE_SOUNDBOX = "need_check_update_soundbox";
    private static final String FLOW_IMGURL = "flow_imgurl";
    private static final String FLOW_IMG_ACTIONURL = "flow_img_actionurl";
    private static final String FLOW_SLIDE_TITILE = "flow_slide_title";
    private static final String FLOW_SLIDE_SUBTITLE = "flow_slide_subtitle";
    private static final String FLOW_SLIDE_LINKURL = "flow_slide_linkurl";
    private static final String PUSH_LOGSWITCH = "push_logswitch";
    private static final String REBOOT_POWER_LOGSWITCH = "reboot_power_logswitch";
    private static final String AEOPUSH_LOGSWITCH = "aeo_push_logswitch";
    private static final String SLIENT_STATE = "slient_state";
    private static final String USER_INFORMATIOIN_DIALOG_FLAG = "user_informatioin_dialog_flag";
    private static final String PLAYER_STATE_CURRENT_FLAG = "player_state_current_flag";

    private static final String SHOW_VIDEO_RING_PRESENTATION = "show_video_ring_presentation";
    public static final String PRODUCT_ID = "productId";
    public static final String PCID = "pcId";

    private static final String CODE_SYSTEMCLOCK_START = "code_systemclock_start";
    private static final String CODE_SYSTEMCLOCK_BACK = "code_systemclock_back";
    private static final String CONSTANT_CHANNEL_VALUE = "constant_channel_value";

    private static final String CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI = "current_detail_type+gedan_zhuanji";
    public static final int CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI_ZHUANJI = 2;
    public static final int CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI_GEDAN = 1;

    private static final String CURRENT_UPLOAD_DIY_RING = "currentuploaddiyring";

    private static final String CURRENT_SEND_CAILING_PHONE = "current_send_cailing_phone";

    private static final String CURRENT_DOWNLOAD_SONG_VOICE_TYPE = "current_download_song_voice_type";

    private static final String CURRENT_PLAY_INDEX = "currentplayindex";

    private static final String CURRENT_PLAY_LIST_CONTENTID = "current_play_list_contentid";

    private static final String CURRENT_PLAY_LIST_CONTENTID_FM = "current_play_list_contentid_fm";

    private static final String LOCATION_DATA = "location_data";

    private static final String CURRENT_PLAY_LIST_CONTENTID_IS_FM = "current_play_list_contentid_is_fm";

    private static final String CRBT_PALYER_PLAY_POSITION = "crbt_palyer_play_position";
    private static final String CHANGE_SKIN_NEW_ALERT = "change_skin_new_alert";

    private static final String SONG_LIST_LABLE_MARK = "song_list_lable_mark";

    private static final String PLAY_HIS_SONGLIST_CONTENTID = "play_his_songlist_contentid";
    private static final String PLAY_HIS_LIST_CONTENTID = "play_his_list_contentId";

    private static final String LAST_PLAY_MUSIC_TYPE = "last_play_music_type";
    private static final String LAST_PLAY_SONG_TYPE = "last_play_song_type";

    private static final String LAST_PLAY_HIS_LIST_CONTENTID = "last_play_his_list_contentId";

    private static final String AIUI_PLUGIN_DOWNLOAD = "aiui_plugin_download";
    private static final String AIUI_PLUGIN_INSTALLED = "aiui_plugin_installed";
    private static final String AIUI_AUTO_START_WITH_HEADPHONE = "aiui_auto_start_with_headphone";
    private static final String AIUI_VOLUME = "aiui_volume";
    private static final String AIUI_STOP_FOR_A_WHILE = "aiui_stop_for_a_while";
    private static final String AIUI_WAKE_UP = "aiui_wake_up";
    private static final String AIUI_VOICE_HEAD_SET_STATE = "aiui_voice_head_state";
    private static final String AIUI_PAGE_STATE = "aiui_voice_page_state";
    private static final String HAS_HEADPHONE_CONNECT = "has_headphone_connect";
    private static final String IS_NEED_AIUI_HINT_DIALOG = "is_need_aiui_hint_dialog";
    private static final String IS_NEED_AIUI_HINT_TIP = "is_need_aiui_hint_tip";
    private static final String AIUI_PLAY_FM_ID = "aiui_play_fm_id";

    private static final String IS_LAUNCH_NETWORK_NOTE = "MoblieMusic42.launch.network";

    private static final String MIGU_PAY_SWITCH = "migu_pay_switch";
    private static final String MIGU_PAY_FLAG = "migu_pay_flag";
    private static final String PRIVATE_FM_UPDATE_TIME = "private_fm_update_time";
    private static final String RIGHT_OPEN_TIPS = "right_open_tips";
    private static final String SET_CLOSE_CLOCK_FLAG = "set_close_clock_flag";
    private static final String SET_CLOSE_CLOCK_TIME = "set_close_clock_time";


    private static final String UNIFIED_USER_NAME = "unified_user_name";
    private static final String BEFORE_SSO_CACHE_UNIFIED_USER_NAME = "before_sso_cache_unified_user_name";

    private static final String BAND_PHONE_NUM = "band_phone_num";

    private static final String MIGU_4G_LISTEN_TYPE = "migu_4g_listen_type";
    private static final String MIGU_WIFI_LISTEN_TYPE = "migu_wifi_listen_type";

    private static String LOCAL_MUSIC_CACHE_LIMIT = "local_music_cache_limit";

    private static final String PLAYER_STATE_SONG = "player_state_song";
    private static final String PLAYER_STATE_SONG_GROUPCODE = "player_state_song_groupcode";
    private static final String PLAYER_STATE_DUR_TIME = "player_state_dur_time";
    private static final String PLAYER_STATE_TIME = "player_state_time";

    private static final String LISTEN_TIME_STATISTICS = "listen_time_statistics";
    private static final String LISTEN_SONGS_STATISTICS = "listen_songs_statistics";
    private static final String EQUALIZER_FUNCTION_FLAG = "equalizer_function_flag";
    private static final String LOCAL_SONGLIST_CONTENTID = "local_songlist_contentid";
    private static final String DOWN_SONGLIST_CONTENTID = "down_songlist_contentid";

    private static final String OPEN_FM_PAGE = "open_fm_page";

    private static final String lOCAL_SORT_BY_TIME = "local_sort_by_time";

    private static final String IMSI = "migu_imsi";
    private static final String IMEI = "migu_imei";

    private static final String GROUP_TWO_REFRESH = "group_two_refresh";

    private static final String GROUP_TWO_NOW_PAGE = "group_two_now_page";
    private static final String USER_SELECT_DOWN_ACTION = "user_down_action";

    private static final String BASE_MENUS = "base_menus";

    private static final String EQUALIZER_VALUE = "MoblieMusic42.equalizer.value";
    private static final String EQUALIZER_VALUE_FLAG = "MoblieMusic42.equalizer.value.flag";
    private static final String EQUALIZER_VALUE_OPEN = "MoblieMusic42.equalizer.value.open";

    private static final String SERVER_RELEASE = "server_release";
    private static final String SERVER_EDITOR = "server_edit";
    private static final String FIRST_SCAN_SONGS = "first_scan_songs";

    private static final String SONG_CACHE_SIZE = "recent_song_cache_size";

    private static final String TODAY_START_LISTEN_SONG_TIME = "today_start_listen_song_time";
    private static final String USE_START_TIME = "use_start_time";
    private static final String USE_BACK_START_TIME = "use_back_start_time";
    private static final String RUN_END_TIME = "run_end_time";

    private static final String IS_PERMIT_GEO_LOCATION = "MoblieMusic42.geo.location";

    private static final String START_GET_AUDIO_FILE_TIME = "start_get_audio_file_time";

    private static String IS_FIRST_SLIDE_SWITCH_SONG = "is_first_slide_switch_song";//播放器第一次左右滑动切歌
    private static String IS_FIRST_SLIDE_DOWNWARD_CLOSE = "is_first_slide_downward_close";
    private static String IS_FIRST_CLICK_TO_LYRICS_DETAILS = "is_first_click_to_lyrics_details";
    private static String IS_FIRST_CLICK_TO_FULL_PLAYER = "is_first_click_to_full_player";

    private static String IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE = "is_first_long_click_to_lyrics_make";

    private static String FLOW_TIPS_IS_OPEN = "flow_tips_is_open";
    private static final String IS_FIRST_CHINAMOBILE_ICON = "is_first_chinamobile_icon";
    private static final String HAS_FOUND_WIMO_DEVICE = "has found wimo device";
    private static final String HAS_OBTAINED_FLOW_LEVEL = "has_obtained_flow_level";

    private static final String MORE_GPRS_VOICE_QUALITY = "more_gprs_voice_quality";
    private static final String MORE_WLAN_NORMAL_VOICE_QUALITY = "more_wlan_normal_voice_quality";
    /**
     * In-memory copy of the MORE_WIMO_ABOUT_ON setting. A Boolean rather than a boolean is used so
     * that null can mean not yet read, which a primitive false could not express.
     */
    private static Boolean sWimoStatus = null;
    /**
     * Kept only in memory: it is true each time the class loads and no code here writes it to a
     * preference file, so a change is lost when the process ends.
     */
    private static boolean isMVOnlyWiFiCanPlay = true;
    /**
     * Same lifetime as the MV flag above: set only through its static setter, reset to true on
     * every fresh class load.
     */
    private static boolean isConcertOnlyWiFiCanPlay = true;

    private static final String MV_ONLY_WIFI_CAN_PLAY = "mv only wifi can play";
    private static final String CONCERT_ONLY_WIFI_CAN_PLAY = "concert only wifi can play";

    private static final String MORE_LYRICS_ALWAYS_ON = "more_lyrics_always_on";
    private static final String SHOW_DANMU_SEND_BARRAGE = "danmu_send_barrage";
    private static final String MORE_WIMO_ABOUT_ON = "more_wimo_about_on";
    private static final String MORE_LOCK_SCREEN_ON = "more_lock_screen_on";
    private static final String MORE_night_mode = "more_night_mode";

    private static final String MORE_MESSAGE_ACTIVITY = "more_message_activity";
    private static final String MORE_MESSAGE_ATTENTION = "more_message_attention";
    private static final String MORE_MESSAGE_ZAN = "more_message_zan";
    private static final String MORE_MESSAGE_SONGLIST = "more_message_songlist";

    private static final String MORE_OUT_SHAKE_SONG = "more_out_shake_song";
    private static final String MORE_OUT_HEADPHONE_CTRL = "more_out_headphone_ctrl";
    private static final String MORE_SET_DLNA_OPEN = "more_set_dlna_open";
    private static final String MORE_DLNA_USED = "more_dlna_used";
    private static final String MORE_DLNA_SET_CLICKED = "more_dlna_set_clicked";
    private static final String MORE_OUT_MPLAY = "more_out_mplay";

    private static final String MORE_WIFI_AUTO_DOWNLOAD = "more_wifi_auto_download";
    private static final String MORE_OUT_EAR_PHONE_PAUSE = "more_out_ear_phone";
    private static final String MORE_DOWNLOAD_CARD = "more_download_card";

    private static final String MORE_DOWNLAOD_NOT_WLAN_FLOW_WARM_ON = "more_downlaod_not_wlan_flow_warm_on";
    private static final String MORE_LISTEN_NOT_WLAN_FLOW_WARM_ON = "more_listen_not_wlan_flow_warm_on";
    private static final String MORE_DOWNLOAD_SKIN_WLAN_FLOW_WARM_ON = "more_download_skin_wlan_flow_warm_on";
    private static final String MORE_MV_NOT_WLAN_FLOW_WARM_ON = "more_mv_not_wlan_flow_warm_on";
    private static final String MORE_CONCERT_NOT_WLAN_FLOW_WARM_ON = "more_concert_not_wlan_flow_warm_on";
    private static final String MORE_LISTEN_NOT_WLAN_SQ_FLOW_WARM_ON = "more_listen_not_wlan_sq_flow_warm_on";
    private static final String MORE_PUSH_MESSAGE = "more_push_message";
    private static final String MORE_ONLY_WIFI_NET = "more_only_wifi_net";

    private static final String MORE_READ_CONTACTS = "more_read_contacts";
    private static final String MORE_LOCATION = "more_location";

    private static final String CONCERT_OPEN_VIP = "concert_open_vip";

    private static final String FLOWLEFT_TIPS_PERCENT = "flowleft_tips_percent";

    private static final String FLOW_LEFT_TIPS = "flowleft_tips";

    public static final String SIGN = "sign";

    private static final String BAIDU_CITY = "baidu_city";
    private static final String BAIDU_LONGITUDE_LATITUDE = "baidu_longitude_latitude";
    private static final String BAIDU_PROVINCE = "baidu_province";
    private static final String CMS_AD = "cms_ad";
    private static final String COLORRING_MORECLICK_FROM = "color_ring_from";
    private static final String CURRENT_TIME = "current_time";
    private static final String DESK_LRC_FONT_COLOR = "desk_lrc_font_color";
    private static final String DESK_LRC_FONT_SIZE = "desk_lrc_font_size";
    private static final String DESK_LRC_LOCK_STATE = "desk_lrc_lock_state";
    private static final String DESK_LRC_POS = "desk_lrc_pos";
    private static final String DESK_LRC_SWITCH = "desk_lrc_switch";
    private static final String FREE_HOST_ADDRESS = "free_host_address";
    private static final String SONG_DOWNLOAD_DURATION = "song_download_duration";
    private static final String TRC_LRC_SWITCH = "trc_lrc_switch";

    /**
     * commit writes to disk synchronously and blocks the calling thread until done;
     * getFlowTipsIsOpen reads true when this setter has never run.
     */
    public static void setFlowTipsIsOpen(boolean isOpen) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(FLOW_TIPS_IS_OPEN, isOpen).commit();
    }

    public static boolean getFlowTipsIsOpen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FLOW_TIPS_IS_OPEN, true);
    }

    /**
     * The obtained-level flag defaults to false, so a reader sees false until this stores true.
     */
    public static void setHasObtainedFlowLevel(boolean obtained) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(HAS_OBTAINED_FLOW_LEVEL, obtained).commit();
    }

    public static boolean getObtainedFlowLevel() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_OBTAINED_FLOW_LEVEL, false);
    }

    /**
     * These first-gesture flags all read false when unset, so a caller sees false until one of
     * these setters writes true for that gesture.
     */
    public static void setIsFirstClickToFullPlayer(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_CLICK_TO_FULL_PLAYER, value).commit();
    }

    public static boolean getIsFirstClickToFullPlayer() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_CLICK_TO_FULL_PLAYER, false);
    }


    public static void setIsFirstLongClickToLyricsMake(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE, value).commit();
    }

    public static boolean getIsFirstLongClickToLyricsMake() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE, false);
    }

    public static void setIsFirstSlideDownwardClose(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_SLIDE_DOWNWARD_CLOSE, value).commit();
    }

    public static boolean getIsFirstSlideDownwardClose() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_SLIDE_DOWNWARD_CLOSE, false);
    }

    public static void setIsFirstSlideSwitchSong(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_SLIDE_SWITCH_SONG, value).commit();
    }

    public static boolean getIsFirstSlideSwitchSong() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_SLIDE_SWITCH_SONG, false);
    }

    public static void setIsFirstClickToLyricsDetails(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_CLICK_TO_LYRICS_DETAILS, value).commit();
    }

    public static boolean getIsFirstClickToLyricsDetails() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_CLICK_TO_LYRICS_DETAILS, false);
    }

    /**
     * Start and back readings are two separate long keys, each reading 0 when unset; nothing here
     * relates them, so any interval between them is computed by callers.
     */
    public static void setCodeSystemclockStart(long value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CODE_SYSTEMCLOCK_START, value).commit();
    }

    public static long getCodeSystemclockStart() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CODE_SYSTEMCLOCK_START, 0);
    }

    public static void setCodeSystemclockBack(long value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CODE_SYSTEMCLOCK_BACK, value).commit();
    }

    public static long getCodeSystemclockBack() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CODE_SYSTEMCLOCK_BACK, 0);
    }

    /**
     * Stored as given; getConstantChannelValue returns an empty string when nothing was saved.
     */
    public static void setConstantChannelValue(String result) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CONSTANT_CHANNEL_VALUE, result).commit();
    }

    public static String getConstantChannelValue() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CONSTANT_CHANNEL_VALUE, "");
    }

    /**
     * Meant for CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI_GEDAN (1) or _ZHUANJI (2), though any int is
     * stored unchecked; the getter below returns -1 when nothing was written, a value neither
     * constant uses.
     */
    public static void setCurrentDetailTypeGedanOrZhuanji(int value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI, value).commit();
    }

    public static int getCurrentDetailTypeGedanOrZhuanjiGedan() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CURRENT_DETAIL_TYPE_GEDAN_OR_ZHUANJI, -1);
    }

    /**
     * The upload, send-phone and voice-type setters below each store one string in the main file;
     * their getters return an empty string when unset.
     */
    public static void setCurrentUploadDiyRing(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_UPLOAD_DIY_RING, value).commit();
    }

    public static String getCurrentUploadDiyRing() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_UPLOAD_DIY_RING, "");
    }

    /**
     * Private so the class is used only through its static members and never instantiated.
     */
    private MiguSharedPreferences() {
    }

    public static void setCurrentSendCailingPhone(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_SEND_CAILING_PHONE, value).commit();
    }

    public static String getCurrentSendCailingPhone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_SEND_CAILING_PHONE, "");
    }

    public static void setCurrentDownloadSongVoiceType(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_DOWNLOAD_SONG_VOICE_TYPE, value).commit();
    }

    public static String getCurrentDownloadSongVoiceType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_DOWNLOAD_SONG_VOICE_TYPE, "");
    }

    /**
     * getCurrentPlayIndex returns -1 when unset, which is not a valid list position, so a caller
     * can tell that no index was saved.
     */
    public static void setCurrentPlayIndex(int value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(CURRENT_PLAY_INDEX, value).commit();
    }

    public static int getCurrentPlayIndex() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CURRENT_PLAY_INDEX, -1);
    }

    /**
     * Uses CURRENT_PLAY_LIST_CONTENTID_FM, a key separate from the one setCurrentPlayListContentid
     * writes, so the FM and normal list ids are saved side by side.
     */
    public static void setFMplay(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_PLAY_LIST_CONTENTID_FM, value)
                .commit();
    }

    public static String getFMplay() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_PLAY_LIST_CONTENTID_FM, "");
    }

    public static void setLocationData(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOCATION_DATA, value).commit();
    }

    public static String getLocationData() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOCATION_DATA, "");
    }

    /**
     * Paired with setFMplay: this boolean records which of the two saved list ids is current,
     * reading false when unset.
     */
    public static void setFMCurrentIs(boolean isFM) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(CURRENT_PLAY_LIST_CONTENTID_IS_FM, isFM)
                .commit();
    }

    public static boolean getFMCurrentIs() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(CURRENT_PLAY_LIST_CONTENTID_IS_FM,
                false);
    }

    /**
     * Uses apply: the value is visible in memory at once, so a getter right after sees it, while
     * the disk write happens later without blocking the caller.
     */
    public static void setCrbtPosition(int value) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(CRBT_PALYER_PLAY_POSITION, value);
        editor.apply();
    }

    public static int getCrbtPosition() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CRBT_PALYER_PLAY_POSITION, 0);
    }

    public static void setConcertOpenVip(String status) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(CONCERT_OPEN_VIP, status);
        editor.apply();
    }

    /**
     * Reads through SPUtils.get instead of opening PREFS_NAME directly, and String.valueOf turns
     * whatever that returns into text, so a null result becomes the four-letter string "null"
     * rather than null.
     */
    public static String getConcertOpenVip() {
        return String.valueOf(SPUtils.get(mApp,CONCERT_OPEN_VIP,""));
    }

    /**
     * getFlowLeft falls back to 100 when nothing has been saved.
     */
    public static void setFlowLeft(int flow) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(FLOW_LEFT, flow);
        editor.apply();
    }

    /**
     * The percent is kept as a string, not a number; getFlowLeftTipsPercent returns an empty
     * string when unset.
     */
    public static void setFlowleftTipsPercent(String value) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOWLEFT_TIPS_PERCENT, value);
        editor.apply();
    }

    public static String getFlowLeftTipsPercent() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOWLEFT_TIPS_PERCENT, "");
    }

    public static void setFlowLeftTips(boolean value) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FLOW_LEFT_TIPS, value);
        editor.apply();
    }

    public static boolean getFlowLeftTips() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FLOW_LEFT_TIPS, false);
    }

    public static int getFlowLeft() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(FLOW_LEFT, 100);
    }

    /**
     * Both sound box flags read false until set and are written with apply.
     */
    public static void setIsInstallSoundBox(boolean isInstallSoundBox) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_INSTALL_SOUNDBOX, isInstallSoundBox);
        editor.apply();
    }

    public static boolean getIsInstallSoundBox() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_INSTALL_SOUNDBOX, false);
    }

    public static void setNeedCheckUpdateSoundbox(boolean isNeedCheckUpdateSoundbox) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEED_CHECK_UPDATE_SOUNDBOX, isNeedCheckUpdateSoundbox);
        editor.apply();
    }

    public static boolean getNeedCheckUpdateSoundbox() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(NEED_CHECK_UPDATE_SOUNDBOX, false);
    }

    /**
     * The message and extra message are two independent string keys with empty defaults, each
     * written by its own apply.
     */
    public static void setFlowMessage(String message) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_MESSAGE, message);
        editor.apply();
    }

    public static String getFlowMessage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_MESSAGE, "");
    }

    public static void setFlowMessageExtra(String message) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_MESSAGE_EXTRA, message);
        editor.apply();
    }

    public static String getFlowMessageExtra() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_MESSAGE_EXTRA, "");
    }

    /**
     * The image and slide fields below are five independent string keys with empty defaults;
     * nothing writes them as a group, so between calls a reader can see a mix of old and new
     * values.
     */
    public static void setFlowImgurl(String result) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_IMGURL, result);
        editor.apply();
    }

    public static String getFlowImgurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_IMGURL, "");
    }

    public static void setFlowImgActionurl(String result) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_IMG_ACTIONURL, result);
        editor.apply();
    }

    public static String getFlowImgActionurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_IMG_ACTIONURL, "");
    }

    public static void setFlowSlideTitile(String result) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_TITILE, result);
        editor.apply();
    }

    public static String getFlowSlideTitile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_TITILE, "");
    }

    public static void setFlowSlideSubtitle(String result) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_SUBTITLE, result);
        editor.apply();
    }

    public static String getFlowSlideSubtitle() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_SUBTITLE, "");
    }

    public static void setFlowSlideLinkurl(String result) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_LINKURL, result);
        editor.apply();
    }

    public static String getFlowSlideLinkurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_LINKURL, "");
    }

    /**
     * Push client id stored as a plain string, read back as an empty string when unset.
     */
    public static void setGetuiPusuCid(String cid) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(GETUI_PUSU_CID, cid);
        editor.apply();
    }

    public static String getGetuiPusuCid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(GETUI_PUSU_CID, "");
    }

    /**
     * Stored exactly as passed; getUnifiedPayToken returns an empty string when nothing was saved.
     */
    public static void setUnifiedPayToken(String token) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(UNIFIED_PAY_TOKEN, token);
        editor.apply();
    }

    public static String getUnifiedPayToken() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(UNIFIED_PAY_TOKEN, "");
    }

    /**
     * getSkinFile falls back to a fixed default skin file name when no value was committed.
     */
    public static void setSkinFile(String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(SKIN_FILE_NAME, value);
        e.commit();
    }

    public static String getSkinFile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_FILE_NAME,
                "MobileMusicSkinDefault");
    }

    /**
     * getSkinName likewise falls back to a fixed default skin name when unset.
     */
    public static void setSkinName(String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(SKIN_USE_NAME, value);
        e.commit();
    }

    public static String getSkinName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_USE_NAME, "MiguWhite");
    }

    public static void setSkinList(String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(SKIN_LIST, value);
        e.commit();
    }

    public static String getSkinList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_LIST, "");
    }

    /**
     * The skin tip reads true until this stores false.
     */
    public static void setSkinTip(boolean value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(SKIN_TIP, value);
        e.commit();
    }

    public static boolean getSkinTip() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SKIN_TIP, true);
    }

    /**
     * The caller's name is used as the raw key in the main file, so it shares that namespace with
     * every fixed key here; getSkinTemp falls back to a fixed default style label when the name is
     * missing.
     */
    public static void setSkinTemp(String name, String value) {
        SharedPreferences settings = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor e = settings.edit();

        e.putString(name, value);
        e.commit();
    }

    public static String getSkinTemp(String name) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(name, "默认风格");
    }

    /**
     * Removes the key instead of writing an empty value, so getSkinTemp returns its default label
     * again afterwards.
     */
    public static void delSkinTemp(String name) {
        SharedPreferences settings = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor e = settings.edit();
        e.remove(name);
        e.commit();
    }

    public static void setIslogout(boolean islogout) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(USER_LOGOUT, islogout);
        e.commit();
    }

    /**
     * Reads false when setIslogout was never called.
     */
    public static boolean isLogout() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LOGOUT, false);
    }

    /**
     * One-time mobile-data permission flag, read back as false when unset.
     */
    public static void authorizationGprsOnceAccess(boolean authorization) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(GPRS_ONCE, authorization);
        e.commit();
    }

    public static boolean isAuthorizationGprsOnceAccess() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(GPRS_ONCE, false);
    }

    /**
     * Generic access to any boolean key in the main file with a fixed default of false; if the key
     * holds another type, the library throws ClassCastException.
     */
    public static boolean readBooleanSetting(String key) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void writeBooleanSetting(String key, boolean value) {
        SharedPreferences settings = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor settingsEditor = settings.edit();
        settingsEditor.putBoolean(key, value);
        settingsEditor.commit();
    }

    /**
     * Generic int write to any key in the main file; readIntegerSetting below reads it with a
     * caller-chosen default.
     */
    public static void writeIntegerSetting(String key, int value) {
        SharedPreferences settings = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor settingsEditor = settings.edit();
        settingsEditor.putInt(key, value);
        settingsEditor.commit();
    }

    public static int readIntegerSetting(String key, int defalut) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defalut);
    }

    /**
     * Reads the key formed by destype plus CACHTIME; an empty string means no cache time was saved
     * for that type.
     */
    public static String getCachTime(String destype) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(destype + CACHTIME, "");
    }

    public static void setCachTime(String destype, String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(destype + CACHTIME, value).commit();
    }

    /**
     * -1 marks that no month was stored, since no real month number is negative.
     */
    public static int getFlowMonthNumber() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(
                FLOW_STATIXTIC_OLD_MONTH_NUMBER, -1);
    }

    public static void setFlowMonthNumber(int month) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putInt(FLOW_STATIXTIC_OLD_MONTH_NUMBER, month);
        e.commit();
    }

    /**
     * Byte count kept as a long so large monthly totals do not overflow an int; reads 0 when
     * unset.
     */
    public static long getFlowThisMonthBytes() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(
                FLOW_STATIXTIC_THIS_MONTH_FLOW, 0);
    }

    public static void setFlowThisMonthBytes(long byteflow) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putLong(FLOW_STATIXTIC_THIS_MONTH_FLOW, byteflow);
        e.commit();
    }

    /**
     * Defaults to null, unlike getIMSI further down, which uses a different key and defaults to an
     * empty string; the two are not kept in step.
     */
    public static String getPhoneImsi() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PHONEIMSI, null);
    }

    public static void setPhoneImsi(String imsi) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(PHONEIMSI, imsi);
        e.commit();
    }

    /**
     * Feedback text defaults to null when none was saved.
     */
    public static String getFeedBackString() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FEEDBACKSTRING, null);
    }

    public static void setFeedBackString(String str) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(FEEDBACKSTRING, str);
        e.commit();
    }

    /**
     * The time step is stored as a string, not a long; getTokenTimeStep returns null when unset.
     */
    public static void setTokenTimeStep(String time) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(TOKENTIMESTEP, time);
        e.commit();
    }

    public static String getTokenTimeStep() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(TOKENTIMESTEP, null);
    }

    /**
     * The close-token text and the SERVER_CLOSE_TOKEN boolean are separate keys, each written on
     * its own.
     */
    public static String getCloseTokenString() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SERVER_CLOSE_TOKEN_STRING, null);
    }

    public static void setCloseTokenString(String str) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(SERVER_CLOSE_TOKEN_STRING, str);
        e.commit();
    }

    /**
     * Code-login time is a string defaulting to null; the login-type boolean beside it defaults to
     * false.
     */
    public static String getCodeLoginTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CODELOGINTIME, null);
    }

    public static void setCodeLoginTime(String time) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(CODELOGINTIME, time);
        e.commit();
    }

    public static boolean getCodeLogin() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ISCODELOGIN, false);
    }

    public static void setIsCodeLogin(boolean iscodelogin) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(ISCODELOGIN, iscodelogin);
        e.commit();
    }

    /**
     * Returns the stored account as-is when getDesUserOrPsw is false, and an empty string when
     * nothing is stored. Otherwise it decrypts the stored text with AES.decrypt and AES.S_AES_KEY.
     */
    public static String getAccount() {
        String result = null;
        String save = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACCOUNT, "");
        // The flag chooses the format for reading only; setAccount never consults it, so whoever
        // writes must already supply text AES.decrypt can read whenever the flag is on.
        if (getDesUserOrPsw()) {
            try {
                result = AES.decrypt(AES.S_AES_KEY, save);
            } catch (Exception e) {
                result = null;
            }
        } else {
            return save;
        }
        return result;
    }

    /**
     * Writes the string unchanged, with no encryption step; see getAccount for how it is read
     * back.
     */
    public static void setAccount(String account) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(ACCOUNT, account);
        e.commit();
    }

    /**
     * Generic string write to any key in the main file; getString below reads it back with a "0B"
     * default.
     */
    public static void putString(String key, String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(key, value);
        e.commit();
    }

    /**
     * A missing key returns "0B".
     */
    public static String getString(String key) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "0B");
    }

    /**
     * Flipping this flag does not rewrite the stored account or password, so values saved under
     * the old setting are read under the new one.
     */
    public static void setDesUserOrPsw(boolean isDes) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(B_USER_PSW_SAVE_DES, isDes);
        e.commit();
    }

    public static boolean getDesUserOrPsw() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(B_USER_PSW_SAVE_DES, false);
    }

    /**
     * Returns the key name, not a password; getPassword and setPassword both build their key from
     * it.
     */
    public static String getPWD() {
        return "MobileMusic42.password";
    }

    public static String getPrefsName() {
        return PREFS_NAME;
    }

    /**
     * Same branch as getAccount: it decrypts only when getDesUserOrPsw is true, returns null if
     * decryption throws, and otherwise returns the raw stored text, which is empty when unset.
     */
    public static String getPassword() {
        String result = null;
        String save = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(getPWD(), "");
        if (getDesUserOrPsw()) {
            try {
                result = AES.decrypt(AES.S_AES_KEY, save);
            } catch (Exception e) {
                result = null;
            }
        } else {
            return save;
        }
        return result;
    }

    /**
     * Stores the password text unchanged under the getPWD key.
     */
    public static void setPassword(String password) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(getPWD(), password);
        e.commit();
    }

    public static boolean getCloseToken() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SERVER_CLOSE_TOKEN, false);
    }

    /**
     * Boolean partner of setCloseTokenString; the two keys are written independently.
     */
    public static void setCloseToken(boolean flag) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(SERVER_CLOSE_TOKEN, flag);
        e.commit();
    }

    /**
     * Auto-login flag, read back as false when unset.
     */
    public static void setTokenLogin(boolean tokenlogin) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TOKEN_LOGIN, tokenlogin).commit();
    }

    public static boolean isTokenLogin() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TOKEN_LOGIN, false);
    }

    public static void setRadioChoosedTag(String choosedTag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(RADIO_TAG_CHOOSED, choosedTag)
                .commit();
    }

    public static void setActivityChoosedTag(String choosedTag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ACTIVITY_TAG_CHOOSED, choosedTag).commit();
    }

    /**
     * getActivityTagID returns -1 when unset, outside the range of ordinary ids.
     */
    public static void setActivityTagID(long choosedId) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(ACTIVITY_TAG_ID_CHOOSED, choosedId).commit();
    }

    public static long getActivityTagID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(ACTIVITY_TAG_ID_CHOOSED, -1);
    }

    /**
     * Same -1 default applies to the music list tag id read by getMusiclistTagID.
     */
    public static void setMusuclistTagID(long choosedId) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(MUSICLIST_TAG_ID_CHOOSED, choosedId).commit();
    }

    public static long getMusiclistTagID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(MUSICLIST_TAG_ID_CHOOSED, -1);
    }

    public static void setMusiclistChoosedTag(String choosedTag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(MUSICLIST_TAG_CHOOSED, choosedTag).commit();
    }

    /**
     * getMusiclistRankMode falls back to 2 when no mode was saved.
     */
    public static void setMusiclistRankMode(int rankMode) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MUSICLIST_RANK_MODE, rankMode).commit();
    }

    public static int getMusiclistRankMode() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MUSICLIST_RANK_MODE, 2);
    }

    /**
     * The current and last playlist ids are separate string keys, both empty when unset.
     */
    public static void setMusiclistID(String intString) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(MUSICLIST_PLAYLIST_ID, intString)
                .commit();
    }

    public static String getMusiclistID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MUSICLIST_PLAYLIST_ID, "");
    }

    public static void setLastMusiclistID(String intString) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(MUSICLIST_LAST_PLAYLIST_ID, intString).commit();
    }

    public static String getLastMusiclistID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MUSICLIST_LAST_PLAYLIST_ID, "");
    }

    public static void setRadioPlayerTitle(String title) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(RADIO_PLAYER_TITLE, title).commit();
    }

    /**
     * Written with apply, unlike the radio title and url setters around it, which commit
     * synchronously; getRadioId returns -1 when unset.
     */
    public static void setRadioId(int id) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(RADIO_ITEM_ID, id).apply();
    }

    public static int getRadioId() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(RADIO_ITEM_ID, -1);
    }

    public static void setRadioPlayerUrl(String url) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(RADIO_PLAYER_URL, url).commit();
    }

    /**
     * Defaults to null, not an empty string, when no url was saved.
     */
    public static String getRadioPlayerUrl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(RADIO_PLAYER_URL, null);
    }

    public static String getAmberSid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AMBER_SEARCH_SID, "");
    }

    public static String getAmberObj() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AMBER_SEARCH_OBJECT, "");
    }

    /**
     * Never warns on WLAN. Always warns when the stored time is 0, which is both the unset default
     * and the value setDownloadFlowWarning(true) writes. Otherwise it warns only once the stored
     * hour is more than 12 hours old.
     */
    public static boolean isNeedDownloadFlowWarning() {
        if (NetUtil
                .checkNetWork() == NetUtil.NET_TYPE_WLAN) {
            return false;
        }
        // 0 is the reset marker as well as the default for a missing key, so both mean the warning
        // is due.
        long g = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(DOWNLOADFLOWWARNING, 0);
        if (g == 0) {
            return true;
        }

        // the yyyyMMddHH stamps are parsed back and compared as counts of whole hours
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        // Formatting down to the hour drops the minutes: a time stored at 10:59 and a check at
        // 23:00 count as 13 hours, although only about 12 hours passed.
        String sf1 = ft.format(System.currentTimeMillis());
        String sf2 = ft.format(g);
        try {
            // Any parse error drops into the catch and the method returns true.
            long h1 = ft.parse(sf1).getTime() / 3600000L;
            long h2 = ft.parse(sf2).getTime() / 3600000L;
            // This is a difference of hours. A stored hour of 10 and a current hour
            // of 23 give 13, so the warning is due. Hours 10 and 22 give 12, so it stays
            // suppressed.
            return h1 - h2 > 12;
        } catch (Exception e) {
        }

        // Reached only when one of the parse calls throws, so an unreadable timestamp errs toward
        // showing the warning.
        return true;
    }

    /**
     * true clears the suppression by storing 0, so the next check warns; false stores the current
     * time, silencing the warning until more than 12 hours have passed.
     */
    public static void setDownloadFlowWarning(boolean flag) {
        long value = flag ? 0 : System.currentTimeMillis();
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(DOWNLOADFLOWWARNING, value).commit();
    }

    /**
     * Same decision as isNeedDownloadFlowWarning, applied to the FLOWWARNING timestamp: a value
     * stored at 22:00 and a check at 11:00 the next day give 13 hours, so the warning is due
     * again.
     */
    public static boolean isNeedFlowWarning() {
        if (NetUtil
                .checkNetWork() == NetUtil.NET_TYPE_WLAN) {
            return false;
        }
        long g = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(FLOWWARNING, 0);
        if (g == 0) {
            return true;
        }

        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHH");
        String sf1 = ft.format(System.currentTimeMillis());
        String sf2 = ft.format(g);
        try {
            long h1 = ft.parse(sf1).getTime() / 3600000L;
            long h2 = ft.parse(sf2).getTime() / 3600000L;
            return h1 - h2 > 12;
        } catch (Exception e) {
        }

        return true;
    }

    /**
     * Mirrors setDownloadFlowWarning for the general warning: true writes 0 to reset, false
     * records the current time to suppress.
     */
    public static void setFlowWarning(boolean flag) {
        long value = flag ? 0 : System.currentTimeMillis();
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(FLOWWARNING, value).commit();
    }

    /**
     * A missing or empty value gives a new empty ArrayList. Otherwise Gson rebuilds List<T> from
     * the stored JSON, with TypeToken.getParameterized supplying the element class that erasure
     * would otherwise lose. Malformed JSON makes Gson throw, and nothing here catches it.
     */
    public static <T> List<T> getListJson(String key, Class<T> clazz) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<T> list = new ArrayList<>();
        String json = sharedpreferences.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return list;
        }

        Gson gson = new Gson();
        list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());


        return list;
    }

    /**
     * A null or empty list returns without writing, so a previously stored list stays in place;
     * passing an empty list cannot clear the key, clearObject has to be used for that.
     */
    public static <T> void putListJson(String key, List<T> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = gson.toJson(datas);
        Editor editor = sharedpreferences.edit();
        editor.putString(key, strJson);
        editor.commit();
    }

    /**
     * Menus are written with apply and read back as an empty string when unset.
     */
    public static void setBaseMenus(String menus) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(BASE_MENUS, menus).apply();
    }

    public static String getBaseMenus() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BASE_MENUS, "");
    }

    /**
     * Lyrics-always-on reads false until set.
     */
    public static void setLyricsAlwaysOn(boolean isOn) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_LYRICS_ALWAYS_ON, isOn).commit();
    }

    public static boolean getLyricsAlwaysOn() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_LYRICS_ALWAYS_ON, false);
    }

    /**
     * Updates the in-memory cache as well as the file; a write to MORE_WIMO_ABOUT_ON through any
     * other path, such as writeBooleanSetting, would leave sWimoStatus stale until the process
     * restarts.
     */
    public static void setWiMoAbout(boolean isOn) {
        sWimoStatus = isOn;
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_WIMO_ABOUT_ON, isOn).commit();
    }

    /**
     * The first call reads the file, defaulting to true, and caches the answer; later calls return
     * the cache without touching the file.
     */
    public static boolean getWiMoAbout() {
        final SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (null != sWimoStatus) {
            return sWimoStatus;
        }
        sWimoStatus = sharedPreferences.getBoolean(MORE_WIMO_ABOUT_ON, true);
        return sWimoStatus;
    }

    /**
     * A one-way switch: it only ever writes false, and isShowSendBarrage reads true until this has
     * run.
     */
    public static void hideSendBarrage() {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SHOW_DANMU_SEND_BARRAGE, false).apply();
    }

    public static boolean isShowSendBarrage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SHOW_DANMU_SEND_BARRAGE, true);
    }

    /**
     * The key is the prefix followed by the version text, so a version of "x" is stored under
     * SHOW_UPDATE_DIALOG_COUNT + "x"; a count for one version never affects another.
     */
    public static void setShowUpdateDialogCount(String version, int count) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(SHOW_UPDATE_DIALOG_COUNT + version, count).commit();
    }

    public static int getShowUpdateDialogCount(String version) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SHOW_UPDATE_DIALOG_COUNT + version,
                0);
    }

    /**
     * Uses the same per-version key pattern as the count, with a long time value.
     */
    public static void setShowUpdateDialogTime(String version, long countTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(SHOW_UPDATE_DIALOG_TIME + version, countTime).commit();
    }

    /**
     * Returns a boxed Long from the primitive getLong, with 0 when no time was stored for that
     * version.
     */
    public static Long getShowUpdateDialogTime(String version) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(SHOW_UPDATE_DIALOG_TIME + version,
                0);
    }

    /**
     * Lock screen reads true when unset, night mode false.
     */
    public static void setLockScreen(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_LOCK_SCREEN_ON, on).commit();
    }

    public static boolean getLockScreen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_LOCK_SCREEN_ON, true);
    }

    public static void setNightMode(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_night_mode, on).commit();
    }

    public static boolean getNightMode() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_night_mode, false);
    }

    /**
     * The four message flags below each read false until their setter stores true.
     */
    public static void setMessageActivity(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ACTIVITY, on).commit();
    }

    public static boolean getMessageActivity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ACTIVITY, false);
    }

    public static void setMessageAttention(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ATTENTION, on)
                .commit();
    }

    public static boolean getMessageAttention() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ATTENTION, false);
    }

    public static void setMessageZan(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ZAN, on).commit();
    }

    public static boolean getMessageZan() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ZAN, false);
    }

    public static void setMessageSongList(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_SONGLIST, on).commit();
    }

    public static boolean getMessageSongList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_SONGLIST, false);
    }

    /**
     * Wake-up flag defaults to false.
     */
    public static void setAIUIWakeUp(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_WAKE_UP, on).commit();
    }

    public static boolean getAIUIWakeUp() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_WAKE_UP, false);
    }

    /**
     * Records the plugin download state, separate from the installed flag below, so a plugin can
     * be downloaded but not yet installed.
     */
    public static void setAIUIPluginIsDownload(boolean isDownload) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AIUI_PLUGIN_DOWNLOAD, isDownload).commit();
    }

    /**
     * Headset state as last written by setAIUIHeadSetInsertedState; it reads false when never set.
     */
    public static boolean getAIUIHeadSetInsertedState() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_VOICE_HEAD_SET_STATE, false);
    }

    public static void setAIUIHeadSetInsertedState(boolean isPlugined) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AIUI_VOICE_HEAD_SET_STATE, isPlugined).commit();
    }

    /**
     * Page state defaults to false when unset.
     */
    public static boolean getAIUIPageState() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_PAGE_STATE, false);
    }

    public static void setAIUIPluginInstalled(boolean installed) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AIUI_PLUGIN_INSTALLED, installed).commit();
    }

    public static boolean getAIUIPluginInstalled() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_PLUGIN_INSTALLED, false);
    }

    public static void setAIUIAutoStartWithHeadphone(boolean isAuto) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AIUI_AUTO_START_WITH_HEADPHONE, isAuto).commit();
    }

    public static boolean getAIUIAutoStartWithHeadphone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_AUTO_START_WITH_HEADPHONE,
                false);
    }

    /**
     * The hint dialog and hint tip flags both read true until a setter stores false.
     */
    public static void setHasAiuiHintDialog(boolean hasHintDialog) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NEED_AIUI_HINT_DIALOG, hasHintDialog).commit();
    }

    public static boolean getHasAiuiHintDialog() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_AIUI_HINT_DIALOG, true);
    }

    /**
     * Last recorded headphone connection, false when never written.
     */
    public static void setHasHeadphoneConnect(boolean connected) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(HAS_HEADPHONE_CONNECT, connected).commit();
    }

    public static boolean getHasHeadphoneConnect() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_HEADPHONE_CONNECT,
                false);
    }

    public static void setIsNeedAiuiHintTip(boolean isNeed) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_NEED_AIUI_HINT_TIP, isNeed)
                .commit();
    }

    public static boolean getIsNeedAiuiHintTip() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_AIUI_HINT_TIP, true);
    }

    /**
     * hasSetAiuiVolume treats any value not above 0 as unset, so saving 0 looks the same as never
     * saving.
     */
    public static void saveAIUIVolume(int volume) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(AIUI_VOLUME, volume).commit();
    }

    public static int getAIUIVolume() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AIUI_VOLUME, 0);
    }

    public static boolean hasSetAiuiVolume() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AIUI_VOLUME, 0) > 0;
    }

    public static void setAIUIIsStopForAWhile(boolean isStop) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AIUI_STOP_FOR_A_WHILE, isStop).commit();
    }

    public static boolean getAIUIIsStopForAWhile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_STOP_FOR_A_WHILE, false);
    }

    /**
     * FM id stored as a string, empty when unset.
     */
    public static void setAIUIPlayFM(String fmid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(AIUI_PLAY_FM_ID, fmid).commit();
    }

    public static String getAIUIPlayFM() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AIUI_PLAY_FM_ID, "");
    }

    /**
     * Shake-to-switch reads false when unset, headphone control reads true.
     */
    public static void setShakeSong(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_OUT_SHAKE_SONG, on).commit();
    }

    public static boolean getShakeSong() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_OUT_SHAKE_SONG, false);
    }

    public static void setHeadponeCtrl(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_OUT_HEADPHONE_CTRL, on)
                .commit();
    }

    public static boolean getHeadponeCtrl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_OUT_HEADPHONE_CTRL, true);
    }

    /**
     * DLNA open reads true when unset; the used and clicked flags below read false.
     */
    public static void setDlnaOpen(boolean isOpen) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_SET_DLNA_OPEN, isOpen).commit();
    }

    public static boolean getDlnaOpen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_SET_DLNA_OPEN, true);
    }

    /**
     * One-way marker: only ever writes true, with no way here to set it back.
     */
    public static void setDlnaUsed() {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_DLNA_USED, true).commit();
    }

    public static boolean isDlnaUsed() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_DLNA_USED, false);
    }

    /**
     * Same one-way pattern as setDlnaUsed for the settings-clicked marker.
     */
    public static void setDlnaSetClicked() {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_DLNA_SET_CLICKED, true)
                .commit();
    }

    public static boolean isDlnaSetClicked() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_DLNA_SET_CLICKED, false);
    }

    /**
     * Uses the per-user file from getSharePreferencesName, rebuilt from the current uid at each
     * call, so each user keeps a separate value and a change of user switches files; it reads true
     * when unset.
     */
    public static void setMplay(boolean on) {
        mApp.getSharedPreferences(getSharePreferencesName(), Context.MODE_PRIVATE).edit().putBoolean(MORE_OUT_MPLAY, on)
                .commit();
    }

    public static boolean getMplay() {
        return mApp.getSharedPreferences(getSharePreferencesName(), Context.MODE_PRIVATE).getBoolean(MORE_OUT_MPLAY,
                true);
    }

    /**
     * Wi-Fi auto-download reads false when unset, while ear-phone pause reads true.
     */
    public static void setWifiAutoDown(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_WIFI_AUTO_DOWNLOAD, on)
                .commit();
    }

    public static boolean getWifiAutoDown() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_WIFI_AUTO_DOWNLOAD, false);
    }

    public static void setOutEarPhonePause(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_OUT_EAR_PHONE_PAUSE, on)
                .commit();
    }

    public static boolean getOutEarPhonePause() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_OUT_EAR_PHONE_PAUSE, true);
    }

    /**
     * Stored in the per-user file like setMplay, so each uid keeps its own card index; it reads 0
     * when unset.
     */
    public static void setDownloadSdcard(int index) {
        mApp.getSharedPreferences(getSharePreferencesName(), Context.MODE_PRIVATE).edit()
                .putInt(MORE_DOWNLOAD_CARD, index).commit();
    }

    public static int getDownloadSdcard() {
        return mApp.getSharedPreferences(getSharePreferencesName(), Context.MODE_PRIVATE).getInt(MORE_DOWNLOAD_CARD, 0);
    }

    /**
     * Push message reads true when unset, contact reading false.
     */
    public static void setPushMessage(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_PUSH_MESSAGE, on).commit();
    }

    public static boolean getPushMessage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_PUSH_MESSAGE, true);
    }

    public static void setReadContacts(boolean shouldRead) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_READ_CONTACTS, shouldRead)
                .commit();
    }

    public static boolean getReadContacts() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_READ_CONTACTS, false);
    }

    /**
     * getGprsVoiceQuality falls back to 0x01 when unset.
     */
    public static void setGprsVoiceQuality(int voiceQuality) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MORE_GPRS_VOICE_QUALITY, voiceQuality)
                .commit();
    }

    public static int getGprsVoiceQuality() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MORE_GPRS_VOICE_QUALITY, 0x01);
    }

    /**
     * The tag is the raw key in the main file, so each caller-chosen tag keeps its own quality
     * value.
     */
    public static void setWlanMemberVoiceQuality(String tag, int voiceQuality) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(tag, voiceQuality).commit();
    }

    /**
     * Only a stored 0x02 under the tag is returned as is; any other value, including the 0x01
     * default, falls back to the general WLAN quality. With the tag at 0x01 and the normal setting
     * at 0x03, the result is 0x03.
     */
    public static int getWlanMemberVoiceQuality(String tag) {
        int result = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(tag, 0x01);
        if (result == 0x02) {
            return result;
        }
        return getWlanNormalVoiceQuality();
    }

    public static void setWlanNormalVoiceQuality(int voiceQuality) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(MORE_WLAN_NORMAL_VOICE_QUALITY, voiceQuality).commit();
    }

    /**
     * Also defaults to 0x01, so with neither key written getWlanMemberVoiceQuality returns 0x01 as
     * well.
     */
    public static int getWlanNormalVoiceQuality() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MORE_WLAN_NORMAL_VOICE_QUALITY, 0x01);
    }

    /**
     * The 30-minute scan flag reads true when unset.
     */
    public static void setScan30m(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SCAN_30_M, on).commit();
    }

    public static boolean getScan30m() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SCAN_30_M, true);
    }

    /**
     * The nickname, icon url and type for the other login are separate string keys, each empty
     * when unset.
     */
    public static void setOtherLoginNike(String nike) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_NIKE, nike).commit();
    }

    public static String getOtherLoginNike() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_NIKE, "");
    }

    public static void setOtherLoginIconUrl(String IconUrl) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_ICON_URL, IconUrl)
                .commit();
    }

    public static String getOtherLoginIconUrl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_ICON_URL, "");
    }

    public static void setOtherLoginType(String loginType) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_TYPE, loginType)
                .commit();
    }

    public static String getOtherLoginType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_TYPE, "");
    }

    public static void setOtherLoginKey(String LoginKey) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_KEY, LoginKey).commit();
    }

    /**
     * Reads the main file first and falls back to the per-user file named by PREFS_NAME_ID only
     * when that value is null or empty; the fallback uses the uid captured when the class loaded.
     */
    public static String getOtherLoginKey() {
        String key = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_KEY, "");
        if (TextUtils.isEmpty(key)) {
            return mApp.getSharedPreferences(PREFS_NAME_ID, Context.MODE_PRIVATE).getString(LOGIN_OTHER_KEY, "");
        }
        return key;
    }

    /**
     * Reads false until set.
     */
    public static void setNotifyCheckUpdate(boolean check) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_NOTIFY_CHECK_UPDATE_CHOOSE, check)
                .commit();
    }

    public static boolean getNotifyCheckUpdate() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NOTIFY_CHECK_UPDATE_CHOOSE, false);
    }

    /**
     * Stored as a long; getAppDownLoadID returns 0 when no id was saved.
     */
    public static void setAppDownLoadID(long id) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(APP_DOWNLOAD_ID, id).commit();
    }

    public static long getAppDownLoadID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(APP_DOWNLOAD_ID, 0);
    }

    /**
     * Writes to a file named PREFS_NAME followed by the current app version (mode 0 is
     * MODE_PRIVATE), so after a version change the getter opens a new file and returns false
     * again.
     */
    public static void setIsSkipUserlead(boolean skip) {
        mApp.getSharedPreferences(PREFS_NAME + LoginUtil.getVersion(BaseApplication.getApplication()),
                0).edit().putBoolean(IS_NEED_USERLEAD, skip).commit();
    }

    public static boolean getIsSkipUserlead() {
        return mApp.getSharedPreferences(PREFS_NAME + LoginUtil.getVersion(BaseApplication.getApplication()),
                0).getBoolean(IS_NEED_USERLEAD, false);
    }

    /**
     * Reads the flag saved under any given version's file by the same naming rule, for example to
     * check what an earlier version recorded.
     */
    public static boolean getIsSkipUserleadByVersion(String version) {
        return mApp.getSharedPreferences(PREFS_NAME + version, Context.MODE_PRIVATE)
                .getBoolean(IS_NEED_USERLEAD, false);
    }

    public static void setVersionName(String name) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(VERSION_NAME, name).commit();
    }

    public static String getVersionName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(VERSION_NAME, "");
    }

    /**
     * Also per version, with the key IS_SKIP_LOAD_SKIN + "_" + key, so a key of "red" is stored as
     * "Skip.load.skin_red" in the current version's file.
     */
    public static void setIsSkipLoadSkin(String key, boolean skip) {
        mApp.getSharedPreferences(PREFS_NAME + LoginUtil.getVersion(BaseApplication.getApplication()),
                0).edit().putBoolean(IS_SKIP_LOAD_SKIN + "_" + key, skip).commit();
    }

    public static boolean getIsSkipLoadSkin(String key) {
        return mApp.getSharedPreferences(PREFS_NAME + LoginUtil.getVersion(BaseApplication.getApplication()),
                0).getBoolean(IS_SKIP_LOAD_SKIN + "_" + key, false);
    }

    public static void setCircleNew(boolean circlNew) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_CIRCLEVISIBLE, circlNew).commit();
    }

    public static boolean getCircleNew() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_CIRCLEVISIBLE, false);
    }

    /**
     * Unlike setIsSkipUserlead, this flag is kept in the main file, so it carries over across
     * version changes.
     */
    public static void setIsSkipNewerlead(boolean skip) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_NEED_NEWERLEAD, skip).commit();
    }

    public static boolean getIsSkipNewerlead() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_NEWERLEAD, false);
    }

    /**
     * The USER_LEAD flags below all read true until a setter stores false.
     */
    public static void setIsShowLeadOnline(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_ONLINE, isFirstTime)
                .commit();
    }


    public static boolean getIsShowLeadOnline() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_ONLINE, true);
    }

    public static void setIsShowLeadFavorite(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_FAVORITE, isFirstTime)
                .commit();
    }


    public static boolean getIsShowLeadFavorite() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_FAVORITE, true);
    }

    public static void setIsShowLeadMusicList(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_MUSIC_LIST, isFirstTime)
                .commit();
    }


    public static boolean getIsShowLeadMusicList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MUSIC_LIST, true);
    }

    public static void setIsShowLeadMv(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_MV, isFirstTime).commit();
    }


    public static boolean getIsShowLeadMv() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MV, true);
    }

    public static void setIsShowLeadSinger(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_SINGER, isFirstTime)
                .commit();
    }

    public static boolean getIsShowLeadMusicPlayer() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MUSICPLAYER, true);
    }

    public static void setIsShowLeadMusicPlayer(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_MUSICPLAYER, isFirstTime).commit();
    }

    public static boolean getIsShowLeadDiscoverMusic() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_DISCOVERMUISC, true);
    }

    public static void setIsShowLeadDiscoverMusic(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_DISCOVERMUISC, isFirstTime).commit();
    }

    public static boolean getIsShowXiangKan() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_Xiang_Kan, true);
    }

    public static void setIsShowXiangKan(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_Xiang_Kan, isFirstTime)
                .commit();
    }

    public static boolean getIsShowLeadSinger() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_SINGER, true);
    }

    public static void setIsShowLeadLrcShow(boolean isFirstTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_LEAD_LRCSHOW, isFirstTime)
                .commit();
    }

    public static boolean getIsShowLeadLrcShow() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_LRCSHOW, true);
    }

    /**
     * The private FM mode and the general play mode are separate int keys.
     */
    public static void setPrivateFmMode(int playMode) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(RPRIVATE_FM_PLAY_MODE, playMode).commit();
    }

    public static void setPlayMode(int repeatMode) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(PLAY_MODE, repeatMode).commit();
    }

    public static void setAddshortcut(boolean isAddshortcut) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_ADD_SHORTCUT, isAddshortcut).commit();

    }

    public static boolean getAddshortcut() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_ADD_SHORTCUT, false);
    }

    /**
     * Both share flags read true until set to false.
     */
    public static void setSinaShare(boolean is_select) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SINA_SHARE, is_select).commit();
    }

    public static boolean getSinaShare() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_SINA_SHARE, true);
    }

    public static void setTencentShare(boolean is_select) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_TENCENT_SHARE, is_select).commit();
    }

    public static boolean getTencentShare() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_TENCENT_SHARE, true);
    }

    /**
     * getDownAction returns -1 when unset.
     */
    public static void setDownAction(int type) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(USER_SELECT_DOWN_ACTION, type).commit();
    }

    public static int getDownAction() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(USER_SELECT_DOWN_ACTION, -1);
    }

    /**
     * Overwrites keyField in the separate search_history file with an empty string rather than
     * removing it, so a reader gets an empty string instead of its own default.
     */
    public static void clearSearchHistory() {
        mApp.getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().putString("keyField", "").commit();
    }

    /**
     * The player-state fields (content id, group code, duration, position, current flag) are
     * separate apply writes; each is in memory at once, but none is written together with the
     * others.
     */
    public static void setPlaySongContentid(String contentid) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PLAYER_STATE_SONG, contentid);
        editor.apply();
    }

    public static String getPlaySongContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAYER_STATE_SONG, "");
    }

    public static void setPlaySongGroupCode(String groupCode) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PLAYER_STATE_SONG_GROUPCODE, groupCode);
        editor.apply();
    }

    public static String getPlaySongGroupCode() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAYER_STATE_SONG_GROUPCODE, "");
    }

    /**
     * Duration and position are longs that read 0 when unset.
     */
    public static long getDurTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PLAYER_STATE_DUR_TIME, 0);
    }

    public static void setDurTime(long dur) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PLAYER_STATE_DUR_TIME, dur);
        editor.apply();
    }

    public static long getPlayTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PLAYER_STATE_TIME, 0);
    }

    public static void setPlayTime(long playTime) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(PLAYER_STATE_TIME, playTime);
        editor.apply();
    }

    public static void setPlayCurrentFlag(String play) {
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PLAYER_STATE_CURRENT_FLAG, play);
        editor.apply();
    }

    public static String getPlayCurrentFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAYER_STATE_CURRENT_FLAG, "");
    }

    /**
     * getChargeSelect returns 0 when unset.
     */
    public static void setChargeSelect(int paySelect) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putInt(CHARGE_SELECT, paySelect);
        e.commit();
    }

    /**
     * The recommendation page number reads 0 when unset.
     */
    public static int getRmdReqPage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(RMD_REQUEST_PAGE, 0);
    }

    public static void setRmdReqPage(int reqPage) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putInt(RMD_REQUEST_PAGE, reqPage);
        e.commit();
    }

    public static int getChargeSelect() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CHARGE_SELECT, 0);
    }

    /**
     * Scan-complete flag, false until set.
     */
    public static void setScanStatus(boolean isCmp) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SCAN_CMP, isCmp).commit();
    }

    public static boolean getScanStatus() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_SCAN_CMP, false);
    }

    /**
     * Popup-singer flag defaults to false.
     */
    public static boolean isPopupSingerFocus() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(POPUP_SINGER_FOCUS, false);
    }

    public static void setIsPopupSingerFocus(boolean isPopupSingerFocus) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(POPUP_SINGER_FOCUS, isPopupSingerFocus).commit();
    }

    /**
     * The key is listId plus MUSICLISTSYNCPUBLISHTIMESUFFIX, so list "123" is stored as
     * "123_musiclist".
     */
    public static void setMineMusiclistPublishTime(String listId, String time) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedpreferences.edit().putString(listId + MUSICLISTSYNCPUBLISHTIMESUFFIX, time).commit();
    }

    /**
     * Resets every playlist and favorite publish time in the main file to "1970" by matching key
     * suffixes.
     */
    public static void clearSyncTime() {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> keys = sharedpreferences.getAll().keySet();
        String[] keyStrings = new String[keys.size()];
        // The loop walks this array copy instead of the set from getAll, so commits made during
        // the loop do not run against the set being iterated.
        keys.toArray(keyStrings);
        for (String key : keyStrings) {
            if (key.endsWith(MUSICLISTSYNCPUBLISHTIMESUFFIX)) {
                // Each match is committed separately, one disk write per key; "1970" replaces the
                // time instead of removing it, so the matching getter then returns "1970" rather
                // than an empty string.
                sharedpreferences.edit().putString(key, "1970").commit();
            }
            if (key.endsWith(FAVORITESYNCPUBLISHTIMESUFFIX)) {
                sharedpreferences.edit().putString(key, "1970").commit();
            }
        }
    }

    public static String getMineMusiclistPublishTime(String listId) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedpreferences.getString(listId + MUSICLISTSYNCPUBLISHTIMESUFFIX, "");
    }

    /**
     * Key is itemId plus FAVORITESYNCPUBLISHTIMESUFFIX, the form clearSyncTime resets.
     */
    public static void setMineCollectItemPublishTime(String itemId, String time) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedpreferences.edit().putString(itemId + FAVORITESYNCPUBLISHTIMESUFFIX, time).commit();
    }

    public static String getMineCollectItemPublishTime(String itemIt) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedpreferences.getString(itemIt + FAVORITESYNCPUBLISHTIMESUFFIX, "");
    }

    /**
     * The background path is stored as given, empty when unset.
     */
    public static void setUsercenerBkg(String path) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedpreferences.edit().putString(UESRCENTERBKG, path).commit();
    }

    public static String getUsercenterBkg() {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedpreferences.getString(UESRCENTERBKG, "");
    }

    /**
     * Start time is stored as a string, empty when unset.
     */
    public static void setStartGetAudioFileTime(String time) {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedpreferences.edit().putString(START_GET_AUDIO_FILE_TIME, time).commit();
    }

    public static String getStartGetAudioFileTime() {
        SharedPreferences sharedpreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedpreferences.getString(START_GET_AUDIO_FILE_TIME, "");
    }

    /**
     * Private FM update time as a string, empty when unset.
     */
    public static void setPrivateFmUpdateTime(String time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(PRIVATE_FM_UPDATE_TIME, time).commit();
    }

    public static String getPrivateFmUpdateTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PRIVATE_FM_UPDATE_TIME, "");
    }

    /**
     * New-collection flag defaults to false.
     */
    public static void setHaveNewCollectionFlag(boolean isHaveNew) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(ISHAVENEWCOLLECTION, isHaveNew)
                .commit();
    }

    public static boolean getHaveNewCollectionFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ISHAVENEWCOLLECTION, false);
    }

    public static void setAppCurrentContent(String currentContent) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(APP_CURRENT_CONTENT_TAG, currentContent)
                .commit();
    }

    /**
     * Falls back to "MYMUSIC" when no content tag was saved.
     */
    public static String getAppCurrentContent() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(APP_CURRENT_CONTENT_TAG, "MYMUSIC");
    }

    /**
     * WLAN-only reads false when unset.
     */
    public static void setIsWlanOnlyOn(boolean isOn) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_WLAN_ONLY_ON, isOn).commit();
    }

    public static boolean getIsWlanOnlyOn() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_WLAN_ONLY_ON, false);
    }

    /**
     * Changes only the static field; nothing is saved, so the value returns to true after the
     * process restarts.
     */
    public static void setMVOnlyWiFiCanPlay(boolean isCan) {
        isMVOnlyWiFiCanPlay = isCan;
    }

    public static boolean getMVOnlyWiFiCanPlay() {
        return isMVOnlyWiFiCanPlay;
    }

    public static void setConcertOnlyWiFiCanPlay(boolean isCan) {
        isConcertOnlyWiFiCanPlay = isCan;
    }

    public static boolean getConcertOnlyWiFiCanPlay() {
        return isConcertOnlyWiFiCanPlay;
    }

    /**
     * Device-found flag reads false when unset.
     */
    public static void setWiMoDeviceHasFound(boolean hasFound) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(HAS_FOUND_WIMO_DEVICE, hasFound).commit();
    }

    public static boolean hasWiMoDevice() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_FOUND_WIMO_DEVICE, false);
    }

    /**
     * Geo permission reads true when unset.
     */
    public static void setGeoLocation(boolean isPermit) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_PERMIT_GEO_LOCATION, isPermit)
                .commit();
    }

    public static boolean getIsGeoLocation() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_PERMIT_GEO_LOCATION, true);
    }

    /**
     * Stored under REBOOT_POWER_LOGSWITCH as an int, 0 when unset.
     */
    public static void setLogSwitch(int on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(REBOOT_POWER_LOGSWITCH, on).commit();
    }

    public static int getLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(REBOOT_POWER_LOGSWITCH, 0);
    }

    /**
     * Written with apply; song type and music type are separate ints, each 0 when unset.
     */
    public static void setLastPlaySongType(int which) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(LAST_PLAY_SONG_TYPE, which).apply();
    }

    public static int getLastPlaySongType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(LAST_PLAY_SONG_TYPE, 0);
    }

    public static void setLastPlayMusicType(int value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(LAST_PLAY_MUSIC_TYPE, value).apply();
    }

    public static int getLastPlayMusicType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(LAST_PLAY_MUSIC_TYPE, 0);
    }

    /**
     * The push log switch defaults to 1, while the AEO switch below defaults to 0.
     */
    public static void setPushLogSwitch(int on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(PUSH_LOGSWITCH, on).commit();
    }

    public static int getPushLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(PUSH_LOGSWITCH, 1);
    }

    public static void setAEOPushLogSwitch(int on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(AEOPUSH_LOGSWITCH, on).commit();
    }

    public static int getAEOPushLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AEOPUSH_LOGSWITCH, 0);
    }

    /**
     * Launch network note reads false when unset.
     */
    public static boolean getLaunchNetworkNote() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_LAUNCH_NETWORK_NOTE, false);
    }

    public static void setLaunchNetworkNote(boolean on) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_LAUNCH_NETWORK_NOTE, on).commit();
    }

    /**
     * User name defaults to null when unset.
     */
    public static String getUserName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_NAME, null);
    }

    public static void setUserName(String value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_NAME, value).commit();
    }

    /**
     * Uses the IMSI key, separate from PHONEIMSI read by getPhoneImsi, and defaults to an empty
     * string.
     */
    public static String getIMSI() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(IMSI, "");
    }

    public static void setIMSI(String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(IMSI, value);
        e.commit();
    }

    /**
     * Device id string, empty when unset.
     */
    public static String getIMEI() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(IMEI, "");
    }

    public static void setIMEI(String value) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(IMEI, value);
        e.commit();
    }

    /**
     * Same fallback as getOtherLoginKey: when the main file has a null or empty name, it reads the
     * per-user file named by PREFS_NAME_ID.
     */
    public static String getUnifiedUserName() {
        String unifiedName = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(UNIFIED_USER_NAME, null);
        if (TextUtils.isEmpty(unifiedName)){
            return mApp.getSharedPreferences(PREFS_NAME_ID, Context.MODE_PRIVATE).getString(UNIFIED_USER_NAME, null);
        }
        return unifiedName;
    }

    /**
     * Writes only the main file, with apply, so the per-user copy read by the fallback is never
     * updated here.
     */
    public static void setUnifiedUserName(String uname) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(UNIFIED_USER_NAME, uname).apply();
    }

    /**
     * Pre-SSO cached name defaults to null and is written with apply.
     */
    public static String getBeforeSSOCacheUnifiedUserName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BEFORE_SSO_CACHE_UNIFIED_USER_NAME, null);
    }

    public static void setBeforeSSOCacheUnifiedUserName(String uname) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(BEFORE_SSO_CACHE_UNIFIED_USER_NAME, uname).apply();
    }

    /**
     * Stored in the main file; the per-user file names are built from
     * UserGlobalSettingParameter.getUid(), not from this value.
     */
    public static String getUserUid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_UID, "");
    }

    public static void setUserUid(String uid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_UID, uid).commit();
    }

    /**
     * Bound phone number string, empty when unset.
     */
    public static String getSPBandPhoneNum() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAND_PHONE_NUM, "");
    }

    public static void setSPBandPhoneNum(String phoneNum) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(BAND_PHONE_NUM, phoneNum).commit();
    }

    /**
     * City, coordinates and province are three independent string keys, each committed on its own
     * and each empty when unset.
     */
    public static void setBaiduCity(String city) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(BAIDU_CITY, city);
        e.commit();
    }

    public static String getBaiduCity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_CITY, "");
    }

    public static void setBaiduLongitudeLatitude(String longitudeLatitude) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(BAIDU_LONGITUDE_LATITUDE, longitudeLatitude);
        e.commit();
    }

    public static String getBaiduLongitudeLatitude() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_LONGITUDE_LATITUDE, "");
    }

    public static void setBaiduProvince(String province) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putString(BAIDU_PROVINCE, province);
        e.commit();
    }

    public static String getBaiduProvince() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_PROVINCE, "");
    }

    /**
     * Sort-by-time reads true when unset.
     */
    public static void setLocalSortByTime(boolean isSortByTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(lOCAL_SORT_BY_TIME, isSortByTime)
                .commit();
    }

    public static boolean getLocalSortByTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(lOCAL_SORT_BY_TIME, true);
    }

    /**
     * Update time is a string defaulting to null.
     */
    public static void setAccountUpdataTime(String time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(ACCOUNT_UPDATA_TIME, time).commit();
    }

    public static String getAccountUpdataTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACCOUNT_UPDATA_TIME, null);
    }

    /**
     * Strips the first and last character and saves the middle, so "[1,2,3]" is stored as "1,2,3".
     * Input shorter than 3 characters, such as "[]", is ignored, and an unchanged value is not
     * rewritten.
     */
    public static void setEqualizerValue(String para) {
        if (para == null || para.length() < 3) {
            return;
        }
        String value = para.substring(1, para.length() - 1);
        // getEqualizerValue returns null before the first save, which never equals the non-null
        // value, so the first call always writes.
        if (value.equals(getEqualizerValue())) {
            return;
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(EQUALIZER_VALUE, value).commit();
    }

    public static String getEqualizerValue() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(EQUALIZER_VALUE, null);
    }

    /**
     * Equalizer flag reads 0 and open reads false when unset.
     */
    public static void setEqualizerFlag(int flag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(EQUALIZER_VALUE_FLAG, flag).commit();
    }

    public static int getEqualizerFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(EQUALIZER_VALUE_FLAG, 0);
    }

    public static void setEqualizerOpen(boolean flag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(EQUALIZER_VALUE_OPEN, flag).commit();
    }

    public static boolean getEqualizerOpen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(EQUALIZER_VALUE_OPEN, false);
    }

    /**
     * Falls back to BizzConstant.PLAY_LEVEL_128HIGH when no Wi-Fi listen type is stored.
     */
    public static void setWifiListenType(String type) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(MIGU_WIFI_LISTEN_TYPE, type)
                .commit();
    }

    public static String getWifiListenType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MIGU_WIFI_LISTEN_TYPE,
                BizzConstant.PLAY_LEVEL_128HIGH);
    }

    /**
     * The key gets a "-" + uid suffix only while logged in with a uid, so uid "42" stores under
     * MIGU_4G_LISTEN_TYPE + "-42", and logged-out use keeps the bare key.
     */
    public static void set4GListenType(String type) {
        String uid = "";
        // Both login success and a non-empty uid are needed for the suffix; otherwise the shared
        // bare key is used, so each user's choice and the logged-out choice are stored apart.
        if (UserServiceManager.isLoginSuccess() && !StringUtils.isEmpty(UserGlobalSettingParameter.getUid())) {
            uid = "-" + UserGlobalSettingParameter.getUid();
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(MIGU_4G_LISTEN_TYPE + uid, type)
                .commit();
    }

    /**
     * Builds the key by the same rule as set4GListenType; changing one without the other would
     * make reads use a key that is never written.
     */
    public static String get4GListenType() {
        String uid = "";
        if (UserServiceManager.isLoginSuccess() && !StringUtils.isEmpty(UserGlobalSettingParameter.getUid())) {
            uid = "-" + UserGlobalSettingParameter.getUid();
        }
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MIGU_4G_LISTEN_TYPE + uid,
                BizzConstant.PLAY_LEVEL_128HIGH);
    }

    /**
     * Equalizer function flag reads true when unset.
     */
    public static void setEqualizerFunctionFlag(boolean flag) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(EQUALIZER_FUNCTION_FLAG, flag).commit();
    }

    public static boolean getEqualizerFunctionFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(EQUALIZER_FUNCTION_FLAG, true);
    }

    /**
     * Two separate commits mean two disk writes; a reader between them sees the new release flag
     * alongside the old editor flag.
     */
    public static void setServerConfig(boolean isRelease, boolean isEditor) {
        SharedPreferences sp = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(SERVER_RELEASE, isRelease).commit();
        sp.edit().putBoolean(SERVER_EDITOR, isEditor).commit();
    }

    /**
     * Close-clock flag reads false and the time reads 0 when unset.
     */
    public static void setCloselockFlag(boolean open) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SET_CLOSE_CLOCK_FLAG, open).commit();
    }

    public static boolean getCloseClockFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SET_CLOSE_CLOCK_FLAG, false);
    }

    public static void setCloseClockTime(int time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(SET_CLOSE_CLOCK_TIME, time).commit();
    }

    public static int getCloseClockTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SET_CLOSE_CLOCK_TIME, 0);
    }

    /**
     * Key is LISTEN_TIME_STATISTICS + "_" + contentId, so content "55" is stored as
     * "listen_time_statistics_55", one counter per content id.
     */
    public static void setListenTime(int time, String contentId) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(LISTEN_TIME_STATISTICS + "_" + contentId, time).commit();
    }

    public static int getListenTime(String contentId) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(LISTEN_TIME_STATISTICS + "_" + contentId,
                0);
    }

    /**
     * Song counts use the same per-content pattern with LISTEN_SONGS_STATISTICS; getListenSongs
     * reads 0 when unset.
     */
    public static void setListenSongs(int count, String contentId) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(LISTEN_SONGS_STATISTICS + "_" + contentId, count).commit();
    }

    /**
     * The local, download, history and current list ids below are separate string keys, each empty
     * when unset.
     */
    public static void setLocalSonglistContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(LOCAL_SONGLIST_CONTENTID, contentid).commit();
    }

    public static String getLocalSonglistContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOCAL_SONGLIST_CONTENTID, "");
    }

    public static void setDownSonglistContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(DOWN_SONGLIST_CONTENTID, contentid).commit();
    }

    public static String getDownSonglistContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(DOWN_SONGLIST_CONTENTID, "");
    }

    public static void setPlayHisSonglistContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PLAY_HIS_SONGLIST_CONTENTID, contentid).commit();
    }

    public static String getPlayHisSonglistContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAY_HIS_SONGLIST_CONTENTID, "");
    }

    public static void setPlayHisListContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(PLAY_HIS_LIST_CONTENTID, contentid).commit();
    }

    public static String getPlayHisListContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAY_HIS_LIST_CONTENTID, "");
    }

    public static void setLastPlayHisListContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LAST_PLAY_HIS_LIST_CONTENTID, contentid).commit();
    }

    public static String getLastPlayHisListContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LAST_PLAY_HIS_LIST_CONTENTID, "");
    }

    public static void setCurrentPlayListContentid(String contentid) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_PLAY_LIST_CONTENTID, contentid)
                .commit();
    }

    public static String getCurrentPlayListContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_PLAY_LIST_CONTENTID, "");
    }

    public static int getListenSongs(String contentId) {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(LISTEN_SONGS_STATISTICS + "_" + contentId,
                0);
    }

    /**
     * FM page flag defaults to false.
     */
    public static void setOpenFMFullActivity(boolean isOpen) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(OPEN_FM_PAGE, isOpen).commit();
    }

    public static boolean getOpenFMFullActivity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(OPEN_FM_PAGE, false);
    }

    /**
     * Goes to a separate file named by MIGU_PAY_SWITCH; FIRST_SCAN_SONGS, SLIENT_STATE and
     * SONG_CACHE_SIZE live there too, so mySharedPreferences and the main-file getters do not see
     * them.
     */
    public static void saveMiguPaySwitch(int payFlag) {
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putInt(MIGU_PAY_FLAG, payFlag).commit();
    }

    public static void saveFirstScanMusic(boolean fisrt) {
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putBoolean(FIRST_SCAN_SONGS, fisrt).commit();
    }

    public static boolean getFirstScanFlag() {
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getBoolean(FIRST_SCAN_SONGS, false);
    }

    /**
     * The pay flag reads 1 when unset.
     */
    public static int getMiguPaySwitch() {
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getInt(MIGU_PAY_FLAG, 1);
    }

    public static void saveSlientState(boolean slient) {
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putBoolean(SLIENT_STATE, slient).commit();
    }

    public static boolean getSlientState() {
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getBoolean(SLIENT_STATE, false);
    }

    /**
     * getSongCacheSize returns 200 when unset.
     */
    public static void setSongCacheSize(int size) {
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putInt(SONG_CACHE_SIZE, size).commit();
    }

    public static int getSongCacheSize() {
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getInt(SONG_CACHE_SIZE, 200);
    }

    /**
     * Reads through the int overload of get on the main file, returning 500 when no limit was
     * saved.
     */
    public static int getLocalCacheLimit() {
        return get(LOCAL_MUSIC_CACHE_LIMIT, 500);
    }

    /**
     * Saves through the int overload, so the value must be read back as an int.
     */
    public static void setLocalCacheLimit(int size) {
        save(LOCAL_MUSIC_CACHE_LIMIT, size);
    }

    /**
     * The start-of-listening time is a long stored under TODAY_START_LISTEN_SONG_TIME, 0 when
     * unset.
     */
    public static long getCurrentDate() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(TODAY_START_LISTEN_SONG_TIME, 0);
    }

    public static void setCurrentDate(long time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(TODAY_START_LISTEN_SONG_TIME, time)
                .commit();
    }

    /**
     * The use-start and background-start times are written with apply, while setRunEndTime commits
     * synchronously; all three read 0 when unset.
     */
    public static long getUseStartTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(USE_START_TIME, 0);
    }


    public static void setBackRunTime(long time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(USE_BACK_START_TIME, time).apply();
    }

    public static long getBackRunTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(USE_BACK_START_TIME, 0);
    }

    public static void setRunEndTime(long time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(RUN_END_TIME, time).commit();
    }

    public static long getRunEndTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(RUN_END_TIME, 0);
    }

    public static void setUseStartTime(long time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(USE_START_TIME, time).apply();
    }

    /**
     * Right-open tip reads false when unset.
     */
    public static boolean getRightOpenTips() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RIGHT_OPEN_TIPS, false);
    }

    public static void setRightOpenTips(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(RIGHT_OPEN_TIPS, value).commit();
    }

    /**
     * Bind-phone check flag defaults to false; the close time beside it defaults to 0.
     */
    public static void setNotifyCheckBindPhone(boolean value) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE, value).commit();
    }

    public static boolean getNotifyCheckBindPhone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE, false);
    }

    public static void setCloseNotifyBindPhoneTime(long time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CLOSE_NOTIFY_BIND_PHONE_TIME, time)
                .commit();
    }

    public static long getCloseNotifyBindPhoneTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CLOSE_NOTIFY_BIND_PHONE_TIME, 0);
    }

    /**
     * Opens the same main file as PREFS_NAME (mode 0 is MODE_PRIVATE) once, at class
     * initialization. The library returns one shared instance per file name within a process, so
     * writes through this handle and through mApp.getSharedPreferences(PREFS_NAME, ...) see each
     * other.
     */
    public static final SharedPreferences mySharedPreferences = mApp.getSharedPreferences
            (PREFS_NAME, 0);


    /**
     * Each typed save commits at once. The overload is picked by the static type of the value, so
     * save(k, 5) stores an int and save(k, 5L) a long; the matching get must use that same type,
     * or the library throws ClassCastException.
     */
    public static void save(String key, String value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns the caller's default when the key is missing.
     */
    public static String get(String key, String defaultValue) {
        return mySharedPreferences.getString(key, defaultValue);
    }

    public static void save(String key, boolean value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean get(String key, boolean defaultValue) {
        return mySharedPreferences.getBoolean(key, defaultValue);
    }

    public static void save(String key, int value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int get(String key, int defaultValue) {
        return mySharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Floats and longs go through their own overloads; an int literal would select the int version
     * instead.
     */
    public static void save(String key, float value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static float get(String key, float defaultValue) {
        return mySharedPreferences.getFloat(key, defaultValue);
    }

    public static void save(String key, long value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long get(String key, long defaultValue) {
        return mySharedPreferences.getLong(key, defaultValue);
    }

    public static void save(String key, Set<String> value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * The library documents that the set returned here must not be modified, so a caller should
     * copy it before changing anything.
     */
    public static Set<String> get(String key, Set<String> defaultValue) {
        return mySharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * Pairs key.get(i) with value.get(i). value must be at least as long as key, or get throws
     * IndexOutOfBoundsException before the commit and nothing is written. Otherwise every pair
     * lands in one commit.
     */
    public static void save(LinkedList<String> key, LinkedList<String> value) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        for (int i = 0; i < key.size(); i++) {
            editor.putString(key.get(i), value.get(i));
        }
        editor.commit();
    }

    /**
     * Returns a new list in key order. Each missing key takes the default at the same index, so
     * defaultValue must be at least as long as key.
     */
    public static LinkedList<String> get(LinkedList<String> key, LinkedList<String> defaultValue) {
        LinkedList<String> values = new LinkedList<String>();
        for (int i = 0; i < key.size(); i++) {
            values.add(mySharedPreferences.getString(key.get(i), defaultValue.get(i)));
        }
        return values;
    }

    /**
     * Delegates to the private getValue on the main file through mySharedPreferences.
     */
    public static <T> T getValue(String key, Class<T> clazz) {
        return getValue(key, clazz, mySharedPreferences);
    }

    /**
     * Removes any key from the main file, whatever type it holds.
     */
    public static void clearObject(String key) {
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Stores the value by Java serialization and then as Base64 text under the key. The value and
     * everything it references must be Serializable; otherwise writeObject throws, the exception
     * is logged and nothing is written.
     */
    public static void saveObject(String key, Object value) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // Base64.DEFAULT may insert line breaks, and getObject decodes with the same flag so
            // the text reads back correctly.
            String objectVal = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putString(key, objectVal);
            editor.commit();
        } catch (Exception e) {
            LogUtils.v("exception", e);
        } finally {
            // Closing runs on success and failure alike; an error while closing is logged and not
            // rethrown.
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
                LogUtils.v("exception", e);
            }
        }
    }

    /**
     * Returns null when the key is absent, or when decoding or reading the object throws one of
     * the three caught exceptions. The cast to T is unchecked, so a type mismatch surfaces where
     * the caller uses the result.
     */
    public static <T> T getObject(String key, Class<T> clazz) {

        if (mySharedPreferences.contains(key)) {
            ObjectInputStream ois = null;
            T value = null;
            ByteArrayInputStream bais = null;
            try {
                byte[] val = Base64.decode(mySharedPreferences.getString(key, null), Base64.DEFAULT);
                bais = new ByteArrayInputStream(val);
                ois = new ObjectInputStream(bais);
                value = (T) ois.readObject();
                // Returning inside try still runs the finally block, so both streams are closed
                // before the value reaches the caller.
                return value;
            } catch (StreamCorruptedException e) {
            } catch (IOException e) {
            } catch (ClassNotFoundException e) {
            } finally {
                try {
                    if (bais != null) {
                        bais.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                }
            }
            // Reached only after one of the caught exceptions, when value is still null.
            return value;
        }
        return null;
    }

    /**
     * A class other than the five handled types goes to clazz.newInstance(), which requires an
     * accessible no-arg constructor. A class without one fails there, the failure is logged, and
     * null is returned. A class that instantiates also returns null.
     */
    private static <T> T getValue(String key, Class<T> clazz, SharedPreferences sp) {
        T t = null;
        try {
            // Classes are matched with equals on the boxed types, so the primitive int.class does
            // not match Integer.class and falls through to newInstance.
            if (Integer.class.equals(clazz)) {
                // Each handled type reads with a zero-like default (0, "", false, 0L or 0f), so a
                // missing key cannot be told apart from a stored zero or empty value.
                return (T) Integer.valueOf(sp.getInt(key, 0));
            }
            if (String.class.equals(clazz)) {
                return (T) sp.getString(key, "");
            }
            if (Boolean.class.equals(clazz)) {
                return (T) Boolean.valueOf(sp.getBoolean(key, false));
            }
            if (Long.class.equals(clazz)) {
                return (T) Long.valueOf(sp.getLong(key, 0l));
            }
            if (Float.class.equals(clazz)) {
                return (T) Float.valueOf(sp.getFloat(key, 0f));
            }
            t = clazz.newInstance();

        } catch (InstantiationException e) {
            LogUtils.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        } catch (IllegalAccessException e) {
            LogUtils.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        }
        LogUtils.e("system", "无法找到" + key + "对应的值");
        return null;
    }

    /**
     * Writes DESK_LRC_SWITCH, the key getDeskLrcSwitch reads; the lock state has its own pair of
     * methods just below.
     */
    public static void setDeskLrcLockSwitch(boolean isOpen) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(DESK_LRC_SWITCH, isOpen).commit();
    }

    public static boolean getDeskLrcSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(DESK_LRC_SWITCH, false);
    }

    public static void setDeskLrcLockState(boolean isLock) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(DESK_LRC_LOCK_STATE, isLock).commit();
    }

    public static boolean getDeskLrcLockState() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(DESK_LRC_LOCK_STATE, false);
    }

    /**
     * Font size reads 16, color 1 and position 0 when unset.
     */
    public static void setDeskLrcFontSize(int size) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(DESK_LRC_FONT_SIZE, size).commit();
    }

    public static int getDeskLrcFontSize() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_FONT_SIZE, 16);
    }

    public static void setDeskLrcFontColor(int colorType) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(DESK_LRC_FONT_COLOR, colorType).commit();
    }

    public static int getDeskLrcFontColor() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_FONT_COLOR, 1);
    }

    public static void setDeskLrcPos(int pos) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(DESK_LRC_POS, pos).commit();
    }

    public static int getDeskLrcPos() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_POS, 0);
    }

    /**
     * Translated-lyrics switch reads false when unset.
     */
    public static void setTrcLrcSwitch(boolean isOpen) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TRC_LRC_SWITCH, isOpen).commit();
    }

    public static boolean getTrcLrcSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TRC_LRC_SWITCH, false);
    }

    /**
     * Rebuilt from the current uid at each call, so uid "7" gives "7MobileMusic42"; unlike
     * PREFS_NAME_ID, it follows a uid change right away.
     */
    private static String getSharePreferencesName() {
        return UserGlobalSettingParameter.getUid() + PREFS_NAME;
    }

    /**
     * The color-ring origin flag, the first-icon flag and the new-skin alert below all read true
     * when unset.
     */
    public static void setIsFromColorRingMainPage(boolean isFromColorRingMainPage) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(COLORRING_MORECLICK_FROM, isFromColorRingMainPage)
                .commit();
    }

    public static Boolean getIsFromColorRingMainPage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(COLORRING_MORECLICK_FROM, true);
    }

    public static void setIsFirstChinaMobileIcon(boolean isFirst) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_CHINAMOBILE_ICON, isFirst)
                .commit();
    }

    public static Boolean getIsFirstChinaMobileIcon() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_CHINAMOBILE_ICON, true);
    }

    public static void setIsShowSkinNew(boolean isShow) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(CHANGE_SKIN_NEW_ALERT, isShow).commit();
    }

    public static Boolean getIsShowSkinNew() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(CHANGE_SKIN_NEW_ALERT, true);
    }

    /**
     * Advances the stored mark through the cycle 0, 4, 8 (unset starts at 0).
     */
    public static void setSongListLableMark() {
        int iMark = getSongListLableMark();
        if (iMark != -1) {
            // Reducing modulo 12 first brings any stored value into 0..11: 13 becomes 1 and is
            // raised to 4, 5 becomes 8, and 9 becomes 0.
            iMark = iMark % 12;
            if (iMark < 4) {
                iMark = 4;
            } else if (iMark < 8) {
                iMark = 8;
            } else if (iMark < 12) {
                iMark = 0;
            }
        } else {
            // -1 is the unset default from getSongListLableMark, so the first call stores 0.
            iMark = 0;
        }

        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(SONG_LIST_LABLE_MARK, iMark).commit();
    }

    public static int getSongListLableMark() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SONG_LIST_LABLE_MARK, -1);
    }

    /**
     * Current time is kept as a string, empty when unset.
     */
    public static String getCurrentTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_TIME, "");
    }

    public static void setCurrentTime(String time) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_TIME, time).commit();
    }

    /**
     * The refresh flag reads false and the page reads 0 when unset.
     */
    public static void setGroupTwoNeedRefresh(boolean isNeed) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putBoolean(GROUP_TWO_REFRESH, isNeed);
        e.commit();
    }

    public static boolean getGroupTwoNeedRefresh() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(GROUP_TWO_REFRESH, false);
    }

    public static void setGroupTwoNowPage(int page) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putInt(GROUP_TWO_NOW_PAGE, page);
        e.commit();
    }

    public static int getGroupTwoNowPage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(GROUP_TWO_NOW_PAGE, 0);
    }

    /**
     * Presentation index reads 0 when unset.
     */
    public static void setShowVideoRingPresentation(int index) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putInt(SHOW_VIDEO_RING_PRESENTATION, index);
        e.commit();
    }

    public static int getShowVideoRingPresentation() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SHOW_VIDEO_RING_PRESENTATION, 0);
    }

    /**
     * Despite the key name, the stored value is a start time; getSongDownloadStartTime reads 0
     * when unset.
     */
    public static void setSongDownloadStartTime(long time) {
        Editor e = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        e.putLong(SONG_DOWNLOAD_DURATION, time);
        e.commit();
    }

    public static long getSongDownloadStartTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(SONG_DOWNLOAD_DURATION, 0);
    }

    /**
     * Keeps a single string of tags, each followed by ";", such as "a;b;"; a tag already contained
     * anywhere in it is not appended again.
     */
    public static void setUserInformationDialog(String tag) {
        SharedPreferences sp = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        String flag = sp.getString(USER_INFORMATIOIN_DIALOG_FLAG, "");
        // contains is a substring test, so tag "a" counts as present once "ab;" is stored.
        if (!flag.contains(tag)) {
            flag += tag + ";";
            Editor e = sp.edit();
            e.putString(USER_INFORMATIOIN_DIALOG_FLAG, flag);
            e.commit();
        }
    }

    /**
     * Returns true when the tag has not been recorded yet, using the same substring test as the
     * setter.
     */
    public static boolean getUserInformationDialog(String tag) {
        SharedPreferences sp = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String flag = sp.getString(USER_INFORMATIOIN_DIALOG_FLAG, "");
        return !flag.contains(tag);
    }

    /**
     * Reads the fastjson map stored under "savedInfo" in the main file, removes one entry and
     * writes the map back. Being synchronized on the class, two calls here cannot interleave their
     * read and write and lose a removal.
     */
    public static synchronized void resetDownloadingInfo(String key) {
        String saveInfo = get("savedInfo", "");
        Map downloadingMap;
        if (TextUtils.isEmpty(saveInfo)) {
            downloadingMap = new HashMap<>();
        } else {
            // Non-empty text is parsed as a Map; text fastjson cannot parse makes it throw, and
            // nothing here catches it.
            downloadingMap = JSONObject.parseObject(saveInfo, Map.class);
        }
        LogUtils.e("devlog", "reset savedInfo before size:" + downloadingMap.size());
        // Removing an absent key changes nothing, and the sizes logged before and after are then
        // equal.
        if(downloadingMap.containsKey(key)) {
            downloadingMap.remove(key);
        }
        LogUtils.e("devlog", "reset savedInfo after size:" + downloadingMap.size());
        // Writes back even when nothing was removed; an empty map is saved as "{}" rather than the
        // key being deleted.
        MiguSharedPreferences.save("savedInfo",JSONObject.toJSONString(downloadingMap));
    }
}
