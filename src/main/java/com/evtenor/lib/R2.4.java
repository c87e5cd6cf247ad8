package com.evtenor.lib;

import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants.
 */
public final class R2 {

	/**
	 * Holds one int per attribute, grouped by widget prefix. Every field is a constant variable
	 * (static, final, literal initializer), so javac copies each value into any class that reads
	 * it. After editing a value here, every class that uses it must be recompiled, or it keeps the
	 * old number. Because they are constants, these fields may also appear as switch case labels
	 * and as annotation arguments.
	 */
	public static final class styleable {

		/**
		 * The annotation lets lint flag a plain int passed where a styleable index is expected. It
		 * has no effect on the value at run time. Every value in this class is distinct. Keep it
		 * that way: two equal constants used as case labels in one switch are a compile error.
		 */
		@StyleableRes
		public static final int SnackbarLayout_maxActionInlineWidth = 5172;
		/**
		 * These three Snackbar values (5162 to 5164) sit below the SnackbarLayout value above them
		 * (5172). Source order and numeric order therefore differ. Code must refer to a constant
		 * by its name and must not derive one value from a neighbour's value.
		 */
		@StyleableRes
		public static final int Snackbar_snackbarButtonStyle = 5162;
		@StyleableRes
		public static final int Snackbar_snackbarStyle = 5163;
		@StyleableRes
		public static final int Snackbar_snackbarTextViewStyle = 5164;
		/**
		 * The Spinner_android_ names each refer to a framework attribute. Unprefixed names such as
		 * Spinner_popupTheme refer to attributes declared outside the android namespace. Both
		 * kinds are kept as separate constants.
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
		 * From here the values run without a break up to the last field, 5433. Each constant is
		 * one more than the constant before it in the source.
		 */
		@StyleableRes
		public static final int State_android_id = 5178;
		@StyleableRes
		public static final int State_constraints = 5179;
		/**
		 * The StateListDrawable group (5180 to 5185) follows State_ numerically even though its
		 * name is longer. Grouping goes by the prefix before the underscore, not by plain string
		 * order of the whole name.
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
		@StyleableRes
		public static final int StateSet_defaultState = 5187;
		/**
		 * SwitchCompat covers 14 attributes, 5188 through 5201. Both text labels come first, as
		 * android_textOff and then android_textOn.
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
		 * TabItem keeps three framework attributes (icon, layout, text), 5203 to 5205. It is
		 * separate from TabLayout, which starts at 5206.
		 */
		@StyleableRes
		public static final int TabItem_android_icon = 5203;
		@StyleableRes
		public static final int TabItem_android_layout = 5204;
		@StyleableRes
		public static final int TabItem_android_text = 5205;
		/**
		 * TabLayout spans 5206 to 5230, which is 25 constants. The padding entries are four
		 * side-specific values (Bottom, End, Start, Top) plus the general tabPadding at 5221.
		 */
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
		 * TextAppearance has two font family entries: android_fontFamily (5231) and the unprefixed
		 * fontFamily (5243). They are different attributes with different values, so one cannot
		 * stand in for the other.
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
		/**
		 * This single TextInputEditText constant (5247) sits between TextAppearance and
		 * TextInputLayout. It belongs to neither group.
		 */
		@StyleableRes
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5247;
		/**
		 * TextInputLayout spans 5248 to 5309, which is 62 constants and the largest group here.
		 * Only its first three entries are android_ attributes. The rest are unprefixed.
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
		 * The passwordToggle entries (5289 to 5293) and the endIcon entries (5268 to 5273) are
		 * separate constants. Code reading one set does not pick up the other.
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
		 * Theme spans 5310 to 5417, which is 108 constants. Names inside the group are in
		 * alphabetical order of the part after "Theme_".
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
		/**
		 * The two android_ entries fall in alphabetical order among the unprefixed Theme names,
		 * rather than leading the group as in Spinner and TextInputLayout. Their values follow
		 * that position: 5345 and 5346.
		 */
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
		/**
		 * The four windowFixed entries are laid out as Height before Width, and Major before Minor
		 * within each. The two windowMinWidth entries that follow keep the same Major-before-Minor
		 * order.
		 */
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
		 * ThemeEnforcement mixes one framework attribute (android_textAppearance) with two
		 * unprefixed ones, 5418 to 5420. It is a separate group from Theme despite the shared
		 * prefix.
		 */
		@StyleableRes
		public static final int ThemeEnforcement_android_textAppearance = 5418;
		@StyleableRes
		public static final int ThemeEnforcement_enforceMaterialTheme = 5419;
		@StyleableRes
		public static final int ThemeEnforcement_enforceTextAppearance = 5420;
		/**
		 * TitleBar spans 5421 to 5433. The left and right button attributes are named in parallel
		 * (text, text color, text size, icon). The right side also has rightBtnBg, so the two
		 * sides do not match one for one.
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
		/**
		 * This is the highest value in the class, 5433. A new constant added after it without
		 * renumbering would take 5434 to keep the run unbroken.
		 */
		@StyleableRes
		public static final int TitleBar_titleColor = 5433;
	}
}
