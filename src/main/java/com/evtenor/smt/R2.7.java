package com.evtenor.smt;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants. Java copies such constants into the classes that use
 * them, so a changed value reaches a caller only once that caller is compiled again.
 */
public final class R2 {
    /**
     * Every value in this class is distinct, so any of these constants can share one switch
     * statement as case labels. Java rejects two equal case labels.
     */
    public static final class styleable {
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
    }
}
