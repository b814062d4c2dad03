package unnamed;

/**
 * Resource ids of the app's string resources.
 */
public final class StringResourceIds {
  /**
   * Private so the class can never be instantiated, and since the class is final it cannot be
   * subclassed either; it only holds static ids. The fields are not final, so they are not
   * compile-time constants: callers read each field at run time instead of having the value copied
   * into their own code, and these ids cannot be used as switch case labels.
   */
  private StringResourceIds() {
  }

  // aapt resource value: 0x7f110000
  public static int abc_action_bar_home_description = 2131755008;

  // aapt resource value: 0x7f110001
  public static int abc_action_bar_up_description = 2131755009;

  // aapt resource value: 0x7f110002
  public static int abc_action_menu_overflow_description = 2131755010;

  // aapt resource value: 0x7f110003
  public static int abc_action_mode_done = 2131755011;

  // aapt resource value: 0x7f110004
  public static int abc_activity_chooser_view_see_all = 2131755012;

  // aapt resource value: 0x7f110005
  public static int abc_activitychooserview_choose_application = 2131755013;

  // aapt resource value: 0x7f110006
  public static int abc_capital_off = 2131755014;

  // aapt resource value: 0x7f110007
  public static int abc_capital_on = 2131755015;

  // aapt resource value: 0x7f110008
  public static int abc_menu_alt_shortcut_label = 2131755016;

  // aapt resource value: 0x7f110009
  public static int abc_menu_ctrl_shortcut_label = 2131755017;

  // aapt resource value: 0x7f11000a
  public static int abc_menu_delete_shortcut_label = 2131755018;

  // aapt resource value: 0x7f11000b
  public static int abc_menu_enter_shortcut_label = 2131755019;

  // aapt resource value: 0x7f11000c
  public static int abc_menu_function_shortcut_label = 2131755020;

  // aapt resource value: 0x7f11000d
  public static int abc_menu_meta_shortcut_label = 2131755021;

  // aapt resource value: 0x7f11000e
  public static int abc_menu_shift_shortcut_label = 2131755022;

  // aapt resource value: 0x7f11000f
  public static int abc_menu_space_shortcut_label = 2131755023;

  // aapt resource value: 0x7f110010
  public static int abc_menu_sym_shortcut_label = 2131755024;

  // aapt resource value: 0x7f110011
  public static int abc_prepend_shortcut_label = 2131755025;

  // aapt resource value: 0x7f110012
  public static int abc_search_hint = 2131755026;

  // aapt resource value: 0x7f110013
  public static int abc_searchview_description_clear = 2131755027;

  // aapt resource value: 0x7f110014
  public static int abc_searchview_description_query = 2131755028;

  // aapt resource value: 0x7f110015
  public static int abc_searchview_description_search = 2131755029;

  // aapt resource value: 0x7f110016
  public static int abc_searchview_description_submit = 2131755030;

  // aapt resource value: 0x7f110017
  public static int abc_searchview_description_voice = 2131755031;

  // aapt resource value: 0x7f110018
  public static int abc_shareactionprovider_share_with = 2131755032;

  // aapt resource value: 0x7f110019
  public static int abc_shareactionprovider_share_with_application = 2131755033;

  // aapt resource value: 0x7f11001a
  public static int abc_toolbar_collapse_description = 2131755034;

  // aapt resource value: 0x7f11001b
  public static int agree = 2131755035;

  // aapt resource value: 0x7f11001c
  public static int androidx_compose_foundation_autofill = 2131755036;

  // aapt resource value: 0x7f11001d
  public static int androidx_compose_ui_autofill = 2131755037;

  // aapt resource value: 0x7f11001f
  public static int app_name = 2131755039;

  // aapt resource value: 0x7f110020
  public static int banner_adapter_null_error = 2131755040;

  // aapt resource value: 0x7f110021
  public static int ble_permission = 2131755041;

  // aapt resource value: 0x7f110022
  public static int brvah_load_complete = 2131755042;

  // aapt resource value: 0x7f110023
  public static int brvah_load_end = 2131755043;

  // aapt resource value: 0x7f110024
  public static int brvah_load_failed = 2131755044;

  // aapt resource value: 0x7f110025
  public static int brvah_loading = 2131755045;

  // aapt resource value: 0x7f110026
  public static int btn_go_settings = 2131755046;

  // aapt resource value: 0x7f110027
  public static int call_notification_answer_action = 2131755047;

  // aapt resource value: 0x7f110028
  public static int call_notification_answer_video_action = 2131755048;

  // aapt resource value: 0x7f110029
  public static int call_notification_decline_action = 2131755049;

  // aapt resource value: 0x7f11002a
  public static int call_notification_hang_up_action = 2131755050;

  // aapt resource value: 0x7f11002b
  public static int call_notification_incoming_text = 2131755051;

  // aapt resource value: 0x7f11002c
  public static int call_notification_ongoing_text = 2131755052;

  // aapt resource value: 0x7f11002d
  public static int call_notification_screening_text = 2131755053;

  // aapt resource value: 0x7f11002e
  public static int camera_album_null = 2131755054;

  // aapt resource value: 0x7f11002f
  public static int cancel = 2131755055;

  // aapt resource value: 0x7f110030
  public static int chose_wifi = 2131755056;

  // aapt resource value: 0x7f110031
  public static int click_net_work = 2131755057;

  // aapt resource value: 0x7f110032
  public static int clip_photo = 2131755058;

  // aapt resource value: 0x7f110033
  public static int close_drawer = 2131755059;

  // aapt resource value: 0x7f110034
  public static int close_sheet = 2131755060;

  // aapt resource value: 0x7f110037
  public static int common_google_play_services_enable_button = 2131755063;

  // aapt resource value: 0x7f110038
  public static int common_google_play_services_enable_text = 2131755064;

  // aapt resource value: 0x7f110039
  public static int common_google_play_services_enable_title = 2131755065;

  // aapt resource value: 0x7f11003a
  public static int common_google_play_services_install_button = 2131755066;

  // aapt resource value: 0x7f11003b
  public static int common_google_play_services_install_text = 2131755067;

  // aapt resource value: 0x7f11003c
  public static int common_google_play_services_install_title = 2131755068;

  // aapt resource value: 0x7f11003d
  public static int common_google_play_services_notification_channel_name = 2131755069;

  // aapt resource value: 0x7f11003e
  public static int common_google_play_services_notification_ticker = 2131755070;

  // aapt resource value: 0x7f11003f
  public static int common_google_play_services_unknown_issue = 2131755071;

  // aapt resource value: 0x7f110040
  public static int common_google_play_services_unsupported_text = 2131755072;

  // aapt resource value: 0x7f110041
  public static int common_google_play_services_update_button = 2131755073;

  // aapt resource value: 0x7f110042
  public static int common_google_play_services_update_text = 2131755074;

  // aapt resource value: 0x7f110043
  public static int common_google_play_services_update_title = 2131755075;

  // aapt resource value: 0x7f110044
  public static int common_google_play_services_updating_text = 2131755076;

  // aapt resource value: 0x7f110045
  public static int common_google_play_services_wear_update_text = 2131755077;

  // aapt resource value: 0x7f110046
  public static int common_open_on_phone = 2131755078;

  // aapt resource value: 0x7f110047
  public static int common_signin_button_text = 2131755079;

  // aapt resource value: 0x7f110048
  public static int common_signin_button_text_long = 2131755080;

  // aapt resource value: 0x7f110049
  public static int connect = 2131755081;

  // aapt resource value: 0x7f11004a
  public static int default_error_message = 2131755082;

  // aapt resource value: 0x7f11004b
  public static int default_popup_window_title = 2131755083;

  // aapt resource value: 0x7f11004c
  public static int device_manager = 2131755084;

  // aapt resource value: 0x7f11004d
  public static int devices_connect_printer = 2131755085;

  // aapt resource value: 0x7f11004e
  public static int devices_connect_success = 2131755086;

  // aapt resource value: 0x7f11004f
  public static int devices_dis_connect_hint = 2131755087;

  // aapt resource value: 0x7f110050
  public static int dialog_title = 2131755088;

  // aapt resource value: 0x7f110051
  public static int disagree = 2131755089;

  // aapt resource value: 0x7f110052
  public static int document = 2131755090;

  // aapt resource value: 0x7f110053
  public static int dropdown_menu = 2131755091;

  // aapt resource value: 0x7f110054
  public static int firmware_upgrade = 2131755092;

  // aapt resource value: 0x7f110055
  public static int function = 2131755093;

  // aapt resource value: 0x7f11005b
  public static int in_progress = 2131755099;

  // aapt resource value: 0x7f11005c
  public static int indeterminate = 2131755100;

  // aapt resource value: 0x7f11005d
  public static int indicator_color_error = 2131755101;

  // aapt resource value: 0x7f11005e
  public static int input_photo = 2131755102;

  // aapt resource value: 0x7f11005f
  public static int look_camera_gallery_photos = 2131755103;

  // aapt resource value: 0x7f110060
  public static int look_gallery_photos = 2131755104;

  // aapt resource value: 0x7f110061
  public static int m3c_bottom_sheet_collapse_description = 2131755105;

  // aapt resource value: 0x7f110062
  public static int m3c_bottom_sheet_dismiss_description = 2131755106;

  // aapt resource value: 0x7f110063
  public static int m3c_bottom_sheet_drag_handle_description = 2131755107;

  // aapt resource value: 0x7f110064
  public static int m3c_bottom_sheet_expand_description = 2131755108;

  // aapt resource value: 0x7f110065
  public static int m3c_bottom_sheet_pane_title = 2131755109;

  // aapt resource value: 0x7f110066
  public static int m3c_button_group_more_options = 2131755110;

  // aapt resource value: 0x7f110067
  public static int m3c_date_input_headline = 2131755111;

  // aapt resource value: 0x7f110068
  public static int m3c_date_input_headline_description = 2131755112;

  // aapt resource value: 0x7f110069
  public static int m3c_date_input_invalid_for_pattern = 2131755113;

  // aapt resource value: 0x7f11006a
  public static int m3c_date_input_invalid_not_allowed = 2131755114;

  // aapt resource value: 0x7f11006b
  public static int m3c_date_input_invalid_year_range = 2131755115;

  // aapt resource value: 0x7f11006c
  public static int m3c_date_input_label = 2131755116;

  // aapt resource value: 0x7f11006d
  public static int m3c_date_input_no_input_description = 2131755117;

  // aapt resource value: 0x7f11006e
  public static int m3c_date_input_title = 2131755118;

  // aapt resource value: 0x7f11006f
  public static int m3c_date_picker_headline = 2131755119;

  // aapt resource value: 0x7f110070
  public static int m3c_date_picker_headline_description = 2131755120;

  // aapt resource value: 0x7f110071
  public static int m3c_date_picker_navigate_to_year_description = 2131755121;

  // aapt resource value: 0x7f110072
  public static int m3c_date_picker_no_selection_description = 2131755122;

  // aapt resource value: 0x7f110073
  public static int m3c_date_picker_scroll_to_earlier_years = 2131755123;

  // aapt resource value: 0x7f110074
  public static int m3c_date_picker_scroll_to_later_years = 2131755124;

  // aapt resource value: 0x7f110075
  public static int m3c_date_picker_switch_to_calendar_mode = 2131755125;

  // aapt resource value: 0x7f110076
  public static int m3c_date_picker_switch_to_day_selection = 2131755126;

  // aapt resource value: 0x7f110077
  public static int m3c_date_picker_switch_to_input_mode = 2131755127;

  // aapt resource value: 0x7f110078
  public static int m3c_date_picker_switch_to_next_month = 2131755128;

  // aapt resource value: 0x7f110079
  public static int m3c_date_picker_switch_to_previous_month = 2131755129;

  // aapt resource value: 0x7f11007a
  public static int m3c_date_picker_switch_to_year_selection = 2131755130;

  // aapt resource value: 0x7f11007b
  public static int m3c_date_picker_title = 2131755131;

  // aapt resource value: 0x7f11007c
  public static int m3c_date_picker_today_description = 2131755132;

  // aapt resource value: 0x7f11007d
  public static int m3c_date_picker_year_picker_pane_title = 2131755133;

  // aapt resource value: 0x7f11007e
  public static int m3c_date_range_input_invalid_range_input = 2131755134;

  // aapt resource value: 0x7f11007f
  public static int m3c_date_range_input_title = 2131755135;

  // aapt resource value: 0x7f110080
  public static int m3c_date_range_picker_day_in_range = 2131755136;

  // aapt resource value: 0x7f110081
  public static int m3c_date_range_picker_end_headline = 2131755137;

  // aapt resource value: 0x7f110082
  public static int m3c_date_range_picker_scroll_to_next_month = 2131755138;

  // aapt resource value: 0x7f110083
  public static int m3c_date_range_picker_scroll_to_previous_month = 2131755139;

  // aapt resource value: 0x7f110084
  public static int m3c_date_range_picker_start_headline = 2131755140;

  // aapt resource value: 0x7f110085
  public static int m3c_date_range_picker_title = 2131755141;

  // aapt resource value: 0x7f110086
  public static int m3c_dialog = 2131755142;

  // aapt resource value: 0x7f110087
  public static int m3c_dropdown_menu_collapsed = 2131755143;

  // aapt resource value: 0x7f110088
  public static int m3c_dropdown_menu_expanded = 2131755144;

  // aapt resource value: 0x7f110089
  public static int m3c_dropdown_menu_toggle = 2131755145;

  // aapt resource value: 0x7f11008a
  public static int m3c_floating_toolbar_collapse = 2131755146;

  // aapt resource value: 0x7f11008b
  public static int m3c_floating_toolbar_expand = 2131755147;

  // aapt resource value: 0x7f11008c
  public static int m3c_floating_toolbar_more_options = 2131755148;

  // aapt resource value: 0x7f11008d
  public static int m3c_search_bar_search = 2131755149;

  // aapt resource value: 0x7f11008e
  public static int m3c_snackbar_dismiss = 2131755150;

  // aapt resource value: 0x7f11008f
  public static int m3c_snackbar_pane_title = 2131755151;

  // aapt resource value: 0x7f110090
  public static int m3c_suggestions_available = 2131755152;

  // aapt resource value: 0x7f110091
  public static int m3c_time_input_dialog_title = 2131755153;

  // aapt resource value: 0x7f110092
  public static int m3c_time_picker_am = 2131755154;

  // aapt resource value: 0x7f110093
  public static int m3c_time_picker_dialog_title = 2131755155;

  // aapt resource value: 0x7f110094
  public static int m3c_time_picker_hour = 2131755156;

  // aapt resource value: 0x7f110095
  public static int m3c_time_picker_hour_24h_suffix = 2131755157;

  // aapt resource value: 0x7f110096
  public static int m3c_time_picker_hour_error = 2131755158;

  // aapt resource value: 0x7f110097
  public static int m3c_time_picker_hour_error_24h = 2131755159;

  // aapt resource value: 0x7f110098
  public static int m3c_time_picker_hour_selection = 2131755160;

  // aapt resource value: 0x7f110099
  public static int m3c_time_picker_hour_suffix = 2131755161;

  // aapt resource value: 0x7f11009a
  public static int m3c_time_picker_hour_text_field = 2131755162;

  // aapt resource value: 0x7f11009b
  public static int m3c_time_picker_minute = 2131755163;

  // aapt resource value: 0x7f11009c
  public static int m3c_time_picker_minute_error = 2131755164;

  // aapt resource value: 0x7f11009d
  public static int m3c_time_picker_minute_selection = 2131755165;

  // aapt resource value: 0x7f11009e
  public static int m3c_time_picker_minute_suffix = 2131755166;

  // aapt resource value: 0x7f11009f
  public static int m3c_time_picker_minute_text_field = 2131755167;

  // aapt resource value: 0x7f1100a0
  public static int m3c_time_picker_period_toggle_description = 2131755168;

  // aapt resource value: 0x7f1100a1
  public static int m3c_time_picker_pm = 2131755169;

  // aapt resource value: 0x7f1100a2
  public static int m3c_time_picker_toggle_keyboard = 2131755170;

  // aapt resource value: 0x7f1100a3
  public static int m3c_time_picker_toggle_touch = 2131755171;

  // aapt resource value: 0x7f1100a4
  public static int m3c_tooltip_long_press_label = 2131755172;

  // aapt resource value: 0x7f1100a5
  public static int m3c_tooltip_pane_description = 2131755173;

  // aapt resource value: 0x7f1100a6
  public static int m3c_wide_navigation_rail_close_rail = 2131755174;

  // aapt resource value: 0x7f1100a7
  public static int m3c_wide_navigation_rail_pane_title = 2131755175;

  // aapt resource value: 0x7f1100a8
  public static int must_print = 2131755176;

  // aapt resource value: 0x7f1100a9
  public static int navigation_menu = 2131755177;

  // aapt resource value: 0x7f1100aa
  public static int next_one = 2131755178;

  // aapt resource value: 0x7f1100ab
  public static int not_selected = 2131755179;

  // aapt resource value: 0x7f1100ac
  public static int ok = 2131755180;

  // aapt resource value: 0x7f1100ad
  public static int pairing_successful = 2131755181;

  // aapt resource value: 0x7f1100ae
  public static int pairing_successful_hint = 2131755182;

  // aapt resource value: 0x7f1100af
  public static int passport_visa = 2131755183;

  // aapt resource value: 0x7f1100b0
  public static int permission_fail_content = 2131755184;

  // aapt resource value: 0x7f1100b1
  public static int permission_fail_title = 2131755185;

  // aapt resource value: 0x7f1100b2
  public static int photo_title = 2131755186;

  // aapt resource value: 0x7f1100b3
  public static int print = 2131755187;

  // aapt resource value: 0x7f1100b4
  public static int print_num = 2131755188;

  // aapt resource value: 0x7f1100b5
  public static int printing_preview = 2131755189;

  // aapt resource value: 0x7f1100b6
  public static int privacy_policy = 2131755190;

  // aapt resource value: 0x7f1100b8
  public static int prompt_border = 2131755192;

  // aapt resource value: 0x7f1100b9
  public static int prompt_corner = 2131755193;

  // aapt resource value: 0x7f1100ba
  public static int prompt_flip_horizontal = 2131755194;

  // aapt resource value: 0x7f1100bb
  public static int prompt_flip_vertical = 2131755195;

  // aapt resource value: 0x7f1100bc
  public static int prompt_rotate = 2131755196;

  // aapt resource value: 0x7f1100bd
  public static int ps_all_audio = 2131755197;

  // aapt resource value: 0x7f1100be
  public static int ps_audio = 2131755198;

  // aapt resource value: 0x7f1100bf
  public static int ps_audio_empty = 2131755199;

  // aapt resource value: 0x7f1100c0
  public static int ps_audio_error = 2131755200;

  // aapt resource value: 0x7f1100c1
  public static int ps_camera = 2131755201;

  // aapt resource value: 0x7f1100c2
  public static int ps_camera_roll = 2131755202;

  // aapt resource value: 0x7f1100c3
  public static int ps_camera_roll_num = 2131755203;

  // aapt resource value: 0x7f1100c4
  public static int ps_cancel = 2131755204;

  // aapt resource value: 0x7f1100c5
  public static int ps_choose_limit_seconds = 2131755205;

  // aapt resource value: 0x7f1100c6
  public static int ps_choose_max_seconds = 2131755206;

  // aapt resource value: 0x7f1100c7
  public static int ps_choose_min_seconds = 2131755207;

  // aapt resource value: 0x7f1100c8
  public static int ps_completed = 2131755208;

  // aapt resource value: 0x7f1100c9
  public static int ps_confirm = 2131755209;

  // aapt resource value: 0x7f1100ca
  public static int ps_current_month = 2131755210;

  // aapt resource value: 0x7f1100cb
  public static int ps_current_week = 2131755211;

  // aapt resource value: 0x7f1100cc
  public static int ps_data_exception = 2131755212;

  // aapt resource value: 0x7f1100cd
  public static int ps_data_null = 2131755213;

  // aapt resource value: 0x7f1100ce
  public static int ps_default_original_image = 2131755214;

  // aapt resource value: 0x7f1100cf
  public static int ps_done = 2131755215;

  // aapt resource value: 0x7f1100d0
  public static int ps_done_front_num = 2131755216;

  // aapt resource value: 0x7f1100d1
  public static int ps_editor = 2131755217;

  // aapt resource value: 0x7f1100d2
  public static int ps_empty = 2131755218;

  // aapt resource value: 0x7f1100d3
  public static int ps_empty_audio_title = 2131755219;

  // aapt resource value: 0x7f1100d4
  public static int ps_empty_title = 2131755220;

  // aapt resource value: 0x7f1100d5
  public static int ps_error = 2131755221;

  // aapt resource value: 0x7f1100d6
  public static int ps_gif_tag = 2131755222;

  // aapt resource value: 0x7f1100d7
  public static int ps_go_setting = 2131755223;

  // aapt resource value: 0x7f1100d8
  public static int ps_jurisdiction = 2131755224;

  // aapt resource value: 0x7f1100d9
  public static int ps_know = 2131755225;

  // aapt resource value: 0x7f1100da
  public static int ps_long_chart = 2131755226;

  // aapt resource value: 0x7f1100db
  public static int ps_message_audio_max_num = 2131755227;

  // aapt resource value: 0x7f1100dc
  public static int ps_message_max_num = 2131755228;

  // aapt resource value: 0x7f1100dd
  public static int ps_message_video_max_num = 2131755229;

  // aapt resource value: 0x7f1100de
  public static int ps_min_audio_num = 2131755230;

  // aapt resource value: 0x7f1100df
  public static int ps_min_img_num = 2131755231;

  // aapt resource value: 0x7f1100e0
  public static int ps_min_video_num = 2131755232;

  // aapt resource value: 0x7f1100e1
  public static int ps_not_crop_data = 2131755233;

  // aapt resource value: 0x7f1100e2
  public static int ps_original_image = 2131755234;

  // aapt resource value: 0x7f1100e3
  public static int ps_pause_audio = 2131755235;

  // aapt resource value: 0x7f1100e4
  public static int ps_photograph = 2131755236;

  // aapt resource value: 0x7f1100e5
  public static int ps_play_audio = 2131755237;

  // aapt resource value: 0x7f1100e6
  public static int ps_please = 2131755238;

  // aapt resource value: 0x7f1100e7
  public static int ps_please_select = 2131755239;

  // aapt resource value: 0x7f1100e8
  public static int ps_preview = 2131755240;

  // aapt resource value: 0x7f1100e9
  public static int ps_preview_image_num = 2131755241;

  // aapt resource value: 0x7f1100ea
  public static int ps_preview_num = 2131755242;

  // aapt resource value: 0x7f1100eb
  public static int ps_prompt = 2131755243;

  // aapt resource value: 0x7f1100ec
  public static int ps_prompt_audio_content = 2131755244;

  // aapt resource value: 0x7f1100ed
  public static int ps_prompt_image_content = 2131755245;

  // aapt resource value: 0x7f1100ee
  public static int ps_prompt_video_content = 2131755246;

  // aapt resource value: 0x7f1100ef
  public static int ps_quit_audio = 2131755247;

  // aapt resource value: 0x7f1100f0
  public static int ps_record_video = 2131755248;

  // aapt resource value: 0x7f1100f1
  public static int ps_rule = 2131755249;

  // aapt resource value: 0x7f1100f2
  public static int ps_save_audio_error = 2131755250;

  // aapt resource value: 0x7f1100f3
  public static int ps_save_image_error = 2131755251;

  // aapt resource value: 0x7f1100f4
  public static int ps_save_success = 2131755252;

  // aapt resource value: 0x7f1100f5
  public static int ps_save_video_error = 2131755253;

  // aapt resource value: 0x7f1100f6
  public static int ps_select = 2131755254;

  // aapt resource value: 0x7f1100f7
  public static int ps_select_audio_max_second = 2131755255;

  // aapt resource value: 0x7f1100f8
  public static int ps_select_audio_min_second = 2131755256;

  // aapt resource value: 0x7f1100f9
  public static int ps_select_max_size = 2131755257;

  // aapt resource value: 0x7f1100fa
  public static int ps_select_min_size = 2131755258;

  // aapt resource value: 0x7f1100fb
  public static int ps_select_no_support = 2131755259;

  // aapt resource value: 0x7f1100fc
  public static int ps_select_video_max_second = 2131755260;

  // aapt resource value: 0x7f1100fd
  public static int ps_select_video_min_second = 2131755261;

  // aapt resource value: 0x7f1100fe
  public static int ps_send = 2131755262;

  // aapt resource value: 0x7f1100ff
  public static int ps_send_num = 2131755263;

  // aapt resource value: 0x7f110100
  public static int ps_stop_audio = 2131755264;

  // aapt resource value: 0x7f110101
  public static int ps_take_picture = 2131755265;

  // aapt resource value: 0x7f110102
  public static int ps_tape = 2131755266;

  // aapt resource value: 0x7f110103
  public static int ps_use_camera = 2131755267;

  // aapt resource value: 0x7f110104
  public static int ps_use_sound = 2131755268;

  // aapt resource value: 0x7f110105
  public static int ps_video_error = 2131755269;

  // aapt resource value: 0x7f110106
  public static int ps_video_toast = 2131755270;

  // aapt resource value: 0x7f110107
  public static int ps_warning = 2131755271;

  // aapt resource value: 0x7f110108
  public static int ps_webp_tag = 2131755272;

  // aapt resource value: 0x7f110109
  public static int puzzle = 2131755273;

  // aapt resource value: 0x7f11010a
  public static int range_end = 2131755274;

  // aapt resource value: 0x7f11010b
  public static int range_start = 2131755275;

  // aapt resource value: 0x7f11010c
  public static int regular_size = 2131755276;

  // aapt resource value: 0x7f11010d
  public static int reset = 2131755277;

  // aapt resource value: 0x7f11010e
  public static int save = 2131755278;

  // aapt resource value: 0x7f11010f
  public static int save_fail = 2131755279;

  // aapt resource value: 0x7f110110
  public static int save_permission = 2131755280;

  // aapt resource value: 0x7f110111
  public static int save_success = 2131755281;

  // aapt resource value: 0x7f110112
  public static int search_menu_title = 2131755282;

  // aapt resource value: 0x7f110113
  public static int selected = 2131755283;

  // aapt resource value: 0x7f110114
  public static int snackbar_pane_title = 2131755284;

  // aapt resource value: 0x7f110115
  public static int state_empty = 2131755285;

  // aapt resource value: 0x7f110116
  public static int state_off = 2131755286;

  // aapt resource value: 0x7f110117
  public static int state_on = 2131755287;

  // aapt resource value: 0x7f110118
  public static int status_bar_notification_info_overflow = 2131755288;

  // aapt resource value: 0x7f110119
  public static int str_after_restarting_the_app_select_photo_printing = 2131755289;

  // aapt resource value: 0x7f11011a
  public static int str_an_error_encoder_error = 2131755290;

  // aapt resource value: 0x7f11011b
  public static int str_an_error_ink_cartridge_not_installed = 2131755291;

  // aapt resource value: 0x7f11011c
  public static int str_an_error_no_image_data = 2131755292;

  // aapt resource value: 0x7f11011d
  public static int str_an_error_occurred_when_the_device_side_detection = 2131755293;

  // aapt resource value: 0x7f11011e
  public static int str_an_error_out_of_paper = 2131755294;

  // aapt resource value: 0x7f11011f
  public static int str_an_error_paper_jam = 2131755295;

  // aapt resource value: 0x7f110120
  public static int str_an_error_printing_motor_abnormality = 2131755296;

  // aapt resource value: 0x7f110121
  public static int str_border_printing = 2131755297;

  // aapt resource value: 0x7f110122
  public static int str_camera_album = 2131755298;

  // aapt resource value: 0x7f110123
  public static int str_camera_and_printhead_serial_communication_failed = 2131755299;

  // aapt resource value: 0x7f110124
  public static int str_camera_carbon_belt_error = 2131755300;

  // aapt resource value: 0x7f110125
  public static int str_camera_fails_to_receive_image_data_from_app = 2131755301;

  // aapt resource value: 0x7f110126
  public static int str_camera_fails_to_send_data_to_the_printhead = 2131755302;

  // aapt resource value: 0x7f110127
  public static int str_camera_gallery = 2131755303;

  // aapt resource value: 0x7f110128
  public static int str_camera_hardware_errors = 2131755304;

  // aapt resource value: 0x7f110129
  public static int str_camera_is_out_of_paper = 2131755305;

  // aapt resource value: 0x7f11012a
  public static int str_camera_jam = 2131755306;

  // aapt resource value: 0x7f11012b
  public static int str_camera_lacks_ribbon = 2131755307;

  // aapt resource value: 0x7f11012c
  public static int str_camera_print_error = 2131755308;

  // aapt resource value: 0x7f11012d
  public static int str_camera_printer_printing = 2131755309;

  // aapt resource value: 0x7f11012e
  public static int str_camera_ribbon_abnormality = 2131755310;

  // aapt resource value: 0x7f11012f
  public static int str_camera_tph_overtemperature = 2131755311;

  // aapt resource value: 0x7f110130
  public static int str_camera_waits_for_imagedata_from_app_to_time_out = 2131755312;

  // aapt resource value: 0x7f110131
  public static int str_certificate_production = 2131755313;

  // aapt resource value: 0x7f110132
  public static int str_choose_wifi_module = 2131755314;

  // aapt resource value: 0x7f110133
  public static int str_chooseed_num = 2131755315;

  // aapt resource value: 0x7f110134
  public static int str_chuzhao_intelligent_printer = 2131755316;

  // aapt resource value: 0x7f110135
  public static int str_click_connect_print_camera = 2131755317;

  // aapt resource value: 0x7f110136
  public static int str_complete = 2131755318;

  // aapt resource value: 0x7f110137
  public static int str_connect_fail = 2131755319;

  // aapt resource value: 0x7f110138
  public static int str_connect_ftp_success_tips = 2131755320;

  // aapt resource value: 0x7f110139
  public static int str_connect_ftp_tips = 2131755321;

  // aapt resource value: 0x7f11013a
  public static int str_connect_success = 2131755322;

  // aapt resource value: 0x7f11013b
  public static int str_connect_to_wifi_network = 2131755323;

  // aapt resource value: 0x7f11013c
  public static int str_connection_with_camera_being_established = 2131755324;

  // aapt resource value: 0x7f11013d
  public static int str_contact_email = 2131755325;

  // aapt resource value: 0x7f11013e
  public static int str_contact_information = 2131755326;

  // aapt resource value: 0x7f11013f
  public static int str_cover_not_closed = 2131755327;

  // aapt resource value: 0x7f110140
  public static int str_data_acquisition_failed = 2131755328;

  // aapt resource value: 0x7f110141
  public static int str_data_exception = 2131755329;

  // aapt resource value: 0x7f110142
  public static int str_data_image_acquisition_failed = 2131755330;

  // aapt resource value: 0x7f110143
  public static int str_data_transfer_error = 2131755331;

  // aapt resource value: 0x7f110144
  public static int str_devices_list = 2131755332;

  // aapt resource value: 0x7f110145
  public static int str_download_fail = 2131755333;

  // aapt resource value: 0x7f110146
  public static int str_download_original = 2131755334;

  // aapt resource value: 0x7f110147
  public static int str_enable_gps = 2131755335;

  // aapt resource value: 0x7f110148
  public static int str_enable_wifi = 2131755336;

  // aapt resource value: 0x7f110149
  public static int str_enter_the_wifi_password = 2131755337;

  // aapt resource value: 0x7f11014a
  public static int str_equipment_being_upgraded = 2131755338;

  // aapt resource value: 0x7f11014b
  public static int str_equipment_is_busy = 2131755339;

  // aapt resource value: 0x7f11014c
  public static int str_equipment_upgrade_system_error = 2131755340;

  // aapt resource value: 0x7f11014d
  public static int str_error_place_reload_app_camera = 2131755341;

  // aapt resource value: 0x7f11014e
  public static int str_failed_to_convert_print_data = 2131755342;

  // aapt resource value: 0x7f11014f
  public static int str_failed_to_get_print_status = 2131755343;

  // aapt resource value: 0x7f110150
  public static int str_failed_to_obtain_the_version_number_of_the_device = 2131755344;

  // aapt resource value: 0x7f110151
  public static int str_failed_to_obtain_the_version_number_of_the_device_server = 2131755345;

  // aapt resource value: 0x7f110152
  public static int str_finished_click_next = 2131755346;

  // aapt resource value: 0x7f110153
  public static int str_firmware_upgrade_requires_connecting_the_device = 2131755347;

  // aapt resource value: 0x7f110154
  public static int str_format_wrong = 2131755348;

  // aapt resource value: 0x7f110155
  public static int str_get_image_num_error_place_wait = 2131755349;

  // aapt resource value: 0x7f110156
  public static int str_get_image_num_ing_place_wait = 2131755350;

  // aapt resource value: 0x7f110157
  public static int str_guide_goto_home = 2131755351;

  // aapt resource value: 0x7f110158
  public static int str_guide_model_d1 = 2131755352;

  // aapt resource value: 0x7f110159
  public static int str_guide_model_d1p = 2131755353;

  // aapt resource value: 0x7f11015a
  public static int str_guide_model_d2 = 2131755354;

  // aapt resource value: 0x7f11015b
  public static int str_guide_model_x1 = 2131755355;

  // aapt resource value: 0x7f11015c
  public static int str_height_out_of_range = 2131755356;

  // aapt resource value: 0x7f11015d
  public static int str_image_border = 2131755357;

  // aapt resource value: 0x7f11015e
  public static int str_image_decoding_failed = 2131755358;

  // aapt resource value: 0x7f11015f
  public static int str_image_error = 2131755359;

  // aapt resource value: 0x7f110160
  public static int str_image_format_error_parsing_exception = 2131755360;

  // aapt resource value: 0x7f110161
  public static int str_image_printing_place_wait = 2131755361;

  // aapt resource value: 0x7f110162
  public static int str_image_puzzle = 2131755362;

  // aapt resource value: 0x7f110163
  public static int str_insufficient_memory = 2131755363;

  // aapt resource value: 0x7f110164
  public static int str_insufficient_power = 2131755364;

  // aapt resource value: 0x7f110165
  public static int str_insufficient_thread_pool_resources = 2131755365;

  // aapt resource value: 0x7f110166
  public static int str_integrated_ribbon_box_not_installed = 2131755366;

  // aapt resource value: 0x7f110167
  public static int str_it_is_currently_the_latest_version = 2131755367;

  // aapt resource value: 0x7f110168
  public static int str_last_time_not_taken_away = 2131755368;

  // aapt resource value: 0x7f110169
  public static int str_matching_successful = 2131755369;

  // aapt resource value: 0x7f11016a
  public static int str_max_choose_9_image = 2131755370;

  // aapt resource value: 0x7f11016b
  public static int str_min_choose_2_image = 2131755371;

  // aapt resource value: 0x7f11016c
  public static int str_need_battery_permission = 2131755372;

  // aapt resource value: 0x7f11016d
  public static int str_no_connect_place_first_connect = 2131755373;

  // aapt resource value: 0x7f11016e
  public static int str_no_device_found_please_pull_down_data = 2131755374;

  // aapt resource value: 0x7f11016f
  public static int str_no_email_app_installed = 2131755375;

  // aapt resource value: 0x7f110170
  public static int str_no_firmware_info_enable_mobile_data = 2131755376;

  // aapt resource value: 0x7f110171
  public static int str_number_of_rfid_pictures_is_zero = 2131755377;

  // aapt resource value: 0x7f110172
  public static int str_open_camera_setting_page = 2131755378;

  // aapt resource value: 0x7f110173
  public static int str_open_wifi_page = 2131755379;

  // aapt resource value: 0x7f110174
  public static int str_pairing_fail = 2131755380;

  // aapt resource value: 0x7f110175
  public static int str_paper_jam_in_printer = 2131755381;

  // aapt resource value: 0x7f110176
  public static int str_paper_not_taken_away_after_printing = 2131755382;

  // aapt resource value: 0x7f110177
  public static int str_paper_removed_during_printing = 2131755383;

  // aapt resource value: 0x7f110178
  public static int str_phone_image = 2131755384;

  // aapt resource value: 0x7f110179
  public static int str_phone_photo = 2131755385;

  // aapt resource value: 0x7f11017a
  public static int str_photo_print = 2131755386;

  // aapt resource value: 0x7f11017b
  public static int str_place_choose_image = 2131755387;

  // aapt resource value: 0x7f11017c
  public static int str_please_check_that_the_device_is_correct_and_connect_to_print = 2131755388;

  // aapt resource value: 0x7f11017d
  public static int str_please_select_camera_name = 2131755389;

  // aapt resource value: 0x7f11017e
  public static int str_please_wait_its_just_overheating_protection = 2131755390;

  // aapt resource value: 0x7f11017f
  public static int str_post_growth_links = 2131755391;

  // aapt resource value: 0x7f110180
  public static int str_power_is_less = 2131755392;

  // aapt resource value: 0x7f110181
  public static int str_power_is_less_than_cannot_upgraded = 2131755393;

  // aapt resource value: 0x7f110182
  public static int str_preheating = 2131755394;

  // aapt resource value: 0x7f110183
  public static int str_print_add_border = 2131755395;

  // aapt resource value: 0x7f110184
  public static int str_print_brighten_paper = 2131755396;

  // aapt resource value: 0x7f110185
  public static int str_print_camera_battery = 2131755397;

  // aapt resource value: 0x7f110186
  public static int str_print_full_paper = 2131755398;

  // aapt resource value: 0x7f110187
  public static int str_print_in_blue = 2131755399;

  // aapt resource value: 0x7f110188
  public static int str_print_in_red = 2131755400;

  // aapt resource value: 0x7f110189
  public static int str_print_in_yellow = 2131755401;

  // aapt resource value: 0x7f11018a
  public static int str_print_normal_paper = 2131755402;

  // aapt resource value: 0x7f11018b
  public static int str_print_resolution = 2131755403;

  // aapt resource value: 0x7f11018c
  public static int str_print_successfully = 2131755404;

  // aapt resource value: 0x7f11018d
  public static int str_printed_and_under_plastic = 2131755405;

  // aapt resource value: 0x7f11018e
  public static int str_printer_connected_to_device = 2131755406;

  // aapt resource value: 0x7f11018f
  public static int str_printhead_is_being_inspected = 2131755407;

  // aapt resource value: 0x7f110190
  public static int str_printhead_selftest_failed = 2131755408;

  // aapt resource value: 0x7f110191
  public static int str_printing_pictures_abnormally = 2131755409;

  // aapt resource value: 0x7f110192
  public static int str_printing_progress = 2131755410;

  // aapt resource value: 0x7f110193
  public static int str_pull_down_data = 2131755411;

  // aapt resource value: 0x7f110194
  public static int str_px_width_out_of_range = 2131755412;

  // aapt resource value: 0x7f110195
  public static int str_read_image_error = 2131755413;

  // aapt resource value: 0x7f110196
  public static int str_read_image_no_permission_error = 2131755414;

  // aapt resource value: 0x7f110197
  public static int str_read_latest_version_of_the_server = 2131755415;

  // aapt resource value: 0x7f110198
  public static int str_refer_to_camera_wifi_interface_the_name_password = 2131755416;

  // aapt resource value: 0x7f110199
  public static int str_refresh = 2131755417;

  // aapt resource value: 0x7f11019a
  public static int str_regular_size1 = 2131755418;

  // aapt resource value: 0x7f11019b
  public static int str_regular_size2 = 2131755419;

  // aapt resource value: 0x7f11019c
  public static int str_regular_size3 = 2131755420;

  // aapt resource value: 0x7f11019d
  public static int str_requested_parameter_error = 2131755421;

  // aapt resource value: 0x7f11019e
  public static int str_save_phone = 2131755422;

  // aapt resource value: 0x7f11019f
  public static int str_second_choose_camera_wifi = 2131755423;

  // aapt resource value: 0x7f1101a0
  public static int str_see_upgrade_progress = 2131755424;

  // aapt resource value: 0x7f1101a1
  public static int str_send_image_place_wait = 2131755425;

  // aapt resource value: 0x7f1101a2
  public static int str_splash_title = 2131755426;

  // aapt resource value: 0x7f1101a3
  public static int str_start = 2131755427;

  // aapt resource value: 0x7f1101a4
  public static int str_start_printing = 2131755428;

  // aapt resource value: 0x7f1101a5
  public static int str_successful_upgrade = 2131755429;

  // aapt resource value: 0x7f1101a6
  public static int str_system_error = 2131755430;

  // aapt resource value: 0x7f1101a7
  public static int str_the_camera_is_sending_print_data_to_the_printhead = 2131755431;

  // aapt resource value: 0x7f1101a8
  public static int str_the_file_is_too_large_and_out_of_scope = 2131755432;

  // aapt resource value: 0x7f1101a9
  public static int str_the_resolution_to_print_the_image_must_be_1024_640 = 2131755433;

  // aapt resource value: 0x7f1101aa
  public static int str_the_resolution_to_print_the_image_must_be_852_640 = 2131755434;

  // aapt resource value: 0x7f1101ab
  public static int str_the_size_of_the_image_to_be_printed_is_out_of_range = 2131755435;

  // aapt resource value: 0x7f1101ac
  public static int str_tips_result_img_code_error = 2131755436;

  // aapt resource value: 0x7f1101ad
  public static int str_tips_result_img_file_num_empty = 2131755437;

  // aapt resource value: 0x7f1101ae
  public static int str_tips_result_img_num_error = 2131755438;

  // aapt resource value: 0x7f1101af
  public static int str_tips_result_img_read_fail = 2131755439;

  // aapt resource value: 0x7f1101b0
  public static int str_tips_result_img_read_num_fail = 2131755440;

  // aapt resource value: 0x7f1101b1
  public static int str_tips_wifi_privacy = 2131755441;

  // aapt resource value: 0x7f1101b2
  public static int str_title_camera = 2131755442;

  // aapt resource value: 0x7f1101b3
  public static int str_uart_communication_timeout = 2131755443;

  // aapt resource value: 0x7f1101b4
  public static int str_unknown_error_please_check_that_the_device_is_correct_and_connect_to_print = 2131755444;

  // aapt resource value: 0x7f1101b5
  public static int str_version = 2131755445;

  // aapt resource value: 0x7f1101b6
  public static int str_waiting_for_printing_results_to_time_out = 2131755446;

  // aapt resource value: 0x7f1101b7
  public static int str_width_out_of_range = 2131755447;

  // aapt resource value: 0x7f1101b8
  public static int str_wifi_connection = 2131755448;

  // aapt resource value: 0x7f1101b9
  public static int str_wifi_name = 2131755449;

  // aapt resource value: 0x7f1101ba
  public static int str_wifi_pairing_error = 2131755450;

  // aapt resource value: 0x7f1101bb
  public static int str_wifi_pwd = 2131755451;

  // aapt resource value: 0x7f1101bc
  public static int str_writing_to_flash_failed = 2131755452;

  // aapt resource value: 0x7f1101bd
  public static int switch_role = 2131755453;

  // aapt resource value: 0x7f1101be
  public static int tab = 2131755454;

  // aapt resource value: 0x7f1101bf
  public static int template_percent = 2131755455;

  // aapt resource value: 0x7f1101c0
  public static int tooltip_description = 2131755456;

  // aapt resource value: 0x7f1101c1
  public static int tooltip_label = 2131755457;

  // aapt resource value: 0x7f1101c2
  public static int ucrop_crop = 2131755458;

  // aapt resource value: 0x7f1101c3
  public static int ucrop_error_input_data_is_absent = 2131755459;

  // aapt resource value: 0x7f1101c4
  public static int ucrop_label_edit_photo = 2131755460;

  // aapt resource value: 0x7f1101c5
  public static int ucrop_label_original = 2131755461;

  // aapt resource value: 0x7f1101c6
  public static int ucrop_menu_crop = 2131755462;

  // aapt resource value: 0x7f1101c7
  public static int ucrop_mutate_exception_hint = 2131755463;

  // aapt resource value: 0x7f1101c8
  public static int ucrop_rotate = 2131755464;

  // aapt resource value: 0x7f1101c9
  public static int ucrop_scale = 2131755465;

  // aapt resource value: 0x7f1101ca
  public static int unconnect = 2131755466;

  // aapt resource value: 0x7f1101cb
  public static int use_printer_device = 2131755467;

  // aapt resource value: 0x7f1101cc
  public static int user = 2131755468;

  // aapt resource value: 0x7f1101cd
  public static int user_agreement = 2131755469;

  // aapt resource value: 0x7f1101ce
  public static int video = 2131755470;

  // aapt resource value: 0x7f1101cf
  public static int welcome_content = 2131755471;

  // aapt resource value: 0x7f1101d0
  public static int welcome_content_ = 2131755472;

  // aapt resource value: 0x7f1101d1
  public static int welcome_title = 2131755473;
}
