package com.evtenor.smt;

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant. Java copies such constants into every class that reads them, so a class
 * compiled against an older table keeps the old number until it is recompiled too. That also means
 * any field here can be used as a switch case label or as an annotation argument.
 */
public final class R2 {

    /**
     * The nested class names match the resource type names, so call sites read as R2.color.name,
     * in the same shape as R.color.name. Entries run in one unbroken sequence from 1727 to 2021,
     * which is 295 ids with no gaps and no repeats.
     */
    public static final class color {

        /**
         * Names are sorted by plain character code, not by dictionary order. The underscore is
         * 0x5F and lowercase letters start at 0x61, so this leading-underscore group sorts before
         * every abc_ entry and takes the lowest ids.
         */
        @androidx.annotation.ColorRes
        public static final int _xpopup_content_color = 1727;

        @androidx.annotation.ColorRes
        public static final int _xpopup_dark_color = 1728;

        @androidx.annotation.ColorRes
        public static final int _xpopup_light_color = 1729;

        @androidx.annotation.ColorRes
        public static final int _xpopup_list_dark_divider = 1730;

        @androidx.annotation.ColorRes
        public static final int _xpopup_list_divider = 1731;

        @androidx.annotation.ColorRes
        public static final int _xpopup_title_color = 1732;

        @androidx.annotation.ColorRes
        public static final int _xpopup_white_color = 1733;

        /**
         * This is the first entry after the underscore group, and the sequence goes straight on
         * from 1733 to 1734. Because ids follow sort position, adding or removing a name anywhere
         * moves every later id in this class by one. For example, one new name sorted just before
         * this line would turn 1734 into 1735 and 2021 into 2022.
         */
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1734;

        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1735;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1736;

        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 1737;

        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 1738;

        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard = 1739;

        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard_light = 1740;

        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 1741;

        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 1742;

        @androidx.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 1743;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1744;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1745;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 1746;

        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_light = 1747;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text = 1748;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_normal = 1749;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 1750;

        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_selected = 1751;

        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 1752;

        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 1753;

        @androidx.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 1754;

        @androidx.annotation.ColorRes
        public static final int abc_tint_default = 1755;

        @androidx.annotation.ColorRes
        public static final int abc_tint_edittext = 1756;

        @androidx.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 1757;

        @androidx.annotation.ColorRes
        public static final int abc_tint_spinner = 1758;

        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 1759;

        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_track = 1760;

        @androidx.annotation.ColorRes
        public static final int accent_material_dark = 1761;

        @androidx.annotation.ColorRes
        public static final int accent_material_light = 1762;

        @androidx.annotation.ColorRes
        public static final int androidx_core_ripple_material_light = 1763;

        @androidx.annotation.ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1764;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_color_selector = 1765;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_normal_color = 1766;

        @androidx.annotation.ColorRes
        public static final int app_dialog_button_pressed_color = 1767;

        @androidx.annotation.ColorRes
        public static final int app_dialog_content_color = 1768;

        @androidx.annotation.ColorRes
        public static final int app_dialog_line_color = 1769;

        @androidx.annotation.ColorRes
        public static final int app_dialog_title_color = 1770;

        @androidx.annotation.ColorRes
        public static final int app_light_blue = 1771;

        @androidx.annotation.ColorRes
        public static final int app_theme_color = 1772;

        @androidx.annotation.ColorRes
        public static final int back_login_register = 1773;

        @androidx.annotation.ColorRes
        public static final int background_20_percent = 1774;

        @androidx.annotation.ColorRes
        public static final int background_4_gray = 1775;

        @androidx.annotation.ColorRes
        public static final int background_4_remind = 1776;

        @androidx.annotation.ColorRes
        public static final int background_floating_material_dark = 1777;

        @androidx.annotation.ColorRes
        public static final int background_floating_material_light = 1778;

        @androidx.annotation.ColorRes
        public static final int background_material_dark = 1779;

        @androidx.annotation.ColorRes
        public static final int background_material_light = 1780;

        @androidx.annotation.ColorRes
        public static final int bg_color = 1781;

        @androidx.annotation.ColorRes
        public static final int bg_gray = 1782;

        @androidx.annotation.ColorRes
        public static final int black = 1783;

        @androidx.annotation.ColorRes
        public static final int black_66 = 1784;

        @androidx.annotation.ColorRes
        public static final int black_to_blue = 1785;

        @androidx.annotation.ColorRes
        public static final int black_transparent = 1786;

        @androidx.annotation.ColorRes
        public static final int blue = 1787;

        @androidx.annotation.ColorRes
        public static final int blue_back = 1788;

        @androidx.annotation.ColorRes
        public static final int blue_btn_bg_color = 1789;

        @androidx.annotation.ColorRes
        public static final int blue_btn_bg_pressed_color = 1790;

        @androidx.annotation.ColorRes
        public static final int blue_edit = 1791;

        @androidx.annotation.ColorRes
        public static final int blue_eway = 1792;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_line = 1793;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_normal_color = 1794;

        @androidx.annotation.ColorRes
        public static final int bottom_tab_select_color = 1795;

        @androidx.annotation.ColorRes
        public static final int bp_elevated = 1796;

        @androidx.annotation.ColorRes
        public static final int bp_high1 = 1797;

        @androidx.annotation.ColorRes
        public static final int bp_high2 = 1798;

        @androidx.annotation.ColorRes
        public static final int bp_hypertensive = 1799;

        @androidx.annotation.ColorRes
        public static final int bp_normal = 1800;

        @androidx.annotation.ColorRes
        public static final int bp_optimal = 1801;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 1802;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 1803;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 1804;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 1805;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_dark = 1806;

        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_light = 1807;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_bg = 1808;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_disenable = 1809;

        @androidx.annotation.ColorRes
        public static final int btn_color_orange_yellow_pressed = 1810;

        @androidx.annotation.ColorRes
        public static final int btn_confirm_color = 1811;

        @androidx.annotation.ColorRes
        public static final int btn_txt_click_bg = 1812;

        @androidx.annotation.ColorRes
        public static final int btn_txt_press_blue_to_white = 1813;

        @androidx.annotation.ColorRes
        public static final int button_bg_no = 1814;

        @androidx.annotation.ColorRes
        public static final int button_material_dark = 1815;

        @androidx.annotation.ColorRes
        public static final int button_material_light = 1816;

        @androidx.annotation.ColorRes
        public static final int button_text_color = 1817;

        @androidx.annotation.ColorRes
        public static final int cache_color_hint = 1818;

        @androidx.annotation.ColorRes
        public static final int cardview_dark_background = 1819;

        @androidx.annotation.ColorRes
        public static final int cardview_light_background = 1820;

        @androidx.annotation.ColorRes
        public static final int cardview_shadow_end_color = 1821;

        @androidx.annotation.ColorRes
        public static final int cardview_shadow_start_color = 1822;

        @androidx.annotation.ColorRes
        public static final int cb_key_text_bg = 1823;

        @androidx.annotation.ColorRes
        public static final int checkbox_themeable_attribute_color = 1824;

        @androidx.annotation.ColorRes
        public static final int circle_bar_blue = 1825;

        @androidx.annotation.ColorRes
        public static final int click_blue_eway = 1826;

        /**
         * A name that is a prefix of another sorts first, so colorA at 1827 comes before
         * colorAccent at 1828. Any name longer than colorA that starts with colorA lands after it.
         */
        @androidx.annotation.ColorRes
        public static final int colorA = 1827;

        /**
         * This entry sits between colorA and colorB because a longer name that shares a prefix
         * sorts right after that prefix.
         */
        @androidx.annotation.ColorRes
        public static final int colorAccent = 1828;

        @androidx.annotation.ColorRes
        public static final int colorB = 1829;

        @androidx.annotation.ColorRes
        public static final int colorC = 1830;

        @androidx.annotation.ColorRes
        public static final int colorD = 1831;

        @androidx.annotation.ColorRes
        public static final int colorE = 1832;

        @androidx.annotation.ColorRes
        public static final int colorF = 1833;

        @androidx.annotation.ColorRes
        public static final int colorG = 1834;

        @androidx.annotation.ColorRes
        public static final int colorH = 1835;

        @androidx.annotation.ColorRes
        public static final int colorI = 1836;

        @androidx.annotation.ColorRes
        public static final int colorJ = 1837;

        @androidx.annotation.ColorRes
        public static final int colorK = 1838;

        @androidx.annotation.ColorRes
        public static final int colorL = 1839;

        /**
         * Uppercase letters sort by code, so colorL (1839) comes before colorPrimary (1840). This
         * block is ordered by character value, not by what the colors mean.
         */
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 1840;

        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 1841;

        /**
         * Uppercase letters (0x41 to 0x5A) sort before the underscore (0x5F), so every color_ name
         * comes after colorPrimaryDark. That is why color_40a5fb gets 1842 and is not placed next
         * to colorA.
         */
        @androidx.annotation.ColorRes
        public static final int color_40a5fb = 1842;

        /**
         * A digit sorts before a letter, so both color_40a5fb and color_999 come before
         * color_all_bg. Digits are compared one character at a time, not as numbers.
         */
        @androidx.annotation.ColorRes
        public static final int color_999 = 1843;

        @androidx.annotation.ColorRes
        public static final int color_all_bg = 1844;

        @androidx.annotation.ColorRes
        public static final int color_bdbdbd = 1845;

        @androidx.annotation.ColorRes
        public static final int color_bg = 1846;

        @androidx.annotation.ColorRes
        public static final int color_bg_less_shadow = 1847;

        @androidx.annotation.ColorRes
        public static final int color_biz_blue = 1848;

        @androidx.annotation.ColorRes
        public static final int color_biz_camerastatu = 1849;

        @androidx.annotation.ColorRes
        public static final int color_biz_clearn = 1850;

        @androidx.annotation.ColorRes
        public static final int color_biz_fiveblue = 1851;

        @androidx.annotation.ColorRes
        public static final int color_biz_line = 1852;

        @androidx.annotation.ColorRes
        public static final int color_black = 1853;

        @androidx.annotation.ColorRes
        public static final int color_blue = 1854;

        @androidx.annotation.ColorRes
        public static final int color_blue1 = 1855;

        @androidx.annotation.ColorRes
        public static final int color_ccc = 1856;

        @androidx.annotation.ColorRes
        public static final int color_divider = 1857;

        @androidx.annotation.ColorRes
        public static final int color_green = 1858;

        @androidx.annotation.ColorRes
        public static final int color_grey = 1859;

        @androidx.annotation.ColorRes
        public static final int color_grid_bg = 1860;

        @androidx.annotation.ColorRes
        public static final int color_grid_pressed = 1861;

        @androidx.annotation.ColorRes
        public static final int color_info = 1862;

        @androidx.annotation.ColorRes
        public static final int color_less_black = 1863;

        @androidx.annotation.ColorRes
        public static final int color_less_blue = 1864;

        @androidx.annotation.ColorRes
        public static final int color_line = 1865;

        @androidx.annotation.ColorRes
        public static final int color_ptz_blue = 1866;

        @androidx.annotation.ColorRes
        public static final int color_red = 1867;

        @androidx.annotation.ColorRes
        public static final int color_setting_title_bg = 1868;

        @androidx.annotation.ColorRes
        public static final int color_shadow = 1869;

        @androidx.annotation.ColorRes
        public static final int color_top_bg = 1870;

        @androidx.annotation.ColorRes
        public static final int color_white = 1871;

        @androidx.annotation.ColorRes
        public static final int contents_text = 1872;

        @androidx.annotation.ColorRes
        public static final int corner_color = 1873;

        @androidx.annotation.ColorRes
        public static final int dark_gray = 1874;

        @androidx.annotation.ColorRes
        public static final int default_bg = 1875;

        @androidx.annotation.ColorRes
        public static final int default_bg1 = 1876;

        @androidx.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 1877;

        @androidx.annotation.ColorRes
        public static final int design_box_stroke_color = 1878;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_background = 1879;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_error = 1880;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_background = 1881;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_error = 1882;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_primary = 1883;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_secondary = 1884;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_surface = 1885;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary = 1886;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_dark = 1887;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_variant = 1888;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary = 1889;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary_variant = 1890;

        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_surface = 1891;

        @androidx.annotation.ColorRes
        public static final int design_default_color_background = 1892;

        @androidx.annotation.ColorRes
        public static final int design_default_color_error = 1893;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_background = 1894;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_error = 1895;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_primary = 1896;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_secondary = 1897;

        @androidx.annotation.ColorRes
        public static final int design_default_color_on_surface = 1898;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary = 1899;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_dark = 1900;

        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_variant = 1901;

        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary = 1902;

        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary_variant = 1903;

        @androidx.annotation.ColorRes
        public static final int design_default_color_surface = 1904;

        @androidx.annotation.ColorRes
        public static final int design_error = 1905;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 1906;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 1907;

        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 1908;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 1909;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 1910;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 1911;

        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 1912;

        @androidx.annotation.ColorRes
        public static final int design_icon_tint = 1913;

        @androidx.annotation.ColorRes
        public static final int design_snackbar_background_color = 1914;

        @androidx.annotation.ColorRes
        public static final int design_tint_password_toggle = 1915;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 1916;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 1917;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_dark = 1918;

        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_light = 1919;

        @androidx.annotation.ColorRes
        public static final int divide_line = 1920;

        @androidx.annotation.ColorRes
        public static final int divider_line_gray_color = 1921;

        @androidx.annotation.ColorRes
        public static final int docu_color = 1922;

        @androidx.annotation.ColorRes
        public static final int edit_device_bg = 1923;

        @androidx.annotation.ColorRes
        public static final int encode_view = 1924;

        @androidx.annotation.ColorRes
        public static final int error_color_material = 1925;

        @androidx.annotation.ColorRes
        public static final int error_color_material_dark = 1926;

        @androidx.annotation.ColorRes
        public static final int error_color_material_light = 1927;

        @androidx.annotation.ColorRes
        public static final int error_stroke_color = 1928;

        @androidx.annotation.ColorRes
        public static final int float_transparent = 1929;

        @androidx.annotation.ColorRes
        public static final int foreground_material_dark = 1930;

        @androidx.annotation.ColorRes
        public static final int foreground_material_light = 1931;

        @androidx.annotation.ColorRes
        public static final int gold = 1932;

        @androidx.annotation.ColorRes
        public static final int gplus_color_1 = 1933;

        @androidx.annotation.ColorRes
        public static final int gplus_color_2 = 1934;

        @androidx.annotation.ColorRes
        public static final int gplus_color_3 = 1935;

        @androidx.annotation.ColorRes
        public static final int gplus_color_4 = 1936;

        @androidx.annotation.ColorRes
        public static final int gray = 1937;

        @androidx.annotation.ColorRes
        public static final int gray_4 = 1938;

        @androidx.annotation.ColorRes
        public static final int gray_6 = 1939;

        @androidx.annotation.ColorRes
        public static final int gray_btn_bg_color = 1940;

        @androidx.annotation.ColorRes
        public static final int gray_btn_bg_pressed_color = 1941;

        @androidx.annotation.ColorRes
        public static final int gray_f4 = 1942;

        @androidx.annotation.ColorRes
        public static final int gray_line = 1943;

        @androidx.annotation.ColorRes
        public static final int gray_transparent = 1944;

        @androidx.annotation.ColorRes
        public static final int grayslate = 1945;

        @androidx.annotation.ColorRes
        public static final int graywhite = 1946;

        @androidx.annotation.ColorRes
        public static final int green = 1947;

        @androidx.annotation.ColorRes
        public static final int green_deep = 1948;

        @androidx.annotation.ColorRes
        public static final int green_icon = 1949;

        @androidx.annotation.ColorRes
        public static final int green_normal = 1950;

        @androidx.annotation.ColorRes
        public static final int green_pressed = 1951;

        @androidx.annotation.ColorRes
        public static final int grey_light = 1952;

        @androidx.annotation.ColorRes
        public static final int grey_line = 1953;

        @androidx.annotation.ColorRes
        public static final int grgray = 1954;

        @androidx.annotation.ColorRes
        public static final int header = 1955;

        @androidx.annotation.ColorRes
        public static final int help_button_view = 1956;

        @androidx.annotation.ColorRes
        public static final int help_view = 1957;

        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_dark = 1958;

        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_light = 1959;

        @androidx.annotation.ColorRes
        public static final int hint_foreground_material_dark = 1960;

        @androidx.annotation.ColorRes
        public static final int hint_foreground_material_light = 1961;

        @androidx.annotation.ColorRes
        public static final int holo_blue = 1962;

        @androidx.annotation.ColorRes
        public static final int holo_blue_dark = 1963;

        @androidx.annotation.ColorRes
        public static final int holo_green_dark = 1964;

        @androidx.annotation.ColorRes
        public static final int holo_purple_dark = 1965;

        @androidx.annotation.ColorRes
        public static final int holo_red_dark = 1966;

        @androidx.annotation.ColorRes
        public static final int holo_yellow_dark = 1967;

        @androidx.annotation.ColorRes
        public static final int hui_se = 1968;

        @androidx.annotation.ColorRes
        public static final int indicator_ee = 1969;

        @androidx.annotation.ColorRes
        public static final int item_background = 1970;

        @androidx.annotation.ColorRes
        public static final int laser_color = 1971;

        @androidx.annotation.ColorRes
        public static final int lemonyellow = 1972;

        @androidx.annotation.ColorRes
        public static final int light_green = 1973;

        @androidx.annotation.ColorRes
        public static final int light_grey = 1974;

        @androidx.annotation.ColorRes
        public static final int light_yellow = 1975;

        @androidx.annotation.ColorRes
        public static final int lightblue = 1976;

        @androidx.annotation.ColorRes
        public static final int line = 1977;

        @androidx.annotation.ColorRes
        public static final int line_white_color = 1978;

        @androidx.annotation.ColorRes
        public static final int link_text_material_dark = 1979;

        @androidx.annotation.ColorRes
        public static final int link_text_material_light = 1980;

        @androidx.annotation.ColorRes
        public static final int main_color_back1 = 1981;

        @androidx.annotation.ColorRes
        public static final int main_net_status_background = 1982;

        @androidx.annotation.ColorRes
        public static final int main_theme_color = 1983;

        @androidx.annotation.ColorRes
        public static final int main_theme_color1 = 1984;

        @androidx.annotation.ColorRes
        public static final int main_theme_color2 = 1985;

        @androidx.annotation.ColorRes
        public static final int main_theme_color3 = 1986;

        @androidx.annotation.ColorRes
        public static final int main_theme_color4 = 1987;

        @androidx.annotation.ColorRes
        public static final int main_theme_color5 = 1988;

        @androidx.annotation.ColorRes
        public static final int main_theme_color6 = 1989;

        @androidx.annotation.ColorRes
        public static final int main_theme_color7 = 1990;

        /**
         * Shorter numeric suffixes sort first when one is a prefix of the other. So
         * material_blue_grey_80 (1991) precedes material_blue_grey_800 (1992), and both precede
         * material_blue_grey_90 (1993). Code that walks these ids expecting shade order would get
         * 80, 800, 90, 900, 95, 950.
         */
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_80 = 1991;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_800 = 1992;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_90 = 1993;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_900 = 1994;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_95 = 1995;

        @androidx.annotation.ColorRes
        public static final int material_blue_grey_950 = 1996;

        @androidx.annotation.ColorRes
        public static final int material_cursor_color = 1997;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_20 = 1998;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_200 = 1999;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_50 = 2000;

        @androidx.annotation.ColorRes
        public static final int material_deep_teal_500 = 2001;

        /**
         * The grey shades show that a suffix starting with a lower digit always wins: 100 (2002)
         * and 300 (2003) come before 50 (2004), and 600 comes after that. Do not read the ids as a
         * lightness scale.
         */
        @androidx.annotation.ColorRes
        public static final int material_grey_100 = 2002;

        @androidx.annotation.ColorRes
        public static final int material_grey_300 = 2003;

        @androidx.annotation.ColorRes
        public static final int material_grey_50 = 2004;

        @androidx.annotation.ColorRes
        public static final int material_grey_600 = 2005;

        @androidx.annotation.ColorRes
        public static final int material_grey_800 = 2006;

        @androidx.annotation.ColorRes
        public static final int material_grey_850 = 2007;

        @androidx.annotation.ColorRes
        public static final int material_grey_900 = 2008;

        @androidx.annotation.ColorRes
        public static final int material_on_background_disabled = 2009;

        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_high_type = 2010;

        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_medium = 2011;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_disabled = 2012;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_emphasis_high_type = 2013;

        @androidx.annotation.ColorRes
        public static final int material_on_primary_emphasis_medium = 2014;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_disabled = 2015;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_emphasis_high_type = 2016;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_emphasis_medium = 2017;

        @androidx.annotation.ColorRes
        public static final int material_on_surface_stroke = 2018;

        @androidx.annotation.ColorRes
        public static final int material_slider_active_tick_marks_color = 2019;

        @androidx.annotation.ColorRes
        public static final int material_slider_active_track_color = 2020;

        /**
         * This is the last color id. The color range ends at 2021 and the dimen range starts at
         * 2776, so an id from one class never equals an id from the other. Keep the two ranges
         * apart if either one grows, because callers may tell ids apart by value alone.
         */
        @androidx.annotation.ColorRes
        public static final int material_slider_halo_color = 2021;
    }

    /**
     * Dimension ids follow the same rules as the colors: consecutive and sorted by character code.
     * They run from 2776 to 2822, which is 47 entries.
     */
    public static final class dimen {

        @androidx.annotation.DimenRes
        public static final int sp_22 = 2776;

        @androidx.annotation.DimenRes
        public static final int sp_24 = 2777;

        @androidx.annotation.DimenRes
        public static final int sp_26 = 2778;

        @androidx.annotation.DimenRes
        public static final int sp_28 = 2779;

        @androidx.annotation.DimenRes
        public static final int sp_30 = 2780;

        @androidx.annotation.DimenRes
        public static final int sp_32 = 2781;

        @androidx.annotation.DimenRes
        public static final int sp_34 = 2782;

        @androidx.annotation.DimenRes
        public static final int sp_36 = 2783;

        /**
         * Character ordering puts sp_38 (2784) before sp_4 (2785), and sp_4 before sp_40 (2786),
         * because '3' < '4' and a prefix sorts before its extensions. Likewise sp_6 and sp_8 come
         * after sp_40. The ids here are therefore not ordered by the number in the name.
         */
        @androidx.annotation.DimenRes
        public static final int sp_38 = 2784;

        /**
         * The value 2785 falls between sp_38 and sp_40 only because of string order. Inserting any
         * sp_ name that sorts before this one would shift this id and every id after it.
         */
        @androidx.annotation.DimenRes
        public static final int sp_4 = 2785;

        @androidx.annotation.DimenRes
        public static final int sp_40 = 2786;

        @androidx.annotation.DimenRes
        public static final int sp_6 = 2787;

        @androidx.annotation.DimenRes
        public static final int sp_8 = 2788;

        /**
         * The prefix spa sorts after sp_ because 'a' (0x61) is greater than '_' (0x5F). So
         * space_20 follows the whole sp_ run even though both names start with "sp".
         */
        @androidx.annotation.DimenRes
        public static final int space_20 = 2789;

        /**
         * spb comes after spa, so these two entries follow space_20 and come before
         * split_line_height.
         */
        @androidx.annotation.DimenRes
        public static final int spb_default_stroke_separator_length = 2790;

        @androidx.annotation.DimenRes
        public static final int spb_default_stroke_width = 2791;

        @androidx.annotation.DimenRes
        public static final int split_line_height = 2792;

        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2793;

        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2794;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2795;

        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2796;

        /**
         * The entry test_mtrl_calendar_day_cornerSize sits between subtitle_ and text_ purely by
         * spelling, and it takes 2797 in the same sequence as every other id.
         */
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2797;

        @androidx.annotation.DimenRes
        public static final int text_normal_size = 2798;

        @androidx.annotation.DimenRes
        public static final int text_size_eighteen = 2799;

        @androidx.annotation.DimenRes
        public static final int text_size_fourteen = 2800;

        @androidx.annotation.DimenRes
        public static final int text_size_sixteen = 2801;

        @androidx.annotation.DimenRes
        public static final int text_title_size = 2802;

        @androidx.annotation.DimenRes
        public static final int thirty = 2803;

        @androidx.annotation.DimenRes
        public static final int title_layout_height = 2804;

        @androidx.annotation.DimenRes
        public static final int title_left_right = 2805;

        @androidx.annotation.DimenRes
        public static final int toast_text_size = 2806;

        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 2807;

        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 2808;

        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 2809;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2810;

        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 2811;

        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 2812;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 2813;

        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2814;

        @androidx.annotation.DimenRes
        public static final int top_title = 2815;

        @androidx.annotation.DimenRes
        public static final int top_title_size = 2816;

        @androidx.annotation.DimenRes
        public static final int tv_ch_width = 2817;

        @androidx.annotation.DimenRes
        public static final int wheel_divider_height = 2818;

        @androidx.annotation.DimenRes
        public static final int wheel_item_height = 2819;

        @androidx.annotation.DimenRes
        public static final int wheel_item_width = 2820;

        @androidx.annotation.DimenRes
        public static final int wheel_text_size = 2821;

        /**
         * This is the last dimen id, at 2822. Adding a name that sorts after it appends 2823
         * without moving any other id. Adding one earlier in the list shifts every id from that
         * point on, and every class that reads a shifted constant must be recompiled to see the
         * new value.
         */
        @androidx.annotation.DimenRes
        public static final int width_1 = 2822;
    }
}
