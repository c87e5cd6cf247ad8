package com.evtenor.lib;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field in both nested classes is a public static final int set from a literal, so it is a
 * compile-time constant. The Java compiler copies such values into each class that reads them.
 * Editing a number here changes nothing for classes already compiled against the old value until
 * they are compiled again. Being constants, these fields can also be used where Java demands a
 * constant, such as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * Holds 85 constants whose values run without a gap from 5434 to 5518 (5518 - 5434 + 1 = 85). No
   * two fields in this class share a value, so any int here names exactly one entry. Adding a
   * field with a value already in use would make those two names indistinguishable to code that
   * compares or switches on them.
   */
  public static final class styleable {
    @StyleableRes
    public static final int TitleBar_titleText = 5434;

    @StyleableRes
    public static final int TitleBar_titleTextSize = 5435;

    @StyleableRes
    public static final int Toolbar_android_gravity = 5436;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 5437;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 5438;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5439;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 5440;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5441;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5442;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5443;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5444;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5445;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5446;

    @StyleableRes
    public static final int Toolbar_logo = 5447;

    @StyleableRes
    public static final int Toolbar_logoDescription = 5448;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5449;

    @StyleableRes
    public static final int Toolbar_menu = 5450;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5451;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 5452;

    @StyleableRes
    public static final int Toolbar_popupTheme = 5453;

    @StyleableRes
    public static final int Toolbar_subtitle = 5454;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5455;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5456;

    @StyleableRes
    public static final int Toolbar_title = 5457;

    @StyleableRes
    public static final int Toolbar_titleMargin = 5458;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5459;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5460;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5461;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5462;

    @StyleableRes
    public static final int Toolbar_titleMargins = 5463;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5464;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 5465;

    /**
     * The Toolbar entries stop at 5465 and the Tooltip entries start at 5466. Values continue
     * across group boundaries, so the number alone does not show which name prefix a field belongs
     * to.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 5466;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 5467;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 5468;

    @StyleableRes
    public static final int Tooltip_android_padding = 5469;

    @StyleableRes
    public static final int Tooltip_android_text = 5470;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 5471;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 5472;

    @StyleableRes
    public static final int Transform_android_elevation = 5473;

    @StyleableRes
    public static final int Transform_android_rotation = 5474;

    @StyleableRes
    public static final int Transform_android_rotationX = 5475;

    @StyleableRes
    public static final int Transform_android_rotationY = 5476;

    @StyleableRes
    public static final int Transform_android_scaleX = 5477;

    @StyleableRes
    public static final int Transform_android_scaleY = 5478;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 5479;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 5480;

    @StyleableRes
    public static final int Transform_android_translationX = 5481;

    @StyleableRes
    public static final int Transform_android_translationY = 5482;

    @StyleableRes
    public static final int Transform_android_translationZ = 5483;

    @StyleableRes
    public static final int Transition_android_id = 5484;

    @StyleableRes
    public static final int Transition_autoTransition = 5485;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 5486;

    @StyleableRes
    public static final int Transition_constraintSetStart = 5487;

    @StyleableRes
    public static final int Transition_duration = 5488;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5489;

    @StyleableRes
    public static final int Transition_motionInterpolator = 5490;

    @StyleableRes
    public static final int Transition_pathMotionArc = 5491;

    @StyleableRes
    public static final int Transition_staggered = 5492;

    @StyleableRes
    public static final int Transition_transitionDisable = 5493;

    @StyleableRes
    public static final int Transition_transitionFlags = 5494;

    @StyleableRes
    public static final int Variant_constraints = 5495;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 5496;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5497;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 5498;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5499;

    /**
     * View_android_theme and View_theme are separate fields with separate values (5501 and 5504).
     * Code that reads one does not pick up the other.
     */
    @StyleableRes
    public static final int View_android_focusable = 5500;

    @StyleableRes
    public static final int View_android_theme = 5501;

    @StyleableRes
    public static final int View_paddingEnd = 5502;

    @StyleableRes
    public static final int View_paddingStart = 5503;

    @StyleableRes
    public static final int View_theme = 5504;

    /**
     * Fields whose names begin with ViewBackgroundHelper_ come after the View_ group even though
     * they share the View prefix. The order follows the whole group name before the part after the
     * underscore.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5505;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5506;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5507;

    @StyleableRes
    public static final int ViewPager2_android_orientation = 5508;

    @StyleableRes
    public static final int ViewStubCompat_android_id = 5509;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5510;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5511;

    /**
     * The lowercase pickerview_ group comes after every capitalised name and takes the last
     * values, 5512 to 5518. A new field added at the end of the sequence would start at 5519.
     */
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 5512;

    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 5513;

    @StyleableRes
    public static final int pickerview_wheelview_gravity = 5514;

    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 5515;

    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 5516;

    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 5517;

    @StyleableRes
    public static final int pickerview_wheelview_textSize = 5518;
  }

  /**
   * Holds 153 constants numbered without a gap from 3188 to 3340 (3340 - 3188 + 1 = 153). Its
   * range lies entirely below the styleable range, which starts at 5434, so no style value equals
   * any styleable value in this file. Values are unique within this class as well.
   */
  public static final class style {

    @StyleRes
    public static final int AVLoadingIndicatorView = 3188;

    @StyleRes
    public static final int AVLoadingIndicatorView_Large = 3189;

    @StyleRes
    public static final int AVLoadingIndicatorView_Small = 3190;

    @StyleRes
    public static final int ActivityTranslucent = 3191;

    @StyleRes
    public static final int AlertDialog_AppCompat = 3192;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3193;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3194;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3195;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3196;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3197;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3198;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 3199;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3200;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3201;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3202;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3203;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3204;

    @StyleRes
    public static final int Base_CardView = 3205;

    /**
     * Base_DialogWindowTitleBackground_AppCompat sits before Base_DialogWindowTitle_AppCompat and
     * has the smaller value. Within this class, values rise in the same order as the underscored
     * names are listed.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3206;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3207;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3208;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3209;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3210;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3211;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3212;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3213;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3214;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3215;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3216;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3217;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3218;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3219;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3220;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3221;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3222;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3223;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3224;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3225;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3226;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3227;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3228;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3229;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3230;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3231;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3232;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3233;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3234;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3235;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3236;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3237;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3238;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3239;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3240;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3241;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3242;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3243;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3244;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3245;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3246;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3247;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3248;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3249;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3250;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3251;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3252;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3253;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3254;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3255;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3256;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3257;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3258;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3259;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3260;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3261;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3262;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 3263;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3264;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 3265;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3266;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3267;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3268;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 3269;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3270;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3271;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3272;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3273;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3274;

    @StyleRes
    public static final int Base_Theme_AppCompat = 3275;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 3276;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 3277;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3278;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3279;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3280;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3281;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 3282;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3283;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 3284;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3285;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3286;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3287;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3288;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 3289;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 3290;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3291;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 3292;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3293;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3294;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3295;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3296;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3297;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 3298;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3299;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3300;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3301;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3302;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3303;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3304;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3305;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3306;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3307;

    /**
     * The V11 to V26 fields are ordinary distinct constants like the rest. This class makes no
     * choice between them by platform level. Whichever field a caller names is the value it gets.
     */
    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3308;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 3309;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3310;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3311;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 3312;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3313;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3314;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3315;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 3316;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3317;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3318;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3319;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 3320;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3321;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3322;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3323;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3324;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3325;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 3326;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 3327;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 3328;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3329;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 3330;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3331;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 3332;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3333;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 3334;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 3335;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 3336;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 3337;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 3338;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 3339;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3340;
  }
}
