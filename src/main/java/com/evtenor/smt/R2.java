package com.evtenor.smt;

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
    }
}
