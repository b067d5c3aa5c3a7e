package com.zendarel.lib_common_widget;

/**
 * Every field here is a static final int with a constant initializer, so each one is a
 * compile-time constant. Java copies its value into each class that reads it, so a class compiled
 * against one value keeps it until that class is recompiled. The class is final and holds only
 * nested constant holders, so it is never instantiated or extended.
 */
public final class R2 {
    /**
     * Attribute ids are grouped here and array ids sit in the array class below, so each kind of
     * resource has its own namespace. A name can appear in both without clashing.
     */
    public static final class attr {
        @android.support.annotation.AttrRes
        public static final int navigationViewStyle = 0x7f0401a2;
        @android.support.annotation.AttrRes
        public static final int noEmpty = 0x7f0401a3;
        @android.support.annotation.AttrRes
        public static final int normalTextColor = 0x7f0401a4;
        @android.support.annotation.AttrRes
        public static final int normalTextSize = 0x7f0401a5;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f0401a6;
        /**
         * orientation, paddingEnd and paddingStart share names with platform attributes. These
         * fields carry the 0x7f package byte, while platform attributes in android.R.attr use
         * package 0x01, so the two sets never hold equal values. Mixing them up compiles without
         * error but looks up a different attribute.
         */
        @android.support.annotation.AttrRes
        public static final int orientation = 0x7f0401a7;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f0401a8;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401a9;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f0401aa;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f0401ab;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f0401ac;
        @android.support.annotation.AttrRes
        public static final int panEnabled = 0x7f0401ad;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f0401ae;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f0401af;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f0401b0;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401b1;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f0401b2;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f0401b3;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f0401b4;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f0401b5;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f0401b6;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f0401b7;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f0401b8;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f0401b9;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f0401ba;
        @android.support.annotation.AttrRes
        public static final int primaryColor = 0x7f0401bb;
        @android.support.annotation.AttrRes
        public static final int primaryColorDark = 0x7f0401bc;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f0401bd;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f0401be;
        @android.support.annotation.AttrRes
        public static final int punctuationConvert = 0x7f0401bf;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f0401c0;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f0401c1;
        @android.support.annotation.AttrRes
        public static final int quickScaleEnabled = 0x7f0401c2;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f0401c3;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f0401c4;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401c5;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401c6;
        /**
         * The rb_ entries run as a contiguous block from 0x7f0401c7 to 0x7f0401cd, which is seven
         * attributes.
         */
        @android.support.annotation.AttrRes
        public static final int rb_color = 0x7f0401c7;
        @android.support.annotation.AttrRes
        public static final int rb_duration = 0x7f0401c8;
        @android.support.annotation.AttrRes
        public static final int rb_radius = 0x7f0401c9;
        @android.support.annotation.AttrRes
        public static final int rb_rippleAmount = 0x7f0401ca;
        @android.support.annotation.AttrRes
        public static final int rb_scale = 0x7f0401cb;
        @android.support.annotation.AttrRes
        public static final int rb_strokeWidth = 0x7f0401cc;
        @android.support.annotation.AttrRes
        public static final int rb_type = 0x7f0401cd;
        @android.support.annotation.AttrRes
        public static final int realtimeBlurRadius = 0x7f0401ce;
        @android.support.annotation.AttrRes
        public static final int realtimeDownsampleFactor = 0x7f0401cf;
        @android.support.annotation.AttrRes
        public static final int realtimeOverlayColor = 0x7f0401d0;
        @android.support.annotation.AttrRes
        public static final int relative_height = 0x7f0401d1;
        @android.support.annotation.AttrRes
        public static final int relative_width = 0x7f0401d2;
        @android.support.annotation.AttrRes
        public static final int repeat_count = 0x7f0401d3;
        @android.support.annotation.AttrRes
        public static final int repeat_delay = 0x7f0401d4;
        @android.support.annotation.AttrRes
        public static final int repeat_mode = 0x7f0401d5;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f0401d6;
        @android.support.annotation.AttrRes
        public static final int right_image = 0x7f0401d7;
        @android.support.annotation.AttrRes
        public static final int right_text = 0x7f0401d8;
        @android.support.annotation.AttrRes
        public static final int right_text_drawable_left = 0x7f0401d9;
        @android.support.annotation.AttrRes
        public static final int right_text_drawable_right = 0x7f0401da;
        @android.support.annotation.AttrRes
        public static final int ringColor = 0x7f0401db;
        @android.support.annotation.AttrRes
        public static final int ringProgressColor = 0x7f0401dc;
        @android.support.annotation.AttrRes
        public static final int ringTextColor = 0x7f0401dd;
        @android.support.annotation.AttrRes
        public static final int ringWidth = 0x7f0401de;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f0401df;
        @android.support.annotation.AttrRes
        public static final int root_view_bg = 0x7f0401e0;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0401e1;
        @android.support.annotation.AttrRes
        public static final int scrimBackground = 0x7f0401e2;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401e3;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f0401e4;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f0401e5;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0401e6;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0401e7;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f0401e8;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401e9;
        @android.support.annotation.AttrRes
        public static final int selectedTextColor = 0x7f0401ea;
        @android.support.annotation.AttrRes
        public static final int selectedTextSize = 0x7f0401eb;
        @android.support.annotation.AttrRes
        public static final int shape1 = 0x7f0401ec;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f0401ed;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f0401ee;
        @android.support.annotation.AttrRes
        public static final int showMotionSpec = 0x7f0401ef;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f0401f0;
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f0401f1;
        @android.support.annotation.AttrRes
        public static final int silAutoSaveKeyboardHeight = 0x7f0401f2;
        @android.support.annotation.AttrRes
        public static final int silDefaultKeyboardHeight = 0x7f0401f3;
        @android.support.annotation.AttrRes
        public static final int silInputPane = 0x7f0401f4;
        @android.support.annotation.AttrRes
        public static final int silInputView = 0x7f0401f5;
        @android.support.annotation.AttrRes
        public static final int silMinKeyboardHeight = 0x7f0401f6;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401f7;
        @android.support.annotation.AttrRes
        public static final int singleLine = 0x7f0401f8;
        @android.support.annotation.AttrRes
        public static final int singleSelection = 0x7f0401f9;
        @android.support.annotation.AttrRes
        public static final int skin_enable = 0x7f0401fa;
        @android.support.annotation.AttrRes
        public static final int skin_gif_src_color = 0x7f0401fb;
        @android.support.annotation.AttrRes
        public static final int skin_img_background_color = 0x7f0401fc;
        @android.support.annotation.AttrRes
        public static final int skin_src_color = 0x7f0401fd;
        @android.support.annotation.AttrRes
        public static final int small_text_size = 0x7f0401fe;
        @android.support.annotation.AttrRes
        public static final int snackbarButtonStyle = 0x7f0401ff;
        /**
         * The entry index carries past 0x00ff here. snackbarButtonStyle is 0x7f0401ff and this
         * field is 0x7f040200, so entries are plain 16-bit counters rather than byte-packed. No
         * index in this class goes anywhere near the 0xffff limit.
         */
        @android.support.annotation.AttrRes
        public static final int snackbarStyle = 0x7f040200;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f040201;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f040202;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040203;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f040204;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f040205;
        @android.support.annotation.AttrRes
        public static final int src = 0x7f040206;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f040207;
        /**
         * The srl entries form one unbroken alphabetical run, from srlAccentColor at 0x7f040208
         * through srlReboundDuration at 0x7f040229. That is 0x229 - 0x208 + 1 = 34 attributes.
         */
        @android.support.annotation.AttrRes
        public static final int srlAccentColor = 0x7f040208;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040209;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f04020a;
        @android.support.annotation.AttrRes
        public static final int srlDragRate = 0x7f04020b;
        @android.support.annotation.AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f04020c;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04020d;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04020e;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04020f;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f040210;
        @android.support.annotation.AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f040211;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMore = 0x7f040212;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040213;
        @android.support.annotation.AttrRes
        public static final int srlEnableNestedScrolling = 0x7f040214;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f040215;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f040216;
        @android.support.annotation.AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f040217;
        @android.support.annotation.AttrRes
        public static final int srlEnablePureScrollMode = 0x7f040218;
        @android.support.annotation.AttrRes
        public static final int srlEnableRefresh = 0x7f040219;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f04021a;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f04021b;
        @android.support.annotation.AttrRes
        public static final int srlFixedFooterViewId = 0x7f04021c;
        @android.support.annotation.AttrRes
        public static final int srlFixedHeaderViewId = 0x7f04021d;
        @android.support.annotation.AttrRes
        public static final int srlFooterHeight = 0x7f04021e;
        @android.support.annotation.AttrRes
        public static final int srlFooterInsetStart = 0x7f04021f;
        @android.support.annotation.AttrRes
        public static final int srlFooterMaxDragRate = 0x7f040220;
        @android.support.annotation.AttrRes
        public static final int srlFooterTranslationViewId = 0x7f040221;
        @android.support.annotation.AttrRes
        public static final int srlFooterTriggerRate = 0x7f040222;
        @android.support.annotation.AttrRes
        public static final int srlHeaderHeight = 0x7f040223;
        @android.support.annotation.AttrRes
        public static final int srlHeaderInsetStart = 0x7f040224;
        @android.support.annotation.AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f040225;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTranslationViewId = 0x7f040226;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTriggerRate = 0x7f040227;
        @android.support.annotation.AttrRes
        public static final int srlPrimaryColor = 0x7f040228;
        @android.support.annotation.AttrRes
        public static final int srlReboundDuration = 0x7f040229;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f04022a;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f04022b;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f04022c;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f04022d;
        @android.support.annotation.AttrRes
        public static final int state_liftable = 0x7f04022e;
        @android.support.annotation.AttrRes
        public static final int state_lifted = 0x7f04022f;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f040230;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f040231;
        @android.support.annotation.AttrRes
        public static final int stickyListHeadersListViewStyle = 0x7f040232;
        @android.support.annotation.AttrRes
        public static final int strokeColor = 0x7f040233;
        @android.support.annotation.AttrRes
        public static final int strokeWidth = 0x7f040234;
        /**
         * style, text, theme and title are bare names that also exist as platform attributes. This
         * field refers only to the app-package attribute, 0x7f040235, and never to the platform
         * one.
         */
        @android.support.annotation.AttrRes
        public static final int style = 0x7f040235;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f040236;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f040237;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f040238;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f040239;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f04023a;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f04023b;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f04023c;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f04023d;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f04023e;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f04023f;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f040240;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f040241;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f040242;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f040243;
        @android.support.annotation.AttrRes
        public static final int tabIconTint = 0x7f040244;
        @android.support.annotation.AttrRes
        public static final int tabIconTintMode = 0x7f040245;
        @android.support.annotation.AttrRes
        public static final int tabIndicator = 0x7f040246;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 0x7f040247;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f040248;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 0x7f040249;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorGravity = 0x7f04024a;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f04024b;
        @android.support.annotation.AttrRes
        public static final int tabInlineLabel = 0x7f04024c;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f04024d;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f04024e;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f04024f;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f040250;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f040251;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f040252;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f040253;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f040254;
        @android.support.annotation.AttrRes
        public static final int tabRippleColor = 0x7f040255;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f040256;
        @android.support.annotation.AttrRes
        public static final int tabStyle = 0x7f040257;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f040258;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f040259;
        @android.support.annotation.AttrRes
        public static final int tabUnboundedRipple = 0x7f04025a;
        @android.support.annotation.AttrRes
        public static final int tagGroupStyle = 0x7f04025b;
        @android.support.annotation.AttrRes
        public static final int tag_sp_key = 0x7f04025c;
        /**
         * The tcv entries run from 0x7f04025d to 0x7f04026b, a run of 15 consecutive ids.
         */
        @android.support.annotation.AttrRes
        public static final int tcvBackground = 0x7f04025d;
        @android.support.annotation.AttrRes
        public static final int tcvBorder = 0x7f04025e;
        @android.support.annotation.AttrRes
        public static final int tcvBorderItem = 0x7f04025f;
        @android.support.annotation.AttrRes
        public static final int tcvBorderLeft = 0x7f040260;
        @android.support.annotation.AttrRes
        public static final int tcvCanTagClick = 0x7f040261;
        @android.support.annotation.AttrRes
        public static final int tcvEndText = 0x7f040262;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderHorizontal = 0x7f040263;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderVertical = 0x7f040264;
        @android.support.annotation.AttrRes
        public static final int tcvRightResId = 0x7f040265;
        @android.support.annotation.AttrRes
        public static final int tcvShowEndText = 0x7f040266;
        @android.support.annotation.AttrRes
        public static final int tcvShowRightImg = 0x7f040267;
        @android.support.annotation.AttrRes
        public static final int tcvSingleLine = 0x7f040268;
        @android.support.annotation.AttrRes
        public static final int tcvTagResId = 0x7f040269;
        @android.support.annotation.AttrRes
        public static final int tcvTextColor = 0x7f04026a;
        @android.support.annotation.AttrRes
        public static final int tcvTextSize = 0x7f04026b;
        /**
         * text, textAlign, textAllCaps, textColor, textSize and text_color are all separate
         * attributes with separate ids. text_color (0x7f04028c) and textColor (0x7f040284) differ
         * by 8 and cannot be swapped for each other.
         */
        @android.support.annotation.AttrRes
        public static final int text = 0x7f04026c;
        @android.support.annotation.AttrRes
        public static final int textAlign = 0x7f04026d;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f04026e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody1 = 0x7f04026f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody2 = 0x7f040270;
        @android.support.annotation.AttrRes
        public static final int textAppearanceButton = 0x7f040271;
        @android.support.annotation.AttrRes
        public static final int textAppearanceCaption = 0x7f040272;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 0x7f040273;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 0x7f040274;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 0x7f040275;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 0x7f040276;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 0x7f040277;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 0x7f040278;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040279;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f04027a;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f04027b;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04027c;
        @android.support.annotation.AttrRes
        public static final int textAppearanceOverline = 0x7f04027d;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f04027e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f04027f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040280;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040281;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 0x7f040282;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 0x7f040283;
        /**
         * textColor and titleTextColor each map to their own id, 0x7f040284 and 0x7f0402a2. A
         * color read through the wrong one resolves whatever that other attribute holds in the
         * current theme.
         */
        @android.support.annotation.AttrRes
        public static final int textColor = 0x7f040284;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040285;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f040286;
        @android.support.annotation.AttrRes
        public static final int textEndPadding = 0x7f040287;
        @android.support.annotation.AttrRes
        public static final int textInputStyle = 0x7f040288;
        @android.support.annotation.AttrRes
        public static final int textIsShow = 0x7f040289;
        @android.support.annotation.AttrRes
        public static final int textSize = 0x7f04028a;
        @android.support.annotation.AttrRes
        public static final int textStartPadding = 0x7f04028b;
        @android.support.annotation.AttrRes
        public static final int text_color = 0x7f04028c;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f04028d;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f04028e;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f04028f;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f040290;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f040291;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f040292;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f040293;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f040294;
        @android.support.annotation.AttrRes
        public static final int tileBackgroundColor = 0x7f040295;
        @android.support.annotation.AttrRes
        public static final int tilt = 0x7f040296;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f040297;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f040298;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f040299;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f04029a;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f04029b;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f04029c;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f04029d;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f04029e;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f04029f;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f0402a0;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f0402a1;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f0402a2;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f0402a3;
        @android.support.annotation.AttrRes
        public static final int title_drawable_left = 0x7f0402a4;
        @android.support.annotation.AttrRes
        public static final int title_drawable_right = 0x7f0402a5;
        @android.support.annotation.AttrRes
        public static final int title_gravity = 0x7f0402a6;
        @android.support.annotation.AttrRes
        public static final int title_height = 0x7f0402a7;
        @android.support.annotation.AttrRes
        public static final int title_name = 0x7f0402a8;
        @android.support.annotation.AttrRes
        public static final int title_text_color = 0x7f0402a9;
        @android.support.annotation.AttrRes
        public static final int title_text_size = 0x7f0402aa;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f0402ab;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402ac;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f0402ad;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f0402ae;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f0402af;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f0402b0;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f0402b1;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f0402b2;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f0402b3;
        @android.support.annotation.AttrRes
        public static final int ttcIndex = 0x7f0402b4;
        @android.support.annotation.AttrRes
        public static final int txt_title_color = 0x7f0402b5;
        @android.support.annotation.AttrRes
        public static final int txt_title_string = 0x7f0402b6;
        @android.support.annotation.AttrRes
        public static final int unitHeight = 0x7f0402b7;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f0402b8;
        @android.support.annotation.AttrRes
        public static final int verticalSpacing = 0x7f0402b9;
        @android.support.annotation.AttrRes
        public static final int viewInflaterClass = 0x7f0402ba;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f0402bb;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f0402bc;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f0402bd;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f0402be;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f0402bf;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f0402c0;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f0402c1;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f0402c2;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f0402c3;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f0402c4;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f0402c5;
        /**
         * The wlv entries form a seven-id run, from 0x7f0402c6 to 0x7f0402cc.
         */
        @android.support.annotation.AttrRes
        public static final int wlvBackgroundColor = 0x7f0402c6;
        @android.support.annotation.AttrRes
        public static final int wlvFineLineWidth = 0x7f0402c7;
        @android.support.annotation.AttrRes
        public static final int wlvLineColor = 0x7f0402c8;
        @android.support.annotation.AttrRes
        public static final int wlvMoveSpeed = 0x7f0402c9;
        @android.support.annotation.AttrRes
        public static final int wlvSamplingSize = 0x7f0402ca;
        @android.support.annotation.AttrRes
        public static final int wlvSensibility = 0x7f0402cb;
        @android.support.annotation.AttrRes
        public static final int wlvThickLineWidth = 0x7f0402cc;
        /**
         * This is the last attribute in the class. Counting from the first entry, 0x02cd - 0x01a2
         * + 1 = 717 - 418 + 1 = 300 ids, which matches the 300 fields declared. The values run one
         * apart with no gaps or repeats, and they ascend in the same order as the field names
         * sort.
         */
        @android.support.annotation.AttrRes
        public static final int zoomEnabled = 0x7f0402cd;
    }

    /**
     * Array ids use type byte 0x03, so they can never collide with the attribute ids above, which
     * all use 0x04.
     */
    public static final class array {
        @android.support.annotation.ArrayRes
        public static final int contacts_colors = 0x7f030001;
    }
}
