package com.evtenor.lib;

import androidx.annotation.StyleableRes;

/**
 * Every field is a public static final int with a literal initializer, so each one is a
 * compile-time constant. That lets the names appear in annotation arguments and switch case
 * labels. It also means javac copies the number into every class that reads it, so changing a
 * value here has no effect on those classes until they are recompiled.
 */
public final class R2 {
  /**
   * Names follow Group_attribute, where the group part can itself contain underscores.
   * AppBarLayout_Layout_layout_scrollFlags belongs to AppBarLayout_Layout, not to AppBarLayout.
   * Split on the attribute suffix rather than on the first underscore.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. The numbering does not restart at 0 for each group,
     * so an entry's value is not its position within its group. AVLoadingIndicatorView_minWidth is
     * 3929, not 5.
     */
    @StyleableRes public static final int AVLoadingIndicatorView_indicatorColor=3924;
    @StyleableRes public static final int AVLoadingIndicatorView_indicatorName=3925;
    @StyleableRes public static final int AVLoadingIndicatorView_maxHeight=3926;
    @StyleableRes public static final int AVLoadingIndicatorView_maxWidth=3927;
    @StyleableRes public static final int AVLoadingIndicatorView_minHeight=3928;
    @StyleableRes public static final int AVLoadingIndicatorView_minWidth=3929;
    /**
     * The ActionBar group runs from 3930 to 3958, 29 consecutive values. Inserting an attribute in
     * the middle shifts every later constant in the file by one. Any inlined copy of a shifted
     * value would then silently point at a different name.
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
     * ActionBarLayout is a separate group from ActionBar, even though it follows the ActionBar_
     * entries. Its single attribute takes the next value, 3959, with no gap between groups.
     */
    @StyleableRes public static final int ActionBarLayout_android_layout_gravity=3959;
    @StyleableRes public static final int ActionMenuItemView_android_minWidth=3960;
    @StyleableRes public static final int ActionMode_background=3961;
    @StyleableRes public static final int ActionMode_backgroundSplit=3962;
    @StyleableRes public static final int ActionMode_closeItemLayout=3963;
    @StyleableRes public static final int ActionMode_height=3964;
    @StyleableRes public static final int ActionMode_subtitleTextStyle=3965;
    @StyleableRes public static final int ActionMode_titleTextStyle=3966;
    @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=3967;
    @StyleableRes public static final int ActivityChooserView_initialActivityCount=3968;
    /**
     * An android_ segment after the group name marks an attribute from the platform's android
     * namespace, such as android:layout. Entries without it, like AlertDialog_buttonIconDimen,
     * come from the app or library namespace. Both kinds share the same numbering run.
     */
    @StyleableRes public static final int AlertDialog_android_layout=3969;
    @StyleableRes public static final int AlertDialog_buttonIconDimen=3970;
    @StyleableRes public static final int AlertDialog_buttonPanelSideLayout=3971;
    @StyleableRes public static final int AlertDialog_listItemLayout=3972;
    @StyleableRes public static final int AlertDialog_listLayout=3973;
    @StyleableRes public static final int AlertDialog_multiChoiceItemLayout=3974;
    @StyleableRes public static final int AlertDialog_showTitle=3975;
    @StyleableRes public static final int AlertDialog_singleChoiceItemLayout=3976;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize=3977;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither=3978;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=3979;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=3980;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding=3981;
    @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible=3982;
    @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable=3983;
    @StyleableRes public static final int AnimatedStateListDrawableItem_android_id=3984;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable=3985;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId=3986;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible=3987;
    @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId=3988;
    @StyleableRes public static final int AppBarLayout_android_background=3989;
    @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster=3990;
    @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus=3991;
    @StyleableRes public static final int AppBarLayout_elevation=3992;
    @StyleableRes public static final int AppBarLayout_expanded=3993;
    @StyleableRes public static final int AppBarLayout_liftOnScroll=3994;
    @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId=3995;
    @StyleableRes public static final int AppBarLayout_statusBarForeground=3996;
    /**
     * AppBarLayoutStates holds state attributes, state_collapsed through state_lifted, numbered
     * 3997 to 4000. They are separate from the AppBarLayout attributes just above, which end at
     * 3996. The two groups are not interchangeable even though their names share a prefix.
     */
    @StyleableRes public static final int AppBarLayoutStates_state_collapsed=3997;
    @StyleableRes public static final int AppBarLayoutStates_state_collapsible=3998;
    @StyleableRes public static final int AppBarLayoutStates_state_liftable=3999;
    @StyleableRes public static final int AppBarLayoutStates_state_lifted=4000;
    /**
     * Values from here on continue the same run. AppBarLayout_Layout starts at 4001, one past
     * AppBarLayoutStates_state_lifted at 4000.
     */
    @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags=4001;
    @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator=4002;
    @StyleableRes public static final int AppCompatImageView_android_src=4003;
    @StyleableRes public static final int AppCompatImageView_srcCompat=4004;
    @StyleableRes public static final int AppCompatImageView_tint=4005;
    @StyleableRes public static final int AppCompatImageView_tintMode=4006;
    @StyleableRes public static final int AppCompatSeekBar_android_thumb=4007;
    @StyleableRes public static final int AppCompatSeekBar_tickMark=4008;
    @StyleableRes public static final int AppCompatSeekBar_tickMarkTint=4009;
    @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode=4010;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom=4011;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd=4012;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft=4013;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableRight=4014;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableStart=4015;
    @StyleableRes public static final int AppCompatTextHelper_android_drawableTop=4016;
    @StyleableRes public static final int AppCompatTextHelper_android_textAppearance=4017;
    /**
     * AppCompatTextView_android_textAppearance (4018) and
     * AppCompatTextHelper_android_textAppearance (4017) name the same platform attribute in two
     * groups. They still get different numbers. Look an entry up by its full name, not by the
     * attribute part alone.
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
     * AppCompatTheme is the largest group here. It spans 4039 to 4163, 125 consecutive values.
     * Reordering or removing one of its lines renumbers every later AppCompatTheme and Badge
     * constant.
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
     * 4166 is the highest value in the class. A new entry appended after this line would take
     * 4167, keeping the run free of gaps and duplicates.
     */
    @StyleableRes public static final int Badge_backgroundColor=4164;
    @StyleableRes public static final int Badge_badgeGravity=4165;
    @StyleableRes public static final int Badge_badgeTextColor=4166;
  }
}
