package com.elderix.shix;

import androidx.annotation.StyleableRes;

/**
 * Each field here is a static final int set by a literal, so javac copies the number into every
 * class that reads it. Changing a value only takes effect in callers that are recompiled. Because
 * they are constant expressions, these fields can also be used as annotation arguments and switch
 * case labels.
 */
public final class R2 {
    /**
     * Each constant is named as the owning group, an underscore, then the attribute, and values
     * rise in the same order as the names. Pick a constant by its full name: the same suffix has a
     * different value in each group, e.g. BottomAppBar_backgroundTint is 6236 but
     * BottomNavigationView_backgroundTint is 6247.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BarcodeScannerView_cornerRadius = 6194;
        @StyleableRes
        public static final int BarcodeScannerView_finderOffset = 6195;
        @StyleableRes
        public static final int BarcodeScannerView_laserColor = 6196;
        @StyleableRes
        public static final int BarcodeScannerView_laserEnabled = 6197;
        @StyleableRes
        public static final int BarcodeScannerView_maskColor = 6198;
        @StyleableRes
        public static final int BarcodeScannerView_roundedCorner = 6199;
        @StyleableRes
        public static final int BarcodeScannerView_shouldScaleToFill = 6200;
        @StyleableRes
        public static final int BarcodeScannerView_squaredFinder = 6201;
        /**
         * BarcodeScannerView took eight consecutive values, 6194 through 6201, so BaseBanner
         * starts at 6202. Group boundaries follow directly from the count of attributes before
         * them.
         */
        @StyleableRes
        public static final int BaseBanner_bb_barColor = 6202;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingBottom = 6203;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingLeft = 6204;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingRight = 6205;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingTop = 6206;
        @StyleableRes
        public static final int BaseBanner_bb_delay = 6207;
        @StyleableRes
        public static final int BaseBanner_bb_indicatorGravity = 6208;
        @StyleableRes
        public static final int BaseBanner_bb_isAutoScrollEnable = 6209;
        @StyleableRes
        public static final int BaseBanner_bb_isBarShowWhenLast = 6210;
        @StyleableRes
        public static final int BaseBanner_bb_isIndicatorShow = 6211;
        @StyleableRes
        public static final int BaseBanner_bb_isLoopEnable = 6212;
        @StyleableRes
        public static final int BaseBanner_bb_isTitleShow = 6213;
        @StyleableRes
        public static final int BaseBanner_bb_period = 6214;
        @StyleableRes
        public static final int BaseBanner_bb_scale = 6215;
        @StyleableRes
        public static final int BaseBanner_bb_textColor = 6216;
        @StyleableRes
        public static final int BaseBanner_bb_textSize = 6217;
        /**
         * BaseIndicatorBanner follows BaseBanner and repeats its bb_ attribute prefix. Its values,
         * 6218 through 6226, continue the same run rather than starting a new range.
         */
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorCornerRadius = 6218;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorGap = 6219;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorHeight = 6220;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorSelectColor = 6221;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorSelectRes = 6222;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorStyle = 6223;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorUnselectColor = 6224;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorUnselectRes = 6225;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorWidth = 6226;
        /**
         * Entries with an android_ segment, such as BaseProgressIndicator_android_indeterminate at
         * 6227, are numbered in the same sequence as the others. Nothing in the value sets them
         * apart.
         */
        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 6227;
        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 6228;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 6229;
        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 6230;
        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 6231;
        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 6232;
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 6233;
        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 6234;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 6235;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6236;
        @StyleableRes
        public static final int BottomAppBar_elevation = 6237;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6238;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 6239;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6240;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6241;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6242;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6243;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6244;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6245;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 6246;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 6247;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6248;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6249;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6250;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6251;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6252;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 6253;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6254;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6255;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6256;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6257;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6258;
        /**
         * BottomSheetBehavior_Layout is its own group, not a member of a BottomSheetBehavior
         * group. Thirteen of its entries run from 6259 to 6271.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 6259;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6260;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 6261;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6262;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6263;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6264;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6265;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6266;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6267;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6268;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6269;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6270;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6271;
        /**
         * BubbleSeekBar is the largest run here, with 35 values from 6272 to 6306. Its bsb_min and
         * bsb_max entries are the separate values 6283 and 6282; the range they describe is not
         * encoded in these numbers.
         */
        @StyleableRes
        public static final int BubbleSeekBar_android_enabled = 6272;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_always_show_bubble = 6273;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 6274;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_anim_duration = 6275;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 6276;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_color = 6277;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_text_color = 6278;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_bubble_text_size = 6279;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_hide_bubble = 6280;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_is_float_type = 6281;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_max = 6282;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_min = 6283;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_progress = 6284;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_rtl = 6285;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_second_track_color = 6286;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_second_track_size = 6287;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_count = 6288;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_color = 6289;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_interval = 6290;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_position = 6291;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_section_text_size = 6292;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_seek_by_section = 6293;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_seek_step_section = 6294;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 6295;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_section_mark = 6296;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_section_text = 6297;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_show_thumb_text = 6298;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_color = 6299;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_radius = 6300;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 6301;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_text_color = 6302;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_thumb_text_size = 6303;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_touch_to_seek = 6304;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_track_color = 6305;
        @StyleableRes
        public static final int BubbleSeekBar_bsb_track_size = 6306;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6307;
        /**
         * CardView_android_minHeight and CardView_android_minWidth at 6308 and 6309 come before
         * the app attributes of the same group. The ordering is by name, and capital letters sort
         * ahead of lower case.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 6308;
        @StyleableRes
        public static final int CardView_android_minWidth = 6309;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6310;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6311;
        @StyleableRes
        public static final int CardView_cardElevation = 6312;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6313;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6314;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6315;
        @StyleableRes
        public static final int CardView_contentPadding = 6316;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6317;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6318;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6319;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6320;
        /**
         * The Chip group spans 42 values, 6321 through 6362, and ChipGroup continues at 6363. A
         * prefix search for "Chip_" separates the two, but a search for "Chip" alone matches both.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 6321;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6322;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6323;
        @StyleableRes
        public static final int Chip_android_text = 6324;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6325;
        @StyleableRes
        public static final int Chip_android_textColor = 6326;
        @StyleableRes
        public static final int Chip_android_textSize = 6327;
        @StyleableRes
        public static final int Chip_checkedIcon = 6328;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6329;
        @StyleableRes
        public static final int Chip_checkedIconTint = 6330;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6331;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6332;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6333;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6334;
        @StyleableRes
        public static final int Chip_chipIcon = 6335;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6336;
        @StyleableRes
        public static final int Chip_chipIconSize = 6337;
        @StyleableRes
        public static final int Chip_chipIconTint = 6338;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6339;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6340;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 6341;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6342;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6343;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6344;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 6345;
        @StyleableRes
        public static final int Chip_closeIcon = 6346;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6347;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6348;
        @StyleableRes
        public static final int Chip_closeIconSize = 6349;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6350;
        @StyleableRes
        public static final int Chip_closeIconTint = 6351;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6352;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 6353;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6354;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6355;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6356;
        @StyleableRes
        public static final int Chip_rippleColor = 6357;
        @StyleableRes
        public static final int Chip_shapeAppearance = 6358;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 6359;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6360;
        @StyleableRes
        public static final int Chip_textEndPadding = 6361;
        @StyleableRes
        public static final int Chip_textStartPadding = 6362;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6363;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6364;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6365;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6366;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 6367;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6368;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6369;
        /**
         * CircleProgressView entries carry a cpv_ segment after the group name. The full
         * identifier, not just the attribute part, is what callers must use.
         */
        @StyleableRes
        public static final int CircleProgressView_cpv_innerBackgroundColor = 6370;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerPadding = 6371;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerProgressColor = 6372;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerColor = 6373;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerSize = 6374;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalColor = 6375;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalSize = 6376;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachColor = 6377;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachSize = 6378;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStartArc = 6379;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStyle = 6380;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextColor = 6381;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextOffset = 6382;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextPrefix = 6383;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSize = 6384;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSkewX = 6385;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSuffix = 6386;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextVisible = 6387;
        @StyleableRes
        public static final int CircleProgressView_cpv_radius = 6388;
        @StyleableRes
        public static final int CircleProgressView_cpv_reachCapRound = 6389;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6390;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 6391;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 6392;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 6393;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 6394;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 6395;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 6396;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 6397;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6398;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6399;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6400;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6401;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6402;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6403;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6404;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6405;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6406;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6407;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 6408;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6409;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6410;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6411;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6412;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6413;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6414;
        /**
         * CollapsingToolbarLayout_Layout entries, 6415 and 6416, directly follow the
         * CollapsingToolbarLayout ones at 6398 through 6414. A prefix match on
         * "CollapsingToolbarLayout_" returns both groups.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6415;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6416;
        /**
         * ColorStateListItem has both alpha at 6417 and android_alpha at 6418. They are distinct
         * constants and not aliases.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6417;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6418;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6419;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc = 6420;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textColor = 6421;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textSize = 6422;
        @StyleableRes
        public static final int CommonItemView_item_extra_margin_right_arrow = 6423;
        @StyleableRes
        public static final int CommonItemView_item_hide_right_arrow = 6424;
        @StyleableRes
        public static final int CommonItemView_item_hide_type_icon = 6425;
        @StyleableRes
        public static final int CommonItemView_item_name_margin_icon = 6426;
        @StyleableRes
        public static final int CommonItemView_item_name_textSize = 6427;
        @StyleableRes
        public static final int CommonItemView_item_name_text_color = 6428;
        @StyleableRes
        public static final int CommonItemView_item_right_arrow_res_id = 6429;
        @StyleableRes
        public static final int CommonItemView_item_type_name_desc = 6430;
        @StyleableRes
        public static final int CommonItemView_itme_type_icon_res = 6431;
        @StyleableRes
        public static final int CompatTextView_textAllCaps = 6432;
        @StyleableRes
        public static final int CompoundButton_android_button = 6433;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 6434;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6435;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6436;
        /**
         * Numbering is not contiguous at this point. CompoundButton_buttonTintMode is 6436 but
         * this entry is 6546, so 6437 through 6545, 109 values, belong to none of the constants in
         * this class. Code must never step from one constant to the next by adding 1 across group
         * boundaries, and values here must not be read as array positions.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 6546;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6547;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6548;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6549;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6550;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6551;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 6552;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6553;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6554;
        /**
         * Left, Right, Start and End are separate entries. paddingEnd is 6554 while paddingLeft
         * and paddingRight are 6555 and 6556, so a paddingStart reference cannot be derived from
         * paddingLeft by arithmetic.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6555;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 6556;
    }
}
