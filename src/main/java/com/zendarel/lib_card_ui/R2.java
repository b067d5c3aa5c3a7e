/*
 * Maps names to the integer IDs of Android resources, with one nested class per resource type
 * (seven in all), and holds only static final int fields, with no methods and no mutable state.
 * Each field is set from a literal, so Java treats it as a compile-time constant and copies the
 * number into every class that reads it. Callers pass these numbers to platform lookups such as
 * Resources, Theme and View, which see only the integer, so every value must agree with the
 * resource table packaged with the app. Within each nested class the values share their upper 16
 * bits and differ in the lower 16.
 */
package com.zendarel.lib_card_ui;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * R2 declares no fields or methods of its own, only nested classes, so a constant is written with
 * two qualifiers, for example R2.id.ring_buy. Every field is static final with a literal
 * initialiser, which makes it a constant expression. It may therefore serve as a switch case label
 * or an annotation element value, where an ordinary int variable may not. The same rule lets the
 * compiler inline the number, so a class compiled against one value keeps it until that class is
 * itself recompiled. After changing a value here, rebuild every class that uses it.
 */
public final class R2 {
    /**
     * Drawable IDs: 66 constants from 0x7f090001 to 0x7f090042. 0x42 is 66, and each declaration
     * is exactly one above the one before it, so the run has neither gaps nor repeats. The values
     * also follow the character order of the names. The int is not a Drawable.
     * Context.getDrawable(int) or Resources.getDrawable(int, Theme) turns it into one, and both
     * throw Resources.NotFoundException when the packaged table has no entry with that number.
     */
    public static final class drawable {
        /**
         * The annotation on each field marks the int as a drawable reference for Android lint.
         * Lint can then report it when it flows into a parameter that expects another resource
         * type, such as a colour or a dimension. The annotation has no effect while the app runs.
         * abc_ab_share_pack_mtrl_alpha holds the lowest value in the class.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * The suffixes are compared as text, not as numbers. abc_btn_check_to_on_mtrl_000 gets
         * 0x7f090005 and _015 gets 0x7f090006. The radio pair takes 0x7f09000a and 0x7f09000b. In
         * the switch pair, the strings 00001 and 00012 first differ at their fourth character, 0
         * against 1, giving 0x7f09000e and 0x7f09000f. Only adjacent numbers link the members of a
         * pair, so code that needs both must name both.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090010;
        /**
         * abc_cab_background_top_material and abc_cab_background_top_mtrl_alpha match up to the m
         * and then differ at a against t. The material name therefore takes 0x7f090011 and the
         * mtrl name 0x7f090012. The same comparison puts abc_ic_ab_back_material at 0x7f090016,
         * before abc_ic_ab_back_mtrl_am_alpha at 0x7f090017. A caller that picks the wrong suffix
         * still compiles and simply loads the neighbouring resource.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090011;
        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;
        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material = 0x7f090013;
        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background = 0x7f090014;
        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material = 0x7f090015;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090016;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090017;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090018;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material = 0x7f090019;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f09001a;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001b;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f09001c;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001d;
        /**
         * The seven abc_ic_menu_ icons run from copy at 0x7f09001e to share at 0x7f090024.
         * moreoverflow sits just before overflow because m precedes o. The values are consecutive
         * today, so adding one to an ID would step through them in name order. Nothing in this
         * class promises that layout across changes to the resource set, so name each constant
         * instead of doing arithmetic on the IDs.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f09001e;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001f;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090020;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090021;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090022;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090023;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090024;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090025;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f090026;
        /**
         * The three full-star sizes take 0x7f090027 to 0x7f090029 and the three half-star sizes
         * take 0x7f09002a to 0x7f09002c, because black sorts before half. Within each trio, 16dp,
         * 36dp and 48dp are ordered by their first digits: 1, then 3, then 4. The dp in a name is
         * only text. The pixel size of the loaded Drawable comes from the resource and the screen
         * density, not from the constant.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090027;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090028;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090029;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f09002a;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f09002b;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f09002c;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f09002d;
        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f09002e;
        /**
         * Each holo background and selector here comes as a dark and a light entry, and in every
         * pair the dark one has the lower number. For example, abc_item_background_holo_dark is
         * 0x7f09002f and the light one is 0x7f090030. This holds for all five pairs, up to
         * abc_list_selector_holo_dark and _light at 0x7f09003b and 0x7f09003c. Nothing in this
         * class chooses between the two; the caller has to pick the one that suits the theme in
         * use.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f09002f;
        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090030;
        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_material = 0x7f090031;
        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090032;
        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo = 0x7f090033;
        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f090034;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f090035;
        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f090036;
        /**
         * abc_list_selector_background_transition_holo_dark and _light come before the disabled
         * pair and the plain pair, because b sorts before d and d before h. Resources.getDrawable
         * returns whatever Drawable subclass the resource file defines. Code that casts the result
         * to a specific class therefore depends on that file, not on the constant.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f090037;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f090038;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f090039;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f09003a;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f09003b;
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f09003c;
        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003d;
        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f09003e;
        /**
         * The four ratingbar drawables close the class at 0x7f09003f to 0x7f090042, in the order
         * full, indicator, material, small_material. abc_ratingbar_material comes before
         * abc_ratingbar_small_material because m precedes s, even though the second name is
         * longer.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f09003f;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090040;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 0x7f090041;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090042;
    }
    /**
     * View IDs: 233 constants that step by one per declaration from 0x7f0c0142 to 0x7f0c022a. Each
     * value has its top bit clear, so as a Java int it is positive. For example, 0x7f0c0143 is
     * 2131493187. None of them can therefore equal View.NO_ID, which is -1. findViewById compares
     * against the id each view carries and returns null when no view in the searched hierarchy has
     * the number asked for.
     */
    public static final class id {
        @android.support.annotation.IdRes
        public static final int right_to_left = 0x7f0c0142;
        /**
         * The 26 ring_ ids span 0x7f0c0143 to 0x7f0c015c in name order. They are distinct
         * constants, so one handler can switch on v.getId() with any of them as case labels. If
         * two of them ever held the same number, such a switch would stop compiling with a
         * duplicate case label, which makes a quick check that the values are still unique.
         */
        @android.support.annotation.IdRes
        public static final int ring_buy = 0x7f0c0143;
        @android.support.annotation.IdRes
        public static final int ring_collect = 0x7f0c0144;
        @android.support.annotation.IdRes
        public static final int ring_delete = 0x7f0c0145;
        @android.support.annotation.IdRes
        public static final int ring_do_something = 0x7f0c0146;
        @android.support.annotation.IdRes
        public static final int ring_free = 0x7f0c0147;
        @android.support.annotation.IdRes
        public static final int ring_gift = 0x7f0c0148;
        @android.support.annotation.IdRes
        public static final int ring_more = 0x7f0c0149;
        @android.support.annotation.IdRes
        public static final int ring_name = 0x7f0c014a;
        @android.support.annotation.IdRes
        public static final int ring_now = 0x7f0c014b;
        @android.support.annotation.IdRes
        public static final int ring_progressbar = 0x7f0c014c;
        /**
         * ring_set and ring_set_alert take 0x7f0c014d and 0x7f0c014e. ring_share, ring_share_img
         * and ring_share_txt take 0x7f0c014f to 0x7f0c0151. In each case the shorter name is a
         * prefix of the longer, and it compares lower as soon as it runs out of characters, so the
         * prefix takes the smaller number.
         */
        @android.support.annotation.IdRes
        public static final int ring_set = 0x7f0c014d;
        @android.support.annotation.IdRes
        public static final int ring_set_alert = 0x7f0c014e;
        @android.support.annotation.IdRes
        public static final int ring_share = 0x7f0c014f;
        @android.support.annotation.IdRes
        public static final int ring_share_img = 0x7f0c0150;
        @android.support.annotation.IdRes
        public static final int ring_share_txt = 0x7f0c0151;
        @android.support.annotation.IdRes
        public static final int ring_show_more = 0x7f0c0152;
        @android.support.annotation.IdRes
        public static final int ring_singer_name = 0x7f0c0153;
        @android.support.annotation.IdRes
        public static final int ring_today_recommend_progressbar = 0x7f0c0154;
        @android.support.annotation.IdRes
        public static final int ring_uncollect = 0x7f0c0155;
        /**
         * ring_uncollect, ring_uncollect_anim_1 and ring_uncollect_anim_2 take 0x7f0c0155 to
         * 0x7f0c0157. The _1 and _2 belong only to the names, and no constant here groups the two.
         * Code that must handle both has to list both ids.
         */
        @android.support.annotation.IdRes
        public static final int ring_uncollect_anim_1 = 0x7f0c0156;
        @android.support.annotation.IdRes
        public static final int ring_uncollect_anim_2 = 0x7f0c0157;
        @android.support.annotation.IdRes
        public static final int ring_valid_period = 0x7f0c0158;
        @android.support.annotation.IdRes
        public static final int ring_view_divider = 0x7f0c0159;
        @android.support.annotation.IdRes
        public static final int ring_warning = 0x7f0c015a;
        @android.support.annotation.IdRes
        public static final int ring_warning_subscription = 0x7f0c015b;
        /**
         * ring_warning_subscription_ll, at 0x7f0c015c, is the last ring_ id. The next number,
         * 0x7f0c015d, belongs to rl, so the ring_ block and the rl block meet with no space
         * between them.
         */
        @android.support.annotation.IdRes
        public static final int ring_warning_subscription_ll = 0x7f0c015c;
        /**
         * rl, rlView and rl_1 take 0x7f0c015d, 0x7f0c015e and 0x7f0c015f. rlView comes before rl_1
         * because capital V is 0x56 in ASCII and the underscore is 0x5F. Applied character by
         * character, this comparison settles the order of every mixed-case name in this class.
         */
        @android.support.annotation.IdRes
        public static final int rl = 0x7f0c015d;
        @android.support.annotation.IdRes
        public static final int rlView = 0x7f0c015e;
        @android.support.annotation.IdRes
        public static final int rl_1 = 0x7f0c015f;
        @android.support.annotation.IdRes
        public static final int rl_2 = 0x7f0c0160;
        /**
         * rl_item through rl_tag_title cover 0x7f0c0161 to 0x7f0c0168. findViewById hands back a
         * View, and the caller casts it to the type it expects. That cast is checked only when the
         * code runs and throws ClassCastException if the view holding the id has another type in
         * the inflated layout.
         */
        @android.support.annotation.IdRes
        public static final int rl_item = 0x7f0c0161;
        @android.support.annotation.IdRes
        public static final int rl_mv = 0x7f0c0162;
        @android.support.annotation.IdRes
        public static final int rl_play_count = 0x7f0c0163;
        @android.support.annotation.IdRes
        public static final int rl_ring_item = 0x7f0c0164;
        @android.support.annotation.IdRes
        public static final int rl_ring_play = 0x7f0c0165;
        @android.support.annotation.IdRes
        public static final int rl_row_one_view = 0x7f0c0166;
        @android.support.annotation.IdRes
        public static final int rl_shadow = 0x7f0c0167;
        @android.support.annotation.IdRes
        public static final int rl_tag_title = 0x7f0c0168;
        /**
         * row and row_reverse are followed by the four row_three_ ids, running to 0x7f0c016e.
         * Those four are ordered by their last part: iv, then rl, then sciv, then tv.
         */
        @android.support.annotation.IdRes
        public static final int row = 0x7f0c0169;
        @android.support.annotation.IdRes
        public static final int row_reverse = 0x7f0c016a;
        @android.support.annotation.IdRes
        public static final int row_three_iv = 0x7f0c016b;
        @android.support.annotation.IdRes
        public static final int row_three_rl = 0x7f0c016c;
        @android.support.annotation.IdRes
        public static final int row_three_sciv = 0x7f0c016d;
        @android.support.annotation.IdRes
        public static final int row_three_tv = 0x7f0c016e;
        /**
         * save_image_matrix, save_non_transition_alpha and save_scale_type have 0x7f as their top
         * byte. View.setTag(int, Object) requires this of a key: it throws
         * IllegalArgumentException when the key shifted right by 24 bits is below 2, and
         * 0x7f0c016f shifted that way is 127. A view keeps keyed tags apart from its own id, so
         * one number can serve as both without conflict.
         */
        @android.support.annotation.IdRes
        public static final int save_image_matrix = 0x7f0c016f;
        @android.support.annotation.IdRes
        public static final int save_non_transition_alpha = 0x7f0c0170;
        @android.support.annotation.IdRes
        public static final int save_scale_type = 0x7f0c0171;
        @android.support.annotation.IdRes
        public static final int scene_group_two_view = 0x7f0c0172;
        @android.support.annotation.IdRes
        public static final int screen = 0x7f0c0173;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorDown = 0x7f0c0174;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorUp = 0x7f0c0175;
        @android.support.annotation.IdRes
        public static final int scrollView = 0x7f0c0176;
        @android.support.annotation.IdRes
        public static final int scrollable = 0x7f0c0177;
        /**
         * The eleven search_ ids occupy 0x7f0c0178 to 0x7f0c0182, from search_badge to
         * search_voice_btn. search_quickSearchBtn falls between search_plate and search_src_text
         * because q lies between p and s. The capital S inside that name plays no part, since the
         * names already differ at the q.
         */
        @android.support.annotation.IdRes
        public static final int search_badge = 0x7f0c0178;
        @android.support.annotation.IdRes
        public static final int search_bar = 0x7f0c0179;
        @android.support.annotation.IdRes
        public static final int search_button = 0x7f0c017a;
        @android.support.annotation.IdRes
        public static final int search_close_btn = 0x7f0c017b;
        @android.support.annotation.IdRes
        public static final int search_edit_frame = 0x7f0c017c;
        @android.support.annotation.IdRes
        public static final int search_go_btn = 0x7f0c017d;
        @android.support.annotation.IdRes
        public static final int search_mag_icon = 0x7f0c017e;
        @android.support.annotation.IdRes
        public static final int search_plate = 0x7f0c017f;
        @android.support.annotation.IdRes
        public static final int search_quickSearchBtn = 0x7f0c0180;
        @android.support.annotation.IdRes
        public static final int search_src_text = 0x7f0c0181;
        @android.support.annotation.IdRes
        public static final int search_voice_btn = 0x7f0c0182;
        @android.support.annotation.IdRes
        public static final int seek = 0x7f0c0183;
        @android.support.annotation.IdRes
        public static final int sel_image_fl = 0x7f0c0184;
        /**
         * select_dialog_listview (0x7f0c0185) precedes selected and selector. After the shared
         * letters "select", the underscore (0x5F) sorts below e (0x65), so the dialog name comes
         * first.
         */
        @android.support.annotation.IdRes
        public static final int select_dialog_listview = 0x7f0c0185;
        @android.support.annotation.IdRes
        public static final int selected = 0x7f0c0186;
        @android.support.annotation.IdRes
        public static final int selector = 0x7f0c0187;
        @android.support.annotation.IdRes
        public static final int seq = 0x7f0c0188;
        @android.support.annotation.IdRes
        public static final int shadow_image = 0x7f0c0189;
        @android.support.annotation.IdRes
        public static final int shortcut = 0x7f0c018a;
        @android.support.annotation.IdRes
        public static final int showCustom = 0x7f0c018b;
        @android.support.annotation.IdRes
        public static final int showHome = 0x7f0c018c;
        @android.support.annotation.IdRes
        public static final int showTitle = 0x7f0c018d;
        @android.support.annotation.IdRes
        public static final int simulation = 0x7f0c018e;
        @android.support.annotation.IdRes
        public static final int singer = 0x7f0c018f;
        /**
         * The eight singer_mainPage_mv_item_ ids take 0x7f0c0190 to 0x7f0c0197. They share the
         * whole prefix, so only the last part decides their order: contentPart, mvPart, mv_type,
         * name, num, pic, playIcon, time. mvPart comes before mv_type because capital P is below
         * the underscore, and pic comes before playIcon because i is below l.
         */
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_contentPart = 0x7f0c0190;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_mvPart = 0x7f0c0191;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_mv_type = 0x7f0c0192;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_name = 0x7f0c0193;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_num = 0x7f0c0194;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_pic = 0x7f0c0195;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_playIcon = 0x7f0c0196;
        @android.support.annotation.IdRes
        public static final int singer_mainPage_mv_item_time = 0x7f0c0197;
        @android.support.annotation.IdRes
        public static final int skin_custom_bar = 0x7f0c0198;
        @android.support.annotation.IdRes
        public static final int small = 0x7f0c0199;
        @android.support.annotation.IdRes
        public static final int smallLabel = 0x7f0c019a;
        @android.support.annotation.IdRes
        public static final int snackbar_action = 0x7f0c019b;
        @android.support.annotation.IdRes
        public static final int snackbar_text = 0x7f0c019c;
        @android.support.annotation.IdRes
        public static final int songName = 0x7f0c019d;
        /**
         * songName, at 0x7f0c019d, comes before every song_ name because capital N sorts below the
         * underscore. song_icon_3d, at 0x7f0c019e, comes before song_icon_sound_quality and
         * song_icon_vip because the digit 3 sorts below every letter.
         */
        @android.support.annotation.IdRes
        public static final int song_icon_3d = 0x7f0c019e;
        @android.support.annotation.IdRes
        public static final int song_icon_sound_quality = 0x7f0c019f;
        @android.support.annotation.IdRes
        public static final int song_icon_vip = 0x7f0c01a0;
        @android.support.annotation.IdRes
        public static final int song_list_count_plays = 0x7f0c01a1;
        @android.support.annotation.IdRes
        public static final int song_list_count_tv = 0x7f0c01a2;
        @android.support.annotation.IdRes
        public static final int song_list_img = 0x7f0c01a3;
        @android.support.annotation.IdRes
        public static final int song_list_name_tv = 0x7f0c01a4;
        @android.support.annotation.IdRes
        public static final int song_tag_view = 0x7f0c01a5;
        /**
         * space, space_around, space_between, space_evenly and spacer take 0x7f0c01a6 to
         * 0x7f0c01aa. spacer comes last because, after "space", the underscore sorts below r.
         * space_around, space_between and space_evenly are then ordered by a, b and e.
         */
        @android.support.annotation.IdRes
        public static final int space = 0x7f0c01a6;
        @android.support.annotation.IdRes
        public static final int space_around = 0x7f0c01a7;
        @android.support.annotation.IdRes
        public static final int space_between = 0x7f0c01a8;
        @android.support.annotation.IdRes
        public static final int space_evenly = 0x7f0c01a9;
        @android.support.annotation.IdRes
        public static final int spacer = 0x7f0c01aa;
        @android.support.annotation.IdRes
        public static final int split_action_bar = 0x7f0c01ab;
        @android.support.annotation.IdRes
        public static final int spread = 0x7f0c01ac;
        @android.support.annotation.IdRes
        public static final int spread_inside = 0x7f0c01ad;
        @android.support.annotation.IdRes
        public static final int squareFrameLayout_item = 0x7f0c01ae;
        @android.support.annotation.IdRes
        public static final int src_atop = 0x7f0c01af;
        @android.support.annotation.IdRes
        public static final int src_in = 0x7f0c01b0;
        @android.support.annotation.IdRes
        public static final int src_over = 0x7f0c01b1;
        @android.support.annotation.IdRes
        public static final int standard = 0x7f0c01b2;
        @android.support.annotation.IdRes
        public static final int start = 0x7f0c01b3;
        @android.support.annotation.IdRes
        public static final int status_bar_latest_event_content = 0x7f0c01b4;
        @android.support.annotation.IdRes
        public static final int stretch = 0x7f0c01b5;
        @android.support.annotation.IdRes
        public static final int strokeRipple = 0x7f0c01b6;
        @android.support.annotation.IdRes
        public static final int subTitle = 0x7f0c01b7;
        @android.support.annotation.IdRes
        public static final int submenuarrow = 0x7f0c01b8;
        @android.support.annotation.IdRes
        public static final int submit_area = 0x7f0c01b9;
        @android.support.annotation.IdRes
        public static final int sv = 0x7f0c01ba;
        /**
         * id.tabMode (0x7f0c01bb) and attr.tabMode (0x7f04036b) share a name but not a value.
         * Their upper halves, 0x7f0c and 0x7f04, show which nested class a number came from. That
         * helps when a logged integer has to be traced back to its constant.
         * Resources.getResourceName(int) also turns such a number back into its type and name at
         * run time.
         */
        @android.support.annotation.IdRes
        public static final int tabMode = 0x7f0c01bb;
        /**
         * The seven tag_ ids run from 0x7f0c01bc to 0x7f0c01c2 and, like the save_ ids, qualify as
         * setTag keys. View.getTag(int) returns null for a key that was never set, so code reading
         * a tag stored under one of these keys must allow for null.
         */
        @android.support.annotation.IdRes
        public static final int tag = 0x7f0c01bc;
        @android.support.annotation.IdRes
        public static final int tag_bg = 0x7f0c01bd;
        @android.support.annotation.IdRes
        public static final int tag_skin_attr = 0x7f0c01be;
        @android.support.annotation.IdRes
        public static final int tag_text = 0x7f0c01bf;
        @android.support.annotation.IdRes
        public static final int tag_transition_group = 0x7f0c01c0;
        @android.support.annotation.IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f0c01c1;
        @android.support.annotation.IdRes
        public static final int tag_unhandled_key_listeners = 0x7f0c01c2;
        /**
         * id.text (0x7f0c01c3) and text2 come straight after tag_unhandled_key_listeners. R2.attr
         * has both text (0x7f04038a) and Text (0x7f040008). Java names are case-sensitive, so
         * these are three different fields with three different numbers.
         */
        @android.support.annotation.IdRes
        public static final int text = 0x7f0c01c3;
        @android.support.annotation.IdRes
        public static final int text2 = 0x7f0c01c4;
        @android.support.annotation.IdRes
        public static final int textSpacerNoButtons = 0x7f0c01c5;
        @android.support.annotation.IdRes
        public static final int textSpacerNoTitle = 0x7f0c01c6;
        @android.support.annotation.IdRes
        public static final int text_collect = 0x7f0c01c7;
        @android.support.annotation.IdRes
        public static final int text_input_password_toggle = 0x7f0c01c8;
        /**
         * textinput_counter, textinput_error and textinput_helper_text take 0x7f0c01c9 to
         * 0x7f0c01cb. They follow text_input_password_toggle at 0x7f0c01c8, because after "text"
         * the underscore sorts below i. textSpacerNoButtons and textSpacerNoTitle sit earlier
         * still, at 0x7f0c01c5 and 0x7f0c01c6, since capital S is below the underscore.
         */
        @android.support.annotation.IdRes
        public static final int textinput_counter = 0x7f0c01c9;
        @android.support.annotation.IdRes
        public static final int textinput_error = 0x7f0c01ca;
        @android.support.annotation.IdRes
        public static final int textinput_helper_text = 0x7f0c01cb;
        @android.support.annotation.IdRes
        public static final int time = 0x7f0c01cc;
        /**
         * title (0x7f0c01cd) is a prefix of the four names after it. titleDividerNoCustom comes
         * before title_bar because capital D sorts below the underscore. attr.title, at
         * 0x7f0403c1, is a different constant that only shares the name.
         */
        @android.support.annotation.IdRes
        public static final int title = 0x7f0c01cd;
        @android.support.annotation.IdRes
        public static final int titleDividerNoCustom = 0x7f0c01ce;
        @android.support.annotation.IdRes
        public static final int title_bar = 0x7f0c01cf;
        @android.support.annotation.IdRes
        public static final int title_bar_more = 0x7f0c01d0;
        @android.support.annotation.IdRes
        public static final int title_template = 0x7f0c01d1;
        /**
         * toast_iv, toast_message and toast_tv take 0x7f0c01d2 to 0x7f0c01d4, ordered by i, m and
         * t. A view found through one of them belongs to whatever layout was inflated for the
         * toast. When that layout has no view with the id, findViewById on it returns null.
         */
        @android.support.annotation.IdRes
        public static final int toast_iv = 0x7f0c01d2;
        @android.support.annotation.IdRes
        public static final int toast_message = 0x7f0c01d3;
        @android.support.annotation.IdRes
        public static final int toast_tv = 0x7f0c01d4;
        @android.support.annotation.IdRes
        public static final int top = 0x7f0c01d5;
        @android.support.annotation.IdRes
        public static final int topPanel = 0x7f0c01d6;
        @android.support.annotation.IdRes
        public static final int top_to_bottom = 0x7f0c01d7;
        @android.support.annotation.IdRes
        public static final int touch_outside = 0x7f0c01d8;
        /**
         * The five transition_ ids span 0x7f0c01d9 to 0x7f0c01dd. Each is a distinct int, so
         * values stored on one view under different transition_ keys stay apart. Reusing a single
         * key for two purposes would overwrite the first value with the second.
         */
        @android.support.annotation.IdRes
        public static final int transition_current_scene = 0x7f0c01d9;
        @android.support.annotation.IdRes
        public static final int transition_layout_save = 0x7f0c01da;
        @android.support.annotation.IdRes
        public static final int transition_position = 0x7f0c01db;
        @android.support.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0c01dc;
        @android.support.annotation.IdRes
        public static final int transition_transform = 0x7f0c01dd;
        /**
         * tv starts the run of tv-prefixed names, which ends with tv_version at 0x7f0c0200: 35
         * ids. tv itself takes the lowest number of the run because it is a prefix of every other
         * name in it. tx_errormessage follows at 0x7f0c0201 because x sorts after v.
         */
        @android.support.annotation.IdRes
        public static final int tv = 0x7f0c01de;
        @android.support.annotation.IdRes
        public static final int tv_bar1 = 0x7f0c01df;
        @android.support.annotation.IdRes
        public static final int tv_bar2 = 0x7f0c01e0;
        @android.support.annotation.IdRes
        public static final int tv_base_bottom_title = 0x7f0c01e1;
        @android.support.annotation.IdRes
        public static final int tv_cancel = 0x7f0c01e2;
        @android.support.annotation.IdRes
        public static final int tv_check = 0x7f0c01e3;
        @android.support.annotation.IdRes
        public static final int tv_comm_laud_num = 0x7f0c01e4;
        @android.support.annotation.IdRes
        public static final int tv_content = 0x7f0c01e5;
        @android.support.annotation.IdRes
        public static final int tv_cover_serial = 0x7f0c01e6;
        @android.support.annotation.IdRes
        public static final int tv_delete = 0x7f0c01e7;
        @android.support.annotation.IdRes
        public static final int tv_describe = 0x7f0c01e8;
        @android.support.annotation.IdRes
        public static final int tv_do = 0x7f0c01e9;
        @android.support.annotation.IdRes
        public static final int tv_do_more = 0x7f0c01ea;
        @android.support.annotation.IdRes
        public static final int tv_error_action_tip_layout = 0x7f0c01eb;
        @android.support.annotation.IdRes
        public static final int tv_error_layout = 0x7f0c01ec;
        @android.support.annotation.IdRes
        public static final int tv_gesture_text = 0x7f0c01ed;
        @android.support.annotation.IdRes
        public static final int tv_group_two_watch_num = 0x7f0c01ee;
        @android.support.annotation.IdRes
        public static final int tv_recommend_title_more_count = 0x7f0c01ef;
        /**
         * tv_ring_buy, tv_ring_collect, tv_ring_gift and tv_ring_now (0x7f0c01f0 to 0x7f0c01f3)
         * share endings with ring_buy, ring_collect, ring_gift and ring_now, but their values are
         * unrelated. Nothing here maps one number to the other, so code that pairs a ring_ id with
         * its tv_ counterpart must name both.
         */
        @android.support.annotation.IdRes
        public static final int tv_ring_buy = 0x7f0c01f0;
        @android.support.annotation.IdRes
        public static final int tv_ring_collect = 0x7f0c01f1;
        @android.support.annotation.IdRes
        public static final int tv_ring_gift = 0x7f0c01f2;
        @android.support.annotation.IdRes
        public static final int tv_ring_now = 0x7f0c01f3;
        /**
         * The seven tv_row_one_ ids take 0x7f0c01f4 to 0x7f0c01fa. subtitle, subtitle1 and
         * subtitle1_concert are consecutive, at 0x7f0c01f7 to 0x7f0c01f9, because each name
         * extends the one before it. rl_row_one_view, at 0x7f0c0166, is linked to this group by
         * name only.
         */
        @android.support.annotation.IdRes
        public static final int tv_row_one_bar = 0x7f0c01f4;
        @android.support.annotation.IdRes
        public static final int tv_row_one_bar_image = 0x7f0c01f5;
        @android.support.annotation.IdRes
        public static final int tv_row_one_number = 0x7f0c01f6;
        @android.support.annotation.IdRes
        public static final int tv_row_one_subtitle = 0x7f0c01f7;
        @android.support.annotation.IdRes
        public static final int tv_row_one_subtitle1 = 0x7f0c01f8;
        @android.support.annotation.IdRes
        public static final int tv_row_one_subtitle1_concert = 0x7f0c01f9;
        @android.support.annotation.IdRes
        public static final int tv_row_one_title = 0x7f0c01fa;
        @android.support.annotation.IdRes
        public static final int tv_sub_title = 0x7f0c01fb;
        @android.support.annotation.IdRes
        public static final int tv_subtitle = 0x7f0c01fc;
        @android.support.annotation.IdRes
        public static final int tv_tag_name = 0x7f0c01fd;
        @android.support.annotation.IdRes
        public static final int tv_tag_title_name = 0x7f0c01fe;
        @android.support.annotation.IdRes
        public static final int tv_title = 0x7f0c01ff;
        @android.support.annotation.IdRes
        public static final int tv_version = 0x7f0c0200;
        @android.support.annotation.IdRes
        public static final int tx_errormessage = 0x7f0c0201;
        /**
         * The ten uikit_ ids run from 0x7f0c0202 to 0x7f0c020b, and seven of them are
         * uikit_title_bar_ names. findViewById searches a view and then its children in order,
         * depth first, and returns the first match. If an id is reused in two included layouts,
         * the lookup therefore has to start from the right parent.
         */
        @android.support.annotation.IdRes
        public static final int uikit_checkbox = 0x7f0c0202;
        @android.support.annotation.IdRes
        public static final int uikit_checkbox_view = 0x7f0c0203;
        @android.support.annotation.IdRes
        public static final int uikit_drag_handle = 0x7f0c0204;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_center_layout = 0x7f0c0205;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_custom = 0x7f0c0206;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_left_icon = 0x7f0c0207;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_more = 0x7f0c0208;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_name = 0x7f0c0209;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_name_right_icon = 0x7f0c020a;
        @android.support.annotation.IdRes
        public static final int uikit_title_bar_sub_title = 0x7f0c020b;
        @android.support.annotation.IdRes
        public static final int uniform = 0x7f0c020c;
        @android.support.annotation.IdRes
        public static final int unlabeled = 0x7f0c020d;
        @android.support.annotation.IdRes
        public static final int up = 0x7f0c020e;
        @android.support.annotation.IdRes
        public static final int useLogo = 0x7f0c020f;
        @android.support.annotation.IdRes
        public static final int user_identity_rv = 0x7f0c0210;
        /**
         * The six v_ ids take 0x7f0c0211 to 0x7f0c0216. v_listener_number precedes v_number
         * because l sorts below n. This is the order the values follow; layout order plays no
         * part.
         */
        @android.support.annotation.IdRes
        public static final int v_image_play = 0x7f0c0211;
        @android.support.annotation.IdRes
        public static final int v_listener_number = 0x7f0c0212;
        @android.support.annotation.IdRes
        public static final int v_number = 0x7f0c0213;
        @android.support.annotation.IdRes
        public static final int v_singer_name = 0x7f0c0214;
        @android.support.annotation.IdRes
        public static final int v_song_name = 0x7f0c0215;
        @android.support.annotation.IdRes
        public static final int v_song_tag = 0x7f0c0216;
        @android.support.annotation.IdRes
        public static final int vertical = 0x7f0c0217;
        @android.support.annotation.IdRes
        public static final int video_player = 0x7f0c0218;
        /**
         * view, at 0x7f0c0219, opens eleven view-prefixed ids that end at 0x7f0c0223. The last
         * four are view_state_ names: banner, item_icon, item_image and item_title. vertical and
         * video_player sit just before view, at 0x7f0c0217 and 0x7f0c0218, because e and i sort
         * below the w of view.
         */
        @android.support.annotation.IdRes
        public static final int view = 0x7f0c0219;
        @android.support.annotation.IdRes
        public static final int view_divide = 0x7f0c021a;
        @android.support.annotation.IdRes
        public static final int view_fun_mask = 0x7f0c021b;
        @android.support.annotation.IdRes
        public static final int view_gradual_banner = 0x7f0c021c;
        @android.support.annotation.IdRes
        public static final int view_inflate = 0x7f0c021d;
        @android.support.annotation.IdRes
        public static final int view_line = 0x7f0c021e;
        @android.support.annotation.IdRes
        public static final int view_offset_helper = 0x7f0c021f;
        @android.support.annotation.IdRes
        public static final int view_state_banner = 0x7f0c0220;
        @android.support.annotation.IdRes
        public static final int view_state_item_icon = 0x7f0c0221;
        @android.support.annotation.IdRes
        public static final int view_state_item_image = 0x7f0c0222;
        @android.support.annotation.IdRes
        public static final int view_state_item_title = 0x7f0c0223;
        @android.support.annotation.IdRes
        public static final int visible = 0x7f0c0224;
        @android.support.annotation.IdRes
        public static final int vp_group_two = 0x7f0c0225;
        @android.support.annotation.IdRes
        public static final int withText = 0x7f0c0226;
        @android.support.annotation.IdRes
        public static final int wrap = 0x7f0c0227;
        @android.support.annotation.IdRes
        public static final int wrap_content = 0x7f0c0228;
        @android.support.annotation.IdRes
        public static final int wrap_reverse = 0x7f0c0229;
        /**
         * year closes the class at 0x7f0c022a. That is 0xe8, or 232, above the first entry, which
         * matches 233 declarations.
         */
        @android.support.annotation.IdRes
        public static final int year = 0x7f0c022a;
    }
    /**
     * Dimension IDs: 297 constants whose values lie between 0x7f08003a and 0x7f080162, a span of
     * exactly 297 numbers. They are not declared in numeric order. dp_1 is 0x7f080120, yet the
     * next declaration, dp_1_5, is 0x7f08015c. The values follow the character order of the names
     * instead. Declaration order carries no meaning here, so always look a constant up by its
     * name, not by its position.
     */
    public static final class dimen {

        /**
         * DimenRes is imported at the top, so the short name is the same support annotation that
         * other files may write in full. dp_0, at 0x7f08011f, is the lowest dp_ value. Only dp0_5
         * in this family is lower, because the digit 0 sorts below the underscore.
         */
        @DimenRes
        public static final int dp_0=0x7f08011f;

        @DimenRes
        public static final int dp_1=0x7f080120;

        /**
         * dp_1_5 comes after dp_194 (0x7f08015b). At the fifth character, 9 (0x39) is below the
         * underscore (0x5F), so every dp_1 name continued by a digit comes first. dp_1_5 then
         * precedes dp_2 (0x7f08015d), because 1 is below 2 at the first character where they
         * differ.
         */
        @DimenRes
        public static final int dp_1_5=0x7f08015c;

        @DimenRes
        public static final int dp_2=0x7f08015d;

        /**
         * dp_10 is 0x7f080121, one above dp_1, because "dp_1" is a prefix of "dp_10". Names
         * compare character by character, not by the number they spell. That is why dp_108
         * (0x7f080128) comes before dp_11 (0x7f080129).
         */
        @DimenRes
        public static final int dp_10=0x7f080121;

        @DimenRes
        public static final int dp_100=0x7f080122;

        @DimenRes
        public static final int dp_102=0x7f080123;

        @DimenRes
        public static final int dp_103=0x7f080124;

        @DimenRes
        public static final int dp_104=0x7f080125;

        @DimenRes
        public static final int dp_105=0x7f080126;

        @DimenRes
        public static final int dp_107=0x7f080127;

        @DimenRes
        public static final int dp_108=0x7f080128;

        @DimenRes
        public static final int dp_11=0x7f080129;

        @DimenRes
        public static final int dp_110=0x7f08012a;

        @DimenRes
        public static final int dp_112=0x7f08012b;

        @DimenRes
        public static final int dp_113=0x7f08012c;

        @DimenRes
        public static final int dp_114=0x7f08012d;

        @DimenRes
        public static final int dp_115=0x7f08012e;

        @DimenRes
        public static final int dp_118=0x7f08012f;

        @DimenRes
        public static final int dp_119=0x7f080130;

        @DimenRes
        public static final int dp_12=0x7f080131;

        @DimenRes
        public static final int dp_120=0x7f080132;

        @DimenRes
        public static final int dp_121=0x7f080133;

        @DimenRes
        public static final int dp_122=0x7f080134;

        @DimenRes
        public static final int dp_124=0x7f080135;

        @DimenRes
        public static final int dp_126=0x7f080136;

        @DimenRes
        public static final int dp_127=0x7f080137;

        @DimenRes
        public static final int dp_128=0x7f080138;

        @DimenRes
        public static final int dp_13=0x7f080139;

        @DimenRes
        public static final int dp_130=0x7f08013a;

        @DimenRes
        public static final int dp_134=0x7f08013b;

        @DimenRes
        public static final int dp_135=0x7f08013c;

        @DimenRes
        public static final int dp_14=0x7f08013d;

        @DimenRes
        public static final int dp_140=0x7f08013e;

        @DimenRes
        public static final int dp_141=0x7f08013f;

        @DimenRes
        public static final int dp_142=0x7f080140;

        @DimenRes
        public static final int dp_144=0x7f080141;

        @DimenRes
        public static final int dp_148=0x7f080142;

        @DimenRes
        public static final int dp_15=0x7f080143;

        @DimenRes
        public static final int dp_150=0x7f080144;

        @DimenRes
        public static final int dp_155=0x7f080145;

        @DimenRes
        public static final int dp_157=0x7f080146;

        @DimenRes
        public static final int dp_158=0x7f080147;

        @DimenRes
        public static final int dp_16=0x7f080148;

        @DimenRes
        public static final int dp_160=0x7f080149;

        @DimenRes
        public static final int dp_163=0x7f08014a;

        @DimenRes
        public static final int dp_164=0x7f08014b;

        @DimenRes
        public static final int dp_165=0x7f08014c;

        @DimenRes
        public static final int dp_167=0x7f08014d;

        @DimenRes
        public static final int dp_168=0x7f08014e;

        @DimenRes
        public static final int dp_17=0x7f08014f;

        @DimenRes
        public static final int dp_170=0x7f080150;

        @DimenRes
        public static final int dp_172=0x7f080151;

        @DimenRes
        public static final int dp_175=0x7f080152;

        @DimenRes
        public static final int dp_176=0x7f080153;

        @DimenRes
        public static final int dp_178=0x7f080154;

        @DimenRes
        public static final int dp_18=0x7f080155;

        @DimenRes
        public static final int dp_183=0x7f080156;

        @DimenRes
        public static final int dp_19=0x7f080157;

        @DimenRes
        public static final int dp_190=0x7f080158;

        @DimenRes
        public static final int dp_191=0x7f080159;

        @DimenRes
        public static final int dp_192=0x7f08015a;

        @DimenRes
        public static final int dp_194=0x7f08015b;

        /**
         * dp_20 (0x7f08015e) follows dp_2 and opens the dp_2xx names. These end with dp_206 at
         * 0x7f080162, the highest value in the class.
         */
        @DimenRes
        public static final int dp_20=0x7f08015e;

        @DimenRes
        public static final int dp_200=0x7f08015f;

        @DimenRes
        public static final int dp_202=0x7f080160;

        @DimenRes
        public static final int dp_205=0x7f080161;

        @DimenRes
        public static final int dp_206=0x7f080162;

        /**
         * dp0_5 (0x7f08011e) differs from dp_0 only in lacking the underscore after dp, and their
         * numbers are neighbours. A slip between the two compiles and silently yields the other
         * resource.
         */
        @DimenRes
        public static final int dp0_5 = 0x7f08011e;

        /**
         * dimen_n2dp (0x7f08011a) is the highest of the 130 dimen_ names, which run from
         * 0x7f080099 to 0x7f08011a. It ends up there because the letter n sorts after every digit.
         * The name is used as it stands; nothing in this class says what value lies behind it.
         */
        @DimenRes
        public static final int dimen_n2dp=0x7f08011a;

        @DimenRes
        public static final int dimen_0dp=0x7f08009b;

        /**
         * dimen_0_5dp (0x7f08009a) and dimen_0_5_dp (0x7f080099) are separate constants for
         * separate resources. The underscore is below d, so the underscored form gets the lower
         * number. The two need not hold the same size, so check the resource itself before
         * swapping one for the other.
         */
        @DimenRes
        public static final int dimen_0_5dp=0x7f08009a;

        @DimenRes
        public static final int dimen_0_5_dp=0x7f080099;

        @DimenRes
        public static final int dimen_1dp=0x7f0800c4;

        @DimenRes
        public static final int dimen_2dp=0x7f0800de;

        @DimenRes
        public static final int dimen_3dp=0x7f0800ec;

        @DimenRes
        public static final int dimen_4dp=0x7f0800f8;

        @DimenRes
        public static final int dimen_5dp=0x7f0800fe;

        @DimenRes
        public static final int dimen_6dp=0x7f080106;

        @DimenRes
        public static final int dimen_7dp=0x7f08010c;

        @DimenRes
        public static final int dimen_8dp=0x7f080113;

        /**
         * A name ending in sp or dp converts nothing. Resources.getDimension turns the stored
         * value into pixels using the unit the resource itself declares. It applies the display
         * density for dp, and density times font scale for sp. For example, 9sp at density 2.0 and
         * font scale 1.3 returns 23.4, while 9dp on the same screen returns 18.0.
         */
        @DimenRes
        public static final int dimen_9sp=0x7f080119;

        @DimenRes
        public static final int dimen_9dp=0x7f080118;

        /**
         * The pixel getters differ in how they finish the conversion. getDimension returns the
         * float. getDimensionPixelOffset truncates it. getDimensionPixelSize rounds it and turns
         * any nonzero result that would round to 0 into 1, or -1 for negative values. For a value
         * of 0.3 px the three return 0.3, 0 and 1; for 2.6 px they return 2.6, 2 and 3.
         */
        @DimenRes
        public static final int dimen_11dp=0x7f0800a1;

        @DimenRes
        public static final int dimen_11sp=0x7f0800a2;

        @DimenRes
        public static final int dimen_10dp=0x7f08009e;

        @DimenRes
        public static final int dimen_10sp=0x7f08009f;

        @DimenRes
        public static final int dimen_12dp=0x7f0800a7;

        @DimenRes
        public static final int dimen_12sp=0x7f0800a8;

        @DimenRes
        public static final int dimen_14dp=0x7f0800ae;

        @DimenRes
        public static final int dimen_20dp=0x7f0800c7;

        @DimenRes
        public static final int dimen_13sp=0x7f0800ac;

        @DimenRes
        public static final int dimen_15dp=0x7f0800b5;

        @DimenRes
        public static final int dimen_15sp=0x7f0800b6;

        @DimenRes
        public static final int dimen_13dp=0x7f0800ab;

        @DimenRes
        public static final int dimen_18dp=0x7f0800bf;

        /**
         * If the resource behind dimen_20px is declared in px, density leaves it unchanged: on a
         * density 2.0 screen it stays 20, while a 20dp resource becomes 40. It sits between
         * dimen_20dp (0x7f0800c7) and dimen_20sp (0x7f0800c9) because d, p and s sort in that
         * order.
         */
        @DimenRes
        public static final int dimen_20px=0x7f0800c8;

        @DimenRes
        public static final int dimen_16dp=0x7f0800b9;

        @DimenRes
        public static final int dimen_30dp=0x7f0800df;

        @DimenRes
        public static final int dimen_25sp=0x7f0800d4;

        @DimenRes
        public static final int dimen_16sp=0x7f0800ba;

        @DimenRes
        public static final int dimen_36dp=0x7f0800e8;

        @DimenRes
        public static final int dimen_17sp=0x7f0800bd;

        @DimenRes
        public static final int dimen_22sp=0x7f0800cc;

        /**
         * dimen_28dip (0x7f0800d9) and dimen_28dp (0x7f0800da) are two separate constants, not
         * aliases of each other. i sorts below p, so the dip name comes first. dip and dp scale
         * the same way on the platform, but the two resources may still hold different amounts.
         */
        @DimenRes
        public static final int dimen_28dip=0x7f0800d9;

        @DimenRes
        public static final int dimen_160dp=0x7f0800b7;

        @DimenRes
        public static final int dimen_19sp=0x7f0800c3;

        @DimenRes
        public static final int dimen_22dp=0x7f0800cb;

        @DimenRes
        public static final int dimen_36sp=0x7f0800e9;

        @DimenRes
        public static final int dimen_64dp=0x7f080101;

        @DimenRes
        public static final int dimen_68dp=0x7f080104;

        @DimenRes
        public static final int dimen_17dp=0x7f0800bc;

        @DimenRes
        public static final int dimen_52dp=0x7f0800fa;

        @DimenRes
        public static final int dimen_23dp=0x7f0800cd;

        @DimenRes
        public static final int dimen_21sp=0x7f0800ca;

        /**
         * dimen_100dp (0x7f08009c), dimen_104dp (0x7f08009d) and dimen_10dp (0x7f08009e) are
         * adjacent. After "dimen_10", the digits 0 and 4 sort below the d of dp, so both
         * three-digit names come before dimen_10dp.
         */
        @DimenRes
        public static final int dimen_100dp=0x7f08009c;

        @DimenRes
        public static final int dimen_24dp=0x7f0800d1;

        @DimenRes
        public static final int dimen_24sp=0x7f0800d2;

        @DimenRes
        public static final int dimen_18sp=0x7f0800c0;

        @DimenRes
        public static final int dimen_28dp=0x7f0800da;

        @DimenRes
        public static final int dimen_40dp=0x7f0800ee;

        @DimenRes
        public static final int dimen_104dp=0x7f08009d;

        @DimenRes
        public static final int dimen_38dp=0x7f0800eb;

        @DimenRes
        public static final int dimen_90dp=0x7f080114;

        @DimenRes
        public static final int dimen_116dp=0x7f0800a0;

        @DimenRes
        public static final int dimen_240dp=0x7f0800ce;

        @DimenRes
        public static final int dimen_86dp=0x7f080111;

        @DimenRes
        public static final int dimen_59dp=0x7f0800fd;

        @DimenRes
        public static final int dimen_61dp=0x7f080100;

        @DimenRes
        public static final int dimen_88dp=0x7f080112;

        /**
         * Wherever a dp name and an sp name share a number, the dp name has the lower value
         * because d sorts below s. dimen_14dp is 0x7f0800ae and dimen_14sp is 0x7f0800af, and
         * dimen_9dp and dimen_9sp are 0x7f080118 and 0x7f080119.
         */
        @DimenRes
        public static final int dimen_14sp=0x7f0800af;

        @DimenRes
        public static final int dimen_79dp=0x7f08010b;

        @DimenRes
        public static final int dimen_25dp=0x7f0800d3;

        @DimenRes
        public static final int dimen_69dp=0x7f080105;

        @DimenRes
        public static final int dimen_95dp=0x7f080116;

        @DimenRes
        public static final int dimen_26dp=0x7f0800d6;

        @DimenRes
        public static final int dimen_154dp=0x7f0800b4;

        @DimenRes
        public static final int dimen_125dp=0x7f0800a6;

        @DimenRes
        public static final int dimen_35sp=0x7f0800e7;

        @DimenRes
        public static final int dimen_94dp=0x7f080115;

        @DimenRes
        public static final int dimen_97dp=0x7f080117;

        @DimenRes
        public static final int dimen_55dp=0x7f0800fb;

        @DimenRes
        public static final int dimen_49dp=0x7f0800f7;

        @DimenRes
        public static final int dimen_27dp=0x7f0800d7;

        @DimenRes
        public static final int dimen_136dp=0x7f0800aa;

        @DimenRes
        public static final int dimen_32dp=0x7f0800e4;

        @DimenRes
        public static final int dimen_35dp=0x7f0800e6;

        @DimenRes
        public static final int dimen_45dp=0x7f0800f4;

        @DimenRes
        public static final int dimen_151dp=0x7f0800b1;

        @DimenRes
        public static final int dimen_85dp=0x7f080110;

        @DimenRes
        public static final int dimen_43dp=0x7f0800f2;

        @DimenRes
        public static final int dimen_50dp=0x7f0800f9;

        @DimenRes
        public static final int dimen_75dp=0x7f08010a;

        @DimenRes
        public static final int dimen_290dp=0x7f0800db;

        @DimenRes
        public static final int dimen_248dp=0x7f0800d0;

        @DimenRes
        public static final int dimen_66dp=0x7f080103;

        @DimenRes
        public static final int dimen_316dp=0x7f0800e0;

        @DimenRes
        public static final int dimen_120dp=0x7f0800a3;

        @DimenRes
        public static final int dimen_161dp=0x7f0800b8;

        @DimenRes
        public static final int dimen_47dp=0x7f0800f5;

        @DimenRes
        public static final int dimen_292dp=0x7f0800dc;

        @DimenRes
        public static final int dimen_153dp=0x7f0800b3;

        @DimenRes
        public static final int dimen_124dp=0x7f0800a5;

        /**
         * dimen_412dp (0x7f0800ef) spells the largest number of any dimen_ name, yet it lands
         * between dimen_40dp (0x7f0800ee) and dimen_41dp (0x7f0800f0). It compares equal to
         * dimen_41dp for three characters and then 2 sorts below d.
         */
        @DimenRes
        public static final int dimen_412dp=0x7f0800ef;

        @DimenRes
        public static final int dimen_72dp=0x7f080108;

        @DimenRes
        public static final int dimen_74dp=0x7f080109;

        @DimenRes
        public static final int dimen_150dp=0x7f0800b0;

        @DimenRes
        public static final int dimen_200dp=0x7f0800c5;

        @DimenRes
        public static final int dimen_140dp=0x7f0800ad;

        @DimenRes
        public static final int dimen_29dp=0x7f0800dd;

        @DimenRes
        public static final int dimen_320dp=0x7f0800e2;

        @DimenRes
        public static final int dimen_31dp=0x7f0800e1;

        @DimenRes
        public static final int dimen_370dp=0x7f0800ea;

        @DimenRes
        public static final int dimen_260dp=0x7f0800d5;

        @DimenRes
        public static final int dimen_180dp=0x7f0800be;

        @DimenRes
        public static final int dimen_170dp=0x7f0800bb;

        @DimenRes
        public static final int dimen_282dp=0x7f0800d8;

        @DimenRes
        public static final int dimen_56dp=0x7f0800fc;

        @DimenRes
        public static final int dimen_190dp=0x7f0800c1;

        @DimenRes
        public static final int dimen_400dp=0x7f0800ed;

        @DimenRes
        public static final int dimen_326dp=0x7f0800e3;

        @DimenRes
        public static final int dimen_44dp=0x7f0800f3;

        @DimenRes
        public static final int dimen_42dp=0x7f0800f1;

        @DimenRes
        public static final int dimen_122dp=0x7f0800a4;

        @DimenRes
        public static final int dimen_132dp=0x7f0800a9;

        @DimenRes
        public static final int dimen_152dp=0x7f0800b2;

        @DimenRes
        public static final int dimen_19dp=0x7f0800c2;

        @DimenRes
        public static final int dimen_208dp=0x7f0800c6;

        @DimenRes
        public static final int dimen_20sp=0x7f0800c9;

        @DimenRes
        public static final int dimen_245dp=0x7f0800cf;

        @DimenRes
        public static final int dimen_34dp=0x7f0800e5;

        @DimenRes
        public static final int dimen_41dp=0x7f0800f0;

        @DimenRes
        public static final int dimen_48dp=0x7f0800f6;

        @DimenRes
        public static final int dimen_60dp=0x7f0800ff;

        @DimenRes
        public static final int dimen_65dp=0x7f080102;

        @DimenRes
        public static final int dimen_70dp=0x7f080107;

        @DimenRes
        public static final int dimen_80dp=0x7f08010d;

        @DimenRes
        public static final int dimen_82dp=0x7f08010e;

        @DimenRes
        public static final int dimen_84dp=0x7f08010f;

        /**
         * The eleven design_bottom_navigation_ constants hold 0x7f080064 to 0x7f08006e, but they
         * are declared in a different order. height (0x7f080068) comes first, and
         * active_item_max_width (0x7f080064) comes last. Any table built from declaration order
         * here would not be sorted by value.
         */
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f080068;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f08006d;

        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f08006e;

        @DimenRes
        public static final int design_bottom_navigation_icon_size=0x7f080069;

        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f08006c;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f080066;

        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f080067;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f08006b;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f08006a;

        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width=0x7f080065;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f080064;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f08006f;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f080070;

        @DimenRes
        public static final int design_fab_border_width=0x7f080071;

        @DimenRes
        public static final int design_fab_elevation=0x7f080072;

        @DimenRes
        public static final int design_fab_image_size=0x7f080073;

        @DimenRes
        public static final int design_fab_size_mini=0x7f080074;

        @DimenRes
        public static final int design_fab_size_normal=0x7f080075;

        /**
         * design_fab_translation_z_pressed (0x7f080077) is declared before
         * design_fab_translation_z_hovered_focused (0x7f080076), although the hovered name has the
         * lower value because h sorts below p.
         */
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f080077;

        @DimenRes
        public static final int design_fab_translation_z_hovered_focused=0x7f080076;

        @DimenRes
        public static final int design_navigation_elevation=0x7f080078;

        @DimenRes
        public static final int design_navigation_icon_padding=0x7f080079;

        @DimenRes
        public static final int design_navigation_icon_size=0x7f08007a;

        @DimenRes
        public static final int design_navigation_item_horizontal_padding=0x7f08007b;

        @DimenRes
        public static final int design_navigation_item_icon_padding=0x7f08007c;

        /**
         * design_navigation_separator_vertical_padding (0x7f08007f) is declared before max_width
         * (0x7f08007d) and padding_bottom (0x7f08007e). The design_navigation_ group as a whole
         * covers 0x7f080078 to 0x7f08007f.
         */
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f08007f;

        @DimenRes
        public static final int design_navigation_max_width=0x7f08007d;

        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f08007e;

        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f080081;

        @DimenRes
        public static final int design_snackbar_elevation=0x7f080082;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f080083;

        @DimenRes
        public static final int design_snackbar_max_width=0x7f080084;

        @DimenRes
        public static final int design_snackbar_min_width=0x7f080085;

        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f080086;

        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f080087;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f080088;

        @DimenRes
        public static final int design_snackbar_text_size=0x7f080089;

        /**
         * design_snackbar_action_inline_max_width is declared after the other snackbar sizes, yet
         * it holds the lowest of them, 0x7f080080, because action sorts before background. The
         * group spans ten values up to 0x7f080089, and design_tab_max_width follows at 0x7f08008a.
         */
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f080080;

        @DimenRes
        public static final int design_tab_max_width=0x7f08008a;

        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f08008b;

        @DimenRes
        public static final int design_tab_text_size=0x7f08008c;

        @DimenRes
        public static final int design_tab_text_size_2line=0x7f08008d;

        @DimenRes
        public static final int design_textinput_caption_translate_y=0x7f08008e;

        /**
         * The 24 abc_ dimensions take 0x7f08003a to 0x7f080051, the lowest values in the class.
         * abc_search_view_preferred_width and abc_search_view_text_min_width come first, followed
         * by the two seekbar track heights. View.setElevation and similar setters take pixels, so
         * a getDimension result can be passed to them directly.
         */
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f08003a;

        @DimenRes
        public static final int abc_search_view_text_min_width=0x7f08003b;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f08003c;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f08003d;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f08003e;

        @DimenRes
        public static final int abc_switch_padding=0x7f08003f;

        /**
         * The abc_text_size_ entries cover 0x7f080040 to 0x7f080051. TextView.setTextSize(float)
         * reads its argument as sp, so a pixel value from getDimension has to go through
         * setTextSize(TypedValue.COMPLEX_UNIT_PX, value). For example, a 14sp resource at density
         * 2.0 and font scale 1.0 gives 28.0. Passing 28f to setTextSize(float) would draw 28sp,
         * which is 56 px, double the size.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f080040;

        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f080041;

        @DimenRes
        public static final int abc_text_size_button_material=0x7f080042;

        @DimenRes
        public static final int abc_text_size_caption_material=0x7f080043;

        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f080044;

        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f080045;

        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f080046;

        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f080047;

        @DimenRes
        public static final int abc_text_size_headline_material=0x7f080048;

        @DimenRes
        public static final int abc_text_size_large_material=0x7f080049;

        @DimenRes
        public static final int abc_text_size_medium_material=0x7f08004a;

        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f08004b;

        @DimenRes
        public static final int abc_text_size_menu_material=0x7f08004c;

        @DimenRes
        public static final int abc_text_size_small_material=0x7f08004d;

        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f08004e;

        /**
         * abc_text_size_subtitle_material_toolbar (0x7f08004f) follows subhead_material
         * (0x7f08004e) because h sorts below t. title_material (0x7f080050) and
         * title_material_toolbar (0x7f080051) then close the abc_ block, with the shorter name
         * first.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f08004f;

        @DimenRes
        public static final int abc_text_size_title_material=0x7f080050;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f080051;

        /**
         * basic_cover_height (0x7f080052) through design_appbar_elevation (0x7f080063) form one
         * numeric run even though the names do not share a prefix. In that run the b, c and d
         * names follow each other in character order, from basic_ through cardview_, common_ and
         * compat_ to data_, default_ and design_.
         */
        @DimenRes
        public static final int basic_cover_height=0x7f080052;

        @DimenRes
        public static final int cardview_compat_inset_shadow=0x7f080053;

        @DimenRes
        public static final int cardview_default_elevation=0x7f080054;

        @DimenRes
        public static final int cardview_default_radius=0x7f080055;

        @DimenRes
        public static final int common_note_title_item_height=0x7f080056;

        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f080057;

        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f080058;

        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f080059;

        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f08005a;

        @DimenRes
        public static final int compat_control_corner_material=0x7f08005b;

        /**
         * compat_notification_large_icon_max_height (0x7f08005c) and _max_width (0x7f08005d) form
         * a pair, with height before width because h is below w. Each is a separate constant, so
         * code that needs both bounds must read both.
         */
        @DimenRes
        public static final int compat_notification_large_icon_max_height=0x7f08005c;

        @DimenRes
        public static final int compat_notification_large_icon_max_width=0x7f08005d;

        @DimenRes
        public static final int data_loading_msg_height=0x7f08005e;

        @DimenRes
        public static final int db_365=0x7f08005f;

        @DimenRes
        public static final int default_arc_width=0x7f080060;

        @DimenRes
        public static final int default_list_item_height=0x7f080061;

        @DimenRes
        public static final int default_rect_width=0x7f080062;

        @DimenRes
        public static final int design_appbar_elevation=0x7f080063;

        /**
         * The five desk_lrc_ constants take 0x7f08008f to 0x7f080093. They sit between
         * design_textinput_caption_translate_y (0x7f08008e) and the dialog_ sizes because "desi"
         * sorts below "desk" and "desk" below "dia". desk_lrc_width precedes desk_lrc_width_270
         * and _308, as it is their prefix.
         */
        @DimenRes
        public static final int desk_lrc_height_75=0x7f08008f;

        @DimenRes
        public static final int desk_lrc_margin_top=0x7f080090;

        @DimenRes
        public static final int desk_lrc_width=0x7f080091;

        @DimenRes
        public static final int desk_lrc_width_270=0x7f080092;

        @DimenRes
        public static final int desk_lrc_width_308=0x7f080093;

        /**
         * dialog_fixed_height_major, height_minor, width_major and width_minor take 0x7f080094 to
         * 0x7f080097, with major before minor in each pair because a sorts below i.
         * dialog_item_content_height follows at 0x7f080098.
         */
        @DimenRes
        public static final int dialog_fixed_height_major=0x7f080094;

        @DimenRes
        public static final int dialog_fixed_height_minor=0x7f080095;

        @DimenRes
        public static final int dialog_fixed_width_major=0x7f080096;

        @DimenRes
        public static final int dialog_fixed_width_minor=0x7f080097;

        @DimenRes
        public static final int dialog_item_content_height=0x7f080098;

        /**
         * disabled_alpha_material_dark and _light (0x7f08011b and 0x7f08011c) are declared in the
         * dimen class, so lint treats them as dimension references. Resources.getDimension throws
         * Resources.NotFoundException when the stored entry is not a dimension value. The accessor
         * a caller uses therefore has to match how the resource is written, and this constant says
         * nothing about that.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f08011b;

        @DimenRes
        public static final int disabled_alpha_material_light=0x7f08011c;

        /**
         * down_list_pic_height closes the declarations at 0x7f08011d, directly below dp0_5
         * (0x7f08011e), because o sorts below p.
         */
        @DimenRes
        public static final int down_list_pic_height=0x7f08011d;
    }
    public static final class color {
        /**
         * The skin_ names with a capital letter after the underscore take 0x7f060132 to
         * 0x7f060153, ahead of skin_bg_color_for_main_view_dividing_line at 0x7f060154, because
         * capitals sort below lower-case letters. Which of them a caller reads is fixed at the
         * call site; this class holds no colour values.
         */
        @ColorRes
        public static final int skin_MGGoldenColor=0x7f060132;
        @ColorRes
        public static final int skin_MGHighlightColor=0x7f060133;
        @ColorRes
        public static final int skin_MGHomeTabBarTitleSelectedColor=0x7f060134;
        @ColorRes
        public static final int skin_MGImgPlaceHolderColor=0x7f060135;
        @ColorRes
        public static final int skin_MGLightTextColor=0x7f060136;
        @ColorRes
        public static final int skin_MGLightTextTintColor=0x7f060137;
        @ColorRes
        public static final int skin_MGLinkColor=0x7f060138;
        @ColorRes
        public static final int skin_MGListIconColor=0x7f060139;
        @ColorRes
        public static final int skin_MGMainIconColor=0x7f06013a;
        @ColorRes
        public static final int skin_MGMainIconTintColor=0x7f06013b;
        @ColorRes
        public static final int skin_MGMiniPlayerBgColor=0x7f06013c;
        @ColorRes
        public static final int skin_MGMiniPlayerBgTintColor=0x7f06013d;
        @ColorRes
        public static final int skin_MGNewBlockBgColor=0x7f06013e;
        @ColorRes
        public static final int skin_MGPopupBg=0x7f06013f;
        @ColorRes
        public static final int skin_MGPopupBoundaryLineColor=0x7f060140;
        @ColorRes
        public static final int skin_MGPopupDisableColor=0x7f060141;
        @ColorRes
        public static final int skin_MGPopupLightTextColor=0x7f060142;
        @ColorRes
        public static final int skin_MGPopupSubIconColor=0x7f060143;
        @ColorRes
        public static final int skin_MGPopupSubTitleColor=0x7f060144;
        @ColorRes
        public static final int skin_MGPopupSubmitColor=0x7f060145;
        @ColorRes
        public static final int skin_MGPopupTextBoundaryBlockColor=0x7f060146;
        @ColorRes
        public static final int skin_MGPopupTitleColor=0x7f060147;
        @ColorRes
        public static final int skin_MGRedColor=0x7f060148;
        @ColorRes
        public static final int skin_MGSecondaryIconColor=0x7f060149;
        @ColorRes
        public static final int skin_MGShowUpDisableColor=0x7f06014a;
        @ColorRes
        public static final int skin_MGSubIconColor=0x7f06014b;
        @ColorRes
        public static final int skin_MGSubTitleColor=0x7f06014c;
        @ColorRes
        public static final int skin_MGTableTouchDownColor=0x7f06014d;
        @ColorRes
        public static final int skin_MGTextBoundaryBlockColor=0x7f06014e;
        @ColorRes
        public static final int skin_MGTitleColor=0x7f06014f;
        /**
         * This _transparent name follows its base name at 0x7f060150 because the base is its
         * prefix. They are two separate resources, and nothing here ties their values together.
         */
        @ColorRes
        public static final int skin_MGTitleColor_transparent=0x7f060150;
        @ColorRes
        public static final int skin_MGTopbarBgColor=0x7f060151;
        @ColorRes
        public static final int skin_MGTopbarLineColor=0x7f060152;
        @ColorRes
        public static final int skin_MGTopbarTitleColor=0x7f060153;
        @ColorRes
        public static final int skin_bg_color_for_main_view_dividing_line=0x7f060154;
        @ColorRes
        public static final int skin_color_app_theme=0x7f060155;
        @ColorRes
        public static final int skin_color_audio_search_tab=0x7f060156;
        @ColorRes
        public static final int skin_color_bg_btn_video_ad=0x7f060157;
        @ColorRes
        public static final int skin_color_bg_search_divider=0x7f060158;
        /**
         * skin_color_head_artist_end_color (0x7f060159) comes before start_color (0x7f06015a), and
         * skin_color_order_end_color (0x7f06015f) comes before order_start_color (0x7f060160),
         * because e sorts below s. Code that uses such a pair must pick start and end by name, not
         * by which number is lower.
         */
        @ColorRes
        public static final int skin_color_head_artist_end_color=0x7f060159;
        @ColorRes
        public static final int skin_color_head_artist_start_color=0x7f06015a;
        @ColorRes
        public static final int skin_color_icon_generic=0x7f06015b;
        @ColorRes
        public static final int skin_color_icon_navibar=0x7f06015c;
        @ColorRes
        public static final int skin_color_localmusic_stroke_add=0x7f06015d;
        @ColorRes
        public static final int skin_color_main_search=0x7f06015e;
        @ColorRes
        public static final int skin_color_order_end_color=0x7f06015f;
        @ColorRes
        public static final int skin_color_order_start_color=0x7f060160;
        @ColorRes
        public static final int skin_color_order_stroke_color=0x7f060161;
        @ColorRes
        public static final int skin_color_radar_view_end_color=0x7f060162;
        @ColorRes
        public static final int skin_color_text_download_fail=0x7f060163;
        @ColorRes
        public static final int skin_color_text_hint_search=0x7f060164;
        /**
         * skin_color_text_navibar, _selected and _transparent take 0x7f060165 to 0x7f060167. If
         * one of them is written as a state list, Resources.getColor returns only its default
         * colour, and the selected state is lost unless the caller reads it with
         * getColorStateList.
         */
        @ColorRes
        public static final int skin_color_text_navibar=0x7f060165;
        @ColorRes
        public static final int skin_color_text_navibar_selected=0x7f060166;
        @ColorRes
        public static final int skin_color_text_navibar_transparent=0x7f060167;
        @ColorRes
        public static final int skin_color_text_search_bar=0x7f060168;
        @ColorRes
        public static final int skin_color_theme_and_white=0x7f060169;
        @ColorRes
        public static final int skin_concert_live_order_btn_color=0x7f06016a;
        @ColorRes
        public static final int skin_gradient_end_color=0x7f06016b;
        @ColorRes
        public static final int skin_main_top_bar=0x7f06016c;
        @ColorRes
        public static final int slidfragment_bg=0x7f06016d;
        @ColorRes
        public static final int sliding_menu_act=0x7f06016e;
        @ColorRes
        public static final int sso_color_bg=0x7f06016f;
        /**
         * The six switch_thumb_ colours come in dark and light pairs (disabled, plain and normal)
         * from 0x7f060170 to 0x7f060175. Resources.getColorStateList accepts any colour resource
         * and wraps a plain colour as a list with a single state. A caller that always wants a
         * list can therefore use it without knowing which form the resource has.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f060170;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f060171;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f060172;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f060173;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f060174;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f060175;
        /**
         * The seven text_color_ names take 0x7f060176 to 0x7f06017c. The suffixes are only text,
         * and the colour shown is whatever the resource holds. Compared as characters, the
         * digit-led suffixes come before the letter-led ones, and text_color_search_key, at
         * 0x7f06017c, follows them all.
         */
        @ColorRes
        public static final int text_color_111111=0x7f060176;
        @ColorRes
        public static final int text_color_321E1E=0x7f060177;
        @ColorRes
        public static final int text_color_666666=0x7f060178;
        @ColorRes
        public static final int text_color_C6C6C6=0x7f060179;
        @ColorRes
        public static final int text_color_CCCCCC=0x7f06017a;
        @ColorRes
        public static final int text_color_DDDDDD=0x7f06017b;
        @ColorRes
        public static final int text_color_search_key=0x7f06017c;
        /**
         * text_common_color (0x7f06017d), timecode and timecode_shadow (0x7f06017f) are followed
         * by toastBgColor at 0x7f060180. toastBgColor comes before tooltip_background_dark and
         * _light because a sorts below o.
         */
        @ColorRes
        public static final int text_common_color=0x7f06017d;
        @ColorRes
        public static final int timecode=0x7f06017e;
        @ColorRes
        public static final int timecode_shadow=0x7f06017f;
        @ColorRes
        public static final int toastBgColor=0x7f060180;
        @ColorRes
        public static final int tooltip_background_dark=0x7f060181;
        @ColorRes
        public static final int tooltip_background_light=0x7f060182;
        /**
         * transparent and its 17 variants take 0x7f060183 to 0x7f060194. The suffixes order
         * character by character, so transparent_20, transparent_20f, transparent_20r and
         * transparent_25f hold 0x7f060184 to 0x7f060187. Adding letters after the digits never
         * moves a name ahead of its digit-only prefix.
         */
        @ColorRes
        public static final int transparent=0x7f060183;
        @ColorRes
        public static final int transparent_20=0x7f060184;
        @ColorRes
        public static final int transparent_20f=0x7f060185;
        @ColorRes
        public static final int transparent_20r=0x7f060186;
        @ColorRes
        public static final int transparent_25f=0x7f060187;
        @ColorRes
        public static final int transparent_30=0x7f060188;
        @ColorRes
        public static final int transparent_40=0x7f060189;
        @ColorRes
        public static final int transparent_45=0x7f06018a;
        @ColorRes
        public static final int transparent_45f=0x7f06018b;
        /**
         * transparent_5 (0x7f06018c) lands between transparent_45f (0x7f06018b) and transparent_50
         * (0x7f06018d). Compared as text, 5 beats 4 at the first character, and "5" is a prefix of
         * "50". transparent_70_black (0x7f060192) likewise sits between _70 and _70f because the
         * underscore is below f.
         */
        @ColorRes
        public static final int transparent_5=0x7f06018c;
        @ColorRes
        public static final int transparent_50=0x7f06018d;
        @ColorRes
        public static final int transparent_50f=0x7f06018e;
        @ColorRes
        public static final int transparent_50r=0x7f06018f;
        @ColorRes
        public static final int transparent_65f=0x7f060190;
        @ColorRes
        public static final int transparent_70=0x7f060191;
        @ColorRes
        public static final int transparent_70_black=0x7f060192;
        @ColorRes
        public static final int transparent_70f=0x7f060193;
        @ColorRes
        public static final int transparent_80f=0x7f060194;
        @ColorRes
        public static final int union_pay_cashier_main_text_color=0x7f060195;
        /**
         * upload_status_00, _01 and _02 are three separate constants at 0x7f060196 to 0x7f060198.
         * Code that derives one from a status number by adding to upload_status_00 only works
         * while the values stay consecutive, as they are now. Naming each constant in a switch or
         * map avoids that dependence.
         */
        @ColorRes
        public static final int upload_status_00=0x7f060196;
        @ColorRes
        public static final int upload_status_01=0x7f060197;
        @ColorRes
        public static final int upload_status_02=0x7f060198;
        /**
         * The four waveform_ colours take 0x7f060199 to 0x7f06019c. Each plain name is followed
         * directly by its _bkgnd_overlay variant, since the plain name is a prefix of the longer
         * one, and selected sorts before unselected.
         */
        @ColorRes
        public static final int waveform_selected=0x7f060199;
        @ColorRes
        public static final int waveform_selected_bkgnd_overlay=0x7f06019a;
        @ColorRes
        public static final int waveform_unselected=0x7f06019b;
        @ColorRes
        public static final int waveform_unselected_bkgnd_overlay=0x7f06019c;
        /**
         * white (0x7f06019d) and white_press (0x7f06019e) close the class. Both are resource
         * references; neither holds a colour value until it is resolved through Resources.
         */
        @ColorRes
        public static final int white=0x7f06019d;
        @ColorRes
        public static final int white_press=0x7f06019e;
    }
    /**
     * Boolean IDs: eight constants from 0x7f050001 to 0x7f050008. Resources.getBoolean resolves
     * one for the current configuration and throws Resources.NotFoundException when the number is
     * absent from the table. A bool resource may hold different values under different qualifiers,
     * so a result cached in a static field can go stale after a configuration change.
     */
    public static final class bool {
        /**
         * BoolRes comes from the import at the top. abc_action_bar_embed_tabs and
         * abc_action_bar_embed_tabs_pre_jb are adjacent (0x7f050001 and 0x7f050002) because the
         * first name is a prefix of the second; they remain two resources with independent values.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050007;
        /**
         * mtrl_btn_textappearance_all_caps takes the last value, 0x7f050008, being the only name
         * here that does not start with abc_, and m sorts after a.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps=0x7f050008;
    }
    /**
     * Attribute IDs: 1047 declarations running from 0x7f040001 to 0x7f040417. An attribute ID
     * names an attribute, not its value. Theme.resolveAttribute(id, TypedValue, true) fills the
     * TypedValue and returns false when the theme does not set it. obtainStyledAttributes returns
     * a TypedArray indexed by position in the int array passed in, not by these numbers.
     */
    public static final class attr {
        /**
         * The first eight names begin with capitals, from BarCharTextColor at 0x7f040001 to Text
         * at 0x7f040008. They come ahead of actionBarDivider at 0x7f040009 because in ASCII every
         * capital letter sorts below every lower-case one.
         */
        @AttrRes
        public static final int BarCharTextColor=0x7f040001;
        @AttrRes
        public static final int BarCharTextSize=0x7f040002;
        @AttrRes
        public static final int ContentType=0x7f040003;
        @AttrRes
        public static final int DrawableAndTextGravity=0x7f040004;
        @AttrRes
        public static final int Oriental=0x7f040005;
        @AttrRes
        public static final int Position=0x7f040006;
        /**
         * Src (0x7f040007) and src (0x7f04030e), like Text (0x7f040008) and text (0x7f04038a),
         * differ only in case. Both members of each pair are attributes, so the annotation gives
         * lint nothing to object to: picking the wrong one compiles, passes the type check and
         * reads a different attribute.
         */
        @AttrRes
        public static final int Src=0x7f040007;
        @AttrRes
        public static final int Text=0x7f040008;
        @AttrRes
        public static final int actionBarDivider=0x7f040009;
        @AttrRes
        public static final int actionBarItemBackground=0x7f04000a;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f04000b;
        @AttrRes
        public static final int actionBarSize=0x7f04000c;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f04000d;
        @AttrRes
        public static final int actionBarStyle=0x7f04000e;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f04000f;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040010;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040011;
        @AttrRes
        public static final int actionBarTheme=0x7f040012;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f040013;
        @AttrRes
        public static final int actionButtonStyle=0x7f040014;
        @AttrRes
        public static final int actionDropDownStyle=0x7f040015;
        @AttrRes
        public static final int actionLayout=0x7f040016;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f040017;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040018;
        @AttrRes
        public static final int actionModeBackground=0x7f040019;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f04001a;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f04001b;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f04001c;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f04001d;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f04001e;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f04001f;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040020;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f040021;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f040022;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f040023;
        @AttrRes
        public static final int actionModeStyle=0x7f040024;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f040025;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f040026;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f040027;
        @AttrRes
        public static final int actionProviderClass=0x7f040028;
        @AttrRes
        public static final int actionViewClass=0x7f040029;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f04002a;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f04002b;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f04002c;
        @AttrRes
        public static final int alertDialogStyle=0x7f04002d;
        @AttrRes
        public static final int alertDialogTheme=0x7f04002e;
        /**
         * align, alignContent, alignItems and all_radius take 0x7f04002f to 0x7f040032. all_radius
         * is unrelated by number to ui_kit_rc_all_radius at 0x7f0403e4. A style that sets one of
         * these attributes leaves the other unset.
         */
        @AttrRes
        public static final int align=0x7f04002f;
        @AttrRes
        public static final int alignContent=0x7f040030;
        @AttrRes
        public static final int alignItems=0x7f040031;
        @AttrRes
        public static final int all_radius=0x7f040032;
        @AttrRes
        public static final int allowStacking=0x7f040033;
        @AttrRes
        public static final int alpha=0x7f040034;
        @AttrRes
        public static final int alphabeticModifiers=0x7f040035;
        @AttrRes
        public static final int androidUnderlineColor=0x7f040036;
        @AttrRes
        public static final int androidUnderlineWidth=0x7f040037;
        @AttrRes
        public static final int angle=0x7f040038;
        @AttrRes
        public static final int animDuration=0x7f040039;
        @AttrRes
        public static final int animDurationGap=0x7f04003a;
        @AttrRes
        public static final int arrowHeadLength=0x7f04003b;
        @AttrRes
        public static final int arrowShaftLength=0x7f04003c;
        @AttrRes
        public static final int assetName=0x7f04003d;
        /**
         * The twenty atg_ attributes hold 0x7f04003e to 0x7f040051. A TypedArray read for several
         * of them must be recycled once the reads are done. After recycle, any further call on the
         * same array throws a RuntimeException, so read every value into locals first.
         */
        @AttrRes
        public static final int atg_backgroundColor=0x7f04003e;
        @AttrRes
        public static final int atg_borderColor=0x7f04003f;
        @AttrRes
        public static final int atg_borderStrokeWidth=0x7f040040;
        @AttrRes
        public static final int atg_checkedBackgroundColor=0x7f040041;
        @AttrRes
        public static final int atg_checkedBorderColor=0x7f040042;
        @AttrRes
        public static final int atg_checkedMarkerColor=0x7f040043;
        @AttrRes
        public static final int atg_checkedTextColor=0x7f040044;
        @AttrRes
        public static final int atg_dashBorderColor=0x7f040045;
        @AttrRes
        public static final int atg_horizontalPadding=0x7f040046;
        @AttrRes
        public static final int atg_horizontalSpacing=0x7f040047;
        @AttrRes
        public static final int atg_inputHint=0x7f040048;
        @AttrRes
        public static final int atg_inputHintColor=0x7f040049;
        @AttrRes
        public static final int atg_inputTextColor=0x7f04004a;
        @AttrRes
        public static final int atg_isAppendMode=0x7f04004b;
        @AttrRes
        public static final int atg_maxRow=0x7f04004c;
        @AttrRes
        public static final int atg_pressedBackgroundColor=0x7f04004d;
        @AttrRes
        public static final int atg_textColor=0x7f04004e;
        @AttrRes
        public static final int atg_textSize=0x7f04004f;
        @AttrRes
        public static final int atg_verticalPadding=0x7f040050;
        @AttrRes
        public static final int atg_verticalSpacing=0x7f040051;
        /**
         * autoCompleteTextViewStyle (0x7f040052), the five autoSize names and auto_start
         * (0x7f040058) show case and underscore order together. Capital C sorts below capital S,
         * and capital S (0x53) sorts below the underscore (0x5F), so auto_start comes last.
         */
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f040052;
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f040053;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f040054;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f040055;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f040056;
        @AttrRes
        public static final int autoSizeTextType=0x7f040057;
        @AttrRes
        public static final int auto_start=0x7f040058;
        @AttrRes
        public static final int background=0x7f040059;
        @AttrRes
        public static final int backgroundSplit=0x7f04005a;
        @AttrRes
        public static final int backgroundStacked=0x7f04005b;
        @AttrRes
        public static final int backgroundTint=0x7f04005c;
        @AttrRes
        public static final int backgroundTintMode=0x7f04005d;
        @AttrRes
        public static final int barContentPadding=0x7f04005e;
        @AttrRes
        public static final int barLength=0x7f04005f;
        @AttrRes
        public static final int barPaddingLeftRight=0x7f040060;
        @AttrRes
        public static final int barPaddingTopBottom=0x7f040061;
        @AttrRes
        public static final int barSize=0x7f040062;
        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040063;
        @AttrRes
        public static final int barrierDirection=0x7f040064;
        /**
         * base_alpha (0x7f040065), alpha (0x7f040034) and shimmer_base_alpha (0x7f0402d0) are
         * three distinct attributes despite the words they share. A value set in a style or layout
         * for one of them does not reach code that reads another.
         */
        @AttrRes
        public static final int base_alpha=0x7f040065;
        @AttrRes
        public static final int behavior_autoHide=0x7f040066;
        @AttrRes
        public static final int behavior_fitToContents=0x7f040067;
        @AttrRes
        public static final int behavior_hideable=0x7f040068;
        @AttrRes
        public static final int behavior_overlapTop=0x7f040069;
        @AttrRes
        public static final int behavior_peekHeight=0x7f04006a;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f04006b;
        /**
         * borderWidth (0x7f04006c), border_color (0x7f04006d) and border_width (0x7f04006e) are
         * separate attributes. borderWidth and border_width differ only by the underscore and the
         * case of w, so a view reading one ignores a value supplied under the other.
         */
        @AttrRes
        public static final int borderWidth=0x7f04006c;
        @AttrRes
        public static final int border_color=0x7f04006d;
        @AttrRes
        public static final int border_width=0x7f04006e;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f04006f;
        @AttrRes
        public static final int bottomAppBarStyle=0x7f040070;
        @AttrRes
        public static final int bottomNavigationStyle=0x7f040071;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040072;
        @AttrRes
        public static final int bottomSheetStyle=0x7f040073;
        @AttrRes
        public static final int boxBackgroundColor=0x7f040074;
        @AttrRes
        public static final int boxBackgroundMode=0x7f040075;
        @AttrRes
        public static final int boxCollapsedPaddingTop=0x7f040076;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd=0x7f040077;
        @AttrRes
        public static final int boxCornerRadiusBottomStart=0x7f040078;
        @AttrRes
        public static final int boxCornerRadiusTopEnd=0x7f040079;
        @AttrRes
        public static final int boxCornerRadiusTopStart=0x7f04007a;
        @AttrRes
        public static final int boxStrokeColor=0x7f04007b;
        @AttrRes
        public static final int boxStrokeWidth=0x7f04007c;
        @AttrRes
        public static final int btn_bg=0x7f04007d;
        @AttrRes
        public static final int bubbleDrawable=0x7f04007e;
        @AttrRes
        public static final int bubbleDrawableMarginRight=0x7f04007f;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040080;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040081;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040082;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040083;
        @AttrRes
        public static final int buttonBarStyle=0x7f040084;
        @AttrRes
        public static final int buttonGravity=0x7f040085;
        @AttrRes
        public static final int buttonIconDimen=0x7f040086;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040087;
        @AttrRes
        public static final int buttonStyle=0x7f040088;
        @AttrRes
        public static final int buttonStyleSmall=0x7f040089;
        @AttrRes
        public static final int buttonTint=0x7f04008a;
        @AttrRes
        public static final int buttonTintMode=0x7f04008b;
        @AttrRes
        public static final int cardBackgroundColor=0x7f04008c;
        @AttrRes
        public static final int cardCornerRadius=0x7f04008d;
        @AttrRes
        public static final int cardElevation=0x7f04008e;
        @AttrRes
        public static final int cardMaxElevation=0x7f04008f;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040090;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f040091;
        @AttrRes
        public static final int cardViewStyle=0x7f040092;
        @AttrRes
        public static final int chainUseRtl=0x7f040093;
        @AttrRes
        public static final int charTextColor=0x7f040094;
        @AttrRes
        public static final int check=0x7f040095;
        @AttrRes
        public static final int checkboxStyle=0x7f040096;
        @AttrRes
        public static final int checkedChip=0x7f040097;
        @AttrRes
        public static final int checkedIcon=0x7f040098;
        @AttrRes
        public static final int checkedIconEnabled=0x7f040099;
        @AttrRes
        public static final int checkedIconVisible=0x7f04009a;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f04009b;
        @AttrRes
        public static final int chipBackgroundColor=0x7f04009c;
        @AttrRes
        public static final int chipCornerRadius=0x7f04009d;
        @AttrRes
        public static final int chipEndPadding=0x7f04009e;
        @AttrRes
        public static final int chipGroupStyle=0x7f04009f;
        @AttrRes
        public static final int chipIcon=0x7f0400a0;
        @AttrRes
        public static final int chipIconEnabled=0x7f0400a1;
        @AttrRes
        public static final int chipIconSize=0x7f0400a2;
        @AttrRes
        public static final int chipIconTint=0x7f0400a3;
        @AttrRes
        public static final int chipIconVisible=0x7f0400a4;
        @AttrRes
        public static final int chipMinHeight=0x7f0400a5;

    /**
     * The shallower indentation does not end the class. No closing brace appears until the one
     * after zoomEnabled, so chipSpacing through zoomEnabled remain members of R2.attr, reached as
     * R2.attr.chipSpacing and so on. The values carry on from chipMinHeight (0x7f0400a5) with
     * chipSpacing at 0x7f0400a6.
     */
    @AttrRes
    public static final int chipSpacing = 0x7f0400a6;
    @AttrRes
    public static final int chipSpacingHorizontal = 0x7f0400a7;
    @AttrRes
    public static final int chipSpacingVertical = 0x7f0400a8;
    @AttrRes
    public static final int chipStandaloneStyle = 0x7f0400a9;
    @AttrRes
    public static final int chipStartPadding = 0x7f0400aa;
    @AttrRes
    public static final int chipStrokeColor = 0x7f0400ab;
    @AttrRes
    public static final int chipStrokeWidth = 0x7f0400ac;
    @AttrRes
    public static final int chipStyle = 0x7f0400ad;
    /**
     * The nine ci_ attributes take 0x7f0400ae to 0x7f0400b6. ci_animator and ci_animator_reverse
     * are adjacent because the shorter name is a prefix of the longer, and the same holds for
     * ci_drawable and ci_drawable_unselected.
     */
    @AttrRes
    public static final int ci_animator = 0x7f0400ae;
    @AttrRes
    public static final int ci_animator_reverse = 0x7f0400af;
    @AttrRes
    public static final int ci_drawable = 0x7f0400b0;
    @AttrRes
    public static final int ci_drawable_unselected = 0x7f0400b1;
    @AttrRes
    public static final int ci_gravity = 0x7f0400b2;
    @AttrRes
    public static final int ci_height = 0x7f0400b3;
    @AttrRes
    public static final int ci_margin = 0x7f0400b4;
    @AttrRes
    public static final int ci_orientation = 0x7f0400b5;
    @AttrRes
    public static final int ci_width = 0x7f0400b6;
    @AttrRes
    public static final int circleInterval = 0x7f0400b7;
    @AttrRes
    public static final int click_remove_id = 0x7f0400b8;
    @AttrRes
    public static final int closeIcon = 0x7f0400b9;
    @AttrRes
    public static final int closeIconEnabled = 0x7f0400ba;
    @AttrRes
    public static final int closeIconEndPadding = 0x7f0400bb;
    @AttrRes
    public static final int closeIconSize = 0x7f0400bc;
    @AttrRes
    public static final int closeIconStartPadding = 0x7f0400bd;
    @AttrRes
    public static final int closeIconTint = 0x7f0400be;
    @AttrRes
    public static final int closeIconVisible = 0x7f0400bf;
    @AttrRes
    public static final int closeItemLayout = 0x7f0400c0;
    @AttrRes
    public static final int collapseContentDescription = 0x7f0400c1;
    @AttrRes
    public static final int collapseDrawable = 0x7f0400c2;
    @AttrRes
    public static final int collapseIcon = 0x7f0400c3;
    @AttrRes
    public static final int collapseText = 0x7f0400c4;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f0400c5;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f0400c6;
    @AttrRes
    public static final int collapsed_height = 0x7f0400c7;
    @AttrRes
    public static final int color = 0x7f0400c8;
    @AttrRes
    public static final int colorAccent = 0x7f0400c9;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f0400ca;
    @AttrRes
    public static final int colorButtonNormal = 0x7f0400cb;
    @AttrRes
    public static final int colorControlActivated = 0x7f0400cc;
    @AttrRes
    public static final int colorControlHighlight = 0x7f0400cd;
    @AttrRes
    public static final int colorControlNormal = 0x7f0400ce;
    @AttrRes
    public static final int colorError = 0x7f0400cf;
    @AttrRes
    public static final int colorIsOffBackground = 0x7f0400d0;
    @AttrRes
    public static final int colorPrimary = 0x7f0400d1;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f0400d2;
    @AttrRes
    public static final int colorSecondary = 0x7f0400d3;
    @AttrRes
    public static final int colorSpace = 0x7f0400d4;
    @AttrRes
    public static final int colorSpeed = 0x7f0400d5;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f0400d6;
    @AttrRes
    public static final int commitIcon = 0x7f0400d7;
    @AttrRes
    public static final int conner_icon_height = 0x7f0400d8;
    @AttrRes
    public static final int conner_icon_padding_right = 0x7f0400d9;
    @AttrRes
    public static final int conner_icon_width = 0x7f0400da;
    @AttrRes
    public static final int constraintSet = 0x7f0400db;
    @AttrRes
    public static final int constraint_referenced_ids = 0x7f0400dc;
    @AttrRes
    public static final int content = 0x7f0400dd;
    @AttrRes
    public static final int contentDescription = 0x7f0400de;
    @AttrRes
    public static final int contentInsetEnd = 0x7f0400df;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f0400e0;
    @AttrRes
    public static final int contentInsetLeft = 0x7f0400e1;
    @AttrRes
    public static final int contentInsetRight = 0x7f0400e2;
    @AttrRes
    public static final int contentInsetStart = 0x7f0400e3;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400e4;
    @AttrRes
    public static final int contentPadding = 0x7f0400e5;
    @AttrRes
    public static final int contentPaddingBottom = 0x7f0400e6;
    @AttrRes
    public static final int contentPaddingLeft = 0x7f0400e7;
    @AttrRes
    public static final int contentPaddingRight = 0x7f0400e8;
    @AttrRes
    public static final int contentPaddingTop = 0x7f0400e9;
    @AttrRes
    public static final int contentScrim = 0x7f0400ea;
    @AttrRes
    public static final int contentTextColor = 0x7f0400eb;
    @AttrRes
    public static final int contentTextSize = 0x7f0400ec;
    @AttrRes
    public static final int controlBackground = 0x7f0400ed;
    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f0400ee;
    @AttrRes
    public static final int cornerRadius = 0x7f0400ef;
    @AttrRes
    public static final int count = 0x7f0400f0;
    @AttrRes
    public static final int counterEnabled = 0x7f0400f1;
    @AttrRes
    public static final int counterMaxLength = 0x7f0400f2;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400f3;
    @AttrRes
    public static final int counterTextAppearance = 0x7f0400f4;
    @AttrRes
    public static final int currentFontSize = 0x7f0400f5;
    @AttrRes
    public static final int customNavigationLayout = 0x7f0400f6;
    @AttrRes
    public static final int custom_layout = 0x7f0400f7;
    @AttrRes
    public static final int dashedSpaceWidth = 0x7f0400f8;
    @AttrRes
    public static final int dashedTextSpaceWidth = 0x7f0400f9;
    @AttrRes
    public static final int debugDraw = 0x7f0400fa;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0400fb;
    @AttrRes
    public static final int defaultTextColor = 0x7f0400fc;
    @AttrRes
    public static final int defaultTextSize = 0x7f0400fd;
    @AttrRes
    public static final int dialogCornerRadius = 0x7f0400fe;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400ff;
    @AttrRes
    public static final int dialogTheme = 0x7f040100;
    @AttrRes
    public static final int disableChildrenWhenDisabled = 0x7f040101;
    @AttrRes
    public static final int displayOptions = 0x7f040102;
    @AttrRes
    public static final int divider = 0x7f040103;
    @AttrRes
    public static final int dividerDrawable = 0x7f040104;
    @AttrRes
    public static final int dividerDrawableHorizontal = 0x7f040105;
    @AttrRes
    public static final int dividerDrawableVertical = 0x7f040106;
    @AttrRes
    public static final int dividerHorizontal = 0x7f040107;
    @AttrRes
    public static final int dividerPadding = 0x7f040108;
    @AttrRes
    public static final int dividerVertical = 0x7f040109;
    /**
     * The eighteen donut_ attributes run from 0x7f04010a to 0x7f04011b. The inner_bottom_text
     * group (text, color and size) is consecutive because each name extends
     * donut_inner_bottom_text. donut_text, donut_text_color and donut_text_size follow the same
     * pattern further down.
     */
    @AttrRes
    public static final int donut_background_color = 0x7f04010a;
    @AttrRes
    public static final int donut_circle_starting_degree = 0x7f04010b;
    @AttrRes
    public static final int donut_finished_color = 0x7f04010c;
    @AttrRes
    public static final int donut_finished_stroke_width = 0x7f04010d;
    @AttrRes
    public static final int donut_inner_bottom_text = 0x7f04010e;
    @AttrRes
    public static final int donut_inner_bottom_text_color = 0x7f04010f;
    @AttrRes
    public static final int donut_inner_bottom_text_size = 0x7f040110;
    @AttrRes
    public static final int donut_inner_drawable = 0x7f040111;
    @AttrRes
    public static final int donut_max = 0x7f040112;
    @AttrRes
    public static final int donut_prefix_text = 0x7f040113;
    @AttrRes
    public static final int donut_progress = 0x7f040114;
    @AttrRes
    public static final int donut_show_text = 0x7f040115;
    @AttrRes
    public static final int donut_suffix_text = 0x7f040116;
    @AttrRes
    public static final int donut_text = 0x7f040117;
    @AttrRes
    public static final int donut_text_color = 0x7f040118;
    @AttrRes
    public static final int donut_text_size = 0x7f040119;
    @AttrRes
    public static final int donut_unfinished_color = 0x7f04011a;
    @AttrRes
    public static final int donut_unfinished_stroke_width = 0x7f04011b;
    @AttrRes
    public static final int drag_enabled = 0x7f04011c;
    @AttrRes
    public static final int drag_first_item_enabled = 0x7f04011d;
    @AttrRes
    public static final int drag_handle_id = 0x7f04011e;
    @AttrRes
    public static final int drag_scroll_start = 0x7f04011f;
    @AttrRes
    public static final int drag_start_mode = 0x7f040120;
    @AttrRes
    public static final int drawShadow = 0x7f040121;
    @AttrRes
    public static final int drawableSize = 0x7f040122;
    @AttrRes
    public static final int drawable_src_color = 0x7f040123;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f040124;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f040125;
    @AttrRes
    public static final int drop_animation_duration = 0x7f040126;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f040127;
    @AttrRes
    public static final int dropoff = 0x7f040128;
    @AttrRes
    public static final int duration = 0x7f040129;
    @AttrRes
    public static final int editTextBackground = 0x7f04012a;
    @AttrRes
    public static final int editTextColor = 0x7f04012b;
    @AttrRes
    public static final int editTextStyle = 0x7f04012c;
    @AttrRes
    public static final int elevation = 0x7f04012d;
    @AttrRes
    public static final int emptyVisibility = 0x7f04012e;
    @AttrRes
    public static final int empty_data_gone_view_migu = 0x7f04012f;
    @AttrRes
    public static final int enable = 0x7f040130;
    @AttrRes
    public static final int enable_del_tag_migu = 0x7f040131;
    @AttrRes
    public static final int enable_save_read_migu = 0x7f040132;
    @AttrRes
    public static final int enforceMaterialTheme = 0x7f040133;
    @AttrRes
    public static final int enforceTextAppearance = 0x7f040134;
    @AttrRes
    public static final int errorEnabled = 0x7f040135;
    @AttrRes
    public static final int errorTextAppearance = 0x7f040136;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f040137;
    @AttrRes
    public static final int expandCollapseTextColor = 0x7f040138;
    @AttrRes
    public static final int expandDrawable = 0x7f040139;
    @AttrRes
    public static final int expandText = 0x7f04013a;
    @AttrRes
    public static final int expanded = 0x7f04013b;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f04013c;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f04013d;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f04013e;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f04013f;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f040140;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f040141;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f040142;
    @AttrRes
    public static final int fabAlignmentMode = 0x7f040143;
    @AttrRes
    public static final int fabCradleMargin = 0x7f040144;
    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 0x7f040145;
    @AttrRes
    public static final int fabCradleVerticalOffset = 0x7f040146;
    @AttrRes
    public static final int fabCustomSize = 0x7f040147;
    @AttrRes
    public static final int fabSize = 0x7f040148;
    @AttrRes
    public static final int fadeInFadeOut = 0x7f040149;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f04014a;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f04014b;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f04014c;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f04014d;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f04014e;
    @AttrRes
    public static final int firstBaselineToTopHeight = 0x7f04014f;
    @AttrRes
    public static final int fixed_height = 0x7f040150;
    @AttrRes
    public static final int fixed_width = 0x7f040151;
    @AttrRes
    public static final int flexDirection = 0x7f040152;
    @AttrRes
    public static final int flexWrap = 0x7f040153;
    @AttrRes
    public static final int fling_handle_id = 0x7f040154;
    @AttrRes
    public static final int float_alpha = 0x7f040155;
    @AttrRes
    public static final int float_background_color = 0x7f040156;
    @AttrRes
    public static final int floatingActionButtonStyle = 0x7f040157;
    @AttrRes
    public static final int flowOrientation = 0x7f040158;
    @AttrRes
    public static final int font = 0x7f040159;
    /**
     * font (0x7f040159) and fontFamily come before the six fontProvider attributes (0x7f04015b to
     * 0x7f040160). fontSize, fontStyle and the rest follow, because capital P sorts below capital
     * S. The values follow character order here too, so a grouping of ideas in a name does not
     * keep numbers together.
     */
    @AttrRes
    public static final int fontFamily = 0x7f04015a;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f04015b;
    @AttrRes
    public static final int fontProviderCerts = 0x7f04015c;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f04015d;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f04015e;
    @AttrRes
    public static final int fontProviderPackage = 0x7f04015f;
    @AttrRes
    public static final int fontProviderQuery = 0x7f040160;
    @AttrRes
    public static final int fontSize = 0x7f040161;
    @AttrRes
    public static final int fontStyle = 0x7f040162;
    @AttrRes
    public static final int fontVariationSettings = 0x7f040163;
    @AttrRes
    public static final int fontWeight = 0x7f040164;
    @AttrRes
    public static final int footer = 0x7f040165;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040166;
    @AttrRes
    public static final int freezesAnimation = 0x7f040167;
    @AttrRes
    public static final int gap = 0x7f040168;
    @AttrRes
    public static final int gapBetweenBars = 0x7f040169;
    @AttrRes
    public static final int gifSource = 0x7f04016a;
    @AttrRes
    public static final int gifViewStyle = 0x7f04016b;
    @AttrRes
    public static final int give = 0x7f04016c;
    @AttrRes
    public static final int goIcon = 0x7f04016d;
    @AttrRes
    public static final int hasHotWord = 0x7f04016e;
    @AttrRes
    public static final int hasShadow = 0x7f04016f;
    @AttrRes
    public static final int hasStickyHeaders = 0x7f040170;
    @AttrRes
    public static final int head_border_color = 0x7f040171;
    @AttrRes
    public static final int head_border_overlay = 0x7f040172;
    @AttrRes
    public static final int head_border_width = 0x7f040173;
    @AttrRes
    public static final int head_fill_color = 0x7f040174;
    @AttrRes
    public static final int head_height = 0x7f040175;
    @AttrRes
    public static final int head_width = 0x7f040176;
    @AttrRes
    public static final int header = 0x7f040177;
    @AttrRes
    public static final int headerLayout = 0x7f040178;
    @AttrRes
    public static final int height = 0x7f040179;
    @AttrRes
    public static final int helperText = 0x7f04017a;
    @AttrRes
    public static final int helperTextEnabled = 0x7f04017b;
    @AttrRes
    public static final int helperTextTextAppearance = 0x7f04017c;
    @AttrRes
    public static final int hideMotionSpec = 0x7f04017d;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f04017e;
    @AttrRes
    public static final int hideOnScroll = 0x7f04017f;
    @AttrRes
    public static final int highlightColor = 0x7f040180;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f040181;
    @AttrRes
    public static final int hintCircleColor = 0x7f040182;
    @AttrRes
    public static final int hintCircleRadius = 0x7f040183;
    @AttrRes
    public static final int hintColor = 0x7f040184;
    @AttrRes
    public static final int hintEnabled = 0x7f040185;
    @AttrRes
    public static final int hintString = 0x7f040186;
    @AttrRes
    public static final int hintTextAppearance = 0x7f040187;
    @AttrRes
    public static final int hintTextColor = 0x7f040188;
    @AttrRes
    public static final int hintTextMarginRight = 0x7f040189;
    @AttrRes
    public static final int hintTextSize = 0x7f04018a;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f04018b;
    @AttrRes
    public static final int homeLayout = 0x7f04018c;
    @AttrRes
    public static final int horizontalSpacing = 0x7f04018d;
    @AttrRes
    public static final int hoveredFocusedTranslationZ = 0x7f04018e;
    @AttrRes
    public static final int icon = 0x7f04018f;
    @AttrRes
    public static final int iconEndPadding = 0x7f040190;
    @AttrRes
    public static final int iconGravity = 0x7f040191;
    @AttrRes
    public static final int iconPadding = 0x7f040192;
    @AttrRes
    public static final int iconSize = 0x7f040193;
    @AttrRes
    public static final int iconStartPadding = 0x7f040194;
    @AttrRes
    public static final int iconTint = 0x7f040195;
    @AttrRes
    public static final int iconTintMode = 0x7f040196;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f040197;
    @AttrRes
    public static final int imageButtonStyle = 0x7f040198;
    @AttrRes
    public static final int imgsrc = 0x7f040199;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04019a;
    @AttrRes
    public static final int indexBarBackground = 0x7f04019b;
    @AttrRes
    public static final int indexBarIndexStringType = 0x7f04019c;
    @AttrRes
    public static final int indexBarPressBackground = 0x7f04019d;
    @AttrRes
    public static final int indexBarTextSize = 0x7f04019e;
    @AttrRes
    public static final int indexTextColor = 0x7f04019f;
    @AttrRes
    public static final int indexTextSize = 0x7f0401a0;
    @AttrRes
    public static final int indicatorColor = 0x7f0401a1;
    @AttrRes
    public static final int indicatorName = 0x7f0401a2;
    @AttrRes
    public static final int initialActivityCount = 0x7f0401a3;
    @AttrRes
    public static final int insetForeground = 0x7f0401a4;
    @AttrRes
    public static final int intensity = 0x7f0401a5;
    @AttrRes
    public static final int ios = 0x7f0401a6;
    /**
     * The eighteen is-prefixed attributes (0x7f0401a7 to 0x7f0401b8) are read in code through
     * TypedArray getters. getBoolean(index, default) returns the default when neither the layout
     * nor the style sets the attribute, so the default written at the call site decides behaviour
     * for every view that leaves it out.
     */
    @AttrRes
    public static final int isConvertDaysToHours = 0x7f0401a7;
    @AttrRes
    public static final int isDrawingListUnderStickyHeader = 0x7f0401a8;
    @AttrRes
    public static final int isEnable = 0x7f0401a9;
    @AttrRes
    public static final int isHideTimeBackground = 0x7f0401aa;
    @AttrRes
    public static final int isLightTheme = 0x7f0401ab;
    @AttrRes
    public static final int isOpaque = 0x7f0401ac;
    @AttrRes
    public static final int isOpened = 0x7f0401ad;
    @AttrRes
    public static final int isShowDay = 0x7f0401ae;
    @AttrRes
    public static final int isShowHour = 0x7f0401af;
    @AttrRes
    public static final int isShowMillisecond = 0x7f0401b0;
    @AttrRes
    public static final int isShowMinute = 0x7f0401b1;
    @AttrRes
    public static final int isShowSecond = 0x7f0401b2;
    @AttrRes
    public static final int isShowTimeBgBorder = 0x7f0401b3;
    @AttrRes
    public static final int isShowTimeBgDivisionLine = 0x7f0401b4;
    @AttrRes
    public static final int isSuffixTextBold = 0x7f0401b5;
    @AttrRes
    public static final int isTimeTextBold = 0x7f0401b6;
    @AttrRes
    public static final int isTouchable = 0x7f0401b7;
    @AttrRes
    public static final int isYellowTips = 0x7f0401b8;
    @AttrRes
    public static final int itemBackground = 0x7f0401b9;
    @AttrRes
    public static final int itemHorizontalPadding = 0x7f0401ba;
    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 0x7f0401bb;
    @AttrRes
    public static final int itemIconPadding = 0x7f0401bc;
    @AttrRes
    public static final int itemIconSize = 0x7f0401bd;
    @AttrRes
    public static final int itemIconTint = 0x7f0401be;
    @AttrRes
    public static final int itemNumber = 0x7f0401bf;
    @AttrRes
    public static final int itemPadding = 0x7f0401c0;
    @AttrRes
    public static final int itemSpacing = 0x7f0401c1;
    @AttrRes
    public static final int itemTextAppearance = 0x7f0401c2;
    @AttrRes
    public static final int itemTextAppearanceActive = 0x7f0401c3;
    @AttrRes
    public static final int itemTextAppearanceInactive = 0x7f0401c4;
    @AttrRes
    public static final int itemTextColor = 0x7f0401c5;
    @AttrRes
    public static final int justifyContent = 0x7f0401c6;
    @AttrRes
    public static final int keylines = 0x7f0401c7;
    @AttrRes
    public static final int labelVisibilityMode = 0x7f0401c8;
    @AttrRes
    public static final int lastBaselineToBottomHeight = 0x7f0401c9;
    @AttrRes
    public static final int layout = 0x7f0401ca;
    @AttrRes
    public static final int layoutManager = 0x7f0401cb;
    @AttrRes
    public static final int layout_alignSelf = 0x7f0401cc;
    @AttrRes
    public static final int layout_anchor = 0x7f0401cd;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0401ce;
    @AttrRes
    public static final int layout_behavior = 0x7f0401cf;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0401d0;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0401d1;
    @AttrRes
    public static final int layout_constrainedHeight = 0x7f0401d2;
    @AttrRes
    public static final int layout_constrainedWidth = 0x7f0401d3;
    /**
     * The 39 layout_constraint names span 0x7f0401d4 to 0x7f0401fa. Each side has a _creator
     * attribute that sorts before its to- variants because c is below t. The blank lines after
     * this entry end nothing: layout_constraintBottom_toBottomOf continues at 0x7f0401d7.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f0401d4;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401d5;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f0401d6;


    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f0401d7;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f0401d8;
    @AttrRes
    public static final int layout_constraintCircle = 0x7f0401d9;
    @AttrRes
    public static final int layout_constraintCircleAngle = 0x7f0401da;
    @AttrRes
    public static final int layout_constraintCircleRadius = 0x7f0401db;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f0401dc;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f0401dd;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f0401de;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f0401df;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f0401e0;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f0401e1;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f0401e2;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f0401e3;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f0401e4;
    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f0401e5;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f0401e6;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0401e7;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f0401e8;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f0401e9;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f0401ea;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f0401eb;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f0401ec;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f0401ed;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f0401ee;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f0401ef;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f0401f0;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f0401f1;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f0401f2;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f0401f3;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f0401f4;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f0401f5;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f0401f6;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f0401f7;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f0401f8;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f0401f9;
    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f0401fa;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f0401fb;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f0401fc;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f0401fd;
    @AttrRes
    public static final int layout_flexBasisPercent = 0x7f0401fe;
    @AttrRes
    public static final int layout_flexGrow = 0x7f0401ff;
    @AttrRes
    public static final int layout_flexShrink = 0x7f040200;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f040201;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040202;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040203;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040204;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040205;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040206;
    @AttrRes
    public static final int layout_horizontalSpacing = 0x7f040207;
    @AttrRes
    public static final int layout_insetEdge = 0x7f040208;
    @AttrRes
    public static final int layout_keyline = 0x7f040209;
    @AttrRes
    public static final int layout_maxHeight = 0x7f04020a;
    @AttrRes
    public static final int layout_maxWidth = 0x7f04020b;
    @AttrRes
    public static final int layout_minHeight = 0x7f04020c;
    @AttrRes
    public static final int layout_minWidth = 0x7f04020d;
    @AttrRes
    public static final int layout_newLine = 0x7f04020e;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f04020f;
    @AttrRes
    public static final int layout_order = 0x7f040210;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040211;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040212;
    @AttrRes
    public static final int layout_verticalSpacing = 0x7f040213;
    @AttrRes
    public static final int layout_wrapBefore = 0x7f040214;
    @AttrRes
    public static final int leftIcon_bg = 0x7f040215;
    @AttrRes
    public static final int leftIcon_bg_color = 0x7f040216;
    @AttrRes
    public static final int leftIcon_scaleType = 0x7f040217;
    @AttrRes
    public static final int leftIcon_src = 0x7f040218;
    @AttrRes
    public static final int leftIcon_visible = 0x7f040219;
    @AttrRes
    public static final int leftSwipe = 0x7f04021a;
    @AttrRes
    public static final int left_bottom_radius = 0x7f04021b;
    @AttrRes
    public static final int left_icon = 0x7f04021c;
    @AttrRes
    public static final int left_image = 0x7f04021d;
    @AttrRes
    public static final int left_text = 0x7f04021e;
    @AttrRes
    public static final int left_text_drawable_left = 0x7f04021f;
    @AttrRes
    public static final int left_text_drawable_right = 0x7f040220;
    @AttrRes
    public static final int left_top_radius = 0x7f040221;
    @AttrRes
    public static final int liftOnScroll = 0x7f040222;
    @AttrRes
    public static final int lineColor = 0x7f040223;
    @AttrRes
    public static final int lineCount = 0x7f040224;
    @AttrRes
    public static final int lineHeight = 0x7f040225;
    @AttrRes
    public static final int lineSpace = 0x7f040226;
    @AttrRes
    public static final int lineSpacing = 0x7f040227;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040228;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040229;
    @AttrRes
    public static final int listItemLayout = 0x7f04022a;
    @AttrRes
    public static final int listLayout = 0x7f04022b;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f04022c;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04022d;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04022e;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04022f;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040230;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040231;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040232;
    @AttrRes
    public static final int logo = 0x7f040233;
    @AttrRes
    public static final int logoDescription = 0x7f040234;
    @AttrRes
    public static final int mark = 0x7f040235;
    @AttrRes
    public static final int mark_text = 0x7f040236;
    @AttrRes
    public static final int maskHeight = 0x7f040237;
    @AttrRes
    public static final int materialButtonStyle = 0x7f040238;
    @AttrRes
    public static final int materialCardViewStyle = 0x7f040239;
    @AttrRes
    public static final int max = 0x7f04023a;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f04023b;
    @AttrRes
    public static final int maxButtonHeight = 0x7f04023c;
    @AttrRes
    public static final int maxCollapsedLines = 0x7f04023d;
    @AttrRes
    public static final int maxHeight = 0x7f04023e;
    @AttrRes
    public static final int maxImageSize = 0x7f04023f;
    @AttrRes
    public static final int maxLength = 0x7f040240;
    @AttrRes
    public static final int maxLine = 0x7f040241;
    @AttrRes
    public static final int maxWidth = 0x7f040242;
    @AttrRes
    public static final int max_drag_scroll_speed = 0x7f040243;
    @AttrRes
    public static final int max_tag_num = 0x7f040244;
    @AttrRes
    public static final int max_tag_num_migu = 0x7f040245;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040246;
    @AttrRes
    public static final int menu = 0x7f040247;
    @AttrRes
    public static final int middleBarArrowSize = 0x7f040248;
    @AttrRes
    public static final int minHeight = 0x7f040249;
    @AttrRes
    public static final int minWidth = 0x7f04024a;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04024b;
    @AttrRes
    public static final int navigationContentDescription = 0x7f04024c;
    @AttrRes
    public static final int navigationIcon = 0x7f04024d;
    @AttrRes
    public static final int navigationMode = 0x7f04024e;
    @AttrRes
    public static final int navigationViewStyle = 0x7f04024f;
    @AttrRes
    public static final int noEmpty = 0x7f040250;
    @AttrRes
    public static final int none_radius = 0x7f040251;
    @AttrRes
    public static final int normalTextColor = 0x7f040252;
    @AttrRes
    public static final int normalTextSize = 0x7f040253;
    /**
     * The 28 npv_ attributes take 0x7f040254 to 0x7f04026f. Capitals follow the underscore in
     * every name here, so they are ordered by that first capital and then character by character;
     * for example, npv_TextColorHint, npv_TextColorNormal and npv_TextColorSelected are
     * consecutive.
     */
    @AttrRes
    public static final int npv_AlternativeHint = 0x7f040254;
    @AttrRes
    public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f040255;
    @AttrRes
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f040256;
    @AttrRes
    public static final int npv_DividerColor = 0x7f040257;
    @AttrRes
    public static final int npv_DividerHeight = 0x7f040258;
    @AttrRes
    public static final int npv_DividerMarginLeft = 0x7f040259;
    @AttrRes
    public static final int npv_DividerMarginRight = 0x7f04025a;
    @AttrRes
    public static final int npv_EmptyItemHint = 0x7f04025b;
    @AttrRes
    public static final int npv_HintText = 0x7f04025c;
    @AttrRes
    public static final int npv_ItemPaddingHorizontal = 0x7f04025d;
    @AttrRes
    public static final int npv_ItemPaddingVertical = 0x7f04025e;
    @AttrRes
    public static final int npv_MarginEndOfHint = 0x7f04025f;
    @AttrRes
    public static final int npv_MarginStartOfHint = 0x7f040260;
    @AttrRes
    public static final int npv_MaxValue = 0x7f040261;
    @AttrRes
    public static final int npv_MinValue = 0x7f040262;
    @AttrRes
    public static final int npv_RespondChangeInMainThread = 0x7f040263;
    @AttrRes
    public static final int npv_RespondChangeOnDetached = 0x7f040264;
    @AttrRes
    public static final int npv_ShowDivider = 0x7f040265;
    @AttrRes
    public static final int npv_ShownCount = 0x7f040266;
    @AttrRes
    public static final int npv_TextArray = 0x7f040267;
    @AttrRes
    public static final int npv_TextColorHint = 0x7f040268;
    @AttrRes
    public static final int npv_TextColorNormal = 0x7f040269;
    @AttrRes
    public static final int npv_TextColorSelected = 0x7f04026a;
    @AttrRes
    public static final int npv_TextEllipsize = 0x7f04026b;
    @AttrRes
    public static final int npv_TextSizeHint = 0x7f04026c;
    @AttrRes
    public static final int npv_TextSizeNormal = 0x7f04026d;
    @AttrRes
    public static final int npv_TextSizeSelected = 0x7f04026e;
    @AttrRes
    public static final int npv_WrapSelectorWheel = 0x7f04026f;
    @AttrRes
    public static final int numericModifiers = 0x7f040270;
    @AttrRes
    public static final int orientation = 0x7f040271;
    @AttrRes
    public static final int outerColor = 0x7f040272;
    @AttrRes
    public static final int overlapAnchor = 0x7f040273;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040274;
    @AttrRes
    public static final int paddingEnd = 0x7f040275;
    @AttrRes
    public static final int paddingStart = 0x7f040276;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040277;
    @AttrRes
    public static final int panEnabled = 0x7f040278;
    @AttrRes
    public static final int panelBackground = 0x7f040279;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f04027a;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f04027b;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04027c;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f04027d;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f04027e;
    @AttrRes
    public static final int passwordToggleTint = 0x7f04027f;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040280;
    @AttrRes
    public static final int popupMenuStyle = 0x7f040281;
    @AttrRes
    public static final int popupPromptView = 0x7f040282;
    @AttrRes
    public static final int popupTheme = 0x7f040283;
    @AttrRes
    public static final int popupWindowStyle = 0x7f040284;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f040285;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f040286;
    @AttrRes
    public static final int primaryColor = 0x7f040287;
    @AttrRes
    public static final int primaryColorDark = 0x7f040288;
    @AttrRes
    public static final int progressBarPadding = 0x7f040289;
    @AttrRes
    public static final int progressBarStyle = 0x7f04028a;
    @AttrRes
    public static final int prompt = 0x7f04028b;
    @AttrRes
    public static final int punctuationConvert = 0x7f04028c;
    @AttrRes
    public static final int queryBackground = 0x7f04028d;
    @AttrRes
    public static final int queryHint = 0x7f04028e;
    @AttrRes
    public static final int quickScaleEnabled = 0x7f04028f;
    @AttrRes
    public static final int radioButtonStyle = 0x7f040290;
    @AttrRes
    public static final int radius = 0x7f040291;
    @AttrRes
    public static final int ratingBarStyle = 0x7f040292;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f040293;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f040294;
    @AttrRes
    public static final int rb_color = 0x7f040295;
    @AttrRes
    public static final int rb_duration = 0x7f040296;
    @AttrRes
    public static final int rb_radius = 0x7f040297;
    @AttrRes
    public static final int rb_rippleAmount = 0x7f040298;
    @AttrRes
    public static final int rb_scale = 0x7f040299;
    @AttrRes
    public static final int rb_strokeWidth = 0x7f04029a;
    @AttrRes
    public static final int rb_type = 0x7f04029b;
    @AttrRes
    public static final int realtimeBlurRadius = 0x7f04029c;
    @AttrRes
    public static final int realtimeDownsampleFactor = 0x7f04029d;
    @AttrRes
    public static final int realtimeOverlayColor = 0x7f04029e;
    @AttrRes
    public static final int relative_height = 0x7f04029f;
    @AttrRes
    public static final int relative_width = 0x7f0402a0;
    @AttrRes
    public static final int remove_animation_duration = 0x7f0402a1;
    @AttrRes
    public static final int remove_enabled = 0x7f0402a2;
    @AttrRes
    public static final int remove_mode = 0x7f0402a3;
    @AttrRes
    public static final int repeat_count = 0x7f0402a4;
    @AttrRes
    public static final int repeat_delay = 0x7f0402a5;
    @AttrRes
    public static final int repeat_mode = 0x7f0402a6;
    @AttrRes
    public static final int reverseLayout = 0x7f0402a7;
    @AttrRes
    public static final int rightIcon_visible = 0x7f0402a8;
    @AttrRes
    public static final int right_bottom_radius = 0x7f0402a9;
    @AttrRes
    public static final int right_image = 0x7f0402aa;
    @AttrRes
    public static final int right_text = 0x7f0402ab;
    @AttrRes
    public static final int right_text_drawable_left = 0x7f0402ac;
    @AttrRes
    public static final int right_text_drawable_right = 0x7f0402ad;
    @AttrRes
    public static final int right_top_radius = 0x7f0402ae;
    @AttrRes
    public static final int ringColor = 0x7f0402af;
    @AttrRes
    public static final int ringProgressColor = 0x7f0402b0;
    @AttrRes
    public static final int ringTextColor = 0x7f0402b1;
    @AttrRes
    public static final int ringWidth = 0x7f0402b2;
    @AttrRes
    public static final int rippleColor = 0x7f0402b3;
    /**
     * The twelve riv_ attributes take 0x7f0402b4 to 0x7f0402bf. riv_corner_radius comes before its
     * four corner-specific forms because it is their prefix, and riv_tile_mode comes before
     * riv_tile_mode_x and _y for the same reason.
     */
    @AttrRes
    public static final int riv_border_color = 0x7f0402b4;
    @AttrRes
    public static final int riv_border_width = 0x7f0402b5;
    @AttrRes
    public static final int riv_corner_radius = 0x7f0402b6;
    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f0402b7;
    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f0402b8;
    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f0402b9;
    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f0402ba;
    @AttrRes
    public static final int riv_mutate_background = 0x7f0402bb;
    @AttrRes
    public static final int riv_oval = 0x7f0402bc;
    @AttrRes
    public static final int riv_tile_mode = 0x7f0402bd;
    @AttrRes
    public static final int riv_tile_mode_x = 0x7f0402be;
    @AttrRes
    public static final int riv_tile_mode_y = 0x7f0402bf;
    @AttrRes
    public static final int root_view_bg = 0x7f0402c0;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0402c1;
    @AttrRes
    public static final int scrimBackground = 0x7f0402c2;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0402c3;
    @AttrRes
    public static final int searchHintIcon = 0x7f0402c4;
    @AttrRes
    public static final int searchIcon = 0x7f0402c5;
    @AttrRes
    public static final int searchViewStyle = 0x7f0402c6;
    @AttrRes
    public static final int seekBarStyle = 0x7f0402c7;
    @AttrRes
    public static final int selectTextColor = 0x7f0402c8;
    @AttrRes
    public static final int selectTextSize = 0x7f0402c9;
    @AttrRes
    public static final int selectableItemBackground = 0x7f0402ca;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0402cb;
    @AttrRes
    public static final int selectedTextColor = 0x7f0402cc;
    @AttrRes
    public static final int selectedTextSize = 0x7f0402cd;
    @AttrRes
    public static final int shape1 = 0x7f0402ce;
    /**
     * The 21 shimmer_ attributes span 0x7f0402cf to 0x7f0402e3. Several share words with
     * unprefixed attributes, such as auto_start, base_alpha, duration and tilt, which have
     * separate numbers, so a value given to one is not read through the other.
     */
    @AttrRes
    public static final int shimmer_auto_start = 0x7f0402cf;
    @AttrRes
    public static final int shimmer_base_alpha = 0x7f0402d0;
    @AttrRes
    public static final int shimmer_base_color = 0x7f0402d1;
    @AttrRes
    public static final int shimmer_clip_to_children = 0x7f0402d2;
    @AttrRes
    public static final int shimmer_colored = 0x7f0402d3;
    @AttrRes
    public static final int shimmer_direction = 0x7f0402d4;
    @AttrRes
    public static final int shimmer_dropoff = 0x7f0402d5;
    @AttrRes
    public static final int shimmer_duration = 0x7f0402d6;
    @AttrRes
    public static final int shimmer_fixed_height = 0x7f0402d7;
    @AttrRes
    public static final int shimmer_fixed_width = 0x7f0402d8;
    @AttrRes
    public static final int shimmer_height_ratio = 0x7f0402d9;
    @AttrRes
    public static final int shimmer_highlight_alpha = 0x7f0402da;
    @AttrRes
    public static final int shimmer_highlight_color = 0x7f0402db;
    @AttrRes
    public static final int shimmer_intensity = 0x7f0402dc;
    @AttrRes
    public static final int shimmer_repeat_count = 0x7f0402dd;
    @AttrRes
    public static final int shimmer_repeat_delay = 0x7f0402de;
    @AttrRes
    public static final int shimmer_repeat_mode = 0x7f0402df;
    @AttrRes
    public static final int shimmer_shape = 0x7f0402e0;
    @AttrRes
    public static final int shimmer_start_delay = 0x7f0402e1;
    @AttrRes
    public static final int shimmer_tilt = 0x7f0402e2;
    @AttrRes
    public static final int shimmer_width_ratio = 0x7f0402e3;
    @AttrRes
    public static final int showAsAction = 0x7f0402e4;
    @AttrRes
    public static final int showBubble = 0x7f0402e5;
    @AttrRes
    public static final int showDivider = 0x7f0402e6;
    @AttrRes
    public static final int showDividerHorizontal = 0x7f0402e7;
    @AttrRes
    public static final int showDividerVertical = 0x7f0402e8;
    @AttrRes
    public static final int showDividers = 0x7f0402e9;
    @AttrRes
    public static final int showMotionSpec = 0x7f0402ea;
    @AttrRes
    public static final int showText = 0x7f0402eb;
    @AttrRes
    public static final int showTitle = 0x7f0402ec;
    @AttrRes
    public static final int showWave = 0x7f0402ed;
    @AttrRes
    public static final int silAutoSaveKeyboardHeight = 0x7f0402ee;
    @AttrRes
    public static final int silDefaultKeyboardHeight = 0x7f0402ef;
    @AttrRes
    public static final int silInputPane = 0x7f0402f0;
    @AttrRes
    public static final int silInputView = 0x7f0402f1;
    @AttrRes
    public static final int silMinKeyboardHeight = 0x7f0402f2;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0402f3;
    @AttrRes
    public static final int singleLine = 0x7f0402f4;
    @AttrRes
    public static final int singleSelection = 0x7f0402f5;
    /**
     * skinEnable (0x7f0402f6) and skin_enable (0x7f0402f7) differ only in the underscore and the
     * case of the e. They are separate attributes, and a layout that sets one leaves the other at
     * whatever default the reading code supplies.
     */
    @AttrRes
    public static final int skinEnable = 0x7f0402f6;
    @AttrRes
    public static final int skin_enable = 0x7f0402f7;
    @AttrRes
    public static final int skin_enable_migu = 0x7f0402f8;
    @AttrRes
    public static final int skin_gif_src_color = 0x7f0402f9;
    @AttrRes
    public static final int skin_img_background_color = 0x7f0402fa;
    @AttrRes
    public static final int skin_selected_color = 0x7f0402fb;

        /**
         * From here on the annotation is written fully qualified instead of through the import.
         * Both forms name the same android.support.annotation.AttrRes type, so lint checks these
         * fields exactly like those above. The values continue from skin_selected_color
         * (0x7f0402fb) with 0x7f0402fc.
         */
        @android.support.annotation.AttrRes
        public static final int skin_shape_drawable_bg_color = 0x7f0402fc;
        @android.support.annotation.AttrRes
        public static final int skin_shape_drawable_stroke_color = 0x7f0402fd;
        @android.support.annotation.AttrRes
        public static final int skin_src_color = 0x7f0402fe;
        @android.support.annotation.AttrRes
        public static final int skin_unselected_color = 0x7f0402ff;
        @android.support.annotation.AttrRes
        public static final int slideBackgroundColor = 0x7f040300;
        @android.support.annotation.AttrRes
        public static final int slideBarWidth = 0x7f040301;
        @android.support.annotation.AttrRes
        public static final int slideStrokeColor = 0x7f040302;
        @android.support.annotation.AttrRes
        public static final int slide_shuffle_speed = 0x7f040303;
        @android.support.annotation.AttrRes
        public static final int small_text_size = 0x7f040304;
        @android.support.annotation.AttrRes
        public static final int snackbarButtonStyle = 0x7f040305;
        @android.support.annotation.AttrRes
        public static final int snackbarStyle = 0x7f040306;
        @android.support.annotation.AttrRes
        public static final int sort_enabled = 0x7f040307;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f040308;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f040309;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04030a;
        @android.support.annotation.AttrRes
        public static final int spinnerMode = 0x7f04030b;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f04030c;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f04030d;
        @android.support.annotation.AttrRes
        public static final int src = 0x7f04030e;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f04030f;
        /**
         * The 34 srl attributes take 0x7f040310 to 0x7f040331. Because capitals sort below
         * lower-case letters, srlAccentColor through srlReboundDuration are ordered by the capital
         * just after srl, and names that share that capital are ordered by the characters that
         * follow it.
         */
        @android.support.annotation.AttrRes
        public static final int srlAccentColor = 0x7f040310;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040311;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f040312;
        @android.support.annotation.AttrRes
        public static final int srlDragRate = 0x7f040313;
        @android.support.annotation.AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f040314;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f040315;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f040316;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040317;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f040318;
        @android.support.annotation.AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f040319;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMore = 0x7f04031a;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f04031b;
        @android.support.annotation.AttrRes
        public static final int srlEnableNestedScrolling = 0x7f04031c;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f04031d;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f04031e;
        @android.support.annotation.AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f04031f;
        @android.support.annotation.AttrRes
        public static final int srlEnablePureScrollMode = 0x7f040320;
        @android.support.annotation.AttrRes
        public static final int srlEnableRefresh = 0x7f040321;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f040322;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f040323;
        @android.support.annotation.AttrRes
        public static final int srlFixedFooterViewId = 0x7f040324;
        @android.support.annotation.AttrRes
        public static final int srlFixedHeaderViewId = 0x7f040325;
        @android.support.annotation.AttrRes
        public static final int srlFooterHeight = 0x7f040326;
        @android.support.annotation.AttrRes
        public static final int srlFooterInsetStart = 0x7f040327;
        @android.support.annotation.AttrRes
        public static final int srlFooterMaxDragRate = 0x7f040328;
        @android.support.annotation.AttrRes
        public static final int srlFooterTranslationViewId = 0x7f040329;
        @android.support.annotation.AttrRes
        public static final int srlFooterTriggerRate = 0x7f04032a;
        @android.support.annotation.AttrRes
        public static final int srlHeaderHeight = 0x7f04032b;
        @android.support.annotation.AttrRes
        public static final int srlHeaderInsetStart = 0x7f04032c;
        @android.support.annotation.AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f04032d;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTranslationViewId = 0x7f04032e;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTriggerRate = 0x7f04032f;
        @android.support.annotation.AttrRes
        public static final int srlPrimaryColor = 0x7f040330;
        @android.support.annotation.AttrRes
        public static final int srlReboundDuration = 0x7f040331;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f040332;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f040333;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f040334;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f040335;
        @android.support.annotation.AttrRes
        public static final int state_liftable = 0x7f040336;
        @android.support.annotation.AttrRes
        public static final int state_lifted = 0x7f040337;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f040338;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f040339;
        @android.support.annotation.AttrRes
        public static final int stickyListHeadersListViewStyle = 0x7f04033a;
        @android.support.annotation.AttrRes
        public static final int strokeColor = 0x7f04033b;
        @android.support.annotation.AttrRes
        public static final int strokeWidth = 0x7f04033c;
        @android.support.annotation.AttrRes
        public static final int style = 0x7f04033d;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f04033e;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f04033f;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f040340;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f040341;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f040342;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f040343;
        /**
         * suffix and its eighteen companions take 0x7f040344 to 0x7f040356. Each unit name
         * precedes its margin attributes because it is their prefix. For example, suffixHour,
         * suffixHourLeftMargin and suffixHourRightMargin run from 0x7f040349 to 0x7f04034b, with
         * Left before Right.
         */
        @android.support.annotation.AttrRes
        public static final int suffix = 0x7f040344;
        @android.support.annotation.AttrRes
        public static final int suffixDay = 0x7f040345;
        @android.support.annotation.AttrRes
        public static final int suffixDayLeftMargin = 0x7f040346;
        @android.support.annotation.AttrRes
        public static final int suffixDayRightMargin = 0x7f040347;
        @android.support.annotation.AttrRes
        public static final int suffixGravity = 0x7f040348;
        @android.support.annotation.AttrRes
        public static final int suffixHour = 0x7f040349;
        @android.support.annotation.AttrRes
        public static final int suffixHourLeftMargin = 0x7f04034a;
        @android.support.annotation.AttrRes
        public static final int suffixHourRightMargin = 0x7f04034b;
        @android.support.annotation.AttrRes
        public static final int suffixLRMargin = 0x7f04034c;
        @android.support.annotation.AttrRes
        public static final int suffixMillisecond = 0x7f04034d;
        @android.support.annotation.AttrRes
        public static final int suffixMillisecondLeftMargin = 0x7f04034e;
        @android.support.annotation.AttrRes
        public static final int suffixMinute = 0x7f04034f;
        @android.support.annotation.AttrRes
        public static final int suffixMinuteLeftMargin = 0x7f040350;
        @android.support.annotation.AttrRes
        public static final int suffixMinuteRightMargin = 0x7f040351;
        @android.support.annotation.AttrRes
        public static final int suffixSecond = 0x7f040352;
        @android.support.annotation.AttrRes
        public static final int suffixSecondLeftMargin = 0x7f040353;
        @android.support.annotation.AttrRes
        public static final int suffixSecondRightMargin = 0x7f040354;
        @android.support.annotation.AttrRes
        public static final int suffixTextColor = 0x7f040355;
        @android.support.annotation.AttrRes
        public static final int suffixTextSize = 0x7f040356;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f040357;
        @android.support.annotation.AttrRes
        public static final int swipeEnable = 0x7f040358;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f040359;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f04035a;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f04035b;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f04035c;
        /**
         * The 26 tab attributes span 0x7f04035d to 0x7f040376. tabIndicator comes before
         * tabIndicatorAnimationDuration, tabIndicatorColor and the other tabIndicator names
         * because it is their prefix.
         */
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f04035d;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f04035e;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f04035f;
        @android.support.annotation.AttrRes
        public static final int tabIconTint = 0x7f040360;
        @android.support.annotation.AttrRes
        public static final int tabIconTintMode = 0x7f040361;
        @android.support.annotation.AttrRes
        public static final int tabIndicator = 0x7f040362;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 0x7f040363;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f040364;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 0x7f040365;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorGravity = 0x7f040366;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f040367;
        @android.support.annotation.AttrRes
        public static final int tabInlineLabel = 0x7f040368;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f040369;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f04036a;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f04036b;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f04036c;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f04036d;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f04036e;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f04036f;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f040370;
        @android.support.annotation.AttrRes
        public static final int tabRippleColor = 0x7f040371;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f040372;
        @android.support.annotation.AttrRes
        public static final int tabStyle = 0x7f040373;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f040374;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f040375;
        @android.support.annotation.AttrRes
        public static final int tabUnboundedRipple = 0x7f040376;
        @android.support.annotation.AttrRes
        public static final int tagGroupStyle = 0x7f040377;
        @android.support.annotation.AttrRes
        public static final int tag_sp_key = 0x7f040378;
        @android.support.annotation.AttrRes
        public static final int tag_sp_key_migu = 0x7f040379;
        @android.support.annotation.AttrRes
        public static final int tag_title_name_migu = 0x7f04037a;
        /**
         * The fifteen tcv attributes take 0x7f04037b to 0x7f040389. tcvBorder precedes
         * tcvBorderItem and tcvBorderLeft because it is their prefix, and tcvItemBorderHorizontal
         * sits apart from them because the names differ at the fourth character.
         */
        @android.support.annotation.AttrRes
        public static final int tcvBackground = 0x7f04037b;
        @android.support.annotation.AttrRes
        public static final int tcvBorder = 0x7f04037c;
        @android.support.annotation.AttrRes
        public static final int tcvBorderItem = 0x7f04037d;
        @android.support.annotation.AttrRes
        public static final int tcvBorderLeft = 0x7f04037e;
        @android.support.annotation.AttrRes
        public static final int tcvCanTagClick = 0x7f04037f;
        @android.support.annotation.AttrRes
        public static final int tcvEndText = 0x7f040380;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderHorizontal = 0x7f040381;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderVertical = 0x7f040382;
        @android.support.annotation.AttrRes
        public static final int tcvRightResId = 0x7f040383;
        @android.support.annotation.AttrRes
        public static final int tcvShowEndText = 0x7f040384;
        @android.support.annotation.AttrRes
        public static final int tcvShowRightImg = 0x7f040385;
        @android.support.annotation.AttrRes
        public static final int tcvSingleLine = 0x7f040386;
        @android.support.annotation.AttrRes
        public static final int tcvTagResId = 0x7f040387;
        @android.support.annotation.AttrRes
        public static final int tcvTextColor = 0x7f040388;
        @android.support.annotation.AttrRes
        public static final int tcvTextSize = 0x7f040389;
        @android.support.annotation.AttrRes
        public static final int text = 0x7f04038a;
        @android.support.annotation.AttrRes
        public static final int textAlign = 0x7f04038b;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f04038c;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody1 = 0x7f04038d;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody2 = 0x7f04038e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceButton = 0x7f04038f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceCaption = 0x7f040390;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 0x7f040391;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 0x7f040392;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 0x7f040393;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 0x7f040394;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 0x7f040395;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 0x7f040396;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040397;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f040398;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040399;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04039a;
        @android.support.annotation.AttrRes
        public static final int textAppearanceOverline = 0x7f04039b;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f04039c;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f04039d;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04039e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04039f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 0x7f0403a0;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 0x7f0403a1;
        @android.support.annotation.AttrRes
        public static final int textColor = 0x7f0403a2;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0403a3;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f0403a4;
        @android.support.annotation.AttrRes
        public static final int textEndPadding = 0x7f0403a5;
        @android.support.annotation.AttrRes
        public static final int textInputStyle = 0x7f0403a6;
        @android.support.annotation.AttrRes
        public static final int textIsShow = 0x7f0403a7;
        @android.support.annotation.AttrRes
        public static final int textSize = 0x7f0403a8;
        @android.support.annotation.AttrRes
        public static final int textStartPadding = 0x7f0403a9;
        @android.support.annotation.AttrRes
        public static final int text_color = 0x7f0403aa;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f0403ab;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f0403ac;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f0403ad;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f0403ae;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f0403af;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f0403b0;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f0403b1;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f0403b2;
        @android.support.annotation.AttrRes
        public static final int tileBackgroundColor = 0x7f0403b3;
        @android.support.annotation.AttrRes
        public static final int tilt = 0x7f0403b4;
        /**
         * The eight timeBg attributes take 0x7f0403b5 to 0x7f0403bc. timeBgBorderColor, Radius and
         * Size are consecutive, followed by timeBgColor, since Bo sorts below Co. timeTextColor
         * and timeTextSize come next because capital T is above capital B.
         */
        @android.support.annotation.AttrRes
        public static final int timeBgBorderColor = 0x7f0403b5;
        @android.support.annotation.AttrRes
        public static final int timeBgBorderRadius = 0x7f0403b6;
        @android.support.annotation.AttrRes
        public static final int timeBgBorderSize = 0x7f0403b7;
        @android.support.annotation.AttrRes
        public static final int timeBgColor = 0x7f0403b8;
        @android.support.annotation.AttrRes
        public static final int timeBgDivisionLineColor = 0x7f0403b9;
        @android.support.annotation.AttrRes
        public static final int timeBgDivisionLineSize = 0x7f0403ba;
        @android.support.annotation.AttrRes
        public static final int timeBgRadius = 0x7f0403bb;
        @android.support.annotation.AttrRes
        public static final int timeBgSize = 0x7f0403bc;
        @android.support.annotation.AttrRes
        public static final int timeTextColor = 0x7f0403bd;
        @android.support.annotation.AttrRes
        public static final int timeTextSize = 0x7f0403be;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f0403bf;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f0403c0;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f0403c1;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f0403c2;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f0403c3;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f0403c4;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f0403c5;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f0403c6;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f0403c7;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f0403c8;
        @android.support.annotation.AttrRes
        public static final int titleText = 0x7f0403c9;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f0403ca;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f0403cb;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f0403cc;
        @android.support.annotation.AttrRes
        public static final int title_drawable_left = 0x7f0403cd;
        @android.support.annotation.AttrRes
        public static final int title_drawable_right = 0x7f0403ce;
        @android.support.annotation.AttrRes
        public static final int title_gravity = 0x7f0403cf;
        @android.support.annotation.AttrRes
        public static final int title_height = 0x7f0403d0;
        @android.support.annotation.AttrRes
        public static final int title_name = 0x7f0403d1;
        @android.support.annotation.AttrRes
        public static final int title_sizeType = 0x7f0403d2;
        @android.support.annotation.AttrRes
        public static final int title_text_color = 0x7f0403d3;
        @android.support.annotation.AttrRes
        public static final int title_text_size = 0x7f0403d4;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f0403d5;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0403d6;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f0403d7;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f0403d8;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f0403d9;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f0403da;
        @android.support.annotation.AttrRes
        public static final int topBottomBarArrowSize = 0x7f0403db;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f0403dc;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f0403dd;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f0403de;
        @android.support.annotation.AttrRes
        public static final int track_drag_sort = 0x7f0403df;
        @android.support.annotation.AttrRes
        public static final int ttcIndex = 0x7f0403e0;
        @android.support.annotation.AttrRes
        public static final int txt_title_color = 0x7f0403e1;
        @android.support.annotation.AttrRes
        public static final int txt_title_string = 0x7f0403e2;
        @android.support.annotation.AttrRes
        public static final int type = 0x7f0403e3;
        /**
         * The six ui_kit_rc_ radius attributes take 0x7f0403e4 to 0x7f0403e9. They share their
         * endings with all_radius, left_bottom_radius, left_top_radius, none_radius,
         * right_bottom_radius and right_top_radius elsewhere in this class, but they are different
         * numbers, so the two sets are not interchangeable.
         */
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_all_radius = 0x7f0403e4;
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_left_bottom_radius = 0x7f0403e5;
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_left_top_radius = 0x7f0403e6;
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_none_radius = 0x7f0403e7;
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_right_bottom_radius = 0x7f0403e8;
        @android.support.annotation.AttrRes
        public static final int ui_kit_rc_right_top_radius = 0x7f0403e9;
        @android.support.annotation.AttrRes
        public static final int uncheck = 0x7f0403ea;
        @android.support.annotation.AttrRes
        public static final int unitHeight = 0x7f0403eb;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f0403ec;
        @android.support.annotation.AttrRes
        public static final int use_default_controller = 0x7f0403ed;
        @android.support.annotation.AttrRes
        public static final int verticalSpacing = 0x7f0403ee;
        @android.support.annotation.AttrRes
        public static final int viewInflaterClass = 0x7f0403ef;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f0403f0;
        @android.support.annotation.AttrRes
        public static final int waveColor = 0x7f0403f1;
        @android.support.annotation.AttrRes
        public static final int waveRadius = 0x7f0403f2;
        /**
         * The nineteen wheel_ attributes take 0x7f0403f3 to 0x7f040405. wheel_curtain and
         * wheel_curtain_color, wheel_indicator with its color and size, and
         * wheel_maximum_width_text with _position are adjacent because in each case the first name
         * is a prefix of the rest.
         */
        @android.support.annotation.AttrRes
        public static final int wheel_atmospheric = 0x7f0403f3;
        @android.support.annotation.AttrRes
        public static final int wheel_curtain = 0x7f0403f4;
        @android.support.annotation.AttrRes
        public static final int wheel_curtain_color = 0x7f0403f5;
        @android.support.annotation.AttrRes
        public static final int wheel_curved = 0x7f0403f6;
        @android.support.annotation.AttrRes
        public static final int wheel_cyclic = 0x7f0403f7;
        @android.support.annotation.AttrRes
        public static final int wheel_data = 0x7f0403f8;
        @android.support.annotation.AttrRes
        public static final int wheel_indicator = 0x7f0403f9;
        @android.support.annotation.AttrRes
        public static final int wheel_indicator_color = 0x7f0403fa;
        @android.support.annotation.AttrRes
        public static final int wheel_indicator_size = 0x7f0403fb;
        @android.support.annotation.AttrRes
        public static final int wheel_item_align = 0x7f0403fc;
        @android.support.annotation.AttrRes
        public static final int wheel_item_space = 0x7f0403fd;
        @android.support.annotation.AttrRes
        public static final int wheel_item_text_color = 0x7f0403fe;
        @android.support.annotation.AttrRes
        public static final int wheel_item_text_size = 0x7f0403ff;
        @android.support.annotation.AttrRes
        public static final int wheel_maximum_width_text = 0x7f040400;
        @android.support.annotation.AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f040401;
        @android.support.annotation.AttrRes
        public static final int wheel_same_width = 0x7f040402;
        @android.support.annotation.AttrRes
        public static final int wheel_selected_item_position = 0x7f040403;
        @android.support.annotation.AttrRes
        public static final int wheel_selected_item_text_color = 0x7f040404;
        @android.support.annotation.AttrRes
        public static final int wheel_visible_item_count = 0x7f040405;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f040406;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f040407;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f040408;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f040409;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f04040a;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f04040b;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f04040c;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f04040d;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f04040e;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f04040f;
        /**
         * The seven wlv attributes take 0x7f040410 to 0x7f040416, and zoomEnabled follows at
         * 0x7f040417, the last attribute. Its closing brace is the one that ends R2.attr.
         */
        @android.support.annotation.AttrRes
        public static final int wlvBackgroundColor = 0x7f040410;
        @android.support.annotation.AttrRes
        public static final int wlvFineLineWidth = 0x7f040411;
        @android.support.annotation.AttrRes
        public static final int wlvLineColor = 0x7f040412;
        @android.support.annotation.AttrRes
        public static final int wlvMoveSpeed = 0x7f040413;
        @android.support.annotation.AttrRes
        public static final int wlvSamplingSize = 0x7f040414;
        @android.support.annotation.AttrRes
        public static final int wlvSensibility = 0x7f040415;
        @android.support.annotation.AttrRes
        public static final int wlvThickLineWidth = 0x7f040416;
        @android.support.annotation.AttrRes
        public static final int zoomEnabled = 0x7f040417;
    
    }

    /**
     * Array IDs: eight constants from 0x7f030001 to 0x7f030008. The ID says nothing about the
     * element type, so the caller must choose Resources.getStringArray, getIntArray or
     * obtainTypedArray to match the array. A TypedArray from obtainTypedArray has to be recycled
     * after use.
     */
    public static final class array {
        /**
         * contacts_colors takes the first value. If its elements are colours, obtainTypedArray
         * followed by getColor(index, default) reads them. The default is returned for an index
         * with no usable colour, so it decides what an out-of-range read looks like.
         */
        @android.support.annotation.ArrayRes
        public static final int contacts_colors = 0x7f030001;
        @android.support.annotation.ArrayRes
        public static final int phone_htc_models = 0x7f030002;
        @android.support.annotation.ArrayRes
        public static final int phone_kupai_models = 0x7f030003;
        @android.support.annotation.ArrayRes
        public static final int phone_motorola_models = 0x7f030004;
        @android.support.annotation.ArrayRes
        public static final int phone_sumsung_models = 0x7f030005;
        @android.support.annotation.ArrayRes
        public static final int phone_xiaomi_models = 0x7f030006;
        /**
         * slide_bar_value_list and slide_bar_value_list_hot are adjacent at 0x7f030007 and
         * 0x7f030008 because the first name is a prefix of the second. They are two separate
         * arrays whose lengths need not match.
         */
        @android.support.annotation.ArrayRes
        public static final int slide_bar_value_list = 0x7f030007;
        @android.support.annotation.ArrayRes
        public static final int slide_bar_value_list_hot = 0x7f030008;
    }
}
