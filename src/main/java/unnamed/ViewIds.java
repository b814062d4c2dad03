/*
 * Holds integer view identifiers as public static fields of one non-instantiable class, declared
 * in character-code order of their names with values rising in that same order. The fields are not
 * final, so Java does not treat them as compile-time constants: they can't be switch case labels,
 * every read goes through the field, and any code can reassign one. Values are not contiguous
 * across the whole table, so an ID cannot be derived from a neighbour by adding an offset unless
 * both sit in one gapless run.
 */
package unnamed;

public final class ViewIds {
	/**
	 * accessibility_action_clickable_span sits at 2131296274, one below
	 * accessibility_custom_action_0.
	 */
	public static int accessibility_action_clickable_span = 2131296274;
	/**
	 * The 32 custom action IDs fill the gapless range 2131296275 to 2131296306, but in name order
	 * rather than index order, so index n is not _0 plus n: _2 is 2131296287, twelve above _0,
	 * because _10 through _19 sort between _1 and _2. Map an index to its ID through the named
	 * fields.
	 */
	public static int accessibility_custom_action_0 = 2131296275;
	public static int accessibility_custom_action_1 = 2131296276;
	public static int accessibility_custom_action_10 = 2131296277;
	public static int accessibility_custom_action_11 = 2131296278;
	public static int accessibility_custom_action_12 = 2131296279;
	public static int accessibility_custom_action_13 = 2131296280;
	public static int accessibility_custom_action_14 = 2131296281;
	public static int accessibility_custom_action_15 = 2131296282;
	public static int accessibility_custom_action_16 = 2131296283;
	public static int accessibility_custom_action_17 = 2131296284;
	public static int accessibility_custom_action_18 = 2131296285;
	public static int accessibility_custom_action_19 = 2131296286;
	public static int accessibility_custom_action_2 = 2131296287;
	public static int accessibility_custom_action_20 = 2131296288;
	public static int accessibility_custom_action_21 = 2131296289;
	public static int accessibility_custom_action_22 = 2131296290;
	public static int accessibility_custom_action_23 = 2131296291;
	public static int accessibility_custom_action_24 = 2131296292;
	public static int accessibility_custom_action_25 = 2131296293;
	public static int accessibility_custom_action_26 = 2131296294;
	public static int accessibility_custom_action_27 = 2131296295;
	public static int accessibility_custom_action_28 = 2131296296;
	public static int accessibility_custom_action_29 = 2131296297;
	public static int accessibility_custom_action_3 = 2131296298;
	public static int accessibility_custom_action_30 = 2131296299;
	public static int accessibility_custom_action_31 = 2131296300;
	public static int accessibility_custom_action_4 = 2131296301;
	public static int accessibility_custom_action_5 = 2131296302;
	public static int accessibility_custom_action_6 = 2131296303;
	public static int accessibility_custom_action_7 = 2131296304;
	public static int accessibility_custom_action_8 = 2131296305;
	public static int accessibility_custom_action_9 = 2131296306;
	/**
	 * The action_ fields run gapless from 2131296310 through add at 2131296329, with three values
	 * skipped after the last custom action at 2131296306.
	 */
	public static int action_bar = 2131296310;
	public static int action_bar_activity_content = 2131296311;
	public static int action_bar_container = 2131296312;
	public static int action_bar_root = 2131296313;
	public static int action_bar_spinner = 2131296314;
	public static int action_bar_subtitle = 2131296315;
	public static int action_bar_title = 2131296316;
	public static int action_container = 2131296317;
	public static int action_context_bar = 2131296318;
	public static int action_divider = 2131296319;
	public static int action_image = 2131296320;
	public static int action_menu_divider = 2131296321;
	public static int action_menu_presenter = 2131296322;
	public static int action_mode_bar = 2131296323;
	public static int action_mode_bar_stub = 2131296324;
	public static int action_mode_close_button = 2131296325;
	public static int action_text = 2131296326;
	public static int actions = 2131296327;
	public static int activity_chooser_view_content = 2131296328;
	public static int add = 2131296329;
	/**
	 * After add the values jump irregularly, for example from 2131296333 to 2131296347, so names
	 * that sort next to each other need not have adjacent IDs.
	 */
	public static int alertTitle = 2131296333;
	public static int async = 2131296347;
	public static int blocking = 2131296362;
	public static int buttonPanel = 2131296375;
	public static int checkbox = 2131296385;
	public static int checked = 2131296386;
	public static int chronometer = 2131296387;
	public static int content = 2131296398;
	public static int contentPanel = 2131296399;
	public static int custom = 2131296405;
	public static int customPanel = 2131296406;
	public static int decor_content_parent = 2131296411;
	public static int default_activity_button = 2131296412;
	public static int dialog_button = 2131296415;
	public static int edit_query = 2131296435;
	public static int expand_activities_button = 2131296438;
	public static int expanded_menu = 2131296439;
	public static int forever = 2131296444;
	public static int fragment_container_view_tag = 2131296446;
	public static int glide_custom_view_target_tag = 2131296450;
	public static int group_divider = 2131296454;
	public static int home = 2131296460;
	public static int icon = 2131296465;
	public static int icon_group = 2131296466;
	public static int image = 2131296471;
	public static int info = 2131296480;
	public static int italic = 2131296484;
	public static int line1 = 2131296508;
	public static int line3 = 2131296509;
	public static int listMode = 2131296511;
	public static int list_item = 2131296512;
	public static int message = 2131296528;
	public static int multiply = 2131296531;
	public static int none = 2131296537;
	public static int normal = 2131296538;
	/**
	 * notification_background through notification_main_column_container, then off and on, form
	 * one gapless run from 2131296540 to 2131296544.
	 */
	public static int notification_background = 2131296540;
	public static int notification_main_column = 2131296541;
	public static int notification_main_column_container = 2131296542;
	public static int off = 2131296543;
	public static int on = 2131296544;
	public static int parentPanel = 2131296549;
	public static int progress_circular = 2131296603;
	public static int progress_horizontal = 2131296604;
	public static int radio = 2131296622;
	public static int right_icon = 2131296629;
	public static int right_side = 2131296630;
	public static int screen = 2131296643;
	/**
	 * screen through search_voice_btn run gapless from 2131296643 to 2131296656;
	 * select_dialog_listview then skips 2131296657.
	 */
	public static int scrollIndicatorDown = 2131296644;
	public static int scrollIndicatorUp = 2131296645;
	public static int scrollView = 2131296646;
	public static int search_badge = 2131296647;
	public static int search_bar = 2131296648;
	public static int search_button = 2131296649;
	public static int search_close_btn = 2131296650;
	public static int search_edit_frame = 2131296651;
	public static int search_go_btn = 2131296652;
	public static int search_mag_icon = 2131296653;
	public static int search_plate = 2131296654;
	public static int search_src_text = 2131296655;
	public static int search_voice_btn = 2131296656;
	public static int select_dialog_listview = 2131296658;
	public static int shortcut = 2131296661;
	public static int spacer = 2131296668;
	public static int special_effects_controller_view_tag = 2131296669;
	public static int split_action_bar = 2131296671;
	/**
	 * src_atop, src_in and src_over take three consecutive values, 2131296676 to 2131296678.
	 */
	public static int src_atop = 2131296676;
	public static int src_in = 2131296677;
	public static int src_over = 2131296678;
	public static int submenuarrow = 2131296689;
	public static int submit_area = 2131296690;
	public static int tabMode = 2131296694;
	/**
	 * The tag_ fields are not one run: 2131296701 is skipped before tag_on_apply_window_listener
	 * and 2131296707 before tag_transition_group.
	 */
	public static int tag_accessibility_actions = 2131296697;
	public static int tag_accessibility_clickable_spans = 2131296698;
	public static int tag_accessibility_heading = 2131296699;
	public static int tag_accessibility_pane_title = 2131296700;
	public static int tag_on_apply_window_listener = 2131296702;
	public static int tag_on_receive_content_listener = 2131296703;
	public static int tag_on_receive_content_mime_types = 2131296704;
	public static int tag_screen_reader_focusable = 2131296705;
	public static int tag_state_description = 2131296706;
	public static int tag_transition_group = 2131296708;
	public static int tag_unhandled_key_event_manager = 2131296709;
	public static int tag_unhandled_key_listeners = 2131296710;
	public static int tag_window_insets_animation_callback = 2131296711;
	/**
	 * text, text2, textSpacerNoButtons and textSpacerNoTitle are consecutive from 2131296712 to
	 * 2131296715, with text directly after the last tag_ field.
	 */
	public static int text = 2131296712;
	public static int text2 = 2131296713;
	public static int textSpacerNoButtons = 2131296714;
	public static int textSpacerNoTitle = 2131296715;
	public static int time = 2131296719;
	public static int title = 2131296720;
	public static int titleDividerNoCustom = 2131296721;
	public static int title_template = 2131296724;
	public static int topPanel = 2131296729;
	/**
	 * unchecked follows topPanel after a jump of 38, from 2131296729 to 2131296767.
	 */
	public static int unchecked = 2131296767;
	public static int uniform = 2131296768;
	public static int up = 2131296769;
	/**
	 * The three view_tree_ fields are not consecutive: 2131296784 and 2131296785 are missing
	 * between the first and second.
	 */
	public static int view_tree_lifecycle_owner = 2131296783;
	public static int view_tree_saved_state_registry_owner = 2131296786;
	public static int view_tree_view_model_store_owner = 2131296787;
	public static int visible_removing_fragment_view_tag = 2131296789;
	public static int wrap_content = 2131296794;
	
	/**
	 * The private constructor keeps the class from being instantiated; all members are static.
	 */
	private ViewIds() {}
}
