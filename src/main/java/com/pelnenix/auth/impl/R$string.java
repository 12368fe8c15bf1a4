/*
 * Holds a flat table of int identifiers for named string entries, one public static final field
 * per name, covering the authentication screens and the UI libraries around them. Nothing is
 * computed here: a caller reads a field and passes the number on, and the text each number stands
 * for is not in this class. Most fields get their value in their declaration and are constant
 * variables, whose values are copied into the reading code when that code is compiled. A smaller
 * set is left blank and filled by the static initializer at the bottom, so callers read those at
 * run time, after class initialization.
 */
package com.pelnenix.auth.impl;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated; every use goes through the static fields. The dollar sign is an ordinary
 * identifier character here, so code refers to the class by the name R$string exactly as written.
 */
public final class R$string {
    /**
     * A field with an initializer, such as this one, is a constant variable. A class that reads
     * abc_action_bar_home_description gets 2131951623 copied into it when that class is compiled,
     * so changing the number here without recompiling the readers leaves them holding the old
     * value. Such fields can also serve as switch case labels and annotation element values.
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
     * Values are not contiguous across the table: abc_toolbar_collapse_description above is
     * 2131951649, while access_blocked is 2131951677, a gap of 28. One id can never be derived
     * from another by adding an offset; each name has to be read from its own field.
     */
    public static final int access_blocked = 2131951677;
    public static final int access_denied = 2131951678;
    public static final int access_token_expired = 2131951679;
    public static final int access_token_not_contain_email_scope = 2131951680;
    /**
     * Each _key and _title pair, such as all_features_key and all_features_title at 2131951687 and
     * 2131951688, is two separate ids, so a caller that needs both reads both fields.
     */
    public static final int all_features_key = 2131951687;
    public static final int all_features_title = 2131951688;
    public static final int androidx_startup = 2131951693;
    public static final int app_name = 2131951697;
    public static final int appbar_scrolling_view_behavior = 2131951698;
    /**
     * This is the first blank final in the table. It has no initializer, so it is not a constant
     * variable, and its value, 2131951701, is set only by the static block. Readers load it at run
     * time, and it cannot serve as a switch case label or annotation element. Every blank final
     * here must be assigned exactly once in that block: dropping its assignment or assigning it
     * twice is a compile-time error.
     */
    public static final int auth_account_error_dialog_message;
    public static final int auth_account_error_dialog_title;
    public static final int auth_account_only_one_account_supported;
    public static final int auth_account_signin_dialog_message;
    public static final int auth_account_signin_dialog_negative_button;
    public static final int auth_account_signin_dialog_positive_button;
    public static final int auth_account_signin_dialog_title;
    /**
     * This field keeps an initializer although its neighbours do not. Its value, 2131951708, falls
     * between the blank auth_account_signin_dialog_title (2131951707) and
     * auth_accout_take_over_body (2131951709), so both kinds of field draw from one number
     * sequence, and the split between them follows no numeric range.
     */
    public static final int auth_account_welcome_social_screen_header = 2131951708;
    /**
     * This field and the two after it are blank, and the static block assigns them 2131951709 to
     * 2131951711 in the same order as they are declared here.
     */
    public static final int auth_accout_take_over_body;
    public static final int auth_accout_take_over_button_capital;
    public static final int auth_accout_take_over_title;
    /**
     * Constant and blank fields alternate within the auth_authenticate_ group. The email hint is
     * fixed here at 2131951712, the next two are assigned 2131951713 and 2131951714 in the static
     * block, and 2131951715 resumes as a constant. Moving a field from one kind to the other only
     * means moving its number between the declaration and the static block, but it changes whether
     * callers get the value copied in at compile time.
     */
    public static final int auth_authenticate_email_hint = 2131951712;
    public static final int auth_authenticate_err_email_not_valid;
    public static final int auth_authenticate_err_email_required;
    public static final int auth_authenticate_forgot_password = 2131951715;
    public static final int auth_authenticate_lable_or = 2131951716;
    public static final int auth_authenticate_password_hint = 2131951717;
    public static final int auth_authenticate_sign_toc_title = 2131951718;
    public static final int auth_authenticate_signin;
    public static final int auth_authenticate_signup;
    /**
     * These three password-criteria ids, 2131951721 to 2131951723, are consecutive constants. Only
     * the ids live in this class; the criteria wording belongs to the string entries they
     * identify.
     */
    public static final int auth_authenticate_signup_password_criteria_chars = 2131951721;
    public static final int auth_authenticate_signup_password_criteria_punc = 2131951722;
    public static final int auth_authenticate_signup_password_criteria_upper = 2131951723;
    public static final int auth_authenticate_with_pelnenix;
    public static final int auth_back_arrow_content_desc = 2131951725;
    public static final int auth_check_email_customer_service = 2131951726;
    public static final int auth_check_email_not_receive = 2131951727;
    public static final int auth_check_your_email_body;
    public static final int auth_check_your_email_sub_title = 2131951729;
    public static final int auth_check_your_email_title = 2131951730;
    /**
     * The auth_pelnenix_ label and type fields and their dev counterparts hold 2131951731 to
     * 2131951734 as constants. The similarly named auth_config_ fields below are blank and take
     * 2131951735 and 2131951736 from the static block. The two families are distinct ids, so code
     * must read the field it actually means.
     */
    public static final int auth_pelnenix_account_label = 2131951731;
    public static final int auth_pelnenix_account_type = 2131951732;
    public static final int auth_pelnenix_dev_account_label = 2131951733;
    public static final int auth_pelnenix_dev_account_type = 2131951734;
    public static final int auth_config_pelnenix_account_type;
    public static final int auth_config_pelnenix_dev_account_type;
    /**
     * These two encryption fields are int identifiers like every other field here, 2131951737 and
     * 2131951738 once the static block runs. This class holds no key material and nothing that
     * chooses between the dev and prod entries.
     */
    public static final int auth_config_email_encryption_dev_key;
    public static final int auth_config_email_encryption_prod_key;
    /**
     * The four continue-with ids run from 2131951739 to 2131951742 with no gap, and each is a
     * constant, so a switch over these values can use them directly as case labels.
     */
    public static final int auth_continue_with_apple = 2131951739;
    public static final int auth_continue_with_email = 2131951740;
    public static final int auth_continue_with_facebook = 2131951741;
    public static final int auth_continue_with_google = 2131951742;
    public static final int auth_create_account = 2131951743;
    public static final int auth_create_pelnenix_account;
    public static final int auth_dialog_forgot_password;
    public static final int auth_error_criteria_punc_email = 2131951746;
    public static final int auth_error_email_invalid;
    public static final int auth_error_empty_email;
    public static final int auth_error_general_message;
    public static final int auth_error_length_email = 2131951750;
    public static final int auth_error_password_empty;
    public static final int auth_error_password_invalid;
    public static final int auth_error_reset_psw_invalid_email;
    public static final int auth_error_syntax_email = 2131951754;
    public static final int auth_error_user_does_not_exists_for_the_email;
    /**
     * This key is blank and gets 2131951756 from the static block. Its title at 2131951757 and the
     * next key, auth_force_one_auth_fature_key at 2131951758, are constants. A switch that uses
     * this key as a case label will not compile, while the title and that next key can be used
     * that way.
     */
    public static final int auth_force_new_welcome_screen_feature_key;
    public static final int auth_force_new_welcome_screen_feature_title = 2131951757;
    public static final int auth_force_one_auth_fature_key = 2131951758;
    public static final int auth_force_one_auth_feature_title = 2131951759;
    public static final int auth_forgot_your_password_body;
    public static final int auth_forgot_your_password_title = 2131951761;
    public static final int auth_got_it = 2131951762;
    public static final int auth_header_divider_cd = 2131951763;
    public static final int auth_invalid_password;
    /**
     * The auth_dratanix_ forgot-password fields run from 2131951765 to 2131951770. Only the screen
     * title, 2131951768, is blank, so it is the one member of this group that callers read at run
     * time rather than have copied in.
     */
    public static final int auth_dratanix_forgot_password_screen_email_input_component = 2131951765;
    public static final int auth_dratanix_forgot_password_screen_message = 2131951766;
    public static final int auth_dratanix_forgot_password_screen_send_email_button = 2131951767;
    public static final int auth_dratanix_forgot_password_screen_title;
    public static final int auth_dratanix_forgot_password_screen_user_info_message = 2131951769;
    public static final int auth_dratanix_forgot_password_screen_user_info_title = 2131951770;
    public static final int auth_menu_send = 2131951771;
    /**
     * The MFA group spans 2131951772 to 2131951783. The cell title, both enter-code errors, the
     * sent-to-email format and the two new-code messages are blank and are set in the static
     * block. The help messages, titles, subtitle and send-code button are constants declared in
     * place.
     */
    public static final int auth_mfa_cell_title;
    public static final int auth_mfa_enter_code_error_code_expired;
    public static final int auth_mfa_enter_code_error_wrong_code;
    public static final int auth_mfa_enter_code_help_message = 2131951775;
    public static final int auth_mfa_enter_code_sent_to_email_format;
    public static final int auth_mfa_enter_code_title = 2131951777;
    public static final int auth_mfa_new_code_request_too_often;
    public static final int auth_mfa_new_code_requested;
    public static final int auth_mfa_send_code_button = 2131951780;
    public static final int auth_mfa_send_code_help_message = 2131951781;
    public static final int auth_mfa_send_code_subtitle = 2131951782;
    public static final int auth_mfa_send_code_title = 2131951783;
    public static final int auth_mw_have_an_account = 2131951784;
    public static final int auth_mw_need_an_account = 2131951785;
    public static final int auth_mw_sign_up_screen_i_agree_checkbox_title = 2131951786;
    public static final int auth_password_required;
    public static final int auth_please_wait;
    /**
     * The auth_pref_ fields pair keys with titles, for example auth_pref_apple_key (blank,
     * 2131951789) with auth_pref_apple_title (2131951790), down to the remove-user pair at
     * 2131951802 and 2131951803. Some keys carry no _key suffix, such as
     * auth_pref_auth0_token_ttl_type and auth_pref_force_auth0_flow, so the suffix is not a
     * reliable way to tell keys from titles.
     */
    public static final int auth_pref_apple_key;
    public static final int auth_pref_apple_title = 2131951790;
    public static final int auth_pref_auth0_token_ttl_type = 2131951791;
    public static final int auth_pref_auth0_token_ttl_type_title = 2131951792;
    public static final int auth_pref_auth_force_mfa_support_key;
    public static final int auth_pref_auth_force_mfa_title = 2131951794;
    public static final int auth_pref_control_mfa_key = 2131951795;
    public static final int auth_pref_control_mfa_title = 2131951796;
    /**
     * This key gets 2131951797 from the static block. Its matching title is not next to it: it is
     * pref_auth_flow_backdoor_enabled_title at 2131953053, far below. Grouping by prefix does not
     * keep related entries together.
     */
    public static final int auth_pref_flow_backdoor_enabled_key;
    public static final int auth_pref_force_auth0_flow = 2131951798;
    public static final int auth_pref_force_auth0_flow_title = 2131951799;
    public static final int auth_pref_force_route_key = 2131951800;
    public static final int auth_pref_force_route_title = 2131951801;
    public static final int auth_pref_remove_user_key = 2131951802;
    public static final int auth_pref_remove_user_title = 2131951803;
    /**
     * Most entries from auth_reset_password (2131951804) to auth_signout_dialog_title (2131951824)
     * are blank. The constants among them are the sign-in screen's forgot-password button and
     * social error pair (2131951806 to 2131951808), the sign-up screen's buttons and input titles
     * (2131951812 to 2131951817), and auth_signin at 2131951819.
     */
    public static final int auth_reset_password;
    public static final int auth_sign_in_error;
    public static final int auth_sign_in_screen_forgot_password_button = 2131951806;
    public static final int auth_sign_in_screen_social_sign_in_error_content = 2131951807;
    public static final int auth_sign_in_screen_social_sign_in_error_title = 2131951808;
    public static final int auth_sign_in_screen_title;
    public static final int auth_sign_in_up_error_msg;
    public static final int auth_sign_up_error;
    public static final int auth_sign_up_screen_apple_account_button = 2131951812;
    public static final int auth_sign_up_screen_email_input_component_title = 2131951813;
    public static final int auth_sign_up_screen_facebook_account_button = 2131951814;
    public static final int auth_sign_up_screen_google_account_button = 2131951815;
    public static final int auth_sign_up_screen_or_title = 2131951816;
    public static final int auth_sign_up_screen_password_input_component_title = 2131951817;
    public static final int auth_sign_up_screen_title;
    public static final int auth_signin = 2131951819;
    public static final int auth_signing_in;
    public static final int auth_signing_up;
    /**
     * The sign-out dialog has two message ids, 2131951822 for the multiple-apps case and
     * 2131951823 for the single-app case, sharing one title at 2131951824. Nothing in this class
     * holds which case applies, so the caller picks the field.
     */
    public static final int auth_signout_dialog_multiple_apps_message;
    public static final int auth_signout_dialog_single_app_message;
    public static final int auth_signout_dialog_title;
    public static final int auth_signup = 2131951825;
    public static final int auth_signup_already_have_acct = 2131951826;
    public static final int auth_signup_dont_have_acct = 2131951827;
    /**
     * From here the table leaves the auth_ prefix. The step from auth_signup_dont_have_acct at
     * 2131951827 to bookmark_save_state_error at 2131951848 is 21, with no field in between.
     */
    public static final int bookmark_save_state_error = 2131951848;
    public static final int bottom_sheet_behavior = 2131951851;
    public static final int bottomsheet_action_collapse = 2131951852;
    public static final int bottomsheet_action_expand = 2131951853;
    public static final int bottomsheet_action_expand_halfway = 2131951854;
    public static final int bottomsheet_drag_handle_clicked = 2131951855;
    public static final int bottomsheet_drag_handle_content_description = 2131951856;
    public static final int call_notification_answer_action = 2131951946;
    public static final int call_notification_answer_video_action = 2131951947;
    public static final int call_notification_decline_action = 2131951948;
    public static final int call_notification_hang_up_action = 2131951949;
    public static final int call_notification_incoming_text = 2131951950;
    public static final int call_notification_ongoing_text = 2131951951;
    public static final int call_notification_screening_text = 2131951952;
    /**
     * cancel has no initializer and takes 2131951959 from the static block. It is one of only four
     * blank fields outside the auth_ prefix, together with common_signin_button_text, ok and
     * one_auth_user_already_exists_sign_in.
     */
    public static final int cancel;
    public static final int captcha_failed = 2131951960;
    public static final int captcha_requested = 2131951961;
    public static final int character_counter_content_description = 2131951964;
    public static final int character_counter_overflowed_content_description = 2131951965;
    public static final int character_counter_pattern = 2131951966;
    public static final int check_email_dialog_message = 2131951967;
    public static final int check_email_dialog_title = 2131951968;
    /**
     * This field holds 2131951971, between check_email_dialog_title at 2131951968 and
     * cht_question_limit_footer_text at 2131952091. The gap to the next field is 120, so closeness
     * of values says nothing about whether entries are related.
     */
    public static final int pelnenix = 2131951971;
    public static final int cht_question_limit_footer_text = 2131952091;
    public static final int cht_question_limit_footer_text_short = 2131952092;
    public static final int clear_text_end_icon_content_description = 2131952149;
    public static final int close_drawer = 2131952150;
    public static final int close_sheet = 2131952151;
    /**
     * The com_facebook_ block (2131952212 to 2131952234) and the common_google_play_services_
     * block after it are library-prefixed names in the same holder. Each is a constant, so
     * renumbering one here reaches callers only once they are recompiled.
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
    /**
     * This field is blank and set to 2131952251 in the static block, while
     * common_signin_button_text_long right after it is the constant 2131952252. Of the two, only
     * the long variant can be a switch case label.
     */
    public static final int common_signin_button_text;
    public static final int common_signin_button_text_long = 2131952252;
    public static final int copy = 2131952258;
    public static final int default_error_message = 2131952272;
    public static final int default_popup_window_title = 2131952273;
    public static final int dropdown_menu = 2131952284;
    /**
     * email_is_in_use and email_not_registered (2131952289 and 2131952290), and names further down
     * such as invalid_credentials and user_does_not_exist, are only ids for messages. This class
     * maps no error code or response to any of them.
     */
    public static final int email_is_in_use = 2131952289;
    public static final int email_not_registered = 2131952290;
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
    public static final int icon_content_description = 2131952473;
    public static final int in_progress = 2131952482;
    public static final int indeterminate = 2131952483;
    /**
     * The run from internal_server_error at 2131952484 to invalid_refresh_token at 2131952492 has
     * no gaps: nine fields on nine consecutive values.
     */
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
    public static final int killswitch_set_enabled_key = 2131952534;
    public static final int killswitch_set_enabled_title = 2131952535;
    /**
     * The m3_ref_typeface_ and m3_sys_motion_easing_ names are ids of string entries like their
     * neighbours. m3_sys_motion_easing_emphasized_path_data at 2131952547 is just an int here;
     * whatever curve or typeface text it refers to is reached through the id, not stored in this
     * class.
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
     * The m3c_ block is one unbroken run: 56 fields on 56 consecutive values, from 2131952555 here
     * to m3c_tooltip_pane_description at 2131952610.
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
     * This field is 2131952613, following m3c_tooltip_pane_description at 2131952610. It skips
     * 2131952611 and 2131952612, which no field in this class holds.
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
    /**
     * math_equations_key and the math_subject_ names run from 2131952635 to 2131952649 but skip
     * 2131952637, between math_subject_algebra and math_subject_basicmath. A loop from the first
     * subject id to the last in steps of one would hit a value that no field here holds.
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
    /**
     * merged_user, mfa_code_invalid, mfa_token_expired and migrated_user_exists take 2131952650,
     * 2131952652, 2131952657 and 2131952658. They are close in value but not consecutive, so each
     * has to be used as an opaque id.
     */
    public static final int merged_user = 2131952650;
    public static final int mfa_code_invalid = 2131952652;
    public static final int mfa_token_expired = 2131952657;
    public static final int migrated_user_exists = 2131952658;
    /**
     * The mtrl_ block covers 2131952705 to 2131952766 and includes names ending in _path,
     * _path_name and _group_name. Here they are plain int ids; the path data or names they
     * identify are not in this class.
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
     * navigation_menu at 2131952835 follows mtrl_timepicker_confirm at 2131952766, a gap of 69
     * with no field in between.
     */
    public static final int navigation_menu = 2131952835;
    public static final int network_error = 2131952836;
    public static final int new_auth_account_welcome_social_screen_header = 2131952837;
    public static final int not_selected = 2131952844;
    public static final int not_set = 2131952845;
    public static final int notification_channel_account = 2131952847;
    public static final int off = 2131952852;
    /**
     * ok is blank and assigned 2131952853 in the static block, one below the constant
     * ok_description at 2131952854. Only ok_description can stand as a switch case label.
     */
    public static final int ok;
    public static final int ok_description = 2131952854;
    public static final int on = 2131952855;
    /**
     * The one_auth_ constants run without gaps from 2131952856 to 2131952866, eleven values. They
     * share the one_auth_ wording with auth_force_one_auth_fature_key far above, which is a
     * separate id.
     */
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
    public static final int one_auth_user_already_exists_sign_in;
    /**
     * password_too_short at 2131952983 and the path_password_ entries starting at 2131952985 skip
     * 2131952984, another value that no field here holds.
     */
    public static final int password_toggle_content_description = 2131952982;
    public static final int password_too_short = 2131952983;
    public static final int path_password_eye = 2131952985;
    public static final int path_password_eye_mask_strike_through = 2131952986;
    public static final int path_password_eye_mask_visible = 2131952987;
    public static final int path_password_strike_through = 2131952988;
    public static final int please_reset_password = 2131953040;
    public static final int pref_auth_flow_backdoor_enabled_title = 2131953053;
    /**
     * This title and rio_pref_local_validator_key at 2131953239 form a title and key pair with
     * their prefix words in a different order. They are 155 apart, so one can only be found from
     * the other by name, not by value.
     */
    public static final int pref_rio_local_validator_title = 2131953084;
    public static final int preference_copied = 2131953096;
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
    public static final int share_twitter_not_installed = 2131953266;
    public static final int side_sheet_accessibility_pane_title = 2131953268;
    public static final int side_sheet_behavior = 2131953269;
    /**
     * src_flashcards_viewed (2131953344) and the two questions-left ids (2131953391 and
     * 2131953392) are plain ints. The x in two of the names is part of the identifier only; this
     * class supplies no count.
     */
    public static final int src_flashcards_viewed = 2131953344;
    public static final int src_you_have_x_questions_left_long = 2131953391;
    public static final int src_you_have_x_questions_left_short = 2131953392;
    public static final int status_bar_notification_info_overflow = 2131953394;
    public static final int summary_collapsed_preference_list = 2131953477;
    public static final int switch_role = 2131953478;
    public static final int tab = 2131953480;
    /**
     * tbs_access_denied at 2131953481 and tbs_limit_reached at 2131953492 share a prefix but are
     * 11 apart, with tbs_ names for none of the values between them.
     */
    public static final int tbs_access_denied = 2131953481;
    public static final int tbs_limit_reached = 2131953492;
    public static final int template_percent = 2131953497;
    public static final int tooltip_description = 2131953506;
    public static final int tooltip_label = 2131953507;
    public static final int tos_declined = 2131953508;
    /**
     * The uic_ block is another unbroken run: 32 fields on 32 consecutive values, from
     * uic_answer_prefix at 2131953515 to uic_working_title at 2131953546.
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
    public static final int unable_to_open_app = 2131953547;
    public static final int unknown_error = 2131953548;
    public static final int user_canceled = 2131953554;
    public static final int user_does_not_exist = 2131953555;
    public static final int user_or_password_is_not_valid = 2131953556;
    /**
     * v7_preference_off and v7_preference_on close the field list at 2131953557 and 2131953558,
     * the largest values in the class. The smallest is abc_action_bar_home_description at
     * 2131951623.
     */
    public static final int v7_preference_off = 2131953557;
    public static final int v7_preference_on = 2131953558;

    /**
     * The private constructor is empty and keeps the implicit public constructor from being
     * generated. Nothing in the class calls it, so no instance is ever created, and every member
     * is reached statically.
     */
    private R$string() {
    }

    static {
        // Runs once, when the class is initialized, and gives each blank final its value. A read
        // of any blank field from another class triggers this initialization first, so callers
        // never see the default 0. Reads of the constant fields are copied into the caller at
        // compile time and do not trigger it. The assignments follow the declaration order of the
        // blank fields, which makes a missing entry easy to spot when comparing the two lists.
        auth_account_error_dialog_message = 2131951701;
        auth_account_error_dialog_title = 2131951702;
        auth_account_only_one_account_supported = 2131951703;
        auth_account_signin_dialog_message = 2131951704;
        auth_account_signin_dialog_negative_button = 2131951705;
        auth_account_signin_dialog_positive_button = 2131951706;
        auth_account_signin_dialog_title = 2131951707;
        auth_accout_take_over_body = 2131951709;
        auth_accout_take_over_button_capital = 2131951710;
        auth_accout_take_over_title = 2131951711;
        auth_authenticate_err_email_not_valid = 2131951713;
        auth_authenticate_err_email_required = 2131951714;
        auth_authenticate_signin = 2131951719;
        auth_authenticate_signup = 2131951720;
        auth_authenticate_with_pelnenix = 2131951724;
        auth_check_your_email_body = 2131951728;
        // The auth_config_ account-type fields get 2131951735 and 2131951736 here, directly after
        // auth_pelnenix_dev_account_type's 2131951734 above. The values set in this block slot
        // into the same numeric sequence as the declared ones; they do not form a separate range.
        auth_config_pelnenix_account_type = 2131951735;
        auth_config_pelnenix_dev_account_type = 2131951736;
        auth_config_email_encryption_dev_key = 2131951737;
        auth_config_email_encryption_prod_key = 2131951738;
        auth_create_pelnenix_account = 2131951744;
        auth_dialog_forgot_password = 2131951745;
        auth_error_email_invalid = 2131951747;
        auth_error_empty_email = 2131951748;
        auth_error_general_message = 2131951749;
        auth_error_password_empty = 2131951751;
        auth_error_password_invalid = 2131951752;
        auth_error_reset_psw_invalid_email = 2131951753;
        auth_error_user_does_not_exists_for_the_email = 2131951755;
        // This is the one _feature_key field assigned in this block; its title and
        // auth_force_one_auth_fature_key are constants in the declarations.
        auth_force_new_welcome_screen_feature_key = 2131951756;
        auth_forgot_your_password_body = 2131951760;
        auth_invalid_password = 2131951764;
        auth_dratanix_forgot_password_screen_title = 2131951768;
        auth_mfa_cell_title = 2131951772;
        auth_mfa_enter_code_error_code_expired = 2131951773;
        auth_mfa_enter_code_error_wrong_code = 2131951774;
        auth_mfa_enter_code_sent_to_email_format = 2131951776;
        auth_mfa_new_code_request_too_often = 2131951778;
        auth_mfa_new_code_requested = 2131951779;
        auth_password_required = 2131951787;
        auth_please_wait = 2131951788;
        // These are the three auth_pref_ keys assigned here; the remaining auth_pref_ keys and
        // titles get constant values in their declarations.
        auth_pref_apple_key = 2131951789;
        auth_pref_auth_force_mfa_support_key = 2131951793;
        auth_pref_flow_backdoor_enabled_key = 2131951797;
        auth_reset_password = 2131951804;
        auth_sign_in_error = 2131951805;
        auth_sign_in_screen_title = 2131951809;
        auth_sign_in_up_error_msg = 2131951810;
        auth_sign_up_error = 2131951811;
        auth_sign_up_screen_title = 2131951818;
        auth_signing_in = 2131951820;
        auth_signing_up = 2131951821;
        auth_signout_dialog_multiple_apps_message = 2131951822;
        auth_signout_dialog_single_app_message = 2131951823;
        auth_signout_dialog_title = 2131951824;
        // The four blank fields outside the auth_ prefix are assigned last, after every auth_
        // entry, each exactly once like the rest.
        cancel = 2131951959;
        common_signin_button_text = 2131952251;
        ok = 2131952853;
        // At 2131952867 this is the largest value set in the block, one above the constant
        // one_auth_user_already_exists.
        one_auth_user_already_exists_sign_in = 2131952867;
    }
}
