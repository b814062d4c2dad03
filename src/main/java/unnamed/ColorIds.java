/*
 * Assigns an int id to each of 246 color names, one public static field per name, in a final class
 * whose private constructor keeps it from being instantiated. The values are written as literals
 * and rise by exactly one per field in declaration order, from 2131099648 to 2131099893. The names
 * run in ordinal string order, where digits and uppercase letters sort before underscore and
 * lowercase letters. The fields are not final, so they are not compile-time constants: callers
 * read them at run time, cannot use them as switch case labels, and see any reassignment made by
 * other code.
 */
package unnamed;

public final class ColorIds {
    /**
     * The 25 abc_ fields take ids 2131099648 to 2131099672. Because each value is the previous one
     * plus one, a field's value follows from its position:
     * abc_primary_text_disable_only_material_dark is the tenth field and holds 2131099648 + 9 =
     * 2131099657.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * No prefix group gets a block of its own, so the sequence simply continues:
     * accent_material_dark holds 2131099673, one past the last abc_ field.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    public static int background_floating_material_dark = 2131099677;
    public static int background_floating_material_light = 2131099678;
    public static int background_material_dark = 2131099679;
    public static int background_material_light = 2131099680;
    public static int black = 2131099681;
    public static int bright_foreground_disabled_material_dark = 2131099682;
    public static int bright_foreground_disabled_material_light = 2131099683;
    public static int bright_foreground_inverse_material_dark = 2131099684;
    public static int bright_foreground_inverse_material_light = 2131099685;
    public static int bright_foreground_material_dark = 2131099686;
    public static int bright_foreground_material_light = 2131099687;
    public static int button_material_dark = 2131099688;
    public static int button_material_light = 2131099689;
    public static int call_notification_answer_color = 2131099690;
    public static int call_notification_decline_color = 2131099691;
    /**
     * colorMainPrimary and colorTheme come before color_000000 because 'M' and 'T' sort before '_'
     * in ordinal order. These two camel-case names therefore take 2131099692 and 2131099693, and
     * the color_ run starts at 2131099694.
     */
    public static int colorMainPrimary = 2131099692;
    public static int colorTheme = 2131099693;
    /**
     * The 63 color_ fields run from 2131099694 to 2131099756. Their suffixes look like six or
     * eight hex digits, but the stored values come from the same one-step sequence and do not
     * contain those digits; color_000000, for example, holds 2131099694, not 0.
     */
    public static int color_000000 = 2131099694;
    public static int color_00bf4d = 2131099695;
    public static int color_00d7c7F = 2131099696;
    public static int color_00ff00 = 2131099697;
    public static int color_00ffff = 2131099698;
    public static int color_101010 = 2131099699;
    public static int color_1a1a1a = 2131099700;
    public static int color_20000000 = 2131099701;
    public static int color_2f2f2f = 2131099702;
    public static int color_330F0D0D = 2131099703;
    public static int color_33c116 = 2131099704;
    public static int color_343434 = 2131099705;
    public static int color_353535 = 2131099706;
    public static int color_363636 = 2131099707;
    public static int color_464646 = 2131099708;
    public static int color_48c7ff = 2131099709;
    public static int color_4d4d4d = 2131099710;
    public static int color_5a78ff = 2131099711;
    public static int color_5d5d5d = 2131099712;
    public static int color_5f5fdd = 2131099713;
    public static int color_66000000 = 2131099714;
    public static int color_666666 = 2131099715;
    public static int color_70E629 = 2131099716;
    public static int color_7fd8ff = 2131099717;
    public static int color_7fffd4 = 2131099718;
    public static int color_808080 = 2131099719;
    public static int color_8B00ff = 2131099720;
    public static int color_8c8c8c = 2131099721;
    public static int color_979797 = 2131099722;
    public static int color_99000000 = 2131099723;
    public static int color_99FFFFFF = 2131099724;
    public static int color_9B9B9B = 2131099725;
    public static int color_B3B3B3 = 2131099726;
    /**
     * Case matters for both sorting and identity. color_BB92FF here holds 2131099727, while
     * color_bb92ff further down is a separate field holding 2131099744, because uppercase suffixes
     * sort before every lowercase one.
     */
    public static int color_BB92FF = 2131099727;
    public static int color_BBBBBB = 2131099728;
    public static int color_CBCBCB = 2131099729;
    public static int color_DFE0E2 = 2131099730;
    public static int color_E5000000 = 2131099731;
    public static int color_E5343434 = 2131099732;
    public static int color_E7E7E7 = 2131099733;
    public static int color_E9E9E9 = 2131099734;
    public static int color_F1F3F5 = 2131099735;
    public static int color_F5B918 = 2131099736;
    public static int color_F8F9FA = 2131099737;
    public static int color_FF0000 = 2131099738;
    public static int color_FFFFFF = 2131099739;
    public static int color_aa00bf4d = 2131099740;
    public static int color_b1b1b1 = 2131099741;
    public static int color_b2b2b2 = 2131099742;
    public static int color_b9b9b9 = 2131099743;
    public static int color_bb92ff = 2131099744;
    public static int color_c7c7c7 = 2131099745;
    public static int color_d6d6d6 = 2131099746;
    public static int color_d8d8d8 = 2131099747;
    public static int color_dddddd = 2131099748;
    public static int color_f1f4f5 = 2131099749;
    public static int color_f5FFFA = 2131099750;
    public static int color_f7f7f7 = 2131099751;
    public static int color_faca52 = 2131099752;
    public static int color_ff3b25 = 2131099753;
    public static int color_ff7f00 = 2131099754;
    public static int color_ffa7f0 = 2131099755;
    public static int color_ffff00 = 2131099756;
    /**
     * The eleven common_ fields hold 2131099757 to 2131099767, with every _dark name before every
     * _light name and the _tint name last.
     */
    public static int common_google_signin_btn_text_dark = 2131099757;
    public static int common_google_signin_btn_text_dark_default = 2131099758;
    public static int common_google_signin_btn_text_dark_disabled = 2131099759;
    public static int common_google_signin_btn_text_dark_focused = 2131099760;
    public static int common_google_signin_btn_text_dark_pressed = 2131099761;
    public static int common_google_signin_btn_text_light = 2131099762;
    public static int common_google_signin_btn_text_light_default = 2131099763;
    public static int common_google_signin_btn_text_light_disabled = 2131099764;
    public static int common_google_signin_btn_text_light_focused = 2131099765;
    public static int common_google_signin_btn_text_light_pressed = 2131099766;
    public static int common_google_signin_btn_tint = 2131099767;
    /**
     * cor_373737 and cor_transparent_grey follow the common_ run at 2131099768 and 2131099769,
     * since the 'r' in cor sorts after the 'm' in common.
     */
    public static int cor_373737 = 2131099768;
    public static int cor_transparent_grey = 2131099769;
    public static int default_track_color = 2131099770;
    public static int dialog_stroke_color = 2131099771;
    public static int dialog_text_color = 2131099772;
    public static int dim_foreground_disabled_material_dark = 2131099773;
    public static int dim_foreground_disabled_material_light = 2131099774;
    public static int dim_foreground_material_dark = 2131099775;
    public static int dim_foreground_material_light = 2131099776;
    public static int error_color_material_dark = 2131099777;
    public static int error_color_material_light = 2131099778;
    public static int foreground_material_dark = 2131099779;
    public static int foreground_material_light = 2131099780;
    public static int highlighted_text_material_dark = 2131099781;
    public static int highlighted_text_material_light = 2131099782;
    /**
     * leftBarBackGroundColor falls between highlighted_text_material_light and
     * material_blue_grey_800 by its first letter alone, so its mixed case has no effect on its
     * position.
     */
    public static int leftBarBackGroundColor = 2131099783;
    /**
     * The twelve material_ fields hold 2131099784 to 2131099795. Sorting is by character, not by
     * number, so material_grey_50 lands after material_grey_300 and before material_grey_600,
     * taking 2131099791 between 2131099790 and 2131099792.
     */
    public static int material_blue_grey_800 = 2131099784;
    public static int material_blue_grey_900 = 2131099785;
    public static int material_blue_grey_950 = 2131099786;
    public static int material_deep_teal_200 = 2131099787;
    public static int material_deep_teal_500 = 2131099788;
    public static int material_grey_100 = 2131099789;
    public static int material_grey_300 = 2131099790;
    public static int material_grey_50 = 2131099791;
    public static int material_grey_600 = 2131099792;
    public static int material_grey_800 = 2131099793;
    public static int material_grey_850 = 2131099794;
    public static int material_grey_900 = 2131099795;
    public static int notification_action_color_filter = 2131099796;
    public static int notification_icon_bg_color = 2131099797;
    public static int primary_dark_material_dark = 2131099798;
    public static int primary_dark_material_light = 2131099799;
    public static int primary_material_dark = 2131099800;
    public static int primary_material_light = 2131099801;
    public static int primary_text_default_material_dark = 2131099802;
    public static int primary_text_default_material_light = 2131099803;
    public static int primary_text_disabled_material_dark = 2131099804;
    public static int primary_text_disabled_material_light = 2131099805;
    /**
     * The 43 ps_color_ fields hold 2131099806 to 2131099848. Suffix lengths vary, and a shorter
     * name that is a prefix of a longer one sorts first: ps_color_20 holds 2131099807 and
     * ps_color_20c064 holds 2131099808.
     */
    public static int ps_color_0077F6 = 2131099806;
    public static int ps_color_20 = 2131099807;
    public static int ps_color_20c064 = 2131099808;
    public static int ps_color_33 = 2131099809;
    public static int ps_color_394a3e = 2131099810;
    public static int ps_color_4d = 2131099811;
    public static int ps_color_4e4d4e = 2131099812;
    public static int ps_color_529BeA = 2131099813;
    public static int ps_color_53575e = 2131099814;
    public static int ps_color_66 = 2131099815;
    public static int ps_color_70 = 2131099816;
    public static int ps_color_80 = 2131099817;
    public static int ps_color_8D57FC = 2131099818;
    public static int ps_color_99_black = 2131099819;
    public static int ps_color_9b = 2131099820;
    public static int ps_color_E4E4E4 = 2131099821;
    public static int ps_color_a83 = 2131099822;
    public static int ps_color_aab2bd = 2131099823;
    public static int ps_color_ba3 = 2131099824;
    public static int ps_color_bd = 2131099825;
    public static int ps_color_bfe85d = 2131099826;
    public static int ps_color_black = 2131099827;
    public static int ps_color_blue = 2131099828;
    public static int ps_color_e = 2131099829;
    public static int ps_color_e0ff6100 = 2131099830;
    public static int ps_color_eb = 2131099831;
    public static int ps_color_ec = 2131099832;
    public static int ps_color_f0 = 2131099833;
    public static int ps_color_f2 = 2131099834;
    public static int ps_color_fa = 2131099835;
    public static int ps_color_fa632d = 2131099836;
    public static int ps_color_ff572e = 2131099837;
    public static int ps_color_ffd042 = 2131099838;
    public static int ps_color_ffe85d = 2131099839;
    public static int ps_color_grey = 2131099840;
    public static int ps_color_grey_3e = 2131099841;
    public static int ps_color_half_grey = 2131099842;
    public static int ps_color_half_white = 2131099843;
    public static int ps_color_light_grey = 2131099844;
    public static int ps_color_transparent = 2131099845;
    public static int ps_color_transparent_e0db = 2131099846;
    public static int ps_color_transparent_white = 2131099847;
    public static int ps_color_white = 2131099848;
    public static int red_end = 2131099849;
    public static int ripple_material_dark = 2131099850;
    public static int ripple_material_light = 2131099851;
    public static int secondary_text_default_material_dark = 2131099852;
    public static int secondary_text_default_material_light = 2131099853;
    public static int secondary_text_disabled_material_dark = 2131099854;
    public static int secondary_text_disabled_material_light = 2131099855;
    public static int switch_thumb_disabled_material_dark = 2131099856;
    public static int switch_thumb_disabled_material_light = 2131099857;
    public static int switch_thumb_material_dark = 2131099858;
    public static int switch_thumb_material_light = 2131099859;
    public static int switch_thumb_normal_material_dark = 2131099860;
    public static int switch_thumb_normal_material_light = 2131099861;
    /**
     * toolbarTitleColor precedes tooltip_background_dark because 'b' sorts before 't' at the fifth
     * character.
     */
    public static int toolbarTitleColor = 2131099862;
    public static int tooltip_background_dark = 2131099863;
    public static int tooltip_background_light = 2131099864;
    public static int transparent = 2131099865;
    /**
     * The 24 ucrop_ fields hold 2131099866 to 2131099889. ucrop_scale_text_view_selector comes
     * after every ucrop_color_ name because 's' sorts after 'c'.
     */
    public static int ucrop_color_active_aspect_ratio = 2131099866;
    public static int ucrop_color_active_controls_color = 2131099867;
    public static int ucrop_color_black = 2131099868;
    public static int ucrop_color_blaze_orange = 2131099869;
    public static int ucrop_color_crop_background = 2131099870;
    public static int ucrop_color_default_crop_frame = 2131099871;
    public static int ucrop_color_default_crop_grid = 2131099872;
    public static int ucrop_color_default_dimmed = 2131099873;
    public static int ucrop_color_default_logo = 2131099874;
    public static int ucrop_color_ebony_clay = 2131099875;
    public static int ucrop_color_heather = 2131099876;
    public static int ucrop_color_inactive_aspect_ratio = 2131099877;
    public static int ucrop_color_inactive_controls_color = 2131099878;
    public static int ucrop_color_progress_wheel_line = 2131099879;
    public static int ucrop_color_toolbar = 2131099880;
    public static int ucrop_color_toolbar_widget = 2131099881;
    public static int ucrop_color_white = 2131099882;
    public static int ucrop_color_widget = 2131099883;
    public static int ucrop_color_widget_active = 2131099884;
    public static int ucrop_color_widget_background = 2131099885;
    public static int ucrop_color_widget_rotate_angle = 2131099886;
    public static int ucrop_color_widget_rotate_mid_line = 2131099887;
    public static int ucrop_color_widget_text = 2131099888;
    public static int ucrop_scale_text_view_selector = 2131099889;
    public static int vector_tint_color = 2131099890;
    public static int vector_tint_theme_color = 2131099891;
    public static int white = 2131099892;
    /**
     * The last field closes the gap-free run: yellow is the 246th field and holds 2131099648 + 245
     * = 2131099893.
     */
    public static int yellow = 2131099893;

    /**
     * The constructor is private and empty, so no instance can be created outside the class and
     * all access goes through the static fields.
     */
    private ColorIds() {
    }
}
