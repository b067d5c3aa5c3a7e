package com.zendarel.lib_card_ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that references it, so a caller compiled
 * against an older value keeps that number until it is recompiled. Being constant expressions,
 * these fields can appear in switch case labels and annotation elements.
 */
public final class R2 {
    /**
     * Each ID has the layout 0xPPTTEEEE: package byte, type byte, entry index. All color IDs here
     * share 0x7f06. For example, skin_MGGoldenColor = 0x7f060132 is package 0x7f, type 0x06, entry
     * 0x0132.
     */
    public static final class color {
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
         * The hex digits are part of the field name only. The field holds a resource ID, not a
         * colour value. The colour it resolves to comes from the resource table and can differ
         * from the name.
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
         * This field is R2.color.transparent. It is a separate ID from the platform's
         * android.R.color.transparent, so the two are not interchangeable in comparisons.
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
        @ColorRes
        public static final int upload_status_00=0x7f060196;
        @ColorRes
        public static final int upload_status_01=0x7f060197;
        @ColorRes
        public static final int upload_status_02=0x7f060198;
        @ColorRes
        public static final int waveform_selected=0x7f060199;
        @ColorRes
        public static final int waveform_selected_bkgnd_overlay=0x7f06019a;
        @ColorRes
        public static final int waveform_unselected=0x7f06019b;
        @ColorRes
        public static final int waveform_unselected_bkgnd_overlay=0x7f06019c;
        @ColorRes
        public static final int white=0x7f06019d;
        @ColorRes
        public static final int white_press=0x7f06019e;
    }
    /**
     * Bool IDs use type byte 0x05 and start at entry 0x0001. They increase by one per name in the
     * same sorted order, ending at 0x7f050008.
     */
    public static final class bool {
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
         * Names are ordered by character code, so every abc_ entry comes before this mtrl_ entry.
         * Its index of 0x0008 depends on all the names that sort before it.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps=0x7f050008;
    }
    /**
     * Attribute IDs use type byte 0x04 and run from 0x7f040001 to 0x7f0400a5 with no gaps. An
     * attribute ID names a slot that a theme or style fills. It is not a value by itself.
     */
    public static final class attr {
        /**
         * Ordering is by character code, so names starting with an uppercase letter sort before
         * all lowercase ones. That is why BarCharTextColor holds entry 0x0001 and actionBarDivider
         * only follows at 0x0009.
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
        @AttrRes
        public static final int Src=0x7f040007;
        @AttrRes
        public static final int Text=0x7f040008;
        /**
         * The action bar, action mode and alert dialog attributes share the table with the
         * widget-specific ones. They are indexed only by name order, so a new attribute inserted
         * anywhere before a name moves that name's ID.
         */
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
        @AttrRes
        public static final int align=0x7f04002f;
        @AttrRes
        public static final int alignContent=0x7f040030;
        @AttrRes
        public static final int alignItems=0x7f040031;
        /**
         * all_radius and the snake_case names around it sort among the camelCase names purely by
         * character code. An underscore sorts before lowercase letters, which places auto_start
         * after autoSizeTextType.
         */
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
         * The atg_ attributes form one contiguous run, 0x7f04003e to 0x7f040051, only because
         * their shared prefix sorts them together. No code depends on them being adjacent, and a
         * name outside the prefix that sorts between them would split the run.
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
        /**
         * The card attributes are looked up by the IDs given here. A style that sets them must be
         * compiled into the same resource table, or the lookup finds no value and the caller's
         * default applies.
         */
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
        /**
         * This is the highest attribute entry listed, 0x00a5. An attribute named after
         * chipMinHeight in sort order would get the next index, 0x00a6.
         */
        @AttrRes
        public static final int chipMinHeight=0x7f0400a5;
    }
}
