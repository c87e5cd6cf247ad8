package com.evtenor.smt;

import androidx.annotation.StyleableRes;

// Resource index constants: styleable attribute indices for custom views and widgets.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into each class that uses it, and a changed value reaches those
     * callers only after they are recompiled. Because they are constants, these fields may also
     * serve as switch case labels and as annotation arguments.
     */
    public static final class styleable {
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
    }
}
