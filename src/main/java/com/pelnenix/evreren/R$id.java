/*
 * Holds a flat table of named int constants, with no methods or state beyond them. Each field is
 * public static final and set from a literal, so Java treats it as a compile-time constant. Code
 * that reads R$id.title gets 2131363596 copied into its own class file, and it may use any of
 * these names as a switch case label. Values rise strictly in declaration order, from 2131361793
 * at BOTTOM_END to 2131363854 at x_right, so no two names share a value and any subset can sit
 * together in one switch. Names are ordered by raw character code, which puts upper-case names
 * first and sorts numbered names as text rather than as numbers.
 */
package com.pelnenix.evreren;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * created from outside. Every use goes through the static fields. Since the fields are
 * compile-time constants, changing a value here does not reach classes already compiled against
 * the old one until they are recompiled.
 */
public final class R$id {
  /**
   * Nothing in the class calls this constructor. Its presence stops the compiler from adding a
   * public no-argument constructor, so no instance of this holder can be made elsewhere.
   */
  private R$id() {
  }

  /**
   * All eight upper-case names come before every lower-case one, because capital letters have
   * lower character codes than small letters. BOTTOM_END through TOP_START therefore hold the
   * lowest values in the table, 2131361793 to 2131361810.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * Neighbouring values are not always one apart. Here BOTTOM_START is 2131361794 and NO_DEBUG is
   * 2131361803, a step of 9. Code must look names up directly and must not step from one field to
   * the next by adding one.
   */
  public static final int NO_DEBUG = 2131361803;

  public static final int SHOW_ALL = 2131361805;

  public static final int SHOW_PATH = 2131361806;

  public static final int SHOW_PROGRESS = 2131361807;

  public static final int TOP_END = 2131361809;

  public static final int TOP_START = 2131361810;

  /**
   * The lower-case names begin here at 2131361842, 32 above TOP_START at 2131361810, and continue
   * in character-code order to the end of the table.
   */
  public static final int accelerate = 2131361842;

  public static final int accessibility_action_clickable_span = 2131361843;

  /**
   * The 32 accessibility_custom_action_ names hold the contiguous values 2131361844 to 2131361875,
   * but they are ordered by their suffix as text, not as a number. So _0 is 2131361844, _1 is
   * 2131361845 and _10 is 2131361846. Adding an index n to _0 does not give _n: for n = 2 it
   * yields 2131361846, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131361844;

  public static final int accessibility_custom_action_1 = 2131361845;

  public static final int accessibility_custom_action_10 = 2131361846;

  public static final int accessibility_custom_action_11 = 2131361847;

  public static final int accessibility_custom_action_12 = 2131361848;

  public static final int accessibility_custom_action_13 = 2131361849;

  public static final int accessibility_custom_action_14 = 2131361850;

  public static final int accessibility_custom_action_15 = 2131361851;

  public static final int accessibility_custom_action_16 = 2131361852;

  public static final int accessibility_custom_action_17 = 2131361853;

  public static final int accessibility_custom_action_18 = 2131361854;

  public static final int accessibility_custom_action_19 = 2131361855;

  /**
   * The suffix _2 maps to 2131361856, eleven above _1, because the ten names _10 to _19 sort
   * between them. In the same way, _3 lands after _20 to _29, and _4 lands after _30 and _31.
   */
  public static final int accessibility_custom_action_2 = 2131361856;

  public static final int accessibility_custom_action_20 = 2131361857;

  public static final int accessibility_custom_action_21 = 2131361858;

  public static final int accessibility_custom_action_22 = 2131361859;

  public static final int accessibility_custom_action_23 = 2131361860;

  public static final int accessibility_custom_action_24 = 2131361861;

  public static final int accessibility_custom_action_25 = 2131361862;

  public static final int accessibility_custom_action_26 = 2131361863;

  public static final int accessibility_custom_action_27 = 2131361864;

  public static final int accessibility_custom_action_28 = 2131361865;

  public static final int accessibility_custom_action_29 = 2131361866;

  public static final int accessibility_custom_action_3 = 2131361867;

  public static final int accessibility_custom_action_30 = 2131361868;

  public static final int accessibility_custom_action_31 = 2131361869;

  public static final int accessibility_custom_action_4 = 2131361870;

  public static final int accessibility_custom_action_5 = 2131361871;

  public static final int accessibility_custom_action_6 = 2131361872;

  public static final int accessibility_custom_action_7 = 2131361873;

  public static final int accessibility_custom_action_8 = 2131361874;

  /**
   * The suffix _9 closes the block at 2131361875. Any code that turns a numeric index into one of
   * these ids needs an explicit table or switch over all 32 names, not arithmetic on _0.
   */
  public static final int accessibility_custom_action_9 = 2131361875;

  /**
   * actionDown, actionDownUp and actionUp sort ahead of action_bar because the capital letters D
   * and U have lower character codes than the underscore. Camel-case and underscore names that
   * share a prefix therefore do not form one run.
   */
  public static final int actionDown = 2131361881;

  public static final int actionDownUp = 2131361882;

  public static final int actionUp = 2131361884;

  /**
   * The action_bar names, from action_bar at 2131361886 to action_mode_close_button at 2131361901,
   * take sixteen consecutive values.
   */
  public static final int action_bar = 2131361886;

  public static final int action_bar_activity_content = 2131361887;

  public static final int action_bar_container = 2131361888;

  public static final int action_bar_root = 2131361889;

  public static final int action_bar_spinner = 2131361890;

  public static final int action_bar_subtitle = 2131361891;

  public static final int action_bar_title = 2131361892;

  public static final int action_container = 2131361893;

  public static final int action_context_bar = 2131361894;

  public static final int action_divider = 2131361895;

  public static final int action_image = 2131361896;

  public static final int action_menu_divider = 2131361897;

  public static final int action_menu_presenter = 2131361898;

  public static final int action_mode_bar = 2131361899;

  public static final int action_mode_bar_stub = 2131361900;

  public static final int action_mode_close_button = 2131361901;

  /**
   * action_text is 2131361905, four above action_mode_close_button at 2131361901. This is another
   * spot where stepping by one from the previous name would give a value that matches no name in
   * this table.
   */
  public static final int action_text = 2131361905;

  public static final int actions = 2131361906;

  public static final int activity_chooser_view_content = 2131361908;

  public static final int add = 2131361909;

  public static final int adjust_height = 2131361913;

  public static final int adjust_width = 2131361914;

  public static final int alertTitle = 2131361919;

  public static final int aligned = 2131361921;

  public static final int allStates = 2131361929;

  public static final int animateToEnd = 2131361948;

  public static final int animateToStart = 2131361949;

  public static final int antiClockwise = 2131361965;

  public static final int anticipate = 2131361968;

  public static final int arc = 2131361976;

  public static final int asConfigured = 2131361977;

  public static final int async = 2131361979;

  /**
   * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart are consecutive, 2131362003 to
   * 2131362006. They follow async at 2131361979, 24 below.
   */
  public static final int auto = 2131362003;

  public static final int autoComplete = 2131362004;

  public static final int autoCompleteToEnd = 2131362005;

  public static final int autoCompleteToStart = 2131362006;

  public static final int barrier = 2131362044;

  public static final int baseline = 2131362045;

  public static final int bestChoice = 2131362048;

  public static final int block_web_view = 2131362055;

  public static final int blocking = 2131362056;

  public static final int bottom = 2131362078;

  public static final int bounce = 2131362087;

  public static final int buttonPanel = 2131362128;

  public static final int callMeasure = 2131362137;

  public static final int cancel_button = 2131362150;

  public static final int carryVelocity = 2131362173;

  public static final int center = 2131362176;

  public static final int centerCrop = 2131362177;

  public static final int centerInside = 2131362178;

  public static final int chain = 2131362181;

  /**
   * chain2 follows chain directly, 2131362181 then 2131362182, because a name that extends another
   * by extra characters sorts right after it.
   */
  public static final int chain2 = 2131362182;

  public static final int checkbox = 2131362195;

  public static final int checked = 2131362196;

  public static final int chronometer = 2131362224;

  public static final int circle_center = 2131362225;

  public static final int clear_text = 2131362226;

  public static final int clockwise = 2131362229;

  public static final int closest = 2131362240;

  /**
   * compress is 2131362366, which is 126 above closest at 2131362240. This is the widest step
   * between neighbours anywhere in the table.
   */
  public static final int compress = 2131362366;

  public static final int confirm_button = 2131362367;

  public static final int constraint = 2131362382;

  public static final int constraintLayout = 2131362383;

  public static final int container = 2131362385;

  public static final int content = 2131362386;

  public static final int contentPanel = 2131362391;

  public static final int contiguous = 2131362394;

  public static final int continuousVelocity = 2131362396;

  public static final int coordinator = 2131362403;

  public static final int cos = 2131362404;

  public static final int counterclockwise = 2131362405;

  public static final int cradle = 2131362408;

  public static final int currentState = 2131362419;

  public static final int custom = 2131362420;

  public static final int customPanel = 2131362422;

  public static final int cut = 2131362428;

  public static final int dark = 2131362429;

  public static final int date_picker_actions = 2131362430;

  public static final int decelerate = 2131362431;

  public static final int decelerateAndComplete = 2131362432;

  public static final int decor_content_parent = 2131362438;

  public static final int default_activity_button = 2131362439;

  public static final int deltaRelative = 2131362441;

  public static final int design_bottom_sheet = 2131362444;

  public static final int design_menu_item_action_area = 2131362445;

  public static final int design_menu_item_action_area_stub = 2131362446;

  public static final int design_menu_item_text = 2131362447;

  public static final int design_navigation_view = 2131362448;

  public static final int dialog_button = 2131362458;

  public static final int disjoint = 2131362497;

  /**
   * The 54 doctor_ names fill one unbroken run of values, from doctor_background_view at
   * 2131362502 to doctor_welcome_title_label at 2131362555. Each value in that range belongs to
   * exactly one doctor_ field.
   */
  public static final int doctor_background_view = 2131362502;

  public static final int doctor_check_completed_continue_testing_button = 2131362503;

  public static final int doctor_check_completed_done_testing_button = 2131362504;

  public static final int doctor_check_completed_results_image_view = 2131362505;

  public static final int doctor_check_completed_title_text_view = 2131362506;

  public static final int doctor_close_button = 2131362507;

  public static final int doctor_content_view = 2131362508;

  public static final int doctor_credit_label = 2131362509;

  /**
   * The three doctor_exit_button_ names use single-digit suffixes, so text order matches number
   * order. Here doctor_exit_button_n equals doctor_exit_button_1 plus n minus 1: for n = 3 that is
   * 2131362510 + 2 = 2131362512.
   */
  public static final int doctor_exit_button_1 = 2131362510;

  public static final int doctor_exit_button_2 = 2131362511;

  public static final int doctor_exit_button_3 = 2131362512;

  public static final int doctor_exit_emoji_text_view = 2131362513;

  public static final int doctor_exit_title_text_view = 2131362514;

  public static final int doctor_fragment_container_view = 2131362515;

  public static final int doctor_hide_bottom_corner_view = 2131362516;

  public static final int doctor_instructions_list_view = 2131362517;

  public static final int doctor_popup_message_text_view = 2131362518;

  public static final int doctor_popup_thumbnail_image_view = 2131362519;

  public static final int doctor_popup_title_text_view = 2131362520;

  public static final int doctor_popup_view = 2131362521;

  public static final int doctor_product_selection_account_defender_button = 2131362522;

  public static final int doctor_product_selection_bot_defender_button = 2131362523;

  public static final int doctor_product_selection_subtitle_label = 2131362524;

  public static final int doctor_product_selection_title_label = 2131362525;

  public static final int doctor_summary_image_view = 2131362526;

  public static final int doctor_summary_list_view = 2131362527;

  public static final int doctor_test_selection_continue_to_test_result_button = 2131362528;

  public static final int doctor_test_selection_image_view = 2131362529;

  public static final int doctor_test_selection_native_button = 2131362530;

  public static final int doctor_test_selection_native_fake_button = 2131362531;

  public static final int doctor_test_selection_native_text_view = 2131362532;

  public static final int doctor_test_selection_remember_text_view = 2131362533;

  public static final int doctor_test_selection_web_view_button = 2131362534;

  public static final int doctor_test_selection_web_view_fake_button = 2131362535;

  public static final int doctor_test_selection_web_view_text_view = 2131362536;

  public static final int doctor_thumbnail = 2131362537;

  public static final int doctor_tips_continue_testing_button = 2131362538;

  public static final int doctor_tips_done_testing_button = 2131362539;

  public static final int doctor_tips_light_image_view = 2131362540;

  public static final int doctor_tips_list_view = 2131362541;

  public static final int doctor_tips_subtitle_text_view = 2131362542;

  public static final int doctor_tips_title_text_view = 2131362543;

  public static final int doctor_title_label = 2131362544;

  public static final int doctor_top_border_view = 2131362545;

  /**
   * doctor_waiting_to_start_image_view_1 to _5 are consecutive, 2131362546 to 2131362550. With
   * one-digit suffixes, adding n minus 1 to _1 reaches _n; for n = 5 that gives 2131362550. This
   * would stop holding if a two-digit suffix were added, as the accessibility actions show.
   */
  public static final int doctor_waiting_to_start_image_view_1 = 2131362546;

  public static final int doctor_waiting_to_start_image_view_2 = 2131362547;

  public static final int doctor_waiting_to_start_image_view_3 = 2131362548;

  public static final int doctor_waiting_to_start_image_view_4 = 2131362549;

  public static final int doctor_waiting_to_start_image_view_5 = 2131362550;

  public static final int doctor_welcome_continue_button = 2131362551;

  public static final int doctor_welcome_emoji_label = 2131362552;

  public static final int doctor_welcome_last_test_results_button = 2131362553;

  public static final int doctor_welcome_subtitle_label = 2131362554;

  public static final int doctor_welcome_title_label = 2131362555;

  /**
   * The eight drag names, from dragAnticlockwise to dragUp, take the consecutive values 2131362560
   * to 2131362567. They are ordered by the letter after drag.
   */
  public static final int dragAnticlockwise = 2131362560;

  public static final int dragClockwise = 2131362561;

  public static final int dragDown = 2131362562;

  public static final int dragEnd = 2131362563;

  public static final int dragLeft = 2131362564;

  public static final int dragRight = 2131362565;

  public static final int dragStart = 2131362566;

  public static final int dragUp = 2131362567;

  public static final int dropdown_menu = 2131362570;

  /**
   * easeIn, easeInOut, easeOut, east and edge are consecutive, 2131362575 to 2131362579. A run of
   * adjacent values can cross unrelated prefixes, so adjacency says nothing about grouping.
   */
  public static final int easeIn = 2131362575;

  public static final int easeInOut = 2131362576;

  public static final int easeOut = 2131362577;

  public static final int east = 2131362578;

  public static final int edge = 2131362579;

  public static final int edit_query = 2131362590;

  public static final int edit_text_id = 2131362591;

  public static final int elastic = 2131362596;

  public static final int embed = 2131362598;

  public static final int end = 2131362600;

  public static final int endToStart = 2131362601;

  public static final int expand_activities_button = 2131362631;

  public static final int expanded_menu = 2131362633;

  public static final int fade = 2131362646;

  public static final int fill = 2131362679;

  public static final int filled = 2131362685;

  public static final int fitCenter = 2131362695;

  public static final int fitEnd = 2131362696;

  public static final int fitStart = 2131362697;

  public static final int fitXY = 2131362699;

  public static final int fixed = 2131362700;

  public static final int flip = 2131362710;

  public static final int floating = 2131362711;

  public static final int forever = 2131362718;

  public static final int fragment_container_view_tag = 2131362723;

  public static final int frost = 2131362725;

  public static final int fullscreen_header = 2131362727;

  public static final int ghost_view = 2131362751;

  public static final int ghost_view_holder = 2131362752;

  public static final int gone = 2131362754;

  public static final int group_divider = 2131362764;

  public static final int header_title = 2131362796;

  public static final int hide_ime_id = 2131362799;

  public static final int home = 2131362802;

  public static final int honorRequest = 2131362806;

  public static final int horizontal_only = 2131362809;

  public static final int icon = 2131362831;

  public static final int icon_frame = 2131362839;

  public static final int icon_group = 2131362840;

  public static final int icon_only = 2131362841;

  public static final int ignore = 2131362843;

  public static final int ignoreRequest = 2131362844;

  public static final int image = 2131362845;

  public static final int immediateStop = 2131362850;

  public static final int included = 2131362852;

  public static final int indeterminate = 2131362853;

  public static final int info = 2131362854;

  /**
   * The four instructions_ names are 2131362865 to 2131362868. The next values, 2131362869 and
   * 2131362870, belong to invisible and inward, so the run ends where the prefix ends only by
   * chance of sorting.
   */
  public static final int instructions_footer_image_view = 2131362865;

  public static final int instructions_footer_let_start_button = 2131362866;

  public static final int instructions_header_skip_button = 2131362867;

  public static final int instructions_header_title_label = 2131362868;

  public static final int invisible = 2131362869;

  public static final int inward = 2131362870;

  public static final int italic = 2131362874;

  public static final int item_touch_helper_previous_elevation = 2131362883;

  public static final int jumpToEnd = 2131362886;

  public static final int jumpToStart = 2131362887;

  public static final int labeled = 2131362897;

  public static final int layout = 2131362899;

  public static final int left = 2131362900;

  public static final int leftToRight = 2131362901;

  public static final int legacy = 2131362905;

  public static final int light = 2131362916;

  /**
   * line1 and line3 hold the adjacent values 2131362918 and 2131362919. A digit at the end of a
   * name gives no offset from which a value could be worked out.
   */
  public static final int line1 = 2131362918;

  public static final int line3 = 2131362919;

  public static final int linear = 2131362920;

  public static final int listMode = 2131362924;

  public static final int list_item = 2131362925;

  public static final int m3_side_sheet = 2131362947;

  public static final int marquee = 2131362955;

  public static final int masked = 2131362956;

  public static final int match_constraint = 2131362957;

  public static final int match_parent = 2131362959;

  /**
   * The 20 material_ names, from material_clock_display to material_value_index, take the
   * consecutive values 2131362960 to 2131362979. match_parent at 2131362959 comes just before
   * them.
   */
  public static final int material_clock_display = 2131362960;

  public static final int material_clock_display_and_toggle = 2131362961;

  public static final int material_clock_face = 2131362962;

  public static final int material_clock_hand = 2131362963;

  public static final int material_clock_level = 2131362964;

  public static final int material_clock_period_am_button = 2131362965;

  public static final int material_clock_period_pm_button = 2131362966;

  public static final int material_clock_period_toggle = 2131362967;

  public static final int material_hour_text_input = 2131362968;

  public static final int material_hour_tv = 2131362969;

  public static final int material_label = 2131362970;

  public static final int material_minute_text_input = 2131362971;

  public static final int material_minute_tv = 2131362972;

  public static final int material_textinput_timepicker = 2131362973;

  public static final int material_timepicker_cancel_button = 2131362974;

  public static final int material_timepicker_container = 2131362975;

  public static final int material_timepicker_mode_button = 2131362976;

  public static final int material_timepicker_ok_button = 2131362977;

  public static final int material_timepicker_view = 2131362978;

  public static final int material_value_index = 2131362979;

  public static final int matrix = 2131362989;

  public static final int message = 2131362995;

  public static final int middle = 2131363002;

  public static final int mini = 2131363003;

  public static final int month_grid = 2131363004;

  public static final int month_navigation_bar = 2131363005;

  public static final int month_navigation_fragment_toggle = 2131363006;

  public static final int month_navigation_next = 2131363007;

  public static final int month_navigation_previous = 2131363008;

  public static final int month_title = 2131363009;

  public static final int motion_base = 2131363015;

  /**
   * The 23 mtrl_ names run without a break from 2131363016 to 2131363038. motion_base at
   * 2131363015 comes just before them.
   */
  public static final int mtrl_anchor_parent = 2131363016;

  public static final int mtrl_calendar_day_selector_frame = 2131363017;

  public static final int mtrl_calendar_days_of_week = 2131363018;

  public static final int mtrl_calendar_frame = 2131363019;

  public static final int mtrl_calendar_main_pane = 2131363020;

  public static final int mtrl_calendar_months = 2131363021;

  public static final int mtrl_calendar_selection_frame = 2131363022;

  public static final int mtrl_calendar_text_input_frame = 2131363023;

  public static final int mtrl_calendar_year_selector_frame = 2131363024;

  public static final int mtrl_card_checked_layer_id = 2131363025;

  public static final int mtrl_child_content_container = 2131363026;

  public static final int mtrl_internal_children_alpha_tag = 2131363027;

  public static final int mtrl_motion_snapshot_view = 2131363028;

  public static final int mtrl_picker_fullscreen = 2131363029;

  public static final int mtrl_picker_header = 2131363030;

  public static final int mtrl_picker_header_selection_text = 2131363031;

  public static final int mtrl_picker_header_title_and_selection = 2131363032;

  public static final int mtrl_picker_header_toggle = 2131363033;

  public static final int mtrl_picker_text_input_date = 2131363034;

  public static final int mtrl_picker_text_input_range_end = 2131363035;

  public static final int mtrl_picker_text_input_range_start = 2131363036;

  public static final int mtrl_picker_title_text = 2131363037;

  public static final int mtrl_view_tag_bottom_padding = 2131363038;

  public static final int multiply = 2131363040;

  public static final int navigation_bar_item_active_indicator_view = 2131363045;

  public static final int navigation_bar_item_icon_container = 2131363046;

  public static final int navigation_bar_item_icon_view = 2131363047;

  public static final int navigation_bar_item_labels_group = 2131363048;

  public static final int navigation_bar_item_large_label_view = 2131363049;

  public static final int navigation_bar_item_small_label_view = 2131363050;

  public static final int navigation_header_container = 2131363051;

  public static final int neverCompleteToEnd = 2131363054;

  public static final int neverCompleteToStart = 2131363055;

  public static final int noState = 2131363059;

  public static final int none = 2131363060;

  public static final int normal = 2131363061;

  public static final int north = 2131363062;

  public static final int notification_background = 2131363068;

  public static final int notification_main_column = 2131363069;

  public static final int notification_main_column_container = 2131363070;

  public static final int off = 2131363076;

  public static final int on = 2131363077;

  /**
   * The 14 open_search_ names, one bar name followed by the view names, hold 2131363081 to
   * 2131363094. The next name, outline, jumps to 2131363163.
   */
  public static final int open_search_bar_text_view = 2131363081;

  public static final int open_search_view_background = 2131363082;

  public static final int open_search_view_clear_button = 2131363083;

  public static final int open_search_view_content_container = 2131363084;

  public static final int open_search_view_divider = 2131363085;

  public static final int open_search_view_dummy_toolbar = 2131363086;

  public static final int open_search_view_edit_text = 2131363087;

  public static final int open_search_view_header_container = 2131363088;

  public static final int open_search_view_root = 2131363089;

  public static final int open_search_view_scrim = 2131363090;

  public static final int open_search_view_search_prefix = 2131363091;

  public static final int open_search_view_status_bar_spacer = 2131363092;

  public static final int open_search_view_toolbar = 2131363093;

  public static final int open_search_view_toolbar_container = 2131363094;

  public static final int outline = 2131363163;

  public static final int outward = 2131363164;

  public static final int overshoot = 2131363166;

  public static final int packed = 2131363167;

  public static final int parallax = 2131363176;

  public static final int parent = 2131363177;

  public static final int parentPanel = 2131363178;

  public static final int parentRelative = 2131363179;

  public static final int parent_matrix = 2131363186;

  public static final int password_toggle = 2131363190;

  public static final int path = 2131363192;

  public static final int pathRelative = 2131363193;

  public static final int percent = 2131363201;

  public static final int pin = 2131363203;

  public static final int position = 2131363209;

  public static final int postLayout = 2131363213;

  public static final int preferences_detail = 2131363219;

  public static final int preferences_header = 2131363220;

  public static final int preferences_sliding_pane_layout = 2131363222;

  public static final int pressed = 2131363224;

  public static final int progress_circular = 2131363236;

  public static final int progress_horizontal = 2131363237;

  public static final int radio = 2131363254;

  public static final int rectangles = 2131363264;

  public static final int recycler_view = 2131363266;

  public static final int report_drawn = 2131363270;

  public static final int reverseSawtooth = 2131363280;

  public static final int right = 2131363281;

  public static final int rightToLeft = 2131363282;

  public static final int right_icon = 2131363283;

  public static final int right_side = 2131363284;

  public static final int rounded = 2131363289;

  /**
   * row_index_key and the three row_item_ names are consecutive, 2131363291 to 2131363294.
   */
  public static final int row_index_key = 2131363291;

  public static final int row_item_circle_view = 2131363292;

  public static final int row_item_content_text_view = 2131363293;

  public static final int row_item_number_text_view = 2131363294;

  public static final int save_non_transition_alpha = 2131363301;

  public static final int save_overlay_view = 2131363302;

  public static final int sawtooth = 2131363303;

  public static final int scale = 2131363305;

  public static final int screen = 2131363309;

  public static final int scrollIndicatorDown = 2131363316;

  public static final int scrollIndicatorUp = 2131363317;

  public static final int scrollView = 2131363319;

  public static final int scrollable = 2131363320;

  public static final int search_badge = 2131363354;

  public static final int search_bar = 2131363355;

  public static final int search_button = 2131363357;

  public static final int search_close_btn = 2131363358;

  public static final int search_edit_frame = 2131363359;

  public static final int search_go_btn = 2131363360;

  public static final int search_mag_icon = 2131363361;

  public static final int search_plate = 2131363362;

  public static final int search_src_text = 2131363367;

  public static final int search_voice_btn = 2131363372;

  public static final int seekbar = 2131363381;

  public static final int seekbar_value = 2131363382;

  public static final int select_dialog_listview = 2131363383;

  public static final int selected = 2131363385;

  public static final int selection_type = 2131363388;

  public static final int sharedValueSet = 2131363401;

  public static final int sharedValueUnset = 2131363402;

  public static final int shortcut = 2131363405;

  public static final int sin = 2131363425;

  public static final int skipped = 2131363428;

  public static final int slide = 2131363429;

  public static final int snackbar_action = 2131363435;

  public static final int snackbar_text = 2131363436;

  public static final int south = 2131363441;

  public static final int spacer = 2131363445;

  public static final int special_effects_controller_view_tag = 2131363446;

  public static final int spinner = 2131363447;

  public static final int spline = 2131363449;

  public static final int split_action_bar = 2131363450;

  public static final int spread = 2131363451;

  public static final int spread_inside = 2131363452;

  public static final int spring = 2131363453;

  public static final int square = 2131363454;

  public static final int src_atop = 2131363462;

  public static final int src_in = 2131363463;

  public static final int src_over = 2131363464;

  public static final int standard = 2131363465;

  public static final int start = 2131363466;

  public static final int startHorizontal = 2131363467;

  public static final int startToEnd = 2131363468;

  public static final int startVertical = 2131363469;

  public static final int staticLayout = 2131363472;

  public static final int staticPostLayout = 2131363473;

  public static final int stop = 2131363477;

  public static final int stretch = 2131363478;

  public static final int submenuarrow = 2131363499;

  public static final int submit_area = 2131363503;

  /**
   * The summary_header_, summary_item_ and summary_section_ names, 27 in all, fill 2131363509 to
   * 2131363535 without a gap. summary_header_seperator_view is used exactly as spelled, since code
   * refers to the field by this name.
   */
  public static final int summary_header_configuration_title_text_view = 2131363509;

  public static final int summary_header_date_text_view = 2131363510;

  public static final int summary_header_go_to_configuration_button = 2131363511;

  public static final int summary_header_go_to_native_button = 2131363512;

  public static final int summary_header_go_to_web_view_button = 2131363513;

  public static final int summary_header_native_title_text_view = 2131363514;

  public static final int summary_header_seperator_view = 2131363515;

  public static final int summary_header_share_button = 2131363516;

  public static final int summary_header_summary_title_text_view = 2131363517;

  public static final int summary_header_table_background_bottom_image_view = 2131363518;

  public static final int summary_header_table_background_top_center_image_view = 2131363519;

  public static final int summary_header_table_background_top_left_image_view = 2131363520;

  public static final int summary_header_table_background_top_right_image_view = 2131363521;

  public static final int summary_header_table_title_text_view = 2131363522;

  public static final int summary_header_web_view_title_text_view = 2131363523;

  public static final int summary_item_arrow_image_view = 2131363524;

  public static final int summary_item_background_image_view = 2131363525;

  public static final int summary_item_bottom_line_view = 2131363526;

  public static final int summary_item_content_view = 2131363527;

  public static final int summary_item_description_text_view = 2131363528;

  public static final int summary_item_mark_image_view = 2131363529;

  public static final int summary_item_title_text_view = 2131363530;

  public static final int summary_item_top_line_view = 2131363531;

  public static final int summary_item_troubleshooting_title_text_view = 2131363532;

  public static final int summary_item_troubleshooting_value_text_view = 2131363533;

  public static final int summary_section_table_background_bottom_image_view = 2131363534;

  public static final int summary_section_title_text_view = 2131363535;

  public static final int switchWidget = 2131363540;

  public static final int tabMode = 2131363541;

  /**
   * The 13 tag_ names take the consecutive values 2131363545 to 2131363557, from
   * tag_accessibility_actions to tag_window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 2131363545;

  public static final int tag_accessibility_clickable_spans = 2131363546;

  public static final int tag_accessibility_heading = 2131363547;

  public static final int tag_accessibility_pane_title = 2131363548;

  public static final int tag_on_apply_window_listener = 2131363549;

  public static final int tag_on_receive_content_listener = 2131363550;

  public static final int tag_on_receive_content_mime_types = 2131363551;

  public static final int tag_screen_reader_focusable = 2131363552;

  public static final int tag_state_description = 2131363553;

  public static final int tag_transition_group = 2131363554;

  public static final int tag_unhandled_key_event_manager = 2131363555;

  public static final int tag_unhandled_key_listeners = 2131363556;

  public static final int tag_window_insets_animation_callback = 2131363557;

  public static final int text = 2131363562;

  public static final int text2 = 2131363563;

  public static final int textSpacerNoButtons = 2131363565;

  public static final int textSpacerNoTitle = 2131363566;

  public static final int text_input_end_icon = 2131363571;

  public static final int text_input_error_icon = 2131363572;

  public static final int text_input_start_icon = 2131363573;

  public static final int textinput_counter = 2131363574;

  public static final int textinput_error = 2131363575;

  public static final int textinput_helper_text = 2131363576;

  public static final int textinput_placeholder = 2131363577;

  public static final int textinput_prefix_text = 2131363578;

  public static final int textinput_suffix_text = 2131363579;

  public static final int time = 2131363592;

  public static final int title = 2131363596;

  public static final int titleDividerNoCustom = 2131363597;

  public static final int title_template = 2131363599;

  public static final int top = 2131363630;

  public static final int topPanel = 2131363634;

  public static final int touch_outside = 2131363641;

  public static final int transition_current_scene = 2131363647;

  public static final int transition_layout_save = 2131363648;

  public static final int transition_position = 2131363649;

  public static final int transition_scene_layoutid_cache = 2131363650;

  public static final int transition_transform = 2131363651;

  public static final int triangle = 2131363652;

  /**
   * unchecked is 2131363746, which is 94 above triangle at 2131363652. It is the second-widest
   * step in the table after the one before compress.
   */
  public static final int unchecked = 2131363746;

  public static final int uniform = 2131363747;

  public static final int unlabeled = 2131363749;

  public static final int up = 2131363750;

  public static final int vertical_only = 2131363789;

  public static final int view = 2131363793;

  public static final int view_offset_helper = 2131363808;

  public static final int view_transition = 2131363812;

  /**
   * The four view_tree_ names are consecutive, 2131363813 to 2131363816, and sort by the word
   * after view_tree_.
   */
  public static final int view_tree_lifecycle_owner = 2131363813;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363814;

  public static final int view_tree_saved_state_registry_owner = 2131363815;

  public static final int view_tree_view_model_store_owner = 2131363816;

  public static final int visible = 2131363818;

  public static final int visible_removing_fragment_view_tag = 2131363819;

  public static final int west = 2131363841;

  public static final int wide = 2131363842;

  public static final int with_icon = 2131363845;

  public static final int withinBounds = 2131363846;

  public static final int wrap = 2131363848;

  public static final int wrap_content = 2131363849;

  public static final int wrap_content_constrained = 2131363850;

  /**
   * x_left and x_right are the last two names and are consecutive, 2131363853 and 2131363854.
   */
  public static final int x_left = 2131363853;

  /**
   * x_right holds the largest value, 2131363854, which is 2061 above BOTTOM_END. Every value is
   * positive and at most 16119793 below Integer.MAX_VALUE, 2147483647. Adding a larger int offset
   * to any of them wraps around to a negative number.
   */
  public static final int x_right = 2131363854;
}
