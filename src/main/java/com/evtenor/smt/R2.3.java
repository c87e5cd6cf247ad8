package com.evtenor.smt;
import androidx.annotation.StyleableRes;

/**
 * R2 is final and holds only static members, so nothing needs to create or extend it. Every field
 * is a public static final int set from a literal, which makes it a compile-time constant. Java
 * copies such values into each class that reads them, so a changed value reaches no
 * already-compiled caller until that caller is rebuilt as well.
 */
public final class R2 {
    /**
     * Because each field here is a constant expression, it may serve as an annotation argument or
     * a switch case label. A computed or non-final int could not be used in either place.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 0x00002bd1;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 0x00002bd2;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 0x00002bd3;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 0x00002bd4;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 0x00002bd5;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 0x00002bd6;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 0x00002bd7;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 0x00002bd8;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 0x00002bd9;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 0x00002bda;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 0x00002bdb;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00002bdc;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 0x00002bdd;
        /**
         * ClearEditText_ and ClearableEditText_ are distinct prefixes with their own constants.
         * Matching a constant by a shortened name would select the wrong one.
         */
        @StyleableRes
        public static final int ClearEditText_clearIcon = 0x00002bde;
        @StyleableRes
        public static final int ClearEditText_drawableWidth = 0x00002bdf;
        @StyleableRes
        public static final int ClearEditText_scaleSize = 0x00002be0;
        @StyleableRes
        public static final int ClearableEditText_right_drawable_color = 0x00002be1;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00002be2;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 0x00002be3;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 0x00002be4;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 0x00002be5;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 0x00002be6;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00002be7;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00002be8;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 0x00002be9;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00002bea;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00002beb;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00002bec;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00002bed;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00002bee;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00002bef;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00002bf0;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 0x00002bf1;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00002bf2;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00002bf3;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00002bf4;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 0x00002bf5;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00002bf6;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 0x00002bf7;
        /**
         * CollapsingToolbarLayout_Layout_ entries continue the numbering straight after the
         * CollapsingToolbarLayout_ entries. Only the prefix in the name tells the two groups
         * apart, because their values form one continuous range.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00002bf8;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00002bf9;
        @StyleableRes
        public static final int ColorPickView_center_color = 0x00002bfa;
        @StyleableRes
        public static final int ColorPickView_center_radius = 0x00002bfb;
        @StyleableRes
        public static final int ColorPickView_circle_radius = 0x00002bfc;
        /**
         * ColorStateListItem_alpha (0x2bfd) and ColorStateListItem_android_alpha (0x2bfe) are
         * separate constants that differ by one. Code that handles one of them by value does not
         * handle the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x00002bfd;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x00002bfe;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x00002bff;
        /**
         * The CommonItemView_ run spans 0x2c00 to 0x2c0b, twelve entries. If an entry is inserted
         * inside a run, every later value in it shifts by one. Since callers inline these values,
         * every class using any of them must then be rebuilt together.
         */
        @StyleableRes
        public static final int CommonItemView_item_extra_desc = 0x00002c00;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textColor = 0x00002c01;
        @StyleableRes
        public static final int CommonItemView_item_extra_desc_textSize = 0x00002c02;
        @StyleableRes
        public static final int CommonItemView_item_extra_margin_right_arrow = 0x00002c03;
        @StyleableRes
        public static final int CommonItemView_item_hide_right_arrow = 0x00002c04;
        @StyleableRes
        public static final int CommonItemView_item_hide_type_icon = 0x00002c05;
        @StyleableRes
        public static final int CommonItemView_item_name_margin_icon = 0x00002c06;
        @StyleableRes
        public static final int CommonItemView_item_name_textSize = 0x00002c07;
        @StyleableRes
        public static final int CommonItemView_item_name_text_color = 0x00002c08;
        @StyleableRes
        public static final int CommonItemView_item_right_arrow_res_id = 0x00002c09;
        @StyleableRes
        public static final int CommonItemView_item_type_name_desc = 0x00002c0a;
        /**
         * This name is used exactly as spelled. A caller that refers to it by any other spelling
         * does not compile.
         */
        @StyleableRes
        public static final int CommonItemView_itme_type_icon_res = 0x00002c0b;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 0x00002c0c;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_padding = 0x00002c0d;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_width = 0x00002c0e;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconGravity = 0x00002c0f;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconHeight = 0x00002c10;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconMargin = 0x00002c11;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconVisible = 0x00002c12;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconWidth = 0x00002c13;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_duration = 0x00002c14;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_enable = 0x00002c15;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x00002c16;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_color = 0x00002c17;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_corner_radius = 0x00002c18;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_gravity = 0x00002c19;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_height = 0x00002c1a;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x00002c1b;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_left = 0x00002c1c;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_right = 0x00002c1d;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_top = 0x00002c1e;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_style = 0x00002c1f;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_width = 0x00002c20;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_padding = 0x00002c21;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_space_equal = 0x00002c22;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_width = 0x00002c23;
        @StyleableRes
        public static final int CommonTabLayout_tl_textAllCaps = 0x00002c24;
        @StyleableRes
        public static final int CommonTabLayout_tl_textBold = 0x00002c25;
        @StyleableRes
        public static final int CommonTabLayout_tl_textSelectColor = 0x00002c26;
        @StyleableRes
        public static final int CommonTabLayout_tl_textUnselectColor = 0x00002c27;
        @StyleableRes
        public static final int CommonTabLayout_tl_textsize = 0x00002c28;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_color = 0x00002c29;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_gravity = 0x00002c2a;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_height = 0x00002c2b;
        /**
         * CompatTextView_textAllCaps and CommonTabLayout_tl_textAllCaps share an attribute suffix
         * but hold different values, 0x2c2c and 0x2c24. The owner prefix decides which one
         * applies.
         */
        @StyleableRes
        public static final int CompatTextView_textAllCaps = 0x00002c2c;
        @StyleableRes
        public static final int CompoundButton_android_button = 0x00002c2d;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 0x00002c2e;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x00002c2f;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x00002c30;
        /**
         * The values jump here from 0x2c30 to 0x2c9e rather than rising by one.
         * ConstraintLayout_Layout_android_elevation minus CompoundButton_buttonTintMode is 0x6e,
         * which is 110, not 1. No code may derive one constant from another by adding an offset
         * across groups; refer to each by name.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 0x00002c9e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00002c9f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00002ca0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00002ca1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00002ca2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 0x00002ca3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 0x00002ca4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00002ca5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00002ca6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00002ca7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00002ca8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00002ca9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00002caa;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 0x00002cab;
        /**
         * ConstraintLayout_Layout_barrierAllowsGoneWidgets is 0x2cac, while
         * ConstraintSet_barrierAllowsGoneWidgets further down is 0x2d19. The same attribute suffix
         * under two owners gives two unrelated values, so the owner prefix must match the
         * styleable being read.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00002cac;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00002cad;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00002cae;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00002caf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 0x00002cb0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00002cb1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00002cb2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00002cb3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00002cb4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00002cb5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00002cb6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00002cb7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x00002cb8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x00002cb9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x00002cba;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x00002cbb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00002cbc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00002cbd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00002cbe;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00002cbf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00002cc0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00002cc1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00002cc2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00002cc3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00002cc4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00002cc5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00002cc6;
        /**
         * The _creator entries are constants in their own right, each one apart from the
         * neighbouring _to...Of entry. Handling only the _to...Of constants leaves these values
         * unmatched.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00002cc7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00002cc8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00002cc9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00002cca;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00002ccb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00002ccc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00002ccd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00002cce;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00002ccf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00002cd0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00002cd1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00002cd2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00002cd3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00002cd4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00002cd5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00002cd6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00002cd7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00002cd8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00002cd9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00002cda;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00002cdb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00002cdc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00002cdd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00002cde;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00002cdf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00002ce0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00002ce1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00002ce2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00002ce3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00002ce4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00002ce5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00002ce6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00002ce7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00002ce8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00002ce9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00002cea;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00002ceb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00002cec;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00002ced;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00002cee;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00002cef;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00002cf0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00002cf1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00002cf2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00002cf3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00002cf4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00002cf5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00002cf6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00002cf7;
        /**
         * The ConstraintLayout_placeholder_ entries follow directly after the last
         * ConstraintLayout_Layout_ value, 0x2cf7. They belong to a different prefix even though
         * their numbering is continuous.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x00002cf8;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00002cf9;
        /**
         * This constant and ConstraintLayout_placeholder_emptyVisibility above are distinct,
         * 0x2cfa and 0x2cf9. Neither stands in for the other.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00002cfa;
        /**
         * Many ConstraintSet_ names repeat ConstraintLayout_Layout_ suffixes such as the flow_ and
         * barrier entries, but every value in this run is new. ConstraintSet_flow_horizontalBias
         * is 0x2d25, whereas ConstraintLayout_Layout_flow_horizontalBias is 0x2cb7.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x00002cfb;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x00002cfc;
        /**
         * ConstraintSet_android_id is a styleable constant like its neighbours, 0x2cfd. It is not
         * a view id, and it cannot replace one wherever an id resource is expected.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x00002cfd;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x00002cfe;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x00002cff;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x00002d00;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x00002d01;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x00002d02;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x00002d03;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x00002d04;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x00002d05;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 0x00002d06;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 0x00002d07;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 0x00002d08;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 0x00002d09;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x00002d0a;
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 0x00002d0b;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 0x00002d0c;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 0x00002d0d;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x00002d0e;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x00002d0f;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x00002d10;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x00002d11;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x00002d12;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x00002d13;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x00002d14;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x00002d15;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x00002d16;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x00002d17;
        /**
         * From here the ConstraintSet_ names drop the android_ part, yet the numbering continues
         * unbroken from ConstraintSet_android_visibility (0x2d17) to 0x2d18. The name, not a value
         * boundary, marks where android_ entries end.
         */
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 0x00002d18;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00002d19;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 0x00002d1a;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 0x00002d1b;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 0x00002d1c;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 0x00002d1d;
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00002d1e;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 0x00002d1f;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00002d20;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00002d21;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 0x00002d22;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x00002d23;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 0x00002d24;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 0x00002d25;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 0x00002d26;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 0x00002d27;
        /**
         * This is the highest value in the class, 0x2d28. A range check written against the values
         * shown here would have to cover 0x2bd1 through 0x2d28 and still skip the unused span
         * between 0x2c30 and 0x2c9e.
         */
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00002d28;
    }
}
