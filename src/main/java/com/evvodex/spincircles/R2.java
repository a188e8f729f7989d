/*
 * Declares int constants grouped into nested classes named after Android resource types
 * (styleable, style, string, menu, id, dimen, drawable, bool, attr, color and array), so code can
 * name a number as R2.<type>.<name>. Nothing here runs and nothing changes: every field is public
 * static final int with a literal initializer, so each is a constant expression whose number is
 * copied into any class that uses it. Across the nested classes the shown values fall into
 * separate ranges, from array (82–89) up to styleable (7798–7853), so no two nested classes share
 * a number here. Inside a class, values mostly climb by one per entry, but in several places
 * declaration order and numeric order part ways.
 */
package com.evvodex.spincircles;

/**
 * R2 declares no fields or methods of its own, so every constant is reached through a nested
 * class, as in R2.id.title. A simple name can repeat across nested classes with unrelated numbers:
 * title is 5435 in string, 0x1103 (4355) in id, 3145 in drawable and 1422 in attr. The nested
 * class a caller writes therefore decides the number it gets. If two nested classes are both
 * statically imported with wildcards, a bare name present in both is ambiguous and the using code
 * fails to compile.
 */
public final class R2 {


    /**
     * Each name joins a view-like prefix to an attribute name, and the attribute part matches a
     * field in attr, but the numbers differ. XNumberProgressBar_xnpb_current holds 7819 while
     * attr.xnpb_current holds 1493, so passing one where the other is expected gives a different
     * number. The block runs without gaps from 7798 to 7853, the highest values in the file.
     * Prefix groups follow one another in declaration order: XBanner, then XNumberProgressBar,
     * then the lowercase-initial circleProgressBar, pickerview and ucrop groups.
     */
    public static final class styleable {
        /**
         * The XBanner group covers 7798 through 7818, one number per attribute in declaration
         * order. The distance to the matching attr constant is not fixed inside this group.
         * XBanner_numberIndicatorBacgroud is 7804 against attr 1138, a gap of 6666.
         * XBanner_pageChangeDuration is 7805 against attr 1145, a gap of 6660. So no single offset
         * turns these styleable numbers into attr numbers.
         */
        public static final int XBanner_isAutoPlay = 7798;
        public static final int XBanner_isClipChildrenMode = 7799;
        public static final int XBanner_isHandLoop = 7800;
        public static final int XBanner_isShowIndicatorOnlyOne = 7801;
        public static final int XBanner_isShowNumberIndicator = 7802;
        public static final int XBanner_isTipsMarquee = 7803;
        public static final int XBanner_numberIndicatorBacgroud = 7804;
        public static final int XBanner_pageChangeDuration = 7805;
        /**
         * From placeholderDrawable through pointsVisibility the distance to attr is a steady 6608.
         * For example, 7806 minus 6608 gives 1198, which is attr.placeholderDrawable, and 7815
         * minus 6608 gives 1207, which is attr.pointsVisibility. The run stops at the tip
         * attributes that follow.
         */
        public static final int XBanner_placeholderDrawable = 7806;
        public static final int XBanner_pointContainerLeftRightPadding = 7807;
        public static final int XBanner_pointContainerPosition = 7808;
        public static final int XBanner_pointLeftRightPadding = 7809;
        public static final int XBanner_pointNormal = 7810;
        public static final int XBanner_pointSelect = 7811;
        public static final int XBanner_pointTopBottomPadding = 7812;
        public static final int XBanner_pointsContainerBackground = 7813;
        public static final int XBanner_pointsPosition = 7814;
        public static final int XBanner_pointsVisibility = 7815;
        /**
         * The last three XBanner entries break the 6608 pattern. tipTextColor is 7816 against attr
         * 1420 (gap 6396), tipTextSize is 7817 against 1421, and viewpagerMargin is 7818 against
         * attr 1477 (gap 6341). Their attr counterparts sit much further along the attr block than
         * the point* attributes.
         */
        public static final int XBanner_tipTextColor = 7816;
        public static final int XBanner_tipTextSize = 7817;
        public static final int XBanner_viewpagerMargin = 7818;
        /**
         * The ten XNumberProgressBar entries run 7819 to 7828, in the same order as
         * attr.xnpb_current through attr.xnpb_unreached_color (1493 to 1502). Every pair here
         * differs by exactly 6326. Traced through one case: XNumberProgressBar_xnpb_text_color is
         * 7823, and 7823 − 6326 = 1497, which is attr.xnpb_text_color. The fixed gap holds only
         * for this group in this file.
         */
        public static final int XNumberProgressBar_xnpb_current = 7819;
        public static final int XNumberProgressBar_xnpb_max = 7820;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 7821;
        public static final int XNumberProgressBar_xnpb_reached_color = 7822;
        public static final int XNumberProgressBar_xnpb_text_color = 7823;
        public static final int XNumberProgressBar_xnpb_text_offset = 7824;
        public static final int XNumberProgressBar_xnpb_text_size = 7825;
        public static final int XNumberProgressBar_xnpb_text_visibility = 7826;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 7827;
        public static final int XNumberProgressBar_xnpb_unreached_color = 7828;
        /**
         * The four circleProgressBar entries take 7829 to 7832, right after the XNumberProgressBar
         * block. The lowercase prefix gives them numbers after the uppercase-initial XBanner and
         * XNumberProgressBar groups. Only secondColor has a counterpart shown in attr (1242), so
         * its gap is 7832 − 1242 = 6590.
         */
        public static final int circleProgressBar_betaAngle = 7829;
        public static final int circleProgressBar_circleWidth = 7830;
        public static final int circleProgressBar_firstColor = 7831;
        public static final int circleProgressBar_secondColor = 7832;
        /**
         * The prefix repeats because the attribute names themselves begin with pickerview_. So
         * pickerview_pickerview_textSize pairs with attr.pickerview_textSize and not with
         * attr.textSize (1406). The five entries run 7833 to 7837 against attr 1158 to 1162, a
         * steady gap of 6675. For example, 7835 − 6675 = 1160, which is
         * attr.pickerview_textColorCenter.
         */
        public static final int pickerview_pickerview_dividerColor = 7833;
        public static final int pickerview_pickerview_gravity = 7834;
        public static final int pickerview_pickerview_textColorCenter = 7835;
        public static final int pickerview_pickerview_textColorOut = 7836;
        public static final int pickerview_pickerview_textSize = 7837;
        /**
         * The three ucrop_AspectRatioTextView entries take 7838 to 7840. They pair with
         * attr.ucrop_artv_ratio_title, _x and _y (1455 to 1457), which gives a gap of 6383.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7838;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7839;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7840;
        /**
         * The ucrop_UCropView entries run 7841 to 7853 and pair with attr.ucrop_aspect_ratio_x
         * through attr.ucrop_show_oval_crop_frame (1458 to 1470). The gap is 6383, the same as in
         * the AspectRatioTextView group just above, because the two ucrop groups sit next to each
         * other in both classes. Example: ucrop_UCropView_ucrop_grid_color is 7847, and 7847 −
         * 6383 = 1464, which is attr.ucrop_grid_color.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7841;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7842;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7843;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7844;
        public static final int ucrop_UCropView_ucrop_frame_color = 7845;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7846;
        public static final int ucrop_UCropView_ucrop_grid_color = 7847;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7848;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7849;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7850;
        public static final int ucrop_UCropView_ucrop_show_frame = 7851;
        public static final int ucrop_UCropView_ucrop_show_grid = 7852;
        /**
         * At 7853 this is the largest value anywhere in R2, and it closes both the styleable block
         * and the ucrop_UCropView group.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7853;
    }



    /**
     * Style constants span 5496 to 6171, but the literal form changes partway through. Decimal
     * literals run up to MD_Dark (5742). Eight-digit hex literals follow, from MD_Light
     * (0x0000166f) to Widget_AppCompat_Light_PopupMenu_Overflow (0x00001793). Decimal literals
     * resume at Widget_AppCompat_Light_SearchView (6036). The numbers stay continuous across both
     * switches; only the spelling of the literal changes. Inside the hex stretch, several fields
     * are declared out of numeric order.
     */
    public static final class style {
        /**
         * At 5496 this is one more than string.zr (5495). The style numbers pick up directly where
         * the string numbers stop.
         */
        public static final int AOP_Activity_Translucent = 5496;
        public static final int ActionBar_Transparent_TMessages_Item = 5497;
        public static final int ActionSheetDialogRight = 5498;
        public static final int ActivityTranslucent = 5499;
        public static final int AlertDialog_AppCompat = 5500;
        public static final int AlertDialog_AppCompat_Light = 5501;
        public static final int Animation_AppCompat_Dialog = 5502;
        public static final int Animation_AppCompat_DropDownUp = 5503;
        public static final int Animation_AppCompat_Tooltip = 5504;
        public static final int Animation_Design_BottomSheetDialog = 5505;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5506;
        public static final int AnimationFade = 5507;
        /**
         * The AppTheme family runs 5508 to 5513, with AppTheme2 (5513) after every AppTheme_
         * variant. Plain character order would put the digit 2 before the underscore, so neither
         * the declarations nor the values here follow character order. BaseDialogStyle (5723)
         * shows the same pattern: it comes after the whole Base_ block rather than before it.
         */
        public static final int AppTheme = 5508;
        public static final int AppTheme_AppBarOverlay = 5509;
        public static final int AppTheme_NoActionBar2 = 5510;
        public static final int AppTheme_NoActionBar3 = 5511;
        public static final int AppTheme_PopupOverlay = 5512;
        public static final int AppTheme2 = 5513;
        /**
         * The Base_ block starts here at 5514 and runs, with values rising by one per declaration,
         * to Base_Widget_MaterialComponents_TextInputLayout at 5722. BaseDialogStyle then takes
         * 5723.
         */
        public static final int Base_AlertDialog_AppCompat = 5514;
        public static final int Base_AlertDialog_AppCompat_Light = 5515;
        public static final int Base_Animation_AppCompat_Dialog = 5516;
        public static final int Base_Animation_AppCompat_DropDownUp = 5517;
        public static final int Base_Animation_AppCompat_Tooltip = 5518;
        public static final int Base_CardView = 5519;
        public static final int Base_DialogWindowTitle_AppCompat = 5520;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5521;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5522;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5523;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5524;
        public static final int Base_TextAppearance_AppCompat = 5525;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5526;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5527;
        public static final int Base_TextAppearance_AppCompat_Button = 5528;
        public static final int Base_TextAppearance_AppCompat_Caption = 5529;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5530;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5531;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5532;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5533;
        public static final int Base_TextAppearance_AppCompat_Headline = 5534;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5535;
        public static final int Base_TextAppearance_AppCompat_Large = 5536;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5537;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5538;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5539;
        public static final int Base_TextAppearance_AppCompat_Medium = 5540;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5541;
        public static final int Base_TextAppearance_AppCompat_Menu = 5542;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5543;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5544;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5545;
        public static final int Base_TextAppearance_AppCompat_Small = 5546;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5547;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5548;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5549;
        public static final int Base_TextAppearance_AppCompat_Title = 5550;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5551;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5552;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5553;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5554;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5555;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5556;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5557;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5558;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5559;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5560;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5561;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5562;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5563;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5564;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5565;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5566;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5567;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5568;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5569;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5570;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5571;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5572;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5573;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5574;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5575;
        public static final int Base_Theme_AppCompat = 5576;
        public static final int Base_Theme_AppCompat_CompactMenu = 5577;
        public static final int Base_Theme_AppCompat_Dialog = 5578;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5579;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5580;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5581;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5582;
        public static final int Base_Theme_AppCompat_Light = 5583;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5584;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5585;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5586;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5587;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5588;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5589;
        public static final int Base_Theme_MaterialComponents = 5590;
        public static final int Base_Theme_MaterialComponents_Bridge = 5591;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5592;
        public static final int Base_Theme_MaterialComponents_Dialog = 5593;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5594;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5595;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5596;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5597;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5598;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth_Brige = 5599;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5600;
        public static final int Base_Theme_MaterialComponents_Light = 5601;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5602;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5603;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5604;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5605;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5606;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5607;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5608;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5609;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5610;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5611;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5612;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5613;
        public static final int Base_ThemeOverlay_AppCompat = 5614;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5615;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5616;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5617;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5618;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5619;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5620;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5621;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5622;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5623;
        /**
         * The Base_V groups take consecutive runs: V14 from 5624 to 5635, V21 from 5636 to 5640,
         * V22 at 5641–5642, V23 at 5643–5644, V26 from 5645 to 5647, and V28 at 5648–5649. The
         * digits in these names do not set the numbers; their position in the list does.
         */
        public static final int Base_V14_Theme_MaterialComponents = 5624;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5625;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5626;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5627;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5628;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5629;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5630;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5631;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5632;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5633;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5634;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5635;
        public static final int Base_V21_Theme_AppCompat = 5636;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5637;
        public static final int Base_V21_Theme_AppCompat_Light = 5638;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5639;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5640;
        public static final int Base_V22_Theme_AppCompat = 5641;
        public static final int Base_V22_Theme_AppCompat_Light = 5642;
        public static final int Base_V23_Theme_AppCompat = 5643;
        public static final int Base_V23_Theme_AppCompat_Light = 5644;
        public static final int Base_V26_Theme_AppCompat = 5645;
        public static final int Base_V26_Theme_AppCompat_Light = 5646;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5647;
        public static final int Base_V28_Theme_AppCompat = 5648;
        public static final int Base_V28_Theme_AppCompat_Light = 5649;
        /**
         * Base_V7 gets 5650 to 5657, above all the V14 to V28 entries. The names are compared
         * character by character, so "V7" comes after "V28" because 7 is larger than 2. A larger
         * number in the name does not mean a larger value.
         */
        public static final int Base_V7_Theme_AppCompat = 5650;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5651;
        public static final int Base_V7_Theme_AppCompat_Light = 5652;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5653;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5654;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5655;
        public static final int Base_V7_Widget_AppCompat_EditText = 5656;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5657;
        /**
         * The Base_Widget_AppCompat entries run 5658 to 5715, and the three Base_Widget_ entries
         * that follow, up to 5722, close the Base_ block. Their Widget_ namesakes without the
         * Base_ prefix start at 0x1766 (5990). The two families hold unrelated numbers even where
         * the rest of the name is the same.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5658;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5659;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5660;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5661;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5662;
        public static final int Base_Widget_AppCompat_ActionButton = 5663;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5664;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5665;
        public static final int Base_Widget_AppCompat_ActionMode = 5666;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5667;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5668;
        public static final int Base_Widget_AppCompat_Button = 5669;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5670;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5671;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5672;
        public static final int Base_Widget_AppCompat_Button_Colored = 5673;
        public static final int Base_Widget_AppCompat_Button_Small = 5674;
        public static final int Base_Widget_AppCompat_ButtonBar = 5675;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5676;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5677;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5678;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5679;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5680;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5681;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5682;
        public static final int Base_Widget_AppCompat_EditText = 5683;
        public static final int Base_Widget_AppCompat_ImageButton = 5684;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5685;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5686;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5687;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5688;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5689;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5690;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5691;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5692;
        public static final int Base_Widget_AppCompat_ListMenuView = 5693;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5694;
        public static final int Base_Widget_AppCompat_ListView = 5695;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5696;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5697;
        public static final int Base_Widget_AppCompat_PopupMenu = 5698;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5699;
        public static final int Base_Widget_AppCompat_PopupWindow = 5700;
        public static final int Base_Widget_AppCompat_ProgressBar = 5701;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5702;
        public static final int Base_Widget_AppCompat_RatingBar = 5703;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5704;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5705;
        public static final int Base_Widget_AppCompat_SearchView = 5706;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5707;
        public static final int Base_Widget_AppCompat_SeekBar = 5708;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5709;
        public static final int Base_Widget_AppCompat_Spinner = 5710;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5711;
        public static final int Base_Widget_AppCompat_TextView = 5712;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5713;
        public static final int Base_Widget_AppCompat_Toolbar = 5714;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5715;
        public static final int Base_Widget_Design_TabLayout = 5716;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 5717;
        public static final int Base_Widget_MaterialComponents_Chip = 5718;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 5719;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5720;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5721;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5722;
        public static final int BaseDialogStyle = 5723;
        /**
         * BottomDialog (5724) and BottomDialog_Animation (5725) are two separate constants one
         * apart. The longer name is not derived from the shorter one in any way the code shows;
         * each simply has its own number.
         */
        public static final int BottomDialog = 5724;
        public static final int BottomDialog_Animation = 5725;
        public static final int CardView = 5726;
        public static final int CardView_Dark = 5727;
        public static final int CardView_Light = 5728;
        /**
         * The Dialog-prefixed styles run 5729 to 5737. They are a different set from the dialog,
         * Theme_dialog and trs_dialog fields further down. Java names are case-sensitive, so
         * DialogRight and a lowercase dialog name can never be mistaken for each other by the
         * compiler.
         */
        public static final int DialogBottomAnim = 5729;
        public static final int DialogIOSAnim = 5730;
        public static final int DialogLeftAnim = 5731;
        public static final int DialogRight = 5732;
        public static final int DialogRightAnim = 5733;
        public static final int DialogScaleAnim = 5734;
        public static final int DialogTopAnim = 5735;
        public static final int DialogTransparent = 5736;
        public static final int DialogWindowStyle = 5737;
        public static final int LayerActivityTheme = 5738;
        /**
         * The three MD_ActionButton entries take 5739 to 5741, with MD_ActionButton_Text declared
         * and numbered before MD_ActionButtonStacked. In character order S comes before the
         * underscore, so both the declarations and the values put the underscore form first here.
         * The hex section below numbers names the same way but declares them in character order.
         */
        public static final int MD_ActionButton = 5739;
        public static final int MD_ActionButton_Text = 5740;
        public static final int MD_ActionButtonStacked = 5741;
        public static final int MD_Dark = 5742;
        /**
         * The hex literal 0x0000166f is 5743, one more than MD_Dark's 5742, so the sequence runs
         * on unbroken. The leading zeros and the base do not change the int. A text search for
         * 5743 will not find this field; search for 166f instead.
         */
        public static final int MD_Light=0x0000166f;
        public static final int MD_WindowAnimation=0x00001670;
        public static final int MaterialAlertDialog_MaterialComponents=0x00001671;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x00001672;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x00001673;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x00001674;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x00001675;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x00001676;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x00001677;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x00001678;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x00001679;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x0000167a;
        /**
         * Permission (0x167b, 5755) and Permission_Theme (0x167c) are adjacent but unrelated to
         * the permission_name_ strings. Those live in the string class at 5344 to 5353.
         */
        public static final int Permission=0x0000167b;
        public static final int Permission_Theme=0x0000167c;
        /**
         * The Platform_ entries run 0x167d to 0x168a (5757 to 5770) in declaration order, each one
         * more than the one before. Here no underscore and letter compete at the same position, so
         * character order and numeric order agree.
         */
        public static final int Platform_AppCompat=0x0000167d;
        public static final int Platform_AppCompat_Light=0x0000167e;
        public static final int Platform_MaterialComponents=0x0000167f;
        public static final int Platform_MaterialComponents_Dialog=0x00001680;
        public static final int Platform_MaterialComponents_Light=0x00001681;
        public static final int Platform_MaterialComponents_Light_Dialog=0x00001682;
        public static final int Platform_ThemeOverlay_AppCompat=0x00001683;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x00001684;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x00001685;
        public static final int Platform_V21_AppCompat=0x00001686;
        public static final int Platform_V21_AppCompat_Light=0x00001687;
        public static final int Platform_V25_AppCompat=0x00001688;
        public static final int Platform_V25_AppCompat_Light=0x00001689;
        public static final int Platform_Widget_AppCompat_Spinner=0x0000168a;
        public static final int PopupAnimation=0x0000168b;
        /**
         * RtlOverlay_ entries start at 0x168c. Numeric order breaks further down this group, at
         * the SearchView and Search_ names.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x0000168c;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x0000168d;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x0000168e;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x0000168f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x00001690;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x00001691;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x00001692;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x00001693;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x00001694;
        /**
         * This is declared before the Search_DropDown entries, yet its 0x169a (5786) is larger
         * than all five of theirs, 0x1695 through 0x1699 (5781 to 5785). The declarations follow
         * character order, where V comes before the underscore. The values put the underscore
         * names first. Walking the fields in declaration order therefore does not visit the
         * numbers in ascending order.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x0000169a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x00001695;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x00001696;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x00001697;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x00001698;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x00001699;
        /**
         * The two RtlUnderlay_ entries, 0x169b and 0x169c, carry on from SearchView_MagIcon's
         * 0x169a. That confirms MagIcon is the last number of the RtlOverlay_ group even though it
         * is not declared last.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x0000169b;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x0000169c;
        /**
         * The ShapeAppearanceOverlay entries are declared first but numbered 0x16a2 to 0x16ac
         * (5794 to 5804). That is after the ShapeAppearance_MaterialComponents entries below,
         * which take 0x169d to 0x16a1 (5789 to 5793). In value order the sequence goes
         * RtlUnderlay, ShapeAppearance_, ShapeAppearanceOverlay, StyleProgressBarMini.
         */
        public static final int ShapeAppearanceOverlay=0x000016a2;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x000016a3;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x000016a4;
        public static final int ShapeAppearanceOverlay_Cut=0x000016a5;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x000016a6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet_Modal=0x000016a7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x000016a8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x000016a9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x000016aa;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x000016ab;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x000016ac;
        /**
         * These five entries hold the lowest numbers of the ShapeAppearance names, starting at
         * 0x169d, right after RtlUnderlay_Widget_AppCompat_ActionButton_Overflow's 0x169c.
         */
        public static final int ShapeAppearance_MaterialComponents=0x0000169d;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x0000169e;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x0000169f;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x000016a0;
        public static final int ShapeAppearance_MaterialComponents_Test=0x000016a1;
        /**
         * StyleProgressBarMini is 0x16ad (5805), the number after
         * ShapeAppearanceOverlay_TopRightDifferentCornerSize's 0x16ac. StyleProgressBarMini1 and
         * StyleProgressBarMini2 follow at 0x16ae and 0x16af. The digit suffixes only order the
         * names and are not part of the value.
         */
        public static final int StyleProgressBarMini=0x000016ad;
        public static final int StyleProgressBarMini1=0x000016ae;
        public static final int StyleProgressBarMini2=0x000016af;
        /**
         * The TextAppearance_ entries run from 0x16b0 (5808) to
         * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x1702 (5890). Across that whole
         * stretch, declaration order and numeric order agree.
         */
        public static final int TextAppearance_AppCompat=0x000016b0;
        public static final int TextAppearance_AppCompat_Body1=0x000016b1;
        public static final int TextAppearance_AppCompat_Body2=0x000016b2;
        public static final int TextAppearance_AppCompat_Button=0x000016b3;
        public static final int TextAppearance_AppCompat_Caption=0x000016b4;
        public static final int TextAppearance_AppCompat_Display1=0x000016b5;
        public static final int TextAppearance_AppCompat_Display2=0x000016b6;
        public static final int TextAppearance_AppCompat_Display3=0x000016b7;
        public static final int TextAppearance_AppCompat_Display4=0x000016b8;
        public static final int TextAppearance_AppCompat_Headline=0x000016b9;
        public static final int TextAppearance_AppCompat_Inverse=0x000016ba;
        public static final int TextAppearance_AppCompat_Large=0x000016bb;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x000016bc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x000016bd;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x000016be;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x000016bf;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x000016c0;
        public static final int TextAppearance_AppCompat_Medium=0x000016c1;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x000016c2;
        public static final int TextAppearance_AppCompat_Menu=0x000016c3;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x000016c4;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x000016c5;
        public static final int TextAppearance_AppCompat_Small=0x000016c6;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x000016c7;
        public static final int TextAppearance_AppCompat_Subhead=0x000016c8;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x000016c9;
        public static final int TextAppearance_AppCompat_Title=0x000016ca;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x000016cb;
        public static final int TextAppearance_AppCompat_Tooltip=0x000016cc;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x000016cd;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x000016ce;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x000016cf;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x000016d0;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x000016d1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x000016d2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x000016d3;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x000016d4;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x000016d5;
        public static final int TextAppearance_AppCompat_Widget_Button=0x000016d6;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x000016d7;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x000016d8;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x000016d9;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x000016da;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x000016db;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000016dc;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x000016dd;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x000016de;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x000016df;
        /**
         * The TextAppearance_Compat_Notification entries take 0x16e0 to 0x16e9. Each _Media
         * variant sits one above its partner, for example Info at 0x16e1 and Info_Media at 0x16e2.
         */
        public static final int TextAppearance_Compat_Notification=0x000016e0;
        public static final int TextAppearance_Compat_Notification_Info=0x000016e1;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x000016e2;
        public static final int TextAppearance_Compat_Notification_Line2=0x000016e3;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x000016e4;
        public static final int TextAppearance_Compat_Notification_Media=0x000016e5;
        public static final int TextAppearance_Compat_Notification_Time=0x000016e6;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x000016e7;
        public static final int TextAppearance_Compat_Notification_Title=0x000016e8;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x000016e9;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x000016ea;
        public static final int TextAppearance_Design_Counter=0x000016eb;
        public static final int TextAppearance_Design_Counter_Overflow=0x000016ec;
        public static final int TextAppearance_Design_Error=0x000016ed;
        public static final int TextAppearance_Design_HelperText=0x000016ee;
        public static final int TextAppearance_Design_Hint=0x000016ef;
        public static final int TextAppearance_Design_Snackbar_Message=0x000016f0;
        public static final int TextAppearance_Design_Tab=0x000016f1;
        public static final int TextAppearance_MaterialComponents_Body1=0x000016f2;
        public static final int TextAppearance_MaterialComponents_Body2=0x000016f3;
        public static final int TextAppearance_MaterialComponents_Button=0x000016f4;
        public static final int TextAppearance_MaterialComponents_Caption=0x000016f5;
        public static final int TextAppearance_MaterialComponents_Chip=0x000016f6;
        public static final int TextAppearance_MaterialComponents_Headline1=0x000016f7;
        public static final int TextAppearance_MaterialComponents_Headline2=0x000016f8;
        public static final int TextAppearance_MaterialComponents_Headline3=0x000016f9;
        public static final int TextAppearance_MaterialComponents_Headline4=0x000016fa;
        public static final int TextAppearance_MaterialComponents_Headline5=0x000016fb;
        public static final int TextAppearance_MaterialComponents_Headline6=0x000016fc;
        public static final int TextAppearance_MaterialComponents_Overline=0x000016fd;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x000016fe;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x000016ff;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00001700;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00001701;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00001702;
        /**
         * Although declared first, the ThemeOverlay_ entries hold 0x173f to 0x1763 (5951 to 5987).
         * That is after the whole Theme_ block declared below, 0x1703 to 0x173e (5891 to 5950).
         * Numerically, Theme_AppCompat (0x1703) follows straight on from the last TextAppearance
         * entry (0x1702).
         */
        public static final int ThemeOverlay_AppCompat=0x0000173f;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x00001740;
        public static final int ThemeOverlay_AppCompat_Dark=0x00001741;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x00001742;
        public static final int ThemeOverlay_AppCompat_DayNight=0x00001743;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x00001744;
        public static final int ThemeOverlay_AppCompat_Dialog=0x00001745;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x00001746;
        public static final int ThemeOverlay_AppCompat_Light=0x00001747;
        public static final int ThemeOverlay_Design_TextInputEditText=0x00001748;
        public static final int ThemeOverlay_MaterialComponents=0x00001749;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x0000174a;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x0000174b;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x0000174c;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x0000174d;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x0000174e;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x0000174f;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x00001750;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x00001751;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00001752;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00001753;
        public static final int ThemeOverlay_MaterialComponents_Light=0x00001754;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x00001755;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00001756;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00001757;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00001758;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00001759;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x0000175a;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x0000175b;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x0000175c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x0000175d;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x0000175e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0000175f;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x00001760;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001761;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x00001762;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x00001763;
        /**
         * Theme_AppCompat is 0x1703 (5891), the first number after the TextAppearance_ run. The
         * Theme_ block ends at Theme_TMessages_ListView with 0x173e, and ThemeOverlay_AppCompat
         * takes the next number, 0x173f.
         */
        public static final int Theme_AppCompat=0x00001703;
        public static final int Theme_AppCompat_CompactMenu=0x00001704;
        public static final int Theme_AppCompat_DayNight=0x00001705;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x00001706;
        public static final int Theme_AppCompat_DayNight_Dialog=0x00001707;
        /**
         * DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth but numbered after
         * them. Its 0x170a (5898) follows their 0x1708 (5896) and 0x1709 (5897). The same split
         * shows up in the Theme_AppCompat_Dialog, Theme_AppCompat_Light, Theme_MaterialComponents
         * and Theme_MaterialComponents_Light groups.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000170a;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x00001708;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00001709;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x0000170b;
        public static final int Theme_AppCompat_Dialog=0x0000170c;
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x170f (5903), after Dialog_Alert at 0x170d and
         * Dialog_MinWidth at 0x170e, although it is declared before both.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x0000170f;
        public static final int Theme_AppCompat_Dialog_Alert=0x0000170d;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x0000170e;
        public static final int Theme_AppCompat_Light=0x00001710;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00001711;
        public static final int Theme_AppCompat_Light_Dialog=0x00001712;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x00001715;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x00001713;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x00001714;
        public static final int Theme_AppCompat_Light_NoActionBar=0x00001716;
        public static final int Theme_AppCompat_NoActionBar=0x00001717;
        public static final int Theme_Design=0x00001718;
        public static final int Theme_Design_BottomSheetDialog=0x00001719;
        public static final int Theme_Design_Light=0x0000171a;
        public static final int Theme_Design_Light_BottomSheetDialog=0x0000171b;
        public static final int Theme_Design_Light_NoActionBar=0x0000171c;
        public static final int Theme_Design_NoActionBar=0x0000171d;
        public static final int Theme_MaterialComponents=0x0000171e;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x0000171f;
        public static final int Theme_MaterialComponents_Bridge=0x00001720;
        public static final int Theme_MaterialComponents_CompactMenu=0x00001721;
        public static final int Theme_MaterialComponents_DayNight=0x00001722;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x00001723;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x00001724;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x00001727;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x00001725;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x00001726;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x00001728;
        public static final int Theme_MaterialComponents_Dialog=0x00001729;
        /**
         * Theme_MaterialComponents_DialogWhenLarge is 0x172e. It lands after all four underscore
         * variants, Dialog_Alert (0x172a), Dialog_Alert_Bridge (0x172b), Dialog_Bridge (0x172c)
         * and Dialog_MinWidth (0x172d), though it is declared ahead of them.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x0000172e;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x0000172a;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x0000172b;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x0000172c;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x0000172d;
        public static final int Theme_MaterialComponents_Light=0x0000172f;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x00001730;
        public static final int Theme_MaterialComponents_Light_Bridge=0x00001731;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x00001732;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00001733;
        public static final int Theme_MaterialComponents_Light_Dialog=0x00001734;
        /**
         * Theme_MaterialComponents_Light_DialogWhenLarge holds 0x1738, which is after
         * Light_Dialog_Alert (0x1735), Light_Dialog_Bridge (0x1736) and Light_Dialog_MinWidth
         * (0x1737).
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x00001738;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x00001735;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x00001736;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x00001737;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x00001739;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x0000173a;
        public static final int Theme_MaterialComponents_NoActionBar=0x0000173b;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x0000173c;
        /**
         * Theme_TMessages (0x173d) and Theme_TMessages_ListView (0x173e) close the Theme_ block.
         * The next number, 0x173f, belongs to ThemeOverlay_AppCompat, declared above.
         */
        public static final int Theme_TMessages=0x0000173d;
        public static final int Theme_TMessages_ListView=0x0000173e;
        /**
         * Theme_dialog is 0x1764 (5988), one past
         * ThemeOverlay_MaterialComponents_Toolbar_Surface's 0x1763. Its lowercase d sorts after
         * every uppercase continuation, so it is numbered after the whole ThemeOverlay_ run. It is
         * also a different constant from the Dialog-prefixed styles and from style.dialog.
         */
        public static final int Theme_dialog=0x00001764;
        public static final int TransparentDialog=0x00001765;
        /**
         * The Widget_ styles begin at 0x1766 (5990), after TransparentDialog's 0x1765. This block
         * later switches back to decimal literals without a break in the numbers.
         */
        public static final int Widget_AppCompat_ActionBar=0x00001766;
        public static final int Widget_AppCompat_ActionBar_Solid=0x00001767;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x00001768;
        public static final int Widget_AppCompat_ActionBar_TabText=0x00001769;
        public static final int Widget_AppCompat_ActionBar_TabView=0x0000176a;
        public static final int Widget_AppCompat_ActionButton=0x0000176b;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x0000176c;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x0000176d;
        public static final int Widget_AppCompat_ActionMode=0x0000176e;
        public static final int Widget_AppCompat_ActivityChooserView=0x0000176f;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x00001770;
        public static final int Widget_AppCompat_Button=0x00001771;
        /**
         * Widget_AppCompat_ButtonBar is 0x1777 (6007) and ButtonBar_AlertDialog is 0x1778. The
         * five Button_ variants declared after them hold lower numbers, 0x1772 to 0x1776 (6002 to
         * 6006). Sorted by value, the order is Button, Button_ variants, ButtonBar.
         */
        public static final int Widget_AppCompat_ButtonBar=0x00001777;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x00001778;
        public static final int Widget_AppCompat_Button_Borderless=0x00001772;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x00001773;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x00001774;
        public static final int Widget_AppCompat_Button_Colored=0x00001775;
        public static final int Widget_AppCompat_Button_Small=0x00001776;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x00001779;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x0000177a;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x0000177b;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x0000177c;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x0000177d;
        public static final int Widget_AppCompat_EditText=0x0000177e;
        public static final int Widget_AppCompat_ImageButton=0x0000177f;
        public static final int Widget_AppCompat_Light_ActionBar=0x00001780;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x00001781;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x00001782;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x00001783;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x00001784;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x00001785;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x00001786;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x00001787;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x00001788;
        public static final int Widget_AppCompat_Light_ActionButton=0x00001789;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x0000178a;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x0000178b;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x0000178c;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x0000178d;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x0000178e;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x0000178f;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x00001790;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x00001791;
        public static final int Widget_AppCompat_Light_PopupMenu=0x00001792;
        /**
         * 0x00001793 is 6035, the last hex literal in style. The decimal 6036 on the next field
         * carries the count on by exactly one.
         */
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x00001793;

        /**
         * From here to the end of style, the constants use decimal literals again, each one more
         * than the field above it, up to 6171. The blank lines between fields do not affect any
         * value.
         */
        public static final int Widget_AppCompat_Light_SearchView = 6036;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6037;

        public static final int Widget_AppCompat_ListMenuView = 6038;

        public static final int Widget_AppCompat_ListPopupWindow = 6039;

        public static final int Widget_AppCompat_ListView = 6040;

        public static final int Widget_AppCompat_ListView_DropDown = 6041;

        public static final int Widget_AppCompat_ListView_Menu = 6042;

        public static final int Widget_AppCompat_PopupMenu = 6043;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 6044;

        public static final int Widget_AppCompat_PopupWindow = 6045;

        public static final int Widget_AppCompat_ProgressBar = 6046;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 6047;

        public static final int Widget_AppCompat_RatingBar = 6048;

        public static final int Widget_AppCompat_RatingBar_Indicator = 6049;

        public static final int Widget_AppCompat_RatingBar_Small = 6050;

        public static final int Widget_AppCompat_SearchView = 6051;

        public static final int Widget_AppCompat_SearchView_ActionBar = 6052;

        public static final int Widget_AppCompat_SeekBar = 6053;

        public static final int Widget_AppCompat_SeekBar_Discrete = 6054;

        public static final int Widget_AppCompat_Spinner = 6055;

        public static final int Widget_AppCompat_Spinner_DropDown = 6056;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6057;

        public static final int Widget_AppCompat_Spinner_Underlined = 6058;

        public static final int Widget_AppCompat_TextView = 6059;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 6060;

        public static final int Widget_AppCompat_Toolbar = 6061;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6062;

        /**
         * The two Widget_Compat_Notification entries hold 6063 and 6064. They are separate from
         * the TextAppearance_Compat_Notification styles in the 0x16e0 range.
         */
        public static final int Widget_Compat_NotificationActionContainer = 6063;

        public static final int Widget_Compat_NotificationActionText = 6064;

        public static final int Widget_Design_AppBarLayout = 6065;

        public static final int Widget_Design_BottomNavigationView = 6066;

        public static final int Widget_Design_BottomSheet_Modal = 6067;

        public static final int Widget_Design_CollapsingToolbar = 6068;

        public static final int Widget_Design_FloatingActionButton = 6069;

        public static final int Widget_Design_NavigationView = 6070;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 6071;

        public static final int Widget_Design_Snackbar = 6072;

        public static final int Widget_Design_TabLayout = 6073;

        public static final int Widget_Design_TextInputLayout = 6074;

        /**
         * The Widget_MaterialComponents entries run 6075 to 6126. They are numbered far from their
         * Base_Widget_MaterialComponents counterparts (5717 to 5722), so the shared name part says
         * nothing about how close the values are.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 6075;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 6076;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 6077;

        public static final int Widget_MaterialComponents_BottomAppBar = 6078;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6079;

        public static final int Widget_MaterialComponents_BottomNavigationView = 6080;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 6081;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 6082;

        public static final int Widget_MaterialComponents_Button = 6083;

        public static final int Widget_MaterialComponents_Button_Icon = 6084;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 6085;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 6086;

        public static final int Widget_MaterialComponents_Button_TextButton = 6087;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 6088;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 6089;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6090;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 6091;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 6092;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 6093;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 6094;

        public static final int Widget_MaterialComponents_CardView = 6095;

        public static final int Widget_MaterialComponents_CheckedTextView = 6096;

        public static final int Widget_MaterialComponents_Chip_Action = 6097;

        public static final int Widget_MaterialComponents_Chip_Choice = 6098;

        public static final int Widget_MaterialComponents_Chip_Entry = 6099;

        public static final int Widget_MaterialComponents_Chip_Filter = 6100;

        public static final int Widget_MaterialComponents_ChipGroup = 6101;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 6102;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 6103;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 6104;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 6105;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 6106;

        public static final int Widget_MaterialComponents_FloatingActionButton = 6107;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 6108;

        public static final int Widget_MaterialComponents_NavigationView = 6109;

        public static final int Widget_MaterialComponents_PopupMenu = 6110;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 6111;

        public static final int Widget_MaterialComponents_Snackbar = 6112;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 6113;

        public static final int Widget_MaterialComponents_TabLayout = 6114;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 6115;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 6116;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 6117;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 6118;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6119;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 6120;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 6121;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 6122;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 6123;

        public static final int Widget_MaterialComponents_Toolbar = 6124;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 6125;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 6126;

        /**
         * The eight Widget_MaterialProgressBar entries run 6127 to 6134. Each _NoPadding form sits
         * one above the entry it extends, for example Horizontal at 6128 and Horizontal_NoPadding
         * at 6129.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 6127;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 6128;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 6129;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 6130;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 6131;

        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 6132;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 6133;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 6134;

        /**
         * Widget_Support_CoordinatorLayout (6135) and WindowStyle (6136) are the last of the
         * uppercase W names. The X-prefixed entries that follow take 6137 to 6141.
         */
        public static final int Widget_Support_CoordinatorLayout = 6135;

        public static final int WindowStyle = 6136;

        public static final int XUpdate_Dialog = 6137;

        public static final int XUpdate_DialogTheme = 6138;

        public static final int XUpdate_Fragment_Dialog = 6139;

        public static final int XUpdate_ProgressBar_Red = 6140;

        public static final int XUtil_Activity_Translucent = 6141;

        /**
         * actionActivity at 6142 is the first lowercase-initial style. The lowercase names here
         * all come after the uppercase ones, in both declaration and value, from 6142 to 6171.
         * actionActivity precedes action_bar because uppercase A sorts before the underscore.
         */
        public static final int actionActivity = 6142;

        public static final int action_bar = 6143;

        public static final int action_bar_icon = 6144;

        public static final int action_bar_text = 6145;

        public static final int action_bar_title = 6146;

        public static final int action_bar_title_subtitle = 6147;

        public static final int action_bar_title_title = 6148;

        public static final int action_bar_view = 6149;

        /**
         * style.dialog (6150) is a different field from Theme_dialog (0x1764), trs_dialog (6166)
         * and time_dialog (6158). Each has its own number, and matching is exact and
         * case-sensitive.
         */
        public static final int dialog = 6150;

        public static final int life_spinner_style = 6151;

        /**
         * style.loading_bar is 6152, while id.loading_bar is 0x0f1b (3867). Code that writes only
         * loading_bar after static imports of both classes would not compile, and code that
         * qualifies the name gets whichever number belongs to that class.
         */
        public static final int loading_bar = 6152;

        public static final int main_menu_animstyle = 6153;

        public static final int mystyle = 6154;

        /**
         * picture_default_style (6155) is declared and numbered before picture_alert_dialog
         * (6156). Numbers here follow declaration order, not alphabetical order, so the position
         * in this list, not the spelling, shows which value a name holds.
         */
        public static final int picture_default_style = 6155;

        public static final int picture_alert_dialog = 6156;

        public static final int popwin_anim_style = 6157;

        public static final int time_dialog = 6158;

        /**
         * top_all through top_group2 take 6159 to 6162. The trailing digit only separates names;
         * top_all2 is simply the value right after top_all.
         */
        public static final int top_all = 6159;

        public static final int top_all2 = 6160;

        public static final int top_group = 6161;

        public static final int top_group2 = 6162;

        /**
         * The three transparentFrameWindowStyle constants, with no suffix, 1 and 2, hold 6163,
         * 6164 and 6165.
         */
        public static final int transparentFrameWindowStyle = 6163;

        public static final int transparentFrameWindowStyle1 = 6164;

        public static final int transparentFrameWindowStyle2 = 6165;

        public static final int trs_dialog = 6166;

        /**
         * The ucrop_ styles run 6167 to 6171. ucrop_WrapperRotateButton's 6171 is the highest
         * style number shown. They share a prefix with the ucrop entries in string, drawable,
         * color and attr but no values.
         */
        public static final int ucrop_ImageViewWidgetIcon = 6167;

        public static final int ucrop_TextViewCropAspectRatio = 6168;

        public static final int ucrop_TextViewWidgetText = 6169;

        public static final int ucrop_WrapperIconState = 6170;

        public static final int ucrop_WrapperRotateButton = 6171;
    }


    /**
     * The string numbers run from 5204 to 5495, each one more than the field above. Capitalised
     * names come first (A1 through Set, 5204 to 5233), then the lowercase ones from
     * abc_action_bar_home_description at 5234. menu.ucrop_menu_activity (5203) sits directly below
     * this range, and style starts directly above it at 5496.
     */
    public static final class string {

        /**
         * A1 through A4 hold 5204 to 5207, and A6 takes 5208, right after A4. The digit in these
         * names does not predict the value.
         */
        public static final int A1 = 5204;

        public static final int A2 = 5205;

        public static final int A3 = 5206;

        public static final int A4 = 5207;

        public static final int A6 = 5208;

        public static final int Album = 5209;

        public static final int AllPhotos = 5210;

        public static final int AllVideo = 5211;

        public static final int AttachPhoto = 5212;

        /**
         * Several cancel-named strings exist, each with its own number: Cancel 5213,
         * agentweb_cancel 5262, auth_cancel 5283, cancle 5293, pickerview_cancel 5354,
         * picture_cancel 5368 and selector_cancel 5418. Picking one by its spelling is the only
         * link between a name and its number.
         */
        public static final int Cancel = 5213;

        public static final int ClearButton = 5214;

        public static final int ClearSearch = 5215;

        public static final int Crop = 5216;

        public static final int MostSelect = 5217;

        public static final int NoPhotos = 5218;

        public static final int NoRecentGIFs = 5219;

        public static final int NoRecentPhotos = 5220;

        public static final int NoResult = 5221;

        public static final int NoVideo = 5222;

        public static final int Of = 5223;

        public static final int PickerPhotos = 5224;

        public static final int PickerVideo = 5225;

        public static final int Preview = 5226;

        public static final int SearchGifs = 5227;

        public static final int SearchGifsTitle = 5228;

        public static final int SearchImages = 5229;

        public static final int SearchImagesInfo = 5230;

        public static final int SearchImagesTitle = 5231;

        public static final int Send = 5232;

        public static final int Set = 5233;

        /**
         * The abc_ strings run 5234 to 5260. They share a prefix with the abc_ constants in attr
         * (106 to 129), dimen (1885 to 1962) and color (1513 to 1536), but none of the values
         * overlap.
         */
        public static final int abc_action_bar_home_description = 5234;

        public static final int abc_action_bar_up_description = 5235;

        public static final int abc_action_menu_overflow_description = 5236;

        public static final int abc_action_mode_done = 5237;

        public static final int abc_activity_chooser_view_see_all = 5238;

        public static final int abc_activitychooserview_choose_application = 5239;

        public static final int abc_capital_off = 5240;

        public static final int abc_capital_on = 5241;

        public static final int abc_menu_alt_shortcut_label = 5242;

        public static final int abc_menu_ctrl_shortcut_label = 5243;

        public static final int abc_menu_delete_shortcut_label = 5244;

        public static final int abc_menu_enter_shortcut_label = 5245;

        public static final int abc_menu_function_shortcut_label = 5246;

        public static final int abc_menu_meta_shortcut_label = 5247;

        public static final int abc_menu_shift_shortcut_label = 5248;

        public static final int abc_menu_space_shortcut_label = 5249;

        public static final int abc_menu_sym_shortcut_label = 5250;

        public static final int abc_prepend_shortcut_label = 5251;

        public static final int abc_search_hint = 5252;

        public static final int abc_searchview_description_clear = 5253;

        public static final int abc_searchview_description_query = 5254;

        public static final int abc_searchview_description_search = 5255;

        public static final int abc_searchview_description_submit = 5256;

        public static final int abc_searchview_description_voice = 5257;

        public static final int abc_shareactionprovider_share_with = 5258;

        public static final int abc_shareactionprovider_share_with_application = 5259;

        public static final int abc_toolbar_collapse_description = 5260;

        /**
         * The agentweb_ strings take the consecutive run 5261 to 5279.
         */
        public static final int agentweb_camera = 5261;

        public static final int agentweb_cancel = 5262;

        public static final int agentweb_click_open = 5263;

        public static final int agentweb_coming_soon_download = 5264;

        public static final int agentweb_current_downloaded_length = 5265;

        public static final int agentweb_current_downloading_progress = 5266;

        public static final int agentweb_default_page_error = 5267;

        public static final int agentweb_download = 5268;

        public static final int agentweb_download_fail = 5269;

        public static final int agentweb_download_task_has_been_exist = 5270;

        public static final int agentweb_file_chooser = 5271;

        public static final int agentweb_file_download = 5272;

        public static final int agentweb_honeycomblow = 5273;

        public static final int agentweb_leave = 5274;

        public static final int agentweb_leave_app_and_go_other_page = 5275;

        public static final int agentweb_loading = 5276;

        public static final int agentweb_max_file_length_limit = 5277;

        public static final int agentweb_tips = 5278;

        public static final int agentweb_trickter = 5279;

        public static final int album_read_fail = 5280;

        /**
         * app_name is 5281. It is just a position in the sequence between album_read_fail (5280)
         * and appbar_scrolling_view_behavior (5282).
         */
        public static final int app_name = 5281;

        public static final int appbar_scrolling_view_behavior = 5282;

        public static final int auth_cancel = 5283;

        public static final int auth_error = 5284;

        public static final int bottom_sheet_behavior = 5285;

        /**
         * The brvah_ strings take 5286 to 5289. brvah_app_name (5286) is a separate constant from
         * app_name (5281).
         */
        public static final int brvah_app_name = 5286;

        public static final int brvah_load_end = 5287;

        public static final int brvah_load_failed = 5288;

        public static final int brvah_loading = 5289;

        public static final int btn_acepter = 5290;

        public static final int btn_getcode = 5291;

        public static final int btn_refuse = 5292;

        public static final int cancle = 5293;

        public static final int character_counter_content_description = 5294;

        public static final int character_counter_overflowed_content_description = 5295;

        public static final int character_counter_pattern = 5296;

        public static final int chip_text = 5297;

        public static final int clear_text_end_icon_content_description = 5298;

        public static final int commit = 5299;

        public static final int contractdesc_title = 5300;

        public static final int contractdesc_title1 = 5301;

        public static final int current_date = 5302;

        public static final int current_time = 5303;

        /**
         * string.day (5304) is distinct from dialog_date_day (5305) and pickerview_day (5355). The
         * same holds for the month, hour, minute and year strings and their prefixed forms.
         */
        public static final int day = 5304;

        public static final int dialog_date_day = 5305;

        public static final int dialog_date_month = 5306;

        public static final int dialog_date_year = 5307;

        public static final int dianpi_title = 5308;

        public static final int dianpi_title2 = 5309;

        public static final int dianpi_title3 = 5310;

        public static final int dianpi_title4 = 5311;

        public static final int drawer_close = 5312;

        public static final int drawer_open = 5313;

        public static final int fab_transformation_scrim_behavior = 5314;

        public static final int fab_transformation_sheet_behavior = 5315;

        public static final int fbcgv = 5316;

        public static final int fbcpv = 5317;

        public static final int fujian_title = 5318;

        public static final int gif_tag = 5319;

        public static final int glcp = 5320;

        public static final int hide_bottom_view_on_scroll_behavior = 5321;

        public static final int home_followorder = 5322;

        public static final int home_hz = 5323;

        public static final int home_title = 5324;

        public static final int hour = 5325;

        public static final int icon_content_description = 5326;

        public static final int ijkplayer_dummy = 5327;

        public static final int jr = 5328;

        public static final int madan_title = 5329;

        public static final int main_chat = 5330;

        public static final int main_home = 5331;

        public static final int main_personal = 5332;

        public static final int minute = 5333;

        /**
         * string.month is 5334, while id.month is 0x0f52 (3922). The two share a simple name and
         * nothing else.
         */
        public static final int month = 5334;

        public static final int mtrl_chip_close_icon_content_description = 5335;

        public static final int orderdesc_title = 5336;

        public static final int orderdesc_title1 = 5337;

        public static final int orderdesc_title2 = 5338;

        public static final int password_toggle_content_description = 5339;

        public static final int path_password_eye = 5340;

        public static final int path_password_eye_mask_strike_through = 5341;

        public static final int path_password_eye_mask_visible = 5342;

        public static final int path_password_strike_through = 5343;

        /**
         * The ten permission_name_ strings run 5344 to 5353, from accounts to storage.
         */
        public static final int permission_name_accounts = 5344;

        public static final int permission_name_calendar = 5345;

        public static final int permission_name_camera = 5346;

        public static final int permission_name_contacts = 5347;

        public static final int permission_name_location = 5348;

        public static final int permission_name_microphone = 5349;

        public static final int permission_name_phone = 5350;

        public static final int permission_name_sensors = 5351;

        public static final int permission_name_sms = 5352;

        public static final int permission_name_storage = 5353;

        /**
         * The pickerview_ strings hold 5354 to 5361. The attr entries named pickerview_ (1158 to
         * 1162) and the styleable pickerview_pickerview_ entries (7833 to 7837) have different
         * numbers and are not interchangeable with these.
         */
        public static final int pickerview_cancel = 5354;

        public static final int pickerview_day = 5355;

        public static final int pickerview_hours = 5356;

        public static final int pickerview_minutes = 5357;

        public static final int pickerview_month = 5358;

        public static final int pickerview_seconds = 5359;

        public static final int pickerview_submit = 5360;

        public static final int pickerview_year = 5361;

        /**
         * The picture_ strings span 5362 to 5401. picture_please (5386) and picture_please_select
         * (5387) are two separate constants, one apart.
         */
        public static final int picture_all_audio = 5362;

        public static final int picture_audio = 5363;

        public static final int picture_audio_empty = 5364;

        public static final int picture_audio_error = 5365;

        public static final int picture_camera = 5366;

        public static final int picture_camera_roll = 5367;

        public static final int picture_cancel = 5368;

        public static final int picture_completed = 5369;

        public static final int picture_confirm = 5370;

        public static final int picture_done = 5371;

        public static final int picture_done_front_num = 5372;

        public static final int picture_empty = 5373;

        public static final int picture_empty_audio_title = 5374;

        public static final int picture_empty_title = 5375;

        public static final int picture_error = 5376;

        public static final int picture_jurisdiction = 5377;

        public static final int picture_long_chart = 5378;

        public static final int picture_message_max_num = 5379;

        public static final int picture_message_video_max_num = 5380;

        public static final int picture_min_img_num = 5381;

        public static final int picture_min_video_num = 5382;

        public static final int picture_pause_audio = 5383;

        public static final int picture_photograph = 5384;

        public static final int picture_play_audio = 5385;

        public static final int picture_please = 5386;

        public static final int picture_please_select = 5387;

        public static final int picture_preview = 5388;

        public static final int picture_prompt = 5389;

        public static final int picture_prompt_content = 5390;

        public static final int picture_quit_audio = 5391;

        public static final int picture_record_video = 5392;

        public static final int picture_rule = 5393;

        public static final int picture_save_error = 5394;

        public static final int picture_save_success = 5395;

        public static final int picture_stop_audio = 5396;

        public static final int picture_take_picture = 5397;

        public static final int picture_tape = 5398;

        public static final int picture_video_error = 5399;

        public static final int picture_video_toast = 5400;

        public static final int picture_warning = 5401;

        /**
         * The pull_to_refresh strings run 5402 to 5407. The six id fields with the same
         * pull_to_refresh prefix (0x0fba to 0x0fbd) are different constants.
         */
        public static final int pull_to_refresh_footer_pull_label = 5402;

        public static final int pull_to_refresh_footer_refreshing_label = 5403;

        public static final int pull_to_refresh_footer_release_label = 5404;

        public static final int pull_to_refresh_pull_label = 5405;

        public static final int pull_to_refresh_refreshing_label = 5406;

        public static final int pull_to_refresh_release_label = 5407;

        public static final int qywzv = 5408;

        public static final int sale_title = 5409;

        public static final int saledesc_title1 = 5410;

        public static final int saledesc_title2 = 5411;

        public static final int sample_title = 5412;

        public static final int sample_titledesc = 5413;

        public static final int search_menu_title = 5414;

        public static final int select_date = 5415;

        public static final int select_time = 5416;

        public static final int selector_all_image = 5417;

        public static final int selector_cancel = 5418;

        public static final int selector_confirm = 5419;

        public static final int selector_hint = 5420;

        public static final int selector_image = 5421;

        public static final int selector_image_num = 5422;

        public static final int selector_permissions_hint = 5423;

        public static final int selector_preview = 5424;

        public static final int selector_select = 5425;

        public static final int selector_send = 5426;

        public static final int selector_this_month = 5427;

        public static final int selector_this_today = 5428;

        public static final int selector_this_week = 5429;

        public static final int status_bar_notification_info_overflow = 5430;

        public static final int store_title = 5431;

        public static final int task_title = 5432;

        public static final int task_title2 = 5433;

        public static final int technics_title = 5434;

        /**
         * string.title is 5435. See the R2 class comment for the other constants named title.
         */
        public static final int title = 5435;

        /**
         * The ucrop strings take 5436 to 5440.
         */
        public static final int ucrop_error_input_data_is_absent = 5436;

        public static final int ucrop_label_edit_photo = 5437;

        public static final int ucrop_label_original = 5438;

        public static final int ucrop_menu_crop = 5439;

        public static final int ucrop_mutate_exception_hint = 5440;

        public static final int update_download_failed = 5441;

        public static final int update_download_finish = 5442;

        public static final int update_download_progressing = 5443;

        public static final int update_download_start = 5444;

        public static final int waitdo_title = 5445;

        public static final int waitdo_title2 = 5446;

        public static final int wdcgdv = 5447;

        public static final int work_title = 5448;

        public static final int work_title10 = 5449;

        public static final int work_title11 = 5450;

        public static final int work_title12 = 5451;

        public static final int work_title13 = 5452;

        public static final int work_title2 = 5453;

        public static final int work_title3 = 5454;

        public static final int work_title4 = 5455;

        public static final int work_title5 = 5456;

        public static final int work_title6 = 5457;

        public static final int work_title7 = 5458;

        public static final int work_title8 = 5459;

        public static final int work_title9 = 5460;

        public static final int wtptfb = 5461;

        public static final int xieyi_title = 5462;

        /**
         * The xupdate_ strings run 5463 to 5488. The xupdate_error_ entries sit in a block from
         * 5465 to 5478, ordered by the words after error_.
         */
        public static final int xupdate_connecting_service = 5463;

        public static final int xupdate_download_complete = 5464;

        public static final int xupdate_error_check_apk_cache_dir_empty = 5465;

        public static final int xupdate_error_check_ignored_version = 5466;

        public static final int xupdate_error_check_json_empty = 5467;

        public static final int xupdate_error_check_net_request = 5468;

        public static final int xupdate_error_check_no_network = 5469;

        public static final int xupdate_error_check_no_new_version = 5470;

        public static final int xupdate_error_check_no_wifi = 5471;

        public static final int xupdate_error_check_parse = 5472;

        public static final int xupdate_error_check_updating = 5473;

        public static final int xupdate_error_download_failed = 5474;

        public static final int xupdate_error_download_permission_denied = 5475;

        public static final int xupdate_error_install_failed = 5476;

        public static final int xupdate_error_prompt_activity_destroy = 5477;

        public static final int xupdate_error_prompt_unknown = 5478;

        public static final int xupdate_lab_background_update = 5479;

        public static final int xupdate_lab_downloading = 5480;

        public static final int xupdate_lab_ignore = 5481;

        public static final int xupdate_lab_install = 5482;

        public static final int xupdate_lab_new_version_size = 5483;

        public static final int xupdate_lab_ready_update = 5484;

        public static final int xupdate_lab_update = 5485;

        public static final int xupdate_start_download = 5486;

        public static final int xupdate_tip_download_url_error = 5487;

        public static final int xupdate_tip_permissions_reject = 5488;

        /**
         * The four xutil_tip_ strings take 5489 to 5492.
         */
        public static final int xutil_tip_close_wifi_success = 5489;

        public static final int xutil_tip_close_wifiap_success = 5490;

        public static final int xutil_tip_open_wifiap_failed = 5491;

        public static final int xutil_tip_open_wifiap_success = 5492;

        public static final int year = 5493;

        public static final int yw = 5494;

        /**
         * zr at 5495 is the last string. The next number, 5496, is style.AOP_Activity_Translucent.
         */
        public static final int zr = 5495;
    }


    /**
     * This class holds a single constant, 5203, one below the first string (A1, 5204).
     */
    public static final class menu {

        public static final int ucrop_menu_activity = 5203;
    }


    /**
     * The id constants use four-digit hex literals, from 0x0ee5 (3813) at lin10 to 0x1140 (4416)
     * at tv_1, and they rise with declaration order. Because they are constant expressions, they
     * can serve as switch case labels. Two labels with equal values in one switch do not compile.
     * Values from this class and from the other nested classes do not collide, given the separate
     * ranges.
     */
    public static final class id {
        /**
         * lin10 to lin13 take 0x0ee5 to 0x0ee8 (3813 to 3816), ahead of lin2 at 0x0ee9 (3817). The
         * names compare character by character, so 10 to 13 come before 2, and lin2 holds a larger
         * number than lin13.
         */
        public static final int lin10 = 0x0ee5;

        public static final int lin11 = 0x0ee6;

        public static final int lin12 = 0x0ee7;

        public static final int lin13 = 0x0ee8;

        public static final int lin2 = 0x0ee9;

        public static final int lin3 = 0x0eea;

        public static final int lin4 = 0x0eeb;

        public static final int lin5 = 0x0eec;

        public static final int lin6 = 0x0eed;

        public static final int lin7 = 0x0eee;

        public static final int lin8 = 0x0eef;

        public static final int lin9 = 0x0ef0;

        /**
         * lin_01 (0x0ef1, 3825) and lin_1 (0x0ef3, 3827) are different fields with different
         * numbers. Leading zeros in a name are just part of its spelling.
         */
        public static final int lin_01 = 0x0ef1;

        public static final int lin_02 = 0x0ef2;

        public static final int lin_1 = 0x0ef3;

        public static final int lin_2 = 0x0ef4;

        public static final int lin_3 = 0x0ef5;

        public static final int lin_4 = 0x0ef6;

        public static final int lin_5 = 0x0ef7;

        public static final int lin_lin = 0x0ef8;

        public static final int lin_pic = 0x0ef9;

        public static final int lin_qx = 0x0efa;

        public static final int lin_tv = 0x0efb;

        public static final int lin_workshop = 0x0efc;

        public static final int lina = 0x0efd;

        /**
         * id.line is 0x0efe (3822). color.line is 1703, a separate constant.
         */
        public static final int line = 0x0efe;

        public static final int line1 = 0x0eff;

        public static final int line3 = 0x0f00;

        public static final int lineIndicator = 0x0f01;

        public static final int linearlayout = 0x0f02;

        public static final int lins = 0x0f03;

        public static final int lins1 = 0x0f04;

        public static final int lins2 = 0x0f05;

        public static final int list = 0x0f06;

        public static final int list1 = 0x0f07;

        public static final int list2 = 0x0f08;

        public static final int list3 = 0x0f09;

        public static final int listMode = 0x0f0a;

        public static final int list_item = 0x0f0b;

        public static final int ljyc = 0x0f0c;

        public static final int ll_check = 0x0f0d;

        public static final int ll_close = 0x0f0e;

        public static final int ll_container = 0x0f0f;

        public static final int ll_dialog_wheel_list = 0x0f10;

        public static final int ll_left = 0x0f11;

        public static final int ll_right = 0x0f12;

        public static final int ll_root = 0x0f13;

        public static final int ll_title = 0x0f14;

        public static final int load_more_load_end_view = 0x0f15;

        public static final int load_more_load_fail_view = 0x0f16;

        public static final int load_more_loading_view = 0x0f17;

        public static final int loading = 0x0f18;

        public static final int loadingIv = 0x0f19;

        public static final int loadingTv = 0x0f1a;

        /**
         * id.loading_bar is 0x0f1b (3867). It is a separate field from style.loading_bar (6152),
         * even though the names are identical.
         */
        public static final int loading_bar = 0x0f1b;

        public static final int loading_progress = 0x0f1c;

        public static final int loading_text = 0x0f1d;

        public static final int longImg = 0x0f1e;

        public static final int ls = 0x0f1f;

        public static final int luna = 0x0f20;

        public static final int lx = 0x0f21;

        public static final int lxkf = 0x0f22;

        public static final int lxkfs = 0x0f23;

        public static final int lxname = 0x0f24;

        public static final int lxnumbe = 0x0f25;

        public static final int m1Number = 0x0f26;

        public static final int m2Number = 0x0f27;

        public static final int mNumber = 0x0f28;

        public static final int mNumber2 = 0x0f29;

        public static final int mNumber3 = 0x0f2a;

        public static final int magic_indicator = 0x0f2b;

        public static final int mainframe_error_container_id = 0x0f2c;

        public static final int mainframe_error_viewsub_id = 0x0f2d;

        public static final int margin = 0x0f2e;

        public static final int masked = 0x0f2f;

        public static final int masking = 0x0f30;

        public static final int matrix = 0x0f31;

        /**
         * The md_ ids run 0x0f32 to 0x0f41 (3890 to 3905). They are unrelated to the md_ constants
         * in attr, dimen, color and bool.
         */
        public static final int md_buttonDefaultNegative = 0x0f32;

        public static final int md_buttonDefaultNeutral = 0x0f33;

        public static final int md_buttonDefaultPositive = 0x0f34;

        public static final int md_content = 0x0f35;

        public static final int md_contentListViewFrame = 0x0f36;

        public static final int md_contentRecyclerView = 0x0f37;

        public static final int md_contentScrollView = 0x0f38;

        public static final int md_control = 0x0f39;

        public static final int md_customViewFrame = 0x0f3a;

        public static final int md_icon = 0x0f3b;

        public static final int md_label = 0x0f3c;

        public static final int md_minMax = 0x0f3d;

        public static final int md_promptCheckbox = 0x0f3e;

        public static final int md_root = 0x0f3f;

        public static final int md_title = 0x0f40;

        public static final int md_titleFrame = 0x0f41;

        public static final int media_actions = 0x0f42;

        public static final int menu_crop = 0x0f43;

        public static final int menu_loader = 0x0f44;

        public static final int message = 0x0f45;

        public static final int mf = 0x0f46;

        public static final int mian = 0x0f47;

        public static final int middle = 0x0f48;

        public static final int min = 0x0f49;

        public static final int mini = 0x0f4a;

        public static final int minute_pv = 0x0f4b;

        public static final int minute_text = 0x0f4c;

        public static final int mode_in = 0x0f4d;

        public static final int mode_out = 0x0f4e;

        public static final int moer = 0x0f4f;

        public static final int moey = 0x0f50;

        public static final int monitorImage = 0x0f51;

        /**
         * id.month is 0x0f52 (3922), unrelated to string.month (5334).
         */
        public static final int month = 0x0f52;

        public static final int month_pv = 0x0f53;

        public static final int mou = 0x0f54;

        public static final int mtrl_card_checked_layer_id = 0x0f55;

        public static final int mtrl_child_content_container = 0x0f56;

        public static final int mtrl_internal_children_alpha_tag = 0x0f57;

        public static final int multiply = 0x0f58;

        public static final int mun = 0x0f59;

        public static final int musicSeekBar = 0x0f5a;

        public static final int my_ts = 0x0f5b;

        public static final int name = 0x0f5c;

        public static final int name_1 = 0x0f5d;

        public static final int names = 0x0f5e;

        public static final int nametype = 0x0f5f;

        public static final int navigation_header_container = 0x0f60;

        public static final int never = 0x0f61;

        public static final int next = 0x0f62;

        public static final int next_month = 0x0f63;

        public static final int noScroll = 0x0f64;

        public static final int none = 0x0f65;

        public static final int normal = 0x0f66;

        public static final int norms = 0x0f67;

        public static final int notification_background = 0x0f68;

        public static final int notification_main_column = 0x0f69;

        public static final int notification_main_column_container = 0x0f6a;

        public static final int now_month = 0x0f6b;

        public static final int npb_progress = 0x0f6c;

        public static final int num = 0x0f6d;

        public static final int numIndicator = 0x0f6e;

        public static final int numIndicatorInside = 0x0f6f;

        public static final int number = 0x0f70;

        public static final int number_1 = 0x0f71;

        public static final int number_2 = 0x0f72;

        public static final int number_3 = 0x0f73;

        public static final int number_4 = 0x0f74;

        public static final int off = 0x0f75;

        public static final int ok = 0x0f76;

        public static final int on = 0x0f77;

        public static final int options1 = 0x0f78;

        public static final int options2 = 0x0f79;

        public static final int options3 = 0x0f7a;

        public static final int optionspicker = 0x0f7b;

        public static final int ossSign = 0x0f7c;

        public static final int outline = 0x0f7d;

        public static final int outlog = 0x0f7e;

        public static final int outmost_container = 0x0f7f;

        public static final int output_info = 0x0f80;

        public static final int overlay_layout_params_backup = 0x0f81;

        public static final int overlay_view = 0x0f82;

        public static final int p1 = 0x0f83;

        public static final int p2 = 0x0f84;

        public static final int p3 = 0x0f85;

        public static final int p4 = 0x0f86;

        public static final int p5 = 0x0f87;

        public static final int packed = 0x0f88;

        public static final int parallax = 0x0f89;

        public static final int parent = 0x0f8a;

        public static final int parentMatrix = 0x0f8b;

        public static final int parentPanel = 0x0f8c;

        public static final int parent_matrix = 0x0f8d;

        public static final int password_toggle = 0x0f8e;

        public static final int peekHeight = 0x0f8f;

        public static final int percent = 0x0f90;

        public static final int pic = 0x0f91;

        public static final int pic1 = 0x0f92;

        public static final int pic2 = 0x0f93;

        public static final int pic_1 = 0x0f94;

        public static final int pic_dow = 0x0f95;

        public static final int pic_eweima = 0x0f96;

        public static final int pic_header = 0x0f97;

        public static final int pic_up = 0x0f98;

        /**
         * The picture_ ids take 0x0f99 to 0x0fa2 (3993 to 4002). They share only a prefix with the
         * picture_ strings and attrs.
         */
        public static final int picture_id_preview = 0x0f99;

        public static final int picture_left_back = 0x0f9a;

        public static final int picture_recycler = 0x0f9b;

        public static final int picture_right = 0x0f9c;

        public static final int picture_title = 0x0f9d;

        public static final int picture_tv_cancel = 0x0f9e;

        public static final int picture_tv_img_num = 0x0f9f;

        public static final int picture_tv_ok = 0x0fa0;

        public static final int picture_tv_photo = 0x0fa1;

        public static final int picture_tv_video = 0x0fa2;

        public static final int pin = 0x0fa3;

        public static final int pinming = 0x0fa4;

        public static final int pname = 0x0fa5;

        public static final int preview_image = 0x0fa6;

        public static final int preview_pager = 0x0fa7;

        public static final int process_img = 0x0fa8;

        public static final int productname = 0x0fa9;

        public static final int progress_circular = 0x0faa;

        public static final int progress_horizontal = 0x0fab;

        public static final int pt_01 = 0x0fac;

        public static final int pt_02 = 0x0fad;

        public static final int pt_03 = 0x0fae;

        public static final int pt_04 = 0x0faf;

        public static final int pt_05 = 0x0fb0;

        public static final int pt_06 = 0x0fb1;

        public static final int pt_07 = 0x0fb2;

        public static final int pt_08 = 0x0fb3;

        public static final int pt_09 = 0x0fb4;

        /**
         * The pull_ ids run 0x0fb5 to 0x0fbd (4021 to 4029). The string constants with the same
         * prefix are numbered separately.
         */
        public static final int pull_refresh_view = 0x0fb5;

        public static final int pull_refresh_view2 = 0x0fb6;

        public static final int pull_to_load_image = 0x0fb7;

        public static final int pull_to_load_progress = 0x0fb8;

        public static final int pull_to_load_text = 0x0fb9;

        public static final int pull_to_refresh_image = 0x0fba;

        public static final int pull_to_refresh_progress = 0x0fbb;

        public static final int pull_to_refresh_text = 0x0fbc;

        public static final int pull_to_refresh_updated_at = 0x0fbd;

        public static final int purpose = 0x0fbe;

        public static final int px = 0x0fbf;

        public static final int pxa = 0x0fc0;

        public static final int pz = 0x0fc1;

        public static final int qb = 0x0fc2;

        public static final int qbcj = 0x0fc3;

        public static final int qbcp = 0x0fc4;

        public static final int qdz = 0x0fc5;

        public static final int qh = 0x0fc6;

        public static final int qr_qr = 0x0fc7;

        public static final int quality = 0x0fc8;

        public static final int querym = 0x0fc9;

        public static final int queryms = 0x0fca;

        public static final int quxiao = 0x0fcb;

        public static final int qxsc = 0x0fcc;

        public static final int qydj = 0x0fcd;

        public static final int radio = 0x0fce;

        public static final int re1 = 0x0fcf;

        public static final int re2 = 0x0fd0;

        public static final int re3 = 0x0fd1;

        public static final int re4 = 0x0fd2;

        public static final int re7 = 0x0fd3;

        public static final int read_all = 0x0fd4;

        public static final int read_sz = 0x0fd5;

        /**
         * recyclerView (0x0fd6, 4054) and recyclerview (0x0fd7, 4055) differ only in the case of
         * one letter. Java treats them as separate fields with adjacent numbers, so a one-letter
         * case slip changes which value is used without any compile error.
         */
        public static final int recyclerView = 0x0fd6;

        public static final int recyclerview = 0x0fd7;

        public static final int recyclerview1 = 0x0fd8;

        public static final int recyclerview2 = 0x0fd9;

        public static final int recyclerview3 = 0x0fda;

        public static final int recyclerview4 = 0x0fdb;

        public static final int recyclerview5 = 0x0fdc;

        public static final int refreshLayout = 0x0fdd;

        public static final int rel = 0x0fde;

        public static final int rel1 = 0x0fdf;

        public static final int rel2 = 0x0fe0;

        public static final int rel3 = 0x0fe1;

        public static final int rel4 = 0x0fe2;

        public static final int rel5 = 0x0fe3;

        public static final int rel_one = 0x0fe4;

        public static final int rela = 0x0fe5;

        public static final int rela_1 = 0x0fe6;

        public static final int rela_2 = 0x0fe7;

        public static final int rela_3 = 0x0fe8;

        public static final int rela_4 = 0x0fe9;

        public static final int rela_lin = 0x0fea;

        public static final int rela_lin_1 = 0x0feb;

        public static final int rela_search = 0x0fec;

        public static final int rela_store = 0x0fed;

        public static final int rela_title = 0x0fee;

        public static final int relanew_name = 0x0fef;

        public static final int relanew_pic = 0x0ff0;

        public static final int relanew_time = 0x0ff1;

        public static final int relas = 0x0ff2;

        /**
         * The rele1_ to rele4_ groups follow their base names, for example rele1 at 0x0ff3 and its
         * suffixed fields at 0x0ff4 to 0x0ffd, before rele2 at 0x0ffe.
         */
        public static final int rele1 = 0x0ff3;

        public static final int rele1_contnet = 0x0ff4;

        public static final int rele1_hf = 0x0ff5;

        public static final int rele1_img = 0x0ff6;

        public static final int rele1_name = 0x0ff7;

        public static final int rele1_pic = 0x0ff8;

        public static final int rele1_text = 0x0ff9;

        public static final int rele1_text_two = 0x0ffa;

        public static final int rele1_time = 0x0ffb;

        public static final int rele1_type = 0x0ffc;

        public static final int rele1_type_text = 0x0ffd;

        public static final int rele2 = 0x0ffe;

        public static final int rele2_contnet = 0x0fff;

        public static final int rele2_img = 0x1000;

        public static final int rele2_lj = 0x1001;

        public static final int rele2_name = 0x1002;

        public static final int rele2_pic = 0x1003;

        public static final int rele2_time = 0x1004;

        public static final int rele2_type = 0x1005;

        public static final int rele3 = 0x1006;

        public static final int rele3_bj = 0x1007;

        public static final int rele3_content = 0x1008;

        public static final int rele3_name = 0x1009;

        public static final int rele3_pic = 0x100a;

        public static final int rele3_price = 0x100b;

        public static final int rele3_time = 0x100c;

        public static final int rele3_type = 0x100d;

        public static final int rele4 = 0x100e;

        public static final int rele4_contnet = 0x100f;

        public static final int rele4_img = 0x1010;

        public static final int rele4_name = 0x1011;

        public static final int rele4_pic = 0x1012;

        public static final int rele4_text = 0x1013;

        public static final int rele4_time = 0x1014;

        public static final int rele4_type = 0x1015;

        public static final int rele5 = 0x1016;

        public static final int rele6 = 0x1017;

        public static final int right = 0x1018;

        public static final int right_draw = 0x1019;

        public static final int right_icon = 0x101a;

        public static final int right_side = 0x101b;

        public static final int rl_bottom = 0x101c;

        public static final int rl_bottom_bar = 0x101d;

        public static final int rl_first_image = 0x101e;

        public static final int rl_picture_title = 0x101f;

        public static final int rl_title = 0x1020;

        public static final int rl_title_bar_search = 0x1021;

        public static final int rl_title_bar_simple = 0x1022;

        public static final int rl_top_bar = 0x1023;

        public static final int rle = 0x1024;

        public static final int rle7 = 0x1025;

        public static final int rootView = 0x1026;

        public static final int rotate_scroll_wheel = 0x1027;

        public static final int rounded = 0x1028;

        public static final int rq = 0x1029;

        public static final int rqa = 0x102a;

        public static final int runningTransitions = 0x102b;

        public static final int rv = 0x102c;

        public static final int rv1 = 0x102d;

        public static final int rv2 = 0x102e;

        public static final int rv3 = 0x102f;

        public static final int rv4 = 0x1030;

        public static final int rv5 = 0x1031;

        public static final int rv_dialog_menu_list = 0x1032;

        public static final int rv_folder = 0x1033;

        public static final int rv_image = 0x1034;

        public static final int rv_log = 0x1035;

        public static final int s_pic = 0x1036;

        public static final int save_image_matrix = 0x1037;

        public static final int save_non_transition_alpha = 0x1038;

        public static final int save_scale_type = 0x1039;

        public static final int sb = 0x103a;

        public static final int sbbh = 0x103b;

        public static final int sc = 0x103c;

        public static final int scale = 0x103d;

        public static final int scale_scroll_wheel = 0x103e;

        public static final int scene_layoutid_cache = 0x103f;

        public static final int screen = 0x1040;

        public static final int scroll = 0x1041;

        public static final int scrollIndicatorDown = 0x1042;

        public static final int scrollIndicatorUp = 0x1043;

        public static final int scrollView = 0x1044;

        public static final int scroll_view = 0x1045;

        public static final int scrollable = 0x1046;

        /**
         * The search ids run 0x1047 to 0x1053 (4167 to 4179).
         */
        public static final int search = 0x1047;

        public static final int search_badge = 0x1048;

        public static final int search_bar = 0x1049;

        public static final int search_button = 0x104a;

        public static final int search_close_btn = 0x104b;

        public static final int search_edit_frame = 0x104c;

        public static final int search_go_btn = 0x104d;

        public static final int search_mag_icon = 0x104e;

        public static final int search_name = 0x104f;

        public static final int search_plate = 0x1050;

        public static final int search_src_text = 0x1051;

        public static final int search_voice_btn = 0x1052;

        public static final int searchcontent = 0x1053;

        public static final int see = 0x1054;

        public static final int select = 0x1055;

        public static final int select_bar_layout = 0x1056;

        public static final int select_dialog_listview = 0x1057;

        public static final int selected = 0x1058;

        public static final int sequential = 0x1059;

        public static final int setting = 0x105a;

        public static final int sfxs = 0x105b;

        public static final int share = 0x105c;

        public static final int shijianname = 0x105d;

        public static final int shopname = 0x105e;

        public static final int shortcut = 0x105f;

        public static final int showCustom = 0x1060;

        /**
         * id.showTitle is 0x1062 (4194), distinct from attr.showTitle (1272).
         */
        public static final int showHome = 0x1061;

        public static final int showTitle = 0x1062;

        public static final int simple_action_bar_3 = 0x1063;

        public static final int single_refresh_footer = 0x1064;

        public static final int single_refresh_header = 0x1065;

        public static final int single_refresh_layout = 0x1066;

        public static final int skipCollapsed = 0x1067;

        public static final int slide = 0x1068;

        public static final int smallLabel = 0x1069;

        public static final int snackbar_action = 0x106a;

        public static final int snackbar_text = 0x106b;

        public static final int snap = 0x106c;

        public static final int snapMargins = 0x106d;

        public static final int spLevel = 0x106e;

        public static final int spacer = 0x106f;

        public static final int spinner = 0x1070;

        public static final int splash_root = 0x1071;

        public static final int split_action_bar = 0x1072;

        public static final int spread = 0x1073;

        public static final int spread_inside = 0x1074;

        public static final int src_atop = 0x1075;

        public static final int src_in = 0x1076;

        public static final int src_over = 0x1077;

        public static final int st_pic = 0x1078;

        public static final int standard = 0x1079;

        public static final int start = 0x107a;

        public static final int start_btn = 0x107b;

        public static final int startime = 0x107c;

        public static final int state_aspect_ratio = 0x107d;

        public static final int state_name = 0x107e;

        public static final int state_rotate = 0x107f;

        public static final int state_scale = 0x1080;

        public static final int status_bar = 0x1081;

        public static final int status_bar_latest_event_content = 0x1082;

        public static final int stock = 0x1083;

        public static final int stopdate = 0x1084;

        public static final int stopnumber = 0x1085;

        public static final int store = 0x1086;

        public static final int stretch = 0x1087;

        public static final int submenuarrow = 0x1088;

        public static final int submit_area = 0x1089;

        public static final int switch_input = 0x108a;

        public static final int sx = 0x108b;

        public static final int sxday = 0x108c;

        public static final int sz1 = 0x108d;

        public static final int szdw = 0x108e;

        public static final int szlin = 0x108f;

        public static final int szpz = 0x1090;

        public static final int szsj = 0x1091;

        public static final int t = 0x1092;

        public static final int t0 = 0x1093;

        /**
         * t1 is 0x1094 (4244). t10 to t16 follow at 0x1095 to 0x109b, and t2 only comes at 0x109c
         * (4252). Character-by-character order puts the two-digit names between t1 and t2, so t2's
         * number is larger than t16's.
         */
        public static final int t1 = 0x1094;

        public static final int t10 = 0x1095;

        public static final int t11 = 0x1096;

        public static final int t12 = 0x1097;

        public static final int t13 = 0x1098;

        public static final int t14 = 0x1099;

        public static final int t15 = 0x109a;

        public static final int t16 = 0x109b;

        public static final int t2 = 0x109c;

        public static final int t3 = 0x109d;

        public static final int t4 = 0x109e;

        public static final int t5 = 0x109f;

        public static final int t6 = 0x10a0;

        public static final int t7 = 0x10a1;

        public static final int t8 = 0x10a2;

        public static final int t9 = 0x10a3;

        /**
         * id.tabMode is 0x10a4 (4260), distinct from attr.tabMode (1363).
         */
        public static final int tabMode = 0x10a4;

        /**
         * The tag_ ids run 0x10a5 to 0x10ac (4261 to 4268), right after tabMode.
         */
        public static final int tag_accessibility_actions = 0x10a5;

        public static final int tag_accessibility_clickable_spans = 0x10a6;

        public static final int tag_accessibility_heading = 0x10a7;

        public static final int tag_accessibility_pane_title = 0x10a8;

        public static final int tag_screen_reader_focusable = 0x10a9;

        public static final int tag_transition_group = 0x10aa;

        public static final int tag_unhandled_key_event_manager = 0x10ab;

        public static final int tag_unhandled_key_listeners = 0x10ac;

        public static final int te = 0x10ad;

        public static final int tel = 0x10ae;

        public static final int tex = 0x10af;

        public static final int text = 0x10b0;

        public static final int text2 = 0x10b1;

        public static final int textSpacerNoButtons = 0x10b2;

        public static final int textSpacerNoTitle = 0x10b3;

        public static final int textStart = 0x10b4;

        /**
         * textView is 0x10b5 (4277). textView10, textView100, textView1001, textView103 and
         * textView104 follow at 4278 to 4282, and textView2 only at 0x10bb (4283). The number in
         * the name does not give the value's order.
         */
        public static final int textView = 0x10b5;

        public static final int textView10 = 0x10b6;

        public static final int textView100 = 0x10b7;

        public static final int textView1001 = 0x10b8;

        public static final int textView103 = 0x10b9;

        public static final int textView104 = 0x10ba;

        public static final int textView2 = 0x10bb;

        public static final int textView23 = 0x10bc;

        public static final int textView3 = 0x10bd;

        public static final int textView48 = 0x10be;

        public static final int textView61 = 0x10bf;

        public static final int textView77 = 0x10c0;

        public static final int textView82 = 0x10c1;

        public static final int textView83 = 0x10c2;

        public static final int textView84 = 0x10c3;

        public static final int textView841 = 0x10c4;

        public static final int textView847 = 0x10c5;

        public static final int textView86 = 0x10c6;

        public static final int textView87 = 0x10c7;

        public static final int textView89 = 0x10c8;

        public static final int textView90 = 0x10c9;

        public static final int textView93 = 0x10ca;

        public static final int textView94 = 0x10cb;

        public static final int textView95 = 0x10cc;

        public static final int textView98 = 0x10cd;

        public static final int text_address = 0x10ce;

        public static final int text_fp = 0x10cf;

        public static final int text_gj = 0x10d0;

        public static final int text_home = 0x10d1;

        public static final int text_input_end_icon = 0x10d2;

        public static final int text_jk = 0x10d3;

        public static final int text_lable = 0x10d4;

        public static final int text_message = 0x10d5;

        public static final int text_my = 0x10d6;

        public static final int text_p = 0x10d7;

        public static final int text_setting = 0x10d8;

        public static final int text_setting_v1 = 0x10d9;

        public static final int text_setting_v2 = 0x10da;

        public static final int text_setting_v3 = 0x10db;

        public static final int text_setting_v4 = 0x10dc;

        public static final int text_setting_v5 = 0x10dd;

        public static final int text_v1 = 0x10de;

        public static final int text_v2 = 0x10df;

        public static final int text_video = 0x10e0;

        public static final int text_view_rotate = 0x10e1;

        public static final int text_view_scale = 0x10e2;

        public static final int text_zgc = 0x10e3;

        public static final int textinput_counter = 0x10e4;

        public static final int textinput_error = 0x10e5;

        public static final int textinput_helper_text = 0x10e6;

        public static final int tgbuy2 = 0x10e7;

        public static final int tgbuy2_contnet = 0x10e8;

        public static final int tgbuy2_qy = 0x10e9;

        public static final int tgcollection = 0x10ea;

        public static final int tgcomment = 0x10eb;

        public static final int tgfollow = 0x10ec;

        public static final int tggz = 0x10ed;

        public static final int tgheadimg = 0x10ee;

        public static final int tgimg1 = 0x10ef;

        public static final int tgimg2 = 0x10f0;

        public static final int tgimg3 = 0x10f1;

        public static final int tgimg_1 = 0x10f2;

        public static final int tgnames = 0x10f3;

        public static final int tgnumber = 0x10f4;

        public static final int tgnumber_1 = 0x10f5;

        public static final int tgtime = 0x10f6;

        public static final int ti = 0x10f7;

        public static final int time = 0x10f8;

        public static final int timepicker = 0x10f9;

        public static final int times = 0x10fa;

        public static final int tit = 0x10fb;

        public static final int tit1 = 0x10fc;

        public static final int tit2 = 0x10fd;

        public static final int tit3 = 0x10fe;

        public static final int titl = 0x10ff;

        public static final int titl1 = 0x1100;

        public static final int titl2 = 0x1101;

        public static final int titl3 = 0x1102;

        /**
         * id.title is 0x1103 (4355). The title1 to title8 fields take the eight numbers right
         * after it.
         */
        public static final int title = 0x1103;

        public static final int title1 = 0x1104;

        public static final int title2 = 0x1105;

        public static final int title3 = 0x1106;

        public static final int title4 = 0x1107;

        public static final int title5 = 0x1108;

        public static final int title6 = 0x1109;

        public static final int title7 = 0x110a;

        public static final int title8 = 0x110b;

        public static final int titleDividerNoCustom = 0x110c;

        public static final int titleView = 0x110d;

        public static final int title_1 = 0x110e;

        public static final int title_bar = 0x110f;

        public static final int title_container = 0x1110;

        public static final int title_template = 0x1111;

        public static final int tits = 0x1112;

        public static final int tj = 0x1113;

        public static final int tjl = 0x1114;

        public static final int tjlin = 0x1115;

        public static final int tjsj = 0x1116;

        public static final int tle = 0x1117;

        public static final int tname = 0x1118;

        public static final int tnumber = 0x1119;

        public static final int together = 0x111a;

        public static final int toolbar = 0x111b;

        public static final int toolbar_title = 0x111c;

        public static final int top = 0x111d;

        public static final int topPanel = 0x111e;

        public static final int total = 0x111f;

        public static final int touch_outside = 0x1120;

        public static final int transitionAlpha = 0x1121;

        public static final int transitionName = 0x1122;

        public static final int transitionPosition = 0x1123;

        public static final int transitionTransform = 0x1124;

        public static final int transition_current_scene = 0x1125;

        public static final int transition_layout_save = 0x1126;

        public static final int transition_position = 0x1127;

        public static final int transition_scene_layoutid_cache = 0x1128;

        public static final int transition_transform = 0x1129;

        public static final int ts = 0x112a;

        /**
         * tv1 is 0x112c (4396). tv10 to tv15 take 0x112d to 0x1132, then tv2 is 0x1133, tv3 is
         * 0x1134, tv33 is 0x1135 and tv4 is 0x1136, all in character order of the names.
         */
        public static final int tv = 0x112b;

        public static final int tv1 = 0x112c;

        public static final int tv10 = 0x112d;

        public static final int tv11 = 0x112e;

        public static final int tv12 = 0x112f;

        public static final int tv13 = 0x1130;

        public static final int tv14 = 0x1131;

        public static final int tv15 = 0x1132;

        public static final int tv2 = 0x1133;

        public static final int tv3 = 0x1134;

        public static final int tv33 = 0x1135;

        public static final int tv4 = 0x1136;

        public static final int tv44 = 0x1137;

        public static final int tv5 = 0x1138;

        public static final int tv6 = 0x1139;

        public static final int tv61 = 0x113a;

        public static final int tv7 = 0x113b;

        public static final int tv8 = 0x113c;

        public static final int tv9 = 0x113d;

        public static final int tvTitle = 0x113e;

        public static final int tv_0 = 0x113f;

        /**
         * tv_1 is 0x1140 (4416), the highest id shown, one after tv_0 (0x113f).
         */
        public static final int tv_1 = 0x1140;

    }

    /**
     * The dimen constants run from 1885 to 2170 as decimal literals, one per field. They are plain
     * identifiers and not lengths: the number in a name such as dp_10 or fzq_12 is never the
     * field's value.
     */
    public static final class dimen {
        /**
         * The abc_ dimens take 1885 to 1962, and abc_text_size_title_material_toolbar closes the
         * run. They share no numbers with the abc_ attrs, strings or colors.
         */
        public static final int abc_action_bar_content_inset_material = 1885;
        public static final int abc_action_bar_content_inset_with_nav = 1886;
        public static final int abc_action_bar_default_height_material = 1887;
        public static final int abc_action_bar_default_padding_end_material = 1888;
        public static final int abc_action_bar_default_padding_start_material = 1889;
        public static final int abc_action_bar_elevation_material = 1890;
        public static final int abc_action_bar_icon_vertical_padding_material = 1891;
        public static final int abc_action_bar_overflow_padding_end_material = 1892;
        public static final int abc_action_bar_overflow_padding_start_material = 1893;
        public static final int abc_action_bar_stacked_max_height = 1894;
        public static final int abc_action_bar_stacked_tab_max_width = 1895;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1896;
        public static final int abc_action_bar_subtitle_top_margin_material = 1897;
        public static final int abc_action_button_min_height_material = 1898;
        public static final int abc_action_button_min_width_material = 1899;
        public static final int abc_action_button_min_width_overflow_material = 1900;
        public static final int abc_alert_dialog_button_bar_height = 1901;
        public static final int abc_alert_dialog_button_dimen = 1902;
        public static final int abc_button_inset_horizontal_material = 1903;
        public static final int abc_button_inset_vertical_material = 1904;
        public static final int abc_button_padding_horizontal_material = 1905;
        public static final int abc_button_padding_vertical_material = 1906;
        public static final int abc_cascading_menus_min_smallest_width = 1907;
        public static final int abc_config_prefDialogWidth = 1908;
        public static final int abc_control_corner_material = 1909;
        public static final int abc_control_inset_material = 1910;
        public static final int abc_control_padding_material = 1911;
        public static final int abc_dialog_corner_radius_material = 1912;
        public static final int abc_dialog_fixed_height_major = 1913;
        public static final int abc_dialog_fixed_height_minor = 1914;
        public static final int abc_dialog_fixed_width_major = 1915;
        public static final int abc_dialog_fixed_width_minor = 1916;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1917;
        public static final int abc_dialog_list_padding_top_no_title = 1918;
        public static final int abc_dialog_min_width_major = 1919;
        public static final int abc_dialog_min_width_minor = 1920;
        public static final int abc_dialog_padding_material = 1921;
        public static final int abc_dialog_padding_top_material = 1922;
        public static final int abc_dialog_title_divider_material = 1923;
        public static final int abc_disabled_alpha_material_dark = 1924;
        public static final int abc_disabled_alpha_material_light = 1925;
        public static final int abc_dropdownitem_icon_width = 1926;
        public static final int abc_dropdownitem_text_padding_left = 1927;
        public static final int abc_dropdownitem_text_padding_right = 1928;
        public static final int abc_edit_text_inset_bottom_material = 1929;
        public static final int abc_edit_text_inset_horizontal_material = 1930;
        public static final int abc_edit_text_inset_top_material = 1931;
        public static final int abc_floating_window_z = 1932;
        public static final int abc_list_item_height_large_material = 1933;
        public static final int abc_list_item_height_material = 1934;
        public static final int abc_list_item_height_small_material = 1935;
        public static final int abc_list_item_padding_horizontal_material = 1936;
        public static final int abc_panel_menu_list_width = 1937;
        public static final int abc_progress_bar_height_material = 1938;
        public static final int abc_search_view_preferred_height = 1939;
        public static final int abc_search_view_preferred_width = 1940;
        public static final int abc_seekbar_track_background_height_material = 1941;
        public static final int abc_seekbar_track_progress_height_material = 1942;
        public static final int abc_select_dialog_padding_start_material = 1943;
        public static final int abc_switch_padding = 1944;
        public static final int abc_text_size_body_1_material = 1945;
        public static final int abc_text_size_body_2_material = 1946;
        public static final int abc_text_size_button_material = 1947;
        public static final int abc_text_size_caption_material = 1948;
        public static final int abc_text_size_display_1_material = 1949;
        public static final int abc_text_size_display_2_material = 1950;
        public static final int abc_text_size_display_3_material = 1951;
        public static final int abc_text_size_display_4_material = 1952;
        public static final int abc_text_size_headline_material = 1953;
        public static final int abc_text_size_large_material = 1954;
        public static final int abc_text_size_medium_material = 1955;
        public static final int abc_text_size_menu_header_material = 1956;
        public static final int abc_text_size_menu_material = 1957;
        public static final int abc_text_size_small_material = 1958;
        public static final int abc_text_size_subhead_material = 1959;
        public static final int abc_text_size_subtitle_material_toolbar = 1960;
        public static final int abc_text_size_title_material = 1961;
        public static final int abc_text_size_title_material_toolbar = 1962;
        public static final int action_bar_bottom_line_height = 1963;
        public static final int action_bar_height = 1964;
        public static final int activity_horizontal_margin = 1965;
        public static final int activity_vertical_margin = 1966;
        public static final int bottom_bar_height = 1967;
        public static final int bottom_line_height_def = 1968;
        public static final int btn_search_textsize = 1969;
        public static final int button_height = 1970;
        public static final int cardview_compat_inset_shadow = 1971;
        public static final int cardview_default_elevation = 1972;
        public static final int cardview_default_radius = 1973;
        public static final int circular_progress_border = 1974;
        public static final int compat_button_inset_horizontal_material = 1975;
        public static final int compat_button_inset_vertical_material = 1976;
        public static final int compat_button_padding_horizontal_material = 1977;
        public static final int compat_button_padding_vertical_material = 1978;
        public static final int compat_control_corner_material = 1979;
        public static final int compat_notification_large_icon_max_height = 1980;
        public static final int compat_notification_large_icon_max_width = 1981;
        public static final int contnet = 1982;
        public static final int contnets = 1983;
        public static final int def_height = 1984;
        public static final int design_appbar_elevation = 1985;
        public static final int design_bottom_navigation_active_item_max_width = 1986;
        public static final int design_bottom_navigation_active_item_min_width = 1987;
        public static final int design_bottom_navigation_active_text_size = 1988;
        public static final int design_bottom_navigation_elevation = 1989;
        public static final int design_bottom_navigation_height = 1990;
        public static final int design_bottom_navigation_icon_size = 1991;
        public static final int design_bottom_navigation_item_max_width = 1992;
        public static final int design_bottom_navigation_item_min_width = 1993;
        public static final int design_bottom_navigation_margin = 1994;
        public static final int design_bottom_navigation_shadow_height = 1995;
        public static final int design_bottom_navigation_text_size = 1996;
        public static final int design_bottom_sheet_modal_elevation = 1997;
        public static final int design_bottom_sheet_peek_height_min = 1998;
        public static final int design_fab_border_width = 1999;
        public static final int design_fab_elevation = 2000;
        public static final int design_fab_image_size = 2001;
        public static final int design_fab_size_mini = 2002;
        public static final int design_fab_size_normal = 2003;
        public static final int design_fab_translation_z_hovered_focused = 2004;
        public static final int design_fab_translation_z_pressed = 2005;
        public static final int design_navigation_elevation = 2006;
        public static final int design_navigation_icon_padding = 2007;
        public static final int design_navigation_icon_size = 2008;
        public static final int design_navigation_item_horizontal_padding = 2009;
        public static final int design_navigation_item_icon_padding = 2010;
        public static final int design_navigation_max_width = 2011;
        public static final int design_navigation_padding_bottom = 2012;
        public static final int design_navigation_separator_vertical_padding = 2013;
        public static final int design_snackbar_action_inline_max_width = 2014;
        public static final int design_snackbar_action_text_color_alpha = 2015;
        public static final int design_snackbar_background_corner_radius = 2016;
        public static final int design_snackbar_elevation = 2017;
        public static final int design_snackbar_extra_spacing_horizontal = 2018;
        public static final int design_snackbar_max_width = 2019;
        public static final int design_snackbar_min_width = 2020;
        public static final int design_snackbar_padding_horizontal = 2021;
        public static final int design_snackbar_padding_vertical = 2022;
        public static final int design_snackbar_padding_vertical_2lines = 2023;
        public static final int design_snackbar_text_size = 2024;
        public static final int design_tab_max_width = 2025;
        public static final int design_tab_scrollable_min_width = 2026;
        public static final int design_tab_text_size = 2027;
        public static final int design_tab_text_size_2line = 2028;
        public static final int design_textinput_caption_translate_y = 2029;
        public static final int dialog_line_size = 2030;
        public static final int dialog_menu_item_height = 2031;
        public static final int dialog_menu_round_size = 2032;
        public static final int dialog_message_round_size = 2033;
        public static final int dialog_message_width = 2034;
        public static final int disabled_alpha_material_dark = 2035;
        public static final int disabled_alpha_material_light = 2036;
        /**
         * dp_10 is 2037, dp_32 is 2038, dp_4 is 2039 and dp_40 is 2040. Character order puts dp_4
         * after dp_32, and none of the numbers relate to the sizes the names mention.
         */
        public static final int dp_10 = 2037;
        public static final int dp_32 = 2038;
        public static final int dp_4 = 2039;
        public static final int dp_40 = 2040;
        public static final int fastscroll_default_thickness = 2041;
        public static final int fastscroll_margin = 2042;
        public static final int fastscroll_minimum_range = 2043;
        /**
         * fzq_12 through fzq_20 hold 2044 to 2048. Here each name step of 2 maps to a value step
         * of 1, so the name cannot be turned into the value by arithmetic on its digits.
         */
        public static final int fzq_12 = 2044;
        public static final int fzq_14 = 2045;
        public static final int fzq_16 = 2046;
        public static final int fzq_18 = 2047;
        public static final int fzq_20 = 2048;
        public static final int global_divider_size = 2049;
        public static final int global_margin_large = 2050;
        public static final int global_margin_normal = 2051;
        public static final int global_margin_small = 2052;
        public static final int global_margin_tiny = 2053;
        public static final int header_level_item_size = 2054;
        public static final int header_level_width = 2055;
        public static final int header_search_size = 2056;
        public static final int height_top_bar = 2057;
        public static final int highlight_alpha_material_colored = 2058;
        public static final int highlight_alpha_material_dark = 2059;
        public static final int highlight_alpha_material_light = 2060;
        public static final int hint_alpha_material_dark = 2061;
        public static final int hint_alpha_material_light = 2062;
        public static final int hint_pressed_alpha_material_dark = 2063;
        public static final int hint_pressed_alpha_material_light = 2064;
        public static final int image_thumbnail_size = 2065;
        public static final int image_thumbnail_spacing = 2066;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2067;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2068;
        public static final int item_touch_helper_swipe_escape_velocity = 2069;
        public static final int list_desc_height = 2070;
        public static final int log_activity_size = 2071;
        public static final int log_content_size = 2072;
        public static final int margin_big = 2073;
        public static final int margin_chat_activity = 2074;
        public static final int margin_def = 2075;
        public static final int margin_middle = 2076;
        public static final int margin_small = 2077;
        public static final int margin_thin = 2078;
        public static final int margin_top = 2079;
        /**
         * The md_ dimens span 2080 to 2115.
         */
        public static final int md_action_corner_radius = 2080;
        public static final int md_bg_corner_radius = 2081;
        public static final int md_button_frame_vertical_padding = 2082;
        public static final int md_button_height = 2083;
        public static final int md_button_inset_horizontal = 2084;
        public static final int md_button_inset_vertical = 2085;
        public static final int md_button_min_width = 2086;
        public static final int md_button_padding_frame_side = 2087;
        public static final int md_button_padding_horizontal = 2088;
        public static final int md_button_padding_horizontal_internalexternal = 2089;
        public static final int md_button_padding_vertical = 2090;
        public static final int md_button_textpadding_horizontal = 2091;
        public static final int md_button_textsize = 2092;
        public static final int md_content_padding_bottom = 2093;
        public static final int md_content_padding_top = 2094;
        public static final int md_content_textsize = 2095;
        public static final int md_dialog_frame_margin = 2096;
        public static final int md_dialog_horizontal_margin = 2097;
        public static final int md_dialog_max_width = 2098;
        public static final int md_dialog_vertical_margin = 2099;
        public static final int md_divider_height = 2100;
        public static final int md_icon_margin = 2101;
        public static final int md_icon_max_size = 2102;
        public static final int md_listitem_control_margin = 2103;
        public static final int md_listitem_height = 2104;
        public static final int md_listitem_margin_left = 2105;
        public static final int md_listitem_textsize = 2106;
        public static final int md_listitem_vertical_margin = 2107;
        public static final int md_listitem_vertical_margin_choice = 2108;
        public static final int md_neutral_button_margin = 2109;
        public static final int md_notitle_vertical_padding = 2110;
        public static final int md_notitle_vertical_padding_more = 2111;
        public static final int md_simplelistitem_padding_top = 2112;
        public static final int md_title_frame_margin_bottom = 2113;
        public static final int md_title_frame_margin_bottom_less = 2114;
        public static final int md_title_textsize = 2115;
        /**
         * The mtrl_ dimens run from 2116 to mtrl_extended_fab_min_width at 2170, the last dimen
         * shown.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 2116;
        public static final int mtrl_alert_dialog_background_inset_end = 2117;
        public static final int mtrl_alert_dialog_background_inset_start = 2118;
        public static final int mtrl_alert_dialog_background_inset_top = 2119;
        public static final int mtrl_alert_dialog_picker_background_inset = 2120;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2121;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2122;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2123;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2124;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2125;
        public static final int mtrl_bottomappbar_height = 2126;
        public static final int mtrl_btn_corner_radius = 2127;
        public static final int mtrl_btn_dialog_btn_min_width = 2128;
        public static final int mtrl_btn_disabled_elevation = 2129;
        public static final int mtrl_btn_disabled_z = 2130;
        public static final int mtrl_btn_elevation = 2131;
        public static final int mtrl_btn_focused_z = 2132;
        public static final int mtrl_btn_hovered_z = 2133;
        public static final int mtrl_btn_icon_btn_padding_left = 2134;
        public static final int mtrl_btn_icon_padding = 2135;
        public static final int mtrl_btn_inset = 2136;
        public static final int mtrl_btn_letter_spacing = 2137;
        public static final int mtrl_btn_padding_bottom = 2138;
        public static final int mtrl_btn_padding_left = 2139;
        public static final int mtrl_btn_padding_right = 2140;
        public static final int mtrl_btn_padding_top = 2141;
        public static final int mtrl_btn_pressed_z = 2142;
        public static final int mtrl_btn_stroke_size = 2143;
        public static final int mtrl_btn_text_btn_icon_padding = 2144;
        public static final int mtrl_btn_text_btn_padding_left = 2145;
        public static final int mtrl_btn_text_btn_padding_right = 2146;
        public static final int mtrl_btn_text_size = 2147;
        public static final int mtrl_btn_z = 2148;
        public static final int mtrl_card_checked_icon_margin = 2149;
        public static final int mtrl_card_checked_icon_size = 2150;
        public static final int mtrl_card_corner_radius = 2151;
        public static final int mtrl_card_dragged_z = 2152;
        public static final int mtrl_card_elevation = 2153;
        public static final int mtrl_card_spacing = 2154;
        public static final int mtrl_chip_pressed_translation_z = 2155;
        public static final int mtrl_chip_text_size = 2156;
        public static final int mtrl_emphasis_disabled = 2157;
        public static final int mtrl_emphasis_high_type = 2158;
        public static final int mtrl_emphasis_medium = 2159;
        public static final int mtrl_extended_fab_bottom_padding = 2160;
        public static final int mtrl_extended_fab_corner_radius = 2161;
        public static final int mtrl_extended_fab_disabled_elevation = 2162;
        public static final int mtrl_extended_fab_disabled_translation_z = 2163;
        public static final int mtrl_extended_fab_elevation = 2164;
        public static final int mtrl_extended_fab_end_padding = 2165;
        public static final int mtrl_extended_fab_end_padding_icon = 2166;
        public static final int mtrl_extended_fab_icon_size = 2167;
        public static final int mtrl_extended_fab_icon_text_spacing = 2168;
        public static final int mtrl_extended_fab_min_height = 2169;
        public static final int mtrl_extended_fab_min_width = 2170;
    }


    /**
     * The drawable constants shown run from textview_kcbh at 3093 to zgc_pb_8 at 3254, one per
     * field in declaration order.
     */
    public static final class drawable {
        public static final int textview_kcbh = 3093;
        public static final int textview_kcbo = 3094;
        public static final int textview_kcgx = 3095;
        public static final int textview_kcgx1 = 3096;
        public static final int textview_kcgxs = 3097;
        public static final int textview_kjy = 3098;
        public static final int textview_kxz = 3099;
        public static final int textview_lanse = 3100;
        public static final int textview_ljyc = 3101;
        public static final int textview_myyc1 = 3102;
        public static final int textview_nc3 = 3103;
        public static final int textview_p = 3104;
        public static final int textview_p1 = 3105;
        public static final int textview_qt = 3106;
        public static final int textview_qylx = 3107;
        public static final int textview_qylx1 = 3108;
        public static final int textview_qyrz = 3109;
        public static final int textview_qyrz1 = 3110;
        public static final int textview_qyxb = 3111;
        public static final int textview_shsy = 3112;
        public static final int textview_sy = 3113;
        public static final int textview_sya = 3114;
        public static final int textview_syb = 3115;
        public static final int textview_syf = 3116;
        public static final int textview_syft = 3117;
        public static final int textview_syh = 3118;
        public static final int textview_syh4 = 3119;
        public static final int textview_syhh4 = 3120;
        public static final int textview_sylh = 3121;
        public static final int textview_sylht = 3122;
        public static final int textview_sylx = 3123;
        public static final int textview_syn = 3124;
        public static final int textview_sys = 3125;
        public static final int textview_tm = 3126;
        public static final int textview_vl = 3127;
        public static final int textview_vmywdl = 3128;
        public static final int textview_wk_01 = 3129;
        public static final int textview_wk_02 = 3130;
        public static final int textview_wl = 3131;
        public static final int textview_wt = 3132;
        public static final int textview_xhss = 3133;
        public static final int textview_xianhuo = 3134;
        public static final int textview_zaizhi = 3135;
        public static final int textview_zx = 3136;
        public static final int textview_zxb = 3137;
        public static final int textview_zxv = 3138;
        public static final int textviewdl_cb = 3139;
        public static final int textviewdl_h = 3140;
        public static final int textviewdl_sya = 3141;
        public static final int textviewdl_syb = 3142;
        public static final int tips = 3143;
        public static final int tishi = 3144;
        /**
         * drawable.title is 3145. It sits between tishi (3144) and title_btn_function (3146) and
         * shares only its name with the other title fields.
         */
        public static final int title = 3145;
        public static final int title_btn_function = 3146;
        public static final int title_button = 3147;
        public static final int titlebar_back = 3148;
        public static final int tjfx_v4 = 3149;
        public static final int tool_rotate = 3150;
        public static final int tooltip_frame_dark = 3151;
        public static final int tooltip_frame_light = 3152;
        public static final int top_d = 3153;
        public static final int toub = 3154;
        /**
         * drawable.transparent is 3155, while color.transparent is 1859. Both are named
         * transparent but they are different constants.
         */
        public static final int transparent = 3155;
        public static final int tworadius = 3156;
        public static final int tworadius1 = 3157;
        public static final int tworadiusv = 3158;
        public static final int tworadiusv1 = 3159;
        public static final int tworadiusv_new = 3160;
        public static final int tworadiusvdalog = 3161;
        /**
         * The ucrop_ drawables take 3162 to 3175.
         */
        public static final int ucrop_ic_angle = 3162;
        public static final int ucrop_ic_crop = 3163;
        public static final int ucrop_ic_cross = 3164;
        public static final int ucrop_ic_delete_photo = 3165;
        public static final int ucrop_ic_done = 3166;
        public static final int ucrop_ic_next = 3167;
        public static final int ucrop_ic_reset = 3168;
        public static final int ucrop_ic_rotate = 3169;
        public static final int ucrop_ic_scale = 3170;
        public static final int ucrop_oval_true = 3171;
        public static final int ucrop_shadow_upside = 3172;
        public static final int ucrop_vector_ic_crop = 3173;
        public static final int ucrop_vector_loader = 3174;
        public static final int ucrop_vector_loader_animated = 3175;
        public static final int unread_count_bg = 3176;
        public static final int up_down = 3177;
        public static final int update_off = 3178;
        public static final int v_bj = 3179;
        public static final int v_bom = 3180;
        public static final int v_dow = 3181;
        public static final int v_fb = 3182;
        public static final int v_fp = 3183;
        public static final int v_fp_h = 3184;
        public static final int v_fx = 3185;
        public static final int v_gd = 3186;
        public static final int v_home = 3187;
        public static final int v_home_h = 3188;
        public static final int v_img_mr = 3189;
        public static final int v_message = 3190;
        public static final int v_message_h = 3191;
        public static final int v_my = 3192;
        public static final int v_my_h = 3193;
        public static final int v_video = 3194;
        public static final int v_video_h = 3195;
        public static final int v_zd = 3196;
        public static final int v_zgc = 3197;
        public static final int v_zgc_h = 3198;
        public static final int video_icon = 3199;
        public static final int warehouse = 3200;
        public static final int wd = 3201;
        public static final int weixuanze = 3202;
        public static final int white_radius = 3203;
        public static final int wx = 3204;
        public static final int wx_fx = 3205;
        public static final int wx_wbd = 3206;
        public static final int wx_ybd = 3207;
        public static final int wzd = 3208;
        public static final int wzdl = 3209;
        public static final int xiala = 3210;
        public static final int xialakuang = 3211;
        public static final int xsj = 3212;
        public static final int xuanzhong = 3213;
        /**
         * The xupdate_ drawables hold 3214 to 3217, and xutil_bg_black_circular_10 follows at
         * 3218.
         */
        public static final int xupdate_bg_app_info = 3214;
        public static final int xupdate_bg_app_top = 3215;
        public static final int xupdate_icon_app_close = 3216;
        public static final int xupdate_icon_app_update = 3217;
        public static final int xutil_bg_black_circular_10 = 3218;
        public static final int yb_bg = 3219;
        public static final int yb_left = 3220;
        public static final int yb_right = 3221;
        public static final int yb_rq = 3222;
        public static final int ybbj_x = 3223;
        public static final int ybbj_x1 = 3224;
        public static final int ybkung = 3225;
        public static final int ybm = 3226;
        public static final int ybm_l = 3227;
        public static final int ybm_l_r = 3228;
        public static final int ybm_r = 3229;
        public static final int ybm_z = 3230;
        public static final int ybm_z_l = 3231;
        public static final int yhd = 3232;
        public static final int yield_v4 = 3233;
        public static final int yj_choose = 3234;
        public static final int yj_date = 3235;
        public static final int yj_desktop = 3236;
        public static final int yj_monitor = 3237;
        public static final int yj_production = 3238;
        public static final int yj_query = 3239;
        public static final int yj_record = 3240;
        public static final int yj_salary = 3241;
        public static final int yj_shutdown = 3242;
        public static final int yj_test = 3243;
        public static final int yld = 3244;
        public static final int zgc_dow = 3245;
        /**
         * For zgc_pb_0 to zgc_pb_8 the value equals 3246 plus the digit. With single digits,
         * character order and numeric order agree. For example, zgc_pb_5 is 3246 + 5 = 3251. That
         * arithmetic is a property of these nine fields only.
         */
        public static final int zgc_pb_0 = 3246;
        public static final int zgc_pb_1 = 3247;
        public static final int zgc_pb_2 = 3248;
        public static final int zgc_pb_3 = 3249;
        public static final int zgc_pb_4 = 3250;
        public static final int zgc_pb_5 = 3251;
        public static final int zgc_pb_6 = 3252;
        public static final int zgc_pb_7 = 3253;
        public static final int zgc_pb_8 = 3254;
    }


    /**
     * Despite the class name, these are int constants from 1504 to 1510, not boolean values.
     * Reading isTablet gives 1507, not true or false. The range follows directly after attr's
     * 1503.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1504;
        public static final int abc_allow_stacked_button_bar = 1505;
        public static final int abc_config_actionMenuItemAllCaps = 1506;
        public static final int isTablet = 1507;
        /**
         * md_is_tablet (1508) and isTablet (1507) are separate constants, one apart.
         */
        public static final int md_is_tablet = 1508;
        public static final int mtrl_btn_textappearance_all_caps = 1509;
        public static final int pickerview_customTextSize = 1510;
    }


    /**
     * The attr constants shown start at 90 (AutoPlayTime, directly after array's 89) and end at
     * 1503 (zoomEnabled, directly before bool's 1504). Between absuper_left1IconMargin (169) and
     * md_item_color (1094), the declarations sit next to each other but the numbers jump by 925.
     * Neighbouring lines do not imply neighbouring values.
     */
    public static final class attr {
        /**
         * AutoPlayTime (90) and SwipeBackLayoutStyle (91) come first because their capital
         * initials sort before the lowercase names that follow.
         */
        public static final int AutoPlayTime = 90;
        public static final int SwipeBackLayoutStyle = 91;
        /**
         * The ab_ attrs take 92 to 105, before the abc_ group at 106. In character order the
         * underscore comes before the c, so ab_ names precede abc_ names.
         */
        public static final int ab_autoImmersion = 92;
        public static final int ab_backgroundLayerImageRes = 93;
        public static final int ab_backgroundLayerLayout = 94;
        public static final int ab_bottomLineColor = 95;
        public static final int ab_bottomLineHeight = 96;
        public static final int ab_bottomLineOutside = 97;
        public static final int ab_bottomLineResId = 98;
        public static final int ab_clickToFinish = 99;
        public static final int ab_foregroundLayerLayout = 100;
        public static final int ab_statusBarColor = 101;
        public static final int ab_statusBarMode = 102;
        public static final int ab_statusBarVisible = 103;
        public static final int ab_titleBarHeight = 104;
        public static final int ab_titleBarLayout = 105;
        /**
         * The abc_ attrs run 106 to 129, the abs_ attrs 130 to 154 and the absuper_ attrs start at
         * 155.
         */
        public static final int abc_leftIconClickToFinish = 106;
        public static final int abc_leftIconColor = 107;
        public static final int abc_leftIconMarginLeft = 108;
        public static final int abc_leftIconPadding = 109;
        public static final int abc_leftIconRes = 110;
        public static final int abc_leftText = 111;
        public static final int abc_leftTextClickToFinish = 112;
        public static final int abc_leftTextColor = 113;
        public static final int abc_leftTextPaddingLeft = 114;
        public static final int abc_leftTextPaddingRight = 115;
        public static final int abc_leftTextSize = 116;
        public static final int abc_rightIconColor = 117;
        public static final int abc_rightIconMarginRight = 118;
        public static final int abc_rightIconPadding = 119;
        public static final int abc_rightIconRes = 120;
        public static final int abc_rightText = 121;
        public static final int abc_rightTextColor = 122;
        public static final int abc_rightTextPaddingLeft = 123;
        public static final int abc_rightTextPaddingRight = 124;
        public static final int abc_rightTextSize = 125;
        public static final int abc_titleText = 126;
        public static final int abc_titleTextColor = 127;
        public static final int abc_titleTextMaxWidth = 128;
        public static final int abc_titleTextSize = 129;
        public static final int abs_leftIconClickToFinish = 130;
        public static final int abs_leftIconColor = 131;
        public static final int abs_leftIconPadding = 132;
        public static final int abs_leftIconRes = 133;
        public static final int abs_leftText = 134;
        public static final int abs_leftTextClickToFinish = 135;
        public static final int abs_leftTextColor = 136;
        public static final int abs_leftTextPaddingLeft = 137;
        public static final int abs_leftTextPaddingRight = 138;
        public static final int abs_leftTextSize = 139;
        public static final int abs_rightIconColor = 140;
        public static final int abs_rightIconPadding = 141;
        public static final int abs_rightIconRes = 142;
        public static final int abs_rightText = 143;
        public static final int abs_rightTextColor = 144;
        public static final int abs_rightTextPaddingLeft = 145;
        public static final int abs_rightTextPaddingRight = 146;
        public static final int abs_rightTextSize = 147;
        public static final int abs_titleBgRes = 148;
        public static final int abs_titleHintColor = 149;
        public static final int abs_titleHintText = 150;
        public static final int abs_titleMarginVertical = 151;
        public static final int abs_titlePaddingHorizontal = 152;
        public static final int abs_titleTextColor = 153;
        public static final int abs_titleTextSize = 154;
        public static final int absuper_iconColor = 155;
        public static final int absuper_iconMargin = 156;
        public static final int absuper_iconMarginBottom = 157;
        public static final int absuper_iconMarginLeft = 158;
        public static final int absuper_iconMarginRight = 159;
        public static final int absuper_iconMarginTop = 160;
        public static final int absuper_iconPadding = 161;
        public static final int absuper_iconPaddingBottom = 162;
        public static final int absuper_iconPaddingLeft = 163;
        public static final int absuper_iconPaddingRight = 164;
        public static final int absuper_iconPaddingTop = 165;
        public static final int absuper_left1Icon = 166;
        public static final int absuper_left1IconClickToFinish = 167;
        public static final int absuper_left1IconColor = 168;
        public static final int absuper_left1IconMargin = 169;
        /**
         * md_item_color is 1094, 925 more than absuper_left1IconMargin (169) on the line above.
         * The md_ attrs run 1094 to 1106.
         */
        public static final int md_item_color = 1094;
        public static final int md_items_gravity = 1095;
        public static final int md_link_color = 1096;
        public static final int md_list_selector = 1097;
        public static final int md_medium_font = 1098;
        public static final int md_negative_color = 1099;
        public static final int md_neutral_color = 1100;
        public static final int md_positive_color = 1101;
        public static final int md_reduce_padding_no_title_no_buttons = 1102;
        public static final int md_regular_font = 1103;
        public static final int md_title_color = 1104;
        public static final int md_title_gravity = 1105;
        public static final int md_widget_color = 1106;
        public static final int measureWithLargestChild = 1107;
        public static final int menu = 1108;
        public static final int mhPrimaryColor = 1109;
        public static final int mhShadowColor = 1110;
        public static final int mhShadowRadius = 1111;
        public static final int mhShowBezierWave = 1112;
        public static final int minTouchTargetSize = 1113;
        public static final int minimumHorizontalAngle = 1114;
        public static final int minimumVerticalAngle = 1115;
        public static final int mode = 1116;
        /**
         * The mpb_ attrs take 1117 to 1129.
         */
        public static final int mpb_determinateCircularProgressStyle = 1117;
        public static final int mpb_indeterminateTint = 1118;
        public static final int mpb_indeterminateTintMode = 1119;
        public static final int mpb_progressBackgroundTint = 1120;
        public static final int mpb_progressBackgroundTintMode = 1121;
        public static final int mpb_progressStyle = 1122;
        public static final int mpb_progressTint = 1123;
        public static final int mpb_progressTintMode = 1124;
        public static final int mpb_secondaryProgressTint = 1125;
        public static final int mpb_secondaryProgressTintMode = 1126;
        public static final int mpb_setBothDrawables = 1127;
        public static final int mpb_showProgressBackground = 1128;
        public static final int mpb_useIntrinsicPadding = 1129;
        public static final int msvPrimaryColor = 1130;
        public static final int msvViewportHeight = 1131;
        public static final int multiChecked = 1132;
        public static final int multiChoiceItemLayout = 1133;
        public static final int navigationContentDescription = 1134;
        public static final int navigationIcon = 1135;
        public static final int navigationMode = 1136;
        public static final int navigationViewStyle = 1137;
        /**
         * numberIndicatorBacgroud holds 1138, while its styleable counterpart
         * XBanner_numberIndicatorBacgroud holds 7804. The two numbers are 6666 apart.
         */
        public static final int numberIndicatorBacgroud = 1138;
        public static final int numericModifiers = 1139;
        public static final int overlapAnchor = 1140;
        public static final int paddingBottomNoButtons = 1141;
        public static final int paddingEnd = 1142;
        public static final int paddingStart = 1143;
        public static final int paddingTopNoTitle = 1144;
        public static final int pageChangeDuration = 1145;
        public static final int panEnabled = 1146;
        public static final int panelBackground = 1147;
        public static final int panelMenuListTheme = 1148;
        public static final int panelMenuListWidth = 1149;
        public static final int passwordToggleContentDescription = 1150;
        public static final int passwordToggleDrawable = 1151;
        public static final int passwordToggleEnabled = 1152;
        public static final int passwordToggleTint = 1153;
        public static final int passwordToggleTintMode = 1154;
        public static final int patternPathData = 1155;
        public static final int phAccentColor = 1156;
        public static final int phPrimaryColor = 1157;
        /**
         * The five pickerview_ attrs hold 1158 to 1162. Their styleable pickerview_pickerview_
         * partners are each 6675 higher.
         */
        public static final int pickerview_dividerColor = 1158;
        public static final int pickerview_gravity = 1159;
        public static final int pickerview_textColorCenter = 1160;
        public static final int pickerview_textColorOut = 1161;
        public static final int pickerview_textSize = 1162;
        /**
         * The picture_ attrs run 1163 to 1195, but not in strict character order.
         * picture_status_color (1190) comes before picture_statusFontColor (1191), and
         * picture_title_textColor (1194) before picture_title_bar_height (1195). Values follow
         * declaration order here.
         */
        public static final int picture_ac_preview_bg = 1163;
        public static final int picture_ac_preview_bottom_bg = 1164;
        public static final int picture_ac_preview_bottom_height = 1165;
        public static final int picture_ac_preview_complete_textColor = 1166;
        public static final int picture_ac_preview_title_bg = 1167;
        public static final int picture_ac_preview_title_textColor = 1168;
        public static final int picture_arrow_down_icon = 1169;
        public static final int picture_arrow_up_icon = 1170;
        public static final int picture_bg = 1171;
        public static final int picture_bottom_bg = 1172;
        public static final int picture_bottom_height = 1173;
        public static final int picture_camera_bg = 1174;
        public static final int picture_camera_icon = 1175;
        public static final int picture_checked_style = 1176;
        public static final int picture_complete_textColor = 1177;
        public static final int picture_crop_status_color = 1178;
        public static final int picture_crop_title_color = 1179;
        public static final int picture_crop_toolbar_bg = 1180;
        public static final int picture_crop_toolbar_height = 1181;
        public static final int picture_folder_checked_dot = 1182;
        public static final int picture_image_holder = 1183;
        public static final int picture_leftBack_icon = 1184;
        public static final int picture_leftBack_icon_padding = 1185;
        public static final int picture_num_style = 1186;
        public static final int picture_preview_leftBack_icon = 1187;
        public static final int picture_preview_textColor = 1188;
        public static final int picture_right_textColor = 1189;
        public static final int picture_status_color = 1190;
        public static final int picture_statusFontColor = 1191;
        public static final int picture_style_checkNumMode = 1192;
        public static final int picture_style_numComplete = 1193;
        public static final int picture_title_textColor = 1194;
        public static final int picture_title_bar_height = 1195;
        public static final int piv_basics = 1196;
        public static final int piv_percent = 1197;
        public static final int placeholderDrawable = 1198;
        /**
         * pointContainerLeftRightPadding through pointsVisibility hold 1199 to 1207. Each is 6608
         * below its XBanner styleable partner, for example 1203 + 6608 = 7811, which is
         * XBanner_pointSelect.
         */
        public static final int pointContainerLeftRightPadding = 1199;
        public static final int pointContainerPosition = 1200;
        public static final int pointLeftRightPadding = 1201;
        public static final int pointNormal = 1202;
        public static final int pointSelect = 1203;
        public static final int pointTopBottomPadding = 1204;
        public static final int pointsContainerBackground = 1205;
        public static final int pointsPosition = 1206;
        public static final int pointsVisibility = 1207;
        public static final int popupMenuStyle = 1208;
        public static final int popupTheme = 1209;
        public static final int popupWindowStyle = 1210;
        public static final int preserveIconSpacing = 1211;
        public static final int pressedTranslationZ = 1212;
        public static final int progressBarPadding = 1213;
        public static final int progressBarStyle = 1214;
        public static final int progressColor = 1215;
        public static final int queryBackground = 1216;
        public static final int queryHint = 1217;
        public static final int quickScaleEnabled = 1218;
        public static final int radioButtonStyle = 1219;
        public static final int ratingBarStyle = 1220;
        public static final int ratingBarStyleIndicator = 1221;
        public static final int ratingBarStyleSmall = 1222;
        public static final int realtimeBlurRadius = 1223;
        public static final int realtimeDownsampleFactor = 1224;
        public static final int realtimeOverlayColor = 1225;
        public static final int recyclerViewStyle = 1226;
        public static final int reparent = 1227;
        public static final int reparentWithOverlay = 1228;
        public static final int resizeClip = 1229;
        public static final int reverseLayout = 1230;
        public static final int rippleColor = 1231;
        public static final int roundHeight = 1232;

        public static final int roundWidth = 1233;
        public static final int rowNumbers = 1234;
        public static final int scrimAnimationDuration = 1235;
        public static final int scrimBackground = 1236;
        public static final int scrimVisibleHeightTrigger = 1237;
        /**
         * scroll_time (1238) sits between scrimVisibleHeightTrigger (1237) and searchHintIcon
         * (1239), numbered in declaration order.
         */
        public static final int scroll_time = 1238;
        public static final int searchHintIcon = 1239;
        public static final int searchIcon = 1240;
        public static final int searchViewStyle = 1241;
        public static final int secondColor = 1242;
        public static final int seekBarStyle = 1243;
        public static final int selectableItemBackground = 1244;
        public static final int selectableItemBackgroundBorderless = 1245;
        public static final int selectorDrawable = 1246;
        public static final int selectorEnabled = 1247;
        public static final int shadowDrawable = 1248;
        public static final int shadowWidth = 1249;
        public static final int shadow_bottom = 1250;
        public static final int shadow_left = 1251;
        public static final int shadow_right = 1252;
        public static final int shapeAppearance = 1253;
        public static final int shapeAppearanceLargeComponent = 1254;
        public static final int shapeAppearanceMediumComponent = 1255;
        public static final int shapeAppearanceOverlay = 1256;
        public static final int shapeAppearanceSmallComponent = 1257;
        public static final int shhDropHeight = 1258;
        public static final int shhLineWidth = 1259;
        public static final int shhText = 1260;
        /**
         * The shimmer_ attrs run 1261 to 1267. attr.shimmer_color is 1264, while
         * color.shimmer_color is 1827.
         */
        public static final int shimmer_angle = 1261;
        public static final int shimmer_animation_duration = 1262;
        public static final int shimmer_auto_start = 1263;
        public static final int shimmer_color = 1264;
        public static final int shimmer_gradient_center_color_width = 1265;
        public static final int shimmer_mask_width = 1266;
        public static final int shimmer_reverse_animation = 1267;
        public static final int showAsAction = 1268;
        public static final int showDividers = 1269;
        public static final int showMotionSpec = 1270;
        public static final int showText = 1271;
        public static final int showTitle = 1272;
        public static final int singleChoiceItemLayout = 1273;
        public static final int singleLine = 1274;
        public static final int singleSelection = 1275;
        public static final int slideEdge = 1276;
        public static final int snackbarButtonStyle = 1277;
        public static final int snackbarStyle = 1278;
        public static final int spanCount = 1279;
        public static final int spinBars = 1280;
        public static final int spinnerDropDownItemStyle = 1281;
        public static final int spinnerStyle = 1282;
        public static final int splitTrack = 1283;
        public static final int src = 1284;
        public static final int srcCompat = 1285;
        /**
         * The srl attrs run 1286 to 1325, one per field in declaration order.
         */
        public static final int srlAccentColor = 1286;
        public static final int srlClassicsSpinnerStyle = 1287;
        public static final int srlDisableContentWhenLoading = 1288;
        public static final int srlDisableContentWhenRefresh = 1289;
        public static final int srlDragRate = 1290;
        public static final int srlDrawableArrow = 1291;
        public static final int srlDrawableArrowSize = 1292;
        public static final int srlDrawableMarginRight = 1293;
        public static final int srlDrawableProgress = 1294;
        public static final int srlDrawableProgressSize = 1295;
        public static final int srlDrawableSize = 1296;
        public static final int srlEnableAutoLoadmore = 1297;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1298;
        public static final int srlEnableFooterTranslationContent = 1299;
        public static final int srlEnableHeaderTranslationContent = 1300;
        public static final int srlEnableHorizontalDrag = 1301;
        public static final int srlEnableLastTime = 1302;
        public static final int srlEnableLoadmore = 1303;
        public static final int srlEnableLoadmoreWhenContentNotFull = 1304;
        public static final int srlEnableNestedScrolling = 1305;
        public static final int srlEnableOverScrollBounce = 1306;
        public static final int srlEnableOverScrollDrag = 1307;
        public static final int srlEnablePreviewInEditMode = 1308;
        public static final int srlEnablePureScrollMode = 1309;
        public static final int srlEnableRefresh = 1310;
        public static final int srlEnableScrollContentWhenLoaded = 1311;
        public static final int srlFinishDuration = 1312;
        public static final int srlFixedFooterViewId = 1313;
        public static final int srlFixedHeaderViewId = 1314;
        public static final int srlFooterHeight = 1315;
        public static final int srlFooterMaxDragRate = 1316;
        public static final int srlFooterTriggerRate = 1317;
        public static final int srlHeaderHeight = 1318;
        public static final int srlHeaderMaxDragRate = 1319;
        public static final int srlHeaderTriggerRate = 1320;
        public static final int srlPrimaryColor = 1321;
        public static final int srlReboundDuration = 1322;
        public static final int srlTextSizeTime = 1323;
        public static final int srlTextSizeTitle = 1324;
        public static final int srlTextTimeMarginTop = 1325;
        public static final int stackFromEnd = 1326;
        public static final int startDelay = 1327;
        public static final int state_above_anchor = 1328;
        public static final int state_collapsed = 1329;
        public static final int state_collapsible = 1330;
        public static final int state_dragged = 1331;
        public static final int state_liftable = 1332;
        public static final int state_lifted = 1333;
        public static final int statusBarBackground = 1334;
        public static final int statusBarScrim = 1335;
        public static final int strokeColor = 1336;
        public static final int strokeWidth = 1337;
        public static final int subMenuArrow = 1338;
        public static final int submitBackground = 1339;
        public static final int subtitle = 1340;
        public static final int subtitleTextAppearance = 1341;
        public static final int subtitleTextColor = 1342;
        public static final int subtitleTextStyle = 1343;
        public static final int suggestionRowLayout = 1344;
        public static final int switchMinWidth = 1345;
        public static final int switchPadding = 1346;
        public static final int switchStyle = 1347;
        public static final int switchTextAppearance = 1348;
        public static final int tabBackground = 1349;
        public static final int tabContentStart = 1350;
        public static final int tabGravity = 1351;
        public static final int tabIconTint = 1352;
        public static final int tabIconTintMode = 1353;
        public static final int tabIndicator = 1354;
        public static final int tabIndicatorAnimationDuration = 1355;
        public static final int tabIndicatorColor = 1356;
        public static final int tabIndicatorFullWidth = 1357;
        public static final int tabIndicatorGravity = 1358;
        public static final int tabIndicatorHeight = 1359;
        public static final int tabInlineLabel = 1360;
        public static final int tabMaxWidth = 1361;
        public static final int tabMinWidth = 1362;
        /**
         * attr.tabMode is 1363, while id.tabMode is 0x10a4 (4260).
         */
        public static final int tabMode = 1363;
        public static final int tabPadding = 1364;
        public static final int tabPaddingBottom = 1365;
        public static final int tabPaddingEnd = 1366;
        public static final int tabPaddingStart = 1367;
        public static final int tabPaddingTop = 1368;
        public static final int tabRippleColor = 1369;
        public static final int tabSelectedTextColor = 1370;
        public static final int tabStyle = 1371;
        public static final int tabTextAppearance = 1372;
        public static final int tabTextColor = 1373;
        public static final int tabUnboundedRipple = 1374;
        public static final int targetClass = 1375;
        public static final int targetId = 1376;
        public static final int targetName = 1377;
        public static final int textAllCaps = 1378;
        public static final int textAppearanceBody1 = 1379;
        public static final int textAppearanceBody2 = 1380;
        public static final int textAppearanceButton = 1381;
        public static final int textAppearanceCaption = 1382;
        public static final int textAppearanceHeadline1 = 1383;
        public static final int textAppearanceHeadline2 = 1384;
        public static final int textAppearanceHeadline3 = 1385;
        public static final int textAppearanceHeadline4 = 1386;
        public static final int textAppearanceHeadline5 = 1387;
        public static final int textAppearanceHeadline6 = 1388;
        public static final int textAppearanceLargePopupMenu = 1389;
        public static final int textAppearanceListItem = 1390;
        public static final int textAppearanceListItemSecondary = 1391;
        public static final int textAppearanceListItemSmall = 1392;
        public static final int textAppearanceOverline = 1393;
        public static final int textAppearancePopupMenuHeader = 1394;
        public static final int textAppearanceSearchResultSubtitle = 1395;
        public static final int textAppearanceSearchResultTitle = 1396;
        public static final int textAppearanceSmallPopupMenu = 1397;
        public static final int textAppearanceSubtitle1 = 1398;
        public static final int textAppearanceSubtitle2 = 1399;
        public static final int textColor = 1400;
        public static final int textColorAlertDialogListItem = 1401;
        public static final int textColorSearchUrl = 1402;
        public static final int textEndPadding = 1403;
        public static final int textInputStyle = 1404;
        public static final int textLocale = 1405;
        public static final int textSize = 1406;
        public static final int textStartPadding = 1407;
        public static final int thPrimaryColor = 1408;
        public static final int theme = 1409;
        public static final int thickness = 1410;
        public static final int thumbTextPadding = 1411;
        public static final int thumbTint = 1412;
        public static final int thumbTintMode = 1413;
        public static final int tickMark = 1414;
        public static final int tickMarkTint = 1415;
        public static final int tickMarkTintMode = 1416;
        public static final int tileBackgroundColor = 1417;
        public static final int tint = 1418;
        public static final int tintMode = 1419;
        public static final int tipTextColor = 1420;
        public static final int tipTextSize = 1421;
        /**
         * attr.title is 1422, the lowest of the constants named title across the nested classes.
         */
        public static final int title = 1422;
        public static final int titleEnabled = 1423;
        public static final int titleMargin = 1424;
        public static final int titleMarginBottom = 1425;
        public static final int titleMarginEnd = 1426;
        public static final int titleMarginStart = 1427;
        public static final int titleMarginTop = 1428;
        public static final int titleMargins = 1429;
        public static final int titleTextAppearance = 1430;
        public static final int titleTextColor = 1431;
        public static final int titleTextStyle = 1432;
        /**
         * title_background to title_textsize take 1433 to 1436, after titleTextStyle (1432). The
         * underscore names follow the camel-case ones in both declaration and value.
         */
        public static final int title_background = 1433;
        public static final int title_height = 1434;
        public static final int title_textcolor = 1435;
        public static final int title_textsize = 1436;
        public static final int toScene = 1437;
        public static final int toolbarId = 1438;
        public static final int toolbarNavigationButtonStyle = 1439;
        public static final int toolbarStyle = 1440;
        public static final int tooltipForegroundColor = 1441;
        public static final int tooltipFrameBackground = 1442;
        public static final int tooltipText = 1443;
        public static final int topBottomTextColor = 1444;
        public static final int touchModeAbove = 1445;
        public static final int touchModeBehind = 1446;
        public static final int track = 1447;
        public static final int trackTint = 1448;
        public static final int trackTintMode = 1449;
        public static final int transition = 1450;
        public static final int transitionOrdering = 1451;
        public static final int transitionVisibilityMode = 1452;
        public static final int ttcIndex = 1453;
        /**
         * The ucrop_ attrs from ucrop_artv_ratio_title to ucrop_show_oval_crop_frame hold 1455 to
         * 1470. Each is 6383 below its styleable partner.
         */
        public static final int ucrop_artv_ratio_title = 1455;
        public static final int ucrop_artv_ratio_x = 1456;
        public static final int ucrop_artv_ratio_y = 1457;
        public static final int ucrop_aspect_ratio_x = 1458;
        public static final int ucrop_aspect_ratio_y = 1459;
        public static final int ucrop_circle_dimmed_layer = 1460;
        public static final int ucrop_dimmed_color = 1461;
        public static final int ucrop_frame_color = 1462;
        public static final int ucrop_frame_stroke_size = 1463;
        public static final int ucrop_grid_color = 1464;
        public static final int ucrop_grid_column_count = 1465;
        public static final int ucrop_grid_row_count = 1466;
        public static final int ucrop_grid_stroke_size = 1467;
        public static final int ucrop_show_frame = 1468;
        public static final int ucrop_show_grid = 1469;
        public static final int ucrop_show_oval_crop_frame = 1470;
        /**
         * ucrop_title_bar_height is declared after ucrop_show_oval_crop_frame (1470), yet it holds
         * 1454. That places it numerically between ttcIndex (1453) and ucrop_artv_ratio_title
         * (1455), not in the position its declaration suggests.
         */
        public static final int ucrop_title_bar_height = 1454;
        public static final int useCompatPadding = 1471;
        public static final int useMaterialThemeColors = 1472;
        public static final int verticalSpace = 1473;
        public static final int viewAbove = 1474;
        public static final int viewBehind = 1475;
        public static final int viewInflaterClass = 1476;
        public static final int viewpagerMargin = 1477;
        public static final int voiceIcon = 1478;
        public static final int windowActionBar = 1479;
        public static final int windowActionBarOverlay = 1480;
        public static final int windowActionModeOverlay = 1481;
        public static final int windowFixedHeightMajor = 1482;
        public static final int windowFixedHeightMinor = 1483;
        public static final int windowFixedWidthMajor = 1484;
        public static final int windowFixedWidthMinor = 1485;
        public static final int windowMinWidthMajor = 1486;
        public static final int windowMinWidthMinor = 1487;
        public static final int windowNoTitle = 1488;
        public static final int wshAccentColor = 1489;
        public static final int wshPrimaryColor = 1490;
        public static final int wshShadowColor = 1491;
        public static final int wshShadowRadius = 1492;
        /**
         * The xnpb_ attrs run 1493 to 1502. Adding 6326 gives the matching XNumberProgressBar
         * styleable value, for example 1499 + 6326 = 7825 for xnpb_text_size.
         */
        public static final int xnpb_current = 1493;
        public static final int xnpb_max = 1494;
        public static final int xnpb_reached_bar_height = 1495;
        public static final int xnpb_reached_color = 1496;
        public static final int xnpb_text_color = 1497;
        public static final int xnpb_text_offset = 1498;
        public static final int xnpb_text_size = 1499;
        public static final int xnpb_text_visibility = 1500;
        public static final int xnpb_unreached_bar_height = 1501;
        public static final int xnpb_unreached_color = 1502;
        /**
         * zoomEnabled at 1503 is the last attr. bool.abc_action_bar_embed_tabs continues at 1504.
         */
        public static final int zoomEnabled = 1503;
    }


    /**
     * The color constants run 1511 to 1884, one per field. They are identifiers, not packed color
     * values. A name that spells hex digits, such as color_ffffff, holds 1609 and not a color.
     */
    public static final class color {
        /**
         * Black (1511) and White (1512) are distinct from black (1563) and white (1878). Java
         * names are case-sensitive, so the capitalisation chosen picks the number.
         */
        public static final int Black = 1511;
        public static final int White = 1512;
        public static final int abc_background_cache_hint_selector_material_dark = 1513;
        public static final int abc_background_cache_hint_selector_material_light = 1514;
        public static final int abc_btn_colored_borderless_text_material = 1515;
        public static final int abc_btn_colored_text_material = 1516;
        public static final int abc_color_highlight_material = 1517;
        public static final int abc_hint_foreground_material_dark = 1518;
        public static final int abc_hint_foreground_material_light = 1519;
        public static final int abc_input_method_navigation_guard = 1520;
        public static final int abc_primary_text_disable_only_material_dark = 1521;
        public static final int abc_primary_text_disable_only_material_light = 1522;
        public static final int abc_primary_text_material_dark = 1523;
        public static final int abc_primary_text_material_light = 1524;
        public static final int abc_search_url_text = 1525;
        public static final int abc_search_url_text_normal = 1526;
        public static final int abc_search_url_text_pressed = 1527;
        public static final int abc_search_url_text_selected = 1528;
        public static final int abc_secondary_text_material_dark = 1529;
        public static final int abc_secondary_text_material_light = 1530;
        public static final int abc_tint_btn_checkable = 1531;
        public static final int abc_tint_default = 1532;
        public static final int abc_tint_edittext = 1533;
        public static final int abc_tint_seek_thumb = 1534;
        public static final int abc_tint_spinner = 1535;
        public static final int abc_tint_switch_track = 1536;
        public static final int accent = 1537;
        public static final int accent_material_dark = 1538;
        public static final int accent_material_light = 1539;
        public static final int activity_bg_black = 1540;
        public static final int alert = 1541;
        public static final int assist = 1542;
        public static final int background = 1543;
        public static final int background1 = 1544;
        public static final int background_alpha = 1545;
        public static final int background_floating_material_dark = 1546;
        public static final int background_floating_material_light = 1547;
        public static final int background_mask = 1548;
        public static final int background_material_dark = 1549;
        public static final int background_material_light = 1550;
        public static final int bar_grey = 1551;
        public static final int bar_grey_90 = 1552;
        public static final int basic_ui_action_bar_bg = 1553;
        public static final int basic_ui_action_bar_bottom_line = 1554;
        public static final int basic_ui_action_bar_icon = 1555;
        public static final int basic_ui_action_bar_text = 1556;
        public static final int basic_ui_action_bar_text_alpha = 1557;
        public static final int basic_ui_dialog_loading_circle = 1558;
        public static final int basic_ui_dialog_loading_rectangle = 1559;
        public static final int bgColor_overlay = 1560;
        public static final int bg_titlebar = 1561;
        public static final int bg_titlebar2 = 1562;
        public static final int black = 1563;
        public static final int blue = 1564;
        public static final int bottom_line_color_def = 1565;
        public static final int bright_foreground_disabled_material_dark = 1566;
        public static final int bright_foreground_disabled_material_light = 1567;
        public static final int bright_foreground_inverse_material_dark = 1568;
        public static final int bright_foreground_inverse_material_light = 1569;
        public static final int bright_foreground_material_dark = 1570;
        public static final int bright_foreground_material_light = 1571;
        public static final int btn_blue_normal = 1572;
        public static final int btn_blue_pressed = 1573;
        public static final int btn_common_text = 1574;
        public static final int btn_daiban = 1575;
        public static final int btn_gray_pressed_status = 1576;
        public static final int button_material_dark = 1577;
        public static final int button_material_light = 1578;
        public static final int cardview_dark_background = 1579;
        public static final int cardview_light_background = 1580;
        public static final int cardview_shadow_end_color = 1581;
        public static final int cardview_shadow_start_color = 1582;
        public static final int cc = 1583;
        public static final int color1 = 1584;
        public static final int color2 = 1585;
        public static final int color3 = 1586;
        public static final int color4 = 1587;
        public static final int color5 = 1588;
        public static final int colorAccent = 1589;
        public static final int colorPrimary = 1590;
        public static final int colorPrimaryDark = 1591;
        /**
         * color_000000 through color_ffffff take 1592 to 1609. The digits in each name play no
         * part in the field's value.
         */
        public static final int color_000000 = 1592;
        public static final int color_28d19d = 1593;
        public static final int color_333333 = 1594;
        public static final int color_4d = 1595;
        public static final int color_53 = 1596;
        public static final int color_666666 = 1597;
        public static final int color_69 = 1598;
        public static final int color_999999 = 1599;
        public static final int color_b0b8b2 = 1600;
        public static final int color_c61a04 = 1601;
        public static final int color_cccccc = 1602;
        public static final int color_d81e06 = 1603;
        public static final int color_eeeeee = 1604;
        public static final int color_f0 = 1605;
        public static final int color_f2 = 1606;
        public static final int color_f3f3f3 = 1607;
        public static final int color_fa = 1608;
        public static final int color_ffffff = 1609;
        public static final int color_orange = 1610;
        public static final int common_bg = 1611;
        public static final int compant_tab_default = 1612;
        public static final int compant_tab_select = 1613;
        public static final int confirm = 1614;
        public static final int custom = 1615;
        public static final int dark_transparent = 1616;
        public static final int design_bottom_navigation_shadow_color = 1617;
        public static final int design_box_stroke_color = 1618;
        public static final int design_dark_default_color_background = 1619;
        public static final int design_dark_default_color_error = 1620;
        public static final int design_dark_default_color_on_background = 1621;
        public static final int design_dark_default_color_on_error = 1622;
        public static final int design_dark_default_color_on_primary = 1623;
        public static final int design_dark_default_color_on_secondary = 1624;
        public static final int design_dark_default_color_on_surface = 1625;
        public static final int design_dark_default_color_primary = 1626;
        public static final int design_dark_default_color_primary_dark = 1627;
        public static final int design_dark_default_color_primary_variant = 1628;
        public static final int design_dark_default_color_secondary = 1629;
        public static final int design_dark_default_color_secondary_variant = 1630;
        public static final int design_dark_default_color_surface = 1631;
        public static final int design_default_color_background = 1632;
        public static final int design_default_color_error = 1633;
        public static final int design_default_color_on_background = 1634;
        public static final int design_default_color_on_error = 1635;
        public static final int design_default_color_on_primary = 1636;
        public static final int design_default_color_on_secondary = 1637;
        public static final int design_default_color_on_surface = 1638;
        public static final int design_default_color_primary = 1639;
        public static final int design_default_color_primary_dark = 1640;
        public static final int design_default_color_primary_variant = 1641;
        public static final int design_default_color_secondary = 1642;
        public static final int design_default_color_secondary_variant = 1643;
        public static final int design_default_color_surface = 1644;
        public static final int design_end_icon_tint = 1645;
        public static final int design_error = 1646;
        public static final int design_fab_shadow_end_color = 1647;
        public static final int design_fab_shadow_mid_color = 1648;
        public static final int design_fab_shadow_start_color = 1649;
        public static final int design_fab_stroke_end_inner_color = 1650;
        public static final int design_fab_stroke_end_outer_color = 1651;
        public static final int design_fab_stroke_top_inner_color = 1652;
        public static final int design_fab_stroke_top_outer_color = 1653;
        public static final int design_snackbar_background_color = 1654;
        public static final int dialog_bg = 1655;
        public static final int dialog_bg_press = 1656;
        public static final int dialog_cancel = 1657;
        public static final int dialog_confirm = 1658;
        public static final int dialog_line = 1659;
        public static final int dim_foreground_disabled_material_dark = 1660;
        public static final int dim_foreground_disabled_material_light = 1661;
        public static final int dim_foreground_material_dark = 1662;
        public static final int dim_foreground_material_light = 1663;
        public static final int divider = 1664;
        public static final int error_color_material_dark = 1665;
        public static final int error_color_material_light = 1666;
        public static final int foreground = 1667;
        public static final int foreground_alpha = 1668;
        public static final int foreground_mask = 1669;
        public static final int foreground_material_dark = 1670;
        public static final int foreground_material_light = 1671;
        public static final int foreground_top = 1672;
        public static final int fourth = 1673;
        public static final int fzq_666 = 1674;
        public static final int fzq_bq = 1675;
        public static final int fzq_dz = 1676;
        public static final int fzq_title = 1677;
        public static final int fzq_zw = 1678;
        public static final int global_bg_black = 1679;
        public static final int global_divider_gray = 1680;
        public static final int gray_normal = 1681;
        public static final int grid_state_focused = 1682;
        public static final int grid_state_pressed = 1683;
        public static final int header_keyword = 1684;
        public static final int header_level_bg = 1685;
        public static final int header_level_item_bg = 1686;
        public static final int header_level_item_text = 1687;
        public static final int header_level_text = 1688;
        public static final int highlighted_text_material_dark = 1689;
        public static final int highlighted_text_material_light = 1690;
        public static final int home_main = 1691;
        public static final int home_tab_text_normal = 1692;
        public static final int home_tab_text_selected = 1693;
        public static final int home_top = 1694;
        public static final int image_overlay_false = 1695;
        public static final int image_overlay_true = 1696;
        public static final int info = 1697;
        public static final int invert = 1698;
        public static final int invert_alpha = 1699;
        public static final int itemb = 1700;
        public static final int jd = 1701;
        public static final int light_transparent = 1702;
        public static final int line = 1703;
        public static final int line_color = 1704;
        public static final int line_desc = 1705;
        public static final int line_titlebar = 1706;
        public static final int log_content = 1707;
        /**
         * The log_level_ colors hold 1708 to 1713, from assert to warn.
         */
        public static final int log_level_assert = 1708;
        public static final int log_level_debug = 1709;
        public static final int log_level_error = 1710;
        public static final int log_level_info = 1711;
        public static final int log_level_verbose = 1712;
        public static final int log_level_warn = 1713;
        public static final int main = 1714;
        public static final int main_botton_text_color = 1715;
        public static final int material_blue_grey_800 = 1716;
        public static final int material_blue_grey_900 = 1717;
        public static final int material_blue_grey_950 = 1718;
        public static final int material_deep_teal_200 = 1719;
        public static final int material_deep_teal_500 = 1720;
        public static final int material_grey_100 = 1721;
        public static final int material_grey_300 = 1722;
        public static final int material_grey_50 = 1723;
        public static final int material_grey_600 = 1724;
        public static final int material_grey_800 = 1725;
        public static final int material_grey_850 = 1726;
        public static final int material_grey_900 = 1727;
        public static final int md_btn_selected = 1728;
        public static final int md_btn_selected_dark = 1729;
        public static final int md_divider_black = 1730;
        public static final int md_divider_white = 1731;
        public static final int md_edittext_error = 1732;
        public static final int md_material_blue_600 = 1733;
        public static final int md_material_blue_800 = 1734;
        public static final int mtrl_bottom_nav_colored_item_tint = 1735;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1736;
        public static final int mtrl_bottom_nav_item_tint = 1737;
        public static final int mtrl_bottom_nav_ripple_color = 1738;
        public static final int mtrl_btn_bg_color_selector = 1739;
        public static final int mtrl_btn_ripple_color = 1740;
        public static final int mtrl_btn_stroke_color_selector = 1741;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1742;
        public static final int mtrl_btn_text_btn_ripple_color = 1743;
        public static final int mtrl_btn_text_color_disabled = 1744;
        public static final int mtrl_btn_text_color_selector = 1745;
        public static final int mtrl_btn_transparent_bg_color = 1746;
        public static final int mtrl_card_view_foreground = 1747;
        public static final int mtrl_card_view_ripple = 1748;
        public static final int mtrl_chip_background_color = 1749;
        public static final int mtrl_chip_close_icon_tint = 1750;
        public static final int mtrl_chip_ripple_color = 1751;
        public static final int mtrl_chip_surface_color = 1752;
        public static final int mtrl_chip_text_color = 1753;
        public static final int mtrl_dark_on_primary_disabled = 1754;
        public static final int mtrl_dark_on_primary_emphasis_high_type = 1755;
        public static final int mtrl_dark_on_primary_emphasis_medium = 1756;
        public static final int mtrl_dark_on_surface_disabled = 1757;
        public static final int mtrl_dark_on_surface_emphasis_high_type = 1758;
        public static final int mtrl_dark_on_surface_emphasis_medium = 1759;
        public static final int mtrl_error = 1760;
        public static final int mtrl_extended_fab_bg_color_selector = 1761;
        public static final int mtrl_extended_fab_ripple_color = 1762;
        public static final int mtrl_extended_fab_text_color_selector = 1763;
        public static final int mtrl_fab_ripple_color = 1764;
        public static final int mtrl_filled_background_color = 1765;
        public static final int mtrl_filled_end_icon_tint = 1766;
        public static final int mtrl_filled_stroke_color = 1767;
        public static final int mtrl_indicator_text_color = 1768;
        public static final int mtrl_on_primary_disabled = 1769;
        public static final int mtrl_on_primary_emphasis_high_type = 1770;
        public static final int mtrl_on_primary_emphasis_medium = 1771;
        public static final int mtrl_on_surface_disabled = 1772;
        public static final int mtrl_on_surface_emphasis_high_type = 1773;
        public static final int mtrl_on_surface_emphasis_medium = 1774;
        public static final int mtrl_outline_end_icon_tint = 1775;
        public static final int mtrl_outlined_stroke_color = 1776;
        public static final int mtrl_scrim_color = 1777;
        public static final int mtrl_tabs_colored_ripple_color = 1778;
        public static final int mtrl_tabs_icon_color_selector = 1779;
        public static final int mtrl_tabs_icon_color_selector_colored = 1780;
        public static final int mtrl_tabs_legacy_text_color_selector = 1781;
        public static final int mtrl_tabs_ripple_color = 1782;
        public static final int mtrl_text_btn_text_color_selector = 1783;
        public static final int mtrl_textinput_default_box_stroke_color = 1784;
        public static final int mtrl_textinput_disabled_color = 1785;
        public static final int mtrl_textinput_filled_box_default_background_color = 1786;
        public static final int mtrl_textinput_focused_box_stroke_color = 1787;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1788;
        public static final int notification_action_color_filter = 1789;
        public static final int notification_icon_bg_color = 1790;
        public static final int notification_material_background_media_default_color = 1791;
        public static final int personal_line = 1792;
        public static final int pickerview_bg_topbar = 1793;
        public static final int pickerview_timebtn_nor = 1794;
        public static final int pickerview_timebtn_pre = 1795;
        public static final int pickerview_topbar_title = 1796;
        public static final int pickerview_wheelview_textcolor_center = 1797;
        public static final int pickerview_wheelview_textcolor_divider = 1798;
        public static final int pickerview_wheelview_textcolor_out = 1799;
        public static final int picture_list_text_color = 1800;
        public static final int picture_preview_text_color = 1801;
        /**
         * For pie_1 to pie_9 the value is 1801 plus the digit. For example, pie_5 is 1801 + 5 =
         * 1806.
         */
        public static final int pie_1 = 1802;
        public static final int pie_2 = 1803;
        public static final int pie_3 = 1804;
        public static final int pie_4 = 1805;
        public static final int pie_5 = 1806;
        public static final int pie_6 = 1807;
        public static final int pie_7 = 1808;
        public static final int pie_8 = 1809;
        public static final int pie_9 = 1810;
        public static final int primary_dark_material_dark = 1811;
        public static final int primary_dark_material_light = 1812;
        public static final int primary_material_dark = 1813;
        public static final int primary_material_light = 1814;
        public static final int primary_text_default_material_dark = 1815;
        public static final int primary_text_default_material_light = 1816;
        public static final int primary_text_disabled_material_dark = 1817;
        public static final int primary_text_disabled_material_light = 1818;
        public static final int ripple_material_dark = 1819;
        public static final int ripple_material_light = 1820;
        public static final int second = 1821;
        public static final int secondary_text_default_material_dark = 1822;
        public static final int secondary_text_default_material_light = 1823;
        public static final int secondary_text_disabled_material_dark = 1824;
        public static final int secondary_text_disabled_material_light = 1825;
        public static final int select_color = 1826;
        public static final int shimmer_color = 1827;
        public static final int sp_top = 1828;
        public static final int split_line = 1829;
        public static final int status_bar_color_def = 1830;
        public static final int surface = 1831;
        public static final int surface_alpha = 1832;
        public static final int surface_mask = 1833;
        public static final int switch_thumb_disabled_material_dark = 1834;
        public static final int switch_thumb_disabled_material_light = 1835;
        public static final int switch_thumb_material_dark = 1836;
        public static final int switch_thumb_material_light = 1837;
        public static final int switch_thumb_normal_material_dark = 1838;
        public static final int switch_thumb_normal_material_light = 1839;
        public static final int tab_color_false = 1840;
        public static final int tab_color_true = 1841;
        public static final int text1 = 1842;
        public static final int text2 = 1843;
        public static final int text9 = 1844;
        public static final int text_color = 1845;
        public static final int text_invert = 1846;
        public static final int text_invert_alpha = 1847;
        public static final int text_on_login = 1848;
        public static final int text_on_main = 1849;
        public static final int third = 1850;
        public static final int title_bar_icon_color_def = 1851;
        public static final int title_bar_subtitle_text_color_def = 1852;
        public static final int title_bar_text_color_def = 1853;
        public static final int title_bar_title_text_color_def = 1854;
        public static final int title_bar_title_text_hint_color_def = 1855;
        public static final int tooltip_background_dark = 1856;
        public static final int tooltip_background_light = 1857;
        /**
         * touming (1858) and transparent (1859) are separate colors one apart. The drawable named
         * transparent holds 3155.
         */
        public static final int touming = 1858;
        public static final int transparent = 1859;
        public static final int transparent_db = 1860;
        public static final int transparent_white = 1861;
        /**
         * The ucrop_ colors run 1862 to 1876.
         */
        public static final int ucrop_color_crop_background = 1862;
        public static final int ucrop_color_default_crop_frame = 1863;
        public static final int ucrop_color_default_crop_grid = 1864;
        public static final int ucrop_color_default_dimmed = 1865;
        public static final int ucrop_color_default_logo = 1866;
        public static final int ucrop_color_grey = 1867;
        public static final int ucrop_color_progress_wheel_line = 1868;
        public static final int ucrop_color_statusbar = 1869;
        public static final int ucrop_color_toolbar = 1870;
        public static final int ucrop_color_toolbar_widget = 1871;
        public static final int ucrop_color_widget = 1872;
        public static final int ucrop_color_widget_active = 1873;
        public static final int ucrop_color_widget_background = 1874;
        public static final int ucrop_color_widget_text = 1875;
        public static final int ucrop_scale_text_view_selector = 1876;
        public static final int view_change_height = 1877;
        public static final int white = 1878;
        public static final int xupdate_button_text_color = 1879;
        public static final int xupdate_close_line_color = 1880;
        public static final int xupdate_content_text_color = 1881;
        public static final int xupdate_default_bg_color = 1882;
        public static final int xupdate_default_theme_color = 1883;
        /**
         * xupdate_title_text_color at 1884 is the last color.
         * dimen.abc_action_bar_content_inset_material continues at 1885.
         */
        public static final int xupdate_title_text_color = 1884;
    }


    /**
     * The array constants hold the lowest values in R2, 82 to 89. attr.AutoPlayTime continues at
     * 90.
     */
    public static final class array {
        public static final int logcat_level = 82;
        public static final int sfkp = 83;
        /**
         * spingarr is 84 and spingarr1 is 85. spingarr3 takes 86 right after spingarr1, and
         * spingarr4 and spingarr5 follow at 87 and 88. The suffix digit does not give the value.
         */
        public static final int spingarr = 84;
        public static final int spingarr1 = 85;
        public static final int spingarr3 = 86;
        public static final int spingarr4 = 87;
        public static final int spingarr5 = 88;
        public static final int xhpz = 89;
    }

}
