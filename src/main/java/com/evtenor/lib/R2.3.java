package com.evtenor.lib;
import androidx.annotation.StyleableRes;

/**
 * Holds the style attribute indices as static final int constants. Because they are compile-time
 * constants, they can be used as annotation arguments and in switch case labels. Any class that
 * reads one gets the number copied into it at compile time, so changing a value here only takes
 * effect in callers that are recompiled.
 */
public final class R2 {
  /**
   * Names follow the form Group_attribute. The group part keeps same-named attributes apart:
   * ExtendedFloatingActionButton_elevation is 4680 and FloatingActionButton_elevation is 4691.
   * Code must pick the constant for the group it is reading, never one from another group that
   * happens to share the attribute name.
   */
  public static final class styleable {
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
     * The Layout sub-group runs 4656 to 4662, but its parent group's entries, keylines at 4654 and
     * statusBarBackground at 4655, are declared after it. Fields are ordered by name, not by
     * value, so reading the file top to bottom does not give ascending numbers.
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
    /**
     * 4654 is lower than every CoordinatorLayout_Layout value above it. Code that needs the
     * group's smallest value has to compare the numbers rather than take the first field written.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4654;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4655;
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
    /**
     * The Behavior_Layout entries (4685, 4686) follow the parent group directly in value, ending
     * at 4684. FloatingActionButton's own Behavior_Layout entry is a separate constant, 4704, with
     * a different value.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4685;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4686;
    /**
     * FloatingActionButton runs 4687 to 4703 with no gaps. shapeAppearance is 4700 and
     * shapeAppearanceOverlay is 4701, so the two must not be swapped when reading a shape.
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
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 4705;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 4706;
    /**
     * FontFamilyFont (4713 to 4722) is written before FontFamily (4707 to 4712) even though its
     * values are higher. Name ordering puts "FontFamilyFont" ahead of "FontFamily_".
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
     * FontFamily starts at 4707, one past FlowLayout_lineSpacing at 4706. Its last value, 4712,
     * sits directly below FontFamilyFont_android_font at 4713.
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
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 4723;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4724;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4725;
    /**
     * GradientColor runs 4726 to 4737. GradientColorItem continues at 4738 and 4739 as its own
     * group with its own name prefix.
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
     * Insets has bottom, left and right entries (4749 to 4751) and no top entry. KeyAttribute
     * begins directly after, at 4752.
     */
    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets = 4749;
    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets = 4750;
    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets = 4751;
    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle repeat many of the same attribute names, such as
     * android_alpha at 4752, 4770 and 4802. The value therefore depends on the group, not on the
     * attribute name alone.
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
    /**
     * KeyCycle's wave entries (4786 to 4789) and KeyTimeCycle's (4818 to 4821) are separate
     * ranges. Only KeyTimeCycle has waveDecay, at 4818.
     */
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
     * The Layout group is the largest shown, running 4832 to 4898, which is 67 values. The
     * android_-prefixed layout sizes and margins come first, at 4832 to 4840.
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
    /**
     * Each constraint direction has its own _creator entry alongside its target entries. For
     * example, Bottom_creator is 4850 and Bottom_toBottomOf is 4851.
     */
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
    @StyleableRes
    public static final int Layout_maxHeight = 4895;
    @StyleableRes
    public static final int Layout_maxWidth = 4896;
    @StyleableRes
    public static final int Layout_minHeight = 4897;
    @StyleableRes
    public static final int Layout_minWidth = 4898;
    /**
     * LinearLayoutCompat values jump from android_baselineAlignedChildIndex at 4900 to
     * Layout_android_layout_gravity at 4908. The values in between belong to no constant in this
     * class, so they must not be treated as LinearLayoutCompat attributes.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4899;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4900;
    /**
     * The LinearLayoutCompat_Layout sub-group runs 4908 to 4911, and the same attribute names
     * appear in Layout with other values. For example, android_layout_width is 4911 here and 4839
     * in Layout.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4908;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4909;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4910;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4911;
  }
}
