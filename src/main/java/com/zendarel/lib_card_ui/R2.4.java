package com.zendarel.lib_card_ui;
import android.support.annotation.AttrRes;

/**
 * Holds attribute resource ids as compile-time constants. Every field is static final with a
 * literal initializer, so javac copies the value into any class that reads it. A changed value
 * here reaches callers only after they are recompiled. Because they are constant expressions, the
 * fields can also serve as switch case labels and annotation arguments, which plain runtime ids
 * could not.
 */
public final class R2 {
  public static final class attr {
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
    /**
     * The fields are sorted by plain character-code order, not by case-insensitive alphabetical
     * order. collapsedTitleGravity comes after collapseText because 'T' (0x54) sorts before 'd'
     * (0x64). It gets 0x7f0400c5, one above collapseText's 0x7f0400c4.
     */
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
    /**
     * Not the framework's android.R.attr.contentDescription. Framework attribute ids do not start
     * with 0x7f, so this 0x7f0400de value cannot be used in place of the framework id, or the
     * other way round. The same holds for elevation, fontFamily, height and the other names here
     * that match framework attributes.
     */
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
    /**
     * Under the same character-code ordering, '_' (0x5f) sorts after 'N' (0x4e). That is why
     * custom_layout (0x7f0400f7) follows customNavigationLayout (0x7f0400f6) rather than preceding
     * it.
     */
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
    /**
     * Lowercase-with-underscore names such as the donut_ group are sorted alongside camel-case
     * names by the same rule. The group occupies 0x7f04010a through 0x7f04011b with no gaps.
     */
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
    /**
     * The layout_ prefix is part of the field name and is not a separate namespace. These ids
     * continue the same sequence, layout_alignSelf being 0x7f0401cc, directly after layoutManager
     * at 0x7f0401cb, since 'M' sorts before '_'.
     */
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
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f0401d4;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401d5;
    /**
     * Last field of the class, 0x7f0401d6. Any id used elsewhere as "the next attr after this one"
     * cannot be derived from this class, because nothing here reserves or declares 0x7f0401d7.
     */
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f0401d6;
  }
}
