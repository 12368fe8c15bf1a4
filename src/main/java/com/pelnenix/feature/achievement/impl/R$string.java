/*
 * Holds 491 named int constants for string resources as a pure table of values, with no methods
 * and no state that changes after class loading. The entries are listed in strictly rising order
 * of value, and that order mostly matches the alphabetical order of the names, with pelnenix as
 * the one exception. Every field is a static final int with a literal initializer, which makes
 * each one a constant variable. Java therefore copies its value into any class that reads it when
 * that class is compiled, so a changed value here reaches callers only after they are recompiled.
 * Related names tend to form runs of consecutive values, which the comments below trace with their
 * numbers.
 */
package com.pelnenix.feature.achievement.impl;

/**
 * Declared final so no subclass can exist, and the private constructor at the end means no
 * instance can be created either, so the class acts only as a namespace for its static fields.
 * Reading one of these constant variables does not trigger initialization of this class under the
 * Java rules for constants. As a result, callers depend on no load order and no setup step before
 * using any value here.
 */
public final class R$string {
    /**
     * The abc_ run has 27 entries, from 2131951623 on this line to 2131951649 on
     * abc_toolbar_collapse_description. Since 2131951649 minus 2131951623 is 26, exactly one less
     * than the count, the run is consecutive with no holes and no repeated value.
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
     * The four access_ entries run from 2131951677 to 2131951680 without a break. The step into
     * them from 2131951649 is 28, the first jump in the list, so values are not dense from one
     * group to the next.
     */
    public static final int access_blocked = 2131951677;
    public static final int access_denied = 2131951678;
    public static final int access_token_expired = 2131951679;
    public static final int access_token_not_contain_email_scope = 2131951680;
    /**
     * all_features_key and all_features_title sit at adjacent values, 2131951687 and 2131951688.
     * Several other _key and _title pairs further down follow the same one-apart pattern, so such
     * a pair can be recognised by value as well as by suffix.
     */
    public static final int all_features_key = 2131951687;
    public static final int all_features_title = 2131951688;
    /**
     * These three stand apart by value: 2131951693, then a step of 4 to app_name at 2131951697,
     * then a step of 1 to appbar_scrolling_view_behavior at 2131951698. Entries that are
     * neighbours by name are therefore not always one apart by value.
     */
    public static final int androidx_startup = 2131951693;
    public static final int app_name = 2131951697;
    public static final int appbar_scrolling_view_behavior = 2131951698;
    /**
     * barcode_scan_title_below_camera at 2131951830 and bookmark_save_state_error at 2131951848
     * are isolated values. They sit 18 apart from each other, and the second is 3 below
     * bottom_sheet_behavior at 2131951851. The jump into this line from 2131951698 is 132.
     */
    public static final int barcode_scan_title_below_camera = 2131951830;
    public static final int bookmark_save_state_error = 2131951848;
    /**
     * bottom_sheet_behavior at 2131951851 and the five bottomsheet_ entries from 2131951852 to
     * 2131951856 make one run of six consecutive values. The two spellings differ only by an
     * underscore, so a search on just one of the prefixes finds only part of this run.
     */
    public static final int bottom_sheet_behavior = 2131951851;
    public static final int bottomsheet_action_collapse = 2131951852;
    public static final int bottomsheet_action_expand = 2131951853;
    public static final int bottomsheet_action_expand_halfway = 2131951854;
    public static final int bottomsheet_drag_handle_clicked = 2131951855;
    public static final int bottomsheet_drag_handle_content_description = 2131951856;
    /**
     * The seven call_notification_ entries take 2131951946 through 2131951952 in name order, one
     * value per line. That is 6 apart end to end for 7 names, so the run has no holes.
     */
    public static final int call_notification_answer_action = 2131951946;
    public static final int call_notification_answer_video_action = 2131951947;
    public static final int call_notification_decline_action = 2131951948;
    public static final int call_notification_hang_up_action = 2131951949;
    public static final int call_notification_incoming_text = 2131951950;
    public static final int call_notification_ongoing_text = 2131951951;
    public static final int call_notification_screening_text = 2131951952;
    /**
     * From here to captcha_requested the values run from 2131951955 to 2131951961 without a break.
     * The run holds four camera_first_view_popup_ entries, then cancel, captcha_failed and
     * captcha_requested: 7 lines for 7 values.
     */
    public static final int camera_first_view_popup_cta = 2131951955;
    public static final int camera_first_view_popup_message = 2131951956;
    public static final int camera_first_view_popup_small_title = 2131951957;
    public static final int camera_first_view_popup_title = 2131951958;
    public static final int cancel = 2131951959;
    public static final int captcha_failed = 2131951960;
    public static final int captcha_requested = 2131951961;
    /**
     * The three character_counter_ entries occupy 2131951964 to 2131951966. The next value,
     * 2131951971 on pelnenix, is 5 higher.
     */
    public static final int character_counter_content_description = 2131951964;
    public static final int character_counter_overflowed_content_description = 2131951965;
    public static final int character_counter_pattern = 2131951966;
    /**
     * This is the only entry whose name breaks the alphabetical order: by name it would come after
     * the one_auth_ entries. Its value, 2131951971, lies between 2131951966 and 2131952091, and
     * the list follows value order, so it sits here.
     */
    public static final int pelnenix = 2131951971;
    /**
     * The two cht_question_limit_footer_text entries are a base name and a _short variant at
     * 2131952091 and 2131952092. They are separate constants, so a caller picks one or the other.
     * The step into them from 2131951971 is 120.
     */
    public static final int cht_question_limit_footer_text = 2131952091;
    public static final int cht_question_limit_footer_text_short = 2131952092;
    /**
     * From clear_text_end_icon_content_description at 2131952149 through the last clt_ entry at
     * 2131952200, 52 lines hold 52 consecutive values. These three single entries and the 49 clt_
     * entries therefore share one unbroken block.
     */
    public static final int clear_text_end_icon_content_description = 2131952149;
    public static final int close_drawer = 2131952150;
    public static final int close_sheet = 2131952151;
    /**
     * Some clt_ names are near duplicates, such as clt_start_a_new_chat_or_go_to_a_recent_chat at
     * 2131952190 and clt_start_a_new_chat_or_go_to_recent_chat at 2131952191. Each has its own
     * value, so switching a caller from one name to the other changes which id it reads.
     */
    public static final int clt_access_expert_help_on_the_go = 2131952152;
    public static final int clt_activate_dashpass_membership = 2131952153;
    public static final int clt_allow_notifications = 2131952154;
    public static final int clt_amazing_you_just_set_yourself_up_for_learning_success = 2131952155;
    public static final int clt_ask_a_question_by_typing_or_taking_a_picture = 2131952156;
    public static final int clt_ask_a_question_in_a_snap = 2131952157;
    public static final int clt_ask_an_expert = 2131952158;
    public static final int clt_bookmark = 2131952159;
    public static final int clt_congrats = 2131952160;
    public static final int clt_done_we_ll_let_you_know_when_your_questions_have_been_answered = 2131952161;
    public static final int clt_done_you_saved_your_first_solution = 2131952162;
    public static final int clt_download_the_app = 2131952163;
    public static final int clt_force_enable_checklist = 2131952164;
    public static final int clt_force_enable_checklist_title = 2131952165;
    public static final int clt_get_a_step_by_step_explanation = 2131952166;
    public static final int clt_get_help_from_subject_matter_experts = 2131952167;
    public static final int clt_get_instant_updates_on_your_questions = 2131952168;
    public static final int clt_get_ready_for_deliciousness = 2131952169;
    public static final int clt_help_us_improve_our_solutions_for_you = 2131952170;
    public static final int clt_how_to_bookmark = 2131952171;
    public static final int clt_how_to_rate_an_answer = 2131952172;
    public static final int clt_how_to_send_your_question_to_an_expert = 2131952173;
    public static final int clt_how_to_share_a_solution = 2131952174;
    public static final int clt_keep_studying = 2131952175;
    public static final int clt_know_when_your_question_is_answered = 2131952176;
    public static final int clt_nice_studying_is_easier_when_you_do_it_with_classmates = 2131952177;
    public static final int clt_nice_you_sent_your_first_question_to_an_expert = 2131952178;
    public static final int clt_once_you_get_a_solution_tap_send_to_an_expert = 2131952179;
    public static final int clt_rate_a_solution = 2131952180;
    public static final int clt_save_a_solution_for_later = 2131952181;
    public static final int clt_save_on_your_next_doordash_order = 2131952182;
    public static final int clt_scroll_to_see_the_solution = 2131952183;
    public static final int clt_send_any_solution_to_a_study_buddy = 2131952184;
    public static final int clt_share = 2131952185;
    public static final int clt_share_a_solution = 2131952186;
    public static final int clt_share_button = 2131952187;
    /**
     * clt_snap_a_pic_of_your_question at 2131952188 shares its stem with
     * src_snap_a_pic_of_your_question at 2131953377. They are distinct constants 1189 apart, so
     * the prefix decides which id a caller gets.
     */
    public static final int clt_snap_a_pic_of_your_question = 2131952188;
    public static final int clt_start_a_new_chat = 2131952189;
    public static final int clt_start_a_new_chat_or_go_to_a_recent_chat = 2131952190;
    public static final int clt_start_a_new_chat_or_go_to_recent_chat = 2131952191;
    public static final int clt_tap_the_bookmark_below_the_solution = 2131952192;
    public static final int clt_tap_the_share_icon = 2131952193;
    public static final int clt_tap_the_thumbs_up_or_thumbs_down_icon = 2131952194;
    public static final int clt_thanks_for_rating_your_first_solution = 2131952195;
    public static final int clt_way_to_go_one_of_our_experts_is_on_it = 2131952196;
    public static final int clt_way_to_go_wasn_t_that_easy = 2131952197;
    public static final int clt_way_to_go_you_re_one_step_closer_to_getting_set_up = 2131952198;
    public static final int clt_welcome_you_re_one_step_closer_to_getting_set_up = 2131952199;
    public static final int clt_you_ve_got_the_basics_down_go_ahead_and_celebrate = 2131952200;
    /**
     * Eighteen common_ entries fill 2131952235 to 2131952252 with no break, 17 apart end to end.
     * The step of 35 from 2131952200 separates them from the clt_ block above.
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
     * copy, crop_image_menu_crop, the two default_ entries, done_button and dropdown_menu are
     * spread between 2131952258 and 2131952284. Only the default_ pair, at 2131952272 and
     * 2131952273, are adjacent.
     */
    public static final int copy = 2131952258;
    public static final int crop_image_menu_crop = 2131952262;
    public static final int default_error_message = 2131952272;
    public static final int default_popup_window_title = 2131952273;
    public static final int done_button = 2131952281;
    public static final int dropdown_menu = 2131952284;
    /**
     * The two email_ entries sit next to each other at 2131952289 and 2131952290. The error_ pair
     * after them is not adjacent: 2131952321 and 2131952324 are 3 apart.
     */
    public static final int email_is_in_use = 2131952289;
    public static final int email_not_registered = 2131952290;
    public static final int error_a11y_label = 2131952321;
    public static final int error_icon_content_description = 2131952324;
    /**
     * expand_button_title at 2131952332 stands alone. exposed_dropdown_menu_content_description at
     * 2131952336 and the two fab_transformation_ entries at 2131952337 and 2131952338 make a run
     * of three.
     */
    public static final int expand_button_title = 2131952332;
    public static final int exposed_dropdown_menu_content_description = 2131952336;
    public static final int fab_transformation_scrim_behavior = 2131952337;
    public static final int fab_transformation_sheet_behavior = 2131952338;
    /**
     * The four entries sharing this prefix run from 2131952341 through 2131952344 with no break, 3
     * values past the fab_transformation_ pair.
     */
    public static final int facebook_email_permission_required = 2131952341;
    public static final int facebook_login_error = 2131952342;
    public static final int facebook_merge_required = 2131952343;
    public static final int facebook_profile_wont_contain_email = 2131952344;
    /**
     * The next three entries stand apart at 2131952393, 2131952403 and 2131952408, which are steps
     * of 10 and 5. They are followed by a step of 60 into the block that starts at ic_flip_24.
     */
    public static final int google_login_error = 2131952393;
    public static final int help_center_title = 2131952403;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952408;
    /**
     * From ic_flip_24 here to item_view_role_description at 2131952506, 39 lines hold 39
     * consecutive values starting at 2131952468. The ic_, imp_pref_, in_progress, invalid_ and ip_
     * names all belong to that one unbroken block.
     */
    public static final int ic_flip_24 = 2131952468;
    public static final int ic_flip_24_horizontally = 2131952469;
    public static final int ic_flip_24_vertically = 2131952470;
    public static final int ic_rotate_left_24 = 2131952471;
    public static final int ic_rotate_right_24 = 2131952472;
    public static final int icon_content_description = 2131952473;
    /**
     * The imp_pref_ entries come as four _key and _title pairs, each pair one apart: 2131952474
     * and 475, 476 and 477, 478 and 479, 480 and 481. Within this group each _key takes the even
     * value and its _title the odd value just above it.
     */
    public static final int imp_pref_local_ocr_enabled_key = 2131952474;
    public static final int imp_pref_local_ocr_enabled_title = 2131952475;
    public static final int imp_pref_ocr_max_retries_key = 2131952476;
    public static final int imp_pref_ocr_max_retries_title = 2131952477;
    public static final int imp_pref_ocr_retry_time_key = 2131952478;
    public static final int imp_pref_ocr_retry_time_title = 2131952479;
    public static final int imp_pref_remote_ocr_enabled_key = 2131952480;
    public static final int imp_pref_remote_ocr_enabled_title = 2131952481;
    public static final int in_progress = 2131952482;
    public static final int indeterminate = 2131952483;
    public static final int internal_server_error = 2131952484;
    /**
     * Eight invalid_ entries run from 2131952485 to 2131952492. They follow directly after
     * in_progress, indeterminate and internal_server_error at 2131952482 to 2131952484.
     */
    public static final int invalid_access_token = 2131952485;
    public static final int invalid_access_token_googleapi = 2131952486;
    public static final int invalid_credentials = 2131952487;
    public static final int invalid_facebook_token = 2131952488;
    public static final int invalid_oauth_access_token = 2131952489;
    public static final int invalid_parameters = 2131952490;
    public static final int invalid_php_session_cookie = 2131952491;
    public static final int invalid_refresh_token = 2131952492;
    /**
     * The thirteen ip_ entries take 2131952493 to 2131952505 and use parallel camera and storage
     * names. For example, ip_camera_permissions_dialog_title is at 2131952496 and
     * ip_storage_permissions_dialog_title is at 2131952505. Because the run follows name order,
     * the matching names are not next to each other.
     */
    public static final int ip_camera_error_message = 2131952493;
    public static final int ip_camera_permission_rationale_title = 2131952494;
    public static final int ip_camera_permissions_dialog_text = 2131952495;
    public static final int ip_camera_permissions_dialog_title = 2131952496;
    public static final int ip_camera_permissions_go_to_settings = 2131952497;
    public static final int ip_done = 2131952498;
    public static final int ip_general_cropping_error = 2131952499;
    public static final int ip_request_camera_permission_rationale = 2131952500;
    public static final int ip_request_storage_permission_rationale = 2131952501;
    public static final int ip_reset = 2131952502;
    public static final int ip_storage_permission_rationale_title = 2131952503;
    public static final int ip_storage_permissions_dialog_text = 2131952504;
    public static final int ip_storage_permissions_dialog_title = 2131952505;
    public static final int item_view_role_description = 2131952506;
    /**
     * Seventy-two values run without a break from 2131952539 here to m3c_tooltip_pane_description
     * at 2131952610, covering the m3_ and m3c_ names together. The difference, 2131952610 minus
     * 2131952539, is 71, one less than the 72 lines.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131952539;
    public static final int m3_ref_typeface_brand_medium = 2131952540;
    public static final int m3_ref_typeface_brand_regular = 2131952541;
    public static final int m3_ref_typeface_plain_medium = 2131952542;
    public static final int m3_ref_typeface_plain_regular = 2131952543;
    /**
     * The eleven m3_sys_motion_easing_ entries take 2131952544 to 2131952554. They share only a
     * word stem with the material_motion_easing_ entries further down, which start at 2131952620
     * and are separate constants.
     */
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
    /**
     * The m3c_time_picker_ run puts am at 2131952597 and pm at 2131952608, 11 apart. The hour,
     * minute and period_toggle entries between them follow name order, not the order of the items
     * the names describe.
     */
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
     * The material_ entries run from 2131952613 to 2131952634, and the first two math_ entries
     * continue the run through 2131952636: 24 lines for 24 values. The step into this line from
     * 2131952610 is 3.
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
     * math_subject_basicmath at 2131952638 is 2 above math_subject_algebra at 2131952636. That is
     * the only step larger than 1 among the thirteen math_subject_ entries. From here through
     * merged_user at 2131952650 the values are consecutive again.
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
     * mfa_code_invalid at 2131952652 and mfa_token_expired at 2131952657 are 5 apart.
     * migrated_user_exists follows directly at 2131952658.
     */
    public static final int mfa_code_invalid = 2131952652;
    public static final int mfa_token_expired = 2131952657;
    public static final int migrated_user_exists = 2131952658;
    /**
     * From the first mtc_ entry at 2131952699 to mtrl_timepicker_confirm at 2131952766, 68 lines
     * hold 68 consecutive values. The six mtc_ names and every mtrl_ name therefore share one
     * block, which starts 41 above 2131952658.
     */
    public static final int mtc_first_question_asked_balloon_title1 = 2131952699;
    public static final int mtc_first_question_asked_button1 = 2131952700;
    public static final int mtc_first_question_asked_desc1 = 2131952701;
    public static final int mtc_non_subscriber_balloon_button1 = 2131952702;
    public static final int mtc_non_subscriber_balloon_desc1 = 2131952703;
    public static final int mtc_non_subscriber_balloon_title1 = 2131952704;
    /**
     * The mtrl_checkbox_ stems do not carry every state ending. button_icon_path has _checked and
     * _indeterminate, button_path has _checked and _unchecked, and only state_description has all
     * three. Code that builds on one of these stems has to use the endings that exist for it.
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
    /**
     * The 37 mtrl_picker_ entries take 2131952720 to 2131952756, one value per line, in name order
     * within the larger mtrl_ block.
     */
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
    /**
     * Eight mtrl_switch_ entries fill 2131952757 to 2131952764. The two mtrl_timepicker_ entries
     * at 2131952765 and 2131952766 then close the 68-value block.
     */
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
     * navigation_menu and network_error are adjacent at 2131952835 and 2131952836, after a step of
     * 69 from 2131952766. next_button is at 2131952839, and not_selected and not_set are adjacent
     * at 2131952844 and 2131952845.
     */
    public static final int navigation_menu = 2131952835;
    public static final int network_error = 2131952836;
    public static final int next_button = 2131952839;
    public static final int not_selected = 2131952844;
    public static final int not_set = 2131952845;
    /**
     * From off at 2131952852 to one_auth_user_already_exists_sign_in at 2131952867, 16 lines hold
     * 16 consecutive values. off, ok, ok_description and on therefore sit directly before the
     * twelve one_auth_ entries.
     */
    public static final int off = 2131952852;
    public static final int ok = 2131952853;
    public static final int ok_description = 2131952854;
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
     * The two password_ entries are at 2131952982 and 2131952983. The four path_password_ entries
     * come 2 later, from 2131952985 to 2131952988.
     */
    public static final int password_toggle_content_description = 2131952982;
    public static final int password_too_short = 2131952983;
    public static final int path_password_eye = 2131952985;
    public static final int path_password_eye_mask_strike_through = 2131952986;
    public static final int path_password_eye_mask_visible = 2131952987;
    public static final int path_password_strike_through = 2131952988;
    /**
     * The three pick_image_ entries take 2131953030 to 2131953032, a step of 42 up from
     * 2131952988. please_reset_password stands alone at 2131953040.
     */
    public static final int pick_image_camera = 2131953030;
    public static final int pick_image_chooser_title = 2131953031;
    public static final int pick_image_gallery = 2131953032;
    public static final int please_reset_password = 2131953040;
    /**
     * pref_rio_local_validator_title at 2131953084 and rio_pref_local_validator_key at 2131953239
     * share a stem but put their prefix words in a different order. Unlike the imp_pref_ pairs,
     * they are 155 apart rather than adjacent.
     */
    public static final int pref_rio_local_validator_title = 2131953084;
    /**
     * pref_walkthrough_backdoor_force_key at 2131953094 and its _title at 2131953095 follow the
     * even key, odd title pattern seen in imp_pref_. preference_copied and progress_text continue
     * the run to 2131953097.
     */
    public static final int pref_walkthrough_backdoor_force_key = 2131953094;
    public static final int pref_walkthrough_backdoor_force_title = 2131953095;
    public static final int preference_copied = 2131953096;
    public static final int progress_text = 2131953097;
    /**
     * range_end at 2131953231 comes before range_start at 2131953232 because of name order. These
     * two are separate from material_slider_range_end and material_slider_range_start at
     * 2131952625 and 2131952626.
     */
    public static final int range_end = 2131953231;
    public static final int range_start = 2131953232;
    public static final int remove = 2131953234;
    public static final int rio_pref_local_validator_key = 2131953239;
    /**
     * search_menu_title at 2131953255 stands 2 below searchbar_scrolling_view_behavior at
     * 2131953257. The two searchview_ entries follow at 2131953258 and 2131953259. selected at
     * 2131953262 and session_invalid_user_logged_out at 2131953263 are adjacent.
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
     * The ten src_ entries are scattered between 2131953285 and 2131953392. Only the three
     * src_camera_permissions_ entries (2131953297 to 2131953299) and the two questions_left
     * entries (2131953391 and 2131953392) are consecutive.
     */
    public static final int src_adjust_the_frame_around_one_question = 2131953285;
    public static final int src_camera_permissions_action_button_title = 2131953297;
    public static final int src_camera_permissions_body = 2131953298;
    public static final int src_camera_permissions_title = 2131953299;
    public static final int src_flashcards_viewed = 2131953344;
    public static final int src_search_crop_question_title = 2131953369;
    public static final int src_snap_a_pic_of_your_question = 2131953377;
    public static final int src_what_is_your_question = 2131953389;
    /**
     * The _long and _short variants of the questions_left name differ only by suffix and one
     * value. A caller switching between them switches ids, not just formatting.
     */
    public static final int src_you_have_x_questions_left_long = 2131953391;
    public static final int src_you_have_x_questions_left_short = 2131953392;
    /**
     * status_bar_notification_info_overflow at 2131953394 is followed by a step of 83 to
     * summary_collapsed_preference_list at 2131953477. switch_role is at 2131953478, tab at
     * 2131953480, and tbs_access_denied at 2131953481.
     */
    public static final int status_bar_notification_info_overflow = 2131953394;
    public static final int summary_collapsed_preference_list = 2131953477;
    public static final int switch_role = 2131953478;
    public static final int tab = 2131953480;
    public static final int tbs_access_denied = 2131953481;
    /**
     * tbs_limit_reached at 2131953492 is 11 above tbs_access_denied. template_percent is at
     * 2131953497, and the two tooltip_ entries and tos_declined run from 2131953506 to 2131953508.
     */
    public static final int tbs_limit_reached = 2131953492;
    public static final int template_percent = 2131953497;
    public static final int tooltip_description = 2131953506;
    public static final int tooltip_label = 2131953507;
    public static final int tos_declined = 2131953508;
    /**
     * The 32 uic_ entries take 2131953515 to 2131953546 with no break. The difference between the
     * ends is 31, one less than the count.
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
     * unknown_error stands at 2131953548. From user_canceled at 2131953554 through
     * v7_preference_on at 2131953558, five lines hold five consecutive values.
     */
    public static final int unknown_error = 2131953548;
    public static final int user_canceled = 2131953554;
    public static final int user_does_not_exist = 2131953555;
    public static final int user_or_password_is_not_valid = 2131953556;
    public static final int v7_preference_off = 2131953557;
    public static final int v7_preference_on = 2131953558;
    /**
     * The eleven wth_ entries, 2131953580 to 2131953590, hold the highest values in the list. The
     * total spread from 2131951623 is therefore 1967. The top value is still 15530057 below
     * Integer.MAX_VALUE, 2147483647, so every value fits the int field type as a positive number.
     * Only button1 has _done and _gotit variants (2131953581 and 2131953582); button2 and button3
     * have none.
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
     * Private and empty, so no code outside this class can construct R$string. The class has no
     * instance members, so an instance would carry nothing anyway, and its static fields are the
     * only way to use it.
     */
    private R$string() {}
}
