/*
 * Groups the string keys, fixed values and integer codes used across the music module into nested
 * classes, one per feature area, such as widgets, search sources, song sheets, radio, billboards,
 * singers and picture browsing. Nothing here holds logic; each value matters only as a key or code
 * that the sender and the receiver must match exactly. Most fields are static final, and Java
 * copies constant strings and ints into every class that uses them, so a changed value takes
 * effect only where those callers are rebuilt. The few fields without final can be reassigned at
 * run time, and every later reader then sees the new value.
 */
package com.zendarel.music.constant;

public class Constants {

    /**
     * Stage names are compared as exact strings, so "onStart" does not match "onstart".
     */
    public static final String CODE_ONFINISHEDERROR = "onFinishedError";
    public static final String CODE_ONFINISHEDSUCCESS = "onFinishedSuccess";
    public static final String CODE_ONSTART = "onStart";

    /**
     * Resource query keys, paired by name with the values below: KEY_NEED_SIMPLE with
     * VALUE_NEED_SIMPLE "01", and KEY_RESOURCE_TYPE with VALUE_RESOURCE_TYPE "2". The same key and
     * value also appear in Request as NEED_SIMPLE and NEED_SIMPLE_VALUE.
     */
    public static final String KEY_COPYRIGHT_ID = "copyrightId";
    public static final String KEY_NEED_SIMPLE = "needSimple";
    public static final String KEY_RESOURCE_ID = "resourceId";
    public static final String KEY_RESOURCE_TYPE = "resourceType";
    public static final String KEY_SONG_ID = "songId";
    public static final String VALUE_NEED_SIMPLE = "01";
    public static final String VALUE_RESOURCE_TYPE = "2";

    /**
     * The statistic key takes VALUE_Z3D_ON "1" or VALUE_Z3D_OFF "0", both strings rather than
     * ints.
     */
    public static final String STATISTIC_Z3D_STATE = "Z3DOn";
    public static final String VALUE_Z3D_OFF = "0";
    public static final String VALUE_Z3D_ON = "1";
    /**
     * Each name repeats its value (500, 1000, 2000, 5000), so changing a value also calls for a
     * new name.
     */
    public static final int DELAY_TIME_1000 = 1000;
    public static final int DELAY_TIME_2000 = 2000;
    public static final int DELAY_TIME_5000 = 5000;
    public static final int DELAY_TIME_500 = 500;

    
    /**
     * 歌词大小
     */
    public static final int LRC_SIZE_MAX = 21;
    /**
     * Stepping by 1 from 17 up to 21 gives five sizes: 17, 18, 19, 20 and 21. MIN must stay at or
     * below MAX for that range to exist.
     */
    public static final int LRC_SIZE_MIN = 17;
    public static final int LRC_SIZE_STEP = 1;


    /**
     * Widget event and property names with their allowed values. The style and skin values are
     * display labels, so a stored value must equal one of these strings character for character.
     */
    public static final class AmberWidget {

        public static final String EVENT_WIDGET = "widget";
        /**
         * 桌面部件样式
         */
        public static final String VALUE_WIDGET_STYLE_1 = "4*1 or 5*1";
        public static final String VALUE_WIDGET_STYLE_2 = "4*2 or 5*2";
        public static final String VALUE_WIDGET_STYLE_3 = "4*4 or 5*5";

        /**
         * 桌面部件皮肤
         */
        public static final String KEY_WIDGET_SKIN = "widget_skin";
        /**
         * The labels read black, dark grey, light grey, semi-transparent and transparent, in order
         * from skin 1 to skin 5.
         */
        public static final String VALUE_WIDGET_SKIN_1 = "黑";
        public static final String VALUE_WIDGET_SKIN_2 = "深灰";
        public static final String VALUE_WIDGET_SKIN_3 = "浅灰";
        public static final String VALUE_WIDGET_SKIN_4 = "半透明";
        public static final String VALUE_WIDGET_SKIN_5 = "透明";

        /**
         * 是否启用桌面部件
         */
        public static final String KEY_USE_WIDGET = "use_widget";

        /**
         * 收藏
         */
        public static final String KEY_WIDGET_COLLECT = "widget_collect";

        /**
         * 启动app入口点
         */
        public static final String KEY_WIDGET_START_APP = "widget_start_app";

    }

    /**
     * Event id for a click on search content.
     */
    public static final class AmberEventNew {
        public static final String AMBER_EVENT_ID_SEARCH_CONTENT_CLICK = "search_content_click";
    }

    /**
     * Source codes are the strings "1" to "5", then "7" and "8". No constant uses "6", so a
     * received "6" matches none of them.
     */
    public static final class AmberKeySource {
        public static final String KEY_PRESSED_VIEW_TYPE = "pressed_view_type";
        public static final String KEY_PRESSED_VIEW_ID = "pressed_view_id";
        public static final String KEY_SOURCE_HOT = "1";
        public static final String KEY_SOURCE_SEARCH_HISTORY = "2";
        public static final String KEY_SOURCE_TEXT_INPUT = "3";
        public static final String KEY_SOURCE_AUDIO_INPUT = "4";
        public static final String KEY_SOURCE_ASSOCIATIVE_SEARCH = "5";
        public static final String KEY_SOURCE_CORRECT = "7";
        public static final String KEY_SOURCE_TAG_SEARCH = "8";
        public static final String VALUE_PRESSED_VIEW_TYPE_SONGLIST_CARD = "songlist_card";
    }


    /**
     * SHARE_CONTENT has the field-style value "mShareContent", which readers must use exactly.
     */
    public static final class Share {
        public static final String SHARE_CHILD_TYPE = "childType";
        public static final String IS_COPY_TEXT = "iscopytext";
        public static final String SHARE_CONTENT = "mShareContent";
        public static final String SHARE_TYPE = "share_type";
        public static final String SHARE_NAME = "share_name";
    }

    /**
     * Request parameter names. URL and LOG_ID are not final, so any assignment replaces the key
     * for every later reader.
     */
    public static final class Request {

        public static final String USER_ID = "userid";
        public static final String COLUMN_ID = "columnId";
        public static final String START = "start";
        public static final String COUNT = "count";
        public static final String NEED_ALL = "needAll";
        public static final String NEED_SIMPLE = "needSimple";
        /**
         * needSimple takes either "01" or "00" (NEED_SIMPLE_VALUE_ZERO).
         */
        public static final String NEED_SIMPLE_VALUE = "01";
        public static final String NEED_SIMPLE_VALUE_ZERO = "00";
        public static String URL = "url";
        public static String LOG_ID = "logId";

        public static final String TAG = "tag";

        /**
         * RESOURCE_TYPE has the same key as the top-level KEY_RESOURCE_TYPE.
         */
        public static final String RESOURCE_ID = "resourceId";
        public static final String SHOW_TYPE = "showType";
        public static final String RESOURCE_TYPE = "resourceType";
        public static final String PAGE_NUMBER = "pageNo";

        /**
         * PAGE_NUMBER ("pageNo") and PAGE_NUM ("pageNum") are different parameter names, so each
         * request must use the one its endpoint expects.
         */
        public static final String PAGE_NUM = "pageNum";
        public static final String PAGE_SIZE = "pageSize";
        public static final String CATEGORY_NAME = "categoryName";
        public static final String CATEGORY_ID = "categoryId";

    }

    /**
     * The sort key stores "1" for time, "2" for name or "3" for singer. The type key stores "0"
     * for all or "1" for LOCAL_SONG_TYPE_MIGU.
     */
    public static final class LocalSong {
        public static final String LOCAL_SONG_SHORT_BY_TIME = "1";
        public static final String LOCAL_SONG_SHORT_BY_NAME = "2";
        public static final String LOCAL_SONG_SHORT_BY_SINGER = "3";
        public static final String LOCAL_SONG_SHORT = "local_song_short";

        public static final String LOCAL_SONG_TYPE_ALL = "0";
        public static final String LOCAL_SONG_TYPE_MIGU = "1";

        public static final String LOCAL_SONG_TYPE = "local_song_type";
    }

    public static final class SONGSHEET {

        /**
         * The collected marker is the string "1", not a boolean or an int.
         */
        public static final String COLLECTD_VALUE = "1";

        public static final String MUSIC_LIST_ID = "musicListId";
        /* 是否为自己的歌单 */
        public static final String IS_MYSELF = "isMySelf";
        /* 是否收藏 */
        public static final String IS_COLLECTED = "isCollected";
        public static final String COLUMN_NAME = "columnName";

        /**
         * 新建歌单
         */
        public static final int NEW_MUSIC_LIST = 1;
        /**
         * 修改歌单标题
         */
        public static final int EDIT_MUSIC_LIST_TITLE = 2;
        /**
         * 修改歌单简介
         */
        public static final int EDIT_MUSIC_LIST_DESC = 3;

        /**
         * 电台歌单分类跳转->点击类型
         */
        public static final int RADIO_PLAYLIST_CLASSIFICATION = 2;

        /**
         * 电台歌单分类跳转->点击"查看更多"
         */
        public static final int RADIO_PLAYLIST_CLASSIFICATION_JUMP = 3;

        /**
         * 歌单广场单个标签跳转->点击type
         */
        public static final int PLAYLIST_SQUARE_SINGLE_LABEL = 4;


        /**
         * The int codes above overlap across groups: EDIT_MUSIC_LIST_TITLE and
         * RADIO_PLAYLIST_CLASSIFICATION are both 2, and EDIT_MUSIC_LIST_DESC and
         * RADIO_PLAYLIST_CLASSIFICATION_JUMP are both 3. A value under TYPE therefore has meaning
         * only together with the context it was sent in.
         */
        public static final String TYPE = "type";

        /**
         * MULTI_LABEL is 0, apart from PLAYLIST_SQUARE_SINGLE_LABEL at 4. The keys that follow
         * name the title, hint, confirm button text, maximum length, line count and default text
         * arguments.
         */
        public static final int MULTI_LABEL = 0;
        public static final String TITLE_STR = "titleStr";
        public static final String HINT_STR = "hintStr";
        public static final String CONFIRM_STR = "confirmBtnStr";
        public static final String MAX_LENS = "maxLens";
        public static final String LINES = "lines";
        public static final String DEFAULT_STR = "defaultStr";

    }

    /**
     * TYPE, TYPE_CODE_1, RESOURCE_TYPE and TEMPLATE_VERSION are not final and can be reassigned.
     * The template version codes are the strings "1", "3" and "12", so as text "12" sorts before
     * "3".
     */
    public static final class MusicPage {
        public static final String ID = "id";
        public static String TYPE = "type";
        public static final String SONG_TYPE = "songType";
        public static final String SONG_TYPE_CODE = "2";
        public static String TYPE_CODE_1 = "1";
        public static String RESOURCE_TYPE = "resourceType";
        public static String TEMPLATE_VERSION = "templateVersion";
        public static final String TEMPLATE_VERSION_CODE_1 = "1";
        public static final String TEMPLATE_VERSION_CODE_3 = "3";
        public static final String TEMPLATE_VERSION_CODE_12 = "12";

    }

    /**
     * TYPE selects the action: 1 adds to a music list, and -1 downloads.
     */
    public static final class AddToMusicList {
        public static final String ADDTOMUSIC_BUNDLE = "addToMusicMoudle";
        public static final int TYPE_ADD_TO_MUSIC_LIST = 1;
        public static final int TYPE_DOWNLOAD = -1;
        public static final String TYPE = "type";
        public static final String TITLE_NAME = "titleName";
        //弹窗高度
        public static final String HEIGHT = "height";
        public static final String IS_ADD_TO_MUSIC = "isAddToMusicList";
        //是否为批量下载
        public static final String IS_BATCH_DOWNLOAD = "batchDownload";
        public static final String DOWNLOAD_BUNDLE = "downloadBundle";
    }
    
    public static final class User {
        public static final String USER_ID = "userId";
    }

    /**
     * MAX_PAGE is a key name, while DEFAULT_PAGE_SIZE is the int 50 itself.
     */
    public static final class SONG_LIST {
        public static final String MAX_PAGE = "maxPage";
        public static final int DEFAULT_PAGE_SIZE = 50;

    }

    /**
     * ID and ALBUM_ID are separate keys, "id" and "albumId".
     */
    public static final class Album {
        public static final String ID = "id";
        public static final String URL = "url";
        public static final String IS_DIGITAL = "isDigital";
        public static final String ALBUM_ID = "albumId";
        public static final String LOG_ID = "logId";
    }

    /**
     * The operate codes run from 1 to 6 with no gaps, and each one is a different action.
     */
    public static final class TodayRecommend {
        public static final String TODAY_RECOMMEND = "jqtj@900000028";
        public static final String TODAY_RECOMMEND_PLAY_SOURCE = "recommend-song-list-info";
        public static final String ACTION_ID = "actionId";
        public static final String ACTION_SONG = "actionSong";
        public static final String INDEX = "index";

        //默认传参
        public static final int OPERATE_DEFAULT = 1;
        //顺序切换歌曲
        public static final int OPERATE_CHANGE_SONG = 2;
        //切换下一批
        public static final int OPERATE_CHANGE_NEXT_PATCH = 3;
        //不喜欢操作
        public static final int OPERATE_DISLIKE = 4;
        //偏好设置点击
        public static final int CLICK_TYPE_PREFERENCE_TEST = 5;
        //播放全部
        public static final int PLAY_ALL = 6;
    }

    /**
     * Names of remote config entries, read as keys rather than values.
     */
    public static final class FmsConfigKey {
        public static final String Z3D_AUDIO_URL = "3D_introduction_URL";
        /**
         * musicpage 电台tab开关
         */
        public static final String MUSIC_RADIO_TAB_SWITCH = "music_radio_tab_switch";
    }


    /**
     * Sort takes one of four strings: "asc", "desc", "time_asc" or "time_desc".
     */
    public static final class RadioStationDetail {
        public static final String CREATOR = "creator";
        public static final String COLUMN_ID = "columnId";
        public static final String COLUMN_PIC = "columnPicUrl";
        public static final String COLUMN_TITLE = "columnTitle";
        public static final String COLUMN_DES = "columnDes";
        public static final String SORT = "sort";
        public static final String SORT_ASC = "asc";
        public static final String SORT_DESC = "desc";
        public static final String SORT_TIME_ASC = "time_asc";
        public static final String SORT_TIME_DESC = "time_desc";
        public static final String URL = "url";
        public static final String RADIO_ID = "radioId";
        //电台默认id
        public static final String RADIO_DEFAULT_ID = "radio-default-id";

        public static final String RADIO_SOUND_STATION_IS_TAB_TAG_SHOW_KEY = "isTabTagShow";
        public static final String RADIO_SOUND_STATION_TAB_TAG_IMG_KEY = "tabTagImg";
        public static final String RADIO_SOUND_STATION_TAB_NAME_KEY = "tabName";

        public static final String SHARE_URL = "http://share.example:8080/app/v4/p/share/";
    }

    /**
     * needAll defaults to the string "-1", not an int.
     */
    public static final class BillboardDetail {
        public static final String COLUMN_PIC = "columnPicUrl";
        public static final String COLUMN_TITLE = "columnTitle";
        public static final String COLUMN_DES = "columnDes";
        public static final String COUNT = "count";
        public static final String NEED_ALL = "needAll";
        public static final String NEED_ALL_DEFAULT_VALUE = "-1";
        public static final String COLUMN_ID = "columnId";
        public static final String COLUMN_RANK_TYPE = "rankType";
        public static final String COLUMN_RANK_PERIOD = "period";//榜单所选周期
        public static final String START = "start";
    }

    /**
     * 获取歌手分类信息
     */
    public static final class Singer {
        /**
         * START_DEFAULT is the string "1", the default for START.
         */
        public static final String COUNT = "count";
        public static final String QUERY_TYPE = "queryType";
        public static final String IMG = "img";
        public static final String URL = "url";
        public static final String SINGER_NAME = "singerName";
        public static final String START = "start";
        public static final String CARD_HEADER = "header";
        public static final String SINGER_ID = "singerId";
        public static final String COMMENT_ID = "commentId";
        public static final String SINGER_DETAIL_INFO_ID = "id";
        public static final String START_DEFAULT = "1";

        /**
         * Spans assume a 12-span grid, and each column count's span is 12 divided by it; for
         * example, 3 columns gives 12 / 3 = 4. A new column count must divide 12 for its items to
         * fill a row.
         */
        public static final int SINGER_INFO_SPAN_COUNT = 12;
        public static final int SINGER_INFO_ONE_COLUMN_SPAN_COUNT = 12;
        public static final int SINGER_INFO_TWO_COLUMN_SPAN_COUNT = 6;
        public static final int SINGER_INFO_THREE_COLUMN_SPAN_COUNT = 4;
        public static final int SINGER_INFO_FOUR_COLUMN_SPAN_COUNT = 3;


        public static final int SINGER_INFO_ONE_COLUMN = 1;
        public static final int SINGER_INFO_TWO_COLUMN = 2;
        public static final int SINGER_INFO_THREE_COLUMN = 3;
        public static final int SINGER_INFO_FOUR_COLUMN = 4;
    }

    public static final class MyFavorite {
        public static final String TYPE = "type";
        public static final String RESOURCE_TYPE = "resourceType";
        public static final String OPEN_TYPE = "openType";
        public static final String OP_TYPE = "OPType";
    }

    public static final class RobotUrl {
        public static final String APP_MAIN_URL = "migu://com.zendarel.lib_app:app/app/";
    }

    /**
     * The message codes run from 234 to 238 in sequence, so a new code needs a value none of them
     * uses.
     */
    public static final class JsObject {
        /**
         * 保存图片
         */

        public static final int SAVE_BITMAP = 234;

        /**
         * 打开popwindow
         */
        public static final int OPEN_MUSIC_COMMON_FRAGMENT = 235;

        /**
         * 原生展示更多操作弹框
         */
        public static final int SHOW_MORE_OPERS_DIALOG = 236;

        /**
         * 原生展示loading弹框
         */

        public static final int SHOW_LOADING_DIALOG = 237;

        /**
         * 原生关闭loading弹框
         */
        public static final int DISMISS_LOADING_DIALOG = 238;

    }

    /**
     * Only DEFAULT_VISITOR_UID (-1) and ACTIONBAR_SHOWMINIPLAYER are final. The bundle keys, UA
     * keys and B_AD_DISPLAY, which starts true, can be reassigned at run time, and every later
     * reader sees the change.
     */
    public static final class MusicGlobalSettingParameter {

        public static String BUNDLE_LOG_ID = "logId";
        public static String BUNDLE_ID = "id";
        public static String BUNDLE_SONG = "song";
        public static String AUDIOTYPE = "audioType";


        // UA Parameter
        public static String KEY_PARAM_UA = "ua";
        public static String KEY_PARAM_VERSION = "version";
        public static final int DEFAULT_VISITOR_UID = -1;

        /**
         * The value is spelled "SHOWMINIPALYER", so matching must go through this constant rather
         * than a retyped name.
         */
        public static final String ACTIONBAR_SHOWMINIPLAYER = "SHOWMINIPALYER";

        public static boolean B_AD_DISPLAY = true;
    }

    /**
     * Image type 0 is local and 1 is network. Browse types 0 to 4 are: just save, change header,
     * save header, change background and save background.
     */
    public static final class MusicPicBrowse {
        public static final String FILE_PREFIX_MIGU = "Migu - ";
        public static final String FILE_SUFFIX_JPG = ".jpg";
        public static final String FILE_SUFFIX_GIF = ".gif";


        public static final String KEY_ARGUMENT_BROWSE_TYPE = "browseType";
        public static final String KEY_ARGUMENT_NAME = "name";

        public static final String KEY_ARGUMENT_IMGURL = "imgUrl";
        public static final String KEY_ARGUMENT_IMGTYPE = "imgType";
        public static final int VALUE_ARGUMENT_IMGTYPE_LOCAL = 0;
        public static final int VALUE_ARGUMENT_IMGTYPE_NET = 1;

        public static final int VALUE_ARGUMENT_BROWSE_TYPE_JUST_SAVE = 0;
        public static final int VALUE_ARGUMENT_BROWSE_TYPE_CHANGE_HEADER = 1;
        public static final int VALUE_ARGUMENT_BROWSE_TYPE_JUST_SAVE_HEADER = 2;
        public static final int VALUE_ARGUMENT_BROWSE_TYPE_CHANGE_BACKGROUND = 3;
        public static final int VALUE_ARGUMENT_BROWSE_TYPE_JUST_SAVE_BACKGROUND = 4;


    }

    /**
     * 用户动态
     */
    public static final class UserDynConstants {
        /**
         * The dynamic type code for sharing another user's favourite is 22.
         */
        public static final int SHARE_OTHERFAVORITE = 22;
    }


}
