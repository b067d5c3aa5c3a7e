/*
 * Persists the app's settings and small cached values in Android SharedPreferences through static
 * getter and setter pairs, nearly all on the private file named by PREFS_NAME. Each call fetches
 * the preferences from the application held in mApp and reads with a fixed default when the key is
 * absent. Writes go through an editor with apply, so the in-memory value changes at once while the
 * disk write happens later. A few groups use other files: PREFS_NAME_LOCAL, the file named by
 * MIGU_PAY_SWITCH, a per-version file built from PREFS_NAME, and a search history file. Larger
 * values are stored as strings, either as Base64-encoded Java serialization or as Gson JSON, and a
 * few flags are also or only kept in static fields.
 */
package pelmezo.mobilemusic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import pelmezo.mobilemusic.bean.CmsAdBean;
import pelmezo.mobilemusic.bean.httpdata.ReplaceableHttpAddress;
import pelmezo.mobilemusic.bean.model.TagModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zendarel.android.util.AES;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.APKInfoUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every member is static and the only constructor is private, so code outside this class uses it
 * purely through its static methods. The settings themselves live in preferences files and a
 * handful of static fields, not in any instance.
 */
public final class MiguSharedPreferences {
    /**
     * 默认的SharedPreferences文件名
     */
    private static final String PREFS_NAME = "MobileMusic42";

    /**
     * app_id
     */
    private static final String APPID = "migu_appid";
    /**
     * IMSI码
     */
    private static final String IMSI = "migu_imsi";

    /**
     * IMEI码
     */
    private static final String IMEI = "migu_imei";

    /**
     * OAID码
     */
    public static final String MIGU_OAID = "migu_oaid";

    /**
     * HWID
     */
    public static final String MIGU_HWID = "migu_hwid";

    /**
     * Not persisted; it starts false in each process. Its current value is the default that
     * getAIUIPluginIsDownload returns while the download key has never been written, so setting it
     * changes that answer only until a real value is stored.
     */
    public static boolean aiuiWithPluginl;

    /**
     * Name of a second preferences file, kept apart from PREFS_NAME. Only the square, IPv6, match
     * position and match result methods read and write it, so the generic get, save and contains
     * helpers never see those keys.
     */
    private static final String PREFS_NAME_LOCAL = "matchSuccessSong";

    /**
     * Key for the local sort order; getLocalSortByTime returns 1 when it has never been written.
     */
    private static final String lOCAL_SORT_BY_TIME = "local_sort_by_time_new";

    public static final String TIPS_CONCERT_SENSE = "tips_concert_sense";
    public static final String TIPS_CONCERT_VR = "tips_concert_vr";
    public static final String TIPS_CONCERT_GIFT = "tips_concert_gift";

    public static final String SONG_LIST_QUARE = "song_list_quare";

    public static final String GUIDE_MINI_PLAYER = "com.cmcc.migu.miniplayer";
    public static final String GUIDE_MY_SPACE = "com.cmcc.migu.myspace";
    public static final String GUIDE_PLAYER_LIST = "com.cmcc.migu.plaer_list";
    public static final String GUIDE_PLAYER_LIST_GROUP = "com.cmcc.migu.group.plaer_list";
    public static final String GUIDE_RING_DIY = "com.cmcc.migu.ring.diy";

    public static final String My_FAVORITE_SONG_SP = "my_favorite_song_sp";
    public static final String My_RADIO_STATION_SP = "my_radio_station_sp";

    public static final String PCID = "pcId";
    public static final String PRODUCT_ID = "productId";
    public static final String PSEUDO = "pseudo";
    public static final String SIGN = "sign";

    private static String LOCAL_MUSIC_CACHE_LIMIT = "local_music_cache_limit";
    private static String SKIN_CARD_DATA = "skin_card_data";
    public static final String AMBER_SEARCH_SID = "amber_search_sid";
    public static final String AMBER_SEARCH_OBJECT = "amber_search_object";
    private static String FLOW_TIPS_IS_OPEN = "flow_tips_is_open";
    private static String THIRDPARTY_OPEN_MGMUSIC_URI = "thirdparty_open_mgmusic_uri";
    private static String PLUGIN_CONCERT_COPYED = "plugin_concert_copyed";
    private static String PLUGIN_CONCERT_INSTALL = "plugin_concert_install";
    private static String PLUGIN_CONCERT_NEED_REINSTALL = "plugin_concert_need_reinstall";
    private static String NEW_SONG_LIST_ROUTE = "new_song_list_toute";
    public static final String KILLED_PLAY_ISBACKPLAY = "killed_play_isbackplay";
    public static final String KILLED_PLAY_PHONE_NUMBER = "killed_play_phone_number";
    public static final String KILLED_PLAY_ACCOUNT = "killed_play_account";
    public static final String KILLED_PLAY_ACCOUNT_TYPE = "killed_play_account_type";
    public static final String KILLED_BACKPLAY_STARTTIME = "killed_backplay_starttime";
    public static final String KILLED_BACKPLAY_ENDTIME = "killed_backplay_endtime";

    /**
     * 搜索广告条返回后的关闭日期
     */
    private static String SEARCH_AD_CLOSE_TIME = "search_ad_close_time";
    /**
     * 侧滑菜单广告条返回后的关闭日期
     */
    private static String SLIDE_MENU_AD_CLOSE_TIME = "slide_menu_ad_close_time";

    /**
     * 标记皮肤是否需要写入
     */
    private static String NEED_WRITE_SKIN = "NEED_WRITE_SKIN";
    /**
     * 标记插件版本版本号更新时，是否已经添加下载任务
     */
    private static String PLUGIN_UPDATED_BY_NEW_VERSION = "plugin_updated_by_new_version_";
    /** App上一个versionCode */
    private static String APP_VERSION_CODE = "app_version_code";
    public static final String MY_FAVORITE_REC_SWITCH = "my_favorite_rec_switch";
    public static final String MY_FAVORITE_REC_DISPLAY = "my_favorite_rec_display";
    /**
     * 该标识位记录用户协议弹窗的版本号
     */
    private static final String USER_AGREEMENT_VERSION = "agreementVersion";
    /**
     * 该标识位记录是否已经同意服务条款及隐私政策
     */
    private static final String USER_AGREEMENT_AGREE = "agreementClickYes";
    private static final String CODE_SYSTEMCLOCK_START = "code_systemclock_start";
    /**
     * 退到后台时，记录当前时间戳
     */
    private static final String CODE_SYSTEMCLOCK_BACK = "code_systemclock_back";
    private static final String CONSTANT_CHANNEL_VALUE = "constant_channel_value";
    private static final String CURRENT_UPLOAD_DIY_RING = "currentuploaddiyring";

    /**
     * 当前下载歌曲的音质类型
     */
    private static final String CURRENT_DOWNLOAD_SONG_VOICE_TYPE = "current_download_song_voice_type";
    /**
     * 当前赠送彩铃的号码
     */
    private static final String CURRENT_SEND_CAILING_PHONE = "current_send_cailing_phone";

    /**
     * Key for the singer-focus popup flag, read by isPopupSingerFocus with a default of false and
     * written by setIsPopupSingerFocus.
     */
    public static final String  POPUP_SINGER_FOCUS = "MoblieMusic42.popupSingerDialog";

    /**
     * Captured once while the class initializes, so BaseApplication must already hold its
     * application when this class is first touched. Most methods reach preferences through this
     * field, and mySharedPreferences further down is built from it.
     */
    private static BaseApplication mApp = BaseApplication.getApplication();

    public static void setIsFirstIntoQuare(boolean isFirst) {
        // Writes to the PREFS_NAME_LOCAL file, not the main file; isFirstIntoQuare reads true
        // there until this method has stored false.
        mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).edit().putBoolean(MiguSharedPreferences.SONG_LIST_QUARE, isFirst).apply();
    }

    public static boolean isFirstIntoQuare() {
        // Defaults to true, so a fresh install or a cleared PREFS_NAME_LOCAL file reports the
        // first visit again.
        return mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).getBoolean(MiguSharedPreferences.SONG_LIST_QUARE, true);
    }

    public static final String IPV6_BASED = "ipv6_based";

    public static void setIsBasedIpv6(String flag) {
        // The IPv6 flag is stored as a string, not a boolean, in the PREFS_NAME_LOCAL file;
        // isBasedIpv6 hands back whatever text was stored.
        mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).edit().putString(MiguSharedPreferences.IPV6_BASED, flag).apply();
    }

    public static String isBasedIpv6() {
        // Returns the string "0" when nothing has been stored, so an absent flag and an explicit
        // "0" look the same to callers.
        return mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).getString(MiguSharedPreferences.IPV6_BASED, "0");
    }

    public static final String MATCH_POSITION = "times";

    public static void setMatchPosition(int times) {
        // Stored as an int under the key "times" in PREFS_NAME_LOCAL; getMatchPosition returns 0
        // until a value has been written.
        mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).edit().putInt(MATCH_POSITION, times).apply();
    }

    public static int getMatchPosition() {
        return mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).getInt(MATCH_POSITION, 0);
    }

    public static final String IS_MATCH_SUCCESS = "match";

    public static void setIsMatchSuccess(boolean isMatch) {
        // Lives in PREFS_NAME_LOCAL next to the match position; getIsMatchSuccess returns false
        // when this has never run.
        mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).edit().putBoolean(IS_MATCH_SUCCESS, isMatch).apply();
    }

    public static boolean getIsMatchSuccess() {
        return mApp.getSharedPreferences(PREFS_NAME_LOCAL, Context.MODE_PRIVATE).getBoolean(IS_MATCH_SUCCESS, false);
    }

    /**
     * 存储是否已经显示过音效入口红点
     */
    public static final String IS_ALREADY_SHOW_SOUND_EFFECT_ENTRANCE_RED_DOT = "is_show_sound_effect_entrance_red_dot";

    /**
     * 标记是否已经显示过音效入口红点
     *
     * @param isShow
     */
    public static void setIsAlreadyShowSoundEffectEntranceRedDot(boolean isShow) {
        // Stored in the main file; the getter below returns false until this writes true, so a
        // fresh install reports the red dot as not yet shown.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_ALREADY_SHOW_SOUND_EFFECT_ENTRANCE_RED_DOT, isShow).apply();
    }

    public static boolean getIsAlreadyShowSoundEffectEntranceRedDot() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_ALREADY_SHOW_SOUND_EFFECT_ENTRANCE_RED_DOT, false);
    }

    /**
     * 存储默认收听硬件账号UID
     */
    public static final String USER_SOUND_BOX = "user_sound_box";

    private static final String IS_INSTALL_SOUNDBOX = "is_install_sounbox";

    private static final String IS_INSTALL_U_DISK = "is_install_u_disk";

    private static final String PLUGIN_KEY_INSTALL_PREFIX = "plugin_install_prefix_";
    private static final String NEED_CHECK_UPDATE_PLUGIN_PREFIX = "need_check_update_plugin_prefix";

    private static final String NEED_CHECK_UPDATE_SOUNDBOX = "need_check_update_soundbox";

    private static final String NEED_CHECK_UPDATE_U_DISK = "need_check_update_u_disk";

    /**
     * 设置和查询默认收听硬件账号UID
     *
     * @param boxUid
     */
    public static void setSoundBox(String boxUid) {
        // Stores the hardware account UID as given under USER_SOUND_BOX; getSoundBox returns an
        // empty string when the key is absent, so emptiness means no default box has been chosen.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_SOUND_BOX, boxUid).apply();
    }

    public static String getSoundBox() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_SOUND_BOX, "");
    }

    /**
     * 自定义UID
     */
    public static final String CUSTOM_UID = "custom_uid";
    /**
     * 用户是否暂停了下载任务
     */
    private static final String IS_CONSUMER_PAUSE_DOWNLOAD_TASK = "isConsumerPauseDownloadTask";

    public static final String OTHER_APP_URL = "other_app_url";

    /**
     * 设置和查询自定义UID
     *
     * @param customUid
     */
    public static void setCustomUid(String customUid) {
        // Saved under CUSTOM_UID in the main file; getCustomUid gives an empty string until
        // something is stored here.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CUSTOM_UID, customUid).apply();
    }

    public static String getCustomUid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CUSTOM_UID, "");
    }

    /**
     * 设置和查询 用户是否暂停了下载任务
     *
     * @param isConsumerPauseDownloadTask
     */
    public static void setConsumerPauseDownloadTask(boolean isConsumerPauseDownloadTask) {
        // Records that the user paused the download queue; isConsumerPauseDownloadTask reads false
        // on a fresh install, meaning not paused.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_CONSUMER_PAUSE_DOWNLOAD_TASK, isConsumerPauseDownloadTask).apply();
    }

    public static boolean isConsumerPauseDownloadTask() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_CONSUMER_PAUSE_DOWNLOAD_TASK, false);
    }

    /**
     * 设置和查询标记插件版本版本号更新时，是否已经添加下载任务
     *
     * @param pluginPackageName
     */
    public static void setPluginUpdatedByNewVersion(String pluginPackageName, boolean flag) {
        // The key is PLUGIN_UPDATED_BY_NEW_VERSION followed directly by the package name, e.g.
        // "com.example.plugin" gives "plugin_updated_by_new_version_com.example.plugin", so each
        // plugin keeps its own flag and isPluginUpdatedByNewVersion must receive the same name.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PLUGIN_UPDATED_BY_NEW_VERSION + pluginPackageName, flag).apply();
    }

    public static boolean isPluginUpdatedByNewVersion(String pluginPackageName) {
        // Reads false for any package whose flag was never written, including a package name that
        // differs from the one used when setting.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PLUGIN_UPDATED_BY_NEW_VERSION + pluginPackageName, false);
    }

    /**
     * 标记皮肤是否需要写入，默认需要
     *
     * @param flag
     */
    public static void setNeedWriteSkin(boolean flag) {
        // isNeedWriteSkin defaults to true, so every check sees a write as needed until this
        // method stores false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(NEED_WRITE_SKIN, flag).apply();
    }

    public static boolean isNeedWriteSkin() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(NEED_WRITE_SKIN, true);
    }

    /**
     * 设置和查询演唱会插件是否已拷贝
     *
     * @param updatecopyed
     */
    public static void setConcertPluginCopyed(boolean updatecopyed) {
        LogUtils.i("演唱会插件---updatecopyed--" + updatecopyed);
        // The value is logged before it is stored, then written to the main file;
        // isConcertPluginCopyed returns false until true is stored here.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PLUGIN_CONCERT_COPYED, updatecopyed).apply();
    }

    public static boolean isConcertPluginCopyed() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PLUGIN_CONCERT_COPYED, false);
    }

    /**
     * 设置和查询插件模块是否安装
     *
     * @param updateInstall
     */
    public static void setConcertPluginInstall(boolean updateInstall) {
        LogUtils.i("演唱会插件---设置是否安装--" + updateInstall);
        // Logs and then stores the install flag; isConcertPluginInstall reports false until this
        // method has written true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PLUGIN_CONCERT_INSTALL, updateInstall).apply();
    }

    public static boolean isConcertPluginInstall() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PLUGIN_CONCERT_INSTALL, false);
    }

    /**
     * 设置和查询更新演唱会插件模块是否需要重新安装
     *
     * @param needReinstall
     */
    public static void setConcertPluginNeedReInstall(boolean needReinstall) {
        LogUtils.i("演唱会插件---需要重新安装--" + needReinstall);
        // Logs and stores the reinstall flag; isConcertPluginNeedReInstall returns false until
        // true is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PLUGIN_CONCERT_NEED_REINSTALL, needReinstall).apply();
    }

    public static boolean isConcertPluginNeedReInstall() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PLUGIN_CONCERT_NEED_REINSTALL, false);
    }

    /**
     * 第三方打开应用的uri
     *
     * @param plate
     */
    public static void setThirdpartyOpenMgmusicUri(String plate) {
        // Stores the URI text as given; getThirdpartyOpenMgmusicUri returns an empty string when
        // none was recorded.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(THIRDPARTY_OPEN_MGMUSIC_URI, plate).apply();
    }

    public static String getThirdpartyOpenMgmusicUri() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(THIRDPARTY_OPEN_MGMUSIC_URI, "");
    }

    public static void setNewSongListRoute(String plate) {
        // The stored key is the literal held by NEW_SONG_LIST_ROUTE, so any code that reads it by
        // a hand-written key must use that exact text; the getter returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(NEW_SONG_LIST_ROUTE, plate).apply();
    }

    public static String getNewSongListRoute() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(NEW_SONG_LIST_ROUTE, "");
    }

    /**
     * 设置和获取皮肤卡片数据
     *
     * @param plate
     */
    public static void setSkinCardData(String plate) {
        // Keeps the skin card data as one string under SKIN_CARD_DATA; getSkinCardData returns ""
        // until this runs.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(SKIN_CARD_DATA, plate).apply();
    }

    public static String getSkinCardData() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_CARD_DATA, "");
    }

    /**
     * 插入流量加包图标提示框 是否打开
     *
     * @param isOpen
     */
    @Deprecated
    public static void setFlowTipsIsOpen(boolean isOpen) {
        // Marked deprecated but still writes the flag; getFlowTipsIsOpen reads true when nothing
        // was stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(FLOW_TIPS_IS_OPEN, isOpen).apply();
    }

    /**
     * 插入流量加包图标提示框 是否打开
     */
    @Deprecated
    public static boolean getFlowTipsIsOpen() {
        // Default true, so the tip counts as open until setFlowTipsIsOpen(false) has run.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FLOW_TIPS_IS_OPEN, true);
    }

    private static String IS_SHOW_SIMULTANEOUSLY_PLAY_TIP = "is_show_simultaneously_play_tip";

    /**
     * 设置同时播放提示是否弹框过
     *
     * @param isShow
     */
    public static void setIsShowSimultaneouslyPlayTip(boolean isShow) {
        // Records whether the simultaneous-play tip was shown; the getter reads false until true
        // is stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOW_SIMULTANEOUSLY_PLAY_TIP, isShow).apply();
    }

    public static boolean getIsShowSimultaneouslyPlayTip() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_SHOW_SIMULTANEOUSLY_PLAY_TIP, false);
    }

    private static String IS_ALLOW_SIMULTANEOUSLY_PLAY = "is_allow_simultaneously_play";

    /**
     * 设置是否允许同时播放
     *
     * @param isAllow
     */
    public static void setIsAllowSimultaneouslyPlay(boolean isAllow) {
        // Stores permission for simultaneous play; getIsAllowSimultaneouslyPlay returns false when
        // never set, so the default is not allowed.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_ALLOW_SIMULTANEOUSLY_PLAY, isAllow).apply();
    }

    public static boolean getIsAllowSimultaneouslyPlay() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_ALLOW_SIMULTANEOUSLY_PLAY, false);
    }


    public static void setAppVersionCode(String versionCode) {
        // The version code is stored as text; getAppVersionCode returns "" when none was saved,
        // which lets a first run be told apart from any recorded version.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(APP_VERSION_CODE, versionCode).apply();
    }

    public static String getAppVersionCode() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(APP_VERSION_CODE, "");
    }


    /**
     * 是否已获取流量等级
     */
    private static final String HAS_OBTAINED_FLOW_LEVEL = "has_obtained_flow_level";

    public static void setHasObtainedFlowLevel(boolean status) {
        // Stored in the main file; getObtainedFlowLevel returns false until this writes true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(HAS_OBTAINED_FLOW_LEVEL, status).apply();
    }

    public static boolean getObtainedFlowLevel() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_OBTAINED_FLOW_LEVEL, false);
    }

    private static String IS_FIRST_CLICK_TO_LYRICS_DETAILS = "is_first_click_to_lyrics_details";

    public static void setIsFirstClickToLyricsDetails(boolean isFirst) {
        // Each of these first-action flags defaults to false in its getter, so a flag only reads
        // true after its setter stored true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_CLICK_TO_LYRICS_DETAILS, isFirst).apply();
    }

    public static boolean getIsFirstClickToLyricsDetails() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_CLICK_TO_LYRICS_DETAILS, false);
    }

    private static String IS_FIRST_SLIDE_SWITCH_SONG = "is_first_slide_switch_song";

    public static void setIsFirstSlideSwitchSong(boolean isFirst) {
        // Same pattern as the lyrics flag: written as given, read back with false as the default.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_SLIDE_SWITCH_SONG, isFirst).apply();
    }

    public static boolean getIsFirstSlideSwitchSong() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_SLIDE_SWITCH_SONG, false);
    }

    private static String IS_FIRST_SLIDE_DOWNWARD_CLOSE = "is_first_slide_downward_close";

    public static void setIsFirstSlideDownwardClose(boolean isFirst) {
        // Stored under IS_FIRST_SLIDE_DOWNWARD_CLOSE; getIsFirstSlideDownwardClose returns false
        // when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_SLIDE_DOWNWARD_CLOSE, isFirst).apply();
    }

    public static boolean getIsFirstSlideDownwardClose() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_SLIDE_DOWNWARD_CLOSE, false);
    }

    private static String IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE = "is_first_long_click_to_lyrics_make";

    public static void setIsFirstLongClickToLyricsMake(boolean isFirst) {
        // Written as given; the getter returns false when the key has never been set.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE, isFirst).apply();
    }

    public static boolean getIsFirstLongClickToLyricsMake() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_LONG_CLICK_TO_LYRICS_MAKE, false);
    }

    private static String IS_FIRST_CLICK_TO_FULL_PLAYER = "is_first_click_to_full_player";

    public static void setIsFirstClickToFullPlayer(boolean isFirst) {
        // Written as given under IS_FIRST_CLICK_TO_FULL_PLAYER; its getter also defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_CLICK_TO_FULL_PLAYER, isFirst).apply();
    }

    public static boolean getIsFirstClickToFullPlayer() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_CLICK_TO_FULL_PLAYER, false);
    }

    /**
     * 设置和获取记录的系统时间戳
     *
     * @param time
     */
    public static void setCodeSystemclockStart(long time) {
        // Stored as a long; getCodeSystemclockStart returns 0 when nothing has been recorded, so 0
        // marks no start time.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CODE_SYSTEMCLOCK_START, time).apply();
    }

    public static long getCodeSystemclockStart() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CODE_SYSTEMCLOCK_START, 0);
    }

    /**
     * 设置和获取离开应用前台的系统时间戳
     *
     * @param time
     */
    public static void setCodeSystemclockBack(long time) {
        // Stored as a long under CODE_SYSTEMCLOCK_BACK; the getter returns 0 until a time is
        // written, the same convention as the start stamp.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CODE_SYSTEMCLOCK_BACK, time).apply();
    }

    public static long getCodeSystemclockBack() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CODE_SYSTEMCLOCK_BACK, 0);
    }

    /**
     * 设置和获取渠道号
     *
     * @param ConstantChannelValue
     */
    public static void setConstantChannelValue(String ConstantChannelValue) {
        // Stores the channel value as given; getConstantChannelValue returns an empty string when
        // none was saved.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CONSTANT_CHANNEL_VALUE, ConstantChannelValue).apply();
    }

    public static String getConstantChannelValue() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CONSTANT_CHANNEL_VALUE, "");
    }

    public static void setCurrentUploadDiyRing(String data) {
        // Stores the DIY ring data as an opaque string; getCurrentUploadDiyRing gives "" when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_UPLOAD_DIY_RING, data).apply();
    }

    public static String getCurrentUploadDiyRing() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_UPLOAD_DIY_RING, "");
    }

    /**
     * Private so the class cannot be instantiated from outside; all state is in preferences files
     * and static fields.
     */
    private MiguSharedPreferences() {

    }

    /**
     * 设置 当前赠送彩铃的号码  缓存
     */
    public static void setCurrentSendCailingPhone(String number) {
        // Saved in the main file; the getter below returns "" when no number has been stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_SEND_CAILING_PHONE, number).apply();
    }

    /**
     * 获取 当前赠送彩铃的号码  缓存
     */
    public static String getCurrentSendCailingPhone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_SEND_CAILING_PHONE, "");
    }

    /**
     * 设置当前下载歌曲的音质类型
     */
    public static synchronized void setCurrentDownloadSongVoiceType(String voiceType) {
        // This setter and its getter are synchronized on the class object, so they exclude each
        // other, but no other method here takes that lock.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_DOWNLOAD_SONG_VOICE_TYPE, voiceType).apply();
    }

    public static synchronized String getCurrentDownloadSongVoiceType() {
        // Returns "" when no voice type was stored, under the same class lock as the setter.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_DOWNLOAD_SONG_VOICE_TYPE, "");
    }

    private static final String CURRENT_PLAY_INDEX = "currentplayindex";

    public static void setCurrentPlayIndex(int index) {
        // Stored as an int under CURRENT_PLAY_INDEX; getCurrentPlayIndex returns -1 when absent, a
        // value that is never a valid list position.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(CURRENT_PLAY_INDEX, index).apply();
    }

    public static int getCurrentPlayIndex() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CURRENT_PLAY_INDEX, -1);
    }


    private static final String CURRENT_PLAY_LIST_CONTENTID_FM = "current_play_list_contentid_fm";

    public static void setFMplay(String contentID) {
        // Stores the FM content id as given; getFMplay returns "" until one is saved.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_PLAY_LIST_CONTENTID_FM, contentID).apply();
    }

    public static String getFMplay() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_PLAY_LIST_CONTENTID_FM, "");
    }
    private static final String LOCATION_DATA = "location_data";
    public static void setLocationData(String locationData) {
        // Keeps the location text as one string; getLocationData returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOCATION_DATA, locationData).apply();
    }

    public static String getLocationData() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOCATION_DATA,"");
    }

    private static final String CURRENT_PLAY_LIST_CONTENTID_IS_FM = "current_play_list_contentid_is_fm";

    public static void setFMCurrentIs(boolean isFm) {
        // Paired with setFMplay; getFMCurrentIs returns false when nothing was stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(CURRENT_PLAY_LIST_CONTENTID_IS_FM, isFm).apply();
    }

    public static boolean getFMCurrentIs() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(CURRENT_PLAY_LIST_CONTENTID_IS_FM, false);
    }

    public static void setCrbtPosition(int position) {
        // CRBT_PALYER_PLAY_POSITION is declared near the end of the class; method bodies may use
        // static fields declared later, so the reference is valid. getCrbtPosition returns 0 when
        // absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(CRBT_PALYER_PLAY_POSITION, position);
        editor.apply();
    }

    public static int getCrbtPosition() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CRBT_PALYER_PLAY_POSITION, 0);
    }


    public static void setConcertOpenVip(String vipClass) {
        // Stores the VIP class string under CONCERT_OPEN_VIP; getConcertOpenVip returns "" when
        // nothing was saved.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(CONCERT_OPEN_VIP, vipClass);
        editor.apply();
    }

    public static String getConcertOpenVip() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CONCERT_OPEN_VIP, "");
    }

    public static void setFlowLeft(int left) {
        // Writes under the literal "flowLeft", the same text as FLOW_LEFT; getFlowLeft reads the
        // same literal and returns 100 when the key is absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt("flowLeft", left);
        editor.apply();
    }

    public static void setFlowleftTipsPercent(String percent) {
        // Stores the percentage as text under FLOWLEFT_TIPS_PERCENT; getFlowLeftTipsPercent
        // returns "" when none was saved.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOWLEFT_TIPS_PERCENT, percent);
        editor.apply();
    }

    public static String getFlowLeftTipsPercent() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOWLEFT_TIPS_PERCENT, "");
    }

    public static void setFlowLeftTips(boolean tips) {
        // Boolean under FLOW_LEFT_TIPS; getFlowLeftTips returns false until true is stored.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FLOW_LEFT_TIPS, tips);
        editor.apply();
    }

    public static boolean getFlowLeftTips() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FLOW_LEFT_TIPS, false);
    }

    public static int getFlowLeft() {
        // Returns 100 when nothing has been stored, using the same literal key as setFlowLeft.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("flowLeft", 100);
    }

    public static void setPluginInstalledByName(String pluginPackageName, boolean isInstall) {
        // The key is PLUGIN_KEY_INSTALL_PREFIX plus the package name, e.g. "com.example.plugin"
        // gives "plugin_install_prefix_com.example.plugin", so each plugin's install flag is
        // separate.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PLUGIN_KEY_INSTALL_PREFIX + pluginPackageName, isInstall);
        editor.apply();
    }

    public static boolean isPluginInstalledByName(String pluginPackageName) {
        // Returns false for any package whose flag was never stored, so an unknown plugin counts
        // as not installed.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PLUGIN_KEY_INSTALL_PREFIX + pluginPackageName, false);
    }

    public static void setNeedCheckUpdatePluginByName(String pluginPackageName, boolean needUpdate) {
        // NEED_CHECK_UPDATE_PLUGIN_PREFIX has no trailing underscore, so "com.example.plugin"
        // gives the key "need_check_update_plugin_prefixcom.example.plugin"; the getter builds it
        // the same way.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEED_CHECK_UPDATE_PLUGIN_PREFIX + pluginPackageName, needUpdate);
        editor.apply();
    }

    public static boolean getNeedCheckUpdatePluginByName(String pluginPackageName) {
        // Reads false for any package never flagged.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(NEED_CHECK_UPDATE_PLUGIN_PREFIX + pluginPackageName, false);
    }


    public static void setIsInstallSoundBox(boolean isInstall) {
        // Single boolean under IS_INSTALL_SOUNDBOX; getIsInstallSoundBox returns false until true
        // is written.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_INSTALL_SOUNDBOX, isInstall);
        editor.apply();
    }

    public static boolean getIsInstallSoundBox() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_INSTALL_SOUNDBOX, false);
    }

    public static void setIsInstallUDisk(boolean isInstall) {
        // Stored under IS_INSTALL_U_DISK; its getter returns false when the key is absent.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_INSTALL_U_DISK, isInstall);
        editor.apply();
    }

    public static boolean getIsInstallUDisk() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_INSTALL_U_DISK, false);
    }

    public static void setNeedCheckUpdateSoundbox(boolean needUpdate) {
        // Stored under NEED_CHECK_UPDATE_SOUNDBOX; getNeedCheckUpdateSoundbox defaults to false.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEED_CHECK_UPDATE_SOUNDBOX, needUpdate);
        editor.apply();
    }

    public static boolean getNeedCheckUpdateSoundbox() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(NEED_CHECK_UPDATE_SOUNDBOX, false);
    }

    public static void setNeedCheckUpdateUDisk(boolean needUpdate) {
        // Stored under NEED_CHECK_UPDATE_U_DISK; getNeedCheckUpdateUDisk defaults to false.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEED_CHECK_UPDATE_U_DISK, needUpdate);
        editor.apply();
    }

    public static boolean getNeedCheckUpdateUDisk() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(NEED_CHECK_UPDATE_U_DISK, false);
    }

    public static final String FLOW_ORDER_INFO = "flowOrderInfo";

    private static final String FLOW_MESSAGE = "flow_message";

    public static void setFlowMessage(String flowMessage) {
        // Flow message strings are stored as given; each getter in this group returns "" when its
        // key was never written.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_MESSAGE, flowMessage);
        editor.apply();
    }

    public static String getFlowMessage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_MESSAGE, "");
    }

    private static final String FLOW_MESSAGE_EXTRA = "flow_message_extra";

    public static void setFlowMessageExtra(String flowMessage) {
        // Extra message text under its own key; getFlowMessageExtra returns "" when absent.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_MESSAGE_EXTRA, flowMessage);
        editor.apply();
    }

    public static String getFlowMessageExtra() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_MESSAGE_EXTRA, "");
    }

    private static final String FLOW_IMGURL = "flow_imgurl";

    public static void setFlowImgurl(String imgUrl) {
        // Image URL text under FLOW_IMGURL; getFlowImgurl returns "" until stored.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_IMGURL, imgUrl);
        editor.apply();
    }

    public static String getFlowImgurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_IMGURL, "");
    }

    private static final String FLOW_IMG_ACTIONURL = "flow_img_actionurl";

    public static void setFlowImgActionurl(String actionUrl) {
        // Action URL text for the flow image; the getter returns "" when none was saved.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_IMG_ACTIONURL, actionUrl);
        editor.apply();
    }

    public static String getFlowImgActionurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_IMG_ACTIONURL, "");
    }

    private static final String FLOW_SLIDE_TITILE = "flow_slide_title";

    public static void setFlowSlideTitile(String title) {
        // Slide title text under FLOW_SLIDE_TITILE, whose stored key is "flow_slide_title"; the
        // getter returns "" when absent.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_TITILE, title);
        editor.apply();
    }

    public static String getFlowSlideTitile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_TITILE, "");
    }

    private static final String FLOW_SLIDE_SUBTITLE = "flow_slide_subtitle";

    public static void setFlowSlideSubtitle(String subtitle) {
        // Slide subtitle text; getFlowSlideSubtitle returns "" until stored.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_SUBTITLE, subtitle);
        editor.apply();
    }

    public static String getFlowSlideSubtitle() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_SUBTITLE, "");
    }

    private static final String FLOW_SLIDE_LINKURL = "flow_slide_linkurl";

    public static void setFlowSlideLinkurl(String linkUrl) {
        // Slide link URL text; getFlowSlideLinkurl returns "" when none was saved.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FLOW_SLIDE_LINKURL, linkUrl);
        editor.apply();
    }

    public static String getFlowSlideLinkurl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FLOW_SLIDE_LINKURL, "");
    }

    private static final String GETUI_PUSU_CID = "getuiPusuCid";

    public static void setGetuiPusuCid(String getuiCid) {
        // Stores the push client id as given; getGetuiPusuCid returns "" until one is saved.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(GETUI_PUSU_CID, getuiCid);
        editor.apply();
    }

    public static String getGetuiPusuCid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(GETUI_PUSU_CID, "");
    }

    private static final String UNIFIED_PAY_TOKEN = "unified_pay_token";

    private static final String UNIFIED_USER_NAME = "unified_user_name";

    public static void setUnifiedPayToken(String pasToken) {
        // The pay token string is stored as given under UNIFIED_PAY_TOKEN; getUnifiedPayToken
        // returns "" when none exists.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(UNIFIED_PAY_TOKEN, pasToken);
        editor.apply();
    }

    public static String getUnifiedPayToken() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(UNIFIED_PAY_TOKEN, "");
    }

    private static final String SKIN_FILE_NAME = "skin.file.name.503";

    public static void setSkinFile(String skin) {
        // getSkinFile returns "MobileMusicSkinDefault" when no skin file was stored, so callers
        // always receive a name.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SKIN_FILE_NAME, skin);
        editor.apply();
    }

    public static String getSkinFile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_FILE_NAME, "MobileMusicSkinDefault");
    }

    private static final String SKIN_USE_NAME = "skin.name.503";

    public static void setSkinName(String skin) {
        // getSkinName falls back to "MiguWhite" when nothing was stored.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SKIN_USE_NAME, skin);
        editor.apply();
    }

    public static String getSkinName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_USE_NAME, "MiguWhite");
    }

    public final static String CURRENT_SKIN_NAME = "current_skin_name";

    private static final String PURE_SKIN_USE_NAME = "pure_skin_use_name";

    public static void setPureSkinUseName(String skin) {
        // getPureSkinUseName returns "default" when the key is absent.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PURE_SKIN_USE_NAME, skin);
        editor.apply();
    }

    public static String getPureSkinUseName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PURE_SKIN_USE_NAME, "default");
    }

    private static final String PURE_SKIN_USE_ID = "pure_skin_use_id";

    public static void setPureSkinUseId(String skinId) {
        // getPureSkinUseId returns "official_white" until an id is stored.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PURE_SKIN_USE_ID, skinId);
        editor.apply();
    }

    public static String getPureSkinUseId() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PURE_SKIN_USE_ID, "official_white");
    }

    private static final String SKIN_LIST = "skin.list.503";

    public static void setSkinList(String skinString) {
        // The whole skin list is one string under SKIN_LIST; getSkinList returns "" when absent.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SKIN_LIST, skinString);
        editor.apply();
    }

    public static String getSkinList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SKIN_LIST, "");
    }

    private static final String SKIN_TIP = "skin_tip.503";

    public static void setSkinTip(boolean tip) {
        // getSkinTip defaults to true, so the tip shows until this method stores false.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SKIN_TIP, tip);
        editor.apply();
    }

    public static boolean getSkinTip() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SKIN_TIP, true);
    }

    public static void setSkinTemp(String skin, String name) {
        // Uses the skin argument itself as the key, so it shares the key space of the whole main
        // file; a skin string equal to any other key in that file would replace that setting.
        SharedPreferences.Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(skin, name);
        editor.apply();
    }

    public static String getSkinTemp(String skin) {
        // Returns the default label text when nothing was stored for this skin key.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(skin, "默认风格");
    }

    public static void delSkinTemp(String skin) {
        // After removal getSkinTemp returns its default label again for that key.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(skin).apply();
    }

    public static void setIslogout(boolean islogout) {
        // ISLOGOUT is declared further down as "user_logout"; isLogout returns false until true is
        // written here.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(ISLOGOUT, islogout).apply();
    }

    public static boolean isLogout() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ISLOGOUT, false);
    }

    public static void authorizationGprsOnceAccess(boolean authorization) {
        // Stores the one-time GPRS access permission; isAuthorizationGprsOnceAccess returns false
        // when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(GPRS_ONCE, authorization).apply();
    }

    public static boolean isAuthorizationGprsOnceAccess() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(GPRS_ONCE, false);
    }

    public static final String IS_CIRCLEVISIBLE = "is_circleVisible";

    public static final String APP_CURRENT_CONTENT_TAG = "MoblieMusic42.currentContent";

    public static final String CLOSE_NOTIFY_BIND_PHONE_TIME = "CloseNotifyBindPhoneTime";

    public static final String SERVER_CLOSE_TOKEN_STRING = "MobileMusic42.TokenCloseString";

    public static final String RMD_REQUEST_PAGE = "MoblieMusic42.recommend.reqPage";

    public static final String FLOWWARNING = "flowWarning";

    public static boolean readBooleanSetting(String key) {
        // Generic boolean read from the main file with false as the default; a key that holds a
        // non-boolean value makes SharedPreferences throw ClassCastException.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void writeBooleanSetting(String key, boolean value) {
        // Generic boolean write to the main file for any caller-chosen key.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void writeIntegerSetting(String key, int value) {
        // Generic int write to the main file for any caller-chosen key.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int readIntegerSetting(String key, int defaultValue) {
        // Generic int read; the caller supplies the default for an absent key, and a key holding
        // another type throws ClassCastException.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * 缓存时间key的后缀
     */
    public static final String CACHTIME = "_cachtime";


    public static String getCachTime(String flag) {
        // Reads the key built exactly as setCachTime builds it; "" means no cache time was stored
        // for this flag.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(flag + CACHTIME, "");
    }

    /**
     * The key is flag + CACHTIME, e.g. "home" becomes "home_cachtime". getCachTime must be
     * given the same flag.
     */
    public static void setCachTime(String flag, String webTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(flag + CACHTIME, webTime)
                .apply();
    }

    /**
     * Suffix appended by setMineCollectItemPublishTime; clearSyncTime finds those keys by this
     * ending.
     */
    public static final String FAVORITESYNCPUBLISHTIMESUFFIX = "_favorite_collection";

    /**
     * Suffix appended by setMineMusiclistPublishTime; clearSyncTime also matches keys ending in
     * it.
     */
    public static final String MUSICLISTSYNCPUBLISHTIMESUFFIX = "_musiclist";

    /**
     * 上个统计月数
     */
    public static final String FLOW_STATIXTIC_OLD_MONTH_NUMBER = "MobileMusic42.OldMonthNumber";

    /**
     * 获取上次记录的月份
     */
    public static int getFlowMonthNumber() {
        // Returns -1 when no month has been recorded, a value outside any month number.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(FLOW_STATIXTIC_OLD_MONTH_NUMBER, -1);
    }

    /**
     * 设置上次记录的月份
     *
     * @param flowMonthNumber
     */
    public static void setFlowMonthNumber(int flowMonthNumber) {
        // Stores the month number as an int under FLOW_STATIXTIC_OLD_MONTH_NUMBER.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(FLOW_STATIXTIC_OLD_MONTH_NUMBER, flowMonthNumber);
        editor.apply();
    }

    /**
     * 流量统计本月有效流量
     */
    public static final String FLOW_STATIXTIC_THIS_MONTH_FLOW = "MoblieMusic42.ThisMonthFlow";

    /**
     * 用户uid
     */
    private static final String USER_UID = "MoblieMusic42.user.uid";

    /**
     * 用户name
     */
    private static final String USER_NAME = "MoblieMusic42.user.name";

    private static final String USER_HEADER = "MoblieMusic42.user.header";

    /**
     * 本月有效流量统计
     */
    public static long getFlowThisMonthBytes() {
        // Returns 0 bytes when nothing has been counted this month.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(FLOW_STATIXTIC_THIS_MONTH_FLOW, 0);
    }

    /**
     * 本月有效流量统计
     *
     * @param bytes
     */
    public static void setFlowThisMonthBytes(long bytes) {
        // Stores the byte count as a long under FLOW_STATIXTIC_THIS_MONTH_FLOW, so counts beyond
        // the int range are kept.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(FLOW_STATIXTIC_THIS_MONTH_FLOW, bytes);
        editor.apply();
    }

    /**
     * 手机Imsi码
     */
    public static final String PHONEIMSI = "MobileMusic42.Phone.IMSI";

    /**
     * 获取手机网络Imsi码
     */
    public static String getPhoneImsi() {
        // Returns null, not "", when no IMSI has been stored; this key is separate from the
        // "migu_imsi" key read by getIMSI, which defaults to "".
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PHONEIMSI, null);
    }

    /**
     * 设置手机网络Imsi
     *
     * @param imsi String
     */
    public static void setPhoneImsi(String imsi) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Writes under PHONEIMSI only; getIMSI reads a different key and does not see this value.
        editor.putString(PHONEIMSI, imsi);
        editor.apply();
    }

    public static final String FEEDBACKSTRING = "MobileMusic42.Feedback.String";

    public static String getFeedBackString() {
        // Returns null when no feedback text was saved, so callers must handle null.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FEEDBACKSTRING, null);
    }

    public static void setFeedBackString(String feedbackString) {
        // Stores the feedback text as given under FEEDBACKSTRING.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FEEDBACKSTRING, feedbackString);
        editor.apply();
    }

    /**
     * token time step
     */
    public static final String TOKENTIMESTEP = "MobileMusic42.TokenTimeStep";

    public static void setTokenTimeStep(String timeStep) {
        // Stores the token time step as text under TOKENTIMESTEP.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TOKENTIMESTEP, timeStep);
        editor.apply();
    }

    public static String getTokenTimeStep() {
        // Returns null when no time step was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(TOKENTIMESTEP, null);
    }

    public static String getCloseTokenString() {
        // Returns null when no close-token string was stored, unlike the boolean getCloseToken
        // which defaults to false.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SERVER_CLOSE_TOKEN_STRING, null);
    }

    public static void setCloseTokenString(String closeTokenString) {
        // Stores the string under SERVER_CLOSE_TOKEN_STRING, a key separate from the boolean
        // SERVER_CLOSE_TOKEN.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SERVER_CLOSE_TOKEN_STRING, closeTokenString);
        editor.apply();
    }

    /**
     * 记录登录时间
     */
    public static final String CODELOGINTIME = "MobieMusic42.codelogintime";

    public static String getCodeLoginTime() {
        // Returns null when no login time has been stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CODELOGINTIME, null);
    }

    public static void setCodeLoginTime(String loginTimeString) {
        // Stores the login time text as given under CODELOGINTIME.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(CODELOGINTIME, loginTimeString);
        editor.apply();
    }

    /**
     * 一键登录标识
     */
    public static final String ISCODELOGIN = "MobileMusic42.iscodelogin";

    public static boolean getCodeLogin() {
        // Returns false when the code-login flag was never written.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ISCODELOGIN, false);
    }

    public static void setIsCodeLogin(boolean isCodeLogin) {
        // Stores the code-login flag under ISCODELOGIN.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(ISCODELOGIN, isCodeLogin);
        editor.apply();
    }

    public static String getAccount() {
        // Reads the raw stored text first; "" when no account was saved.
        String account = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACCOUNT, "");
        // Only when the flag written by setDesUserOrPsw is true is the stored text treated as AES
        // ciphertext under AES.S_AES_KEY and decrypted.
        if (getDesUserOrPsw()) {
            try {
                account = AES.decrypt(AES.S_AES_KEY, account);
            } catch (Exception e) {
                // A failed decryption yields null rather than the stored text, so callers must
                // handle null even though the stored default is an empty string.
                account = null;
                e.printStackTrace();
            }
        }
        return account;
    }

    public static void setAccount(String mAccount) {
        // Stores mAccount unchanged; whether getAccount decrypts it depends only on the flag set
        // by setDesUserOrPsw, so the stored form and that flag must be kept in step.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(ACCOUNT, mAccount);
        editor.apply();
    }

    public static void putString(String key, String value) {
        // Generic string write to the main file for any caller-chosen key.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        // Generic string read whose default for an absent key is the literal "0B", not "" or null.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "0B");
    }

    public static void setDesUserOrPsw(boolean isDes) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // This flag decides whether getAccount decrypts the stored account text.
        editor.putBoolean(B_USER_PSW_SAVE_DES, isDes);
        editor.apply();
    }

    public static boolean getDesUserOrPsw() {
        // Returns false when never set, so by default getAccount returns the stored text as is.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(B_USER_PSW_SAVE_DES, false);
    }

    public static final String ACCOUNT = "MobileMusic42.account";

    public static final String B_USER_PSW_SAVE_DES = "MobileMusic42.userpsw.save";

    /**
     * 服务器关掉点Token标志位
     */
    public static final String SERVER_CLOSE_TOKEN = "MobileMusic42.TokenClose";

    public static boolean getCloseToken() {
        // Returns false when the close-token flag was never written.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SERVER_CLOSE_TOKEN, false);
    }

    public static void setCloseToken(boolean isCloseToken) {
        // Stores the boolean under SERVER_CLOSE_TOKEN.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SERVER_CLOSE_TOKEN, isCloseToken);
        editor.apply();
    }

    public static final String TOKEN_LOGIN = "MoblieMusic42.autologin";

    public static void setTokenLogin(boolean isLogin) {
        // Stores the auto-login flag under TOKEN_LOGIN.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TOKEN_LOGIN, isLogin).apply();
    }

    public static boolean isTokenLogin() {
        // Returns false when the auto-login flag is absent.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TOKEN_LOGIN, false);
    }

    public static final String ISLOGOUT = "user_logout";

    public static final String GPRS_FOREVER = "MoblieMusic42.gprsforever";

    public static final String GPRS_ONCE = "MoblieMusic42.gprsonce";

    /**
     * 音乐标签名字
     */
    public static final String ACTIVITY_TAG_CHOOSED = "MoblieMusic42.ActivityTag";
    public static final String RADIO_TAG_CHOOSED = "MoblieMusic42.RadioTag";

    /**
     * 音乐标签列表Id
     */
    public static final String ACTIVITY_TAG_ID_CHOOSED = "MoblieMusic42.ActivityTag.ID";

    public static void setActivityChoosedTag(String activityTag) {
        // Writes a string under ACTIVITY_TAG_CHOOSED; getActivityTagID reads a long from
        // ACTIVITY_TAG_ID_CHOOSED, so the two do not read back each other's value.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(ACTIVITY_TAG_CHOOSED, activityTag)
                .apply();
    }

    public static long getActivityTagID() {
        // Returns -1 when no tag id was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(ACTIVITY_TAG_ID_CHOOSED, -1);
    }

    public static final String MUSIC_LIST_TAG = "music_list_tag";
    /**
     * 歌单标签列表Id
     */
    public static final String MUSICLIST_TAG_ID_CHOOSED = "MoblieMusic42.MusiclistTag.ID";

    /**
     * 设置和提取歌单标签列表Id
     */
    public static void setMusuclistTagID(long id) {
        // Stored as a long under MUSICLIST_TAG_ID_CHOOSED.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(MUSICLIST_TAG_ID_CHOOSED, id)
                .apply();
    }

    public static long getMusiclistTagID() {
        // Returns -1 when no song-list tag id was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(MUSICLIST_TAG_ID_CHOOSED, -1);
    }

    /**
     * 歌单榜单名字
     */
    public static final String MUSICLIST_TAG_CHOOSED = "MoblieMusic42.MusiclistTag";


    /**
     * 歌单排行方式 正序和反序
     */
    public static final String MUSICLIST_RANK_MODE = "MoblieMusic42.Musiclist.RankMode";

    /**
     * 设置和提取歌单排行方式
     */
    public static void setMusiclistRankMode(int rankMode) {
        // Stored as an int under MUSICLIST_RANK_MODE.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MUSICLIST_RANK_MODE, rankMode)
                .apply();
    }

    public static int getMusiclistRankMode() {
        // Returns 2 when no rank mode was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MUSICLIST_RANK_MODE, 2);
    }

    /**
     * 歌单ID
     */
    public static final String MUSICLIST_PLAYLIST_ID = "MoblieMusic42.Musiclist.ID";

    /**
     * 歌单ID 赋值
     */
    public static void setMusiclistID(String id) {
        // Stores the song-list id text under MUSICLIST_PLAYLIST_ID; getMusiclistID returns "" when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(MUSICLIST_PLAYLIST_ID, id).apply();
    }

    /**
     * 歌单ID 提取
     */
    public static String getMusiclistID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MUSICLIST_PLAYLIST_ID, "");
    }

    /**
     * 最后一个歌单ID
     */
    public static final String MUSICLIST_LAST_PLAYLIST_ID = "MoblieMusic42.Musiclist.lastlist.ID";

    /**
     * 保存最后一个歌单ID
     */
    public static void setLastMusiclistID(String id) {
        // Stores the last song-list id under its own key, separate from MUSICLIST_PLAYLIST_ID.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(MUSICLIST_LAST_PLAYLIST_ID, id).apply();
    }

    /**
     * 获取最后一个歌单ID
     */
    public static String getLastMusiclistID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MUSICLIST_LAST_PLAYLIST_ID, "");
    }

    /**
     * 获取amberID
     */
    public static String getAmberSid() {
        // Returns "" when absent; in this class only the generic writers such as save(String,
        // String) or putString can store this public key.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AMBER_SEARCH_SID, "");
    }

    public static String getAmberObj() {
        // Returns "" when absent; like the sid key, only the generic writers here can store it.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AMBER_SEARCH_OBJECT, "");
    }

    /**
     * 是否需要省流量下载提醒
     *
     * @return true 需要 false 不再提醒
     */
    public static boolean isNeedDownloadFlowWarning() {
        // On Wi-Fi the answer is false without reading the stored time.
        if (NetUtil.isInWifi()) {
            return false;
        }

        // 0 is both the default and what setDownloadFlowWarning(true) stores, so a first run and
        // an explicit re-enable both make the warning due at once.
        long oldTime = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(DOWNLOADFLOWWARNING, 0);
        if (oldTime == 0) {
            return true;
        }
        // The warning window is measured in whole hours between the yyyyMMddHH stamps. For
        // example, hours 08 and 21 of the same day give 13, which is above 12, so the warning is
        // due again.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        String newStr = sdf.format(System.currentTimeMillis());
        String olderStr = sdf.format(oldTime);
        try {
            // Parsing the formatted strings back drops minutes and seconds, so both instants are
            // cut to their hour before the division by 3600000 ms; 08:59 and 20:59 on one day give
            // 12, which is not enough.
            long number = (sdf.parse(newStr).getTime() - sdf.parse(olderStr).getTime()) / 3600000L;
            if (number > 12) {
                return true;
            }
        } catch (Exception e) {
            // Any parse failure counts as due, so the warning is shown rather than skipped.
            return true;
        }
        // Reached when the hour difference is 12 or less, including a stored time later than now,
        // which gives a negative count.
        return false;
    }

    public static final String DOWNLOADFLOWWARNING = "Download.flowWarning";

    /**
     * 设置不再提醒
     *
     * @param warning true 开启提醒 false 不再提醒
     */
    public static void setDownloadFlowWarning(boolean warning) {
        // true stores 0, which isNeedDownloadFlowWarning treats as never dismissed; false stores
        // the current time and starts the quiet period counted in hour stamps.
        long time = 0;
        if (!warning) {
            time = System.currentTimeMillis();
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(DOWNLOADFLOWWARNING, time).apply();
    }


    /**
     * 是否需要流量提醒
     *
     * @return true 需要 false 不需要
     */
    public static boolean isNeedFlowWarning() {
        // Wifi状态或无网络不提醒
        if (NetUtil.isInWifi() || (!NetUtil.isNetworkConnected())) {
            // Unlike the download check, this one also returns false when no network is connected.
            return false;
        }
        // 获取上次记录的时间
        long oldTime = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(FLOWWARNING, 0);
        // 第一次
        if (oldTime == 0) {
            return true;
        }
        // 判断上次记录时间+12小时是否小于本次时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        // 当前时间
        String newStr = sdf.format(System.currentTimeMillis());
        String olderStr = sdf.format(oldTime);
        try {
            // Same hour comparison as isNeedDownloadFlowWarning. Hours 08 and 20 of the same
            // day give exactly 12, which is not enough; 08 and 21 give 13.
            long number = (sdf.parse(newStr).getTime() - sdf.parse(olderStr).getTime()) / 3600000L;
            if (number > 12) {// 大于12小时，提示一次
                return true;
            }
        } catch (Exception e) {
            // A parse failure counts as due, the same rule as the download warning.
            return true;
        }
        // A stored time later than now gives a negative hour count and therefore no warning.
        return false;
    }

    /**
     * 设置不再提醒
     *
     * @param warning true 开启提醒 false 不再提醒
     */
    public static void setFlowWarning(boolean warning) {
        // 刷新提醒时间
        long time = 0;
        // Passing true stores 0, which isNeedFlowWarning reads as the first time and answers true
        // on mobile data.
        if (!warning) {
            time = System.currentTimeMillis();
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(FLOWWARNING, time).apply();
    }

    private static final String CMS_AD = "cms_ad";

    /**
     * 设置顶部广告数据
     *
     * @param cmsAdBeen 广告列表
     */
    public static void setCmsAd(ArrayList<CmsAdBean> cmsAdBeen) {
        SharedPreferences perf = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // When ListUtils.isEmpty reports the list as empty, the empty string is stored, which
        // getCmsAd turns into null.
        if (ListUtils.isEmpty(cmsAdBeen)) {
            perf.edit().putString(CMS_AD, "").apply();
            return;
        }
        ByteArrayOutputStream baos = null;
        String cmsAdString = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // The whole ArrayList goes through Java serialization, so CmsAdBean and everything it
            // references must be Serializable; otherwise a NotSerializableException, an
            // IOException, is caught below.
            oos.writeObject(cmsAdBeen);
            // Base64 turns the binary stream into text a string preference can hold; DEFAULT mode
            // may insert line breaks, which the matching DEFAULT decode in getCmsAd accepts.
            cmsAdString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If serialization threw, cmsAdString is still null and that null is what gets written.
        perf.edit().putString(CMS_AD, cmsAdString).apply();
    }

    /**
     * 获取顶部广告数据
     */
    public static List<CmsAdBean> getCmsAd() {
        SharedPreferences perf = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String cmdAdString = perf.getString(CMS_AD, "");
        // Empty or absent means no ads are cached, reported as null rather than an empty list.
        if (TextUtils.isEmpty(cmdAdString)) {
            return null;
        }
        List<CmsAdBean> showAdBeen = null;
        byte[] mobileBytes = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            // Decodes with the same DEFAULT flag used when encoding in setCmsAd.
            mobileBytes = Base64.decode(cmdAdString.getBytes(), Base64.DEFAULT);
            bais = new ByteArrayInputStream(mobileBytes);
            ois = new ObjectInputStream(bais);
            // The cast is unchecked; a stored list holding other element types is only noticed
            // where its elements are used.
            showAdBeen = (List<CmsAdBean>) ois.readObject();
            ois.close();
        } catch (StreamCorruptedException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
        }
        // Any stream or class-loading failure is printed and null is returned, the same result as
        // having nothing stored.
        return showAdBeen;
    }


    public static void putMusicLabelListJson(String key, TagModel tag ,final int MAX_SIZE) {
        // A null tag leaves the stored list untouched.
        if (tag == null) {
            return;
        }
        // Reads the current list for this key; getMusicLabelListJson gives an empty list when the
        // key is absent.
        List<TagModel> musicLabelList = getMusicLabelListJson(key);
        // A JSON literal null stored under the key makes Gson return null, which is replaced by a
        // fresh list here.
        if (musicLabelList == null) {
            musicLabelList = new ArrayList<>();
        }
        if (!musicLabelList.isEmpty()) {
            Iterator<TagModel> sListIterator = musicLabelList.iterator();
            while (sListIterator.hasNext()) {
                TagModel e = sListIterator.next();
                // Only the first entry with an equal tag id is removed; TextUtils.equals treats
                // two null ids as equal.
                if (TextUtils.equals(tag.getTagId(), e.getTagId())) {
                    sListIterator.remove();
                    break;
                }
            }
        }
        // The tag goes to the head, so the list is ordered most recent first.
        musicLabelList.add(0, tag);
        // Example with MAX_SIZE 2: stored [A, B, C] and tag B give [A, C] after removal, [B, A, C]
        // after insertion and [B, A] after truncation. MAX_SIZE 0 gives an empty sublist, which
        // putListJson does not write.
        putListJson(key, musicLabelList.size() > MAX_SIZE ? musicLabelList.subList(0, MAX_SIZE) : musicLabelList);
    }

    public static List<TagModel> getMusicLabelListJson(String key) {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<TagModel> list = new ArrayList<>();
        String json = sharedPreferences.getString(key, "");
        // Absent or empty text returns the new empty list built above.
        if (TextUtils.isEmpty(json)) {
            return list;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type TagModel, which Gson needs to
        // build TagModel objects instead of generic maps.
        java.lang.reflect.Type token = new TypeToken<List<TagModel>>() {
        }.getType();
        // Malformed JSON makes Gson throw an unchecked exception that is not caught here; stored
        // JSON null yields null.
        list = gson.fromJson(json, token);
        return list;
    }

    public static <T> List<T> getListJson(String key, Class<T> clazz) {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<T> list = new ArrayList<>();
        String json = sharedPreferences.getString(key, "");
        // Absent or empty text returns an empty list, never null from this branch.
        if (TextUtils.isEmpty(json)) {
            return list;
        }

        Gson gson = new Gson();
        // TypeToken.getParameterized builds List of clazz at run time, so one method serves any
        // element class.
        java.lang.reflect.Type token = TypeToken.getParameterized(List.class, clazz).getType();
        // Malformed JSON throws from Gson and is not caught; a stored JSON null gives null.
        list = gson.fromJson(json, token);
        return list;
    }

    public static <T> void putListJson(String key, List<T> list) {
        // A null or empty list writes nothing and leaves any earlier value in place, so this
        // method cannot clear a stored list.
        if (list != null && list.size() > 0) {
            SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Gson writes the list as a JSON array that getListJson or getMusicLabelListJson can
            // read back with the right element type.
            String json = new Gson().toJson(list);
            Editor editor = sharedPreferences.edit();
            editor.putString(key, json);
            editor.apply();
        }
    }

    /**
     * 首页菜单信息
     */
    private static final String BASE_MENUS = "base_menus";

    /**
     * 设置基本首页菜单信息
     *
     * @param menus 菜单信息字符串
     */
    public static void setBaseMenus(String menus) {
        // Stores the menu text as given under BASE_MENUS; getBaseMenus returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(BASE_MENUS, menus).apply();
    }

    /**
     * 获取base菜单信息
     */
    public static String getBaseMenus() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BASE_MENUS, "");
    }

    private static final String MORE_LYRICS_ALWAYS_ON = "more_lyrics_always_on";

    public static void setLyricsAlwaysOn(boolean isOn) {
        // Stored under MORE_LYRICS_ALWAYS_ON; getLyricsAlwaysOn further down defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_LYRICS_ALWAYS_ON, isOn)
                .apply();
    }

    private static final String FREE_HOST_ADDRESS = "free_host_address";

    public static boolean saveFreeHttpAddress(ReplaceableHttpAddress httpAddress) {
        // Returns false and stores nothing for null; otherwise the object is written as Gson JSON
        // and true is returned once apply has queued the write, before it reaches disk.
        if (httpAddress == null) {
            return false;
        } else {
            SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            Gson gson = new GsonBuilder().create();
            sharedPreferences.edit().putString(FREE_HOST_ADDRESS, gson.toJson(httpAddress)).apply();
            return true;
        }
    }

    public static ReplaceableHttpAddress getFreeHttpAddress() {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(FREE_HOST_ADDRESS, "");
        // No stored JSON means null; otherwise Gson rebuilds the object from its fields.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, ReplaceableHttpAddress.class);
    }

    public static boolean getLyricsAlwaysOn() {
        // Returns false when the lyrics setting was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_LYRICS_ALWAYS_ON, false);
    }

    private static final String MORE_WIMO_ABOUT_ON = "more_wimo_about_on";

    /**
     * In-process cache of the WiMo flag: null until the first read or write, after which
     * getWiMoAbout answers from it without touching preferences.
     */
    private static Boolean sWimoStatus = null;

    public static void setWiMoAbout(boolean isWimoOn) {
        // The cache is updated before the write, so a getWiMoAbout call right after sees the new
        // value at once.
        sWimoStatus = isWimoOn;
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_WIMO_ABOUT_ON, isWimoOn)
                .apply();
    }

    public static boolean getWiMoAbout() {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Once cached, a value written to the same key by another method such as
        // writeBooleanSetting is not seen until the process restarts.
        if (sWimoStatus != null) {
            return sWimoStatus;
        } else {
            // Defaults to true when the key has never been written, and that default is then
            // cached.
            sWimoStatus = sharedPreferences.getBoolean(MORE_WIMO_ABOUT_ON, true);
            return sWimoStatus;
        }
    }

    /**
     * 点歌的弹幕发送
     */
    private static final String SHOW_DANMU_SEND_BARRAGE = "danmu_send_barrage";

    private static final String SHOW_SWIPE_HINT_TIP = "show_swipe_hint_tip";

    public static void hideSendBarrage() {
        // This class only ever writes false under SHOW_DANMU_SEND_BARRAGE; isShowSendBarrage
        // returns true until this runs.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SHOW_DANMU_SEND_BARRAGE, false)
                .apply();
    }

    public static boolean isShowSendBarrage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SHOW_DANMU_SEND_BARRAGE, true);
    }

    /**
     * 设置和查询弹出更新框的次数
     */
    public static final String SHOW_UPDATE_DIALOG_COUNT = "show_update_dialog_count";

    public static void setShowUpdateDialogCount(String version, int count) {
        // Key is SHOW_UPDATE_DIALOG_COUNT + version with no separator.
        // setShowUpdateDialogTime builds its key the same way.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(SHOW_UPDATE_DIALOG_COUNT + version, count).apply();
    }

    public static int getShowUpdateDialogCount(String version) {
        // Returns 0 for a version whose count was never stored; the key is built like the
        // setter's, with no separator.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SHOW_UPDATE_DIALOG_COUNT + version, 0);
    }

    /**
     * 设置和查询弹出更新框的时间
     */
    public static final String SHOW_UPDATE_DIALOG_TIME = "show_update_dialog_time";

    public static void setShowUpdateDialogTime(String version, long time) {
        // Key is SHOW_UPDATE_DIALOG_TIME followed directly by the version text, matching
        // getShowUpdateDialogTime.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(SHOW_UPDATE_DIALOG_TIME + version, time).apply();
    }

    public static Long getShowUpdateDialogTime(String version) {
        // The return type is a boxed Long, but the value comes from a primitive read with default
        // 0, so it is never null.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(SHOW_UPDATE_DIALOG_TIME + version, 0);
    }

    /**
     * 锁屏相关
     */
    private static final String MORE_LOCK_SCREEN_ON = "more_lock_screen_on";

    public static void setLockScreen(boolean isOn) {
        // Stored under MORE_LOCK_SCREEN_ON; getLockScreen defaults to true, so the lock screen
        // counts as on until false is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_LOCK_SCREEN_ON, isOn)
                .apply();
    }

    public static boolean getLockScreen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_LOCK_SCREEN_ON, true);
    }

    /**
     * 夜间模式相关
     */
    private static final String MORE_night_mode = "more_night_mode";

    public static void setNightMode(boolean isOn) {
        // Stored under MORE_night_mode; getNightMode returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_night_mode, isOn).apply();
    }

    public static boolean getNightMode() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_night_mode, false);
    }

    private static final String MORE_LOCATION = "more_location";


    /**
     * 消息相关
     */
    private static final String MORE_MESSAGE_ACTIVITY = "more_message_activity";

    public static void setMessageActivity(boolean isOn) {
        // Each message switch in this group is stored as given and read with false as the default.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ACTIVITY, isOn)
                .apply();
    }

    public static boolean getMessageActivity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ACTIVITY, false);
    }

    private static final String MORE_MESSAGE_ATTENTION = "more_message_attention";

    public static void setMessageAttention(boolean isOn) {
        // Stored under MORE_MESSAGE_ATTENTION; getMessageAttention defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ATTENTION, isOn)
                .apply();
    }

    public static boolean getMessageAttention() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ATTENTION, false);
    }

    private static final String MORE_MESSAGE_ZAN = "more_message_zan";

    public static void setMessageZan(boolean isOn) {
        // Stored under MORE_MESSAGE_ZAN; getMessageZan defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_ZAN, isOn).apply();
    }

    public static boolean getMessageZan() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_ZAN, false);
    }

    private static final String MORE_MESSAGE_SONGLIST = "more_message_songlist";

    public static void setMessageSongList(boolean isOn) {
        // Stored under MORE_MESSAGE_SONGLIST; getMessageSongList defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_MESSAGE_SONGLIST, isOn)
                .apply();
    }

    public static boolean getMessageSongList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_MESSAGE_SONGLIST, false);
    }

    /**
     * AIUI相关
     */

    private static final String AIUI_WAKE_UP = "aiui_wake_up";

    public static void setAIUIWakeUp(boolean wakeUp) {
        // Stored under AIUI_WAKE_UP; getAIUIWakeUp returns false until true is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_WAKE_UP, wakeUp).apply();
    }

    public static boolean getAIUIWakeUp() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_WAKE_UP, false);
    }

    private static final String AIUI_PLUGIN_DOWNLOAD = "aiui_plugin_download";

    public static void setAIUIPluginIsDownload(boolean download) {
        // Once written, getAIUIPluginIsDownload returns this value instead of the aiuiWithPluginl
        // default.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_PLUGIN_DOWNLOAD, download)
                .apply();
    }

    private static final String AIUI_VOICE_HEAD_SET_STATE = "aiui_voice_head_state";

    public static boolean getAIUIHeadSetInsertedState() {
        // Returns false when the headset state was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_VOICE_HEAD_SET_STATE, false);
    }

    public static void setAIUIHeadSetInsertedState(boolean inserted) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_VOICE_HEAD_SET_STATE, inserted).apply();
    }

    private static final String AIUI_PAGE_STATE = "aiui_voice_page_state";

    public static boolean getAIUIPageState() {
        // Returns false when the page state was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_PAGE_STATE, false);
    }

    public static void setAIUIPageState(boolean state) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_PAGE_STATE, state).apply();
    }

    public static boolean getAIUIPluginIsDownload() {
        // The default comes from the static field aiuiWithPluginl at the time of the call, so the
        // answer for an absent key can change within a process.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_PLUGIN_DOWNLOAD, aiuiWithPluginl);
    }

    private static final String AIUI_PLUGIN_INSTALLED = "aiui_plugin_installed";

    public static void setAIUIPluginInstalled(boolean installed) {
        // Stored under AIUI_PLUGIN_INSTALLED, separate from the download flag; its getter defaults
        // to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_PLUGIN_INSTALLED, installed)
                .apply();
    }

    public static boolean getAIUIPluginInstalled() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_PLUGIN_INSTALLED, false);
    }

    private static final String AIUI_AUTO_START_WITH_HEADPHONE = "aiui_auto_start_with_headphone";

    public static void setAIUIAutoStartWithHeadphone(boolean auto) {
        // Stored under AIUI_AUTO_START_WITH_HEADPHONE; the getter defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_AUTO_START_WITH_HEADPHONE, auto).apply();
    }

    public static boolean getAIUIAutoStartWithHeadphone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_AUTO_START_WITH_HEADPHONE, false);
    }

    private static final String IS_NEED_AIUI_HINT_DIALOG = "is_need_aiui_hint_dialog";

    public static void setHasAiuiHintDialog(boolean hasDialog) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_NEED_AIUI_HINT_DIALOG, hasDialog).apply();
    }

    public static boolean getHasAiuiHintDialog() {
        // Defaults to true, so the hint dialog counts as needed until false is stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_AIUI_HINT_DIALOG, true);
    }

    private static final String HAS_HEADPHONE_CONNECT = "has_headphone_connect";

    public static void setHasHeadphoneConnect(boolean has) {
        // Stored under HAS_HEADPHONE_CONNECT; getHasHeadphoneConnect returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(HAS_HEADPHONE_CONNECT, has).apply();
    }

    public static boolean getHasHeadphoneConnect() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_HEADPHONE_CONNECT, false);
    }

    private static final String IS_NEED_AIUI_HINT_TIP = "is_need_aiui_hint_tip";

    public static void setIsNeedAiuiHintTip(boolean need) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_NEED_AIUI_HINT_TIP, need).apply();
    }

    public static boolean getIsNeedAiuiHintTip() {
        // Defaults to true, so the hint tip counts as needed until false is stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_AIUI_HINT_TIP, true);
    }

    private static final String AIUI_VOLUME = "aiui_volume";

    public static void saveAIUIVolume(int volume) {
        // Stored as an int under AIUI_VOLUME; getAIUIVolume returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(AIUI_VOLUME, volume).apply();
    }

    public static int getAIUIVolume() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AIUI_VOLUME, 0);
    }

    public static boolean hasSetAiuiVolume() {
        // Only a value above 0 counts as set, so saveAIUIVolume(0) leaves this false, the same as
        // never saving.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AIUI_VOLUME, 0) > 0;
    }

    private static final String AIUI_STOP_FOR_A_WHILE = "aiui_stop_for_a_while";

    public static void setAIUIIsStopForAWhile(boolean isStop) {
        // Stored under AIUI_STOP_FOR_A_WHILE; the getter defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(AIUI_STOP_FOR_A_WHILE, isStop).apply();
    }

    public static boolean getAIUIIsStopForAWhile() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(AIUI_STOP_FOR_A_WHILE, false);
    }

    private static final String AIUI_PLAY_FM_ID = "aiui_play_fm_id";

    public static void setAIUIPlayFM(String id) {
        // Stores the FM id text under AIUI_PLAY_FM_ID; getAIUIPlayFM returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(AIUI_PLAY_FM_ID, id).apply();
    }

    public static String getAIUIPlayFM() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AIUI_PLAY_FM_ID, "");
    }

    /**
     * 设置摇歌
     */
    private static final String MORE_OUT_SHAKE_SONG = "more_out_shake_song";

    private static final String MORE_OUT_HEADPHONE_CTRL = "more_out_headphone_ctrl";

    private static final String MORE_OUT_MPLAY = "more_out_mplay";

    private static final String MORE_ONLY_WIFI_NET = "more_only_wifi_net";

    public static void setShakeSong(boolean isOn) {
        // Stored under MORE_OUT_SHAKE_SONG; getShakeSong returns false until true is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_OUT_SHAKE_SONG, isOn)
                .apply();
    }

    public static boolean getShakeSong() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_OUT_SHAKE_SONG, false);
    }

    private static final String MORE_SET_DLNA_OPEN = "more_set_dlna_open";

    public static void setDlnaOpen(boolean isOn) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_SET_DLNA_OPEN, isOn)
                .apply();
    }

    public static boolean getDlnaOpen() {
        // Defaults to true, so DLNA counts as open until false is stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_SET_DLNA_OPEN, true);
    }

    /**
     * DLNA 红点
     */
    private static final String MORE_DLNA_USED = "more_dlna_used";

    public static void setDlnaUsed() {
        // Only ever writes true, so once marked used, isDlnaUsed stays true for the life of the
        // stored file.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_DLNA_USED, true).apply();
    }

    public static boolean isDlnaUsed() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_DLNA_USED, false);
    }

    private static final String MORE_DLNA_SET_CLICKED = "more_dlna_set_clicked";

    public static void setDlnaSetClicked() {
        // Like setDlnaUsed this only writes true; isDlnaSetClicked reads false before the first
        // call.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_DLNA_SET_CLICKED, true)
                .apply();
    }

    public static boolean isDlnaSetClicked() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_DLNA_SET_CLICKED, false);
    }

    /**
     * 设置wifi自动下载
     */
    private static final String MORE_WIFI_AUTO_DOWNLOAD = "more_wifi_auto_download";

    public static void setWifiAutoDown(boolean isOn) {
        // Stored under MORE_WIFI_AUTO_DOWNLOAD; getWifiAutoDown returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_WIFI_AUTO_DOWNLOAD, isOn)
                .apply();
    }

    public static boolean getWifiAutoDown() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_WIFI_AUTO_DOWNLOAD, false);
    }

    /**
     * 设置下载卡槽
     */
    private static final String MORE_DOWNLOAD_CARD = "more_download_card";

    public static void setDownloadSdcard(int index) {
        // Stores the card slot index; getDownloadSdcard returns 0 when none was chosen.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MORE_DOWNLOAD_CARD, index).apply();
    }

    public static int getDownloadSdcard() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MORE_DOWNLOAD_CARD, 0);
    }

    /**
     * 设置推送消息的提示
     */
    private static final String MORE_PUSH_MESSAGE = "more_push_message";

    public static void setPushMessage(boolean isOn) {
        // Defaults to true, so push messages count as enabled until false is stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_PUSH_MESSAGE, isOn).apply();
    }

    public static boolean getPushMessage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_PUSH_MESSAGE, true);
    }

    /**
     * 设置读取通讯录
     **/
    private static final String MORE_READ_CONTACTS = "more_read_contacts";

    public static void setReadContacts(boolean isOn) {
        // Stored under MORE_READ_CONTACTS; getReadContacts defaults to false.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MORE_READ_CONTACTS, isOn).apply();
    }

    public static boolean getReadContacts() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MORE_READ_CONTACTS, false);
    }

    /**
     * 设置手机网络下音质
     ***/
    private static final String MORE_GPRS_VOICE_QUALITY = "more_gprs_voice_quality";

    public static void setGprsVoiceQuality(int gprsVoiceQuality) {
        // Stores the mobile-network quality as an int; getGprsVoiceQuality returns 1 when none was
        // set.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(MORE_GPRS_VOICE_QUALITY, gprsVoiceQuality).apply();
    }

    public static int getGprsVoiceQuality() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MORE_GPRS_VOICE_QUALITY,
                1);
    }

    /**
     * 设置WiFi网络下音质
     ***/
    private static final String MORE_WLAN_NORMAL_VOICE_QUALITY = "more_wlan_normal_voice_quality";

    public static void setWlanMemberVoiceQuality(String key, int wlanVoiceQuality) {
        // The caller supplies the key, so each member level can keep its own stored quality;
        // getWlanMemberVoiceQuality must be given the same key.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, wlanVoiceQuality).apply();
    }

    public static int getWlanMemberVoiceQuality(String key) {
        int quality = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key,
                1);
        // Only the value 2 is returned from the member key; any other stored value, or the default
        // 1, falls through to the normal WLAN setting. Example: member key holds 3 and the normal
        // setting holds 1, so the result is 1.
        if (quality == 2) {
            return quality;
        } else {
            return getWlanNormalVoiceQuality();
        }
    }

    public static void setWlanNormalVoiceQuality(int wlanVoiceQuality) {
        // Stores the normal WLAN quality under MORE_WLAN_NORMAL_VOICE_QUALITY, which
        // getWlanMemberVoiceQuality also falls back to.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(MORE_WLAN_NORMAL_VOICE_QUALITY, wlanVoiceQuality).apply();
    }

    public static int getWlanNormalVoiceQuality() {
        // Returns 1 when no normal WLAN quality was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MORE_WLAN_NORMAL_VOICE_QUALITY,
                1);
    }

    /**
     * 扫描30m以下音频
     */
    public static final String SCAN_30_M = "scan_30m";

    public static final String SCAN_60_M = "scan_60m";

    public static void setScan30m(boolean isScan) {
        // Stored under SCAN_30_M; getScan30m defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SCAN_30_M, isScan).apply();
    }

    public static boolean getScan30m() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SCAN_30_M, true);
    }

    /**
     * 登录相关
     **/
    public static final String LOGIN_OTHER_NIKE = "login_other_nike";

    /**
     * 其它登录相关数据（昵称）
     **/
    public static void setOtherLoginNike(String nike) {
        // Stores the nickname text under LOGIN_OTHER_NIKE; getOtherLoginNike returns "" when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_NIKE, nike).apply();
    }

    public static String getOtherLoginNike() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_NIKE, "");
    }

    /**
     * 其它登录相关数据（头像Url）
     **/
    public static final String LOGIN_OTHER_ICON_URL = "login_other_icon_url";

    public static void setOtherLoginIconUrl(String url) {
        // Stores the icon URL text; getOtherLoginIconUrl returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_ICON_URL, url)
                .apply();
    }

    public static String getOtherLoginIconUrl() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_ICON_URL, "");
    }

    public static final String LOGIN_OTHER_TYPE = "login_other_type";

    /**
     * 其它登录相关数据（类型 如QQ、新浪）
     **/
    public static void setOtherLoginType(String loginType) {
        // Stores the login type text as given; getOtherLoginType returns "" when none was saved.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LOGIN_OTHER_TYPE, loginType).apply();
    }

    public static String getOtherLoginType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOGIN_OTHER_TYPE, "");
    }

    public static final String LOGIN_OTHER_KEY = "login_other_key";
    /**
     * 是否定时更新
     */
    public static final String IS_NOTIFY_CHECK_UPDATE_CHOOSE = "CheckUpdate.choose";

    public static void setNotifyCheckUpdate(boolean isChoose) {
        // Stored under IS_NOTIFY_CHECK_UPDATE_CHOOSE; getNotifyCheckUpdate returns false when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NOTIFY_CHECK_UPDATE_CHOOSE, isChoose).apply();
    }

    public static boolean getNotifyCheckUpdate() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NOTIFY_CHECK_UPDATE_CHOOSE,
                false);
    }

    /**
     * 存储下载appID
     */
    public static final String APP_DOWNLOAD_ID = "App.download";

    public static void setAppDownLoadID(long downloadId) {
        // Stores the download id as a long; getAppDownLoadID returns 0 when none was saved.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(APP_DOWNLOAD_ID, downloadId)
                .apply();
    }

    public static long getAppDownLoadID() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(APP_DOWNLOAD_ID, 0);
    }

    /**
     * 用户引导页版本号
     */
    public static final String VERSION_NAME = "version_name";

    /**
     * 设置用户引导页版本号
     */
    public static void setVersionName(String name) {
        // Stores the lead-page version text under VERSION_NAME; getVersionName returns "" when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(VERSION_NAME, name).apply();
    }

    /**
     * 获取用户引导页版本号
     */
    public static String getVersionName() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(VERSION_NAME, "");
    }

    /**
     * 是否跳过加载皮肤
     */
    public static final String IS_SKIP_LOAD_SKIN = "Skip.load.skin";

    /**
     * 设置是否跳过用户引导页
     */
    public static void setIsSkipUserlead(boolean isSkip) {
        // Writes to a separate file named PREFS_NAME followed directly by what
        // APKInfoUtil.getVersion returns, so each app version has its own file and
        // getIsSkipUserlead reads false again after the version changes.
        mApp.getSharedPreferences(PREFS_NAME + APKInfoUtil.getVersion(BaseApplication.getApplication()), Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NEED_USERLEAD, isSkip).apply();
    }

    public static final String IS_NEED_USERLEAD = "Need.userlead";

    /**
     * 获取是否跳过用户引导页
     */
    public static boolean getIsSkipUserlead() {
        // Reads the file of the running version only, with false as the default.
        return mApp.getSharedPreferences(PREFS_NAME + APKInfoUtil.getVersion(BaseApplication.getApplication()), Context.MODE_PRIVATE).getBoolean(IS_NEED_USERLEAD, false);
    }

    /**
     * 获取是否跳过用户引导页
     */
    public static boolean getIsSkipUserleadByVersion(String version) {
        // Looks up the flag in the file for a given version text; it must match what
        // APKInfoUtil.getVersion returned when the flag was written, or the file is new and false
        // comes back.
        return mApp.getSharedPreferences(PREFS_NAME + version, Context.MODE_PRIVATE).getBoolean(IS_NEED_USERLEAD, false);
    }

    /**
     * 是否加载过皮肤
     */
    public static void setIsSkipLoadSkin(String skinName, boolean isSkip) {
        // Same per-version file as the user-lead flag; the key is IS_SKIP_LOAD_SKIN, an underscore
        // and the skin name, e.g. "Skip.load.skin_MiguWhite".
        mApp.getSharedPreferences(PREFS_NAME + APKInfoUtil.getVersion(BaseApplication.getApplication()), Context.MODE_PRIVATE).edit()
                .putBoolean(IS_SKIP_LOAD_SKIN + "_" + skinName, isSkip).apply();
    }

    public static boolean getIsSkipLoadSkin(String fileName) {
        // The argument must equal the skinName passed to setIsSkipLoadSkin for the keys to match;
        // otherwise false is returned.
        return mApp.getSharedPreferences(PREFS_NAME + APKInfoUtil.getVersion(BaseApplication.getApplication()), Context.MODE_PRIVATE)
                .getBoolean(IS_SKIP_LOAD_SKIN + "_" + fileName, false);
    }

    public static void setCircleNew(boolean isVisible) {
        // Stored under IS_CIRCLEVISIBLE in the main file; getCircleNew returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_CIRCLEVISIBLE, isVisible).apply();
    }

    public static boolean getCircleNew() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_CIRCLEVISIBLE,
                false);
    }

    /**
     * 新手引导页跳过
     */
    public static final String IS_NEED_NEWERLEAD = "Need.newerlead";

    public static void setIsSkipNewerlead(boolean isSkip) {
        // Unlike the user-lead flag this lives in the main file, so it survives a version change.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NEED_NEWERLEAD, isSkip).apply();
    }

    /**
     * 获取是否跳过新手引导页
     */
    public static boolean getIsSkipNewerlead() {
        // Returns false when the newer-lead flag was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NEED_NEWERLEAD, false);
    }

    /**
     * 动作引导页
     */
    public static final String USER_LEAD_ONLINE = "Userlead.online";

    public static final String USER_LEAD_PLAYER = "Userlead.play";

    /**
     * 判断在线页面是否需要动作引导
     */
    public static void setIsShowLeadOnline(boolean isSkip) {
        // Stores the value unchanged; getIsShowLeadOnline returns true until false is written
        // here.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_ONLINE, isSkip).apply();
    }

    public static boolean getIsShowLeadOnline() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_ONLINE, true);
    }

    /**
     * 判断收藏页面是否显示过动作引导
     */
    public static final String USER_LEAD_FAVORITE = "Userlead.favorite";

    public static void setIsShowLeadFavorite(boolean isSkip) {
        // Stored under USER_LEAD_FAVORITE; getIsShowLeadFavorite returns true until false is
        // written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_FAVORITE, isSkip).apply();
    }

    public static boolean getIsShowLeadFavorite() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_FAVORITE, true);
    }

    /**
     * 判断歌单页面是否显示过动作引导
     */
    public static final String USER_LEAD_MUSIC_LIST = "Userlead.musiclist";

    public static void setIsShowLeadMusicList(boolean isSkip) {
        // Stored under USER_LEAD_MUSIC_LIST; its getter also defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_MUSIC_LIST, isSkip).apply();
    }

    public static boolean getIsShowLeadMusicList() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MUSIC_LIST, true);
    }

    /**
     * 判断想看页面是否显示过动作引导
     */
    public static final String USER_LEAD_Xiang_Kan = "Userlead.xiangkan";

    public static void setIsShowXiangKan(boolean isSkip) {
        // Stored under USER_LEAD_Xiang_Kan; getIsShowXiangKan returns true when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_Xiang_Kan, isSkip).apply();
    }

    public static boolean getIsShowXiangKan() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_Xiang_Kan, true);
    }



    /**
     * 判断MV页面是否显示过动作引导
     */
    public static final String USER_LEAD_MV = "Userlead.mv";

    public static void setIsShowLeadMv(boolean isSkip) {
        // Stored under USER_LEAD_MV; getIsShowLeadMv returns true until false is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_MV, isSkip).apply();
    }

    public static boolean getIsShowLeadMv() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MV, true);
    }

    /**
     * 判断歌手详情页是否显示过动作引导
     */
    public static final String USER_LEAD_SINGER = "Userlead.singer";

    public static void setIsShowLeadSinger(boolean isSkip) {
        // Stored under USER_LEAD_SINGER; the getter defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_SINGER, isSkip).apply();
    }

    public static boolean getIsShowLeadSinger() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_SINGER, true);
    }

    /**
     * 判断音乐播放页面是否显示过动作引导
     */
    public static final String USER_LEAD_MUSICPLAYER = "Userlead.musicplayer";

    public static void setIsShowLeadMusicPlayer(boolean isSkip) {
        // Stored under USER_LEAD_MUSICPLAYER; getIsShowLeadMusicPlayer defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_MUSICPLAYER, isSkip).apply();
    }

    public static boolean getIsShowLeadMusicPlayer() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_MUSICPLAYER, true);
    }

    /**
     * 判断发现音乐页面是否显示过动作引导
     */
    public static final String USER_LEAD_DISCOVERMUISC = "Userlead.discoverMusic";

    public static void setIsShowLeadDiscoverMusic(boolean isSkip) {
        // Stored under USER_LEAD_DISCOVERMUISC; its getter returns true when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_DISCOVERMUISC, isSkip).apply();
    }

    public static boolean getIsShowLeadDiscoverMusic() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_DISCOVERMUISC, true);
    }


    /**
     * 判断歌词页面是否显示过动作引导
     */
    public static final String USER_LEAD_LRCSHOW = "Userlead.lrcshow";

    public static void setIsShowLeadLrcShow(boolean isSkip) {
        // Stored under USER_LEAD_LRCSHOW; getIsShowLeadLrcShow returns true until false is
        // written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_LEAD_LRCSHOW, isSkip).apply();
    }

    public static boolean getIsShowLeadLrcShow() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_LEAD_LRCSHOW, true);
    }

    /**
     * 是否已添加桌面快捷方式
     */
    public static final String IS_ADD_SHORTCUT = "MoblieMusic42.add_shortcut";

    public static void setAddshortcut(boolean isAdd) {
        // Stored under IS_ADD_SHORTCUT; getAddshortcut returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_ADD_SHORTCUT, isAdd).apply();
    }

    public static boolean getAddshortcut() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_ADD_SHORTCUT, false);
    }

    /**
     * 分享相关
     */
    public static final String IS_SINA_SHARE = "Share.sina_share";

    public static final String IS_TENCENT_SHARE = "Share.tencent_share";

    public static void setSinaShare(boolean isShare) {
        // Both share flags in this group default to true in their getters.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SINA_SHARE, isShare).apply();
    }

    public static boolean getSinaShare() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_SINA_SHARE, true);
    }

    public static void setTencentShare(boolean isShare) {
        // Stored under IS_TENCENT_SHARE; getTencentShare returns true when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_TENCENT_SHARE, isShare).apply();
    }

    public static boolean getTencentShare() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_TENCENT_SHARE, true);
    }

    /**
     * 用户选择的下载操作
     */
    private static final String USER_SELECT_DOWN_ACTION = "user_down_action";

    public static void setDownAction(int action) {
        // Stores the chosen download action as an int; getDownAction returns -1 when none was
        // chosen.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(USER_SELECT_DOWN_ACTION, action).apply();
    }

    public static int getDownAction() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(USER_SELECT_DOWN_ACTION, -1);
    }

    /**
     * 清空搜索历史
     */
    public static void clearSearchHistory() {
        // Works on a separate file named "search_history" and blanks the "keyField" entry with an
        // empty string instead of removing it; other keys in that file stay as they are.
        mApp.getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().putString("keyField", "").apply();
    }

    public static final String CHARGE_SELECT = "CHARGE.SEL";

    public static void setChargeSelect(int select) {
        // Stored under CHARGE_SELECT; getChargeSelect further down returns 0 when absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(CHARGE_SELECT, select);
        editor.apply();
    }

    public static int getRmdReqPage() {
        // Returns 0 when no recommend page was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(RMD_REQUEST_PAGE, 0);
    }

    public static void setRmdReqPage(int page) {
        // Stores the page number under RMD_REQUEST_PAGE.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(RMD_REQUEST_PAGE, page);
        editor.apply();
    }

    public static int getChargeSelect() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(CHARGE_SELECT, 0);
    }

    /**
     * 扫描是否完成
     */
    public static final String IS_SCAN_CMP = "scan.cmp";

    public static void setScanStatus(boolean isComplete) {
        // Stored under IS_SCAN_CMP; getScanStatus returns false until true is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_SCAN_CMP, isComplete).apply();
    }

    public static boolean getScanStatus() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_SCAN_CMP, false);
    }

    public static boolean isPopupSingerFocus() {
        // Returns false when the popup flag was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(POPUP_SINGER_FOCUS, false);
    }

    public static void setIsPopupSingerFocus(boolean isPopup) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(POPUP_SINGER_FOCUS, isPopup).apply();
    }

    public static void setMineMusiclistPublishTime(String key, String publishTime) {
        // Key is the caller's key plus MUSICLISTSYNCPUBLISHTIMESUFFIX, e.g. "u1" becomes
        // "u1_musiclist"; clearSyncTime later finds it by that ending.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key + MUSICLISTSYNCPUBLISHTIMESUFFIX, publishTime).apply();
    }

    /**
     * 将所有歌单和收藏的同步时间重置为"1970"
     */
    public static void clearSyncTime() {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // getAll returns every entry of the main file; the keys are copied to an array so the loop
        // runs over a fixed snapshot while edits are applied.
        Set<String> keySet = sharedPreferences.getAll().keySet();
        String[] keys = new String[keySet.size()];
        keySet.toArray(keys);
        for (String key : keys) {
            // Example: keys "u1_musiclist", "u1_favorite_collection" and "theme" lead to two
            // writes of "1970", and "theme" is left alone. Each match uses its own editor and
            // apply.
            if (key.endsWith(MUSICLISTSYNCPUBLISHTIMESUFFIX)) {
                sharedPreferences.edit().putString(key, "1970").apply();
            }
            if (key.endsWith(FAVORITESYNCPUBLISHTIMESUFFIX)) {
                sharedPreferences.edit().putString(key, "1970").apply();
            }
        }
    }

    public static String getMineMusiclistPublishTime(String key) {
        // Returns "" for a key never stored, but "1970" after clearSyncTime has reset it.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key + MUSICLISTSYNCPUBLISHTIMESUFFIX, "");
    }

    public static void setMineCollectItemPublishTime(String key, String publishTime) {
        // Key is the caller's key plus FAVORITESYNCPUBLISHTIMESUFFIX, e.g. "u1" becomes
        // "u1_favorite_collection".
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key + FAVORITESYNCPUBLISHTIMESUFFIX, publishTime).apply();
    }

    public static String getMineCollectItemPublishTime(String key) {
        // Returns "" when no publish time was stored, and "1970" after clearSyncTime.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key + FAVORITESYNCPUBLISHTIMESUFFIX, "");
    }

    /**
     * 用户中心背景
     */
    public static final String UESRCENTERBKG = "usercenter_bak";

    public static void setUsercenerBkg(String bkg) {
        // Stores the background text under UESRCENTERBKG; getUsercenterBkg returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(UESRCENTERBKG, bkg).apply();
    }

    public static String getUsercenterBkg() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(UESRCENTERBKG, "");
    }

    /**
     * 是否有新的收藏
     */
    public static final String ISHAVENEWCOLLECTION = "is_have_new_cellection";

    public static void setHaveNewCollectionFlag(boolean hasNew) {
        // Stored under ISHAVENEWCOLLECTION; getHaveNewCollectionFlag returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(ISHAVENEWCOLLECTION, hasNew).apply();
    }

    public static boolean getHaveNewCollectionFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ISHAVENEWCOLLECTION, false);
    }

    public static void setAppCurrentContent(String content) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(APP_CURRENT_CONTENT_TAG, content).apply();
    }

    public static String getAppCurrentContent() {
        // Returns "MYMUSIC" when no current content was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(APP_CURRENT_CONTENT_TAG, "MYMUSIC");
    }

    private static final String MORE_MV_NOT_WLAN_FLOW_WARM_ON = "more_mv_not_wlan_flow_warm_on";

    private static final String MORE_CONCERT_NOT_WLAN_FLOW_WARM_ON = "more_concert_not_wlan_flow_warm_on";

    private static final String MORE_DOWNLAOD_NOT_WLAN_FLOW_WARM_ON = "more_downlaod_not_wlan_flow_warm_on";

    private static final String MORE_DOWNLOAD_SKIN_WLAN_FLOW_WARM_ON = "more_download_skin_wlan_flow_warm_on";

    private static final String MORE_LISTEN_NOT_WLAN_FLOW_WARM_ON = "more_listen_not_wlan_flow_warm_on";

    private static final String MORE_LISTEN_NOT_WLAN_SQ_FLOW_WARM_ON = "more_listen_not_wlan_sq_flow_warm_on";

    private static final String IS_WLAN_ONLY_ON = "MoblieMusic42.wlan.only";

    private static final String MV_ONLY_WIFI_CAN_PLAY = "mv only wifi can play";
    /**
     * Kept only in this static field and never written to preferences, so it returns to true in
     * every new process whatever was set before.
     */
    private static boolean isMVOnlyWiFiCanPlay = true;

    public static void setMVOnlyWiFiCanPlay(boolean onlyWiFiCanPlay) {
        isMVOnlyWiFiCanPlay = onlyWiFiCanPlay;
    }

    public static boolean getMVOnlyWiFiCanPlay() {
        return isMVOnlyWiFiCanPlay;
    }

    private static final String CONCERT_ONLY_WIFI_CAN_PLAY = "concert only wifi can play";
    /**
     * Like the MV flag, this is held only in memory and starts true in each process.
     */
    private static boolean isConcertOnlyWiFiCanPlay = true;

    public static void setConcertOnlyWiFiCanPlay(boolean onlyWiFiCanPlay) {
        isConcertOnlyWiFiCanPlay = onlyWiFiCanPlay;
    }

    public static boolean getConcertOnlyWiFiCanPlay() {
        return isConcertOnlyWiFiCanPlay;
    }


    /**
     * 设置是否仅在wifi下使用网络
     *
     * @param isOn
     */
    public static void setIsWlanOnlyOn(boolean isOn) {
        // Stored under IS_WLAN_ONLY_ON; getIsWlanOnlyOn returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_WLAN_ONLY_ON, isOn).apply();
    }

    public static boolean getIsWlanOnlyOn() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_WLAN_ONLY_ON, false);
    }

    /**
     * Method bodies may refer to static fields declared later, so these keys serve
     * setConcertOpenVip and the crbt and flow methods above.
     */
    private static final String CONCERT_OPEN_VIP = "concert_open_vip";
    private static final String CRBT_PALYER_PLAY_POSITION = "crbt_palyer_play_position";

    private static final String FLOW_LEFT = "flowLeft";
    private static final String FLOWLEFT_TIPS_PERCENT = "flowleft_tips_percent";
    private static final String FLOW_LEFT_TIPS = "flowleft_tips";

    public static void setWiMoDeviceHasFound(boolean isFound) {
        // HAS_FOUND_WIMO_DEVICE is declared just below; hasWiMoDevice returns false until true is
        // stored.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(HAS_FOUND_WIMO_DEVICE, isFound).apply();
    }

    private static final String HAS_FOUND_WIMO_DEVICE = "has found wimo device";

    public static boolean hasWiMoDevice() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(HAS_FOUND_WIMO_DEVICE, false);
    }

    private static final String MIGU_PAY_FLAG = "migu_pay_flag";
    /**
     * Used as a preferences file name, not a key, by the pay switch, first-scan, silent-state and
     * song-cache methods, so those values live apart from PREFS_NAME.
     */
    private static final String MIGU_PAY_SWITCH = "migu_pay_switch";

    private static final String IS_FIRST_CHINAMOBILE_ICON = "is_first_chinamobile_icon";

    private static final String IS_PERMIT_GEO_LOCATION = "MoblieMusic42.geo.location";

    public static void setGeoLocation(boolean isCollect) {
        // Stored under IS_PERMIT_GEO_LOCATION; getIsGeoLocation defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_PERMIT_GEO_LOCATION, isCollect).apply();
    }

    public static boolean getIsGeoLocation() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_PERMIT_GEO_LOCATION, true);
    }

    /**
     * 记录离线日志开关状态
     */
    private static final String REBOOT_POWER_LOGSWITCH = "reboot_power_logswitch";

    public static void setLogSwitch(int status) {
        // Stores the log switch status as an int; getLogSwitch returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(REBOOT_POWER_LOGSWITCH, status).apply();
    }

    public static int getLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(REBOOT_POWER_LOGSWITCH, 0);
    }

    private static final String PUSH_LOGSWITCH = "push_logswitch";

    /**
     * 记录离线日志开关状态 推送
     */
    public static void setPushLogSwitch(int status) {
        // Stores the push log switch; getPushLogSwitch returns 1 when absent, unlike the other two
        // switches.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(PUSH_LOGSWITCH, status).apply();
    }

    public static int getPushLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(PUSH_LOGSWITCH, 1);
    }

    private static final String AEOPUSH_LOGSWITCH = "aeo_push_logswitch";

    /**
     * 记录自研推送离线日志开关状态 推送
     */
    public static void setAEOPushLogSwitch(int status) {
        // Stores this push log switch under AEOPUSH_LOGSWITCH; its getter returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(AEOPUSH_LOGSWITCH, status).apply();
    }

    public static int getAEOPushLogSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(AEOPUSH_LOGSWITCH, 0);
    }

    /**
     * 提示启动首页网络界面
     */
    private static final String IS_LAUNCH_NETWORK_NOTE = "MoblieMusic42.launch.network";

    public static boolean getLaunchNetworkNote() {
        // Returns false when the launch note flag was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_LAUNCH_NETWORK_NOTE, false);
    }

    public static void setLaunchNetworkNote(boolean isShow) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_LAUNCH_NETWORK_NOTE, isShow).apply();
    }


    public static String getUserName() {
        // Returns null, not "", when no user name has been stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_NAME, null);
    }

    public static void setUserName(String userName) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_NAME, userName).apply();
    }

    /**
     * 获取 IMSI、IMEI、APPID
     *
     * @return
     */
    public static String getIMSI() {
        // Reads the "migu_imsi" key with "" as default, separate from getPhoneImsi's key and null
        // default.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(IMSI, "");
    }

    public static void setIMSI(String imsi) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Writes only the IMSI key; getPhoneImsi does not see this value.
        editor.putString(IMSI, imsi);
        editor.apply();
    }

    public static String getIMEI() {
        // Returns "" when no IMEI was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(IMEI, "");
    }

    public static void setIMEI(String imei) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(IMEI, imei);
        editor.apply();
    }

    public static String getOAID() {
        // Reads MIGU_OAID with "" as default.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MIGU_OAID, "");
    }

    public static void setOAID(String oaid) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(MIGU_OAID, oaid);
        editor.apply();
    }

    public static String getHWID() {
        // Reads MIGU_HWID with "" as default.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MIGU_HWID, "");
    }

    public static void setHWID(String hwid) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(MIGU_HWID, hwid);
        editor.apply();
    }

    public static String getAppid() {
        // Returns "" when no app id was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(APPID, "");
    }

    public static void setAppid(String appid) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(APPID, appid);
        editor.apply();
    }

    private static final String BAIDU_CITY = "baidu_city";

    public static void setBaiduCity(String city) {
        // Stores the city name text; getBaiduCity returns "" when absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(BAIDU_CITY, city);
        editor.apply();
    }

    public static String getBaiduCity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_CITY, "");
    }

    /**
     * 经纬度信息
     **/
    private static final String BAIDU_LONGITUDE_LATITUDE = "baidu_longitude_latitude";

    /**
     * 设置当前的经纬度信息
     *
     * @param longitudeLatitude
     */
    public static void setBaiduLongitudeLatitude(String longitudeLatitude) {
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Stores longitude and latitude as one string; the getter returns "" when absent.
        editor.putString(BAIDU_LONGITUDE_LATITUDE, longitudeLatitude);
        editor.apply();
    }

    /***
     * 获取经纬度信息
     *
     * @return
     */
    public static String getBaiduLongitudeLatitude() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_LONGITUDE_LATITUDE, "");
    }

    private static final String BAIDU_PROVINCE = "baidu_province";

    public static void setBaiduProvince(String province) {
        // Stores the province text; getBaiduProvince returns "" when absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(BAIDU_PROVINCE, province);
        editor.apply();
    }

    public static String getBaiduProvince() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(BAIDU_PROVINCE, "");
    }

    /**
     * 设置和获取本地音乐中排列按照时间排列还是字母排列
     *
     * @param sortBy
     */
    public static void setLocalSortByTime(int sortBy) {
        // Stores the sort mode as an int; getLocalSortByTime returns 1 when none was set.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(lOCAL_SORT_BY_TIME, sortBy).apply();
    }

    public static int getLocalSortByTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(lOCAL_SORT_BY_TIME, 1);
    }

    private static final String ACCOUNT_UPDATA_TIME = "MoblieMusic42.accountupdata.time";

    /**
     * 设置和获取账号更新时间
     *
     * @param updateTime
     */
    public static void setAccountUpdataTime(String updateTime) {
        // Stores the update time as text under ACCOUNT_UPDATA_TIME.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(ACCOUNT_UPDATA_TIME, updateTime)
                .apply();
    }

    public static String getAccountUpdataTime() {
        // Returns null when no account update time was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACCOUNT_UPDATA_TIME, null);
    }

    /**
     * 均衡器参数
     */
    private static final String EQUALIZER_VALUE = "MoblieMusic42.equalizer.value";

    /**
     * 均衡器参数下标
     */
    private static final String EQUALIZER_VALUE_FLAG = "MoblieMusic42.equalizer.value.flag";

    /**
     * 均衡器开启的标志位
     */
    private static final String EQUALIZER_VALUE_OPEN = "MoblieMusic42.equalizer.value.open";

    /**
     * 将均衡器的参数去掉首尾字符后存放到本地
     *
     * @param para
     */
    public static void setEqualizerValue(String para) {
        // Strings shorter than three characters are dropped, since removing the first and last
        // character would leave nothing.
        if (para == null || para.length() < 3) {
            return;
        }
        // Example: "[3,0,-2]" is stored as "3,0,-2".
        String value = para.substring(1, para.length() - 1);
        // An unchanged value is not written again; getEqualizerValue returns null when nothing is
        // stored and equals(null) is false, so the first call always writes.
        if (value.equals(getEqualizerValue())) {
            return;
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(EQUALIZER_VALUE, value).apply();
    }

    /**
     * 获取均衡器的参数
     *
     * @return
     */
    public static String getEqualizerValue() {
        // Returns null when no equalizer value was stored, already without the outer characters.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(EQUALIZER_VALUE, null);
    }

    /**
     * 将均衡器的下标存放到本地
     *
     * @param flag
     */
    public static void setEqualizerFlag(int flag) {
        // Stores the preset index as an int; getEqualizerFlag returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(EQUALIZER_VALUE_FLAG, flag).apply();
    }

    /**
     * 获取均衡器的下标
     *
     * @return
     */
    public static int getEqualizerFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(EQUALIZER_VALUE_FLAG, 0);
    }

    /**
     * 将均衡器的开关标记存放到本地
     *
     * @param flag
     */
    public static void setEqualizerOpen(boolean flag) {
        // Stored under EQUALIZER_VALUE_OPEN; getEqualizerOpen returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(EQUALIZER_VALUE_OPEN, flag).apply();
    }

    /**
     * 获取均衡器的开关标记
     *
     * @return
     */
    public static boolean getEqualizerOpen() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(EQUALIZER_VALUE_OPEN, false);
    }

    /**
     * 存储wifi下听歌音质
     */
    private static final String MIGU_WIFI_LISTEN_TYPE = "migu_wifi_listen_type";
    private static final String MIGU_4G_LISTEN_TYPE = "migu_4g_listen_type";
    private static final String MIGU_3D_TYPE = "migu_3d_type";

    public static void setWifiListenType(String type) {
        // Stores the listen type text as given under MIGU_WIFI_LISTEN_TYPE.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(MIGU_WIFI_LISTEN_TYPE, type).apply();
    }

    public static String getWifiListenType() {
        // When absent, the default is Constant.PLAY_LEVEL_128HIGH; Constant is not imported, so it
        // resolves in this package.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(MIGU_WIFI_LISTEN_TYPE, Constant.PLAY_LEVEL_128HIGH);
    }

    /**
     * 是否设置过wifi环境下的默认音质
     */

    private static final String MIGU_HAS_SET_WIFI_TYPE = "migu_has_set_wifi_type";

    public static void setHasSetWifiType(boolean hased) {
        // Stored under MIGU_HAS_SET_WIFI_TYPE; getHasSetWifiType returns false until true is
        // written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MIGU_HAS_SET_WIFI_TYPE, hased).apply();
    }

    public static boolean getHasSetWifiType() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MIGU_HAS_SET_WIFI_TYPE, false);
    }

    private static final String EQUALIZER_FUNCTION_FLAG = "equalizer_function_flag";

    public static void setEqualizerFunctionFlag(boolean flag) {
        // Stored under EQUALIZER_FUNCTION_FLAG; getEqualizerFunctionFlag defaults to true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(EQUALIZER_FUNCTION_FLAG, flag).apply();
    }

    public static boolean getEqualizerFunctionFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(EQUALIZER_FUNCTION_FLAG, true);
    }

    private static final String SERVER_RELEASE = "server_release";
    private static final String SERVER_EDITOR = "server_edit";

    public static void setServerConfig(boolean release, boolean edit) {
        // The two flags are written through separate editors and applies, so they are two changes,
        // not one.
        SharedPreferences perf = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        perf.edit().putBoolean(SERVER_RELEASE, release).apply();
        perf.edit().putBoolean(SERVER_EDITOR, edit).apply();
    }

    /**
     * 关闭时钟相关
     */
    private static final String SET_CLOSE_CLOCK_FLAG = "set_close_clock_flag";
    private static final String SET_CLOSE_CLOCK_TIME = "set_close_clock_time";

    public static void setCloselockFlag(boolean flag) {
        // Stored under SET_CLOSE_CLOCK_FLAG; getCloseClockFlag returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(SET_CLOSE_CLOCK_FLAG, flag).apply();
    }

    public static boolean getCloseClockFlag() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SET_CLOSE_CLOCK_FLAG, false);
    }

    public static void setCloseClockTime(int time) {
        // Stores the close time as an int; getCloseClockTime returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(SET_CLOSE_CLOCK_TIME, time).apply();
    }

    public static int getCloseClockTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SET_CLOSE_CLOCK_TIME, 0);
    }

    /**
     * 设置和获取本地音乐歌单的正在使用的id
     */
    private static final String LOCAL_SONGLIST_CONTENTID = "local_songlist_contentid";

    public static void setSongListId(String sonListId) {
        // Stores the local song-list id text; getSongListId returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(LOCAL_SONGLIST_CONTENTID, sonListId).apply();
    }

    public static String getSongListId() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LOCAL_SONGLIST_CONTENTID, "");
    }

    private static final String DOWN_SONGLIST_CONTENTID = "down_songlist_contentid";

    /**
     * 下载歌单id
     *
     * @param sonListId
     */
    public static void setDownSonglistContentid(String sonListId) {
        // Stores the download song-list id; getDownSonglistContentid returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(DOWN_SONGLIST_CONTENTID, sonListId).apply();
    }

    public static String getDownSonglistContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(DOWN_SONGLIST_CONTENTID, "");
    }

    /**
     * 最近播放歌单id
     */
    private static final String PLAY_HIS_SONGLIST_CONTENTID = "play_his_songlist_contentid";

    public static void setPlayHisSonglistContentid(String contentid) {
        // Stores the recent-play song-list id; its getter returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PLAY_HIS_SONGLIST_CONTENTID, contentid).apply();
    }

    public static String getPlayHisSonglistContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAY_HIS_SONGLIST_CONTENTID, "");
    }

    /**
     * 最近播放列表id
     */
    private static final String PLAY_HIS_LIST_CONTENTID = "play_his_list_contentId";

    private static final String LAST_PLAY_HIS_LIST_CONTENTID = "last_play_his_list_contentId";

    public static void setPlayHisListContentid(String contentid) {
        // Stores the recent-play list id under PLAY_HIS_LIST_CONTENTID; the getter returns "" when
        // absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PLAY_HIS_LIST_CONTENTID, contentid).apply();
    }

    public static String getPlayHisListContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PLAY_HIS_LIST_CONTENTID, "");
    }

    /**
     * 当前播放列表id
     */
    private static final String CURRENT_PLAY_LIST_CONTENTID = "current_play_list_contentid";

    public static void setCurrentPlayListContentid(String contentid) {
        // Stores the current play-list id; getCurrentPlayListContentid returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(CURRENT_PLAY_LIST_CONTENTID, contentid).apply();
    }

    public static String getCurrentPlayListContentid() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_PLAY_LIST_CONTENTID, "");
    }

    private static final String OPEN_FM_PAGE = "open_fm_page";

    /**
     * 是否启动全屏 播放页
     *
     * @param fmPage
     */
    public static void setOpenFMFullActivity(boolean fmPage) {
        // Stored under OPEN_FM_PAGE; getOpenFMFullActivity returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(OPEN_FM_PAGE, fmPage).apply();
    }

    public static boolean getOpenFMFullActivity() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(OPEN_FM_PAGE, false);
    }


    public static void saveMiguPaySwitch(int miguPaySwitch) {
        // Writes MIGU_PAY_FLAG into the file named by MIGU_PAY_SWITCH; getMiguPaySwitch reads it
        // back with 1 as default.
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putInt(MIGU_PAY_FLAG, miguPaySwitch).apply();
    }

    /**
     * 写入手机上歌曲信息存储flag
     */

    private static final String FIRST_SCAN_SONGS = "first_scan_songs";

    public static void saveFirstScanMusic(boolean firstScan) {
        // Stored in the MIGU_PAY_SWITCH file, not the main file, so contains and the generic
        // helpers do not see it.
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putBoolean(FIRST_SCAN_SONGS, firstScan).apply();
    }

    public static boolean getFirstScanFlag() {
        // Returns false when no first scan was recorded in that file.
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getBoolean(FIRST_SCAN_SONGS, false);
    }

    public static int getMiguPaySwitch() {
        // Returns 1 when no pay switch value was stored.
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getInt(MIGU_PAY_FLAG, 1);
    }


    private static final String SLIENT_STATE = "slient_state";

    /**
     * 静音状态记录
     */
    public static void saveSlientState(boolean state) {
        // Stored in the MIGU_PAY_SWITCH file; getSlientState returns false when absent.
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putBoolean(SLIENT_STATE, state).apply();
    }

    public static boolean getSlientState() {
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getBoolean(SLIENT_STATE, false);
    }

    /**
     * 最近播放歌曲的缓存数量
     */
    private static final String SONG_CACHE_SIZE = "recent_song_cache_size";

    public static void setSongCacheSize(int cacheSize) {
        // Stored in the MIGU_PAY_SWITCH file as an int.
        mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).edit().putInt(SONG_CACHE_SIZE, cacheSize).apply();
    }

    public static int getSongCacheSize() {
        // Returns 200 when no cache size was stored.
        return mApp.getSharedPreferences(MIGU_PAY_SWITCH, Context.MODE_PRIVATE).getInt(SONG_CACHE_SIZE, 200);
    }

    /**
     * 使用起点时间
     */
    private static final String USE_START_TIME = "use_start_time";

    public static long getUseStartTime() {
        // Returns 0 when no use start time was stored; setUseStartTime further down writes it.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(USE_START_TIME, 0);
    }

    /**
     * 使用后台起点时间
     */
    private static final String USE_BACK_START_TIME = "use_back_start_time";

    public static void setBackRunTime(long time) {
        // Stores the background run start as a long under USE_BACK_START_TIME; getBackRunTime
        // returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(USE_BACK_START_TIME, time).apply();
    }

    public static long getBackRunTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(USE_BACK_START_TIME, 0);
    }

    /**
     * 运行结束时间
     */
    private static final String RUN_END_TIME = "run_end_time";

    public static void setRunEndTime(long time) {
        // Stores the run end time as a long; getRunEndTime returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(RUN_END_TIME, time).apply();
    }

    public static long getRunEndTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(RUN_END_TIME, 0);
    }

    /**
     * 设置使用起点时间
     */
    public static void setUseStartTime(long time) {
        // Writes the key read by getUseStartTime above.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(USE_START_TIME, time).apply();
    }

    private static final String RIGHT_OPEN_TIPS = "right_open_tips";

    public static boolean getRightOpenTips() {
        // Returns false when the tip flag was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RIGHT_OPEN_TIPS, false);
    }

    public static void setRightOpenTips(boolean show) {
        // Unlike the rest of the class this uses commit, which writes to disk before returning and
        // blocks the calling thread; its boolean result is not used.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(RIGHT_OPEN_TIPS, show).commit();
    }

    /**
     * 是否提示绑定手机推送
     */
    public static final String IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE = "CheckBindPhone.choose";

    public static void setNotifyCheckBindPhone(boolean isChoose) {
        // Stored under IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE; the getter returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE, isChoose).apply();
    }

    public static boolean getNotifyCheckBindPhone() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_NOTIFY_CHECK_BIND_PHONE_CHOOSE,
                false);
    }

    /**
     * 设置关闭绑定手机提示的时间
     */
    public static void setCloseNotifyBindPhoneTime(long time) {
        // Stores the close time as a long under CLOSE_NOTIFY_BIND_PHONE_TIME; the getter returns 0
        // when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(CLOSE_NOTIFY_BIND_PHONE_TIME, time)
                .apply();
    }

    public static long getCloseNotifyBindPhoneTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(CLOSE_NOTIFY_BIND_PHONE_TIME, 0);
    }


    /**
     * 默认的SharedPreferences
     */
    public static SharedPreferences mySharedPreferences = mApp.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE);

    /**
     * 保存键值对Map<String,String>
     *
     * @param key
     * @param value
     */
    public static void save(String key, String value) {
        // Generic string write to the main file.
        Editor mEditor = mySharedPreferences.edit();
        mEditor.putString(key, value);
        mEditor.apply();
        return;
    }

    /**
     * 得到键值对Map<String,String>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static String get(String key, final String defValue) {
        // Returns defValue when the key is absent; a key holding another type throws
        // ClassCastException.
        return mySharedPreferences.getString(key, defValue);
    }

    /**
     * 保存键值对Map<String,boolean>
     *
     * @param key
     * @param value
     */
    public static void save(String key, boolean value) {
        // Generic boolean write to the main file.
        Editor mEditor = mySharedPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.apply();
        return;
    }

    public static void remove(String key) {
        Editor mEditor = mySharedPreferences.edit();
        // Removes the key from the main file; the typed getters then return their defaults.
        mEditor.remove(key);
        mEditor.apply();
        return;
    }

    /**
     * 得到键值对Map<String,boolean>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static boolean get(String key, final boolean defValue) {
        // Returns defValue when absent; another stored type throws ClassCastException.
        return mySharedPreferences.getBoolean(key, defValue);
    }

    /**
     * 保存键值对Map<String,int>
     *
     * @param key
     * @param value
     */
    public static void save(String key, int value) {
        // Generic int write to the main file.
        Editor mEditor = mySharedPreferences.edit();
        mEditor.putInt(key, value);
        mEditor.apply();
        return;
    }

    /**
     * 得到键值对Map<String,int>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static int get(String key, final int defValue) {
        // Returns defValue when absent; a key holding a long or other type throws
        // ClassCastException.
        return mySharedPreferences.getInt(key, defValue);
    }

    public static void save(String key, float value) {
        // Generic float write; getFloat must be used to read it back.
        Editor mEditor = mySharedPreferences.edit();
        mEditor.putFloat(key, value);
        mEditor.apply();
        return;
    }

    /**
     * 得到键值对Map<String,float>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static float get(String key, final float defValue) {
        // Returns defValue when the key is absent.
        return mySharedPreferences.getFloat(key, defValue);
    }

    public static void save(String key, long value) {
        // Generic long write; reading it with the int getter throws ClassCastException.
        Editor mEditor = mySharedPreferences.edit();
        mEditor.putLong(key, value);
        mEditor.apply();
        return;
    }

    /**
     * 得到键值对Map<String,long>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static long get(String key, final long defValue) {
        // Returns defValue when absent.
        return mySharedPreferences.getLong(key, defValue);
    }

    /**
     * Set<String>
     *
     * @param key
     * @param value
     */
    public static void save(String key, Set<String> value) {
        Editor mEditor = mySharedPreferences.edit();
        // Stores a set of strings; the set handed back by getStringSet should not be changed in
        // place.
        mEditor.putStringSet(key, value);
        mEditor.apply();
        return;
    }

    /**
     * Set<String>
     *
     * @param key
     * @param defValue 读取错误返回默认值
     * @return
     */
    public static Set<String> get(String key, Set<String> defValue) {
        // Returns defValue when absent; copy the returned set before modifying it.
        return mySharedPreferences.getStringSet(key, defValue);
    }

    /**
     * 按下标批量保存键值对
     *
     * @param key
     * @param values
     */
    public static void save(LinkedList<String> key, LinkedList<String> values) {
        // Keys and values are paired by index, and values must be at least as long as key. All
        // pairs go into one editor with one apply, so an index exception leaves every key
        // unwritten.
        Editor editor = mySharedPreferences.edit();
        for (int i = 0; i < key.size(); i++) {
            editor.putString(key.get(i), values.get(i));
        }
        editor.apply();
    }

    /**
     * 按下标批量读取键值对
     *
     * @param key
     * @param defValue
     */
    public static LinkedList<String> get(LinkedList<String> key, LinkedList<String> defValue) {
        // Pairs by index like the batch save; defValue must be at least as long as key. Example:
        // keys [a, b] with defaults [x, y] and only a stored as "1" give [1, y].
        LinkedList<String> keyList = new LinkedList<String>();
        for (int i = 0; i < key.size(); i++) {
            keyList.add(mySharedPreferences.getString(key.get(i), defValue.get(i)));
        }
        return keyList;
    }

    /**
     * 根据key值获取，类型Object
     *
     * @param key
     * @param mClass
     * @param <T>
     * @return
     */
    public static <T> T getValue(String key, Class<T> mClass) {
        // Delegates to the private overload with the main file.
        return getValue(key, mClass, mySharedPreferences);
    }

    /**
     * 删除Object
     *
     * @param key
     */
    public static void clearObject(String key) {
        // Same effect as remove(String): the key is dropped from the main file.
        Editor editor = mySharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 保存Java Bean
     *
     * @param key
     * @param object
     */
    public static void saveObject(String key, Object object) {
        // 将对象放到OutputStream中
        // 将对象转换成byte数组，并将其进行base64编码
        // 将base64编码后的字符串推入SharedPreferences中保存
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        // The editor is obtained first, but put and apply run only after writeObject succeeds, so
        // a failure leaves the old value in place.
        Editor editor = mySharedPreferences.edit();
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws NotSerializableException, which the catch below prints.
            oos.writeObject(object);
            // Base64 DEFAULT encoding turns the bytes into text a string preference can hold, and
            // getObject decodes with the same flag.
            String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, objectStr);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on both the success and failure paths; close errors are printed and
                // ignored.
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 得到JavaBean
     *
     * @param key
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        // Returns null when the key is absent as well as when decoding fails.
        if (mySharedPreferences.contains(key)) {
            // The value must be a string written by saveObject; a non-string value under the key
            // makes getString throw ClassCastException, which is not among the catches here.
            String objectVal = mySharedPreferences.getString(key, null);
            // Text that is not valid Base64 makes decode throw IllegalArgumentException, also
            // outside the catches.
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bais = null;
            ObjectInputStream ois = null;
            try {
                bais = new ByteArrayInputStream(buffer);
                ois = new ObjectInputStream(bais);
                // The cast to T is unchecked; a stored object of another class fails with
                // ClassCastException only where the caller uses it as T.
                T value = (T) ois.readObject();
                return value;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed in finally, also on the return path above.
                try {
                    if (bais != null) {
                        bais.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 返回对应类型的值
     *
     * @param key
     * @param mClass
     * @param sp
     * @param <T>
     * @return
     */
    private static <T> T getValue(String key, Class<T> mClass, SharedPreferences sp) {
        try {
            // Dispatches on mClass. Any other type goes to mClass.newInstance(), which needs an
            // accessible no-arg constructor; whether instantiation fails or not, the result is null.
            if (Integer.class.equals(mClass))
                return (T) Integer.valueOf(sp.getInt(key, 0));
            else if (String.class.equals(mClass))
                return (T) sp.getString(key, "");
            else if (Boolean.class.equals(mClass))
                return (T) Boolean.valueOf(sp.getBoolean(key, false));
            else if (Long.class.equals(mClass))
                return (T) Long.valueOf(sp.getLong(key, 0L));
            else if (Float.class.equals(mClass))
                return (T) Float.valueOf(sp.getFloat(key, 0F));
            mClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**************************************  桌面歌词   *****************************************************/

    /**
     * 桌面歌词字体大小
     */
    private static final String DESK_LRC_FONT_SIZE = "desk_lrc_font_size";

    /**
     * Stores the desktop lyric font size; getDeskLrcFontSize returns 18 when absent.
     */
    public static void setDeskLrcFontSize(int deskLrcFontSize) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(DESK_LRC_FONT_SIZE, deskLrcFontSize)
                .apply();
    }

    public static int getDeskLrcFontSize() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_FONT_SIZE, 18);
    }

    private static final String DESK_LRC_FONT_COLOR = "desk_lrc_font_color";

    public static void setDeskLrcFontColor(int deskLrcFontColor) {
        // Stores the colour index as an int; getDeskLrcFontColor returns 1 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(DESK_LRC_FONT_COLOR, deskLrcFontColor).apply();
    }

    public static int getDeskLrcFontColor() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_FONT_COLOR, 1);
    }

    private static final String DESK_LRC_POS = "desk_lrc_pos";

    public static void setDeskLrcPos(int deskLrcPos) {
        // Stores the lyric position; getDeskLrcPos returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(DESK_LRC_POS, deskLrcPos).apply();
    }

    public static int getDeskLrcPos() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(DESK_LRC_POS, 0);
    }

    private static final String TRC_LRC_SWITCH = "trc_lrc_switch";

    public static void setTrcLrcSwitch(boolean trcLrcIsOn) {
        // Stored under TRC_LRC_SWITCH; getTrcLrcSwitch returns false when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TRC_LRC_SWITCH, trcLrcIsOn)
                .apply();
    }

    public static boolean getTrcLrcSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TRC_LRC_SWITCH, false);
    }

    private static final String COLORRING_MORECLICK_FROM = "color_ring_from";

    /**
     * 设置用来判断从哪里进入彩铃主页面的
     *
     * @param isFromHome
     */
    public static void setIsFromColorRingMainPage(boolean isFromHome) {
        // Stored under COLORRING_MORECLICK_FROM; the getter returns a boxed true when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(COLORRING_MORECLICK_FROM, isFromHome)
                .apply();
    }

    public static Boolean getIsFromColorRingMainPage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(COLORRING_MORECLICK_FROM, true);
    }


    /**
     * 设置运营商图标仅显示一次
     *
     * @param flag
     */
    public static void setIsFirstChinaMobileIcon(boolean flag) {
        // Stored under IS_FIRST_CHINAMOBILE_ICON; the getter returns true until false is written.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(
                IS_FIRST_CHINAMOBILE_ICON, flag)
                .apply();
    }

    public static Boolean getIsFirstChinaMobileIcon() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(
                IS_FIRST_CHINAMOBILE_ICON, true);
    }

    /**
     * changeSkinNew
     */
    private static final String CHANGE_SKIN_NEW_ALERT = "change_skin_new_alert";

    /**
     * 检测是否是是第一次进入皮肤界面，需要在界面上加亮点
     *
     * @param isAlertNew true为加红点 false为红点提示已经显示无需再次提示 默认一开始为true
     */
    public static void setIsShowSkinNew(boolean isAlertNew) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(CHANGE_SKIN_NEW_ALERT, isAlertNew)
                .apply();
    }

    public static Boolean getIsShowSkinNew() {
        // Returns a boxed Boolean built from a primitive read, so it is never null.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(CHANGE_SKIN_NEW_ALERT, true);
    }

    /**
     * 歌单列表上面的标签问题
     */
    private static final String SONG_LIST_LABLE_MARK = "song_list_lable_mark";

    public static void setSongListLableMark() {
        // Advances a mark that cycles through 0, 4 and 8 on each call.
        int ins = getSongListLableMark();
        // An absent mark reads -1 and starts the cycle at 0.
        if (ins != -1) {
            // Reduced mod 12 first; a stored 13 becomes 1, below 4, and so advances to 4. A
            // negative value other than -1 keeps its sign under % and also lands on 4.
            ins = ins % 12;
            if (ins < 4) {
                ins = 4;
            } else if (ins < 8) {
                ins = 8;
            } else if (ins < 12) {
                // The mod keeps ins below 12, so this branch covers 8 to 11 and wraps to 0.
                ins = 0;
            }
        } else {
            ins = 0;
        }
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(SONG_LIST_LABLE_MARK, ins).apply();
    }

    public static int getSongListLableMark() {
        // Returns -1 when no mark has been stored, which setSongListLableMark treats as the start.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SONG_LIST_LABLE_MARK, -1);
    }

    /**
     * 存储当前时间
     */
    private static final String CURRENT_TIME = "current_time";

    public static String getCurrentTime() {
        // Returns "" when no time text was stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CURRENT_TIME, "");
    }

    /**
     * 存储时间戳
     *
     * @param currentTime 当前时间
     */
    public static void setCurrentTime(String currentTime) {
        // Stores the time text as given under CURRENT_TIME.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_TIME, currentTime).apply();
    }

    /**
     * 记录两屏侧滑的当前位置
     */
    private static final String GROUP_TWO_NOW_PAGE = "group_two_now_page";

    public static void setGroupTwoNowPage(int page) {
        // Stores the page index; getGroupTwoNowPage returns 0 when absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(GROUP_TWO_NOW_PAGE, page);
        editor.apply();
    }

    public static int getGroupTwoNowPage() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(GROUP_TWO_NOW_PAGE, 0);
    }


    /**
     * 是否展示视频彩铃演示页
     */
    private static final String SHOW_VIDEO_RING_PRESENTATION = "show_video_ring_presentation";

    public static void setShowVideoRingPresentation(int show) {
        // Stores the flag as an int; getShowVideoRingPresentation returns 0 when absent.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(SHOW_VIDEO_RING_PRESENTATION, show);
        editor.apply();
    }

    public static int getShowVideoRingPresentation() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SHOW_VIDEO_RING_PRESENTATION, 0);
    }


    /**
     * 歌曲下载时长
     **/
    private static final String SONG_DOWNLOAD_DURATION = "song_download_duration";

    /**
     * 得到下载的歌的时长
     *
     * @return
     */
    public static long getSongDownloadStartTime() {
        // Reads the long under SONG_DOWNLOAD_DURATION; 0 when absent.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(SONG_DOWNLOAD_DURATION, 0);
    }

    /**
     * 保存下载的歌的时长
     *
     * @param duration
     */
    public static void setSongDownloadStartTime(long duration) {
        // Writes the long under SONG_DOWNLOAD_DURATION that the getter above reads.
        Editor editor = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(SONG_DOWNLOAD_DURATION, duration);
        editor.apply();
    }

    /**
     * 用户信息弹窗标记位，已弹过的flag以";"分隔保存
     */
    private static final String USER_INFORMATIOIN_DIALOG_FLAG = "user_informatioin_dialog_flag";

    /**
     * 设置用户引导弹窗
     */
    public static void setUserInformationDialog(String flag) {
        SharedPreferences preferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String per = preferences.getString(USER_INFORMATIOIN_DIALOG_FLAG, "");
        // Membership is a plain substring test on the ";"-joined text, so a flag contained in an
        // earlier entry, e.g. "ad" when "head;" is stored, counts as recorded. An empty flag is
        // always contained and never appended.
        if (!per.contains(flag)) {
            SharedPreferences.Editor editor = preferences.edit();
            // Example: stored "a;" and flag "b" give "a;b;".
            editor.putString(USER_INFORMATIOIN_DIALOG_FLAG, per + flag + ";");
            editor.apply();
        }
    }


    /**
     * 获取用户引导弹窗
     *
     * @param flag
     * @return true 需要弹框    false：不需要弹框
     */
    public static boolean getUserInformationDialog(String flag) {
        SharedPreferences preferences = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String per = preferences.getString(USER_INFORMATIOIN_DIALOG_FLAG, "");
        // Uses the same substring test as the setter, so true is returned until that flag text
        // appears in the stored string.
        if (!per.contains(flag)) {
            return true;
        }
        return false;
    }

    /**
     * 搜索广告条返回后的关闭时间
     */
    public static void setSearchAdCloseTime(long time) {
        // Stores the close time as a long; getSearchAdCloseTime returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(MiguSharedPreferences.SEARCH_AD_CLOSE_TIME, time).apply();
    }

    public static long getSearchAdCloseTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(MiguSharedPreferences.SEARCH_AD_CLOSE_TIME, 0);
    }

    /**
     * 侧滑菜单广告条返回后的关闭时间
     */
    public static void setSlideMenuAdCloseTime(long time) {
        // Stores the close time as a long; getSlideMenuAdCloseTime returns 0 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(MiguSharedPreferences.SLIDE_MENU_AD_CLOSE_TIME, time).apply();
    }

    public static long getSlideMenuAdCloseTime() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(MiguSharedPreferences.SLIDE_MENU_AD_CLOSE_TIME, 0);
    }

    /**
     * 场景页是否显示Lottie动画
     */
    private static final String SCENE_IS_SHOW_LOTTIE_ANIMATION = "scene_is_show_lottie_animation";

    public static void setIsShowLottieAnimation(boolean isShow) {
        // Stored under SCENE_IS_SHOW_LOTTIE_ANIMATION; the getter defaults to a boxed true.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(SCENE_IS_SHOW_LOTTIE_ANIMATION, isShow).apply();
    }

    public static Boolean getIsShowLottieAnimation() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SCENE_IS_SHOW_LOTTIE_ANIMATION, true);
    }

    private static final String APP_FIRST_RUN = "isAppFirstRun";

    public static void setIsAppFirstRun(boolean isFirst) {
        // Looks the application up on each call rather than using mApp; file name and key handling
        // match the other accessors.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(APP_FIRST_RUN, isFirst).apply();
    }

    public static boolean getIsAppFirstRun() {
        // Defaults to true, so each process treats the app as on its first run until false is
        // stored.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(APP_FIRST_RUN, true);
    }

    /**
     * 记录用户协议弹窗的版本号
     */
    public static void setUserAgreementDialogVersion(String version) {
        // Stores the agreement dialog version text; getUserAgreementDialogVersion returns "" when
        // absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_AGREEMENT_VERSION, version).apply();
    }

    public static String getUserAgreementDialogVersion() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_AGREEMENT_VERSION, "");
    }

    /**
     * 记录是否已经同意服务条款及隐私政策
     */
    public static void setIsUserAgreementYes(boolean isYes) {
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(USER_AGREEMENT_AGREE, isYes).apply();
    }

    public static boolean getIsUserAgreementYes() {
        // Returns false until setIsUserAgreementYes(true) has run.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(USER_AGREEMENT_AGREE, false);
    }

    /**
     * 设置定时关闭小时
     */
    private static final String ON_TIME_CLOSE_HOUR = "onTimeCloseHour";

    public static void setOnTimeCloseHour(int hour) {
        // Stores the close hour; getOnTimeCloseHour returns 2 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(ON_TIME_CLOSE_HOUR, hour).apply();
    }

    public static int getOnTimeCloseHour() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(ON_TIME_CLOSE_HOUR, 2);
    }

    /**
     * 设置定时关闭分钟
     */
    private static final String ON_TIME_CLOSE_MINUTE = "onTimeCloseMinute";

    public static void setOnTimeCloseMinute(int mintue) {
        // Stores the close minute; getOnTimeCloseMinute returns 0 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(ON_TIME_CLOSE_MINUTE, mintue).apply();
    }

    public static int getOnTimeCloseMinute() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(ON_TIME_CLOSE_MINUTE, 0);
    }

    /**
     * 定时关闭复选框状态
     */
    private static final String ON_TIME_CLOSE_CHECK_BOX = "onTimeCloseCheckBox";

    public static void setOnTimeCloseCheckBox(boolean isChecked) {
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(ON_TIME_CLOSE_CHECK_BOX, isChecked).apply();
    }

    public static boolean getOnTimeCloseCheckBox() {
        // Defaults to true, so the check box counts as ticked until false is stored.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(ON_TIME_CLOSE_CHECK_BOX, true);
    }

    public static final String TODAY_RECOMMENDED_UPDATE_DATE = "today_recommend_date";

    public static final String TODAY_RECOMMENDED_DETAIL_UPDATE_DATE = "today_recommend_detail_date";

    public static void setTodayRecommendDetailUpdateDate(String updateDate) {
        // Stores the update date text; the getter returns "" when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(TODAY_RECOMMENDED_DETAIL_UPDATE_DATE, updateDate).apply();
    }

    public static String getTodayRecommendedDetailUpdatedDate() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(TODAY_RECOMMENDED_DETAIL_UPDATE_DATE, "");
    }

    public static final String LIKE_DISLIKE_GUIDE = "like_dislike_guide";

    public static void setLikeDislikeGuide(boolean isOn) {
        // Each guide flag in this group is stored as given and read back with false as the
        // default.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(LIKE_DISLIKE_GUIDE, isOn).apply();
    }

    public static boolean isLikeDislikeGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(LIKE_DISLIKE_GUIDE, false);
    }

    public static final String LEFT_RIGHT_GUIDE = "left_right_guide";

    public static void setLeftRightGuide(boolean isOn) {
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(LEFT_RIGHT_GUIDE, isOn).apply();
    }

    public static boolean isLeftRightGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(LEFT_RIGHT_GUIDE, false);
    }

    private static final String MUSIC_WIDGET_ON = "MUSIC_WIDGET_ON";

    public static boolean isMusicWidgetOn() {
        // Returns false when the widget flag was never stored.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MUSIC_WIDGET_ON, false);
    }

    public static final String TONE_GUIDE = "music_tone_guide";

    public static void setMusicToneGuide(boolean isOn) {
        // Stored under TONE_GUIDE; isMusicToneGuide returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TONE_GUIDE, isOn).apply();
    }

    public static boolean isMusicToneGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TONE_GUIDE, false);
    }

    public static final String TONE_3D_GUIDE = "music_3d_tone_guide";

    public static void set3DToneGuide(boolean isOn) {
        // Stored under TONE_3D_GUIDE; is3DToneGuide returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(TONE_3D_GUIDE, isOn).apply();
    }

    public static boolean is3DToneGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TONE_3D_GUIDE, false);
    }

    public static final String COLLECT_GUIDE = "collect_guide";

    public static void setCollectGuide(boolean isOn) {
        // Stored under COLLECT_GUIDE; isCollectGuide returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(COLLECT_GUIDE, isOn).apply();
    }

    public static boolean isCollectGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(COLLECT_GUIDE, false);
    }

    /**
     * 搜索结果分位置查询
     *
     * @param amberSearchAssociativePosition 0
     */
    public static final String AMBER_SEARCH_ASSOCIATIVE_POSITION = "amber_search_associative_position";

    public static void setAmberSearchAssociativePosition(String amberSearchAssociativePosition) {
        // Stores the position as text; getAmberSearchAssociativePosition returns "" when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(AMBER_SEARCH_ASSOCIATIVE_POSITION, amberSearchAssociativePosition).apply();
    }

    public static String getAmberSearchAssociativePosition() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(AMBER_SEARCH_ASSOCIATIVE_POSITION, "");
    }

    private static final String NOTIFY_STYLE = "notify_style";

    public static void setNotifyStyle(int style) {
        // Stores the notification style as an int; getNotifyStyle returns 0 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(NOTIFY_STYLE, style).apply();
    }

    public static int getNotifyStyle() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(NOTIFY_STYLE, 0);
    }

    private static final String LOCK_SCREEN_STYLE = "lock_screen_style";

    public static void setLockScreenStyle(int style) {
        // Stores the lock screen style as an int; getLockScreenStyle returns 0 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(LOCK_SCREEN_STYLE, style).apply();
    }

    public static int getLockScreenStyle() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(LOCK_SCREEN_STYLE, 0);
    }

    /**
     * 存储推荐MV播放总时长
     */
    public static final String RECOMMEND_MV_PLAYTIME = "recommend_mv_play_time";

    public static void setRecCommendMVPlayTime(int time) {
        // Stores the total play time as an int; the getter returns 0 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(RECOMMEND_MV_PLAYTIME, time).apply();
    }

    public static int getRecCommendMVPlayTime() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(RECOMMEND_MV_PLAYTIME, 0);
    }

    public static final String DIRAC_GUIDE = "dirac_guid";

    public static void setEnteredInDiracFunction(boolean isOn) {
        // Stored under DIRAC_GUIDE; isEnteredInDiracFunction returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(DIRAC_GUIDE, isOn).apply();
    }

    public static boolean isEnteredInDiracFunction() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(DIRAC_GUIDE, false);
    }

    public static final String IMMERSIVE_PULL_DOWN_GUID = "immersive_pull_down_guide";

    public static void setImmersivePullDownGuide(boolean isOn) {
        // Stored under IMMERSIVE_PULL_DOWN_GUID; the getter returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IMMERSIVE_PULL_DOWN_GUID, isOn).apply();
    }

    public static boolean isShowImmersivePullDownGuide() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IMMERSIVE_PULL_DOWN_GUID, false);
    }

    public static final String DAILY_REC_LAST_DAY = "daily_rec_last_day";

    /**
     * 设置今日推荐缓存
     * @param time
     */
    public static void setDailyRecLastDay(long time) {
        // Stores the day as a long; getDailyRecLastDay returns 0 when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(DAILY_REC_LAST_DAY, time).apply();
    }

    public static long getDailyRecLastDay() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(DAILY_REC_LAST_DAY, 0);
    }

    public static void setMusicHomePageBottomAdsCloseTime(long time) {
        // The key is a literal written out in both this setter and its getter rather than a named
        // constant, so both lines must change together.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong("CD7FA06479D9384D1BAB4AC25602B9EA", time).apply();
    }

    public static long getMusicHomePageBottomAdsCloseTime() {
        // Returns 0 when no close time was stored under that literal key.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong("CD7FA06479D9384D1BAB4AC25602B9EA", 0);
    }

    public static final String RADIO_COLLECT_SUCCESS_TIP = "radio_collect_success_tip";

    public static void setRadioCollectSuccessTip(boolean tip) {
        // Stored under RADIO_COLLECT_SUCCESS_TIP; the getter returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(RADIO_COLLECT_SUCCESS_TIP, tip).apply();
    }

    public static boolean getRadioCollectSuccessTip() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RADIO_COLLECT_SUCCESS_TIP, false);
    }

    public static boolean contains(String key) {
        // Checks the main file only, so keys kept in PREFS_NAME_LOCAL, the MIGU_PAY_SWITCH file or
        // the per-version file report false here.
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(key);
    }

    public static final String RESTORE_LOCALSONG = "restore_localsong";

    public static void setLocalSongRestore(boolean restore) {
        // Stored under RESTORE_LOCALSONG; isLocalSongRestore returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(RESTORE_LOCALSONG, restore).apply();
    }

    public static boolean isLocalSongRestore() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RESTORE_LOCALSONG, false);
    }

    public static final String RESTORE_RECENTSONG = "restore_recentsong";

    public static void setRecentPlaySongRestore(boolean restore) {
        // Stored under RESTORE_RECENTSONG; isRecentPlaySongRestore returns false when absent.
        BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(RESTORE_RECENTSONG, restore).apply();
    }

    public static boolean isRecentPlaySongRestore() {
        return BaseApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RESTORE_RECENTSONG, false);
    }


    /**
     * 我的收藏-->(音乐日推)展示位置
     */
    public static void setMyFavoriteRecDisPlay(int position) {
        // Stores the display position; getMyFavoriteRecDisPlay returns -1 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MY_FAVORITE_REC_DISPLAY, position).apply();
    }

    public static int getMyFavoriteRecDisPlay() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MY_FAVORITE_REC_DISPLAY, -1);
    }

    /**
     * 我的收藏-->(音乐日推)开关
     */
    public static void setMyFavoriteRecSwitch(int position) {
        // Stores the switch as an int; getMyFavoriteRecSwitch returns -1 when absent.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(MY_FAVORITE_REC_SWITCH, position).apply();
    }

    public static int getMyFavoriteRecSwitch() {
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(MY_FAVORITE_REC_SWITCH, -1);
    }

    public static String getKilledPlayReportAccountType() {
        // Returns "" when no account type was recorded.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KILLED_PLAY_ACCOUNT_TYPE, "");
    }

    public static void setKilledPlayReportAccountType(String type) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KILLED_PLAY_ACCOUNT_TYPE, type).apply();
    }

    public static String getKilledPlayReportAccount() {
        // Returns "" when no account was recorded.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KILLED_PLAY_ACCOUNT, "");
    }

    public static void setKilledPlayReportAccount(String account) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KILLED_PLAY_ACCOUNT, account).apply();
    }

    public static String getKilledPlayReportPhoneNumber() {
        // Returns "" when no phone number was recorded.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KILLED_PLAY_PHONE_NUMBER, "");
    }

    public static void setKilledPlayReportPhoneNumber(String phoneNumber) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KILLED_PLAY_PHONE_NUMBER, phoneNumber).apply();
    }

    public static boolean getKilledPlayIsBackPlay() {
        // Defaults to true when the back-play flag was never stored.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KILLED_PLAY_ISBACKPLAY, true);
    }

    public static void setKilledPlayIsBackPlay(boolean isBackPlay) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KILLED_PLAY_ISBACKPLAY, isBackPlay).apply();
    }

    public static long getKilledBackPlayEndTime() {
        // Returns 0 when no end time was recorded.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KILLED_BACKPLAY_ENDTIME, 0);
    }

    public static void setKilledBackPlayEndTime(long endTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KILLED_BACKPLAY_ENDTIME, endTime).apply();
    }

    public static long getKilledBackPlayStartTime() {
        // Returns 0 when no start time was recorded.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KILLED_BACKPLAY_STARTTIME, 0);
    }

    public static void setKilledBackPlayStartTime(long startTime) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KILLED_BACKPLAY_STARTTIME, startTime).apply();
    }

    public static String getPrefsName() {
        // Returns the main file name, letting code outside this class open the same preferences
        // file directly.
        return PREFS_NAME;
    }
}
