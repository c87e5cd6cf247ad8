package com.elderix.shix;

import androidx.annotation.StyleableRes;

// A section of the styleable resource index constants, covering attributes for key
// triggers, layouts, linear layouts, progress indicators, dialogs, buttons, calendars,
// cards, menus, motion components, navigation views, and swipe handlers.
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant. Java
   * inlines such values into every class that reads them, so any change to a number here takes
   * effect only after those classes are recompiled too. Being constants, they can also appear
   * where Java needs a constant expression, such as switch case labels and annotation arguments.
   */
  public static final class styleable {
    @StyleableRes
    public static final int KeyTrigger_triggerId = 6957;

    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 6958;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 6959;

    /**
     * The Layout_ group runs from 6960 to 7026, 67 entries in all. Its android_ fields come first
     * because their names sort ahead of the app-namespace ones, such as barrierAllowsGoneWidgets
     * at 6969.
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

    /**
     * Orientation appears in three groups with three values: Layout 6968, LinearConstraintLayout
     * 7027 and LinearLayoutCompat 7031. Pick the field whose prefix matches the group being
     * handled.
     */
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

    @StyleableRes
    public static final int Layout_maxHeight = 7023;

    @StyleableRes
    public static final int Layout_maxWidth = 7024;

    @StyleableRes
    public static final int Layout_minHeight = 7025;

    @StyleableRes
    public static final int Layout_minWidth = 7026;

    /**
     * LinearConstraintLayout holds a single entry in this block. Its lone value sits between the
     * last Layout_ field (7026) and the first LinearLayoutCompat_ field (7028).
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 7027;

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

    /**
     * LinearLayoutCompat_Layout_ is a group of its own, separate from both LinearLayoutCompat_ and
     * Layout_. Layout_android_layout_height is 6960, while
     * LinearLayoutCompat_Layout_android_layout_height below is 7038. Fields with the same
     * attribute suffix are not interchangeable.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7037;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7038;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7039;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7040;

    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 7041;

    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7042;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7043;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7044;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7045;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 7046;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 7047;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 7048;

    /**
     * MaterialAlertDialogTheme_ sorts after MaterialAlertDialog_, so its five entries (7049 to
     * 7053) follow the four inset entries (7045 to 7048) rather than mixing with them.
     */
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

    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 7054;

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

    /**
     * The same attribute name under another prefix gets its own number. MaterialButton_rippleColor
     * is 7071 and MaterialCardView_rippleColor is 7105, so the prefix is part of the key. The same
     * holds for shapeAppearance, which is 7072 here, 7106 for MaterialCardView, 7115 for
     * MaterialShape and 7210 for NavigationView.
     */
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

    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 7076;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 7077;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 7078;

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
     * The checkable attribute also appears as MaterialButton_android_checkable at 7056 and
     * MenuItem_android_checkable at 7137. Each group keeps its own number.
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
     * MaterialCheckBox_ and MaterialRadioButton_ list the same two attributes. The check box uses
     * 7111 and 7112, the radio button 7113 and 7114, so swapping them picks the other group's
     * slot.
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 7111;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 7112;

    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 7113;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 7114;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 7115;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 7116;

    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 7117;

    /**
     * The android_ prefix names the attribute in the platform android: namespace. The bare
     * lineHeight just below (7119) is a separate app-namespace entry. Both exist side by side, so
     * each needs its own field.
     */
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

    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 7123;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 7124;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 7125;

    /**
     * MenuGroup_ and MenuItem_ share several android_ attribute names, such as enabled, id,
     * menuCategory, orderInCategory and visible. For example, MenuGroup_android_id is 7128 and
     * MenuItem_android_id is 7141.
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
     * NavigationView_android_background (7189) and MaterialButton_android_background (7055) name
     * the same platform attribute under different groups. They hold different values.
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

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 7223;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 7224;

    /**
     * This is the highest value in the block, at 7225. The count of fields equals 7225 - 6957 + 1,
     * which stays true only while the run has no gaps or repeats.
     */
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 7225;
  }
}
