/*
 * Gives each string resource a fixed integer identifier as a named constant, so other code can
 * pass a field name instead of a raw number wherever a string resource id is expected. The class
 * has no behaviour and no mutable state: it holds 394 public static final int fields with literal
 * values and a private constructor. Each field is a constant expression, so referencing code can
 * use it in switch labels and annotation values, and the compiler copies the number into that
 * code. The values are all distinct and rise strictly in declaration order, from 2131951623 to
 * 2131953590.
 */
package com.pelnenix.walkthrough;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. All use goes through static access such as R$string.app_name. The
 * dollar sign is a legal Java identifier character, so references must spell the class name
 * exactly as R$string.
 */
public final class R$string {
    /**
     * The first 27 fields run one apart, from 2131951623 here to 2131951649 on
     * abc_toolbar_collapse_description. That density is local only, so no code should derive an
     * identifier by adding an offset to a neighbouring field. For example,
     * abc_action_bar_home_description plus 27 gives 2131951650, which no field in this class
     * holds.
     */
    public static final int abc_action_bar_home_description = 2131951623;
    public static final int abc_action_bar_up_description = 2131951624;
    public static final int abc_action_menu_overflow_description = 2131951625;
    public static final int abc_action_mode_done = 2131951626;
    public static final int abc_activity_chooser_view_see_all = 2131951627;
    public static final int abc_activitychooserview_choose_application = 2131951628;
    public static final int abc_capital_off = 2131951629;
    public static final int abc_capital_on = 2131951630;
    public static final int abc_menu_alt_shortcut_label = 2131951631;
    public static final int abc_menu_ctrl_shortcut_label = 2131951632;
    public static final int abc_menu_delete_shortcut_label = 2131951633;
    public static final int abc_menu_enter_shortcut_label = 2131951634;
    public static final int abc_menu_function_shortcut_label = 2131951635;
    public static final int abc_menu_meta_shortcut_label = 2131951636;
    public static final int abc_menu_shift_shortcut_label = 2131951637;
    public static final int abc_menu_space_shortcut_label = 2131951638;
    public static final int abc_menu_sym_shortcut_label = 2131951639;
    public static final int abc_prepend_shortcut_label = 2131951640;
    public static final int abc_search_hint = 2131951641;
    public static final int abc_searchview_description_clear = 2131951642;
    public static final int abc_searchview_description_query = 2131951643;
    public static final int abc_searchview_description_search = 2131951644;
    public static final int abc_searchview_description_submit = 2131951645;
    public static final int abc_searchview_description_voice = 2131951646;
    public static final int abc_shareactionprovider_share_with = 2131951647;
    public static final int abc_shareactionprovider_share_with_application = 2131951648;
    public static final int abc_toolbar_collapse_description = 2131951649;
    /**
     * This value is 28 above the previous field (2131951677 minus 2131951649). No field names the
     * 27 numbers in between, so a switch over these constants sends any identifier from such a gap
     * to its default branch.
     */
    public static final int access_blocked = 2131951677;
    public static final int access_denied = 2131951678;
    public static final int access_token_expired = 2131951679;
    public static final int access_token_not_contain_email_scope = 2131951680;
    /**
     * The next two steps are 13 and 4: 2131951680 to 2131951693, then 2131951693 to 2131951697.
     * Sorted order is kept even where steps are uneven, which lets a reader binary-search the
     * values by eye when matching a logged number to a field name.
     */
    public static final int androidx_startup = 2131951693;
    /**
     * Reading a constant field like this one does not run this class's static initialisation in
     * the caller. The caller already holds 2131951697 as a literal. So if a value here changes,
     * callers built earlier keep the old number until they are rebuilt too.
     */
    public static final int app_name = 2131951697;
    public static final int appbar_scrolling_view_behavior = 2131951698;
    /**
     * The step from 2131951698 to 2131951848 is 150, the largest gap between neighbouring fields
     * anywhere in the class. It is a reminder that field order tracks numeric order, not a dense
     * index.
     */
    public static final int bookmark_save_state_error = 2131951848;
    /**
     * bottom_sheet_behavior and the five bottomsheet_ fields form a run from 2131951851 to
     * 2131951856, a gap of 3 after the previous field. Names sharing a prefix are not guaranteed
     * to share a run, as the bottom_ and bottomsheet_ names show here.
     */
    public static final int bottom_sheet_behavior = 2131951851;
    public static final int bottomsheet_action_collapse = 2131951852;
    public static final int bottomsheet_action_expand = 2131951853;
    public static final int bottomsheet_action_expand_halfway = 2131951854;
    public static final int bottomsheet_drag_handle_clicked = 2131951855;
    public static final int bottomsheet_drag_handle_content_description = 2131951856;
    /**
     * The seven call_notification_ fields occupy 2131951946 to 2131951952 with no holes, 90 above
     * the last bottomsheet_ value. A loop from the first to the last of them would hit only named
     * identifiers, but that holds for this run alone.
     */
    public static final int call_notification_answer_action = 2131951946;
    public static final int call_notification_answer_video_action = 2131951947;
    public static final int call_notification_decline_action = 2131951948;
    public static final int call_notification_hang_up_action = 2131951949;
    public static final int call_notification_incoming_text = 2131951950;
    public static final int call_notification_ongoing_text = 2131951951;
    public static final int call_notification_screening_text = 2131951952;
    /**
     * From here the steps are small but irregular: 2131951960, 2131951961, then 2131951964 to
     * 2131951966. Two unnamed numbers, 2131951962 and 2131951963, lie inside what looks like one
     * block.
     */
    public static final int captcha_failed = 2131951960;
    public static final int captcha_requested = 2131951961;
    public static final int character_counter_content_description = 2131951964;
    public static final int character_counter_overflowed_content_description = 2131951965;
    public static final int character_counter_pattern = 2131951966;
    /**
     * This field keeps numeric order but breaks the alphabetical run of its neighbours. Its
     * 2131951971 sits above character_counter_pattern at 2131951966 and below
     * cht_question_limit_footer_text at 2131952091. Anyone sorting or inserting fields should
     * follow the numbers, not the names.
     */
    public static final int pelnenix = 2131951971;
    /**
     * The two cht_ fields are adjacent, 2131952091 and 2131952092, 120 above the field before
     * them. After them comes a gap of 57 up to clear_text_end_icon_content_description.
     */
    public static final int cht_question_limit_footer_text = 2131952091;
    public static final int cht_question_limit_footer_text_short = 2131952092;
    public static final int clear_text_end_icon_content_description = 2131952149;
    public static final int close_drawer = 2131952150;
    public static final int close_sheet = 2131952151;
    /**
     * These 18 common_ fields are one unbroken run from 2131952235 to 2131952252 (2131952252 minus
     * 2131952235 plus 1 gives 18 fields). Before them is a gap of 84 from close_sheet at
     * 2131952151.
     */
    public static final int common_google_play_services_enable_button = 2131952235;
    public static final int common_google_play_services_enable_text = 2131952236;
    public static final int common_google_play_services_enable_title = 2131952237;
    public static final int common_google_play_services_install_button = 2131952238;
    public static final int common_google_play_services_install_text = 2131952239;
    public static final int common_google_play_services_install_title = 2131952240;
    public static final int common_google_play_services_notification_channel_name = 2131952241;
    public static final int common_google_play_services_notification_ticker = 2131952242;
    public static final int common_google_play_services_unknown_issue = 2131952243;
    public static final int common_google_play_services_unsupported_text = 2131952244;
    public static final int common_google_play_services_update_button = 2131952245;
    public static final int common_google_play_services_update_text = 2131952246;
    public static final int common_google_play_services_update_title = 2131952247;
    public static final int common_google_play_services_updating_text = 2131952248;
    public static final int common_google_play_services_wear_update_text = 2131952249;
    public static final int common_open_on_phone = 2131952250;
    public static final int common_signin_button_text = 2131952251;
    public static final int common_signin_button_text_long = 2131952252;
    /**
     * From copy onward the values thin out again: 2131952258, then 2131952272 and 2131952273, then
     * 2131952281. Each step is a separate distinct number, so no two fields here could collide as
     * case labels in one switch.
     */
    public static final int copy = 2131952258;
    public static final int default_error_message = 2131952272;
    public static final int default_popup_window_title = 2131952273;
    public static final int done_button = 2131952281;
    public static final int dropdown_menu = 2131952284;
    /**
     * The next six fields pair off closely: 2131952289 and 2131952290, then 2131952321 and
     * 2131952324, then 2131952332 and 2131952336. The steps run 1, 31, 3, 8, 4, so no fixed stride
     * can be assumed.
     */
    public static final int email_is_in_use = 2131952289;
    public static final int email_not_registered = 2131952290;
    public static final int error_a11y_label = 2131952321;
    public static final int error_icon_content_description = 2131952324;
    public static final int expand_button_title = 2131952332;
    public static final int exposed_dropdown_menu_content_description = 2131952336;
    public static final int fab_transformation_scrim_behavior = 2131952337;
    public static final int fab_transformation_sheet_behavior = 2131952338;
    /**
     * Four fields from 2131952341 to 2131952344 are consecutive. They sit 3 above
     * fab_transformation_sheet_behavior and 49 below google_login_error.
     */
    public static final int facebook_email_permission_required = 2131952341;
    public static final int facebook_login_error = 2131952342;
    public static final int facebook_merge_required = 2131952343;
    public static final int facebook_profile_wont_contain_email = 2131952344;
    public static final int google_login_error = 2131952393;
    public static final int help_center_title = 2131952403;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952408;
    public static final int icon_content_description = 2131952473;
    /**
     * Eleven fields, from in_progress at 2131952482 through invalid_refresh_token at 2131952492,
     * are consecutive. Any identifier in that span maps to exactly one of them.
     */
    public static final int in_progress = 2131952482;
    public static final int indeterminate = 2131952483;
    public static final int internal_server_error = 2131952484;
    public static final int invalid_access_token = 2131952485;
    public static final int invalid_access_token_googleapi = 2131952486;
    public static final int invalid_credentials = 2131952487;
    public static final int invalid_facebook_token = 2131952488;
    public static final int invalid_oauth_access_token = 2131952489;
    public static final int invalid_parameters = 2131952490;
    public static final int invalid_php_session_cookie = 2131952491;
    public static final int invalid_refresh_token = 2131952492;
    /**
     * A gap of 14 separates this field from invalid_refresh_token, and another of 33 follows it
     * before the m3_ block.
     */
    public static final int item_view_role_description = 2131952506;
    /**
     * This starts the longest consecutive run in the class: 72 fields from 2131952539 here to
     * m3c_tooltip_pane_description at 2131952610, spanning the m3_ and m3c_ names with no unnamed
     * numbers between them.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131952539;
    public static final int m3_ref_typeface_brand_medium = 2131952540;
    public static final int m3_ref_typeface_brand_regular = 2131952541;
    public static final int m3_ref_typeface_plain_medium = 2131952542;
    public static final int m3_ref_typeface_plain_regular = 2131952543;
    public static final int m3_sys_motion_easing_emphasized = 2131952544;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952545;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952546;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952547;
    public static final int m3_sys_motion_easing_legacy = 2131952548;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952549;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952550;
    public static final int m3_sys_motion_easing_linear = 2131952551;
    public static final int m3_sys_motion_easing_standard = 2131952552;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952553;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952554;
    /**
     * The m3c_ fields continue the run without a break: m3_sys_motion_easing_standard_decelerate
     * is 2131952554 and this one is 2131952555. The change of name prefix does not mark a numeric
     * boundary.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2131952555;
    public static final int m3c_bottom_sheet_dismiss_description = 2131952556;
    public static final int m3c_bottom_sheet_drag_handle_description = 2131952557;
    public static final int m3c_bottom_sheet_expand_description = 2131952558;
    public static final int m3c_bottom_sheet_pane_title = 2131952559;
    public static final int m3c_date_input_headline = 2131952560;
    public static final int m3c_date_input_headline_description = 2131952561;
    public static final int m3c_date_input_invalid_for_pattern = 2131952562;
    public static final int m3c_date_input_invalid_not_allowed = 2131952563;
    public static final int m3c_date_input_invalid_year_range = 2131952564;
    public static final int m3c_date_input_label = 2131952565;
    public static final int m3c_date_input_no_input_description = 2131952566;
    public static final int m3c_date_input_title = 2131952567;
    public static final int m3c_date_picker_headline = 2131952568;
    public static final int m3c_date_picker_headline_description = 2131952569;
    public static final int m3c_date_picker_navigate_to_year_description = 2131952570;
    public static final int m3c_date_picker_no_selection_description = 2131952571;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2131952572;
    public static final int m3c_date_picker_scroll_to_later_years = 2131952573;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2131952574;
    public static final int m3c_date_picker_switch_to_day_selection = 2131952575;
    public static final int m3c_date_picker_switch_to_input_mode = 2131952576;
    public static final int m3c_date_picker_switch_to_next_month = 2131952577;
    public static final int m3c_date_picker_switch_to_previous_month = 2131952578;
    public static final int m3c_date_picker_switch_to_year_selection = 2131952579;
    public static final int m3c_date_picker_title = 2131952580;
    public static final int m3c_date_picker_today_description = 2131952581;
    public static final int m3c_date_picker_year_picker_pane_title = 2131952582;
    public static final int m3c_date_range_input_invalid_range_input = 2131952583;
    public static final int m3c_date_range_input_title = 2131952584;
    public static final int m3c_date_range_picker_day_in_range = 2131952585;
    public static final int m3c_date_range_picker_end_headline = 2131952586;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2131952587;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131952588;
    public static final int m3c_date_range_picker_start_headline = 2131952589;
    public static final int m3c_date_range_picker_title = 2131952590;
    public static final int m3c_dialog = 2131952591;
    public static final int m3c_dropdown_menu_collapsed = 2131952592;
    public static final int m3c_dropdown_menu_expanded = 2131952593;
    public static final int m3c_search_bar_search = 2131952594;
    public static final int m3c_snackbar_dismiss = 2131952595;
    public static final int m3c_suggestions_available = 2131952596;
    public static final int m3c_time_picker_am = 2131952597;
    public static final int m3c_time_picker_hour = 2131952598;
    public static final int m3c_time_picker_hour_24h_suffix = 2131952599;
    public static final int m3c_time_picker_hour_selection = 2131952600;
    public static final int m3c_time_picker_hour_suffix = 2131952601;
    public static final int m3c_time_picker_hour_text_field = 2131952602;
    public static final int m3c_time_picker_minute = 2131952603;
    public static final int m3c_time_picker_minute_selection = 2131952604;
    public static final int m3c_time_picker_minute_suffix = 2131952605;
    public static final int m3c_time_picker_minute_text_field = 2131952606;
    public static final int m3c_time_picker_period_toggle_description = 2131952607;
    public static final int m3c_time_picker_pm = 2131952608;
    public static final int m3c_tooltip_long_press_label = 2131952609;
    public static final int m3c_tooltip_pane_description = 2131952610;
    /**
     * After a gap of 3 (2131952610 to 2131952613), a new run of 24 starts here. It covers the
     * material_ fields and the first two math_ fields, up to math_subject_algebra at 2131952636.
     */
    public static final int material_clock_display_divider = 2131952613;
    public static final int material_clock_toggle_content_description = 2131952614;
    public static final int material_hour_24h_suffix = 2131952615;
    public static final int material_hour_selection = 2131952616;
    public static final int material_hour_suffix = 2131952617;
    public static final int material_minute_selection = 2131952618;
    public static final int material_minute_suffix = 2131952619;
    public static final int material_motion_easing_accelerated = 2131952620;
    public static final int material_motion_easing_decelerated = 2131952621;
    public static final int material_motion_easing_emphasized = 2131952622;
    public static final int material_motion_easing_linear = 2131952623;
    public static final int material_motion_easing_standard = 2131952624;
    public static final int material_slider_range_end = 2131952625;
    public static final int material_slider_range_start = 2131952626;
    public static final int material_slider_value = 2131952627;
    public static final int material_timepicker_am = 2131952628;
    public static final int material_timepicker_clock_mode_description = 2131952629;
    public static final int material_timepicker_hour = 2131952630;
    public static final int material_timepicker_minute = 2131952631;
    public static final int material_timepicker_pm = 2131952632;
    public static final int material_timepicker_select_time = 2131952633;
    public static final int material_timepicker_text_input_mode_description = 2131952634;
    public static final int math_equations_key = 2131952635;
    public static final int math_subject_algebra = 2131952636;
    /**
     * This value, 2131952638, skips 2131952637, so the math_subject_ names are not one unbroken
     * run. The numbers resume one apart from here through merged_user at 2131952650.
     */
    public static final int math_subject_basicmath = 2131952638;
    public static final int math_subject_calculus = 2131952639;
    public static final int math_subject_chemistry = 2131952640;
    public static final int math_subject_finitemath = 2131952641;
    public static final int math_subject_geometry = 2131952642;
    public static final int math_subject_graph = 2131952643;
    public static final int math_subject_linearalgebra = 2131952644;
    public static final int math_subject_physics = 2131952645;
    public static final int math_subject_prealgebra = 2131952646;
    public static final int math_subject_precalculus = 2131952647;
    public static final int math_subject_statistics = 2131952648;
    public static final int math_subject_trigonometry = 2131952649;
    public static final int merged_user = 2131952650;
    /**
     * The mfa_ and migrated_ values are 2131952652, 2131952657 and 2131952658, leaving unnamed
     * gaps of one and four numbers after merged_user.
     */
    public static final int mfa_code_invalid = 2131952652;
    public static final int mfa_token_expired = 2131952657;
    public static final int migrated_user_exists = 2131952658;
    /**
     * Another long run starts here: 68 fields from 2131952699 to mtrl_timepicker_cancel plus
     * mtrl_timepicker_confirm at 2131952766. That gives 2131952766 minus 2131952699 plus 1.
     */
    public static final int mtc_first_question_asked_balloon_title1 = 2131952699;
    public static final int mtc_first_question_asked_button1 = 2131952700;
    public static final int mtc_first_question_asked_desc1 = 2131952701;
    public static final int mtc_non_subscriber_balloon_button1 = 2131952702;
    public static final int mtc_non_subscriber_balloon_desc1 = 2131952703;
    public static final int mtc_non_subscriber_balloon_title1 = 2131952704;
    /**
     * The mtrl_ fields follow mtc_non_subscriber_balloon_title1 directly, 2131952704 then
     * 2131952705, so the mtc_ and mtrl_ names share one numeric run despite their different
     * prefixes.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952705;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952706;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952707;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952708;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952709;
    public static final int mtrl_checkbox_button_path_checked = 2131952710;
    public static final int mtrl_checkbox_button_path_group_name = 2131952711;
    public static final int mtrl_checkbox_button_path_name = 2131952712;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952713;
    public static final int mtrl_checkbox_state_description_checked = 2131952714;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952715;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952716;
    public static final int mtrl_chip_close_icon_content_description = 2131952717;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952718;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952719;
    public static final int mtrl_picker_a11y_next_month = 2131952720;
    public static final int mtrl_picker_a11y_prev_month = 2131952721;
    public static final int mtrl_picker_announce_current_range_selection = 2131952722;
    public static final int mtrl_picker_announce_current_selection = 2131952723;
    public static final int mtrl_picker_announce_current_selection_none = 2131952724;
    public static final int mtrl_picker_cancel = 2131952725;
    public static final int mtrl_picker_confirm = 2131952726;
    public static final int mtrl_picker_date_header_selected = 2131952727;
    public static final int mtrl_picker_date_header_title = 2131952728;
    public static final int mtrl_picker_date_header_unselected = 2131952729;
    public static final int mtrl_picker_day_of_week_column_header = 2131952730;
    public static final int mtrl_picker_end_date_description = 2131952731;
    public static final int mtrl_picker_invalid_format = 2131952732;
    public static final int mtrl_picker_invalid_format_example = 2131952733;
    public static final int mtrl_picker_invalid_format_use = 2131952734;
    public static final int mtrl_picker_invalid_range = 2131952735;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952736;
    public static final int mtrl_picker_navigate_to_year_description = 2131952737;
    public static final int mtrl_picker_out_of_range = 2131952738;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952739;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952740;
    public static final int mtrl_picker_range_header_selected = 2131952741;
    public static final int mtrl_picker_range_header_title = 2131952742;
    public static final int mtrl_picker_range_header_unselected = 2131952743;
    public static final int mtrl_picker_save = 2131952744;
    public static final int mtrl_picker_start_date_description = 2131952745;
    public static final int mtrl_picker_text_input_date_hint = 2131952746;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952747;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952748;
    public static final int mtrl_picker_text_input_day_abbr = 2131952749;
    public static final int mtrl_picker_text_input_month_abbr = 2131952750;
    public static final int mtrl_picker_text_input_year_abbr = 2131952751;
    public static final int mtrl_picker_today_description = 2131952752;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952753;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952754;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952755;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952756;
    public static final int mtrl_switch_thumb_group_name = 2131952757;
    public static final int mtrl_switch_thumb_path_checked = 2131952758;
    public static final int mtrl_switch_thumb_path_morphing = 2131952759;
    public static final int mtrl_switch_thumb_path_name = 2131952760;
    public static final int mtrl_switch_thumb_path_pressed = 2131952761;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952762;
    public static final int mtrl_switch_track_decoration_path = 2131952763;
    public static final int mtrl_switch_track_path = 2131952764;
    public static final int mtrl_timepicker_cancel = 2131952765;
    public static final int mtrl_timepicker_confirm = 2131952766;
    /**
     * A gap of 69 from mtrl_timepicker_confirm leads here. The next few steps are 1, 3, 5, 1, 7
     * and 2, up to ok_description at 2131952854.
     */
    public static final int navigation_menu = 2131952835;
    public static final int network_error = 2131952836;
    public static final int next_button = 2131952839;
    public static final int not_selected = 2131952844;
    public static final int not_set = 2131952845;
    public static final int off = 2131952852;
    public static final int ok_description = 2131952854;
    /**
     * From on at 2131952855, thirteen fields are consecutive through
     * one_auth_user_already_exists_sign_in at 2131952867.
     */
    public static final int on = 2131952855;
    public static final int one_auth_downstream_server_issue = 2131952856;
    public static final int one_auth_expired_reset_token = 2131952857;
    public static final int one_auth_invalid_device = 2131952858;
    public static final int one_auth_invalid_email = 2131952859;
    public static final int one_auth_invalid_recaptcha = 2131952860;
    public static final int one_auth_invalid_reset_token = 2131952861;
    public static final int one_auth_invalid_user = 2131952862;
    public static final int one_auth_mfa_required = 2131952863;
    public static final int one_auth_migration_client = 2131952864;
    public static final int one_auth_slow_down = 2131952865;
    public static final int one_auth_user_already_exists = 2131952866;
    public static final int one_auth_user_already_exists_sign_in = 2131952867;
    /**
     * The password_ and path_ fields are 2131952982, 2131952983, then 2131952985 to 2131952988.
     * 2131952984 is left unnamed between them.
     */
    public static final int password_toggle_content_description = 2131952982;
    public static final int password_too_short = 2131952983;
    public static final int path_password_eye = 2131952985;
    public static final int path_password_eye_mask_strike_through = 2131952986;
    public static final int path_password_eye_mask_visible = 2131952987;
    public static final int path_password_strike_through = 2131952988;
    /**
     * please_reset_password stands alone at 2131953040. The next four fields then run
     * consecutively from 2131953094 to 2131953097.
     */
    public static final int please_reset_password = 2131953040;
    public static final int pref_walkthrough_backdoor_force_key = 2131953094;
    public static final int pref_walkthrough_backdoor_force_title = 2131953095;
    public static final int preference_copied = 2131953096;
    public static final int progress_text = 2131953097;
    /**
     * The step to here from progress_text is 134, the second largest in the class after the 150
     * step near the top.
     */
    public static final int range_end = 2131953231;
    public static final int range_start = 2131953232;
    public static final int remove = 2131953234;
    /**
     * The remaining fields up to side_sheet_behavior move in short steps. Examples are 2131953255
     * to 2131953257, 2131953259 to 2131953262, and 2131953263 to 2131953268. Their order still
     * matches numeric order.
     */
    public static final int search_menu_title = 2131953255;
    public static final int searchbar_scrolling_view_behavior = 2131953257;
    public static final int searchview_clear_text_content_description = 2131953258;
    public static final int searchview_navigation_content_description = 2131953259;
    public static final int selected = 2131953262;
    public static final int session_invalid_user_logged_out = 2131953263;
    public static final int side_sheet_accessibility_pane_title = 2131953268;
    public static final int side_sheet_behavior = 2131953269;
    /**
     * The src_ values are 2131953344, 2131953391 and 2131953392, with a 47 gap in between. The
     * next field, status_bar_notification_info_overflow, is 2131953394.
     */
    public static final int src_flashcards_viewed = 2131953344;
    public static final int src_you_have_x_questions_left_long = 2131953391;
    public static final int src_you_have_x_questions_left_short = 2131953392;
    public static final int status_bar_notification_info_overflow = 2131953394;
    /**
     * Steps stay small and irregular through tos_declined at 2131953508: 1, 2, 1, 11, 5, 9, then
     * two steps of 1.
     */
    public static final int summary_collapsed_preference_list = 2131953477;
    public static final int switch_role = 2131953478;
    public static final int tab = 2131953480;
    public static final int tbs_access_denied = 2131953481;
    public static final int tbs_limit_reached = 2131953492;
    public static final int template_percent = 2131953497;
    public static final int tooltip_description = 2131953506;
    public static final int tooltip_label = 2131953507;
    public static final int tos_declined = 2131953508;
    /**
     * The 32 uic_ fields form one unbroken run from 2131953515 to 2131953546, the third longest
     * run here.
     */
    public static final int uic_answer_prefix = 2131953515;
    public static final int uic_answered_title = 2131953516;
    public static final int uic_card_get_stap_by_step = 2131953517;
    public static final int uic_card_item_empty_question_placeholder = 2131953518;
    public static final int uic_card_match = 2131953519;
    public static final int uic_common_error_banner_message = 2131953520;
    public static final int uic_description_send = 2131953521;
    public static final int uic_didnt_work_title = 2131953522;
    public static final int uic_drafts_cta_text = 2131953523;
    public static final int uic_drafts_general_msg = 2131953524;
    public static final int uic_empty_view_icon_description = 2131953525;
    public static final int uic_error_check_internet = 2131953526;
    public static final int uic_error_general_msg = 2131953527;
    public static final int uic_error_view_icon_description = 2131953528;
    public static final int uic_hint_input = 2131953529;
    public static final int uic_internet_connection_lost = 2131953530;
    public static final int uic_menu_button_content_desc = 2131953531;
    public static final int uic_my_folder_fragment_empty_state_action_btn = 2131953532;
    public static final int uic_my_folder_fragment_empty_state_subtitle = 2131953533;
    public static final int uic_my_folder_fragment_empty_state_title = 2131953534;
    public static final int uic_need_info_title = 2131953535;
    public static final int uic_no_internet_connection_banner_message = 2131953536;
    public static final int uic_please_try_again = 2131953537;
    public static final int uic_purchase_success_cta = 2131953538;
    public static final int uic_purchase_success_subtitle = 2131953539;
    public static final int uic_purchase_success_title = 2131953540;
    public static final int uic_question_prefix = 2131953541;
    public static final int uic_reload = 2131953542;
    public static final int uic_see_all = 2131953543;
    public static final int uic_sent_title = 2131953544;
    public static final int uic_text_error_message = 2131953545;
    public static final int uic_working_title = 2131953546;
    /**
     * unknown_error at 2131953548 skips 2131953547. user_canceled then starts a five-field run,
     * 2131953554 to 2131953558, ending at v7_preference_on.
     */
    public static final int unknown_error = 2131953548;
    public static final int user_canceled = 2131953554;
    public static final int user_does_not_exist = 2131953555;
    public static final int user_or_password_is_not_valid = 2131953556;
    public static final int v7_preference_off = 2131953557;
    public static final int v7_preference_on = 2131953558;
    /**
     * The final 11 fields are consecutive, 2131953580 to 2131953590. That last value is the
     * largest in the class and leaves 15530057 below Integer.MAX_VALUE, so every value fits in a
     * positive int. Across the class, the 394 fields span 1968 numbers, from 2131951623 to
     * 2131953590 inclusive.
     */
    public static final int wth_home_page_existing_user_tutorial_balloon_button1 = 2131953580;
    public static final int wth_home_page_existing_user_tutorial_balloon_button1_done = 2131953581;
    public static final int wth_home_page_existing_user_tutorial_balloon_button1_gotit = 2131953582;
    public static final int wth_home_page_existing_user_tutorial_balloon_button2 = 2131953583;
    public static final int wth_home_page_existing_user_tutorial_balloon_button3 = 2131953584;
    public static final int wth_home_page_existing_user_tutorial_balloon_desc1 = 2131953585;
    public static final int wth_home_page_existing_user_tutorial_balloon_desc2 = 2131953586;
    public static final int wth_home_page_existing_user_tutorial_balloon_desc3 = 2131953587;
    public static final int wth_home_page_existing_user_tutorial_balloon_title1 = 2131953588;
    public static final int wth_home_page_existing_user_tutorial_balloon_title2 = 2131953589;
    public static final int wth_home_page_existing_user_tutorial_balloon_title3 = 2131953590;

    /**
     * This empty private constructor is the class's only constructor, so no default public one is
     * generated. With the final modifier, that leaves the static fields as the only usable
     * members.
     */
    private R$string() {
    }
}
