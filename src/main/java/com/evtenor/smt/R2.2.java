package com.evtenor.smt;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants only, all inside the nested styleable class. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. Java copies the value into
 * every class that reads it, which means a changed value only reaches those classes once they are
 * recompiled. Because they are constants, they can also appear in annotation elements and switch
 * case labels, where a non-final field would not compile.
 */
public final class R2 {
  /**
   * Entries with the same leading name sit together in one block. Values rise by exactly one per
   * field with no gaps, from 10962 up to 11216. No two fields share a value, so a switch over any
   * set of them has distinct case labels. A new field that reused an existing value would make
   * such a switch fail to compile.
   */
  public static final class styleable {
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
  }
}
