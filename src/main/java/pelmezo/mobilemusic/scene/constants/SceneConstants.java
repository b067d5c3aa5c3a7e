/*
 * Pairs string keys with integer IDs for three scene groups: group title, group two and menu
 * group, plus a column key with no ID.
 */
package pelmezo.mobilemusic.scene.constants;

public class SceneConstants {
    public static final String groupTitleKey = "scene_group_title_1";
    public static final int groupTitleId = 1211;
    public static final String group2Key = "scene_group_2";
    public static final int group2Id = 1212;
    public static final String menuGroupKey = "scene_menu_group_1";
    public static final int menuGroupId = 1213;
    public static final String columnKey = "scene-column";

}
