package com.zendarel.music.constant;

/**
 * Event codes for bus messages within the module. Values run from 28672 to 28736 (0x7000 to
 * 0x7040), with every value already taken, so a new code should start at 28737.
 * These are compile-time constants inlined into the code that uses them, so renumbering one needs
 * every user recompiled.
 */
public class MusicLibRxbusCode {
    //模块内进行的消息通知，例如tab和viewpage联动
    public static final long MUSIC_MODULE_DOWNLOAD_START = 28681;//下载开始
    public static final long MUSIC_MODULE_DOWNLOAD_WAIT = 28680;//下载等待
    public static final long MUSIC_MODULE_DOWNLOAD_FINISH = 28682;//下载完成
    public static final long MUSIC_MODULE_DOWNLOAD_ERROR = 28683;//下载失败
    public static final long MUSIC_MODULE_DOWNLOAD_PAUSE = 28684;//下载暂停
    public static final long MUSIC_MODULE_DOWNLOAD_CLOSE_NOTIFICATION = 28685;//关闭下载提示通知
    public static final long MUSIC_MODULE_MINI_CHANGE_PLAY_MODE = 28674;
    public static final long MUSIC_MODULE_NOTIFY_STYLE_CHANGE = 28695;//顶部滑动通知栏样式切换
    public static final long MUSIC_MODULE_CHANG_SONG_ANIMATION_FINISH = 28736;//歌曲切换动画结束通知
    public static final long MUSIC_MODULE_CLOSE_LOCK_NOTIFY = 28733;//锁屏关闭



    public static final long MUSIC_MODULE_EQUALIZER_EFFECT_ENABLE = 28708;//音效开启关闭切换
    public static final long MUSIC_MODULE_REFRESH_SOUND_EFFECT_MAIN = 28707;//音效界面全刷新
    public static final long MUSIC_MODULE_NEW_SONG_VIEWPAGER_CHANGE = 28710;//切换VIP和会员音效
    public static final long MUSIC_MODULE_MAIN_NEW_SONG_VIEWPAGER_CHANGE = 28709;//歌手页 专辑页 MV页 电台页切换
    public static final long MUSIC_MODULE_H5_UPDATE_COLLECT_SONG = 28711;//h5 刷新已收藏歌曲
    public static final long MUSIC_DLNA_CHNAGE_TONE = 28712;//dlna变声后通知 service

    public static final long MUSIC_MODULE_WIDGET_CHANGE_PLAY_MODE = 28673;//桌面插件改变播放模式
    /**
     * 28672 is the lowest code in the block. New codes go above the highest, not below this one.
     */
    public static final long MUSIC_MODULE_RANDOM_LIST_UPDATE = 28672;//随机列表更新情况

    public static final long MUSIC_MODULE_BATCH_NEXT_PLAY_SUCCESS = 28675;//批量下一首播放成功
    public static final long MUSIC_MODULE_TODAY_RECOMMEND_DISLIKE_REFRESH = 28676;//今日推荐 不喜欢刷新
    /**
     * Subscribers read a boolean payload with this code, so a sender must supply one.
     */
    public static final long MUSIC_MODULE_FULL_PLAYER_TO_COMMENT = 28677;//通知播放器 跳转到评论页  true 跳转到评论 false 跳转到评论未加载时不显示评论布局
    public static final long MUSIC_MODULE_FULL_PLAYER_CURRENT_SELECT = 28678;// 通知切歌 更新全屏之歌词Item
    public static final long MUSIC_MODULE_FULL_PLAYER_SCROLL = 28679;// 滚动歌词通知切换歌曲
    public static final long MUSIC_MODULE_FULL_PLAYER_CLOSE = 28690;//播放器关闭
    public static final long MUSIC_MODULE_CLOSE_H5 = 28696;    //关闭H5

    public static final long MUSIC_MODULE_UPDATE_COMMENT_DATA = 28686;//更新评论数据

    public static final long MUSIC_MODULE_DELETE_LOCAL_SONG = 28727;//删除已下载歌曲

    public static final long MUSIC_MODULE_RESET_RADIO_PLAY_STATE = 28734;//重置电台播放按钮状态

    //全屏播放器当前选中TAB 全屏播放器评论选中

    public static final long MUSIC_MODULE_FULL_PLAYER_SELECTED_COMMENT = 28704;

    //MV 播放器 点击 音效按钮
    public static final long MUSIC_MODULE_FULL_PLAYER_SELECTED_OTHER = 28706;

    /** 播放器切歌通知 */
    public static final long MUSIC_MODULE_FULL_PLAYER_CHANGE_SONG = 28705;

    //h5 动画点击时 Edit标签 触发 事件
    public static final long MUSIC_MODULE_LEFT_RIGHT_GUID_ANIMATION = 28697;

    //h5 获取歌曲收藏状态 Edit标签 触发 事件
    public static final long MUSIC_MODULE_GET_SONG_COLLECT_STATE = 28698;


    //用户  添加收藏
    public static final long MUSIC_MODULE_SONG_ADD_COLLECT_SUCCESS = 28699;
    //用户  取消收藏
    public static final long MUSIC_MODULE_SONG_CANCEL_COLLECT_SUCCESS = 28700;
    //用户  添加收藏  失败
    public static final long MUSIC_MODULE_SONG_ADD_COLLECT_FAILED = 28701;
    //用户  取消收藏  失败
    public static final long MUSIC_MODULE_SONG_CANCEL_COLLECT_FAILED = 28702;



    public static final long MUSIC_MODULE_PR_SWITCH_STATUS_CHANGE = 28703;

    //全屏播放器评论 底部白色 输入框
    public static final long MUSIC_MODULE_MINI_PLAYER_UP = 28687;//全屏播放器底部白色输入框触发

    //更新我的收藏 歌曲数量
    public static final long MUSIC_MODULE_MY_FAVORITE_SONG_NUM_REFRESH = 28689;

    public static final long MUSIC_MODULE_IS_CUSTOM_CHANGE_TONE = 28688;//是否是 自定义变声

    //更新我的歌单排序，按创建时间、播放数量排序接口更新我的歌单排序
    public static final long MUSIC_SORT_CREATE_SONG_SHEET_REFRESH = 28693;

    //更新我的歌单排序，按创建时间、播放数量排序接口更新我的收藏的歌单的排序
    public static final long MUSIC_SORT_COLLECT_SONG_SHEET_REFRESH = 28694;

    //H5更新本地下载歌曲信息
    public static final long MUSIC_MODULE_UPDATE_LOCAL_SONG = 28691;
    public static final long MUSIC_MODULE_UPDATE_LOCAL_SONG_DISABLE = 28692;

    public static final long MUSIC_MODULE_RECENT_PLAY_COUNT = 28731;//心跳监测  发送上次播放数量
    public static final long MUSIC_MODULE_RECENT_PLAY_CHNAGE = 28732;//心跳监测  发送上次播放 用户修改数量

    public static final long MUSIC_MODULE_REFRESH_SONG_LIST_SELECT_STATE = 28714;//刷新歌单选中状态
    public static final long MUSIC_MODULE_REFRESH_BOTTOM_TAB_SELECT_STATE = 28715;//刷新音乐首页底部TAB选中状态


    public static final long MUSIC_MODULE_REFRESH_ALBUM_SELECT_STATE = 28716;//刷新专辑详情页选中状态
    public static final long MUSIC_MODULE_REFRESH_ALBUM_BOTTOM_TAB_SELECT_STATE = 28717;//刷新专辑详情页底部TAB选中状态

    public static final long MUSIC_MODULE_REFRESH_MV_SELECT_STATE = 28718;//刷新MV详情页 相关歌手歌曲 选中状态
    public static final long MUSIC_MODULE_REFRESH_MV_BOTTOM_TAB_SELECT_STATE = 28719;//刷新MV详情页底部TAB选中状态

    public static final long MUSIC_MODULE_REFRESH_RADIO_SELECT_STATE = 28720;//刷新电台详情页选中状态
    public static final long MUSIC_MODULE_REFRESH_RADIO_BOTTOM_TAB_SELECT_STATE = 28721;//刷新电台详情页底部TAB选中状态

    public static final long MUSIC_MODULE_CHANGE_USER_PIC_EVENT = 28722;//刷新用户头像
    public static final long MUSIC_MODULE_SONG_LIST_PAGE_PACK_UP_TAGS_EVENT = 28723;//歌单广场页收起下拉框

    public static final long MUSIC_MODULE_REFRESH_LOCAL_DOWNLOAD_SONG_LIST_SELECT_STATE = 28724;//刷新本地下载M3U页面tabLayout
    public static final long MUSIC_MODULE_REFRESH_LOCAL_DOWNLOAD_BOTTOM_TAB_SELECT_STATE = 28725;//刷新本地下载M3U页面tabLayout

    public static final long MUSIC_MODULE_REFRESH_SKIN = 28726;//刷新换肤

    public static final long MUSIC_MODULE_DRAG_MUSIC_CHANGE = 28728;//拖动播放进度 切歌 弹出闹钟

    public static final long MUSIC_MODULE_MY_SONG_SHEET_IMAGE_CHANGE = 28729;//我的歌单封面图片变更

    public static final long MUSIC_MODULE_YK_NEW_SONG_PLAY_ALL = 28730;//云空间 新歌 大彩云点击播放

    public static final long MAIN_MUSIC_SCAN_FINISH = 28713;//扫描本地音乐完成

    /**
     * 28736 is currently the highest code, so the next free value is 28737.
     */
    public static final long MUSIC_MODULE_RADIO_PLAY_PROGRESS_STATE = 28735;//电台播放进度通知

}
