package com.evvodex.spincircles;

/**
 * Every member is a compile-time constant (a static final int with a literal initializer), so
 * javac copies the number into each class that reads it. Changing a value here has no effect on
 * classes already compiled against it until they are rebuilt, and a partial rebuild leaves old and
 * new numbers mixed. Because they are constants, they are also legal as switch case labels and
 * annotation arguments, which non-constant fields would not be.
 */
public final class R2 {

    /**
     * Seven entries, numbered 1504 to 1510 with no gaps, in the same order as their names sort.
     * These numbers do not overlap attr (90 to 169) or color (1511 to 1884). A switch that mixes
     * constants from different nested classes therefore still has distinct case labels; a
     * duplicate value would make that switch fail to compile.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1504;
        public static final int abc_allow_stacked_button_bar = 1505;
        public static final int abc_config_actionMenuItemAllCaps = 1506;
        /**
         * isTablet (1507) and md_is_tablet (1508) are separate entries with their own numbers.
         * Code testing one does not read the other.
         */
        public static final int isTablet = 1507;
        public static final int md_is_tablet = 1508;
        public static final int mtrl_btn_textappearance_all_caps = 1509;
        /**
         * The last bool value is 1510 and the first color value (Black) is 1511, so the two blocks
         * form one unbroken run from 1504 to 1884. A new bool given 1511 would duplicate Black
         * unless every color value moves up by one.
         */
        public static final int pickerview_customTextSize = 1510;
    }

    /**
     * 80 entries, 90 through 169 (169 - 90 + 1 = 80), sorted by name with uppercase-initial names
     * first. That ordering is why AutoPlayTime (90) and SwipeBackLayoutStyle (91) precede the ab_
     * entries. No constant in this file uses 170 to 1503.
     */
    public static final class attr {
        public static final int AutoPlayTime = 90;
        public static final int SwipeBackLayoutStyle = 91;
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
        /**
         * The abs_ entries are a separate series from the abc_ ones above, even where the suffix
         * matches: abc_leftIconColor is 107 and abs_leftIconColor is 131. The prefixes differ by
         * one letter, so when the mistyped name also exists, a typo silently picks up a different
         * number instead of failing to compile.
         */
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
        /**
         * absuper_ entries sort after all abs_ entries because '_' comes before 'u'. This series
         * runs to absuper_left1IconMargin (169), the last attr value.
         */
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
        /**
         * This is the highest attr value. The next number used anywhere in this file is 1504, at
         * the start of bool.
         */
        public static final int absuper_left1IconMargin = 169;
    }

    /**
     * 374 entries, 1511 through 1884 (1884 - 1511 + 1 = 374), one number per name and no gaps.
     * Names are in ASCII order, so capitalised names come before lowercase ones and digits come
     * before letters: color1 (1584) precedes colorAccent (1589), and colorPrimaryDark (1591)
     * precedes color_000000 (1592) because '_' sorts after 'P'. Inserting a name in the middle
     * while keeping the run sorted and contiguous shifts every later value by one.
     */
    public static final class color {
        /**
         * Black (1511) and black (1563) are separate identifiers because Java names are
         * case-sensitive, and they carry different numbers. The same holds for White (1512) and
         * white (1878). Code comparing against one will not match the other.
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
         * color_000000 (1592), black (1563) and Black (1511) are three distinct numbers, as are
         * color_ffffff (1609), white (1878) and White (1512). Nothing here ties similar-looking
         * names to one value, so swapping one name for another changes which entry is referenced.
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
        public static final int touming = 1858;
        public static final int transparent = 1859;
        public static final int transparent_db = 1860;
        public static final int transparent_white = 1861;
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
         * This is the highest value in the file. A new color whose name sorts after this one would
         * take 1885 under the same numbering.
         */
        public static final int xupdate_title_text_color = 1884;
    }

}
