package com.evtenor.smt;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants. Each is static final with a literal value, so it is a compile-time
 * constant that Java copies into every class that reads it. A changed value reaches those callers
 * only after they are rebuilt.
 */
public final class R2 {
    /**
     * Constants are grouped by the prefix before the first underscore. In this class the values
     * climb by one in declaration order, from 11704 to 11973, with a single skipped number.
     */
    public static final class styleable {
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 11704;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 11705;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 11706;
        /**
         * 11707 is skipped. FloatingActionButton_useCompatPadding ends at 11706 and
         * FlowLayout_itemSpacing starts at 11708, so no constant here holds 11707.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 11708;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 11709;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 11710;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 11711;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 11712;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 11713;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 11714;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 11715;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 11716;
        /**
         * A name with android_ after the group prefix refers to an attribute in the platform
         * android namespace, such as android:font here. A name without it refers to an attribute
         * outside that namespace.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 11717;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 11718;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 11719;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 11720;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 11721;
        @StyleableRes
        public static final int FontFamilyFont_font = 11722;
        /**
         * FontFamilyFont_fontStyle (11723) and FontFamilyFont_android_fontStyle (11718) are
         * distinct values. The constant used has to match the namespace of the attribute being
         * read, and the same holds for font, fontWeight, fontVariationSettings and ttcIndex.
         */
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 11723;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 11724;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 11725;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 11726;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 11727;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 11728;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 11729;
        /**
         * Fragment_ and FragmentContainerView_ both have android_name and android_tag entries, but
         * their values differ: 11731 against 11733, and 11732 against 11734. The constant must
         * come from the group of the view being read.
         */
        @StyleableRes
        public static final int Fragment_android_id = 11730;
        @StyleableRes
        public static final int Fragment_android_name = 11731;
        @StyleableRes
        public static final int Fragment_android_tag = 11732;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 11733;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 11734;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBallSpeed = 11735;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 11736;
        @StyleableRes
        public static final int FunGameView_fghBackColor = 11737;
        @StyleableRes
        public static final int FunGameView_fghLeftColor = 11738;
        @StyleableRes
        public static final int FunGameView_fghMaskTextBottom = 11739;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeBottom = 11740;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeTop = 11741;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTop = 11742;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopPull = 11743;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopRelease = 11744;
        @StyleableRes
        public static final int FunGameView_fghMiddleColor = 11745;
        @StyleableRes
        public static final int FunGameView_fghRightColor = 11746;
        @StyleableRes
        public static final int FunGameView_fghTextGameOver = 11747;
        @StyleableRes
        public static final int FunGameView_fghTextLoading = 11748;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFailed = 11749;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFinished = 11750;
        /**
         * GradientColor_ (11751 to 11762) and GradientColorItem_ (11763 to 11764) are separate
         * groups even though one name begins with the other. The item group holds only color and
         * offset.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 11751;
        @StyleableRes
        public static final int GradientColor_android_centerX = 11752;
        @StyleableRes
        public static final int GradientColor_android_centerY = 11753;
        @StyleableRes
        public static final int GradientColor_android_endColor = 11754;
        @StyleableRes
        public static final int GradientColor_android_endX = 11755;
        @StyleableRes
        public static final int GradientColor_android_endY = 11756;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 11757;
        @StyleableRes
        public static final int GradientColor_android_startColor = 11758;
        @StyleableRes
        public static final int GradientColor_android_startX = 11759;
        @StyleableRes
        public static final int GradientColor_android_startY = 11760;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 11761;
        @StyleableRes
        public static final int GradientColor_android_type = 11762;
        @StyleableRes
        public static final int GradientColorItem_android_color = 11763;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 11764;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 11765;
        @StyleableRes
        public static final int ImageFilterView_brightness = 11766;
        @StyleableRes
        public static final int ImageFilterView_contrast = 11767;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 11768;
        @StyleableRes
        public static final int ImageFilterView_overlay = 11769;
        @StyleableRes
        public static final int ImageFilterView_round = 11770;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 11771;
        @StyleableRes
        public static final int ImageFilterView_saturation = 11772;
        @StyleableRes
        public static final int ImageFilterView_warmth = 11773;
        @StyleableRes
        public static final int ImageViewPlus_borderColor = 11774;
        @StyleableRes
        public static final int ImageViewPlus_borderWidth = 11775;
        @StyleableRes
        public static final int ImageViewPlus_rectRoundRadius = 11776;
        @StyleableRes
        public static final int ImageViewPlus_type = 11777;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 11778;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 11779;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 11780;
        @StyleableRes
        public static final int ItemEditView_item_bottomLineColor = 11781;
        @StyleableRes
        public static final int ItemEditView_item_editHint = 11782;
        @StyleableRes
        public static final int ItemEditView_item_editHintColor = 11783;
        @StyleableRes
        public static final int ItemEditView_item_editText = 11784;
        @StyleableRes
        public static final int ItemEditView_item_editTextColor = 11785;
        @StyleableRes
        public static final int ItemEditView_item_editTextSize = 11786;
        @StyleableRes
        public static final int ItemEditView_item_editText_bg = 11787;
        @StyleableRes
        public static final int ItemEditView_item_leftIcon = 11788;
        @StyleableRes
        public static final int ItemEditView_item_showBottomLine = 11789;
        @StyleableRes
        public static final int ItemEditView_item_titleColor = 11790;
        @StyleableRes
        public static final int ItemEditView_item_titleText = 11791;
        @StyleableRes
        public static final int ItemEditView_item_titleTextSize = 11792;
        /**
         * KeyAttribute_, KeyCycle_ and KeyTimeCycle_ share many suffixes with different values.
         * For example, android_alpha is 11793, 11814 and 11849 in the three groups, so these
         * constants cannot stand in for one another.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 11793;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 11794;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 11795;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 11796;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 11797;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 11798;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 11799;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 11800;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 11801;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 11802;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 11803;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 11804;
        @StyleableRes
        public static final int KeyAttribute_android_visibility = 11805;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 11806;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 11807;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 11808;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 11809;
        @StyleableRes
        public static final int KeyAttribute_progress = 11810;
        @StyleableRes
        public static final int KeyAttribute_target = 11811;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 11812;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 11813;
        @StyleableRes
        public static final int KeyCycle_android_alpha = 11814;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 11815;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 11816;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 11817;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 11818;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 11819;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 11820;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 11821;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 11822;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 11823;
        @StyleableRes
        public static final int KeyCycle_curveFit = 11824;
        @StyleableRes
        public static final int KeyCycle_framePosition = 11825;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 11826;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 11827;
        @StyleableRes
        public static final int KeyCycle_progress = 11828;
        @StyleableRes
        public static final int KeyCycle_target = 11829;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 11830;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 11831;
        /**
         * Among the wave entries, KeyCycle_ has waveVariesBy (11835) but no waveDecay.
         * KeyTimeCycle_ has waveDecay (11867) but no waveVariesBy.
         */
        @StyleableRes
        public static final int KeyCycle_waveOffset = 11832;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 11833;
        @StyleableRes
        public static final int KeyCycle_waveShape = 11834;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 11835;
        @StyleableRes
        public static final int KeyPosition_curveFit = 11836;
        @StyleableRes
        public static final int KeyPosition_drawPath = 11837;
        @StyleableRes
        public static final int KeyPosition_framePosition = 11838;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 11839;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 11840;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 11841;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 11842;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 11843;
        @StyleableRes
        public static final int KeyPosition_percentX = 11844;
        @StyleableRes
        public static final int KeyPosition_percentY = 11845;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 11846;
        @StyleableRes
        public static final int KeyPosition_target = 11847;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 11848;
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 11849;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 11850;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 11851;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 11852;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 11853;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 11854;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 11855;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 11856;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 11857;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 11858;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 11859;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 11860;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 11861;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 11862;
        @StyleableRes
        public static final int KeyTimeCycle_progress = 11863;
        @StyleableRes
        public static final int KeyTimeCycle_target = 11864;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 11865;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 11866;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 11867;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 11868;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 11869;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 11870;
        /**
         * KeyTrigger_ has no curveFit, progress or target entries, unlike the other Key groups.
         * Its run is 11871 to 11880.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 11871;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 11872;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 11873;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 11874;
        @StyleableRes
        public static final int KeyTrigger_onCross = 11875;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 11876;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 11877;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 11878;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 11879;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 11880;
        /**
         * Layout_ is the largest group in this class, running from 11881 to 11947, which is 67
         * entries.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 11881;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 11882;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 11883;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 11884;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 11885;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 11886;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 11887;
        @StyleableRes
        public static final int Layout_android_layout_width = 11888;
        /**
         * Layout_android_orientation (11889), LinearConstraintLayout_android_orientation (11948)
         * and LinearLayoutCompat_android_orientation (11952) are three distinct values for the
         * same platform attribute.
         */
        @StyleableRes
        public static final int Layout_android_orientation = 11889;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 11890;
        @StyleableRes
        public static final int Layout_barrierDirection = 11891;
        @StyleableRes
        public static final int Layout_barrierMargin = 11892;
        @StyleableRes
        public static final int Layout_chainUseRtl = 11893;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 11894;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 11895;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 11896;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 11897;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 11898;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 11899;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 11900;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 11901;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 11902;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 11903;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 11904;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 11905;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 11906;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 11907;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 11908;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 11909;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 11910;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 11911;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 11912;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 11913;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 11914;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 11915;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 11916;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 11917;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 11918;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 11919;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 11920;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 11921;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 11922;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 11923;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 11924;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 11925;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 11926;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 11927;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 11928;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 11929;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 11930;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 11931;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 11932;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 11933;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 11934;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 11935;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 11936;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 11937;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 11938;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 11939;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 11940;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 11941;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 11942;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 11943;
        @StyleableRes
        public static final int Layout_maxHeight = 11944;
        @StyleableRes
        public static final int Layout_maxWidth = 11945;
        @StyleableRes
        public static final int Layout_minHeight = 11946;
        @StyleableRes
        public static final int Layout_minWidth = 11947;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 11948;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 11949;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11950;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 11951;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 11952;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 11953;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 11954;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 11955;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 11956;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 11957;
        /**
         * LinearLayoutCompat_Layout_ is its own group, separate from LinearLayoutCompat_, even
         * though the name begins the same way. Its values 11958 to 11961 follow directly after
         * LinearLayoutCompat_showDividers at 11957.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11958;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 11959;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11960;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 11961;
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 11962;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 11963;
        /**
         * ListPopupWindow_ holds only the two android_ drop-down offsets, 11964 and 11965.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11964;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11965;
        @StyleableRes
        public static final int MarqueeView_marqueeview_is_resetLocation = 11966;
        @StyleableRes
        public static final int MarqueeView_marqueeview_isclickalbe_stop = 11967;
        @StyleableRes
        public static final int MarqueeView_marqueeview_repet_type = 11968;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_color = 11969;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_distance = 11970;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_size = 11971;
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_speed = 11972;
        /**
         * 11973 is the highest value in this class.
         */
        @StyleableRes
        public static final int MarqueeView_marqueeview_text_startlocationdistance = 11973;
    }
}
