/*
 * Maps string resource names to the int IDs that Android's resource system uses to look up their
 * text, so calling code can refer to each string by a named constant instead of a raw number.
 * Every member is a static final int set from a constant, so the compiler copies the value into
 * each class that reads it. If a value here changes, any class compiled against the old value
 * keeps the old ID until it is recompiled. The class holds no mutable state and needs no call
 * order. Its only constructor is private, so it serves purely as a namespace of constants.
 */
package com.pelnenix.contentaccess.api;

/**
 * Declared final with only static members, so it cannot be subclassed and is never instantiated;
 * callers read the fields directly, as in R$string.app_name.
 */
public final class R$string {
		/**
		 * Each ID follows Android's packed resource ID layout: the top byte is the package, the
		 * next byte is the resource type, and the low 16 bits are the entry index. Tracing this
		 * value, 0x7f130007 splits into package 0x7f, type 0x13 and entry 0x0007, which is entry
		 * 7. Every field in this class shares the 0x7f13 prefix, so all of them lie in the same
		 * package and type.
		 */
		public static final int abc_action_bar_home_description = 0x7f130007;
		public static final int abc_action_bar_up_description = 0x7f130008;
		public static final int abc_action_menu_overflow_description = 0x7f130009;
		public static final int abc_action_mode_done = 0x7f13000a;
		public static final int abc_activity_chooser_view_see_all = 0x7f13000b;
		public static final int abc_activitychooserview_choose_application = 0x7f13000c;
		public static final int abc_capital_off = 0x7f13000d;
		public static final int abc_capital_on = 0x7f13000e;
		public static final int abc_menu_alt_shortcut_label = 0x7f13000f;
		public static final int abc_menu_ctrl_shortcut_label = 0x7f130010;
		public static final int abc_menu_delete_shortcut_label = 0x7f130011;
		public static final int abc_menu_enter_shortcut_label = 0x7f130012;
		public static final int abc_menu_function_shortcut_label = 0x7f130013;
		public static final int abc_menu_meta_shortcut_label = 0x7f130014;
		public static final int abc_menu_shift_shortcut_label = 0x7f130015;
		public static final int abc_menu_space_shortcut_label = 0x7f130016;
		public static final int abc_menu_sym_shortcut_label = 0x7f130017;
		public static final int abc_prepend_shortcut_label = 0x7f130018;
		public static final int abc_search_hint = 0x7f130019;
		public static final int abc_searchview_description_clear = 0x7f13001a;
		public static final int abc_searchview_description_query = 0x7f13001b;
		public static final int abc_searchview_description_search = 0x7f13001c;
		public static final int abc_searchview_description_submit = 0x7f13001d;
		public static final int abc_searchview_description_voice = 0x7f13001e;
		public static final int abc_shareactionprovider_share_with = 0x7f13001f;
		public static final int abc_shareactionprovider_share_with_application = 0x7f130020;
		public static final int abc_toolbar_collapse_description = 0x7f130021;
		/**
		 * IDs rise as the names go alphabetically, but they are not consecutive.
		 * abc_toolbar_collapse_description is 0x7f130021 (entry 33), while access_blocked is
		 * 0x7f13003d (entry 61). An ID must therefore never be derived by adding an offset to a
		 * neighbouring constant; always use the named field.
		 */
		public static final int access_blocked = 0x7f13003d;
		public static final int access_denied = 0x7f13003e;
		public static final int access_token_expired = 0x7f13003f;
		public static final int access_token_not_contain_email_scope = 0x7f130040;
		public static final int androidx_startup = 0x7f13004d;
		public static final int app_name = 0x7f130051;
		public static final int appbar_scrolling_view_behavior = 0x7f130052;
		public static final int bookmark_save_state_error = 0x7f1300e8;
		public static final int bottom_sheet_behavior = 0x7f1300eb;
		public static final int bottomsheet_action_collapse = 0x7f1300ec;
		public static final int bottomsheet_action_expand = 0x7f1300ed;
		public static final int bottomsheet_action_expand_halfway = 0x7f1300ee;
		public static final int bottomsheet_drag_handle_clicked = 0x7f1300ef;
		public static final int bottomsheet_drag_handle_content_description = 0x7f1300f0;
		/**
		 * Because these values are compile-time constants, they can serve as case labels in a
		 * switch. The compiler rejects duplicate labels, and every value here is distinct because
		 * the list rises strictly from 0x7f130007 to 0x7f130796.
		 */
		public static final int call_notification_answer_action = 0x7f13014a;
		public static final int call_notification_answer_video_action = 0x7f13014b;
		public static final int call_notification_decline_action = 0x7f13014c;
		public static final int call_notification_hang_up_action = 0x7f13014d;
		public static final int call_notification_incoming_text = 0x7f13014e;
		public static final int call_notification_ongoing_text = 0x7f13014f;
		public static final int call_notification_screening_text = 0x7f130150;
		public static final int captcha_failed = 0x7f130158;
		public static final int captcha_requested = 0x7f130159;
		public static final int character_counter_content_description = 0x7f13015c;
		public static final int character_counter_overflowed_content_description = 0x7f13015d;
		public static final int character_counter_pattern = 0x7f13015e;
		public static final int clear_text_end_icon_content_description = 0x7f130215;
		/**
		 * The fifteen common_google_play_services_ constants run without a gap, from 0x7f13026b
		 * (entry 619) to 0x7f130279 (entry 633), since 633 minus 619 is 14. Even so, a run like
		 * this should still be read through its names, because the table as a whole skips entries
		 * between groups.
		 */
		public static final int common_google_play_services_enable_button = 0x7f13026b;
		public static final int common_google_play_services_enable_text = 0x7f13026c;
		public static final int common_google_play_services_enable_title = 0x7f13026d;
		public static final int common_google_play_services_install_button = 0x7f13026e;
		public static final int common_google_play_services_install_text = 0x7f13026f;
		public static final int common_google_play_services_install_title = 0x7f130270;
		public static final int common_google_play_services_notification_channel_name = 0x7f130271;
		public static final int common_google_play_services_notification_ticker = 0x7f130272;
		public static final int common_google_play_services_unknown_issue = 0x7f130273;
		public static final int common_google_play_services_unsupported_text = 0x7f130274;
		public static final int common_google_play_services_update_button = 0x7f130275;
		public static final int common_google_play_services_update_text = 0x7f130276;
		public static final int common_google_play_services_update_title = 0x7f130277;
		public static final int common_google_play_services_updating_text = 0x7f130278;
		public static final int common_google_play_services_wear_update_text = 0x7f130279;
		public static final int common_open_on_phone = 0x7f13027a;
		public static final int common_signin_button_text = 0x7f13027b;
		public static final int common_signin_button_text_long = 0x7f13027c;
		public static final int copy = 0x7f130282;
		public static final int email_is_in_use = 0x7f1302a1;
		public static final int email_not_registered = 0x7f1302a2;
		public static final int error_a11y_label = 0x7f1302c1;
		public static final int error_icon_content_description = 0x7f1302c4;
		public static final int expand_button_title = 0x7f1302cc;
		public static final int exposed_dropdown_menu_content_description = 0x7f1302d0;
		public static final int fab_transformation_scrim_behavior = 0x7f1302d1;
		public static final int fab_transformation_sheet_behavior = 0x7f1302d2;
		/**
		 * Each int here is only a key. The text it names is fetched at runtime, for example
		 * through Context.getString, and resolves to the variant for the device's current locale
		 * and configuration, so the same ID can yield different text on different devices.
		 */
		public static final int facebook_email_permission_required = 0x7f1302d5;
		public static final int facebook_login_error = 0x7f1302d6;
		public static final int facebook_merge_required = 0x7f1302d7;
		public static final int facebook_profile_wont_contain_email = 0x7f1302d8;
		public static final int google_login_error = 0x7f130309;
		public static final int hide_bottom_view_on_scroll_behavior = 0x7f130318;
		public static final int icon_content_description = 0x7f130359;
		public static final int in_progress = 0x7f130362;
		public static final int internal_server_error = 0x7f130364;
		/**
		 * If an ID passed to Resources.getString matches no entry in the app's compiled resource
		 * table, the call throws Resources.NotFoundException. These values must therefore stay in
		 * step with the resources packaged alongside this class and must not be edited by hand.
		 */
		public static final int invalid_access_token = 0x7f130365;
		public static final int invalid_access_token_googleapi = 0x7f130366;
		public static final int invalid_credentials = 0x7f130367;
		public static final int invalid_facebook_token = 0x7f130368;
		public static final int invalid_oauth_access_token = 0x7f130369;
		public static final int invalid_parameters = 0x7f13036a;
		public static final int invalid_php_session_cookie = 0x7f13036b;
		public static final int invalid_refresh_token = 0x7f13036c;
		public static final int item_view_role_description = 0x7f13037a;
		/**
		 * As a worked decode, 0x7f13039b has type 0x13 and entry 0x039b, which is 3 times 256 plus
		 * 9 times 16 plus 11, giving 923.
		 */
		public static final int m3_exceed_max_badge_text_suffix = 0x7f13039b;
		public static final int m3_ref_typeface_brand_medium = 0x7f13039c;
		public static final int m3_ref_typeface_brand_regular = 0x7f13039d;
		public static final int m3_ref_typeface_plain_medium = 0x7f13039e;
		public static final int m3_ref_typeface_plain_regular = 0x7f13039f;
		public static final int m3_sys_motion_easing_emphasized = 0x7f1303a0;
		public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1303a1;
		public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1303a2;
		public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1303a3;
		public static final int m3_sys_motion_easing_legacy = 0x7f1303a4;
		public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1303a5;
		public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1303a6;
		public static final int m3_sys_motion_easing_linear = 0x7f1303a7;
		public static final int m3_sys_motion_easing_standard = 0x7f1303a8;
		public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1303a9;
		public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1303aa;
		public static final int material_clock_display_divider = 0x7f1303e5;
		public static final int material_clock_toggle_content_description = 0x7f1303e6;
		public static final int material_hour_24h_suffix = 0x7f1303e7;
		public static final int material_hour_selection = 0x7f1303e8;
		public static final int material_hour_suffix = 0x7f1303e9;
		public static final int material_minute_selection = 0x7f1303ea;
		public static final int material_minute_suffix = 0x7f1303eb;
		public static final int material_motion_easing_accelerated = 0x7f1303ec;
		public static final int material_motion_easing_decelerated = 0x7f1303ed;
		public static final int material_motion_easing_emphasized = 0x7f1303ee;
		public static final int material_motion_easing_linear = 0x7f1303ef;
		public static final int material_motion_easing_standard = 0x7f1303f0;
		public static final int material_slider_range_end = 0x7f1303f1;
		public static final int material_slider_range_start = 0x7f1303f2;
		public static final int material_slider_value = 0x7f1303f3;
		public static final int material_timepicker_am = 0x7f1303f4;
		public static final int material_timepicker_clock_mode_description = 0x7f1303f5;
		public static final int material_timepicker_hour = 0x7f1303f6;
		public static final int material_timepicker_minute = 0x7f1303f7;
		public static final int material_timepicker_pm = 0x7f1303f8;
		public static final int material_timepicker_select_time = 0x7f1303f9;
		public static final int material_timepicker_text_input_mode_description = 0x7f1303fa;
		public static final int merged_user = 0x7f13040a;
		/**
		 * mfa_code_invalid is 0x7f13040c (entry 1036) and mfa_token_expired is 0x7f130411 (entry
		 * 1041). These neighbours by name sit five entries apart, which shows again that
		 * alphabetical order does not give consecutive IDs.
		 */
		public static final int mfa_code_invalid = 0x7f13040c;
		public static final int mfa_token_expired = 0x7f130411;
		public static final int migrated_user_exists = 0x7f130412;
		public static final int mtrl_badge_numberless_content_description = 0x7f130441;
		public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130442;
		public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130443;
		public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130444;
		public static final int mtrl_checkbox_button_icon_path_name = 0x7f130445;
		public static final int mtrl_checkbox_button_path_checked = 0x7f130446;
		public static final int mtrl_checkbox_button_path_group_name = 0x7f130447;
		public static final int mtrl_checkbox_button_path_name = 0x7f130448;
		public static final int mtrl_checkbox_button_path_unchecked = 0x7f130449;
		public static final int mtrl_checkbox_state_description_checked = 0x7f13044a;
		public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13044b;
		public static final int mtrl_checkbox_state_description_unchecked = 0x7f13044c;
		public static final int mtrl_chip_close_icon_content_description = 0x7f13044d;
		public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13044e;
		public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13044f;
		public static final int mtrl_picker_a11y_next_month = 0x7f130450;
		public static final int mtrl_picker_a11y_prev_month = 0x7f130451;
		public static final int mtrl_picker_announce_current_range_selection = 0x7f130452;
		public static final int mtrl_picker_announce_current_selection = 0x7f130453;
		public static final int mtrl_picker_announce_current_selection_none = 0x7f130454;
		public static final int mtrl_picker_cancel = 0x7f130455;
		public static final int mtrl_picker_confirm = 0x7f130456;
		public static final int mtrl_picker_date_header_selected = 0x7f130457;
		public static final int mtrl_picker_date_header_title = 0x7f130458;
		public static final int mtrl_picker_date_header_unselected = 0x7f130459;
		public static final int mtrl_picker_day_of_week_column_header = 0x7f13045a;
		public static final int mtrl_picker_end_date_description = 0x7f13045b;
		public static final int mtrl_picker_invalid_format = 0x7f13045c;
		public static final int mtrl_picker_invalid_format_example = 0x7f13045d;
		public static final int mtrl_picker_invalid_format_use = 0x7f13045e;
		public static final int mtrl_picker_invalid_range = 0x7f13045f;
		public static final int mtrl_picker_navigate_to_current_year_description = 0x7f130460;
		public static final int mtrl_picker_navigate_to_year_description = 0x7f130461;
		public static final int mtrl_picker_out_of_range = 0x7f130462;
		public static final int mtrl_picker_range_header_only_end_selected = 0x7f130463;
		public static final int mtrl_picker_range_header_only_start_selected = 0x7f130464;
		public static final int mtrl_picker_range_header_selected = 0x7f130465;
		public static final int mtrl_picker_range_header_title = 0x7f130466;
		public static final int mtrl_picker_range_header_unselected = 0x7f130467;
		public static final int mtrl_picker_save = 0x7f130468;
		public static final int mtrl_picker_start_date_description = 0x7f130469;
		public static final int mtrl_picker_text_input_date_hint = 0x7f13046a;
		public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13046b;
		public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13046c;
		public static final int mtrl_picker_text_input_day_abbr = 0x7f13046d;
		public static final int mtrl_picker_text_input_month_abbr = 0x7f13046e;
		public static final int mtrl_picker_text_input_year_abbr = 0x7f13046f;
		public static final int mtrl_picker_today_description = 0x7f130470;
		public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130471;
		public static final int mtrl_picker_toggle_to_day_selection = 0x7f130472;
		public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130473;
		public static final int mtrl_picker_toggle_to_year_selection = 0x7f130474;
		public static final int mtrl_switch_thumb_group_name = 0x7f130475;
		public static final int mtrl_switch_thumb_path_checked = 0x7f130476;
		public static final int mtrl_switch_thumb_path_morphing = 0x7f130477;
		public static final int mtrl_switch_thumb_path_name = 0x7f130478;
		public static final int mtrl_switch_thumb_path_pressed = 0x7f130479;
		public static final int mtrl_switch_thumb_path_unchecked = 0x7f13047a;
		public static final int mtrl_switch_track_decoration_path = 0x7f13047b;
		public static final int mtrl_switch_track_path = 0x7f13047c;
		public static final int mtrl_timepicker_cancel = 0x7f13047d;
		public static final int mtrl_timepicker_confirm = 0x7f13047e;
		/**
		 * Two of these IDs compare equal only when they name the same resource, so a returned ID
		 * can be tested with == against these constants. Comparing the looked-up text instead
		 * would give different results from one locale to another.
		 */
		public static final int network_error = 0x7f1304c4;
		public static final int not_set = 0x7f1304cd;
		public static final int ok_description = 0x7f1304d6;
		/**
		 * The twelve one_auth_ constants are contiguous, from 0x7f1304d8 (entry 0x04d8, which is
		 * 1024 plus 208 plus 8, giving 1240) up to 0x7f1304e3 (entry 1251).
		 */
		public static final int one_auth_downstream_server_issue = 0x7f1304d8;
		public static final int one_auth_expired_reset_token = 0x7f1304d9;
		public static final int one_auth_invalid_device = 0x7f1304da;
		public static final int one_auth_invalid_email = 0x7f1304db;
		public static final int one_auth_invalid_recaptcha = 0x7f1304dc;
		public static final int one_auth_invalid_reset_token = 0x7f1304dd;
		public static final int one_auth_invalid_user = 0x7f1304de;
		public static final int one_auth_mfa_required = 0x7f1304df;
		public static final int one_auth_migration_client = 0x7f1304e0;
		public static final int one_auth_slow_down = 0x7f1304e1;
		public static final int one_auth_user_already_exists = 0x7f1304e2;
		public static final int one_auth_user_already_exists_sign_in = 0x7f1304e3;
		public static final int password_toggle_content_description = 0x7f130556;
		public static final int password_too_short = 0x7f130557;
		public static final int path_password_eye = 0x7f130559;
		public static final int path_password_eye_mask_strike_through = 0x7f13055a;
		public static final int path_password_eye_mask_visible = 0x7f13055b;
		public static final int path_password_strike_through = 0x7f13055c;
		public static final int please_reset_password = 0x7f130590;
		public static final int preference_copied = 0x7f1305c8;
		public static final int search_menu_title = 0x7f130667;
		public static final int searchbar_scrolling_view_behavior = 0x7f130669;
		public static final int searchview_clear_text_content_description = 0x7f13066a;
		public static final int searchview_navigation_content_description = 0x7f13066b;
		public static final int session_invalid_user_logged_out = 0x7f13066f;
		public static final int side_sheet_accessibility_pane_title = 0x7f130674;
		public static final int side_sheet_behavior = 0x7f130675;
		public static final int status_bar_notification_info_overflow = 0x7f1306f2;
		public static final int summary_collapsed_preference_list = 0x7f130745;
		/**
		 * tbs_access_denied (0x7f130749, entry 1865) and tbs_limit_reached (0x7f130754, entry
		 * 1876) share a prefix but sit eleven entries apart, so they cannot be located from each
		 * other by arithmetic.
		 */
		public static final int tbs_access_denied = 0x7f130749;
		public static final int tbs_limit_reached = 0x7f130754;
		public static final int tos_declined = 0x7f130764;
		public static final int unknown_error = 0x7f13078c;
		public static final int user_canceled = 0x7f130792;
		public static final int user_does_not_exist = 0x7f130793;
		public static final int user_or_password_is_not_valid = 0x7f130794;
		public static final int v7_preference_off = 0x7f130795;
		/**
		 * This is the highest value in the class: 0x7f130796 has entry 0x0796, which is 1792 plus
		 * 144 plus 6, giving 1942. Any value compared against this range must still keep the
		 * 0x7f13 prefix to name a string here.
		 */
		public static final int v7_preference_on = 0x7f130796;

		/**
		 * The constructor is private and empty, so no instance can be created outside this class;
		 * all access goes through the static fields.
		 */
		private R$string() {}
	}
