/*
 * Holds named integer identifiers as public static final int constants, with no methods and no
 * other state. The constants form two groups, and within each group rising value matches name
 * order as String.compareTo sorts it, capitals before lowercase. The values of the second group
 * fill gaps in the first without repeating any of them. Merged by value, the two groups still read
 * in that name order. All values lie between 2130968593 and 2130970093, well inside the positive
 * int range.
 */
package attrs;

/**
 * Declared abstract so it cannot be created directly with new; callers read the fields statically,
 * as in AttrIds.color. Each field is a static final int with a constant initializer, so javac
 * copies the value into every class that reads it. Changing a value here therefore has no effect
 * on classes already compiled until they are rebuilt. The same property lets these names serve as
 * switch case labels and annotation arguments.
 */
public abstract class AttrIds {
    /**
     * The first group starts at 2130968593, and its values are not contiguous.
     * actionBarItemBackground takes 2130968594, while the skipped 2130968595 and 2130968596 belong
     * to actionBarPopupTheme and actionBarSize in the second group. That keeps name order and
     * value order in step across both groups.
     */
    public static final int actionBarDivider = 2130968593;
    public static final int actionBarItemBackground = 2130968594;
    public static final int actionBarSplitStyle = 2130968597;
    public static final int actionBarTabBarStyle = 2130968599;
    public static final int actionBarTabStyle = 2130968600;
    public static final int actionBarTabTextStyle = 2130968601;
    public static final int actionButtonStyle = 2130968604;
    public static final int actionDropDownStyle = 2130968605;
    public static final int actionLayout = 2130968606;
    public static final int actionMenuTextAppearance = 2130968607;
    public static final int actionMenuTextColor = 2130968608;
    public static final int actionModeBackground = 2130968609;
    public static final int actionModeCloseButtonStyle = 2130968610;
    public static final int actionModeCloseContentDescription = 2130968611;
    public static final int actionModeCloseDrawable = 2130968612;
    public static final int actionModeCopyDrawable = 2130968613;
    public static final int actionModeCutDrawable = 2130968614;
    public static final int actionModeFindDrawable = 2130968615;
    public static final int actionModePasteDrawable = 2130968616;
    /**
     * actionModeSelectAllDrawable at 2130968618 follows actionModePopupWindowStyle, whose
     * 2130968617 sits in the second group. Likewise actionModeStyle's 2130968621 in the second
     * group falls between actionModeSplitBackground and actionModeTheme here.
     */
    public static final int actionModeSelectAllDrawable = 2130968618;
    public static final int actionModeShareDrawable = 2130968619;
    public static final int actionModeSplitBackground = 2130968620;
    public static final int actionModeTheme = 2130968622;
    public static final int actionModeWebSearchDrawable = 2130968623;
    public static final int actionProviderClass = 2130968626;
    public static final int actionViewClass = 2130968628;
    public static final int activityChooserViewStyle = 2130968630;
    public static final int alertDialogButtonGroupStyle = 2130968633;
    public static final int allowStacking = 2130968637;
    public static final int alphabeticModifiers = 2130968639;
    public static final int arrowHeadLength = 2130968652;
    public static final int arrowShaftLength = 2130968653;
    public static final int autoSizeMaxTextSize = 2130968660;
    public static final int autoSizeMinTextSize = 2130968661;
    public static final int autoSizePresetSizes = 2130968662;
    public static final int autoSizeStepGranularity = 2130968663;
    public static final int autoSizeTextType = 2130968664;
    /**
     * Not every gap is filled by the second group. After autoSizeTextType at 2130968664, neither
     * 2130968665 nor 2130968666 is used anywhere in this class, so a lookup by either value finds
     * no name.
     */
    public static final int background = 2130968667;
    public static final int backgroundSplit = 2130968674;
    public static final int backgroundStacked = 2130968675;
    public static final int backgroundTint = 2130968676;
    public static final int backgroundTintMode = 2130968677;
    public static final int barLength = 2130968693;
    public static final int borderlessButtonStyle = 2130968713;
    public static final int buttonBarButtonStyle = 2130968733;
    public static final int buttonBarNegativeButtonStyle = 2130968734;
    public static final int buttonBarNeutralButtonStyle = 2130968735;
    public static final int buttonBarPositiveButtonStyle = 2130968736;
    public static final int buttonBarStyle = 2130968737;
    public static final int buttonCompat = 2130968738;
    public static final int buttonGravity = 2130968739;
    public static final int buttonIconDimen = 2130968741;
    public static final int buttonPanelSideLayout = 2130968744;
    /**
     * buttonStyleSmall at 2130968747 sorts after buttonStyle, whose 2130968746 is in the second
     * group. 2130968745, between buttonPanelSideLayout and buttonStyle, is used by neither group.
     */
    public static final int buttonStyleSmall = 2130968747;
    public static final int buttonTint = 2130968748;
    public static final int buttonTintMode = 2130968749;
    public static final int checkMarkCompat = 2130968780;
    public static final int checkMarkTint = 2130968781;
    public static final int checkMarkTintMode = 2130968782;
    public static final int closeIcon = 2130968843;
    public static final int closeItemLayout = 2130968850;
    public static final int collapseContentDescription = 2130968851;
    public static final int collapseIcon = 2130968852;
    /**
     * The color names show the interleaving most densely. color is 2130968862, colorAccent
     * 2130968863 (second group), colorBackgroundFloating 2130968864 and colorButtonNormal
     * 2130968865 (second group). colorControlActivated, colorControlHighlight and
     * colorControlNormal take 2130968867 to 2130968869 in the second group, and then colorError
     * takes 2130968870.
     */
    public static final int color = 2130968862;
    public static final int colorBackgroundFloating = 2130968864;
    public static final int colorError = 2130968870;
    /**
     * colorPrimaryDark at 2130968899 follows colorPrimary at 2130968897 from the second group, and
     * 2130968898 is unused here. Between colorError's 2130968870 and colorPrimary, no name in this
     * class takes a value.
     */
    public static final int colorPrimaryDark = 2130968899;
    public static final int commitIcon = 2130968926;
    public static final int contentDescription = 2130968936;
    public static final int contentInsetEnd = 2130968937;
    public static final int contentInsetEndWithActions = 2130968938;
    public static final int contentInsetLeft = 2130968939;
    public static final int contentInsetRight = 2130968940;
    public static final int contentInsetStart = 2130968941;
    public static final int contentInsetStartWithNavigation = 2130968942;
    public static final int controlBackground = 2130968952;
    public static final int customNavigationLayout = 2130969008;
    public static final int defaultQueryHint = 2130969021;
    public static final int dialogCornerRadius = 2130969028;
    public static final int dialogPreferredPadding = 2130969029;
    public static final int displayOptions = 2130969031;
    public static final int divider = 2130969032;
    public static final int dividerHorizontal = 2130969034;
    public static final int dividerPadding = 2130969037;
    public static final int dividerVertical = 2130969039;
    public static final int drawableBottomCompat = 2130969044;
    public static final int drawableEndCompat = 2130969045;
    public static final int drawableLeftCompat = 2130969046;
    public static final int drawableRightCompat = 2130969048;
    public static final int drawableSize = 2130969049;
    public static final int drawableStartCompat = 2130969050;
    public static final int drawableTint = 2130969051;
    public static final int drawableTintMode = 2130969052;
    /**
     * drawableTopCompat at 2130968053's neighbour ordering holds here: drawableTopCompat at
     * 2130969053 is directly followed by drawerArrowStyle at 2130969054 in the second group, since
     * "drawa" sorts before "drawe". Earlier, 2130969047 between drawableLeftCompat and
     * drawableRightCompat is used by neither group.
     */
    public static final int drawableTopCompat = 2130969053;
    public static final int dropdownListPreferredItemHeight = 2130969058;
    public static final int editTextBackground = 2130969061;
    public static final int editTextColor = 2130969062;
    public static final int elevation = 2130969064;
    public static final int emojiCompatEnabled = 2130969068;
    public static final int expandActivityOverflowButtonDrawable = 2130969093;
    public static final int firstBaselineToTopHeight = 2130969128;
    public static final int fontFamily = 2130969164;
    public static final int fontVariationSettings = 2130969173;
    public static final int gapBetweenBars = 2130969223;
    public static final int goIcon = 2130969225;
    public static final int height = 2130969231;
    public static final int hideOnContentScroll = 2130969239;
    public static final int homeLayout = 2130969246;
    public static final int icon = 2130969250;
    public static final int iconTint = 2130969256;
    public static final int iconTintMode = 2130969257;
    public static final int iconifiedByDefault = 2130969258;
    public static final int indeterminateProgressStyle = 2130969272;
    public static final int initialActivityCount = 2130969278;
    public static final int isLightTheme = 2130969280;
    public static final int itemPadding = 2130969295;
    public static final int lastBaselineToBottomHeight = 2130969321;
    public static final int layout = 2130969328;
    public static final int lineHeight = 2130969405;
    /**
     * The list names run from 2130969408 to 2130969422 with no gap at all. listMenuViewStyle
     * (2130969414) and listPopupWindowStyle (2130969415) from the second group sit between
     * listLayout at 2130969413 and listPreferredItemHeight at 2130969416.
     */
    public static final int listChoiceBackgroundIndicator = 2130969408;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969409;
    public static final int listChoiceIndicatorSingleAnimated = 2130969410;
    public static final int listDividerAlertDialog = 2130969411;
    public static final int listItemLayout = 2130969412;
    public static final int listLayout = 2130969413;
    public static final int listPreferredItemHeight = 2130969416;
    public static final int listPreferredItemHeightLarge = 2130969417;
    public static final int listPreferredItemHeightSmall = 2130969418;
    public static final int listPreferredItemPaddingEnd = 2130969419;
    public static final int listPreferredItemPaddingLeft = 2130969420;
    public static final int listPreferredItemPaddingRight = 2130969421;
    public static final int listPreferredItemPaddingStart = 2130969422;
    public static final int logo = 2130969424;
    public static final int logoDescription = 2130969426;
    public static final int maxButtonHeight = 2130969501;
    public static final int measureWithLargestChild = 2130969508;
    public static final int menu = 2130969509;
    public static final int multiChoiceItemLayout = 2130969571;
    public static final int navigationContentDescription = 2130969579;
    public static final int navigationIcon = 2130969580;
    public static final int navigationMode = 2130969582;
    public static final int numericModifiers = 2130969593;
    public static final int overlapAnchor = 2130969603;
    public static final int paddingBottomNoButtons = 2130969605;
    public static final int paddingEnd = 2130969607;
    public static final int paddingStart = 2130969610;
    public static final int paddingTopNoTitle = 2130969611;
    public static final int panelBackground = 2130969613;
    public static final int panelMenuListWidth = 2130969615;
    public static final int popupMenuStyle = 2130969641;
    public static final int popupTheme = 2130969642;
    public static final int popupWindowStyle = 2130969643;
    public static final int preserveIconSpacing = 2130969647;
    public static final int progressBarPadding = 2130969653;
    public static final int progressBarStyle = 2130969654;
    public static final int queryBackground = 2130969658;
    public static final int queryHint = 2130969659;
    public static final int ratingBarStyleIndicator = 2130969664;
    public static final int ratingBarStyleSmall = 2130969665;
    public static final int searchHintIcon = 2130969728;
    public static final int searchIcon = 2130969729;
    public static final int selectableItemBackground = 2130969735;
    public static final int selectableItemBackgroundBorderless = 2130969736;
    public static final int showAsAction = 2130969754;
    public static final int showDividers = 2130969758;
    public static final int showText = 2130969763;
    public static final int showTitle = 2130969764;
    public static final int singleChoiceItemLayout = 2130969773;
    public static final int spinBars = 2130969782;
    public static final int spinnerDropDownItemStyle = 2130969783;
    public static final int splitTrack = 2130969789;
    public static final int srcCompat = 2130969795;
    public static final int state_above_anchor = 2130969806;
    public static final int subMenuArrow = 2130969820;
    public static final int submitBackground = 2130969825;
    public static final int subtitle = 2130969826;
    public static final int subtitleTextAppearance = 2130969828;
    public static final int subtitleTextColor = 2130969829;
    public static final int subtitleTextStyle = 2130969830;
    public static final int suggestionRowLayout = 2130969834;
    public static final int switchMinWidth = 2130969836;
    public static final int switchPadding = 2130969837;
    public static final int switchStyle = 2130969838;
    public static final int switchTextAppearance = 2130969839;
    /**
     * Between switchTextAppearance at 2130969839 and textAllCaps at 2130969875, the 35 values
     * 2130969840 to 2130969874 belong to no name in either group.
     */
    public static final int textAllCaps = 2130969875;
    public static final int textAppearanceLargePopupMenu = 2130969898;
    public static final int textAppearanceListItem = 2130969900;
    public static final int textAppearanceListItemSecondary = 2130969901;
    public static final int textAppearanceListItemSmall = 2130969902;
    public static final int textAppearancePopupMenuHeader = 2130969904;
    public static final int textAppearanceSearchResultSubtitle = 2130969905;
    public static final int textAppearanceSearchResultTitle = 2130969906;
    public static final int textAppearanceSmallPopupMenu = 2130969907;
    /**
     * textColorAlertDialogListItem at 2130969918 and textLocale at 2130969930 bracket
     * textColorSearchUrl at 2130969919 from the second group. "textColorA" sorts before
     * "textColorS", which sorts before "textL".
     */
    public static final int textColorAlertDialogListItem = 2130969918;
    public static final int textLocale = 2130969930;
    public static final int theme = 2130969940;
    public static final int thickness = 2130969941;
    public static final int thumbTextPadding = 2130969950;
    public static final int thumbTint = 2130969951;
    public static final int thumbTintMode = 2130969952;
    public static final int tickMark = 2130969956;
    public static final int tickMarkTint = 2130969957;
    public static final int tickMarkTintMode = 2130969958;
    public static final int tint = 2130969962;
    public static final int tintMode = 2130969963;
    public static final int title = 2130969965;
    public static final int titleMargin = 2130969969;
    public static final int titleMarginBottom = 2130969970;
    public static final int titleMarginEnd = 2130969971;
    public static final int titleMarginStart = 2130969972;
    public static final int titleMarginTop = 2130969973;
    public static final int titleMargins = 2130969974;
    public static final int titleTextAppearance = 2130969976;
    public static final int titleTextColor = 2130969977;
    public static final int titleTextStyle = 2130969979;
    /**
     * After titleTextStyle at 2130969979, the next values come from the second group:
     * toolbarNavigationButtonStyle at 2130970019 and toolbarStyle at 2130970020. 2130970021 is
     * unused before tooltipForegroundColor takes 2130970022.
     */
    public static final int tooltipForegroundColor = 2130970022;
    public static final int tooltipFrameBackground = 2130970023;
    public static final int tooltipText = 2130970025;
    public static final int track = 2130970031;
    public static final int trackTint = 2130970041;
    public static final int trackTintMode = 2130970042;
    public static final int viewInflaterClass = 2130970070;
    public static final int voiceIcon = 2130970076;
    /**
     * The window names take ten consecutive values, 2130970084 through 2130970093. windowNoTitle's
     * 2130970093 is the largest value in the class.
     */
    public static final int windowActionBar = 2130970084;
    public static final int windowActionBarOverlay = 2130970085;
    public static final int windowActionModeOverlay = 2130970086;
    public static final int windowFixedHeightMajor = 2130970087;
    public static final int windowFixedHeightMinor = 2130970088;
    public static final int windowFixedWidthMajor = 2130970089;
    public static final int windowFixedWidthMinor = 2130970090;
    public static final int windowMinWidthMajor = 2130970091;
    public static final int windowMinWidthMinor = 2130970092;
    public static final int windowNoTitle = 2130970093;

    /**
     * The second group follows the same rule as the first: name order with rising values, from
     * 2130968595 to 2130970020. Each value here falls strictly between two neighbouring values of
     * the first group and equals none of them. Keeping both groups sorted therefore keeps one
     * order when they are merged by value.
     */
    public static final int actionBarPopupTheme = 2130968595;
    public static final int actionBarSize = 2130968596;
    public static final int actionBarStyle = 2130968598;
    public static final int actionBarTheme = 2130968602;
    public static final int actionBarWidgetTheme = 2130968603;
    public static final int actionModePopupWindowStyle = 2130968617;
    public static final int actionModeStyle = 2130968621;
    public static final int actionOverflowButtonStyle = 2130968624;
    public static final int actionOverflowMenuStyle = 2130968625;
    public static final int alertDialogCenterButtons = 2130968634;
    public static final int alertDialogStyle = 2130968635;
    public static final int alertDialogTheme = 2130968636;
    public static final int autoCompleteTextViewStyle = 2130968656;
    public static final int buttonStyle = 2130968746;
    public static final int checkboxStyle = 2130968783;
    public static final int checkedTextViewStyle = 2130968794;
    public static final int colorAccent = 2130968863;
    public static final int colorButtonNormal = 2130968865;
    public static final int colorControlActivated = 2130968867;
    public static final int colorControlHighlight = 2130968868;
    public static final int colorControlNormal = 2130968869;
    public static final int colorPrimary = 2130968897;
    public static final int colorSwitchThumbNormal = 2130968921;
    /**
     * dialogTheme at 2130969030 fills the single slot between dialogPreferredPadding (2130969029)
     * and displayOptions (2130969031) in the first group.
     */
    public static final int dialogTheme = 2130969030;
    public static final int drawerArrowStyle = 2130969054;
    public static final int dropDownListViewStyle = 2130969057;
    public static final int editTextStyle = 2130969063;
    /**
     * homeAsUpIndicator at 2130969245 lands between hideOnContentScroll (2130969239) and
     * homeLayout (2130969246) of the first group, matching "hid" < "homeA" < "homeL".
     */
    public static final int homeAsUpIndicator = 2130969245;
    public static final int imageButtonStyle = 2130969263;
    public static final int listMenuViewStyle = 2130969414;
    public static final int listPopupWindowStyle = 2130969415;
    public static final int panelMenuListTheme = 2130969614;
    public static final int radioButtonStyle = 2130969661;
    public static final int ratingBarStyle = 2130969663;
    public static final int searchViewStyle = 2130969731;
    public static final int seekBarStyle = 2130969734;
    public static final int spinnerStyle = 2130969784;
    public static final int textColorSearchUrl = 2130969919;
    public static final int toolbarNavigationButtonStyle = 2130970019;
    public static final int toolbarStyle = 2130970020;
}
