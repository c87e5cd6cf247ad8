package com.elderix.shix;
import androidx.annotation.StyleableRes;

/**
 * The constants below are compile-time constants, so javac copies each value into every class that
 * reads it. A changed number only reaches code that is recompiled against this class. Being
 * constant expressions, they can also be used in annotation arguments and switch case labels,
 * where a non-final field would not compile.
 */
public final class R2 {
	/**
	 * Fields are listed alphabetically by name, not by value, so the numbers jump back and forth.
	 * Each name prefix (CoordinatorLayout_, Constraint_, KeyCycle_ and so on) forms its own run of
	 * consecutive values. Keep a new entry inside its prefix's run and check that its value does
	 * not collide with another field.
	 */
	public static final class styleable {
		/**
		 * StyleableRes lets lint flag an int used as a styleable index when it carries some other
		 * kind of resource id. It does not change the value at runtime.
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
		 * This prefix spans 6750 to 6758. keylines and statusBarBackground take the two lowest
		 * values even though the Layout_ names sort ahead of them. So 6752 is the first Layout_
		 * entry, not 6750.
		 */
		@StyleableRes
		public static final int CoordinatorLayout_keylines = 6750;
		@StyleableRes
		public static final int CoordinatorLayout_statusBarBackground = 6751;
		/**
		 * The Constraint_ entries are consecutive from 6485 up to 6545, which is 61 values. They
		 * sit below the CoordinatorLayout_ run even though they appear after it here.
		 */
		@StyleableRes
		public static final int Constraint_flow_verticalBias = 6485;
		@StyleableRes
		public static final int Constraint_flow_verticalGap = 6486;
		@StyleableRes
		public static final int Constraint_flow_verticalStyle = 6487;
		@StyleableRes
		public static final int Constraint_flow_wrapMode = 6488;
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
		 * The motion and transition names continue the same Constraint_ run without a break. They
		 * belong with the layout_ entries above, not in a separate block.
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
		 * CustomAttribute_ runs 6759 to 6767, nine values, directly after the last
		 * CoordinatorLayout_ value.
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
		@StyleableRes
		public static final int DesignTheme_bottomSheetDialogTheme = 6768;
		@StyleableRes
		public static final int DesignTheme_bottomSheetStyle = 6769;
		@StyleableRes
		public static final int DesignTheme_textColorError = 6770;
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
		@StyleableRes
		public static final int ExpandableLayout_el_contentLayout = 6782;
		@StyleableRes
		public static final int ExpandableLayout_el_duration = 6783;
		@StyleableRes
		public static final int ExpandableLayout_el_headerLayout = 6784;
		/**
		 * ExtendedFloatingActionButton_ spans 6785 to 6792, which is 8 values. The two
		 * Behavior_Layout_ names take the top two numbers, 6791 and 6792, though alphabetical
		 * order puts them first.
		 */
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6791;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6792;
		/**
		 * This is the lowest value of the ExtendedFloatingActionButton_ run.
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
		 * The one Behavior_Layout_ entry takes 6810, the value right after the run 6793 to 6809
		 * that follows it. This mirrors the ExtendedFloatingActionButton_ layout above.
		 */
		@StyleableRes
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6810;
		/**
		 * FloatingActionButton_ otherwise starts here at 6793, immediately above the last
		 * ExtendedFloatingActionButton_ value.
		 */
		@StyleableRes
		public static final int FloatingActionButton_android_enabled = 6793;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTint = 6794;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTintMode = 6795;
		@StyleableRes
		public static final int FloatingActionButton_borderWidth = 6796;
		/**
		 * Both FloatingActionButton_elevation and ExtendedFloatingActionButton_elevation exist,
		 * with different values (6797 and 6786). Pick the one whose prefix matches the attribute
		 * set being read.
		 */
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
		@StyleableRes
		public static final int FlowLayout_itemSpacing = 6811;
		@StyleableRes
		public static final int FlowLayout_lineSpacing = 6812;
		/**
		 * FontFamilyFont_ runs 6820 to 6829, after FontFamily_ at 6813 to 6819, though it is
		 * listed first. The android_ names occupy 6820 to 6824 and the unprefixed names with the
		 * same suffix occupy 6825 to 6829. So FontFamilyFont_fontWeight is 6828, not 6823.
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
		 * FontFamily_ covers seven values, 6813 to 6819. They start right after
		 * FlowLayout_lineSpacing at 6812.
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
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foreground = 6830;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6831;
		@StyleableRes
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6832;
		/**
		 * Fragment_ takes 6833 to 6835 and FragmentContainerView_ follows at 6836 and 6837. The
		 * android_name and android_tag entries in the two groups have different values.
		 */
		@StyleableRes
		public static final int Fragment_android_id = 6833;
		@StyleableRes
		public static final int Fragment_android_name = 6834;
		@StyleableRes
		public static final int Fragment_android_tag = 6835;
		@StyleableRes
		public static final int FragmentContainerView_android_name = 6836;
		@StyleableRes
		public static final int FragmentContainerView_android_tag = 6837;
		/**
		 * GradientColorItem_ holds 6850 and 6851, the two values after GradientColor_ ends at
		 * 6849, even though it is listed first.
		 */
		@StyleableRes
		public static final int GradientColorItem_android_color = 6850;
		@StyleableRes
		public static final int GradientColorItem_android_offset = 6851;
		/**
		 * GradientColor_ runs twelve values, 6838 to 6849.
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
		 * ImageViewPlus_borderWidth (6862) and FloatingActionButton_borderWidth (6796) share a
		 * suffix but not a value.
		 */
		@StyleableRes
		public static final int ImageViewPlus_borderColor = 6861;
		@StyleableRes
		public static final int ImageViewPlus_borderWidth = 6862;
		@StyleableRes
		public static final int ImageViewPlus_rectRoundRadius = 6863;
		@StyleableRes
		public static final int ImageViewPlus_type = 6864;
		@StyleableRes
		public static final int Insets_paddingBottomSystemWindowInsets = 6865;
		@StyleableRes
		public static final int Insets_paddingLeftSystemWindowInsets = 6866;
		@StyleableRes
		public static final int Insets_paddingRightSystemWindowInsets = 6867;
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
		 * KeyAttribute_, KeyCycle_, KeyPosition_, KeyTimeCycle_ and KeyTrigger_ form back-to-back
		 * runs from 6880 to 6956. The same suffix has a different value in each, so
		 * KeyAttribute_framePosition is 6893 while KeyCycle_framePosition is 6909.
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
		 * KeyCycle_ takes 6898 to 6917. Unlike KeyAttribute_, it has no android_transformPivotX or
		 * android_transformPivotY entries, so the matching names sit at different offsets.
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
		 * KeyTimeCycle_ spans 6930 to 6949. waveDecay at 6946 has no KeyCycle_ counterpart, and
		 * waveVariesBy has no KeyTimeCycle_ counterpart.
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
		 * KeyTrigger_ is the last run, 6950 to 6956.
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
	}
}
