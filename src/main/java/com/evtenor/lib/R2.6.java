package com.evtenor.lib;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Every field in this class is a static final int with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into each caller's bytecode. Changing
 * a value here has no effect on code already compiled against the old value until that code is
 * recompiled. Because the fields are constants, they are legal as switch case labels and as
 * annotation element values, where non-constant fields are rejected. Removing final or computing a
 * value at runtime would break any such use.
 */
public final class R2 {

    /**
     * Each nested class holds only annotated int fields. Callers reach them as R2.attr.name, so
     * the nested class name is part of every reference. Renaming the class or a field breaks
     * callers at compile time, not at runtime.
     */
    public static final class attr {
        /**
         * AttrRes is a lint-time check only: it lets lint flag an attr id passed where another
         * resource kind is expected. Nothing at runtime checks the number, and nothing in this
         * class ties it to the id that Resources resolves on a device.
         */
        @AttrRes
        public static final int actionBarDivider = 39;
        @AttrRes
        public static final int actionBarItemBackground = 40;
        @AttrRes
        public static final int actionBarPopupTheme = 41;
        @AttrRes
        public static final int actionBarSize = 42;
        @AttrRes
        public static final int actionBarSplitStyle = 43;
        @AttrRes
        public static final int actionBarStyle = 44;
        @AttrRes
        public static final int actionBarTabBarStyle = 45;
        @AttrRes
        public static final int actionBarTabStyle = 46;
        @AttrRes
        public static final int actionBarTabTextStyle = 47;
        @AttrRes
        public static final int actionBarTheme = 48;
        @AttrRes
        public static final int actionBarWidgetTheme = 49;
        @AttrRes
        public static final int actionButtonStyle = 50;
        @AttrRes
        public static final int actionDropDownStyle = 51;
        @AttrRes
        public static final int actionLayout = 52;
        @AttrRes
        public static final int actionMenuTextAppearance = 53;
        @AttrRes
        public static final int actionMenuTextColor = 54;
        @AttrRes
        public static final int actionModeBackground = 55;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 56;
        @AttrRes
        public static final int actionModeCloseDrawable = 57;
        @AttrRes
        public static final int actionModeCopyDrawable = 58;
        @AttrRes
        public static final int actionModeCutDrawable = 59;
        @AttrRes
        public static final int actionModeFindDrawable = 60;
        @AttrRes
        public static final int actionModePasteDrawable = 61;
        @AttrRes
        public static final int actionModePopupWindowStyle = 62;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 63;
        @AttrRes
        public static final int actionModeShareDrawable = 64;
        @AttrRes
        public static final int actionModeSplitBackground = 65;
        @AttrRes
        public static final int actionModeStyle = 66;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 67;
        @AttrRes
        public static final int actionOverflowButtonStyle = 68;
        @AttrRes
        public static final int actionOverflowMenuStyle = 69;
        @AttrRes
        public static final int actionProviderClass = 70;
        @AttrRes
        public static final int actionTextColorAlpha = 71;
        @AttrRes
        public static final int actionViewClass = 72;
        @AttrRes
        public static final int activityChooserViewStyle = 73;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 74;
        @AttrRes
        public static final int alertDialogCenterButtons = 75;
        @AttrRes
        public static final int alertDialogStyle = 76;
        @AttrRes
        public static final int alertDialogTheme = 77;
        @AttrRes
        public static final int allowStacking = 78;
        @AttrRes
        public static final int alpha = 79;
        @AttrRes
        public static final int alphabeticModifiers = 80;
        @AttrRes
        public static final int altSrc = 81;
        /**
         * Field names are kept exactly as spelled, including mixed underscores and camel case. A
         * caller compiles only if it uses the identical spelling.
         */
        @AttrRes
        public static final int animate_relativeTo = 82;
        @AttrRes
        public static final int animationMode = 83;
        @AttrRes
        public static final int appBarLayoutStyle = 84;
        @AttrRes
        public static final int applyMotionScene = 85;
        @AttrRes
        public static final int arcMode = 86;
        @AttrRes
        public static final int arrowHeadLength = 87;
        @AttrRes
        public static final int arrowShaftLength = 88;
        @AttrRes
        public static final int attributeName = 89;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 90;
        @AttrRes
        public static final int autoSizeMaxTextSize = 91;
        @AttrRes
        public static final int autoSizeMinTextSize = 92;
        @AttrRes
        public static final int autoSizePresetSizes = 93;
        @AttrRes
        public static final int autoSizeStepGranularity = 94;
        @AttrRes
        public static final int autoSizeTextType = 95;
        @AttrRes
        public static final int autoTransition = 96;
        @AttrRes
        public static final int background = 97;
        @AttrRes
        public static final int backgroundColor = 98;
        @AttrRes
        public static final int backgroundInsetBottom = 99;
        @AttrRes
        public static final int backgroundInsetEnd = 100;
        @AttrRes
        public static final int backgroundInsetStart = 101;
        @AttrRes
        public static final int backgroundInsetTop = 102;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 103;
        @AttrRes
        public static final int backgroundSplit = 104;
        @AttrRes
        public static final int backgroundStacked = 105;
        @AttrRes
        public static final int backgroundTint = 106;
        @AttrRes
        public static final int backgroundTintMode = 107;
        @AttrRes
        public static final int badgeGravity = 108;
        @AttrRes
        public static final int badgeStyle = 109;
        @AttrRes
        public static final int badgeTextColor = 110;
        @AttrRes
        public static final int barLength = 111;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 112;
        @AttrRes
        public static final int barrierDirection = 113;
        @AttrRes
        public static final int barrierMargin = 114;
        @AttrRes
        public static final int behavior_autoHide = 115;
        @AttrRes
        public static final int behavior_autoShrink = 116;
        @AttrRes
        public static final int behavior_draggable = 117;
        @AttrRes
        public static final int behavior_expandedOffset = 118;
        @AttrRes
        public static final int behavior_fitToContents = 119;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 120;
        @AttrRes
        public static final int behavior_hideable = 121;
        @AttrRes
        public static final int behavior_overlapTop = 122;
        @AttrRes
        public static final int behavior_peekHeight = 123;
        @AttrRes
        public static final int behavior_saveFlags = 124;
        @AttrRes
        public static final int behavior_skipCollapsed = 125;
        @AttrRes
        public static final int borderAlpha = 126;
        @AttrRes
        public static final int borderColor = 127;
        @AttrRes
        public static final int borderLength = 128;
        @AttrRes
        public static final int borderWidth = 129;
        @AttrRes
        public static final int borderlessButtonStyle = 130;
        @AttrRes
        public static final int bottomAppBarStyle = 131;
        @AttrRes
        public static final int bottomLineColor = 132;
        @AttrRes
        public static final int bottomNavigationStyle = 133;
        @AttrRes
        public static final int bottomSheetDialogTheme = 134;
        @AttrRes
        public static final int bottomSheetStyle = 135;
        @AttrRes
        public static final int boxBackgroundColor = 136;
        @AttrRes
        public static final int boxBackgroundMode = 137;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 138;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 139;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 140;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 141;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 142;
        @AttrRes
        public static final int boxStrokeColor = 143;
        @AttrRes
        public static final int boxStrokeErrorColor = 144;
        @AttrRes
        public static final int boxStrokeWidth = 145;
        @AttrRes
        public static final int boxStrokeWidthFocused = 146;
        @AttrRes
        public static final int brightness = 147;
        @AttrRes
        public static final int bsb_always_show_bubble = 148;
        @AttrRes
        public static final int bsb_always_show_bubble_delay = 149;
        @AttrRes
        public static final int bsb_anim_duration = 150;
        @AttrRes
        public static final int bsb_auto_adjust_section_mark = 151;
        @AttrRes
        public static final int bsb_bubble_color = 152;
        @AttrRes
        public static final int bsb_bubble_text_color = 153;
        @AttrRes
        public static final int bsb_bubble_text_size = 154;
        @AttrRes
        public static final int bsb_hide_bubble = 155;
        @AttrRes
        public static final int bsb_is_float_type = 156;
        @AttrRes
        public static final int bsb_max = 157;
        @AttrRes
        public static final int bsb_min = 158;
        @AttrRes
        public static final int bsb_progress = 159;
        @AttrRes
        public static final int bsb_rtl = 160;
        @AttrRes
        public static final int bsb_second_track_color = 161;
        @AttrRes
        public static final int bsb_second_track_size = 162;
        @AttrRes
        public static final int bsb_section_count = 163;
        @AttrRes
        public static final int bsb_section_text_color = 164;
        @AttrRes
        public static final int bsb_section_text_interval = 165;
        @AttrRes
        public static final int bsb_section_text_position = 166;
        @AttrRes
        public static final int bsb_section_text_size = 167;
        @AttrRes
        public static final int bsb_seek_by_section = 168;
        @AttrRes
        public static final int bsb_seek_step_section = 169;
        @AttrRes
        public static final int bsb_show_progress_in_float = 170;
        @AttrRes
        public static final int bsb_show_section_mark = 171;
        @AttrRes
        public static final int bsb_show_section_text = 172;
        @AttrRes
        public static final int bsb_show_thumb_text = 173;
        @AttrRes
        public static final int bsb_thumb_color = 174;
        @AttrRes
        public static final int bsb_thumb_radius = 175;
        @AttrRes
        public static final int bsb_thumb_radius_on_dragging = 176;
        @AttrRes
        public static final int bsb_thumb_text_color = 177;
        @AttrRes
        public static final int bsb_thumb_text_size = 178;
        @AttrRes
        public static final int bsb_touch_to_seek = 179;
        @AttrRes
        public static final int bsb_track_color = 180;
        @AttrRes
        public static final int bsb_track_size = 181;
        @AttrRes
        public static final int buttonBarButtonStyle = 182;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 183;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 184;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 185;
        @AttrRes
        public static final int buttonBarStyle = 186;
        @AttrRes
        public static final int buttonCompat = 187;
        @AttrRes
        public static final int buttonGravity = 188;
        @AttrRes
        public static final int buttonIconDimen = 189;
        @AttrRes
        public static final int buttonPanelSideLayout = 190;
        @AttrRes
        public static final int buttonStyle = 191;
        @AttrRes
        public static final int buttonStyleSmall = 192;
        @AttrRes
        public static final int buttonTint = 193;
        @AttrRes
        public static final int buttonTintMode = 194;
        @AttrRes
        public static final int cardBackgroundColor = 195;
        @AttrRes
        public static final int cardCornerRadius = 196;
        @AttrRes
        public static final int cardElevation = 197;
        @AttrRes
        public static final int cardForegroundColor = 198;
        @AttrRes
        public static final int cardMaxElevation = 199;
        @AttrRes
        public static final int cardPreventCornerOverlap = 200;
        @AttrRes
        public static final int cardUseCompatPadding = 201;
        @AttrRes
        public static final int cardViewStyle = 202;
        @AttrRes
        public static final int chainUseRtl = 203;
        @AttrRes
        public static final int checkboxStyle = 204;
        @AttrRes
        public static final int checkedButton = 205;
        @AttrRes
        public static final int checkedChip = 206;
        @AttrRes
        public static final int checkedIcon = 207;
        @AttrRes
        public static final int checkedIconEnabled = 208;
        @AttrRes
        public static final int checkedIconTint = 209;
        @AttrRes
        public static final int checkedIconVisible = 210;
        @AttrRes
        public static final int checkedTextViewStyle = 211;
        @AttrRes
        public static final int chipBackgroundColor = 212;
        @AttrRes
        public static final int chipCornerRadius = 213;
        @AttrRes
        public static final int chipEndPadding = 214;
        @AttrRes
        public static final int chipGroupStyle = 215;
        @AttrRes
        public static final int chipIcon = 216;
        @AttrRes
        public static final int chipIconEnabled = 217;
        @AttrRes
        public static final int chipIconSize = 218;
        @AttrRes
        public static final int chipIconTint = 219;
        @AttrRes
        public static final int chipIconVisible = 220;
        @AttrRes
        public static final int chipMinHeight = 221;
        @AttrRes
        public static final int chipMinTouchTargetSize = 222;
        @AttrRes
        public static final int chipSpacing = 223;
        @AttrRes
        public static final int chipSpacingHorizontal = 224;
        @AttrRes
        public static final int chipSpacingVertical = 225;
        @AttrRes
        public static final int chipStandaloneStyle = 226;
        @AttrRes
        public static final int chipStartPadding = 227;
        @AttrRes
        public static final int chipStrokeColor = 228;
        @AttrRes
        public static final int chipStrokeWidth = 229;
        @AttrRes
        public static final int chipStyle = 230;
        @AttrRes
        public static final int chipSurfaceColor = 231;
        @AttrRes
        public static final int circleRadius = 232;
        @AttrRes
        public static final int clickAction = 233;
        @AttrRes
        public static final int closeIcon = 234;
        @AttrRes
        public static final int closeIconEnabled = 235;
        @AttrRes
        public static final int closeIconEndPadding = 236;
        @AttrRes
        public static final int closeIconSize = 237;
        @AttrRes
        public static final int closeIconStartPadding = 238;
        @AttrRes
        public static final int closeIconTint = 239;
        @AttrRes
        public static final int closeIconVisible = 240;
        @AttrRes
        public static final int closeItemLayout = 241;
        @AttrRes
        public static final int collapseContentDescription = 242;
        @AttrRes
        public static final int collapseIcon = 243;
        @AttrRes
        public static final int collapsedTitleGravity = 244;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 245;
        @AttrRes
        public static final int color = 246;
        @AttrRes
        public static final int colorAccent = 247;
        @AttrRes
        public static final int colorBackgroundFloating = 248;
        @AttrRes
        public static final int colorButtonNormal = 249;
        @AttrRes
        public static final int colorControlActivated = 250;
        @AttrRes
        public static final int colorControlHighlight = 251;
        @AttrRes
        public static final int colorControlNormal = 252;
        @AttrRes
        public static final int colorError = 253;
        @AttrRes
        public static final int colorOnBackground = 254;
        @AttrRes
        public static final int colorOnError = 255;
        @AttrRes
        public static final int colorOnPrimary = 256;
        @AttrRes
        public static final int colorOnPrimarySurface = 257;
        @AttrRes
        public static final int colorOnSecondary = 258;
        @AttrRes
        public static final int colorOnSurface = 259;
        @AttrRes
        public static final int colorPrimary = 260;
        @AttrRes
        public static final int colorPrimaryDark = 261;
        @AttrRes
        public static final int colorPrimarySurface = 262;
        @AttrRes
        public static final int colorPrimaryVariant = 263;
        @AttrRes
        public static final int colorSecondary = 264;
        @AttrRes
        public static final int colorSecondaryVariant = 265;
        @AttrRes
        public static final int colorSurface = 266;
        @AttrRes
        public static final int colorSwitchThumbNormal = 267;
        @AttrRes
        public static final int commitIcon = 268;
        @AttrRes
        public static final int constraintSet = 269;
        @AttrRes
        public static final int constraintSetEnd = 270;
        @AttrRes
        public static final int constraintSetStart = 271;
        @AttrRes
        public static final int constraint_referenced_ids = 272;
        @AttrRes
        public static final int constraints = 273;
        @AttrRes
        public static final int content = 274;
        @AttrRes
        public static final int contentDescription = 275;
        @AttrRes
        public static final int contentInsetEnd = 276;
        @AttrRes
        public static final int contentInsetEndWithActions = 277;
        @AttrRes
        public static final int contentInsetLeft = 278;
        @AttrRes
        public static final int contentInsetRight = 279;
        @AttrRes
        public static final int contentInsetStart = 280;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 281;
        @AttrRes
        public static final int contentPadding = 282;
        @AttrRes
        public static final int contentPaddingBottom = 283;
        @AttrRes
        public static final int contentPaddingLeft = 284;
        @AttrRes
        public static final int contentPaddingRight = 285;
        @AttrRes
        public static final int contentPaddingTop = 286;
        @AttrRes
        public static final int contentScrim = 287;
        @AttrRes
        public static final int contrast = 288;
        @AttrRes
        public static final int controlBackground = 289;
        @AttrRes
        public static final int coordinatorLayoutStyle = 290;
        @AttrRes
        public static final int cornerFamily = 291;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 292;
        @AttrRes
        public static final int cornerFamilyBottomRight = 293;
        @AttrRes
        public static final int cornerFamilyTopLeft = 294;
        @AttrRes
        public static final int cornerFamilyTopRight = 295;
        @AttrRes
        public static final int cornerRadius = 296;
        @AttrRes
        public static final int cornerSize = 297;
        @AttrRes
        public static final int cornerSizeBottomLeft = 298;
        @AttrRes
        public static final int cornerSizeBottomRight = 299;
        @AttrRes
        public static final int cornerSizeTopLeft = 300;
        @AttrRes
        public static final int cornerSizeTopRight = 301;
        @AttrRes
        public static final int counterEnabled = 302;
        @AttrRes
        public static final int counterMaxLength = 303;
        @AttrRes
        public static final int counterOverflowTextAppearance = 304;
        @AttrRes
        public static final int counterOverflowTextColor = 305;
        @AttrRes
        public static final int counterTextAppearance = 306;
        @AttrRes
        public static final int counterTextColor = 307;
        @AttrRes
        public static final int crossfade = 308;
        @AttrRes
        public static final int currentState = 309;
        @AttrRes
        public static final int curveFit = 310;
        @AttrRes
        public static final int customBoolean = 311;
        @AttrRes
        public static final int customColorDrawableValue = 312;
        @AttrRes
        public static final int customColorValue = 313;
        @AttrRes
        public static final int customDimension = 314;
        @AttrRes
        public static final int customFloatValue = 315;
        @AttrRes
        public static final int customIntegerValue = 316;
        @AttrRes
        public static final int customNavigationLayout = 317;
        @AttrRes
        public static final int customPixelDimension = 318;
        @AttrRes
        public static final int customStringValue = 319;
        @AttrRes
        public static final int dayInvalidStyle = 320;
        @AttrRes
        public static final int daySelectedStyle = 321;
        @AttrRes
        public static final int dayStyle = 322;
        @AttrRes
        public static final int dayTodayStyle = 323;
        @AttrRes
        public static final int defaultDuration = 324;
        @AttrRes
        public static final int defaultQueryHint = 325;
        @AttrRes
        public static final int defaultState = 326;
        @AttrRes
        public static final int deltaPolarAngle = 327;
        @AttrRes
        public static final int deltaPolarRadius = 328;
        @AttrRes
        public static final int deriveConstraintsFrom = 329;
        @AttrRes
        public static final int dialogCornerRadius = 330;
        @AttrRes
        public static final int dialogPreferredPadding = 331;
        @AttrRes
        public static final int dialogTheme = 332;
        @AttrRes
        public static final int displayOptions = 333;
        @AttrRes
        public static final int divider = 334;
        @AttrRes
        public static final int dividerHorizontal = 335;
        @AttrRes
        public static final int dividerPadding = 336;
        @AttrRes
        public static final int dividerVertical = 337;
        @AttrRes
        public static final int dragDirection = 338;
        @AttrRes
        public static final int dragScale = 339;
        @AttrRes
        public static final int dragThreshold = 340;
        @AttrRes
        public static final int drawPath = 341;
        @AttrRes
        public static final int drawableBottomCompat = 342;
        @AttrRes
        public static final int drawableEndCompat = 343;
        @AttrRes
        public static final int drawableLeftCompat = 344;
        @AttrRes
        public static final int drawableRightCompat = 345;
        @AttrRes
        public static final int drawableSize = 346;
        @AttrRes
        public static final int drawableStartCompat = 347;
        @AttrRes
        public static final int drawableTint = 348;
        @AttrRes
        public static final int drawableTintMode = 349;
        @AttrRes
        public static final int drawableTopCompat = 350;
        @AttrRes
        public static final int drawerArrowStyle = 351;
        @AttrRes
        public static final int dropDownListViewStyle = 352;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 353;
        @AttrRes
        public static final int duration = 354;
        @AttrRes
        public static final int editTextBackground = 355;
        @AttrRes
        public static final int editTextColor = 356;
        @AttrRes
        public static final int editTextStyle = 357;
        @AttrRes
        public static final int elevation = 358;
        @AttrRes
        public static final int elevationOverlayColor = 359;
        @AttrRes
        public static final int elevationOverlayEnabled = 360;
        @AttrRes
        public static final int endIconCheckable = 361;
        @AttrRes
        public static final int endIconContentDescription = 362;
        @AttrRes
        public static final int endIconDrawable = 363;
        @AttrRes
        public static final int endIconMode = 364;
        @AttrRes
        public static final int endIconTint = 365;
        @AttrRes
        public static final int endIconTintMode = 366;
        @AttrRes
        public static final int enforceMaterialTheme = 367;
        @AttrRes
        public static final int enforceTextAppearance = 368;
        @AttrRes
        public static final int ensureMinTouchTargetSize = 369;
        @AttrRes
        public static final int errorContentDescription = 370;
        /**
         * The attr values run from 39 to 371 with a step of 1, which gives 371 - 39 + 1 = 333
         * fields. Each field appears once, in name order, with no gaps and no repeats. A new
         * attribute placed in name order would shift every later value by one. Since the values
         * are inlined constants, all dependent code would need recompiling to see the shift.
         */
        @AttrRes
        public static final int errorEnabled = 371;
    }

    /**
     * The bool values start at 946, not right after 371. Numbering here is not continuous from one
     * nested class to the next, so a value's place in attr gives no number for this class. Within
     * bool, the values run from 946 to 954, which gives 954 - 946 + 1 = 9 fields, again one apart
     * and in name order.
     */
    public static final class bool {

        /**
         * BoolRes, like AttrRes above, only lets lint check that a bool id is passed where one is
         * expected. Reading the actual true or false still goes through the runtime resource
         * lookup, not this number alone.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 946;

        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 947;

        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 948;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 949;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 950;

        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 951;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 952;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 953;

        /**
         * This field breaks the abc_ prefix run and holds the highest bool value, 954. Any bool
         * added after it in name order would take 955. Any added before it would push this field,
         * and every field after the insertion point, up by one.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 954;
    }
}
