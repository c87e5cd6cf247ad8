package com.elderix.shix;

import androidx.annotation.StyleableRes;

/**
 * Every member is a static final int with a literal initializer, so the compiler copies the value
 * into each class that reads it. A changed value reaches a dependent class only once that class is
 * recompiled as well.
 */
public final class R2 {
    public static final class styleable {
        /**
         * Values rise by exactly one down the listing, starting here at 7226. A field's value is
         * therefore 7226 plus its zero-based position. For example,
         * PercentLayout_Layout_layout_aspectRatio is at position 11, so its value is 7226 + 11 =
         * 7237.
         */
        @StyleableRes public static final int PagerSlidingTabStrip_pstsDividerColor = 7226;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsDividerPadding = 7227;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsIndicatorColor = 7228;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 7229;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsScrollOffset = 7230;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsShouldExpand = 7231;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTabBackground = 7232;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7233;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTextAllCaps = 7234;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsUnderlineColor = 7235;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 7236;
        @StyleableRes public static final int PercentLayout_Layout_layout_aspectRatio = 7237;
        @StyleableRes public static final int PercentLayout_Layout_layout_heightPercent = 7238;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginBottomPercent = 7239;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginEndPercent = 7240;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginLeftPercent = 7241;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginPercent = 7242;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginRightPercent = 7243;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginStartPercent = 7244;
        @StyleableRes public static final int PercentLayout_Layout_layout_marginTopPercent = 7245;
        @StyleableRes public static final int PercentLayout_Layout_layout_widthPercent = 7246;
        /**
         * PopupWindow's fields come before PopupWindowBackgroundState's even though a plain string
         * compare puts 'B' before '_'. The order goes group by group, not by whole field name, so
         * re-sorting by full name would not reproduce these values.
         */
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 7247;
        @StyleableRes public static final int PopupWindow_android_popupBackground = 7248;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 7249;
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 7250;
        @StyleableRes public static final int PowerBatteryView_batteryGap = 7251;
        @StyleableRes public static final int PowerBatteryView_batteryLowerPowerColor = 7252;
        @StyleableRes public static final int PowerBatteryView_batteryOfflineColor = 7253;
        @StyleableRes public static final int PowerBatteryView_batteryOnlineColor = 7254;
        @StyleableRes public static final int PowerBatteryView_batteryShellCornerRadius = 7255;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadCornerRadius = 7256;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadHeight = 7257;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadWidth = 7258;
        @StyleableRes public static final int PowerBatteryView_batteryShellStrokeWidth = 7259;
        @StyleableRes public static final int ProgressWheel_barColor = 7260;
        @StyleableRes public static final int ProgressWheel_barSpinCycleTime = 7261;
        @StyleableRes public static final int ProgressWheel_barWidth = 7262;
        @StyleableRes public static final int ProgressWheel_circleRadius = 7263;
        @StyleableRes public static final int ProgressWheel_fillRadius = 7264;
        @StyleableRes public static final int ProgressWheel_progressIndeterminate = 7265;
        @StyleableRes public static final int ProgressWheel_rimColor = 7266;
        @StyleableRes public static final int ProgressWheel_rimWidth = 7267;
        @StyleableRes public static final int ProgressWheel_spinSpeed = 7268;
        @StyleableRes public static final int PropertySet_android_alpha = 7269;
        @StyleableRes public static final int PropertySet_android_visibility = 7270;
        @StyleableRes public static final int PropertySet_layout_constraintTag = 7271;
        @StyleableRes public static final int PropertySet_motionProgress = 7272;
        @StyleableRes public static final int PropertySet_visibilityMode = 7273;
        @StyleableRes public static final int RadialViewGroup_materialCircleRadius = 7274;
        @StyleableRes public static final int RangeSlider_minSeparation = 7275;
        @StyleableRes public static final int RangeSlider_values = 7276;
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 7277;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 7278;
        @StyleableRes public static final int RecyclerView_android_clipToPadding = 7279;
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 7280;
        @StyleableRes public static final int RecyclerView_android_orientation = 7281;
        @StyleableRes public static final int RecyclerView_fastScrollEnabled = 7282;
        @StyleableRes public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7283;
        @StyleableRes public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7284;
        @StyleableRes public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7285;
        @StyleableRes public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7286;
        @StyleableRes public static final int RecyclerView_layoutManager = 7287;
        @StyleableRes public static final int RecyclerView_reverseLayout = 7288;
        @StyleableRes public static final int RecyclerView_spanCount = 7289;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 7290;
        @StyleableRes public static final int RippleView_rv_alpha = 7291;
        @StyleableRes public static final int RippleView_rv_centered = 7292;
        @StyleableRes public static final int RippleView_rv_color = 7293;
        @StyleableRes public static final int RippleView_rv_framerate = 7294;
        @StyleableRes public static final int RippleView_rv_rippleDuration = 7295;
        @StyleableRes public static final int RippleView_rv_ripplePadding = 7296;
        @StyleableRes public static final int RippleView_rv_type = 7297;
        @StyleableRes public static final int RippleView_rv_zoom = 7298;
        @StyleableRes public static final int RippleView_rv_zoomDuration = 7299;
        @StyleableRes public static final int RippleView_rv_zoomScale = 7300;
        @StyleableRes public static final int Rotate3dAnimation_fromDeg = 7301;
        @StyleableRes public static final int Rotate3dAnimation_pivotX = 7302;
        @StyleableRes public static final int Rotate3dAnimation_pivotY = 7303;
        @StyleableRes public static final int Rotate3dAnimation_rollType = 7304;
        @StyleableRes public static final int Rotate3dAnimation_toDeg = 7305;
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 7306;
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7307;
        @StyleableRes public static final int SearchView_android_focusable = 7308;
        @StyleableRes public static final int SearchView_android_imeOptions = 7309;
        @StyleableRes public static final int SearchView_android_inputType = 7310;
        @StyleableRes public static final int SearchView_android_maxWidth = 7311;
        @StyleableRes public static final int SearchView_closeIcon = 7312;
        @StyleableRes public static final int SearchView_commitIcon = 7313;
        @StyleableRes public static final int SearchView_defaultQueryHint = 7314;
        @StyleableRes public static final int SearchView_goIcon = 7315;
        @StyleableRes public static final int SearchView_iconifiedByDefault = 7316;
        @StyleableRes public static final int SearchView_layout = 7317;
        @StyleableRes public static final int SearchView_queryBackground = 7318;
        @StyleableRes public static final int SearchView_queryHint = 7319;
        @StyleableRes public static final int SearchView_searchHintIcon = 7320;
        @StyleableRes public static final int SearchView_searchIcon = 7321;
        @StyleableRes public static final int SearchView_submitBackground = 7322;
        @StyleableRes public static final int SearchView_suggestionRowLayout = 7323;
        @StyleableRes public static final int SearchView_voiceIcon = 7324;
        @StyleableRes public static final int SettingItemView_setting_bottomLineColor = 7325;
        @StyleableRes public static final int SettingItemView_setting_leftIcon = 7326;
        @StyleableRes public static final int SettingItemView_setting_rightIcon = 7327;
        @StyleableRes public static final int SettingItemView_setting_rightText = 7328;
        @StyleableRes public static final int SettingItemView_setting_rightTextColor = 7329;
        @StyleableRes public static final int SettingItemView_setting_rightTextSize = 7330;
        @StyleableRes public static final int SettingItemView_setting_showBottomLine = 7331;
        @StyleableRes public static final int SettingItemView_setting_showSwitch = 7332;
        @StyleableRes public static final int SettingItemView_setting_switchCheck = 7333;
        @StyleableRes public static final int SettingItemView_setting_titleColor = 7334;
        @StyleableRes public static final int SettingItemView_setting_titleText = 7335;
        @StyleableRes public static final int SettingItemView_setting_titleTextSize = 7336;
        @StyleableRes public static final int ShapeAppearance_cornerFamily = 7337;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyBottomLeft = 7338;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyBottomRight = 7339;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyTopLeft = 7340;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyTopRight = 7341;
        @StyleableRes public static final int ShapeAppearance_cornerSize = 7342;
        @StyleableRes public static final int ShapeAppearance_cornerSizeBottomLeft = 7343;
        @StyleableRes public static final int ShapeAppearance_cornerSizeBottomRight = 7344;
        @StyleableRes public static final int ShapeAppearance_cornerSizeTopLeft = 7345;
        @StyleableRes public static final int ShapeAppearance_cornerSizeTopRight = 7346;
        /**
         * ShapeImageViewStyle sits before ShapeableImageView because the group order is
         * case-sensitive: uppercase 'I' sorts before lowercase 'a'. A case-insensitive sort would
         * swap the two groups and shift every value between them.
         */
        @StyleableRes public static final int ShapeImageViewStyle_siv_border_color = 7347;
        @StyleableRes public static final int ShapeImageViewStyle_siv_border_width = 7348;
        @StyleableRes public static final int ShapeImageViewStyle_siv_pressed_alpha = 7349;
        @StyleableRes public static final int ShapeImageViewStyle_siv_pressed_color = 7350;
        @StyleableRes public static final int ShapeImageViewStyle_siv_radius = 7351;
        @StyleableRes public static final int ShapeImageViewStyle_siv_shape_type = 7352;
        @StyleableRes public static final int ShapeableImageView_contentPadding = 7353;
        @StyleableRes public static final int ShapeableImageView_contentPaddingBottom = 7354;
        @StyleableRes public static final int ShapeableImageView_contentPaddingEnd = 7355;
        @StyleableRes public static final int ShapeableImageView_contentPaddingLeft = 7356;
        @StyleableRes public static final int ShapeableImageView_contentPaddingRight = 7357;
        @StyleableRes public static final int ShapeableImageView_contentPaddingStart = 7358;
        @StyleableRes public static final int ShapeableImageView_contentPaddingTop = 7359;
        @StyleableRes public static final int ShapeableImageView_shapeAppearance = 7360;
        @StyleableRes public static final int ShapeableImageView_shapeAppearanceOverlay = 7361;
        @StyleableRes public static final int ShapeableImageView_strokeColor = 7362;
        @StyleableRes public static final int ShapeableImageView_strokeWidth = 7363;
        /**
         * Within each group the android_ attributes come first, followed by the group's own
         * attributes, all in case-sensitive order of the part after the group name. Here haloColor
         * follows android_valueTo because 'a' sorts before 'h'.
         */
        @StyleableRes public static final int Slider_android_enabled = 7364;
        @StyleableRes public static final int Slider_android_stepSize = 7365;
        @StyleableRes public static final int Slider_android_value = 7366;
        @StyleableRes public static final int Slider_android_valueFrom = 7367;
        @StyleableRes public static final int Slider_android_valueTo = 7368;
        @StyleableRes public static final int Slider_haloColor = 7369;
        @StyleableRes public static final int Slider_haloRadius = 7370;
        @StyleableRes public static final int Slider_labelBehavior = 7371;
        @StyleableRes public static final int Slider_labelStyle = 7372;
        @StyleableRes public static final int Slider_thumbColor = 7373;
        @StyleableRes public static final int Slider_thumbElevation = 7374;
        @StyleableRes public static final int Slider_thumbRadius = 7375;
        @StyleableRes public static final int Slider_thumbStrokeColor = 7376;
        @StyleableRes public static final int Slider_thumbStrokeWidth = 7377;
        @StyleableRes public static final int Slider_tickColor = 7378;
        @StyleableRes public static final int Slider_tickColorActive = 7379;
        @StyleableRes public static final int Slider_tickColorInactive = 7380;
        @StyleableRes public static final int Slider_tickVisible = 7381;
        @StyleableRes public static final int Slider_trackColor = 7382;
        @StyleableRes public static final int Slider_trackColorActive = 7383;
        @StyleableRes public static final int Slider_trackColorInactive = 7384;
        @StyleableRes public static final int Slider_trackHeight = 7385;
        /**
         * Snackbar's three fields come before SnackbarLayout's for the same group-first reason as
         * PopupWindow above: the shorter group name wins no matter what follows it.
         */
        @StyleableRes public static final int Snackbar_snackbarButtonStyle = 7386;
        @StyleableRes public static final int Snackbar_snackbarStyle = 7387;
        @StyleableRes public static final int Snackbar_snackbarTextViewStyle = 7388;
        @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha = 7389;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 7390;
        @StyleableRes public static final int SnackbarLayout_animationMode = 7391;
        @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7392;
        @StyleableRes public static final int SnackbarLayout_backgroundTint = 7393;
        @StyleableRes public static final int SnackbarLayout_backgroundTintMode = 7394;
        @StyleableRes public static final int SnackbarLayout_elevation = 7395;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 7396;
        @StyleableRes public static final int Spinner_android_background = 7397;
        @StyleableRes public static final int Spinner_android_dropDownHorizontalOffset = 7398;
        @StyleableRes public static final int Spinner_android_dropDownSelector = 7399;
        @StyleableRes public static final int Spinner_android_dropDownVerticalOffset = 7400;
        @StyleableRes public static final int Spinner_android_dropDownWidth = 7401;
        @StyleableRes public static final int Spinner_android_entries = 7402;
        @StyleableRes public static final int Spinner_android_gravity = 7403;
        @StyleableRes public static final int Spinner_android_popupBackground = 7404;
        @StyleableRes public static final int Spinner_android_prompt = 7405;
        @StyleableRes public static final int Spinner_disableChildrenWhenDisabled = 7406;
        @StyleableRes public static final int Spinner_popupPromptView = 7407;
        @StyleableRes public static final int Spinner_popupTheme = 7408;
        @StyleableRes public static final int Spinner_prompt = 7409;
        @StyleableRes public static final int Spinner_spinnerMode = 7410;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet follow one another in that
         * order, each group kept whole. Inserting a field anywhere in them shifts every later
         * value by one.
         */
        @StyleableRes public static final int State_android_id = 7411;
        @StyleableRes public static final int State_constraints = 7412;
        @StyleableRes public static final int StateListDrawable_android_constantSize = 7413;
        @StyleableRes public static final int StateListDrawable_android_dither = 7414;
        @StyleableRes public static final int StateListDrawable_android_enterFadeDuration = 7415;
        @StyleableRes public static final int StateListDrawable_android_exitFadeDuration = 7416;
        @StyleableRes public static final int StateListDrawable_android_variablePadding = 7417;
        @StyleableRes public static final int StateListDrawable_android_visible = 7418;
        @StyleableRes public static final int StateListDrawableItem_android_drawable = 7419;
        @StyleableRes public static final int StateSet_defaultState = 7420;
        @StyleableRes public static final int SubsamplingScaleImageView_assetName = 7421;
        @StyleableRes public static final int SubsamplingScaleImageView_panEnabled = 7422;
        @StyleableRes public static final int SubsamplingScaleImageView_quickScaleEnabled = 7423;
        @StyleableRes public static final int SubsamplingScaleImageView_src = 7424;
        @StyleableRes public static final int SubsamplingScaleImageView_tileBackgroundColor = 7425;
        @StyleableRes public static final int SubsamplingScaleImageView_zoomEnabled = 7426;
        @StyleableRes public static final int SwipeMenuLayout_ios = 7427;
        @StyleableRes public static final int SwipeMenuLayout_leftSwipe = 7428;
        @StyleableRes public static final int SwipeMenuLayout_swipeEnable = 7429;
        @StyleableRes public static final int SwitchCompat_android_textOff = 7430;
        @StyleableRes public static final int SwitchCompat_android_textOn = 7431;
        @StyleableRes public static final int SwitchCompat_android_thumb = 7432;
        @StyleableRes public static final int SwitchCompat_showText = 7433;
        @StyleableRes public static final int SwitchCompat_splitTrack = 7434;
        @StyleableRes public static final int SwitchCompat_switchMinWidth = 7435;
        @StyleableRes public static final int SwitchCompat_switchPadding = 7436;
        @StyleableRes public static final int SwitchCompat_switchTextAppearance = 7437;
        @StyleableRes public static final int SwitchCompat_thumbTextPadding = 7438;
        @StyleableRes public static final int SwitchCompat_thumbTint = 7439;
        @StyleableRes public static final int SwitchCompat_thumbTintMode = 7440;
        @StyleableRes public static final int SwitchCompat_track = 7441;
        @StyleableRes public static final int SwitchCompat_trackTint = 7442;
        @StyleableRes public static final int SwitchCompat_trackTintMode = 7443;
        @StyleableRes public static final int SwitchMaterial_useMaterialThemeColors = 7444;
        @StyleableRes public static final int TabItem_android_icon = 7445;
        @StyleableRes public static final int TabItem_android_layout = 7446;
        @StyleableRes public static final int TabItem_android_text = 7447;
        @StyleableRes public static final int TabLayout_tabBackground = 7448;
        @StyleableRes public static final int TabLayout_tabContentStart = 7449;
        @StyleableRes public static final int TabLayout_tabGravity = 7450;
        @StyleableRes public static final int TabLayout_tabIconTint = 7451;
        @StyleableRes public static final int TabLayout_tabIconTintMode = 7452;
        @StyleableRes public static final int TabLayout_tabIndicator = 7453;
        @StyleableRes public static final int TabLayout_tabIndicatorAnimationDuration = 7454;
        @StyleableRes public static final int TabLayout_tabIndicatorAnimationMode = 7455;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 7456;
        @StyleableRes public static final int TabLayout_tabIndicatorFullWidth = 7457;
        @StyleableRes public static final int TabLayout_tabIndicatorGravity = 7458;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 7459;
        @StyleableRes public static final int TabLayout_tabInlineLabel = 7460;
        @StyleableRes public static final int TabLayout_tabMaxWidth = 7461;
        @StyleableRes public static final int TabLayout_tabMinWidth = 7462;
        @StyleableRes public static final int TabLayout_tabMode = 7463;
        @StyleableRes public static final int TabLayout_tabPadding = 7464;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 7465;
        @StyleableRes public static final int TabLayout_tabPaddingEnd = 7466;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 7467;
        @StyleableRes public static final int TabLayout_tabPaddingTop = 7468;
        @StyleableRes public static final int TabLayout_tabRippleColor = 7469;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 7470;
        @StyleableRes public static final int TabLayout_tabTextAppearance = 7471;
        @StyleableRes public static final int TabLayout_tabTextColor = 7472;
        @StyleableRes public static final int TabLayout_tabUnboundedRipple = 7473;
        @StyleableRes public static final int TextAppearance_android_fontFamily = 7474;
        @StyleableRes public static final int TextAppearance_android_shadowColor = 7475;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 7476;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 7477;
        @StyleableRes public static final int TextAppearance_android_shadowRadius = 7478;
        @StyleableRes public static final int TextAppearance_android_textColor = 7479;
        @StyleableRes public static final int TextAppearance_android_textColorHint = 7480;
        @StyleableRes public static final int TextAppearance_android_textColorLink = 7481;
        @StyleableRes public static final int TextAppearance_android_textFontWeight = 7482;
        @StyleableRes public static final int TextAppearance_android_textSize = 7483;
        @StyleableRes public static final int TextAppearance_android_textStyle = 7484;
        @StyleableRes public static final int TextAppearance_android_typeface = 7485;
        @StyleableRes public static final int TextAppearance_fontFamily = 7486;
        @StyleableRes public static final int TextAppearance_fontVariationSettings = 7487;
        @StyleableRes public static final int TextAppearance_textAllCaps = 7488;
        @StyleableRes public static final int TextAppearance_textLocale = 7489;
        @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7490;
        @StyleableRes public static final int TextInputLayout_android_enabled = 7491;
        @StyleableRes public static final int TextInputLayout_android_hint = 7492;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 7493;
        @StyleableRes public static final int TextInputLayout_boxBackgroundColor = 7494;
        /**
         * This last field closes the range at 7495, which is 7226 + 269, giving 270 fields with no
         * value repeated. Any selection of them can therefore share one switch without a duplicate
         * case label error.
         */
        @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 7495;
    }
}
