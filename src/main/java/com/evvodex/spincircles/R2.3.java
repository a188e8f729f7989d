package com.evvodex.spincircles;

/**
 * Every field below is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant and copies its value into each class that reads it. Changing a number here
 * does not reach callers that are already compiled until they are recompiled too. A caller built
 * against an older value keeps that value and raises no error at run time. Because the fields are
 * constants, they may also serve as switch case labels and as annotation element values, which a
 * non-final or computed field could not.
 */
public final class R2 {

  /**
   * Holds 292 ids, 5204 through 5495 (5495 - 5204 + 1 = 292), one per field with no gaps. Fields
   * are kept in ASCII order of their names, so every name starting with an uppercase letter comes
   * before every name starting with a lowercase one. Each value is exactly one more than the value
   * of the field above it.
   */
  public static final class string {

    public static final int A1 = 5204;

    public static final int A2 = 5205;

    public static final int A3 = 5206;

    public static final int A4 = 5207;

    /**
     * The digit in a name does not fix its value; values follow position in the list. A6 comes
     * right after A4, so it is 5208, one past A4's 5207.
     */
    public static final int A6 = 5208;

    public static final int Album = 5209;

    public static final int AllPhotos = 5210;

    public static final int AllVideo = 5211;

    public static final int AttachPhoto = 5212;

    /**
     * Cancel (5213) and cancle (5293) are separate fields with separate values, as are
     * agentweb_cancel, pickerview_cancel, picture_cancel and selector_cancel. Java names are case
     * sensitive, so Cancel never refers to a lowercase variant.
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
     * This is the first name starting with a lowercase letter. It comes after Set (5233) because
     * in ASCII every uppercase letter sorts before every lowercase one, so it takes 5234.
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

    public static final int app_name = 5281;

    public static final int appbar_scrolling_view_behavior = 5282;

    public static final int auth_cancel = 5283;

    public static final int auth_error = 5284;

    public static final int bottom_sheet_behavior = 5285;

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

    public static final int pickerview_cancel = 5354;

    public static final int pickerview_day = 5355;

    public static final int pickerview_hours = 5356;

    public static final int pickerview_minutes = 5357;

    public static final int pickerview_month = 5358;

    public static final int pickerview_seconds = 5359;

    public static final int pickerview_submit = 5360;

    public static final int pickerview_year = 5361;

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

    public static final int title = 5435;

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

    /**
     * Names compare character by character, not by the number they end in. work_title10 sorts
     * before work_title2 because '1' is less than '2'. So work_title is 5448, work_title10 through
     * work_title13 are 5449 to 5452, and work_title2 only gets 5453.
     */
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

    public static final int xutil_tip_close_wifi_success = 5489;

    public static final int xutil_tip_close_wifiap_success = 5490;

    public static final int xutil_tip_open_wifiap_failed = 5491;

    public static final int xutil_tip_open_wifiap_success = 5492;

    public static final int year = 5493;

    public static final int yw = 5494;

    /**
     * This is the last string id. A field added after it would take 5496. A field added in the
     * middle, with the block kept gap-free, shifts every later value by one, and each shifted id
     * then needs every class that reads it recompiled.
     */
    public static final int zr = 5495;
  }

  /**
   * This group has one id, 5203, directly below the lowest string id 5204, so the menu and string
   * ranges meet without overlapping.
   */
  public static final class menu {

    public static final int ucrop_menu_activity = 5203;
  }

  /**
   * Holds 136 ids, 6036 through 6171 (6171 - 6036 + 1 = 136), all above the string range, so no
   * style id equals a string or menu id. Keeping values distinct across groups matters because a
   * switch that mixes ids from several nested classes fails to compile on a repeated case label.
   * All three groups are plain int, so the compiler accepts a style id where a string id is meant.
   * The nested class name in the reference, such as style or string, is the only thing that marks
   * the kind.
   */
  public static final class style {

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

    /**
     * Widget_AppCompat_SearchView (6051) and Widget_AppCompat_Light_SearchView (6036) are
     * unrelated values. A name that contains another name neither shares nor derives its value.
     * The same holds for Widget_AppCompat_Spinner_DropDown_ActionBar (6057) and
     * Widget_AppCompat_Light_Spinner_DropDown_ActionBar (6037).
     */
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

    public static final int Widget_MaterialProgressBar_ProgressBar = 6127;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 6128;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 6129;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 6130;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 6131;

    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 6132;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 6133;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 6134;

    public static final int Widget_Support_CoordinatorLayout = 6135;

    /**
     * WindowStyle, XUpdate_ and XUtil_ follow the Widget_ names and precede actionActivity. 'i'
     * sorts before 'n', which puts Widget_ ahead of WindowStyle, and uppercase letters sort before
     * lowercase ones.
     */
    public static final int WindowStyle = 6136;

    public static final int XUpdate_Dialog = 6137;

    public static final int XUpdate_DialogTheme = 6138;

    public static final int XUpdate_Fragment_Dialog = 6139;

    public static final int XUpdate_ProgressBar_Red = 6140;

    public static final int XUtil_Activity_Translucent = 6141;

    /**
     * This is the first lowercase name in this group. Its value 6142 is one past
     * XUtil_Activity_Translucent's 6141, the same consecutive numbering used in the string group.
     */
    public static final int actionActivity = 6142;

    public static final int action_bar = 6143;

    public static final int action_bar_icon = 6144;

    public static final int action_bar_text = 6145;

    public static final int action_bar_title = 6146;

    public static final int action_bar_title_subtitle = 6147;

    public static final int action_bar_title_title = 6148;

    public static final int action_bar_view = 6149;

    public static final int dialog = 6150;

    public static final int life_spinner_style = 6151;

    public static final int loading_bar = 6152;

    public static final int main_menu_animstyle = 6153;

    public static final int mystyle = 6154;

    public static final int picture_default_style = 6155;

    public static final int picture_alert_dialog = 6156;

    public static final int popwin_anim_style = 6157;

    public static final int time_dialog = 6158;

    public static final int top_all = 6159;

    public static final int top_all2 = 6160;

    public static final int top_group = 6161;

    public static final int top_group2 = 6162;

    public static final int transparentFrameWindowStyle = 6163;

    public static final int transparentFrameWindowStyle1 = 6164;

    public static final int transparentFrameWindowStyle2 = 6165;

    public static final int trs_dialog = 6166;

    public static final int ucrop_ImageViewWidgetIcon = 6167;

    public static final int ucrop_TextViewCropAspectRatio = 6168;

    public static final int ucrop_TextViewWidgetText = 6169;

    public static final int ucrop_WrapperIconState = 6170;

    /**
     * This is the highest id here, 6171. A style field placed after it would take 6172, keeping
     * the run consecutive.
     */
    public static final int ucrop_WrapperRotateButton = 6171;
  }
}
