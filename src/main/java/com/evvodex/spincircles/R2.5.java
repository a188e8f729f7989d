package com.evvodex.spincircles;

// Holds the nested drawable and dimen classes, which map resource names to their numeric ids.
public final class R2 {
    /**
     * Dimen ids run from 1885 through 2170 with no gaps, one per name in sorted order, for 286
     * entries. This range never meets the drawable range, which starts at 3093, so no number here
     * is shared with a drawable id. Inserting a name in its sorted place would push every later id
     * up by one. Any number kept outside this class for a later name would then refer to a
     * different entry.
     */
    public static final class dimen {
        /**
         * Each field is a static final int set to a literal, so Java treats it as a constant
         * expression. Any class that reads one is built with the number itself rather than a link
         * to this field, so after changing a value, rebuild every class that uses it or it keeps
         * the old number. Because these are constants, they can also serve as annotation arguments
         * and switch case labels, which a non-final or computed id could not.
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
        /**
         * Names that mention alpha, elevation, z, radius or text size still hold only a lookup id.
         * abc_disabled_alpha_material_dark is 1924, not an alpha fraction, so it must never be
         * used directly as the measured value.
         */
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
        /**
         * The abc_ names end at 1962 and the next sorted name takes 1963. A prefix does not
         * reserve its own block of ids, so adding an abc_ name would renumber everything after it,
         * including these.
         */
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
        /**
         * contnet and contnets are separate entries one apart, 1982 and 1983. A lookup must use
         * the exact spelling given, since no other spelling of either name is defined in this
         * class.
         */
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
         * Names sort by character, not by the number in the suffix, so dp_4 comes after dp_32 and
         * before dp_40. The value is an id, not a size: dp_10 holds 2037, not 10, and dp_4 holds
         * 2039.
         */
        public static final int dp_10 = 2037;
        public static final int dp_32 = 2038;
        public static final int dp_4 = 2039;
        public static final int dp_40 = 2040;
        public static final int fastscroll_default_thickness = 2041;
        public static final int fastscroll_margin = 2042;
        public static final int fastscroll_minimum_range = 2043;
        /**
         * fzq_12 through fzq_20 hold ids 2044 to 2048, one apart. The numbers in their suffixes
         * play no part in their values, and the gap of one between ids says nothing about the gap
         * between suffixes.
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
        public static final int mtrl_alert_dialog_background_inset_bottom = 2116;
        public static final int mtrl_alert_dialog_background_inset_end = 2117;
        public static final int mtrl_alert_dialog_background_inset_start = 2118;
        public static final int mtrl_alert_dialog_background_inset_top = 2119;
        public static final int mtrl_alert_dialog_picker_background_inset = 2120;
        /**
         * Mixed-case names also sort by character code. fabOffsetEndMode comes before
         * fab_bottom_margin because 'O' is below '_', so this name takes 2121 and
         * fab_bottom_margin takes 2122.
         */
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
        /**
         * This is the last dimen entry: 2170 = 1885 + 285. A new name that sorts after this one
         * would take 2171.
         */
        public static final int mtrl_extended_fab_min_width = 2170;
    }

    /**
     * Drawable ids run from 3093 through 3254 with no gaps, 162 entries, numbered in sorted name
     * order just as in dimen. No constant in this file uses 2171 through 3092, so a number in that
     * span matches neither nested class here.
     */
    public static final class drawable {
        /**
         * This first drawable entry takes 3093, and each following name adds one. Any drawable id
         * is 3093 plus the name's zero-based position.
         */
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
        /**
         * textview_zxv sorts before textviewdl_cb because '_' comes before 'd' in character order.
         * That is why every textviewdl_ name follows the last textview_ name, starting at 3139.
         */
        public static final int textviewdl_cb = 3139;
        public static final int textviewdl_h = 3140;
        public static final int textviewdl_sya = 3141;
        public static final int textviewdl_syb = 3142;
        public static final int tips = 3143;
        public static final int tishi = 3144;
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
        public static final int transparent = 3155;
        public static final int tworadius = 3156;
        public static final int tworadius1 = 3157;
        public static final int tworadiusv = 3158;
        public static final int tworadiusv1 = 3159;
        public static final int tworadiusv_new = 3160;
        public static final int tworadiusvdalog = 3161;
        /**
         * The ucrop_ names run consecutively from 3162 to 3178, the same as any other prefix.
         * Their order follows the full names, so ucrop_oval_true (3171) comes after ucrop_ic_scale
         * and before ucrop_shadow_upside.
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
        /**
         * Each v_ name with an _h suffix sits exactly one above its base, for example v_home 3187
         * and v_home_h 3188. That is true only because the two names sort next to each other. v_zd
         * at 3196 falls between v_video_h and v_zgc, which shows how another name can land between
         * a pair and break that gap of one.
         */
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
         * The xupdate_ and xutil_ entries sort next to each other because 'p' comes before 't',
         * giving 3214 to 3217 and then 3218. A new xu name sorting between them would shift
         * xutil_bg_black_circular_10 and everything after it.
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
        /**
         * The yj_ names take 3234 through 3243 in sorted order. yj_choose is first only by
         * character order, and nothing in the value ties it to any other yj_ entry beyond being
         * one below the next.
         */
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
         * The nine zgc_pb names are consecutive, so zgc_pb_n equals 3246 + n for n from 0 to 8.
         * For example, zgc_pb_5 is 3251. Any arithmetic over these ids holds only for n in 0..8,
         * because 3255 is not defined in this class. It also holds only while no new name sorts
         * between them.
         */
        public static final int zgc_pb_0 = 3246;
        public static final int zgc_pb_1 = 3247;
        public static final int zgc_pb_2 = 3248;
        public static final int zgc_pb_3 = 3249;
        public static final int zgc_pb_4 = 3250;
        public static final int zgc_pb_5 = 3251;
        public static final int zgc_pb_6 = 3252;
        public static final int zgc_pb_7 = 3253;
        /**
         * This is the last drawable entry: 3254 = 3093 + 161. A new name sorting after it would
         * take 3255.
         */
        public static final int zgc_pb_8 = 3254;
    }
}
