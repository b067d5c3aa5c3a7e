package com.zendarel.lib_card_ui;

import android.support.annotation.AttrRes;

/**
 * Holds int constants for attribute resources, grouped in the nested attr class. Every field is
 * static final with a literal value, so Java inlines it into any class that reads it at compile
 * time. A caller compiled against one value keeps that value until it is itself recompiled, even
 * if the number here changes. The same rule lets these fields appear where only constant
 * expressions are allowed, such as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * Each field is a distinct attribute id. In declaration order the values rise by exactly one per
   * field: layout_constraintBottom_toBottomOf is 0x7f0401d7 and layout_constraintBottom_toTopOf is
   * 0x7f0401d8. The run ends at skin_selected_color, 0x7f0402fb. That gives 0x2fb - 0x1d7 + 1 =
   * 293 fields, and no value repeats. Refer to them by name rather than by numeric literal, since
   * nothing in this class ties a number to a meaning beyond its field name.
   */
  public static final class attr {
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
    /**
     * The leftIcon_ fields here and left_icon further down have different values. Reading one does
     * not read the other, even though the names differ only in spelling.
     */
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
    /**
     * left_bottom_radius, left_top_radius, right_bottom_radius, right_top_radius, none_radius,
     * radius, rb_radius and the riv_corner_radius fields are all separate ids. A value set through
     * one of them is not seen through another.
     */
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
    /**
     * lineSpace (0x7f040226) and lineSpacing (0x7f040227) are adjacent but distinct ids, so code
     * must use the exact one it means.
     */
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
    /**
     * maxHeight and maxWidth here are distinct from layout_maxHeight and layout_maxWidth above.
     * The same holds for minHeight and minWidth against layout_minHeight and layout_minWidth.
     */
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
    /**
     * max_tag_num and max_tag_num_migu have separate ids, so switching from one name to the other
     * changes which attribute is read.
     */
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
     * The npv_ fields form one unbroken run from 0x7f040254 to 0x7f04026f, which is 0x26f - 0x254
     * + 1 = 28 ids. npv_MaxValue and npv_MinValue are distinct from max and from the other max and
     * min fields in this class.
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
    /**
     * The rb_ fields take seven consecutive ids, 0x7f040295 to 0x7f04029b.
     */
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
     * The riv_ fields take twelve consecutive ids, 0x7f0402b4 to 0x7f0402bf. riv_tile_mode,
     * riv_tile_mode_x and riv_tile_mode_y are three separate ids, so each axis field stands on its
     * own.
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
    /**
     * selectTextColor and selectTextSize (0x7f0402c8 and 0x7f0402c9) are different ids from
     * selectedTextColor and selectedTextSize (0x7f0402cc and 0x7f0402cd). The names differ by two
     * letters, but the fields are not interchangeable.
     */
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
     * The shimmer_ fields take 21 consecutive ids, 0x7f0402cf to 0x7f0402e3. shimmer_repeat_count,
     * shimmer_repeat_delay and shimmer_repeat_mode are distinct from the unprefixed repeat_count,
     * repeat_delay and repeat_mode above.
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
    /**
     * showDivider, showDividerHorizontal, showDividerVertical and showDividers are four distinct
     * ids. The plural form is not an alias of the singular.
     */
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
    /**
     * The sil fields take five consecutive ids, 0x7f0402ee to 0x7f0402f2.
     */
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
     * skinEnable, skin_enable and skin_enable_migu are three separate ids with consecutive values.
     * Code that reads one of them does not pick up a value supplied through the other two.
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
    /**
     * This is the last and highest value in attr, 0x7f0402fb. No field here uses a larger number.
     */
    @AttrRes
    public static final int skin_selected_color = 0x7f0402fb;
  }

}
