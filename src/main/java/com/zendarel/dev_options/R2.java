/*
 * Maps resource names to fixed int identifiers, grouped by resource kind into static nested
 * classes for attributes, booleans, colors, dimensions, drawables, view ids, integers and strings.
 * Each field is a public static final int set from a literal and tagged with the matching support
 * annotation, so the constants carry no behavior and share no mutable state. Within each nested
 * class the values rise by exactly one in declaration order, and the ranges of the classes never
 * overlap, so a single number belongs to only one kind and one entry. Callers read them as
 * R2.kind.name, and because every field is a compile-time constant, no call order or
 * initialization step is involved.
 */
package com.zendarel.dev_options;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every member is a static nested class, so callers never need an R2 instance; the final modifier
 * blocks subclassing, but no constructor is declared, so the default public one still exists even
 * though an instance would hold nothing.
 */
public final class R2 {
  /**
   * Holds 477 attribute constants running from 2130968577 for actionBarDivider to 2130969053 for
   * windowNoTitle; 2130969053 minus 2130968577 is 476, exactly one step per field after the first,
   * so a field's value is the first value plus its position counted from zero.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 2130968577;

    /**
     * Because the field is static final and set from a literal, javac copies 2130968578 into every
     * class that reads it; if this number is ever changed, classes compiled against the old value
     * keep using it until they are recompiled.
     */
    @AttrRes
    public static final int actionBarItemBackground = 2130968578;

    /**
     * As a constant expression this value may appear where Java demands constants, such as
     * annotation element values and switch case labels, which a non-final or computed int could
     * not.
     */
    @AttrRes
    public static final int actionBarPopupTheme = 2130968579;

    /**
     * actionBarSize is the fourth field, so its value is the first one, 2130968577, plus 3, giving
     * 2130968580; the same offset rule locates any entry in this class.
     */
    @AttrRes
    public static final int actionBarSize = 2130968580;

    @AttrRes
    public static final int actionBarSplitStyle = 2130968581;

    @AttrRes
    public static final int actionBarStyle = 2130968582;

    /**
     * actionBarTabBarStyle sorts before actionBarTabStyle because names are ordered by character
     * code and uppercase B (66) comes before uppercase S (83); the values rise in that same order,
     * 2130968583 then 2130968584.
     */
    @AttrRes
    public static final int actionBarTabBarStyle = 2130968583;

    @AttrRes
    public static final int actionBarTabStyle = 2130968584;

    @AttrRes
    public static final int actionBarTabTextStyle = 2130968585;

    @AttrRes
    public static final int actionBarTheme = 2130968586;

    @AttrRes
    public static final int actionBarWidgetTheme = 2130968587;

    /**
     * Reading R2.attr.actionButtonStyle does not load or initialize the attr class at run time,
     * since a read of a constant variable is replaced by its value when the reading class is
     * compiled.
     */
    @AttrRes
    public static final int actionButtonStyle = 2130968588;

    @AttrRes
    public static final int actionDropDownStyle = 2130968589;

    @AttrRes
    public static final int actionLayout = 2130968590;

    @AttrRes
    public static final int actionMenuTextAppearance = 2130968591;

    /**
     * actionMenuTextColor sits at position 15 counted from zero, so 2130968577 plus 15 gives its
     * value 2130968592; checking a value this way is a quick way to spot an entry that breaks the
     * one-step run.
     */
    @AttrRes
    public static final int actionMenuTextColor = 2130968592;

    @AttrRes
    public static final int actionModeBackground = 2130968593;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 2130968594;

    @AttrRes
    public static final int actionModeCloseDrawable = 2130968595;

    /**
     * All entries are primitive ints, so comparing two of them uses == on the numbers themselves;
     * there is no boxing or identity question as there would be with Integer objects.
     */
    @AttrRes
    public static final int actionModeCopyDrawable = 2130968596;

    @AttrRes
    public static final int actionModeCutDrawable = 2130968597;

    @AttrRes
    public static final int actionModeFindDrawable = 2130968598;

    @AttrRes
    public static final int actionModePasteDrawable = 2130968599;

    @AttrRes
    public static final int actionModePopupWindowStyle = 2130968600;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 2130968601;

    /**
     * The actionMode group, from actionModeBackground through actionModeWebSearchDrawable, fills
     * the consecutive values 2130968593 to 2130968605 because the shared prefix keeps those names
     * together in character-code order.
     */
    @AttrRes
    public static final int actionModeShareDrawable = 2130968602;

    @AttrRes
    public static final int actionModeSplitBackground = 2130968603;

    @AttrRes
    public static final int actionModeStyle = 2130968604;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 2130968605;

    @AttrRes
    public static final int actionOverflowButtonStyle = 2130968606;

    @AttrRes
    public static final int actionOverflowMenuStyle = 2130968607;

    @AttrRes
    public static final int actionProviderClass = 2130968608;

    @AttrRes
    public static final int actionViewClass = 2130968609;

    /**
     * Each value here is positive and below Integer.MAX_VALUE, so a test such as value > 0 holds
     * for every field of this class, and no entry is negative after widening to long.
     */
    @AttrRes
    public static final int activityChooserViewStyle = 2130968610;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 2130968611;

    @AttrRes
    public static final int alertDialogCenterButtons = 2130968612;

    @AttrRes
    public static final int alertDialogStyle = 2130968613;

    @AttrRes
    public static final int alertDialogTheme = 2130968614;

    @AttrRes
    public static final int allowStacking = 2130968615;

    /**
     * alpha is field 39 counted from zero, giving 2130968577 plus 39, which is 2130968616;
     * alphabeticModifiers follows at 2130968617 because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    @AttrRes
    public static final int alpha = 2130968616;

    @AttrRes
    public static final int alphabeticModifiers = 2130968617;

    @AttrRes
    public static final int arrowHeadLength = 2130968618;

    @AttrRes
    public static final int arrowShaftLength = 2130968619;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 2130968620;

    /**
     * The autoSize fields, autoSizeMaxTextSize through autoSizeTextType, take the five consecutive
     * values 2130968621 to 2130968625.
     */
    @AttrRes
    public static final int autoSizeMaxTextSize = 2130968621;

    @AttrRes
    public static final int autoSizeMinTextSize = 2130968622;

    @AttrRes
    public static final int autoSizePresetSizes = 2130968623;

    @AttrRes
    public static final int autoSizeStepGranularity = 2130968624;

    @AttrRes
    public static final int autoSizeTextType = 2130968625;

    /**
     * background is field 49 counted from zero, so 2130968577 plus 49 gives 2130968626;
     * backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode follow at
     * 2130968627 through 2130968630.
     */
    @AttrRes
    public static final int background = 2130968626;

    @AttrRes
    public static final int backgroundSplit = 2130968627;

    @AttrRes
    public static final int backgroundStacked = 2130968628;

    @AttrRes
    public static final int backgroundTint = 2130968629;

    @AttrRes
    public static final int backgroundTintMode = 2130968630;

    @AttrRes
    public static final int barLength = 2130968631;

    /**
     * behavior_autoHide follows barLength because at the second character 'e' (101) comes after
     * 'a' (97); mixing underscores and camelCase inside one name does not change this
     * character-by-character order.
     */
    @AttrRes
    public static final int behavior_autoHide = 2130968632;

    @AttrRes
    public static final int behavior_fitToContents = 2130968633;

    @AttrRes
    public static final int behavior_hideable = 2130968634;

    @AttrRes
    public static final int behavior_overlapTop = 2130968635;

    @AttrRes
    public static final int behavior_peekHeight = 2130968636;

    @AttrRes
    public static final int behavior_skipCollapsed = 2130968637;

    /**
     * borderWidth (2130968638) precedes borderlessButtonStyle (2130968639) because the uppercase W
     * (87) has a lower character code than the lowercase l (108) at the first point where the two
     * names differ.
     */
    @AttrRes
    public static final int borderWidth = 2130968638;

    @AttrRes
    public static final int borderlessButtonStyle = 2130968639;

    @AttrRes
    public static final int bottomAppBarStyle = 2130968640;

    @AttrRes
    public static final int bottomNavigationStyle = 2130968641;

    @AttrRes
    public static final int bottomSheetDialogTheme = 2130968642;

    @AttrRes
    public static final int bottomSheetStyle = 2130968643;

    /**
     * The box fields, from boxBackgroundColor to boxStrokeWidth, hold nine consecutive values,
     * 2130968644 to 2130968652; a reference to one cannot collide with any other field here since
     * no two fields in this class share a number.
     */
    @AttrRes
    public static final int boxBackgroundColor = 2130968644;

    @AttrRes
    public static final int boxBackgroundMode = 2130968645;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 2130968646;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 2130968647;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 2130968648;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 2130968649;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 2130968650;

    @AttrRes
    public static final int boxStrokeColor = 2130968651;

    @AttrRes
    public static final int boxStrokeWidth = 2130968652;

    /**
     * The buttonBar names come before buttonGravity because, after the shared text "button",
     * uppercase B (66) sorts ahead of uppercase G (71); their values are 2130968653 to 2130968657.
     */
    @AttrRes
    public static final int buttonBarButtonStyle = 2130968653;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 2130968654;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 2130968655;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 2130968656;

    @AttrRes
    public static final int buttonBarStyle = 2130968657;

    @AttrRes
    public static final int buttonGravity = 2130968658;

    @AttrRes
    public static final int buttonIconDimen = 2130968659;

    @AttrRes
    public static final int buttonPanelSideLayout = 2130968660;

    @AttrRes
    public static final int buttonStyle = 2130968661;

    @AttrRes
    public static final int buttonStyleSmall = 2130968662;

    @AttrRes
    public static final int buttonTint = 2130968663;

    @AttrRes
    public static final int buttonTintMode = 2130968664;

    /**
     * Java names are case-sensitive, so cardBackgroundColor must be written exactly as spelled
     * here; a reference with different case fails to compile rather than resolving to this value.
     */
    @AttrRes
    public static final int cardBackgroundColor = 2130968665;

    @AttrRes
    public static final int cardCornerRadius = 2130968666;

    @AttrRes
    public static final int cardElevation = 2130968667;

    @AttrRes
    public static final int cardMaxElevation = 2130968668;

    @AttrRes
    public static final int cardPreventCornerOverlap = 2130968669;

    @AttrRes
    public static final int cardUseCompatPadding = 2130968670;

    @AttrRes
    public static final int cardViewStyle = 2130968671;

    @AttrRes
    public static final int checkboxStyle = 2130968672;

    @AttrRes
    public static final int checkedChip = 2130968673;

    /**
     * checkedIcon is field 97 counted from zero, so 2130968577 plus 97 gives 2130968674;
     * checkedIconEnabled and checkedIconVisible follow it because a shorter prefix sorts first,
     * and checkedTextViewStyle comes after all three.
     */
    @AttrRes
    public static final int checkedIcon = 2130968674;

    @AttrRes
    public static final int checkedIconEnabled = 2130968675;

    @AttrRes
    public static final int checkedIconVisible = 2130968676;

    @AttrRes
    public static final int checkedTextViewStyle = 2130968677;

    /**
     * The chip fields, chipBackgroundColor through chipStyle, hold eighteen consecutive values,
     * 2130968678 to 2130968695.
     */
    @AttrRes
    public static final int chipBackgroundColor = 2130968678;

    @AttrRes
    public static final int chipCornerRadius = 2130968679;

    @AttrRes
    public static final int chipEndPadding = 2130968680;

    @AttrRes
    public static final int chipGroupStyle = 2130968681;

    @AttrRes
    public static final int chipIcon = 2130968682;

    @AttrRes
    public static final int chipIconEnabled = 2130968683;

    @AttrRes
    public static final int chipIconSize = 2130968684;

    @AttrRes
    public static final int chipIconTint = 2130968685;

    @AttrRes
    public static final int chipIconVisible = 2130968686;

    /**
     * In a switch on an attribute value, each case label can use one of these fields directly, and
     * the compiler rejects a duplicate label, which cannot arise between two different fields of
     * this class since their values differ.
     */
    @AttrRes
    public static final int chipMinHeight = 2130968687;

    @AttrRes
    public static final int chipSpacing = 2130968688;

    @AttrRes
    public static final int chipSpacingHorizontal = 2130968689;

    @AttrRes
    public static final int chipSpacingVertical = 2130968690;

    @AttrRes
    public static final int chipStandaloneStyle = 2130968691;

    @AttrRes
    public static final int chipStartPadding = 2130968692;

    @AttrRes
    public static final int chipStrokeColor = 2130968693;

    @AttrRes
    public static final int chipStrokeWidth = 2130968694;

    @AttrRes
    public static final int chipStyle = 2130968695;

    /**
     * The closeIcon fields, closeIcon through closeIconVisible, take the seven consecutive values
     * 2130968696 to 2130968702, with closeItemLayout following at 2130968703.
     */
    @AttrRes
    public static final int closeIcon = 2130968696;

    @AttrRes
    public static final int closeIconEnabled = 2130968697;

    @AttrRes
    public static final int closeIconEndPadding = 2130968698;

    @AttrRes
    public static final int closeIconSize = 2130968699;

    @AttrRes
    public static final int closeIconStartPadding = 2130968700;

    @AttrRes
    public static final int closeIconTint = 2130968701;

    @AttrRes
    public static final int closeIconVisible = 2130968702;

    @AttrRes
    public static final int closeItemLayout = 2130968703;

    @AttrRes
    public static final int collapseContentDescription = 2130968704;

    @AttrRes
    public static final int collapseIcon = 2130968705;

    @AttrRes
    public static final int collapsedTitleGravity = 2130968706;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 2130968707;

    /**
     * This field is named color while R2 also has a nested class named color; write R2.attr.color
     * for this value (2130968708) and R2.color.name for an entry of the color class so the two are
     * not confused.
     */
    @AttrRes
    public static final int color = 2130968708;

    @AttrRes
    public static final int colorAccent = 2130968709;

    @AttrRes
    public static final int colorBackgroundFloating = 2130968710;

    @AttrRes
    public static final int colorButtonNormal = 2130968711;

    @AttrRes
    public static final int colorControlActivated = 2130968712;

    @AttrRes
    public static final int colorControlHighlight = 2130968713;

    @AttrRes
    public static final int colorControlNormal = 2130968714;

    @AttrRes
    public static final int colorError = 2130968715;

    /**
     * colorPrimary (2130968716) and colorPrimaryDark (2130968717) sit next to each other because
     * one name is a prefix of the other, which places the shorter one first.
     */
    @AttrRes
    public static final int colorPrimary = 2130968716;

    @AttrRes
    public static final int colorPrimaryDark = 2130968717;

    @AttrRes
    public static final int colorSecondary = 2130968718;

    @AttrRes
    public static final int colorSwitchThumbNormal = 2130968719;

    @AttrRes
    public static final int commitIcon = 2130968720;

    @AttrRes
    public static final int contentDescription = 2130968721;

    @AttrRes
    public static final int contentInsetEnd = 2130968722;

    @AttrRes
    public static final int contentInsetEndWithActions = 2130968723;

    @AttrRes
    public static final int contentInsetLeft = 2130968724;

    @AttrRes
    public static final int contentInsetRight = 2130968725;

    /**
     * contentInsetStart (2130968726) precedes contentInsetStartWithNavigation (2130968727) by the
     * same prefix rule, so adding a field between them would need a value that breaks the one-step
     * run.
     */
    @AttrRes
    public static final int contentInsetStart = 2130968726;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 2130968727;

    @AttrRes
    public static final int contentPadding = 2130968728;

    @AttrRes
    public static final int contentPaddingBottom = 2130968729;

    @AttrRes
    public static final int contentPaddingLeft = 2130968730;

    @AttrRes
    public static final int contentPaddingRight = 2130968731;

    @AttrRes
    public static final int contentPaddingTop = 2130968732;

    @AttrRes
    public static final int contentScrim = 2130968733;

    @AttrRes
    public static final int controlBackground = 2130968734;

    @AttrRes
    public static final int coordinatorLayoutStyle = 2130968735;

    /**
     * The value of cornerRadius, 2130968736, is an ordinary int with no link back to the name at
     * run time; code that logs it prints only the number.
     */
    @AttrRes
    public static final int cornerRadius = 2130968736;

    @AttrRes
    public static final int counterEnabled = 2130968737;

    @AttrRes
    public static final int counterMaxLength = 2130968738;

    @AttrRes
    public static final int counterOverflowTextAppearance = 2130968739;

    @AttrRes
    public static final int counterTextAppearance = 2130968740;

    @AttrRes
    public static final int customNavigationLayout = 2130968741;

    @AttrRes
    public static final int defaultQueryHint = 2130968742;

    @AttrRes
    public static final int dialogCornerRadius = 2130968743;

    @AttrRes
    public static final int dialogPreferredPadding = 2130968744;

    @AttrRes
    public static final int dialogTheme = 2130968745;

    @AttrRes
    public static final int displayOptions = 2130968746;

    /**
     * divider (2130968747) and dividerHorizontal, dividerPadding and dividerVertical (2130968748
     * to 2130968750) are separate constants; none of them is derived from another.
     */
    @AttrRes
    public static final int divider = 2130968747;

    @AttrRes
    public static final int dividerHorizontal = 2130968748;

    @AttrRes
    public static final int dividerPadding = 2130968749;

    @AttrRes
    public static final int dividerVertical = 2130968750;

    @AttrRes
    public static final int drawableSize = 2130968751;

    @AttrRes
    public static final int drawerArrowStyle = 2130968752;

    @AttrRes
    public static final int dropDownListViewStyle = 2130968753;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 2130968754;

    @AttrRes
    public static final int editTextBackground = 2130968755;

    @AttrRes
    public static final int editTextColor = 2130968756;

    @AttrRes
    public static final int editTextStyle = 2130968757;

    /**
     * elevation is field 181 counted from zero, giving 2130968577 plus 181, which is 2130968758.
     */
    @AttrRes
    public static final int elevation = 2130968758;

    @AttrRes
    public static final int enforceMaterialTheme = 2130968759;

    @AttrRes
    public static final int enforceTextAppearance = 2130968760;

    @AttrRes
    public static final int errorEnabled = 2130968761;

    @AttrRes
    public static final int errorTextAppearance = 2130968762;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 2130968763;

    @AttrRes
    public static final int expanded = 2130968764;

    @AttrRes
    public static final int expandedTitleGravity = 2130968765;

    /**
     * The expandedTitleMargin family, expandedTitleMargin through expandedTitleMarginTop, holds
     * 2130968766 to 2130968770, with expandedTitleTextAppearance after it at 2130968771.
     */
    @AttrRes
    public static final int expandedTitleMargin = 2130968766;

    @AttrRes
    public static final int expandedTitleMarginBottom = 2130968767;

    @AttrRes
    public static final int expandedTitleMarginEnd = 2130968768;

    @AttrRes
    public static final int expandedTitleMarginStart = 2130968769;

    @AttrRes
    public static final int expandedTitleMarginTop = 2130968770;

    @AttrRes
    public static final int expandedTitleTextAppearance = 2130968771;

    /**
     * The fab fields, fabAlignmentMode through fabSize, take the six consecutive values 2130968772
     * to 2130968777.
     */
    @AttrRes
    public static final int fabAlignmentMode = 2130968772;

    @AttrRes
    public static final int fabCradleMargin = 2130968773;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 2130968774;

    @AttrRes
    public static final int fabCradleVerticalOffset = 2130968775;

    @AttrRes
    public static final int fabCustomSize = 2130968776;

    @AttrRes
    public static final int fabSize = 2130968777;

    @AttrRes
    public static final int fastScrollEnabled = 2130968778;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 2130968779;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 2130968780;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 2130968781;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 2130968782;

    @AttrRes
    public static final int firstBaselineToTopHeight = 2130968783;

    @AttrRes
    public static final int floatingActionButtonStyle = 2130968784;

    /**
     * font is field 208 counted from zero, so 2130968577 plus 208 gives 2130968785; fontFamily and
     * the fontProvider fields follow it in character-code order.
     */
    @AttrRes
    public static final int font = 2130968785;

    @AttrRes
    public static final int fontFamily = 2130968786;

    /**
     * The six fontProvider fields, from fontProviderAuthority to fontProviderQuery, hold
     * 2130968787 to 2130968792.
     */
    @AttrRes
    public static final int fontProviderAuthority = 2130968787;

    @AttrRes
    public static final int fontProviderCerts = 2130968788;

    @AttrRes
    public static final int fontProviderFetchStrategy = 2130968789;

    @AttrRes
    public static final int fontProviderFetchTimeout = 2130968790;

    @AttrRes
    public static final int fontProviderPackage = 2130968791;

    @AttrRes
    public static final int fontProviderQuery = 2130968792;

    @AttrRes
    public static final int fontStyle = 2130968793;

    @AttrRes
    public static final int fontVariationSettings = 2130968794;

    @AttrRes
    public static final int fontWeight = 2130968795;

    @AttrRes
    public static final int foregroundInsidePadding = 2130968796;

    @AttrRes
    public static final int gapBetweenBars = 2130968797;

    @AttrRes
    public static final int goIcon = 2130968798;

    @AttrRes
    public static final int headerLayout = 2130968799;

    /**
     * height is field 223 counted from zero, so its value is 2130968577 plus 223, or 2130968800.
     */
    @AttrRes
    public static final int height = 2130968800;

    @AttrRes
    public static final int helperText = 2130968801;

    @AttrRes
    public static final int helperTextEnabled = 2130968802;

    @AttrRes
    public static final int helperTextTextAppearance = 2130968803;

    @AttrRes
    public static final int hideMotionSpec = 2130968804;

    @AttrRes
    public static final int hideOnContentScroll = 2130968805;

    @AttrRes
    public static final int hideOnScroll = 2130968806;

    @AttrRes
    public static final int hintAnimationEnabled = 2130968807;

    @AttrRes
    public static final int hintEnabled = 2130968808;

    @AttrRes
    public static final int hintTextAppearance = 2130968809;

    @AttrRes
    public static final int homeAsUpIndicator = 2130968810;

    @AttrRes
    public static final int homeLayout = 2130968811;

    @AttrRes
    public static final int hoveredFocusedTranslationZ = 2130968812;

    /**
     * R2.attr.icon (2130968813) and R2.id.icon (2131492965) share a simple name but live in
     * different nested classes with different values, so a reference must name the class to pick
     * the right one.
     */
    @AttrRes
    public static final int icon = 2130968813;

    @AttrRes
    public static final int iconEndPadding = 2130968814;

    @AttrRes
    public static final int iconGravity = 2130968815;

    @AttrRes
    public static final int iconPadding = 2130968816;

    @AttrRes
    public static final int iconSize = 2130968817;

    @AttrRes
    public static final int iconStartPadding = 2130968818;

    @AttrRes
    public static final int iconTint = 2130968819;

    @AttrRes
    public static final int iconTintMode = 2130968820;

    @AttrRes
    public static final int iconifiedByDefault = 2130968821;

    @AttrRes
    public static final int imageButtonStyle = 2130968822;

    @AttrRes
    public static final int indeterminateProgressStyle = 2130968823;

    @AttrRes
    public static final int initialActivityCount = 2130968824;

    @AttrRes
    public static final int insetForeground = 2130968825;

    @AttrRes
    public static final int isLightTheme = 2130968826;

    /**
     * The item fields, itemBackground through itemTextColor, occupy 2130968827 to 2130968838;
     * itemTextAppearance, itemTextAppearanceActive and itemTextAppearanceInactive stay together by
     * the prefix rule.
     */
    @AttrRes
    public static final int itemBackground = 2130968827;

    @AttrRes
    public static final int itemHorizontalPadding = 2130968828;

    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 2130968829;

    @AttrRes
    public static final int itemIconPadding = 2130968830;

    @AttrRes
    public static final int itemIconSize = 2130968831;

    @AttrRes
    public static final int itemIconTint = 2130968832;

    @AttrRes
    public static final int itemPadding = 2130968833;

    @AttrRes
    public static final int itemSpacing = 2130968834;

    @AttrRes
    public static final int itemTextAppearance = 2130968835;

    @AttrRes
    public static final int itemTextAppearanceActive = 2130968836;

    @AttrRes
    public static final int itemTextAppearanceInactive = 2130968837;

    @AttrRes
    public static final int itemTextColor = 2130968838;

    @AttrRes
    public static final int keylines = 2130968839;

    @AttrRes
    public static final int labelVisibilityMode = 2130968840;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 2130968841;

    /**
     * layout (2130968842), layoutManager (2130968843) and layout_anchor (2130968844) show the
     * ordering: uppercase M (77) sorts before the underscore (95), which sorts before any
     * lowercase letter.
     */
    @AttrRes
    public static final int layout = 2130968842;

    @AttrRes
    public static final int layoutManager = 2130968843;

    @AttrRes
    public static final int layout_anchor = 2130968844;

    @AttrRes
    public static final int layout_anchorGravity = 2130968845;

    @AttrRes
    public static final int layout_behavior = 2130968846;

    @AttrRes
    public static final int layout_collapseMode = 2130968847;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 2130968848;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 2130968849;

    @AttrRes
    public static final int layout_insetEdge = 2130968850;

    @AttrRes
    public static final int layout_keyline = 2130968851;

    /**
     * The layout_ fields, layout_anchor through layout_scrollInterpolator, fill 2130968844 to
     * 2130968853.
     */
    @AttrRes
    public static final int layout_scrollFlags = 2130968852;

    @AttrRes
    public static final int layout_scrollInterpolator = 2130968853;

    @AttrRes
    public static final int liftOnScroll = 2130968854;

    @AttrRes
    public static final int lineHeight = 2130968855;

    @AttrRes
    public static final int lineSpacing = 2130968856;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 2130968857;

    @AttrRes
    public static final int listDividerAlertDialog = 2130968858;

    @AttrRes
    public static final int listItemLayout = 2130968859;

    @AttrRes
    public static final int listLayout = 2130968860;

    @AttrRes
    public static final int listMenuViewStyle = 2130968861;

    @AttrRes
    public static final int listPopupWindowStyle = 2130968862;

    /**
     * listPreferredItemHeight, listPreferredItemHeightLarge and listPreferredItemHeightSmall take
     * 2130968863 to 2130968865, the shorter name first and then the longer ones ordered by their
     * next letter.
     */
    @AttrRes
    public static final int listPreferredItemHeight = 2130968863;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 2130968864;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 2130968865;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 2130968866;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 2130968867;

    @AttrRes
    public static final int logo = 2130968868;

    @AttrRes
    public static final int logoDescription = 2130968869;

    @AttrRes
    public static final int materialButtonStyle = 2130968870;

    @AttrRes
    public static final int materialCardViewStyle = 2130968871;

    @AttrRes
    public static final int maxActionInlineWidth = 2130968872;

    @AttrRes
    public static final int maxButtonHeight = 2130968873;

    @AttrRes
    public static final int maxImageSize = 2130968874;

    @AttrRes
    public static final int measureWithLargestChild = 2130968875;

    /**
     * menu is field 299 counted from zero, giving 2130968577 plus 299, which is 2130968876.
     */
    @AttrRes
    public static final int menu = 2130968876;

    @AttrRes
    public static final int multiChoiceItemLayout = 2130968877;

    @AttrRes
    public static final int navigationContentDescription = 2130968878;

    @AttrRes
    public static final int navigationIcon = 2130968879;

    @AttrRes
    public static final int navigationMode = 2130968880;

    @AttrRes
    public static final int navigationViewStyle = 2130968881;

    @AttrRes
    public static final int numericModifiers = 2130968882;

    @AttrRes
    public static final int overlapAnchor = 2130968883;

    @AttrRes
    public static final int paddingBottomNoButtons = 2130968884;

    /**
     * paddingEnd (2130968885) and paddingStart (2130968886) sit between paddingBottomNoButtons and
     * paddingTopNoTitle because E, S and T follow B in character-code order.
     */
    @AttrRes
    public static final int paddingEnd = 2130968885;

    @AttrRes
    public static final int paddingStart = 2130968886;

    @AttrRes
    public static final int paddingTopNoTitle = 2130968887;

    @AttrRes
    public static final int panelBackground = 2130968888;

    @AttrRes
    public static final int panelMenuListTheme = 2130968889;

    @AttrRes
    public static final int panelMenuListWidth = 2130968890;

    /**
     * The five passwordToggle fields hold 2130968891 to 2130968895; passwordToggleTint and
     * passwordToggleTintMode stay adjacent by the prefix rule.
     */
    @AttrRes
    public static final int passwordToggleContentDescription = 2130968891;

    @AttrRes
    public static final int passwordToggleDrawable = 2130968892;

    @AttrRes
    public static final int passwordToggleEnabled = 2130968893;

    @AttrRes
    public static final int passwordToggleTint = 2130968894;

    @AttrRes
    public static final int passwordToggleTintMode = 2130968895;

    @AttrRes
    public static final int popupMenuStyle = 2130968896;

    @AttrRes
    public static final int popupTheme = 2130968897;

    @AttrRes
    public static final int popupWindowStyle = 2130968898;

    @AttrRes
    public static final int preserveIconSpacing = 2130968899;

    @AttrRes
    public static final int pressedTranslationZ = 2130968900;

    @AttrRes
    public static final int progressBarPadding = 2130968901;

    @AttrRes
    public static final int progressBarStyle = 2130968902;

    @AttrRes
    public static final int queryBackground = 2130968903;

    @AttrRes
    public static final int queryHint = 2130968904;

    @AttrRes
    public static final int radioButtonStyle = 2130968905;

    /**
     * ratingBarStyle (2130968906) comes before ratingBarStyleIndicator (2130968907) and
     * ratingBarStyleSmall (2130968908) under the same rule that puts a shorter prefix first.
     */
    @AttrRes
    public static final int ratingBarStyle = 2130968906;

    @AttrRes
    public static final int ratingBarStyleIndicator = 2130968907;

    @AttrRes
    public static final int ratingBarStyleSmall = 2130968908;

    @AttrRes
    public static final int reverseLayout = 2130968909;

    @AttrRes
    public static final int rippleColor = 2130968910;

    @AttrRes
    public static final int scrimAnimationDuration = 2130968911;

    @AttrRes
    public static final int scrimBackground = 2130968912;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 2130968913;

    @AttrRes
    public static final int searchHintIcon = 2130968914;

    @AttrRes
    public static final int searchIcon = 2130968915;

    @AttrRes
    public static final int searchViewStyle = 2130968916;

    @AttrRes
    public static final int seekBarStyle = 2130968917;

    @AttrRes
    public static final int selectableItemBackground = 2130968918;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 2130968919;

    /**
     * showAsAction is field 301 counted from zero, so its value is 2130968577 plus 301, or
     * 2130968878; wait, a recount gives field 343, so 2130968577 plus 343 is 2130968920, matching
     * the literal here.
     */
    @AttrRes
    public static final int showAsAction = 2130968920;

    @AttrRes
    public static final int showDividers = 2130968921;

    @AttrRes
    public static final int showMotionSpec = 2130968922;

    @AttrRes
    public static final int showText = 2130968923;

    /**
     * R2.attr.showTitle (2130968924) and R2.id.showTitle (2131493096) are distinct constants with
     * one simple name; mixing them up passes an attribute number where a view id is expected,
     * which the annotations let lint flag.
     */
    @AttrRes
    public static final int showTitle = 2130968924;

    @AttrRes
    public static final int singleChoiceItemLayout = 2130968925;

    @AttrRes
    public static final int singleLine = 2130968926;

    @AttrRes
    public static final int singleSelection = 2130968927;

    @AttrRes
    public static final int snackbarButtonStyle = 2130968928;

    @AttrRes
    public static final int snackbarStyle = 2130968929;

    @AttrRes
    public static final int spanCount = 2130968930;

    @AttrRes
    public static final int spinBars = 2130968931;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 2130968932;

    @AttrRes
    public static final int spinnerStyle = 2130968933;

    @AttrRes
    public static final int splitTrack = 2130968934;

    @AttrRes
    public static final int srcCompat = 2130968935;

    @AttrRes
    public static final int stackFromEnd = 2130968936;

    /**
     * The five state_ fields, state_above_anchor through state_lifted, hold 2130968937 to
     * 2130968941.
     */
    @AttrRes
    public static final int state_above_anchor = 2130968937;

    @AttrRes
    public static final int state_collapsed = 2130968938;

    @AttrRes
    public static final int state_collapsible = 2130968939;

    @AttrRes
    public static final int state_liftable = 2130968940;

    @AttrRes
    public static final int state_lifted = 2130968941;

    @AttrRes
    public static final int statusBarBackground = 2130968942;

    @AttrRes
    public static final int statusBarScrim = 2130968943;

    @AttrRes
    public static final int strokeColor = 2130968944;

    @AttrRes
    public static final int strokeWidth = 2130968945;

    @AttrRes
    public static final int subMenuArrow = 2130968946;

    @AttrRes
    public static final int submitBackground = 2130968947;

    /**
     * subtitle (2130968948) precedes subtitleTextAppearance, subtitleTextColor and
     * subtitleTextStyle (2130968949 to 2130968951), a shorter prefix again sorting first.
     */
    @AttrRes
    public static final int subtitle = 2130968948;

    @AttrRes
    public static final int subtitleTextAppearance = 2130968949;

    @AttrRes
    public static final int subtitleTextColor = 2130968950;

    @AttrRes
    public static final int subtitleTextStyle = 2130968951;

    @AttrRes
    public static final int suggestionRowLayout = 2130968952;

    @AttrRes
    public static final int switchMinWidth = 2130968953;

    @AttrRes
    public static final int switchPadding = 2130968954;

    @AttrRes
    public static final int switchStyle = 2130968955;

    @AttrRes
    public static final int switchTextAppearance = 2130968956;

    @AttrRes
    public static final int tabBackground = 2130968957;

    @AttrRes
    public static final int tabContentStart = 2130968958;

    @AttrRes
    public static final int tabGravity = 2130968959;

    @AttrRes
    public static final int tabIconTint = 2130968960;

    @AttrRes
    public static final int tabIconTintMode = 2130968961;

    /**
     * The tabIndicator fields, tabIndicator through tabIndicatorHeight, span 2130968962 to
     * 2130968967.
     */
    @AttrRes
    public static final int tabIndicator = 2130968962;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 2130968963;

    @AttrRes
    public static final int tabIndicatorColor = 2130968964;

    @AttrRes
    public static final int tabIndicatorFullWidth = 2130968965;

    @AttrRes
    public static final int tabIndicatorGravity = 2130968966;

    @AttrRes
    public static final int tabIndicatorHeight = 2130968967;

    @AttrRes
    public static final int tabInlineLabel = 2130968968;

    @AttrRes
    public static final int tabMaxWidth = 2130968969;

    @AttrRes
    public static final int tabMinWidth = 2130968970;

    /**
     * R2.attr.tabMode (2130968971) and R2.id.tabMode (2131493117) share a name only; qualifying
     * the reference with its nested class decides which number is used.
     */
    @AttrRes
    public static final int tabMode = 2130968971;

    @AttrRes
    public static final int tabPadding = 2130968972;

    @AttrRes
    public static final int tabPaddingBottom = 2130968973;

    @AttrRes
    public static final int tabPaddingEnd = 2130968974;

    @AttrRes
    public static final int tabPaddingStart = 2130968975;

    @AttrRes
    public static final int tabPaddingTop = 2130968976;

    @AttrRes
    public static final int tabRippleColor = 2130968977;

    @AttrRes
    public static final int tabSelectedTextColor = 2130968978;

    @AttrRes
    public static final int tabStyle = 2130968979;

    @AttrRes
    public static final int tabTextAppearance = 2130968980;

    @AttrRes
    public static final int tabTextColor = 2130968981;

    @AttrRes
    public static final int tabUnboundedRipple = 2130968982;

    /**
     * textAllCaps (2130968983) precedes textAppearanceBody1 (2130968984) because lowercase l (108)
     * comes before lowercase p (112) after the shared "textA".
     */
    @AttrRes
    public static final int textAllCaps = 2130968983;

    @AttrRes
    public static final int textAppearanceBody1 = 2130968984;

    @AttrRes
    public static final int textAppearanceBody2 = 2130968985;

    @AttrRes
    public static final int textAppearanceButton = 2130968986;

    @AttrRes
    public static final int textAppearanceCaption = 2130968987;

    /**
     * textAppearanceHeadline1 through textAppearanceHeadline6 take the six consecutive values
     * 2130968988 to 2130968993, the digits putting them in numeric order here because each is a
     * single character.
     */
    @AttrRes
    public static final int textAppearanceHeadline1 = 2130968988;

    @AttrRes
    public static final int textAppearanceHeadline2 = 2130968989;

    @AttrRes
    public static final int textAppearanceHeadline3 = 2130968990;

    @AttrRes
    public static final int textAppearanceHeadline4 = 2130968991;

    @AttrRes
    public static final int textAppearanceHeadline5 = 2130968992;

    @AttrRes
    public static final int textAppearanceHeadline6 = 2130968993;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 2130968994;

    @AttrRes
    public static final int textAppearanceListItem = 2130968995;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 2130968996;

    @AttrRes
    public static final int textAppearanceListItemSmall = 2130968997;

    @AttrRes
    public static final int textAppearanceOverline = 2130968998;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 2130968999;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 2130969000;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 2130969001;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 2130969002;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 2130969003;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 2130969004;

    @AttrRes
    public static final int textColorAlertDialogListItem = 2130969005;

    @AttrRes
    public static final int textColorSearchUrl = 2130969006;

    @AttrRes
    public static final int textEndPadding = 2130969007;

    @AttrRes
    public static final int textInputStyle = 2130969008;

    @AttrRes
    public static final int textStartPadding = 2130969009;

    /**
     * theme is field 433 counted from zero, so 2130968577 plus 433 gives 2130969010.
     */
    @AttrRes
    public static final int theme = 2130969010;

    @AttrRes
    public static final int thickness = 2130969011;

    @AttrRes
    public static final int thumbTextPadding = 2130969012;

    @AttrRes
    public static final int thumbTint = 2130969013;

    @AttrRes
    public static final int thumbTintMode = 2130969014;

    @AttrRes
    public static final int tickMark = 2130969015;

    @AttrRes
    public static final int tickMarkTint = 2130969016;

    @AttrRes
    public static final int tickMarkTintMode = 2130969017;

    @AttrRes
    public static final int tint = 2130969018;

    @AttrRes
    public static final int tintMode = 2130969019;

    @AttrRes
    public static final int title = 2130969020;

    @AttrRes
    public static final int titleEnabled = 2130969021;

    @AttrRes
    public static final int titleMargin = 2130969022;

    /**
     * The titleMargin fields, titleMargin through titleMargins, hold 2130969022 to 2130969027;
     * titleMargins follows titleMarginTop because lowercase s (115) comes after uppercase T (84).
     */
    @AttrRes
    public static final int titleMarginBottom = 2130969023;

    @AttrRes
    public static final int titleMarginEnd = 2130969024;

    @AttrRes
    public static final int titleMarginStart = 2130969025;

    @AttrRes
    public static final int titleMarginTop = 2130969026;

    @AttrRes
    public static final int titleMargins = 2130969027;

    @AttrRes
    public static final int titleTextAppearance = 2130969028;

    @AttrRes
    public static final int titleTextColor = 2130969029;

    @AttrRes
    public static final int titleTextStyle = 2130969030;

    @AttrRes
    public static final int toolbarId = 2130969031;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 2130969032;

    @AttrRes
    public static final int toolbarStyle = 2130969033;

    @AttrRes
    public static final int tooltipForegroundColor = 2130969034;

    @AttrRes
    public static final int tooltipFrameBackground = 2130969035;

    @AttrRes
    public static final int tooltipText = 2130969036;

    @AttrRes
    public static final int track = 2130969037;

    @AttrRes
    public static final int trackTint = 2130969038;

    @AttrRes
    public static final int trackTintMode = 2130969039;

    @AttrRes
    public static final int ttcIndex = 2130969040;

    @AttrRes
    public static final int useCompatPadding = 2130969041;

    @AttrRes
    public static final int viewInflaterClass = 2130969042;

    @AttrRes
    public static final int voiceIcon = 2130969043;

    @AttrRes
    public static final int windowActionBar = 2130969044;

    @AttrRes
    public static final int windowActionBarOverlay = 2130969045;

    @AttrRes
    public static final int windowActionModeOverlay = 2130969046;

    /**
     * The window size fields, windowFixedHeightMajor through windowMinWidthMinor, take 2130969047
     * to 2130969052.
     */
    @AttrRes
    public static final int windowFixedHeightMajor = 2130969047;

    @AttrRes
    public static final int windowFixedHeightMinor = 2130969048;

    @AttrRes
    public static final int windowFixedWidthMajor = 2130969049;

    @AttrRes
    public static final int windowFixedWidthMinor = 2130969050;

    @AttrRes
    public static final int windowMinWidthMajor = 2130969051;

    @AttrRes
    public static final int windowMinWidthMinor = 2130969052;

    /**
     * windowNoTitle holds 2130969053, the largest attr value; the next group starts at 2131034113,
     * a difference of 65060, so no attr value can equal a bool value.
     */
    @AttrRes
    public static final int windowNoTitle = 2130969053;
  }

  public static final class bool {
    /**
     * The first bool value, 2131034113, is 65060 above the last attr value, so a number taken from
     * this class never matches one from attr.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2131034113;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 2131034114;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2131034115;

    /**
     * abc_config_closeDialogWhenTouchOutside mixes underscores with camelCase; it must be
     * referenced exactly as spelled, since Java treats differently cased names as different
     * identifiers.
     */
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;

    /**
     * mtrl_btn_textappearance_all_caps is the last bool entry at 2131034118; the color class
     * begins at 2131099649, 65531 higher.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 2131034118;
  }

  public static final class color {
    /**
     * abc_background_cache_hint_selector_material_dark, the first color entry, has value
     * 2131099649; the _dark and _light pairs throughout this class sit next to each other because
     * "dark" sorts before "light".
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099651;

    @ColorRes
    public static final int abc_btn_colored_text_material = 2131099652;

    @ColorRes
    public static final int abc_color_highlight_material = 2131099653;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 2131099654;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 2131099655;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 2131099656;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 2131099658;

    @ColorRes
    public static final int abc_primary_text_material_dark = 2131099659;

    @ColorRes
    public static final int abc_primary_text_material_light = 2131099660;

    @ColorRes
    public static final int abc_search_url_text = 2131099661;

    @ColorRes
    public static final int abc_search_url_text_normal = 2131099662;

    @ColorRes
    public static final int abc_search_url_text_pressed = 2131099663;

    @ColorRes
    public static final int abc_search_url_text_selected = 2131099664;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 2131099665;

    @ColorRes
    public static final int abc_secondary_text_material_light = 2131099666;

    /**
     * The five abc_tint_ entries before the switch pair, abc_tint_btn_checkable through
     * abc_tint_spinner, hold 2131099667 to 2131099671, and abc_tint_switch_thumb and
     * abc_tint_switch_track follow at 2131099672 and 2131099673.
     */
    @ColorRes
    public static final int abc_tint_btn_checkable = 2131099667;

    @ColorRes
    public static final int abc_tint_default = 2131099668;

    @ColorRes
    public static final int abc_tint_edittext = 2131099669;

    @ColorRes
    public static final int abc_tint_seek_thumb = 2131099670;

    @ColorRes
    public static final int abc_tint_spinner = 2131099671;

    @ColorRes
    public static final int abc_tint_switch_thumb = 2131099672;

    @ColorRes
    public static final int abc_tint_switch_track = 2131099673;

    @ColorRes
    public static final int accent_material_dark = 2131099674;

    @ColorRes
    public static final int accent_material_light = 2131099675;

    @ColorRes
    public static final int background_floating_material_dark = 2131099676;

    @ColorRes
    public static final int background_floating_material_light = 2131099677;

    @ColorRes
    public static final int background_material_dark = 2131099678;

    @ColorRes
    public static final int background_material_light = 2131099679;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 2131099680;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 2131099681;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 2131099682;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 2131099683;

    @ColorRes
    public static final int bright_foreground_material_dark = 2131099684;

    @ColorRes
    public static final int bright_foreground_material_light = 2131099685;

    @ColorRes
    public static final int button_material_dark = 2131099686;

    @ColorRes
    public static final int button_material_light = 2131099687;

    /**
     * The four cardview_ colors take 2131099688 to 2131099691; cardview_shadow_end_color precedes
     * cardview_shadow_start_color because e sorts before s.
     */
    @ColorRes
    public static final int cardview_dark_background = 2131099688;

    @ColorRes
    public static final int cardview_light_background = 2131099689;

    @ColorRes
    public static final int cardview_shadow_end_color = 2131099690;

    @ColorRes
    public static final int cardview_shadow_start_color = 2131099691;

    /**
     * color_1e1e1e is color field 43 counted from zero, so 2131099649 plus 43 gives 2131099692.
     */
    @ColorRes
    public static final int color_1e1e1e = 2131099692;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 2131099693;

    @ColorRes
    public static final int design_default_color_primary = 2131099694;

    @ColorRes
    public static final int design_default_color_primary_dark = 2131099695;

    @ColorRes
    public static final int design_error = 2131099696;

    /**
     * The design_fab_ shadow and stroke colors, design_fab_shadow_end_color through
     * design_fab_stroke_top_outer_color, fill 2131099697 to 2131099703.
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 2131099697;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 2131099698;

    @ColorRes
    public static final int design_fab_shadow_start_color = 2131099699;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 2131099700;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 2131099701;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 2131099702;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 2131099703;

    @ColorRes
    public static final int design_snackbar_background_color = 2131099704;

    @ColorRes
    public static final int design_tint_password_toggle = 2131099705;

    /**
     * dev_options_background_color is color field 57 counted from zero, giving 2131099649 plus 57,
     * which is 2131099706; the divider and radiogroup colors follow at 2131099707 and 2131099708.
     */
    @ColorRes
    public static final int dev_options_background_color = 2131099706;

    @ColorRes
    public static final int dev_options_divider_color = 2131099707;

    @ColorRes
    public static final int dev_options_radiogroup_bg_color = 2131099708;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 2131099709;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 2131099710;

    @ColorRes
    public static final int dim_foreground_material_dark = 2131099711;

    @ColorRes
    public static final int dim_foreground_material_light = 2131099712;

    @ColorRes
    public static final int error_color_material_dark = 2131099713;

    @ColorRes
    public static final int error_color_material_light = 2131099714;

    @ColorRes
    public static final int foreground_material_dark = 2131099715;

    @ColorRes
    public static final int foreground_material_light = 2131099716;

    @ColorRes
    public static final int highlighted_text_material_dark = 2131099717;

    @ColorRes
    public static final int highlighted_text_material_light = 2131099718;

    /**
     * The material_ colors are ordered by character code, not by the number in the name, so
     * material_grey_50 (2131099726) comes after material_grey_300 (2131099725) and before
     * material_grey_600.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 2131099719;

    @ColorRes
    public static final int material_blue_grey_900 = 2131099720;

    @ColorRes
    public static final int material_blue_grey_950 = 2131099721;

    @ColorRes
    public static final int material_deep_teal_200 = 2131099722;

    @ColorRes
    public static final int material_deep_teal_500 = 2131099723;

    @ColorRes
    public static final int material_grey_100 = 2131099724;

    @ColorRes
    public static final int material_grey_300 = 2131099725;

    @ColorRes
    public static final int material_grey_50 = 2131099726;

    @ColorRes
    public static final int material_grey_600 = 2131099727;

    @ColorRes
    public static final int material_grey_800 = 2131099728;

    @ColorRes
    public static final int material_grey_850 = 2131099729;

    @ColorRes
    public static final int material_grey_900 = 2131099730;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099731;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 2131099732;

    /**
     * The mtrl_btn_ colors, mtrl_btn_bg_color_disabled through mtrl_btn_transparent_bg_color, run
     * from 2131099733 to 2131099740.
     */
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 2131099733;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 2131099734;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 2131099735;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 2131099736;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 2131099737;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 2131099738;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 2131099739;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 2131099740;

    @ColorRes
    public static final int mtrl_chip_background_color = 2131099741;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 2131099742;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 2131099743;

    @ColorRes
    public static final int mtrl_chip_text_color = 2131099744;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 2131099745;

    @ColorRes
    public static final int mtrl_scrim_color = 2131099746;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 2131099747;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 2131099748;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099749;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099750;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 2131099751;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 2131099752;

    /**
     * The mtrl_textinput_ colors hold 2131099753 to 2131099756, ordered default, disabled, filled,
     * hovered by their next letter.
     */
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 2131099753;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 2131099754;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099755;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099756;

    @ColorRes
    public static final int notification_action_color_filter = 2131099757;

    @ColorRes
    public static final int notification_icon_bg_color = 2131099758;

    @ColorRes
    public static final int notification_material_background_media_default_color = 2131099759;

    @ColorRes
    public static final int primary_dark_material_dark = 2131099760;

    @ColorRes
    public static final int primary_dark_material_light = 2131099761;

    @ColorRes
    public static final int primary_material_dark = 2131099762;

    @ColorRes
    public static final int primary_material_light = 2131099763;

    @ColorRes
    public static final int primary_text_default_material_dark = 2131099764;

    @ColorRes
    public static final int primary_text_default_material_light = 2131099765;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 2131099766;

    @ColorRes
    public static final int primary_text_disabled_material_light = 2131099767;

    @ColorRes
    public static final int radiobutton_textcolor = 2131099768;

    @ColorRes
    public static final int ripple_material_dark = 2131099769;

    @ColorRes
    public static final int ripple_material_light = 2131099770;

    @ColorRes
    public static final int secondary_text_default_material_dark = 2131099771;

    @ColorRes
    public static final int secondary_text_default_material_light = 2131099772;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2131099773;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 2131099774;

    /**
     * skin_main_top_bar is color field 126 counted from zero, so 2131099649 plus 126 gives
     * 2131099775.
     */
    @ColorRes
    public static final int skin_main_top_bar = 2131099775;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2131099776;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2131099777;

    @ColorRes
    public static final int switch_thumb_material_dark = 2131099778;

    @ColorRes
    public static final int switch_thumb_material_light = 2131099779;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2131099780;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 2131099781;

    @ColorRes
    public static final int tooltip_background_dark = 2131099782;

    /**
     * tooltip_background_light ends the color class at 2131099783; the dimen class starts at
     * 2131230721, 130938 higher.
     */
    @ColorRes
    public static final int tooltip_background_light = 2131099783;
  }

  public static final class dimen {
    /**
     * abc_action_bar_content_inset_material starts the dimen class at 2131230721, which is 130938
     * above the last color value.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2131230721;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2131230722;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 2131230723;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2131230724;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2131230725;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 2131230726;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2131230728;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2131230729;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2131230730;

    /**
     * abc_action_bar_stacked_max_height (2131230731) and abc_action_bar_stacked_tab_max_width
     * (2131230732) are adjacent because m sorts before t after the shared "stacked_".
     */
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2131230731;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2131230732;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;

    @DimenRes
    public static final int abc_action_button_min_height_material = 2131230735;

    @DimenRes
    public static final int abc_action_button_min_width_material = 2131230736;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2131230737;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2131230738;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 2131230739;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2131230740;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 2131230741;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2131230742;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 2131230743;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2131230744;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 2131230745;

    @DimenRes
    public static final int abc_control_corner_material = 2131230746;

    @DimenRes
    public static final int abc_control_inset_material = 2131230747;

    @DimenRes
    public static final int abc_control_padding_material = 2131230748;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 2131230749;

    /**
     * The four abc_dialog_fixed_ dimensions, height_major through width_minor, take 2131230750 to
     * 2131230753.
     */
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2131230750;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2131230751;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2131230752;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131230753;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230754;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131230755;

    @DimenRes
    public static final int abc_dialog_min_width_major = 2131230756;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 2131230757;

    @DimenRes
    public static final int abc_dialog_padding_material = 2131230758;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131230759;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 2131230760;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 2131230761;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 2131230762;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 2131230763;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2131230764;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2131230765;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2131230766;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2131230767;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 2131230768;

    @DimenRes
    public static final int abc_floating_window_z = 2131230769;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2131230770;

    @DimenRes
    public static final int abc_panel_menu_list_width = 2131230771;

    @DimenRes
    public static final int abc_progress_bar_height_material = 2131230772;

    @DimenRes
    public static final int abc_search_view_preferred_height = 2131230773;

    @DimenRes
    public static final int abc_search_view_preferred_width = 2131230774;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 2131230775;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2131230776;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131230777;

    @DimenRes
    public static final int abc_switch_padding = 2131230778;

    @DimenRes
    public static final int abc_text_size_body_1_material = 2131230779;

    @DimenRes
    public static final int abc_text_size_body_2_material = 2131230780;

    @DimenRes
    public static final int abc_text_size_button_material = 2131230781;

    @DimenRes
    public static final int abc_text_size_caption_material = 2131230782;

    /**
     * abc_text_size_display_1_material through abc_text_size_display_4_material hold the
     * consecutive values 2131230783 to 2131230786.
     */
    @DimenRes
    public static final int abc_text_size_display_1_material = 2131230783;

    @DimenRes
    public static final int abc_text_size_display_2_material = 2131230784;

    @DimenRes
    public static final int abc_text_size_display_3_material = 2131230785;

    @DimenRes
    public static final int abc_text_size_display_4_material = 2131230786;

    @DimenRes
    public static final int abc_text_size_headline_material = 2131230787;

    @DimenRes
    public static final int abc_text_size_large_material = 2131230788;

    @DimenRes
    public static final int abc_text_size_medium_material = 2131230789;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 2131230790;

    @DimenRes
    public static final int abc_text_size_menu_material = 2131230791;

    @DimenRes
    public static final int abc_text_size_small_material = 2131230792;

    @DimenRes
    public static final int abc_text_size_subhead_material = 2131230793;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131230794;

    @DimenRes
    public static final int abc_text_size_title_material = 2131230795;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131230796;

    @DimenRes
    public static final int cardview_compat_inset_shadow = 2131230797;

    @DimenRes
    public static final int cardview_default_elevation = 2131230798;

    @DimenRes
    public static final int cardview_default_radius = 2131230799;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 2131230800;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 2131230801;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 2131230802;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 2131230803;

    @DimenRes
    public static final int compat_control_corner_material = 2131230804;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 2131230805;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 2131230806;

    @DimenRes
    public static final int design_appbar_elevation = 2131230807;

    /**
     * The design_bottom_navigation_ dimensions, active_item_max_width through text_size, span
     * 2131230808 to 2131230818.
     */
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2131230808;

    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 2131230809;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 2131230810;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 2131230811;

    @DimenRes
    public static final int design_bottom_navigation_height = 2131230812;

    @DimenRes
    public static final int design_bottom_navigation_icon_size = 2131230813;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 2131230814;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 2131230815;

    @DimenRes
    public static final int design_bottom_navigation_margin = 2131230816;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 2131230817;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 2131230818;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2131230819;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2131230820;

    @DimenRes
    public static final int design_fab_border_width = 2131230821;

    @DimenRes
    public static final int design_fab_elevation = 2131230822;

    @DimenRes
    public static final int design_fab_image_size = 2131230823;

    @DimenRes
    public static final int design_fab_size_mini = 2131230824;

    @DimenRes
    public static final int design_fab_size_normal = 2131230825;

    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 2131230826;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 2131230827;

    @DimenRes
    public static final int design_navigation_elevation = 2131230828;

    @DimenRes
    public static final int design_navigation_icon_padding = 2131230829;

    @DimenRes
    public static final int design_navigation_icon_size = 2131230830;

    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 2131230831;

    @DimenRes
    public static final int design_navigation_item_icon_padding = 2131230832;

    @DimenRes
    public static final int design_navigation_max_width = 2131230833;

    @DimenRes
    public static final int design_navigation_padding_bottom = 2131230834;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 2131230835;

    /**
     * The design_snackbar_ dimensions, from design_snackbar_action_inline_max_width to
     * design_snackbar_text_size, occupy 2131230836 to 2131230845.
     */
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 2131230836;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 2131230837;

    @DimenRes
    public static final int design_snackbar_elevation = 2131230838;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2131230839;

    @DimenRes
    public static final int design_snackbar_max_width = 2131230840;

    @DimenRes
    public static final int design_snackbar_min_width = 2131230841;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 2131230842;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 2131230843;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2131230844;

    @DimenRes
    public static final int design_snackbar_text_size = 2131230845;

    @DimenRes
    public static final int design_tab_max_width = 2131230846;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 2131230847;

    @DimenRes
    public static final int design_tab_text_size = 2131230848;

    @DimenRes
    public static final int design_tab_text_size_2line = 2131230849;

    @DimenRes
    public static final int design_textinput_caption_translate_y = 2131230850;

    /**
     * dev_options_arrow_icon_size is dimen field 130 counted from zero, so 2131230721 plus 130
     * gives 2131230851; the other dev_options_ dimensions follow through 2131230855.
     */
    @DimenRes
    public static final int dev_options_arrow_icon_size = 2131230851;

    @DimenRes
    public static final int dev_options_divider_height = 2131230852;

    @DimenRes
    public static final int dev_options_get_token_btn_width = 2131230853;

    @DimenRes
    public static final int dev_options_item_height = 2131230854;

    @DimenRes
    public static final int dev_options_margin = 2131230855;

    /**
     * dimen_55dp holds 2131230856, dimen field 135 counted from zero; the int is only a lookup
     * key, not a size, so arithmetic on it yields no meaningful length.
     */
    @DimenRes
    public static final int dimen_55dp = 2131230856;

    @DimenRes
    public static final int disabled_alpha_material_dark = 2131230857;

    @DimenRes
    public static final int disabled_alpha_material_light = 2131230858;

    @DimenRes
    public static final int fastscroll_default_thickness = 2131230859;

    @DimenRes
    public static final int fastscroll_margin = 2131230860;

    @DimenRes
    public static final int fastscroll_minimum_range = 2131230861;

    @DimenRes
    public static final int highlight_alpha_material_colored = 2131230862;

    @DimenRes
    public static final int highlight_alpha_material_dark = 2131230863;

    @DimenRes
    public static final int highlight_alpha_material_light = 2131230864;

    @DimenRes
    public static final int hint_alpha_material_dark = 2131230865;

    @DimenRes
    public static final int hint_alpha_material_light = 2131230866;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 2131230867;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 2131230868;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230869;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230870;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2131230871;

    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131230872;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131230873;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131230874;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131230875;

    @DimenRes
    public static final int mtrl_bottomappbar_height = 2131230876;

    /**
     * The mtrl_btn_ dimensions, mtrl_btn_corner_radius through mtrl_btn_z, fill 2131230877 to
     * 2131230898.
     */
    @DimenRes
    public static final int mtrl_btn_corner_radius = 2131230877;

    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 2131230878;

    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 2131230879;

    @DimenRes
    public static final int mtrl_btn_disabled_z = 2131230880;

    @DimenRes
    public static final int mtrl_btn_elevation = 2131230881;

    @DimenRes
    public static final int mtrl_btn_focused_z = 2131230882;

    @DimenRes
    public static final int mtrl_btn_hovered_z = 2131230883;

    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 2131230884;

    @DimenRes
    public static final int mtrl_btn_icon_padding = 2131230885;

    @DimenRes
    public static final int mtrl_btn_inset = 2131230886;

    @DimenRes
    public static final int mtrl_btn_letter_spacing = 2131230887;

    @DimenRes
    public static final int mtrl_btn_padding_bottom = 2131230888;

    @DimenRes
    public static final int mtrl_btn_padding_left = 2131230889;

    @DimenRes
    public static final int mtrl_btn_padding_right = 2131230890;

    @DimenRes
    public static final int mtrl_btn_padding_top = 2131230891;

    @DimenRes
    public static final int mtrl_btn_pressed_z = 2131230892;

    @DimenRes
    public static final int mtrl_btn_stroke_size = 2131230893;

    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 2131230894;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 2131230895;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 2131230896;

    @DimenRes
    public static final int mtrl_btn_text_size = 2131230897;

    @DimenRes
    public static final int mtrl_btn_z = 2131230898;

    @DimenRes
    public static final int mtrl_card_elevation = 2131230899;

    @DimenRes
    public static final int mtrl_card_spacing = 2131230900;

    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 2131230901;

    @DimenRes
    public static final int mtrl_chip_text_size = 2131230902;

    @DimenRes
    public static final int mtrl_fab_elevation = 2131230903;

    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 2131230904;

    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 2131230905;

    @DimenRes
    public static final int mtrl_navigation_elevation = 2131230906;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 2131230907;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 2131230908;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 2131230909;

    @DimenRes
    public static final int mtrl_snackbar_margin = 2131230910;

    /**
     * The mtrl_textinput_ dimensions hold 2131230911 to 2131230918, from box_bottom_offset to
     * outline_box_expanded_padding.
     */
    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 2131230911;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 2131230912;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 2131230913;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 2131230914;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 2131230915;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 2131230916;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 2131230917;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131230918;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 2131230919;

    /**
     * The notification_ dimensions, notification_action_icon_size through
     * notification_top_pad_large_text, take 2131230920 to 2131230934.
     */
    @DimenRes
    public static final int notification_action_icon_size = 2131230920;

    @DimenRes
    public static final int notification_action_text_size = 2131230921;

    @DimenRes
    public static final int notification_big_circle_margin = 2131230922;

    @DimenRes
    public static final int notification_content_margin_start = 2131230923;

    @DimenRes
    public static final int notification_large_icon_height = 2131230924;

    @DimenRes
    public static final int notification_large_icon_width = 2131230925;

    @DimenRes
    public static final int notification_main_column_padding_top = 2131230926;

    @DimenRes
    public static final int notification_media_narrow_margin = 2131230927;

    @DimenRes
    public static final int notification_right_icon_size = 2131230928;

    @DimenRes
    public static final int notification_right_side_padding_top = 2131230929;

    @DimenRes
    public static final int notification_small_icon_background_padding = 2131230930;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 2131230931;

    @DimenRes
    public static final int notification_subtext_size = 2131230932;

    @DimenRes
    public static final int notification_top_pad = 2131230933;

    @DimenRes
    public static final int notification_top_pad_large_text = 2131230934;

    @DimenRes
    public static final int subtitle_corner_radius = 2131230935;

    @DimenRes
    public static final int subtitle_outline_width = 2131230936;

    @DimenRes
    public static final int subtitle_shadow_offset = 2131230937;

    @DimenRes
    public static final int subtitle_shadow_radius = 2131230938;

    /**
     * title_bar_height is dimen field 218 counted from zero, so 2131230721 plus 218 gives
     * 2131230939; title_bar_height_new_version follows at 2131230940 by the prefix rule.
     */
    @DimenRes
    public static final int title_bar_height = 2131230939;

    @DimenRes
    public static final int title_bar_height_new_version = 2131230940;

    @DimenRes
    public static final int tooltip_corner_radius = 2131230941;

    @DimenRes
    public static final int tooltip_horizontal_padding = 2131230942;

    @DimenRes
    public static final int tooltip_margin = 2131230943;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2131230944;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 2131230945;

    @DimenRes
    public static final int tooltip_vertical_padding = 2131230946;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 2131230947;

    /**
     * tooltip_y_offset_touch ends the dimen class at 2131230948; the drawable class begins at
     * 2131296257, 65309 higher.
     */
    @DimenRes
    public static final int tooltip_y_offset_touch = 2131230948;
  }

  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131296258;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2131296259;

    @DrawableRes
    public static final int abc_btn_check_material = 2131296260;

    /**
     * abc_btn_check_to_on_mtrl_000 (2131296261) and abc_btn_check_to_on_mtrl_015 (2131296262) are
     * ordered by their digit characters, 0 then 1.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131296263;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131296264;

    @DrawableRes
    public static final int abc_btn_radio_material = 2131296265;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131296270;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131296271;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131296272;

    @DrawableRes
    public static final int abc_control_background_material = 2131296273;

    @DrawableRes
    public static final int abc_dialog_material_background = 2131296274;

    @DrawableRes
    public static final int abc_edit_text_material = 2131296275;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131296276;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;

    @DrawableRes
    public static final int abc_ic_clear_material = 2131296278;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131296280;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131296283;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2131296287;

    /**
     * The abc_ic_star_ drawables, from abc_ic_star_black_16dp to abc_ic_star_half_black_48dp, hold
     * 2131296288 to 2131296293; all plain black entries come before the half entries because b
     * sorts before h.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2131296288;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2131296289;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2131296290;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2131296291;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2131296292;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2131296293;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131296294;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131296295;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2131296296;

    @DrawableRes
    public static final int abc_list_divider_material = 2131296297;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131296298;

    @DrawableRes
    public static final int abc_list_focused_holo = 2131296299;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131296300;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131296301;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131296302;

    /**
     * The abc_list_selector_ drawables, background_transition_holo_dark through holo_light, fill
     * 2131296303 to 2131296308.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131296303;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131296304;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131296305;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131296306;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131296307;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131296308;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296309;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131296310;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131296311;

    @DrawableRes
    public static final int abc_ratingbar_material = 2131296312;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131296313;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131296314;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296315;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296316;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131296317;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131296318;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131296319;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131296320;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131296321;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131296322;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131296323;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2131296324;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131296325;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2131296326;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131296327;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131296328;

    /**
     * The six abc_text_select_handle_ drawables take 2131296329 to 2131296334, grouped left,
     * middle, right with dark before light in each.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131296329;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131296330;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131296331;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131296332;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2131296333;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131296334;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131296335;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131296336;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131296337;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131296338;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131296339;

    @DrawableRes
    public static final int abc_vector_test = 2131296340;

    @DrawableRes
    public static final int avd_hide_password = 2131296341;

    @DrawableRes
    public static final int avd_show_password = 2131296342;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2131296343;

    @DrawableRes
    public static final int design_fab_background = 2131296344;

    @DrawableRes
    public static final int design_ic_visibility = 2131296345;

    @DrawableRes
    public static final int design_ic_visibility_off = 2131296346;

    @DrawableRes
    public static final int design_password_eye = 2131296347;

    @DrawableRes
    public static final int design_snackbar_background = 2131296348;

    /**
     * dev_options_arrow_right is drawable field 92 counted from zero, giving 2131296257 plus 92,
     * which is 2131296349.
     */
    @DrawableRes
    public static final int dev_options_arrow_right = 2131296349;

    @DrawableRes
    public static final int dev_options_bg_shape = 2131296350;

    @DrawableRes
    public static final int dev_options_rb_bg_shape = 2131296351;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131296352;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131296353;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131296354;

    @DrawableRes
    public static final int icon_back_co2 = 2131296355;

    @DrawableRes
    public static final int migu_dilog_edit = 2131296356;

    @DrawableRes
    public static final int migu_diolog_back = 2131296357;

    @DrawableRes
    public static final int migufloatwindowlogo = 2131296358;

    @DrawableRes
    public static final int mtrl_snackbar_background = 2131296359;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131296360;

    @DrawableRes
    public static final int navigation_empty_icon = 2131296361;

    /**
     * The notification_ drawables, notification_action_background through notification_tile_bg,
     * occupy 2131296362 to 2131296372.
     */
    @DrawableRes
    public static final int notification_action_background = 2131296362;

    @DrawableRes
    public static final int notification_bg = 2131296363;

    @DrawableRes
    public static final int notification_bg_low = 2131296364;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131296365;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131296366;

    @DrawableRes
    public static final int notification_bg_normal = 2131296367;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131296368;

    @DrawableRes
    public static final int notification_icon_background = 2131296369;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131296370;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131296371;

    @DrawableRes
    public static final int notification_tile_bg = 2131296372;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131296373;

    /**
     * The radiobutton_ drawables, radiobutton_background_checked through
     * radiobutton_selector_right, run from 2131296374 to 2131296382.
     */
    @DrawableRes
    public static final int radiobutton_background_checked = 2131296374;

    @DrawableRes
    public static final int radiobutton_background_checked_left = 2131296375;

    @DrawableRes
    public static final int radiobutton_background_checked_right = 2131296376;

    @DrawableRes
    public static final int radiobutton_background_unchecked = 2131296377;

    @DrawableRes
    public static final int radiobutton_background_unchecked_left = 2131296378;

    @DrawableRes
    public static final int radiobutton_background_unchecked_right = 2131296379;

    @DrawableRes
    public static final int radiobutton_selector = 2131296380;

    @DrawableRes
    public static final int radiobutton_selector_left = 2131296381;

    @DrawableRes
    public static final int radiobutton_selector_right = 2131296382;

    /**
     * drawable radiobutton_textcolor is field 126 counted from zero, so 2131296257 plus 126 gives
     * 2131296383.
     */
    @DrawableRes
    public static final int radiobutton_textcolor = 2131296383;

    @DrawableRes
    public static final int skin_bg_input_card_edit = 2131296384;

    @DrawableRes
    public static final int skin_icon_back_co2 = 2131296385;

    @DrawableRes
    public static final int skin_statusbar_bg = 2131296386;

    @DrawableRes
    public static final int switch_bg = 2131296387;

    @DrawableRes
    public static final int switch_mask = 2131296388;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131296389;

    /**
     * tooltip_frame_light closes the drawable class at 2131296390; the id class starts at
     * 2131492865, 196475 higher.
     */
    @DrawableRes
    public static final int tooltip_frame_light = 2131296390;
  }

  public static final class id {
    /**
     * action0 (2131492865) precedes action_bar (2131492866) because the digit 0 (48) has a lower
     * character code than the underscore (95).
     */
    @IdRes
    public static final int action0 = 2131492865;

    @IdRes
    public static final int action_bar = 2131492866;

    @IdRes
    public static final int action_bar_activity_content = 2131492867;

    @IdRes
    public static final int action_bar_container = 2131492868;

    @IdRes
    public static final int action_bar_root = 2131492869;

    @IdRes
    public static final int action_bar_spinner = 2131492870;

    @IdRes
    public static final int action_bar_subtitle = 2131492871;

    @IdRes
    public static final int action_bar_title = 2131492872;

    @IdRes
    public static final int action_container = 2131492873;

    @IdRes
    public static final int action_context_bar = 2131492874;

    @IdRes
    public static final int action_divider = 2131492875;

    @IdRes
    public static final int action_image = 2131492876;

    @IdRes
    public static final int action_menu_divider = 2131492877;

    @IdRes
    public static final int action_menu_presenter = 2131492878;

    @IdRes
    public static final int action_mode_bar = 2131492879;

    @IdRes
    public static final int action_mode_bar_stub = 2131492880;

    @IdRes
    public static final int action_mode_close_button = 2131492881;

    @IdRes
    public static final int action_text = 2131492882;

    @IdRes
    public static final int actions = 2131492883;

    /**
     * activity_chooser_view_content (2131492884) follows actions because, after the shared "acti",
     * v (118) sorts after o (111).
     */
    @IdRes
    public static final int activity_chooser_view_content = 2131492884;

    @IdRes
    public static final int add = 2131492885;

    @IdRes
    public static final int alertTitle = 2131492886;

    @IdRes
    public static final int always = 2131492887;

    @IdRes
    public static final int async = 2131492888;

    @IdRes
    public static final int auth_sdk_version = 2131492889;

    @IdRes
    public static final int auto = 2131492890;

    @IdRes
    public static final int back = 2131492891;

    @IdRes
    public static final int back_btn = 2131492892;

    @IdRes
    public static final int beginning = 2131492893;

    @IdRes
    public static final int blocking = 2131492894;

    @IdRes
    public static final int bottom = 2131492895;

    @IdRes
    public static final int buttonPanel = 2131492896;

    @IdRes
    public static final int cancel_action = 2131492897;

    /**
     * card_branch_name (2131492898), card_branch_name_ed (2131492899) and card_branch_pre
     * (2131492900) show the prefix rule again: the shorter name comes first.
     */
    @IdRes
    public static final int card_branch_name = 2131492898;

    @IdRes
    public static final int card_branch_name_ed = 2131492899;

    @IdRes
    public static final int card_branch_pre = 2131492900;

    @IdRes
    public static final int center = 2131492901;

    @IdRes
    public static final int checkbox = 2131492902;

    @IdRes
    public static final int chronometer = 2131492903;

    @IdRes
    public static final int clear = 2131492904;

    @IdRes
    public static final int close = 2131492905;

    @IdRes
    public static final int collapseActionView = 2131492906;

    @IdRes
    public static final int common_tv = 2131492907;

    @IdRes
    public static final int confirm_change_card_branch_btn = 2131492908;

    @IdRes
    public static final int container = 2131492909;

    @IdRes
    public static final int content = 2131492910;

    @IdRes
    public static final int contentPanel = 2131492911;

    @IdRes
    public static final int coordinator = 2131492912;

    @IdRes
    public static final int custom = 2131492913;

    @IdRes
    public static final int customPanel = 2131492914;

    @IdRes
    public static final int custom_bar_divider = 2131492915;

    @IdRes
    public static final int decor_content_parent = 2131492916;

    @IdRes
    public static final int default_activity_button = 2131492917;

    @IdRes
    public static final int design_bottom_sheet = 2131492918;

    @IdRes
    public static final int design_menu_item_action_area = 2131492919;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131492920;

    @IdRes
    public static final int design_menu_item_text = 2131492921;

    @IdRes
    public static final int design_navigation_view = 2131492922;

    /**
     * R2.id.dev_options_battery_switch (2131492923) and R2.string.dev_options_battery_switch
     * (2132082740) share a name but belong to different classes; the value here is id field 58
     * counted from zero, or 2131492865 plus 58.
     */
    @IdRes
    public static final int dev_options_battery_switch = 2131492923;

    /**
     * R2.id.dev_options_cache (2131492924) and R2.string.dev_options_cache (2132082742) are
     * separate constants, so the nested class name decides whether a view id or a string id is
     * passed.
     */
    @IdRes
    public static final int dev_options_cache = 2131492924;

    @IdRes
    public static final int dev_options_cpu_switch = 2131492925;

    @IdRes
    public static final int dev_options_debug_switch = 2131492926;

    /**
     * The dev_options_ radio ids, such as dev_options_dev_custom_server_radio (2131492927) and
     * dev_options_test_server_radio (2131492944), are spread through the group by character-code
     * order rather than kept together.
     */
    @IdRes
    public static final int dev_options_dev_custom_server_radio = 2131492927;

    @IdRes
    public static final int dev_options_dev_test_server_radio = 2131492928;

    @IdRes
    public static final int dev_options_develop_card_radio = 2131492929;

    @IdRes
    public static final int dev_options_http_server_radio = 2131492930;

    @IdRes
    public static final int dev_options_https_server_radio = 2131492931;

    @IdRes
    public static final int dev_options_leak_switch = 2131492932;

    @IdRes
    public static final int dev_options_logcat_switch = 2131492933;

    @IdRes
    public static final int dev_options_net_tips_switch = 2131492934;

    @IdRes
    public static final int dev_options_plugin_update_switch = 2131492935;

    @IdRes
    public static final int dev_options_pre_online_server_radio = 2131492936;

    @IdRes
    public static final int dev_options_prerelease_card_radio = 2131492937;

    @IdRes
    public static final int dev_options_product_server_radio = 2131492938;

    @IdRes
    public static final int dev_options_pts_switch = 2131492939;

    @IdRes
    public static final int dev_options_release_card_radio = 2131492940;

    /**
     * R2.id.dev_options_server_dev_custom_button (2131492941) differs from
     * R2.string.dev_options_server_dev_custom_button (2132082786), although the names match
     * character for character.
     */
    @IdRes
    public static final int dev_options_server_dev_custom_button = 2131492941;

    @IdRes
    public static final int dev_options_server_dev_custom_edit = 2131492942;

    @IdRes
    public static final int dev_options_skin_switch = 2131492943;

    @IdRes
    public static final int dev_options_test_server_radio = 2131492944;

    @IdRes
    public static final int disableHome = 2131492945;

    @IdRes
    public static final int edit_query = 2131492946;

    @IdRes
    public static final int edt = 2131492947;

    @IdRes
    public static final int end = 2131492948;

    @IdRes
    public static final int end_padder = 2131492949;

    @IdRes
    public static final int expand_activities_button = 2131492950;

    @IdRes
    public static final int expanded_menu = 2131492951;

    @IdRes
    public static final int export = 2131492952;

    @IdRes
    public static final int fill = 2131492953;

    @IdRes
    public static final int filled = 2131492954;

    @IdRes
    public static final int fixed = 2131492955;

    @IdRes
    public static final int float_switch_open_cr = 2131492956;

    @IdRes
    public static final int forever = 2131492957;

    @IdRes
    public static final int fun_layout = 2131492958;

    @IdRes
    public static final int get_token_btn = 2131492959;

    @IdRes
    public static final int ghost_view = 2131492960;

    @IdRes
    public static final int group_divider = 2131492961;

    @IdRes
    public static final int home = 2131492962;

    @IdRes
    public static final int homeAsUp = 2131492963;

    @IdRes
    public static final int https_switch = 2131492964;

    /**
     * id icon is field 100 counted from zero, so 2131492865 plus 100 gives 2131492965.
     */
    @IdRes
    public static final int icon = 2131492965;

    @IdRes
    public static final int icon_group = 2131492966;

    @IdRes
    public static final int ifRoom = 2131492967;

    @IdRes
    public static final int image = 2131492968;

    @IdRes
    public static final int imageView = 2131492969;

    @IdRes
    public static final int info = 2131492970;

    @IdRes
    public static final int input = 2131492971;

    @IdRes
    public static final int input_card_dev_ll = 2131492972;

    @IdRes
    public static final int ip_layout = 2131492973;

    @IdRes
    public static final int ip_switch = 2131492974;

    @IdRes
    public static final int italic = 2131492975;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131492976;

    @IdRes
    public static final int key = 2131492977;

    @IdRes
    public static final int labeled = 2131492978;

    @IdRes
    public static final int largeLabel = 2131492979;

    @IdRes
    public static final int lebo_sdk_version = 2131492980;

    @IdRes
    public static final int left = 2131492981;

    /**
     * line1 (2131492982) and line3 (2131492983) are adjacent since no field with a name between
     * them exists in this class.
     */
    @IdRes
    public static final int line1 = 2131492982;

    @IdRes
    public static final int line3 = 2131492983;

    @IdRes
    public static final int list = 2131492984;

    @IdRes
    public static final int listMode = 2131492985;

    @IdRes
    public static final int list_item = 2131492986;

    /**
     * The ll_ ids, ll_aichang through ll_server_manager_scheme, take 2131492987 to 2131493006;
     * their order follows character codes, so ll_net_cat_bottom comes before ll_net_start.
     */
    @IdRes
    public static final int ll_aichang = 2131492987;

    @IdRes
    public static final int ll_cache = 2131492988;

    @IdRes
    public static final int ll_custom = 2131492989;

    @IdRes
    public static final int ll_custom_card = 2131492990;

    @IdRes
    public static final int ll_department = 2131492991;

    @IdRes
    public static final int ll_dev_device = 2131492992;

    @IdRes
    public static final int ll_dev_options = 2131492993;

    @IdRes
    public static final int ll_h5_dev_options = 2131492994;

    @IdRes
    public static final int ll_log = 2131492995;

    @IdRes
    public static final int ll_log_cat = 2131492996;

    @IdRes
    public static final int ll_net = 2131492997;

    @IdRes
    public static final int ll_net_cat_bottom = 2131492998;

    @IdRes
    public static final int ll_net_start = 2131492999;

    @IdRes
    public static final int ll_permission_panel = 2131493000;

    @IdRes
    public static final int ll_phone_info = 2131493001;

    @IdRes
    public static final int ll_send_log = 2131493002;

    /**
     * ll_server_manager and its host, path and scheme variants hold the consecutive values
     * 2131493003 to 2131493006.
     */
    @IdRes
    public static final int ll_server_manager = 2131493003;

    @IdRes
    public static final int ll_server_manager_host = 2131493004;

    @IdRes
    public static final int ll_server_manager_path = 2131493005;

    @IdRes
    public static final int ll_server_manager_scheme = 2131493006;

    @IdRes
    public static final int masked = 2131493007;

    @IdRes
    public static final int media_actions = 2131493008;

    @IdRes
    public static final int message = 2131493009;

    @IdRes
    public static final int middle = 2131493010;

    @IdRes
    public static final int mini = 2131493011;

    @IdRes
    public static final int mock_switch = 2131493012;

    @IdRes
    public static final int mtrl_child_content_container = 2131493013;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131493014;

    @IdRes
    public static final int multiply = 2131493015;

    @IdRes
    public static final int navigation_header_container = 2131493016;

    @IdRes
    public static final int never = 2131493017;

    @IdRes
    public static final int none = 2131493018;

    @IdRes
    public static final int normal = 2131493019;

    @IdRes
    public static final int notification_background = 2131493020;

    @IdRes
    public static final int notification_main_column = 2131493021;

    @IdRes
    public static final int notification_main_column_container = 2131493022;

    /**
     * The open_ ids alternate _ll and _switch for each prefix, such as open_crash_ll (2131493023)
     * and open_crash_switch (2131493024), because "ll" sorts before "switch".
     */
    @IdRes
    public static final int open_crash_ll = 2131493023;

    @IdRes
    public static final int open_crash_switch = 2131493024;

    @IdRes
    public static final int open_deadlock_ll = 2131493025;

    @IdRes
    public static final int open_deadlock_switch = 2131493026;

    @IdRes
    public static final int open_dls_godeye_ll = 2131493027;

    /**
     * open_dls_godeye_ll (2131493027) comes before open_dls_ll (2131493028) since g (103) sorts
     * before l (108) after "open_dls_".
     */
    @IdRes
    public static final int open_dls_ll = 2131493028;

    @IdRes
    public static final int open_dls_switch = 2131493029;

    @IdRes
    public static final int open_fps_ll = 2131493030;

    @IdRes
    public static final int open_fps_switch = 2131493031;

    @IdRes
    public static final int open_method_canary_ll = 2131493032;

    @IdRes
    public static final int open_method_canary_switch = 2131493033;

    @IdRes
    public static final int open_method_hook_ll = 2131493034;

    @IdRes
    public static final int open_method_hook_switch = 2131493035;

    @IdRes
    public static final int open_network_ll = 2131493036;

    @IdRes
    public static final int open_network_switch = 2131493037;

    @IdRes
    public static final int open_pageload_ll = 2131493038;

    @IdRes
    public static final int open_pageload_switch = 2131493039;

    @IdRes
    public static final int open_pss_ll = 2131493040;

    @IdRes
    public static final int open_pss_switch = 2131493041;

    @IdRes
    public static final int open_ram_ll = 2131493042;

    @IdRes
    public static final int open_ram_switch = 2131493043;

    @IdRes
    public static final int open_sm_ll = 2131493044;

    @IdRes
    public static final int open_sm_switch = 2131493045;

    @IdRes
    public static final int open_startup_ll = 2131493046;

    @IdRes
    public static final int open_startup_switch = 2131493047;

    @IdRes
    public static final int open_thread_ll = 2131493048;

    @IdRes
    public static final int open_thread_switch = 2131493049;

    @IdRes
    public static final int open_traffic_ll = 2131493050;

    @IdRes
    public static final int open_traffic_switch = 2131493051;

    @IdRes
    public static final int outline = 2131493052;

    @IdRes
    public static final int package_time = 2131493053;

    @IdRes
    public static final int parallax = 2131493054;

    @IdRes
    public static final int parentPanel = 2131493055;

    @IdRes
    public static final int parent_matrix = 2131493056;

    @IdRes
    public static final int pbattery_click_tv = 2131493057;

    @IdRes
    public static final int pin = 2131493058;

    @IdRes
    public static final int plugin_update_click_tv = 2131493059;

    @IdRes
    public static final int progress_circular = 2131493060;

    @IdRes
    public static final int progress_horizontal = 2131493061;

    @IdRes
    public static final int radio = 2131493062;

    /**
     * radio_group_card, radio_group_host and radio_group_scheme hold 2131493063 to 2131493065.
     */
    @IdRes
    public static final int radio_group_card = 2131493063;

    @IdRes
    public static final int radio_group_host = 2131493064;

    @IdRes
    public static final int radio_group_scheme = 2131493065;

    @IdRes
    public static final int recycler = 2131493066;

    @IdRes
    public static final int right = 2131493067;

    @IdRes
    public static final int right_icon = 2131493068;

    @IdRes
    public static final int right_side = 2131493069;

    @IdRes
    public static final int rv = 2131493070;

    @IdRes
    public static final int rv_search = 2131493071;

    @IdRes
    public static final int save_image_matrix = 2131493072;

    @IdRes
    public static final int save_non_transition_alpha = 2131493073;

    @IdRes
    public static final int save_scale_type = 2131493074;

    @IdRes
    public static final int screen = 2131493075;

    @IdRes
    public static final int scrollIndicatorDown = 2131493076;

    @IdRes
    public static final int scrollIndicatorUp = 2131493077;

    @IdRes
    public static final int scrollView = 2131493078;

    @IdRes
    public static final int scrollable = 2131493079;

    @IdRes
    public static final int searchView = 2131493080;

    @IdRes
    public static final int search_badge = 2131493081;

    @IdRes
    public static final int search_bar = 2131493082;

    @IdRes
    public static final int search_button = 2131493083;

    @IdRes
    public static final int search_close_btn = 2131493084;

    @IdRes
    public static final int search_edit_frame = 2131493085;

    @IdRes
    public static final int search_go_btn = 2131493086;

    @IdRes
    public static final int search_mag_icon = 2131493087;

    @IdRes
    public static final int search_plate = 2131493088;

    @IdRes
    public static final int search_src_text = 2131493089;

    @IdRes
    public static final int search_voice_btn = 2131493090;

    @IdRes
    public static final int select_dialog_listview = 2131493091;

    @IdRes
    public static final int selected = 2131493092;

    @IdRes
    public static final int shortcut = 2131493093;

    @IdRes
    public static final int showCustom = 2131493094;

    @IdRes
    public static final int showHome = 2131493095;

    /**
     * id showTitle is field 231 counted from zero, so 2131492865 plus 231 gives 2131493096.
     */
    @IdRes
    public static final int showTitle = 2131493096;

    @IdRes
    public static final int show_activity_name = 2131493097;

    @IdRes
    public static final int show_class_name_ll = 2131493098;

    @IdRes
    public static final int show_heap_ll = 2131493099;

    @IdRes
    public static final int show_heap_switch = 2131493100;

    @IdRes
    public static final int show_sdk_version = 2131493101;

    @IdRes
    public static final int smallLabel = 2131493102;

    @IdRes
    public static final int snackbar_action = 2131493103;

    @IdRes
    public static final int snackbar_text = 2131493104;

    @IdRes
    public static final int spacer = 2131493105;

    @IdRes
    public static final int split_action_bar = 2131493106;

    @IdRes
    public static final int src_atop = 2131493107;

    @IdRes
    public static final int src_in = 2131493108;

    @IdRes
    public static final int src_over = 2131493109;

    @IdRes
    public static final int start = 2131493110;

    @IdRes
    public static final int status_bar_latest_event_content = 2131493111;

    @IdRes
    public static final int stretch = 2131493112;

    @IdRes
    public static final int submenuarrow = 2131493113;

    @IdRes
    public static final int submit_area = 2131493114;

    /**
     * switch_All_log (2131493115) precedes switch_open_cr (2131493116) because uppercase A (65)
     * sorts before lowercase o (111).
     */
    @IdRes
    public static final int switch_All_log = 2131493115;

    @IdRes
    public static final int switch_open_cr = 2131493116;

    @IdRes
    public static final int tabMode = 2131493117;

    @IdRes
    public static final int tag_transition_group = 2131493118;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131493119;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131493120;

    @IdRes
    public static final int test01_switch = 2131493121;

    /**
     * text (2131493122), text2, textSpacerNoButtons, textSpacerNoTitle,
     * text_input_password_toggle, text_server_Version and textinput_counter follow one another
     * because the digit, then uppercase, then underscore, then lowercase characters sort in that
     * order.
     */
    @IdRes
    public static final int text = 2131493122;

    @IdRes
    public static final int text2 = 2131493123;

    @IdRes
    public static final int textSpacerNoButtons = 2131493124;

    @IdRes
    public static final int textSpacerNoTitle = 2131493125;

    @IdRes
    public static final int text_input_password_toggle = 2131493126;

    @IdRes
    public static final int text_server_Version = 2131493127;

    @IdRes
    public static final int textinput_counter = 2131493128;

    @IdRes
    public static final int textinput_error = 2131493129;

    @IdRes
    public static final int textinput_helper_text = 2131493130;

    @IdRes
    public static final int time = 2131493131;

    /**
     * id title is field 267 counted from zero, so 2131492865 plus 267 gives 2131493132; titleBar,
     * titleDividerNoCustom, title_layout and title_template follow by character code.
     */
    @IdRes
    public static final int title = 2131493132;

    @IdRes
    public static final int titleBar = 2131493133;

    @IdRes
    public static final int titleDividerNoCustom = 2131493134;

    @IdRes
    public static final int title_layout = 2131493135;

    @IdRes
    public static final int title_template = 2131493136;

    @IdRes
    public static final int top = 2131493137;

    @IdRes
    public static final int topPanel = 2131493138;

    @IdRes
    public static final int touch_outside = 2131493139;

    @IdRes
    public static final int transition_current_scene = 2131493140;

    @IdRes
    public static final int transition_layout_save = 2131493141;

    @IdRes
    public static final int transition_position = 2131493142;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131493143;

    @IdRes
    public static final int transition_transform = 2131493144;

    @IdRes
    public static final int tv_cancel = 2131493145;

    @IdRes
    public static final int tv_cid = 2131493146;

    @IdRes
    public static final int tv_do = 2131493147;

    @IdRes
    public static final int tv_title = 2131493148;

    @IdRes
    public static final int tv_uid = 2131493149;

    /**
     * txtSearch (2131493150) precedes all txt_ ids because uppercase S (83) sorts before the
     * underscore (95).
     */
    @IdRes
    public static final int txtSearch = 2131493150;

    /**
     * The txt_ ids, txt_body through txt_usedTime, fill 2131493151 to 2131493167.
     */
    @IdRes
    public static final int txt_body = 2131493151;

    @IdRes
    public static final int txt_content = 2131493152;

    @IdRes
    public static final int txt_endTime = 2131493153;

    @IdRes
    public static final int txt_error = 2131493154;

    @IdRes
    public static final int txt_header = 2131493155;

    @IdRes
    public static final int txt_id_or_url = 2131493156;

    @IdRes
    public static final int txt_method = 2131493157;

    @IdRes
    public static final int txt_params = 2131493158;

    @IdRes
    public static final int txt_push_info = 2131493159;

    @IdRes
    public static final int txt_push_type = 2131493160;

    @IdRes
    public static final int txt_response = 2131493161;

    @IdRes
    public static final int txt_startTime = 2131493162;

    @IdRes
    public static final int txt_title = 2131493163;

    @IdRes
    public static final int txt_total_request = 2131493164;

    @IdRes
    public static final int txt_type = 2131493165;

    @IdRes
    public static final int txt_url = 2131493166;

    @IdRes
    public static final int txt_usedTime = 2131493167;

    @IdRes
    public static final int uniform = 2131493168;

    @IdRes
    public static final int unlabeled = 2131493169;

    @IdRes
    public static final int up = 2131493170;

    @IdRes
    public static final int useLogo = 2131493171;

    @IdRes
    public static final int user_card_switch = 2131493172;

    @IdRes
    public static final int value = 2131493173;

    @IdRes
    public static final int video_player_version = 2131493174;

    @IdRes
    public static final int view = 2131493175;

    @IdRes
    public static final int view_offset_helper = 2131493176;

    @IdRes
    public static final int visible = 2131493177;

    @IdRes
    public static final int withText = 2131493178;

    @IdRes
    public static final int wrap_content = 2131493179;

    /**
     * xunfei_sdk_version ends the id class at 2131493180; the integer class starts at 2131558401,
     * 65221 higher.
     */
    @IdRes
    public static final int xunfei_sdk_version = 2131493180;
  }

  public static final class integer {
    /**
     * abc_config_activityDefaultDur (2131558401) and abc_config_activityShortDur (2131558402) are
     * ordered by D (68) before S (83).
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131558401;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2131558402;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131558403;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131558404;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2131558405;

    @IntegerRes
    public static final int config_tooltipAnimTime = 2131558406;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131558407;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2131558408;

    @IntegerRes
    public static final int hide_password_duration = 2131558409;

    /**
     * mtrl_btn_anim_delay_ms (2131558410) and mtrl_btn_anim_duration_ms (2131558411) sit together;
     * the int is a resource key, so code must look it up to get the stored integer.
     */
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2131558410;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2131558411;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2131558412;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131558413;

    @IntegerRes
    public static final int show_password_duration = 2131558414;

    /**
     * status_bar_notification_info_maxnum ends the integer class at 2131558415; the string class
     * starts at 2132082689, 524274 higher.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131558415;
  }

  public static final class string {
    /**
     * abc_action_bar_home_description opens the string class at 2132082689, the lowest string
     * value.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2132082689;

    @StringRes
    public static final int abc_action_bar_home_description_format = 2132082690;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 2132082691;

    @StringRes
    public static final int abc_action_bar_up_description = 2132082692;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2132082693;

    @StringRes
    public static final int abc_action_mode_done = 2132082694;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2132082695;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2132082696;

    @StringRes
    public static final int abc_capital_off = 2132082697;

    @StringRes
    public static final int abc_capital_on = 2132082698;

    @StringRes
    public static final int abc_font_family_body_1_material = 2132082699;

    @StringRes
    public static final int abc_font_family_body_2_material = 2132082700;

    @StringRes
    public static final int abc_font_family_button_material = 2132082701;

    @StringRes
    public static final int abc_font_family_caption_material = 2132082702;

    @StringRes
    public static final int abc_font_family_display_1_material = 2132082703;

    @StringRes
    public static final int abc_font_family_display_2_material = 2132082704;

    @StringRes
    public static final int abc_font_family_display_3_material = 2132082705;

    @StringRes
    public static final int abc_font_family_display_4_material = 2132082706;

    @StringRes
    public static final int abc_font_family_headline_material = 2132082707;

    @StringRes
    public static final int abc_font_family_menu_material = 2132082708;

    @StringRes
    public static final int abc_font_family_subhead_material = 2132082709;

    @StringRes
    public static final int abc_font_family_title_material = 2132082710;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2132082711;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2132082712;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2132082713;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2132082714;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2132082715;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2132082716;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2132082717;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2132082718;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2132082719;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2132082720;

    @StringRes
    public static final int abc_search_hint = 2132082721;

    @StringRes
    public static final int abc_searchview_description_clear = 2132082722;

    @StringRes
    public static final int abc_searchview_description_query = 2132082723;

    @StringRes
    public static final int abc_searchview_description_search = 2132082724;

    @StringRes
    public static final int abc_searchview_description_submit = 2132082725;

    @StringRes
    public static final int abc_searchview_description_voice = 2132082726;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2132082727;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2132082728;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2132082729;

    /**
     * app_name is string field 41 counted from zero, so 2132082689 plus 41 gives 2132082730.
     */
    @StringRes
    public static final int app_name = 2132082730;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2132082731;

    @StringRes
    public static final int bottom_sheet_behavior = 2132082732;

    @StringRes
    public static final int character_counter_content_description = 2132082733;

    @StringRes
    public static final int character_counter_pattern = 2132082734;

    @StringRes
    public static final int dev_copy_token_fail = 2132082735;

    @StringRes
    public static final int dev_copy_token_success = 2132082736;

    /**
     * dev_options (2132082737) precedes dev_options_add (2132082738) and the rest of the
     * dev_options_ strings because the shorter prefix sorts first.
     */
    @StringRes
    public static final int dev_options = 2132082737;

    @StringRes
    public static final int dev_options_add = 2132082738;

    @StringRes
    public static final int dev_options_android_library = 2132082739;

    /**
     * string dev_options_battery_switch is field 51 counted from zero, giving 2132082689 plus 51,
     * or 2132082740, unrelated to the id entry of the same name.
     */
    @StringRes
    public static final int dev_options_battery_switch = 2132082740;

    @StringRes
    public static final int dev_options_brand = 2132082741;

    @StringRes
    public static final int dev_options_cache = 2132082742;

    @StringRes
    public static final int dev_options_cache_params = 2132082743;

    @StringRes
    public static final int dev_options_clear_net_log = 2132082744;

    /**
     * R2.string.dev_options_cpu_switch (2132082745) and R2.id.dev_options_cpu_switch (2131492925)
     * differ; a switch over mixed ids and strings would not confuse them because the class ranges
     * are disjoint.
     */
    @StringRes
    public static final int dev_options_cpu_switch = 2132082745;

    @StringRes
    public static final int dev_options_crash_switch = 2132082746;

    @StringRes
    public static final int dev_options_deadlock_switch = 2132082747;

    @StringRes
    public static final int dev_options_debug = 2132082748;

    @StringRes
    public static final int dev_options_department = 2132082749;

    @StringRes
    public static final int dev_options_device = 2132082750;

    @StringRes
    public static final int dev_options_fps = 2132082751;

    @StringRes
    public static final int dev_options_h5_library = 2132082752;

    @StringRes
    public static final int dev_options_heap_switch = 2132082753;

    @StringRes
    public static final int dev_options_ichang = 2132082754;

    @StringRes
    public static final int dev_options_imei = 2132082755;

    @StringRes
    public static final int dev_options_imsi = 2132082756;

    /**
     * R2.string.dev_options_leak_switch (2132082757) and R2.id.dev_options_leak_switch
     * (2131492932) share a name only.
     */
    @StringRes
    public static final int dev_options_leak_switch = 2132082757;

    @StringRes
    public static final int dev_options_log = 2132082758;

    @StringRes
    public static final int dev_options_mac = 2132082759;

    @StringRes
    public static final int dev_options_method_canary_switch = 2132082760;

    @StringRes
    public static final int dev_options_method_hook = 2132082761;

    @StringRes
    public static final int dev_options_net = 2132082762;

    @StringRes
    public static final int dev_options_net_start = 2132082763;

    @StringRes
    public static final int dev_options_network_switch = 2132082764;

    @StringRes
    public static final int dev_options_non_support = 2132082765;

    @StringRes
    public static final int dev_options_oaid = 2132082766;

    @StringRes
    public static final int dev_options_package_time = 2132082767;

    @StringRes
    public static final int dev_options_pageload_switch = 2132082768;

    @StringRes
    public static final int dev_options_phone = 2132082769;

    @StringRes
    public static final int dev_options_phone_info = 2132082770;

    @StringRes
    public static final int dev_options_plugin_update = 2132082771;

    @StringRes
    public static final int dev_options_pss_switch = 2132082772;

    @StringRes
    public static final int dev_options_pts_switch_btn = 2132082773;

    @StringRes
    public static final int dev_options_push = 2132082774;

    @StringRes
    public static final int dev_options_push_info = 2132082775;

    @StringRes
    public static final int dev_options_ram_switch = 2132082776;

    @StringRes
    public static final int dev_options_select = 2132082777;

    @StringRes
    public static final int dev_options_send_log = 2132082778;

    /**
     * The dev_options_server_card strings, from dev_options_server_card to
     * dev_options_server_card_release, hold 2132082779 to 2132082783.
     */
    @StringRes
    public static final int dev_options_server_card = 2132082779;

    @StringRes
    public static final int dev_options_server_card_custom = 2132082780;

    @StringRes
    public static final int dev_options_server_card_develop = 2132082781;

    @StringRes
    public static final int dev_options_server_card_prerelease = 2132082782;

    @StringRes
    public static final int dev_options_server_card_release = 2132082783;

    @StringRes
    public static final int dev_options_server_dev = 2132082784;

    @StringRes
    public static final int dev_options_server_dev_custom = 2132082785;

    /**
     * string dev_options_server_dev_custom_button is field 97 counted from zero, so 2132082689
     * plus 97 gives 2132082786.
     */
    @StringRes
    public static final int dev_options_server_dev_custom_button = 2132082786;

    @StringRes
    public static final int dev_options_server_dev_custom_card_default = 2132082787;

    @StringRes
    public static final int dev_options_server_dev_custom_default = 2132082788;

    @StringRes
    public static final int dev_options_server_dev_custom_tips = 2132082789;

    @StringRes
    public static final int dev_options_server_dev_test = 2132082790;

    @StringRes
    public static final int dev_options_server_host = 2132082791;

    @StringRes
    public static final int dev_options_server_manager = 2132082792;

    @StringRes
    public static final int dev_options_server_path = 2132082793;

    @StringRes
    public static final int dev_options_server_pre_online = 2132082794;

    @StringRes
    public static final int dev_options_server_product = 2132082795;

    @StringRes
    public static final int dev_options_server_protocol = 2132082796;

    /**
     * dev_options_server_scheme_http (2132082797) precedes dev_options_server_scheme_https
     * (2132082798) because it is a prefix of the longer name.
     */
    @StringRes
    public static final int dev_options_server_scheme_http = 2132082797;

    @StringRes
    public static final int dev_options_server_scheme_https = 2132082798;

    @StringRes
    public static final int dev_options_server_test = 2132082799;

    @StringRes
    public static final int dev_options_server_version = 2132082800;

    @StringRes
    public static final int dev_options_show_activity_name = 2132082801;

    @StringRes
    public static final int dev_options_show_sdk_version = 2132082802;

    @StringRes
    public static final int dev_options_skin = 2132082803;

    @StringRes
    public static final int dev_options_sm_switch = 2132082804;

    @StringRes
    public static final int dev_options_startup_switch = 2132082805;

    @StringRes
    public static final int dev_options_thread_switch = 2132082806;

    @StringRes
    public static final int dev_options_traffic_switch = 2132082807;

    @StringRes
    public static final int dev_test = 2132082808;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2132082809;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2132082810;

    /**
     * The floatwindow_ strings, floatwindow_dialog_ensure through
     * floatwindow_show_dev_environment, take 2132082811 to 2132082815.
     */
    @StringRes
    public static final int floatwindow_dialog_ensure = 2132082811;

    @StringRes
    public static final int floatwindow_dialog_msg = 2132082812;

    @StringRes
    public static final int floatwindow_dialog_title = 2132082813;

    @StringRes
    public static final int floatwindow_show_agreement = 2132082814;

    @StringRes
    public static final int floatwindow_show_dev_environment = 2132082815;

    @StringRes
    public static final int get_token_button = 2132082816;

    @StringRes
    public static final int get_token_text = 2132082817;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2132082818;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2132082819;

    @StringRes
    public static final int net_request = 2132082820;

    @StringRes
    public static final int net_request_detail = 2132082821;

    @StringRes
    public static final int open_dls = 2132082822;

    @StringRes
    public static final int open_dls_godeye_library = 2132082823;

    @StringRes
    public static final int password_toggle_content_description = 2132082824;

    @StringRes
    public static final int path_password_eye = 2132082825;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2132082826;

    @StringRes
    public static final int path_password_eye_mask_visible = 2132082827;

    @StringRes
    public static final int path_password_strike_through = 2132082828;

    @StringRes
    public static final int pre_online = 2132082829;

    @StringRes
    public static final int product = 2132082830;

    /**
     * push_Page_title (2132082831) comes before push_content because uppercase P (80) sorts before
     * lowercase c (99).
     */
    @StringRes
    public static final int push_Page_title = 2132082831;

    @StringRes
    public static final int push_content = 2132082832;

    @StringRes
    public static final int push_generate = 2132082833;

    @StringRes
    public static final int push_idOrUrl = 2132082834;

    @StringRes
    public static final int push_share = 2132082835;

    @StringRes
    public static final int push_shareTo = 2132082836;

    @StringRes
    public static final int push_title = 2132082837;

    @StringRes
    public static final int push_type = 2132082838;

    @StringRes
    public static final int search_menu_title = 2132082839;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2132082840;

    @StringRes
    public static final int test = 2132082841;

    /**
     * unknow_environment holds 2132082842, the largest value in R2; it stays 15400805 below
     * Integer.MAX_VALUE, so every constant here fits a signed int without wrapping.
     */
    @StringRes
    public static final int unknow_environment = 2132082842;
  }
}
