package com.pelnenix.feature.myfolder.impl;

/**
 * The class is final and its only constructor is private, so it acts purely as a namespace for
 * constants. Each field is a compile-time constant, so javac copies its value into every class
 * that references it. A number changed here therefore reaches a caller only after that caller is
 * recompiled too. Because the fields are constant expressions, they may also serve as case labels
 * in a switch over a resource id. If a number matches no packaged resource, Resources.getString
 * throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Declaration order does not match numeric order, so never derive one id from another by
     * arithmetic. This field is 2131952771 and the next field is 2131952777. The numbers
     * 2131952772 through 2131952776 belong to my_stuff_deck_expert_verified_removed and the
     * my_stuff_download_flashcards fields declared much further down.
     */
    public static final int my_stuff_check_spelling = 2131952771;
    public static final int my_stuff_items_selected_title = 2131952777;
    /**
     * The run jumps from 2131952777 to 2131952780. The two numbers in between, 2131952778 and
     * 2131952779, are the my_stuff_no_flashcards fields declared in the later run.
     */
    public static final int my_stuff_no_results_found_cta_button_title = 2131952780;
    public static final int my_stuff_no_results_found_title = 2131952781;
    /**
     * The singular id (2131952782) and the plural id on the next line (2131952783) are two
     * separate resources, not one quantity resource. Nothing in this class chooses between them,
     * so the caller must pass the one that fits its own count.
     */
    public static final int my_stuff_question_removed = 2131952782;
    public static final int my_stuff_questions_removed = 2131952783;
    /**
     * These three timestamp ids run 2131952788, 2131952789 and 2131952790 in name order. Any
     * choice among them by elapsed time is made by the caller. The four numbers just below them,
     * 2131952784 to 2131952787, are the my_stuff_recents fields from the later run.
     */
    public static final int my_stuff_recents_last_seven_days_timestamp = 2131952788;
    public static final int my_stuff_recents_last_thirty_days_timestamp = 2131952789;
    public static final int my_stuff_recents_today_timestamp = 2131952790;
    public static final int my_stuff_remove_dialog_negative_button_title = 2131952791;
    public static final int my_stuff_remove_dialog_plural_title = 2131952792;
    public static final int my_stuff_remove_dialog_positive_button_title = 2131952793;
    public static final int my_stuff_remove_dialog_singular_title = 2131952794;
    public static final int my_stuff_saved_no_items_subtitle = 2131952795;
    public static final int my_stuff_saved_no_items_title = 2131952796;
    /**
     * This run skips 2131952798, which lies between this field (2131952797) and the next
     * (2131952799). That number belongs to my_stuff_search_flashcards_title in the later run,
     * which is why the two runs never collide.
     */
    public static final int my_stuff_search_bookmarks_title = 2131952797;
    public static final int my_stuff_search_no_results_found_title = 2131952799;
    public static final int my_stuff_search_recents_title = 2131952800;
    public static final int my_stuff_search_sent_title = 2131952801;
    public static final int my_stuff_search_title = 2131952802;
    public static final int my_stuff_title = 2131952803;
    public static final int my_stuff_voice_say = 2131952804;
    /**
     * This field is 2131952809, yet the previous line ends at 2131952804, and no field in the
     * class holds 2131952805 through 2131952808. Code that walks ids by incrementing would
     * therefore reach numbers this class does not name.
     */
    public static final int myf_card_item_empty_problem_placeholder = 2131952809;
    public static final int myf_card_item_tbs_footer = 2131952810;
    public static final int myf_card_item_tbs_header = 2131952811;
    public static final int myf_card_item_tbs_header_chapter_problem_solution = 2131952812;
    /**
     * Each subtitle here is one below its title: 2131952817 and 2131952818, 2131952819 and
     * 2131952820, 2131952821 and 2131952822. That pattern holds only for these particular numbers,
     * so code should read each field and never add one to a subtitle id.
     */
    public static final int myf_fragment_my_folder_my_questions_subtitle = 2131952817;
    public static final int myf_fragment_my_folder_my_questions_title = 2131952818;
    public static final int myf_fragment_my_folder_qna_subtitle = 2131952819;
    public static final int myf_fragment_my_folder_qna_title = 2131952820;
    public static final int myf_fragment_my_folder_tbs_subtitle = 2131952821;
    public static final int myf_fragment_my_folder_tbs_title = 2131952822;
    public static final int myf_my_folder_fragment_empty_state_action_btn = 2131952826;
    public static final int myf_my_folder_title = 2131952833;
    public static final int myf_section_icon_cd = 2131952834;
    /**
     * These uic_ ids fill holes in the uic_ block near the end of the class. 2131953532 to
     * 2131953534 fall between uic_menu_button_content_desc (2131953531) and uic_need_info_title
     * (2131953535), and uic_see_all (2131953543) falls between uic_reload (2131953542) and
     * uic_sent_title (2131953544). A search of that later block alone would miss them.
     */
    public static final int uic_my_folder_fragment_empty_state_action_btn = 2131953532;
    public static final int uic_my_folder_fragment_empty_state_subtitle = 2131953533;
    public static final int uic_my_folder_fragment_empty_state_title = 2131953534;
    public static final int uic_see_all = 2131953543;
    /**
     * From this field to the last one, the values strictly rise with each declaration. This field,
     * 2131951623, is the smallest value in the class, and v7_preference_on, 2131953558, is the
     * largest. Every id is therefore positive, and a caller using 0 to mean no string cannot clash
     * with any field.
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
    public static final int access_blocked = 2131951677;
    public static final int access_denied = 2131951678;
    public static final int access_token_expired = 2131951679;
    public static final int access_token_not_contain_email_scope = 2131951680;
    public static final int all_features_key = 2131951687;
    public static final int all_features_title = 2131951688;
    public static final int androidx_startup = 2131951693;
    public static final int app_name = 2131951697;
    public static final int appbar_scrolling_view_behavior = 2131951698;
    public static final int bookmark_save_state_error = 2131951848;
    public static final int bottom_sheet_behavior = 2131951851;
    public static final int bottomsheet_action_collapse = 2131951852;
    public static final int bottomsheet_action_expand = 2131951853;
    public static final int bottomsheet_action_expand_halfway = 2131951854;
    public static final int bottomsheet_drag_handle_clicked = 2131951855;
    public static final int bottomsheet_drag_handle_content_description = 2131951856;
    public static final int braze_default_badge_title = 2131951857;
    public static final int call_notification_answer_action = 2131951946;
    public static final int call_notification_answer_video_action = 2131951947;
    public static final int call_notification_decline_action = 2131951948;
    public static final int call_notification_hang_up_action = 2131951949;
    public static final int call_notification_incoming_text = 2131951950;
    public static final int call_notification_ongoing_text = 2131951951;
    public static final int call_notification_screening_text = 2131951952;
    public static final int captcha_failed = 2131951960;
    public static final int captcha_requested = 2131951961;
    public static final int character_counter_content_description = 2131951964;
    public static final int character_counter_overflowed_content_description = 2131951965;
    public static final int character_counter_pattern = 2131951966;
    /**
     * This id, 2131951971, is followed by 2131952091 on the next line, a gap of 120 numbers that
     * no field in this class fills.
     */
    public static final int pelnenix = 2131951971;
    /**
     * This full text and its _short variant are separate ids, 2131952091 and 2131952092. The same
     * holds for the _long and _short pair of src_you_have_x_questions_left further down. Picking a
     * variant is left to the caller.
     */
    public static final int cht_question_limit_footer_text = 2131952091;
    public static final int cht_question_limit_footer_text_short = 2131952092;
    public static final int clear_text_end_icon_content_description = 2131952149;
    public static final int close_drawer = 2131952150;
    public static final int close_sheet = 2131952151;
    public static final int clt_access_expert_help_on_the_go = 2131952152;
    public static final int clt_activate_dashpass_membership = 2131952153;
    public static final int clt_allow_notifications = 2131952154;
    public static final int clt_ask_a_question_by_typing_or_taking_a_picture = 2131952156;
    public static final int clt_ask_a_question_in_a_snap = 2131952157;
    public static final int clt_ask_an_expert = 2131952158;
    public static final int clt_bookmark = 2131952159;
    public static final int clt_done_we_ll_let_you_know_when_your_questions_have_been_answered = 2131952161;
    public static final int clt_done_you_saved_your_first_solution = 2131952162;
    public static final int clt_download_the_app = 2131952163;
    public static final int clt_get_a_step_by_step_explanation = 2131952166;
    public static final int clt_get_help_from_subject_matter_experts = 2131952167;
    public static final int clt_get_instant_updates_on_your_questions = 2131952168;
    public static final int clt_get_ready_for_deliciousness = 2131952169;
    public static final int clt_help_us_improve_our_solutions_for_you = 2131952170;
    public static final int clt_how_to_bookmark = 2131952171;
    public static final int clt_how_to_rate_an_answer = 2131952172;
    public static final int clt_how_to_send_your_question_to_an_expert = 2131952173;
    public static final int clt_how_to_share_a_solution = 2131952174;
    public static final int clt_know_when_your_question_is_answered = 2131952176;
    public static final int clt_nice_studying_is_easier_when_you_do_it_with_classmates = 2131952177;
    public static final int clt_nice_you_sent_your_first_question_to_an_expert = 2131952178;
    public static final int clt_once_you_get_a_solution_tap_send_to_an_expert = 2131952179;
    public static final int clt_rate_a_solution = 2131952180;
    public static final int clt_save_a_solution_for_later = 2131952181;
    public static final int clt_save_on_your_next_doordash_order = 2131952182;
    public static final int clt_scroll_to_see_the_solution = 2131952183;
    public static final int clt_send_any_solution_to_a_study_buddy = 2131952184;
    public static final int clt_share_a_solution = 2131952186;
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
    /**
     * These ten fields take the consecutive values 2131952202 through 2131952211 with no gaps.
     */
    public static final int com_braze_feed_connection_error_body = 2131952202;
    public static final int com_braze_feed_connection_error_title = 2131952203;
    public static final int com_braze_feed_empty = 2131952204;
    public static final int com_braze_image_is_read_tag_key = 2131952205;
    public static final int com_braze_image_lru_cache_image_url_key = 2131952206;
    public static final int com_braze_image_resize_tag_key = 2131952207;
    public static final int com_braze_inappmessage_close_content_description = 2131952208;
    public static final int com_braze_inappmessage_icon_content_description = 2131952209;
    public static final int com_braze_inappmessage_image_content_description = 2131952210;
    public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2131952211;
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
    public static final int copy = 2131952258;
    public static final int default_error_message = 2131952272;
    public static final int default_popup_window_title = 2131952273;
    public static final int download_decks_success_subtitle = 2131952282;
    public static final int download_decks_success_title = 2131952283;
    public static final int dropdown_menu = 2131952284;
    public static final int email_is_in_use = 2131952289;
    public static final int email_not_registered = 2131952290;
    public static final int error_a11y_label = 2131952321;
    public static final int error_icon_content_description = 2131952324;
    public static final int expand_button_title = 2131952332;
    public static final int exposed_dropdown_menu_content_description = 2131952336;
    public static final int fab_transformation_scrim_behavior = 2131952337;
    public static final int fab_transformation_sheet_behavior = 2131952338;
    public static final int facebook_email_permission_required = 2131952341;
    public static final int facebook_login_error = 2131952342;
    public static final int facebook_merge_required = 2131952343;
    public static final int facebook_profile_wont_contain_email = 2131952344;
    public static final int fcm_fallback_notification_channel_label = 2131952348;
    public static final int google_login_error = 2131952393;
    public static final int help_center_title = 2131952403;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952408;
    public static final int iap_cant_complete_purchase = 2131952442;
    public static final int iap_cant_fetch_subscription_status = 2131952443;
    public static final int iap_cant_load_product_info = 2131952444;
    public static final int iap_cant_make_purchase_now = 2131952445;
    public static final int iap_finalizing_purchase = 2131952447;
    public static final int iap_google_play_error = 2131952448;
    public static final int iap_item_already_owned = 2131952449;
    public static final int iap_loading_progress_info = 2131952450;
    public static final int iap_paywall_bullet_expert_support = 2131952452;
    public static final int iap_paywall_subtitle = 2131952461;
    public static final int iap_purchasing = 2131952464;
    public static final int iap_restoring_purchase = 2131952465;
    public static final int iap_user_must_be_signed_in = 2131952467;
    public static final int icon_content_description = 2131952473;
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
    public static final int item_view_role_description = 2131952506;
    /**
     * The values run without a gap from 2131952539 here to 2131952610 at
     * m3c_tooltip_pane_description, 72 consecutive ids, before skipping to 2131952613.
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
    /**
     * The next field skips 2131952637 and jumps from 2131952636 to 2131952638; no field here holds
     * that number.
     */
    public static final int math_equations_key = 2131952635;
    public static final int math_subject_algebra = 2131952636;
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
    public static final int mfa_code_invalid = 2131952652;
    public static final int mfa_token_expired = 2131952657;
    public static final int migrated_user_exists = 2131952658;
    /**
     * This run climbs without gaps from 2131952705 to 2131952766 at mtrl_timepicker_confirm.
     * Numerically, the next field is my_stuff_check_spelling (2131952771) in the top run, not the
     * field declared on the following line.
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
     * This later my_stuff_ run interleaves with the top run by value. This field (2131952772)
     * directly follows my_stuff_check_spelling (2131952771), and my_stuff_items_selected_title
     * (2131952777) directly follows my_stuff_download_flashcards_title_not_owner (2131952776).
     * Ordering fields by value gives a different sequence than reading the source.
     */
    public static final int my_stuff_deck_expert_verified_removed = 2131952772;
    public static final int my_stuff_download_flashcards_cta = 2131952773;
    public static final int my_stuff_download_flashcards_subtitle = 2131952774;
    public static final int my_stuff_download_flashcards_title = 2131952775;
    public static final int my_stuff_download_flashcards_title_not_owner = 2131952776;
    public static final int my_stuff_no_flashcards_found_cta_button_title = 2131952778;
    public static final int my_stuff_no_flashcards_title = 2131952779;
    /**
     * The four my_stuff_recents ids here, 2131952784 to 2131952787, sit between
     * my_stuff_questions_removed (2131952783) and the recents timestamp ids that start at
     * 2131952788 in the top run.
     */
    public static final int my_stuff_recents_empty_problem_placeholder = 2131952784;
    public static final int my_stuff_recents_footer_tbs = 2131952785;
    public static final int my_stuff_recents_header_tbs = 2131952786;
    public static final int my_stuff_recents_header_tbs_solution = 2131952787;
    public static final int my_stuff_search_flashcards_title = 2131952798;
    /**
     * This field, 2131952835, comes right after myf_section_icon_cd (2131952834) in the top run,
     * so this later run resumes exactly where the top run's myf_ ids stop.
     */
    public static final int navigation_menu = 2131952835;
    public static final int network_error = 2131952836;
    public static final int not_selected = 2131952844;
    public static final int not_set = 2131952845;
    public static final int off = 2131952852;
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
    public static final int password_toggle_content_description = 2131952982;
    public static final int password_too_short = 2131952983;
    public static final int path_password_eye = 2131952985;
    public static final int path_password_eye_mask_strike_through = 2131952986;
    public static final int path_password_eye_mask_visible = 2131952987;
    public static final int path_password_strike_through = 2131952988;
    public static final int please_reset_password = 2131953040;
    /**
     * This title (2131953084) and rio_pref_local_validator_key (2131953239) are separate resources
     * with unrelated numbers, so one cannot be reached from the other.
     */
    public static final int pref_rio_local_validator_title = 2131953084;
    public static final int preference_copied = 2131953096;
    /**
     * The value jumps here from 2131953096 to 2131953231, a gap of 135 ids with no field in this
     * class.
     */
    public static final int range_end = 2131953231;
    public static final int range_start = 2131953232;
    public static final int remove = 2131953234;
    public static final int rio_pref_local_validator_key = 2131953239;
    public static final int search_menu_title = 2131953255;
    public static final int searchbar_scrolling_view_behavior = 2131953257;
    public static final int searchview_clear_text_content_description = 2131953258;
    public static final int searchview_navigation_content_description = 2131953259;
    public static final int selected = 2131953262;
    public static final int session_invalid_user_logged_out = 2131953263;
    public static final int side_sheet_accessibility_pane_title = 2131953268;
    public static final int side_sheet_behavior = 2131953269;
    public static final int src_flashcards_viewed = 2131953344;
    /**
     * This _long variant (2131953391) and the _short one on the next line (2131953392) are
     * separate resources, and the caller decides which to request.
     */
    public static final int src_you_have_x_questions_left_long = 2131953391;
    public static final int src_you_have_x_questions_left_short = 2131953392;
    public static final int status_bar_notification_info_overflow = 2131953394;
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
     * The uic_ ids climb from 2131953515 to 2131953531, then skip 2131953532 to 2131953534, which
     * the uic_my_folder_fragment_empty_state fields in the top run hold.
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
    public static final int uic_need_info_title = 2131953535;
    public static final int uic_no_internet_connection_banner_message = 2131953536;
    public static final int uic_please_try_again = 2131953537;
    public static final int uic_purchase_success_cta = 2131953538;
    public static final int uic_purchase_success_subtitle = 2131953539;
    public static final int uic_purchase_success_title = 2131953540;
    public static final int uic_question_prefix = 2131953541;
    public static final int uic_reload = 2131953542;
    /**
     * The number skipped just before this field, 2131953543, is uic_see_all in the top run.
     */
    public static final int uic_sent_title = 2131953544;
    public static final int uic_text_error_message = 2131953545;
    public static final int uic_working_title = 2131953546;
    public static final int unknown_error = 2131953548;
    public static final int user_canceled = 2131953554;
    public static final int user_does_not_exist = 2131953555;
    public static final int user_or_password_is_not_valid = 2131953556;
    /**
     * These last two fields are the largest values in the class, 2131953557 and 2131953558.
     */
    public static final int v7_preference_off = 2131953557;
    public static final int v7_preference_on = 2131953558;

    /**
     * Private, so no code outside the class can create an instance. Every use goes through the
     * static fields, and no code inside the class calls this constructor.
     */
    private R$string() {
    }
}
