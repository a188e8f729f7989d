package com.evvodex.spincircles;

/**
 * Holds only int constants. No method or state reads or writes them here, so every rule below is
 * about the values themselves.
 */
public final class R2 {

  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Any class compiled against an old value keeps that old number until it is recompiled. The
   * fields can also serve as switch case labels, so two fields sharing one value would make such a
   * switch fail to compile.
   */
  public static final class id {
    /**
     * Values start here at 0x0ee5 (3813) and rise by exactly 1 per field, ending at tv_1 = 0x1140
     * (4416). That gives 4416 - 3813 + 1 = 604 fields, all distinct. Names appear in
     * String.compareTo order, which compares char by char. Digits sort before uppercase letters,
     * uppercase letters before '_', and '_' before lowercase letters. For example, lin9 < lin_01 <
     * lina, and list3 < listMode < list_item.
     */
    public static final int lin10 = 0x0ee5;

    public static final int lin11 = 0x0ee6;

    public static final int lin12 = 0x0ee7;

    public static final int lin13 = 0x0ee8;

    /**
     * lin2 comes after lin13 because ordering is by character, not by numeric value: '1' < '2' at
     * the fourth char. It therefore takes 0x0ee9, one above lin13's 0x0ee8.
     */
    public static final int lin2 = 0x0ee9;

    public static final int lin3 = 0x0eea;

    public static final int lin4 = 0x0eeb;

    public static final int lin5 = 0x0eec;

    public static final int lin6 = 0x0eed;

    public static final int lin7 = 0x0eee;

    public static final int lin8 = 0x0eef;

    public static final int lin9 = 0x0ef0;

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

    public static final int line = 0x0efe;

    public static final int line1 = 0x0eff;

    public static final int line3 = 0x0f00;

    /**
     * lineIndicator follows line3 and precedes linearlayout because 'I' sorts between '3' and 'a'.
     * Its value sits between theirs for the same reason.
     */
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

    /**
     * m1Number and m2Number come before mNumber, and mNumber comes before magic_indicator, because
     * digits < uppercase < lowercase.
     */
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

    /**
     * numIndicator lies between num and number because 'I' sorts before 'b'. Inserting a field
     * anywhere in this run keeps the one-step ascending pattern only if every later value also
     * moves up by one.
     */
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

    /**
     * parentMatrix and parent_matrix are separate fields with separate values, 0x0f8b and 0x0f8d.
     * parentPanel sits between them because 'M' < 'P' < '_'.
     */
    public static final int parentMatrix = 0x0f8b;

    public static final int parentPanel = 0x0f8c;

    public static final int parent_matrix = 0x0f8d;

    public static final int password_toggle = 0x0f8e;

    public static final int peekHeight = 0x0f8f;

    public static final int percent = 0x0f90;

    public static final int pic = 0x0f91;

    public static final int pic1 = 0x0f92;

    public static final int pic2 = 0x0f93;

    /**
     * pic_1 follows pic2 because '_' sorts after digits.
     */
    public static final int pic_1 = 0x0f94;

    public static final int pic_dow = 0x0f95;

    public static final int pic_eweima = 0x0f96;

    public static final int pic_header = 0x0f97;

    public static final int pic_up = 0x0f98;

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
     * recyclerView and recyclerview differ only in case, so Java treats them as two names with two
     * values: 0x0fd6 and 0x0fd7. Uppercase 'V' sorts first. A reference that uses the wrong case
     * still compiles but yields the other id.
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

    /**
     * rel_one sorts after rel5 and before rela, since '_' falls between digits and lowercase
     * letters.
     */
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
     * The rele1 group follows relas because 'e' > 'a' at the fourth char.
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

    /**
     * The value here crosses from 0x0fff (4095) to 0x1000 (4096). This is still a step of 1, with
     * no gap and no reset.
     */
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

    /**
     * The rl_ names come before rle because '_' < 'e'.
     */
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

    /**
     * scrollView and scroll_view are distinct fields, 0x1044 and 0x1045. scrollIndicatorDown and
     * scrollIndicatorUp sort ahead of both because 'I' < 'V'. scrollable sorts last of these
     * because 'a' > '_'.
     */
    public static final int scrollView = 0x1044;

    public static final int scroll_view = 0x1045;

    public static final int scrollable = 0x1046;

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

    /**
     * t is followed by t0, t1, t10 to t16, then t2 to t9. This is character order, so t10 = 0x1095
     * sits below t2 = 0x109c.
     */
    public static final int t = 0x1092;

    public static final int t0 = 0x1093;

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

    public static final int tabMode = 0x10a4;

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
     * The textView names also follow character order. textView10 < textView100 < textView1001 <
     * textView103 < textView104 < textView2, matching 0x10b6 through 0x10bb.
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

    /**
     * text_ names follow every textView name because '_' > 'V'. textinput_ names follow text_zgc
     * because 'i' > '_'.
     */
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

    public static final int title = 0x1103;

    public static final int title1 = 0x1104;

    public static final int title2 = 0x1105;

    public static final int title3 = 0x1106;

    public static final int title4 = 0x1107;

    public static final int title5 = 0x1108;

    public static final int title6 = 0x1109;

    public static final int title7 = 0x110a;

    public static final int title8 = 0x110b;

    /**
     * titleDividerNoCustom and titleView follow title8, and title_1 follows titleView, since
     * digits < uppercase < '_'.
     */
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

    /**
     * transitionPosition and transition_position are two fields with separate values, 0x1123 and
     * 0x1127. The same holds for transitionTransform and transition_transform, 0x1124 and 0x1129.
     */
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

    /**
     * tv_0 and tv_1 follow tvTitle because '_' > 'T'.
     */
    public static final int tv_0 = 0x113f;

    /**
     * This is the highest value in the class, 0x1140. A field added after it in sort order would
     * take 0x1141 to keep the one-step sequence.
     */
    public static final int tv_1 = 0x1140;

  }
}
