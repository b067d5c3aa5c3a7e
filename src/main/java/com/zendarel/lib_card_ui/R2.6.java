package com.zendarel.lib_card_ui;

/**
 * Each constant here is a static final int, so javac copies its value into every class that reads
 * it. A changed value reaches callers only after they are recompiled. Because they are
 * compile-time constants, they also work where Java requires a constant expression, such as
 * annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Attribute ids. Every id here has the form 0x7fTTEEEE: package byte 0x7f, type byte TT =
     * 0x04, and a 16-bit entry index EEEE. Within this class the ids rise by exactly one from each
     * constant to the next, and no two constants share a value. If two names held the same id, a
     * lookup by either name would resolve to the same resource.
     */
    public static final class attr {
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
        /**
         * This name matches the framework attribute android.R.attr.src, but the ids differ.
         * Framework ids carry package byte 0x01 and this one carries 0x7f, so they never compare
         * equal, and a styleable array built from one will not find a value stored under the
         * other.
         */
        @android.support.annotation.AttrRes
        public static final int src = 0x7f04030e;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f04030f;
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
        /**
         * A name that is a prefix of another sorts first. tabIndicator is 0x7f040362 and
         * tabIndicatorAnimationDuration follows at 0x7f040363.
         */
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
        /**
         * Ids here follow the names in ASCII code order, where uppercase letters (0x41 to 0x5A)
         * come before '_' (0x5F) and '_' comes before lowercase letters. That puts text_color
         * (0x7f0403aa) after textStartPadding (0x7f0403a9), since 'S' is 0x53 and '_' is 0x5F, and
         * before theme (0x7f0403ab).
         */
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
        /**
         * The same ASCII ordering places title_drawable_left (0x7f0403cd) after titleTextStyle
         * (0x7f0403cc), because 'T' (0x54) sorts before '_' (0x5F).
         */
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
        /**
         * Last attribute id: 0x7f040417 has entry 0x0417 = 1047. Since 1047 - 764 + 1 = 284, this
         * class holds 284 consecutive ids with no gaps, one per constant.
         */
        @android.support.annotation.AttrRes
        public static final int zoomEnabled = 0x7f040417;
    }

    /**
     * Array ids use type byte 0x03 instead of 0x04. An array id and an attribute id can therefore
     * never be equal, even when their 16-bit entry indexes match. For example, entry 0x0001 gives
     * 0x7f030001 here and would give 0x7f040001 as an attribute.
     */
    public static final class array {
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
        @android.support.annotation.ArrayRes
        public static final int slide_bar_value_list = 0x7f030007;
        /**
         * A name sorts after any name that is its prefix, so slide_bar_value_list_hot follows
         * slide_bar_value_list. At 0x7f030008 it is the highest array id. Together with 0x7f030001
         * it bounds eight consecutive entries, one per constant in this class, and no constant
         * here uses entry 0x0000.
         */
        @android.support.annotation.ArrayRes
        public static final int slide_bar_value_list_hot = 0x7f030008;
    }

}
