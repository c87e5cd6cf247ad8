package com.evtenor.smt;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants, one per styleable attribute, under the same names used for
 * attribute lookups elsewhere in the app. Because every field is static final with a literal
 * value, javac inlines it into each class that reads it. Changing a number therefore has no effect
 * on callers until they are recompiled. These constants are also the kind of value an annotation
 * argument or a switch case label accepts, which a non-constant field is not.
 */
public final class R2 {

    /**
     * Every field here is named Group_attribute, where Group is the styleable set and attribute is
     * the attribute inside it. The block runs from 10712 to 10961, so it holds 250 constants with
     * no gaps and no repeats. Keep the values unique across the whole class. Two equal constants
     * used as case labels in one switch would not compile, and an annotation keyed by value could
     * not tell them apart.
     */
    public static final class styleable {

        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorColor = 10712;
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorName = 10713;
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxHeight = 10714;
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxWidth = 10715;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minHeight = 10716;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minWidth = 10717;
        /**
         * Groups are ordered by name in character-code order, so uppercase sorts before lowercase.
         * That is why AVLoadingIndicatorView ('V' = 86) comes before ActionBar ('c' = 99). Numbers
         * then rise by one per entry in that order. Adding an entry anywhere but the end means
         * renumbering every constant after it, and every class that reads one must then be
         * recompiled.
         */
        @StyleableRes
        public static final int ActionBar_background = 10718;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 10719;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 10720;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 10721;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 10722;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 10723;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 10724;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 10725;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 10726;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 10727;
        @StyleableRes
        public static final int ActionBar_displayOptions = 10728;
        @StyleableRes
        public static final int ActionBar_divider = 10729;
        @StyleableRes
        public static final int ActionBar_elevation = 10730;
        @StyleableRes
        public static final int ActionBar_height = 10731;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 10732;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 10733;
        @StyleableRes
        public static final int ActionBar_homeLayout = 10734;
        @StyleableRes
        public static final int ActionBar_icon = 10735;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 10736;
        @StyleableRes
        public static final int ActionBar_itemPadding = 10737;
        @StyleableRes
        public static final int ActionBar_logo = 10738;
        @StyleableRes
        public static final int ActionBar_navigationMode = 10739;
        @StyleableRes
        public static final int ActionBar_popupTheme = 10740;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 10741;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 10742;
        @StyleableRes
        public static final int ActionBar_subtitle = 10743;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 10744;
        @StyleableRes
        public static final int ActionBar_title = 10745;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 10746;
        /**
         * ActionBarLayout is its own group, separate from ActionBar above. It sorts after
         * ActionBar because it is the longer name with the same start. Its attribute carries the
         * android_ prefix, which marks an attribute from the platform namespace rather than one
         * declared by the app or a library.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 10747;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 10748;
        @StyleableRes
        public static final int ActionMode_background = 10749;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 10750;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 10751;
        @StyleableRes
        public static final int ActionMode_height = 10752;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 10753;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 10754;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10755;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 10756;
        /**
         * One group can mix both kinds of attribute. Here android_layout sits next to
         * buttonIconDimen, and they are sorted together by the part of the name after the group.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 10757;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 10758;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 10759;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 10760;
        @StyleableRes
        public static final int AlertDialog_listLayout = 10761;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 10762;
        @StyleableRes
        public static final int AlertDialog_showTitle = 10763;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 10764;
        /**
         * The three AnimatedStateListDrawable groups each share the same leading name and are
         * split by suffix: Compat, Item, Transition. Both Item and Transition have an
         * android_drawable entry, but under different groups, so their constants are distinct
         * (10771 and 10773).
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10765;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 10766;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10767;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10768;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10769;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 10770;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 10771;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 10772;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 10773;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10774;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10775;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 10776;
        /**
         * AppBarLayout is followed by AppBarLayoutStates and then AppBarLayout_Layout, not the
         * reverse. 'S' (83) sorts before '_' (95), so a group name sorting lower wins even when it
         * is longer.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 10777;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10778;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10779;
        @StyleableRes
        public static final int AppBarLayout_elevation = 10780;
        @StyleableRes
        public static final int AppBarLayout_expanded = 10781;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 10782;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10783;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 10784;
        /**
         * These four entries belong to the AppBarLayoutStates group. Their attribute names begin
         * with state_, but that is part of the attribute name, not a separate group.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 10785;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 10786;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 10787;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 10788;
        /**
         * The group name here is AppBarLayout_Layout, so the attribute is layout_scrollFlags.
         * Splitting the field name at its first underscore would give the wrong group and
         * attribute.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10789;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10790;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 10791;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 10792;
        @StyleableRes
        public static final int AppCompatImageView_tint = 10793;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 10794;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 10795;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 10796;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 10797;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 10798;
        /**
         * AppCompatTextHelper and AppCompatTextView both have an android_textAppearance entry
         * (10805 and 10806). They are separate constants and are not interchangeable.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 10799;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 10800;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 10801;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 10802;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 10803;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 10804;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 10805;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 10806;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 10807;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 10808;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 10809;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 10810;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 10811;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 10812;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 10813;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 10814;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 10815;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 10816;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 10817;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 10818;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 10819;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 10820;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 10821;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 10822;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 10823;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 10824;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 10825;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 10826;
        /**
         * AppCompatTheme is the largest group shown, running from 10827 to 10953, which is 127
         * attributes. Its order follows the attribute names alone, so entries with and without the
         * android_ prefix are interleaved.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 10827;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 10828;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 10829;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 10830;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 10831;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 10832;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 10833;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 10834;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 10835;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 10836;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 10837;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 10838;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 10839;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 10840;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 10841;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 10842;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 10843;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 10844;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 10845;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 10846;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 10847;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 10848;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 10849;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 10850;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 10851;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 10852;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 10853;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 10854;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 10855;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 10856;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 10857;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 10858;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 10859;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10860;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 10861;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 10862;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 10863;
        /**
         * android_windowAnimationStyle sorts between alertDialogTheme and
         * autoCompleteTextViewStyle. The android_ prefix is compared as ordinary text, not grouped
         * at the front or back.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 10864;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 10865;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 10866;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 10867;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 10868;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10869;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10870;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10871;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 10872;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 10873;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 10874;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 10875;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 10876;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 10877;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 10878;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 10879;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 10880;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 10881;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 10882;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 10883;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 10884;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 10885;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 10886;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 10887;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 10888;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 10889;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 10890;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 10891;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 10892;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 10893;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10894;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 10895;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 10896;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 10897;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 10898;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 10899;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10900;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10901;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10902;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 10903;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 10904;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 10905;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 10906;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 10907;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 10908;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10909;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10910;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 10911;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 10912;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 10913;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 10914;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 10915;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 10916;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 10917;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 10918;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 10919;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10920;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 10921;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 10922;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 10923;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 10924;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10925;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10926;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 10927;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 10928;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10929;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 10930;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 10931;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 10932;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10933;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10934;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10935;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10936;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 10937;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 10938;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10939;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 10940;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 10941;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 10942;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 10943;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 10944;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 10945;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 10946;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 10947;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 10948;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 10949;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 10950;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 10951;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 10952;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 10953;
        /**
         * Badge_backgroundColor is a different constant from AppBarLayout_android_background
         * (10777), although the two names look alike. Each group keeps its own entry for an
         * attribute name, even one that another group also declares.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 10954;
        @StyleableRes
        public static final int Badge_badgeGravity = 10955;
        @StyleableRes
        public static final int Badge_badgeTextColor = 10956;
        @StyleableRes
        public static final int Badge_horizontalOffset = 10957;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 10958;
        @StyleableRes
        public static final int Badge_number = 10959;
        @StyleableRes
        public static final int Badge_verticalOffset = 10960;
        /**
         * This is the highest value in the block. Any entry appended after it would take 10962 and
         * keep the run contiguous.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 10961;

/**
 * Holds int constants only, all inside the nested styleable class. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. Java copies the value into
 * every class that reads it, which means a changed value only reaches those classes once they are
 * recompiled. Because they are constants, they can also appear in annotation elements and switch
 * case labels, where a non-final field would not compile.
 */
  /**
   * Entries with the same leading name sit together in one block. Values rise by exactly one per
   * field with no gaps, from 10962 up to 11216. No two fields share a value, so a switch over any
   * set of them has distinct case labels. A new field that reused an existing value would make
   * such a switch fail to compile.
   */
    /**
     * StyleableRes only tells lint that this int is a styleable attribute reference, so lint can
     * flag a plain int or another resource type passed in its place. Nothing in this class reads
     * the annotation at runtime.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=10962;
    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor=10963;
    @StyleableRes
    public static final int BarcodeScannerView_borderAlpha=10964;
    @StyleableRes
    public static final int BarcodeScannerView_borderColor=10965;
    @StyleableRes
    public static final int BarcodeScannerView_borderLength=10966;
    @StyleableRes
    public static final int BarcodeScannerView_borderWidth=10967;
    @StyleableRes
    public static final int BarcodeScannerView_cornerRadius=10968;
    @StyleableRes
    public static final int BarcodeScannerView_finderOffset=10969;
    @StyleableRes
    public static final int BarcodeScannerView_laserColor=10970;
    @StyleableRes
    public static final int BarcodeScannerView_laserEnabled=10971;
    @StyleableRes
    public static final int BarcodeScannerView_maskColor=10972;
    @StyleableRes
    public static final int BarcodeScannerView_roundedCorner=10973;
    @StyleableRes
    public static final int BarcodeScannerView_shouldScaleToFill=10974;
    @StyleableRes
    public static final int BarcodeScannerView_squaredFinder=10975;
    @StyleableRes
    public static final int BaseBanner_bb_barColor=10976;
    @StyleableRes
    public static final int BaseBanner_bb_barPaddingBottom=10977;
    @StyleableRes
    public static final int BaseBanner_bb_barPaddingLeft=10978;
    @StyleableRes
    public static final int BaseBanner_bb_barPaddingRight=10979;
    @StyleableRes
    public static final int BaseBanner_bb_barPaddingTop=10980;
    @StyleableRes
    public static final int BaseBanner_bb_delay=10981;
    @StyleableRes
    public static final int BaseBanner_bb_indicatorGravity=10982;
    @StyleableRes
    public static final int BaseBanner_bb_isAutoScrollEnable=10983;
    @StyleableRes
    public static final int BaseBanner_bb_isBarShowWhenLast=10984;
    @StyleableRes
    public static final int BaseBanner_bb_isIndicatorShow=10985;
    @StyleableRes
    public static final int BaseBanner_bb_isLoopEnable=10986;
    @StyleableRes
    public static final int BaseBanner_bb_isTitleShow=10987;
    @StyleableRes
    public static final int BaseBanner_bb_period=10988;
    @StyleableRes
    public static final int BaseBanner_bb_scale=10989;
    @StyleableRes
    public static final int BaseBanner_bb_textColor=10990;
    @StyleableRes
    public static final int BaseBanner_bb_textSize=10991;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorCornerRadius=10992;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorGap=10993;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorHeight=10994;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorSelectColor=10995;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorSelectRes=10996;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorStyle=10997;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorUnselectColor=10998;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorUnselectRes=10999;
    @StyleableRes
    public static final int BaseIndicatorBanner_bb_indicatorWidth=11000;
    /**
     * A name with android_ right after the group refers to an attribute in the platform android
     * namespace, not one the group declares itself. Within each group these entries come before
     * the group's own attributes. For example, BaseProgressIndicator_android_indeterminate is
     * 11001, and BaseProgressIndicator_hideAnimationBehavior follows at 11002.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_android_indeterminate=11001;
    @StyleableRes
    public static final int BaseProgressIndicator_hideAnimationBehavior=11002;
    @StyleableRes
    public static final int BaseProgressIndicator_indicatorColor=11003;
    @StyleableRes
    public static final int BaseProgressIndicator_minHideDelay=11004;
    @StyleableRes
    public static final int BaseProgressIndicator_showAnimationBehavior=11005;
    @StyleableRes
    public static final int BaseProgressIndicator_showDelay=11006;
    @StyleableRes
    public static final int BaseProgressIndicator_trackColor=11007;
    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius=11008;
    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness=11009;
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor=11010;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=11011;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor=11012;
    /**
     * BottomAppBar_elevation (11014) and BottomNavigationView_elevation (11025) share the
     * attribute name but not the value. Each constant belongs to its own group, so one cannot
     * stand in for the other.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint=11013;
    @StyleableRes
    public static final int BottomAppBar_elevation=11014;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode=11015;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode=11016;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin=11017;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=11018;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset=11019;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll=11020;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets=11021;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets=11022;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets=11023;
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint=11024;
    @StyleableRes
    public static final int BottomNavigationView_elevation=11025;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground=11026;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=11027;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize=11028;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint=11029;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor=11030;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive=11031;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive=11032;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor=11033;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode=11034;
    @StyleableRes
    public static final int BottomNavigationView_menu=11035;
    /**
     * This group's prefix itself contains an underscore, BottomSheetBehavior_Layout. Splitting a
     * name at its first underscore therefore does not recover the group, and the attribute part
     * here starts with behavior_.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation=11036;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint=11037;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable=11038;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset=11039;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=11040;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio=11041;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable=11042;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=11043;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags=11044;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=11045;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=11046;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance=11047;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=11048;
    /**
     * BubbleSeekBar runs from 11049 to 11083, which is 35 entries. Its own attributes keep the
     * bsb_ prefix and snake_case spelling exactly as declared.
     */
    @StyleableRes
    public static final int BubbleSeekBar_android_enabled=11049;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_always_show_bubble=11050;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_always_show_bubble_delay=11051;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_anim_duration=11052;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark=11053;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_color=11054;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_text_color=11055;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_text_size=11056;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_hide_bubble=11057;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_is_float_type=11058;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_max=11059;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_min=11060;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_progress=11061;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_rtl=11062;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_second_track_color=11063;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_second_track_size=11064;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_count=11065;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_color=11066;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_interval=11067;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_position=11068;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_size=11069;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_seek_by_section=11070;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_seek_step_section=11071;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_progress_in_float=11072;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_section_mark=11073;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_section_text=11074;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_thumb_text=11075;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_color=11076;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_radius=11077;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging=11078;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_text_color=11079;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_text_size=11080;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_touch_to_seek=11081;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_track_color=11082;
    @StyleableRes
    public static final int BubbleSeekBar_bsb_track_size=11083;
    /**
     * ButtonBarLayout has a single entry, so the next group starts at the very next value, 11085.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking=11084;
    @StyleableRes
    public static final int CardView_android_minHeight=11085;
    @StyleableRes
    public static final int CardView_android_minWidth=11086;
    @StyleableRes
    public static final int CardView_cardBackgroundColor=11087;
    @StyleableRes
    public static final int CardView_cardCornerRadius=11088;
    @StyleableRes
    public static final int CardView_cardElevation=11089;
    @StyleableRes
    public static final int CardView_cardMaxElevation=11090;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap=11091;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding=11092;
    @StyleableRes
    public static final int CardView_contentPadding=11093;
    @StyleableRes
    public static final int CardView_contentPaddingBottom=11094;
    @StyleableRes
    public static final int CardView_contentPaddingLeft=11095;
    @StyleableRes
    public static final int CardView_contentPaddingRight=11096;
    @StyleableRes
    public static final int CardView_contentPaddingTop=11097;
    @StyleableRes
    public static final int Chip_android_checkable=11098;
    @StyleableRes
    public static final int Chip_android_ellipsize=11099;
    @StyleableRes
    public static final int Chip_android_maxWidth=11100;
    @StyleableRes
    public static final int Chip_android_text=11101;
    @StyleableRes
    public static final int Chip_android_textAppearance=11102;
    @StyleableRes
    public static final int Chip_android_textColor=11103;
    @StyleableRes
    public static final int Chip_android_textSize=11104;
    @StyleableRes
    public static final int Chip_checkedIcon=11105;
    @StyleableRes
    public static final int Chip_checkedIconEnabled=11106;
    @StyleableRes
    public static final int Chip_checkedIconTint=11107;
    @StyleableRes
    public static final int Chip_checkedIconVisible=11108;
    @StyleableRes
    public static final int Chip_chipBackgroundColor=11109;
    @StyleableRes
    public static final int Chip_chipCornerRadius=11110;
    @StyleableRes
    public static final int Chip_chipEndPadding=11111;
    @StyleableRes
    public static final int Chip_chipIcon=11112;
    @StyleableRes
    public static final int Chip_chipIconEnabled=11113;
    @StyleableRes
    public static final int Chip_chipIconSize=11114;
    @StyleableRes
    public static final int Chip_chipIconTint=11115;
    @StyleableRes
    public static final int Chip_chipIconVisible=11116;
    @StyleableRes
    public static final int Chip_chipMinHeight=11117;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize=11118;
    @StyleableRes
    public static final int Chip_chipStartPadding=11119;
    @StyleableRes
    public static final int Chip_chipStrokeColor=11120;
    @StyleableRes
    public static final int Chip_chipStrokeWidth=11121;
    @StyleableRes
    public static final int Chip_chipSurfaceColor=11122;
    @StyleableRes
    public static final int Chip_closeIcon=11123;
    @StyleableRes
    public static final int Chip_closeIconEnabled=11124;
    @StyleableRes
    public static final int Chip_closeIconEndPadding=11125;
    @StyleableRes
    public static final int Chip_closeIconSize=11126;
    @StyleableRes
    public static final int Chip_closeIconStartPadding=11127;
    @StyleableRes
    public static final int Chip_closeIconTint=11128;
    @StyleableRes
    public static final int Chip_closeIconVisible=11129;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize=11130;
    @StyleableRes
    public static final int Chip_hideMotionSpec=11131;
    @StyleableRes
    public static final int Chip_iconEndPadding=11132;
    @StyleableRes
    public static final int Chip_iconStartPadding=11133;
    @StyleableRes
    public static final int Chip_rippleColor=11134;
    @StyleableRes
    public static final int Chip_shapeAppearance=11135;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay=11136;
    @StyleableRes
    public static final int Chip_showMotionSpec=11137;
    @StyleableRes
    public static final int Chip_textEndPadding=11138;
    @StyleableRes
    public static final int Chip_textStartPadding=11139;
    /**
     * ChipGroup entries follow all Chip_ entries rather than being mixed in with them. They are a
     * separate group despite the shared leading text: Chip ends at 11139 and ChipGroup covers
     * 11140 to 11146.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip=11140;
    @StyleableRes
    public static final int ChipGroup_chipSpacing=11141;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal=11142;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical=11143;
    @StyleableRes
    public static final int ChipGroup_selectionRequired=11144;
    @StyleableRes
    public static final int ChipGroup_singleLine=11145;
    @StyleableRes
    public static final int ChipGroup_singleSelection=11146;
    @StyleableRes
    public static final int CircleImageView_civ_border_color=11147;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay=11148;
    @StyleableRes
    public static final int CircleImageView_civ_border_width=11149;
    @StyleableRes
    public static final int CircleImageView_civ_circle_background_color=11150;
    @StyleableRes
    public static final int CirclePercentView_backColor=11151;
    @StyleableRes
    public static final int CirclePercentView_backWidth=11152;
    @StyleableRes
    public static final int CirclePercentView_isRound=11153;
    @StyleableRes
    public static final int CirclePercentView_progColor=11154;
    @StyleableRes
    public static final int CirclePercentView_progFirstColor=11155;
    @StyleableRes
    public static final int CirclePercentView_progStartColor=11156;
    @StyleableRes
    public static final int CirclePercentView_progWidth=11157;
    @StyleableRes
    public static final int CirclePercentView_progress=11158;
    @StyleableRes
    public static final int CircleProgressView_cpv_innerBackgroundColor=11159;
    @StyleableRes
    public static final int CircleProgressView_cpv_innerPadding=11160;
    @StyleableRes
    public static final int CircleProgressView_cpv_innerProgressColor=11161;
    @StyleableRes
    public static final int CircleProgressView_cpv_outerColor=11162;
    @StyleableRes
    public static final int CircleProgressView_cpv_outerSize=11163;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressNormalColor=11164;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressNormalSize=11165;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressReachColor=11166;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressReachSize=11167;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressStartArc=11168;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressStyle=11169;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextColor=11170;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextOffset=11171;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextPrefix=11172;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSize=11173;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSkewX=11174;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSuffix=11175;
    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextVisible=11176;
    @StyleableRes
    public static final int CircleProgressView_cpv_radius=11177;
    @StyleableRes
    public static final int CircleProgressView_cpv_reachCapRound=11178;
    /**
     * CircularImageView attribute names begin with an uppercase letter, and the constant names
     * copy that spelling. CircularImageView_Diameter and a lowercase diameter form would be two
     * different identifiers.
     */
    @StyleableRes
    public static final int CircularImageView_Diameter=11179;
    @StyleableRes
    public static final int CircularImageView_EnableTouch=11180;
    @StyleableRes
    public static final int CircularImageView_FrameColor=11181;
    @StyleableRes
    public static final int CircularImageView_FrameShadowColor=11182;
    @StyleableRes
    public static final int CircularImageView_HighlightColor=11183;
    @StyleableRes
    public static final int CircularImageView_ShadowRadius=11184;
    @StyleableRes
    public static final int CircularImageView_StrokeWidth=11185;
    @StyleableRes
    public static final int CircularImageView_onCircularButtonClick=11186;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular=11187;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset=11188;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize=11189;
    /**
     * ClassicsFooter and ClassicsHeader declare mostly the same attribute names under different
     * groups. ClassicsFooter spans 11190 to 11207, which is 18 entries. That is why
     * ClassicsHeader_srlAccentColor lands at 11208, exactly 11190 + 18.
     */
    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor=11190;
    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle=11191;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow=11192;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize=11193;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight=11194;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress=11195;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize=11196;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize=11197;
    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration=11198;
    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor=11199;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFailed=11200;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFinish=11201;
    @StyleableRes
    public static final int ClassicsFooter_srlTextLoading=11202;
    @StyleableRes
    public static final int ClassicsFooter_srlTextNothing=11203;
    @StyleableRes
    public static final int ClassicsFooter_srlTextPulling=11204;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRefreshing=11205;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRelease=11206;
    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle=11207;
    /**
     * ClassicsHeader has one entry the footer lacks, srlEnableLastTime, so its block is 19 long.
     * The footer has no entry at the matching position.
     */
    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor=11208;
    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle=11209;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow=11210;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize=11211;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight=11212;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress=11213;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize=11214;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize=11215;
    /**
     * This is the last and highest value. 11216 − 10962 + 1 = 255 constants in this class, one for
     * each field.
     */
    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime=11216;

/**
 * R2 is final and holds only static members, so nothing needs to create or extend it. Every field
 * is a public static final int set from a literal, which makes it a compile-time constant. Java
 * copies such values into each class that reads them, so a changed value reaches no
 * already-compiled caller until that caller is rebuilt as well.
 */
    /**
     * Because each field here is a constant expression, it may serve as an annotation argument or
     * a switch case label. A computed or non-final int could not be used in either place.
     */
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 0x00002bd1;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 0x00002bd2;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 0x00002bd3;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 0x00002bd4;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 0x00002bd5;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 0x00002bd6;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 0x00002bd7;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 0x00002bd8;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 0x00002bd9;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 0x00002bda;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 0x00002bdb;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00002bdc;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 0x00002bdd;
        /**
         * ClearEditText_ and ClearableEditText_ are distinct prefixes with their own constants.
         * Matching a constant by a shortened name would select the wrong one.
         */
        @StyleableRes
        public static final int ClearEditText_clearIcon = 0x00002bde;
        @StyleableRes
        public static final int ClearEditText_drawableWidth = 0x00002bdf;
        @StyleableRes
        public static final int ClearEditText_scaleSize = 0x00002be0;
        @StyleableRes
        public static final int ClearableEditText_right_drawable_color = 0x00002be1;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00002be2;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 0x00002be3;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 0x00002be4;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 0x00002be5;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 0x00002be6;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00002be7;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00002be8;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 0x00002be9;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00002bea;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00002beb;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00002bec;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00002bed;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00002bee;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00002bef;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00002bf0;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 0x00002bf1;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00002bf2;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00002bf3;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00002bf4;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 0x00002bf5;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00002bf6;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 0x00002bf7;
        /**
         * CollapsingToolbarLayout_Layout_ entries continue the numbering straight after the
         * CollapsingToolbarLayout_ entries. Only the prefix in the name tells the two groups
         * apart, because their values form one continuous range.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00002bf8;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00002bf9;
        @StyleableRes
        public static final int ColorPickView_center_color = 0x00002bfa;
        @StyleableRes
        public static final int ColorPickView_center_radius = 0x00002bfb;
        @StyleableRes
        public static final int ColorPickView_circle_radius = 0x00002bfc;
        /**
         * ColorStateListItem_alpha (0x2bfd) and ColorStateListItem_android_alpha (0x2bfe) are
         * separate constants that differ by one. Code that handles one of them by value does not
         * handle the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x00002bfd;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x00002bfe;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x00002bff;
        /**
         * The CommonItemView_ run spans 0x2c00 to 0x2c0b, twelve entries. If an entry is inserted
         * inside a run, every later value in it shifts by one. Since callers inline these values,
         * every class using any of them must then be rebuilt together.
         */
        @StyleableRes
        public static final int CommonItemView_item_extra_desc = 0x00002c00;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textColor = 0x00002c01;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textSize = 0x00002c02;
        @StyleableRes
        public static final int CommonItemView_item_extra_margin_right_arrow = 0x00002c03;
        @StyleableRes
        public static final int CommonItemView_item_hide_right_arrow = 0x00002c04;
        @StyleableRes
        public static final int CommonItemView_item_hide_type_icon = 0x00002c05;
        @StyleableRes
        public static final int CommonItemView_item_name_margin_icon = 0x00002c06;
        @StyleableRes
        public static final int CommonItemView_item_name_textSize = 0x00002c07;
        @StyleableRes
        public static final int CommonItemView_item_name_text_color = 0x00002c08;
        @StyleableRes
        public static final int CommonItemView_item_right_arrow_res_id = 0x00002c09;
        @StyleableRes
        public static final int CommonItemView_item_type_name_desc = 0x00002c0a;
        /**
         * This name is used exactly as spelled. A caller that refers to it by any other spelling
         * does not compile.
         */
        @StyleableRes
        public static final int CommonItemView_itme_type_icon_res = 0x00002c0b;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 0x00002c0c;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_padding = 0x00002c0d;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_width = 0x00002c0e;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconGravity = 0x00002c0f;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconHeight = 0x00002c10;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconMargin = 0x00002c11;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconVisible = 0x00002c12;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconWidth = 0x00002c13;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_duration = 0x00002c14;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_enable = 0x00002c15;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x00002c16;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_color = 0x00002c17;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_corner_radius = 0x00002c18;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_gravity = 0x00002c19;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_height = 0x00002c1a;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x00002c1b;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_left = 0x00002c1c;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_right = 0x00002c1d;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_top = 0x00002c1e;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_style = 0x00002c1f;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_width = 0x00002c20;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_padding = 0x00002c21;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_space_equal = 0x00002c22;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_width = 0x00002c23;
        @StyleableRes
        public static final int CommonTabLayout_tl_textAllCaps = 0x00002c24;
        @StyleableRes
        public static final int CommonTabLayout_tl_textBold = 0x00002c25;
        @StyleableRes
        public static final int CommonTabLayout_tl_textSelectColor = 0x00002c26;
        @StyleableRes
        public static final int CommonTabLayout_tl_textUnselectColor = 0x00002c27;
        @StyleableRes
        public static final int CommonTabLayout_tl_textsize = 0x00002c28;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_color = 0x00002c29;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_gravity = 0x00002c2a;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_height = 0x00002c2b;
        /**
         * CompatTextView_textAllCaps and CommonTabLayout_tl_textAllCaps share an attribute suffix
         * but hold different values, 0x2c2c and 0x2c24. The owner prefix decides which one
         * applies.
         */
        @StyleableRes
        public static final int CompatTextView_textAllCaps = 0x00002c2c;
        @StyleableRes
        public static final int CompoundButton_android_button = 0x00002c2d;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 0x00002c2e;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x00002c2f;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x00002c30;
        /**
         * The values jump here from 0x2c30 to 0x2c9e rather than rising by one.
         * ConstraintLayout_Layout_android_elevation minus CompoundButton_buttonTintMode is 0x6e,
         * which is 110, not 1. No code may derive one constant from another by adding an offset
         * across groups; refer to each by name.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 0x00002c9e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00002c9f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00002ca0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00002ca1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00002ca2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 0x00002ca3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 0x00002ca4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00002ca5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00002ca6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00002ca7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00002ca8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00002ca9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00002caa;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 0x00002cab;
        /**
         * ConstraintLayout_Layout_barrierAllowsGoneWidgets is 0x2cac, while
         * ConstraintSet_barrierAllowsGoneWidgets further down is 0x2d19. The same attribute suffix
         * under two owners gives two unrelated values, so the owner prefix must match the
         * styleable being read.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00002cac;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00002cad;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00002cae;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00002caf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 0x00002cb0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00002cb1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00002cb2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00002cb3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00002cb4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00002cb5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00002cb6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00002cb7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x00002cb8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x00002cb9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x00002cba;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x00002cbb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00002cbc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00002cbd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00002cbe;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00002cbf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00002cc0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00002cc1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00002cc2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00002cc3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00002cc4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00002cc5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00002cc6;
        /**
         * The _creator entries are constants in their own right, each one apart from the
         * neighbouring _to...Of entry. Handling only the _to...Of constants leaves these values
         * unmatched.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00002cc7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00002cc8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00002cc9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00002cca;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00002ccb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00002ccc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00002ccd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00002cce;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00002ccf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00002cd0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00002cd1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00002cd2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00002cd3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00002cd4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00002cd5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00002cd6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00002cd7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00002cd8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00002cd9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00002cda;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00002cdb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00002cdc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00002cdd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00002cde;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00002cdf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00002ce0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00002ce1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00002ce2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00002ce3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00002ce4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00002ce5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00002ce6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00002ce7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00002ce8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00002ce9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00002cea;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00002ceb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00002cec;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00002ced;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00002cee;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00002cef;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00002cf0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00002cf1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00002cf2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00002cf3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00002cf4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00002cf5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00002cf6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00002cf7;
        /**
         * The ConstraintLayout_placeholder_ entries follow directly after the last
         * ConstraintLayout_Layout_ value, 0x2cf7. They belong to a different prefix even though
         * their numbering is continuous.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x00002cf8;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00002cf9;
        /**
         * This constant and ConstraintLayout_placeholder_emptyVisibility above are distinct,
         * 0x2cfa and 0x2cf9. Neither stands in for the other.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00002cfa;
        /**
         * Many ConstraintSet_ names repeat ConstraintLayout_Layout_ suffixes such as the flow_ and
         * barrier entries, but every value in this run is new. ConstraintSet_flow_horizontalBias
         * is 0x2d25, whereas ConstraintLayout_Layout_flow_horizontalBias is 0x2cb7.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x00002cfb;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x00002cfc;
        /**
         * ConstraintSet_android_id is a styleable constant like its neighbours, 0x2cfd. It is not
         * a view id, and it cannot replace one wherever an id resource is expected.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x00002cfd;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x00002cfe;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x00002cff;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x00002d00;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x00002d01;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x00002d02;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x00002d03;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x00002d04;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x00002d05;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 0x00002d06;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 0x00002d07;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 0x00002d08;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 0x00002d09;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x00002d0a;
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 0x00002d0b;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 0x00002d0c;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 0x00002d0d;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x00002d0e;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x00002d0f;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x00002d10;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x00002d11;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x00002d12;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x00002d13;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x00002d14;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x00002d15;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x00002d16;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x00002d17;
        /**
         * From here the ConstraintSet_ names drop the android_ part, yet the numbering continues
         * unbroken from ConstraintSet_android_visibility (0x2d17) to 0x2d18. The name, not a value
         * boundary, marks where android_ entries end.
         */
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 0x00002d18;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00002d19;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 0x00002d1a;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 0x00002d1b;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 0x00002d1c;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 0x00002d1d;
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00002d1e;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 0x00002d1f;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00002d20;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00002d21;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 0x00002d22;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x00002d23;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 0x00002d24;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 0x00002d25;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 0x00002d26;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 0x00002d27;
        /**
         * This is the highest value in the class, 0x2d28. A range check written against the values
         * shown here would have to cover 0x2bd1 through 0x2d28 and still skip the unused span
         * between 0x2c30 and 0x2c9e.
         */
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00002d28;

/**
 * Holds only int constants. Each is static final with a literal value, so it is a compile-time
 * constant that Java copies into every class that reads it. A changed value reaches those callers
 * only after they are rebuilt.
 */
    /**
     * Constants are grouped by the prefix before the first underscore. In this class the values
     * climb by one in declaration order, from 11704 to 11973, with a single skipped number.
     */
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 11704;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 11705;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 11706;
        /**
         * 11707 is skipped. FloatingActionButton_useCompatPadding ends at 11706 and
         * FlowLayout_itemSpacing starts at 11708, so no constant here holds 11707.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 11708;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 11709;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 11710;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 11711;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 11712;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 11713;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 11714;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 11715;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 11716;
        /**
         * A name with android_ after the group prefix refers to an attribute in the platform
         * android namespace, such as android:font here. A name without it refers to an attribute
         * outside that namespace.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 11717;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 11718;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 11719;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 11720;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 11721;
        @StyleableRes
        public static final int FontFamilyFont_font = 11722;
        /**
         * FontFamilyFont_fontStyle (11723) and FontFamilyFont_android_fontStyle (11718) are
         * distinct values. The constant used has to match the namespace of the attribute being
         * read, and the same holds for font, fontWeight, fontVariationSettings and ttcIndex.
         */
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 11723;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 11724;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 11725;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 11726;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 11727;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 11728;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 11729;
        /**
         * Fragment_ and FragmentContainerView_ both have android_name and android_tag entries, but
         * their values differ: 11731 against 11733, and 11732 against 11734. The constant must
         * come from the group of the view being read.
         */
        @StyleableRes
        public static final int Fragment_android_id = 11730;
        @StyleableRes
        public static final int Fragment_android_name = 11731;
        @StyleableRes
        public static final int Fragment_android_tag = 11732;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 11733;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 11734;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBallSpeed = 11735;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 11736;
        @StyleableRes
        public static final int FunGameView_fghBackColor = 11737;
        @StyleableRes
        public static final int FunGameView_fghLeftColor = 11738;
        @StyleableRes
        public static final int FunGameView_fghMaskTextBottom = 11739;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeBottom = 11740;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeTop = 11741;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTop = 11742;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopPull = 11743;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopRelease = 11744;
        @StyleableRes
        public static final int FunGameView_fghMiddleColor = 11745;
        @StyleableRes
        public static final int FunGameView_fghRightColor = 11746;
        @StyleableRes
        public static final int FunGameView_fghTextGameOver = 11747;
        @StyleableRes
        public static final int FunGameView_fghTextLoading = 11748;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFailed = 11749;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFinished = 11750;
        /**
         * GradientColor_ (11751 to 11762) and GradientColorItem_ (11763 to 11764) are separate
         * groups even though one name begins with the other. The item group holds only color and
         * offset.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 11751;
        @StyleableRes
        public static final int GradientColor_android_centerX = 11752;
        @StyleableRes
        public static final int GradientColor_android_centerY = 11753;
        @StyleableRes
        public static final int GradientColor_android_endColor = 11754;
        @StyleableRes
        public static final int GradientColor_android_endX = 11755;
        @StyleableRes
        public static final int GradientColor_android_endY = 11756;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 11757;
        @StyleableRes
        public static final int GradientColor_android_startColor = 11758;
        @StyleableRes
        public static final int GradientColor_android_startX = 11759;
        @StyleableRes
        public static final int GradientColor_android_startY = 11760;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 11761;
        @StyleableRes
        public static final int GradientColor_android_type = 11762;
        @StyleableRes
        public static final int GradientColorItem_android_color = 11763;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 11764;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 11765;
        @StyleableRes
        public static final int ImageFilterView_brightness = 11766;
        @StyleableRes
        public static final int ImageFilterView_contrast = 11767;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 11768;
        @StyleableRes
        public static final int ImageFilterView_overlay = 11769;
        @StyleableRes
        public static final int ImageFilterView_round = 11770;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 11771;
        @StyleableRes
        public static final int ImageFilterView_saturation = 11772;
        @StyleableRes
        public static final int ImageFilterView_warmth = 11773;
        @StyleableRes
        public static final int ImageViewPlus_borderColor = 11774;
        @StyleableRes
        public static final int ImageViewPlus_borderWidth = 11775;
        @StyleableRes
        public static final int ImageViewPlus_rectRoundRadius = 11776;
        @StyleableRes
        public static final int ImageViewPlus_type = 11777;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 11778;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 11779;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 11780;
        @StyleableRes
        public static final int ItemEditView_item_bottomLineColor = 11781;
        @StyleableRes
        public static final int ItemEditView_item_editHint = 11782;
        @StyleableRes
        public static final int ItemEditView_item_editHintColor = 11783;
        @StyleableRes
        public static final int ItemEditView_item_editText = 11784;
        @StyleableRes
        public static final int ItemEditView_item_editTextColor = 11785;
        @StyleableRes
        public static final int ItemEditView_item_editTextSize = 11786;
        @StyleableRes
        public static final int ItemEditView_item_editText_bg = 11787;
        @StyleableRes
        public static final int ItemEditView_item_leftIcon = 11788;
        @StyleableRes
        public static final int ItemEditView_item_showBottomLine = 11789;
        @StyleableRes
        public static final int ItemEditView_item_titleColor = 11790;
        @StyleableRes
        public static final int ItemEditView_item_titleText = 11791;
        @StyleableRes
        public static final int ItemEditView_item_titleTextSize = 11792;
        /**
         * KeyAttribute_, KeyCycle_ and KeyTimeCycle_ share many suffixes with different values.
         * For example, android_alpha is 11793, 11814 and 11849 in the three groups, so these
         * constants cannot stand in for one another.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 11793;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 11794;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 11795;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 11796;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 11797;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 11798;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 11799;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 11800;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 11801;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 11802;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 11803;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 11804;
        @StyleableRes
        public static final int KeyAttribute_android_visibility = 11805;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 11806;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 11807;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 11808;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 11809;
        @StyleableRes
        public static final int KeyAttribute_progress = 11810;
        @StyleableRes
        public static final int KeyAttribute_target = 11811;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 11812;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 11813;
        @StyleableRes
        public static final int KeyCycle_android_alpha = 11814;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 11815;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 11816;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 11817;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 11818;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 11819;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 11820;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 11821;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 11822;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 11823;
        @StyleableRes
        public static final int KeyCycle_curveFit = 11824;
        @StyleableRes
        public static final int KeyCycle_framePosition = 11825;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 11826;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 11827;
        @StyleableRes
        public static final int KeyCycle_progress = 11828;
        @StyleableRes
        public static final int KeyCycle_target = 11829;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 11830;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 11831;
        /**
         * Among the wave entries, KeyCycle_ has waveVariesBy (11835) but no waveDecay.
         * KeyTimeCycle_ has waveDecay (11867) but no waveVariesBy.
         */
        @StyleableRes
        public static final int KeyCycle_waveOffset = 11832;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 11833;
        @StyleableRes
        public static final int KeyCycle_waveShape = 11834;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 11835;
        @StyleableRes
        public static final int KeyPosition_curveFit = 11836;
        @StyleableRes
        public static final int KeyPosition_drawPath = 11837;
        @StyleableRes
        public static final int KeyPosition_framePosition = 11838;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 11839;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 11840;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 11841;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 11842;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 11843;
        @StyleableRes
        public static final int KeyPosition_percentX = 11844;
        @StyleableRes
        public static final int KeyPosition_percentY = 11845;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 11846;
        @StyleableRes
        public static final int KeyPosition_target = 11847;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 11848;
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 11849;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 11850;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 11851;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 11852;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 11853;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 11854;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 11855;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 11856;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 11857;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 11858;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 11859;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 11860;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 11861;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 11862;
        @StyleableRes
        public static final int KeyTimeCycle_progress = 11863;
        @StyleableRes
        public static final int KeyTimeCycle_target = 11864;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 11865;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 11866;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 11867;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 11868;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 11869;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 11870;
        /**
         * KeyTrigger_ has no curveFit, progress or target entries, unlike the other Key groups.
         * Its run is 11871 to 11880.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 11871;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 11872;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 11873;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 11874;
        @StyleableRes
        public static final int KeyTrigger_onCross = 11875;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 11876;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 11877;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 11878;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 11879;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 11880;
        /**
         * Layout_ is the largest group in this class, running from 11881 to 11947, which is 67
         * entries.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 11881;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 11882;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 11883;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 11884;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 11885;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 11886;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 11887;
        @StyleableRes
        public static final int Layout_android_layout_width = 11888;
        /**
         * Layout_android_orientation (11889), LinearConstraintLayout_android_orientation (11948)
         * and LinearLayoutCompat_android_orientation (11952) are three distinct values for the
         * same platform attribute.
         */
        @StyleableRes
        public static final int Layout_android_orientation = 11889;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 11890;
        @StyleableRes
        public static final int Layout_barrierDirection = 11891;
        @StyleableRes
        public static final int Layout_barrierMargin = 11892;
        @StyleableRes
        public static final int Layout_chainUseRtl = 11893;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 11894;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 11895;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 11896;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 11897;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 11898;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 11899;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 11900;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 11901;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 11902;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 11903;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 11904;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 11905;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 11906;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 11907;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 11908;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 11909;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 11910;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 11911;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 11912;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 11913;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 11914;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 11915;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 11916;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 11917;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 11918;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 11919;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 11920;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 11921;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 11922;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 11923;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 11924;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 11925;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 11926;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 11927;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 11928;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 11929;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 11930;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 11931;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 11932;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 11933;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 11934;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 11935;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 11936;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 11937;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 11938;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 11939;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 11940;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 11941;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 11942;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 11943;
        @StyleableRes
        public static final int Layout_maxHeight = 11944;
        @StyleableRes
        public static final int Layout_maxWidth = 11945;
        @StyleableRes
        public static final int Layout_minHeight = 11946;
        @StyleableRes
        public static final int Layout_minWidth = 11947;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 11948;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 11949;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11950;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 11951;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 11952;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 11953;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 11954;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 11955;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 11956;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 11957;
        /**
         * LinearLayoutCompat_Layout_ is its own group, separate from LinearLayoutCompat_, even
         * though the name begins the same way. Its values 11958 to 11961 follow directly after
         * LinearLayoutCompat_showDividers at 11957.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11958;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 11959;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11960;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 11961;
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 11962;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 11963;
        /**
         * ListPopupWindow_ holds only the two android_ drop-down offsets, 11964 and 11965.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11964;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11965;
        @StyleableRes
        public static final int MarqueeView_marqueeview_is_resetLocation = 11966;
        @StyleableRes
        public static final int MarqueeView_marqueeview_isclickalbe_stop = 11967;
        @StyleableRes
        public static final int MarqueeView_marqueeview_repet_type = 11968;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_color = 11969;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_distance = 11970;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_size = 11971;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_speed = 11972;
        /**
         * 11973 is the highest value in this class.
         */
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_startlocationdistance = 11973;

/**
 * Holds int constants for styleable attributes, one per "Styleable_attribute" pair. Every field is
 * static final with a constant initializer, so each is a compile-time constant. That lets it
 * appear as an annotation argument or a switch case label, which a plain R-style field that is not
 * final could not. Keep the values distinct: two equal values used as case labels in one switch
 * will not compile.
 */
	/**
	 * Fields appear in plain string order of their full names, but numbers are handed out per
	 * styleable in name order and then per attribute in name order. Reading down the file
	 * therefore does not give ascending values; search by name, not by neighbouring number.
	 */
		  
		  /**
		   * Listed first because "MaterialAlertDialogTheme_" sorts before "MaterialAlertDialog_"
		   * as a string ('T' comes before '_'). Numbered after it (11978-11982), because the
		   * styleable MaterialAlertDialog sorts before MaterialAlertDialogTheme.
		   */
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11978;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11979;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11980;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11981;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11982;
		  /**
		   * Lowest value in this block, 11974. The four inset attributes take 11974-11977 and the
		   * Theme group continues at 11978.
		   */
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetBottom = 11974;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetEnd = 11975;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetStart = 11976;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetTop = 11977;
		  /**
		   * A styleable with a single attribute still takes one slot, 11983, between the alert
		   * dialog group and MaterialButton.
		   */
		  @StyleableRes
		  public static final int MaterialAutoCompleteTextView_android_inputType = 11983;
		  /**
		   * Placed above MaterialButton in the file but numbered after it. MaterialButton ends at
		   * 12004 and this group runs 12005-12007.
		   */
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_checkedButton = 12005;
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_selectionRequired = 12006;
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_singleSelection = 12007;
		  /**
		   * The 21 MaterialButton attributes take 11984 through 12004: 12004 - 11984 + 1 = 21.
		   * Attributes named android_* map to platform attributes and sort first here only because
		   * "android" precedes "backgroundTint" alphabetically.
		   */
		  @StyleableRes
		  public static final int MaterialButton_android_background = 11984;
		  @StyleableRes
		  public static final int MaterialButton_android_checkable = 11985;
		  @StyleableRes
		  public static final int MaterialButton_android_insetBottom = 11986;
		  @StyleableRes
		  public static final int MaterialButton_android_insetLeft = 11987;
		  @StyleableRes
		  public static final int MaterialButton_android_insetRight = 11988;
		  @StyleableRes
		  public static final int MaterialButton_android_insetTop = 11989;
		  @StyleableRes
		  public static final int MaterialButton_backgroundTint = 11990;
		  @StyleableRes
		  public static final int MaterialButton_backgroundTintMode = 11991;
		  @StyleableRes
		  public static final int MaterialButton_cornerRadius = 11992;
		  @StyleableRes
		  public static final int MaterialButton_elevation = 11993;
		  @StyleableRes
		  public static final int MaterialButton_icon = 11994;
		  @StyleableRes
		  public static final int MaterialButton_iconGravity = 11995;
		  @StyleableRes
		  public static final int MaterialButton_iconPadding = 11996;
		  @StyleableRes
		  public static final int MaterialButton_iconSize = 11997;
		  @StyleableRes
		  public static final int MaterialButton_iconTint = 11998;
		  @StyleableRes
		  public static final int MaterialButton_iconTintMode = 11999;
		  @StyleableRes
		  public static final int MaterialButton_rippleColor = 12000;
		  @StyleableRes
		  public static final int MaterialButton_shapeAppearance = 12001;
		  @StyleableRes
		  public static final int MaterialButton_shapeAppearanceOverlay = 12002;
		  @StyleableRes
		  public static final int MaterialButton_strokeColor = 12003;
		  @StyleableRes
		  public static final int MaterialButton_strokeWidth = 12004;
		  /**
		   * MaterialCalendarItem starts at 12018, right after MaterialCalendar's last value 12017,
		   * even though its lines come first.
		   */
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetBottom = 12018;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetLeft = 12019;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetRight = 12020;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetTop = 12021;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemFillColor = 12022;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemShapeAppearance = 12023;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 12024;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemStrokeColor = 12025;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemStrokeWidth = 12026;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemTextColor = 12027;
		  /**
		   * MaterialCalendar owns ten consecutive values, 12008-12017, from
		   * android_windowFullscreen to yearTodayStyle.
		   */
		  @StyleableRes
		  public static final int MaterialCalendar_android_windowFullscreen = 12008;
		  @StyleableRes
		  public static final int MaterialCalendar_dayInvalidStyle = 12009;
		  @StyleableRes
		  public static final int MaterialCalendar_daySelectedStyle = 12010;
		  @StyleableRes
		  public static final int MaterialCalendar_dayStyle = 12011;
		  @StyleableRes
		  public static final int MaterialCalendar_dayTodayStyle = 12012;
		  @StyleableRes
		  public static final int MaterialCalendar_nestedScrollable = 12013;
		  @StyleableRes
		  public static final int MaterialCalendar_rangeFillColor = 12014;
		  @StyleableRes
		  public static final int MaterialCalendar_yearSelectedStyle = 12015;
		  @StyleableRes
		  public static final int MaterialCalendar_yearStyle = 12016;
		  @StyleableRes
		  public static final int MaterialCalendar_yearTodayStyle = 12017;
		  /**
		   * From here to the end of MenuView, file order and numeric order agree. No name in this
		   * stretch is a prefix of another styleable name followed by an underscore.
		   */
		  @StyleableRes
		  public static final int MaterialCardView_android_checkable = 12028;
		  @StyleableRes
		  public static final int MaterialCardView_cardForegroundColor = 12029;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIcon = 12030;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconMargin = 12031;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconSize = 12032;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconTint = 12033;
		  @StyleableRes
		  public static final int MaterialCardView_rippleColor = 12034;
		  @StyleableRes
		  public static final int MaterialCardView_shapeAppearance = 12035;
		  @StyleableRes
		  public static final int MaterialCardView_shapeAppearanceOverlay = 12036;
		  @StyleableRes
		  public static final int MaterialCardView_state_dragged = 12037;
		  @StyleableRes
		  public static final int MaterialCardView_strokeColor = 12038;
		  @StyleableRes
		  public static final int MaterialCardView_strokeWidth = 12039;
		  @StyleableRes
		  public static final int MaterialCheckBox_buttonTint = 12040;
		  @StyleableRes
		  public static final int MaterialCheckBox_useMaterialThemeColors = 12041;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 12042;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_bottomSheetStyle = 12043;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipGroupStyle = 12044;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipStandaloneStyle = 12045;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipStyle = 12046;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorAccent = 12047;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorBackgroundFloating = 12048;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorPrimary = 12049;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorPrimaryDark = 12050;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorSecondary = 12051;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_editTextStyle = 12052;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_floatingActionButtonStyle = 12053;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_materialButtonStyle = 12054;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_materialCardViewStyle = 12055;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_navigationViewStyle = 12056;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_scrimBackground = 12057;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_snackbarButtonStyle = 12058;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_tabStyle = 12059;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceBody1 = 12060;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceBody2 = 12061;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceButton = 12062;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceCaption = 12063;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 12064;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 12065;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 12066;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 12067;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 12068;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 12069;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceOverline = 12070;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 12071;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 12072;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textInputStyle = 12073;
		  /**
		   * The mh prefix is part of each attribute's name and is kept as written. The styleable
		   * MaterialHeader takes five values, 12074-12078.
		   */
		  @StyleableRes
		  public static final int MaterialHeader_mhPrimaryColor = 12074;
		  @StyleableRes
		  public static final int MaterialHeader_mhScrollableWhenRefreshing = 12075;
		  @StyleableRes
		  public static final int MaterialHeader_mhShadowColor = 12076;
		  @StyleableRes
		  public static final int MaterialHeader_mhShadowRadius = 12077;
		  @StyleableRes
		  public static final int MaterialHeader_mhShowBezierWave = 12078;
		  @StyleableRes
		  public static final int MaterialRadioButton_buttonTint = 12079;
		  @StyleableRes
		  public static final int MaterialRadioButton_useMaterialThemeColors = 12080;
		  @StyleableRes
		  public static final int MaterialShape_shapeAppearance = 12081;
		  @StyleableRes
		  public static final int MaterialShape_shapeAppearanceOverlay = 12082;
		  @StyleableRes
		  public static final int MaterialTextAppearance_android_letterSpacing = 12083;
		  @StyleableRes
		  public static final int MaterialTextAppearance_android_lineHeight = 12084;
		  /**
		   * MaterialTextAppearance_android_lineHeight (12084) and
		   * MaterialTextAppearance_lineHeight (12085) are two separate attributes with separate
		   * indices. Using one in place of the other reads a different value.
		   */
		  @StyleableRes
		  public static final int MaterialTextAppearance_lineHeight = 12085;
		  @StyleableRes
		  public static final int MaterialTextView_android_lineHeight = 12086;
		  @StyleableRes
		  public static final int MaterialTextView_android_textAppearance = 12087;
		  @StyleableRes
		  public static final int MaterialTextView_lineHeight = 12088;
		  @StyleableRes
		  public static final int MaterialTimePicker_clockIcon = 12089;
		  @StyleableRes
		  public static final int MaterialTimePicker_keyboardIcon = 12090;
		  @StyleableRes
		  public static final int MaterialToolbar_navigationIconTint = 12091;
		  @StyleableRes
		  public static final int MaxHeightRecyclerView_maxHeight = 12092;
		  /**
		   * MenuGroup uses only platform attributes, each with the android_ infix, numbered
		   * 12093-12098.
		   */
		  @StyleableRes
		  public static final int MenuGroup_android_checkableBehavior = 12093;
		  @StyleableRes
		  public static final int MenuGroup_android_enabled = 12094;
		  @StyleableRes
		  public static final int MenuGroup_android_id = 12095;
		  @StyleableRes
		  public static final int MenuGroup_android_menuCategory = 12096;
		  @StyleableRes
		  public static final int MenuGroup_android_orderInCategory = 12097;
		  @StyleableRes
		  public static final int MenuGroup_android_visible = 12098;
		  /**
		   * MenuItem mixes its own attributes with android_* ones and orders them all by name.
		   * alphabeticModifiers (12102) therefore sits just before android_alphabeticShortcut
		   * (12103).
		   */
		  @StyleableRes
		  public static final int MenuItem_actionLayout = 12099;
		  @StyleableRes
		  public static final int MenuItem_actionProviderClass = 12100;
		  @StyleableRes
		  public static final int MenuItem_actionViewClass = 12101;
		  @StyleableRes
		  public static final int MenuItem_alphabeticModifiers = 12102;
		  @StyleableRes
		  public static final int MenuItem_android_alphabeticShortcut = 12103;
		  @StyleableRes
		  public static final int MenuItem_android_checkable = 12104;
		  @StyleableRes
		  public static final int MenuItem_android_checked = 12105;
		  @StyleableRes
		  public static final int MenuItem_android_enabled = 12106;
		  @StyleableRes
		  public static final int MenuItem_android_icon = 12107;
		  @StyleableRes
		  public static final int MenuItem_android_id = 12108;
		  @StyleableRes
		  public static final int MenuItem_android_menuCategory = 12109;
		  @StyleableRes
		  public static final int MenuItem_android_numericShortcut = 12110;
		  @StyleableRes
		  public static final int MenuItem_android_onClick = 12111;
		  @StyleableRes
		  public static final int MenuItem_android_orderInCategory = 12112;
		  @StyleableRes
		  public static final int MenuItem_android_title = 12113;
		  @StyleableRes
		  public static final int MenuItem_android_titleCondensed = 12114;
		  @StyleableRes
		  public static final int MenuItem_android_visible = 12115;
		  @StyleableRes
		  public static final int MenuItem_contentDescription = 12116;
		  @StyleableRes
		  public static final int MenuItem_iconTint = 12117;
		  @StyleableRes
		  public static final int MenuItem_iconTintMode = 12118;
		  @StyleableRes
		  public static final int MenuItem_numericModifiers = 12119;
		  @StyleableRes
		  public static final int MenuItem_showAsAction = 12120;
		  @StyleableRes
		  public static final int MenuItem_tooltipText = 12121;
		  @StyleableRes
		  public static final int MenuView_android_headerBackground = 12122;
		  @StyleableRes
		  public static final int MenuView_android_horizontalDivider = 12123;
		  @StyleableRes
		  public static final int MenuView_android_itemBackground = 12124;
		  @StyleableRes
		  public static final int MenuView_android_itemIconDisabledAlpha = 12125;
		  @StyleableRes
		  public static final int MenuView_android_itemTextAppearance = 12126;
		  @StyleableRes
		  public static final int MenuView_android_verticalDivider = 12127;
		  @StyleableRes
		  public static final int MenuView_android_windowAnimationStyle = 12128;
		  @StyleableRes
		  public static final int MenuView_preserveIconSpacing = 12129;
		  @StyleableRes
		  public static final int MenuView_subMenuArrow = 12130;
		  /**
		   * The attribute names carry their own mock_ prefix. Split the styleable from the
		   * attribute at the first underscore here, giving MockView and mock_label, not at the
		   * last one.
		   */
		  @StyleableRes
		  public static final int MockView_mock_diagonalsColor = 12131;
		  @StyleableRes
		  public static final int MockView_mock_label = 12132;
		  @StyleableRes
		  public static final int MockView_mock_labelBackgroundColor = 12133;
		  @StyleableRes
		  public static final int MockView_mock_labelColor = 12134;
		  @StyleableRes
		  public static final int MockView_mock_showDiagonals = 12135;
		  @StyleableRes
		  public static final int MockView_mock_showLabel = 12136;
		  /**
		   * MotionHelper starts at 12143, immediately after Motion_transitionEasing at 12142. The
		   * Motion_ lines sit lower in the file because "Motion_" sorts after "MotionTelltales_"
		   * as a string.
		   */
		  @StyleableRes
		  public static final int MotionHelper_onHide = 12143;
		  @StyleableRes
		  public static final int MotionHelper_onShow = 12144;
		  @StyleableRes
		  public static final int MotionLayout_applyMotionScene = 12145;
		  @StyleableRes
		  public static final int MotionLayout_currentState = 12146;
		  @StyleableRes
		  public static final int MotionLayout_layoutDescription = 12147;
		  @StyleableRes
		  public static final int MotionLayout_motionDebug = 12148;
		  @StyleableRes
		  public static final int MotionLayout_motionProgress = 12149;
		  @StyleableRes
		  public static final int MotionLayout_progress = 12150;
		  @StyleableRes
		  public static final int MotionLayout_showPaths = 12151;
		  @StyleableRes
		  public static final int MotionScene_defaultDuration = 12152;
		  @StyleableRes
		  public static final int MotionScene_duration = 12153;
		  @StyleableRes
		  public static final int MotionScene_layoutDuringTransition = 12154;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_tailColor = 12155;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_tailScale = 12156;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_velocityMode = 12157;
		  /**
		   * Motion_ holds the lowest numbers of the Motion family, 12137-12142, even though it is
		   * listed last among them.
		   */
		  @StyleableRes
		  public static final int Motion_animate_relativeTo = 12137;
		  @StyleableRes
		  public static final int Motion_drawPath = 12138;
		  @StyleableRes
		  public static final int Motion_motionPathRotate = 12139;
		  @StyleableRes
		  public static final int Motion_motionStagger = 12140;
		  @StyleableRes
		  public static final int Motion_pathMotionArc = 12141;
		  @StyleableRes
		  public static final int Motion_transitionEasing = 12142;
		  @StyleableRes
		  public static final int MountainSceneView_msvPrimaryColor = 12158;
		  @StyleableRes
		  public static final int MountainSceneView_msvViewportHeight = 12159;
		  /**
		   * MsgView attributes share the mv_ prefix as part of the attribute name. They are
		   * numbered 12160-12165.
		   */
		  @StyleableRes
		  public static final int MsgView_mv_backgroundColor = 12160;
		  @StyleableRes
		  public static final int MsgView_mv_cornerRadius = 12161;
		  @StyleableRes
		  public static final int MsgView_mv_isRadiusHalfHeight = 12162;
		  @StyleableRes
		  public static final int MsgView_mv_isWidthHeightEqual = 12163;
		  @StyleableRes
		  public static final int MsgView_mv_strokeColor = 12164;
		  @StyleableRes
		  public static final int MsgView_mv_strokeWidth = 12165;
		  @StyleableRes
		  public static final int NavigationView_android_background = 12166;
		  @StyleableRes
		  public static final int NavigationView_android_fitsSystemWindows = 12167;
		  @StyleableRes
		  public static final int NavigationView_android_maxWidth = 12168;
		  @StyleableRes
		  public static final int NavigationView_elevation = 12169;
		  @StyleableRes
		  public static final int NavigationView_headerLayout = 12170;
		  @StyleableRes
		  public static final int NavigationView_itemBackground = 12171;
		  @StyleableRes
		  public static final int NavigationView_itemHorizontalPadding = 12172;
		  @StyleableRes
		  public static final int NavigationView_itemIconPadding = 12173;
		  @StyleableRes
		  public static final int NavigationView_itemIconSize = 12174;
		  @StyleableRes
		  public static final int NavigationView_itemIconTint = 12175;
		  @StyleableRes
		  public static final int NavigationView_itemMaxLines = 12176;
		  @StyleableRes
		  public static final int NavigationView_itemShapeAppearance = 12177;
		  @StyleableRes
		  public static final int NavigationView_itemShapeAppearanceOverlay = 12178;
		  @StyleableRes
		  public static final int NavigationView_itemShapeFillColor = 12179;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetBottom = 12180;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetEnd = 12181;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetStart = 12182;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetTop = 12183;
		  @StyleableRes
		  public static final int NavigationView_itemTextAppearance = 12184;
		  @StyleableRes
		  public static final int NavigationView_itemTextColor = 12185;
		  @StyleableRes
		  public static final int NavigationView_menu = 12186;
		  @StyleableRes
		  public static final int NavigationView_shapeAppearance = 12187;
		  @StyleableRes
		  public static final int NavigationView_shapeAppearanceOverlay = 12188;
		  /**
		   * The attribute itself contains an underscore (play_dtmf), so the name cannot be split
		   * at the last underscore either. The styleable is Numpad.
		   */
		  @StyleableRes
		  public static final int Numpad_play_dtmf = 12189;
		  @StyleableRes
		  public static final int OnClick_clickAction = 12190;
		  @StyleableRes
		  public static final int OnClick_mode = 12191;
		  @StyleableRes
		  public static final int OnClick_target = 12192;
		  @StyleableRes
		  public static final int OnClick_targetId = 12193;
		  @StyleableRes
		  public static final int OnSwipe_dragDirection = 12194;
		  @StyleableRes
		  public static final int OnSwipe_dragScale = 12195;
		  @StyleableRes
		  public static final int OnSwipe_dragThreshold = 12196;
		  @StyleableRes
		  public static final int OnSwipe_limitBoundsTo = 12197;
		  @StyleableRes
		  public static final int OnSwipe_maxAcceleration = 12198;
		  @StyleableRes
		  public static final int OnSwipe_maxVelocity = 12199;
		  @StyleableRes
		  public static final int OnSwipe_moveWhenScrollAtTop = 12200;
		  @StyleableRes
		  public static final int OnSwipe_nestedScrollFlags = 12201;
		  @StyleableRes
		  public static final int OnSwipe_onTouchUp = 12202;
		  @StyleableRes
		  public static final int OnSwipe_touchAnchorId = 12203;
		  @StyleableRes
		  public static final int OnSwipe_touchAnchorSide = 12204;
		  @StyleableRes
		  public static final int OnSwipe_touchRegionId = 12205;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsDividerColor = 12206;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsDividerPadding = 12207;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsIndicatorColor = 12208;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 12209;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsScrollOffset = 12210;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsShouldExpand = 12211;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTabBackground = 12212;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 12213;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTextAllCaps = 12214;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsUnderlineColor = 12215;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 12216;
		  /**
		   * Here the styleable name itself contains an underscore, PercentLayout_Layout, and the
		   * attribute is layout_aspectRatio. No fixed underscore position separates the two parts
		   * across this class. The ten attributes run 12217-12226.
		   */
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_aspectRatio = 12217;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_heightPercent = 12218;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginBottomPercent = 12219;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginEndPercent = 12220;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginLeftPercent = 12221;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginPercent = 12222;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginRightPercent = 12223;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginStartPercent = 12224;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginTopPercent = 12225;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_widthPercent = 12226;
		  /**
		   * PhoenixHeader attributes carry a ph prefix kept as written. There are two values,
		   * 12227 and 12228.
		   */
		  @StyleableRes
		  public static final int PhoenixHeader_phAccentColor = 12227;
		  @StyleableRes
		  public static final int PhoenixHeader_phPrimaryColor = 12228;
		  /**
		   * PopupWindow takes 12229-12231. The next styleable, PopupWindowBackgroundState,
		   * continues at 12232.
		   */
		  @StyleableRes
		  public static final int PopupWindow_android_popupAnimationStyle = 12229;
		  @StyleableRes
		  public static final int PopupWindow_android_popupBackground = 12230;
		  @StyleableRes
		  public static final int PopupWindow_overlapAnchor = 12231;
		  /**
		   * Highest value in this block, 12232, and last in both file and numeric order. Together
		   * with 11974 at the low end, the shown constants span 259 consecutive values.
		   */
		  @StyleableRes
		  public static final int PopupWindowBackgroundState_state_above_anchor = 12232;

// Resource index constants: styleable attribute indices for custom views and widgets.
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into each class that uses it, and a changed value reaches those
     * callers only after they are recompiled. Because they are constants, these fields may also
     * serve as switch case labels and as annotation arguments.
     */
        @StyleableRes
        public static final int PowerBatteryView_batteryGap = 12233;
        @StyleableRes
        public static final int PowerBatteryView_batteryLowerPowerColor = 12234;
        @StyleableRes
        public static final int PowerBatteryView_batteryOfflineColor = 12235;
        @StyleableRes
        public static final int PowerBatteryView_batteryOnlineColor = 12236;
        @StyleableRes
        public static final int PowerBatteryView_batteryShellCornerRadius = 12237;
        @StyleableRes
        public static final int PowerBatteryView_batteryShellHeadCornerRadius = 12238;
        @StyleableRes
        public static final int PowerBatteryView_batteryShellHeadHeight = 12239;
        @StyleableRes
        public static final int PowerBatteryView_batteryShellHeadWidth = 12240;
        @StyleableRes
        public static final int PowerBatteryView_batteryShellStrokeWidth = 12241;
        /**
         * The ProgressWheel entries take the next nine values, 12242 to 12250, directly after the
         * last PowerBatteryView value, 12241.
         */
        @StyleableRes
        public static final int ProgressWheel_barColor = 12242;
        @StyleableRes
        public static final int ProgressWheel_barSpinCycleTime = 12243;
        @StyleableRes
        public static final int ProgressWheel_barWidth = 12244;
        @StyleableRes
        public static final int ProgressWheel_circleRadius = 12245;
        @StyleableRes
        public static final int ProgressWheel_fillRadius = 12246;
        @StyleableRes
        public static final int ProgressWheel_progressIndeterminate = 12247;
        @StyleableRes
        public static final int ProgressWheel_rimColor = 12248;
        @StyleableRes
        public static final int ProgressWheel_rimWidth = 12249;
        @StyleableRes
        public static final int ProgressWheel_spinSpeed = 12250;
        /**
         * An android_ infix marks an attribute from the framework android namespace, so
         * PropertySet_android_alpha stands for android:alpha. The other three PropertySet entries
         * have no such infix.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 12251;
        @StyleableRes
        public static final int PropertySet_android_visibility = 12252;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 12253;
        @StyleableRes
        public static final int PropertySet_motionProgress = 12254;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 12255;
        /**
         * All QRCodeView attributes carry the qrcv_ prefix. There are 31 of them, from 12256 to
         * 12286. qrcv_barCodeTipText and qrcv_qrCodeTipText are separate constants with their own
         * values, so one cannot be used in place of the other.
         */
        @StyleableRes
        public static final int QRCodeView_qrcv_animTime = 12256;
        @StyleableRes
        public static final int QRCodeView_qrcv_barCodeTipText = 12257;
        @StyleableRes
        public static final int QRCodeView_qrcv_barcodeRectHeight = 12258;
        @StyleableRes
        public static final int QRCodeView_qrcv_borderColor = 12259;
        @StyleableRes
        public static final int QRCodeView_qrcv_borderSize = 12260;
        @StyleableRes
        public static final int QRCodeView_qrcv_cornerColor = 12261;
        @StyleableRes
        public static final int QRCodeView_qrcv_cornerLength = 12262;
        @StyleableRes
        public static final int QRCodeView_qrcv_cornerSize = 12263;
        @StyleableRes
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 12264;
        @StyleableRes
        public static final int QRCodeView_qrcv_customScanLineDrawable = 12265;
        @StyleableRes
        public static final int QRCodeView_qrcv_isBarcode = 12266;
        @StyleableRes
        public static final int QRCodeView_qrcv_isCenterVertical = 12267;
        @StyleableRes
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 12268;
        @StyleableRes
        public static final int QRCodeView_qrcv_isScanLineReverse = 12269;
        @StyleableRes
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 12270;
        @StyleableRes
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 12271;
        @StyleableRes
        public static final int QRCodeView_qrcv_isShowTipBackground = 12272;
        @StyleableRes
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 12273;
        @StyleableRes
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 12274;
        @StyleableRes
        public static final int QRCodeView_qrcv_maskColor = 12275;
        @StyleableRes
        public static final int QRCodeView_qrcv_qrCodeTipText = 12276;
        @StyleableRes
        public static final int QRCodeView_qrcv_rectWidth = 12277;
        @StyleableRes
        public static final int QRCodeView_qrcv_scanLineColor = 12278;
        @StyleableRes
        public static final int QRCodeView_qrcv_scanLineMargin = 12279;
        @StyleableRes
        public static final int QRCodeView_qrcv_scanLineSize = 12280;
        @StyleableRes
        public static final int QRCodeView_qrcv_tipBackgroundColor = 12281;
        @StyleableRes
        public static final int QRCodeView_qrcv_tipTextColor = 12282;
        @StyleableRes
        public static final int QRCodeView_qrcv_tipTextMargin = 12283;
        @StyleableRes
        public static final int QRCodeView_qrcv_tipTextSize = 12284;
        @StyleableRes
        public static final int QRCodeView_qrcv_toolbarHeight = 12285;
        @StyleableRes
        public static final int QRCodeView_qrcv_topOffset = 12286;
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 12287;
        /**
         * RangeSlider_values is a single index. It is a different constant from
         * Slider_android_value below.
         */
        @StyleableRes
        public static final int RangeSlider_minSeparation = 12288;
        @StyleableRes
        public static final int RangeSlider_values = 12289;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 12290;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 12291;
        /**
         * Here RecyclerView mixes framework attributes (android_clipToPadding,
         * android_descendantFocusability, android_orientation) with non-framework ones such as
         * spanCount and layoutManager. In alphabetical order the android_ entries come first.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 12292;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 12293;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 12294;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 12295;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12296;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12297;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12298;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12299;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 12300;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 12301;
        @StyleableRes
        public static final int RecyclerView_spanCount = 12302;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 12303;
        /**
         * RippleView and RoundViewConfig both use the rv_ prefix on their attribute names. The
         * styleable name before the first underscore tells them apart, not the rv_ prefix. For
         * example, RippleView_rv_color is 12306 and RoundViewConfig_rv_strokeColor is 12336.
         */
        @StyleableRes
        public static final int RippleView_rv_alpha = 12304;
        @StyleableRes
        public static final int RippleView_rv_centered = 12305;
        @StyleableRes
        public static final int RippleView_rv_color = 12306;
        @StyleableRes
        public static final int RippleView_rv_framerate = 12307;
        @StyleableRes
        public static final int RippleView_rv_rippleDuration = 12308;
        @StyleableRes
        public static final int RippleView_rv_ripplePadding = 12309;
        @StyleableRes
        public static final int RippleView_rv_type = 12310;
        @StyleableRes
        public static final int RippleView_rv_zoom = 12311;
        @StyleableRes
        public static final int RippleView_rv_zoomDuration = 12312;
        @StyleableRes
        public static final int RippleView_rv_zoomScale = 12313;
        @StyleableRes
        public static final int Rotate3dAnimation_fromDeg = 12314;
        @StyleableRes
        public static final int Rotate3dAnimation_pivotX = 12315;
        @StyleableRes
        public static final int Rotate3dAnimation_pivotY = 12316;
        @StyleableRes
        public static final int Rotate3dAnimation_rollType = 12317;
        @StyleableRes
        public static final int Rotate3dAnimation_toDeg = 12318;
        @StyleableRes
        public static final int RoundImageView_border_color = 12319;
        @StyleableRes
        public static final int RoundImageView_border_width = 12320;
        @StyleableRes
        public static final int RoundImageView_corner_x = 12321;
        @StyleableRes
        public static final int RoundImageView_corner_y = 12322;
        /**
         * Each RoundViewConfig colour comes as a base, a Pressed and a Disabled entry, for example
         * rv_backgroundColor, rv_backgroundColorPressed and rv_backgroundColorDisabled. Each entry
         * has its own index. The four per-corner radius entries sit alongside the single rv_radius
         * entry.
         */
        @StyleableRes
        public static final int RoundViewConfig_rv_backgroundColor = 12323;
        @StyleableRes
        public static final int RoundViewConfig_rv_backgroundColorDisabled = 12324;
        @StyleableRes
        public static final int RoundViewConfig_rv_backgroundColorPressed = 12325;
        @StyleableRes
        public static final int RoundViewConfig_rv_isRadiusHalfHeight = 12326;
        @StyleableRes
        public static final int RoundViewConfig_rv_isRippleEnable = 12327;
        @StyleableRes
        public static final int RoundViewConfig_rv_isStateFocusedEqualsPressed = 12328;
        @StyleableRes
        public static final int RoundViewConfig_rv_isStateSelectedEqualsPressed = 12329;
        @StyleableRes
        public static final int RoundViewConfig_rv_isWidthHeightEqual = 12330;
        @StyleableRes
        public static final int RoundViewConfig_rv_radius = 12331;
        @StyleableRes
        public static final int RoundViewConfig_rv_radiusBottomLeft = 12332;
        @StyleableRes
        public static final int RoundViewConfig_rv_radiusBottomRight = 12333;
        @StyleableRes
        public static final int RoundViewConfig_rv_radiusTopLeft = 12334;
        @StyleableRes
        public static final int RoundViewConfig_rv_radiusTopRight = 12335;
        @StyleableRes
        public static final int RoundViewConfig_rv_strokeColor = 12336;
        @StyleableRes
        public static final int RoundViewConfig_rv_strokeColorDisabled = 12337;
        @StyleableRes
        public static final int RoundViewConfig_rv_strokeColorPressed = 12338;
        @StyleableRes
        public static final int RoundViewConfig_rv_strokeWidth = 12339;
        /**
         * RoundViewConfigText repeats the base, Disabled and Pressed triple for each drawable side
         * (Bottom, Left, Right, Top) and for the text colour. Because the names sort
         * alphabetically, Disabled comes before Pressed in each triple, for example 12341 and
         * 12342 for rv_drawableBottom.
         */
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableBottom = 12340;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableBottomDisabled = 12341;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableBottomPressed = 12342;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableLeft = 12343;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableLeftDisabled = 12344;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableLeftPressed = 12345;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableRight = 12346;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableRightDisabled = 12347;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableRightPressed = 12348;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableTop = 12349;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableTopDisabled = 12350;
        @StyleableRes
        public static final int RoundViewConfigText_rv_drawableTopPressed = 12351;
        @StyleableRes
        public static final int RoundViewConfigText_rv_font = 12352;
        @StyleableRes
        public static final int RoundViewConfigText_rv_textColor = 12353;
        @StyleableRes
        public static final int RoundViewConfigText_rv_textColorDisabled = 12354;
        @StyleableRes
        public static final int RoundViewConfigText_rv_textColorPressed = 12355;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 12356;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12357;
        @StyleableRes
        public static final int SearchView_android_focusable = 12358;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 12359;
        @StyleableRes
        public static final int SearchView_android_inputType = 12360;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 12361;
        @StyleableRes
        public static final int SearchView_closeIcon = 12362;
        @StyleableRes
        public static final int SearchView_commitIcon = 12363;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 12364;
        @StyleableRes
        public static final int SearchView_goIcon = 12365;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 12366;
        @StyleableRes
        public static final int SearchView_layout = 12367;
        @StyleableRes
        public static final int SearchView_queryBackground = 12368;
        @StyleableRes
        public static final int SearchView_queryHint = 12369;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 12370;
        @StyleableRes
        public static final int SearchView_searchIcon = 12371;
        @StyleableRes
        public static final int SearchView_submitBackground = 12372;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 12373;
        @StyleableRes
        public static final int SearchView_voiceIcon = 12374;
        /**
         * SegmentTabLayout and SlidingTabLayout declare many attributes under the same tl_ names,
         * yet each styleable gets its own constant with a different value. tl_divider_color is
         * 12378 under SegmentTabLayout and 12464 under SlidingTabLayout, and tl_textsize is 12398
         * and 12485. A constant from one group therefore never matches the same-named attribute of
         * the other.
         */
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_color = 12375;
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_stroke_color = 12376;
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_stroke_width = 12377;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_color = 12378;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_padding = 12379;
        @StyleableRes
        public static final int SegmentTabLayout_tl_divider_width = 12380;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 12381;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 12382;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 12383;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_color = 12384;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 12385;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_height = 12386;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12387;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_left = 12388;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_right = 12389;
        @StyleableRes
        public static final int SegmentTabLayout_tl_indicator_margin_top = 12390;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_padding = 12391;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_space_equal = 12392;
        @StyleableRes
        public static final int SegmentTabLayout_tl_tab_width = 12393;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textAllCaps = 12394;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textBold = 12395;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textSelectColor = 12396;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textUnselectColor = 12397;
        @StyleableRes
        public static final int SegmentTabLayout_tl_textsize = 12398;
        /**
         * Every SettingItemView attribute carries the setting_ prefix. The switch entries,
         * setting_showSwitch and setting_switchCheck, are separate indices from
         * setting_showBottomLine.
         */
        @StyleableRes
        public static final int SettingItemView_setting_bottomLineColor = 12399;
        @StyleableRes
        public static final int SettingItemView_setting_leftIcon = 12400;
        @StyleableRes
        public static final int SettingItemView_setting_rightIcon = 12401;
        @StyleableRes
        public static final int SettingItemView_setting_rightText = 12402;
        @StyleableRes
        public static final int SettingItemView_setting_rightTextColor = 12403;
        @StyleableRes
        public static final int SettingItemView_setting_rightTextSize = 12404;
        @StyleableRes
        public static final int SettingItemView_setting_showBottomLine = 12405;
        @StyleableRes
        public static final int SettingItemView_setting_showSwitch = 12406;
        @StyleableRes
        public static final int SettingItemView_setting_switchCheck = 12407;
        @StyleableRes
        public static final int SettingItemView_setting_titleColor = 12408;
        @StyleableRes
        public static final int SettingItemView_setting_titleText = 12409;
        @StyleableRes
        public static final int SettingItemView_setting_titleTextSize = 12410;
        /**
         * ShapeAppearance has an all-corners entry and four per-corner entries for both
         * cornerFamily and cornerSize, ten indices in all, from 12411 to 12420.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 12411;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 12412;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 12413;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 12414;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 12415;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 12416;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 12417;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 12418;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 12419;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 12420;
        /**
         * The siv_ attributes belong to ShapeImageViewStyle. They are unrelated to the
         * ShapeableImageView entries that follow, despite the similar styleable names.
         */
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_border_color = 12421;
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_border_width = 12422;
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_pressed_alpha = 12423;
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_pressed_color = 12424;
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_radius = 12425;
        @StyleableRes
        public static final int ShapeImageViewStyle_siv_shape_type = 12426;
        /**
         * ShapeableImageView lists contentPaddingStart and contentPaddingEnd next to
         * contentPaddingLeft and contentPaddingRight, and each of the four has its own index.
         * shapeAppearance and shapeAppearanceOverlay are also distinct constants.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 12427;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 12428;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 12429;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 12430;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 12431;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 12432;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 12433;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 12434;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 12435;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 12436;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 12437;
        /**
         * The Slider range and step are framework attributes (android_valueFrom, android_valueTo,
         * android_stepSize, android_value), so they carry the android_ infix. The thumb, tick and
         * track styling attributes do not.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 12438;
        @StyleableRes
        public static final int Slider_android_stepSize = 12439;
        @StyleableRes
        public static final int Slider_android_value = 12440;
        @StyleableRes
        public static final int Slider_android_valueFrom = 12441;
        @StyleableRes
        public static final int Slider_android_valueTo = 12442;
        @StyleableRes
        public static final int Slider_haloColor = 12443;
        @StyleableRes
        public static final int Slider_haloRadius = 12444;
        @StyleableRes
        public static final int Slider_labelBehavior = 12445;
        @StyleableRes
        public static final int Slider_labelStyle = 12446;
        @StyleableRes
        public static final int Slider_thumbColor = 12447;
        @StyleableRes
        public static final int Slider_thumbElevation = 12448;
        @StyleableRes
        public static final int Slider_thumbRadius = 12449;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 12450;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 12451;
        /**
         * tickColor, tickColorActive and tickColorInactive are three separate indices, as are the
         * matching trackColor entries at 12456 to 12458.
         */
        @StyleableRes
        public static final int Slider_tickColor = 12452;
        @StyleableRes
        public static final int Slider_tickColorActive = 12453;
        @StyleableRes
        public static final int Slider_tickColorInactive = 12454;
        @StyleableRes
        public static final int Slider_tickVisible = 12455;
        @StyleableRes
        public static final int Slider_trackColor = 12456;
        @StyleableRes
        public static final int Slider_trackColorActive = 12457;
        @StyleableRes
        public static final int Slider_trackColorInactive = 12458;
        @StyleableRes
        public static final int Slider_trackHeight = 12459;
        @StyleableRes
        public static final int SlidingDrawer_content = 12460;
        @StyleableRes
        public static final int SlidingDrawer_direction = 12461;
        @StyleableRes
        public static final int SlidingDrawer_handle = 12462;
        /**
         * Besides the attributes it shares by name with SegmentTabLayout, SlidingTabLayout has
         * tl_indicator_gravity, tl_indicator_style, tl_indicator_width,
         * tl_indicator_width_equal_title and the three tl_underline_ entries. None of these appear
         * under SegmentTabLayout.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_color = 12464;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_padding = 12465;
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_width = 12466;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_color = 12467;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 12468;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_gravity = 12469;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_height = 12470;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 12471;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_left = 12472;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_right = 12473;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_margin_top = 12474;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_style = 12475;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width = 12476;
        @StyleableRes
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 12477;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_padding = 12478;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_space_equal = 12479;
        @StyleableRes
        public static final int SlidingTabLayout_tl_tab_width = 12480;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textAllCaps = 12481;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textBold = 12482;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textSelectColor = 12483;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textUnselectColor = 12484;
        @StyleableRes
        public static final int SlidingTabLayout_tl_textsize = 12485;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_color = 12486;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_gravity = 12487;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_height = 12488;

/**
 * Holds only compile-time int constants. Java copies such constants into the classes that use
 * them, so a changed value reaches a caller only once that caller is compiled again.
 */
    /**
     * Every value in this class is distinct, so any of these constants can share one switch
     * statement as case labels. Java rejects two equal case labels.
     */
        /**
         * The annotation marks the int as a styleable resource index. This lets Android lint flag
         * it when it is passed where another resource type is expected. It does not change the
         * value.
         */
        @StyleableRes
        public static final int Theme_actionBarSize = 12741;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 12742;
        @StyleableRes
        public static final int Theme_actionBarStyle = 12743;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 12744;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 12745;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 12746;
        @StyleableRes
        public static final int Theme_actionBarTheme = 12747;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 12748;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 12749;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 12750;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 12751;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 12752;
        @StyleableRes
        public static final int Theme_actionModeBackground = 12753;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 12754;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 12755;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 12756;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 12757;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 12758;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 12759;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 12760;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 12761;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 12762;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 12763;
        @StyleableRes
        public static final int Theme_actionModeStyle = 12764;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 12765;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 12766;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 12767;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 12768;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 12769;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 12770;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 12771;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 12772;
        /**
         * Theme_android_windowAnimationStyle sits between alertDialogTheme and
         * autoCompleteTextViewStyle because "an" sorts between "al" and "au". The android_ part
         * counts in the sort like any other letters.
         */
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 12773;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 12774;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 12775;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 12776;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 12777;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 12778;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 12779;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 12780;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 12781;
        @StyleableRes
        public static final int Theme_buttonStyle = 12782;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 12783;
        @StyleableRes
        public static final int Theme_checkboxStyle = 12784;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 12785;
        @StyleableRes
        public static final int Theme_colorAccent = 12786;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 12787;
        @StyleableRes
        public static final int Theme_colorControlActivated = 12788;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 12789;
        @StyleableRes
        public static final int Theme_colorControlNormal = 12790;
        @StyleableRes
        public static final int Theme_colorPrimary = 12791;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 12792;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 12793;
        @StyleableRes
        public static final int Theme_controlBackground = 12794;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 12795;
        @StyleableRes
        public static final int Theme_dialogTheme = 12796;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 12797;
        @StyleableRes
        public static final int Theme_dividerVertical = 12798;
        /**
         * This name and the next differ only in the case of one letter, "dropDown" versus
         * "dropdown". Upper case sorts first, which is why this one gets 12799 and the next gets
         * 12800. Renaming either without matching case would point a caller at the other
         * attribute.
         */
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 12799;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 12800;
        @StyleableRes
        public static final int Theme_editTextBackground = 12801;
        @StyleableRes
        public static final int Theme_editTextColor = 12802;
        @StyleableRes
        public static final int Theme_editTextStyle = 12803;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 12804;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 12805;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 12806;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 12807;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 12808;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 12809;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 12810;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 12811;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 12812;
        @StyleableRes
        public static final int Theme_panelBackground = 12813;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 12814;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 12815;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 12816;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 12817;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 12818;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 12819;
        @StyleableRes
        public static final int Theme_searchViewStyle = 12820;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 12821;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 12822;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 12823;
        @StyleableRes
        public static final int Theme_spinnerStyle = 12824;
        @StyleableRes
        public static final int Theme_switchStyle = 12825;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 12826;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 12827;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 12828;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 12829;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 12830;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 12831;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 12832;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 12833;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 12834;
        @StyleableRes
        public static final int Theme_toolbarStyle = 12835;
        @StyleableRes
        public static final int Theme_windowActionBar = 12836;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 12837;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 12838;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 12839;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 12840;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 12841;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 12842;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 12843;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 12844;
        /**
         * This is the last Theme_ value, 12845. The next constant starts at 12849, so no constant
         * here takes 12846 to 12848. Adding an offset to one constant does not reliably give the
         * next.
         */
        @StyleableRes
        public static final int Theme_windowNoTitle = 12845;
        @StyleableRes
        public static final int TitleBar_bottomLineColor = 12849;
        @StyleableRes
        public static final int TitleBar_leftBtnText = 12850;
        @StyleableRes
        public static final int TitleBar_leftBtnTextColor = 12851;
        @StyleableRes
        public static final int TitleBar_leftBtnTextSize = 12852;
        @StyleableRes
        public static final int TitleBar_leftIcon = 12853;
        @StyleableRes
        public static final int TitleBar_rightBtnBg = 12854;
        @StyleableRes
        public static final int TitleBar_rightBtnText = 12855;
        @StyleableRes
        public static final int TitleBar_rightBtnTextColor = 12856;
        @StyleableRes
        public static final int TitleBar_rightBtnTextSize = 12857;
        @StyleableRes
        public static final int TitleBar_rightIcon = 12858;
        @StyleableRes
        public static final int TitleBar_showBottomLine = 12859;
        @StyleableRes
        public static final int TitleBar_titleBarBg = 12860;
        @StyleableRes
        public static final int TitleBar_titleColor = 12861;
        @StyleableRes
        public static final int TitleBar_titleText = 12862;
        @StyleableRes
        public static final int TitleBar_titleTextSize = 12863;
        @StyleableRes
        public static final int Toolbar_android_gravity = 12864;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 12865;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 12866;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 12867;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 12868;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 12869;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 12870;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 12871;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 12872;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 12873;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 12874;
        @StyleableRes
        public static final int Toolbar_logo = 12875;
        @StyleableRes
        public static final int Toolbar_logoDescription = 12876;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 12877;
        @StyleableRes
        public static final int Toolbar_menu = 12878;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 12879;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 12880;
        @StyleableRes
        public static final int Toolbar_popupTheme = 12881;
        @StyleableRes
        public static final int Toolbar_subtitle = 12882;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 12883;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 12884;
        @StyleableRes
        public static final int Toolbar_theme = 12885;
        @StyleableRes
        public static final int Toolbar_title = 12886;
        @StyleableRes
        public static final int Toolbar_titleMargin = 12887;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 12888;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 12889;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 12890;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 12891;
        /**
         * titleMargins comes after titleMarginTop, not right after titleMargin. Upper case "T"
         * sorts before lower case "s", so the plural name is the last of the margin group at
         * 12892.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 12892;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 12893;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 12894;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 12895;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 12896;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 12897;
        @StyleableRes
        public static final int Tooltip_android_padding = 12898;
        @StyleableRes
        public static final int Tooltip_android_text = 12899;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 12900;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 12901;
        @StyleableRes
        public static final int Transform_android_elevation = 12902;
        @StyleableRes
        public static final int Transform_android_rotation = 12903;
        @StyleableRes
        public static final int Transform_android_rotationX = 12904;
        @StyleableRes
        public static final int Transform_android_rotationY = 12905;
        @StyleableRes
        public static final int Transform_android_scaleX = 12906;
        @StyleableRes
        public static final int Transform_android_scaleY = 12907;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 12908;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 12909;
        @StyleableRes
        public static final int Transform_android_translationX = 12910;
        @StyleableRes
        public static final int Transform_android_translationY = 12911;
        @StyleableRes
        public static final int Transform_android_translationZ = 12912;
        @StyleableRes
        public static final int Transition_android_id = 12913;
        @StyleableRes
        public static final int Transition_autoTransition = 12914;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 12915;
        @StyleableRes
        public static final int Transition_constraintSetStart = 12916;
        @StyleableRes
        public static final int Transition_duration = 12917;
        @StyleableRes
        public static final int Transition_interpolator = 12918;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 12919;
        @StyleableRes
        public static final int Transition_motionInterpolator = 12920;
        @StyleableRes
        public static final int Transition_pathMotionArc = 12921;
        @StyleableRes
        public static final int Transition_staggered = 12922;
        @StyleableRes
        public static final int Transition_transitionDisable = 12923;
        @StyleableRes
        public static final int Transition_transitionFlags = 12924;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 12925;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableRefresh = 12926;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 12927;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 12928;
        /**
         * srlFloorRage and srlFloorRate, like the other Rage and Rate pairs below, are separate
         * names with separate values, 12929 and 12930. Each one reads its own attribute, and
         * swapping them reads the other one.
         */
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 12929;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRate = 12930;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 12931;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRate = 12932;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 12933;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRate = 12934;
        @StyleableRes
        public static final int Variant_constraints = 12935;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 12936;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 12937;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 12938;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 12939;
        @StyleableRes
        public static final int VerticalSeekBar_seekBarRotation = 12940;
        @StyleableRes
        public static final int View_android_focusable = 12941;
        /**
         * View_android_theme (12942) and View_theme (12945) both exist. The android_ part is what
         * keeps the two names and values apart, so it cannot be dropped when choosing one.
         */
        @StyleableRes
        public static final int View_android_theme = 12942;
        @StyleableRes
        public static final int View_paddingEnd = 12943;
        @StyleableRes
        public static final int View_paddingStart = 12944;
        @StyleableRes
        public static final int View_theme = 12945;
        /**
         * The View group ends before ViewBackgroundHelper starts, even though "_" has a higher
         * character code than "B". The sort runs on the prefix first and only then on the rest of
         * the name.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 12946;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 12947;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 12948;
        /**
         * ViewPager2 comes before ViewStubCompat because "P" sorts before "S".
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 12949;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 12950;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 12951;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 12952;
        /**
         * ViewfinderView comes after ViewStubCompat because lower case "f" sorts after every upper
         * case letter. For the same reason, all prefixes starting with a lower case letter come
         * last.
         */
        @StyleableRes
        public static final int ViewfinderView_corner_color = 12953;
        @StyleableRes
        public static final int ViewfinderView_frame_color = 12954;
        @StyleableRes
        public static final int ViewfinderView_label_text = 12955;
        @StyleableRes
        public static final int ViewfinderView_label_text_color = 12956;
        @StyleableRes
        public static final int ViewfinderView_label_text_size = 12957;
        @StyleableRes
        public static final int ViewfinderView_laser_color = 12958;
        @StyleableRes
        public static final int ViewfinderView_mask_color = 12959;
        @StyleableRes
        public static final int ViewfinderView_result_color = 12960;
        @StyleableRes
        public static final int ViewfinderView_result_point_color = 12961;
        @StyleableRes
        public static final int WaveLineView_wlvBackgroundColor = 12962;
        @StyleableRes
        public static final int WaveLineView_wlvFineLineWidth = 12963;
        @StyleableRes
        public static final int WaveLineView_wlvLineColor = 12964;
        @StyleableRes
        public static final int WaveLineView_wlvMoveSpeed = 12965;
        @StyleableRes
        public static final int WaveLineView_wlvSamplingSize = 12966;
        @StyleableRes
        public static final int WaveLineView_wlvSensibility = 12967;
        @StyleableRes
        public static final int WaveLineView_wlvThickLineWidth = 12968;
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 12969;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 12970;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 12971;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 12972;
        /**
         * Wheel3DView and WheelView are different prefixes. A digit sorts before letters, so the
         * Wheel3DView value comes first at 12973.
         */
        @StyleableRes
        public static final int Wheel3DView_wheelToward = 12973;
        @StyleableRes
        public static final int WheelView_wheelCyclic = 12974;
        @StyleableRes
        public static final int WheelView_wheelDividerColor = 12975;
        @StyleableRes
        public static final int WheelView_wheelEntries = 12976;
        @StyleableRes
        public static final int WheelView_wheelHighlightColor = 12977;
        @StyleableRes
        public static final int WheelView_wheelItemCount = 12978;
        @StyleableRes
        public static final int WheelView_wheelItemHeight = 12979;
        @StyleableRes
        public static final int WheelView_wheelItemWidth = 12980;
        @StyleableRes
        public static final int WheelView_wheelSelectedTextColor = 12981;
        @StyleableRes
        public static final int WheelView_wheelTextColor = 12982;
        @StyleableRes
        public static final int WheelView_wheelTextSize = 12983;
        /**
         * From here on, every prefix starts with a lower case letter, so these groups follow all
         * the upper case ones. The value sequence continues without a break from 12983 to 12984.
         */
        @StyleableRes
        public static final int curtain_view_cur_direction = 12984;
        /**
         * customButton and customTextView carry parallel sets of names, such as roundRadius and
         * textRadius. Their values differ, so one group's constant never reads the matching
         * attribute of the other group.
         */
        @StyleableRes
        public static final int customButton_isSelected = 12985;
        @StyleableRes
        public static final int customButton_noBottomStroke = 12986;
        @StyleableRes
        public static final int customButton_noLeftStroke = 12987;
        @StyleableRes
        public static final int customButton_noRightStroke = 12988;
        @StyleableRes
        public static final int customButton_noTopStroke = 12989;
        @StyleableRes
        public static final int customButton_normalDrawable = 12990;
        @StyleableRes
        public static final int customButton_normalSolidColor = 12991;
        @StyleableRes
        public static final int customButton_normalStrokeColor = 12992;
        @StyleableRes
        public static final int customButton_normalTextColor = 12993;
        @StyleableRes
        public static final int customButton_pressedDrawable = 12994;
        @StyleableRes
        public static final int customButton_pressedSolidColor = 12995;
        @StyleableRes
        public static final int customButton_pressedStrokeColor = 12996;
        /**
         * The four corner radius names and roundRadius are separate constants, 12997 to 13001, so
         * each corner is read on its own.
         */
        @StyleableRes
        public static final int customButton_roundLeftBottomRadius = 12997;
        @StyleableRes
        public static final int customButton_roundLeftTopRadius = 12998;
        @StyleableRes
        public static final int customButton_roundRadius = 12999;
        @StyleableRes
        public static final int customButton_roundRightBottomRadius = 13000;
        @StyleableRes
        public static final int customButton_roundRightTopRadius = 13001;
        @StyleableRes
        public static final int customButton_selectedTextColor = 13002;
        @StyleableRes
        public static final int customButton_strokeColor = 13003;
        @StyleableRes
        public static final int customButton_strokeWidth = 13004;
        @StyleableRes
        public static final int customTextView_textDrawable = 13005;
        @StyleableRes
        public static final int customTextView_textIsSelected = 13006;
        @StyleableRes
        public static final int customTextView_textLeftBottomRadius = 13007;
        @StyleableRes
        public static final int customTextView_textLeftTopRadius = 13008;
        @StyleableRes
        public static final int customTextView_textNoBottomStroke = 13009;
        @StyleableRes
        public static final int customTextView_textNoLeftStroke = 13010;
        @StyleableRes
        public static final int customTextView_textNoRightStroke = 13011;
        @StyleableRes
        public static final int customTextView_textNoTopStroke = 13012;
        @StyleableRes
        public static final int customTextView_textNormalSolidColor = 13013;
        @StyleableRes
        public static final int customTextView_textNormalTextColor = 13014;
        @StyleableRes
        public static final int customTextView_textPressedSolidColor = 13015;
        @StyleableRes
        public static final int customTextView_textRadius = 13016;
        @StyleableRes
        public static final int customTextView_textRightBottomRadius = 13017;
        @StyleableRes
        public static final int customTextView_textRightTopRadius = 13018;
        @StyleableRes
        public static final int customTextView_textSelectedTextColor = 13019;
        @StyleableRes
        public static final int customTextView_textStrokeColor = 13020;
        @StyleableRes
        public static final int customTextView_textStrokeWidth = 13021;
        /**
         * pickerview_wheelview is not the same prefix as WheelView above. Its four constants run
         * from 13022 to 13025 and do not overlap the WheelView range, 12974 to 12983.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 13022;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 13023;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 13024;
        /**
         * This is the highest value in the class, 13025. Taken together, the constants cover 12741
         * to 13025, with 12846 to 12848 not assigned here.
         */
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 13025;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * constant expression. It can appear in annotation arguments and switch case labels, and its value
 * is copied into each class that reads it. If a value here changes, a class compiled against the
 * old value keeps the old number until it is recompiled.
 */

    /**
     * The three constants share the pickerview_wheelview_ prefix and hold consecutive values,
     * 0x32E2, 0x32E3 and 0x32E4, one for each of textColorCenter, textColorOut and textSize. They
     * keep the name format used for styleable entries, the group name, an underscore, then the
     * attribute name. Renaming one breaks every reader that refers to it by this name.
     */
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 0x000032E2;

    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 0x000032E3;

    @StyleableRes
    public static final int pickerview_wheelview_textSize = 0x000032E4;
    }

  public static final class style {

    /**
     * Within style, the names run in plain character-code order and each value is one more than
     * the one before. The first is 0x2634 and the last, at Base_Widget_AppCompat_PopupMenu, is
     * 0x2716. That is 0xE2, or 226, past the first, which matches the 227 entries. No value
     * repeats.
     */
    @StyleRes
    public static final int AVLoadingIndicatorView = 0x00002634;

    /**
     * The _Large and _Small entries take the next two values after AVLoadingIndicatorView, 0x2635
     * and 0x2636, because their names extend the same prefix and sort right after it.
     */
    @StyleRes
    public static final int AVLoadingIndicatorView_Large = 0x00002635;

    @StyleRes
    public static final int AVLoadingIndicatorView_Small = 0x00002636;

    /**
     * Names from different sources share this one list and are told apart only by name, for
     * example AccessoriesAreaExplain next to Animation_AppCompat_Dialog. Two styles with the same
     * name cannot both be held here, since Java does not allow duplicate field names in one class.
     */
    @StyleRes
    public static final int AccessoriesAreaExplain = 0x00002637;

    @StyleRes
    public static final int AccessoriesAreaNoChoice = 0x00002638;

    @StyleRes
    public static final int AccessoriesRela = 0x00002639;

    @StyleRes
    public static final int ActionModeStyle = 0x0000263A;

    @StyleRes
    public static final int ActivityTranslucent = 0x0000263B;

    @StyleRes
    public static final int ActivityTransparent = 0x0000263C;

    @StyleRes
    public static final int AlertDialogStyle = 0x0000263D;

    @StyleRes
    public static final int AlertDialog_AppCompat = 0x0000263E;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 0x0000263F;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 0x00002640;

    @StyleRes
    public static final int AnimBottom = 0x00002641;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x00002642;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x00002643;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 0x00002644;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x00002645;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00002646;

    /**
     * AppBaseTheme, AppTheme, AppTheme2 and App_Theme are four separate fields with values 0x2647
     * to 0x264A. Code that picks a theme by constant must use the exact spelling, because the
     * nearly identical names do not point at the same value.
     */
    @StyleRes
    public static final int AppBaseTheme = 0x00002647;

    @StyleRes
    public static final int AppTheme = 0x00002648;

    @StyleRes
    public static final int AppTheme2 = 0x00002649;

    /**
     * Uppercase letters sort before the underscore, which sorts before lowercase letters. That is
     * why AppTheme2 (0x2649) sits before App_Theme (0x264A), and AlertDialogStyle (0x263D) before
     * AlertDialog_AppCompat (0x263E).
     */
    @StyleRes
    public static final int App_Theme = 0x0000264A;

    @StyleRes
    public static final int BaseProject_Theme_Base = 0x0000264B;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x0000264C;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x0000264D;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x0000264E;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x0000264F;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x00002650;

    @StyleRes
    public static final int Base_CardView = 0x00002651;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00002652;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x00002653;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00002654;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00002655;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00002656;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x00002657;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x00002658;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x00002659;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x0000265A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x0000265B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x0000265C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x0000265D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x0000265E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x0000265F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x00002660;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x00002661;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x00002662;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00002663;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00002664;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00002665;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x00002666;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00002667;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x00002668;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00002669;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x0000266A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x0000266B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x0000266C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x0000266D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x0000266E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x0000266F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x00002670;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00002671;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00002672;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00002673;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00002674;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00002675;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00002676;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00002677;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00002678;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00002679;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x0000267A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0000267B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x0000267C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x0000267D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x0000267E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x0000267F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00002680;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00002681;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00002682;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00002683;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00002684;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x00002685;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00002686;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00002687;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00002688;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00002689;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000268A;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x0000268B;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x0000268C;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x0000268D;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x0000268E;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x0000268F;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00002690;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x00002691;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00002692;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00002693;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00002694;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00002695;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00002696;

    @StyleRes
    public static final int Base_Theme_AppCompat = 0x00002697;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x00002698;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x00002699;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x0000269A;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x0000269B;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x0000269C;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x0000269D;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x0000269E;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x0000269F;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x000026A0;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x000026A1;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x000026A2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x000026A3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x000026A4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x000026A5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x000026A6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x000026A7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x000026A8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x000026A9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x000026AA;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x000026AB;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x000026AC;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x000026AD;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x000026AE;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x000026AF;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x000026B0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000026B1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x000026B2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x000026B3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x000026B4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000026B5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x000026B6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x000026B7;

    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x000026B8;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat = 0x000026B9;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x000026BA;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light = 0x000026BB;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x000026BC;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x000026BD;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x000026BE;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x000026BF;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000026C0;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000026C1;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat = 0x000026C2;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Dialog = 0x000026C3;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Light = 0x000026C4;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Light_Dialog = 0x000026C5;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x000026C6;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x000026C7;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x000026C8;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x000026C9;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x000026CA;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x000026CB;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000026CC;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x000026CD;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000026CE;

    @StyleRes
    public static final int Base_V14_Widget_Design_AppBarLayout = 0x000026CF;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x000026D0;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x000026D1;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x000026D2;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x000026D3;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x000026D4;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x000026D5;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x000026D6;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x000026D7;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x000026D8;

    @StyleRes
    public static final int Base_V21_Widget_Design_AppBarLayout = 0x000026D9;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x000026DA;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x000026DB;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x000026DC;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x000026DD;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x000026DE;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x000026DF;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x000026E0;

    @StyleRes
    public static final int Base_V26_Widget_Design_AppBarLayout = 0x000026E1;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x000026E2;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x000026E3;

    /**
     * Sorting goes by character, not by the number in a name. '7' is greater than '2', so Base_V7
     * comes after Base_V28 here, and its values pick up at 0x26E4 right after
     * Base_V28_Theme_AppCompat_Light at 0x26E3.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x000026E4;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x000026E5;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x000026E6;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x000026E7;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x000026E8;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x000026E9;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x000026EA;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x000026EB;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x000026EC;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x000026ED;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x000026EE;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x000026EF;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x000026F0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x000026F1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x000026F2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x000026F3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x000026F4;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x000026F5;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x000026F6;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x000026F7;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x000026F8;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x000026F9;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x000026FA;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x000026FB;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x000026FC;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x000026FD;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x000026FE;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x000026FF;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00002700;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00002701;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00002702;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00002703;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00002704;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x00002705;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x00002706;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00002707;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00002708;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00002709;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x0000270A;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x0000270B;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x0000270C;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 0x0000270D;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 0x0000270E;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x0000270F;

    /**
     * The step from 0x270F to 0x2710 is only a hex carry, still exactly one more than the previous
     * entry, so the run has no gap here.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00002710;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x00002711;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00002712;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x00002713;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00002714;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x00002715;

    /**
     * This is the last field in style and holds the highest value shown, 0x2716. Any entry added
     * with a name that sorts later would, by the ordering above, come after it.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x00002716;
  }

/**
 * Holds resource ids as public static final ints. Each has a constant initializer, so each is a
 * compile-time constant. That lets the ids appear in annotation arguments and switch case labels.
 * It also means javac copies the number into every class that reads it, so after a value changes,
 * every class that uses it must be recompiled or it keeps the old number.
 */
    /**
     * String ids run without gaps from 0x25c1 to 0x2633, one per name, in ascending name order.
     * For example, 0x2633 - 0x25c1 = 0x72 = 114, so the class holds 115 ids. This range does not
     * overlap the layout, menu or plurals ranges below. Two ids that shared a value could not both
     * be case labels in one switch, because Java rejects duplicate case labels at compile time.
     */
    public static final class string {

        @StringRes
        public static final int valve_close=0x000025c1;

        @StringRes
        public static final int valve_open=0x000025c2;

        @StringRes
        public static final int valve_pause=0x000025c3;

        @StringRes
        public static final int valve_switch=0x000025c4;

        @StringRes
        public static final int version_code=0x000025c5;

        /**
         * A name that is a prefix of another sorts before it. So version_code gets 0x25c5 and
         * version_code1 gets the next id, 0x25c6.
         */
        @StringRes
        public static final int version_code1=0x000025c6;

        @StringRes
        public static final int version_update=0x000025c7;

        @StringRes
        public static final int version_update_content=0x000025c8;

        @StringRes
        public static final int video=0x000025c9;

        @StringRes
        public static final int video_file_create_camer=0x000025ca;

        @StringRes
        public static final int video_file_create_time=0x000025cb;

        @StringRes
        public static final int video_file_name=0x000025cc;

        @StringRes
        public static final int video_file_size=0x000025cd;

        @StringRes
        public static final int video_hd=0x000025ce;

        @StringRes
        public static final int video_load_error=0x000025cf;

        @StringRes
        public static final int video_play_no_show=0x000025d0;

        @StringRes
        public static final int video_recording_settings=0x000025d1;

        @StringRes
        public static final int video_save_path=0x000025d2;

        @StringRes
        public static final int video_sd=0x000025d3;

        @StringRes
        public static final int videoing=0x000025d4;

        @StringRes
        public static final int visit=0x000025d5;

        @StringRes
        public static final int voice_text=0x000025d6;

        @StringRes
        public static final int voicemail_unread=0x000025d7;

        @StringRes
        public static final int volume_control=0x000025d8;

        @StringRes
        public static final int wait=0x000025d9;

        @StringRes
        public static final int wait_dialog_text=0x000025da;

        @StringRes
        public static final int warning_wrong_destination_address=0x000025db;

        @StringRes
        public static final int washroom=0x000025dc;

        @StringRes
        public static final int wed=0x000025dd;

        @StringRes
        public static final int welcome=0x000025de;

        @StringRes
        public static final int wifi=0x000025df;

        @StringRes
        public static final int wifi_channel=0x000025e0;

        @StringRes
        public static final int wifi_channel_show=0x000025e1;

        @StringRes
        public static final int wifi_connect_hint=0x000025e2;

        @StringRes
        public static final int wifi_connect_setting_hint=0x000025e3;

        @StringRes
        public static final int wifi_getparams=0x000025e4;

        @StringRes
        public static final int wifi_getparams_failed=0x000025e5;

        @StringRes
        public static final int wifi_hint=0x000025e6;

        @StringRes
        public static final int wifi_list_title=0x000025e7;

        @StringRes
        public static final int wifi_manager=0x000025e8;

        @StringRes
        public static final int wifi_need1=0x000025e9;

        @StringRes
        public static final int wifi_need2=0x000025ea;

        @StringRes
        public static final int wifi_need3=0x000025eb;

        @StringRes
        public static final int wifi_need4=0x000025ec;

        @StringRes
        public static final int wifi_no_safe=0x000025ed;

        @StringRes
        public static final int wifi_not_connected=0x000025ee;

        @StringRes
        public static final int wifi_notchange=0x000025ef;

        @StringRes
        public static final int wifi_one=0x000025f0;

        @StringRes
        public static final int wifi_pwd_empty_hint=0x000025f1;

        @StringRes
        public static final int wifi_pwd_hint=0x000025f2;

        /**
         * Following the prefix rule, wifi_pwd_hint2 gets 0x25f3, one above wifi_pwd_hint at
         * 0x25f2.
         */
        @StringRes
        public static final int wifi_pwd_hint2=0x000025f3;

        @StringRes
        public static final int wifi_pwd_toolong=0x000025f4;

        @StringRes
        public static final int wifi_safe=0x000025f5;

        @StringRes
        public static final int wifi_scan_failed=0x000025f6;

        @StringRes
        public static final int wifi_scanning=0x000025f7;

        @StringRes
        public static final int wifi_set_failed=0x000025f8;

        @StringRes
        public static final int wifi_set_success=0x000025f9;

        @StringRes
        public static final int wifi_setting_empty_hint=0x000025fa;

        @StringRes
        public static final int wifi_setting_no_change=0x000025fb;

        @StringRes
        public static final int wifi_setting_pass_format=0x000025fc;

        @StringRes
        public static final int wifi_setting_pass_format_16=0x000025fd;

        @StringRes
        public static final int wifi_setting_pass_format_as=0x000025fe;

        @StringRes
        public static final int wifi_setting_safe=0x000025ff;

        /**
         * wifi_setting_safe_all gets 0x2600, where the id range carries from 0x25ff into the next
         * hex digit. The ids stay consecutive across that boundary, one apart.
         */
        @StringRes
        public static final int wifi_setting_safe_all=0x00002600;

        @StringRes
        public static final int wifi_setting_safe_open=0x00002601;

        @StringRes
        public static final int wifi_signal_strong=0x00002602;

        @StringRes
        public static final int wifi_two=0x00002603;

        @StringRes
        public static final int wifi_type_aes=0x00002604;

        @StringRes
        public static final int wifi_type_aes2=0x00002605;

        @StringRes
        public static final int wifi_type_tkip=0x00002606;

        @StringRes
        public static final int wifi_type_tkip2=0x00002607;

        @StringRes
        public static final int wifi_type_web=0x00002608;

        @StringRes
        public static final int window_pause=0x00002609;

        @StringRes
        public static final int window_pull=0x0000260a;

        @StringRes
        public static final int window_push=0x0000260b;

        @StringRes
        public static final int window_switch=0x0000260c;

        @StringRes
        public static final int windy_scan_close=0x0000260d;

        @StringRes
        public static final int windy_scan_open=0x0000260e;

        @StringRes
        public static final int windy_speed_auto=0x0000260f;

        @StringRes
        public static final int windy_speed_h=0x00002610;

        @StringRes
        public static final int windy_speed_l=0x00002611;

        @StringRes
        public static final int windy_speed_m=0x00002612;

        @StringRes
        public static final int wizard_email_incorrect=0x00002613;

        @StringRes
        public static final int wizard_failed=0x00002614;

        @StringRes
        public static final int wizard_password_incorrect=0x00002615;

        @StringRes
        public static final int wizard_passwords_unmatched=0x00002616;

        @StringRes
        public static final int wizard_server_unavailable=0x00002617;

        @StringRes
        public static final int wizard_username_incorrect=0x00002618;

        @StringRes
        public static final int wizard_username_unavailable=0x00002619;

        @StringRes
        public static final int work_room=0x0000261a;

        @StringRes
        public static final int xlistview_footer_hint_normal=0x0000261b;

        @StringRes
        public static final int xlistview_footer_hint_ready=0x0000261c;

        @StringRes
        public static final int xlistview_header_hint_loading=0x0000261d;

        @StringRes
        public static final int xlistview_header_hint_normal=0x0000261e;

        @StringRes
        public static final int xlistview_header_hint_ready=0x0000261f;

        @StringRes
        public static final int xlistview_header_last_time=0x00002620;

        @StringRes
        public static final int xpopup_cancel=0x00002621;

        @StringRes
        public static final int xpopup_image_not_exist=0x00002622;

        @StringRes
        public static final int xpopup_ok=0x00002623;

        @StringRes
        public static final int xpopup_save=0x00002624;

        @StringRes
        public static final int xpopup_saved_fail=0x00002625;

        @StringRes
        public static final int xpopup_saved_to_gallery=0x00002626;

        @StringRes
        public static final int xutil_tip_close_wifi_success=0x00002627;

        @StringRes
        public static final int xutil_tip_close_wifiap_success=0x00002628;

        @StringRes
        public static final int xutil_tip_open_wifiap_failed=0x00002629;

        @StringRes
        public static final int xutil_tip_open_wifiap_success=0x0000262a;

        @StringRes
        public static final int yes=0x0000262b;

        @StringRes
        public static final int yes_remind=0x0000262c;

        @StringRes
        public static final int yesterday=0x0000262d;

        @StringRes
        public static final int yin_si=0x0000262e;

        @StringRes
        public static final int zone_time=0x0000262f;

        @StringRes
        public static final int zrtp_dialog1=0x00002630;

        @StringRes
        public static final int zrtp_dialog2=0x00002631;

        @StringRes
        public static final int zrtp_notification_message=0x00002632;

        /**
         * zrtp_notification_title is the last and highest string id, 0x2633. A name sorting after
         * it would take an id above this one rather than fill a gap inside the range.
         */
        @StringRes
        public static final int zrtp_notification_title=0x00002633;
    }

    public static final class plurals {

        /**
         * The quantity forms belong to this one id. Callers pass the count along with the id
         * instead of choosing among several ids.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description=0x00001d09;
    }

    public static final class menu {

        /**
         * chat_bubble_menu_with_resend is a separate id, 0x1d06, not a variant of chat_bubble_menu
         * at 0x1d05. Choosing between them means passing a different constant.
         */
        @MenuRes
        public static final int chat_bubble_menu=0x00001d05;

        @MenuRes
        public static final int chat_bubble_menu_with_resend=0x00001d06;

        @MenuRes
        public static final int menu_action_mode=0x00001d07;

        @MenuRes
        public static final int scanner_menu=0x00001d08;
    }

    /**
     * Layout ids run without gaps from 0x1a1c to 0x1af1. For example, 0x1af1 - 0x1a1c = 0xd5 =
     * 213, so there are 214 ids. They follow the same ascending name order as the string ids and
     * stay clear of the menu and plurals ranges.
     */
    public static final class layout {

        /**
         * A leading underscore is a legal start for a Java identifier. In ASCII, '_' (0x5F) sorts
         * before 'a' (0x61), so these names come first in the name order and take the lowest
         * layout ids.
         */
        @LayoutRes
        public static final int _xpopup_adapter_text=0x00001a1c;

        @LayoutRes
        public static final int _xpopup_adapter_text_match=0x00001a1d;

        @LayoutRes
        public static final int _xpopup_attach_impl_list=0x00001a1e;

        @LayoutRes
        public static final int _xpopup_attach_popup_view=0x00001a1f;

        @LayoutRes
        public static final int _xpopup_bottom_impl_list=0x00001a20;

        @LayoutRes
        public static final int _xpopup_bottom_popup_view=0x00001a21;

        @LayoutRes
        public static final int _xpopup_bubble_attach_popup_view=0x00001a22;

        @LayoutRes
        public static final int _xpopup_center_impl_confirm=0x00001a23;

        @LayoutRes
        public static final int _xpopup_center_impl_list=0x00001a24;

        @LayoutRes
        public static final int _xpopup_center_impl_loading=0x00001a25;

        @LayoutRes
        public static final int _xpopup_center_popup_view=0x00001a26;

        @LayoutRes
        public static final int _xpopup_divider=0x00001a27;

        @LayoutRes
        public static final int _xpopup_drawer_popup_view=0x00001a28;

        @LayoutRes
        public static final int _xpopup_fullscreen_popup_view=0x00001a29;

        @LayoutRes
        public static final int _xpopup_image_viewer_popup_view=0x00001a2a;

        @LayoutRes
        public static final int _xpopup_partshadow_popup_view=0x00001a2b;

        @LayoutRes
        public static final int _xpopup_position_popup_view=0x00001a2c;

        /**
         * The abc_ names start at 0x1a2d, right after the last _xpopup_ id, 0x1a2c. For example,
         * 0x1a2c - 0x1a1c + 1 = 17, which gives the count of underscore-led layout names.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item=0x00001a2d;

        @LayoutRes
        public static final int abc_action_bar_up_container=0x00001a2e;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout=0x00001a2f;

        @LayoutRes
        public static final int abc_action_menu_item_layout=0x00001a30;

        @LayoutRes
        public static final int abc_action_menu_layout=0x00001a31;

        @LayoutRes
        public static final int abc_action_mode_bar=0x00001a32;

        @LayoutRes
        public static final int abc_action_mode_close_item_material=0x00001a33;

        @LayoutRes
        public static final int abc_activity_chooser_view=0x00001a34;

        @LayoutRes
        public static final int abc_activity_chooser_view_include=0x00001a35;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item=0x00001a36;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material=0x00001a37;

        @LayoutRes
        public static final int abc_alert_dialog_material=0x00001a38;

        @LayoutRes
        public static final int abc_alert_dialog_title_material=0x00001a39;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout=0x00001a3a;

        @LayoutRes
        public static final int abc_dialog_title_material=0x00001a3b;

        @LayoutRes
        public static final int abc_expanded_menu_layout=0x00001a3c;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox=0x00001a3d;

        @LayoutRes
        public static final int abc_list_menu_item_icon=0x00001a3e;

        @LayoutRes
        public static final int abc_list_menu_item_layout=0x00001a3f;

        @LayoutRes
        public static final int abc_list_menu_item_radio=0x00001a40;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout=0x00001a41;

        @LayoutRes
        public static final int abc_popup_menu_item_layout=0x00001a42;

        @LayoutRes
        public static final int abc_screen_content_include=0x00001a43;

        @LayoutRes
        public static final int abc_screen_simple=0x00001a44;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode=0x00001a45;

        @LayoutRes
        public static final int abc_screen_toolbar=0x00001a46;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line=0x00001a47;

        @LayoutRes
        public static final int abc_search_view=0x00001a48;

        @LayoutRes
        public static final int abc_select_dialog_material=0x00001a49;

        @LayoutRes
        public static final int abc_simple_dropdown_hint=0x00001a4a;

        @LayoutRes
        public static final int abc_tooltip=0x00001a4b;

        /**
         * The name about sorts after every abc_ name, because 'o' (0x6F) comes after 'b' (0x62) in
         * the second letter. That puts it at 0x1a4c, directly after abc_tooltip at 0x1a4b.
         */
        @LayoutRes
        public static final int about=0x00001a4c;

        @LayoutRes
        public static final int activity_about=0x00001a4d;

        @LayoutRes
        public static final int activity_about_bell=0x00001a4e;

        @LayoutRes
        public static final int activity_action_create=0x00001a4f;

        @LayoutRes
        public static final int activity_add_device_2=0x00001a50;

        @LayoutRes
        public static final int activity_add_device_bell=0x00001a51;

        @LayoutRes
        public static final int activity_add_device_test=0x00001a52;

        @LayoutRes
        public static final int activity_air_guide=0x00001a53;

        @LayoutRes
        public static final int activity_air_recovery=0x00001a54;

        @LayoutRes
        public static final int activity_air_set_power=0x00001a55;

        @LayoutRes
        public static final int activity_air_set_temperature=0x00001a56;

        @LayoutRes
        public static final int activity_air_switch=0x00001a57;

        @LayoutRes
        public static final int activity_aircondition=0x00001a58;

        @LayoutRes
        public static final int activity_aircondition_more=0x00001a59;

        @LayoutRes
        public static final int activity_aircondition_order=0x00001a5a;

        @LayoutRes
        public static final int activity_aircondition_remote=0x00001a5b;

        @LayoutRes
        public static final int activity_alexa_link=0x00001a5c;

        @LayoutRes
        public static final int activity_ap_pair=0x00001a5d;

        @LayoutRes
        public static final int activity_app_setting_bell=0x00001a5e;

        @LayoutRes
        public static final int activity_auto_condition=0x00001a5f;

        @LayoutRes
        public static final int activity_auto_condition_time=0x00001a60;

        @LayoutRes
        public static final int activity_auto_control=0x00001a61;

        @LayoutRes
        public static final int activity_auto_create=0x00001a62;

        @LayoutRes
        public static final int activity_body_area=0x00001a63;

        @LayoutRes
        public static final int activity_body_monitor=0x00001a64;

        @LayoutRes
        public static final int activity_body_sensitivity_aty=0x00001a65;

        @LayoutRes
        public static final int activity_change_pwd=0x00001a66;

        @LayoutRes
        public static final int activity_check_photo=0x00001a67;

        @LayoutRes
        public static final int activity_clothes_hanger=0x00001a68;

        @LayoutRes
        public static final int activity_code_share=0x00001a69;

        @LayoutRes
        public static final int activity_code_share_bell2=0x00001a6a;

        @LayoutRes
        public static final int activity_commit_feedback=0x00001a6b;

        @LayoutRes
        public static final int activity_config_bell2=0x00001a6c;

        @LayoutRes
        public static final int activity_curtain=0x00001a6d;

        @LayoutRes
        public static final int activity_delay=0x00001a6e;

        @LayoutRes
        public static final int activity_device_add=0x00001a6f;

        @LayoutRes
        public static final int activity_device_add_help=0x00001a70;

        @LayoutRes
        public static final int activity_device_add_list=0x00001a71;

        @LayoutRes
        public static final int activity_device_added=0x00001a72;

        @LayoutRes
        public static final int activity_device_adding=0x00001a73;

        @LayoutRes
        public static final int activity_device_did=0x00001a74;

        @LayoutRes
        public static final int activity_device_home=0x00001a75;

        @LayoutRes
        public static final int activity_device_info=0x00001a76;

        @LayoutRes
        public static final int activity_device_infos=0x00001a77;

        @LayoutRes
        public static final int activity_device_main_menu=0x00001a78;

        @LayoutRes
        public static final int activity_device_scan=0x00001a79;

        @LayoutRes
        public static final int activity_device_search=0x00001a7a;

        @LayoutRes
        public static final int activity_device_share=0x00001a7b;

        @LayoutRes
        public static final int activity_dimming=0x00001a7c;

        @LayoutRes
        public static final int activity_door_lock=0x00001a7d;

        @LayoutRes
        public static final int activity_floor_heating=0x00001a7e;

        @LayoutRes
        public static final int activity_gateway=0x00001a7f;

        @LayoutRes
        public static final int activity_group_action=0x00001a80;

        @LayoutRes
        public static final int activity_home=0x00001a81;

        @LayoutRes
        public static final int activity_home_create=0x00001a82;

        @LayoutRes
        public static final int activity_home_edit=0x00001a83;

        @LayoutRes
        public static final int activity_key_name=0x00001a84;

        @LayoutRes
        public static final int activity_key_one=0x00001a85;

        @LayoutRes
        public static final int activity_key_three=0x00001a86;

        @LayoutRes
        public static final int activity_key_two=0x00001a87;

        @LayoutRes
        public static final int activity_link_power_bell2=0x00001a88;

        @LayoutRes
        public static final int activity_listener_bell2=0x00001a89;

        @LayoutRes
        public static final int activity_listening_play=0x00001a8a;

        @LayoutRes
        public static final int activity_listening_play_bell2=0x00001a8b;

        @LayoutRes
        public static final int activity_live=0x00001a8c;

        @LayoutRes
        public static final int activity_local_record=0x00001a8d;

        @LayoutRes
        public static final int activity_lock_condition=0x00001a8e;

        @LayoutRes
        public static final int activity_lock_control=0x00001a8f;

        @LayoutRes
        public static final int activity_login=0x00001a90;

        @LayoutRes
        public static final int activity_login_bell=0x00001a91;

        @LayoutRes
        public static final int activity_monitor_add=0x00001a92;

        @LayoutRes
        public static final int activity_msg_center=0x00001a93;

        @LayoutRes
        public static final int activity_msg_manager=0x00001a94;

        @LayoutRes
        public static final int activity_multi_link=0x00001a95;

        @LayoutRes
        public static final int activity_new_wind=0x00001a96;

        @LayoutRes
        public static final int activity_normal_manager=0x00001a97;

        @LayoutRes
        public static final int activity_playback=0x00001a98;

        @LayoutRes
        public static final int activity_privacy_policy=0x00001a99;

        @LayoutRes
        public static final int activity_push=0x00001a9a;

        @LayoutRes
        public static final int activity_push_msg=0x00001a9b;

        @LayoutRes
        public static final int activity_qrcode=0x00001a9c;

        @LayoutRes
        public static final int activity_record_bell2=0x00001a9d;

        @LayoutRes
        public static final int activity_register=0x00001a9e;

        @LayoutRes
        public static final int activity_register_tilvision=0x00001a9f;

        @LayoutRes
        public static final int activity_related_device=0x00001aa0;

        @LayoutRes
        public static final int activity_remote_record=0x00001aa1;

        @LayoutRes
        public static final int activity_remote_video_list=0x00001aa2;

        @LayoutRes
        public static final int activity_remote_video_play_bell2=0x00001aa3;

        @LayoutRes
        public static final int activity_reset_bell2=0x00001aa4;

        @LayoutRes
        public static final int activity_room_create=0x00001aa5;

        @LayoutRes
        public static final int activity_room_edit=0x00001aa6;

        @LayoutRes
        public static final int activity_room_info=0x00001aa7;

        @LayoutRes
        public static final int activity_room_select=0x00001aa8;

        @LayoutRes
        public static final int activity_routing=0x00001aa9;

        @LayoutRes
        public static final int activity_scanner=0x00001aaa;

        @LayoutRes
        public static final int activity_scene_alias=0x00001aab;

        @LayoutRes
        public static final int activity_scene_create=0x00001aac;

        @LayoutRes
        public static final int activity_scene_device_list=0x00001aad;

        @LayoutRes
        public static final int activity_scene_panel_key=0x00001aae;

        @LayoutRes
        public static final int activity_search_device=0x00001aaf;

        @LayoutRes
        public static final int activity_security_action=0x00001ab0;

        @LayoutRes
        public static final int activity_select_sound=0x00001ab1;

        @LayoutRes
        public static final int activity_set_target_wifi=0x00001ab2;

        @LayoutRes
        public static final int activity_setting=0x00001ab3;

        @LayoutRes
        public static final int activity_setting_alarm_bell2=0x00001ab4;

        @LayoutRes
        public static final int activity_setting_date=0x00001ab5;

        @LayoutRes
        public static final int activity_setting_device_wifi_list=0x00001ab6;

        @LayoutRes
        public static final int activity_setting_sd=0x00001ab7;

        @LayoutRes
        public static final int activity_setting_single_layout=0x00001ab8;

        @LayoutRes
        public static final int activity_setting_system=0x00001ab9;

        @LayoutRes
        public static final int activity_setting_system_low_power=0x00001aba;

        @LayoutRes
        public static final int activity_setting_video=0x00001abb;

        @LayoutRes
        public static final int activity_settings=0x00001abc;

        @LayoutRes
        public static final int activity_show=0x00001abd;

        @LayoutRes
        public static final int activity_simple_device=0x00001abe;

        @LayoutRes
        public static final int activity_simple_main=0x00001abf;

        @LayoutRes
        public static final int activity_simple_mode=0x00001ac0;

        @LayoutRes
        public static final int activity_simple_routing_support_aty=0x00001ac1;

        @LayoutRes
        public static final int activity_speaker=0x00001ac2;

        @LayoutRes
        public static final int activity_speaker_more=0x00001ac3;

        @LayoutRes
        public static final int activity_speaker_order=0x00001ac4;

        @LayoutRes
        public static final int activity_speaker_study_create_order=0x00001ac5;

        @LayoutRes
        public static final int activity_splash=0x00001ac6;

        @LayoutRes
        public static final int activity_splash_bell=0x00001ac7;

        @LayoutRes
        public static final int activity_start_up_bell2=0x00001ac8;

        @LayoutRes
        public static final int activity_sticks=0x00001ac9;

        @LayoutRes
        public static final int activity_support_bell=0x00001aca;

        @LayoutRes
        public static final int activity_support_main=0x00001acb;

        @LayoutRes
        public static final int activity_t_v_key=0x00001acc;

        @LayoutRes
        public static final int activity_t_v_show=0x00001acd;

        @LayoutRes
        public static final int activity_timer=0x00001ace;

        @LayoutRes
        public static final int activity_timer_set=0x00001acf;

        @LayoutRes
        public static final int activity_timing_select=0x00001ad0;

        @LayoutRes
        public static final int activity_top_bar_base=0x00001ad1;

        @LayoutRes
        public static final int activity_trigger_condition=0x00001ad2;

        @LayoutRes
        public static final int activity_trigger_condition_add=0x00001ad3;

        @LayoutRes
        public static final int activity_trigger_condition_time=0x00001ad4;

        @LayoutRes
        public static final int activity_update_firmware=0x00001ad5;

        @LayoutRes
        public static final int activity_user=0x00001ad6;

        @LayoutRes
        public static final int activity_user_edit=0x00001ad7;

        @LayoutRes
        public static final int activity_user_manager=0x00001ad8;

        @LayoutRes
        public static final int activity_user_member=0x00001ad9;

        @LayoutRes
        public static final int activity_video_bell2=0x00001ada;

        @LayoutRes
        public static final int activity_video_play=0x00001adb;

        @LayoutRes
        public static final int activity_video_player=0x00001adc;

        @LayoutRes
        public static final int activity_week_select=0x00001add;

        @LayoutRes
        public static final int activity_wifi_desc=0x00001ade;

        @LayoutRes
        public static final int activity_wifi_help=0x00001adf;

        @LayoutRes
        public static final int activity_wifi_pwd=0x00001ae0;

        @LayoutRes
        public static final int activity_wlan_scan=0x00001ae1;

        /**
         * The dialog layouts sort after every activity_ name, because 'l' (0x6C) comes after 'c'
         * (0x63) in the second letter. alert_dialog takes 0x1ae2, right after activity_wlan_scan
         * at 0x1ae1.
         */
        @LayoutRes
        public static final int alert_dialog=0x00001ae2;

        @LayoutRes
        public static final int app_dialog=0x00001ae3;

        @LayoutRes
        public static final int app_dialog_line_h=0x00001ae4;

        @LayoutRes
        public static final int app_dialog_line_v=0x00001ae5;

        @LayoutRes
        public static final int assistant=0x00001ae6;

        @LayoutRes
        public static final int assistant_account_creation=0x00001ae7;

        @LayoutRes
        public static final int assistant_account_creation_code_activation=0x00001ae8;

        @LayoutRes
        public static final int assistant_account_creation_email_activation=0x00001ae9;

        @LayoutRes
        public static final int assistant_codec_downloader=0x00001aea;

        @LayoutRes
        public static final int assistant_country_list=0x00001aeb;

        @LayoutRes
        public static final int assistant_ec_calibration=0x00001aec;

        @LayoutRes
        public static final int assistant_linphone_login=0x00001aed;

        @LayoutRes
        public static final int assistant_login=0x00001aee;

        @LayoutRes
        public static final int assistant_remote_provisioning=0x00001aef;

        @LayoutRes
        public static final int assistant_remote_provisioning_login=0x00001af0;

        /**
         * assistant_topbar is the last and highest layout id, 0x1af1. The assistant_ group spans
         * 0x1ae6 to 0x1af1: 0x1af1 - 0x1ae6 + 1 = 12 ids.
         */
        @LayoutRes
        public static final int assistant_topbar=0x00001af1;
    }

/**
 * Holds only static int constants and is final, so it is never subclassed. Every value is a
 * compile-time constant, and javac copies it into each class that reads it. After changing a
 * number here, recompile every class that uses it, or the old number stays in effect there.
 */
    /**
     * Callers write the names as R2.drawable.name. Because each field is a static final int with a
     * literal initializer, it is a constant expression. That lets it be used as a switch case
     * label or an annotation argument, which a value read at run time cannot be.
     */
    public static final class drawable {

        @DrawableRes
        public static final int chat_read=0xc82;
        @DrawableRes
        public static final int chat_room_creation_confirm=0xc83;
        @DrawableRes
        public static final int chat_room_creation_next=0xc84;
        @DrawableRes
        public static final int chat_room_group_infos=0xc85;
        @DrawableRes
        public static final int chat_secure=0xc86;
        @DrawableRes
        public static final int chat_send_default=0xc87;
        @DrawableRes
        public static final int chat_send_file=0xc88;
        @DrawableRes
        public static final int chat_send_message=0xc89;
        @DrawableRes
        public static final int chat_send_over=0xc8a;
        @DrawableRes
        public static final int chat_start_body_default=0xc8b;
        @DrawableRes
        public static final int chat_start_body_disabled=0xc8c;
        @DrawableRes
        public static final int chat_start_body_over=0xc8d;
        @DrawableRes
        public static final int chat_unsecure=0xc8e;
        @DrawableRes
        public static final int chat_white_radius_6_shape=0xc8f;
        @DrawableRes
        public static final int check_box_selector=0xc90;
        @DrawableRes
        public static final int check_selected=0xc91;
        @DrawableRes
        public static final int check_unselected=0xc92;
        @DrawableRes
        public static final int checkbox=0xc93;
        @DrawableRes
        public static final int checkbox_aler_selector=0xc94;
        @DrawableRes
        public static final int checkbox_checked=0xc95;
        @DrawableRes
        public static final int checkbox_unchecked=0xc96;
        @DrawableRes
        public static final int circle_blue_line_bg=0xc97;
        @DrawableRes
        public static final int circle_gray_bg=0xc98;
        @DrawableRes
        public static final int circle_loading=0xc99;
        @DrawableRes
        public static final int circle_white_bg=0xc9a;
        @DrawableRes
        public static final int clean_field=0xc9b;
        @DrawableRes
        public static final int clean_field_default=0xc9c;
        @DrawableRes
        public static final int clean_field_over=0xc9d;
        @DrawableRes
        public static final int common_alert_icon=0xc9e;
        @DrawableRes
        public static final int common_right_arrow=0xc9f;
        @DrawableRes
        public static final int conference_exit_default=0xca0;
        @DrawableRes
        public static final int conference_exit_over=0xca1;
        @DrawableRes
        public static final int conference_start=0xca2;
        @DrawableRes
        public static final int contact=0xca3;
        @DrawableRes
        public static final int contact_add=0xca4;
        @DrawableRes
        public static final int contact_add_button=0xca5;
        @DrawableRes
        public static final int contact_add_disabled=0xca6;
        @DrawableRes
        public static final int contacts_all=0xca7;
        /**
         * This name and contacts_all above it differ only by the trailing underscore. They are
         * separate constants with separate values, 0xca7 and 0xca8, so they cannot be merged or
         * swapped without changing which value each caller gets.
         */
        @DrawableRes
        public static final int contacts_all_=0xca8;
        @DrawableRes
        public static final int contacts_all_default=0xca9;
        @DrawableRes
        public static final int contacts_all_selected=0xcaa;
        @DrawableRes
        public static final int contacts_sip=0xcab;
        @DrawableRes
        public static final int contacts_sip_default=0xcac;
        @DrawableRes
        public static final int contacts_sip_selected=0xcad;
        @DrawableRes
        public static final int curtain_double_close_bg=0xcae;
        @DrawableRes
        public static final int curtain_double_open_bg=0xcaf;
        @DrawableRes
        public static final int curtain_double_pause_bg=0xcb0;
        @DrawableRes
        public static final int db_about_o=0xcb1;
        @DrawableRes
        public static final int db_alarm_p=0xcb2;
        @DrawableRes
        public static final int db_log_normal=0xcb3;
        @DrawableRes
        public static final int db_pic_normal=0xcb4;
        @DrawableRes
        public static final int db_video_normal=0xcb5;
        @DrawableRes
        public static final int decline_one=0xcb6;
        @DrawableRes
        public static final int default_click_bg=0xcb7;
        @DrawableRes
        public static final int default_edit_bg=0xcb8;
        @DrawableRes
        public static final int default_shape_bg=0xcb9;
        @DrawableRes
        public static final int default_title_bg=0xcba;
        @DrawableRes
        public static final int default_toast_bg=0xcbb;
        /**
         * This is a separate value, one above default_toast_bg (0xcbb). Callers choose between the
         * two by name, and neither aliases the other.
         */
        @DrawableRes
        public static final int default_toast_bg2=0xcbc;
        @DrawableRes
        public static final int delete=0xcbd;
        @DrawableRes
        public static final int delete_button=0xcbe;
        @DrawableRes
        public static final int delete_disabled=0xcbf;
        @DrawableRes
        public static final int delete_field_default=0xcc0;
        @DrawableRes
        public static final int delete_field_over=0xcc1;
        @DrawableRes
        public static final int deselect_all=0xcc2;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0xcc3;
        @DrawableRes
        public static final int design_fab_background=0xcc4;
        @DrawableRes
        public static final int design_ic_visibility=0xcc5;
        @DrawableRes
        public static final int design_ic_visibility_off=0xcc6;
        @DrawableRes
        public static final int design_password_eye=0xcc7;
        @DrawableRes
        public static final int design_snackbar_background=0xcc8;
        @DrawableRes
        public static final int detailpanel_bg=0xcc9;
        @DrawableRes
        public static final int dev_setting_blue_seekbar=0xcca;
        @DrawableRes
        public static final int dev_setting_item_only_one_bg=0xccb;
        @DrawableRes
        public static final int dev_setting_schedule_item_bg=0xccc;
        @DrawableRes
        public static final int device_hc_001=0xccd;
        @DrawableRes
        public static final int device_hc_002=0xcce;
        @DrawableRes
        public static final int device_hc_003=0xccf;
        @DrawableRes
        public static final int device_hc_005=0xcd0;
        @DrawableRes
        public static final int device_hc_006=0xcd1;
        @DrawableRes
        public static final int device_hc_010=0xcd2;
        @DrawableRes
        public static final int device_selector_item_btn_bg_cycle=0xcd3;
        @DrawableRes
        public static final int dialer=0xcd4;
        @DrawableRes
        public static final int dialer_alt_back=0xcd5;
        @DrawableRes
        public static final int dialer_alt_next=0xcd6;
        @DrawableRes
        public static final int dialer_back=0xcd7;
        @DrawableRes
        public static final int dialer_background=0xcd8;
        @DrawableRes
        public static final int dialog_background=0xcd9;
        @DrawableRes
        public static final int dialog_button_left_normal_shape=0xcda;
        @DrawableRes
        public static final int dialog_button_left_press_shape=0xcdb;
        @DrawableRes
        public static final int dialog_button_left_selector=0xcdc;
        @DrawableRes
        public static final int dialog_button_normal_shape=0xcdd;
        @DrawableRes
        public static final int dialog_button_press_shape=0xcde;
        @DrawableRes
        public static final int dialog_button_right_normal_shape=0xcdf;
        @DrawableRes
        public static final int dialog_button_right_press_shape=0xce0;
        @DrawableRes
        public static final int dialog_button_right_selector=0xce1;
        @DrawableRes
        public static final int dialog_button_selector=0xce2;
        @DrawableRes
        public static final int dialog_confirm_shape_bg=0xce3;
        @DrawableRes
        public static final int dialog_loading=0xce4;
        @DrawableRes
        public static final int dialog_rename_shape_bg=0xce5;
        @DrawableRes
        public static final int dialog_shape=0xce6;
        /**
         * This field and dialog_shape above it are distinct constants, 0xce6 and 0xce7. Any name
         * here that is a prefix of another still holds its own value.
         */
        @DrawableRes
        public static final int dialog_shape_bg=0xce7;
        @DrawableRes
        public static final int dialog_shape_rect_bg=0xce8;
        @DrawableRes
        public static final int dialog_title_bg=0xce9;
        @DrawableRes
        public static final int dian_ji2=0xcea;
        @DrawableRes
        public static final int divider_recycler=0xceb;
        @DrawableRes
        public static final int doorbell_setting_lock=0xcec;
        @DrawableRes
        public static final int doorbell_setting_system=0xced;
        @DrawableRes
        public static final int edit=0xcee;
        @DrawableRes
        public static final int edit_device_click_bg=0xcef;
        @DrawableRes
        public static final int edit_gray_rectangle=0xcf0;
        @DrawableRes
        public static final int edit_list=0xcf1;
        @DrawableRes
        public static final int edit_list_button=0xcf2;
        @DrawableRes
        public static final int edit_list_disabled=0xcf3;
        @DrawableRes
        public static final int edit_text_cursor_shape=0xcf4;
        @DrawableRes
        public static final int edit_text_selector=0xcf5;
        @DrawableRes
        public static final int edit_user_intelbras=0xcf6;
        @DrawableRes
        public static final int edit_view_frame=0xcf7;
        @DrawableRes
        public static final int equipment_reset=0xcf8;
        @DrawableRes
        public static final int equipment_start_up=0xcf9;
        @DrawableRes
        public static final int error_center_x=0xcfa;
        @DrawableRes
        public static final int error_circle=0xcfb;
        @DrawableRes
        public static final int et_bg_selector=0xcfc;
        @DrawableRes
        public static final int et_input_line=0xcfd;
        @DrawableRes
        public static final int et_search_user_bg=0xcfe;
        @DrawableRes
        public static final int et_underline_selected=0xcff;
        /**
         * The step from 0xcff to 0xd00 is still +1 (3327 to 3328). The hex digits carrying over
         * does not mean a gap or a new group in the sequence.
         */
        @DrawableRes
        public static final int et_underline_unselected=0xd00;
        @DrawableRes
        public static final int event_gray=0xd01;
        @DrawableRes
        public static final int eye_close2=0xd02;
        @DrawableRes
        public static final int eye_open2=0xd03;
        @DrawableRes
        public static final int fast_scroll=0xd04;
        @DrawableRes
        public static final int fast_scroll_default=0xd05;
        @DrawableRes
        public static final int fast_scroll_over=0xd06;
        @DrawableRes
        public static final int fast_scroll_preview=0xd07;
        @DrawableRes
        public static final int first_camera=0xd08;
        @DrawableRes
        public static final int fit_equipmenti_intelbras=0xd09;
        @DrawableRes
        public static final int footer_button=0xd0a;
        @DrawableRes
        public static final int footer_chat=0xd0b;
        @DrawableRes
        public static final int footer_contacts=0xd0c;
        @DrawableRes
        public static final int footer_dialer=0xd0d;
        @DrawableRes
        public static final int footer_history=0xd0e;
        @DrawableRes
        public static final int fragmentation_help=0xd0f;
        @DrawableRes
        public static final int fragmentation_ic_expandable=0xd10;
        @DrawableRes
        public static final int fragmentation_ic_right=0xd11;
        @DrawableRes
        public static final int fragmentation_ic_stack=0xd12;
        @DrawableRes
        public static final int gray_button_background=0xd13;
        @DrawableRes
        public static final int half_cancle=0xd14;
        @DrawableRes
        public static final int hangup=0xd15;
        @DrawableRes
        public static final int hint_info_pink_icon=0xd16;
        @DrawableRes
        public static final int history_all=0xd17;
        @DrawableRes
        public static final int history_all_default=0xd18;
        @DrawableRes
        public static final int history_all_selected=0xd19;
        @DrawableRes
        public static final int history_chat_indicator=0xd1a;
        @DrawableRes
        public static final int history_missed=0xd1b;
        @DrawableRes
        public static final int history_missed_default=0xd1c;
        @DrawableRes
        public static final int history_missed_selected=0xd1d;
        @DrawableRes
        public static final int ic_ac_seek_pro2=0xd1e;
        @DrawableRes
        public static final int ic_calendar_black_24dp=0xd1f;
        @DrawableRes
        public static final int ic_clear_black_24dp=0xd20;
        @DrawableRes
        public static final int ic_clock_black_24dp=0xd21;
        @DrawableRes
        public static final int ic_cp_point=0xd22;
        @DrawableRes
        public static final int ic_edit_black_24dp=0xd23;
        @DrawableRes
        public static final int ic_flicker=0xd24;
        @DrawableRes
        public static final int ic_hcs_sgw=0xd25;
        @DrawableRes
        public static final int ic_index_dashboard=0xd26;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp=0xd27;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp=0xd28;
        @DrawableRes
        public static final int ic_keyboard_black_24dp=0xd29;
        @DrawableRes
        public static final int ic_launcher=0xd2a;
        @DrawableRes
        public static final int ic_launcher_background=0xd2b;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp=0xd2c;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp=0xd2d;
        @DrawableRes
        public static final int ic_mtrl_checked_circle=0xd2e;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black=0xd2f;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle=0xd30;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle=0xd31;
        @DrawableRes
        public static final int ic_piccolor=0xd32;
        @DrawableRes
        public static final int ic_progress_puzzle=0xd33;
        @DrawableRes
        public static final int ic_qrcode=0xd34;
        @DrawableRes
        public static final int ic_evtenor=0xd35;
        @DrawableRes
        public static final int ic_splash=0xd36;
        @DrawableRes
        public static final int icon_answer=0xd37;
        @DrawableRes
        public static final int icon_app_splash=0xd38;
        @DrawableRes
        public static final int icon_back=0xd39;
        @DrawableRes
        public static final int icon_back_gray=0xd3a;
        @DrawableRes
        public static final int icon_back_white=0xd3b;
        @DrawableRes
        public static final int icon_box_selected=0xd3c;
        @DrawableRes
        public static final int icon_box_selected_bell2=0xd3d;
        @DrawableRes
        public static final int icon_box_unselected=0xd3e;
        @DrawableRes
        public static final int icon_box_unselected_bell2=0xd3f;
        @DrawableRes
        public static final int icon_call=0xd40;
        @DrawableRes
        public static final int icon_camera_customer=0xd41;
        @DrawableRes
        public static final int icon_camera_normal=0xd42;
        @DrawableRes
        public static final int icon_camera_press=0xd43;
        @DrawableRes
        public static final int icon_camera_white=0xd44;
        @DrawableRes
        public static final int icon_charge=0xd45;
        @DrawableRes
        public static final int icon_close_bell2=0xd46;
        @DrawableRes
        public static final int icon_customer=0xd47;
        @DrawableRes
        public static final int icon_device_default=0xd48;
        @DrawableRes
        public static final int icon_device_did=0xd49;
        @DrawableRes
        public static final int icon_device_empty=0xd4a;
        @DrawableRes
        public static final int icon_device_play=0xd4b;
        @DrawableRes
        public static final int icon_device_scan_hint=0xd4c;
        @DrawableRes
        public static final int icon_dot_red=0xd4d;
        @DrawableRes
        public static final int icon_e=0xd4e;
        @DrawableRes
        public static final int icon_e1=0xd4f;
        @DrawableRes
        public static final int icon_edit_bell2=0xd50;
        @DrawableRes
        public static final int icon_et_clear=0xd51;
        /**
         * The icon_hc_* names below come in per-number groups such as 001, 002 and 012b. A group
         * has only the variants listed; for example 002 has max and reset but no power field. Code
         * that builds names from these suffixes must not assume each group has every variant.
         */
        @DrawableRes
        public static final int icon_hc_001_max=0xd52;
        @DrawableRes
        public static final int icon_hc_001_power=0xd53;
        @DrawableRes
        public static final int icon_hc_001_reset=0xd54;
        @DrawableRes
        public static final int icon_hc_002_max=0xd55;
        @DrawableRes
        public static final int icon_hc_002_reset=0xd56;
        @DrawableRes
        public static final int icon_hc_003_max=0xd57;
        @DrawableRes
        public static final int icon_hc_003_power=0xd58;
        @DrawableRes
        public static final int icon_hc_003_reset=0xd59;
        @DrawableRes
        public static final int icon_hc_005_max=0xd5a;
        @DrawableRes
        public static final int icon_hc_005_reset=0xd5b;
        @DrawableRes
        public static final int icon_hc_007_power=0xd5c;
        @DrawableRes
        public static final int icon_hc_007_reset=0xd5d;
        @DrawableRes
        public static final int icon_hc_010_power=0xd5e;
        @DrawableRes
        public static final int icon_hc_010_reset=0xd5f;
        @DrawableRes
        public static final int icon_hc_012_power=0xd60;
        @DrawableRes
        public static final int icon_hc_012_reset=0xd61;
        /**
         * icon_hc_012b_* is a separate pair from icon_hc_012_*, with its own values 0xd62 and
         * 0xd63, not 0xd60 and 0xd61.
         */
        @DrawableRes
        public static final int icon_hc_012b_power=0xd62;
        @DrawableRes
        public static final int icon_hc_012b_reset=0xd63;
        @DrawableRes
        public static final int icon_hc_200_power=0xd64;
        @DrawableRes
        public static final int icon_hc_200_reset=0xd65;
        @DrawableRes
        public static final int icon_help=0xd66;
        @DrawableRes
        public static final int icon_historical_record=0xd67;
        @DrawableRes
        public static final int icon_image_selected=0xd68;
        @DrawableRes
        public static final int icon_image_unselected=0xd69;
        @DrawableRes
        public static final int icon_image_white=0xd6a;
        @DrawableRes
        public static final int icon_img_default=0xd6b;
        @DrawableRes
        public static final int icon_item_selected=0xd6c;
        @DrawableRes
        public static final int icon_item_unselected=0xd6d;
        @DrawableRes
        public static final int icon_light_blue=0xd6e;
        @DrawableRes
        public static final int icon_light_close=0xd6f;
        @DrawableRes
        public static final int icon_light_open=0xd70;
        @DrawableRes
        public static final int icon_link=0xd71;
        @DrawableRes
        public static final int icon_loading=0xd72;
        @DrawableRes
        public static final int icon_loading2=0xd73;
        @DrawableRes
        public static final int icon_loading3=0xd74;
        @DrawableRes
        public static final int icon_loading4=0xd75;
        @DrawableRes
        public static final int icon_manual=0xd76;
        @DrawableRes
        public static final int icon_menu_more=0xd77;
        @DrawableRes
        public static final int icon_menu_move=0xd78;
        @DrawableRes
        public static final int icon_menu_move_left=0xd79;
        @DrawableRes
        public static final int icon_menu_move_right=0xd7a;
        @DrawableRes
        public static final int icon_menu_move_rotate=0xd7b;
        @DrawableRes
        public static final int icon_menu_move_rotate_close=0xd7c;
        @DrawableRes
        public static final int icon_mic_close=0xd7d;
        @DrawableRes
        public static final int icon_mic_normal=0xd7e;
        @DrawableRes
        public static final int icon_mic_running=0xd7f;
        @DrawableRes
        public static final int icon_mic_white=0xd80;
        @DrawableRes
        public static final int icon_mic_white_close=0xd81;
        @DrawableRes
        public static final int icon_move_auto_close=0xd82;
        @DrawableRes
        public static final int icon_move_auto_open=0xd83;
        @DrawableRes
        public static final int icon_move_blue_arrow=0xd84;
        @DrawableRes
        public static final int icon_move_blue_up_arrow=0xd85;
        @DrawableRes
        public static final int icon_move_up=0xd86;
        /**
         * Short names such as icon_p, icon_p1, icon_e and icon_e1 are used exactly as written. A
         * digit suffix gives a separate constant; it is not an index into the unsuffixed one.
         */
        @DrawableRes
        public static final int icon_p=0xd87;
        @DrawableRes
        public static final int icon_p1=0xd88;
        @DrawableRes
        public static final int icon_password=0xd89;
        @DrawableRes
        public static final int icon_password_close=0xd8a;
        @DrawableRes
        public static final int icon_password_open=0xd8b;
        @DrawableRes
        public static final int icon_pic=0xd8c;
        @DrawableRes
        public static final int icon_picture_customer=0xd8d;
        @DrawableRes
        public static final int icon_picture_white=0xd8e;
        @DrawableRes
        public static final int icon_play_alarm=0xd8f;
        @DrawableRes
        public static final int icon_play_full_screen=0xd90;
        @DrawableRes
        public static final int icon_qr_code_not=0xd91;
        @DrawableRes
        public static final int icon_record_video=0xd92;
        @DrawableRes
        public static final int icon_refresh=0xd93;
        @DrawableRes
        public static final int icon_refresh_bell=0xd94;
        @DrawableRes
        public static final int icon_reversal_white=0xd95;
        @DrawableRes
        public static final int icon_scan=0xd96;
        @DrawableRes
        public static final int icon_sdcartdx=0xd97;
        @DrawableRes
        public static final int icon_selected=0xd98;
        @DrawableRes
        public static final int icon_setting_white=0xd99;
        @DrawableRes
        public static final int icon_share=0xd9a;
        @DrawableRes
        public static final int icon_share_white=0xd9b;
        @DrawableRes
        public static final int icon_socket_001_power=0xd9c;
        @DrawableRes
        public static final int icon_socket_001_reset=0xd9d;
        @DrawableRes
        public static final int icon_spk_disenable=0xd9e;
        @DrawableRes
        public static final int icon_spk_normal=0xd9f;
        @DrawableRes
        public static final int icon_spk_press=0xda0;
        @DrawableRes
        public static final int icon_support=0xda1;
        @DrawableRes
        public static final int icon_switch=0xda2;
        @DrawableRes
        public static final int icon_switch_land=0xda3;
        @DrawableRes
        public static final int icon_switch_port=0xda4;
        @DrawableRes
        public static final int icon_temp_setting=0xda5;
        @DrawableRes
        public static final int icon_tips=0xda6;
        @DrawableRes
        public static final int icon_triangle_indicator=0xda7;
        @DrawableRes
        public static final int icon_turnoff_normal=0xda8;
        @DrawableRes
        public static final int icon_turnoff_press=0xda9;
        @DrawableRes
        public static final int icon_turnoff_white=0xdaa;
        @DrawableRes
        public static final int icon_unlock=0xdab;
        @DrawableRes
        public static final int icon_unselected=0xdac;
        @DrawableRes
        public static final int icon_update=0xdad;
        @DrawableRes
        public static final int icon_user=0xdae;
        @DrawableRes
        public static final int icon_user_support=0xdaf;
        @DrawableRes
        public static final int icon_video_normal=0xdb0;
        @DrawableRes
        public static final int icon_video_pause=0xdb1;
        @DrawableRes
        public static final int icon_video_recording=0xdb2;
        @DrawableRes
        public static final int icon_video_recording_blue=0xdb3;
        @DrawableRes
        public static final int icon_video_resume=0xdb4;
        @DrawableRes
        public static final int icon_video_white=0xdb5;
        @DrawableRes
        public static final int icon_volume_white=0xdb6;
        @DrawableRes
        public static final int icon_white_chat_arrow=0xdb7;
        @DrawableRes
        public static final int icon_wifi=0xdb8;
        @DrawableRes
        public static final int icon_wifi_device_desc=0xdb9;
        @DrawableRes
        public static final int icon_wlan_intelbras=0xdba;
        @DrawableRes
        public static final int icon_yellow_chat_arrow=0xdbb;
        @DrawableRes
        public static final int image_loader_loading=0xdbc;
        @DrawableRes
        public static final int imagebutton_style=0xdbd;
        @DrawableRes
        public static final int img_add=0xdbe;
        @DrawableRes
        public static final int img_default=0xdbf;
        @DrawableRes
        public static final int img_left=0xdc0;
        @DrawableRes
        public static final int img_logo=0xdc1;
        @DrawableRes
        public static final int img_logo2=0xdc2;
        @DrawableRes
        public static final int indeterminate_progressbar_drawable=0xdc3;
        @DrawableRes
        public static final int indicator_corner_bg=0xdc4;
        @DrawableRes
        public static final int info=0xdc5;
        @DrawableRes
        public static final int item_blue_bg=0xdc6;
        @DrawableRes
        public static final int item_click_bg=0xdc7;
        @DrawableRes
        public static final int item_click_bg2=0xdc8;
        @DrawableRes
        public static final int item_click_bg3=0xdc9;
        @DrawableRes
        public static final int item_click_bg_5=0xdca;
        @DrawableRes
        public static final int item_click_bg_transparent=0xdcb;
        @DrawableRes
        public static final int item_click_bg_transparent_gray=0xdcc;
        @DrawableRes
        public static final int item_default_bg=0xdcd;
        @DrawableRes
        public static final int item_default_bg2=0xdce;
        @DrawableRes
        public static final int item_default_bg3=0xdcf;
        @DrawableRes
        public static final int item_default_bg_transparent=0xdd0;
        /**
         * Last value in the class, 0xdd1 (3537). A field added after it that keeps the one-step
         * sequence would take 0xdd2. Any new value must not repeat one already used here, for the
         * switch-label reason given at the first field.
         */
        @DrawableRes
        public static final int item_default_bg_transparent_gray=0xdd1;
    }

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant. Java copies such constants into every class that reads them, so a class
 * compiled against an older table keeps the old number until it is recompiled too. That also means
 * any field here can be used as a switch case label or as an annotation argument.
 */
    /**
     * The nested class names match the resource type names, so call sites read as R2.color.name,
     * in the same shape as R.color.name. Entries run in one unbroken sequence from 1727 to 2021,
     * which is 295 ids with no gaps and no repeats.
     */
    public static final class color {

        /**
         * Names are sorted by plain character code, not by dictionary order. The underscore is
         * 0x5F and lowercase letters start at 0x61, so this leading-underscore group sorts before
         * every abc_ entry and takes the lowest ids.
         */
        @androidx.annotation.ColorRes
        public static final int _xpopup_content_color = 1727;

        @androidx.annotation.ColorRes
        public static final int _xpopup_dark_color = 1728;

        @androidx.annotation.ColorRes
        public static final int _xpopup_light_color = 1729;

        @androidx.annotation.ColorRes
        public static final int _xpopup_list_dark_divider = 1730;

        @androidx.annotation.ColorRes
        public static final int _xpopup_list_divider = 1731;

        @androidx.annotation.ColorRes
        public static final int _xpopup_title_color = 1732;

        @androidx.annotation.ColorRes
        public static final int _xpopup_white_color = 1733;

        /**
         * This is the first entry after the underscore group, and the sequence goes straight on
         * from 1733 to 1734. Because ids follow sort position, adding or removing a name anywhere
         * moves every later id in this class by one. For example, one new name sorted just before
         * this line would turn 1734 into 1735 and 2021 into 2022.
         */
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1734;

        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1735;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1736;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 1737;

        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 1738;

        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard = 1739;

        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard_light = 1740;

        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 1741;

        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 1742;

        @androidx.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 1743;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1744;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1745;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 1746;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_light = 1747;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text = 1748;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_normal = 1749;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 1750;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_selected = 1751;

        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 1752;

        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 1753;

        @androidx.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 1754;

        @androidx.annotation.ColorRes
        public static final int abc_tint_default = 1755;

        @androidx.annotation.ColorRes
        public static final int abc_tint_edittext = 1756;

        @androidx.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 1757;

        @androidx.annotation.ColorRes
        public static final int abc_tint_spinner = 1758;

        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 1759;

        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_track = 1760;

        @androidx.annotation.ColorRes
        public static final int accent_material_dark = 1761;

        @androidx.annotation.ColorRes
        public static final int accent_material_light = 1762;

        @androidx.annotation.ColorRes
        public static final int androidx_core_ripple_material_light = 1763;

        @androidx.annotation.ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1764;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_color_selector = 1765;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_normal_color = 1766;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_pressed_color = 1767;

        @androidx.annotation.ColorRes
        public static final int app_dialog_content_color = 1768;

        @androidx.annotation.ColorRes
        public static final int app_dialog_line_color = 1769;

        @androidx.annotation.ColorRes
        public static final int app_dialog_title_color = 1770;

        @androidx.annotation.ColorRes
        public static final int app_light_blue = 1771;

        @androidx.annotation.ColorRes
        public static final int app_theme_color = 1772;

        @androidx.annotation.ColorRes
        public static final int back_login_register = 1773;

        @androidx.annotation.ColorRes
        public static final int background_20_percent = 1774;

        @androidx.annotation.ColorRes
        public static final int background_4_gray = 1775;

        @androidx.annotation.ColorRes
        public static final int background_4_remind = 1776;

        @androidx.annotation.ColorRes
        public static final int background_floating_material_dark = 1777;

        @androidx.annotation.ColorRes
        public static final int background_floating_material_light = 1778;

        @androidx.annotation.ColorRes
        public static final int background_material_dark = 1779;

        @androidx.annotation.ColorRes
        public static final int background_material_light = 1780;

        @androidx.annotation.ColorRes
        public static final int bg_color = 1781;

        @androidx.annotation.ColorRes
        public static final int bg_gray = 1782;

        @androidx.annotation.ColorRes
        public static final int black = 1783;

        @androidx.annotation.ColorRes
        public static final int black_66 = 1784;

        @androidx.annotation.ColorRes
        public static final int black_to_blue = 1785;

        @androidx.annotation.ColorRes
        public static final int black_transparent = 1786;

        @androidx.annotation.ColorRes
        public static final int blue = 1787;

        @androidx.annotation.ColorRes
        public static final int blue_back = 1788;

        @androidx.annotation.ColorRes
        public static final int blue_btn_bg_color = 1789;

        @androidx.annotation.ColorRes
        public static final int blue_btn_bg_pressed_color = 1790;

        @androidx.annotation.ColorRes
        public static final int blue_edit = 1791;

        @androidx.annotation.ColorRes
        public static final int blue_eway = 1792;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_line = 1793;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_normal_color = 1794;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_select_color = 1795;

        @androidx.annotation.ColorRes
        public static final int bp_elevated = 1796;

        @androidx.annotation.ColorRes
        public static final int bp_high1 = 1797;

        @androidx.annotation.ColorRes
        public static final int bp_high2 = 1798;

        @androidx.annotation.ColorRes
        public static final int bp_hypertensive = 1799;

        @androidx.annotation.ColorRes
        public static final int bp_normal = 1800;

        @androidx.annotation.ColorRes
        public static final int bp_optimal = 1801;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 1802;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 1803;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 1804;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 1805;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_dark = 1806;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_light = 1807;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_bg = 1808;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_disenable = 1809;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_pressed = 1810;

        @androidx.annotation.ColorRes
        public static final int btn_confirm_color = 1811;

        @androidx.annotation.ColorRes
        public static final int btn_txt_click_bg = 1812;

        @androidx.annotation.ColorRes
        public static final int btn_txt_press_blue_to_white = 1813;

        @androidx.annotation.ColorRes
        public static final int button_bg_no = 1814;

        @androidx.annotation.ColorRes
        public static final int button_material_dark = 1815;

        @androidx.annotation.ColorRes
        public static final int button_material_light = 1816;

        @androidx.annotation.ColorRes
        public static final int button_text_color = 1817;

        @androidx.annotation.ColorRes
        public static final int cache_color_hint = 1818;

        @androidx.annotation.ColorRes
        public static final int cardview_dark_background = 1819;

        @androidx.annotation.ColorRes
        public static final int cardview_light_background = 1820;

        @androidx.annotation.ColorRes
        public static final int cardview_shadow_end_color = 1821;

        @androidx.annotation.ColorRes
        public static final int cardview_shadow_start_color = 1822;

        @androidx.annotation.ColorRes
        public static final int cb_key_text_bg = 1823;

        @androidx.annotation.ColorRes
        public static final int checkbox_themeable_attribute_color = 1824;

        @androidx.annotation.ColorRes
        public static final int circle_bar_blue = 1825;

        @androidx.annotation.ColorRes
        public static final int click_blue_eway = 1826;

        /**
         * A name that is a prefix of another sorts first, so colorA at 1827 comes before
         * colorAccent at 1828. Any name longer than colorA that starts with colorA lands after it.
         */
        @androidx.annotation.ColorRes
        public static final int colorA = 1827;

        /**
         * This entry sits between colorA and colorB because a longer name that shares a prefix
         * sorts right after that prefix.
         */
        @androidx.annotation.ColorRes
        public static final int colorAccent = 1828;

        @androidx.annotation.ColorRes
        public static final int colorB = 1829;

        @androidx.annotation.ColorRes
        public static final int colorC = 1830;

        @androidx.annotation.ColorRes
        public static final int colorD = 1831;

        @androidx.annotation.ColorRes
        public static final int colorE = 1832;

        @androidx.annotation.ColorRes
        public static final int colorF = 1833;

        @androidx.annotation.ColorRes
        public static final int colorG = 1834;

        @androidx.annotation.ColorRes
        public static final int colorH = 1835;

        @androidx.annotation.ColorRes
        public static final int colorI = 1836;

        @androidx.annotation.ColorRes
        public static final int colorJ = 1837;

        @androidx.annotation.ColorRes
        public static final int colorK = 1838;

        @androidx.annotation.ColorRes
        public static final int colorL = 1839;

        /**
         * Uppercase letters sort by code, so colorL (1839) comes before colorPrimary (1840). This
         * block is ordered by character value, not by what the colors mean.
         */
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 1840;

        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 1841;

        /**
         * Uppercase letters (0x41 to 0x5A) sort before the underscore (0x5F), so every color_ name
         * comes after colorPrimaryDark. That is why color_40a5fb gets 1842 and is not placed next
         * to colorA.
         */
        @androidx.annotation.ColorRes
        public static final int color_40a5fb = 1842;

        /**
         * A digit sorts before a letter, so both color_40a5fb and color_999 come before
         * color_all_bg. Digits are compared one character at a time, not as numbers.
         */
        @androidx.annotation.ColorRes
        public static final int color_999 = 1843;

        @androidx.annotation.ColorRes
        public static final int color_all_bg = 1844;

        @androidx.annotation.ColorRes
        public static final int color_bdbdbd = 1845;

        @androidx.annotation.ColorRes
        public static final int color_bg = 1846;

        @androidx.annotation.ColorRes
        public static final int color_bg_less_shadow = 1847;

        @androidx.annotation.ColorRes
        public static final int color_biz_blue = 1848;

        @androidx.annotation.ColorRes
        public static final int color_biz_camerastatu = 1849;

        @androidx.annotation.ColorRes
        public static final int color_biz_clearn = 1850;

        @androidx.annotation.ColorRes
        public static final int color_biz_fiveblue = 1851;

        @androidx.annotation.ColorRes
        public static final int color_biz_line = 1852;

        @androidx.annotation.ColorRes
        public static final int color_black = 1853;

        @androidx.annotation.ColorRes
        public static final int color_blue = 1854;

        @androidx.annotation.ColorRes
        public static final int color_blue1 = 1855;

        @androidx.annotation.ColorRes
        public static final int color_ccc = 1856;

        @androidx.annotation.ColorRes
        public static final int color_divider = 1857;

        @androidx.annotation.ColorRes
        public static final int color_green = 1858;

        @androidx.annotation.ColorRes
        public static final int color_grey = 1859;

        @androidx.annotation.ColorRes
        public static final int color_grid_bg = 1860;

        @androidx.annotation.ColorRes
        public static final int color_grid_pressed = 1861;

        @androidx.annotation.ColorRes
        public static final int color_info = 1862;

        @androidx.annotation.ColorRes
        public static final int color_less_black = 1863;

        @androidx.annotation.ColorRes
        public static final int color_less_blue = 1864;

        @androidx.annotation.ColorRes
        public static final int color_line = 1865;

        @androidx.annotation.ColorRes
        public static final int color_ptz_blue = 1866;

        @androidx.annotation.ColorRes
        public static final int color_red = 1867;

        @androidx.annotation.ColorRes
        public static final int color_setting_title_bg = 1868;

        @androidx.annotation.ColorRes
        public static final int color_shadow = 1869;

        @androidx.annotation.ColorRes
        public static final int color_top_bg = 1870;

        @androidx.annotation.ColorRes
        public static final int color_white = 1871;

        @androidx.annotation.ColorRes
        public static final int contents_text = 1872;

        @androidx.annotation.ColorRes
        public static final int corner_color = 1873;

        @androidx.annotation.ColorRes
        public static final int dark_gray = 1874;

        @androidx.annotation.ColorRes
        public static final int default_bg = 1875;

        @androidx.annotation.ColorRes
        public static final int default_bg1 = 1876;

        @androidx.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 1877;

        @androidx.annotation.ColorRes
        public static final int design_box_stroke_color = 1878;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_background = 1879;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_error = 1880;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_background = 1881;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_error = 1882;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_primary = 1883;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_secondary = 1884;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_surface = 1885;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary = 1886;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_dark = 1887;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_variant = 1888;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary = 1889;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary_variant = 1890;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_surface = 1891;

        @androidx.annotation.ColorRes
        public static final int design_default_color_background = 1892;

        @androidx.annotation.ColorRes
        public static final int design_default_color_error = 1893;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_background = 1894;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_error = 1895;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_primary = 1896;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_secondary = 1897;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_surface = 1898;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary = 1899;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_dark = 1900;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_variant = 1901;

        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary = 1902;

        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary_variant = 1903;

        @androidx.annotation.ColorRes
        public static final int design_default_color_surface = 1904;

        @androidx.annotation.ColorRes
        public static final int design_error = 1905;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 1906;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 1907;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 1908;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 1909;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 1910;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 1911;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 1912;

        @androidx.annotation.ColorRes
        public static final int design_icon_tint = 1913;

        @androidx.annotation.ColorRes
        public static final int design_snackbar_background_color = 1914;

        @androidx.annotation.ColorRes
        public static final int design_tint_password_toggle = 1915;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 1916;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 1917;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_dark = 1918;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_light = 1919;

        @androidx.annotation.ColorRes
        public static final int divide_line = 1920;

        @androidx.annotation.ColorRes
        public static final int divider_line_gray_color = 1921;

        @androidx.annotation.ColorRes
        public static final int docu_color = 1922;

        @androidx.annotation.ColorRes
        public static final int edit_device_bg = 1923;

        @androidx.annotation.ColorRes
        public static final int encode_view = 1924;

        @androidx.annotation.ColorRes
        public static final int error_color_material = 1925;

        @androidx.annotation.ColorRes
        public static final int error_color_material_dark = 1926;

        @androidx.annotation.ColorRes
        public static final int error_color_material_light = 1927;

        @androidx.annotation.ColorRes
        public static final int error_stroke_color = 1928;

        @androidx.annotation.ColorRes
        public static final int float_transparent = 1929;

        @androidx.annotation.ColorRes
        public static final int foreground_material_dark = 1930;

        @androidx.annotation.ColorRes
        public static final int foreground_material_light = 1931;

        @androidx.annotation.ColorRes
        public static final int gold = 1932;

        @androidx.annotation.ColorRes
        public static final int gplus_color_1 = 1933;

        @androidx.annotation.ColorRes
        public static final int gplus_color_2 = 1934;

        @androidx.annotation.ColorRes
        public static final int gplus_color_3 = 1935;

        @androidx.annotation.ColorRes
        public static final int gplus_color_4 = 1936;

        @androidx.annotation.ColorRes
        public static final int gray = 1937;

        @androidx.annotation.ColorRes
        public static final int gray_4 = 1938;

        @androidx.annotation.ColorRes
        public static final int gray_6 = 1939;

        @androidx.annotation.ColorRes
        public static final int gray_btn_bg_color = 1940;

        @androidx.annotation.ColorRes
        public static final int gray_btn_bg_pressed_color = 1941;

        @androidx.annotation.ColorRes
        public static final int gray_f4 = 1942;

        @androidx.annotation.ColorRes
        public static final int gray_line = 1943;

        @androidx.annotation.ColorRes
        public static final int gray_transparent = 1944;

        @androidx.annotation.ColorRes
        public static final int grayslate = 1945;

        @androidx.annotation.ColorRes
        public static final int graywhite = 1946;

        @androidx.annotation.ColorRes
        public static final int green = 1947;

        @androidx.annotation.ColorRes
        public static final int green_deep = 1948;

        @androidx.annotation.ColorRes
        public static final int green_icon = 1949;

        @androidx.annotation.ColorRes
        public static final int green_normal = 1950;

        @androidx.annotation.ColorRes
        public static final int green_pressed = 1951;

        @androidx.annotation.ColorRes
        public static final int grey_light = 1952;

        @androidx.annotation.ColorRes
        public static final int grey_line = 1953;

        @androidx.annotation.ColorRes
        public static final int grgray = 1954;

        @androidx.annotation.ColorRes
        public static final int header = 1955;

        @androidx.annotation.ColorRes
        public static final int help_button_view = 1956;

        @androidx.annotation.ColorRes
        public static final int help_view = 1957;

        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_dark = 1958;

        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_light = 1959;

        @androidx.annotation.ColorRes
        public static final int hint_foreground_material_dark = 1960;

        @androidx.annotation.ColorRes
        public static final int hint_foreground_material_light = 1961;

        @androidx.annotation.ColorRes
        public static final int holo_blue = 1962;

        @androidx.annotation.ColorRes
        public static final int holo_blue_dark = 1963;

        @androidx.annotation.ColorRes
        public static final int holo_green_dark = 1964;

        @androidx.annotation.ColorRes
        public static final int holo_purple_dark = 1965;

        @androidx.annotation.ColorRes
        public static final int holo_red_dark = 1966;

        @androidx.annotation.ColorRes
        public static final int holo_yellow_dark = 1967;

        @androidx.annotation.ColorRes
        public static final int hui_se = 1968;

        @androidx.annotation.ColorRes
        public static final int indicator_ee = 1969;

        @androidx.annotation.ColorRes
        public static final int item_background = 1970;

        @androidx.annotation.ColorRes
        public static final int laser_color = 1971;

        @androidx.annotation.ColorRes
        public static final int lemonyellow = 1972;

        @androidx.annotation.ColorRes
        public static final int light_green = 1973;

        @androidx.annotation.ColorRes
        public static final int light_grey = 1974;

        @androidx.annotation.ColorRes
        public static final int light_yellow = 1975;

        @androidx.annotation.ColorRes
        public static final int lightblue = 1976;

        @androidx.annotation.ColorRes
        public static final int line = 1977;

        @androidx.annotation.ColorRes
        public static final int line_white_color = 1978;

        @androidx.annotation.ColorRes
        public static final int link_text_material_dark = 1979;

        @androidx.annotation.ColorRes
        public static final int link_text_material_light = 1980;

        @androidx.annotation.ColorRes
        public static final int main_color_back1 = 1981;

        @androidx.annotation.ColorRes
        public static final int main_net_status_background = 1982;

        @androidx.annotation.ColorRes
        public static final int main_theme_color = 1983;

        @androidx.annotation.ColorRes
        public static final int main_theme_color1 = 1984;

        @androidx.annotation.ColorRes
        public static final int main_theme_color2 = 1985;

        @androidx.annotation.ColorRes
        public static final int main_theme_color3 = 1986;

        @androidx.annotation.ColorRes
        public static final int main_theme_color4 = 1987;

        @androidx.annotation.ColorRes
        public static final int main_theme_color5 = 1988;

        @androidx.annotation.ColorRes
        public static final int main_theme_color6 = 1989;

        @androidx.annotation.ColorRes
        public static final int main_theme_color7 = 1990;

        /**
         * Shorter numeric suffixes sort first when one is a prefix of the other. So
         * material_blue_grey_80 (1991) precedes material_blue_grey_800 (1992), and both precede
         * material_blue_grey_90 (1993). Code that walks these ids expecting shade order would get
         * 80, 800, 90, 900, 95, 950.
         */
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_80 = 1991;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_800 = 1992;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_90 = 1993;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_900 = 1994;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_95 = 1995;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_950 = 1996;

        @androidx.annotation.ColorRes
        public static final int material_cursor_color = 1997;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_20 = 1998;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_200 = 1999;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_50 = 2000;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_500 = 2001;

        /**
         * The grey shades show that a suffix starting with a lower digit always wins: 100 (2002)
         * and 300 (2003) come before 50 (2004), and 600 comes after that. Do not read the ids as a
         * lightness scale.
         */
        @androidx.annotation.ColorRes
        public static final int material_grey_100 = 2002;

        @androidx.annotation.ColorRes
        public static final int material_grey_300 = 2003;

        @androidx.annotation.ColorRes
        public static final int material_grey_50 = 2004;

        @androidx.annotation.ColorRes
        public static final int material_grey_600 = 2005;

        @androidx.annotation.ColorRes
        public static final int material_grey_800 = 2006;

        @androidx.annotation.ColorRes
        public static final int material_grey_850 = 2007;

        @androidx.annotation.ColorRes
        public static final int material_grey_900 = 2008;

        @androidx.annotation.ColorRes
        public static final int material_on_background_disabled = 2009;

        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_high_type = 2010;

        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_medium = 2011;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_disabled = 2012;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_emphasis_high_type = 2013;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_emphasis_medium = 2014;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_disabled = 2015;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_emphasis_high_type = 2016;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_emphasis_medium = 2017;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_stroke = 2018;

        @androidx.annotation.ColorRes
        public static final int material_slider_active_tick_marks_color = 2019;

        @androidx.annotation.ColorRes
        public static final int material_slider_active_track_color = 2020;

        /**
         * This is the last color id. The color range ends at 2021 and the dimen range starts at
         * 2776, so an id from one class never equals an id from the other. Keep the two ranges
         * apart if either one grows, because callers may tell ids apart by value alone.
         */
        @androidx.annotation.ColorRes
        public static final int material_slider_halo_color = 2021;

    /**
     * Ids for color resources. The class name matches the resource type `color`. There are 254
     * entries with ids 2022 to 2275 and no gaps: 2275 - 2022 + 1 = 254. Each id is distinct, so
     * any two of them can appear as case labels in the same switch without a duplicate-label
     * compile error.
     */
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 2022;
        @ColorRes
        public static final int material_slider_inactive_track_color = 2023;
        @ColorRes
        public static final int material_slider_thumb_color = 2024;
        @ColorRes
        public static final int material_timepicker_button_background = 2025;
        @ColorRes
        public static final int material_timepicker_button_stroke = 2026;
        @ColorRes
        public static final int material_timepicker_clock_text_color = 2027;
        @ColorRes
        public static final int material_timepicker_clockface = 2028;
        @ColorRes
        public static final int material_timepicker_modebutton_tint = 2029;
        @ColorRes
        public static final int more_subtitle = 2030;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 2031;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 2032;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 2033;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 2034;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 2035;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 2036;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 2037;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2038;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 2039;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2040;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 2041;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 2042;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2043;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 2044;
        @ColorRes
        public static final int mtrl_calendar_selected_range = 2045;
        @ColorRes
        public static final int mtrl_card_view_foreground = 2046;
        @ColorRes
        public static final int mtrl_card_view_ripple = 2047;
        @ColorRes
        public static final int mtrl_chip_background_color = 2048;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 2049;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 2050;
        @ColorRes
        public static final int mtrl_chip_surface_color = 2051;
        @ColorRes
        public static final int mtrl_chip_text_color = 2052;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 2053;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 2054;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 2055;
        @ColorRes
        public static final int mtrl_error = 2056;
        @ColorRes
        public static final int mtrl_extended_fab_bg_color_selector = 2057;
        @ColorRes
        public static final int mtrl_extended_fab_ripple_color = 2058;
        @ColorRes
        public static final int mtrl_extended_fab_text_color_selector = 2059;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 2060;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 2061;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 2062;
        @ColorRes
        public static final int mtrl_filled_background_color = 2063;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 2064;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 2065;
        @ColorRes
        public static final int mtrl_indicator_text_color = 2066;
        @ColorRes
        public static final int mtrl_navigation_item_background_color = 2067;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 2068;
        @ColorRes
        public static final int mtrl_navigation_item_text_color = 2069;
        @ColorRes
        public static final int mtrl_on_primary_disabled = 2070;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_high_type = 2071;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_medium = 2072;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2073;
        @ColorRes
        public static final int mtrl_on_surface_disabled = 2074;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_high_type = 2075;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_medium = 2076;
        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 2077;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 2078;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 2079;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 2080;
        @ColorRes
        public static final int mtrl_scrim_color = 2081;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2082;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2083;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2084;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2085;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 2086;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2087;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2088;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 2089;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2090;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 2091;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2092;
        @ColorRes
        public static final int normal_text_color = 2093;
        @ColorRes
        public static final int notification_action_color_filter = 2094;
        @ColorRes
        public static final int notification_color_led = 2095;
        @ColorRes
        public static final int notification_icon_bg_color = 2096;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2097;
        @ColorRes
        public static final int orange = 2098;
        @ColorRes
        public static final int oximeter_bit_low = 2099;
        @ColorRes
        public static final int oximeter_low = 2100;
        @ColorRes
        public static final int oximeter_normal = 2101;
        @ColorRes
        public static final int pickerview_bgColor_default = 2102;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2103;
        @ColorRes
        public static final int pickerview_bg_topbar = 2104;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2105;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2106;
        @ColorRes
        public static final int pickerview_topbar_title = 2107;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2108;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2109;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2110;
        @ColorRes
        public static final int pink = 2111;
        @ColorRes
        public static final int pocket_color_1 = 2112;
        @ColorRes
        public static final int pocket_color_2 = 2113;
        @ColorRes
        public static final int pocket_color_3 = 2114;
        @ColorRes
        public static final int pocket_color_4 = 2115;
        @ColorRes
        public static final int pop_black = 2116;
        @ColorRes
        public static final int possible_result_points = 2117;
        @ColorRes
        public static final int primary_dark_material_dark = 2118;
        @ColorRes
        public static final int primary_dark_material_light = 2119;
        @ColorRes
        public static final int primary_material_dark = 2120;
        @ColorRes
        public static final int primary_material_light = 2121;
        @ColorRes
        public static final int primary_text_default_material_dark = 2122;
        @ColorRes
        public static final int primary_text_default_material_light = 2123;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2124;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2125;
        @ColorRes
        public static final int purple = 2126;
        @ColorRes
        public static final int purple_200 = 2127;
        @ColorRes
        public static final int purple_500 = 2128;
        @ColorRes
        public static final int purple_700 = 2129;
        @ColorRes
        public static final int purple_normal = 2130;
        @ColorRes
        public static final int purple_pressed = 2131;
        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 2132;
        @ColorRes
        public static final int rbtn_tab_bg = 2133;
        @ColorRes
        public static final int rbtn_tab_blue_bg = 2134;
        @ColorRes
        public static final int rbtn_tab_blue_grey_bg = 2135;
        @ColorRes
        public static final int rbtn_tab_color3_bg = 2136;
        @ColorRes
        public static final int rbtn_tab_color4_bg = 2137;
        @ColorRes
        public static final int rbtn_tab_color5_bg = 2138;
        @ColorRes
        public static final int rbtn_tab_color6_bg = 2139;
        @ColorRes
        public static final int rbtn_tab_color7_bg = 2140;
        /**
         * The gray and grey spellings are two separate resources with different ids (2141 and
         * 2142). They are not aliases, so code that picks one of them will not see changes made to
         * the other.
         */
        @ColorRes
        public static final int rbtn_tab_gray_bg = 2141;
        @ColorRes
        public static final int rbtn_tab_grey_bg = 2142;
        @ColorRes
        public static final int red = 2143;
        @ColorRes
        public static final int red_btn_bg_color = 2144;
        @ColorRes
        public static final int red_btn_bg_pressed_color = 2145;
        @ColorRes
        public static final int red_normal = 2146;
        @ColorRes
        public static final int red_pressed = 2147;
        @ColorRes
        public static final int register_next = 2148;
        @ColorRes
        public static final int register_press = 2149;
        @ColorRes
        public static final int result_image_border = 2150;
        @ColorRes
        public static final int result_minor_text = 2151;
        @ColorRes
        public static final int result_point_color = 2152;
        @ColorRes
        public static final int result_points = 2153;
        @ColorRes
        public static final int result_text = 2154;
        @ColorRes
        public static final int result_view = 2155;
        @ColorRes
        public static final int ripple_material_dark = 2156;
        @ColorRes
        public static final int ripple_material_light = 2157;
        @ColorRes
        public static final int saffronyellow = 2158;
        @ColorRes
        public static final int sbc_header_text = 2159;
        @ColorRes
        public static final int sbc_header_view = 2160;
        @ColorRes
        public static final int sbc_layout_view = 2161;
        @ColorRes
        public static final int sbc_list_item = 2162;
        @ColorRes
        public static final int sbc_page_number_text = 2163;
        @ColorRes
        public static final int sbc_snippet_text = 2164;
        @ColorRes
        public static final int scale_measure_chubby = 2165;
        @ColorRes
        public static final int scale_measure_gray_bg = 2166;
        @ColorRes
        public static final int scale_measure_healthy = 2167;
        @ColorRes
        public static final int scale_measure_line_ver = 2168;
        @ColorRes
        public static final int scale_measure_over_weight = 2169;
        @ColorRes
        public static final int scale_measure_result_table = 2170;
        @ColorRes
        public static final int scale_measure_result_target = 2171;
        @ColorRes
        public static final int scale_orange_text = 2172;
        @ColorRes
        public static final int scale_scale_blue = 2173;
        @ColorRes
        public static final int scale_scale_deep_green = 2174;
        @ColorRes
        public static final int scale_scale_green = 2175;
        @ColorRes
        public static final int scale_scale_orange = 2176;
        @ColorRes
        public static final int scale_scale_red = 2177;
        @ColorRes
        public static final int scale_text_normal = 2178;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2179;
        @ColorRes
        public static final int secondary_text_default_material_light = 2180;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2181;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2182;
        @ColorRes
        public static final int select_dev = 2183;
        @ColorRes
        public static final int share_text = 2184;
        @ColorRes
        public static final int share_view = 2185;
        @ColorRes
        public static final int spb_default_color = 2186;
        @ColorRes
        public static final int src_c1 = 2187;
        @ColorRes
        public static final int src_c2 = 2188;
        @ColorRes
        public static final int src_c4 = 2189;
        @ColorRes
        public static final int src_c5 = 2190;
        @ColorRes
        public static final int src_text_c1 = 2191;
        @ColorRes
        public static final int src_trans = 2192;
        @ColorRes
        public static final int src_white = 2193;
        @ColorRes
        public static final int status_text = 2194;
        @ColorRes
        public static final int status_view = 2195;
        @ColorRes
        public static final int statusbar_bg = 2196;
        @ColorRes
        public static final int subtitle_color = 2197;
        @ColorRes
        public static final int success_stroke_color = 2198;
        @ColorRes
        public static final int sweet_dialog_bg_color = 2199;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2200;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2201;
        @ColorRes
        public static final int switch_thumb_material_dark = 2202;
        @ColorRes
        public static final int switch_thumb_material_light = 2203;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2204;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2205;
        @ColorRes
        public static final int teal_200 = 2206;
        @ColorRes
        public static final int teal_700 = 2207;
        @ColorRes
        public static final int tens_bg_gray = 2208;
        @ColorRes
        public static final int tens_seek_bar_default = 2209;
        @ColorRes
        public static final int tens_text_gray_blue = 2210;
        /**
         * The `test_` colors get ids in the same sequence as the others (2211 to 2215). Removing
         * them would shift every later id in this class down by 5.
         */
        @ColorRes
        public static final int test_background_state = 2211;
        @ColorRes
        public static final int test_background_state_unsupported_case = 2212;
        @ColorRes
        public static final int test_mtrl_calendar_day = 2213;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 2214;
        @ColorRes
        public static final int test_surface_state = 2215;
        @ColorRes
        public static final int text_4_pressed_headlayout_textcolor = 2216;
        @ColorRes
        public static final int text_backs = 2217;
        @ColorRes
        public static final int text_black_3d = 2218;
        @ColorRes
        public static final int text_blue = 2219;
        @ColorRes
        public static final int text_color = 2220;
        @ColorRes
        public static final int text_color_4_grey = 2221;
        @ColorRes
        public static final int text_color_4_myaccount = 2222;
        @ColorRes
        public static final int text_color_4_red = 2223;
        @ColorRes
        public static final int text_color_4_subtitle = 2224;
        @ColorRes
        public static final int text_color_video_btn = 2225;
        @ColorRes
        public static final int text_gray_cb = 2226;
        @ColorRes
        public static final int text_login_register = 2227;
        @ColorRes
        public static final int text_normal_gray_blue = 2228;
        @ColorRes
        public static final int text_parts_manage = 2229;
        @ColorRes
        public static final int text_pressed_watch_detail = 2230;
        @ColorRes
        public static final int text_red = 2231;
        @ColorRes
        public static final int text_unable_support = 2232;
        @ColorRes
        public static final int text_unable_watch_detail = 2233;
        @ColorRes
        public static final int title_bg = 2234;
        @ColorRes
        public static final int tooltip_background_dark = 2235;
        @ColorRes
        public static final int tooltip_background_light = 2236;
        @ColorRes
        public static final int trans_success_stroke_color = 2237;
        @ColorRes
        public static final int translucent = 2238;
        @ColorRes
        public static final int transparent = 2239;
        @ColorRes
        public static final int transparent_gray = 2240;
        @ColorRes
        public static final int txt_black = 2241;
        @ColorRes
        public static final int txt_gray = 2242;
        @ColorRes
        public static final int txt_hint_gray = 2243;
        @ColorRes
        public static final int viewfinder_border = 2244;
        @ColorRes
        public static final int viewfinder_frame = 2245;
        @ColorRes
        public static final int viewfinder_laser = 2246;
        @ColorRes
        public static final int viewfinder_mask = 2247;
        /**
         * Ids follow character order, not numeric order, so numbered names are out of numeric
         * sequence. voice_recog_color1 is 2248, color10 to color16 are 2249 to 2255, and color2 is
         * 2256. Code that computes a color by adding an index to voice_recog_color1 would get
         * color10 for index 1, not color2.
         */
        @ColorRes
        public static final int voice_recog_color1 = 2248;
        @ColorRes
        public static final int voice_recog_color10 = 2249;
        @ColorRes
        public static final int voice_recog_color11 = 2250;
        @ColorRes
        public static final int voice_recog_color12 = 2251;
        @ColorRes
        public static final int voice_recog_color13 = 2252;
        @ColorRes
        public static final int voice_recog_color14 = 2253;
        @ColorRes
        public static final int voice_recog_color15 = 2254;
        @ColorRes
        public static final int voice_recog_color16 = 2255;
        /**
         * Resumes the numbered set after color16. Ids 2256 to 2263 map to suffixes 2 to 9, so
         * suffix n for n in 2..9 equals 2254 + n.
         */
        @ColorRes
        public static final int voice_recog_color2 = 2256;
        @ColorRes
        public static final int voice_recog_color3 = 2257;
        @ColorRes
        public static final int voice_recog_color4 = 2258;
        @ColorRes
        public static final int voice_recog_color5 = 2259;
        @ColorRes
        public static final int voice_recog_color6 = 2260;
        @ColorRes
        public static final int voice_recog_color7 = 2261;
        @ColorRes
        public static final int voice_recog_color8 = 2262;
        @ColorRes
        public static final int voice_recog_color9 = 2263;
        @ColorRes
        public static final int warning_stroke_color = 2264;
        @ColorRes
        public static final int wheel_divider_color = 2265;
        @ColorRes
        public static final int wheel_highlight_color = 2266;
        @ColorRes
        public static final int wheel_selected_text_color = 2267;
        @ColorRes
        public static final int wheel_text_color = 2268;
        /**
         * white40 (2270) sorts before white_pressed (2271) because the digit '4' comes before '_'
         * in character order. Renaming any of the white_ entries can reorder these ids.
         */
        @ColorRes
        public static final int white = 2269;
        @ColorRes
        public static final int white40 = 2270;
        @ColorRes
        public static final int white_pressed = 2271;
        @ColorRes
        public static final int white_tab = 2272;
        @ColorRes
        public static final int white_translucent = 2273;
        @ColorRes
        public static final int white_transparent = 2274;
        /**
         * The last color id, 2275. A new color sorted after `yellow` would take 2276, and one
         * sorted earlier would push this entry up by 1.
         */
        @ColorRes
        public static final int yellow = 2275;
    }

    /**
     * Dimension ids follow the same rules as the colors: consecutive and sorted by character code.
     * They run from 2776 to 2822, which is 47 entries.
     */
    public static final class dimen {

        @androidx.annotation.DimenRes
        public static final int sp_22 = 2776;

        @androidx.annotation.DimenRes
        public static final int sp_24 = 2777;

        @androidx.annotation.DimenRes
        public static final int sp_26 = 2778;

        @androidx.annotation.DimenRes
        public static final int sp_28 = 2779;

        @androidx.annotation.DimenRes
        public static final int sp_30 = 2780;

        @androidx.annotation.DimenRes
        public static final int sp_32 = 2781;

        @androidx.annotation.DimenRes
        public static final int sp_34 = 2782;

        @androidx.annotation.DimenRes
        public static final int sp_36 = 2783;

        /**
         * Character ordering puts sp_38 (2784) before sp_4 (2785), and sp_4 before sp_40 (2786),
         * because '3' < '4' and a prefix sorts before its extensions. Likewise sp_6 and sp_8 come
         * after sp_40. The ids here are therefore not ordered by the number in the name.
         */
        @androidx.annotation.DimenRes
        public static final int sp_38 = 2784;

        /**
         * The value 2785 falls between sp_38 and sp_40 only because of string order. Inserting any
         * sp_ name that sorts before this one would shift this id and every id after it.
         */
        @androidx.annotation.DimenRes
        public static final int sp_4 = 2785;

        @androidx.annotation.DimenRes
        public static final int sp_40 = 2786;

        @androidx.annotation.DimenRes
        public static final int sp_6 = 2787;

        @androidx.annotation.DimenRes
        public static final int sp_8 = 2788;

        /**
         * The prefix spa sorts after sp_ because 'a' (0x61) is greater than '_' (0x5F). So
         * space_20 follows the whole sp_ run even though both names start with "sp".
         */
        @androidx.annotation.DimenRes
        public static final int space_20 = 2789;

        /**
         * spb comes after spa, so these two entries follow space_20 and come before
         * split_line_height.
         */
        @androidx.annotation.DimenRes
        public static final int spb_default_stroke_separator_length = 2790;

        @androidx.annotation.DimenRes
        public static final int spb_default_stroke_width = 2791;

        @androidx.annotation.DimenRes
        public static final int split_line_height = 2792;

        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2793;

        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2794;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2795;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2796;

        /**
         * The entry test_mtrl_calendar_day_cornerSize sits between subtitle_ and text_ purely by
         * spelling, and it takes 2797 in the same sequence as every other id.
         */
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2797;

        @androidx.annotation.DimenRes
        public static final int text_normal_size = 2798;

        @androidx.annotation.DimenRes
        public static final int text_size_eighteen = 2799;

        @androidx.annotation.DimenRes
        public static final int text_size_fourteen = 2800;

        @androidx.annotation.DimenRes
        public static final int text_size_sixteen = 2801;

        @androidx.annotation.DimenRes
        public static final int text_title_size = 2802;

        @androidx.annotation.DimenRes
        public static final int thirty = 2803;

        @androidx.annotation.DimenRes
        public static final int title_layout_height = 2804;

        @androidx.annotation.DimenRes
        public static final int title_left_right = 2805;

        @androidx.annotation.DimenRes
        public static final int toast_text_size = 2806;

        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 2807;

        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 2808;

        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 2809;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2810;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 2811;

        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 2812;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 2813;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2814;

        @androidx.annotation.DimenRes
        public static final int top_title = 2815;

        @androidx.annotation.DimenRes
        public static final int top_title_size = 2816;

        @androidx.annotation.DimenRes
        public static final int tv_ch_width = 2817;

        @androidx.annotation.DimenRes
        public static final int wheel_divider_height = 2818;

        @androidx.annotation.DimenRes
        public static final int wheel_item_height = 2819;

        @androidx.annotation.DimenRes
        public static final int wheel_item_width = 2820;

        @androidx.annotation.DimenRes
        public static final int wheel_text_size = 2821;

        /**
         * This is the last dimen id, at 2822. Adding a name that sorts after it appends 2823
         * without moving any other id. Adding one earlier in the list shifts every id from that
         * point on, and every class that reads a shifted constant must be recompiled to see the
         * new value.
         */
        @androidx.annotation.DimenRes
        public static final int width_1 = 2822;
    }

/**
 * Holds resource ids as static final ints, so each is a compile-time constant that javac copies
 * into every class that reads it. Changing a value here has no effect on already compiled callers
 * until they are rebuilt. The constants can also be used where Java requires constants, such as
 * annotation arguments and switch case labels.
 */
    /**
     * Ids for boolean resources. The class name matches the resource type `bool`, so lookups read
     * as R2.bool.name. There are 62 entries with ids 1665 to 1726 and no gaps: 1726 - 1665 + 1 =
     * 62.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1665;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 1666;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 1667;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1668;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1669;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1670;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 1671;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1672;
        @BoolRes
        public static final int allow_cancel_remote_provisioning_login_activity = 1673;
        @BoolRes
        public static final int allow_only_one_phone_number = 1674;
        @BoolRes
        public static final int allow_only_one_sip_address = 1675;
        @BoolRes
        public static final int allow_only_phone_numbers_in_assistant = 1676;
        @BoolRes
        public static final int allow_ringing_while_early_media = 1677;
        @BoolRes
        public static final int allow_transfers = 1678;
        @BoolRes
        public static final int assistant_account_validation_mandatory = 1679;
        @BoolRes
        public static final int assistant_allow_username = 1680;
        @BoolRes
        public static final int assistant_cancel_move_to_back = 1681;
        @BoolRes
        public static final int assistant_use_linphone_login_as_first_fragment = 1682;
        @BoolRes
        public static final int automatically_start_intercepted_outgoing_gsm_call = 1683;
        @BoolRes
        public static final int disable_all_patented_codecs_for_markets = 1684;
        @BoolRes
        public static final int disable_all_security_features_for_markets = 1685;
        @BoolRes
        public static final int disable_chat = 1686;
        @BoolRes
        public static final int disable_chat_message_notification = 1687;
        @BoolRes
        public static final int disable_chat_send_file = 1688;
        @BoolRes
        public static final int disable_every_log = 1689;
        @BoolRes
        public static final int disable_options_in_call = 1690;
        @BoolRes
        public static final int display_account_assistant_at_first_start = 1691;
        @BoolRes
        public static final int display_confirmation_popup_after_first_configuration = 1692;
        @BoolRes
        public static final int display_contact_organization = 1693;
        @BoolRes
        public static final int display_sms_remote_provisioning_activity = 1694;
        @BoolRes
        public static final int enable_call_notification = 1695;
        @BoolRes
        public static final int enable_in_app_purchase = 1696;
        @BoolRes
        public static final int enable_push_id = 1697;
        @BoolRes
        public static final int forbid_app_usage_until_remote_provisioning_completed = 1698;
        @BoolRes
        public static final int forbid_self_call = 1699;
        @BoolRes
        public static final int force_use_of_linphone_friends = 1700;
        @BoolRes
        public static final int hide_accounts = 1701;
        @BoolRes
        public static final int hide_assistant = 1702;
        @BoolRes
        public static final int hide_camera_settings = 1703;
        @BoolRes
        public static final int hide_contact_phone_numbers = 1704;
        @BoolRes
        public static final int hide_contact_sip_addresses = 1705;
        @BoolRes
        public static final int hide_generic_accounts_in_assistant = 1706;
        @BoolRes
        public static final int hide_in_call_stats = 1707;
        @BoolRes
        public static final int hide_linphone_accounts_in_assistant = 1708;
        @BoolRes
        public static final int hide_phone_numbers_in_editor = 1709;
        @BoolRes
        public static final int hide_remote_provisioning_in_assistant = 1710;
        @BoolRes
        public static final int hide_sip_addresses_in_editor = 1711;
        @BoolRes
        public static final int hide_username_in_inapp = 1712;
        /**
         * This name is mixed-case but still follows the sort order. It comes after the `hide_`
         * names and before `kill_`, with id 1713.
         */
        @BoolRes
        public static final int isTablet = 1713;
        @BoolRes
        public static final int kill_service_with_task_manager = 1714;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1715;
        @BoolRes
        public static final int orientation_portrait_only = 1716;
        @BoolRes
        public static final int pre_fill_email_in_assistant = 1717;
        @BoolRes
        public static final int replace_assistant_with_old_interface = 1718;
        @BoolRes
        public static final int show_statusbar_only_on_dialer = 1719;
        @BoolRes
        public static final int show_tutorials_instead_of_app = 1720;
        @BoolRes
        public static final int spb_default_mirror_mode = 1721;
        @BoolRes
        public static final int spb_default_progressiveStart_activated = 1722;
        @BoolRes
        public static final int spb_default_reversed = 1723;
        @BoolRes
        public static final int use_friendlist_subscription = 1724;
        @BoolRes
        public static final int use_linphone_tag = 1725;
        /**
         * The last boolean id, 1726. It stays below the first color id, 2022, so the two ranges
         * never overlap and a value in this file belongs to only one resource type.
         */
        @BoolRes
        public static final int use_phone_number_validation = 1726;
    }

/**
 * Holds resource identifiers as compile-time constants. Every field is static final int with a
 * literal value, so javac copies the number into each class that reads it, and the field may be
 * used in annotation arguments and switch case labels. A changed number only reaches a caller once
 * that caller is recompiled.
 */
    /**
     * Animation identifiers are numbered from 1 upward in name order, one step per entry with no
     * gaps. For example abc_fade_in is 1, abc_fade_out is 2 and v_fragment_pop_exit is 146. Adding
     * a name in the middle of the order means renumbering every entry after it.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_rotate = 13;
        @AnimRes
        public static final int alpha_scale = 14;
        @AnimRes
        public static final int alpha_scale_rotate = 15;
        @AnimRes
        public static final int alpha_scale_translate = 16;
        @AnimRes
        public static final int alpha_scale_translate_rotate = 17;
        @AnimRes
        public static final int alpha_translate = 18;
        @AnimRes
        public static final int alpha_translate_rotate = 19;
        @AnimRes
        public static final int anim_shake = 20;
        @AnimRes
        public static final int anim_small_search = 21;
        @AnimRes
        public static final int app_dialog_in = 22;
        @AnimRes
        public static final int app_dialog_out = 23;
        /**
         * Names are used exactly as written, because callers refer to the field by this spelling.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 26;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 27;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 28;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 29;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 30;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 31;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 32;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 33;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 34;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 35;
        @AnimRes
        public static final int click_animate = 36;
        @AnimRes
        public static final int common_part_left_in = 37;
        @AnimRes
        public static final int common_part_right_out = 38;
        @AnimRes
        public static final int common_rotate_anim = 39;
        @AnimRes
        public static final int common_whole_left_out = 40;
        @AnimRes
        public static final int common_whole_right_in = 41;
        @AnimRes
        public static final int common_whole_right_out = 42;
        @AnimRes
        public static final int curtain_scale_left = 43;
        @AnimRes
        public static final int curtain_scale_right = 44;
        @AnimRes
        public static final int custom_cycle = 45;
        @AnimRes
        public static final int cylce = 46;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 47;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 48;
        @AnimRes
        public static final int design_snackbar_in = 49;
        @AnimRes
        public static final int design_snackbar_out = 50;
        @AnimRes
        public static final int dialog_alpha_cancel = 51;
        @AnimRes
        public static final int dialog_alpha_show = 52;
        @AnimRes
        public static final int dialog_translate_cancel = 53;
        @AnimRes
        public static final int dialog_translate_show = 54;
        @AnimRes
        public static final int error_frame_in = 55;
        @AnimRes
        public static final int error_x_in = 56;
        @AnimRes
        public static final int expandable_hide = 57;
        @AnimRes
        public static final int expandable_show = 58;
        @AnimRes
        public static final int fragment_bottom_push_in = 59;
        @AnimRes
        public static final int fragment_bottom_push_out = 60;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 61;
        @AnimRes
        public static final int from_down_to_up = 62;
        @AnimRes
        public static final int from_left_in = 63;
        @AnimRes
        public static final int from_left_out = 64;
        @AnimRes
        public static final int from_left_to_right = 65;
        @AnimRes
        public static final int from_right_in = 66;
        @AnimRes
        public static final int from_right_out = 67;
        @AnimRes
        public static final int from_right_to_left = 68;
        @AnimRes
        public static final int from_up_to_down = 69;
        @AnimRes
        public static final int h_fragment_enter = 70;
        @AnimRes
        public static final int h_fragment_exit = 71;
        @AnimRes
        public static final int h_fragment_pop_enter = 72;
        @AnimRes
        public static final int h_fragment_pop_exit = 73;
        @AnimRes
        public static final int in_from_left_bell = 74;
        @AnimRes
        public static final int in_from_right_bell = 75;
        @AnimRes
        public static final int menu_dismiss = 76;
        @AnimRes
        public static final int menu_show = 77;
        @AnimRes
        public static final int modal_in = 78;
        @AnimRes
        public static final int modal_out = 79;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 80;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 81;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 82;
        @AnimRes
        public static final int my_alpha_action = 83;
        @AnimRes
        public static final int my_rotate_action = 84;
        @AnimRes
        public static final int my_scale_action = 85;
        @AnimRes
        public static final int my_scale_action2 = 86;
        @AnimRes
        public static final int my_translate_action = 87;
        @AnimRes
        public static final int myanimation_simple = 88;
        @AnimRes
        public static final int myown_design = 89;
        @AnimRes
        public static final int no_anim = 90;
        @AnimRes
        public static final int out_to_left_bell = 91;
        @AnimRes
        public static final int out_to_right_bell = 92;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 93;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 94;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 95;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 96;
        @AnimRes
        public static final int pocket_interpolator = 97;
        @AnimRes
        public static final int pop_exit_no_anim = 98;
        @AnimRes
        public static final int pophide = 99;
        @AnimRes
        public static final int popshow = 100;
        @AnimRes
        public static final int popwin_bottom_in = 101;
        @AnimRes
        public static final int popwin_bottom_out = 102;
        @AnimRes
        public static final int popwin_top_in = 103;
        @AnimRes
        public static final int popwin_top_in2 = 104;
        @AnimRes
        public static final int popwin_top_out = 105;
        @AnimRes
        public static final int popwin_top_out2 = 106;
        @AnimRes
        public static final int popwindow_y_translate_in = 107;
        @AnimRes
        public static final int popwindow_y_translate_out = 108;
        @AnimRes
        public static final int poup_main_more_dismiss = 109;
        @AnimRes
        public static final int poup_main_more_show = 110;
        @AnimRes
        public static final int ptz_otherset_anim = 111;
        @AnimRes
        public static final int ptz_otherset_anim_dismiss = 112;
        @AnimRes
        public static final int ptz_otherset_anim_show = 113;
        @AnimRes
        public static final int ptz_top_anim_dismiss = 114;
        @AnimRes
        public static final int ptz_top_anim_show = 115;
        @AnimRes
        public static final int push_bottom_in = 116;
        @AnimRes
        public static final int push_bottom_out = 117;
        @AnimRes
        public static final int scale_rotate = 118;
        @AnimRes
        public static final int scale_translate = 119;
        @AnimRes
        public static final int scale_translate_rotate = 120;
        @AnimRes
        public static final int shake = 121;
        @AnimRes
        public static final int slide_in_bottom_to_top = 122;
        @AnimRes
        public static final int slide_in_from_bottom = 123;
        @AnimRes
        public static final int slide_in_from_top = 124;
        @AnimRes
        public static final int slide_in_left_to_right = 125;
        @AnimRes
        public static final int slide_in_right_to_left = 126;
        @AnimRes
        public static final int slide_in_top_to_bottom = 127;
        @AnimRes
        public static final int slide_out_bottom_to_top = 128;
        @AnimRes
        public static final int slide_out_left_to_right = 129;
        @AnimRes
        public static final int slide_out_right_to_left = 130;
        @AnimRes
        public static final int slide_out_to_bottom = 131;
        @AnimRes
        public static final int slide_out_to_top = 132;
        @AnimRes
        public static final int slide_out_top_to_bottom = 133;
        @AnimRes
        public static final int success_bow_roate = 134;
        @AnimRes
        public static final int success_mask_layout = 135;
        @AnimRes
        public static final int switcher_in = 136;
        @AnimRes
        public static final int switcher_out = 137;
        @AnimRes
        public static final int tooltip_enter = 138;
        @AnimRes
        public static final int tooltip_exit = 139;
        @AnimRes
        public static final int translate_dialog_bottom_in = 140;
        @AnimRes
        public static final int translate_dialog_bottom_out = 141;
        @AnimRes
        public static final int translate_rotate = 142;
        @AnimRes
        public static final int v_fragment_enter = 143;
        @AnimRes
        public static final int v_fragment_exit = 144;
        @AnimRes
        public static final int v_fragment_pop_enter = 145;
        @AnimRes
        public static final int v_fragment_pop_exit = 146;
    }

    /**
     * Array identifiers pick up where the animation count stops and run from 147 through 174,
     * again in name order. Because the ranges do not overlap, a single switch can mix R2.anim and
     * R2.array labels. Two fields with the same number in one switch would fail to compile with a
     * duplicate case label.
     */
    public static final class array {
        @ArrayRes
        public static final int adaptive_rate_algorithm_entries = 147;
        @ArrayRes
        public static final int body_monitor_area = 148;
        @ArrayRes
        public static final int body_set_tap = 149;
        @ArrayRes
        public static final int body_tap_position = 150;
        @ArrayRes
        public static final int curtain_style = 151;
        @ArrayRes
        public static final int device_type_can_bind_to_third_device = 152;
        @ArrayRes
        public static final int gplus_colors = 153;
        @ArrayRes
        public static final int limit_bitrate_entries = 154;
        @ArrayRes
        public static final int limit_bitrate_entry_values = 155;
        @ArrayRes
        public static final int pocket_background_colors = 156;
        @ArrayRes
        public static final int pocket_bar_colors = 157;
        @ArrayRes
        public static final int popup_enable_log = 158;
        @ArrayRes
        public static final int popup_send_log = 159;
        @ArrayRes
        public static final int room_name = 160;
        @ArrayRes
        public static final int speak_area = 161;
        @ArrayRes
        public static final int speak_classify_new = 162;
        @ArrayRes
        public static final int speak_classify_old = 163;
        @ArrayRes
        public static final int speak_classify_self = 164;
        @ArrayRes
        public static final int strs_auto_timing_types = 165;
        @ArrayRes
        public static final int strs_delay = 166;
        @ArrayRes
        public static final int strs_interval = 167;
        @ArrayRes
        public static final int strs_usertime = 168;
        @ArrayRes
        public static final int time_zone = 169;
        @ArrayRes
        public static final int time_zones = 170;
        @ArrayRes
        public static final int tunnel_mode_entries = 171;
        @ArrayRes
        public static final int tunnel_mode_entry_values = 172;
        @ArrayRes
        public static final int video_preset_entries = 173;
        @ArrayRes
        public static final int week_choose = 174;
    }

    /**
     * Attribute identifiers run from 1559 through 1664 in case-sensitive character order, where
     * every upper-case letter sorts before every lower-case one. So tl_textUnselectColor (1573)
     * comes before tl_textsize (1574), since 'U' sorts before 's'. Likewise wheelToward (1632)
     * comes before wheelview_dividerColor (1633), and toDeg (1578) before toolbarId (1579). A new
     * attribute has to follow this order, not a case-insensitive one.
     */
    public static final class attr {
        @AttrRes
        public static final int tl_indicator_height = 1559;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 1560;
        @AttrRes
        public static final int tl_indicator_margin_left = 1561;
        @AttrRes
        public static final int tl_indicator_margin_right = 1562;
        @AttrRes
        public static final int tl_indicator_margin_top = 1563;
        @AttrRes
        public static final int tl_indicator_style = 1564;
        @AttrRes
        public static final int tl_indicator_width = 1565;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 1566;
        @AttrRes
        public static final int tl_tab_padding = 1567;
        @AttrRes
        public static final int tl_tab_space_equal = 1568;
        @AttrRes
        public static final int tl_tab_width = 1569;
        @AttrRes
        public static final int tl_textAllCaps = 1570;
        @AttrRes
        public static final int tl_textBold = 1571;
        @AttrRes
        public static final int tl_textSelectColor = 1572;
        @AttrRes
        public static final int tl_textUnselectColor = 1573;
        @AttrRes
        public static final int tl_textsize = 1574;
        @AttrRes
        public static final int tl_underline_color = 1575;
        @AttrRes
        public static final int tl_underline_gravity = 1576;
        @AttrRes
        public static final int tl_underline_height = 1577;
        @AttrRes
        public static final int toDeg = 1578;
        @AttrRes
        public static final int toolbarId = 1579;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1580;
        @AttrRes
        public static final int toolbarStyle = 1581;
        @AttrRes
        public static final int tooltipForegroundColor = 1582;
        @AttrRes
        public static final int tooltipFrameBackground = 1583;
        @AttrRes
        public static final int tooltipStyle = 1584;
        @AttrRes
        public static final int tooltipText = 1585;
        @AttrRes
        public static final int topBottomBarArrowSize = 1586;
        @AttrRes
        public static final int touchAnchorId = 1587;
        @AttrRes
        public static final int touchAnchorSide = 1588;
        @AttrRes
        public static final int touchRegionId = 1589;
        /**
         * A name that is a prefix of others sorts first. Here track (1590) comes before trackColor
         * (1591), and trackTint (1597) before trackTintMode (1598).
         */
        @AttrRes
        public static final int track = 1590;
        @AttrRes
        public static final int trackColor = 1591;
        @AttrRes
        public static final int trackColorActive = 1592;
        @AttrRes
        public static final int trackColorInactive = 1593;
        @AttrRes
        public static final int trackCornerRadius = 1594;
        @AttrRes
        public static final int trackHeight = 1595;
        @AttrRes
        public static final int trackThickness = 1596;
        @AttrRes
        public static final int trackTint = 1597;
        @AttrRes
        public static final int trackTintMode = 1598;
        @AttrRes
        public static final int transitionDisable = 1599;
        @AttrRes
        public static final int transitionEasing = 1600;
        @AttrRes
        public static final int transitionFlags = 1601;
        @AttrRes
        public static final int transitionPathRotate = 1602;
        @AttrRes
        public static final int transitionShapeAppearance = 1603;
        @AttrRes
        public static final int triggerId = 1604;
        @AttrRes
        public static final int triggerReceiver = 1605;
        @AttrRes
        public static final int triggerSlack = 1606;
        @AttrRes
        public static final int ttcIndex = 1607;
        /**
         * A plain word such as type or values is a legal field name here. It is read only as
         * R2.attr.type or R2.attr.values, so it does not clash with names elsewhere.
         */
        @AttrRes
        public static final int type = 1608;
        @AttrRes
        public static final int useCompatPadding = 1609;
        @AttrRes
        public static final int useMaterialThemeColors = 1610;
        @AttrRes
        public static final int values = 1611;
        @AttrRes
        public static final int verticalOffset = 1612;
        @AttrRes
        public static final int viewInflaterClass = 1613;
        @AttrRes
        public static final int visibilityMode = 1614;
        @AttrRes
        public static final int voiceIcon = 1615;
        @AttrRes
        public static final int warmth = 1616;
        @AttrRes
        public static final int waveDecay = 1617;
        @AttrRes
        public static final int waveOffset = 1618;
        @AttrRes
        public static final int wavePeriod = 1619;
        @AttrRes
        public static final int waveShape = 1620;
        @AttrRes
        public static final int waveVariesBy = 1621;
        @AttrRes
        public static final int wheelCyclic = 1622;
        @AttrRes
        public static final int wheelDividerColor = 1623;
        @AttrRes
        public static final int wheelEntries = 1624;
        @AttrRes
        public static final int wheelHighlightColor = 1625;
        @AttrRes
        public static final int wheelItemCount = 1626;
        @AttrRes
        public static final int wheelItemHeight = 1627;
        @AttrRes
        public static final int wheelItemWidth = 1628;
        @AttrRes
        public static final int wheelSelectedTextColor = 1629;
        @AttrRes
        public static final int wheelTextColor = 1630;
        @AttrRes
        public static final int wheelTextSize = 1631;
        @AttrRes
        public static final int wheelToward = 1632;
        @AttrRes
        public static final int wheelview_dividerColor = 1633;
        @AttrRes
        public static final int wheelview_dividerWidth = 1634;
        @AttrRes
        public static final int wheelview_gravity = 1635;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1636;
        @AttrRes
        public static final int wheelview_textColorCenter = 1637;
        @AttrRes
        public static final int wheelview_textColorOut = 1638;
        @AttrRes
        public static final int wheelview_textSize = 1639;
        @AttrRes
        public static final int windowActionBar = 1640;
        @AttrRes
        public static final int windowActionBarOverlay = 1641;
        @AttrRes
        public static final int windowActionModeOverlay = 1642;
        @AttrRes
        public static final int windowFixedHeightMajor = 1643;
        @AttrRes
        public static final int windowFixedHeightMinor = 1644;
        @AttrRes
        public static final int windowFixedWidthMajor = 1645;
        @AttrRes
        public static final int windowFixedWidthMinor = 1646;
        @AttrRes
        public static final int windowMinWidthMajor = 1647;
        @AttrRes
        public static final int windowMinWidthMinor = 1648;
        @AttrRes
        public static final int windowNoTitle = 1649;
        @AttrRes
        public static final int wlvBackgroundColor = 1650;
        @AttrRes
        public static final int wlvFineLineWidth = 1651;
        @AttrRes
        public static final int wlvLineColor = 1652;
        @AttrRes
        public static final int wlvMoveSpeed = 1653;
        @AttrRes
        public static final int wlvSamplingSize = 1654;
        @AttrRes
        public static final int wlvSensibility = 1655;
        @AttrRes
        public static final int wlvThickLineWidth = 1656;
        @AttrRes
        public static final int wshAccentColor = 1657;
        @AttrRes
        public static final int wshPrimaryColor = 1658;
        @AttrRes
        public static final int wshShadowColor = 1659;
        @AttrRes
        public static final int wshShadowRadius = 1660;
        @AttrRes
        public static final int yearSelectedStyle = 1661;
        @AttrRes
        public static final int yearStyle = 1662;
        @AttrRes
        public static final int yearTodayStyle = 1663;
        @AttrRes
        public static final int zoomEnabled = 1664;
    }

    /**
     * View ids named in @BindView/@OnClick annotations of the classes that use this R2. Values
     * follow the highest one above, 13029 to 13152, so none equals another constant here.
     */
    public static final class id {
        @IdRes
        public static final int acMsgLayout = 13029;
        @IdRes
        public static final int actionRecyclerView = 13030;
        @IdRes
        public static final int addAction = 13031;
        @IdRes
        public static final int addRemote = 13032;
        @IdRes
        public static final int addTimer = 13033;
        @IdRes
        public static final int btnDelete = 13034;
        @IdRes
        public static final int btnDialogCancel = 13035;
        @IdRes
        public static final int btnDialogOK = 13036;
        @IdRes
        public static final int btnNext = 13037;
        @IdRes
        public static final int btnPageNext = 13038;
        @IdRes
        public static final int btnPagePrev = 13039;
        @IdRes
        public static final int btnPlayPause = 13040;
        @IdRes
        public static final int btnPrevious = 13041;
        @IdRes
        public static final int btnTestScene = 13042;
        @IdRes
        public static final int btnVoice = 13043;
        @IdRes
        public static final int c_icon = 13044;
        @IdRes
        public static final int cbSweep = 13045;
        @IdRes
        public static final int cbSwtichState = 13046;
        @IdRes
        public static final int controlLayout = 13047;
        @IdRes
        public static final int controlScrollView = 13048;
        @IdRes
        public static final int cover_click = 13049;
        @IdRes
        public static final int cover_click1 = 13050;
        @IdRes
        public static final int curtainSwitchClose = 13051;
        @IdRes
        public static final int curtainSwitchV5 = 13052;
        @IdRes
        public static final int curtainSwitchV5Open = 13053;
        @IdRes
        public static final int curtainSwitchV5Pause = 13054;
        @IdRes
        public static final int deviceRecyclerView = 13055;
        @IdRes
        public static final int doEditName = 13056;
        @IdRes
        public static final int editName = 13057;
        @IdRes
        public static final int editScene = 13058;
        @IdRes
        public static final int flikerProgressBar = 13059;
        @IdRes
        public static final int gatewayRecyclerView = 13060;
        @IdRes
        public static final int goAutomation = 13061;
        @IdRes
        public static final int goChildDev = 13062;
        @IdRes
        public static final int goCondition = 13063;
        @IdRes
        public static final int goControl = 13064;
        @IdRes
        public static final int goDevMac = 13065;
        @IdRes
        public static final int goDeviceExchage = 13066;
        @IdRes
        public static final int goDeviceID = 13067;
        @IdRes
        public static final int goFirmware = 13068;
        @IdRes
        public static final int goKeyName = 13069;
        @IdRes
        public static final int goLogs = 13070;
        @IdRes
        public static final int goSelectGateway = 13071;
        @IdRes
        public static final int goSelectRoom = 13072;
        @IdRes
        public static final int goTimer = 13073;
        @IdRes
        public static final int goUpdate = 13074;
        @IdRes
        public static final int goZigBeeSignal = 13075;
        @IdRes
        public static final int ivPlayMode = 13076;
        @IdRes
        public static final int ivPlayVolume = 13077;
        @IdRes
        public static final int ivPreview = 13078;
        @IdRes
        public static final int ivTimer = 13079;
        @IdRes
        public static final int iv_icon = 13080;
        @IdRes
        public static final int layoutBattery = 13081;
        @IdRes
        public static final int long_use = 13082;
        @IdRes
        public static final int modeRecyclerView = 13083;
        @IdRes
        public static final int musicRecyclerView = 13084;
        @IdRes
        public static final int myScrollView = 13085;
        @IdRes
        public static final int noRemoteLayout = 13086;
        @IdRes
        public static final int pbLoadingList = 13087;
        @IdRes
        public static final int property_l = 13088;
        @IdRes
        public static final int rbtnACOff = 13089;
        @IdRes
        public static final int rbtnACOn = 13090;
        @IdRes
        public static final int rbtnCCT = 13091;
        @IdRes
        public static final int rbtnRGB = 13092;
        @IdRes
        public static final int rbtnSWClose = 13093;
        @IdRes
        public static final int rbtnSWOpen = 13094;
        @IdRes
        public static final int rbtnSWPause = 13095;
        @IdRes
        public static final int rbtnSwingAuto = 13096;
        @IdRes
        public static final int rbtnSwingHigh = 13097;
        @IdRes
        public static final int rbtnSwingLow = 13098;
        @IdRes
        public static final int rbtnSwingMid = 13099;
        @IdRes
        public static final int recyclerView = 13100;
        @IdRes
        public static final int rgCurtainSwitch = 13101;
        @IdRes
        public static final int rgDimmingTab = 13102;
        @IdRes
        public static final int rgSwingSpeed = 13103;
        @IdRes
        public static final int rgSwitch = 13104;
        @IdRes
        public static final int sbProgress = 13105;
        @IdRes
        public static final int sbTemperature = 13106;
        @IdRes
        public static final int sceRecyclerView = 13107;
        @IdRes
        public static final int seekBar1 = 13108;
        @IdRes
        public static final int seekBar2 = 13109;
        @IdRes
        public static final int set_common = 13110;
        @IdRes
        public static final int set_property = 13111;
        @IdRes
        public static final int smartRefreshLayout = 13112;
        @IdRes
        public static final int startfragsContainer = 13113;
        @IdRes
        public static final int swClick = 13114;
        @IdRes
        public static final int swLayout = 13115;
        @IdRes
        public static final int swipeRefreshLayout = 13116;
        @IdRes
        public static final int tabLayout = 13117;
        @IdRes
        public static final int themeRecyclerView = 13118;
        @IdRes
        public static final int tvACMsg = 13119;
        @IdRes
        public static final int tvACTemperature = 13120;
        @IdRes
        public static final int tvBattery = 13121;
        @IdRes
        public static final int tvCancel = 13122;
        @IdRes
        public static final int tvConfirm = 13123;
        @IdRes
        public static final int tvDesc = 13124;
        @IdRes
        public static final int tvDevCount = 13125;
        @IdRes
        public static final int tvDeviceID = 13126;
        @IdRes
        public static final int tvDeviceName = 13127;
        @IdRes
        public static final int tvDialogContent = 13128;
        @IdRes
        public static final int tvDialogTitle = 13129;
        @IdRes
        public static final int tvFirmwareVer = 13130;
        @IdRes
        public static final int tvGatewayName = 13131;
        @IdRes
        public static final int tvMacAddr = 13132;
        @IdRes
        public static final int tvMsg = 13133;
        @IdRes
        public static final int tvMusicName = 13134;
        @IdRes
        public static final int tvNotAdd = 13135;
        @IdRes
        public static final int tvNotAdd1 = 13136;
        @IdRes
        public static final int tvNotAdd2 = 13137;
        @IdRes
        public static final int tvPageInfo = 13138;
        @IdRes
        public static final int tvPlayMsg = 13139;
        @IdRes
        public static final int tvProgress = 13140;
        @IdRes
        public static final int tvRoomName = 13141;
        @IdRes
        public static final int tvSceneName = 13142;
        @IdRes
        public static final int tvSignalInfo = 13143;
        @IdRes
        public static final int tvTag = 13144;
        @IdRes
        public static final int tvTitle = 13145;
        @IdRes
        public static final int tvTotalDuration = 13146;
        @IdRes
        public static final int tvUnit = 13147;
        @IdRes
        public static final int tvVoiceRecog = 13148;
        @IdRes
        public static final int tv_feedback = 13149;
        @IdRes
        public static final int tv_tip = 13150;
        @IdRes
        public static final int waveLineView = 13151;
        @IdRes
        public static final int wheelview = 13152;
    }
}
