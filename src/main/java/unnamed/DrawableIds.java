/*
 * Table of drawable resource ids, one public static int per name, numbered consecutively from
 * 0x7f080000 to 0x7f0800db (220 entries) in alphabetical order of the names. The fields are not
 * final, so any of them can be reassigned at run time. The private constructor prevents instances.
 */
package unnamed;

public final class DrawableIds {
    /**
     * The 79 abc_ entries take 0x7f080000 through 0x7f08004e. Each id is the base 0x7f080000 plus
     * the entry's position counted from zero. For example, abc_vector_test is at position 78,
     * which gives 0x7f080000 + 0x4e.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080000;
    public static int abc_action_bar_item_background_material = 0x7f080001;
    public static int abc_btn_borderless_material = 0x7f080002;
    public static int abc_btn_check_material = 0x7f080003;
    public static int abc_btn_check_material_anim = 0x7f080004;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080005;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080006;
    public static int abc_btn_colored_material = 0x7f080007;
    public static int abc_btn_default_mtrl_shape = 0x7f080008;
    public static int abc_btn_radio_material = 0x7f080009;
    public static int abc_btn_radio_material_anim = 0x7f08000a;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08000b;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08000c;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000d;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000e;
    public static int abc_cab_background_internal_bg = 0x7f08000f;
    public static int abc_cab_background_top_material = 0x7f080010;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080011;
    public static int abc_control_background_material = 0x7f080012;
    public static int abc_dialog_material_background = 0x7f080013;
    public static int abc_edit_text_material = 0x7f080014;
    public static int abc_ic_ab_back_material = 0x7f080015;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080016;
    public static int abc_ic_clear_material = 0x7f080017;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080018;
    public static int abc_ic_go_search_api_material = 0x7f080019;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001a;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08001b;
    public static int abc_ic_menu_overflow_material = 0x7f08001c;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001d;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001e;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08001f;
    public static int abc_ic_search_api_material = 0x7f080020;
    public static int abc_ic_voice_search_api_material = 0x7f080021;
    public static int abc_item_background_holo_dark = 0x7f080022;
    public static int abc_item_background_holo_light = 0x7f080023;
    public static int abc_list_divider_material = 0x7f080024;
    public static int abc_list_divider_mtrl_alpha = 0x7f080025;
    public static int abc_list_focused_holo = 0x7f080026;
    public static int abc_list_longpressed_holo = 0x7f080027;
    public static int abc_list_pressed_holo_dark = 0x7f080028;
    public static int abc_list_pressed_holo_light = 0x7f080029;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f08002a;
    public static int abc_list_selector_background_transition_holo_light = 0x7f08002b;
    public static int abc_list_selector_disabled_holo_dark = 0x7f08002c;
    public static int abc_list_selector_disabled_holo_light = 0x7f08002d;
    public static int abc_list_selector_holo_dark = 0x7f08002e;
    public static int abc_list_selector_holo_light = 0x7f08002f;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080030;
    public static int abc_popup_background_mtrl_mult = 0x7f080031;
    public static int abc_ratingbar_indicator_material = 0x7f080032;
    public static int abc_ratingbar_material = 0x7f080033;
    public static int abc_ratingbar_small_material = 0x7f080034;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080035;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080036;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080037;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080038;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080039;
    public static int abc_seekbar_thumb_material = 0x7f08003a;
    public static int abc_seekbar_tick_mark_material = 0x7f08003b;
    public static int abc_seekbar_track_material = 0x7f08003c;
    public static int abc_spinner_mtrl_am_alpha = 0x7f08003d;
    public static int abc_spinner_textfield_background_material = 0x7f08003e;
    public static int abc_star_black_48dp = 0x7f08003f;
    public static int abc_star_half_black_48dp = 0x7f080040;
    public static int abc_switch_thumb_material = 0x7f080041;
    public static int abc_switch_track_mtrl_alpha = 0x7f080042;
    public static int abc_tab_indicator_material = 0x7f080043;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080044;
    public static int abc_text_cursor_material = 0x7f080045;
    public static int abc_text_select_handle_left_mtrl = 0x7f080046;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080047;
    public static int abc_text_select_handle_right_mtrl = 0x7f080048;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080049;
    public static int abc_textfield_default_mtrl_alpha = 0x7f08004a;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08004b;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f08004c;
    public static int abc_textfield_search_material = 0x7f08004d;
    public static int abc_vector_test = 0x7f08004e;
    /**
     * The eight bg_ entries follow directly at 0x7f08004f through 0x7f080056. bg_btn_data_progress
     * is at position 79, so its value is 0x7f080000 + 79 = 0x7f08004f.
     */
    public static int bg_btn_data_progress = 0x7f08004f;
    public static int bg_btn_puzzle = 0x7f080050;
    public static int bg_dialog_common = 0x7f080051;
    public static int bg_ly_dialog_common = 0x7f080052;
    public static int bg_print_preview = 0x7f080053;
    public static int bg_pub_toast = 0x7f080054;
    public static int bg_submit = 0x7f080055;
    public static int bg_welcome = 0x7f080056;
    /**
     * The eight btn_ entries take 0x7f080057 through 0x7f08005e. Each checkbox and radio name sits
     * next to its matching animation name because the list is alphabetical.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080057;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080058;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080059;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005a;
    public static int btn_radio_off_mtrl = 0x7f08005b;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08005c;
    public static int btn_radio_on_mtrl = 0x7f08005d;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f08005e;
    /**
     * The nineteen common_ entries take 0x7f08005f through 0x7f080071, with no gaps between the
     * icon and text variants.
     */
    public static int common_full_open_on_phone = 0x7f08005f;
    public static int common_google_signin_btn_icon_dark = 0x7f080060;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f080061;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f080062;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080063;
    public static int common_google_signin_btn_icon_disabled = 0x7f080064;
    public static int common_google_signin_btn_icon_light = 0x7f080065;
    public static int common_google_signin_btn_icon_light_focused = 0x7f080066;
    public static int common_google_signin_btn_icon_light_normal = 0x7f080067;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080068;
    public static int common_google_signin_btn_text_dark = 0x7f080069;
    public static int common_google_signin_btn_text_dark_focused = 0x7f08006a;
    public static int common_google_signin_btn_text_dark_normal = 0x7f08006b;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f08006c;
    public static int common_google_signin_btn_text_disabled = 0x7f08006d;
    public static int common_google_signin_btn_text_light = 0x7f08006e;
    public static int common_google_signin_btn_text_light_focused = 0x7f08006f;
    public static int common_google_signin_btn_text_light_normal = 0x7f080070;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f080071;
    /**
     * Two googleg_ entries at 0x7f080072 and 0x7f080073, followed by six ic_call_ entries at
     * 0x7f080074 through 0x7f080079.
     */
    public static int googleg_disabled_color_18 = 0x7f080072;
    public static int googleg_standard_color_18 = 0x7f080073;
    public static int ic_call_answer = 0x7f080074;
    public static int ic_call_answer_low = 0x7f080075;
    public static int ic_call_answer_video = 0x7f080076;
    public static int ic_call_answer_video_low = 0x7f080077;
    public static int ic_call_decline = 0x7f080078;
    public static int ic_call_decline_low = 0x7f080079;
    /**
     * Twelve notification_ entries take 0x7f08007a through 0x7f080085. The single notify_ entry
     * follows at 0x7f080086 because it sorts after all notification_ names.
     */
    public static int notification_action_background = 0x7f08007a;
    public static int notification_bg = 0x7f08007b;
    public static int notification_bg_low = 0x7f08007c;
    public static int notification_bg_low_normal = 0x7f08007d;
    public static int notification_bg_low_pressed = 0x7f08007e;
    public static int notification_bg_normal = 0x7f08007f;
    public static int notification_bg_normal_pressed = 0x7f080080;
    public static int notification_icon_background = 0x7f080081;
    public static int notification_oversize_large_icon_bg = 0x7f080082;
    public static int notification_template_icon_bg = 0x7f080083;
    public static int notification_template_icon_low_bg = 0x7f080084;
    public static int notification_tile_bg = 0x7f080085;
    public static int notify_panel_notification_icon_bg = 0x7f080086;
    /**
     * The 62 ps_ entries form the largest block after abc_, running from 0x7f080087 to 0x7f0800c4.
     * For example, ps_ic_back is at position 158, which is 0x9e.
     */
    public static int ps_album_bg = 0x7f080087;
    public static int ps_anim_progress = 0x7f080088;
    public static int ps_audio_placeholder = 0x7f080089;
    public static int ps_btn_left_bottom_selector = 0x7f08008a;
    public static int ps_btn_left_normal = 0x7f08008b;
    public static int ps_btn_left_select = 0x7f08008c;
    public static int ps_btn_right_bottom_selector = 0x7f08008d;
    public static int ps_btn_right_normal = 0x7f08008e;
    public static int ps_btn_right_select = 0x7f08008f;
    public static int ps_btn_selector = 0x7f080090;
    public static int ps_cancel_default_bg = 0x7f080091;
    public static int ps_checkbox_selector = 0x7f080092;
    public static int ps_default_num_oval_normal = 0x7f080093;
    public static int ps_default_num_oval_selected = 0x7f080094;
    public static int ps_default_num_selector = 0x7f080095;
    public static int ps_dialog_loading_bg = 0x7f080096;
    public static int ps_dialog_shadow = 0x7f080097;
    public static int ps_gif_tag = 0x7f080098;
    public static int ps_ic_audio = 0x7f080099;
    public static int ps_ic_audio_placeholder = 0x7f08009a;
    public static int ps_ic_audio_play = 0x7f08009b;
    public static int ps_ic_audio_play_cover = 0x7f08009c;
    public static int ps_ic_audio_stop = 0x7f08009d;
    public static int ps_ic_back = 0x7f08009e;
    public static int ps_ic_black_back = 0x7f08009f;
    public static int ps_ic_camera = 0x7f0800a0;
    public static int ps_ic_default_arrow = 0x7f0800a1;
    public static int ps_ic_delete = 0x7f0800a2;
    public static int ps_ic_editor = 0x7f0800a3;
    public static int ps_ic_fast_play = 0x7f0800a4;
    public static int ps_ic_grey_arrow = 0x7f0800a5;
    public static int ps_ic_no_data = 0x7f0800a6;
    public static int ps_ic_normal = 0x7f0800a7;
    public static int ps_ic_normal_back = 0x7f0800a8;
    public static int ps_ic_placeholder = 0x7f0800a9;
    public static int ps_ic_preview_selected = 0x7f0800aa;
    public static int ps_ic_progress = 0x7f0800ab;
    public static int ps_ic_seek_bar_thumb = 0x7f0800ac;
    public static int ps_ic_selected = 0x7f0800ad;
    public static int ps_ic_shadow_bg = 0x7f0800ae;
    public static int ps_ic_slow_audio = 0x7f0800af;
    public static int ps_ic_trans_1px = 0x7f0800b0;
    public static int ps_ic_video = 0x7f0800b1;
    public static int ps_ic_video_play = 0x7f0800b2;
    public static int ps_image_placeholder = 0x7f0800b3;
    public static int ps_item_select_bg = 0x7f0800b4;
    public static int ps_layer_progress = 0x7f0800b5;
    public static int ps_num_oval = 0x7f0800b6;
    public static int ps_orange_oval = 0x7f0800b7;
    public static int ps_original_checkbox = 0x7f0800b8;
    public static int ps_original_wechat_normal = 0x7f0800b9;
    public static int ps_original_wechat_selected = 0x7f0800ba;
    public static int ps_preview_checkbox_selector = 0x7f0800bb;
    public static int ps_preview_gallery_bg = 0x7f0800bc;
    public static int ps_preview_gallery_frame = 0x7f0800bd;
    public static int ps_seek_bar_thumb_normal = 0x7f0800be;
    public static int ps_seek_bar_thumb_pressed = 0x7f0800bf;
    public static int ps_select_complete_bg = 0x7f0800c0;
    public static int ps_select_complete_normal_bg = 0x7f0800c1;
    public static int ps_transparent_space = 0x7f0800c2;
    public static int ps_view_normal = 0x7f0800c3;
    public static int ps_view_press = 0x7f0800c4;
    /**
     * One test_ entry at 0x7f0800c5, followed by the two tooltip_ entries at 0x7f0800c6 and
     * 0x7f0800c7.
     */
    public static int test_level_drawable = 0x7f0800c5;
    public static int tooltip_frame_dark = 0x7f0800c6;
    public static int tooltip_frame_light = 0x7f0800c7;
    /**
     * The nineteen ucrop_ entries take 0x7f0800c8 through 0x7f0800da, leaving utils_toast_bg as
     * the last id at 0x7f0800db.
     */
    public static int ucrop_crop = 0x7f0800c8;
    public static int ucrop_ic_angle = 0x7f0800c9;
    public static int ucrop_ic_crop = 0x7f0800ca;
    public static int ucrop_ic_crop_unselected = 0x7f0800cb;
    public static int ucrop_ic_cross = 0x7f0800cc;
    public static int ucrop_ic_done = 0x7f0800cd;
    public static int ucrop_ic_next = 0x7f0800ce;
    public static int ucrop_ic_reset = 0x7f0800cf;
    public static int ucrop_ic_rotate = 0x7f0800d0;
    public static int ucrop_ic_rotate_unselected = 0x7f0800d1;
    public static int ucrop_ic_scale = 0x7f0800d2;
    public static int ucrop_ic_scale_unselected = 0x7f0800d3;
    public static int ucrop_rotate = 0x7f0800d4;
    public static int ucrop_scale = 0x7f0800d5;
    public static int ucrop_shadow_upside = 0x7f0800d6;
    public static int ucrop_vector_ic_crop = 0x7f0800d7;
    public static int ucrop_vector_loader = 0x7f0800d8;
    public static int ucrop_vector_loader_animated = 0x7f0800d9;
    public static int ucrop_wrapper_controls_shape = 0x7f0800da;
    public static int utils_toast_bg = 0x7f0800db;

    private DrawableIds() {}
}
