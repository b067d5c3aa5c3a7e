package com.zendarel.lib_card_ui;

/**
 * Resource numbers for this module, grouped by resource type in nested classes. Each field is a
 * static final int with a constant initializer, so it is a compile-time constant: it can appear in
 * annotation values and switch case labels, and javac copies the number into every class that
 * reads it. Changing a value here therefore has no effect on callers until they are recompiled as
 * well.
 */
public final class R2 {
    /**
     * Drawable resource numbers. They run without gaps from 0x7f090001 to 0x7f090042, which is 66
     * entries, one per field below.
     */
    public static final class drawable {
        /**
         * This annotation only lets lint check that the int is used where a drawable reference is
         * expected. It does not change the value or its type, so nothing stops this int from being
         * passed anywhere an int is accepted.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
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
        /**
         * The entries within this class are numbered in the character order of their names, so
         * each value reflects position in the list rather than meaning. For example,
         * abc_btn_rating_star_off_mtrl_alpha (0x...0c) comes before
         * abc_btn_rating_star_on_mtrl_alpha (0x...0d) because "f" sorts before "n".
         */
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
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f09003f;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090040;
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 0x7f090041;
        /**
         * This is the highest drawable entry, 0x0042, which is decimal 66 and matches the field
         * count. It stays below every value in the id class because the type byte differs (0x09
         * here, 0x0c there).
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090042;
    }
    /**
     * View id numbers. They run without gaps from 0x7f0c0142 to 0x7f0c022a. That is 0x022a -
     * 0x0142 + 1 = 0xe9 = 233 entries, one per field below.
     */
    public static final class id {
        /**
         * Lint uses this annotation to check that the int is passed where a view id is expected.
         * The number itself is an ordinary int at runtime.
         */
        @android.support.annotation.IdRes
        public static final int right_to_left = 0x7f0c0142;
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
        @android.support.annotation.IdRes
        public static final int ring_warning_subscription_ll = 0x7f0c015c;
        /**
         * The ordering is case-sensitive by character code, with uppercase letters before "_" and
         * "_" before lowercase. For example, rlView (0x015e) sorts before rl_1 (0x015f) because
         * "V" is 0x56 and "_" is 0x5f.
         */
        @android.support.annotation.IdRes
        public static final int rl = 0x7f0c015d;
        @android.support.annotation.IdRes
        public static final int rlView = 0x7f0c015e;
        @android.support.annotation.IdRes
        public static final int rl_1 = 0x7f0c015f;
        @android.support.annotation.IdRes
        public static final int rl_2 = 0x7f0c0160;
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
        /**
         * The same character order places scrollIndicatorDown, scrollIndicatorUp and scrollView
         * before scrollable. Uppercase "I" and "V" sort before lowercase "a", which gives 0x0174
         * through 0x0177.
         */
        @android.support.annotation.IdRes
        public static final int scrollIndicatorDown = 0x7f0c0174;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorUp = 0x7f0c0175;
        @android.support.annotation.IdRes
        public static final int scrollView = 0x7f0c0176;
        @android.support.annotation.IdRes
        public static final int scrollable = 0x7f0c0177;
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
        @android.support.annotation.IdRes
        public static final int tabMode = 0x7f0c01bb;
        /**
         * Every value here has the top byte 0x7f. That makes any of these ids acceptable as a key
         * for View.setTag(int, Object), which rejects keys whose top byte is below 2. Two
         * different names never share a number, so keys taken from different fields cannot
         * collide.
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
        @android.support.annotation.IdRes
        public static final int text = 0x7f0c01c3;
        /**
         * text2 (0x01c4) sorts before textSpacerNoButtons (0x01c5) because the digit "2" (0x32)
         * has a lower character code than "S" (0x53).
         */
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
        @android.support.annotation.IdRes
        public static final int textinput_counter = 0x7f0c01c9;
        @android.support.annotation.IdRes
        public static final int textinput_error = 0x7f0c01ca;
        @android.support.annotation.IdRes
        public static final int textinput_helper_text = 0x7f0c01cb;
        @android.support.annotation.IdRes
        public static final int time = 0x7f0c01cc;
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
        @android.support.annotation.IdRes
        public static final int tv_ring_buy = 0x7f0c01f0;
        @android.support.annotation.IdRes
        public static final int tv_ring_collect = 0x7f0c01f1;
        @android.support.annotation.IdRes
        public static final int tv_ring_gift = 0x7f0c01f2;
        @android.support.annotation.IdRes
        public static final int tv_ring_now = 0x7f0c01f3;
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
         * This is the highest id entry, 0x022a. Counting from 0x0142, it is the 233rd field,
         * matching the field count of this class.
         */
        @android.support.annotation.IdRes
        public static final int year = 0x7f0c022a;
    }
}
