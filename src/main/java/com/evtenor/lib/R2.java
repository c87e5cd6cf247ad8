/*
 * Holds integer constants grouped into nested classes by resource kind: styleable, style, attr,
 * bool, anim and array. Each field is a public static final int with a literal initializer, so it
 * is a compile-time constant. That lets it appear in annotation arguments and switch case labels,
 * and javac copies its value into every class that reads it. The androidx.annotation marker on
 * each field lets lint flag a constant passed where another resource kind is expected. There are
 * no methods and no mutable state; the only contract is the mapping from name to number, and
 * callers pick up any change only by being recompiled.
 */
package com.evtenor.lib;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Has no members of its own, so every use reads R2.kind.name. Across the values shown, the nested
 * classes use ranges that do not overlap: anim 1 to 37, array 38, attr 39 to 945, bool 946 to 954,
 * style 3188 to 3340 and styleable 3924 to 5518. A bare number therefore points to one kind only.
 * Adding constants to one class without keeping these ranges apart would end that, and a switch
 * mixing kinds would no longer be able to tell them apart.
 */
public final class R2 {
  public static final class styleable {
    @StyleableRes public static final int AVLoadingIndicatorView_indicatorColor=3924;
    @StyleableRes public static final int AVLoadingIndicatorView_indicatorName=3925;
    @StyleableRes public static final int AVLoadingIndicatorView_maxHeight=3926;
    @StyleableRes public static final int AVLoadingIndicatorView_maxWidth=3927;
    @StyleableRes public static final int AVLoadingIndicatorView_minHeight=3928;
    @StyleableRes public static final int AVLoadingIndicatorView_minWidth=3929;
    /**
     * The ActionBar group runs from 3930 to 3958, in alphabetical order of the attribute tail.
     * Many tails repeat in other groups under other numbers. For example, ActionBar_background is
     * 3930 but ActionMode_background is 3961, and ActionBar_elevation is 3942 but
     * AppBarLayout_elevation is 3992. The owner prefix is part of the key and must be kept when
     * picking a constant.
     */
    @StyleableRes public static final int ActionBar_background=3930;
    @StyleableRes public static final int ActionBar_backgroundSplit=3931;
    @StyleableRes public static final int ActionBar_backgroundStacked=3932;
    @StyleableRes public static final int ActionBar_contentInsetEnd=3933;
    @StyleableRes public static final int ActionBar_contentInsetEndWithActions=3934;
    @StyleableRes public static final int ActionBar_contentInsetLeft=3935;
    @StyleableRes public static final int ActionBar_contentInsetRight=3936;
    @StyleableRes public static final int ActionBar_contentInsetStart=3937;
    @StyleableRes public static final int ActionBar_contentInsetStartWithNavigation=3938;
    @StyleableRes public static final int ActionBar_customNavigationLayout=3939;
    @StyleableRes public static final int ActionBar_displayOptions=3940;
    @StyleableRes public static final int ActionBar_divider=3941;
    @StyleableRes public static final int ActionBar_elevation=3942;
    @StyleableRes public static final int ActionBar_height=3943;
    @StyleableRes public static final int ActionBar_hideOnContentScroll=3944;
    @StyleableRes public static final int ActionBar_homeAsUpIndicator=3945;
    @StyleableRes public static final int ActionBar_homeLayout=3946;
    @StyleableRes public static final int ActionBar_icon=3947;
    @StyleableRes public static final int ActionBar_indeterminateProgressStyle=3948;
    @StyleableRes public static final int ActionBar_itemPadding=3949;
    @StyleableRes public static final int ActionBar_logo=3950;
    @StyleableRes public static final int ActionBar_navigationMode=3951;
    @StyleableRes public static final int ActionBar_popupTheme=3952;
    @StyleableRes public static final int ActionBar_progressBarPadding=3953;
    @StyleableRes public static final int ActionBar_progressBarStyle=3954;
    @StyleableRes public static final int ActionBar_subtitle=3955;
    @StyleableRes public static final int ActionBar_subtitleTextStyle=3956;
    @StyleableRes public static final int ActionBar_title=3957;
    @StyleableRes public static final int ActionBar_titleTextStyle=3958;
    /**
     * The owner here is ActionBarLayout, not ActionBar, so splitting the name at its first
     * underscore gives the wrong group. The android_ segment follows the platform naming for
     * attributes from the android namespace. This entry and ActionMenuItemView_android_minWidth
     * just below therefore name platform attributes (layout_gravity, minWidth) rather than
     * attributes declared by the app or its libraries.
     */
    @StyleableRes public static final int ActionBarLayout_android_layout_gravity=3959;
    @StyleableRes public static final int ActionMenuItemView_android_minWidth=3960;
    /**
     * ActionMode reuses the tails background, backgroundSplit, height, subtitleTextStyle and
     * titleTextStyle from ActionBar, but under its own numbers, 3961 to 3966. Passing
     * ActionBar_height (3943) where ActionMode_height (3964) is meant would still compile and pass
     * lint, because both carry the same marker.
     */
    @StyleableRes public static final int ActionMode_background=3961;
    @StyleableRes public static final int ActionMode_backgroundSplit=3962;
    @StyleableRes public static final int ActionMode_closeItemLayout=3963;
    @StyleableRes public static final int ActionMode_height=3964;
    @StyleableRes public static final int ActionMode_subtitleTextStyle=3965;
    @StyleableRes public static final int ActionMode_titleTextStyle=3966;
    @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=3967;
    @StyleableRes public static final int ActivityChooserView_initialActivityCount=3968;
    /**
     * AlertDialog mixes one platform attribute, android_layout at 3969, with seven custom ones,
     * 3970 to 3976. The android_ entry comes first only because "android" sorts before
     * "buttonIconDimen". Read the namespace from the android_ segment, not from an entry's
     * position in the group.
     */
    @StyleableRes public static final int AlertDialog_android_layout=3969;
    @StyleableRes public static final int AlertDialog_buttonIconDimen=3970;
    @StyleableRes public static final int AlertDialog_buttonPanelSideLayout=3971;
    @StyleableRes public static final int AlertDialog_listItemLayout=3972;
    @StyleableRes public static final int AlertDialog_listLayout=3973;
    @StyleableRes public static final int AlertDialog_multiChoiceItemLayout=3974;
    @StyleableRes public static final int AlertDialog_showTitle=3975;
    @StyleableRes public static final int AlertDialog_singleChoiceItemLayout=3976;
    /**
     * The six tails here (constantSize, dither, enterFadeDuration, exitFadeDuration,
     * variablePadding, visible) all come again under StateListDrawable at 5180 to 5185. For
     * example, the dither entry is 3978 here and 5181 there. The two groups cannot share constants
     * even though their attribute lists match.
     */
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize=3977;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither=3978;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=3979;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=3980;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding=3981;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible=3982;
    /**
     * AnimatedStateListDrawableItem and AnimatedStateListDrawableTransition are separate groups
     * despite the common prefix. Each has its own android_drawable constant, 3983 and 3985. Only
     * the Transition group has fromId, toId and reversible (3986 to 3988), and only the Item group
     * has android_id.
     */
    @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable=3983;
    @StyleableRes public static final int AnimatedStateListDrawableItem_android_id=3984;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable=3985;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId=3986;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible=3987;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId=3988;
    /**
     * AppBarLayout itself runs from 3989 to 3996. Two further groups whose names begin the same
     * way follow it: AppBarLayoutStates (3997 to 4000) and AppBarLayout_Layout (4001, 4002). A
     * prefix search for AppBarLayout would pick up all three groups, fourteen constants in all.
     */
    @StyleableRes public static final int AppBarLayout_android_background=3989;
    @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster=3990;
    @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus=3991;
    @StyleableRes public static final int AppBarLayout_elevation=3992;
    @StyleableRes public static final int AppBarLayout_expanded=3993;
    @StyleableRes public static final int AppBarLayout_liftOnScroll=3994;
    @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId=3995;
    @StyleableRes public static final int AppBarLayout_statusBarForeground=3996;
    /**
     * These four tails match the attr constants state_collapsed, state_collapsible, state_liftable
     * and state_lifted (771, 772, 774, 775). The styleable numbers 3997 to 4000 have no arithmetic
     * link to those attr numbers. Also note that attr.state_dragged (773) sits between them and
     * has no entry in this group.
     */
    @StyleableRes public static final int AppBarLayoutStates_state_collapsed=3997;
    @StyleableRes public static final int AppBarLayoutStates_state_collapsible=3998;
    @StyleableRes public static final int AppBarLayoutStates_state_liftable=3999;
    @StyleableRes public static final int AppBarLayoutStates_state_lifted=4000;
    /**
     * The owner name AppBarLayout_Layout contains an underscore itself, so the attribute here is
     * layout_scrollFlags and not Layout_layout_scrollFlags. Any tooling that splits these names
     * into owner and attribute needs the list of group names; cutting at the first or last
     * underscore gives wrong results for this entry.
     */
    @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags=4001;
    @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator=4002;
    /**
     * android_src (4003) and srcCompat (4004) are two different attributes with two different
     * numbers. srcCompat shares its name with attr.srcCompat (762), while android_src belongs to
     * the platform namespace. The tint and tintMode tails match attr.tint (870) and attr.tintMode
     * (871).
     */
    @StyleableRes public static final int AppCompatImageView_android_src=4003;
    @StyleableRes public static final int AppCompatImageView_srcCompat=4004;
    @StyleableRes public static final int AppCompatImageView_tint=4005;
    @StyleableRes public static final int AppCompatImageView_tintMode=4006;
    /**
     * AppCompatSeekBar runs from 4007 to 4010. Its only platform attribute, android_thumb, sorts
     * first. The three tickMark tails match attr.tickMark, tickMarkTint and tickMarkTintMode (867
     * to 869).
     */
    @StyleableRes public static final int AppCompatSeekBar_android_thumb=4007;
    @StyleableRes public static final int AppCompatSeekBar_tickMark=4008;
    @StyleableRes public static final int AppCompatSeekBar_tickMarkTint=4009;
    @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode=4010;
    /**
     * Every AppCompatTextHelper entry, 4011 to 4017, is an android_ attribute. The Compat-suffixed
     * drawables for the same sides sit in AppCompatTextView at 4024 to 4031. A side such as bottom
     * therefore has two constants, 4011 for android_drawableBottom and 4024 for
     * drawableBottomCompat, and they must not be swapped.
     */
    @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom=4011;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd=4012;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft=4013;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableRight=4014;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableStart=4015;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableTop=4016;
    @StyleableRes public static final int AppCompatTextHelper_android_textAppearance=4017;
    /**
     * AppCompatTextView runs from 4018 to 4038. Its android_textAppearance (4018) is a different
     * constant from AppCompatTextHelper_android_textAppearance (4017) just above and from
     * TextAppearance entries further down. The five autoSize tails match attr 91 to 95 in the same
     * alphabetical order.
     */
    @StyleableRes public static final int AppCompatTextView_android_textAppearance=4018;
    @StyleableRes public static final int AppCompatTextView_autoSizeMaxTextSize=4019;
    @StyleableRes public static final int AppCompatTextView_autoSizeMinTextSize=4020;
    @StyleableRes public static final int AppCompatTextView_autoSizePresetSizes=4021;
    @StyleableRes public static final int AppCompatTextView_autoSizeStepGranularity=4022;
    @StyleableRes public static final int AppCompatTextView_autoSizeTextType=4023;
    @StyleableRes public static final int AppCompatTextView_drawableBottomCompat=4024;
    @StyleableRes public static final int AppCompatTextView_drawableEndCompat=4025;
    @StyleableRes public static final int AppCompatTextView_drawableLeftCompat=4026;
    @StyleableRes public static final int AppCompatTextView_drawableRightCompat=4027;
    @StyleableRes public static final int AppCompatTextView_drawableStartCompat=4028;
    @StyleableRes public static final int AppCompatTextView_drawableTint=4029;
    @StyleableRes public static final int AppCompatTextView_drawableTintMode=4030;
    @StyleableRes public static final int AppCompatTextView_drawableTopCompat=4031;
    @StyleableRes public static final int AppCompatTextView_firstBaselineToTopHeight=4032;
    @StyleableRes public static final int AppCompatTextView_fontFamily=4033;
    @StyleableRes public static final int AppCompatTextView_fontVariationSettings=4034;
    @StyleableRes public static final int AppCompatTextView_lastBaselineToBottomHeight=4035;
    @StyleableRes public static final int AppCompatTextView_lineHeight=4036;
    @StyleableRes public static final int AppCompatTextView_textAllCaps=4037;
    @StyleableRes public static final int AppCompatTextView_textLocale=4038;
    /**
     * AppCompatTheme runs from 4039 to 4163. A Theme group further down (5310 to 5417) repeats
     * many of the same tails under other numbers; for example, actionBarDivider is 4039 here and
     * 5310 there. The two groups do not carry the same tails. colorError (4093) and
     * colorBackgroundFloating (4088) appear here, but Theme has no entry for either, so a theme
     * tail found here may not exist there.
     */
    @StyleableRes public static final int AppCompatTheme_actionBarDivider=4039;
    @StyleableRes public static final int AppCompatTheme_actionBarItemBackground=4040;
    @StyleableRes public static final int AppCompatTheme_actionBarPopupTheme=4041;
    @StyleableRes public static final int AppCompatTheme_actionBarSize=4042;
    @StyleableRes public static final int AppCompatTheme_actionBarSplitStyle=4043;
    @StyleableRes public static final int AppCompatTheme_actionBarStyle=4044;
    @StyleableRes public static final int AppCompatTheme_actionBarTabBarStyle=4045;
    @StyleableRes public static final int AppCompatTheme_actionBarTabStyle=4046;
    @StyleableRes public static final int AppCompatTheme_actionBarTabTextStyle=4047;
    @StyleableRes public static final int AppCompatTheme_actionBarTheme=4048;
    @StyleableRes public static final int AppCompatTheme_actionBarWidgetTheme=4049;
    @StyleableRes public static final int AppCompatTheme_actionButtonStyle=4050;
    @StyleableRes public static final int AppCompatTheme_actionDropDownStyle=4051;
    @StyleableRes public static final int AppCompatTheme_actionMenuTextAppearance=4052;
    @StyleableRes public static final int AppCompatTheme_actionMenuTextColor=4053;
    @StyleableRes public static final int AppCompatTheme_actionModeBackground=4054;
    @StyleableRes public static final int AppCompatTheme_actionModeCloseButtonStyle=4055;
    @StyleableRes public static final int AppCompatTheme_actionModeCloseDrawable=4056;
    @StyleableRes public static final int AppCompatTheme_actionModeCopyDrawable=4057;
    @StyleableRes public static final int AppCompatTheme_actionModeCutDrawable=4058;
    @StyleableRes public static final int AppCompatTheme_actionModeFindDrawable=4059;
    @StyleableRes public static final int AppCompatTheme_actionModePasteDrawable=4060;
    @StyleableRes public static final int AppCompatTheme_actionModePopupWindowStyle=4061;
    @StyleableRes public static final int AppCompatTheme_actionModeSelectAllDrawable=4062;
    @StyleableRes public static final int AppCompatTheme_actionModeShareDrawable=4063;
    @StyleableRes public static final int AppCompatTheme_actionModeSplitBackground=4064;
    @StyleableRes public static final int AppCompatTheme_actionModeStyle=4065;
    @StyleableRes public static final int AppCompatTheme_actionModeWebSearchDrawable=4066;
    @StyleableRes public static final int AppCompatTheme_actionOverflowButtonStyle=4067;
    @StyleableRes public static final int AppCompatTheme_actionOverflowMenuStyle=4068;
    @StyleableRes public static final int AppCompatTheme_activityChooserViewStyle=4069;
    @StyleableRes public static final int AppCompatTheme_alertDialogButtonGroupStyle=4070;
    @StyleableRes public static final int AppCompatTheme_alertDialogCenterButtons=4071;
    @StyleableRes public static final int AppCompatTheme_alertDialogStyle=4072;
    @StyleableRes public static final int AppCompatTheme_alertDialogTheme=4073;
    /**
     * The only two android_ entries in this group, 4074 and 4075, fall between alertDialogTheme
     * and autoCompleteTextViewStyle. They sort alphabetically under "android" among the custom
     * tails rather than forming a block of their own.
     */
    @StyleableRes public static final int AppCompatTheme_android_windowAnimationStyle=4074;
    @StyleableRes public static final int AppCompatTheme_android_windowIsFloating=4075;
    @StyleableRes public static final int AppCompatTheme_autoCompleteTextViewStyle=4076;
    @StyleableRes public static final int AppCompatTheme_borderlessButtonStyle=4077;
    @StyleableRes public static final int AppCompatTheme_buttonBarButtonStyle=4078;
    @StyleableRes public static final int AppCompatTheme_buttonBarNegativeButtonStyle=4079;
    @StyleableRes public static final int AppCompatTheme_buttonBarNeutralButtonStyle=4080;
    @StyleableRes public static final int AppCompatTheme_buttonBarPositiveButtonStyle=4081;
    @StyleableRes public static final int AppCompatTheme_buttonBarStyle=4082;
    @StyleableRes public static final int AppCompatTheme_buttonStyle=4083;
    @StyleableRes public static final int AppCompatTheme_buttonStyleSmall=4084;
    @StyleableRes public static final int AppCompatTheme_checkboxStyle=4085;
    @StyleableRes public static final int AppCompatTheme_checkedTextViewStyle=4086;
    @StyleableRes public static final int AppCompatTheme_colorAccent=4087;
    @StyleableRes public static final int AppCompatTheme_colorBackgroundFloating=4088;
    @StyleableRes public static final int AppCompatTheme_colorButtonNormal=4089;
    @StyleableRes public static final int AppCompatTheme_colorControlActivated=4090;
    @StyleableRes public static final int AppCompatTheme_colorControlHighlight=4091;
    @StyleableRes public static final int AppCompatTheme_colorControlNormal=4092;
    @StyleableRes public static final int AppCompatTheme_colorError=4093;
    @StyleableRes public static final int AppCompatTheme_colorPrimary=4094;
    @StyleableRes public static final int AppCompatTheme_colorPrimaryDark=4095;
    @StyleableRes public static final int AppCompatTheme_colorSwitchThumbNormal=4096;
    @StyleableRes public static final int AppCompatTheme_controlBackground=4097;
    @StyleableRes public static final int AppCompatTheme_dialogCornerRadius=4098;
    @StyleableRes public static final int AppCompatTheme_dialogPreferredPadding=4099;
    @StyleableRes public static final int AppCompatTheme_dialogTheme=4100;
    @StyleableRes public static final int AppCompatTheme_dividerHorizontal=4101;
    @StyleableRes public static final int AppCompatTheme_dividerVertical=4102;
    @StyleableRes public static final int AppCompatTheme_dropDownListViewStyle=4103;
    @StyleableRes public static final int AppCompatTheme_dropdownListPreferredItemHeight=4104;
    @StyleableRes public static final int AppCompatTheme_editTextBackground=4105;
    @StyleableRes public static final int AppCompatTheme_editTextColor=4106;
    @StyleableRes public static final int AppCompatTheme_editTextStyle=4107;
    @StyleableRes public static final int AppCompatTheme_homeAsUpIndicator=4108;
    @StyleableRes public static final int AppCompatTheme_imageButtonStyle=4109;
    @StyleableRes public static final int AppCompatTheme_listChoiceBackgroundIndicator=4110;
    @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=4111;
    @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=4112;
    @StyleableRes public static final int AppCompatTheme_listDividerAlertDialog=4113;
    @StyleableRes public static final int AppCompatTheme_listMenuViewStyle=4114;
    @StyleableRes public static final int AppCompatTheme_listPopupWindowStyle=4115;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemHeight=4116;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightLarge=4117;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightSmall=4118;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingEnd=4119;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingLeft=4120;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingRight=4121;
    @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingStart=4122;
    @StyleableRes public static final int AppCompatTheme_panelBackground=4123;
    @StyleableRes public static final int AppCompatTheme_panelMenuListTheme=4124;
    @StyleableRes public static final int AppCompatTheme_panelMenuListWidth=4125;
    @StyleableRes public static final int AppCompatTheme_popupMenuStyle=4126;
    @StyleableRes public static final int AppCompatTheme_popupWindowStyle=4127;
    @StyleableRes public static final int AppCompatTheme_radioButtonStyle=4128;
    @StyleableRes public static final int AppCompatTheme_ratingBarStyle=4129;
    @StyleableRes public static final int AppCompatTheme_ratingBarStyleIndicator=4130;
    @StyleableRes public static final int AppCompatTheme_ratingBarStyleSmall=4131;
    @StyleableRes public static final int AppCompatTheme_searchViewStyle=4132;
    @StyleableRes public static final int AppCompatTheme_seekBarStyle=4133;
    @StyleableRes public static final int AppCompatTheme_selectableItemBackground=4134;
    @StyleableRes public static final int AppCompatTheme_selectableItemBackgroundBorderless=4135;
    @StyleableRes public static final int AppCompatTheme_spinnerDropDownItemStyle=4136;
    @StyleableRes public static final int AppCompatTheme_spinnerStyle=4137;
    @StyleableRes public static final int AppCompatTheme_switchStyle=4138;
    @StyleableRes public static final int AppCompatTheme_textAppearanceLargePopupMenu=4139;
    @StyleableRes public static final int AppCompatTheme_textAppearanceListItem=4140;
    @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSecondary=4141;
    @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSmall=4142;
    @StyleableRes public static final int AppCompatTheme_textAppearancePopupMenuHeader=4143;
    @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=4144;
    @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultTitle=4145;
    @StyleableRes public static final int AppCompatTheme_textAppearanceSmallPopupMenu=4146;
    @StyleableRes public static final int AppCompatTheme_textColorAlertDialogListItem=4147;
    @StyleableRes public static final int AppCompatTheme_textColorSearchUrl=4148;
    @StyleableRes public static final int AppCompatTheme_toolbarNavigationButtonStyle=4149;
    @StyleableRes public static final int AppCompatTheme_toolbarStyle=4150;
    @StyleableRes public static final int AppCompatTheme_tooltipForegroundColor=4151;
    @StyleableRes public static final int AppCompatTheme_tooltipFrameBackground=4152;
    @StyleableRes public static final int AppCompatTheme_viewInflaterClass=4153;
    @StyleableRes public static final int AppCompatTheme_windowActionBar=4154;
    @StyleableRes public static final int AppCompatTheme_windowActionBarOverlay=4155;
    @StyleableRes public static final int AppCompatTheme_windowActionModeOverlay=4156;
    @StyleableRes public static final int AppCompatTheme_windowFixedHeightMajor=4157;
    @StyleableRes public static final int AppCompatTheme_windowFixedHeightMinor=4158;
    @StyleableRes public static final int AppCompatTheme_windowFixedWidthMajor=4159;
    @StyleableRes public static final int AppCompatTheme_windowFixedWidthMinor=4160;
    @StyleableRes public static final int AppCompatTheme_windowMinWidthMajor=4161;
    @StyleableRes public static final int AppCompatTheme_windowMinWidthMinor=4162;
    @StyleableRes public static final int AppCompatTheme_windowNoTitle=4163;
    /**
     * The Badge group runs from 4164 to 4170. From the next field on, each declaration puts its
     * annotation on a separate line. The type, modifiers and marker are the same as in the
     * single-line form, so both forms compile to identical constants.
     */
    @StyleableRes public static final int Badge_backgroundColor=4164;
    @StyleableRes public static final int Badge_badgeGravity=4165;
    @StyleableRes public static final int Badge_badgeTextColor=4166;

        @StyleableRes
        public static final int Badge_horizontalOffset = 4167;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 4168;
        @StyleableRes
        public static final int Badge_number = 4169;
        @StyleableRes
        public static final int Badge_verticalOffset = 4170;
        /**
         * The BarcodeScannerView entries run from 4171 to 4182. Their tails match attr constants
         * spread over the attr class: borderAlpha to borderWidth (126 to 129), cornerRadius (296),
         * roundedCorner (722), shouldScaleToFill (739) and squaredFinder (761). The styleable
         * order follows the tail names, not the attr numbers.
         */
        @StyleableRes
        public static final int BarcodeScannerView_borderAlpha = 4171;
        @StyleableRes
        public static final int BarcodeScannerView_borderColor = 4172;
        @StyleableRes
        public static final int BarcodeScannerView_borderLength = 4173;
        @StyleableRes
        public static final int BarcodeScannerView_borderWidth = 4174;
        @StyleableRes
        public static final int BarcodeScannerView_cornerRadius = 4175;
        @StyleableRes
        public static final int BarcodeScannerView_finderOffset = 4176;
        @StyleableRes
        public static final int BarcodeScannerView_laserColor = 4177;
        @StyleableRes
        public static final int BarcodeScannerView_laserEnabled = 4178;
        @StyleableRes
        public static final int BarcodeScannerView_maskColor = 4179;
        @StyleableRes
        public static final int BarcodeScannerView_roundedCorner = 4180;
        @StyleableRes
        public static final int BarcodeScannerView_shouldScaleToFill = 4181;
        @StyleableRes
        public static final int BarcodeScannerView_squaredFinder = 4182;
        /**
         * The last three BottomAppBar tails, paddingBottom, paddingLeft and paddingRight
         * SystemWindowInsets (4191 to 4193), appear again in the Insets group at 4749 to 4751.
         * Each copy is a separate constant tied to its own owner.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4183;
        @StyleableRes
        public static final int BottomAppBar_elevation = 4184;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4185;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 4186;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4187;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4188;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4189;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4190;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4191;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4192;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4193;
        /**
         * BottomNavigationView runs from 4194 to 4205. Both it and BottomAppBar have
         * backgroundTint and elevation entries, with different numbers in each group: 4183 and
         * 4184 for BottomAppBar, 4194 and 4195 here.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 4194;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4195;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4196;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4197;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4198;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4199;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 4200;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4201;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4202;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4203;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4204;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4205;
        /**
         * The owner BottomSheetBehavior_Layout contains an underscore, so attribute names start
         * after "Layout_". The nine behavior_ tails here match attr 117 to 125.
         * attr.behavior_overlapTop (122) falls inside that attr run but has no entry in this
         * group, so the two lists cannot be walked in step.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 4206;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4207;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4208;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4209;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4210;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4211;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4212;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4213;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4214;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4215;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4216;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4217;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4218;
        /**
         * BubbleSeekBar runs from 4219 to 4253. Every entry except android_enabled carries the
         * bsb_ prefix in its tail. Each bsb_ entry pairs by name with an attr constant from 148 to
         * 181, in the same order. For example, BubbleSeekBar_bsb_max is 4229 and attr.bsb_max is
         * 157, and 4253 minus 181 is the same 4072. That offset holds only for the numbers as they
         * stand and must not be relied on in code.
         */
        @StyleableRes
        public static final int BubbleSeekBar_android_enabled = 4219;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_always_show_bubble = 4220;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 4221;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_anim_duration = 4222;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4223;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_color = 4224;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_text_color = 4225;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_text_size = 4226;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_hide_bubble = 4227;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_is_float_type = 4228;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_max = 4229;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_min = 4230;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_progress = 4231;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_rtl = 4232;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_second_track_color = 4233;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_second_track_size = 4234;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_count = 4235;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_color = 4236;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_interval = 4237;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_position = 4238;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_size = 4239;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_seek_by_section = 4240;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_seek_step_section = 4241;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 4242;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_section_mark = 4243;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_section_text = 4244;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_thumb_text = 4245;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_color = 4246;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_radius = 4247;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 4248;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_text_color = 4249;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_text_size = 4250;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_touch_to_seek = 4251;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_track_color = 4252;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_track_size = 4253;
        /**
         * ButtonBarLayout has one entry, 4254, whose tail allowStacking matches attr.allowStacking
         * (78). It is followed directly by CardView, so neither group can grow without renumbering
         * the other.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4254;
        /**
         * The CardView entries run from 4255 to 4267. The contentPadding tails match attr 282 to
         * 286, and cardBackgroundColor, cardCornerRadius and cardElevation match attr 195 to 197.
         * attr.cardForegroundColor (198) has no entry in this group.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 4255;
        @StyleableRes
        public static final int CardView_android_minWidth = 4256;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4257;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4258;
        @StyleableRes
        public static final int CardView_cardElevation = 4259;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4260;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4261;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4262;
        @StyleableRes
        public static final int CardView_contentPadding = 4263;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4264;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4265;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4266;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4267;
        /**
         * The Chip group runs from 4268 to 4308, with its six android_ entries first. The prefix
         * "Chip" also starts ChipGroup (4309 to 4315). Search for "Chip_" with the underscore, not
         * "Chip", to select only this group.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 4268;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4269;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4270;
        @StyleableRes
        public static final int Chip_android_text = 4271;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4272;
        @StyleableRes
        public static final int Chip_android_textColor = 4273;
        @StyleableRes
        public static final int Chip_checkedIcon = 4274;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4275;
        @StyleableRes
        public static final int Chip_checkedIconTint = 4276;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4277;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4278;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4279;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4280;
        @StyleableRes
        public static final int Chip_chipIcon = 4281;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4282;
        @StyleableRes
        public static final int Chip_chipIconSize = 4283;
        @StyleableRes
        public static final int Chip_chipIconTint = 4284;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4285;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4286;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 4287;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4288;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4289;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4290;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 4291;
        @StyleableRes
        public static final int Chip_closeIcon = 4292;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 4293;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4294;
        @StyleableRes
        public static final int Chip_closeIconSize = 4295;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4296;
        @StyleableRes
        public static final int Chip_closeIconTint = 4297;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4298;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 4299;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4300;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4301;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4302;
        @StyleableRes
        public static final int Chip_rippleColor = 4303;
        @StyleableRes
        public static final int Chip_shapeAppearance = 4304;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4305;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4306;
        @StyleableRes
        public static final int Chip_textEndPadding = 4307;
        @StyleableRes
        public static final int Chip_textStartPadding = 4308;
        /**
         * ChipGroup runs from 4309 to 4315. Its tails match attr constants that are spread out:
         * checkedChip (206), chipSpacing to chipSpacingVertical (223 to 225), selectionRequired
         * (733), singleLine (749) and singleSelection (750).
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4309;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4310;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4311;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4312;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 4313;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4314;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4315;
        /**
         * CollapsingToolbarLayout runs from 4316 to 4332. The two entries of
         * CollapsingToolbarLayout_Layout that follow (4333, 4334) belong to a separate group whose
         * own name contains an underscore.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4316;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4317;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4318;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4319;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4320;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4321;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4322;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4323;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4324;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4325;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4326;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4327;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4328;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4329;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4330;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4331;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4332;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4333;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4334;
        /**
         * alpha (4335) and android_alpha (4336) share the tail alpha and differ only in namespace,
         * so they are two constants with two numbers. The unprefixed one matches attr.alpha (79).
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4335;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4336;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4337;
        /**
         * CompoundButton ends at 4341. The next group declared, ConstraintLayout_Layout, starts at
         * 4451, and the Constraint group declared after it (4443 to 4450) also sits above 4341.
         * Numbers here cannot be used to find a neighbouring group.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4338;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4339;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4340;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4341;
        /**
         * ConstraintLayout_Layout entries appear here from 4451 to 4513, with android_ tails first
         * and layout_ tails after. Many tails recur under the Layout group declared later. For
         * example, layout_constraintBaseline_creator is 4492 here and 4848 as
         * Layout_layout_constraintBaseline_creator.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4451;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4452;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4453;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4454;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4455;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4456;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4457;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4458;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4459;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4460;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4461;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4463;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4464;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4465;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4466;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4467;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4468;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4469;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4470;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4471;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4472;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4473;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4474;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4475;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4476;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4477;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4478;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4479;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4480;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4481;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4482;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4483;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4484;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4485;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4486;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4487;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4488;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4489;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4490;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4491;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4492;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4493;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4494;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4495;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4496;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4497;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4498;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4499;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4500;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4501;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4502;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4503;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4504;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4505;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4506;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4507;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4508;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4509;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4510;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4511;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4512;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4513;


    /**
     * These Constraint entries, 4443 to 4450, are declared after ConstraintLayout_Layout entries
     * numbered up to 4513, so values fall here while the declaration order moves on. Constraint_
     * and ConstraintLayout_ share the prefix "Constraint"; searching with the trailing underscore
     * separates them.
     */
    @StyleableRes
    public static final int Constraint_layout_goneMarginTop = 4443;
    @StyleableRes
    public static final int Constraint_motionProgress = 4444;
    @StyleableRes
    public static final int Constraint_motionStagger = 4445;
    @StyleableRes
    public static final int Constraint_pathMotionArc = 4446;
    @StyleableRes
    public static final int Constraint_pivotAnchor = 4447;
    @StyleableRes
    public static final int Constraint_transitionEasing = 4448;
    @StyleableRes
    public static final int Constraint_transitionPathRotate = 4449;
    @StyleableRes
    public static final int Constraint_visibilityMode = 4450;
    /**
     * The CoordinatorLayout_Layout entries (4656 to 4662) are declared before
     * CoordinatorLayout_keylines (4654) and CoordinatorLayout_statusBarBackground (4655). The sort
     * here puts "Layout_" ahead of the owner's own tails, so within this block the lowest number
     * does not come first.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4656;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 4657;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4658;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 4659;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4660;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4661;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 4662;
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4654;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4655;
    /**
     * The CustomAttribute tails match attr constants: attributeName (89), customBoolean to
     * customIntegerValue (311 to 316), customPixelDimension (318) and customStringValue (319).
     * attr.customNavigationLayout (317) falls inside that run but is not part of this group.
     */
    @StyleableRes
    public static final int CustomAttribute_attributeName = 4663;
    @StyleableRes
    public static final int CustomAttribute_customBoolean = 4664;
    @StyleableRes
    public static final int CustomAttribute_customColorDrawableValue = 4665;
    @StyleableRes
    public static final int CustomAttribute_customColorValue = 4666;
    @StyleableRes
    public static final int CustomAttribute_customDimension = 4667;
    @StyleableRes
    public static final int CustomAttribute_customFloatValue = 4668;
    @StyleableRes
    public static final int CustomAttribute_customIntegerValue = 4669;
    @StyleableRes
    public static final int CustomAttribute_customPixelDimension = 4670;
    @StyleableRes
    public static final int CustomAttribute_customStringValue = 4671;
    /**
     * The DrawerArrowToggle tails match attr constants scattered by name: arrowHeadLength (87),
     * arrowShaftLength (88), barLength (111), color (246), drawableSize (346), spinBars (757) and
     * thickness (857). Alphabetical order is shared between the two lists; the gaps are not.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4672;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 4673;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 4674;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 4675;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 4676;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 4677;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 4678;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 4679;
    /**
     * ExtendedFloatingActionButton runs from 4680 to 4684. It is followed by
     * ExtendedFloatingActionButton_Behavior_Layout (4685, 4686), whose owner name holds three
     * underscores. behavior_autoHide there is 4685, while
     * FloatingActionButton_Behavior_Layout_behavior_autoHide further down is 4704.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_elevation = 4680;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 4681;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 4682;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_showMotionSpec = 4683;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4684;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4685;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4686;
    /**
     * FloatingActionButton runs from 4687 to 4703. Its android_enabled entry, 4687, shares a tail
     * with BubbleSeekBar_android_enabled (4219) and TextInputLayout_android_enabled (5248). Each
     * is valid only with its own group.
     */
    @StyleableRes
    public static final int FloatingActionButton_android_enabled = 4687;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 4688;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 4689;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 4690;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 4691;
    @StyleableRes
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 4692;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 4693;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 4694;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 4695;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4696;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 4697;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 4698;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 4699;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearance = 4700;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearanceOverlay = 4701;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 4702;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 4703;
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4704;
    /**
     * FlowLayout has two entries, itemSpacing (4705) and lineSpacing (4706). Neither tail appears
     * among the attr constants shown.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4705;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4706;
    /**
     * FontFamilyFont (4713 to 4722) is declared before FontFamily (4707 to 4712), so values drop
     * from 4722 to 4707 at the group boundary. Each of its five attributes exists twice: once in
     * the platform namespace and once as a custom tail. For example, android_font is 4713 and font
     * is 4718, so the two versions sit five apart.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 4713;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 4714;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 4715;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 4716;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 4717;
    @StyleableRes
    public static final int FontFamilyFont_font = 4718;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 4719;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 4720;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 4721;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 4722;
    /**
     * The FontFamily entries are the fontProvider settings, 4707 to 4712. Their numbers are below
     * those of FontFamilyFont above, even though they are declared after it.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 4707;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 4708;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 4709;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 4710;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 4711;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 4712;
    /**
     * ForegroundLinearLayout runs from 4723 to 4725. Two entries are platform attributes, and one,
     * foregroundInsidePadding, is a custom tail.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4723;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4724;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4725;
    /**
     * Every GradientColor entry, 4726 to 4737, is an android_ attribute. It is followed by
     * GradientColorItem (4738, 4739), a separate group that reuses the tail android_color under a
     * new number.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 4726;
    @StyleableRes
    public static final int GradientColor_android_centerX = 4727;
    @StyleableRes
    public static final int GradientColor_android_centerY = 4728;
    @StyleableRes
    public static final int GradientColor_android_endColor = 4729;
    @StyleableRes
    public static final int GradientColor_android_endX = 4730;
    @StyleableRes
    public static final int GradientColor_android_endY = 4731;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 4732;
    @StyleableRes
    public static final int GradientColor_android_startColor = 4733;
    @StyleableRes
    public static final int GradientColor_android_startX = 4734;
    @StyleableRes
    public static final int GradientColor_android_startY = 4735;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 4736;
    @StyleableRes
    public static final int GradientColor_android_type = 4737;
    @StyleableRes
    public static final int GradientColorItem_android_color = 4738;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 4739;
    /**
     * The ImageFilterView tails match attr constants for all entries except overlay: altSrc (81),
     * brightness (147), contrast (288), crossfade (308), round (720), roundPercent (721),
     * saturation (723) and warmth (920).
     */
    @StyleableRes
    public static final int ImageFilterView_altSrc = 4740;
    @StyleableRes
    public static final int ImageFilterView_brightness = 4741;
    @StyleableRes
    public static final int ImageFilterView_contrast = 4742;
    @StyleableRes
    public static final int ImageFilterView_crossfade = 4743;
    @StyleableRes
    public static final int ImageFilterView_overlay = 4744;
    @StyleableRes
    public static final int ImageFilterView_round = 4745;
    @StyleableRes
    public static final int ImageFilterView_roundPercent = 4746;
    @StyleableRes
    public static final int ImageFilterView_saturation = 4747;
    @StyleableRes
    public static final int ImageFilterView_warmth = 4748;
    /**
     * The three Insets entries, 4749 to 4751, share their tails with BottomAppBar entries 4191 to
     * 4193. They are separate constants, and the group's own name is a single word.
     */
    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets = 4749;
    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets = 4750;
    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets = 4751;
    /**
     * KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger share tails such as
     * curveFit, framePosition and motionTarget, each under its own number. For example,
     * framePosition is 4765 here, 4781 in KeyCycle, 4792 in KeyPosition, 4813 in KeyTimeCycle and
     * 4822 in KeyTrigger.
     */
    @StyleableRes
    public static final int KeyAttribute_android_alpha = 4752;
    @StyleableRes
    public static final int KeyAttribute_android_elevation = 4753;
    @StyleableRes
    public static final int KeyAttribute_android_rotation = 4754;
    @StyleableRes
    public static final int KeyAttribute_android_rotationX = 4755;
    @StyleableRes
    public static final int KeyAttribute_android_rotationY = 4756;
    @StyleableRes
    public static final int KeyAttribute_android_scaleX = 4757;
    @StyleableRes
    public static final int KeyAttribute_android_scaleY = 4758;
    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX = 4759;
    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY = 4760;
    @StyleableRes
    public static final int KeyAttribute_android_translationX = 4761;
    @StyleableRes
    public static final int KeyAttribute_android_translationY = 4762;
    @StyleableRes
    public static final int KeyAttribute_android_translationZ = 4763;
    @StyleableRes
    public static final int KeyAttribute_curveFit = 4764;
    @StyleableRes
    public static final int KeyAttribute_framePosition = 4765;
    @StyleableRes
    public static final int KeyAttribute_motionProgress = 4766;
    @StyleableRes
    public static final int KeyAttribute_motionTarget = 4767;
    @StyleableRes
    public static final int KeyAttribute_transitionEasing = 4768;
    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate = 4769;
    /**
     * KeyCycle runs from 4770 to 4789. It lists the same android_ transform attributes as
     * KeyAttribute, except for transformPivotX and transformPivotY, so the two groups' android_
     * blocks are different lengths. waveVariesBy (4789) is found only here, matching attr 925.
     */
    @StyleableRes
    public static final int KeyCycle_android_alpha = 4770;
    @StyleableRes
    public static final int KeyCycle_android_elevation = 4771;
    @StyleableRes
    public static final int KeyCycle_android_rotation = 4772;
    @StyleableRes
    public static final int KeyCycle_android_rotationX = 4773;
    @StyleableRes
    public static final int KeyCycle_android_rotationY = 4774;
    @StyleableRes
    public static final int KeyCycle_android_scaleX = 4775;
    @StyleableRes
    public static final int KeyCycle_android_scaleY = 4776;
    @StyleableRes
    public static final int KeyCycle_android_translationX = 4777;
    @StyleableRes
    public static final int KeyCycle_android_translationY = 4778;
    @StyleableRes
    public static final int KeyCycle_android_translationZ = 4779;
    @StyleableRes
    public static final int KeyCycle_curveFit = 4780;
    @StyleableRes
    public static final int KeyCycle_framePosition = 4781;
    @StyleableRes
    public static final int KeyCycle_motionProgress = 4782;
    @StyleableRes
    public static final int KeyCycle_motionTarget = 4783;
    @StyleableRes
    public static final int KeyCycle_transitionEasing = 4784;
    @StyleableRes
    public static final int KeyCycle_transitionPathRotate = 4785;
    @StyleableRes
    public static final int KeyCycle_waveOffset = 4786;
    @StyleableRes
    public static final int KeyCycle_wavePeriod = 4787;
    @StyleableRes
    public static final int KeyCycle_waveShape = 4788;
    @StyleableRes
    public static final int KeyCycle_waveVariesBy = 4789;
    @StyleableRes
    public static final int KeyPosition_curveFit = 4790;
    @StyleableRes
    public static final int KeyPosition_drawPath = 4791;
    @StyleableRes
    public static final int KeyPosition_framePosition = 4792;
    @StyleableRes
    public static final int KeyPosition_keyPositionType = 4793;
    @StyleableRes
    public static final int KeyPosition_motionTarget = 4794;
    @StyleableRes
    public static final int KeyPosition_pathMotionArc = 4795;
    @StyleableRes
    public static final int KeyPosition_percentHeight = 4796;
    @StyleableRes
    public static final int KeyPosition_percentWidth = 4797;
    @StyleableRes
    public static final int KeyPosition_percentX = 4798;
    @StyleableRes
    public static final int KeyPosition_percentY = 4799;
    @StyleableRes
    public static final int KeyPosition_sizePercent = 4800;
    @StyleableRes
    public static final int KeyPosition_transitionEasing = 4801;
    /**
     * KeyTimeCycle runs from 4802 to 4821. It has waveDecay (4818, matching attr 921), which
     * KeyCycle lacks, and it lacks waveVariesBy, so the wave tails of the two groups do not line
     * up one to one.
     */
    @StyleableRes
    public static final int KeyTimeCycle_android_alpha = 4802;
    @StyleableRes
    public static final int KeyTimeCycle_android_elevation = 4803;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotation = 4804;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX = 4805;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY = 4806;
    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX = 4807;
    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY = 4808;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationX = 4809;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationY = 4810;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ = 4811;
    @StyleableRes
    public static final int KeyTimeCycle_curveFit = 4812;
    @StyleableRes
    public static final int KeyTimeCycle_framePosition = 4813;
    @StyleableRes
    public static final int KeyTimeCycle_motionProgress = 4814;
    @StyleableRes
    public static final int KeyTimeCycle_motionTarget = 4815;
    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing = 4816;
    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate = 4817;
    @StyleableRes
    public static final int KeyTimeCycle_waveDecay = 4818;
    @StyleableRes
    public static final int KeyTimeCycle_waveOffset = 4819;
    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod = 4820;
    @StyleableRes
    public static final int KeyTimeCycle_waveShape = 4821;
    /**
     * KeyTrigger runs from 4822 to 4831. Its triggerId, triggerReceiver and triggerSlack tails
     * match attr 909 to 911.
     */
    @StyleableRes
    public static final int KeyTrigger_framePosition = 4822;
    @StyleableRes
    public static final int KeyTrigger_motionTarget = 4823;
    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 4824;
    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 4825;
    @StyleableRes
    public static final int KeyTrigger_onCross = 4826;
    @StyleableRes
    public static final int KeyTrigger_onNegativeCross = 4827;
    @StyleableRes
    public static final int KeyTrigger_onPositiveCross = 4828;
    @StyleableRes
    public static final int KeyTrigger_triggerId = 4829;
    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 4830;
    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 4831;
    /**
     * The owner of this group is the single word Layout. A search for "Layout_layout_" also
     * matches ConstraintLayout_Layout_layout_ entries, so anchor any such search at the start of
     * the name. Tails like layout_constraintTop_toTopOf are 4879 here and a different number in
     * ConstraintLayout_Layout.
     */
    @StyleableRes
    public static final int Layout_android_layout_height = 4832;
    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 4833;
    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 4834;
    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 4835;
    @StyleableRes
    public static final int Layout_android_layout_marginRight = 4836;
    @StyleableRes
    public static final int Layout_android_layout_marginStart = 4837;
    @StyleableRes
    public static final int Layout_android_layout_marginTop = 4838;
    @StyleableRes
    public static final int Layout_android_layout_width = 4839;
    @StyleableRes
    public static final int Layout_android_orientation = 4840;
    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 4841;
    @StyleableRes
    public static final int Layout_barrierDirection = 4842;
    @StyleableRes
    public static final int Layout_barrierMargin = 4843;
    @StyleableRes
    public static final int Layout_chainUseRtl = 4844;
    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 4845;
    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 4846;
    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 4847;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 4848;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 4849;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 4850;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 4851;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 4852;
    @StyleableRes
    public static final int Layout_layout_constraintCircle = 4853;
    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 4854;
    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 4855;
    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 4856;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 4857;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 4858;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 4859;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 4860;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 4861;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 4862;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 4863;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 4864;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 4865;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 4866;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 4867;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 4868;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 4869;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 4870;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 4871;
    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 4872;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 4873;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 4874;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 4875;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 4876;
    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 4877;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 4878;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 4879;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 4880;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 4881;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 4882;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 4883;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 4884;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 4885;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 4886;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 4887;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 4888;
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 4889;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 4890;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 4891;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 4892;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 4893;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 4894;
    /**
     * Layout_maxHeight (4895) and Layout_minWidth (4898) are custom tails.
     * ConstraintLayout_Layout_android_maxHeight (4452) and similar entries are platform ones. The
     * same word can therefore name different attributes depending on the android_ segment.
     */
    @StyleableRes
    public static final int Layout_maxHeight = 4895;
    @StyleableRes
    public static final int Layout_maxWidth = 4896;
    @StyleableRes
    public static final int Layout_minHeight = 4897;
    @StyleableRes
    public static final int Layout_minWidth = 4898;
    /**
     * LinearLayoutCompat has two entries here, 4899 and 4900. LinearLayoutCompat_Layout starts at
     * 4908, so a range taken from 4899 up to 4908 would not match the declarations that follow.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4899;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4900;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4908;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4909;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4910;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4911;

/**
 * Styleable attribute index constants.
 */

		@StyleableRes
		public static final int SnackbarLayout_maxActionInlineWidth = 5172;
		/**
		 * The Snackbar entries, 5162 to 5164, are declared after
		 * SnackbarLayout_maxActionInlineWidth (5172) just above. Spinner then continues from 5173.
		 * The values go down and then back up across these three groups.
		 */
		@StyleableRes
		public static final int Snackbar_snackbarButtonStyle = 5162;
		@StyleableRes
		public static final int Snackbar_snackbarStyle = 5163;
		@StyleableRes
		public static final int Snackbar_snackbarTextViewStyle = 5164;
		/**
		 * Spinner runs from 5173 to 5177. Its popupTheme entry (5177) shares a tail with
		 * ActionBar_popupTheme (3952) and Toolbar_popupTheme (5453).
		 */
		@StyleableRes
		public static final int Spinner_android_dropDownWidth = 5173;
		@StyleableRes
		public static final int Spinner_android_entries = 5174;
		@StyleableRes
		public static final int Spinner_android_popupBackground = 5175;
		@StyleableRes
		public static final int Spinner_android_prompt = 5176;
		@StyleableRes
		public static final int Spinner_popupTheme = 5177;
		/**
		 * State has two entries, State_android_id (5178) and State_constraints (5179). The second
		 * matches attr.constraints (273), as does Variant_constraints (5495) further down.
		 */
		@StyleableRes
		public static final int State_android_id = 5178;
		@StyleableRes
		public static final int State_constraints = 5179;
		/**
		 * The StateListDrawable entries, 5180 to 5185, repeat the tails of
		 * AnimatedStateListDrawableCompat (3977 to 3982) in the same order, so the two groups
		 * differ by a steady 1203. That steady offset is only a fact of the present numbering, not
		 * something to build on.
		 */
		@StyleableRes
		public static final int StateListDrawable_android_constantSize = 5180;
		@StyleableRes
		public static final int StateListDrawable_android_dither = 5181;
		@StyleableRes
		public static final int StateListDrawable_android_enterFadeDuration = 5182;
		@StyleableRes
		public static final int StateListDrawable_android_exitFadeDuration = 5183;
		@StyleableRes
		public static final int StateListDrawable_android_variablePadding = 5184;
		@StyleableRes
		public static final int StateListDrawable_android_visible = 5185;
		@StyleableRes
		public static final int StateListDrawableItem_android_drawable = 5186;
		/**
		 * StateSet has a single entry, 5187, whose tail defaultState matches attr.defaultState
		 * (326).
		 */
		@StyleableRes
		public static final int StateSet_defaultState = 5187;
		/**
		 * SwitchCompat runs from 5188 to 5201. Three entries are platform attributes (textOff,
		 * textOn, thumb). The custom thumbTint, thumbTintMode, track, trackTint and trackTintMode
		 * tails match attr 862, 863, 897, 902 and 903.
		 */
		@StyleableRes
		public static final int SwitchCompat_android_textOff = 5188;
		@StyleableRes
		public static final int SwitchCompat_android_textOn = 5189;
		@StyleableRes
		public static final int SwitchCompat_android_thumb = 5190;
		@StyleableRes
		public static final int SwitchCompat_showText = 5191;
		@StyleableRes
		public static final int SwitchCompat_splitTrack = 5192;
		@StyleableRes
		public static final int SwitchCompat_switchMinWidth = 5193;
		@StyleableRes
		public static final int SwitchCompat_switchPadding = 5194;
		@StyleableRes
		public static final int SwitchCompat_switchTextAppearance = 5195;
		@StyleableRes
		public static final int SwitchCompat_thumbTextPadding = 5196;
		@StyleableRes
		public static final int SwitchCompat_thumbTint = 5197;
		@StyleableRes
		public static final int SwitchCompat_thumbTintMode = 5198;
		@StyleableRes
		public static final int SwitchCompat_track = 5199;
		@StyleableRes
		public static final int SwitchCompat_trackTint = 5200;
		@StyleableRes
		public static final int SwitchCompat_trackTintMode = 5201;
		@StyleableRes
		public static final int SwitchMaterial_useMaterialThemeColors = 5202;
		/**
		 * TabItem (5203 to 5205) holds only android_ attributes. TabLayout follows at 5206, and
		 * its tab* tails match attr 795 to 820 except for attr.tabStyle (817), which has no
		 * TabLayout entry.
		 */
		@StyleableRes
		public static final int TabItem_android_icon = 5203;
		@StyleableRes
		public static final int TabItem_android_layout = 5204;
		@StyleableRes
		public static final int TabItem_android_text = 5205;
		@StyleableRes
		public static final int TabLayout_tabBackground = 5206;
		@StyleableRes
		public static final int TabLayout_tabContentStart = 5207;
		@StyleableRes
		public static final int TabLayout_tabGravity = 5208;
		@StyleableRes
		public static final int TabLayout_tabIconTint = 5209;
		@StyleableRes
		public static final int TabLayout_tabIconTintMode = 5210;
		@StyleableRes
		public static final int TabLayout_tabIndicator = 5211;
		@StyleableRes
		public static final int TabLayout_tabIndicatorAnimationDuration = 5212;
		@StyleableRes
		public static final int TabLayout_tabIndicatorColor = 5213;
		@StyleableRes
		public static final int TabLayout_tabIndicatorFullWidth = 5214;
		@StyleableRes
		public static final int TabLayout_tabIndicatorGravity = 5215;
		@StyleableRes
		public static final int TabLayout_tabIndicatorHeight = 5216;
		@StyleableRes
		public static final int TabLayout_tabInlineLabel = 5217;
		@StyleableRes
		public static final int TabLayout_tabMaxWidth = 5218;
		@StyleableRes
		public static final int TabLayout_tabMinWidth = 5219;
		@StyleableRes
		public static final int TabLayout_tabMode = 5220;
		@StyleableRes
		public static final int TabLayout_tabPadding = 5221;
		@StyleableRes
		public static final int TabLayout_tabPaddingBottom = 5222;
		@StyleableRes
		public static final int TabLayout_tabPaddingEnd = 5223;
		@StyleableRes
		public static final int TabLayout_tabPaddingStart = 5224;
		@StyleableRes
		public static final int TabLayout_tabPaddingTop = 5225;
		@StyleableRes
		public static final int TabLayout_tabRippleColor = 5226;
		@StyleableRes
		public static final int TabLayout_tabSelectedTextColor = 5227;
		@StyleableRes
		public static final int TabLayout_tabTextAppearance = 5228;
		@StyleableRes
		public static final int TabLayout_tabTextColor = 5229;
		@StyleableRes
		public static final int TabLayout_tabUnboundedRipple = 5230;
		/**
		 * TextAppearance runs from 5231 to 5246. Its android_fontFamily (5231) and fontFamily
		 * (5243) are two separate constants for the two namespaces. fontVariationSettings,
		 * textAllCaps and textLocale appear here and also in AppCompatTextView under other
		 * numbers.
		 */
		@StyleableRes
		public static final int TextAppearance_android_fontFamily = 5231;
		@StyleableRes
		public static final int TextAppearance_android_shadowColor = 5232;
		@StyleableRes
		public static final int TextAppearance_android_shadowDx = 5233;
		@StyleableRes
		public static final int TextAppearance_android_shadowDy = 5234;
		@StyleableRes
		public static final int TextAppearance_android_shadowRadius = 5235;
		@StyleableRes
		public static final int TextAppearance_android_textColor = 5236;
		@StyleableRes
		public static final int TextAppearance_android_textColorHint = 5237;
		@StyleableRes
		public static final int TextAppearance_android_textColorLink = 5238;
		@StyleableRes
		public static final int TextAppearance_android_textFontWeight = 5239;
		@StyleableRes
		public static final int TextAppearance_android_textSize = 5240;
		@StyleableRes
		public static final int TextAppearance_android_textStyle = 5241;
		@StyleableRes
		public static final int TextAppearance_android_typeface = 5242;
		@StyleableRes
		public static final int TextAppearance_fontFamily = 5243;
		@StyleableRes
		public static final int TextAppearance_fontVariationSettings = 5244;
		@StyleableRes
		public static final int TextAppearance_textAllCaps = 5245;
		@StyleableRes
		public static final int TextAppearance_textLocale = 5246;
		@StyleableRes
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5247;
		/**
		 * TextInputLayout runs from 5248 to 5309, the largest group in this stretch. Its box*,
		 * counter*, endIcon*, startIcon* and suffix* tails match attr constants of the same names.
		 * For example, boxBackgroundColor is 5251 here and 136 in attr, and suffixTextColor is
		 * 5309 here and 789 in attr.
		 */
		@StyleableRes
		public static final int TextInputLayout_android_enabled = 5248;
		@StyleableRes
		public static final int TextInputLayout_android_hint = 5249;
		@StyleableRes
		public static final int TextInputLayout_android_textColorHint = 5250;
		@StyleableRes
		public static final int TextInputLayout_boxBackgroundColor = 5251;
		@StyleableRes
		public static final int TextInputLayout_boxBackgroundMode = 5252;
		@StyleableRes
		public static final int TextInputLayout_boxCollapsedPaddingTop = 5253;
		@StyleableRes
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5254;
		@StyleableRes
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 5255;
		@StyleableRes
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 5256;
		@StyleableRes
		public static final int TextInputLayout_boxCornerRadiusTopStart = 5257;
		@StyleableRes
		public static final int TextInputLayout_boxStrokeColor = 5258;
		@StyleableRes
		public static final int TextInputLayout_boxStrokeErrorColor = 5259;
		@StyleableRes
		public static final int TextInputLayout_boxStrokeWidth = 5260;
		@StyleableRes
		public static final int TextInputLayout_boxStrokeWidthFocused = 5261;
		@StyleableRes
		public static final int TextInputLayout_counterEnabled = 5262;
		@StyleableRes
		public static final int TextInputLayout_counterMaxLength = 5263;
		@StyleableRes
		public static final int TextInputLayout_counterOverflowTextAppearance = 5264;
		@StyleableRes
		public static final int TextInputLayout_counterOverflowTextColor = 5265;
		@StyleableRes
		public static final int TextInputLayout_counterTextAppearance = 5266;
		@StyleableRes
		public static final int TextInputLayout_counterTextColor = 5267;
		@StyleableRes
		public static final int TextInputLayout_endIconCheckable = 5268;
		@StyleableRes
		public static final int TextInputLayout_endIconContentDescription = 5269;
		@StyleableRes
		public static final int TextInputLayout_endIconDrawable = 5270;
		@StyleableRes
		public static final int TextInputLayout_endIconMode = 5271;
		@StyleableRes
		public static final int TextInputLayout_endIconTint = 5272;
		@StyleableRes
		public static final int TextInputLayout_endIconTintMode = 5273;
		@StyleableRes
		public static final int TextInputLayout_errorContentDescription = 5274;
		@StyleableRes
		public static final int TextInputLayout_errorEnabled = 5275;
		@StyleableRes
		public static final int TextInputLayout_errorIconDrawable = 5276;
		@StyleableRes
		public static final int TextInputLayout_errorIconTint = 5277;
		@StyleableRes
		public static final int TextInputLayout_errorIconTintMode = 5278;
		@StyleableRes
		public static final int TextInputLayout_errorTextAppearance = 5279;
		@StyleableRes
		public static final int TextInputLayout_errorTextColor = 5280;
		@StyleableRes
		public static final int TextInputLayout_helperText = 5281;
		@StyleableRes
		public static final int TextInputLayout_helperTextEnabled = 5282;
		@StyleableRes
		public static final int TextInputLayout_helperTextTextAppearance = 5283;
		@StyleableRes
		public static final int TextInputLayout_helperTextTextColor = 5284;
		@StyleableRes
		public static final int TextInputLayout_hintAnimationEnabled = 5285;
		@StyleableRes
		public static final int TextInputLayout_hintEnabled = 5286;
		@StyleableRes
		public static final int TextInputLayout_hintTextAppearance = 5287;
		@StyleableRes
		public static final int TextInputLayout_hintTextColor = 5288;
		/**
		 * The five passwordToggle entries, 5289 to 5293, are declared together with the endIcon
		 * entries in the same group. They are separate constants, and no value is shared between
		 * the two sets.
		 */
		@StyleableRes
		public static final int TextInputLayout_passwordToggleContentDescription = 5289;
		@StyleableRes
		public static final int TextInputLayout_passwordToggleDrawable = 5290;
		@StyleableRes
		public static final int TextInputLayout_passwordToggleEnabled = 5291;
		@StyleableRes
		public static final int TextInputLayout_passwordToggleTint = 5292;
		@StyleableRes
		public static final int TextInputLayout_passwordToggleTintMode = 5293;
		@StyleableRes
		public static final int TextInputLayout_placeholderText = 5294;
		@StyleableRes
		public static final int TextInputLayout_placeholderTextAppearance = 5295;
		@StyleableRes
		public static final int TextInputLayout_placeholderTextColor = 5296;
		@StyleableRes
		public static final int TextInputLayout_prefixText = 5297;
		@StyleableRes
		public static final int TextInputLayout_prefixTextAppearance = 5298;
		@StyleableRes
		public static final int TextInputLayout_prefixTextColor = 5299;
		@StyleableRes
		public static final int TextInputLayout_shapeAppearance = 5300;
		@StyleableRes
		public static final int TextInputLayout_shapeAppearanceOverlay = 5301;
		@StyleableRes
		public static final int TextInputLayout_startIconCheckable = 5302;
		@StyleableRes
		public static final int TextInputLayout_startIconContentDescription = 5303;
		@StyleableRes
		public static final int TextInputLayout_startIconDrawable = 5304;
		@StyleableRes
		public static final int TextInputLayout_startIconTint = 5305;
		@StyleableRes
		public static final int TextInputLayout_startIconTintMode = 5306;
		@StyleableRes
		public static final int TextInputLayout_suffixText = 5307;
		@StyleableRes
		public static final int TextInputLayout_suffixTextAppearance = 5308;
		@StyleableRes
		public static final int TextInputLayout_suffixTextColor = 5309;
		/**
		 * Theme runs from 5310 to 5417 and shares most tails with AppCompatTheme (4039 to 4163)
		 * under different numbers. The groups are not the same size: Theme has no colorError or
		 * colorBackgroundFloating entry. So the offset between twin entries changes along the list
		 * and cannot be used to turn one into the other.
		 */
		@StyleableRes
		public static final int Theme_actionBarDivider = 5310;
		@StyleableRes
		public static final int Theme_actionBarItemBackground = 5311;
		@StyleableRes
		public static final int Theme_actionBarPopupTheme = 5312;
		@StyleableRes
		public static final int Theme_actionBarSize = 5313;
		@StyleableRes
		public static final int Theme_actionBarSplitStyle = 5314;
		@StyleableRes
		public static final int Theme_actionBarStyle = 5315;
		@StyleableRes
		public static final int Theme_actionBarTabBarStyle = 5316;
		@StyleableRes
		public static final int Theme_actionBarTabStyle = 5317;
		@StyleableRes
		public static final int Theme_actionBarTabTextStyle = 5318;
		@StyleableRes
		public static final int Theme_actionBarTheme = 5319;
		@StyleableRes
		public static final int Theme_actionBarWidgetTheme = 5320;
		@StyleableRes
		public static final int Theme_actionButtonStyle = 5321;
		@StyleableRes
		public static final int Theme_actionDropDownStyle = 5322;
		@StyleableRes
		public static final int Theme_actionMenuTextAppearance = 5323;
		@StyleableRes
		public static final int Theme_actionMenuTextColor = 5324;
		@StyleableRes
		public static final int Theme_actionModeBackground = 5325;
		@StyleableRes
		public static final int Theme_actionModeCloseButtonStyle = 5326;
		@StyleableRes
		public static final int Theme_actionModeCloseDrawable = 5327;
		@StyleableRes
		public static final int Theme_actionModeCopyDrawable = 5328;
		@StyleableRes
		public static final int Theme_actionModeCutDrawable = 5329;
		@StyleableRes
		public static final int Theme_actionModeFindDrawable = 5330;
		@StyleableRes
		public static final int Theme_actionModePasteDrawable = 5331;
		@StyleableRes
		public static final int Theme_actionModePopupWindowStyle = 5332;
		@StyleableRes
		public static final int Theme_actionModeSelectAllDrawable = 5333;
		@StyleableRes
		public static final int Theme_actionModeShareDrawable = 5334;
		@StyleableRes
		public static final int Theme_actionModeSplitBackground = 5335;
		@StyleableRes
		public static final int Theme_actionModeStyle = 5336;
		@StyleableRes
		public static final int Theme_actionModeWebSearchDrawable = 5337;
		@StyleableRes
		public static final int Theme_actionOverflowButtonStyle = 5338;
		@StyleableRes
		public static final int Theme_actionOverflowMenuStyle = 5339;
		@StyleableRes
		public static final int Theme_activityChooserViewStyle = 5340;
		@StyleableRes
		public static final int Theme_alertDialogButtonGroupStyle = 5341;
		@StyleableRes
		public static final int Theme_alertDialogCenterButtons = 5342;
		@StyleableRes
		public static final int Theme_alertDialogStyle = 5343;
		@StyleableRes
		public static final int Theme_alertDialogTheme = 5344;
		@StyleableRes
		public static final int Theme_android_windowAnimationStyle = 5345;
		@StyleableRes
		public static final int Theme_android_windowIsFloating = 5346;
		@StyleableRes
		public static final int Theme_autoCompleteTextViewStyle = 5347;
		@StyleableRes
		public static final int Theme_borderlessButtonStyle = 5348;
		@StyleableRes
		public static final int Theme_buttonBarButtonStyle = 5349;
		@StyleableRes
		public static final int Theme_buttonBarNegativeButtonStyle = 5350;
		@StyleableRes
		public static final int Theme_buttonBarNeutralButtonStyle = 5351;
		@StyleableRes
		public static final int Theme_buttonBarPositiveButtonStyle = 5352;
		@StyleableRes
		public static final int Theme_buttonBarStyle = 5353;
		@StyleableRes
		public static final int Theme_buttonStyle = 5354;
		@StyleableRes
		public static final int Theme_buttonStyleSmall = 5355;
		@StyleableRes
		public static final int Theme_checkboxStyle = 5356;
		@StyleableRes
		public static final int Theme_checkedTextViewStyle = 5357;
		@StyleableRes
		public static final int Theme_colorAccent = 5358;
		@StyleableRes
		public static final int Theme_colorButtonNormal = 5359;
		@StyleableRes
		public static final int Theme_colorControlActivated = 5360;
		@StyleableRes
		public static final int Theme_colorControlHighlight = 5361;
		@StyleableRes
		public static final int Theme_colorControlNormal = 5362;
		@StyleableRes
		public static final int Theme_colorPrimary = 5363;
		@StyleableRes
		public static final int Theme_colorPrimaryDark = 5364;
		@StyleableRes
		public static final int Theme_colorSwitchThumbNormal = 5365;
		@StyleableRes
		public static final int Theme_controlBackground = 5366;
		@StyleableRes
		public static final int Theme_dialogPreferredPadding = 5367;
		@StyleableRes
		public static final int Theme_dialogTheme = 5368;
		@StyleableRes
		public static final int Theme_dividerHorizontal = 5369;
		@StyleableRes
		public static final int Theme_dividerVertical = 5370;
		@StyleableRes
		public static final int Theme_dropDownListViewStyle = 5371;
		@StyleableRes
		public static final int Theme_dropdownListPreferredItemHeight = 5372;
		@StyleableRes
		public static final int Theme_editTextBackground = 5373;
		@StyleableRes
		public static final int Theme_editTextColor = 5374;
		@StyleableRes
		public static final int Theme_editTextStyle = 5375;
		@StyleableRes
		public static final int Theme_homeAsUpIndicator = 5376;
		@StyleableRes
		public static final int Theme_listChoiceBackgroundIndicator = 5377;
		@StyleableRes
		public static final int Theme_listDividerAlertDialog = 5378;
		@StyleableRes
		public static final int Theme_listPopupWindowStyle = 5379;
		@StyleableRes
		public static final int Theme_listPreferredItemHeight = 5380;
		@StyleableRes
		public static final int Theme_listPreferredItemHeightLarge = 5381;
		@StyleableRes
		public static final int Theme_listPreferredItemHeightSmall = 5382;
		@StyleableRes
		public static final int Theme_listPreferredItemPaddingLeft = 5383;
		@StyleableRes
		public static final int Theme_listPreferredItemPaddingRight = 5384;
		@StyleableRes
		public static final int Theme_panelBackground = 5385;
		@StyleableRes
		public static final int Theme_panelMenuListTheme = 5386;
		@StyleableRes
		public static final int Theme_panelMenuListWidth = 5387;
		@StyleableRes
		public static final int Theme_popupMenuStyle = 5388;
		@StyleableRes
		public static final int Theme_popupWindowStyle = 5389;
		@StyleableRes
		public static final int Theme_radioButtonStyle = 5390;
		@StyleableRes
		public static final int Theme_ratingBarStyle = 5391;
		@StyleableRes
		public static final int Theme_searchViewStyle = 5392;
		@StyleableRes
		public static final int Theme_selectableItemBackground = 5393;
		@StyleableRes
		public static final int Theme_selectableItemBackgroundBorderless = 5394;
		@StyleableRes
		public static final int Theme_spinnerDropDownItemStyle = 5395;
		@StyleableRes
		public static final int Theme_spinnerStyle = 5396;
		@StyleableRes
		public static final int Theme_switchStyle = 5397;
		@StyleableRes
		public static final int Theme_textAppearanceLargePopupMenu = 5398;
		@StyleableRes
		public static final int Theme_textAppearanceListItem = 5399;
		@StyleableRes
		public static final int Theme_textAppearanceListItemSmall = 5400;
		@StyleableRes
		public static final int Theme_textAppearanceSearchResultSubtitle = 5401;
		@StyleableRes
		public static final int Theme_textAppearanceSearchResultTitle = 5402;
		@StyleableRes
		public static final int Theme_textAppearanceSmallPopupMenu = 5403;
		@StyleableRes
		public static final int Theme_textColorAlertDialogListItem = 5404;
		@StyleableRes
		public static final int Theme_textColorSearchUrl = 5405;
		@StyleableRes
		public static final int Theme_toolbarNavigationButtonStyle = 5406;
		@StyleableRes
		public static final int Theme_toolbarStyle = 5407;
		@StyleableRes
		public static final int Theme_windowActionBar = 5408;
		@StyleableRes
		public static final int Theme_windowActionBarOverlay = 5409;
		@StyleableRes
		public static final int Theme_windowActionModeOverlay = 5410;
		@StyleableRes
		public static final int Theme_windowFixedHeightMajor = 5411;
		@StyleableRes
		public static final int Theme_windowFixedHeightMinor = 5412;
		@StyleableRes
		public static final int Theme_windowFixedWidthMajor = 5413;
		@StyleableRes
		public static final int Theme_windowFixedWidthMinor = 5414;
		@StyleableRes
		public static final int Theme_windowMinWidthMajor = 5415;
		@StyleableRes
		public static final int Theme_windowMinWidthMinor = 5416;
		@StyleableRes
		public static final int Theme_windowNoTitle = 5417;
		/**
		 * ThemeEnforcement, 5418 to 5420, comes after all the Theme entries because "ThemeE" sorts
		 * after "Theme_". enforceMaterialTheme and enforceTextAppearance match attr 367 and 368.
		 */
		@StyleableRes
		public static final int ThemeEnforcement_android_textAppearance = 5418;
		@StyleableRes
		public static final int ThemeEnforcement_enforceMaterialTheme = 5419;
		@StyleableRes
		public static final int ThemeEnforcement_enforceTextAppearance = 5420;
		/**
		 * TitleBar runs from 5421 to 5435. Its tails match attr constants where those are shown:
		 * bottomLineColor (132), rightBtnBg to rightIcon (714 to 718), showBottomLine (741),
		 * titleBarBg (873), titleColor (874), titleText (882) and titleTextSize (885).
		 */
		@StyleableRes
		public static final int TitleBar_bottomLineColor = 5421;
		@StyleableRes
		public static final int TitleBar_leftBtnText = 5422;
		@StyleableRes
		public static final int TitleBar_leftBtnTextColor = 5423;
		@StyleableRes
		public static final int TitleBar_leftBtnTextSize = 5424;
		@StyleableRes
		public static final int TitleBar_leftIcon = 5425;
		@StyleableRes
		public static final int TitleBar_rightBtnBg = 5426;
		@StyleableRes
		public static final int TitleBar_rightBtnText = 5427;
		@StyleableRes
		public static final int TitleBar_rightBtnTextColor = 5428;
		@StyleableRes
		public static final int TitleBar_rightBtnTextSize = 5429;
		@StyleableRes
		public static final int TitleBar_rightIcon = 5430;
		@StyleableRes
		public static final int TitleBar_showBottomLine = 5431;
		@StyleableRes
		public static final int TitleBar_titleBarBg = 5432;
		@StyleableRes
		public static final int TitleBar_titleColor = 5433;

    /**
     * The last two TitleBar entries go back to the four-space indent and add a blank line between
     * fields. This is only a layout change: TitleBar_titleText is still the next number, 5434,
     * after TitleBar_titleColor at 5433.
     */
    @StyleableRes
    public static final int TitleBar_titleText = 5434;

    @StyleableRes
    public static final int TitleBar_titleTextSize = 5435;

    /**
     * Toolbar runs from 5436 to 5465. Its title and subtitle tails overlap with ActionBar and
     * CollapsingToolbarLayout. For example, title is 3957 in ActionBar, 4330 in
     * CollapsingToolbarLayout and 5457 here, so choose by owner.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 5436;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 5437;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 5438;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5439;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 5440;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5441;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5442;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5443;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5444;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5445;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5446;

    @StyleableRes
    public static final int Toolbar_logo = 5447;

    @StyleableRes
    public static final int Toolbar_logoDescription = 5448;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5449;

    @StyleableRes
    public static final int Toolbar_menu = 5450;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5451;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 5452;

    @StyleableRes
    public static final int Toolbar_popupTheme = 5453;

    @StyleableRes
    public static final int Toolbar_subtitle = 5454;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5455;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5456;

    @StyleableRes
    public static final int Toolbar_title = 5457;

    @StyleableRes
    public static final int Toolbar_titleMargin = 5458;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5459;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5460;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5461;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5462;

    @StyleableRes
    public static final int Toolbar_titleMargins = 5463;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5464;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 5465;

    /**
     * Tooltip runs from 5466 to 5472. All entries but backgroundTint are platform attributes, and
     * backgroundTint also appears in several other groups under other numbers.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 5466;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 5467;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 5468;

    @StyleableRes
    public static final int Tooltip_android_padding = 5469;

    @StyleableRes
    public static final int Tooltip_android_text = 5470;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 5471;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 5472;

    /**
     * Every Transform entry, 5473 to 5483, is a platform attribute. The group lists the same
     * transform tails as KeyAttribute, but KeyAttribute adds alpha and its own numbers.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 5473;

    @StyleableRes
    public static final int Transform_android_rotation = 5474;

    @StyleableRes
    public static final int Transform_android_rotationX = 5475;

    @StyleableRes
    public static final int Transform_android_rotationY = 5476;

    @StyleableRes
    public static final int Transform_android_scaleX = 5477;

    @StyleableRes
    public static final int Transform_android_scaleY = 5478;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 5479;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 5480;

    @StyleableRes
    public static final int Transform_android_translationX = 5481;

    @StyleableRes
    public static final int Transform_android_translationY = 5482;

    @StyleableRes
    public static final int Transform_android_translationZ = 5483;

    /**
     * Transition runs from 5484 to 5494. Its custom tails match attr constants: autoTransition
     * (96), constraintSetEnd (270), constraintSetStart (271), duration (354), staggered (764) and
     * transitionDisable and transitionFlags (904, 906).
     */
    @StyleableRes
    public static final int Transition_android_id = 5484;

    @StyleableRes
    public static final int Transition_autoTransition = 5485;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 5486;

    @StyleableRes
    public static final int Transition_constraintSetStart = 5487;

    @StyleableRes
    public static final int Transition_duration = 5488;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5489;

    @StyleableRes
    public static final int Transition_motionInterpolator = 5490;

    @StyleableRes
    public static final int Transition_pathMotionArc = 5491;

    @StyleableRes
    public static final int Transition_staggered = 5492;

    @StyleableRes
    public static final int Transition_transitionDisable = 5493;

    @StyleableRes
    public static final int Transition_transitionFlags = 5494;

    /**
     * The four region entries of Variant, 5496 to 5499, match attr 709 to 712 in the same order,
     * and Variant_constraints (5495) matches attr 273.
     */
    @StyleableRes
    public static final int Variant_constraints = 5495;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 5496;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5497;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 5498;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5499;

    /**
     * View runs from 5500 to 5504. It has both android_theme (5501) and theme (5504), one for each
     * namespace; only the second matches attr.theme (855).
     */
    @StyleableRes
    public static final int View_android_focusable = 5500;

    @StyleableRes
    public static final int View_android_theme = 5501;

    @StyleableRes
    public static final int View_paddingEnd = 5502;

    @StyleableRes
    public static final int View_paddingStart = 5503;

    @StyleableRes
    public static final int View_theme = 5504;

    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5505;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5506;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5507;

    /**
     * ViewPager2 has a single entry, 5508, for the platform orientation attribute. ViewStubCompat
     * then holds three further platform entries, 5509 to 5511.
     */
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5508;

    @StyleableRes
    public static final int ViewStubCompat_android_id = 5509;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5510;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5511;

    /**
     * The owner pickerview_wheelview begins with a lower-case letter and contains an underscore,
     * so it sorts after every capitalised group and ends the styleable numbers at 5518. Its tails
     * are the attr constants wheelview_dividerColor to wheelview_textSize (926 to 932). For
     * example, pickerview_wheelview_textSize is 5518 and attr.wheelview_textSize is 932.
     */
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 5512;

    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 5513;

    @StyleableRes
    public static final int pickerview_wheelview_gravity = 5514;

    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 5515;

    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 5516;

    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 5517;

    @StyleableRes
    public static final int pickerview_wheelview_textSize = 5518;
  }

  public static final class style {

    @StyleRes
    public static final int AVLoadingIndicatorView = 3188;

    @StyleRes
    public static final int AVLoadingIndicatorView_Large = 3189;

    @StyleRes
    public static final int AVLoadingIndicatorView_Small = 3190;

    /**
     * ActivityTranslucent (3191) and AndroidThemeColorAccentYellow (3194) are single-word names
     * among the prefixed styles. They sort by their first letters, so they fall between the
     * AVLoadingIndicatorView, AlertDialog and Animation styles.
     */
    @StyleRes
    public static final int ActivityTranslucent = 3191;

    @StyleRes
    public static final int AlertDialog_AppCompat = 3192;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3193;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3194;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3195;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3196;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3197;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3198;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 3199;

    /**
     * The Base_ styles begin at 3200. They keep their suffix segments in the name, so
     * Base_AlertDialog_AppCompat (3200) and AlertDialog_AppCompat (3192) are separate constants.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3200;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3201;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3202;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3203;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3204;

    @StyleRes
    public static final int Base_CardView = 3205;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3206;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3207;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3208;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3209;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3210;

    /**
     * The Base_TextAppearance_ run goes from 3211 to 3262. Widget-specific appearances such as the
     * ActionBar title and subtitle are spelled out in full in their names, and each form, such as
     * _Inverse, has its own number.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3211;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3212;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3213;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3214;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3215;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3216;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3217;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3218;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3219;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3220;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3221;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3222;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3223;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3224;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3225;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3226;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3227;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3228;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3229;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3230;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3231;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3232;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3233;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3234;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3235;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3236;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3237;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3238;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3239;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3240;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3241;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3242;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3243;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3244;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3245;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3246;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3247;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3248;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3249;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3250;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3251;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3252;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3253;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3254;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3255;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3256;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3257;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3258;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3259;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3260;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3261;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3262;

    /**
     * The Base_ThemeOverlay_ styles (3263 to 3274) come before the Base_Theme_ styles (3275
     * onward). This is because "ThemeOverlay" sorts before "Theme_" in this ordering, so the
     * overlay and the full theme for the same name are never next to each other.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 3263;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3264;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 3265;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3266;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3267;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3268;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 3269;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3270;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3271;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3272;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3273;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3274;

    @StyleRes
    public static final int Base_Theme_AppCompat = 3275;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 3276;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 3277;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3278;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3279;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3280;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3281;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 3282;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3283;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 3284;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3285;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3286;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3287;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3288;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 3289;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 3290;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3291;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 3292;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3293;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3294;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3295;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3296;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3297;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 3298;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3299;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3300;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3301;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3302;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3303;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3304;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3305;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3306;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3307;

    /**
     * The Base_V-prefixed styles run from 3308 to 3340. The segment after V is part of the name as
     * written and must be copied exactly when choosing a constant.
     */
    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3308;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 3309;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3310;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3311;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 3312;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3313;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3314;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3315;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 3316;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3317;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3318;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3319;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 3320;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3321;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3322;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3323;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3324;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3325;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 3326;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 3327;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 3328;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3329;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 3330;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3331;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 3332;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3333;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 3334;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 3335;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 3336;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 3337;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 3338;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 3339;

    /**
     * Base_V26_Widget_AppCompat_Toolbar is the highest style number shown, 3340. The styleable
     * numbers start at 3924, so the two classes stay apart in their values.
     */
    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3340;
  }

    public static final class attr {
        /**
         * actionBarDivider (39) follows directly after array.time_zone (38), so the attr range
         * picks up right where the anim and array ranges stop.
         */
        @AttrRes
        public static final int actionBarDivider = 39;
        @AttrRes
        public static final int actionBarItemBackground = 40;
        @AttrRes
        public static final int actionBarPopupTheme = 41;
        @AttrRes
        public static final int actionBarSize = 42;
        @AttrRes
        public static final int actionBarSplitStyle = 43;
        @AttrRes
        public static final int actionBarStyle = 44;
        @AttrRes
        public static final int actionBarTabBarStyle = 45;
        @AttrRes
        public static final int actionBarTabStyle = 46;
        @AttrRes
        public static final int actionBarTabTextStyle = 47;
        @AttrRes
        public static final int actionBarTheme = 48;
        @AttrRes
        public static final int actionBarWidgetTheme = 49;
        @AttrRes
        public static final int actionButtonStyle = 50;
        @AttrRes
        public static final int actionDropDownStyle = 51;
        @AttrRes
        public static final int actionLayout = 52;
        @AttrRes
        public static final int actionMenuTextAppearance = 53;
        @AttrRes
        public static final int actionMenuTextColor = 54;
        @AttrRes
        public static final int actionModeBackground = 55;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 56;
        @AttrRes
        public static final int actionModeCloseDrawable = 57;
        @AttrRes
        public static final int actionModeCopyDrawable = 58;
        @AttrRes
        public static final int actionModeCutDrawable = 59;
        @AttrRes
        public static final int actionModeFindDrawable = 60;
        @AttrRes
        public static final int actionModePasteDrawable = 61;
        @AttrRes
        public static final int actionModePopupWindowStyle = 62;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 63;
        @AttrRes
        public static final int actionModeShareDrawable = 64;
        @AttrRes
        public static final int actionModeSplitBackground = 65;
        @AttrRes
        public static final int actionModeStyle = 66;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 67;
        @AttrRes
        public static final int actionOverflowButtonStyle = 68;
        @AttrRes
        public static final int actionOverflowMenuStyle = 69;
        @AttrRes
        public static final int actionProviderClass = 70;
        @AttrRes
        public static final int actionTextColorAlpha = 71;
        @AttrRes
        public static final int actionViewClass = 72;
        @AttrRes
        public static final int activityChooserViewStyle = 73;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 74;
        @AttrRes
        public static final int alertDialogCenterButtons = 75;
        @AttrRes
        public static final int alertDialogStyle = 76;
        @AttrRes
        public static final int alertDialogTheme = 77;
        @AttrRes
        public static final int allowStacking = 78;
        /**
         * alpha (79) is the attr that ColorStateListItem_alpha (4335) matches by name.
         * ColorStateListItem_android_alpha (4336) refers to the platform attribute of the same
         * name and has no counterpart here.
         */
        @AttrRes
        public static final int alpha = 79;
        @AttrRes
        public static final int alphabeticModifiers = 80;
        @AttrRes
        public static final int altSrc = 81;
        @AttrRes
        public static final int animate_relativeTo = 82;
        @AttrRes
        public static final int animationMode = 83;
        @AttrRes
        public static final int appBarLayoutStyle = 84;
        @AttrRes
        public static final int applyMotionScene = 85;
        @AttrRes
        public static final int arcMode = 86;
        @AttrRes
        public static final int arrowHeadLength = 87;
        @AttrRes
        public static final int arrowShaftLength = 88;
        @AttrRes
        public static final int attributeName = 89;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 90;
        @AttrRes
        public static final int autoSizeMaxTextSize = 91;
        @AttrRes
        public static final int autoSizeMinTextSize = 92;
        @AttrRes
        public static final int autoSizePresetSizes = 93;
        @AttrRes
        public static final int autoSizeStepGranularity = 94;
        @AttrRes
        public static final int autoSizeTextType = 95;
        @AttrRes
        public static final int autoTransition = 96;
        @AttrRes
        public static final int background = 97;
        @AttrRes
        public static final int backgroundColor = 98;
        @AttrRes
        public static final int backgroundInsetBottom = 99;
        @AttrRes
        public static final int backgroundInsetEnd = 100;
        @AttrRes
        public static final int backgroundInsetStart = 101;
        @AttrRes
        public static final int backgroundInsetTop = 102;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 103;
        @AttrRes
        public static final int backgroundSplit = 104;
        @AttrRes
        public static final int backgroundStacked = 105;
        @AttrRes
        public static final int backgroundTint = 106;
        @AttrRes
        public static final int backgroundTintMode = 107;
        @AttrRes
        public static final int badgeGravity = 108;
        @AttrRes
        public static final int badgeStyle = 109;
        @AttrRes
        public static final int badgeTextColor = 110;
        @AttrRes
        public static final int barLength = 111;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 112;
        @AttrRes
        public static final int barrierDirection = 113;
        @AttrRes
        public static final int barrierMargin = 114;
        @AttrRes
        public static final int behavior_autoHide = 115;
        @AttrRes
        public static final int behavior_autoShrink = 116;
        @AttrRes
        public static final int behavior_draggable = 117;
        @AttrRes
        public static final int behavior_expandedOffset = 118;
        @AttrRes
        public static final int behavior_fitToContents = 119;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 120;
        @AttrRes
        public static final int behavior_hideable = 121;
        @AttrRes
        public static final int behavior_overlapTop = 122;
        @AttrRes
        public static final int behavior_peekHeight = 123;
        @AttrRes
        public static final int behavior_saveFlags = 124;
        @AttrRes
        public static final int behavior_skipCollapsed = 125;
        @AttrRes
        public static final int borderAlpha = 126;
        @AttrRes
        public static final int borderColor = 127;
        @AttrRes
        public static final int borderLength = 128;
        @AttrRes
        public static final int borderWidth = 129;
        @AttrRes
        public static final int borderlessButtonStyle = 130;
        @AttrRes
        public static final int bottomAppBarStyle = 131;
        @AttrRes
        public static final int bottomLineColor = 132;
        @AttrRes
        public static final int bottomNavigationStyle = 133;
        @AttrRes
        public static final int bottomSheetDialogTheme = 134;
        @AttrRes
        public static final int bottomSheetStyle = 135;
        @AttrRes
        public static final int boxBackgroundColor = 136;
        @AttrRes
        public static final int boxBackgroundMode = 137;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 138;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 139;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 140;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 141;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 142;
        @AttrRes
        public static final int boxStrokeColor = 143;
        @AttrRes
        public static final int boxStrokeErrorColor = 144;
        @AttrRes
        public static final int boxStrokeWidth = 145;
        @AttrRes
        public static final int boxStrokeWidthFocused = 146;
        @AttrRes
        public static final int brightness = 147;
        /**
         * The bsb_ attrs run from 148 to 181 in the same alphabetical order as the BubbleSeekBar
         * styleable entries. Adding a bsb_ attribute in the middle would shift every later number
         * in this run.
         */
        @AttrRes
        public static final int bsb_always_show_bubble = 148;
        @AttrRes
        public static final int bsb_always_show_bubble_delay = 149;
        @AttrRes
        public static final int bsb_anim_duration = 150;
        @AttrRes
        public static final int bsb_auto_adjust_section_mark = 151;
        @AttrRes
        public static final int bsb_bubble_color = 152;
        @AttrRes
        public static final int bsb_bubble_text_color = 153;
        @AttrRes
        public static final int bsb_bubble_text_size = 154;
        @AttrRes
        public static final int bsb_hide_bubble = 155;
        @AttrRes
        public static final int bsb_is_float_type = 156;
        @AttrRes
        public static final int bsb_max = 157;
        @AttrRes
        public static final int bsb_min = 158;
        @AttrRes
        public static final int bsb_progress = 159;
        @AttrRes
        public static final int bsb_rtl = 160;
        @AttrRes
        public static final int bsb_second_track_color = 161;
        @AttrRes
        public static final int bsb_second_track_size = 162;
        @AttrRes
        public static final int bsb_section_count = 163;
        @AttrRes
        public static final int bsb_section_text_color = 164;
        @AttrRes
        public static final int bsb_section_text_interval = 165;
        @AttrRes
        public static final int bsb_section_text_position = 166;
        @AttrRes
        public static final int bsb_section_text_size = 167;
        @AttrRes
        public static final int bsb_seek_by_section = 168;
        @AttrRes
        public static final int bsb_seek_step_section = 169;
        @AttrRes
        public static final int bsb_show_progress_in_float = 170;
        @AttrRes
        public static final int bsb_show_section_mark = 171;
        @AttrRes
        public static final int bsb_show_section_text = 172;
        @AttrRes
        public static final int bsb_show_thumb_text = 173;
        @AttrRes
        public static final int bsb_thumb_color = 174;
        @AttrRes
        public static final int bsb_thumb_radius = 175;
        @AttrRes
        public static final int bsb_thumb_radius_on_dragging = 176;
        @AttrRes
        public static final int bsb_thumb_text_color = 177;
        @AttrRes
        public static final int bsb_thumb_text_size = 178;
        @AttrRes
        public static final int bsb_touch_to_seek = 179;
        @AttrRes
        public static final int bsb_track_color = 180;
        @AttrRes
        public static final int bsb_track_size = 181;
        @AttrRes
        public static final int buttonBarButtonStyle = 182;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 183;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 184;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 185;
        @AttrRes
        public static final int buttonBarStyle = 186;
        @AttrRes
        public static final int buttonCompat = 187;
        @AttrRes
        public static final int buttonGravity = 188;
        @AttrRes
        public static final int buttonIconDimen = 189;
        @AttrRes
        public static final int buttonPanelSideLayout = 190;
        @AttrRes
        public static final int buttonStyle = 191;
        @AttrRes
        public static final int buttonStyleSmall = 192;
        @AttrRes
        public static final int buttonTint = 193;
        @AttrRes
        public static final int buttonTintMode = 194;
        @AttrRes
        public static final int cardBackgroundColor = 195;
        @AttrRes
        public static final int cardCornerRadius = 196;
        @AttrRes
        public static final int cardElevation = 197;
        @AttrRes
        public static final int cardForegroundColor = 198;
        @AttrRes
        public static final int cardMaxElevation = 199;
        @AttrRes
        public static final int cardPreventCornerOverlap = 200;
        @AttrRes
        public static final int cardUseCompatPadding = 201;
        @AttrRes
        public static final int cardViewStyle = 202;
        @AttrRes
        public static final int chainUseRtl = 203;
        @AttrRes
        public static final int checkboxStyle = 204;
        @AttrRes
        public static final int checkedButton = 205;
        @AttrRes
        public static final int checkedChip = 206;
        @AttrRes
        public static final int checkedIcon = 207;
        @AttrRes
        public static final int checkedIconEnabled = 208;
        @AttrRes
        public static final int checkedIconTint = 209;
        @AttrRes
        public static final int checkedIconVisible = 210;
        @AttrRes
        public static final int checkedTextViewStyle = 211;
        @AttrRes
        public static final int chipBackgroundColor = 212;
        @AttrRes
        public static final int chipCornerRadius = 213;
        @AttrRes
        public static final int chipEndPadding = 214;
        @AttrRes
        public static final int chipGroupStyle = 215;
        @AttrRes
        public static final int chipIcon = 216;
        @AttrRes
        public static final int chipIconEnabled = 217;
        @AttrRes
        public static final int chipIconSize = 218;
        @AttrRes
        public static final int chipIconTint = 219;
        @AttrRes
        public static final int chipIconVisible = 220;
        @AttrRes
        public static final int chipMinHeight = 221;
        @AttrRes
        public static final int chipMinTouchTargetSize = 222;
        @AttrRes
        public static final int chipSpacing = 223;
        @AttrRes
        public static final int chipSpacingHorizontal = 224;
        @AttrRes
        public static final int chipSpacingVertical = 225;
        @AttrRes
        public static final int chipStandaloneStyle = 226;
        @AttrRes
        public static final int chipStartPadding = 227;
        @AttrRes
        public static final int chipStrokeColor = 228;
        @AttrRes
        public static final int chipStrokeWidth = 229;
        @AttrRes
        public static final int chipStyle = 230;
        @AttrRes
        public static final int chipSurfaceColor = 231;
        @AttrRes
        public static final int circleRadius = 232;
        @AttrRes
        public static final int clickAction = 233;
        @AttrRes
        public static final int closeIcon = 234;
        @AttrRes
        public static final int closeIconEnabled = 235;
        @AttrRes
        public static final int closeIconEndPadding = 236;
        @AttrRes
        public static final int closeIconSize = 237;
        @AttrRes
        public static final int closeIconStartPadding = 238;
        @AttrRes
        public static final int closeIconTint = 239;
        @AttrRes
        public static final int closeIconVisible = 240;
        @AttrRes
        public static final int closeItemLayout = 241;
        @AttrRes
        public static final int collapseContentDescription = 242;
        @AttrRes
        public static final int collapseIcon = 243;
        @AttrRes
        public static final int collapsedTitleGravity = 244;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 245;
        @AttrRes
        public static final int color = 246;
        @AttrRes
        public static final int colorAccent = 247;
        @AttrRes
        public static final int colorBackgroundFloating = 248;
        @AttrRes
        public static final int colorButtonNormal = 249;
        @AttrRes
        public static final int colorControlActivated = 250;
        @AttrRes
        public static final int colorControlHighlight = 251;
        @AttrRes
        public static final int colorControlNormal = 252;
        @AttrRes
        public static final int colorError = 253;
        @AttrRes
        public static final int colorOnBackground = 254;
        @AttrRes
        public static final int colorOnError = 255;
        @AttrRes
        public static final int colorOnPrimary = 256;
        @AttrRes
        public static final int colorOnPrimarySurface = 257;
        @AttrRes
        public static final int colorOnSecondary = 258;
        @AttrRes
        public static final int colorOnSurface = 259;
        @AttrRes
        public static final int colorPrimary = 260;
        @AttrRes
        public static final int colorPrimaryDark = 261;
        @AttrRes
        public static final int colorPrimarySurface = 262;
        @AttrRes
        public static final int colorPrimaryVariant = 263;
        @AttrRes
        public static final int colorSecondary = 264;
        @AttrRes
        public static final int colorSecondaryVariant = 265;
        @AttrRes
        public static final int colorSurface = 266;
        @AttrRes
        public static final int colorSwitchThumbNormal = 267;
        @AttrRes
        public static final int commitIcon = 268;
        @AttrRes
        public static final int constraintSet = 269;
        @AttrRes
        public static final int constraintSetEnd = 270;
        @AttrRes
        public static final int constraintSetStart = 271;
        @AttrRes
        public static final int constraint_referenced_ids = 272;
        @AttrRes
        public static final int constraints = 273;
        @AttrRes
        public static final int content = 274;
        @AttrRes
        public static final int contentDescription = 275;
        @AttrRes
        public static final int contentInsetEnd = 276;
        @AttrRes
        public static final int contentInsetEndWithActions = 277;
        @AttrRes
        public static final int contentInsetLeft = 278;
        @AttrRes
        public static final int contentInsetRight = 279;
        @AttrRes
        public static final int contentInsetStart = 280;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 281;
        @AttrRes
        public static final int contentPadding = 282;
        @AttrRes
        public static final int contentPaddingBottom = 283;
        @AttrRes
        public static final int contentPaddingLeft = 284;
        @AttrRes
        public static final int contentPaddingRight = 285;
        @AttrRes
        public static final int contentPaddingTop = 286;
        @AttrRes
        public static final int contentScrim = 287;
        @AttrRes
        public static final int contrast = 288;
        @AttrRes
        public static final int controlBackground = 289;
        @AttrRes
        public static final int coordinatorLayoutStyle = 290;
        @AttrRes
        public static final int cornerFamily = 291;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 292;
        @AttrRes
        public static final int cornerFamilyBottomRight = 293;
        @AttrRes
        public static final int cornerFamilyTopLeft = 294;
        @AttrRes
        public static final int cornerFamilyTopRight = 295;
        @AttrRes
        public static final int cornerRadius = 296;
        @AttrRes
        public static final int cornerSize = 297;
        @AttrRes
        public static final int cornerSizeBottomLeft = 298;
        @AttrRes
        public static final int cornerSizeBottomRight = 299;
        @AttrRes
        public static final int cornerSizeTopLeft = 300;
        @AttrRes
        public static final int cornerSizeTopRight = 301;
        @AttrRes
        public static final int counterEnabled = 302;
        @AttrRes
        public static final int counterMaxLength = 303;
        @AttrRes
        public static final int counterOverflowTextAppearance = 304;
        @AttrRes
        public static final int counterOverflowTextColor = 305;
        @AttrRes
        public static final int counterTextAppearance = 306;
        @AttrRes
        public static final int counterTextColor = 307;
        @AttrRes
        public static final int crossfade = 308;
        @AttrRes
        public static final int currentState = 309;
        @AttrRes
        public static final int curveFit = 310;
        @AttrRes
        public static final int customBoolean = 311;
        @AttrRes
        public static final int customColorDrawableValue = 312;
        @AttrRes
        public static final int customColorValue = 313;
        @AttrRes
        public static final int customDimension = 314;
        @AttrRes
        public static final int customFloatValue = 315;
        @AttrRes
        public static final int customIntegerValue = 316;
        @AttrRes
        public static final int customNavigationLayout = 317;
        @AttrRes
        public static final int customPixelDimension = 318;
        @AttrRes
        public static final int customStringValue = 319;
        @AttrRes
        public static final int dayInvalidStyle = 320;
        @AttrRes
        public static final int daySelectedStyle = 321;
        @AttrRes
        public static final int dayStyle = 322;
        @AttrRes
        public static final int dayTodayStyle = 323;
        @AttrRes
        public static final int defaultDuration = 324;
        @AttrRes
        public static final int defaultQueryHint = 325;
        @AttrRes
        public static final int defaultState = 326;
        @AttrRes
        public static final int deltaPolarAngle = 327;
        @AttrRes
        public static final int deltaPolarRadius = 328;
        @AttrRes
        public static final int deriveConstraintsFrom = 329;
        @AttrRes
        public static final int dialogCornerRadius = 330;
        @AttrRes
        public static final int dialogPreferredPadding = 331;
        @AttrRes
        public static final int dialogTheme = 332;
        @AttrRes
        public static final int displayOptions = 333;
        @AttrRes
        public static final int divider = 334;
        @AttrRes
        public static final int dividerHorizontal = 335;
        @AttrRes
        public static final int dividerPadding = 336;
        @AttrRes
        public static final int dividerVertical = 337;
        @AttrRes
        public static final int dragDirection = 338;
        @AttrRes
        public static final int dragScale = 339;
        @AttrRes
        public static final int dragThreshold = 340;
        @AttrRes
        public static final int drawPath = 341;
        @AttrRes
        public static final int drawableBottomCompat = 342;
        @AttrRes
        public static final int drawableEndCompat = 343;
        @AttrRes
        public static final int drawableLeftCompat = 344;
        @AttrRes
        public static final int drawableRightCompat = 345;
        @AttrRes
        public static final int drawableSize = 346;
        @AttrRes
        public static final int drawableStartCompat = 347;
        @AttrRes
        public static final int drawableTint = 348;
        @AttrRes
        public static final int drawableTintMode = 349;
        @AttrRes
        public static final int drawableTopCompat = 350;
        @AttrRes
        public static final int drawerArrowStyle = 351;
        @AttrRes
        public static final int dropDownListViewStyle = 352;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 353;
        @AttrRes
        public static final int duration = 354;
        @AttrRes
        public static final int editTextBackground = 355;
        @AttrRes
        public static final int editTextColor = 356;
        @AttrRes
        public static final int editTextStyle = 357;
        @AttrRes
        public static final int elevation = 358;
        @AttrRes
        public static final int elevationOverlayColor = 359;
        @AttrRes
        public static final int elevationOverlayEnabled = 360;
        @AttrRes
        public static final int endIconCheckable = 361;
        @AttrRes
        public static final int endIconContentDescription = 362;
        @AttrRes
        public static final int endIconDrawable = 363;
        @AttrRes
        public static final int endIconMode = 364;
        @AttrRes
        public static final int endIconTint = 365;
        @AttrRes
        public static final int endIconTintMode = 366;
        @AttrRes
        public static final int enforceMaterialTheme = 367;
        @AttrRes
        public static final int enforceTextAppearance = 368;
        @AttrRes
        public static final int ensureMinTouchTargetSize = 369;
        @AttrRes
        public static final int errorContentDescription = 370;
        @AttrRes
        public static final int errorEnabled = 371;

    /**
     * The attr numbers continue here at 708 after errorEnabled (371) above, and the indent
     * changes. Both the second run and the first are inside the same attr class, so callers still
     * write attr.recyclerViewStyle.
     */
    @AttrRes
    public static final int recyclerViewStyle = 708;
    @AttrRes
    public static final int region_heightLessThan = 709;
    @AttrRes
    public static final int region_heightMoreThan = 710;
    @AttrRes
    public static final int region_widthLessThan = 711;
    @AttrRes
    public static final int region_widthMoreThan = 712;
    @AttrRes
    public static final int reverseLayout = 713;
    @AttrRes
    public static final int rightBtnBg = 714;
    @AttrRes
    public static final int rightBtnText = 715;
    @AttrRes
    public static final int rightBtnTextColor = 716;
    @AttrRes
    public static final int rightBtnTextSize = 717;
    @AttrRes
    public static final int rightIcon = 718;
    @AttrRes
    public static final int rippleColor = 719;
    @AttrRes
    public static final int round = 720;
    @AttrRes
    public static final int roundPercent = 721;
    @AttrRes
    public static final int roundedCorner = 722;
    @AttrRes
    public static final int saturation = 723;
    @AttrRes
    public static final int scrimAnimationDuration = 724;
    @AttrRes
    public static final int scrimBackground = 725;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 726;
    @AttrRes
    public static final int searchHintIcon = 727;
    @AttrRes
    public static final int searchIcon = 728;
    @AttrRes
    public static final int searchViewStyle = 729;
    @AttrRes
    public static final int seekBarStyle = 730;
    @AttrRes
    public static final int selectableItemBackground = 731;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 732;
    @AttrRes
    public static final int selectionRequired = 733;
    @AttrRes
    public static final int shapeAppearance = 734;
    @AttrRes
    public static final int shapeAppearanceLargeComponent = 735;
    @AttrRes
    public static final int shapeAppearanceMediumComponent = 736;
    @AttrRes
    public static final int shapeAppearanceOverlay = 737;
    @AttrRes
    public static final int shapeAppearanceSmallComponent = 738;
    @AttrRes
    public static final int shouldScaleToFill = 739;
    @AttrRes
    public static final int showAsAction = 740;
    @AttrRes
    public static final int showBottomLine = 741;
    @AttrRes
    public static final int showDividers = 742;
    @AttrRes
    public static final int showMotionSpec = 743;
    @AttrRes
    public static final int showPaths = 744;
    @AttrRes
    public static final int showText = 745;
    @AttrRes
    public static final int showTitle = 746;
    @AttrRes
    public static final int shrinkMotionSpec = 747;
    @AttrRes
    public static final int singleChoiceItemLayout = 748;
    @AttrRes
    public static final int singleLine = 749;
    @AttrRes
    public static final int singleSelection = 750;
    @AttrRes
    public static final int sizePercent = 751;
    @AttrRes
    public static final int sliderStyle = 752;
    @AttrRes
    public static final int snackbarButtonStyle = 753;
    @AttrRes
    public static final int snackbarStyle = 754;
    @AttrRes
    public static final int snackbarTextViewStyle = 755;
    @AttrRes
    public static final int spanCount = 756;
    @AttrRes
    public static final int spinBars = 757;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 758;
    @AttrRes
    public static final int spinnerStyle = 759;
    @AttrRes
    public static final int splitTrack = 760;
    @AttrRes
    public static final int squaredFinder = 761;
    @AttrRes
    public static final int srcCompat = 762;
    @AttrRes
    public static final int stackFromEnd = 763;
    @AttrRes
    public static final int staggered = 764;
    @AttrRes
    public static final int startIconCheckable = 765;
    @AttrRes
    public static final int startIconContentDescription = 766;
    @AttrRes
    public static final int startIconDrawable = 767;
    @AttrRes
    public static final int startIconTint = 768;
    @AttrRes
    public static final int startIconTintMode = 769;
    @AttrRes
    public static final int state_above_anchor = 770;
    @AttrRes
    public static final int state_collapsed = 771;
    @AttrRes
    public static final int state_collapsible = 772;
    @AttrRes
    public static final int state_dragged = 773;
    @AttrRes
    public static final int state_liftable = 774;
    @AttrRes
    public static final int state_lifted = 775;
    @AttrRes
    public static final int statusBarBackground = 776;
    @AttrRes
    public static final int statusBarForeground = 777;
    @AttrRes
    public static final int statusBarScrim = 778;
    @AttrRes
    public static final int strokeColor = 779;
    @AttrRes
    public static final int strokeWidth = 780;
    @AttrRes
    public static final int subMenuArrow = 781;
    @AttrRes
    public static final int submitBackground = 782;
    @AttrRes
    public static final int subtitle = 783;
    @AttrRes
    public static final int subtitleTextAppearance = 784;
    @AttrRes
    public static final int subtitleTextColor = 785;
    @AttrRes
    public static final int subtitleTextStyle = 786;
    @AttrRes
    public static final int suffixText = 787;
    @AttrRes
    public static final int suffixTextAppearance = 788;
    @AttrRes
    public static final int suffixTextColor = 789;
    @AttrRes
    public static final int suggestionRowLayout = 790;
    @AttrRes
    public static final int switchMinWidth = 791;
    @AttrRes
    public static final int switchPadding = 792;
    @AttrRes
    public static final int switchStyle = 793;
    @AttrRes
    public static final int switchTextAppearance = 794;
    @AttrRes
    public static final int tabBackground = 795;
    @AttrRes
    public static final int tabContentStart = 796;
    @AttrRes
    public static final int tabGravity = 797;
    @AttrRes
    public static final int tabIconTint = 798;
    @AttrRes
    public static final int tabIconTintMode = 799;
    @AttrRes
    public static final int tabIndicator = 800;
    @AttrRes
    public static final int tabIndicatorAnimationDuration = 801;
    @AttrRes
    public static final int tabIndicatorColor = 802;
    @AttrRes
    public static final int tabIndicatorFullWidth = 803;
    @AttrRes
    public static final int tabIndicatorGravity = 804;
    @AttrRes
    public static final int tabIndicatorHeight = 805;
    @AttrRes
    public static final int tabInlineLabel = 806;
    @AttrRes
    public static final int tabMaxWidth = 807;
    @AttrRes
    public static final int tabMinWidth = 808;
    @AttrRes
    public static final int tabMode = 809;
    @AttrRes
    public static final int tabPadding = 810;
    @AttrRes
    public static final int tabPaddingBottom = 811;
    @AttrRes
    public static final int tabPaddingEnd = 812;
    @AttrRes
    public static final int tabPaddingStart = 813;
    @AttrRes
    public static final int tabPaddingTop = 814;
    @AttrRes
    public static final int tabRippleColor = 815;
    @AttrRes
    public static final int tabSelectedTextColor = 816;
    @AttrRes
    public static final int tabStyle = 817;
    @AttrRes
    public static final int tabTextAppearance = 818;
    @AttrRes
    public static final int tabTextColor = 819;
    @AttrRes
    public static final int tabUnboundedRipple = 820;
    @AttrRes
    public static final int targetId = 821;
    @AttrRes
    public static final int telltales_tailColor = 822;
    @AttrRes
    public static final int telltales_tailScale = 823;
    @AttrRes
    public static final int telltales_velocityMode = 824;
    @AttrRes
    public static final int textAllCaps = 825;
    @AttrRes
    public static final int textAppearanceBody1 = 826;
    @AttrRes
    public static final int textAppearanceBody2 = 827;
    @AttrRes
    public static final int textAppearanceButton = 828;
    @AttrRes
    public static final int textAppearanceCaption = 829;
    @AttrRes
    public static final int textAppearanceHeadline1 = 830;
    @AttrRes
    public static final int textAppearanceHeadline2 = 831;
    @AttrRes
    public static final int textAppearanceHeadline3 = 832;
    @AttrRes
    public static final int textAppearanceHeadline4 = 833;
    @AttrRes
    public static final int textAppearanceHeadline5 = 834;
    @AttrRes
    public static final int textAppearanceHeadline6 = 835;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 836;
    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 837;
    @AttrRes
    public static final int textAppearanceListItem = 838;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 839;
    @AttrRes
    public static final int textAppearanceListItemSmall = 840;
    @AttrRes
    public static final int textAppearanceOverline = 841;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 842;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 843;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 844;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 845;
    @AttrRes
    public static final int textAppearanceSubtitle1 = 846;
    @AttrRes
    public static final int textAppearanceSubtitle2 = 847;
    @AttrRes
    public static final int textColorAlertDialogListItem = 848;
    @AttrRes
    public static final int textColorSearchUrl = 849;
    @AttrRes
    public static final int textEndPadding = 850;
    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 851;
    @AttrRes
    public static final int textInputStyle = 852;
    @AttrRes
    public static final int textLocale = 853;
    @AttrRes
    public static final int textStartPadding = 854;
    @AttrRes
    public static final int theme = 855;
    @AttrRes
    public static final int themeLineHeight = 856;
    @AttrRes
    public static final int thickness = 857;
    @AttrRes
    public static final int thumbColor = 858;
    @AttrRes
    public static final int thumbElevation = 859;
    @AttrRes
    public static final int thumbRadius = 860;
    @AttrRes
    public static final int thumbTextPadding = 861;
    @AttrRes
    public static final int thumbTint = 862;
    @AttrRes
    public static final int thumbTintMode = 863;
    @AttrRes
    public static final int tickColor = 864;
    @AttrRes
    public static final int tickColorActive = 865;
    @AttrRes
    public static final int tickColorInactive = 866;
    @AttrRes
    public static final int tickMark = 867;
    @AttrRes
    public static final int tickMarkTint = 868;
    @AttrRes
    public static final int tickMarkTintMode = 869;
    @AttrRes
    public static final int tint = 870;
    @AttrRes
    public static final int tintMode = 871;
    @AttrRes
    public static final int title = 872;
    @AttrRes
    public static final int titleBarBg = 873;
    @AttrRes
    public static final int titleColor = 874;
    @AttrRes
    public static final int titleEnabled = 875;
    @AttrRes
    public static final int titleMargin = 876;
    @AttrRes
    public static final int titleMarginBottom = 877;
    @AttrRes
    public static final int titleMarginEnd = 878;
    @AttrRes
    public static final int titleMarginStart = 879;
    @AttrRes
    public static final int titleMarginTop = 880;
    @AttrRes
    public static final int titleMargins = 881;
    @AttrRes
    public static final int titleText = 882;
    @AttrRes
    public static final int titleTextAppearance = 883;
    @AttrRes
    public static final int titleTextColor = 884;
    @AttrRes
    public static final int titleTextSize = 885;
    @AttrRes
    public static final int titleTextStyle = 886;
    @AttrRes
    public static final int toolbarId = 887;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 888;
    @AttrRes
    public static final int toolbarStyle = 889;
    @AttrRes
    public static final int tooltipForegroundColor = 890;
    @AttrRes
    public static final int tooltipFrameBackground = 891;
    @AttrRes
    public static final int tooltipStyle = 892;
    @AttrRes
    public static final int tooltipText = 893;
    @AttrRes
    public static final int touchAnchorId = 894;
    @AttrRes
    public static final int touchAnchorSide = 895;
    @AttrRes
    public static final int touchRegionId = 896;
    @AttrRes
    public static final int track = 897;
    @AttrRes
    public static final int trackColor = 898;
    @AttrRes
    public static final int trackColorActive = 899;
    @AttrRes
    public static final int trackColorInactive = 900;
    @AttrRes
    public static final int trackHeight = 901;
    @AttrRes
    public static final int trackTint = 902;
    @AttrRes
    public static final int trackTintMode = 903;
    @AttrRes
    public static final int transitionDisable = 904;
    @AttrRes
    public static final int transitionEasing = 905;
    @AttrRes
    public static final int transitionFlags = 906;
    @AttrRes
    public static final int transitionPathRotate = 907;
    @AttrRes
    public static final int transitionShapeAppearance = 908;
    @AttrRes
    public static final int triggerId = 909;
    @AttrRes
    public static final int triggerReceiver = 910;
    @AttrRes
    public static final int triggerSlack = 911;
    @AttrRes
    public static final int ttcIndex = 912;
    @AttrRes
    public static final int useCompatPadding = 913;
    @AttrRes
    public static final int useMaterialThemeColors = 914;
    @AttrRes
    public static final int values = 915;
    @AttrRes
    public static final int verticalOffset = 916;
    @AttrRes
    public static final int viewInflaterClass = 917;
    @AttrRes
    public static final int visibilityMode = 918;
    @AttrRes
    public static final int voiceIcon = 919;
    @AttrRes
    public static final int warmth = 920;
    @AttrRes
    public static final int waveDecay = 921;
    @AttrRes
    public static final int waveOffset = 922;
    @AttrRes
    public static final int wavePeriod = 923;
    @AttrRes
    public static final int waveShape = 924;
    @AttrRes
    public static final int waveVariesBy = 925;
    /**
     * The wheelview_ attrs (926 to 932) sort after warmth and the wave tails because of their
     * names. They pair with the pickerview_wheelview_ styleable entries 5512 to 5518, a steady
     * offset of 4586 at present that must not be used in code.
     */
    @AttrRes
    public static final int wheelview_dividerColor = 926;
    @AttrRes
    public static final int wheelview_dividerWidth = 927;
    @AttrRes
    public static final int wheelview_gravity = 928;
    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 929;
    @AttrRes
    public static final int wheelview_textColorCenter = 930;
    @AttrRes
    public static final int wheelview_textColorOut = 931;
    @AttrRes
    public static final int wheelview_textSize = 932;
    @AttrRes
    public static final int windowActionBar = 933;
    @AttrRes
    public static final int windowActionBarOverlay = 934;
    @AttrRes
    public static final int windowActionModeOverlay = 935;
    @AttrRes
    public static final int windowFixedHeightMajor = 936;
    @AttrRes
    public static final int windowFixedHeightMinor = 937;
    @AttrRes
    public static final int windowFixedWidthMajor = 938;
    @AttrRes
    public static final int windowFixedWidthMinor = 939;
    @AttrRes
    public static final int windowMinWidthMajor = 940;
    @AttrRes
    public static final int windowMinWidthMinor = 941;
    @AttrRes
    public static final int windowNoTitle = 942;
    @AttrRes
    public static final int yearSelectedStyle = 943;
    @AttrRes
    public static final int yearStyle = 944;
    /**
     * yearTodayStyle (945) is the highest attr shown. bool starts at 946, so any attr added after
     * this name would run into the bool range unless those numbers move as well.
     */
    @AttrRes
    public static final int yearTodayStyle = 945;
    }

    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 946;

        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 947;

        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 948;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 949;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 950;

        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 951;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 952;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 953;

        /**
         * mtrl_btn_textappearance_all_caps (954) is the last bool. It sorts after every abc_ name,
         * so its number depends on how many abc_ entries come before it.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 954;
    }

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
    /**
     * The btn_checkbox_ and btn_radio_ anims (13 to 24) each name one piece of a check-box or
     * radio transition. The to_checked and to_unchecked forms, and the to_on and to_off forms, are
     * separate constants.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 25;
    @AnimRes
    public static final int design_bottom_sheet_slide_out = 26;
    @AnimRes
    public static final int design_snackbar_in = 27;
    @AnimRes
    public static final int design_snackbar_out = 28;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 29;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 30;
    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 31;
    /**
     * The four pickerview_ anims (32 to 35) use the same lower-case prefix as the
     * pickerview_wheelview_ styleable group.
     */
    @AnimRes
    public static final int pickerview_dialog_scale_in = 32;
    @AnimRes
    public static final int pickerview_dialog_scale_out = 33;
    @AnimRes
    public static final int pickerview_slide_in_bottom = 34;
    @AnimRes
    public static final int pickerview_slide_out_bottom = 35;
    /**
     * poup_main_more_dismiss (36) and poup_main_more_show (37) keep their names as written, and
     * any reference must match this spelling exactly.
     */
    @AnimRes
    public static final int poup_main_more_dismiss = 36;
    @AnimRes
    public static final int poup_main_more_show = 37;
  }

  public static final class array {
    @ArrayRes
    public static final int time_zone = 38;
  }
}
