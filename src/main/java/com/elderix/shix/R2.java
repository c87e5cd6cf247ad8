/*
 * Declares integer resource constants for Android code, each tagged with an androidx.annotation
 * resource-kind annotation and sorted into nested classes by kind: styleable, style, string,
 * layout, plurals, color, dimen, attr, anim, array and id. Nothing here computes or changes
 * anything at run time. Every field is a public static final int set from a literal, so each is a
 * compile-time constant: javac copies its value into every class that reads it, and it may appear
 * wherever Java demands a constant, such as an annotation element or a case label. Each nested
 * class keeps its values in its own numeric band, and the bands never overlap, so no two constants
 * here share a number. Adding or renumbering a constant therefore means choosing a value outside
 * every band and recompiling all code that uses the changed names.
 */
package com.elderix.shix;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * R2 itself has no fields or methods, only nested classes, and final stops it from being extended.
 * Because each kind has its own class, one simple name can refer to two resources. For example,
 * alert_dialog is 0x1716, which is 5910, under style, and 3990 under layout, so callers must
 * qualify the name with its class, as in R2.layout.alert_dialog. Braces, not indentation, decide
 * which class a constant belongs to, and the indentation here switches among tabs, two, four and
 * eight spaces.
 */
public final class R2 {
    public static final class styleable {
        /**
         * BarcodeScannerView opens the class with eight values, 6194 to 6201. BaseBanner follows
         * at 6202 with no gap, so a new entry squeezed in here would collide unless every later
         * constant moved up by one.
         */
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
         * The sixteen BaseBanner entries hold 6202 to 6217. They share the bb_ stem with
         * BaseIndicatorBanner below, yet the two groups never reuse a number, so a value from one
         * cannot stand in for the other.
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
         * BaseIndicatorBanner spans nine values, 6218 to 6226. Its indicator entries are separate
         * numbers from BaseBanner_bb_indicatorGravity at 6208, even though the names look alike.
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
         * BaseProgressIndicator holds nine values, 6227 to 6235, in name order.
         * android_indeterminate takes 6227 before hideAnimationBehavior at 6228 because a sorts
         * before h.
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
        /**
         * BottomAppBar takes eleven values, 6236 to 6246. Its elevation at 6237 differs from
         * BottomNavigationView_elevation at 6248 and from the other elevation entries below, so
         * each group must read its own constant.
         */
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
        /**
         * BottomNavigationView holds twelve values, 6247 to 6258, ending with menu.
         * NavigationView_menu further down is 7209, a separate number for a like-named attribute.
         */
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
         * BottomSheetBehavior_Layout has thirteen values, 6259 to 6271. Its behavior_ entries sit
         * together from 6261 to 6268 because they share a name stem and the group is numbered in
         * name order.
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
         * BubbleSeekBar is one of the larger groups, with 35 values from 6272 to 6306. Shorter
         * names come first, so bsb_always_show_bubble at 6273 precedes
         * bsb_always_show_bubble_delay at 6274, and bsb_max at 6282 precedes bsb_min at 6283.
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
        /**
         * ButtonBarLayout has a single value, 6307, between BubbleSeekBar ending at 6306 and
         * CardView starting at 6308.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6307;
        /**
         * CardView covers thirteen values, 6308 to 6320. Its contentPadding entries run 6316 to
         * 6320 with the bare contentPadding first, because a name that is a prefix of another
         * sorts before it. ShapeableImageView_contentPadding at 7353 is a distinct number.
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
         * Chip is the largest group in this stretch, with 42 values from 6321 to 6362. Its seven
         * android_ entries come first, at 6321 to 6327, because android sorts before checkedIcon.
         * Its shapeAppearance at 6358 is one of several shapeAppearance constants, each in its own
         * group with its own value.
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
        /**
         * ChipGroup holds seven values, 6363 to 6369. Its selectionRequired at 6367 and
         * singleSelection at 6369 are apart from MaterialButtonToggleGroup's like-named entries at
         * 7077 and 7078.
         */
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
         * CircleProgressView takes twenty values, 6370 to 6389, all with the cpv_ stem, from
         * cpv_innerBackgroundColor to cpv_reachCapRound.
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
        /**
         * CircularProgressIndicator has three values, 6390 to 6392. Its indicatorSize at 6392 is
         * separate from BaseIndicatorBanner's indicator entries at 6218 to 6226.
         */
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6390;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 6391;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 6392;
        /**
         * ClockFaceView holds 6393 and 6394. ClockHandView follows with three values, 6395 to
         * 6397, and its materialCircleRadius at 6396 is separate from
         * RadialViewGroup_materialCircleRadius at 7274.
         */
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
         * The CollapsingToolbarLayout_Layout pair continues at 6415 and 6416, directly after the
         * parent group's toolbarId at 6414. A parent group's own entries are numbered before its
         * _Layout subgroup.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6415;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6416;
        /**
         * ColorStateListItem holds 6417 to 6419. alpha sorts ahead of android_alpha, so the
         * unprefixed alpha takes the lower value, 6417.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6417;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6418;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6419;
        /**
         * CommonItemView has twelve values, 6420 to 6431, numbered in the character order of their
         * names from item_extra_desc to itme_type_icon_res.
         */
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
        /**
         * CompatTextView_textAllCaps, 6432, is its group's only value. It differs from
         * TextAppearance_textAllCaps at 7488 and from PagerSlidingTabStrip_pstsTextAllCaps at
         * 7234.
         */
        @StyleableRes
        public static final int CompatTextView_textAllCaps = 6432;
        /**
         * CompoundButton holds 6433 to 6436. After buttonTintMode at 6436, no constant in this
         * class uses 6437 through 6484.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 6433;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 6434;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6435;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6436;
        /**
         * ConstraintLayout_Layout jumps to 6546 and holds eleven values up to 6556. The numbers
         * 6485 to 6545 belong to the Constraint_ entries listed further down. After 6556, nothing
         * in this class is numbered until 6750.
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
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6555;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 6556;

		/**
		 * CoordinatorLayout_Layout, 6752 to 6758, is listed before CoordinatorLayout_keylines and
		 * statusBarBackground but numbered after them. The numbering puts the group's own entries,
		 * 6750 and 6751, ahead of its _Layout subgroup, while the listing puts the subgroup first.
		 */
		@StyleableRes
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 6752;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchor = 6753;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6754;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_behavior = 6755;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6756;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 6757;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_keyline = 6758;
		/**
		 * keylines, at 6750, is the lowest CoordinatorLayout value and the first number used after
		 * the span 6557 to 6749, which no constant in this class takes.
		 */
		@StyleableRes
		public static final int CoordinatorLayout_keylines = 6750;
		@StyleableRes
		public static final int CoordinatorLayout_statusBarBackground = 6751;
		/**
		 * The Constraint_ entries start here at 6485, below the CoordinatorLayout values just
		 * above, and run 61 values to 6545. Numerically they sit between CompoundButton at 6436
		 * and ConstraintLayout_Layout at 6546, with nothing at 6437 to 6484. Sorting this class by
		 * value would therefore move the whole block up beside those groups.
		 */
		@StyleableRes
		public static final int Constraint_flow_verticalBias = 6485;
		@StyleableRes
		public static final int Constraint_flow_verticalGap = 6486;
		@StyleableRes
		public static final int Constraint_flow_verticalStyle = 6487;
		@StyleableRes
		public static final int Constraint_flow_wrapMode = 6488;
		/**
		 * Constraint_layout_constrainedHeight, 6489, and Layout_layout_constrainedHeight, 6974,
		 * share an attribute suffix but not a number. The same holds across the layout_ runs of
		 * both groups, so code working with one group cannot borrow the other's constant.
		 */
		@StyleableRes
		public static final int Constraint_layout_constrainedHeight = 6489;
		@StyleableRes
		public static final int Constraint_layout_constrainedWidth = 6490;
		@StyleableRes
		public static final int Constraint_layout_constraintBaseline_creator = 6491;
		@StyleableRes
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6492;
		@StyleableRes
		public static final int Constraint_layout_constraintBottom_creator = 6493;
		@StyleableRes
		public static final int Constraint_layout_constraintBottom_toBottomOf = 6494;
		@StyleableRes
		public static final int Constraint_layout_constraintBottom_toTopOf = 6495;
		@StyleableRes
		public static final int Constraint_layout_constraintCircle = 6496;
		@StyleableRes
		public static final int Constraint_layout_constraintCircleAngle = 6497;
		@StyleableRes
		public static final int Constraint_layout_constraintCircleRadius = 6498;
		@StyleableRes
		public static final int Constraint_layout_constraintDimensionRatio = 6499;
		@StyleableRes
		public static final int Constraint_layout_constraintEnd_toEndOf = 6500;
		@StyleableRes
		public static final int Constraint_layout_constraintEnd_toStartOf = 6501;
		@StyleableRes
		public static final int Constraint_layout_constraintGuide_begin = 6502;
		@StyleableRes
		public static final int Constraint_layout_constraintGuide_end = 6503;
		@StyleableRes
		public static final int Constraint_layout_constraintGuide_percent = 6504;
		@StyleableRes
		public static final int Constraint_layout_constraintHeight_default = 6505;
		@StyleableRes
		public static final int Constraint_layout_constraintHeight_max = 6506;
		@StyleableRes
		public static final int Constraint_layout_constraintHeight_min = 6507;
		@StyleableRes
		public static final int Constraint_layout_constraintHeight_percent = 6508;
		@StyleableRes
		public static final int Constraint_layout_constraintHorizontal_bias = 6509;
		@StyleableRes
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 6510;
		@StyleableRes
		public static final int Constraint_layout_constraintHorizontal_weight = 6511;
		@StyleableRes
		public static final int Constraint_layout_constraintLeft_creator = 6512;
		@StyleableRes
		public static final int Constraint_layout_constraintLeft_toLeftOf = 6513;
		@StyleableRes
		public static final int Constraint_layout_constraintLeft_toRightOf = 6514;
		@StyleableRes
		public static final int Constraint_layout_constraintRight_creator = 6515;
		@StyleableRes
		public static final int Constraint_layout_constraintRight_toLeftOf = 6516;
		@StyleableRes
		public static final int Constraint_layout_constraintRight_toRightOf = 6517;
		@StyleableRes
		public static final int Constraint_layout_constraintStart_toEndOf = 6518;
		@StyleableRes
		public static final int Constraint_layout_constraintStart_toStartOf = 6519;
		@StyleableRes
		public static final int Constraint_layout_constraintTag = 6520;
		@StyleableRes
		public static final int Constraint_layout_constraintTop_creator = 6521;
		@StyleableRes
		public static final int Constraint_layout_constraintTop_toBottomOf = 6522;
		@StyleableRes
		public static final int Constraint_layout_constraintTop_toTopOf = 6523;
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_bias = 6524;
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_chainStyle = 6525;
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_weight = 6526;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_default = 6527;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_max = 6528;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_min = 6529;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_percent = 6530;
		@StyleableRes
		public static final int Constraint_layout_editor_absoluteX = 6531;
		@StyleableRes
		public static final int Constraint_layout_editor_absoluteY = 6532;
		@StyleableRes
		public static final int Constraint_layout_goneMarginBottom = 6533;
		@StyleableRes
		public static final int Constraint_layout_goneMarginEnd = 6534;
		@StyleableRes
		public static final int Constraint_layout_goneMarginLeft = 6535;
		@StyleableRes
		public static final int Constraint_layout_goneMarginRight = 6536;
		@StyleableRes
		public static final int Constraint_layout_goneMarginStart = 6537;
		@StyleableRes
		public static final int Constraint_layout_goneMarginTop = 6538;
		/**
		 * The last seven Constraint_ entries, motionProgress through visibilityMode, take 6539 to
		 * 6545. Constraint_motionProgress is distinct from KeyAttribute_motionProgress at 6894,
		 * KeyCycle_motionProgress at 6910 and the other constants of that name.
		 */
		@StyleableRes
		public static final int Constraint_motionProgress = 6539;
		@StyleableRes
		public static final int Constraint_motionStagger = 6540;
		@StyleableRes
		public static final int Constraint_pathMotionArc = 6541;
		@StyleableRes
		public static final int Constraint_pivotAnchor = 6542;
		@StyleableRes
		public static final int Constraint_transitionEasing = 6543;
		@StyleableRes
		public static final int Constraint_transitionPathRotate = 6544;
		@StyleableRes
		public static final int Constraint_visibilityMode = 6545;
		/**
		 * CustomAttribute holds nine values, 6759 to 6767, and resumes the numbering straight
		 * after CoordinatorLayout_Layout_layout_keyline at 6758. Every number from 6759 to 7495
		 * belongs to some constant in this class, though a few groups below are listed out of
		 * numeric order.
		 */
		@StyleableRes
		public static final int CustomAttribute_attributeName = 6759;
		@StyleableRes
		public static final int CustomAttribute_customBoolean = 6760;
		@StyleableRes
		public static final int CustomAttribute_customColorDrawableValue = 6761;
		@StyleableRes
		public static final int CustomAttribute_customColorValue = 6762;
		@StyleableRes
		public static final int CustomAttribute_customDimension = 6763;
		@StyleableRes
		public static final int CustomAttribute_customFloatValue = 6764;
		@StyleableRes
		public static final int CustomAttribute_customIntegerValue = 6765;
		@StyleableRes
		public static final int CustomAttribute_customPixelDimension = 6766;
		@StyleableRes
		public static final int CustomAttribute_customStringValue = 6767;
		/**
		 * DesignTheme holds three values, 6768 to 6770. Its textColorError at 6770 is the last
		 * before DrawerArrowToggle begins at 6771.
		 */
		@StyleableRes
		public static final int DesignTheme_bottomSheetDialogTheme = 6768;
		@StyleableRes
		public static final int DesignTheme_bottomSheetStyle = 6769;
		@StyleableRes
		public static final int DesignTheme_textColorError = 6770;
		/**
		 * DrawerArrowToggle spans eleven values, 6771 to 6781. thickness at 6780 precedes
		 * topBottomBarArrowSize at 6781 by name. The attr class's topBottomBarArrowSize, 1156, is
		 * a different resource kind with its own number.
		 */
		@StyleableRes
		public static final int DrawerArrowToggle_arrowHeadLength = 6771;
		@StyleableRes
		public static final int DrawerArrowToggle_arrowShaftLength = 6772;
		@StyleableRes
		public static final int DrawerArrowToggle_barLength = 6773;
		@StyleableRes
		public static final int DrawerArrowToggle_barSize = 6774;
		@StyleableRes
		public static final int DrawerArrowToggle_color = 6775;
		@StyleableRes
		public static final int DrawerArrowToggle_drawableSize = 6776;
		@StyleableRes
		public static final int DrawerArrowToggle_gapBetweenBars = 6777;
		@StyleableRes
		public static final int DrawerArrowToggle_middleBarArrowSize = 6778;
		@StyleableRes
		public static final int DrawerArrowToggle_spinBars = 6779;
		@StyleableRes
		public static final int DrawerArrowToggle_thickness = 6780;
		@StyleableRes
		public static final int DrawerArrowToggle_topBottomBarArrowSize = 6781;
		/**
		 * ExpandableLayout takes 6782 to 6784 for its three el_ attributes, ending just before the
		 * ExtendedFloatingActionButton block begins at 6785.
		 */
		@StyleableRes
		public static final int ExpandableLayout_el_contentLayout = 6782;
		@StyleableRes
		public static final int ExpandableLayout_el_duration = 6783;
		@StyleableRes
		public static final int ExpandableLayout_el_headerLayout = 6784;
		/**
		 * The two ExtendedFloatingActionButton_Behavior_Layout entries take 6791 and 6792, after
		 * the six plain ExtendedFloatingActionButton entries below them at 6785 to 6790. In this
		 * block the listing and the numbers run in different orders. Traced through:
		 * ExpandableLayout ends at 6784, the plain group fills 6785 to 6790, this pair fills 6791
		 * and 6792, and FloatingActionButton_android_enabled takes 6793.
		 */
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6791;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6792;
		/**
		 * collapsedSize, at 6785, is the lowest value of the ExtendedFloatingActionButton block,
		 * even though two Behavior_Layout lines come before it in the listing.
		 */
		@StyleableRes
		public static final int ExtendedFloatingActionButton_collapsedSize = 6785;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_elevation = 6786;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 6787;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 6788;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_showMotionSpec = 6789;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6790;
		/**
		 * FloatingActionButton_Behavior_Layout_behavior_autoHide, 6810, is listed first but
		 * numbered after the seventeen FloatingActionButton entries at 6793 to 6809, mirroring the
		 * Extended block above. Its value differs from
		 * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide at 6791.
		 */
		@StyleableRes
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6810;
		/**
		 * FloatingActionButton's own entries cover 6793 to 6809 in name order, from
		 * android_enabled to useCompatPadding. Its borderWidth at 6796 differs from
		 * ImageViewPlus_borderWidth at 6862.
		 */
		@StyleableRes
		public static final int FloatingActionButton_android_enabled = 6793;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTint = 6794;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTintMode = 6795;
		@StyleableRes
		public static final int FloatingActionButton_borderWidth = 6796;
		@StyleableRes
		public static final int FloatingActionButton_elevation = 6797;
		@StyleableRes
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 6798;
		@StyleableRes
		public static final int FloatingActionButton_fabCustomSize = 6799;
		@StyleableRes
		public static final int FloatingActionButton_fabSize = 6800;
		@StyleableRes
		public static final int FloatingActionButton_hideMotionSpec = 6801;
		@StyleableRes
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6802;
		@StyleableRes
		public static final int FloatingActionButton_maxImageSize = 6803;
		@StyleableRes
		public static final int FloatingActionButton_pressedTranslationZ = 6804;
		@StyleableRes
		public static final int FloatingActionButton_rippleColor = 6805;
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearance = 6806;
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearanceOverlay = 6807;
		@StyleableRes
		public static final int FloatingActionButton_showMotionSpec = 6808;
		@StyleableRes
		public static final int FloatingActionButton_useCompatPadding = 6809;
		/**
		 * FlowLayout holds 6811 and 6812. Its itemSpacing and lineSpacing are separate from
		 * ChipGroup's spacing entries at 6364 to 6366.
		 */
		@StyleableRes
		public static final int FlowLayout_itemSpacing = 6811;
		@StyleableRes
		public static final int FlowLayout_lineSpacing = 6812;
		/**
		 * FontFamilyFont's ten values, 6820 to 6829, are listed ahead of FontFamily's seven, 6813
		 * to 6819, but numbered after them. The five android_ entries, 6820 to 6824, and the five
		 * unprefixed ones, 6825 to 6829, pair up by name, such as android_fontWeight at 6823 and
		 * fontWeight at 6828, yet they are separate constants.
		 */
		@StyleableRes
		public static final int FontFamilyFont_android_font = 6820;
		@StyleableRes
		public static final int FontFamilyFont_android_fontStyle = 6821;
		@StyleableRes
		public static final int FontFamilyFont_android_fontVariationSettings = 6822;
		@StyleableRes
		public static final int FontFamilyFont_android_fontWeight = 6823;
		@StyleableRes
		public static final int FontFamilyFont_android_ttcIndex = 6824;
		@StyleableRes
		public static final int FontFamilyFont_font = 6825;
		@StyleableRes
		public static final int FontFamilyFont_fontStyle = 6826;
		@StyleableRes
		public static final int FontFamilyFont_fontVariationSettings = 6827;
		@StyleableRes
		public static final int FontFamilyFont_fontWeight = 6828;
		@StyleableRes
		public static final int FontFamilyFont_ttcIndex = 6829;
		/**
		 * FontFamily's seven fontProvider entries take 6813 to 6819, directly after
		 * FlowLayout_lineSpacing at 6812 and before FontFamilyFont_android_font at 6820.
		 */
		@StyleableRes
		public static final int FontFamily_fontProviderAuthority = 6813;
		@StyleableRes
		public static final int FontFamily_fontProviderCerts = 6814;
		@StyleableRes
		public static final int FontFamily_fontProviderFetchStrategy = 6815;
		@StyleableRes
		public static final int FontFamily_fontProviderFetchTimeout = 6816;
		@StyleableRes
		public static final int FontFamily_fontProviderPackage = 6817;
		@StyleableRes
		public static final int FontFamily_fontProviderQuery = 6818;
		@StyleableRes
		public static final int FontFamily_fontProviderSystemFontFamily = 6819;
		/**
		 * ForegroundLinearLayout takes 6830 to 6832. Fragment follows with three values and
		 * FragmentContainerView with two, ending at 6837.
		 */
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foreground = 6830;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6831;
		@StyleableRes
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6832;
		@StyleableRes
		public static final int Fragment_android_id = 6833;
		@StyleableRes
		public static final int Fragment_android_name = 6834;
		@StyleableRes
		public static final int Fragment_android_tag = 6835;
		/**
		 * FragmentContainerView_android_name at 6836 and android_tag at 6837 are separate from
		 * Fragment's name and tag at 6834 and 6835.
		 */
		@StyleableRes
		public static final int FragmentContainerView_android_name = 6836;
		@StyleableRes
		public static final int FragmentContainerView_android_tag = 6837;
		/**
		 * GradientColorItem's two values, 6850 and 6851, are listed before GradientColor's twelve,
		 * 6838 to 6849, but numbered after them, the same ordering as FontFamily and
		 * FontFamilyFont. GradientColorItem_android_color also differs from
		 * ColorStateListItem_android_color at 6419.
		 */
		@StyleableRes
		public static final int GradientColorItem_android_color = 6850;
		@StyleableRes
		public static final int GradientColorItem_android_offset = 6851;
		/**
		 * GradientColor spans 6838 to 6849, all android_ entries, running from centerColor to type
		 * in name order.
		 */
		@StyleableRes
		public static final int GradientColor_android_centerColor = 6838;
		@StyleableRes
		public static final int GradientColor_android_centerX = 6839;
		@StyleableRes
		public static final int GradientColor_android_centerY = 6840;
		@StyleableRes
		public static final int GradientColor_android_endColor = 6841;
		@StyleableRes
		public static final int GradientColor_android_endX = 6842;
		@StyleableRes
		public static final int GradientColor_android_endY = 6843;
		@StyleableRes
		public static final int GradientColor_android_gradientRadius = 6844;
		@StyleableRes
		public static final int GradientColor_android_startColor = 6845;
		@StyleableRes
		public static final int GradientColor_android_startX = 6846;
		@StyleableRes
		public static final int GradientColor_android_startY = 6847;
		@StyleableRes
		public static final int GradientColor_android_tileMode = 6848;
		@StyleableRes
		public static final int GradientColor_android_type = 6849;
		/**
		 * ImageFilterView holds nine values, 6852 to 6860. Its warmth at 6860 is separate from the
		 * attr class's warmth at 1186.
		 */
		@StyleableRes
		public static final int ImageFilterView_altSrc = 6852;
		@StyleableRes
		public static final int ImageFilterView_brightness = 6853;
		@StyleableRes
		public static final int ImageFilterView_contrast = 6854;
		@StyleableRes
		public static final int ImageFilterView_crossfade = 6855;
		@StyleableRes
		public static final int ImageFilterView_overlay = 6856;
		@StyleableRes
		public static final int ImageFilterView_round = 6857;
		@StyleableRes
		public static final int ImageFilterView_roundPercent = 6858;
		@StyleableRes
		public static final int ImageFilterView_saturation = 6859;
		@StyleableRes
		public static final int ImageFilterView_warmth = 6860;
		/**
		 * ImageViewPlus takes four values, 6861 to 6864, from borderColor to type.
		 */
		@StyleableRes
		public static final int ImageViewPlus_borderColor = 6861;
		@StyleableRes
		public static final int ImageViewPlus_borderWidth = 6862;
		@StyleableRes
		public static final int ImageViewPlus_rectRoundRadius = 6863;
		@StyleableRes
		public static final int ImageViewPlus_type = 6864;
		/**
		 * Insets holds three values, 6865 to 6867. Their names match BottomAppBar's
		 * SystemWindowInsets entries at 6244 to 6246, but their numbers do not.
		 */
		@StyleableRes
		public static final int Insets_paddingBottomSystemWindowInsets = 6865;
		@StyleableRes
		public static final int Insets_paddingLeftSystemWindowInsets = 6866;
		@StyleableRes
		public static final int Insets_paddingRightSystemWindowInsets = 6867;
		/**
		 * ItemEditView has twelve values, 6868 to 6879, from item_bottomLineColor to
		 * item_titleTextSize. SettingItemView below uses a setting_ stem for similar names at 7325
		 * to 7336.
		 */
		@StyleableRes
		public static final int ItemEditView_item_bottomLineColor = 6868;
		@StyleableRes
		public static final int ItemEditView_item_editHint = 6869;
		@StyleableRes
		public static final int ItemEditView_item_editHintColor = 6870;
		@StyleableRes
		public static final int ItemEditView_item_editText = 6871;
		@StyleableRes
		public static final int ItemEditView_item_editTextColor = 6872;
		@StyleableRes
		public static final int ItemEditView_item_editTextSize = 6873;
		@StyleableRes
		public static final int ItemEditView_item_editText_bg = 6874;
		@StyleableRes
		public static final int ItemEditView_item_leftIcon = 6875;
		@StyleableRes
		public static final int ItemEditView_item_showBottomLine = 6876;
		@StyleableRes
		public static final int ItemEditView_item_titleColor = 6877;
		@StyleableRes
		public static final int ItemEditView_item_titleText = 6878;
		@StyleableRes
		public static final int ItemEditView_item_titleTextSize = 6879;
		/**
		 * KeyAttribute covers eighteen values, 6880 to 6897. Its twelve android_ transform
		 * entries, alpha through translationZ at 6880 to 6891, come before curveFit at 6892 by
		 * name.
		 */
		@StyleableRes
		public static final int KeyAttribute_android_alpha = 6880;
		@StyleableRes
		public static final int KeyAttribute_android_elevation = 6881;
		@StyleableRes
		public static final int KeyAttribute_android_rotation = 6882;
		@StyleableRes
		public static final int KeyAttribute_android_rotationX = 6883;
		@StyleableRes
		public static final int KeyAttribute_android_rotationY = 6884;
		@StyleableRes
		public static final int KeyAttribute_android_scaleX = 6885;
		@StyleableRes
		public static final int KeyAttribute_android_scaleY = 6886;
		@StyleableRes
		public static final int KeyAttribute_android_transformPivotX = 6887;
		@StyleableRes
		public static final int KeyAttribute_android_transformPivotY = 6888;
		@StyleableRes
		public static final int KeyAttribute_android_translationX = 6889;
		@StyleableRes
		public static final int KeyAttribute_android_translationY = 6890;
		@StyleableRes
		public static final int KeyAttribute_android_translationZ = 6891;
		@StyleableRes
		public static final int KeyAttribute_curveFit = 6892;
		@StyleableRes
		public static final int KeyAttribute_framePosition = 6893;
		@StyleableRes
		public static final int KeyAttribute_motionProgress = 6894;
		@StyleableRes
		public static final int KeyAttribute_motionTarget = 6895;
		@StyleableRes
		public static final int KeyAttribute_transitionEasing = 6896;
		@StyleableRes
		public static final int KeyAttribute_transitionPathRotate = 6897;
		/**
		 * KeyCycle holds twenty values, 6898 to 6917. Its android_ run has ten entries, 6898 to
		 * 6907, with no transformPivot entries, and the four wave entries close the group at 6914
		 * to 6917.
		 */
		@StyleableRes
		public static final int KeyCycle_android_alpha = 6898;
		@StyleableRes
		public static final int KeyCycle_android_elevation = 6899;
		@StyleableRes
		public static final int KeyCycle_android_rotation = 6900;
		@StyleableRes
		public static final int KeyCycle_android_rotationX = 6901;
		@StyleableRes
		public static final int KeyCycle_android_rotationY = 6902;
		@StyleableRes
		public static final int KeyCycle_android_scaleX = 6903;
		@StyleableRes
		public static final int KeyCycle_android_scaleY = 6904;
		@StyleableRes
		public static final int KeyCycle_android_translationX = 6905;
		@StyleableRes
		public static final int KeyCycle_android_translationY = 6906;
		@StyleableRes
		public static final int KeyCycle_android_translationZ = 6907;
		@StyleableRes
		public static final int KeyCycle_curveFit = 6908;
		@StyleableRes
		public static final int KeyCycle_framePosition = 6909;
		@StyleableRes
		public static final int KeyCycle_motionProgress = 6910;
		@StyleableRes
		public static final int KeyCycle_motionTarget = 6911;
		@StyleableRes
		public static final int KeyCycle_transitionEasing = 6912;
		@StyleableRes
		public static final int KeyCycle_transitionPathRotate = 6913;
		@StyleableRes
		public static final int KeyCycle_waveOffset = 6914;
		@StyleableRes
		public static final int KeyCycle_wavePeriod = 6915;
		@StyleableRes
		public static final int KeyCycle_waveShape = 6916;
		@StyleableRes
		public static final int KeyCycle_waveVariesBy = 6917;
		/**
		 * KeyPosition takes twelve values, 6918 to 6929, with no android_ entries. Its four
		 * percent entries sit at 6924 to 6927.
		 */
		@StyleableRes
		public static final int KeyPosition_curveFit = 6918;
		@StyleableRes
		public static final int KeyPosition_drawPath = 6919;
		@StyleableRes
		public static final int KeyPosition_framePosition = 6920;
		@StyleableRes
		public static final int KeyPosition_keyPositionType = 6921;
		@StyleableRes
		public static final int KeyPosition_motionTarget = 6922;
		@StyleableRes
		public static final int KeyPosition_pathMotionArc = 6923;
		@StyleableRes
		public static final int KeyPosition_percentHeight = 6924;
		@StyleableRes
		public static final int KeyPosition_percentWidth = 6925;
		@StyleableRes
		public static final int KeyPosition_percentX = 6926;
		@StyleableRes
		public static final int KeyPosition_percentY = 6927;
		@StyleableRes
		public static final int KeyPosition_sizePercent = 6928;
		@StyleableRes
		public static final int KeyPosition_transitionEasing = 6929;
		/**
		 * KeyTimeCycle spans twenty values, 6930 to 6949. It has waveDecay at 6946 but no
		 * waveVariesBy, while KeyCycle has waveVariesBy, so the two groups are numbered
		 * independently despite their similar names.
		 */
		@StyleableRes
		public static final int KeyTimeCycle_android_alpha = 6930;
		@StyleableRes
		public static final int KeyTimeCycle_android_elevation = 6931;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotation = 6932;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotationX = 6933;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotationY = 6934;
		@StyleableRes
		public static final int KeyTimeCycle_android_scaleX = 6935;
		@StyleableRes
		public static final int KeyTimeCycle_android_scaleY = 6936;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationX = 6937;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationY = 6938;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationZ = 6939;
		@StyleableRes
		public static final int KeyTimeCycle_curveFit = 6940;
		@StyleableRes
		public static final int KeyTimeCycle_framePosition = 6941;
		@StyleableRes
		public static final int KeyTimeCycle_motionProgress = 6942;
		@StyleableRes
		public static final int KeyTimeCycle_motionTarget = 6943;
		@StyleableRes
		public static final int KeyTimeCycle_transitionEasing = 6944;
		@StyleableRes
		public static final int KeyTimeCycle_transitionPathRotate = 6945;
		@StyleableRes
		public static final int KeyTimeCycle_waveDecay = 6946;
		@StyleableRes
		public static final int KeyTimeCycle_waveOffset = 6947;
		@StyleableRes
		public static final int KeyTimeCycle_wavePeriod = 6948;
		@StyleableRes
		public static final int KeyTimeCycle_waveShape = 6949;
		/**
		 * KeyTrigger begins at 6950 and runs to onPositiveCross at 6956 on these lines. It then
		 * continues with triggerId, triggerReceiver and triggerSlack at 6957 to 6959 after the
		 * indentation changes, and all ten entries stay inside the styleable class.
		 */
		@StyleableRes
		public static final int KeyTrigger_framePosition = 6950;
		@StyleableRes
		public static final int KeyTrigger_motionTarget = 6951;
		@StyleableRes
		public static final int KeyTrigger_motion_postLayoutCollision = 6952;
		@StyleableRes
		public static final int KeyTrigger_motion_triggerOnCollision = 6953;
		@StyleableRes
		public static final int KeyTrigger_onCross = 6954;
		@StyleableRes
		public static final int KeyTrigger_onNegativeCross = 6955;
		@StyleableRes
		public static final int KeyTrigger_onPositiveCross = 6956;

// A section of the styleable resource index constants, covering attributes for key
// triggers, layouts, linear layouts, progress indicators, dialogs, buttons, calendars,
// cards, menus, motion components, navigation views, and swipe handlers.
    @StyleableRes
    public static final int KeyTrigger_triggerId = 6957;

    /**
     * triggerReceiver, at 6958, is a styleable constant, whereas the attr class has its own
     * triggerReceiver at 1175 and triggerId at 1174. Both are plain ints, so only the annotations
     * let lint catch them being swapped.
     */
    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 6958;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 6959;

    /**
     * Layout is the largest group in the class, with 67 values from 6960 to 7026. Many of its
     * names repeat Constraint_ attribute names, but every one has its own number.
     */
    @StyleableRes
    public static final int Layout_android_layout_height = 6960;

    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 6961;

    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 6962;

    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 6963;

    @StyleableRes
    public static final int Layout_android_layout_marginRight = 6964;

    @StyleableRes
    public static final int Layout_android_layout_marginStart = 6965;

    @StyleableRes
    public static final int Layout_android_layout_marginTop = 6966;

    @StyleableRes
    public static final int Layout_android_layout_width = 6967;

    @StyleableRes
    public static final int Layout_android_orientation = 6968;

    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 6969;

    @StyleableRes
    public static final int Layout_barrierDirection = 6970;

    @StyleableRes
    public static final int Layout_barrierMargin = 6971;

    @StyleableRes
    public static final int Layout_chainUseRtl = 6972;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 6973;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 6974;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 6975;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 6976;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 6977;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 6978;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 6979;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 6980;

    @StyleableRes
    public static final int Layout_layout_constraintCircle = 6981;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 6982;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 6983;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 6984;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 6985;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 6986;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 6987;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 6988;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 6989;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 6990;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 6991;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 6992;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 6993;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 6994;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 6995;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 6996;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 6997;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 6998;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 6999;

    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 7000;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 7001;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 7002;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 7003;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 7004;

    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 7005;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 7006;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 7007;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 7008;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 7009;

    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 7010;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 7011;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 7012;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 7013;

    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 7014;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 7015;

    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 7016;

    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 7017;

    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 7018;

    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 7019;

    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 7020;

    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 7021;

    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 7022;

    /**
     * Layout ends with maxHeight, maxWidth, minHeight and minWidth at 7023 to 7026, unprefixed
     * names that sort after layout_. The android_ size limits of ConstraintLayout_Layout, at 6547
     * to 6550, are separate constants.
     */
    @StyleableRes
    public static final int Layout_maxHeight = 7023;

    @StyleableRes
    public static final int Layout_maxWidth = 7024;

    @StyleableRes
    public static final int Layout_minHeight = 7025;

    @StyleableRes
    public static final int Layout_minWidth = 7026;

    /**
     * LinearConstraintLayout_android_orientation, 7027, is one of several android_orientation
     * constants, along with Layout at 6968, ConstraintLayout_Layout at 6551, LinearLayoutCompat at
     * 7031 and RecyclerView at 7281, each with its own value.
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 7027;

    /**
     * LinearLayoutCompat takes nine values, 7028 to 7036. Its _Layout subgroup follows at 7037 to
     * 7040, numbered after the parent as in the other parent-and-_Layout pairs.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 7028;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7029;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 7030;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 7031;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 7032;

    @StyleableRes
    public static final int LinearLayoutCompat_divider = 7033;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 7034;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 7035;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 7036;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7037;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7038;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7039;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7040;

    /**
     * LinearProgressIndicator holds 7041 and 7042, and ListPopupWindow the next two, 7043 and
     * 7044.
     */
    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 7041;

    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7042;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7043;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7044;

    /**
     * MaterialAlertDialog's four backgroundInset entries take 7045 to 7048.
     * MaterialAlertDialogTheme follows with five values at 7049 to 7053.
     */
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7045;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 7046;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 7047;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 7048;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7049;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7050;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7051;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7052;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7053;

    /**
     * MaterialAutoCompleteTextView_android_inputType, 7054, is separate from
     * SearchView_android_inputType at 7310.
     */
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 7054;

    /**
     * MaterialButton spans 21 values, 7055 to 7075, with its android_ entries first. Its
     * cornerRadius at 7063 is not BarcodeScannerView_cornerRadius at 6194.
     */
    @StyleableRes
    public static final int MaterialButton_android_background = 7055;

    @StyleableRes
    public static final int MaterialButton_android_checkable = 7056;

    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 7057;

    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 7058;

    @StyleableRes
    public static final int MaterialButton_android_insetRight = 7059;

    @StyleableRes
    public static final int MaterialButton_android_insetTop = 7060;

    @StyleableRes
    public static final int MaterialButton_backgroundTint = 7061;

    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 7062;

    @StyleableRes
    public static final int MaterialButton_cornerRadius = 7063;

    @StyleableRes
    public static final int MaterialButton_elevation = 7064;

    @StyleableRes
    public static final int MaterialButton_icon = 7065;

    @StyleableRes
    public static final int MaterialButton_iconGravity = 7066;

    @StyleableRes
    public static final int MaterialButton_iconPadding = 7067;

    @StyleableRes
    public static final int MaterialButton_iconSize = 7068;

    @StyleableRes
    public static final int MaterialButton_iconTint = 7069;

    @StyleableRes
    public static final int MaterialButton_iconTintMode = 7070;

    @StyleableRes
    public static final int MaterialButton_rippleColor = 7071;

    @StyleableRes
    public static final int MaterialButton_shapeAppearance = 7072;

    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay = 7073;

    @StyleableRes
    public static final int MaterialButton_strokeColor = 7074;

    @StyleableRes
    public static final int MaterialButton_strokeWidth = 7075;

    /**
     * MaterialButtonToggleGroup holds 7076 to 7078, ending just before MaterialCalendar starts at
     * 7079.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 7076;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 7077;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 7078;

    /**
     * MaterialCalendar takes ten values, 7079 to 7088. Its three year styles at 7086 to 7088
     * differ from the attr class's yearSelectedStyle, yearStyle and yearTodayStyle at 1209 to
     * 1211.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 7079;

    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 7080;

    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 7081;

    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 7082;

    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 7083;

    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable = 7084;

    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 7085;

    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 7086;

    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 7087;

    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 7088;

    /**
     * MaterialCalendarItem has ten values, 7089 to 7098: four android_inset entries, then six item
     * entries in name order.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom = 7089;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft = 7090;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 7091;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 7092;

    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 7093;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 7094;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7095;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 7096;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 7097;

    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 7098;

    /**
     * MaterialCardView covers twelve values, 7099 to 7110. By name, state_dragged at 7108 falls
     * between shapeAppearanceOverlay and strokeColor.
     */
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 7099;

    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 7100;

    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 7101;

    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin = 7102;

    @StyleableRes
    public static final int MaterialCardView_checkedIconSize = 7103;

    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 7104;

    @StyleableRes
    public static final int MaterialCardView_rippleColor = 7105;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 7106;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 7107;

    @StyleableRes
    public static final int MaterialCardView_state_dragged = 7108;

    @StyleableRes
    public static final int MaterialCardView_strokeColor = 7109;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 7110;

    /**
     * MaterialCheckBox takes 7111 and 7112, and MaterialRadioButton takes 7113 and 7114. Their
     * buttonTint and useMaterialThemeColors entries have identical names but differ in number, and
     * SwitchMaterial_useMaterialThemeColors is 7444.
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 7111;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 7112;

    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 7113;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 7114;

    /**
     * MaterialShape's two entries, 7115 and 7116, are another shapeAppearance pair, distinct from
     * those of Chip, MaterialButton, MaterialCardView and the other groups.
     */
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 7115;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 7116;

    /**
     * MaterialTextAppearance holds 7117 to 7119, and MaterialTextView holds 7120 to 7122. Each has
     * both android_lineHeight and lineHeight, which makes four separate values in all.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 7117;

    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 7118;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 7119;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 7120;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 7121;

    @StyleableRes
    public static final int MaterialTextView_lineHeight = 7122;

    /**
     * MaterialTimePicker has 7123 and 7124, and MaterialToolbar a single value at 7125.
     */
    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 7123;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 7124;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 7125;

    /**
     * MenuGroup takes six values, 7126 to 7131, all of them android_ entries.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 7126;

    @StyleableRes
    public static final int MenuGroup_android_enabled = 7127;

    @StyleableRes
    public static final int MenuGroup_android_id = 7128;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 7129;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 7130;

    @StyleableRes
    public static final int MenuGroup_android_visible = 7131;

    /**
     * MenuItem is 23 values long, 7132 to 7154. actionLayout, actionProviderClass, actionViewClass
     * and alphabeticModifiers take 7132 to 7135, ahead of android_alphabeticShortcut at 7136,
     * because ac and al compare lower than an.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 7132;

    @StyleableRes
    public static final int MenuItem_actionProviderClass = 7133;

    @StyleableRes
    public static final int MenuItem_actionViewClass = 7134;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 7135;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 7136;

    @StyleableRes
    public static final int MenuItem_android_checkable = 7137;

    @StyleableRes
    public static final int MenuItem_android_checked = 7138;

    @StyleableRes
    public static final int MenuItem_android_enabled = 7139;

    @StyleableRes
    public static final int MenuItem_android_icon = 7140;

    @StyleableRes
    public static final int MenuItem_android_id = 7141;

    @StyleableRes
    public static final int MenuItem_android_menuCategory = 7142;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 7143;

    @StyleableRes
    public static final int MenuItem_android_onClick = 7144;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 7145;

    @StyleableRes
    public static final int MenuItem_android_title = 7146;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 7147;

    @StyleableRes
    public static final int MenuItem_android_visible = 7148;

    /**
     * contentDescription through tooltipText, 7149 to 7154, follow the thirteen android_ entries.
     * iconTint at 7150 differs from MaterialButton_iconTint at 7069.
     */
    @StyleableRes
    public static final int MenuItem_contentDescription = 7149;

    @StyleableRes
    public static final int MenuItem_iconTint = 7150;

    @StyleableRes
    public static final int MenuItem_iconTintMode = 7151;

    @StyleableRes
    public static final int MenuItem_numericModifiers = 7152;

    @StyleableRes
    public static final int MenuItem_showAsAction = 7153;

    @StyleableRes
    public static final int MenuItem_tooltipText = 7154;

    /**
     * MenuView holds nine values, 7155 to 7163: seven android_ entries, then preserveIconSpacing
     * and subMenuArrow.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 7155;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 7156;

    @StyleableRes
    public static final int MenuView_android_itemBackground = 7157;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 7158;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 7159;

    @StyleableRes
    public static final int MenuView_android_verticalDivider = 7160;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 7161;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 7162;

    @StyleableRes
    public static final int MenuView_subMenuArrow = 7163;

    /**
     * MockView takes six values, 7164 to 7169, all with the mock_ stem.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 7164;

    @StyleableRes
    public static final int MockView_mock_label = 7165;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 7166;

    @StyleableRes
    public static final int MockView_mock_labelColor = 7167;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 7168;

    @StyleableRes
    public static final int MockView_mock_showLabel = 7169;

    /**
     * Motion holds six values, 7170 to 7175. MotionHelper then takes 7176 and 7177, MotionLayout
     * 7178 to 7183, MotionScene 7184 and 7185, and MotionTelltales 7186 to 7188, one contiguous
     * run in group-name order.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 7170;

    @StyleableRes
    public static final int Motion_drawPath = 7171;

    @StyleableRes
    public static final int Motion_motionPathRotate = 7172;

    @StyleableRes
    public static final int Motion_motionStagger = 7173;

    @StyleableRes
    public static final int Motion_pathMotionArc = 7174;

    @StyleableRes
    public static final int Motion_transitionEasing = 7175;

    @StyleableRes
    public static final int MotionHelper_onHide = 7176;

    @StyleableRes
    public static final int MotionHelper_onShow = 7177;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 7178;

    @StyleableRes
    public static final int MotionLayout_currentState = 7179;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 7180;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 7181;

    /**
     * MotionLayout_motionProgress, 7182, is one of several motionProgress constants in this class,
     * alongside 6539 for Constraint, 6894 for KeyAttribute, 6910 for KeyCycle, 6942 for
     * KeyTimeCycle and 7272 for PropertySet.
     */
    @StyleableRes
    public static final int MotionLayout_motionProgress = 7182;

    @StyleableRes
    public static final int MotionLayout_showPaths = 7183;

    @StyleableRes
    public static final int MotionScene_defaultDuration = 7184;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 7185;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 7186;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 7187;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 7188;

    /**
     * NavigationView spans 23 values, 7189 to 7211. Its itemShapeInset entries run Bottom, End,
     * Start, Top at 7203 to 7206, which is name order.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 7189;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 7190;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 7191;

    @StyleableRes
    public static final int NavigationView_elevation = 7192;

    @StyleableRes
    public static final int NavigationView_headerLayout = 7193;

    @StyleableRes
    public static final int NavigationView_itemBackground = 7194;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 7195;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 7196;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 7197;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 7198;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 7199;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 7200;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 7201;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 7202;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 7203;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 7204;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 7205;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 7206;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 7207;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 7208;

    @StyleableRes
    public static final int NavigationView_menu = 7209;

    @StyleableRes
    public static final int NavigationView_shapeAppearance = 7210;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 7211;

    /**
     * OnClick holds 7212 and 7213. OnSwipe follows with twelve values, 7214 to 7225.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 7212;

    @StyleableRes
    public static final int OnClick_targetId = 7213;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 7214;

    @StyleableRes
    public static final int OnSwipe_dragScale = 7215;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 7216;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 7217;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 7218;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 7219;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 7220;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 7221;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 7222;

    /**
     * OnSwipe's touchAnchorId, touchAnchorSide and touchRegionId, at 7223 to 7225, differ from the
     * attr class's constants of the same names at 1157 to 1159.
     */
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 7223;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 7224;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 7225;

        /**
         * From here to the end of the class, each annotation shares a line with its field, which
         * changes the layout of the text only. PagerSlidingTabStrip starts at 7226, one past
         * OnSwipe_touchRegionId, and holds eleven values up to 7236.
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
        /**
         * PercentLayout_Layout has ten values, 7237 to 7246. The bare layout_marginPercent, at
         * 7242, falls between marginLeftPercent and marginRightPercent by name.
         */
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
         * PopupWindow takes 7247 to 7249, and PopupWindowBackgroundState a single value at 7250.
         */
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 7247;
        @StyleableRes public static final int PopupWindow_android_popupBackground = 7248;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 7249;
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 7250;
        /**
         * PowerBatteryView holds nine values, 7251 to 7259, all with the battery stem.
         */
        @StyleableRes public static final int PowerBatteryView_batteryGap = 7251;
        @StyleableRes public static final int PowerBatteryView_batteryLowerPowerColor = 7252;
        @StyleableRes public static final int PowerBatteryView_batteryOfflineColor = 7253;
        @StyleableRes public static final int PowerBatteryView_batteryOnlineColor = 7254;
        @StyleableRes public static final int PowerBatteryView_batteryShellCornerRadius = 7255;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadCornerRadius = 7256;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadHeight = 7257;
        @StyleableRes public static final int PowerBatteryView_batteryShellHeadWidth = 7258;
        @StyleableRes public static final int PowerBatteryView_batteryShellStrokeWidth = 7259;
        /**
         * ProgressWheel holds nine values, 7260 to 7268. Its barColor is a different constant from
         * BaseBanner_bb_barColor at 6202.
         */
        @StyleableRes public static final int ProgressWheel_barColor = 7260;
        @StyleableRes public static final int ProgressWheel_barSpinCycleTime = 7261;
        @StyleableRes public static final int ProgressWheel_barWidth = 7262;
        @StyleableRes public static final int ProgressWheel_circleRadius = 7263;
        @StyleableRes public static final int ProgressWheel_fillRadius = 7264;
        @StyleableRes public static final int ProgressWheel_progressIndeterminate = 7265;
        @StyleableRes public static final int ProgressWheel_rimColor = 7266;
        @StyleableRes public static final int ProgressWheel_rimWidth = 7267;
        @StyleableRes public static final int ProgressWheel_spinSpeed = 7268;
        /**
         * PropertySet takes five values, 7269 to 7273. Its visibilityMode at 7273 is separate from
         * Constraint_visibilityMode at 6545 and from the attr class's visibilityMode at 1184.
         */
        @StyleableRes public static final int PropertySet_android_alpha = 7269;
        @StyleableRes public static final int PropertySet_android_visibility = 7270;
        @StyleableRes public static final int PropertySet_layout_constraintTag = 7271;
        @StyleableRes public static final int PropertySet_motionProgress = 7272;
        @StyleableRes public static final int PropertySet_visibilityMode = 7273;
        /**
         * RadialViewGroup has a single value, 7274. RangeSlider then takes 7275 and 7276, and
         * RecycleListView 7277 and 7278.
         */
        @StyleableRes public static final int RadialViewGroup_materialCircleRadius = 7274;
        @StyleableRes public static final int RangeSlider_minSeparation = 7275;
        @StyleableRes public static final int RangeSlider_values = 7276;
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 7277;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 7278;
        /**
         * RecyclerView covers twelve values, 7279 to 7290: its three android_ entries first, then
         * the fastScroll run at 7282 to 7286.
         */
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
        /**
         * RippleView has ten values, 7291 to 7300, all with rv_ names. rv_zoom at 7298 precedes
         * rv_zoomDuration and rv_zoomScale because a name that is a prefix of another sorts first.
         */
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
        /**
         * Rotate3dAnimation takes 7301 to 7305. It is followed by two single-value groups,
         * ScrimInsetsFrameLayout at 7306 and ScrollingViewBehavior_Layout at 7307.
         */
        @StyleableRes public static final int Rotate3dAnimation_fromDeg = 7301;
        @StyleableRes public static final int Rotate3dAnimation_pivotX = 7302;
        @StyleableRes public static final int Rotate3dAnimation_pivotY = 7303;
        @StyleableRes public static final int Rotate3dAnimation_rollType = 7304;
        @StyleableRes public static final int Rotate3dAnimation_toDeg = 7305;
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 7306;
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7307;
        /**
         * SearchView spans seventeen values, 7308 to 7324. Its closeIcon at 7312 is not
         * Chip_closeIcon at 6346, and its voiceIcon at 7324 is not the attr class's voiceIcon at
         * 1185.
         */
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
        /**
         * SettingItemView holds twelve values, 7325 to 7336, all with the setting_ stem.
         */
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
        /**
         * ShapeAppearance has ten values, 7337 to 7346: five cornerFamily entries, then five
         * cornerSize entries, each set led by its unsuffixed name.
         */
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
         * ShapeImageViewStyle takes six values, 7347 to 7352, with the siv_ stem.
         * ShapeableImageView follows at 7353, and the two groups stay distinct despite their
         * similar names.
         */
        @StyleableRes public static final int ShapeImageViewStyle_siv_border_color = 7347;
        @StyleableRes public static final int ShapeImageViewStyle_siv_border_width = 7348;
        @StyleableRes public static final int ShapeImageViewStyle_siv_pressed_alpha = 7349;
        @StyleableRes public static final int ShapeImageViewStyle_siv_pressed_color = 7350;
        @StyleableRes public static final int ShapeImageViewStyle_siv_radius = 7351;
        @StyleableRes public static final int ShapeImageViewStyle_siv_shape_type = 7352;
        /**
         * ShapeableImageView holds eleven values, 7353 to 7363. Its contentPadding run covers 7353
         * to 7359 and includes End and Start, so it is two entries longer than CardView's run at
         * 6316 to 6320.
         */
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
         * Slider is 22 values long, 7364 to 7385. Its trackColor at 7382 differs from
         * BaseProgressIndicator_trackColor at 6233 and from the attr class's trackColor at 1161.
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
         * Snackbar holds three style entries, 7386 to 7388, and SnackbarLayout holds eight, 7389
         * to 7396.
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
        /**
         * Spinner takes fourteen values, 7397 to 7410. It has both android_prompt at 7405 and
         * prompt at 7409, two separate constants.
         */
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
         * State holds 7411 and 7412, StateListDrawable six values at 7413 to 7418,
         * StateListDrawableItem 7419, and StateSet 7420.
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
        /**
         * SubsamplingScaleImageView covers six values, 7421 to 7426. Its zoomEnabled at 7426
         * differs from the attr class's zoomEnabled at 1212.
         */
        @StyleableRes public static final int SubsamplingScaleImageView_assetName = 7421;
        @StyleableRes public static final int SubsamplingScaleImageView_panEnabled = 7422;
        @StyleableRes public static final int SubsamplingScaleImageView_quickScaleEnabled = 7423;
        @StyleableRes public static final int SubsamplingScaleImageView_src = 7424;
        @StyleableRes public static final int SubsamplingScaleImageView_tileBackgroundColor = 7425;
        @StyleableRes public static final int SubsamplingScaleImageView_zoomEnabled = 7426;
        /**
         * SwipeMenuLayout holds three values, 7427 to 7429.
         */
        @StyleableRes public static final int SwipeMenuLayout_ios = 7427;
        @StyleableRes public static final int SwipeMenuLayout_leftSwipe = 7428;
        @StyleableRes public static final int SwipeMenuLayout_swipeEnable = 7429;
        /**
         * SwitchCompat spans fourteen values, 7430 to 7443, from its three android_ entries to
         * trackTintMode, and SwitchMaterial adds one more at 7444. The attr class's track,
         * trackTint and trackTintMode, at 1160, 1167 and 1168, are separate constants.
         */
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
        /**
         * TabItem takes 7445 to 7447. TabLayout then holds 26 values, 7448 to 7473.
         */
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
        /**
         * TextAppearance holds sixteen values, 7474 to 7489: twelve android_ entries, then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale. fontFamily at 7486 and
         * android_fontFamily at 7474 are separate constants.
         */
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
        /**
         * TextInputEditText has a single value, 7490. TextInputLayout follows at 7491 to 7495, and
         * its boxBackgroundMode is the highest value in the class.
         */
        @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7490;
        @StyleableRes public static final int TextInputLayout_android_enabled = 7491;
        @StyleableRes public static final int TextInputLayout_android_hint = 7492;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 7493;
        @StyleableRes public static final int TextInputLayout_boxBackgroundColor = 7494;
        @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 7495;
    }

/**
 * Holds style and string resource ID constants.
 */
    public static final class style {
        /**
         * The style class holds 120 constants written in hex, from 0x16bd to 0x1734, which is 5821
         * to 5940 in decimal, each one above the line before. The 84 Widget_MaterialComponents_
         * entries fill 0x16bd to 0x1710. For example, 0x16bd is 0x1600, which is 5632, plus 0xbd,
         * which is 189, giving 5821.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 0x16bd;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 0x16be;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 0x16bf;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 0x16c0;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 0x16c1;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x16c2;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x16c3;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x16c4;
        @StyleRes
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x16c5;
        @StyleRes
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x16c6;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x16c7;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x16c8;
        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x16c9;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x16ca;
        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x16cb;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x16cc;
        @StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x16cd;
        @StyleRes
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x16ce;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x16cf;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x16d0;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x16d1;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x16d2;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x16d3;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x16d4;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x16d5;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x16d6;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x16d7;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x16d8;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x16d9;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x16da;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x16db;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x16dc;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x16dd;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x16de;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x16df;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x16e0;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x16e1;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x16e2;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x16e3;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x16e4;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x16e5;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 0x16e6;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 0x16e7;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x16e8;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu_Dark = 0x16e9;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Dark = 0x16ea;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x16eb;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow_Dark = 0x16ec;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x16ed;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow_Dark = 0x16ee;
        @StyleRes
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x16ef;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x16f0;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 0x16f1;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 0x16f2;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x16f3;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x16f4;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 0x16f5;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x16f6;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x16f7;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x16f8;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x16f9;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x16fa;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x16fb;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x16fc;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x16fd;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x16fe;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x16ff;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1700;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1701;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1702;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1703;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 0x1704;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 0x1705;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x1706;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x1707;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x1708;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1709;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x170a;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x170b;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 0x170c;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x170d;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x170e;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x170f;
        /**
         * Tooltip, at 0x1710 or 5904, closes the Widget_MaterialComponents_ run.
         * Widget_Support_CoordinatorLayout takes 0x1711, or 5905.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 0x1710;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 0x1711;
        /**
         * _XPopup_TransparentDialog, at 0x1712 or 5906, sorts after every Widget_ name and before
         * every lowercase name, because the underscore falls between uppercase and lowercase
         * letters in character order.
         */
        @StyleRes
        public static final int _XPopup_TransparentDialog = 0x1712;
        /**
         * The 34 lowercase-named styles run from 0x1713 to 0x1734, 5907 to 5940, in name order.
         */
        @StyleRes
        public static final int about_content_style = 0x1713;
        @StyleRes
        public static final int about_title_style = 0x1714;
        @StyleRes
        public static final int add_device_scan_code_and_configration = 0x1715;
        /**
         * This alert_dialog is 0x1716, or 5910, and is a style. The layout class has its own
         * alert_dialog at 3990, so the two are told apart only by their enclosing class and
         * annotation.
         */
        @StyleRes
        public static final int alert_dialog = 0x1716;
        @StyleRes
        public static final int base_guide_banner = 0x1717;
        @StyleRes
        public static final int bg_style = 0x1718;
        @StyleRes
        public static final int btn_lock_keyboard_style = 0x1719;
        @StyleRes
        public static final int button_style = 0x171a;
        @StyleRes
        public static final int circle_pb_loading_style = 0x171b;
        @StyleRes
        public static final int common_dialog = 0x171c;
        @StyleRes
        public static final int common_dialog_bell = 0x171d;
        @StyleRes
        public static final int common_dialog_bg_dim = 0x171e;
        @StyleRes
        public static final int common_dialog_style = 0x171f;
        @StyleRes
        public static final int common_edittext_style = 0x1720;
        @StyleRes
        public static final int common_edittext_style_full_w_h = 0x1721;
        @StyleRes
        public static final int common_edittext_style_full_width = 0x1722;
        @StyleRes
        public static final int common_iv_style = 0x1723;
        @StyleRes
        public static final int common_load_dialog_style = 0x1724;
        @StyleRes
        public static final int common_tv_style = 0x1725;
        @StyleRes
        public static final int custom_dialog2 = 0x1726;
        @StyleRes
        public static final int dialog_blue_button = 0x1727;
        @StyleRes
        public static final int dialog_horizontal_line_style = 0x1728;
        @StyleRes
        public static final int down_up_dialog = 0x1729;
        @StyleRes
        public static final int down_up_dialog_white = 0x172a;
        @StyleRes
        public static final int img_size = 0x172b;
        @StyleRes
        public static final int login_dialog = 0x172c;
        @StyleRes
        public static final int onekey_edit_style = 0x172d;
        @StyleRes
        public static final int picker_view_scale_anim = 0x172e;
        @StyleRes
        public static final int picker_view_slide_anim = 0x172f;
        @StyleRes
        public static final int setting_left_title_style = 0x1730;
        @StyleRes
        public static final int style_4_popwindow_translate_y = 0x1731;
        @StyleRes
        public static final int switch_style = 0x1732;
        @StyleRes
        public static final int top_bg_style = 0x1733;
        /**
         * tv_fill_w_h_style, at 0x1734 or 5940, is the highest style value. No constant uses 5941
         * to 6193 before the styleable band begins at 6194.
         */
        @StyleRes
        public static final int tv_fill_w_h_style = 0x1734;
    }

    /**
     * Holds 187 string constants in two runs: 181 written in hex from 0x106a to 0x111e, which is
     * 4202 to 4382, and six in decimal from 5106 to 5111. Hex and decimal literals give the same
     * int type, so ordering and collisions must be checked after conversion. For example, 0x111e
     * is 4096 plus 256 plus 30, which is 4382, well below 5106.
     */
    public static final class string {
        /**
         * LOADING takes the lowest string value, 0x106a or 4202, because an uppercase name sorts
         * before every lowercase one. It sits one above the plurals constant at 4201.
         */
        @StringRes
        public static final int LOADING = 0x106a;
        /**
         * The 41 abc_ strings fill 0x106b to 0x1093, which is 4203 to 4243.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x106b;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x106c;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x106d;
        @StringRes
        public static final int abc_action_bar_up_description = 0x106e;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x106f;
        @StringRes
        public static final int abc_action_mode_done = 0x1070;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x1071;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x1072;
        @StringRes
        public static final int abc_capital_off = 0x1073;
        @StringRes
        public static final int abc_capital_on = 0x1074;
        /**
         * The twelve abc_font_family entries take 0x1075 to 0x1080 in name order, so the display_1
         * to display_4 entries come before headline.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x1075;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x1076;
        @StringRes
        public static final int abc_font_family_button_material = 0x1077;
        @StringRes
        public static final int abc_font_family_caption_material = 0x1078;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x1079;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x107a;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x107b;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x107c;
        @StringRes
        public static final int abc_font_family_headline_material = 0x107d;
        @StringRes
        public static final int abc_font_family_menu_material = 0x107e;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x107f;
        @StringRes
        public static final int abc_font_family_title_material = 0x1080;
        /**
         * The nine abc_menu_ shortcut labels run 0x1081 to 0x1089. abc_prepend_shortcut_label at
         * 0x108a sorts after them because m comes before p.
         */
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x1081;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x1082;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x1083;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x1084;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x1085;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x1086;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x1087;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x1088;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x1089;
        @StringRes
        public static final int abc_prepend_shortcut_label = 0x108a;
        @StringRes
        public static final int abc_search_hint = 0x108b;
        @StringRes
        public static final int abc_searchview_description_clear = 0x108c;
        @StringRes
        public static final int abc_searchview_description_query = 0x108d;
        @StringRes
        public static final int abc_searchview_description_search = 0x108e;
        @StringRes
        public static final int abc_searchview_description_submit = 0x108f;
        @StringRes
        public static final int abc_searchview_description_voice = 0x1090;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x1091;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x1092;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x1093;
        /**
         * accent, at 0x1094 or 4244, is the first string without the abc_ stem, directly after
         * abc_toolbar_collapse_description at 0x1093.
         */
        @StringRes
        public static final int accent = 0x1094;
        @StringRes
        public static final int account_already_exists = 0x1095;
        @StringRes
        public static final int add_camer_invi = 0x1096;
        @StringRes
        public static final int add_camer_no_add = 0x1097;
        @StringRes
        public static final int add_camera = 0x1098;
        @StringRes
        public static final int add_device_info = 0x1099;
        @StringRes
        public static final int add_device_remind = 0x109a;
        @StringRes
        public static final int add_search_no = 0x109b;
        @StringRes
        public static final int add_search_result = 0x109c;
        @StringRes
        public static final int add_t10_err_hint = 0x109d;
        @StringRes
        public static final int add_twodimensioncode = 0x109e;
        @StringRes
        public static final int added_already = 0x109f;
        @StringRes
        public static final int admin_hint = 0x10a0;
        @StringRes
        public static final int admin_user = 0x10a1;
        @StringRes
        public static final int admin_user_alloat_acount = 0x10a2;
        /**
         * The twelve alarm_ entries hold 0x10a3 to 0x10ae. alarm_state_low_hint_002, at 0x10ac,
         * follows alarm_state_low_hint directly because a name that is a prefix of another sorts
         * first.
         */
        @StringRes
        public static final int alarm_action = 0x10a3;
        @StringRes
        public static final int alarm_action_hint = 0x10a4;
        @StringRes
        public static final int alarm_action_hint_low = 0x10a5;
        @StringRes
        public static final int alarm_light = 0x10a6;
        @StringRes
        public static final int alarm_log_no = 0x10a7;
        @StringRes
        public static final int alarm_log_yes = 0x10a8;
        @StringRes
        public static final int alarm_rf = 0x10a9;
        @StringRes
        public static final int alarm_select = 0x10aa;
        @StringRes
        public static final int alarm_state_low_hint = 0x10ab;
        @StringRes
        public static final int alarm_state_low_hint_002 = 0x10ac;
        @StringRes
        public static final int alarm_status_txt = 0x10ad;
        @StringRes
        public static final int alarm_voice = 0x10ae;
        /**
         * The alerm_ entries, 0x10af to 0x10b1, come after every alarm_ entry because e sorts
         * after a in the third letter.
         */
        @StringRes
        public static final int alerm_log = 0x10af;
        @StringRes
        public static final int alerm_no_log = 0x10b0;
        @StringRes
        public static final int alerm_push_notify = 0x10b1;
        @StringRes
        public static final int alexa_link_result = 0x10b2;
        @StringRes
        public static final int alexa_skill_disenable = 0x10b3;
        @StringRes
        public static final int alexa_skill_enable_hint = 0x10b4;
        @StringRes
        public static final int app_firmware = 0x10b5;
        @StringRes
        public static final int app_name = 0x10b6;
        @StringRes
        public static final int app_name_bell = 0x10b7;
        @StringRes
        public static final int app_running = 0x10b8;
        @StringRes
        public static final int app_update_error = 0x10b9;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x10ba;
        @StringRes
        public static final int are_you_sure_to_use_this_email = 0x10bb;
        @StringRes
        public static final int audio_voice_hint = 0x10bc;
        @StringRes
        public static final int auto = 0x10bd;
        @StringRes
        public static final int back = 0x10be;
        @StringRes
        public static final int battery_ignored_success = 0x10bf;
        @StringRes
        public static final int begin_refresh = 0x10c0;
        /**
         * The bell2_ strings occupy sixteen values, 0x10c1 to 0x10d0. bell_wifi_name, at 0x10d1,
         * follows them because the digit 2 sorts before the underscore.
         */
        @StringRes
        public static final int bell2_close = 0x10c1;
        @StringRes
        public static final int bell2_close_time = 0x10c2;
        @StringRes
        public static final int bell2_config_device_already = 0x10c3;
        @StringRes
        public static final int bell2_device_config_desc = 0x10c4;
        @StringRes
        public static final int bell2_light_duration = 0x10c5;
        @StringRes
        public static final int bell2_link_power_already = 0x10c6;
        @StringRes
        public static final int bell2_link_power_hint = 0x10c7;
        @StringRes
        public static final int bell2_link_power_low_voice_hint = 0x10c8;
        @StringRes
        public static final int bell2_move_title = 0x10c9;
        @StringRes
        public static final int bell2_open = 0x10ca;
        @StringRes
        public static final int bell2_open_time = 0x10cb;
        @StringRes
        public static final int bell2_repeat = 0x10cc;
        @StringRes
        public static final int bell2_reset_device_already = 0x10cd;
        @StringRes
        public static final int bell2_set_target_wifi = 0x10ce;
        @StringRes
        public static final int bell2_start_up_already = 0x10cf;
        @StringRes
        public static final int bell2_wlan = 0x10d0;
        @StringRes
        public static final int bell_wifi_name = 0x10d1;
        @StringRes
        public static final int binding_email = 0x10d2;
        /**
         * The biz_ strings fill seventeen values, 0x10d3 to 0x10e3. biz_add_poup_show111, at
         * 0x10da, sits between biz_add_poup_show and biz_add_poup_show2 because 1 sorts before 2.
         */
        @StringRes
        public static final int biz_add_cancel = 0x10d3;
        @StringRes
        public static final int biz_add_creat = 0x10d4;
        @StringRes
        public static final int biz_add_edit_show = 0x10d5;
        @StringRes
        public static final int biz_add_edit_show1 = 0x10d6;
        @StringRes
        public static final int biz_add_edit_show2 = 0x10d7;
        @StringRes
        public static final int biz_add_edit_show_sucess = 0x10d8;
        @StringRes
        public static final int biz_add_poup_show = 0x10d9;
        @StringRes
        public static final int biz_add_poup_show111 = 0x10da;
        @StringRes
        public static final int biz_add_poup_show2 = 0x10db;
        @StringRes
        public static final int biz_add_poup_title = 0x10dc;
        @StringRes
        public static final int biz_add_show_pwd = 0x10dd;
        @StringRes
        public static final int biz_add_show_user = 0x10de;
        @StringRes
        public static final int biz_main_about = 0x10df;
        @StringRes
        public static final int biz_main_exit = 0x10e0;
        @StringRes
        public static final int biz_main_out = 0x10e1;
        @StringRes
        public static final int biz_main_sound = 0x10e2;
        @StringRes
        public static final int biz_main_sound_alarm = 0x10e3;
        @StringRes
        public static final int bottom_sheet_behavior = 0x10e4;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 0x10e5;
        @StringRes
        public static final int btn_bu_tong_yi = 0x10e6;
        @StringRes
        public static final int btn_tong_yi = 0x10e7;
        /**
         * The six camera_ strings, 0x10e8 to 0x10ed, run id, name, port, pwd, type, user in name
         * order.
         */
        @StringRes
        public static final int camera_id = 0x10e8;
        @StringRes
        public static final int camera_name = 0x10e9;
        @StringRes
        public static final int camera_port = 0x10ea;
        @StringRes
        public static final int camera_pwd = 0x10eb;
        @StringRes
        public static final int camera_type = 0x10ec;
        @StringRes
        public static final int camera_user = 0x10ed;
        @StringRes
        public static final int can_request_to_the_server_to_update = 0x10ee;
        /**
         * cancel, cancel_no_gap and cancel_refresh take 0x10ef to 0x10f1. confirm and
         * confirm_no_gap below follow the same pattern at 0x1104 and 0x1105.
         */
        @StringRes
        public static final int cancel = 0x10ef;
        @StringRes
        public static final int cancel_no_gap = 0x10f0;
        @StringRes
        public static final int cancel_refresh = 0x10f1;
        @StringRes
        public static final int center = 0x10f2;
        @StringRes
        public static final int center_modify_password = 0x10f3;
        @StringRes
        public static final int character_counter_content_description = 0x10f4;
        @StringRes
        public static final int character_counter_overflowed_content_description = 0x10f5;
        @StringRes
        public static final int character_counter_pattern = 0x10f6;
        @StringRes
        public static final int check_localpic = 0x10f7;
        @StringRes
        public static final int chip_text = 0x10f8;
        @StringRes
        public static final int clear_text_end_icon_content_description = 0x10f9;
        @StringRes
        public static final int click_delay_time = 0x10fa;
        @StringRes
        public static final int click_retry = 0x10fb;
        @StringRes
        public static final int click_scan_hint = 0x10fc;
        @StringRes
        public static final int click_to_retry = 0x10fd;
        @StringRes
        public static final int close = 0x10fe;
        @StringRes
        public static final int cloud_log = 0x10ff;
        @StringRes
        public static final int cloud_storage = 0x1100;
        @StringRes
        public static final int config_mode1_hint = 0x1101;
        @StringRes
        public static final int config_type = 0x1102;
        @StringRes
        public static final int configs_hint = 0x1103;
        @StringRes
        public static final int confirm = 0x1104;
        @StringRes
        public static final int confirm_no_gap = 0x1105;
        @StringRes
        public static final int confirm_password = 0x1106;
        @StringRes
        public static final int confirmed = 0x1107;
        @StringRes
        public static final int connect_fail_router = 0x1108;
        @StringRes
        public static final int connect_failed = 0x1109;
        @StringRes
        public static final int connect_router = 0x110a;
        @StringRes
        public static final int connected = 0x110b;
        @StringRes
        public static final int connecting = 0x110c;
        @StringRes
        public static final int contrast_txt = 0x110d;
        @StringRes
        public static final int current_version = 0x110e;
        /**
         * The date_ strings begin at 0x110f, which is 4367, and reach date_eastern_time at 0x111e,
         * which is 4382, the last hex value in the class.
         */
        @StringRes
        public static final int date_alamotu = 0x110f;
        @StringRes
        public static final int date_alaska = 0x1110;
        @StringRes
        public static final int date_athens = 0x1111;
        @StringRes
        public static final int date_auckland = 0x1112;
        @StringRes
        public static final int date_baku = 0x1113;
        @StringRes
        public static final int date_bangkok = 0x1114;
        @StringRes
        public static final int date_beijing = 0x1115;
        @StringRes
        public static final int date_brasilia = 0x1116;
        @StringRes
        public static final int date_brussels = 0x1117;
        @StringRes
        public static final int date_calcutta = 0x1118;
        @StringRes
        public static final int date_cape_verde_island = 0x1119;
        @StringRes
        public static final int date_center_ocean = 0x111a;
        @StringRes
        public static final int date_darwin = 0x111b;
        @StringRes
        public static final int date_device_time = 0x111c;
        @StringRes
        public static final int date_device_timezone = 0x111d;
        @StringRes
        public static final int date_eastern_time = 0x111e;

    /**
     * After 4382 the class jumps to 5106. None of its constants takes 4383 to 5105, so 723 unused
     * numbers lie between the two runs, and xpopup_save is the lowest of the six decimal entries.
     */
    @StringRes
    public static final int xpopup_save=5106;

    @StringRes
    public static final int xpopup_saved_fail=5107;

    @StringRes
    public static final int xpopup_saved_to_gallery=5108;

    @StringRes
    public static final int yes_remind=5109;

    @StringRes
    public static final int yin_si=5110;

    /**
     * zone_time, at 5111, is the highest string value and still below the first style value,
     * 0x16bd or 5821.
     */
    @StringRes
    public static final int zone_time=5111;
    }

  /**
   * Holds 309 layout constants, 3892 to 4200, each one above the last in name order. The plurals
   * constant is 4201 and the first string is 4202, so the three classes form one unbroken run from
   * 3892 to 4382.
   */
  public static final class layout {
    /**
     * The seventeen _xpopup_ layouts, 3892 to 3908, come first because the leading underscore
     * sorts before every lowercase letter.
     */
    @LayoutRes
    public static final int _xpopup_adapter_text=3892;

    @LayoutRes
    public static final int _xpopup_adapter_text_match=3893;

    @LayoutRes
    public static final int _xpopup_attach_impl_list=3894;

    @LayoutRes
    public static final int _xpopup_attach_popup_view=3895;

    @LayoutRes
    public static final int _xpopup_bottom_impl_list=3896;

    @LayoutRes
    public static final int _xpopup_bottom_popup_view=3897;

    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view=3898;

    @LayoutRes
    public static final int _xpopup_center_impl_confirm=3899;

    @LayoutRes
    public static final int _xpopup_center_impl_list=3900;

    @LayoutRes
    public static final int _xpopup_center_impl_loading=3901;

    @LayoutRes
    public static final int _xpopup_center_popup_view=3902;

    @LayoutRes
    public static final int _xpopup_divider=3903;

    @LayoutRes
    public static final int _xpopup_drawer_popup_view=3904;

    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view=3905;

    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view=3906;

    @LayoutRes
    public static final int _xpopup_partshadow_popup_view=3907;

    @LayoutRes
    public static final int _xpopup_position_popup_view=3908;

    /**
     * The 31 abc_ layouts take 3909 to 3939.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item=3909;

    @LayoutRes
    public static final int abc_action_bar_up_container=3910;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout=3911;

    @LayoutRes
    public static final int abc_action_menu_item_layout=3912;

    @LayoutRes
    public static final int abc_action_menu_layout=3913;

    @LayoutRes
    public static final int abc_action_mode_bar=3914;

    @LayoutRes
    public static final int abc_action_mode_close_item_material=3915;

    @LayoutRes
    public static final int abc_activity_chooser_view=3916;

    @LayoutRes
    public static final int abc_activity_chooser_view_include=3917;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item=3918;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material=3919;

    @LayoutRes
    public static final int abc_alert_dialog_material=3920;

    @LayoutRes
    public static final int abc_alert_dialog_title_material=3921;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout=3922;

    @LayoutRes
    public static final int abc_dialog_title_material=3923;

    @LayoutRes
    public static final int abc_expanded_menu_layout=3924;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox=3925;

    @LayoutRes
    public static final int abc_list_menu_item_icon=3926;

    @LayoutRes
    public static final int abc_list_menu_item_layout=3927;

    @LayoutRes
    public static final int abc_list_menu_item_radio=3928;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout=3929;

    @LayoutRes
    public static final int abc_popup_menu_item_layout=3930;

    @LayoutRes
    public static final int abc_screen_content_include=3931;

    @LayoutRes
    public static final int abc_screen_simple=3932;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode=3933;

    @LayoutRes
    public static final int abc_screen_toolbar=3934;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line=3935;

    @LayoutRes
    public static final int abc_search_view=3936;

    @LayoutRes
    public static final int abc_select_dialog_material=3937;

    @LayoutRes
    public static final int abc_simple_dropdown_hint=3938;

    @LayoutRes
    public static final int abc_tooltip=3939;

    /**
     * Fifty activity_ layouts run 3940 to 3989, from activity_about_bell to activity_wifi_pwd.
     */
    @LayoutRes
    public static final int activity_about_bell=3940;

    @LayoutRes
    public static final int activity_add_device_bell=3941;

    @LayoutRes
    public static final int activity_add_device_test=3942;

    @LayoutRes
    public static final int activity_alexa_link=3943;

    @LayoutRes
    public static final int activity_app_setting_bell=3944;

    @LayoutRes
    public static final int activity_check_photo=3945;

    @LayoutRes
    public static final int activity_code_share=3946;

    @LayoutRes
    public static final int activity_code_share_bell2=3947;

    @LayoutRes
    public static final int activity_config_bell2=3948;

    @LayoutRes
    public static final int activity_device_did=3949;

    @LayoutRes
    public static final int activity_device_home=3950;

    @LayoutRes
    public static final int activity_device_main_menu=3951;

    @LayoutRes
    public static final int activity_device_scan=3952;

    @LayoutRes
    public static final int activity_device_share=3953;

    @LayoutRes
    public static final int activity_link_power_bell2=3954;

    @LayoutRes
    public static final int activity_listener_bell2=3955;

    @LayoutRes
    public static final int activity_listening_play=3956;

    @LayoutRes
    public static final int activity_listening_play_bell2=3957;

    @LayoutRes
    public static final int activity_local_record=3958;

    @LayoutRes
    public static final int activity_lock_control=3959;

    @LayoutRes
    public static final int activity_login_bell=3960;

    @LayoutRes
    public static final int activity_privacy_policy=3961;

    @LayoutRes
    public static final int activity_push=3962;

    @LayoutRes
    public static final int activity_record_bell2=3963;

    @LayoutRes
    public static final int activity_register_tilvision=3964;

    @LayoutRes
    public static final int activity_remote_record=3965;

    @LayoutRes
    public static final int activity_remote_video_list=3966;

    @LayoutRes
    public static final int activity_remote_video_play_bell2=3967;

    @LayoutRes
    public static final int activity_reset_bell2=3968;

    @LayoutRes
    public static final int activity_search_device=3969;

    @LayoutRes
    public static final int activity_select_sound=3970;

    @LayoutRes
    public static final int activity_set_target_wifi=3971;

    @LayoutRes
    public static final int activity_setting=3972;

    @LayoutRes
    public static final int activity_setting_alarm_bell2=3973;

    @LayoutRes
    public static final int activity_setting_date=3974;

    @LayoutRes
    public static final int activity_setting_sd=3975;

    @LayoutRes
    public static final int activity_setting_system=3976;

    @LayoutRes
    public static final int activity_setting_system_low_power=3977;

    @LayoutRes
    public static final int activity_setting_video=3978;

    @LayoutRes
    public static final int activity_show=3979;

    @LayoutRes
    public static final int activity_splash_bell=3980;

    @LayoutRes
    public static final int activity_start_up_bell2=3981;

    @LayoutRes
    public static final int activity_support_bell=3982;

    @LayoutRes
    public static final int activity_user=3983;

    @LayoutRes
    public static final int activity_video_bell2=3984;

    @LayoutRes
    public static final int activity_video_play=3985;

    @LayoutRes
    public static final int activity_video_player=3986;

    @LayoutRes
    public static final int activity_wifi_desc=3987;

    @LayoutRes
    public static final int activity_wifi_help=3988;

    @LayoutRes
    public static final int activity_wifi_pwd=3989;

    @LayoutRes
    public static final int alert_dialog=3990;

    @LayoutRes
    public static final int base_common_header_view=3991;

    @LayoutRes
    public static final int bottom_item_icon_text_layout=3992;

    @LayoutRes
    public static final int common_bottom_dialog=3993;

    @LayoutRes
    public static final int common_dialog_layout=3994;

    @LayoutRes
    public static final int common_empty_recycler_pull_refresh_layout=3995;

    @LayoutRes
    public static final int common_empty_xlistview_layout=3996;

    @LayoutRes
    public static final int common_item_layout=3997;

    @LayoutRes
    public static final int common_md_dialog_layout=3998;

    @LayoutRes
    public static final int common_md_dialog_weight=3999;

    @LayoutRes
    public static final int common_md_load_dialog_layout=4000;

    @LayoutRes
    public static final int common_progress_dialog_layout=4001;

    @LayoutRes
    public static final int common_progress_dialog_layout2=4002;

    @LayoutRes
    public static final int common_recycler_pull_refresh_layout=4003;

    @LayoutRes
    public static final int common_recyclerview=4004;

    @LayoutRes
    public static final int common_recyclerview_record=4005;

    @LayoutRes
    public static final int common_refresh_webview_layout=4006;

    @LayoutRes
    public static final int common_tabstrip_viewpager_layout=4007;

    @LayoutRes
    public static final int custom_dialog=4008;

    @LayoutRes
    public static final int def_header_4_vrefresh_layout=4009;

    @LayoutRes
    public static final int def_loading=4010;

    @LayoutRes
    public static final int delegate_bottom=4011;

    @LayoutRes
    public static final int delegate_container=4012;

    @LayoutRes
    public static final int delegate_webview=4013;

    /**
     * The sixteen design_ layouts occupy 4014 to 4029.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item=4014;

    @LayoutRes
    public static final int design_bottom_sheet_dialog=4015;

    @LayoutRes
    public static final int design_layout_snackbar=4016;

    @LayoutRes
    public static final int design_layout_snackbar_include=4017;

    @LayoutRes
    public static final int design_layout_tab_icon=4018;

    @LayoutRes
    public static final int design_layout_tab_text=4019;

    @LayoutRes
    public static final int design_menu_item_action_area=4020;

    @LayoutRes
    public static final int design_navigation_item=4021;

    @LayoutRes
    public static final int design_navigation_item_header=4022;

    @LayoutRes
    public static final int design_navigation_item_separator=4023;

    @LayoutRes
    public static final int design_navigation_item_subheader=4024;

    @LayoutRes
    public static final int design_navigation_menu=4025;

    @LayoutRes
    public static final int design_navigation_menu_item=4026;

    @LayoutRes
    public static final int design_text_input_end_icon=4027;

    @LayoutRes
    public static final int design_text_input_password_icon=4028;

    @LayoutRes
    public static final int design_text_input_start_icon=4029;

    /**
     * Twenty-seven dialog_ layouts fill 4030 to 4056. dialog_input_one_1, at 4037, follows
     * dialog_input_one at 4036 because a name that is a prefix of another sorts first.
     */
    @LayoutRes
    public static final int dialog_add_device=4030;

    @LayoutRes
    public static final int dialog_alarm_action_bell2=4031;

    @LayoutRes
    public static final int dialog_alarm_level=4032;

    @LayoutRes
    public static final int dialog_alarm_level_bell2=4033;

    @LayoutRes
    public static final int dialog_common_list=4034;

    @LayoutRes
    public static final int dialog_email_change=4035;

    @LayoutRes
    public static final int dialog_input_one=4036;

    @LayoutRes
    public static final int dialog_input_one_1=4037;

    @LayoutRes
    public static final int dialog_lock_delay_level=4038;

    @LayoutRes
    public static final int dialog_lock_pwd_setting=4039;

    @LayoutRes
    public static final int dialog_one=4040;

    @LayoutRes
    public static final int dialog_one_button_bell2=4041;

    @LayoutRes
    public static final int dialog_pwd_change=4042;

    @LayoutRes
    public static final int dialog_select_date=4043;

    @LayoutRes
    public static final int dialog_select_repeat=4044;

    @LayoutRes
    public static final int dialog_select_title=4045;

    @LayoutRes
    public static final int dialog_set_image=4046;

    @LayoutRes
    public static final int dialog_set_move=4047;

    @LayoutRes
    public static final int dialog_set_move_four=4048;

    @LayoutRes
    public static final int dialog_set_picture=4049;

    @LayoutRes
    public static final int dialog_set_reversal=4050;

    @LayoutRes
    public static final int dialog_set_vol=4051;

    @LayoutRes
    public static final int dialog_set_vol_light=4052;

    @LayoutRes
    public static final int dialog_two=4053;

    @LayoutRes
    public static final int dialog_unlock=4054;

    @LayoutRes
    public static final int dialog_unlock_pwd_input=4055;

    @LayoutRes
    public static final int dialog_wifi_connect=4056;

    @LayoutRes
    public static final int empty_error_layout=4057;

    @LayoutRes
    public static final int empty_loading_layout=4058;

    @LayoutRes
    public static final int fragment_local_record=4059;

    @LayoutRes
    public static final int fragment_remote_record=4060;

    @LayoutRes
    public static final int gray_divider_line=4061;

    @LayoutRes
    public static final int hint_popuwindow_layout=4062;

    @LayoutRes
    public static final int include_pickerview_topbar=4063;

    @LayoutRes
    public static final int indicator_layout=4064;

    /**
     * The thirty item_ layouts cover 4065 to 4094.
     */
    @LayoutRes
    public static final int item_alarm_record=4065;

    @LayoutRes
    public static final int item_date=4066;

    @LayoutRes
    public static final int item_date_remote=4067;

    @LayoutRes
    public static final int item_device_main=4068;

    @LayoutRes
    public static final int item_device_video=4069;

    @LayoutRes
    public static final int item_edit_view=4070;

    @LayoutRes
    public static final int item_lock_keyboard=4071;

    @LayoutRes
    public static final int item_picture=4072;

    @LayoutRes
    public static final int item_picture_detail=4073;

    @LayoutRes
    public static final int item_picture_video=4074;

    @LayoutRes
    public static final int item_record_date=4075;

    @LayoutRes
    public static final int item_remote_date=4076;

    @LayoutRes
    public static final int item_remote_record=4077;

    @LayoutRes
    public static final int item_remote_video_list_one=4078;

    @LayoutRes
    public static final int item_remote_video_list_two=4079;

    @LayoutRes
    public static final int item_repeat=4080;

    @LayoutRes
    public static final int item_search_device=4081;

    @LayoutRes
    public static final int item_select_device_bell2=4082;

    @LayoutRes
    public static final int item_sound=4083;

    @LayoutRes
    public static final int item_support_customer=4084;

    @LayoutRes
    public static final int item_support_user=4085;

    @LayoutRes
    public static final int item_text=4086;

    @LayoutRes
    public static final int item_text_imageview=4087;

    @LayoutRes
    public static final int item_time=4088;

    @LayoutRes
    public static final int item_user_info=4089;

    @LayoutRes
    public static final int item_video_detail=4090;

    @LayoutRes
    public static final int item_wifi_connect=4091;

    @LayoutRes
    public static final int item_wifi_connect_bell2=4092;

    @LayoutRes
    public static final int item_wifi_scan=4093;

    @LayoutRes
    public static final int item_wifi_scan_bell2=4094;

    @LayoutRes
    public static final int layout_basepickerview=4095;

    /**
     * The material_ layouts take fourteen values, 4096 to 4109, and layout_basepickerview at 4095
     * sits just before them.
     */
    @LayoutRes
    public static final int material_chip_input_combo=4096;

    @LayoutRes
    public static final int material_clock_display=4097;

    @LayoutRes
    public static final int material_clock_display_divider=4098;

    @LayoutRes
    public static final int material_clock_period_toggle=4099;

    @LayoutRes
    public static final int material_clock_period_toggle_land=4100;

    @LayoutRes
    public static final int material_clockface_textview=4101;

    @LayoutRes
    public static final int material_clockface_view=4102;

    @LayoutRes
    public static final int material_radial_view_group=4103;

    @LayoutRes
    public static final int material_textinput_timepicker=4104;

    @LayoutRes
    public static final int material_time_chip=4105;

    @LayoutRes
    public static final int material_time_input=4106;

    @LayoutRes
    public static final int material_timepicker=4107;

    @LayoutRes
    public static final int material_timepicker_dialog=4108;

    @LayoutRes
    public static final int material_timepicker_textinput_display=4109;

    /**
     * The mtrl_ layouts run 29 values, 4110 to 4138, and the notification_ layouts run seventeen,
     * 4139 to 4155.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog=4110;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions=4111;

    @LayoutRes
    public static final int mtrl_alert_dialog_title=4112;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item=4113;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice=4114;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice=4115;

    @LayoutRes
    public static final int mtrl_calendar_day=4116;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week=4117;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week=4118;

    @LayoutRes
    public static final int mtrl_calendar_horizontal=4119;

    @LayoutRes
    public static final int mtrl_calendar_month=4120;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled=4121;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation=4122;

    @LayoutRes
    public static final int mtrl_calendar_months=4123;

    @LayoutRes
    public static final int mtrl_calendar_vertical=4124;

    @LayoutRes
    public static final int mtrl_calendar_viewpager=4125;

    @LayoutRes
    public static final int mtrl_calendar_year=4126;

    @LayoutRes
    public static final int mtrl_layout_snackbar=4127;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include=4128;

    @LayoutRes
    public static final int mtrl_picker_actions=4129;

    @LayoutRes
    public static final int mtrl_picker_dialog=4130;

    @LayoutRes
    public static final int mtrl_picker_fullscreen=4131;

    @LayoutRes
    public static final int mtrl_picker_header_dialog=4132;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen=4133;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text=4134;

    @LayoutRes
    public static final int mtrl_picker_header_title_text=4135;

    @LayoutRes
    public static final int mtrl_picker_header_toggle=4136;

    @LayoutRes
    public static final int mtrl_picker_text_input_date=4137;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range=4138;

    @LayoutRes
    public static final int notification_action=4139;

    @LayoutRes
    public static final int notification_action_tombstone=4140;

    @LayoutRes
    public static final int notification_layout=4141;

    @LayoutRes
    public static final int notification_media_action=4142;

    @LayoutRes
    public static final int notification_media_cancel_action=4143;

    @LayoutRes
    public static final int notification_template_big_media=4144;

    @LayoutRes
    public static final int notification_template_big_media_custom=4145;

    @LayoutRes
    public static final int notification_template_big_media_narrow=4146;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom=4147;

    @LayoutRes
    public static final int notification_template_custom_big=4148;

    @LayoutRes
    public static final int notification_template_icon_group=4149;

    @LayoutRes
    public static final int notification_template_lines=4150;

    @LayoutRes
    public static final int notification_template_lines_media=4151;

    @LayoutRes
    public static final int notification_template_media=4152;

    @LayoutRes
    public static final int notification_template_media_custom=4153;

    @LayoutRes
    public static final int notification_template_part_chronometer=4154;

    @LayoutRes
    public static final int notification_template_part_time=4155;

    @LayoutRes
    public static final int ok_toast=4156;

    @LayoutRes
    public static final int pickerview_options=4157;

    @LayoutRes
    public static final int pickerview_time=4158;

    /**
     * The seven play_menu_ layouts take 4159 to 4165. The _new variants sit right after their base
     * names, such as play_menu_button_land at 4159 and play_menu_button_land_new at 4160.
     */
    @LayoutRes
    public static final int play_menu_button_land=4159;

    @LayoutRes
    public static final int play_menu_button_land_new=4160;

    @LayoutRes
    public static final int play_menu_button_port=4161;

    @LayoutRes
    public static final int play_menu_button_port_new=4162;

    @LayoutRes
    public static final int play_menu_device_offline=4163;

    @LayoutRes
    public static final int play_menu_port_control=4164;

    @LayoutRes
    public static final int play_menu_port_move=4165;

    @LayoutRes
    public static final int popup_create_did=4166;

    @LayoutRes
    public static final int popup_edit_pwd=4167;

    @LayoutRes
    public static final int quick_view_load_more=4168;

    @LayoutRes
    public static final int render_type_default=4169;

    @LayoutRes
    public static final int render_type_text=4170;

    @LayoutRes
    public static final int select_dialog_item_material=4171;

    @LayoutRes
    public static final int select_dialog_multichoice_material=4172;

    @LayoutRes
    public static final int select_dialog_singlechoice_material=4173;

    @LayoutRes
    public static final int setting_item_view=4174;

    @LayoutRes
    public static final int setting_push=4175;

    @LayoutRes
    public static final int simple_guide_banner_layout=4176;

    @LayoutRes
    public static final int super_commondialog_layout=4177;

    @LayoutRes
    public static final int super_empty_load_layout=4178;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item=4179;

    /**
     * The nine test_ layouts occupy 4180 to 4188.
     */
    @LayoutRes
    public static final int test_action_chip=4180;

    @LayoutRes
    public static final int test_chip_zero_corner_radius=4181;

    @LayoutRes
    public static final int test_design_checkbox=4182;

    @LayoutRes
    public static final int test_design_radiobutton=4183;

    @LayoutRes
    public static final int test_reflow_chipgroup=4184;

    @LayoutRes
    public static final int test_toolbar=4185;

    @LayoutRes
    public static final int test_toolbar_custom_background=4186;

    @LayoutRes
    public static final int test_toolbar_elevation=4187;

    @LayoutRes
    public static final int test_toolbar_surface=4188;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance=4189;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout=4190;

    @LayoutRes
    public static final int text_view_with_line_height_from_style=4191;

    @LayoutRes
    public static final int text_view_with_theme_line_height=4192;

    @LayoutRes
    public static final int text_view_without_line_height=4193;

    @LayoutRes
    public static final int title_bar_layout=4194;

    @LayoutRes
    public static final int tooltip=4195;

    @LayoutRes
    public static final int utils_toast_view=4196;

    @LayoutRes
    public static final int view_expandable=4197;

    @LayoutRes
    public static final int view_loader=4198;

    @LayoutRes
    public static final int xlistview_footer=4199;

    /**
     * xlistview_header, at 4200, is the highest layout value, and the single plurals constant
     * takes the next number, 4201.
     */
    @LayoutRes
    public static final int xlistview_header=4200;
  }

  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description=4201;
  }

  /**
   * Holds 116 color constants, 1222 to 1337, each one above the last in name order. Nothing takes
   * 1213 to 1221, the numbers between the last attr value, 1212, and this class.
   */
  public static final class color {
    /**
     * The seven _xpopup_ colors, 1222 to 1228, come first because the underscore sorts before
     * lowercase letters.
     */
    @ColorRes public static final int _xpopup_content_color = 1222;
    @ColorRes public static final int _xpopup_dark_color = 1223;
    @ColorRes public static final int _xpopup_light_color = 1224;
    @ColorRes public static final int _xpopup_list_dark_divider = 1225;
    @ColorRes public static final int _xpopup_list_divider = 1226;
    @ColorRes public static final int _xpopup_title_color = 1227;
    @ColorRes public static final int _xpopup_white_color = 1228;
    /**
     * The abc_ colors run 27 values, 1229 to 1255.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 1229;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 1230;
    @ColorRes public static final int abc_btn_colored_borderless_text_material = 1231;
    @ColorRes public static final int abc_btn_colored_text_material = 1232;
    @ColorRes public static final int abc_color_highlight_material = 1233;
    @ColorRes public static final int abc_decor_view_status_guard = 1234;
    @ColorRes public static final int abc_decor_view_status_guard_light = 1235;
    @ColorRes public static final int abc_hint_foreground_material_dark = 1236;
    @ColorRes public static final int abc_hint_foreground_material_light = 1237;
    @ColorRes public static final int abc_input_method_navigation_guard = 1238;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 1239;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 1240;
    @ColorRes public static final int abc_primary_text_material_dark = 1241;
    @ColorRes public static final int abc_primary_text_material_light = 1242;
    @ColorRes public static final int abc_search_url_text = 1243;
    @ColorRes public static final int abc_search_url_text_normal = 1244;
    @ColorRes public static final int abc_search_url_text_pressed = 1245;
    @ColorRes public static final int abc_search_url_text_selected = 1246;
    @ColorRes public static final int abc_secondary_text_material_dark = 1247;
    @ColorRes public static final int abc_secondary_text_material_light = 1248;
    @ColorRes public static final int abc_tint_btn_checkable = 1249;
    @ColorRes public static final int abc_tint_default = 1250;
    @ColorRes public static final int abc_tint_edittext = 1251;
    @ColorRes public static final int abc_tint_seek_thumb = 1252;
    @ColorRes public static final int abc_tint_spinner = 1253;
    @ColorRes public static final int abc_tint_switch_thumb = 1254;
    @ColorRes public static final int abc_tint_switch_track = 1255;
    @ColorRes public static final int accent_material_dark = 1256;
    @ColorRes public static final int accent_material_light = 1257;
    @ColorRes public static final int androidx_core_ripple_material_light = 1258;
    @ColorRes public static final int androidx_core_secondary_text_default_material_light = 1259;
    @ColorRes public static final int app_light_blue = 1260;
    @ColorRes public static final int app_theme_color = 1261;
    @ColorRes public static final int back_login_register = 1262;
    @ColorRes public static final int background_20_percent = 1263;
    @ColorRes public static final int background_4_gray = 1264;
    @ColorRes public static final int background_4_remind = 1265;
    @ColorRes public static final int background_floating_material_dark = 1266;
    @ColorRes public static final int background_floating_material_light = 1267;
    @ColorRes public static final int background_material_dark = 1268;
    @ColorRes public static final int background_material_light = 1269;
    @ColorRes public static final int bg_color = 1270;
    @ColorRes public static final int bg_gray = 1271;
    @ColorRes public static final int black = 1272;
    @ColorRes public static final int blue = 1273;
    @ColorRes public static final int blue_back = 1274;
    @ColorRes public static final int blue_btn_bg_color = 1275;
    @ColorRes public static final int blue_btn_bg_pressed_color = 1276;
    @ColorRes public static final int blue_eway = 1277;
    @ColorRes public static final int bottom_tab_line = 1278;
    @ColorRes public static final int bottom_tab_normal_color = 1279;
    @ColorRes public static final int bottom_tab_select_color = 1280;
    /**
     * The six bp_ colors take 1281 to 1286 in name order, from bp_elevated to bp_optimal.
     */
    @ColorRes public static final int bp_elevated = 1281;
    @ColorRes public static final int bp_high1 = 1282;
    @ColorRes public static final int bp_high2 = 1283;
    @ColorRes public static final int bp_hypertensive = 1284;
    @ColorRes public static final int bp_normal = 1285;
    @ColorRes public static final int bp_optimal = 1286;
    @ColorRes public static final int bright_foreground_disabled_material_dark = 1287;
    @ColorRes public static final int bright_foreground_disabled_material_light = 1288;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 1289;
    @ColorRes public static final int bright_foreground_inverse_material_light = 1290;
    @ColorRes public static final int bright_foreground_material_dark = 1291;
    @ColorRes public static final int bright_foreground_material_light = 1292;
    @ColorRes public static final int btn_color_orange_yellow_bg = 1293;
    @ColorRes public static final int btn_color_orange_yellow_disenable = 1294;
    @ColorRes public static final int btn_color_orange_yellow_pressed = 1295;
    @ColorRes public static final int button_bg_no = 1296;
    @ColorRes public static final int button_material_dark = 1297;
    @ColorRes public static final int button_material_light = 1298;
    @ColorRes public static final int button_text_color = 1299;
    @ColorRes public static final int cache_color_hint = 1300;
    @ColorRes public static final int cardview_dark_background = 1301;
    @ColorRes public static final int cardview_light_background = 1302;
    @ColorRes public static final int cardview_shadow_end_color = 1303;
    @ColorRes public static final int cardview_shadow_start_color = 1304;
    @ColorRes public static final int checkbox_themeable_attribute_color = 1305;
    @ColorRes public static final int circle_bar_blue = 1306;
    @ColorRes public static final int click_blue_eway = 1307;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark, at 1308 to 1310, precede color_999 at 1311
     * because uppercase A and P sort before the underscore.
     */
    @ColorRes public static final int colorAccent = 1308;
    @ColorRes public static final int colorPrimary = 1309;
    @ColorRes public static final int colorPrimaryDark = 1310;
    @ColorRes public static final int color_999 = 1311;
    @ColorRes public static final int color_all_bg = 1312;
    @ColorRes public static final int color_bg = 1313;
    @ColorRes public static final int color_bg_less_shadow = 1314;
    @ColorRes public static final int color_biz_blue = 1315;
    @ColorRes public static final int color_biz_camerastatu = 1316;
    @ColorRes public static final int color_biz_clearn = 1317;
    @ColorRes public static final int color_biz_fiveblue = 1318;
    @ColorRes public static final int color_biz_line = 1319;
    @ColorRes public static final int color_black = 1320;
    @ColorRes public static final int color_blue = 1321;
    @ColorRes public static final int color_blue1 = 1322;
    @ColorRes public static final int color_ccc = 1323;
    @ColorRes public static final int color_divider = 1324;
    @ColorRes public static final int color_green = 1325;
    @ColorRes public static final int color_grey = 1326;
    @ColorRes public static final int color_grid_bg = 1327;
    @ColorRes public static final int color_grid_pressed = 1328;
    @ColorRes public static final int color_info = 1329;
    @ColorRes public static final int color_less_black = 1330;
    @ColorRes public static final int color_less_blue = 1331;
    @ColorRes public static final int color_line = 1332;
    @ColorRes public static final int color_ptz_blue = 1333;
    @ColorRes public static final int color_red = 1334;
    @ColorRes public static final int color_setting_title_bg = 1335;
    @ColorRes public static final int color_shadow = 1336;
    /**
     * color_top_bg, at 1337, is the highest color value. dimen starts at 1988, so no constant
     * takes 1338 to 1987.
     */
    @ColorRes public static final int color_top_bg = 1337;
  }

  /**
   * Holds 193 dimension constants, 1988 to 2180, each one above the last in name order.
   */
  public static final class dimen {
    /**
     * The first 114 entries, from mtrl_calendar_selection_baseline_to_top_fullscreen through
     * mtrl_transition_shared_axis_slide_distance, take 1988 to 2101.
     */
    @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1988;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1989;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1990;
    @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 1991;
    @DimenRes public static final int mtrl_calendar_text_input_padding_top = 1992;
    @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 1993;
    @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1994;
    @DimenRes public static final int mtrl_calendar_year_corner = 1995;
    @DimenRes public static final int mtrl_calendar_year_height = 1996;
    @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 1997;
    @DimenRes public static final int mtrl_calendar_year_vertical_padding = 1998;
    @DimenRes public static final int mtrl_calendar_year_width = 1999;
    @DimenRes public static final int mtrl_card_checked_icon_margin = 2000;
    @DimenRes public static final int mtrl_card_checked_icon_size = 2001;
    @DimenRes public static final int mtrl_card_corner_radius = 2002;
    @DimenRes public static final int mtrl_card_dragged_z = 2003;
    @DimenRes public static final int mtrl_card_elevation = 2004;
    @DimenRes public static final int mtrl_card_spacing = 2005;
    @DimenRes public static final int mtrl_chip_pressed_translation_z = 2006;
    @DimenRes public static final int mtrl_chip_text_size = 2007;
    @DimenRes public static final int mtrl_edittext_rectangle_top_offset = 2008;
    @DimenRes public static final int mtrl_emphasis_disabled = 2009;
    @DimenRes public static final int mtrl_emphasis_high_type = 2010;
    @DimenRes public static final int mtrl_emphasis_medium = 2011;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2012;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2013;
    @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2014;
    @DimenRes public static final int mtrl_extended_fab_bottom_padding = 2015;
    @DimenRes public static final int mtrl_extended_fab_corner_radius = 2016;
    @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 2017;
    @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 2018;
    @DimenRes public static final int mtrl_extended_fab_elevation = 2019;
    @DimenRes public static final int mtrl_extended_fab_end_padding = 2020;
    @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 2021;
    @DimenRes public static final int mtrl_extended_fab_icon_size = 2022;
    @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 2023;
    @DimenRes public static final int mtrl_extended_fab_min_height = 2024;
    @DimenRes public static final int mtrl_extended_fab_min_width = 2025;
    @DimenRes public static final int mtrl_extended_fab_start_padding = 2026;
    @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 2027;
    @DimenRes public static final int mtrl_extended_fab_top_padding = 2028;
    @DimenRes public static final int mtrl_extended_fab_translation_z_base = 2029;
    @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 2030;
    @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 2031;
    @DimenRes public static final int mtrl_fab_elevation = 2032;
    @DimenRes public static final int mtrl_fab_min_touch_target = 2033;
    @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 2034;
    @DimenRes public static final int mtrl_fab_translation_z_pressed = 2035;
    @DimenRes public static final int mtrl_high_ripple_default_alpha = 2036;
    @DimenRes public static final int mtrl_high_ripple_focused_alpha = 2037;
    @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 2038;
    @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 2039;
    @DimenRes public static final int mtrl_large_touch_target = 2040;
    @DimenRes public static final int mtrl_low_ripple_default_alpha = 2041;
    @DimenRes public static final int mtrl_low_ripple_focused_alpha = 2042;
    @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 2043;
    @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 2044;
    @DimenRes public static final int mtrl_min_touch_target_size = 2045;
    @DimenRes public static final int mtrl_navigation_elevation = 2046;
    @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 2047;
    @DimenRes public static final int mtrl_navigation_item_icon_padding = 2048;
    @DimenRes public static final int mtrl_navigation_item_icon_size = 2049;
    @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 2050;
    @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 2051;
    @DimenRes public static final int mtrl_progress_circular_inset = 2052;
    @DimenRes public static final int mtrl_progress_circular_inset_extra_small = 2053;
    @DimenRes public static final int mtrl_progress_circular_inset_medium = 2054;
    @DimenRes public static final int mtrl_progress_circular_inset_small = 2055;
    @DimenRes public static final int mtrl_progress_circular_radius = 2056;
    @DimenRes public static final int mtrl_progress_circular_size = 2057;
    @DimenRes public static final int mtrl_progress_circular_size_extra_small = 2058;
    @DimenRes public static final int mtrl_progress_circular_size_medium = 2059;
    @DimenRes public static final int mtrl_progress_circular_size_small = 2060;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_extra_small = 2061;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_medium = 2062;
    @DimenRes public static final int mtrl_progress_circular_track_thickness_small = 2063;
    @DimenRes public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2064;
    @DimenRes public static final int mtrl_progress_track_thickness = 2065;
    @DimenRes public static final int mtrl_shape_corner_size_large_component = 2066;
    @DimenRes public static final int mtrl_shape_corner_size_medium_component = 2067;
    @DimenRes public static final int mtrl_shape_corner_size_small_component = 2068;
    @DimenRes public static final int mtrl_slider_halo_radius = 2069;
    @DimenRes public static final int mtrl_slider_label_padding = 2070;
    @DimenRes public static final int mtrl_slider_label_radius = 2071;
    @DimenRes public static final int mtrl_slider_label_square_side = 2072;
    @DimenRes public static final int mtrl_slider_thumb_elevation = 2073;
    @DimenRes public static final int mtrl_slider_thumb_radius = 2074;
    @DimenRes public static final int mtrl_slider_track_height = 2075;
    @DimenRes public static final int mtrl_slider_track_side_padding = 2076;
    @DimenRes public static final int mtrl_slider_track_top = 2077;
    @DimenRes public static final int mtrl_slider_widget_height = 2078;
    @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 2079;
    @DimenRes public static final int mtrl_snackbar_background_corner_radius = 2080;
    @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 2081;
    @DimenRes public static final int mtrl_snackbar_margin = 2082;
    @DimenRes public static final int mtrl_snackbar_message_margin_horizontal = 2083;
    @DimenRes public static final int mtrl_snackbar_padding_horizontal = 2084;
    @DimenRes public static final int mtrl_switch_thumb_elevation = 2085;
    @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 2086;
    @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 2087;
    @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 2088;
    @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 2089;
    @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 2090;
    @DimenRes public static final int mtrl_textinput_counter_margin_start = 2091;
    @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 2092;
    @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 2093;
    @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 2094;
    @DimenRes public static final int mtrl_toolbar_default_height = 2095;
    @DimenRes public static final int mtrl_tooltip_arrowSize = 2096;
    @DimenRes public static final int mtrl_tooltip_cornerSize = 2097;
    @DimenRes public static final int mtrl_tooltip_minHeight = 2098;
    @DimenRes public static final int mtrl_tooltip_minWidth = 2099;
    @DimenRes public static final int mtrl_tooltip_padding = 2100;
    @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 2101;
    /**
     * Fifteen notification_ dimensions run 2102 to 2116.
     */
    @DimenRes public static final int notification_action_icon_size = 2102;
    @DimenRes public static final int notification_action_text_size = 2103;
    @DimenRes public static final int notification_big_circle_margin = 2104;
    @DimenRes public static final int notification_content_margin_start = 2105;
    @DimenRes public static final int notification_large_icon_height = 2106;
    @DimenRes public static final int notification_large_icon_width = 2107;
    @DimenRes public static final int notification_main_column_padding_top = 2108;
    @DimenRes public static final int notification_media_narrow_margin = 2109;
    @DimenRes public static final int notification_right_icon_size = 2110;
    @DimenRes public static final int notification_right_side_padding_top = 2111;
    @DimenRes public static final int notification_small_icon_background_padding = 2112;
    @DimenRes public static final int notification_small_icon_size_as_large = 2113;
    @DimenRes public static final int notification_subtext_size = 2114;
    @DimenRes public static final int notification_top_pad = 2115;
    @DimenRes public static final int notification_top_pad_large_text = 2116;
    @DimenRes public static final int pickerview_textsize = 2117;
    @DimenRes public static final int pickerview_topbar_btn_textsize = 2118;
    @DimenRes public static final int pickerview_topbar_height = 2119;
    @DimenRes public static final int pickerview_topbar_padding = 2120;
    @DimenRes public static final int pickerview_topbar_title_textsize = 2121;
    @DimenRes public static final int profile_box_margin_left = 2122;
    @DimenRes public static final int profile_editText_height = 2123;
    @DimenRes public static final int profile_editText_left_margin = 2124;
    @DimenRes public static final int profile_line_margin_top = 2125;
    @DimenRes public static final int profile_title_text_attr_size = 2126;
    @DimenRes public static final int profile_title_text_size = 2127;
    @DimenRes public static final int progress_circle_radius = 2128;
    @DimenRes public static final int radius_4_half_rectangle = 2129;
    @DimenRes public static final int scale_result_table_margin = 2130;
    @DimenRes public static final int scale_scale_indicator_width = 2131;
    @DimenRes public static final int setting_button_dp = 2132;
    @DimenRes public static final int setting_item_height = 2133;
    @DimenRes public static final int setting_item_view_height = 2134;
    @DimenRes public static final int slidingmenu_offset = 2135;
    /**
     * The twenty sp_ entries take 2136 to 2155 in character order, not numeric order. sp_2 is
     * 2141, between sp_18 at 2140 and sp_20 at 2142, and sp_4, sp_6 and sp_8 come last at 2152,
     * 2154 and 2155, with sp_40 at 2153 between them.
     */
    @DimenRes public static final int sp_10 = 2136;
    @DimenRes public static final int sp_12 = 2137;
    @DimenRes public static final int sp_14 = 2138;
    @DimenRes public static final int sp_16 = 2139;
    @DimenRes public static final int sp_18 = 2140;
    @DimenRes public static final int sp_2 = 2141;
    @DimenRes public static final int sp_20 = 2142;
    @DimenRes public static final int sp_22 = 2143;
    @DimenRes public static final int sp_24 = 2144;
    @DimenRes public static final int sp_26 = 2145;
    @DimenRes public static final int sp_28 = 2146;
    @DimenRes public static final int sp_30 = 2147;
    @DimenRes public static final int sp_32 = 2148;
    @DimenRes public static final int sp_34 = 2149;
    @DimenRes public static final int sp_36 = 2150;
    @DimenRes public static final int sp_38 = 2151;
    @DimenRes public static final int sp_4 = 2152;
    @DimenRes public static final int sp_40 = 2153;
    @DimenRes public static final int sp_6 = 2154;
    @DimenRes public static final int sp_8 = 2155;
    @DimenRes public static final int space_20 = 2156;
    @DimenRes public static final int split_line_height = 2157;
    @DimenRes public static final int subtitle_corner_radius = 2158;
    @DimenRes public static final int subtitle_outline_width = 2159;
    @DimenRes public static final int subtitle_shadow_offset = 2160;
    @DimenRes public static final int subtitle_shadow_radius = 2161;
    @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 2162;
    @DimenRes public static final int text_normal_size = 2163;
    /**
     * text_size_eighteen, text_size_fourteen and text_size_sixteen, at 2164 to 2166, also follow
     * spelling, so eighteen sorts first.
     */
    @DimenRes public static final int text_size_eighteen = 2164;
    @DimenRes public static final int text_size_fourteen = 2165;
    @DimenRes public static final int text_size_sixteen = 2166;
    @DimenRes public static final int text_title_size = 2167;
    @DimenRes public static final int thirty = 2168;
    @DimenRes public static final int tooltip_corner_radius = 2169;
    @DimenRes public static final int tooltip_horizontal_padding = 2170;
    @DimenRes public static final int tooltip_margin = 2171;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset = 2172;
    @DimenRes public static final int tooltip_precise_anchor_threshold = 2173;
    @DimenRes public static final int tooltip_vertical_padding = 2174;
    @DimenRes public static final int tooltip_y_offset_non_touch = 2175;
    @DimenRes public static final int tooltip_y_offset_touch = 2176;
    @DimenRes public static final int top_title = 2177;
    @DimenRes public static final int top_title_size = 2178;
    @DimenRes public static final int tv_ch_width = 2179;
    /**
     * width_1, at 2180, is the highest dimen value.
     */
    @DimenRes public static final int width_1 = 2180;
  }

/**
 * Nested resource-id classes, such as attr, array and anim, each with constant ids
 * for the resources listed there.
 */
    public static final class attr {
        @AttrRes
        public static final int toolbarId = 1149;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1150;
        @AttrRes
        public static final int toolbarStyle = 1151;
        @AttrRes
        public static final int tooltipForegroundColor = 1152;
        @AttrRes
        public static final int tooltipFrameBackground = 1153;
        @AttrRes
        public static final int tooltipStyle = 1154;
        @AttrRes
        public static final int tooltipText = 1155;
        @AttrRes
        public static final int topBottomBarArrowSize = 1156;
        @AttrRes
        public static final int touchAnchorId = 1157;
        @AttrRes
        public static final int touchAnchorSide = 1158;
        @AttrRes
        public static final int touchRegionId = 1159;
        @AttrRes
        public static final int track = 1160;
        @AttrRes
        public static final int trackColor = 1161;
        @AttrRes
        public static final int trackColorActive = 1162;
        @AttrRes
        public static final int trackColorInactive = 1163;
        @AttrRes
        public static final int trackCornerRadius = 1164;
        @AttrRes
        public static final int trackHeight = 1165;
        @AttrRes
        public static final int trackThickness = 1166;
        @AttrRes
        public static final int trackTint = 1167;
        @AttrRes
        public static final int trackTintMode = 1168;
        @AttrRes
        public static final int transitionDisable = 1169;
        @AttrRes
        public static final int transitionEasing = 1170;
        @AttrRes
        public static final int transitionFlags = 1171;
        @AttrRes
        public static final int transitionPathRotate = 1172;
        @AttrRes
        public static final int transitionShapeAppearance = 1173;
        @AttrRes
        public static final int triggerId = 1174;
        @AttrRes
        public static final int triggerReceiver = 1175;
        @AttrRes
        public static final int triggerSlack = 1176;
        @AttrRes
        public static final int ttcIndex = 1177;
        @AttrRes
        public static final int type = 1178;
        @AttrRes
        public static final int useCompatPadding = 1179;
        @AttrRes
        public static final int useMaterialThemeColors = 1180;
        @AttrRes
        public static final int values = 1181;
        @AttrRes
        public static final int verticalOffset = 1182;
        @AttrRes
        public static final int viewInflaterClass = 1183;
        @AttrRes
        public static final int visibilityMode = 1184;
        @AttrRes
        public static final int voiceIcon = 1185;
        @AttrRes
        public static final int warmth = 1186;
        @AttrRes
        public static final int waveDecay = 1187;
        @AttrRes
        public static final int waveOffset = 1188;
        @AttrRes
        public static final int wavePeriod = 1189;
        @AttrRes
        public static final int waveShape = 1190;
        @AttrRes
        public static final int waveVariesBy = 1191;
        /**
         * The seven wheelview_ attrs take 1192 to 1198 in name order, with dividerColor first.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 1192;
        @AttrRes
        public static final int wheelview_dividerWidth = 1193;
        @AttrRes
        public static final int wheelview_gravity = 1194;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1195;
        @AttrRes
        public static final int wheelview_textColorCenter = 1196;
        @AttrRes
        public static final int wheelview_textColorOut = 1197;
        @AttrRes
        public static final int wheelview_textSize = 1198;
        /**
         * windowActionBar through windowNoTitle, 1199 to 1208, keep name order, so windowActionBar
         * precedes windowActionBarOverlay because a prefix sorts first.
         */
        @AttrRes
        public static final int windowActionBar = 1199;
        @AttrRes
        public static final int windowActionBarOverlay = 1200;
        @AttrRes
        public static final int windowActionModeOverlay = 1201;
        @AttrRes
        public static final int windowFixedHeightMajor = 1202;
        @AttrRes
        public static final int windowFixedHeightMinor = 1203;
        @AttrRes
        public static final int windowFixedWidthMajor = 1204;
        @AttrRes
        public static final int windowFixedWidthMinor = 1205;
        @AttrRes
        public static final int windowMinWidthMajor = 1206;
        @AttrRes
        public static final int windowMinWidthMinor = 1207;
        @AttrRes
        public static final int windowNoTitle = 1208;
        @AttrRes
        public static final int yearSelectedStyle = 1209;
        @AttrRes
        public static final int yearStyle = 1210;
        @AttrRes
        public static final int yearTodayStyle = 1211;
        /**
         * zoomEnabled, at 1212, is the highest attr value, and the color class starts at 1222.
         */
        @AttrRes
        public static final int zoomEnabled = 1212;
    }

    /**
     * Holds 97 anim constants numbered 1 to 97 in name order. Because numbering starts at 1, no
     * constant is 0, the value Android uses to mean no resource.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12.
         */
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
         * The alpha_ animations, 13 to 19, sort by name, so alpha_scale at 14 precedes
         * alpha_scale_rotate at 15.
         */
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
        /**
         * Six btn_checkbox_ entries take 20 to 25, then six btn_radio_ entries take 26 to 31, in
         * the character order of their names.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        /**
         * The common_ animations hold 32 to 37. common_rotate_anim, at 34, sits between
         * common_part_right_out and common_whole_left_out by name.
         */
        @AnimRes
        public static final int common_part_left_in = 32;
        @AnimRes
        public static final int common_part_right_out = 33;
        @AnimRes
        public static final int common_rotate_anim = 34;
        @AnimRes
        public static final int common_whole_left_out = 35;
        @AnimRes
        public static final int common_whole_right_in = 36;
        @AnimRes
        public static final int common_whole_right_out = 37;
        @AnimRes
        public static final int custom_cycle = 38;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 39;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 40;
        @AnimRes
        public static final int design_snackbar_in = 41;
        @AnimRes
        public static final int design_snackbar_out = 42;
        @AnimRes
        public static final int error_frame_in = 43;
        @AnimRes
        public static final int error_x_in = 44;
        @AnimRes
        public static final int expandable_hide = 45;
        @AnimRes
        public static final int expandable_show = 46;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 47;
        @AnimRes
        public static final int from_down_to_up = 48;
        @AnimRes
        public static final int from_left_to_right = 49;
        @AnimRes
        public static final int from_right_to_left = 50;
        @AnimRes
        public static final int from_up_to_down = 51;
        @AnimRes
        public static final int in_from_left_bell = 52;
        @AnimRes
        public static final int in_from_right_bell = 53;
        @AnimRes
        public static final int menu_dismiss = 54;
        @AnimRes
        public static final int menu_show = 55;
        @AnimRes
        public static final int modal_in = 56;
        @AnimRes
        public static final int modal_out = 57;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 58;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 59;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 60;
        /**
         * The my_ animations, 61 to 65, come before myanimation_simple at 66 and myown_design at
         * 67 because the underscore sorts before lowercase letters.
         */
        @AnimRes
        public static final int my_alpha_action = 61;
        @AnimRes
        public static final int my_rotate_action = 62;
        @AnimRes
        public static final int my_scale_action = 63;
        @AnimRes
        public static final int my_scale_action2 = 64;
        @AnimRes
        public static final int my_translate_action = 65;
        @AnimRes
        public static final int myanimation_simple = 66;
        @AnimRes
        public static final int myown_design = 67;
        @AnimRes
        public static final int out_to_left_bell = 68;
        @AnimRes
        public static final int out_to_right_bell = 69;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 70;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 71;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 72;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 73;
        @AnimRes
        public static final int popwindow_y_translate_in = 74;
        @AnimRes
        public static final int popwindow_y_translate_out = 75;
        @AnimRes
        public static final int poup_main_more_dismiss = 76;
        @AnimRes
        public static final int poup_main_more_show = 77;
        /**
         * The ptz_ animations take 78 to 82.
         */
        @AnimRes
        public static final int ptz_otherset_anim = 78;
        @AnimRes
        public static final int ptz_otherset_anim_dismiss = 79;
        @AnimRes
        public static final int ptz_otherset_anim_show = 80;
        @AnimRes
        public static final int ptz_top_anim_dismiss = 81;
        @AnimRes
        public static final int ptz_top_anim_show = 82;
        @AnimRes
        public static final int scale_rotate = 83;
        @AnimRes
        public static final int scale_translate = 84;
        @AnimRes
        public static final int scale_translate_rotate = 85;
        @AnimRes
        public static final int shake = 86;
        @AnimRes
        public static final int slide_in_from_bottom = 87;
        @AnimRes
        public static final int slide_in_from_top = 88;
        @AnimRes
        public static final int slide_out_to_bottom = 89;
        @AnimRes
        public static final int slide_out_to_top = 90;
        @AnimRes
        public static final int success_bow_roate = 91;
        @AnimRes
        public static final int success_mask_layout = 92;
        @AnimRes
        public static final int switcher_in = 93;
        @AnimRes
        public static final int switcher_out = 94;
        @AnimRes
        public static final int tooltip_enter = 95;
        @AnimRes
        public static final int tooltip_exit = 96;
        /**
         * translate_rotate, at 97, is the highest anim value, and the array class continues at 98.
         */
        @AnimRes
        public static final int translate_rotate = 97;
    }

    public static final class array {
        @ArrayRes
        public static final int time_zone = 98;
    }

    /**
     * View ids named in @BindView/@OnClick annotations of the classes that use this R2. Values
     * follow the highest one above, 7496 to 7515, so none equals another constant here.
     */
    public static final class id {
        /**
         * The twenty view ids run in name order from 7496 to 7515, each one above the last.
         * Because they are compile-time constants, a changed value reaches a class that reads it
         * only after that class is recompiled. Inserting a new id in name order would also shift
         * every later value, whereas appending 7516 leaves the others unchanged.
         */
        @IdRes
        public static final int ed_support = 7496;
        @IdRes
        public static final int img_device_code = 7497;
        @IdRes
        public static final int img_support_camera = 7498;
        @IdRes
        public static final int img_support_picture = 7499;
        /**
         * photo, at 7500, sits between the img_ ids and rcy_support because p follows i and
         * precedes r.
         */
        @IdRes
        public static final int photo = 7500;
        @IdRes
        public static final int rcy_support = 7501;
        /**
         * The eight sti_ ids take 7502 to 7509, from sti_about_app_version to
         * sti_setting_bootstrap, between rcy_support at 7501 and the tb_ ids at 7510.
         */
        @IdRes
        public static final int sti_about_app_version = 7502;
        @IdRes
        public static final int sti_about_version_new = 7503;
        @IdRes
        public static final int sti_lock_no_password = 7504;
        @IdRes
        public static final int sti_lock_password_setting = 7505;
        @IdRes
        public static final int sti_lock_time = 7506;
        @IdRes
        public static final int sti_setting_authority = 7507;
        @IdRes
        public static final int sti_setting_battery = 7508;
        @IdRes
        public static final int sti_setting_bootstrap = 7509;
        /**
         * The four tb_ ids take 7510 to 7513, then txt_back and txt_support_send close the class
         * at 7514 and 7515.
         */
        @IdRes
        public static final int tb_about = 7510;
        @IdRes
        public static final int tb_setting = 7511;
        @IdRes
        public static final int tb_setting_lock = 7512;
        @IdRes
        public static final int tb_support = 7513;
        @IdRes
        public static final int txt_back = 7514;
        @IdRes
        public static final int txt_support_send = 7515;
    }
}
