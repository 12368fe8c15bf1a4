/*
 * Holds one int constant per named string resource, so code can refer to a piece of text by a
 * fixed number instead of by the text itself. A caller passes a field, such as cancel, to
 * Context.getString or Resources.getString, and that lookup returns the text for the current
 * locale and configuration. The int itself stays the same whichever text comes back. The class
 * keeps no state and has no methods, so there is no call order to respect. Each field is a
 * compile-time constant, and the private constructor at the end keeps the class from being
 * instantiated.
 */
package com.pelnenix.feature.search.impl;

/**
 * The class is final, and its constructor is private, so it serves only as a namespace for static
 * fields and nothing can add or override members by subclassing it. Every field is public static
 * final int and set from a literal, which makes each one a constant variable under the Java
 * language rules. Code that reads such a field gets the value copied into its own class when it is
 * compiled. Changing a number here therefore does not reach callers already built against the old
 * value until those callers are compiled again.
 */
public final class R$string {
  /**
   * An ID is an opaque handle, not the text. 2131951623 only means something to the resource
   * lookup, so resolve it with getString before showing or comparing text. Comparing two IDs with
   * == tells whether they name the same resource. It never tells whether their texts match, since
   * two different resources may hold equal text.
   */
  public static final int abc_action_bar_home_description = 2131951623;
  
  /**
   * Values sit close together but must not be computed from one another. This field is 2131951624,
   * one above the field before it, yet the step between neighbours is not fixed further down. An
   * expression such as abc_action_bar_home_description + 1 would therefore pick a resource by
   * accident rather than by intent. Always name the field you mean.
   */
  public static final int abc_action_bar_up_description = 2131951624;
  
  public static final int abc_action_menu_overflow_description = 2131951625;
  
  public static final int abc_action_mode_done = 2131951626;
  
  public static final int abc_activity_chooser_view_see_all = 2131951627;
  
  public static final int abc_activitychooserview_choose_application = 2131951628;
  
  public static final int abc_capital_off = 2131951629;
  
  public static final int abc_capital_on = 2131951630;
  
  /**
   * Being static final and set from literals, these fields hold their values before any reader can
   * see them and never change afterwards. Any thread may read them without locking. Under the Java
   * rules for constant variables, reading one does not even start initialisation of R$string, so
   * no code in this class runs as a side effect of reading a field.
   */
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
  
  /**
   * Methods that have an int overload, such as TextView.setText(int) or setHint(int), treat the
   * argument as a resource ID and resolve it themselves. Passing a plain count or index to them
   * throws Resources.NotFoundException when no resource has that number. Turning one of these IDs
   * into text with String.valueOf only yields its digits, here "2131951641", never the resource
   * text.
   */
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
   * The step from the previous field, 2131951649, to this one, 2131951677, is 28 rather than 1.
   * Neighbouring names in this list therefore need not hold neighbouring numbers. A loop that
   * walks IDs by incrementing an int would land on values such as 2131951650 that no field here
   * names.
   */
  public static final int access_blocked = 2131951677;
  
  public static final int access_denied = 2131951678;
  
  public static final int access_token_expired = 2131951679;
  
  public static final int access_token_not_contain_email_scope = 2131951680;
  
  /**
   * Fields ending in _key and _title come in pairs here, such as this one and all_features_title
   * at 2131951688. Each is a separate resource, so resolving one never yields the other. A caller
   * that needs both texts must look up both IDs.
   */
  public static final int all_features_key = 2131951687;
  
  public static final int all_features_title = 2131951688;
  
  public static final int androidx_startup = 2131951693;
  
  /**
   * Resolving any of these IDs returns text chosen for the current configuration, for example the
   * device language. The same int, 2131951697 here, can therefore yield different strings on
   * different devices or after the language is changed. Only the int is fixed; the text is not.
   */
  public static final int app_name = 2131951697;
  
  public static final int appbar_scrolling_view_behavior = 2131951698;
  
  public static final int auth_account_error_dialog_message = 2131951701;
  
  public static final int auth_account_error_dialog_title = 2131951702;
  
  public static final int auth_account_only_one_account_supported = 2131951703;
  
  public static final int auth_account_signin_dialog_message = 2131951704;
  
  public static final int auth_account_signin_dialog_negative_button = 2131951705;
  
  public static final int auth_account_signin_dialog_positive_button = 2131951706;
  
  public static final int auth_account_signin_dialog_title = 2131951707;
  
  public static final int auth_account_welcome_social_screen_header = 2131951708;
  
  public static final int auth_accout_take_over_body = 2131951709;
  
  public static final int auth_accout_take_over_button_capital = 2131951710;
  
  public static final int auth_accout_take_over_title = 2131951711;
  
  public static final int auth_authenticate_email_hint = 2131951712;
  
  /**
   * This field is close in name to auth_error_email_invalid (2131951747) and
   * one_auth_invalid_email (2131952859), yet it holds a different number, 2131951713. The three
   * are resolved separately, so text shown on one path can change without touching the others. A
   * check that expects one of these IDs will not match either of the other two.
   */
  public static final int auth_authenticate_err_email_not_valid = 2131951713;
  
  public static final int auth_authenticate_err_email_required = 2131951714;
  
  public static final int auth_authenticate_forgot_password = 2131951715;
  
  public static final int auth_authenticate_lable_or = 2131951716;
  
  public static final int auth_authenticate_password_hint = 2131951717;
  
  public static final int auth_authenticate_sign_toc_title = 2131951718;
  
  public static final int auth_authenticate_signin = 2131951719;
  
  public static final int auth_authenticate_signup = 2131951720;
  
  public static final int auth_authenticate_signup_password_criteria_chars = 2131951721;
  
  public static final int auth_authenticate_signup_password_criteria_punc = 2131951722;
  
  public static final int auth_authenticate_signup_password_criteria_upper = 2131951723;
  
  public static final int auth_authenticate_with_pelnenix = 2131951724;
  
  public static final int auth_back_arrow_content_desc = 2131951725;
  
  public static final int auth_check_email_customer_service = 2131951726;
  
  public static final int auth_check_email_not_receive = 2131951727;
  
  public static final int auth_check_your_email_body = 2131951728;
  
  public static final int auth_check_your_email_sub_title = 2131951729;
  
  public static final int auth_check_your_email_title = 2131951730;
  
  public static final int auth_pelnenix_account_label = 2131951731;
  
  public static final int auth_pelnenix_account_type = 2131951732;
  
  public static final int auth_pelnenix_dev_account_label = 2131951733;
  
  public static final int auth_pelnenix_dev_account_type = 2131951734;
  
  public static final int auth_config_pelnenix_account_type = 2131951735;
  
  public static final int auth_config_pelnenix_dev_account_type = 2131951736;
  
  public static final int auth_config_email_encryption_dev_key = 2131951737;
  
  public static final int auth_config_email_encryption_prod_key = 2131951738;
  
  public static final int auth_continue_with_apple = 2131951739;
  
  public static final int auth_continue_with_email = 2131951740;
  
  public static final int auth_continue_with_facebook = 2131951741;
  
  public static final int auth_continue_with_google = 2131951742;
  
  public static final int auth_create_account = 2131951743;
  
  public static final int auth_create_pelnenix_account = 2131951744;
  
  public static final int auth_dialog_forgot_password = 2131951745;
  
  public static final int auth_error_criteria_punc_email = 2131951746;
  
  public static final int auth_error_email_invalid = 2131951747;
  
  public static final int auth_error_empty_email = 2131951748;
  
  /**
   * Similar names do not share an ID. This field is 2131951749, while
   * cac_auth_error_general_message is 2131951885, a difference of 136. Code that wants a
   * particular one of these messages must name that exact field, because neither resolves to the
   * other.
   */
  public static final int auth_error_general_message = 2131951749;
  
  public static final int auth_error_length_email = 2131951750;
  
  public static final int auth_error_password_empty = 2131951751;
  
  public static final int auth_error_password_invalid = 2131951752;
  
  public static final int auth_error_reset_psw_invalid_email = 2131951753;
  
  public static final int auth_error_syntax_email = 2131951754;
  
  public static final int auth_error_user_does_not_exists_for_the_email = 2131951755;
  
  public static final int auth_force_new_welcome_screen_feature_key = 2131951756;
  
  public static final int auth_force_new_welcome_screen_feature_title = 2131951757;
  
  public static final int auth_force_one_auth_fature_key = 2131951758;
  
  public static final int auth_force_one_auth_feature_title = 2131951759;
  
  public static final int auth_forgot_your_password_body = 2131951760;
  
  public static final int auth_forgot_your_password_title = 2131951761;
  
  public static final int auth_got_it = 2131951762;
  
  public static final int auth_header_divider_cd = 2131951763;
  
  public static final int auth_invalid_password = 2131951764;
  
  public static final int auth_dratanix_forgot_password_screen_email_input_component = 2131951765;
  
  public static final int auth_dratanix_forgot_password_screen_message = 2131951766;
  
  public static final int auth_dratanix_forgot_password_screen_send_email_button = 2131951767;
  
  public static final int auth_dratanix_forgot_password_screen_title = 2131951768;
  
  public static final int auth_dratanix_forgot_password_screen_user_info_message = 2131951769;
  
  public static final int auth_dratanix_forgot_password_screen_user_info_title = 2131951770;
  
  public static final int auth_menu_send = 2131951771;
  
  public static final int auth_mfa_cell_title = 2131951772;
  
  public static final int auth_mfa_enter_code_error_code_expired = 2131951773;
  
  public static final int auth_mfa_enter_code_error_wrong_code = 2131951774;
  
  public static final int auth_mfa_enter_code_help_message = 2131951775;
  
  /**
   * If the text behind an ID holds format specifiers, getString(id, args) fills them through
   * String.format using the current locale. Plain getString returns the specifiers unfilled.
   * Passing too few arguments for them throws MissingFormatArgumentException at run time, not when
   * the code is compiled, because the compiler cannot see the resource text.
   */
  public static final int auth_mfa_enter_code_sent_to_email_format = 2131951776;
  
  public static final int auth_mfa_enter_code_title = 2131951777;
  
  public static final int auth_mfa_new_code_request_too_often = 2131951778;
  
  public static final int auth_mfa_new_code_requested = 2131951779;
  
  public static final int auth_mfa_send_code_button = 2131951780;
  
  public static final int auth_mfa_send_code_help_message = 2131951781;
  
  public static final int auth_mfa_send_code_subtitle = 2131951782;
  
  public static final int auth_mfa_send_code_title = 2131951783;
  
  public static final int auth_mw_have_an_account = 2131951784;
  
  public static final int auth_mw_need_an_account = 2131951785;
  
  public static final int auth_mw_sign_up_screen_i_agree_checkbox_title = 2131951786;
  
  public static final int auth_password_required = 2131951787;
  
  public static final int auth_please_wait = 2131951788;
  
  public static final int auth_pref_apple_key = 2131951789;
  
  public static final int auth_pref_apple_title = 2131951790;
  
  public static final int auth_pref_auth0_token_ttl_type = 2131951791;
  
  public static final int auth_pref_auth0_token_ttl_type_title = 2131951792;
  
  public static final int auth_pref_auth_force_mfa_support_key = 2131951793;
  
  public static final int auth_pref_auth_force_mfa_title = 2131951794;
  
  public static final int auth_pref_control_mfa_key = 2131951795;
  
  public static final int auth_pref_control_mfa_title = 2131951796;
  
  public static final int auth_pref_flow_backdoor_enabled_key = 2131951797;
  
  public static final int auth_pref_force_auth0_flow = 2131951798;
  
  public static final int auth_pref_force_auth0_flow_title = 2131951799;
  
  public static final int auth_pref_force_route_key = 2131951800;
  
  public static final int auth_pref_force_route_title = 2131951801;
  
  public static final int auth_pref_remove_user_key = 2131951802;
  
  public static final int auth_pref_remove_user_title = 2131951803;
  
  public static final int auth_reset_password = 2131951804;
  
  public static final int auth_sign_in_error = 2131951805;
  
  public static final int auth_sign_in_screen_forgot_password_button = 2131951806;
  
  public static final int auth_sign_in_screen_social_sign_in_error_content = 2131951807;
  
  public static final int auth_sign_in_screen_social_sign_in_error_title = 2131951808;
  
  public static final int auth_sign_in_screen_title = 2131951809;
  
  public static final int auth_sign_in_up_error_msg = 2131951810;
  
  public static final int auth_sign_up_error = 2131951811;
  
  public static final int auth_sign_up_screen_apple_account_button = 2131951812;
  
  public static final int auth_sign_up_screen_email_input_component_title = 2131951813;
  
  public static final int auth_sign_up_screen_facebook_account_button = 2131951814;
  
  public static final int auth_sign_up_screen_google_account_button = 2131951815;
  
  public static final int auth_sign_up_screen_or_title = 2131951816;
  
  public static final int auth_sign_up_screen_password_input_component_title = 2131951817;
  
  public static final int auth_sign_up_screen_title = 2131951818;
  
  /**
   * auth_signin (2131951819), auth_authenticate_signin (2131951719) and auth_sign_in_screen_title
   * (2131951809) are three separate IDs. The first two are exactly 100 apart, but that is only a
   * distance between handles. Nothing about one resource's text can be inferred from the number of
   * another.
   */
  public static final int auth_signin = 2131951819;
  
  public static final int auth_signing_in = 2131951820;
  
  public static final int auth_signing_up = 2131951821;
  
  /**
   * This message and auth_signout_dialog_single_app_message, one ID above at 2131951823, are two
   * separate resources. Code that shows the dialog must choose between 2131951822 and 2131951823
   * itself. The lookup takes only the ID and cannot pick a variant from a count or a flag.
   */
  public static final int auth_signout_dialog_multiple_apps_message = 2131951822;
  
  public static final int auth_signout_dialog_single_app_message = 2131951823;
  
  public static final int auth_signout_dialog_title = 2131951824;
  
  public static final int auth_signup = 2131951825;
  
  public static final int auth_signup_already_have_acct = 2131951826;
  
  public static final int auth_signup_dont_have_acct = 2131951827;
  
  public static final int barcode_scan_title_below_camera = 2131951830;
  
  public static final int bookmark_save_state_error = 2131951848;
  
  public static final int bottom_sheet_behavior = 2131951851;
  
  public static final int bottomsheet_action_collapse = 2131951852;
  
  public static final int bottomsheet_action_expand = 2131951853;
  
  public static final int bottomsheet_action_expand_halfway = 2131951854;
  
  public static final int bottomsheet_drag_handle_clicked = 2131951855;
  
  public static final int bottomsheet_drag_handle_content_description = 2131951856;
  
  public static final int cac_account_detention_signup1 = 2131951859;
  
  public static final int cac_account_detention_signup2 = 2131951860;
  
  public static final int cac_account_detention_signup3 = 2131951861;
  
  public static final int cac_account_sharing_banner1 = 2131951862;
  
  public static final int cac_account_sharing_banner2 = 2131951863;
  
  public static final int cac_account_sharing_banner3 = 2131951864;
  
  public static final int cac_account_sharing_banner4 = 2131951865;
  
  public static final int cac_account_sharing_holdup_button = 2131951866;
  
  public static final int cac_account_sharing_holdup_dialog_text1 = 2131951867;
  
  public static final int cac_account_sharing_holdup_dialog_text2 = 2131951868;
  
  public static final int cac_account_sharing_holdup_dialog_text3 = 2131951869;
  
  public static final int cac_account_sharing_holdup_dialog_title = 2131951870;
  
  public static final int cac_account_suspended_dialog_text1 = 2131951871;
  
  public static final int cac_account_suspended_dialog_text2 = 2131951872;
  
  public static final int cac_account_suspended_dialog_text3 = 2131951873;
  
  public static final int cac_account_suspended_dialog_text4 = 2131951874;
  
  public static final int cac_activity_my_devices_title = 2131951875;
  
  public static final int cac_anti_cheat_acknowledge_every_day = 2131951876;
  
  public static final int cac_anti_cheat_dismiss_btn_cd = 2131951877;
  
  public static final int cac_anti_cheat_i_acknowledge = 2131951878;
  
  public static final int cac_anti_cheat_lock_icon_cd = 2131951879;
  
  public static final int cac_anti_cheat_markdown_text = 2131951880;
  
  public static final int cac_anti_cheat_title = 2131951881;
  
  public static final int cac_anti_cheat_why_seeing_this = 2131951882;
  
  public static final int cac_anticheat_default_cta_text = 2131951883;
  
  public static final int cac_anticheat_more_info_title = 2131951884;
  
  public static final int cac_auth_error_general_message = 2131951885;;
  
  public static final int cac_cancel_fanta = 2131951886;
  
  public static final int cac_change_devices_dialog_subtitle = 2131951887;
  
  public static final int cac_change_devices_dialog_subtitle_last_swap = 2131951888;
  
  public static final int cac_change_devices_dialog_title = 2131951889;
  
  public static final int cac_pelnenix_host_tos = 2131951890;
  
  public static final int cac_pelnenix_study_terms = 2131951891;
  
  public static final int cac_device_enrolment_banner_action = 2131951892;
  
  public static final int cac_device_enrolment_banner_text_main = 2131951893;
  
  public static final int cac_device_enrolment_banner_text_swap_limit = 2131951894;
  
  public static final int cac_device_limit_bottom_text = 2131951895;
  
  public static final int cac_device_limit_dialog_manage_my_devices = 2131951896;
  
  public static final int cac_device_limit_dialog_message_no_more_swaps_no_swap_limit = 2131951897;
  
  public static final int cac_device_limit_dialog_message_no_more_swaps_show_swap_limit = 2131951898;
  
  public static final int cac_device_limit_dialog_message_swap_available_main = 2131951899;
  
  public static final int cac_device_limit_dialog_message_swap_available_swap_limit = 2131951900;
  
  public static final int cac_device_limit_dialog_offer_message = 2131951901;
  
  public static final int cac_device_limit_dialog_see_my_devices = 2131951902;
  
  public static final int cac_device_limit_dialog_subscribe = 2131951903;
  
  public static final int cac_device_limit_with_swap_positive_button = 2131951904;
  
  public static final int cac_device_limit_with_swap_subtitle = 2131951905;
  
  public static final int cac_device_limit_with_swap_title = 2131951906;
  
  public static final int cac_device_limit_without_swap_positive_button = 2131951907;
  
  public static final int cac_device_limit_without_swap_subtitle = 2131951908;
  
  public static final int cac_device_limit_without_swap_title = 2131951909;
  
  public static final int cac_device_soon_manage_your_devices = 2131951910;
  
  public static final int cac_done_your_device_has_been_changed = 2131951911;
  
  public static final int cac_legal_agree_button_text = 2131951912;
  
  public static final int cac_legal_dialog_content_text = 2131951913;
  
  public static final int cac_legal_dialog_title_terms_and_conditions_update = 2131951914;
  
  public static final int cac_main_drawer_privacy_and_terms = 2131951915;
  
  public static final int cac_my_devices_1_device = 2131951916;
  
  public static final int cac_my_devices_by_changing = 2131951917;
  
  public static final int cac_my_devices_pelnenix_app = 2131951918;
  
  public static final int cac_my_devices_confirm_swap = 2131951919;
  
  public static final int cac_my_devices_device_successfully_swapped = 2131951920;
  
  public static final int cac_my_devices_dialog_negative_button_cancel = 2131951921;
  
  public static final int cac_my_devices_dialog_positive_button_continue = 2131951922;
  
  public static final int cac_my_devices_list_item_change_device = 2131951923;
  
  public static final int cac_my_devices_list_item_this_device = 2131951924;
  
  public static final int cac_my_devices_multiple_devices = 2131951925;
  
  public static final int cac_my_devices_policy_no_swap_banner_format_main = 2131951926;
  
  public static final int cac_my_devices_policy_no_swap_banner_format_swap_limit = 2131951927;
  
  public static final int cac_my_devices_policy_swap_available_banner_format_main = 2131951928;
  
  public static final int cac_my_devices_policy_swap_available_banner_format_swap_limit = 2131951929;
  
  public static final int cac_my_devices_re_login_dialog_message = 2131951930;
  
  public static final int cac_my_devices_re_login_sign_in = 2131951931;
  
  public static final int cac_my_devices_swap_dialog_message = 2131951932;
  
  public static final int cac_my_devices_swap_dialog_title_format = 2131951933;
  
  public static final int cac_my_devices_unknown_date = 2131951934;
  
  public static final int cac_my_devices_unknown_device = 2131951935;
  
  public static final int cac_my_devices_unknown_location = 2131951936;
  
  public static final int cac_my_devices_up_to = 2131951937;
  
  public static final int cac_my_devices_web = 2131951938;
  
  /**
   * The _one and _other fields are plain string IDs, not plurals IDs, so
   * Resources.getQuantityString does not apply to them. A caller chooses between 2131951939 and
   * 2131951940 with its own test on the count. For example, it takes the _one field for a count of
   * 1 and the _other field for 0 or 4.
   */
  public static final int cac_number_of_devices_one = 2131951939;
  
  public static final int cac_number_of_devices_other = 2131951940;
  
  public static final int cac_number_of_swaps_one = 2131951941;
  
  public static final int cac_number_of_swaps_other = 2131951942;
  
  public static final int cac_privacy_and_terms = 2131951943;
  
  public static final int cac_tos_honor_code_title = 2131951944;
  
  public static final int cac_tos_privacy_policy_title = 2131951945;
  
  public static final int call_notification_answer_action = 2131951946;
  
  public static final int call_notification_answer_video_action = 2131951947;
  
  public static final int call_notification_decline_action = 2131951948;
  
  public static final int call_notification_hang_up_action = 2131951949;
  
  public static final int call_notification_incoming_text = 2131951950;
  
  public static final int call_notification_ongoing_text = 2131951951;
  
  public static final int call_notification_screening_text = 2131951952;
  
  public static final int camera_first_view_popup_cta = 2131951955;
  
  public static final int camera_first_view_popup_message = 2131951956;
  
  public static final int camera_first_view_popup_small_title = 2131951957;
  
  public static final int camera_first_view_popup_title = 2131951958;
  
  /**
   * Several fields read as the same word, such as cancel here, src_cancel and mtrl_picker_cancel.
   * Each is its own resource with its own int: 2131951959, 2131953300 and 2131952725. Changing the
   * text behind one leaves the others as they are, so code must pick the field whose text it
   * actually means.
   */
  public static final int cancel = 2131951959;;
  
  public static final int captcha_failed = 2131951960;
  
  public static final int captcha_requested = 2131951961;
  
  public static final int card_footer_expert_verirfied = 2131951962;;
  
  public static final int card_footer_textbook = 2131951963;
  
  public static final int character_counter_content_description = 2131951964;
  
  public static final int character_counter_overflowed_content_description = 2131951965;
  
  public static final int character_counter_pattern = 2131951966;
  
  public static final int check_email_dialog_message = 2131951967;
  
  public static final int check_email_dialog_title = 2131951968;
  
  public static final int pelnenix = 2131951971;
  
  /**
   * The value jumps from 2131951971 on the previous field to 2131952091 here, a step of 120. Code
   * must not derive one ID from its position in this list or from a neighbour's value.
   */
  public static final int cht_question_limit_footer_text = 2131952091;
  
  public static final int cht_question_limit_footer_text_short = 2131952092;
  
  public static final int clear_all_dialog_confrim_title = 2131952146;;
  
  public static final int clear_all_dialog_title = 2131952147;;
  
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
   * This field opens a group sharing one name prefix, and it steps 15 above the previous value,
   * 2131952197. A shared prefix only groups names for readers. Nothing in the values ties the
   * group together, so code cannot ask for every field with a prefix except by naming each one.
   */
  public static final int com_facebook_device_auth_instructions = 2131952212;
  
  public static final int com_facebook_image_download_unknown_error = 2131952213;
  
  public static final int com_facebook_internet_permission_error_message = 2131952214;
  
  public static final int com_facebook_internet_permission_error_title = 2131952215;
  
  public static final int com_facebook_like_button_liked = 2131952216;
  
  public static final int com_facebook_like_button_not_liked = 2131952217;
  
  public static final int com_facebook_loading = 2131952218;
  
  public static final int com_facebook_loginview_cancel_action = 2131952219;
  
  public static final int com_facebook_loginview_log_in_button = 2131952220;
  
  public static final int com_facebook_loginview_log_in_button_continue = 2131952221;
  
  public static final int com_facebook_loginview_log_in_button_long = 2131952222;
  
  public static final int com_facebook_loginview_log_out_action = 2131952223;
  
  public static final int com_facebook_loginview_log_out_button = 2131952224;
  
  public static final int com_facebook_loginview_logged_in_as = 2131952225;
  
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131952226;
  
  public static final int com_facebook_send_button_text = 2131952227;
  
  public static final int com_facebook_share_button_text = 2131952228;
  
  public static final int com_facebook_smart_device_instructions = 2131952229;
  
  public static final int com_facebook_smart_device_instructions_or = 2131952230;
  
  public static final int com_facebook_smart_login_confirmation_cancel = 2131952231;
  
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131952232;
  
  public static final int com_facebook_smart_login_confirmation_title = 2131952233;
  
  public static final int com_facebook_tooltip_default = 2131952234;
  
  /**
   * As constant variables, these ints may appear as case labels in a Java switch, for example to
   * map a chosen ID to an action. This works only because the fields are final and set from
   * literals. Two labels with the same value would fail to compile, so each label in such a switch
   * must name a different resource.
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
  
  public static final int copy = 2131952258;
  
  public static final int crop_image_menu_crop = 2131952262;
  
  public static final int default_error_message = 2131952272;
  
  public static final int default_popup_window_title = 2131952273;
  
  public static final int delete_text = 2131952276;;
  
  public static final int done_button = 2131952281;
  
  public static final int dropdown_menu = 2131952284;
  
  public static final int editor_welcome_back_dialog_button = 2131952286;;
  
  public static final int editor_welcome_back_dialog_desc = 2131952287;;
  
  public static final int editor_welcome_back_dialog_title = 2131952288;;
  
  public static final int email_is_in_use = 2131952289;
  
  public static final int email_not_registered = 2131952290;
  
  public static final int emoji_warning_text = 2131952291;;
  
  public static final int error_a11y_label = 2131952321;
  
  public static final int error_icon_content_description = 2131952324;
  
  public static final int error_lost_connection_row1 = 2131952326;
  
  public static final int error_lost_connection_row2 = 2131952327;
  
  public static final int expand_button_title = 2131952332;
  
  public static final int exposed_dropdown_menu_content_description = 2131952336;
  
  public static final int fab_transformation_scrim_behavior = 2131952337;
  
  public static final int fab_transformation_sheet_behavior = 2131952338;
  
  public static final int facebook_email_permission_required = 2131952341;
  
  public static final int facebook_login_error = 2131952342;
  
  public static final int facebook_merge_required = 2131952343;
  
  public static final int facebook_profile_wont_contain_email = 2131952344;
  
  public static final int general_error_first_line = 2131952378;
  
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
  
  /**
   * Although named like an icon, ic_flip_24 is a string ID in this class. The Java compiler does
   * not check which kind of resource an int names. Passing this field to a method that expects a
   * drawable or a layout ID is therefore accepted when the code is compiled, and the mismatch only
   * shows up when the lookup runs.
   */
  public static final int ic_flip_24 = 2131952468;
  
  public static final int ic_flip_24_horizontally = 2131952469;
  
  public static final int ic_flip_24_vertically = 2131952470;
  
  public static final int ic_rotate_left_24 = 2131952471;
  
  public static final int ic_rotate_right_24 = 2131952472;
  
  public static final int icon_content_description = 2131952473;
  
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
  
  public static final int invalid_access_token = 2131952485;
  
  public static final int invalid_access_token_googleapi = 2131952486;
  
  public static final int invalid_credentials = 2131952487;
  
  public static final int invalid_facebook_token = 2131952488;
  
  public static final int invalid_oauth_access_token = 2131952489;
  
  public static final int invalid_parameters = 2131952490;
  
  public static final int invalid_php_session_cookie = 2131952491;
  
  public static final int invalid_refresh_token = 2131952492;
  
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
  
  public static final int keyboard_bottomsheet_equation_title = 2131952508;;
  
  public static final int keyboard_bottomsheet_greek_lower = 2131952509;;
  
  public static final int keyboard_bottomsheet_greek_title = 2131952510;;
  
  public static final int keyboard_bottomsheet_greek_upper = 2131952511;;
  
  public static final int keyboard_bottomsheet_matrix_height = 2131952512;;
  
  public static final int keyboard_bottomsheet_matrix_insert = 2131952513;;
  
  public static final int keyboard_bottomsheet_matrix_title = 2131952514;;
  
  public static final int keyboard_bottomsheet_matrix_width = 2131952515;;
  
  public static final int keyboard_bottomsheet_periodic_title = 2131952516;;
  
  public static final int keyboard_bottomsheet_physics_equation_acceleration = 2131952517;;
  
  public static final int keyboard_bottomsheet_physics_equation_angular_velocity = 2131952518;;
  
  public static final int keyboard_bottomsheet_physics_equation_centripetal_acceleration = 2131952519;;
  
  public static final int keyboard_bottomsheet_physics_equation_centripetal_displacement = 2131952520;;
  
  public static final int keyboard_bottomsheet_physics_equation_centripetal_weight = 2131952521;;
  
  public static final int keyboard_bottomsheet_physics_equation_density = 2131952522;;
  
  public static final int keyboard_bottomsheet_physics_equation_electric_power = 2131952523;;
  
  public static final int keyboard_bottomsheet_physics_equation_force = 2131952524;;
  
  public static final int keyboard_bottomsheet_physics_equation_ideal_gas_law = 2131952525;;
  
  public static final int keyboard_bottomsheet_physics_equation_kinetic_energy = 2131952526;;
  
  public static final int keyboard_bottomsheet_physics_equation_ohms_law = 2131952527;;
  
  public static final int keyboard_bottomsheet_physics_equation_power = 2131952528;;
  
  public static final int keyboard_bottomsheet_physics_equation_wave_length = 2131952529;;
  
  public static final int keyboard_bottomsheet_subjects_title = 2131952530;;
  
  public static final int keyboard_bottomsheet_trigo_title = 2131952531;;
  
  public static final int keyboard_bottomsheet_x = 2131952532;;
  
  public static final int keyboard_math_keyboard = 2131952533;
  
  public static final int killswitch_set_enabled_key = 2131952534;
  
  public static final int killswitch_set_enabled_title = 2131952535;
  
  /**
   * All values sit just under Integer.MAX_VALUE (2147483647). The largest shown, 2131953590,
   * leaves a margin of 15530057. Adding two IDs overflows: 2131951623 + 2131951624 is 4263903247,
   * which wraps to -31064049. Never combine IDs arithmetically, for example to build a key from
   * two of them.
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
  
  /**
   * None of these fields is 0, the value Resources.ID_NULL uses for no resource. A caller can
   * therefore keep 0 in an int variable to mean that no string was chosen, and test for it before
   * calling getString. Calling getString with 0 throws Resources.NotFoundException.
   */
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
  
  public static final int math_equations_key = 2131952635;
  
  /**
   * The math_subject_ fields run in one unbroken block, from 2131952636 for algebra to 2131952649
   * for trigonometry, in listing order. That holds only as far as this listing shows. Code should
   * still map a subject to its ID by naming each field, not by adding an offset to
   * math_subject_algebra.
   */
  public static final int math_subject_algebra = 2131952636;;
  
  public static final int math_subject_alphabet = 2131952637;
  
  public static final int math_subject_basicmath = 2131952638;;
  
  public static final int math_subject_calculus = 2131952639;;
  
  public static final int math_subject_chemistry = 2131952640;;
  
  public static final int math_subject_finitemath = 2131952641;;
  
  public static final int math_subject_geometry = 2131952642;
  
  public static final int math_subject_graph = 2131952643;
  
  public static final int math_subject_linearalgebra = 2131952644;;
  
  public static final int math_subject_physics = 2131952645;;
  
  public static final int math_subject_prealgebra = 2131952646;;
  
  public static final int math_subject_precalculus = 2131952647;;
  
  public static final int math_subject_statistics = 2131952648;;
  
  public static final int math_subject_trigonometry = 2131952649;;
  
  public static final int merged_user = 2131952650;
  
  public static final int mfa_code_invalid = 2131952652;
  
  public static final int mfa_token_expired = 2131952657;
  
  public static final int migrated_user_exists = 2131952658;
  
  public static final int mtc_first_question_asked_balloon_title1 = 2131952699;
  
  public static final int mtc_first_question_asked_button1 = 2131952700;
  
  public static final int mtc_first_question_asked_desc1 = 2131952701;
  
  public static final int mtc_non_subscriber_balloon_button1 = 2131952702;
  
  public static final int mtc_non_subscriber_balloon_desc1 = 2131952703;
  
  public static final int mtc_non_subscriber_balloon_title1 = 2131952704;
  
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
   * The value rises from 2131952766 on the previous field to 2131952835 here, a step of 69. An
   * index into a list of texts cannot be turned into an ID by adding it to a base value taken from
   * this class.
   */
  public static final int navigation_menu = 2131952835;
  
  public static final int network_error = 2131952836;
  
  public static final int new_auth_account_welcome_social_screen_header = 2131952837;
  
  public static final int next_button = 2131952839;
  
  public static final int no_results_icon_content_desc = 2131952842;
  
  public static final int not_selected = 2131952844;
  
  public static final int not_set = 2131952845;
  
  public static final int notification_channel_account = 2131952847;
  
  public static final int ocr_image_transition = 2131952851;;
  
  /**
   * off (2131952852) and on (2131952855) are plain single-word IDs.
   * v7_preference_off/v7_preference_on and abc_capital_off/abc_capital_on are separate resources.
   * A toggle that shows a state label should read both of its states from the same pair so the two
   * labels match.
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
   * The step from the previous field, 2131952867, to this one, 2131952982, is 115. As with the
   * earlier jumps, a value's place in the list says nothing about its size relative to its
   * neighbour.
   */
  public static final int password_toggle_content_description = 2131952982;
  
  public static final int password_too_short = 2131952983;
  
  public static final int paste = 2131952984;;
  
  public static final int path_password_eye = 2131952985;
  
  public static final int path_password_eye_mask_strike_through = 2131952986;
  
  public static final int path_password_eye_mask_visible = 2131952987;
  
  public static final int path_password_strike_through = 2131952988;
  
  /**
   * The value jumps by 42 from 2131952988 on the previous field. The pick_image_ fields that
   * follow are consecutive, 2131953030 to 2131953032, but consecutive numbers here are a fact of
   * the listing and not a rule the code can rely on.
   */
  public static final int pick_image_camera = 2131953030;
  
  public static final int pick_image_chooser_title = 2131953031;
  
  public static final int pick_image_gallery = 2131953032;
  
  public static final int please_reset_password = 2131953040;
  
  public static final int pref_auth_flow_backdoor_enabled_title = 2131953053;
  
  public static final int pref_rio_local_validator_title = 2131953084;
  
  public static final int pref_walkthrough_backdoor_force_key = 2131953094;
  
  public static final int pref_walkthrough_backdoor_force_title = 2131953095;
  
  public static final int preference_copied = 2131953096;
  
  public static final int progress_text = 2131953097;
  
  public static final int range_end = 2131953231;
  
  public static final int range_start = 2131953232;
  
  public static final int remove = 2131953234;
  
  public static final int rio_pref_local_validator_key = 2131953239;
  
  public static final int scr_faf_editor_example_hint_text = 2131953241;;
  
  public static final int sdk_got_it = 2131953250;
  
  public static final int search_menu_title = 2131953255;
  
  public static final int searchbar_scrolling_view_behavior = 2131953257;
  
  public static final int searchview_clear_text_content_description = 2131953258;
  
  public static final int searchview_navigation_content_description = 2131953259;
  
  public static final int selected = 2131953262;
  
  public static final int session_invalid_user_logged_out = 2131953263;
  
  public static final int share_twitter_not_installed = 2131953266;
  
  public static final int side_sheet_accessibility_pane_title = 2131953268;
  
  public static final int side_sheet_behavior = 2131953269;
  
  public static final int src_adjust_the_frame_around_one_question = 2131953285;
  
  public static final int src_ask_expert = 2131953286;;
  
  public static final int src_authors = 2131953287;;
  
  public static final int src_barcode_scanner_title = 2131953288;
  
  public static final int src_be_post_a_question = 2131953289;;
  
  /**
   * This field (2131953290) and src_faf_similar_content_book_info_book_chapter (2131953331) end in
   * the same words but are 41 apart and name different resources. Code must pick the one for its
   * own screen, and editing the text behind one does not change the other.
   */
  public static final int src_book_info_book_chapter = 2131953290;
  
  public static final int src_book_info_book_edition = 2131953291;
  
  public static final int src_book_info_book_question = 2131953292;
  
  public static final int src_bottom_sheet_how_can_i_figure_out = 2131953293;;
  
  public static final int src_bottom_sheet_how_to_solve = 2131953294;;
  
  public static final int src_bottom_sheet_steps_for = 2131953295;;
  
  public static final int src_bottom_sheet_what_does_this_mean = 2131953296;;
  
  public static final int src_camera_permissions_action_button_title = 2131953297;
  
  public static final int src_camera_permissions_body = 2131953298;
  
  public static final int src_camera_permissions_title = 2131953299;
  
  public static final int src_cancel = 2131953300;;
  
  public static final int src_capp_flashcards_count_one = 2131953301;;
  
  public static final int src_capp_flashcards_count_other = 2131953302;;
  
  public static final int src_capp_flashcards_count_view_all = 2131953303;;
  
  /**
   * With a count of 1, a caller would take this field, 2131953304. With a count of 3, it would
   * take src_capp_num_of_questions_count_other, 2131953305. Because that branch is written in code
   * rather than in a plurals resource, only these two texts are ever available to choose from,
   * whatever the language.
   */
  public static final int src_capp_num_of_questions_count_one = 2131953304;
  
  public static final int src_capp_num_of_questions_count_other = 2131953305;
  
  public static final int src_capp_topic_count_one = 2131953306;
  
  public static final int src_capp_topic_count_other = 2131953307;
  
  public static final int src_check_spelling = 2131953308;
  
  public static final int src_clear_all = 2131953309;
  
  public static final int src_clear_recent_text = 2131953310;;
  
  public static final int src_clear_recent_title = 2131953311;;
  
  public static final int src_confirm = 2131953312;;
  
  public static final int src_didnt_find_an_answer = 2131953313;
  
  public static final int src_edition = 2131953314;;
  
  public static final int src_editor_ai_disclaimer = 2131953315;
  
  public static final int src_editor_hint_input = 2131953316;;
  
  public static final int src_editor_hint_text = 2131953317;;
  
  public static final int src_exams_default_question_type = 2131953318;
  
  public static final int src_exams_footer_subtitle = 2131953319;
  
  public static final int src_exams_footer_title = 2131953320;
  
  public static final int src_faf_close_button_content_description = 2131953321;
  
  public static final int src_faf_confirmation_analytics_source = 2131953322;
  
  public static final int src_faf_editor_analytics_source = 2131953323;
  
  public static final int src_faf_finding_a_solution = 2131953324;
  
  public static final int src_faf_no_match_continue_top_post = 2131953325;
  
  public static final int src_faf_no_match_header = 2131953326;
  
  public static final int src_faf_no_match_subtitle = 2131953327;
  
  public static final int src_faf_no_retake_photo_action_button = 2131953328;
  
  public static final int src_faf_search_for_a_solution = 2131953329;
  
  public static final int src_faf_search_for_a_solution_empty = 2131953330;
  
  public static final int src_faf_similar_content_book_info_book_chapter = 2131953331;
  
  public static final int src_faf_similar_content_book_info_book_edition = 2131953332;
  
  public static final int src_faf_similar_content_book_info_book_question = 2131953333;
  
  public static final int src_faf_similar_content_item_answer = 2131953334;
  
  public static final int src_faf_similar_content_item_question = 2131953335;
  
  public static final int src_faf_similar_solutions_go_to_search = 2131953336;
  
  public static final int src_faf_similar_solutions_title = 2131953337;
  
  public static final int src_faf_what_is_your_question = 2131953338;
  
  public static final int src_faf_what_is_your_question_empty = 2131953339;
  
  public static final int src_flashcards_by_author = 2131953340;
  
  public static final int src_flashcards_create_deck = 2131953341;
  
  public static final int src_flashcards_footer_title = 2131953342;
  
  public static final int src_flashcards_make_your_own = 2131953343;
  
  public static final int src_flashcards_viewed = 2131953344;
  
  public static final int src_flashcards_your_deck = 2131953345;;
  
  public static final int src_honor_code_short = 2131953346;;
  
  public static final int src_honor_code_short_long = 2131953347;;
  
  public static final int src_isbn = 2131953348;;
  
  public static final int src_legal_disclaimer = 2131953349;
  
  public static final int src_legal_disclaimer_empty = 2131953350;
  
  public static final int src_legal_disclaimer_tooltip = 2131953351;
  
  public static final int src_legal_disclaimer_with_ai = 2131953352;
  
  public static final int src_no_book_found = 2131953353;;
  
  public static final int src_no_books_found = 2131953354;;
  
  public static final int src_no_results_found = 2131953355;
  
  public static final int src_no_solution_found = 2131953356;;
  
  public static final int src_ocr_error = 2131953357;
  
  public static final int src_ocr_error_message = 2131953358;
  
  public static final int src_ocr_error_title = 2131953359;
  
  public static final int src_post_a_new_question = 2131953360;
  
  public static final int src_practice_browse_tests = 2131953361;
  
  /**
   * Resolved text is a snapshot. A String taken from this ID, 2131953362, before a language change
   * keeps the old language. Code whose objects outlive a configuration change should hold the ID
   * and resolve it again rather than keep the String.
   */
  public static final int src_recent_searches = 2131953362;
  
  public static final int src_renews_in = 2131953363;
  
  public static final int src_scan_barcode_for_tbs = 2131953364;
  
  public static final int src_scan_your_textbook = 2131953365;
  
  public static final int src_search_back_button_content_description = 2131953366;
  
  public static final int src_search_camera_tooltip_text = 2131953367;
  
  public static final int src_search_crop_hint = 2131953368;
  
  public static final int src_search_crop_question_title = 2131953369;
  
  public static final int src_search_faf_crop_hint = 2131953370;
  
  public static final int src_search_faf_force_variant_key = 2131953371;
  
  public static final int src_search_faf_force_variant_title = 2131953372;
  
  public static final int src_search_faf_test_key = 2131953373;
  
  public static final int src_search_faf_test_title = 2131953374;
  
  /**
   * src_search_hint (2131953375) and abc_search_hint (2131951641) name separate resources despite
   * the shared words. A search field shows whichever of the two the code passes, so replacing one
   * with the other changes the shown text even though both are search hints by name.
   */
  public static final int src_search_hint = 2131953375;
  
  public static final int src_see_results_for = 2131953376;
  
  public static final int src_snap_a_pic_of_your_question = 2131953377;
  
  public static final int src_tab_title_all = 2131953378;;
  
  public static final int src_tab_title_books = 2131953379;;
  
  public static final int src_tab_title_flashcards = 2131953380;;
  
  public static final int src_tab_title_practice = 2131953381;
  
  public static final int src_tab_title_solutions = 2131953382;;
  
  public static final int src_tab_title_videos = 2131953383;
  
  public static final int src_take_practice_test = 2131953384;
  
  public static final int src_type_to_search_hint = 2131953385;
  
  public static final int src_type_your_question_or_textbook = 2131953386;
  
  public static final int src_view_available_solutions = 2131953387;
  
  public static final int src_what_are_you_learning_today = 2131953388;
  
  public static final int src_what_is_your_question = 2131953389;
  
  /**
   * Three consecutive IDs, 2131953390 to 2131953392, carry the plain, _long and _short variants.
   * Code picks one by naming its field. If the chosen text takes a count, the count must be passed
   * to getString(id, count) on every call, because the resource itself holds no value.
   */
  public static final int src_you_have_x_questions_left = 2131953390;
  
  public static final int src_you_have_x_questions_left_long = 2131953391;
  
  public static final int src_you_have_x_questions_left_short = 2131953392;
  
  public static final int status_bar_notification_info_overflow = 2131953394;
  
  /**
   * The step from the previous value, 2131953394, to this one, 2131953477, is 83. Sorting fields
   * by name does not sort them by value either: auth_config_pelnenix_account_type sorts before
   * auth_pelnenix_account_label by name, yet it holds the larger number.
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
  
  public static final int uae_activity_get_solution = 2131953510;
  
  public static final int uae_activity_send_to_expert = 2131953511;
  
  public static final int uae_activity_title = 2131953512;
  
  public static final int uae_activity_update = 2131953513;
  
  public static final int uic_answer_prefix = 2131953515;
  
  public static final int uic_answered_title = 2131953516;
  
  public static final int uic_card_get_stap_by_step = 2131953517;
  
  public static final int uic_card_item_empty_question_placeholder = 2131953518;
  
  public static final int uic_card_match = 2131953519;
  
  public static final int uic_common_error_banner_message = 2131953520;
  
  public static final int uic_description_send = 2131953521;
  
  public static final int uic_didnt_work_title = 2131953522;
  
  public static final int uic_drafts_cta_text = 2131953523;;
  
  public static final int uic_drafts_general_msg = 2131953524;;
  
  public static final int uic_empty_view_icon_description = 2131953525;
  
  public static final int uic_error_check_internet = 2131953526;
  
  public static final int uic_error_general_msg = 2131953527;;
  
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
  
  public static final int uic_purchase_success_cta = 2131953538;;
  
  public static final int uic_purchase_success_subtitle = 2131953539;
  
  public static final int uic_purchase_success_title = 2131953540;
  
  public static final int uic_question_prefix = 2131953541;
  
  public static final int uic_reload = 2131953542;
  
  public static final int uic_see_all = 2131953543;
  
  public static final int uic_sent_title = 2131953544;
  
  public static final int uic_text_error_message = 2131953545;
  
  public static final int uic_working_title = 2131953546;
  
  public static final int unable_to_open_app = 2131953547;
  
  /**
   * unknown_error (2131953548), default_error_message (2131952272) and uic_error_general_msg
   * (2131953527) are three separate IDs. A fallback path that should show one shared message must
   * name the same field everywhere. Otherwise the same failure can show different texts depending
   * on which code path caught it.
   */
  public static final int unknown_error = 2131953548;
  
  public static final int user_canceled = 2131953554;
  
  public static final int user_does_not_exist = 2131953555;
  
  public static final int user_or_password_is_not_valid = 2131953556;
  
  public static final int v7_preference_off = 2131953557;
  
  public static final int v7_preference_on = 2131953558;
  
  /**
   * The value rises by 22 from 2131953558 on the previous field. The wth_ fields after it are
   * consecutive up to 2131953590, the largest value in this class.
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
   * The constructor is private and empty, so no code outside the class can create an instance.
   * Together with the final class, this leaves the static fields as the only way to use R$string.
   * Nothing inside the class calls the constructor either.
   */
  private R$string() {}
}
