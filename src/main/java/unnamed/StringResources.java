/*
 * Table of string resource ids as mutable static ints, grouped by name prefix into an abc_ group,
 * a ps_ group and two single entries. Within each prefixed group, the fields are in alphabetical
 * order and their ids rise by exactly one per field. The numbering jumps between groups.
 */
package unnamed;

public final class StringResources {

    /**
     * 27 consecutive ids from 2131755008 to 2131755034, one per abc_ field.
     */
    public static int abc_action_bar_home_description = 2131755008;
    public static int abc_action_bar_up_description = 2131755009;
    public static int abc_action_menu_overflow_description = 2131755010;
    public static int abc_action_mode_done = 2131755011;
    public static int abc_activity_chooser_view_see_all = 2131755012;
    public static int abc_activitychooserview_choose_application = 2131755013;
    public static int abc_capital_off = 2131755014;
    public static int abc_capital_on = 2131755015;
    public static int abc_menu_alt_shortcut_label = 2131755016;
    public static int abc_menu_ctrl_shortcut_label = 2131755017;
    public static int abc_menu_delete_shortcut_label = 2131755018;
    public static int abc_menu_enter_shortcut_label = 2131755019;
    public static int abc_menu_function_shortcut_label = 2131755020;
    public static int abc_menu_meta_shortcut_label = 2131755021;
    public static int abc_menu_shift_shortcut_label = 2131755022;
    public static int abc_menu_space_shortcut_label = 2131755023;
    public static int abc_menu_sym_shortcut_label = 2131755024;
    public static int abc_prepend_shortcut_label = 2131755025;
    public static int abc_search_hint = 2131755026;
    public static int abc_searchview_description_clear = 2131755027;
    public static int abc_searchview_description_query = 2131755028;
    public static int abc_searchview_description_search = 2131755029;
    public static int abc_searchview_description_submit = 2131755030;
    public static int abc_searchview_description_voice = 2131755031;
    public static int abc_shareactionprovider_share_with = 2131755032;
    public static int abc_shareactionprovider_share_with_application = 2131755033;
    public static int abc_toolbar_collapse_description = 2131755034;

    /**
     * 76 consecutive ids from 2131755197 to 2131755272, one per ps_ field in alphabetical order.
     */
    public static int ps_all_audio = 2131755197;
    public static int ps_audio = 2131755198;
    public static int ps_audio_empty = 2131755199;
    public static int ps_audio_error = 2131755200;
    public static int ps_camera = 2131755201;
    public static int ps_camera_roll = 2131755202;
    public static int ps_camera_roll_num = 2131755203;
    public static int ps_cancel = 2131755204;
    public static int ps_choose_limit_seconds = 2131755205;
    public static int ps_choose_max_seconds = 2131755206;
    public static int ps_choose_min_seconds = 2131755207;
    public static int ps_completed = 2131755208;
    public static int ps_confirm = 2131755209;
    public static int ps_current_month = 2131755210;
    public static int ps_current_week = 2131755211;
    public static int ps_data_exception = 2131755212;
    public static int ps_data_null = 2131755213;
    public static int ps_default_original_image = 2131755214;
    public static int ps_done = 2131755215;
    public static int ps_done_front_num = 2131755216;
    public static int ps_editor = 2131755217;
    public static int ps_empty = 2131755218;
    public static int ps_empty_audio_title = 2131755219;
    public static int ps_empty_title = 2131755220;
    public static int ps_error = 2131755221;
    public static int ps_gif_tag = 2131755222;
    public static int ps_go_setting = 2131755223;
    public static int ps_jurisdiction = 2131755224;
    public static int ps_know = 2131755225;
    public static int ps_long_chart = 2131755226;
    public static int ps_message_audio_max_num = 2131755227;
    public static int ps_message_max_num = 2131755228;
    public static int ps_message_video_max_num = 2131755229;
    public static int ps_min_audio_num = 2131755230;
    public static int ps_min_img_num = 2131755231;
    public static int ps_min_video_num = 2131755232;
    public static int ps_not_crop_data = 2131755233;
    public static int ps_original_image = 2131755234;
    public static int ps_pause_audio = 2131755235;
    public static int ps_photograph = 2131755236;
    public static int ps_play_audio = 2131755237;
    public static int ps_please = 2131755238;
    public static int ps_please_select = 2131755239;
    public static int ps_preview = 2131755240;
    public static int ps_preview_image_num = 2131755241;
    public static int ps_preview_num = 2131755242;
    public static int ps_prompt = 2131755243;
    public static int ps_prompt_audio_content = 2131755244;
    public static int ps_prompt_image_content = 2131755245;
    public static int ps_prompt_video_content = 2131755246;
    public static int ps_quit_audio = 2131755247;
    public static int ps_record_video = 2131755248;
    public static int ps_rule = 2131755249;
    public static int ps_save_audio_error = 2131755250;
    public static int ps_save_image_error = 2131755251;
    public static int ps_save_success = 2131755252;
    public static int ps_save_video_error = 2131755253;
    public static int ps_select = 2131755254;
    public static int ps_select_audio_max_second = 2131755255;
    public static int ps_select_audio_min_second = 2131755256;
    public static int ps_select_max_size = 2131755257;
    public static int ps_select_min_size = 2131755258;
    public static int ps_select_no_support = 2131755259;
    public static int ps_select_video_max_second = 2131755260;
    public static int ps_select_video_min_second = 2131755261;
    public static int ps_send = 2131755262;
    public static int ps_send_num = 2131755263;
    public static int ps_stop_audio = 2131755264;
    public static int ps_take_picture = 2131755265;
    public static int ps_tape = 2131755266;
    public static int ps_use_camera = 2131755267;
    public static int ps_use_sound = 2131755268;
    public static int ps_video_error = 2131755269;
    public static int ps_video_toast = 2131755270;
    public static int ps_warning = 2131755271;
    public static int ps_webp_tag = 2131755272;

    /**
     * Numbering jumps by 10 after the last ps_ id, and by 6 between these two entries.
     */
    public static int search_menu_title = 2131755282;
    public static int status_bar_notification_info_overflow = 2131755288;

    /**
     * The private constructor blocks instantiation, and the fields are read statically. Because
     * they are not final, any code can reassign them at runtime.
     */
    private StringResources() {}
}
