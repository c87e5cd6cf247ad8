package com.evtenor.smt;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants for styleable attributes, one per "Styleable_attribute" pair. Every field is
 * static final with a constant initializer, so each is a compile-time constant. That lets it
 * appear as an annotation argument or a switch case label, which a plain R-style field that is not
 * final could not. Keep the values distinct: two equal values used as case labels in one switch
 * will not compile.
 */
public final class R2 {
	/**
	 * Fields appear in plain string order of their full names, but numbers are handed out per
	 * styleable in name order and then per attribute in name order. Reading down the file
	 * therefore does not give ascending values; search by name, not by neighbouring number.
	 */
	public static final class styleable {
		  
		  /**
		   * Listed first because "MaterialAlertDialogTheme_" sorts before "MaterialAlertDialog_"
		   * as a string ('T' comes before '_'). Numbered after it (11978-11982), because the
		   * styleable MaterialAlertDialog sorts before MaterialAlertDialogTheme.
		   */
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11978;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11979;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11980;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11981;
		  @StyleableRes
		  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11982;
		  /**
		   * Lowest value in this block, 11974. The four inset attributes take 11974-11977 and the
		   * Theme group continues at 11978.
		   */
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetBottom = 11974;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetEnd = 11975;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetStart = 11976;
		  @StyleableRes
		  public static final int MaterialAlertDialog_backgroundInsetTop = 11977;
		  /**
		   * A styleable with a single attribute still takes one slot, 11983, between the alert
		   * dialog group and MaterialButton.
		   */
		  @StyleableRes
		  public static final int MaterialAutoCompleteTextView_android_inputType = 11983;
		  /**
		   * Placed above MaterialButton in the file but numbered after it. MaterialButton ends at
		   * 12004 and this group runs 12005-12007.
		   */
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_checkedButton = 12005;
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_selectionRequired = 12006;
		  @StyleableRes
		  public static final int MaterialButtonToggleGroup_singleSelection = 12007;
		  /**
		   * The 21 MaterialButton attributes take 11984 through 12004: 12004 - 11984 + 1 = 21.
		   * Attributes named android_* map to platform attributes and sort first here only because
		   * "android" precedes "backgroundTint" alphabetically.
		   */
		  @StyleableRes
		  public static final int MaterialButton_android_background = 11984;
		  @StyleableRes
		  public static final int MaterialButton_android_checkable = 11985;
		  @StyleableRes
		  public static final int MaterialButton_android_insetBottom = 11986;
		  @StyleableRes
		  public static final int MaterialButton_android_insetLeft = 11987;
		  @StyleableRes
		  public static final int MaterialButton_android_insetRight = 11988;
		  @StyleableRes
		  public static final int MaterialButton_android_insetTop = 11989;
		  @StyleableRes
		  public static final int MaterialButton_backgroundTint = 11990;
		  @StyleableRes
		  public static final int MaterialButton_backgroundTintMode = 11991;
		  @StyleableRes
		  public static final int MaterialButton_cornerRadius = 11992;
		  @StyleableRes
		  public static final int MaterialButton_elevation = 11993;
		  @StyleableRes
		  public static final int MaterialButton_icon = 11994;
		  @StyleableRes
		  public static final int MaterialButton_iconGravity = 11995;
		  @StyleableRes
		  public static final int MaterialButton_iconPadding = 11996;
		  @StyleableRes
		  public static final int MaterialButton_iconSize = 11997;
		  @StyleableRes
		  public static final int MaterialButton_iconTint = 11998;
		  @StyleableRes
		  public static final int MaterialButton_iconTintMode = 11999;
		  @StyleableRes
		  public static final int MaterialButton_rippleColor = 12000;
		  @StyleableRes
		  public static final int MaterialButton_shapeAppearance = 12001;
		  @StyleableRes
		  public static final int MaterialButton_shapeAppearanceOverlay = 12002;
		  @StyleableRes
		  public static final int MaterialButton_strokeColor = 12003;
		  @StyleableRes
		  public static final int MaterialButton_strokeWidth = 12004;
		  /**
		   * MaterialCalendarItem starts at 12018, right after MaterialCalendar's last value 12017,
		   * even though its lines come first.
		   */
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetBottom = 12018;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetLeft = 12019;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetRight = 12020;
		  @StyleableRes
		  public static final int MaterialCalendarItem_android_insetTop = 12021;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemFillColor = 12022;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemShapeAppearance = 12023;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 12024;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemStrokeColor = 12025;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemStrokeWidth = 12026;
		  @StyleableRes
		  public static final int MaterialCalendarItem_itemTextColor = 12027;
		  /**
		   * MaterialCalendar owns ten consecutive values, 12008-12017, from
		   * android_windowFullscreen to yearTodayStyle.
		   */
		  @StyleableRes
		  public static final int MaterialCalendar_android_windowFullscreen = 12008;
		  @StyleableRes
		  public static final int MaterialCalendar_dayInvalidStyle = 12009;
		  @StyleableRes
		  public static final int MaterialCalendar_daySelectedStyle = 12010;
		  @StyleableRes
		  public static final int MaterialCalendar_dayStyle = 12011;
		  @StyleableRes
		  public static final int MaterialCalendar_dayTodayStyle = 12012;
		  @StyleableRes
		  public static final int MaterialCalendar_nestedScrollable = 12013;
		  @StyleableRes
		  public static final int MaterialCalendar_rangeFillColor = 12014;
		  @StyleableRes
		  public static final int MaterialCalendar_yearSelectedStyle = 12015;
		  @StyleableRes
		  public static final int MaterialCalendar_yearStyle = 12016;
		  @StyleableRes
		  public static final int MaterialCalendar_yearTodayStyle = 12017;
		  /**
		   * From here to the end of MenuView, file order and numeric order agree. No name in this
		   * stretch is a prefix of another styleable name followed by an underscore.
		   */
		  @StyleableRes
		  public static final int MaterialCardView_android_checkable = 12028;
		  @StyleableRes
		  public static final int MaterialCardView_cardForegroundColor = 12029;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIcon = 12030;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconMargin = 12031;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconSize = 12032;
		  @StyleableRes
		  public static final int MaterialCardView_checkedIconTint = 12033;
		  @StyleableRes
		  public static final int MaterialCardView_rippleColor = 12034;
		  @StyleableRes
		  public static final int MaterialCardView_shapeAppearance = 12035;
		  @StyleableRes
		  public static final int MaterialCardView_shapeAppearanceOverlay = 12036;
		  @StyleableRes
		  public static final int MaterialCardView_state_dragged = 12037;
		  @StyleableRes
		  public static final int MaterialCardView_strokeColor = 12038;
		  @StyleableRes
		  public static final int MaterialCardView_strokeWidth = 12039;
		  @StyleableRes
		  public static final int MaterialCheckBox_buttonTint = 12040;
		  @StyleableRes
		  public static final int MaterialCheckBox_useMaterialThemeColors = 12041;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 12042;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_bottomSheetStyle = 12043;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipGroupStyle = 12044;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipStandaloneStyle = 12045;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_chipStyle = 12046;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorAccent = 12047;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorBackgroundFloating = 12048;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorPrimary = 12049;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorPrimaryDark = 12050;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_colorSecondary = 12051;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_editTextStyle = 12052;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_floatingActionButtonStyle = 12053;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_materialButtonStyle = 12054;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_materialCardViewStyle = 12055;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_navigationViewStyle = 12056;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_scrimBackground = 12057;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_snackbarButtonStyle = 12058;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_tabStyle = 12059;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceBody1 = 12060;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceBody2 = 12061;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceButton = 12062;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceCaption = 12063;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 12064;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 12065;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 12066;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 12067;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 12068;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 12069;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceOverline = 12070;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 12071;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 12072;
		  @StyleableRes
		  public static final int MaterialComponentsTheme_textInputStyle = 12073;
		  /**
		   * The mh prefix is part of each attribute's name and is kept as written. The styleable
		   * MaterialHeader takes five values, 12074-12078.
		   */
		  @StyleableRes
		  public static final int MaterialHeader_mhPrimaryColor = 12074;
		  @StyleableRes
		  public static final int MaterialHeader_mhScrollableWhenRefreshing = 12075;
		  @StyleableRes
		  public static final int MaterialHeader_mhShadowColor = 12076;
		  @StyleableRes
		  public static final int MaterialHeader_mhShadowRadius = 12077;
		  @StyleableRes
		  public static final int MaterialHeader_mhShowBezierWave = 12078;
		  @StyleableRes
		  public static final int MaterialRadioButton_buttonTint = 12079;
		  @StyleableRes
		  public static final int MaterialRadioButton_useMaterialThemeColors = 12080;
		  @StyleableRes
		  public static final int MaterialShape_shapeAppearance = 12081;
		  @StyleableRes
		  public static final int MaterialShape_shapeAppearanceOverlay = 12082;
		  @StyleableRes
		  public static final int MaterialTextAppearance_android_letterSpacing = 12083;
		  @StyleableRes
		  public static final int MaterialTextAppearance_android_lineHeight = 12084;
		  /**
		   * MaterialTextAppearance_android_lineHeight (12084) and
		   * MaterialTextAppearance_lineHeight (12085) are two separate attributes with separate
		   * indices. Using one in place of the other reads a different value.
		   */
		  @StyleableRes
		  public static final int MaterialTextAppearance_lineHeight = 12085;
		  @StyleableRes
		  public static final int MaterialTextView_android_lineHeight = 12086;
		  @StyleableRes
		  public static final int MaterialTextView_android_textAppearance = 12087;
		  @StyleableRes
		  public static final int MaterialTextView_lineHeight = 12088;
		  @StyleableRes
		  public static final int MaterialTimePicker_clockIcon = 12089;
		  @StyleableRes
		  public static final int MaterialTimePicker_keyboardIcon = 12090;
		  @StyleableRes
		  public static final int MaterialToolbar_navigationIconTint = 12091;
		  @StyleableRes
		  public static final int MaxHeightRecyclerView_maxHeight = 12092;
		  /**
		   * MenuGroup uses only platform attributes, each with the android_ infix, numbered
		   * 12093-12098.
		   */
		  @StyleableRes
		  public static final int MenuGroup_android_checkableBehavior = 12093;
		  @StyleableRes
		  public static final int MenuGroup_android_enabled = 12094;
		  @StyleableRes
		  public static final int MenuGroup_android_id = 12095;
		  @StyleableRes
		  public static final int MenuGroup_android_menuCategory = 12096;
		  @StyleableRes
		  public static final int MenuGroup_android_orderInCategory = 12097;
		  @StyleableRes
		  public static final int MenuGroup_android_visible = 12098;
		  /**
		   * MenuItem mixes its own attributes with android_* ones and orders them all by name.
		   * alphabeticModifiers (12102) therefore sits just before android_alphabeticShortcut
		   * (12103).
		   */
		  @StyleableRes
		  public static final int MenuItem_actionLayout = 12099;
		  @StyleableRes
		  public static final int MenuItem_actionProviderClass = 12100;
		  @StyleableRes
		  public static final int MenuItem_actionViewClass = 12101;
		  @StyleableRes
		  public static final int MenuItem_alphabeticModifiers = 12102;
		  @StyleableRes
		  public static final int MenuItem_android_alphabeticShortcut = 12103;
		  @StyleableRes
		  public static final int MenuItem_android_checkable = 12104;
		  @StyleableRes
		  public static final int MenuItem_android_checked = 12105;
		  @StyleableRes
		  public static final int MenuItem_android_enabled = 12106;
		  @StyleableRes
		  public static final int MenuItem_android_icon = 12107;
		  @StyleableRes
		  public static final int MenuItem_android_id = 12108;
		  @StyleableRes
		  public static final int MenuItem_android_menuCategory = 12109;
		  @StyleableRes
		  public static final int MenuItem_android_numericShortcut = 12110;
		  @StyleableRes
		  public static final int MenuItem_android_onClick = 12111;
		  @StyleableRes
		  public static final int MenuItem_android_orderInCategory = 12112;
		  @StyleableRes
		  public static final int MenuItem_android_title = 12113;
		  @StyleableRes
		  public static final int MenuItem_android_titleCondensed = 12114;
		  @StyleableRes
		  public static final int MenuItem_android_visible = 12115;
		  @StyleableRes
		  public static final int MenuItem_contentDescription = 12116;
		  @StyleableRes
		  public static final int MenuItem_iconTint = 12117;
		  @StyleableRes
		  public static final int MenuItem_iconTintMode = 12118;
		  @StyleableRes
		  public static final int MenuItem_numericModifiers = 12119;
		  @StyleableRes
		  public static final int MenuItem_showAsAction = 12120;
		  @StyleableRes
		  public static final int MenuItem_tooltipText = 12121;
		  @StyleableRes
		  public static final int MenuView_android_headerBackground = 12122;
		  @StyleableRes
		  public static final int MenuView_android_horizontalDivider = 12123;
		  @StyleableRes
		  public static final int MenuView_android_itemBackground = 12124;
		  @StyleableRes
		  public static final int MenuView_android_itemIconDisabledAlpha = 12125;
		  @StyleableRes
		  public static final int MenuView_android_itemTextAppearance = 12126;
		  @StyleableRes
		  public static final int MenuView_android_verticalDivider = 12127;
		  @StyleableRes
		  public static final int MenuView_android_windowAnimationStyle = 12128;
		  @StyleableRes
		  public static final int MenuView_preserveIconSpacing = 12129;
		  @StyleableRes
		  public static final int MenuView_subMenuArrow = 12130;
		  /**
		   * The attribute names carry their own mock_ prefix. Split the styleable from the
		   * attribute at the first underscore here, giving MockView and mock_label, not at the
		   * last one.
		   */
		  @StyleableRes
		  public static final int MockView_mock_diagonalsColor = 12131;
		  @StyleableRes
		  public static final int MockView_mock_label = 12132;
		  @StyleableRes
		  public static final int MockView_mock_labelBackgroundColor = 12133;
		  @StyleableRes
		  public static final int MockView_mock_labelColor = 12134;
		  @StyleableRes
		  public static final int MockView_mock_showDiagonals = 12135;
		  @StyleableRes
		  public static final int MockView_mock_showLabel = 12136;
		  /**
		   * MotionHelper starts at 12143, immediately after Motion_transitionEasing at 12142. The
		   * Motion_ lines sit lower in the file because "Motion_" sorts after "MotionTelltales_"
		   * as a string.
		   */
		  @StyleableRes
		  public static final int MotionHelper_onHide = 12143;
		  @StyleableRes
		  public static final int MotionHelper_onShow = 12144;
		  @StyleableRes
		  public static final int MotionLayout_applyMotionScene = 12145;
		  @StyleableRes
		  public static final int MotionLayout_currentState = 12146;
		  @StyleableRes
		  public static final int MotionLayout_layoutDescription = 12147;
		  @StyleableRes
		  public static final int MotionLayout_motionDebug = 12148;
		  @StyleableRes
		  public static final int MotionLayout_motionProgress = 12149;
		  @StyleableRes
		  public static final int MotionLayout_progress = 12150;
		  @StyleableRes
		  public static final int MotionLayout_showPaths = 12151;
		  @StyleableRes
		  public static final int MotionScene_defaultDuration = 12152;
		  @StyleableRes
		  public static final int MotionScene_duration = 12153;
		  @StyleableRes
		  public static final int MotionScene_layoutDuringTransition = 12154;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_tailColor = 12155;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_tailScale = 12156;
		  @StyleableRes
		  public static final int MotionTelltales_telltales_velocityMode = 12157;
		  /**
		   * Motion_ holds the lowest numbers of the Motion family, 12137-12142, even though it is
		   * listed last among them.
		   */
		  @StyleableRes
		  public static final int Motion_animate_relativeTo = 12137;
		  @StyleableRes
		  public static final int Motion_drawPath = 12138;
		  @StyleableRes
		  public static final int Motion_motionPathRotate = 12139;
		  @StyleableRes
		  public static final int Motion_motionStagger = 12140;
		  @StyleableRes
		  public static final int Motion_pathMotionArc = 12141;
		  @StyleableRes
		  public static final int Motion_transitionEasing = 12142;
		  @StyleableRes
		  public static final int MountainSceneView_msvPrimaryColor = 12158;
		  @StyleableRes
		  public static final int MountainSceneView_msvViewportHeight = 12159;
		  /**
		   * MsgView attributes share the mv_ prefix as part of the attribute name. They are
		   * numbered 12160-12165.
		   */
		  @StyleableRes
		  public static final int MsgView_mv_backgroundColor = 12160;
		  @StyleableRes
		  public static final int MsgView_mv_cornerRadius = 12161;
		  @StyleableRes
		  public static final int MsgView_mv_isRadiusHalfHeight = 12162;
		  @StyleableRes
		  public static final int MsgView_mv_isWidthHeightEqual = 12163;
		  @StyleableRes
		  public static final int MsgView_mv_strokeColor = 12164;
		  @StyleableRes
		  public static final int MsgView_mv_strokeWidth = 12165;
		  @StyleableRes
		  public static final int NavigationView_android_background = 12166;
		  @StyleableRes
		  public static final int NavigationView_android_fitsSystemWindows = 12167;
		  @StyleableRes
		  public static final int NavigationView_android_maxWidth = 12168;
		  @StyleableRes
		  public static final int NavigationView_elevation = 12169;
		  @StyleableRes
		  public static final int NavigationView_headerLayout = 12170;
		  @StyleableRes
		  public static final int NavigationView_itemBackground = 12171;
		  @StyleableRes
		  public static final int NavigationView_itemHorizontalPadding = 12172;
		  @StyleableRes
		  public static final int NavigationView_itemIconPadding = 12173;
		  @StyleableRes
		  public static final int NavigationView_itemIconSize = 12174;
		  @StyleableRes
		  public static final int NavigationView_itemIconTint = 12175;
		  @StyleableRes
		  public static final int NavigationView_itemMaxLines = 12176;
		  @StyleableRes
		  public static final int NavigationView_itemShapeAppearance = 12177;
		  @StyleableRes
		  public static final int NavigationView_itemShapeAppearanceOverlay = 12178;
		  @StyleableRes
		  public static final int NavigationView_itemShapeFillColor = 12179;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetBottom = 12180;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetEnd = 12181;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetStart = 12182;
		  @StyleableRes
		  public static final int NavigationView_itemShapeInsetTop = 12183;
		  @StyleableRes
		  public static final int NavigationView_itemTextAppearance = 12184;
		  @StyleableRes
		  public static final int NavigationView_itemTextColor = 12185;
		  @StyleableRes
		  public static final int NavigationView_menu = 12186;
		  @StyleableRes
		  public static final int NavigationView_shapeAppearance = 12187;
		  @StyleableRes
		  public static final int NavigationView_shapeAppearanceOverlay = 12188;
		  /**
		   * The attribute itself contains an underscore (play_dtmf), so the name cannot be split
		   * at the last underscore either. The styleable is Numpad.
		   */
		  @StyleableRes
		  public static final int Numpad_play_dtmf = 12189;
		  @StyleableRes
		  public static final int OnClick_clickAction = 12190;
		  @StyleableRes
		  public static final int OnClick_mode = 12191;
		  @StyleableRes
		  public static final int OnClick_target = 12192;
		  @StyleableRes
		  public static final int OnClick_targetId = 12193;
		  @StyleableRes
		  public static final int OnSwipe_dragDirection = 12194;
		  @StyleableRes
		  public static final int OnSwipe_dragScale = 12195;
		  @StyleableRes
		  public static final int OnSwipe_dragThreshold = 12196;
		  @StyleableRes
		  public static final int OnSwipe_limitBoundsTo = 12197;
		  @StyleableRes
		  public static final int OnSwipe_maxAcceleration = 12198;
		  @StyleableRes
		  public static final int OnSwipe_maxVelocity = 12199;
		  @StyleableRes
		  public static final int OnSwipe_moveWhenScrollAtTop = 12200;
		  @StyleableRes
		  public static final int OnSwipe_nestedScrollFlags = 12201;
		  @StyleableRes
		  public static final int OnSwipe_onTouchUp = 12202;
		  @StyleableRes
		  public static final int OnSwipe_touchAnchorId = 12203;
		  @StyleableRes
		  public static final int OnSwipe_touchAnchorSide = 12204;
		  @StyleableRes
		  public static final int OnSwipe_touchRegionId = 12205;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsDividerColor = 12206;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsDividerPadding = 12207;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsIndicatorColor = 12208;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 12209;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsScrollOffset = 12210;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsShouldExpand = 12211;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTabBackground = 12212;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 12213;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsTextAllCaps = 12214;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsUnderlineColor = 12215;
		  @StyleableRes
		  public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 12216;
		  /**
		   * Here the styleable name itself contains an underscore, PercentLayout_Layout, and the
		   * attribute is layout_aspectRatio. No fixed underscore position separates the two parts
		   * across this class. The ten attributes run 12217-12226.
		   */
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_aspectRatio = 12217;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_heightPercent = 12218;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginBottomPercent = 12219;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginEndPercent = 12220;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginLeftPercent = 12221;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginPercent = 12222;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginRightPercent = 12223;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginStartPercent = 12224;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_marginTopPercent = 12225;
		  @StyleableRes
		  public static final int PercentLayout_Layout_layout_widthPercent = 12226;
		  /**
		   * PhoenixHeader attributes carry a ph prefix kept as written. There are two values,
		   * 12227 and 12228.
		   */
		  @StyleableRes
		  public static final int PhoenixHeader_phAccentColor = 12227;
		  @StyleableRes
		  public static final int PhoenixHeader_phPrimaryColor = 12228;
		  /**
		   * PopupWindow takes 12229-12231. The next styleable, PopupWindowBackgroundState,
		   * continues at 12232.
		   */
		  @StyleableRes
		  public static final int PopupWindow_android_popupAnimationStyle = 12229;
		  @StyleableRes
		  public static final int PopupWindow_android_popupBackground = 12230;
		  @StyleableRes
		  public static final int PopupWindow_overlapAnchor = 12231;
		  /**
		   * Highest value in this block, 12232, and last in both file and numeric order. Together
		   * with 11974 at the low end, the shown constants span 259 consecutive values.
		   */
		  @StyleableRes
		  public static final int PopupWindowBackgroundState_state_above_anchor = 12232;
	}
}
