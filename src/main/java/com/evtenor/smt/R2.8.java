package com.evtenor.smt;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * constant expression. It can appear in annotation arguments and switch case labels, and its value
 * is copied into each class that reads it. If a value here changes, a class compiled against the
 * old value keeps the old number until it is recompiled.
 */
public final class R2 {

  public static final class styleable {

    /**
     * The three constants share the pickerview_wheelview_ prefix and hold consecutive values,
     * 0x32E2, 0x32E3 and 0x32E4, one for each of textColorCenter, textColorOut and textSize. They
     * keep the name format used for styleable entries, the group name, an underscore, then the
     * attribute name. Renaming one breaks every reader that refers to it by this name.
     */
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 0x000032E2;

    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 0x000032E3;

    @StyleableRes
    public static final int pickerview_wheelview_textSize = 0x000032E4;
  }

  public static final class style {

    /**
     * Within style, the names run in plain character-code order and each value is one more than
     * the one before. The first is 0x2634 and the last, at Base_Widget_AppCompat_PopupMenu, is
     * 0x2716. That is 0xE2, or 226, past the first, which matches the 227 entries. No value
     * repeats.
     */
    @StyleRes
    public static final int AVLoadingIndicatorView = 0x00002634;

    /**
     * The _Large and _Small entries take the next two values after AVLoadingIndicatorView, 0x2635
     * and 0x2636, because their names extend the same prefix and sort right after it.
     */
    @StyleRes
    public static final int AVLoadingIndicatorView_Large = 0x00002635;

    @StyleRes
    public static final int AVLoadingIndicatorView_Small = 0x00002636;

    /**
     * Names from different sources share this one list and are told apart only by name, for
     * example AccessoriesAreaExplain next to Animation_AppCompat_Dialog. Two styles with the same
     * name cannot both be held here, since Java does not allow duplicate field names in one class.
     */
    @StyleRes
    public static final int AccessoriesAreaExplain = 0x00002637;

    @StyleRes
    public static final int AccessoriesAreaNoChoice = 0x00002638;

    @StyleRes
    public static final int AccessoriesRela = 0x00002639;

    @StyleRes
    public static final int ActionModeStyle = 0x0000263A;

    @StyleRes
    public static final int ActivityTranslucent = 0x0000263B;

    @StyleRes
    public static final int ActivityTransparent = 0x0000263C;

    @StyleRes
    public static final int AlertDialogStyle = 0x0000263D;

    @StyleRes
    public static final int AlertDialog_AppCompat = 0x0000263E;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 0x0000263F;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 0x00002640;

    @StyleRes
    public static final int AnimBottom = 0x00002641;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x00002642;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x00002643;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 0x00002644;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x00002645;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00002646;

    /**
     * AppBaseTheme, AppTheme, AppTheme2 and App_Theme are four separate fields with values 0x2647
     * to 0x264A. Code that picks a theme by constant must use the exact spelling, because the
     * nearly identical names do not point at the same value.
     */
    @StyleRes
    public static final int AppBaseTheme = 0x00002647;

    @StyleRes
    public static final int AppTheme = 0x00002648;

    @StyleRes
    public static final int AppTheme2 = 0x00002649;

    /**
     * Uppercase letters sort before the underscore, which sorts before lowercase letters. That is
     * why AppTheme2 (0x2649) sits before App_Theme (0x264A), and AlertDialogStyle (0x263D) before
     * AlertDialog_AppCompat (0x263E).
     */
    @StyleRes
    public static final int App_Theme = 0x0000264A;

    @StyleRes
    public static final int BaseProject_Theme_Base = 0x0000264B;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x0000264C;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x0000264D;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x0000264E;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x0000264F;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x00002650;

    @StyleRes
    public static final int Base_CardView = 0x00002651;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00002652;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x00002653;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00002654;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00002655;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00002656;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x00002657;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x00002658;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x00002659;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x0000265A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x0000265B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x0000265C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x0000265D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x0000265E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x0000265F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x00002660;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x00002661;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x00002662;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00002663;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00002664;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00002665;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x00002666;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00002667;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x00002668;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00002669;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x0000266A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x0000266B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x0000266C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x0000266D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x0000266E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x0000266F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x00002670;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00002671;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00002672;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00002673;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00002674;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00002675;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00002676;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00002677;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00002678;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00002679;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x0000267A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0000267B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x0000267C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x0000267D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x0000267E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x0000267F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00002680;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00002681;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00002682;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00002683;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00002684;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x00002685;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00002686;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00002687;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00002688;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00002689;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000268A;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x0000268B;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x0000268C;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x0000268D;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x0000268E;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x0000268F;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00002690;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x00002691;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00002692;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00002693;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00002694;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00002695;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00002696;

    @StyleRes
    public static final int Base_Theme_AppCompat = 0x00002697;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x00002698;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x00002699;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x0000269A;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x0000269B;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x0000269C;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x0000269D;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x0000269E;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x0000269F;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x000026A0;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x000026A1;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x000026A2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x000026A3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x000026A4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x000026A5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x000026A6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x000026A7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x000026A8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x000026A9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x000026AA;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x000026AB;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x000026AC;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x000026AD;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x000026AE;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x000026AF;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x000026B0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000026B1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x000026B2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x000026B3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x000026B4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000026B5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x000026B6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x000026B7;

    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x000026B8;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat = 0x000026B9;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x000026BA;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light = 0x000026BB;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x000026BC;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x000026BD;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x000026BE;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x000026BF;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000026C0;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000026C1;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat = 0x000026C2;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Dialog = 0x000026C3;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Light = 0x000026C4;

    @StyleRes
    public static final int Base_V14_Theme_AppCompat_Light_Dialog = 0x000026C5;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x000026C6;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x000026C7;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x000026C8;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x000026C9;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x000026CA;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x000026CB;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000026CC;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x000026CD;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000026CE;

    @StyleRes
    public static final int Base_V14_Widget_Design_AppBarLayout = 0x000026CF;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x000026D0;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x000026D1;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x000026D2;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x000026D3;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x000026D4;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x000026D5;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x000026D6;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x000026D7;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x000026D8;

    @StyleRes
    public static final int Base_V21_Widget_Design_AppBarLayout = 0x000026D9;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x000026DA;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x000026DB;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x000026DC;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x000026DD;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x000026DE;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x000026DF;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x000026E0;

    @StyleRes
    public static final int Base_V26_Widget_Design_AppBarLayout = 0x000026E1;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x000026E2;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x000026E3;

    /**
     * Sorting goes by character, not by the number in a name. '7' is greater than '2', so Base_V7
     * comes after Base_V28 here, and its values pick up at 0x26E4 right after
     * Base_V28_Theme_AppCompat_Light at 0x26E3.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x000026E4;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x000026E5;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x000026E6;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x000026E7;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x000026E8;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x000026E9;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x000026EA;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x000026EB;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x000026EC;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x000026ED;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x000026EE;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x000026EF;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x000026F0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x000026F1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x000026F2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x000026F3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x000026F4;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x000026F5;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x000026F6;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x000026F7;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x000026F8;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x000026F9;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x000026FA;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x000026FB;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x000026FC;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x000026FD;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x000026FE;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x000026FF;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00002700;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00002701;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00002702;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00002703;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00002704;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x00002705;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x00002706;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00002707;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00002708;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00002709;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x0000270A;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x0000270B;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x0000270C;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 0x0000270D;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 0x0000270E;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x0000270F;

    /**
     * The step from 0x270F to 0x2710 is only a hex carry, still exactly one more than the previous
     * entry, so the run has no gap here.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00002710;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x00002711;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00002712;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x00002713;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00002714;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x00002715;

    /**
     * This is the last field in style and holds the highest value shown, 0x2716. Any entry added
     * with a name that sorts later would, by the ordering above, come after it.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x00002716;
  }
}
