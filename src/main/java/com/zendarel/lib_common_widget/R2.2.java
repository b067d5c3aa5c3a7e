package com.zendarel.lib_common_widget;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs for this module, grouped by resource type in nested classes. Each field is a
 * static final int set from a literal, so it is a compile-time constant. That lets it appear in
 * annotation arguments and in switch case labels, where Java accepts only constant expressions. It
 * also means javac copies the number into every class that reads it. After a value here changes,
 * callers compiled earlier keep the old number until they are rebuilt. Both classes are final and
 * hold only static members, so nothing needs an instance; read fields as R2.attr.Text or
 * R2.color.white.
 */
public final class R2 {
    /**
     * Attribute IDs all share the type byte 0x04. In the usual Android ID layout 0xPPTTEEEE,
     * 0x7f040001 splits into package 0x7f, type 0x04 and entry 0x0001. The entries run without
     * gaps from 0x0001 to 0x006d. That is 0x6d = 109 fields, one per value, and the same count as
     * the fields listed below. Names follow ASCII order, which is why the capitalised names
     * ContentType through Text come before actionBarDivider. The values climb by one in that same
     * order, so a name's place in the list matches its low bits.
     */
    public static final class attr {
      @AttrRes
      public static final int ContentType = 0x7f040001;
      @AttrRes
      public static final int DrawableAndTextGravity = 0x7f040002;
      @AttrRes
      public static final int Oriental = 0x7f040003;
      @AttrRes
      public static final int Position = 0x7f040004;
      @AttrRes
      public static final int Src = 0x7f040005;
      @AttrRes
      public static final int Text = 0x7f040006;
      @AttrRes
      public static final int actionBarDivider = 0x7f040007;
      @AttrRes
      public static final int actionBarItemBackground = 0x7f040008;
      @AttrRes
      public static final int actionBarPopupTheme = 0x7f040009;
      @AttrRes
      public static final int actionBarSize = 0x7f04000a;
      @AttrRes
      public static final int actionBarSplitStyle = 0x7f04000b;
      @AttrRes
      public static final int actionBarStyle = 0x7f04000c;
      @AttrRes
      public static final int actionBarTabBarStyle = 0x7f04000d;
      @AttrRes
      public static final int actionBarTabStyle = 0x7f04000e;
      @AttrRes
      public static final int actionBarTabTextStyle = 0x7f04000f;
      @AttrRes
      public static final int actionBarTheme = 0x7f040010;
      @AttrRes
      public static final int actionBarWidgetTheme = 0x7f040011;
      @AttrRes
      public static final int actionButtonStyle = 0x7f040012;
      @AttrRes
      public static final int actionDropDownStyle = 0x7f040013;
      @AttrRes
      public static final int actionLayout = 0x7f040014;
      @AttrRes
      public static final int actionMenuTextAppearance = 0x7f040015;
      @AttrRes
      public static final int actionMenuTextColor = 0x7f040016;
      @AttrRes
      public static final int actionModeBackground = 0x7f040017;
      @AttrRes
      public static final int actionModeCloseButtonStyle = 0x7f040018;
      @AttrRes
      public static final int actionModeCloseDrawable = 0x7f040019;
      @AttrRes
      public static final int actionModeCopyDrawable = 0x7f04001a;
      @AttrRes
      public static final int actionModeCutDrawable = 0x7f04001b;
      @AttrRes
      public static final int actionModeFindDrawable = 0x7f04001c;
      @AttrRes
      public static final int actionModePasteDrawable = 0x7f04001d;
      @AttrRes
      public static final int actionModePopupWindowStyle = 0x7f04001e;
      @AttrRes
      public static final int actionModeSelectAllDrawable = 0x7f04001f;
      @AttrRes
      public static final int actionModeShareDrawable = 0x7f040020;
      @AttrRes
      public static final int actionModeSplitBackground = 0x7f040021;
      @AttrRes
      public static final int actionModeStyle = 0x7f040022;
      @AttrRes
      public static final int actionModeWebSearchDrawable = 0x7f040023;
      @AttrRes
      public static final int actionOverflowButtonStyle = 0x7f040024;
      @AttrRes
      public static final int actionOverflowMenuStyle = 0x7f040025;
      @AttrRes
      public static final int actionProviderClass = 0x7f040026;
      @AttrRes
      public static final int actionViewClass = 0x7f040027;
      @AttrRes
      public static final int activityChooserViewStyle = 0x7f040028;
      @AttrRes
      public static final int alertDialogButtonGroupStyle = 0x7f040029;
      @AttrRes
      public static final int alertDialogCenterButtons = 0x7f04002a;
      @AttrRes
      public static final int alertDialogStyle = 0x7f04002b;
      @AttrRes
      public static final int alertDialogTheme = 0x7f04002c;
      @AttrRes
      public static final int align = 0x7f04002d;
      @AttrRes
      public static final int allowStacking = 0x7f04002e;
      @AttrRes
      public static final int alpha = 0x7f04002f;
      @AttrRes
      public static final int alphabeticModifiers = 0x7f040030;
      @AttrRes
      public static final int angle = 0x7f040031;
      @AttrRes
      public static final int animDuration = 0x7f040032;
      @AttrRes
      public static final int animDurationGap = 0x7f040033;
      @AttrRes
      public static final int arrowHeadLength = 0x7f040034;
      @AttrRes
      public static final int arrowShaftLength = 0x7f040035;
      @AttrRes
      public static final int assetName = 0x7f040036;
      @AttrRes
      public static final int atg_backgroundColor = 0x7f040037;
      @AttrRes
      public static final int atg_borderColor = 0x7f040038;
      @AttrRes
      public static final int atg_borderStrokeWidth = 0x7f040039;
      @AttrRes
      public static final int atg_checkedBackgroundColor = 0x7f04003a;
      @AttrRes
      public static final int atg_checkedBorderColor = 0x7f04003b;
      @AttrRes
      public static final int atg_checkedMarkerColor = 0x7f04003c;
      @AttrRes
      public static final int atg_checkedTextColor = 0x7f04003d;
      @AttrRes
      public static final int atg_dashBorderColor = 0x7f04003e;
      @AttrRes
      public static final int atg_horizontalPadding = 0x7f04003f;
      @AttrRes
      public static final int atg_horizontalSpacing = 0x7f040040;
      @AttrRes
      public static final int atg_inputHint = 0x7f040041;
      @AttrRes
      public static final int atg_inputHintColor = 0x7f040042;
      @AttrRes
      public static final int atg_inputTextColor = 0x7f040043;
      @AttrRes
      public static final int atg_isAppendMode = 0x7f040044;
      @AttrRes
      public static final int atg_maxRow = 0x7f040045;
      @AttrRes
      public static final int atg_pressedBackgroundColor = 0x7f040046;
      @AttrRes
      public static final int atg_textColor = 0x7f040047;
      @AttrRes
      public static final int atg_textSize = 0x7f040048;
      @AttrRes
      public static final int atg_verticalPadding = 0x7f040049;
      @AttrRes
      public static final int atg_verticalSpacing = 0x7f04004a;
      @AttrRes
      public static final int autoCompleteTextViewStyle = 0x7f04004b;
      @AttrRes
      public static final int autoSizeMaxTextSize = 0x7f04004c;
      @AttrRes
      public static final int autoSizeMinTextSize = 0x7f04004d;
      @AttrRes
      public static final int autoSizePresetSizes = 0x7f04004e;
      @AttrRes
      public static final int autoSizeStepGranularity = 0x7f04004f;
      @AttrRes
      public static final int autoSizeTextType = 0x7f040050;
      @AttrRes
      public static final int auto_start = 0x7f040051;
      @AttrRes
      public static final int background = 0x7f040052;
      @AttrRes
      public static final int backgroundSplit = 0x7f040053;
      @AttrRes
      public static final int backgroundStacked = 0x7f040054;
      @AttrRes
      public static final int backgroundTint = 0x7f040055;
      @AttrRes
      public static final int backgroundTintMode = 0x7f040056;
      @AttrRes
      public static final int barLength = 0x7f040057;
      @AttrRes
      public static final int base_alpha = 0x7f040058;
      @AttrRes
      public static final int behavior_autoHide = 0x7f040059;
      @AttrRes
      public static final int behavior_fitToContents = 0x7f04005a;
      @AttrRes
      public static final int behavior_hideable = 0x7f04005b;
      @AttrRes
      public static final int behavior_overlapTop = 0x7f04005c;
      @AttrRes
      public static final int behavior_peekHeight = 0x7f04005d;
      @AttrRes
      public static final int behavior_skipCollapsed = 0x7f04005e;
      @AttrRes
      public static final int borderWidth = 0x7f04005f;
      @AttrRes
      public static final int border_color = 0x7f040060;
      @AttrRes
      public static final int border_width = 0x7f040061;
      @AttrRes
      public static final int borderlessButtonStyle = 0x7f040062;
      @AttrRes
      public static final int bottomAppBarStyle = 0x7f040063;
      @AttrRes
      public static final int bottomNavigationStyle = 0x7f040064;
      @AttrRes
      public static final int bottomSheetDialogTheme = 0x7f040065;
      @AttrRes
      public static final int bottomSheetStyle = 0x7f040066;
      @AttrRes
      public static final int boxBackgroundColor = 0x7f040067;
      @AttrRes
      public static final int boxBackgroundMode = 0x7f040068;
      @AttrRes
      public static final int boxCollapsedPaddingTop = 0x7f040069;
      @AttrRes
      public static final int boxCornerRadiusBottomEnd = 0x7f04006a;
      @AttrRes
      public static final int boxCornerRadiusBottomStart = 0x7f04006b;
      @AttrRes
      public static final int boxCornerRadiusTopEnd = 0x7f04006c;
      @AttrRes
      public static final int boxCornerRadiusTopStart = 0x7f04006d;
    }
    /**
     * Boolean resource IDs use type byte 0x04's neighbour 0x03, so entries 0x7f030001 to
     * 0x7f030004 give four fields. Each value is an ID, not a true/false value. Read the flag
     * through Resources.getBoolean. Testing the int directly treats every entry as nonzero.
     */
    public static final class bool {
      @BoolRes
      public static final int abc_action_bar_embed_tabs = 0x7f030001;
      @BoolRes
      public static final int abc_allow_stacked_button_bar = 0x7f030002;
      @BoolRes
      public static final int abc_config_actionMenuItemAllCaps = 0x7f030003;
      @BoolRes
      public static final int mtrl_btn_textappearance_all_caps = 0x7f030004;
    }
    /**
     * Colour resource IDs use type byte 0x05. Here they run from 0x7f0500f1 to 0x7f050196, and
     * 0x196 − 0xf1 + 1 = 166 fields, one per entry, in ascending order. No two fields in this
     * class share a value. That must stay true for any switch that uses several of them as case
     * labels, because Java rejects a switch with duplicate constant labels.
     */
    public static final class color {
      @ColorRes
      public static final int mtrl_btn_bg_color_disabled = 0x7f0500f1;
      @ColorRes
      public static final int mtrl_btn_bg_color_selector = 0x7f0500f2;
      @ColorRes
      public static final int mtrl_btn_ripple_color = 0x7f0500f3;
      @ColorRes
      public static final int mtrl_btn_stroke_color_selector = 0x7f0500f4;
      @ColorRes
      public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500f5;
      @ColorRes
      public static final int mtrl_btn_text_color_disabled = 0x7f0500f6;
      @ColorRes
      public static final int mtrl_btn_text_color_selector = 0x7f0500f7;
      @ColorRes
      public static final int mtrl_btn_transparent_bg_color = 0x7f0500f8;
      @ColorRes
      public static final int mtrl_chip_background_color = 0x7f0500f9;
      @ColorRes
      public static final int mtrl_chip_close_icon_tint = 0x7f0500fa;
      @ColorRes
      public static final int mtrl_chip_ripple_color = 0x7f0500fb;
      @ColorRes
      public static final int mtrl_chip_text_color = 0x7f0500fc;
      @ColorRes
      public static final int mtrl_fab_ripple_color = 0x7f0500fd;
      @ColorRes
      public static final int mtrl_scrim_color = 0x7f0500fe;
      @ColorRes
      public static final int mtrl_tabs_colored_ripple_color = 0x7f0500ff;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector = 0x7f050100;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050101;
      @ColorRes
      public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050102;
      @ColorRes
      public static final int mtrl_tabs_ripple_color = 0x7f050103;
      @ColorRes
      public static final int mtrl_text_btn_text_color_selector = 0x7f050104;
      @ColorRes
      public static final int mtrl_textinput_default_box_stroke_color = 0x7f050105;
      @ColorRes
      public static final int mtrl_textinput_disabled_color = 0x7f050106;
      @ColorRes
      public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050107;
      @ColorRes
      public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050108;
      @ColorRes
      public static final int notification_action_color_filter = 0x7f050109;
      @ColorRes
      public static final int notification_icon_bg_color = 0x7f05010a;
      @ColorRes
      public static final int notification_material_background_media_default_color = 0x7f05010b;
      /**
       * The suffix in this name is part of the identifier, and code refers to it exactly as
       * spelled. The int below is still an ID in the colour range, not the colour itself.
       */
      @ColorRes
      public static final int open_vip_btn_color_DBB565 = 0x7f05010c;
      @ColorRes
      public static final int paint_bg_color = 0x7f05010d;
      @ColorRes
      public static final int playback_indicator = 0x7f05010e;
      @ColorRes
      public static final int primary_dark_material_dark = 0x7f05010f;
      @ColorRes
      public static final int primary_dark_material_light = 0x7f050110;
      @ColorRes
      public static final int primary_material_dark = 0x7f050111;
      @ColorRes
      public static final int primary_material_light = 0x7f050112;
      @ColorRes
      public static final int primary_text_default_material_dark = 0x7f050113;
      @ColorRes
      public static final int primary_text_default_material_light = 0x7f050114;
      @ColorRes
      public static final int primary_text_disabled_material_dark = 0x7f050115;
      @ColorRes
      public static final int primary_text_disabled_material_light = 0x7f050116;
      @ColorRes
      public static final int red = 0x7f050117;
      @ColorRes
      public static final int ring_diy_largest = 0x7f050118;
      @ColorRes
      public static final int ripple_material_dark = 0x7f050119;
      @ColorRes
      public static final int ripple_material_light = 0x7f05011a;
      @ColorRes
      public static final int secondary_text_default_material_dark = 0x7f05011b;
      @ColorRes
      public static final int secondary_text_default_material_light = 0x7f05011c;
      @ColorRes
      public static final int secondary_text_disabled_material_dark = 0x7f05011d;
      @ColorRes
      public static final int secondary_text_disabled_material_light = 0x7f05011e;
      @ColorRes
      public static final int selection_border = 0x7f05011f;
      @ColorRes
      public static final int skin_FullScreenPgBarBgColor = 0x7f050120;
      @ColorRes
      public static final int skin_MGBgColor = 0x7f050121;
      @ColorRes
      public static final int skin_MGBgFullPlayerMenu = 0x7f050122;
      @ColorRes
      public static final int skin_MGBgMusicListFirst = 0x7f050123;
      @ColorRes
      public static final int skin_MGBgMusicListSecond = 0x7f050124;
      @ColorRes
      public static final int skin_MGBlockBgColor = 0x7f050125;
      @ColorRes
      public static final int skin_MGBoundaryLineColor = 0x7f050126;
      @ColorRes
      public static final int skin_MGDarkColor = 0x7f050127;
      @ColorRes
      public static final int skin_MGDarkTintColor = 0x7f050128;
      @ColorRes
      public static final int skin_MGDefaultRedColor = 0x7f050129;
      @ColorRes
      public static final int skin_MGDisableColor = 0x7f05012a;
      @ColorRes
      public static final int skin_MGGoldenColor = 0x7f05012b;
      @ColorRes
      public static final int skin_MGHighlightColor = 0x7f05012c;
      @ColorRes
      public static final int skin_MGHomeTabBarTitleSelectedColor = 0x7f05012d;
      @ColorRes
      public static final int skin_MGImgPlaceHolderColor = 0x7f05012e;
      @ColorRes
      public static final int skin_MGLightTextColor = 0x7f05012f;
      @ColorRes
      public static final int skin_MGLightTextTintColor = 0x7f050130;
      @ColorRes
      public static final int skin_MGLinkColor = 0x7f050131;
      @ColorRes
      public static final int skin_MGListIconColor = 0x7f050132;
      @ColorRes
      public static final int skin_MGMainIconColor = 0x7f050133;
      @ColorRes
      public static final int skin_MGMainIconTintColor = 0x7f050134;
      @ColorRes
      public static final int skin_MGMiniPlayerBgColor = 0x7f050135;
      @ColorRes
      public static final int skin_MGMiniPlayerBgTintColor = 0x7f050136;
      @ColorRes
      public static final int skin_MGNewBlockBgColor = 0x7f050137;
      @ColorRes
      public static final int skin_MGPopupBg = 0x7f050138;
      @ColorRes
      public static final int skin_MGPopupBoundaryLineColor = 0x7f050139;
      @ColorRes
      public static final int skin_MGPopupDisableColor = 0x7f05013a;
      @ColorRes
      public static final int skin_MGPopupLightTextColor = 0x7f05013b;
      @ColorRes
      public static final int skin_MGPopupSubIconColor = 0x7f05013c;
      @ColorRes
      public static final int skin_MGPopupSubTitleColor = 0x7f05013d;
      @ColorRes
      public static final int skin_MGPopupSubmitColor = 0x7f05013e;
      @ColorRes
      public static final int skin_MGPopupTextBoundaryBlockColor = 0x7f05013f;
      @ColorRes
      public static final int skin_MGPopupTitleColor = 0x7f050140;
      @ColorRes
      public static final int skin_MGRedColor = 0x7f050141;
      @ColorRes
      public static final int skin_MGSecondaryIconColor = 0x7f050142;
      @ColorRes
      public static final int skin_MGShowUpDisableColor = 0x7f050143;
      @ColorRes
      public static final int skin_MGSubIconColor = 0x7f050144;
      @ColorRes
      public static final int skin_MGSubTitleColor = 0x7f050145;
      @ColorRes
      public static final int skin_MGTableTouchDownColor = 0x7f050146;
      @ColorRes
      public static final int skin_MGTextBoundaryBlockColor = 0x7f050147;
      @ColorRes
      public static final int skin_MGTitleColor = 0x7f050148;
      @ColorRes
      public static final int skin_MGTitleColor_transparent = 0x7f050149;
      @ColorRes
      public static final int skin_MGTopbarBgColor = 0x7f05014a;
      @ColorRes
      public static final int skin_MGTopbarLineColor = 0x7f05014b;
      @ColorRes
      public static final int skin_MGTopbarTitleColor = 0x7f05014c;
      @ColorRes
      public static final int skin_bg_color_for_main_view_dividing_line = 0x7f05014d;
      @ColorRes
      public static final int skin_color_app_theme = 0x7f05014e;
      @ColorRes
      public static final int skin_color_audio_search_tab = 0x7f05014f;
      @ColorRes
      public static final int skin_color_bg_btn_video_ad = 0x7f050150;
      @ColorRes
      public static final int skin_color_bg_search_divider = 0x7f050151;
      @ColorRes
      public static final int skin_color_head_artist_end_color = 0x7f050152;
      @ColorRes
      public static final int skin_color_head_artist_start_color = 0x7f050153;
      @ColorRes
      public static final int skin_color_icon_generic = 0x7f050154;
      @ColorRes
      public static final int skin_color_icon_navibar = 0x7f050155;
      @ColorRes
      public static final int skin_color_localmusic_stroke_add = 0x7f050156;
      @ColorRes
      public static final int skin_color_main_search = 0x7f050157;
      @ColorRes
      public static final int skin_color_order_end_color = 0x7f050158;
      @ColorRes
      public static final int skin_color_order_start_color = 0x7f050159;
      @ColorRes
      public static final int skin_color_order_stroke_color = 0x7f05015a;
      @ColorRes
      public static final int skin_color_radar_view_end_color = 0x7f05015b;
      @ColorRes
      public static final int skin_color_text_download_fail = 0x7f05015c;
      @ColorRes
      public static final int skin_color_text_hint_search = 0x7f05015d;
      @ColorRes
      public static final int skin_color_text_navibar = 0x7f05015e;
      @ColorRes
      public static final int skin_color_text_navibar_selected = 0x7f05015f;
      @ColorRes
      public static final int skin_color_text_navibar_transparent = 0x7f050160;
      @ColorRes
      public static final int skin_color_text_search_bar = 0x7f050161;
      @ColorRes
      public static final int skin_color_theme_and_white = 0x7f050162;
      @ColorRes
      public static final int skin_gradient_end_color = 0x7f050163;
      @ColorRes
      public static final int skin_main_top_bar = 0x7f050164;
      @ColorRes
      public static final int slidfragment_bg = 0x7f050165;
      @ColorRes
      public static final int sliding_menu_act = 0x7f050166;
      @ColorRes
      public static final int sso_color_bg = 0x7f050167;
      @ColorRes
      public static final int switch_thumb_disabled_material_dark = 0x7f050168;
      @ColorRes
      public static final int switch_thumb_disabled_material_light = 0x7f050169;
      @ColorRes
      public static final int switch_thumb_material_dark = 0x7f05016a;
      @ColorRes
      public static final int switch_thumb_material_light = 0x7f05016b;
      @ColorRes
      public static final int switch_thumb_normal_material_dark = 0x7f05016c;
      @ColorRes
      public static final int switch_thumb_normal_material_light = 0x7f05016d;
      /**
       * A suffix in a name is part of the name only. The field's value is still a resource ID in
       * the 0x7f05 range, and the colour it stands for is known only after the resource is
       * resolved.
       */
      @ColorRes
      public static final int text_color_111111 = 0x7f05016e;
      @ColorRes
      public static final int text_color_321E1E = 0x7f05016f;
      @ColorRes
      public static final int text_color_666666 = 0x7f050170;
      @ColorRes
      public static final int text_color_C6C6C6 = 0x7f050171;
      @ColorRes
      public static final int text_color_CCCCCC = 0x7f050172;
      @ColorRes
      public static final int text_color_DDDDDD = 0x7f050173;
      @ColorRes
      public static final int text_color_search_key = 0x7f050174;
      @ColorRes
      public static final int text_common_color = 0x7f050175;
      @ColorRes
      public static final int timecode = 0x7f050176;
      @ColorRes
      public static final int timecode_shadow = 0x7f050177;
      @ColorRes
      public static final int toastBgColor = 0x7f050178;
      @ColorRes
      public static final int tooltip_background_dark = 0x7f050179;
      @ColorRes
      public static final int tooltip_background_light = 0x7f05017a;
      /**
       * Names like transparent and the transparent_NN series below are IDs like every other field
       * here. Their values carry no alpha; the opacity comes from the resolved resource, not from
       * this int.
       */
      @ColorRes
      public static final int transparent = 0x7f05017b;
      @ColorRes
      public static final int transparent_20 = 0x7f05017c;
      @ColorRes
      public static final int transparent_20f = 0x7f05017d;
      @ColorRes
      public static final int transparent_20r = 0x7f05017e;
      @ColorRes
      public static final int transparent_25f = 0x7f05017f;
      @ColorRes
      public static final int transparent_30 = 0x7f050180;
      @ColorRes
      public static final int transparent_40 = 0x7f050181;
      @ColorRes
      public static final int transparent_45 = 0x7f050182;
      @ColorRes
      public static final int transparent_45f = 0x7f050183;
      @ColorRes
      public static final int transparent_5 = 0x7f050184;
      @ColorRes
      public static final int transparent_50 = 0x7f050185;
      @ColorRes
      public static final int transparent_50f = 0x7f050186;
      @ColorRes
      public static final int transparent_50r = 0x7f050187;
      @ColorRes
      public static final int transparent_65f = 0x7f050188;
      @ColorRes
      public static final int transparent_70 = 0x7f050189;
      @ColorRes
      public static final int transparent_70_black = 0x7f05018a;
      @ColorRes
      public static final int transparent_70f = 0x7f05018b;
      @ColorRes
      public static final int transparent_80f = 0x7f05018c;
      @ColorRes
      public static final int union_pay_cashier_main_text_color = 0x7f05018d;
      /**
       * These three IDs are consecutive (0x7f05018e, 0x7f05018f, 0x7f050190), but nothing here
       * ties them to any status code. Code that picks one by adding an offset to the first ID
       * relies on this ordering staying the same.
       */
      @ColorRes
      public static final int upload_status_00 = 0x7f05018e;
      @ColorRes
      public static final int upload_status_01 = 0x7f05018f;
      @ColorRes
      public static final int upload_status_02 = 0x7f050190;
      @ColorRes
      public static final int waveform_selected = 0x7f050191;
      @ColorRes
      public static final int waveform_selected_bkgnd_overlay = 0x7f050192;
      @ColorRes
      public static final int waveform_unselected = 0x7f050193;
      @ColorRes
      public static final int waveform_unselected_bkgnd_overlay = 0x7f050194;
      @ColorRes
      public static final int white = 0x7f050195;
      @ColorRes
      public static final int white_press = 0x7f050196;
    }

}
