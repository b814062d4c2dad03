/*
 * Holds integer identifiers as public static fields, one per name, on a class that cannot be
 * instantiated. Names are ordered by character code: uppercase before lowercase, and capitals
 * before underscores. In this listing each value is larger than the one declared above it, so
 * value order matches name order. Values often run in contiguous blocks, but the sequence has
 * gaps, so no id can be derived from another by an offset. The fields are not final, so they are
 * not compile-time constants and can be reassigned at run time.
 */
package unnamed;

/**
 * Because the fields lack final, Java will not accept them as case labels in a switch. Code that
 * branches on one of these ids has to compare with if statements instead.
 */
public final class ResourceIds6 {
    /**
     * The four uppercase names come first because uppercase letters have lower character codes
     * than lowercase ones. Their values, 2131296266 to 2131296270, skip 2131296267.
     */
    public static int NO_DEBUG = 2131296266;
    public static int SHOW_ALL = 2131296268;
    public static int SHOW_PATH = 2131296269;
    public static int SHOW_PROGRESS = 2131296270;
    /**
     * Between SHOW_PROGRESS at 2131296270 and accelerate at 2131296273 two values are skipped.
     * This is one of the gaps that rule out finding a neighbour by adding 1.
     */
    public static int accelerate = 2131296273;
    public static int accessibility_action_clickable_span = 2131296274;
    /**
     * The 32 accessibility_custom_action fields fill the unbroken run 2131296275 to 2131296306.
     * Their suffixes sort as text: 0, 1, 10 through 19, 2, 20 through 29, 3, 30, 31, then 4
     * through 9.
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
    /**
     * Worked case: action_0 plus 2 gives 2131296277, which is action_10, while action_2 is
     * 2131296287. Look an action up by its name, never by adding its number to action_0.
     */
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
     * actionDown precedes action_bar because the capital D has a lower character code than the
     * underscore. The three action names take 2131296307 to 2131296309, directly after
     * accessibility_custom_action_9.
     */
    public static int actionDown = 2131296307;
    public static int actionDownUp = 2131296308;
    public static int actionUp = 2131296309;
    /**
     * From action_bar through activity_chooser_view_content the 19 values run without a break,
     * from 2131296310 to 2131296328.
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
     * add at 2131296329 and alertTitle at 2131296333 differ by 4, so a value lying between two
     * named fields need not belong to any field here.
     */
    public static int alertTitle = 2131296333;
    public static int aligned = 2131296334;
    public static int allStates = 2131296335;
    public static int animateToEnd = 2131296342;
    public static int animateToStart = 2131296343;
    public static int antiClockwise = 2131296344;
    public static int anticipate = 2131296345;
    public static int asConfigured = 2131296346;
    public static int async = 2131296347;
    public static int auto = 2131296348;
    public static int autoComplete = 2131296349;
    public static int autoCompleteToEnd = 2131296350;
    public static int autoCompleteToStart = 2131296351;
    public static int baseline = 2131296357;
    public static int bestChoice = 2131296361;
    public static int blocking = 2131296362;
    public static int bottom = 2131296363;
    public static int bottom_line = 2131296365;
    public static int bottom_nar_bar = 2131296366;
    public static int bounce = 2131296367;
    public static int btnCheck = 2131296371;
    public static int btnOk = 2131296372;
    public static int btn_cancel = 2131296373;
    public static int btn_commit = 2131296374;
    public static int buttonPanel = 2131296375;
    public static int callMeasure = 2131296377;
    public static int carryVelocity = 2131296378;
    public static int cb_original = 2131296379;
    public static int center = 2131296380;
    public static int chain = 2131296382;
    public static int chain2 = 2131296383;
    public static int checkbox = 2131296385;
    public static int checked = 2131296386;
    public static int chronometer = 2131296387;
    public static int clockwise = 2131296388;
    public static int closest = 2131296389;
    /**
     * constraint is 2131296396, 7 above closest at 2131296389. content follows at 2131296398
     * rather than at the next integer.
     */
    public static int constraint = 2131296396;
    public static int content = 2131296398;
    public static int contentPanel = 2131296399;
    public static int continuousVelocity = 2131296400;
    public static int cos = 2131296403;
    public static int currentState = 2131296404;
    public static int custom = 2131296405;
    public static int customPanel = 2131296406;
    public static int decelerate = 2131296409;
    public static int decelerateAndComplete = 2131296410;
    public static int decor_content_parent = 2131296411;
    public static int default_activity_button = 2131296412;
    public static int deltaRelative = 2131296413;
    public static int dialog_button = 2131296415;
    /**
     * The eight drag names take the unbroken run 2131296422 to 2131296429, ordered by the capital
     * letter after drag, from A to U.
     */
    public static int dragAnticlockwise = 2131296422;
    public static int dragClockwise = 2131296423;
    public static int dragDown = 2131296424;
    public static int dragEnd = 2131296425;
    public static int dragLeft = 2131296426;
    public static int dragRight = 2131296427;
    public static int dragStart = 2131296428;
    public static int dragUp = 2131296429;
    /**
     * easeIn, easeInOut and easeOut are 2131296431 to 2131296433. easeIn comes before easeInOut
     * because a name that is a prefix of another sorts first.
     */
    public static int easeIn = 2131296431;
    public static int easeInOut = 2131296432;
    public static int easeOut = 2131296433;
    public static int east = 2131296434;
    public static int edit_query = 2131296435;
    public static int end = 2131296437;
    public static int expand_activities_button = 2131296438;
    public static int expanded_menu = 2131296439;
    public static int first_image = 2131296440;
    public static int flip = 2131296442;
    public static int folder_list = 2131296443;
    public static int forever = 2131296444;
    public static int fragment_container = 2131296445;
    public static int fragment_container_view_tag = 2131296446;
    public static int frost = 2131296447;
    public static int gone = 2131296451;
    public static int group_divider = 2131296454;
    public static int home = 2131296460;
    public static int honorRequest = 2131296462;
    public static int horizontal_only = 2131296464;
    public static int icon = 2131296465;
    public static int icon_group = 2131296466;
    public static int ignore = 2131296469;
    public static int ignoreRequest = 2131296470;
    public static int image = 2131296471;
    public static int immediateStop = 2131296478;
    public static int included = 2131296479;
    public static int info = 2131296480;
    public static int invisible = 2131296482;
    public static int italic = 2131296484;
    public static int item_touch_helper_previous_elevation = 2131296489;
    public static int ivEditor = 2131296490;
    public static int ivImage = 2131296491;
    public static int ivPicture = 2131296492;
    public static int ivPlay = 2131296493;
    public static int iv_play_back = 2131296495;
    public static int iv_play_fast = 2131296496;
    public static int iv_play_video = 2131296497;
    public static int jumpToEnd = 2131296499;
    public static int jumpToStart = 2131296500;
    public static int layout = 2131296501;
    public static int left = 2131296505;
    public static int line1 = 2131296508;
    public static int line3 = 2131296509;
    public static int linear = 2131296510;
    public static int listMode = 2131296511;
    public static int list_item = 2131296512;
    public static int ll_play_menu = 2131296513;
    public static int loading = 2131296518;
    public static int magical = 2131296523;
    public static int match_constraint = 2131296524;
    public static int match_parent = 2131296525;
    public static int message = 2131296528;
    public static int middle = 2131296529;
    public static int motion_base = 2131296530;
    public static int multiply = 2131296531;
    public static int music_seek_bar = 2131296532;
    public static int neverCompleteToEnd = 2131296534;
    public static int neverCompleteToStart = 2131296535;
    public static int noState = 2131296536;
    public static int none = 2131296537;
    public static int normal = 2131296538;
    public static int north = 2131296539;
    public static int notification_background = 2131296540;
    public static int notification_main_column = 2131296541;
    public static int notification_main_column_container = 2131296542;
    public static int off = 2131296543;
    public static int on = 2131296544;
    public static int overshoot = 2131296546;
    public static int packed = 2131296547;
    public static int parent = 2131296548;
    public static int parentPanel = 2131296549;
    public static int parentRelative = 2131296550;
    public static int path = 2131296552;
    public static int pathRelative = 2131296553;
    /**
     * The step from percent at 2131296554 to position at 2131296597 is the widest gap in this
     * listing, 43 values.
     */
    public static int percent = 2131296554;
    public static int position = 2131296597;
    public static int postLayout = 2131296598;
    public static int preview_image = 2131296599;
    public static int progress = 2131296602;
    public static int progress_circular = 2131296603;
    public static int progress_horizontal = 2131296604;
    /**
     * The 16 ps_ fields fill 2131296605 to 2131296620 without a break. ps_tv_select_num at
     * 2131296616 sorts ahead of ps_tv_selected because the underscore's code is lower than the
     * letter e.
     */
    public static int ps_complete_select = 2131296605;
    public static int ps_iv_arrow = 2131296606;
    public static int ps_iv_delete = 2131296607;
    public static int ps_iv_left_back = 2131296608;
    public static int ps_rl_album_bg = 2131296609;
    public static int ps_rl_album_click = 2131296610;
    public static int ps_tv_cancel = 2131296611;
    public static int ps_tv_complete = 2131296612;
    public static int ps_tv_editor = 2131296613;
    public static int ps_tv_photo = 2131296614;
    public static int ps_tv_preview = 2131296615;
    public static int ps_tv_select_num = 2131296616;
    public static int ps_tv_selected = 2131296617;
    public static int ps_tv_selected_word = 2131296618;
    public static int ps_tv_title = 2131296619;
    public static int ps_tv_video = 2131296620;
    public static int radio = 2131296622;
    public static int rectangles = 2131296624;
    public static int recycler = 2131296625;
    public static int reverseSawtooth = 2131296627;
    public static int right = 2131296628;
    public static int right_icon = 2131296629;
    public static int right_side = 2131296630;
    public static int rl_title_bar = 2131296633;
    public static int rootView = 2131296634;
    public static int rootViewBg = 2131296635;
    public static int round_group = 2131296637;
    public static int sawtooth = 2131296641;
    public static int screen = 2131296643;
    public static int scrollIndicatorDown = 2131296644;
    public static int scrollIndicatorUp = 2131296645;
    public static int scrollView = 2131296646;
    /**
     * The ten search_ fields take 2131296647 to 2131296656 in a single run. search_bar precedes
     * search_button because a comes before u.
     */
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
    public static int select_click_area = 2131296657;
    public static int select_dialog_listview = 2131296658;
    public static int sharedValueSet = 2131296659;
    public static int sharedValueUnset = 2131296660;
    public static int shortcut = 2131296661;
    public static int sin = 2131296665;
    public static int skipped = 2131296666;
    public static int south = 2131296667;
    public static int spacer = 2131296668;
    public static int special_effects_controller_view_tag = 2131296669;
    public static int spline = 2131296670;
    public static int split_action_bar = 2131296671;
    public static int spread = 2131296672;
    public static int spread_inside = 2131296673;
    public static int spring = 2131296674;
    public static int square = 2131296675;
    public static int src_atop = 2131296676;
    public static int src_in = 2131296677;
    public static int src_over = 2131296678;
    public static int standard = 2131296679;
    /**
     * start, startHorizontal and startVertical run 2131296680 to 2131296682, again with the bare
     * prefix ahead of its longer forms. staticLayout then jumps to 2131296686.
     */
    public static int start = 2131296680;
    public static int startHorizontal = 2131296681;
    public static int startVertical = 2131296682;
    public static int staticLayout = 2131296686;
    public static int staticPostLayout = 2131296687;
    public static int stop = 2131296688;
    public static int submenuarrow = 2131296689;
    public static int submit_area = 2131296690;
    public static int support_container = 2131296692;
    public static int tabMode = 2131296694;
    /**
     * The tag_ fields are not one block: 2131296701 and 2131296707 fall between them with no name
     * here. Tag values therefore cannot be counted from tag_accessibility_actions.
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
    public static int text = 2131296712;
    public static int text2 = 2131296713;
    public static int textSpacerNoButtons = 2131296714;
    public static int textSpacerNoTitle = 2131296715;
    public static int time = 2131296719;
    public static int title = 2131296720;
    public static int titleDividerNoCustom = 2131296721;
    public static int title_bar = 2131296722;
    public static int title_bar_line = 2131296723;
    public static int title_template = 2131296724;
    public static int top = 2131296728;
    public static int topPanel = 2131296729;
    public static int top_line = 2131296731;
    public static int top_status_bar = 2131296732;
    public static int triangle = 2131296743;
    /**
     * tvCamera, tvCheck and tvTitle, 2131296744 to 2131296746, sort ahead of every tv_ name
     * because capital letters come before the underscore. The jump of 11 just above, from
     * top_status_bar to triangle, is the second widest in this listing.
     */
    public static int tvCamera = 2131296744;
    public static int tvCheck = 2131296745;
    public static int tvTitle = 2131296746;
    public static int tv_audio_name = 2131296747;
    public static int tv_content = 2131296749;
    public static int tv_current_data_time = 2131296750;
    public static int tv_current_time = 2131296751;
    public static int tv_data_empty = 2131296752;
    public static int tv_duration = 2131296753;
    public static int tv_folder_name = 2131296754;
    public static int tv_media_tag = 2131296756;
    public static int tv_select_tag = 2131296759;
    public static int tv_total_duration = 2131296763;
    /**
     * unchecked at 2131296767 comes 4 after tv_total_duration at 2131296763. The tv_ values
     * themselves skip 2131296748, 2131296755, 2131296757, 2131296758 and 2131296760 to 2131296762.
     */
    public static int unchecked = 2131296767;
    public static int uniform = 2131296768;
    public static int up = 2131296769;
    public static int vertical_only = 2131296776;
    public static int video_line = 2131296777;
    public static int viewBorder = 2131296778;
    public static int view_transition = 2131296781;
    /**
     * The three view_tree_ names are 2131296783, 2131296786 and 2131296787, with two unnamed
     * values between the first and second.
     */
    public static int view_tree_lifecycle_owner = 2131296783;
    public static int view_tree_saved_state_registry_owner = 2131296786;
    public static int view_tree_view_model_store_owner = 2131296787;
    public static int visible = 2131296788;
    public static int visible_removing_fragment_view_tag = 2131296789;
    public static int west = 2131296790;
    public static int wrap = 2131296793;
    public static int wrap_content = 2131296794;
    public static int wrap_content_constrained = 2131296795;
    /**
     * x_left and x_right close the listing at 2131296801 and 2131296802, the largest values here.
     */
    public static int x_left = 2131296801;
    public static int x_right = 2131296802;

    /**
     * Private, so no code outside this class can create an instance, and the fields are used
     * through the class name.
     */
    private ResourceIds6() {
    }
}
