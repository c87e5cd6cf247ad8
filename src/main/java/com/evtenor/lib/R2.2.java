package com.evtenor.lib;
import androidx.annotation.StyleableRes;

/**
 * Every member is a static final int set from a literal, so each one is a compile-time constant.
 * The compiler copies the value into any class that reads it. That lets these serve as switch case
 * labels and annotation arguments, but a changed value reaches those classes only after they are
 * recompiled.
 */
public final class R2 {
    /**
     * Members are read as R2.styleable.Name. Values rise in declaration order through the whole
     * class, from 4167 to 4513, so no two are equal. Keep any new value distinct: two equal
     * constants used as case labels in one switch stop that switch from compiling.
     */
    public static final class styleable {
        /**
         * This annotation lets Android lint flag one of these ints where a different kind of
         * resource is expected. It does not change the value or add any check at run time. Each
         * constant below carries the same annotation for the same reason.
         */
        @StyleableRes
        public static final int Badge_horizontalOffset = 4167;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 4168;
        @StyleableRes
        public static final int Badge_number = 4169;
        @StyleableRes
        public static final int Badge_verticalOffset = 4170;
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
         * BottomNavigationView_backgroundTint and BottomAppBar_backgroundTint share an attribute
         * name but not a value, 4194 against 4183. A constant from one group cannot stand in for
         * the matching one from another.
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
         * The android_ infix follows the Android styleable naming convention for attributes
         * declared in the platform's android namespace. Attributes without it are declared outside
         * that namespace. The same holds for every other android_ name in this class.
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
         * In this group only BubbleSeekBar_android_enabled uses the android_ infix. All the other
         * attributes carry the bsb_ segment as part of their own names, from 4220 to 4253.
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
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4254;
        /**
         * CardView_android_minHeight and CardView_android_minWidth take 4255 and 4256, ahead of
         * the CardView attributes without the infix. The group as a whole spans 4255 to 4267,
         * which is 13 values.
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
         * The Chip group spans 4268 to 4308, which is 41 values. Its six android_ entries take the
         * first six, 4268 to 4273.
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
         * ChipGroup_ is a different group from Chip_, although one name starts with the other. It
         * begins at 4309, straight after Chip_textStartPadding at 4308.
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
         * The CollapsingToolbarLayout group, without the Layout segment, spans 4316 to 4332, which
         * is 17 values.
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
        /**
         * The names with a second Layout segment form their own group, apart from the
         * CollapsingToolbarLayout entries above, even though the prefix matches. Numbering simply
         * continues across the boundary, from 4332 to 4333.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4333;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4334;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate constants
         * with different values, 4335 and 4336. They are not interchangeable, even though only the
         * android_ infix tells them apart.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4335;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4336;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4337;
        @StyleableRes
        public static final int CompoundButton_android_button = 4338;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4339;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4340;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4341;
        /**
         * Numbering jumps here from 4341 to 4451, and no constant in this class takes a value in
         * between. Code that walks a range of these ints must not assume the values are
         * contiguous. The entries above run 4167 to 4341, which is 175 constants (4341 − 4167 +
         * 1). This group runs 4451 to 4513, which is 63 more.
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
        /**
         * This is the highest value in the class, 4513, so a new constant placed after it needs a
         * value above 4513 to keep the order rising.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4513;

    }
}
