/*
 * String tag names and int codes shared by scene list cards: five tag-name strings, five
 * consecutive event codes and six consecutive tag keys.
 */
package pelmezo.mobilemusic.scene.constants2;

/**
 * @desc SceneConstants
 */

public class SceneConstants {


    //特殊tagName的类型
    public static final String CONCERT_MENU_GROUP = "concert_menu_group_1";
    public static final String CONCERT_DOWN_MENU = "concert_down_menu";
    public static final String VIDEO_TITLE_TAG = "video_title";
    public static final String SEARCH_GRID_TAG = "search_grid1";
    public static final String VIDEO_TOPIC_TAG = "video_topic";

    //列表点击事件
    public static final int EVENT_CODE_FIRST =  50000;
    public static final int EVENT_CODE_SECOND =  50001;
    public static final int EVENT_CODE_THIRD =  50002;
    public static final int EVENT_CODE_FOURTH =  50003;

    public static final int EVENT_CODE_FIFTH =  50004;

    //保存当前属性的key
    public static final int TAG_KEY_1 = 0x51000000;
    public static final int TAG_KEY_2 = 0x51000001;
    public static final int TAG_KEY_3 = 0x51000002;
    public static final int TAG_KEY_4 = 0x51000003;
    public static final int TAG_KEY_5 = 0x51000004;
    public static final int TAG_KEY_6 = 0x51000005;

}
