package com.zendarel.lib_card_ui;
import android.support.annotation.DimenRes;

/**
 * Holds dimension resource ids as compile-time constants. Every field here is static final int
 * with a literal initializer, so javac inlines each value into the classes that read it, including
 * annotation arguments and switch case labels, which need constant expressions. The flip side is
 * that if a resource is added, removed or renamed and the ids shift, every class that uses these
 * fields must be recompiled along with this file, or it keeps the old number.
 */
public final class R2 {
    /**
     * Lower-case on purpose, so a reference reads R2.dimen.name in the same shape as the usual
     * R.dimen.name. A field here should keep the same name as its resource and hold the same id
     * the resource table gives it.
     */
    public static final class dimen  {

        /**
         * The annotation lets Android lint flag code that passes one of these ids where another
         * resource type is expected, or passes a plain int where a dimension id is expected. It
         * has no effect at run time.
         */
        @DimenRes
        public static final int dp_0=0x7f08011f;

        @DimenRes
        public static final int dp_1=0x7f080120;

        /**
         * Entry indexes here follow the lexical order of the names, not their numbers. That is why
         * this field, at 0x7f08015c, comes after dp_194 (0x7f08015b) and before dp_2 (0x7f08015d).
         * Adding or renaming a resource can move every id that sorts after it, so regenerate the
         * whole class rather than editing single values by hand.
         */
        @DimenRes
        public static final int dp_1_5=0x7f08015c;

        @DimenRes
        public static final int dp_2=0x7f08015d;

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
         * Comes right after dp_2 (0x7f08015d), because in lexical order every name starting with
         * "dp_1" sorts before "dp_2". Despite the smaller number in its name, its id is higher
         * than that of dp_194.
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
         * This name has no underscore after "dp", and '0' sorts before '_'. So it takes entry
         * 0x011e, one below dp_0 at 0x011f. It is its own resource, not an alias of dp_0.
         */
        @DimenRes
        public static final int dp0_5 = 0x7f08011e;

        /**
         * Sorts after the dimen_9* names, whose ids run up to 0x7f080119, and before dp0_5 at
         * 0x7f08011e. Use the name exactly as written. The id refers to this name's resource and
         * is not derived from any other field.
         */
        @DimenRes
        public static final int dimen_n2dp=0x7f08011a;

        @DimenRes
        public static final int dimen_0dp=0x7f08009b;

        /**
         * dimen_0_5dp and dimen_0_5_dp are two separate resources with two ids (0x7f08009a and
         * 0x7f080099). Swapping one for the other gives a different resource id, even where the
         * names look alike.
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
         * In lexical order the "sp" and "dp" spellings of the same number sit next to each other.
         * Here dimen_9dp has entry 0x0118 and dimen_9sp has 0x0119. They are still separate
         * resources, so pick the one whose name matches the resource you mean.
         */
        @DimenRes
        public static final int dimen_9sp=0x7f080119;

        @DimenRes
        public static final int dimen_9dp=0x7f080118;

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
         * The only "px" spelling in this class, and it sits between dimen_20dp (0x7f0800c7) and
         * dimen_21sp (0x7f0800ca). All three are separate entries in the same dimen type.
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
         * Both dimen_28dip and dimen_28dp exist, with ids 0x7f0800d9 and 0x7f0800da. Code must use
         * the one its layout or lookup was written for, because the two ids are not
         * interchangeable.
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
         * From here on the fields are listed in a different order, but they share the same 0x7f08
         * type range and the same lexical numbering as the fields above. For example,
         * design_bottom_navigation_active_item_max_width (0x7f080064) sorts before
         * design_bottom_navigation_active_item_min_width (0x7f080065). The textual order of fields
         * in this file carries no meaning. Only the values matter.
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
         * These names take low entries, starting at 0x003a, because "abc" sorts ahead of the other
         * names in this class. Keep them, like every field here, in step with the resource table
         * of the same build.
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

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f08004f;

        @DimenRes
        public static final int abc_text_size_title_material=0x7f080050;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f080051;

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

        @DimenRes
        public static final int compat_notification_large_icon_max_height=0x7f08005c;

        @DimenRes
        public static final int compat_notification_large_icon_max_width=0x7f08005d;

        @DimenRes
        public static final int data_loading_msg_height=0x7f08005e;

        /**
         * Named db_365, not dp_365. Its entry 0x005f places it lexically between
         * data_loading_msg_height (0x005e) and default_arc_width (0x0060). Use it under this exact
         * name.
         */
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
         * The desk_lrc_* entries run 0x7f08008f to 0x7f080093 in name order. This puts them
         * directly after the design_* block, which ends at design_textinput_caption_translate_y
         * (0x7f08008e).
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
         * Declared as a dimension id, so any code that reads it must go through the dimension
         * resource lookup. Passing it to a lookup for another resource type would fail the lint
         * check the annotation enables.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f08011b;

        @DimenRes
        public static final int disabled_alpha_material_light=0x7f08011c;

        /**
         * Highest entry among the "do*" names. The dp0_5 and dp_* fields follow it directly, from
         * 0x7f08011e up to dp_206 at 0x7f080162.
         */
        @DimenRes
        public static final int down_list_pic_height=0x7f08011d;
    }
}
