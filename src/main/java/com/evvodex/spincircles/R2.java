package com.evvodex.spincircles;

/**
 * Holds only int constants, in two nested groups, with no state or methods. Every field is public
 * static final and set from an int literal, so each one is a compile-time constant. The Java
 * compiler copies such a value into every class that reads it. Changing a number here therefore
 * has no effect on callers that were already compiled until they are compiled again.
 */
public final class R2 {


    /**
     * This group has 56 entries, numbered 7798 through 7853 with no gaps (7853 - 7798 + 1 = 56).
     * Every value must stay unique. If two constants shared a value and both appeared as case
     * labels in one switch, the compiler would reject the duplicate label.
     */
    public static final class styleable {
        /**
         * Each entry below is exactly one more than the entry above it. Inserting a new name in
         * the middle means either breaking that unbroken run or shifting every later value.
         * Shifting values silently changes what already-compiled callers see, because they keep
         * the old numbers.
         */
        public static final int XBanner_isAutoPlay = 7798;
        public static final int XBanner_isClipChildrenMode = 7799;
        public static final int XBanner_isHandLoop = 7800;
        public static final int XBanner_isShowIndicatorOnlyOne = 7801;
        public static final int XBanner_isShowNumberIndicator = 7802;
        public static final int XBanner_isTipsMarquee = 7803;
        /**
         * Callers refer to the field by this exact name. Renaming it breaks every source reference
         * to it, even though the int value stays the same.
         */
        public static final int XBanner_numberIndicatorBacgroud = 7804;
        public static final int XBanner_pageChangeDuration = 7805;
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
        public static final int XBanner_tipTextColor = 7816;
        public static final int XBanner_tipTextSize = 7817;
        public static final int XBanner_viewpagerMargin = 7818;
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
        public static final int circleProgressBar_betaAngle = 7829;
        public static final int circleProgressBar_circleWidth = 7830;
        public static final int circleProgressBar_firstColor = 7831;
        public static final int circleProgressBar_secondColor = 7832;
        public static final int pickerview_pickerview_dividerColor = 7833;
        public static final int pickerview_pickerview_gravity = 7834;
        public static final int pickerview_pickerview_textColorCenter = 7835;
        public static final int pickerview_pickerview_textColorOut = 7836;
        public static final int pickerview_pickerview_textSize = 7837;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7838;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7839;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7840;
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
         * Last entry of this group. Within this file, adding a new entry here as 7854 keeps the
         * run unbroken and leaves every existing value unchanged.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7853;
    }


    /**
     * This group has 247 entries, numbered 5496 through 5742 with no gaps (5742 - 5496 + 1 = 247).
     * The whole range lies below 7798, so within this file no style value equals a styleable
     * value. A bare int from either group therefore identifies one field only.
     */
    public static final class style {
        /**
         * First value of this group. Each entry below adds one, in the order the fields are
         * written here.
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
        public static final int AppTheme = 5508;
        public static final int AppTheme_AppBarOverlay = 5509;
        public static final int AppTheme_NoActionBar2 = 5510;
        public static final int AppTheme_NoActionBar3 = 5511;
        public static final int AppTheme_PopupOverlay = 5512;
        public static final int AppTheme2 = 5513;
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
        /**
         * Callers refer to the field by this exact name. A rename must be made at every place that
         * uses it, or those places will no longer compile.
         */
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
        public static final int Base_V7_Theme_AppCompat = 5650;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5651;
        public static final int Base_V7_Theme_AppCompat_Light = 5652;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5653;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5654;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5655;
        public static final int Base_V7_Widget_AppCompat_EditText = 5656;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5657;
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
        public static final int BottomDialog = 5724;
        public static final int BottomDialog_Animation = 5725;
        public static final int CardView = 5726;
        public static final int CardView_Dark = 5727;
        public static final int CardView_Light = 5728;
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
        public static final int MD_ActionButton = 5739;
        public static final int MD_ActionButton_Text = 5740;
        public static final int MD_ActionButtonStacked = 5741;
        /**
         * Last entry of this group. Between 5742 and 7798 this file defines no value, so an entry
         * added here as 5743 clashes with nothing shown.
         */
        public static final int MD_Dark = 5742;
    }
}
