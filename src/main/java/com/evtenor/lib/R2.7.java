package com.evtenor.lib;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds resource identifiers as static final int fields with constant initializers, so each one is
 * a compile-time constant. That is what lets them appear in annotation arguments and in switch
 * case labels. It also means the compiler copies the number into every class that reads it, so
 * after any value changes, every user must be recompiled or it keeps the old number.
 */
public final class R2 {
  public static final class anim {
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
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 25;
    @AnimRes
    public static final int design_bottom_sheet_slide_out = 26;
    @AnimRes
    public static final int design_snackbar_in = 27;
    @AnimRes
    public static final int design_snackbar_out = 28;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 29;
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 30;
    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 31;
    @AnimRes
    public static final int pickerview_dialog_scale_in = 32;
    @AnimRes
    public static final int pickerview_dialog_scale_out = 33;
    @AnimRes
    public static final int pickerview_slide_in_bottom = 34;
    @AnimRes
    public static final int pickerview_slide_out_bottom = 35;
    @AnimRes
    public static final int poup_main_more_dismiss = 36;
    @AnimRes
    public static final int poup_main_more_show = 37;
  }

  /**
   * Array identifiers. time_zone takes 38, the number right after the last animation entry (37),
   * so the groups so far share one ascending sequence.
   */
  public static final class array {
    /**
     * A value here must not reuse any number already taken by the animation or attribute entries.
     */
    @ArrayRes
    public static final int time_zone = 38;
  }

  /**
   * Attribute identifiers, starting at 708 rather than continuing at 39 and running to 945 (945 −
   * 708 + 1 = 238 names). The values still rise with the alphabetical order of the names.
   * Inserting a name in the middle while keeping that ordering shifts every later number by one,
   * which in turn requires recompiling everything that reads them.
   */
  public static final class attr {
    @AttrRes
    public static final int recyclerViewStyle = 708;
    @AttrRes
    public static final int region_heightLessThan = 709;
    @AttrRes
    public static final int region_heightMoreThan = 710;
    @AttrRes
    public static final int region_widthLessThan = 711;
    @AttrRes
    public static final int region_widthMoreThan = 712;
    @AttrRes
    public static final int reverseLayout = 713;
    @AttrRes
    public static final int rightBtnBg = 714;
    @AttrRes
    public static final int rightBtnText = 715;
    @AttrRes
    public static final int rightBtnTextColor = 716;
    @AttrRes
    public static final int rightBtnTextSize = 717;
    @AttrRes
    public static final int rightIcon = 718;
    @AttrRes
    public static final int rippleColor = 719;
    @AttrRes
    public static final int round = 720;
    @AttrRes
    public static final int roundPercent = 721;
    @AttrRes
    public static final int roundedCorner = 722;
    @AttrRes
    public static final int saturation = 723;
    @AttrRes
    public static final int scrimAnimationDuration = 724;
    @AttrRes
    public static final int scrimBackground = 725;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 726;
    @AttrRes
    public static final int searchHintIcon = 727;
    @AttrRes
    public static final int searchIcon = 728;
    @AttrRes
    public static final int searchViewStyle = 729;
    @AttrRes
    public static final int seekBarStyle = 730;
    @AttrRes
    public static final int selectableItemBackground = 731;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 732;
    @AttrRes
    public static final int selectionRequired = 733;
    @AttrRes
    public static final int shapeAppearance = 734;
    @AttrRes
    public static final int shapeAppearanceLargeComponent = 735;
    @AttrRes
    public static final int shapeAppearanceMediumComponent = 736;
    @AttrRes
    public static final int shapeAppearanceOverlay = 737;
    @AttrRes
    public static final int shapeAppearanceSmallComponent = 738;
    @AttrRes
    public static final int shouldScaleToFill = 739;
    @AttrRes
    public static final int showAsAction = 740;
    @AttrRes
    public static final int showBottomLine = 741;
    @AttrRes
    public static final int showDividers = 742;
    @AttrRes
    public static final int showMotionSpec = 743;
    @AttrRes
    public static final int showPaths = 744;
    @AttrRes
    public static final int showText = 745;
    @AttrRes
    public static final int showTitle = 746;
    @AttrRes
    public static final int shrinkMotionSpec = 747;
    @AttrRes
    public static final int singleChoiceItemLayout = 748;
    @AttrRes
    public static final int singleLine = 749;
    @AttrRes
    public static final int singleSelection = 750;
    @AttrRes
    public static final int sizePercent = 751;
    @AttrRes
    public static final int sliderStyle = 752;
    @AttrRes
    public static final int snackbarButtonStyle = 753;
    @AttrRes
    public static final int snackbarStyle = 754;
    @AttrRes
    public static final int snackbarTextViewStyle = 755;
    @AttrRes
    public static final int spanCount = 756;
    @AttrRes
    public static final int spinBars = 757;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 758;
    @AttrRes
    public static final int spinnerStyle = 759;
    @AttrRes
    public static final int splitTrack = 760;
    @AttrRes
    public static final int squaredFinder = 761;
    @AttrRes
    public static final int srcCompat = 762;
    @AttrRes
    public static final int stackFromEnd = 763;
    @AttrRes
    public static final int staggered = 764;
    @AttrRes
    public static final int startIconCheckable = 765;
    @AttrRes
    public static final int startIconContentDescription = 766;
    @AttrRes
    public static final int startIconDrawable = 767;
    @AttrRes
    public static final int startIconTint = 768;
    @AttrRes
    public static final int startIconTintMode = 769;
    @AttrRes
    public static final int state_above_anchor = 770;
    @AttrRes
    public static final int state_collapsed = 771;
    @AttrRes
    public static final int state_collapsible = 772;
    @AttrRes
    public static final int state_dragged = 773;
    @AttrRes
    public static final int state_liftable = 774;
    @AttrRes
    public static final int state_lifted = 775;
    @AttrRes
    public static final int statusBarBackground = 776;
    @AttrRes
    public static final int statusBarForeground = 777;
    @AttrRes
    public static final int statusBarScrim = 778;
    @AttrRes
    public static final int strokeColor = 779;
    @AttrRes
    public static final int strokeWidth = 780;
    @AttrRes
    public static final int subMenuArrow = 781;
    @AttrRes
    public static final int submitBackground = 782;
    @AttrRes
    public static final int subtitle = 783;
    @AttrRes
    public static final int subtitleTextAppearance = 784;
    @AttrRes
    public static final int subtitleTextColor = 785;
    @AttrRes
    public static final int subtitleTextStyle = 786;
    @AttrRes
    public static final int suffixText = 787;
    @AttrRes
    public static final int suffixTextAppearance = 788;
    @AttrRes
    public static final int suffixTextColor = 789;
    @AttrRes
    public static final int suggestionRowLayout = 790;
    @AttrRes
    public static final int switchMinWidth = 791;
    @AttrRes
    public static final int switchPadding = 792;
    @AttrRes
    public static final int switchStyle = 793;
    @AttrRes
    public static final int switchTextAppearance = 794;
    @AttrRes
    public static final int tabBackground = 795;
    @AttrRes
    public static final int tabContentStart = 796;
    @AttrRes
    public static final int tabGravity = 797;
    @AttrRes
    public static final int tabIconTint = 798;
    @AttrRes
    public static final int tabIconTintMode = 799;
    @AttrRes
    public static final int tabIndicator = 800;
    @AttrRes
    public static final int tabIndicatorAnimationDuration = 801;
    @AttrRes
    public static final int tabIndicatorColor = 802;
    @AttrRes
    public static final int tabIndicatorFullWidth = 803;
    @AttrRes
    public static final int tabIndicatorGravity = 804;
    @AttrRes
    public static final int tabIndicatorHeight = 805;
    @AttrRes
    public static final int tabInlineLabel = 806;
    @AttrRes
    public static final int tabMaxWidth = 807;
    @AttrRes
    public static final int tabMinWidth = 808;
    @AttrRes
    public static final int tabMode = 809;
    @AttrRes
    public static final int tabPadding = 810;
    @AttrRes
    public static final int tabPaddingBottom = 811;
    @AttrRes
    public static final int tabPaddingEnd = 812;
    @AttrRes
    public static final int tabPaddingStart = 813;
    @AttrRes
    public static final int tabPaddingTop = 814;
    @AttrRes
    public static final int tabRippleColor = 815;
    @AttrRes
    public static final int tabSelectedTextColor = 816;
    @AttrRes
    public static final int tabStyle = 817;
    @AttrRes
    public static final int tabTextAppearance = 818;
    @AttrRes
    public static final int tabTextColor = 819;
    @AttrRes
    public static final int tabUnboundedRipple = 820;
    @AttrRes
    public static final int targetId = 821;
    @AttrRes
    public static final int telltales_tailColor = 822;
    @AttrRes
    public static final int telltales_tailScale = 823;
    @AttrRes
    public static final int telltales_velocityMode = 824;
    @AttrRes
    public static final int textAllCaps = 825;
    @AttrRes
    public static final int textAppearanceBody1 = 826;
    @AttrRes
    public static final int textAppearanceBody2 = 827;
    @AttrRes
    public static final int textAppearanceButton = 828;
    @AttrRes
    public static final int textAppearanceCaption = 829;
    @AttrRes
    public static final int textAppearanceHeadline1 = 830;
    @AttrRes
    public static final int textAppearanceHeadline2 = 831;
    @AttrRes
    public static final int textAppearanceHeadline3 = 832;
    @AttrRes
    public static final int textAppearanceHeadline4 = 833;
    @AttrRes
    public static final int textAppearanceHeadline5 = 834;
    @AttrRes
    public static final int textAppearanceHeadline6 = 835;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 836;
    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 837;
    @AttrRes
    public static final int textAppearanceListItem = 838;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 839;
    @AttrRes
    public static final int textAppearanceListItemSmall = 840;
    @AttrRes
    public static final int textAppearanceOverline = 841;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 842;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 843;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 844;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 845;
    @AttrRes
    public static final int textAppearanceSubtitle1 = 846;
    @AttrRes
    public static final int textAppearanceSubtitle2 = 847;
    @AttrRes
    public static final int textColorAlertDialogListItem = 848;
    @AttrRes
    public static final int textColorSearchUrl = 849;
    @AttrRes
    public static final int textEndPadding = 850;
    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 851;
    @AttrRes
    public static final int textInputStyle = 852;
    @AttrRes
    public static final int textLocale = 853;
    @AttrRes
    public static final int textStartPadding = 854;
    @AttrRes
    public static final int theme = 855;
    @AttrRes
    public static final int themeLineHeight = 856;
    @AttrRes
    public static final int thickness = 857;
    @AttrRes
    public static final int thumbColor = 858;
    @AttrRes
    public static final int thumbElevation = 859;
    @AttrRes
    public static final int thumbRadius = 860;
    @AttrRes
    public static final int thumbTextPadding = 861;
    @AttrRes
    public static final int thumbTint = 862;
    @AttrRes
    public static final int thumbTintMode = 863;
    @AttrRes
    public static final int tickColor = 864;
    @AttrRes
    public static final int tickColorActive = 865;
    @AttrRes
    public static final int tickColorInactive = 866;
    @AttrRes
    public static final int tickMark = 867;
    @AttrRes
    public static final int tickMarkTint = 868;
    @AttrRes
    public static final int tickMarkTintMode = 869;
    @AttrRes
    public static final int tint = 870;
    @AttrRes
    public static final int tintMode = 871;
    @AttrRes
    public static final int title = 872;
    @AttrRes
    public static final int titleBarBg = 873;
    @AttrRes
    public static final int titleColor = 874;
    @AttrRes
    public static final int titleEnabled = 875;
    @AttrRes
    public static final int titleMargin = 876;
    @AttrRes
    public static final int titleMarginBottom = 877;
    @AttrRes
    public static final int titleMarginEnd = 878;
    @AttrRes
    public static final int titleMarginStart = 879;
    @AttrRes
    public static final int titleMarginTop = 880;
    @AttrRes
    public static final int titleMargins = 881;
    @AttrRes
    public static final int titleText = 882;
    @AttrRes
    public static final int titleTextAppearance = 883;
    @AttrRes
    public static final int titleTextColor = 884;
    @AttrRes
    public static final int titleTextSize = 885;
    @AttrRes
    public static final int titleTextStyle = 886;
    @AttrRes
    public static final int toolbarId = 887;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 888;
    @AttrRes
    public static final int toolbarStyle = 889;
    @AttrRes
    public static final int tooltipForegroundColor = 890;
    @AttrRes
    public static final int tooltipFrameBackground = 891;
    @AttrRes
    public static final int tooltipStyle = 892;
    @AttrRes
    public static final int tooltipText = 893;
    @AttrRes
    public static final int touchAnchorId = 894;
    @AttrRes
    public static final int touchAnchorSide = 895;
    @AttrRes
    public static final int touchRegionId = 896;
    @AttrRes
    public static final int track = 897;
    @AttrRes
    public static final int trackColor = 898;
    @AttrRes
    public static final int trackColorActive = 899;
    @AttrRes
    public static final int trackColorInactive = 900;
    @AttrRes
    public static final int trackHeight = 901;
    @AttrRes
    public static final int trackTint = 902;
    @AttrRes
    public static final int trackTintMode = 903;
    @AttrRes
    public static final int transitionDisable = 904;
    @AttrRes
    public static final int transitionEasing = 905;
    @AttrRes
    public static final int transitionFlags = 906;
    @AttrRes
    public static final int transitionPathRotate = 907;
    @AttrRes
    public static final int transitionShapeAppearance = 908;
    @AttrRes
    public static final int triggerId = 909;
    @AttrRes
    public static final int triggerReceiver = 910;
    @AttrRes
    public static final int triggerSlack = 911;
    @AttrRes
    public static final int ttcIndex = 912;
    @AttrRes
    public static final int useCompatPadding = 913;
    @AttrRes
    public static final int useMaterialThemeColors = 914;
    @AttrRes
    public static final int values = 915;
    @AttrRes
    public static final int verticalOffset = 916;
    @AttrRes
    public static final int viewInflaterClass = 917;
    @AttrRes
    public static final int visibilityMode = 918;
    @AttrRes
    public static final int voiceIcon = 919;
    @AttrRes
    public static final int warmth = 920;
    @AttrRes
    public static final int waveDecay = 921;
    @AttrRes
    public static final int waveOffset = 922;
    @AttrRes
    public static final int wavePeriod = 923;
    @AttrRes
    public static final int waveShape = 924;
    @AttrRes
    public static final int waveVariesBy = 925;
    @AttrRes
    public static final int wheelview_dividerColor = 926;
    @AttrRes
    public static final int wheelview_dividerWidth = 927;
    @AttrRes
    public static final int wheelview_gravity = 928;
    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 929;
    @AttrRes
    public static final int wheelview_textColorCenter = 930;
    @AttrRes
    public static final int wheelview_textColorOut = 931;
    @AttrRes
    public static final int wheelview_textSize = 932;
    @AttrRes
    public static final int windowActionBar = 933;
    @AttrRes
    public static final int windowActionBarOverlay = 934;
    @AttrRes
    public static final int windowActionModeOverlay = 935;
    @AttrRes
    public static final int windowFixedHeightMajor = 936;
    @AttrRes
    public static final int windowFixedHeightMinor = 937;
    @AttrRes
    public static final int windowFixedWidthMajor = 938;
    @AttrRes
    public static final int windowFixedWidthMinor = 939;
    @AttrRes
    public static final int windowMinWidthMajor = 940;
    @AttrRes
    public static final int windowMinWidthMinor = 941;
    @AttrRes
    public static final int windowNoTitle = 942;
    @AttrRes
    public static final int yearSelectedStyle = 943;
    @AttrRes
    public static final int yearStyle = 944;
    /**
     * Last attribute entry. The next free number after this group is 946, and it must not collide
     * with any value already used in the animation or array groups.
     */
    @AttrRes
    public static final int yearTodayStyle = 945;
  }
}
