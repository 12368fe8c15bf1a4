/*
 * Gives each string resource of the chat feature package a named int ID that Android APIs taking
 * an @StringRes int, such as Resources.getString, can turn into text. Of the 1065 fields, 116 are
 * declared blank and filled in by the static block at the end when the class is initialized. All
 * the others carry their value inline. The two kinds interleave by value, so either kind read
 * alone shows holes that the other kind fills. The class has no methods or mutable state, and its
 * private constructor blocks instances.
 */
package com.pelnenix.feature.chat.impl;

import androidx.annotation.StringRes;

public final class R$string {
  @StringRes
  public static final int abc;
  
  /**
   * Inline values are constant variables under the Java language rules. Code that reads them keeps
   * the number it was built with and never triggers initialization of this class, so changing a
   * value here needs every user rebuilt. The abc_ fields run from 2131951623 to 2131951649 with no
   * hole: 27 fields on 27 consecutive values.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131951623;
  
  @StringRes
  public static final int abc_action_bar_up_description = 2131951624;
  
  @StringRes
  public static final int abc_action_menu_overflow_description = 2131951625;
  
  @StringRes
  public static final int abc_action_mode_done = 2131951626;
  
  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131951627;
  
  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131951628;
  
  @StringRes
  public static final int abc_capital_off = 2131951629;
  
  @StringRes
  public static final int abc_capital_on = 2131951630;
  
  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131951631;
  
  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131951632;
  
  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131951633;
  
  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131951634;
  
  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131951635;
  
  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131951636;
  
  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131951637;
  
  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131951638;
  
  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131951639;
  
  @StringRes
  public static final int abc_prepend_shortcut_label = 2131951640;
  
  @StringRes
  public static final int abc_search_hint = 2131951641;
  
  @StringRes
  public static final int abc_searchview_description_clear = 2131951642;
  
  @StringRes
  public static final int abc_searchview_description_query = 2131951643;
  
  @StringRes
  public static final int abc_searchview_description_search = 2131951644;
  
  @StringRes
  public static final int abc_searchview_description_submit = 2131951645;
  
  @StringRes
  public static final int abc_searchview_description_voice = 2131951646;
  
  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131951647;
  
  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131951648;
  
  @StringRes
  public static final int abc_toolbar_collapse_description = 2131951649;
  
  /**
   * Values jump here from 2131951649 to 2131951677, and no field in this class takes the 27
   * numbers in between. IDs are not dense across name groups, so no code may derive one ID from
   * another by adding an offset. The four access_ fields themselves run from 2131951677 to
   * 2131951680.
   */
  @StringRes
  public static final int access_blocked = 2131951677;
  
  @StringRes
  public static final int access_denied = 2131951678;
  
  @StringRes
  public static final int access_token_expired = 2131951679;
  
  @StringRes
  public static final int access_token_not_contain_email_scope = 2131951680;
  
  /**
   * all_features_key and all_features_title take the adjacent values 2131951687 and 2131951688.
   * That adjacency holds for these two numbers only. Callers must still name each field, because a
   * value one above a key is not promised to be its title in other groups.
   */
  @StringRes
  public static final int all_features_key = 2131951687;
  
  @StringRes
  public static final int all_features_title = 2131951688;
  
  @StringRes
  public static final int androidx_startup = 2131951693;
  
  /**
   * app_name (2131951697) and appbar_scrolling_view_behavior (2131951698) follow androidx_startup
   * (2131951693) after a jump of four. Passing any of these IDs to Resources.getString throws
   * Resources.NotFoundException when the Resources object used has no entry under that number, so
   * a value here is only useful if it matches the app's resource table.
   */
  @StringRes
  public static final int app_name = 2131951697;
  
  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131951698;
  
  /**
   * The auth_ group is the longest unbroken run shown: 127 fields take every value from 2131951701
   * to 2131951827. Values still cannot be predicted from name order. auth_check_your_email_title
   * takes 2131951730, yet auth_config_email_encryption_dev_key, whose name sorts soon after it,
   * takes 2131951737. Likewise auth_invalid_password (2131951764) is followed by auth_menu_send
   * only at 2131951771.
   */
  @StringRes
  public static final int auth_account_error_dialog_message = 2131951701;
  
  @StringRes
  public static final int auth_account_error_dialog_title = 2131951702;
  
  @StringRes
  public static final int auth_account_only_one_account_supported = 2131951703;
  
  @StringRes
  public static final int auth_account_signin_dialog_message = 2131951704;
  
  @StringRes
  public static final int auth_account_signin_dialog_negative_button = 2131951705;
  
  @StringRes
  public static final int auth_account_signin_dialog_positive_button = 2131951706;
  
  @StringRes
  public static final int auth_account_signin_dialog_title = 2131951707;
  
  @StringRes
  public static final int auth_account_welcome_social_screen_header = 2131951708;
  
  @StringRes
  public static final int auth_accout_take_over_body = 2131951709;
  
  @StringRes
  public static final int auth_accout_take_over_button_capital = 2131951710;
  
  @StringRes
  public static final int auth_accout_take_over_title = 2131951711;
  
  @StringRes
  public static final int auth_authenticate_email_hint = 2131951712;
  
  @StringRes
  public static final int auth_authenticate_err_email_not_valid = 2131951713;
  
  @StringRes
  public static final int auth_authenticate_err_email_required = 2131951714;
  
  @StringRes
  public static final int auth_authenticate_forgot_password = 2131951715;
  
  @StringRes
  public static final int auth_authenticate_lable_or = 2131951716;
  
  @StringRes
  public static final int auth_authenticate_password_hint = 2131951717;
  
  @StringRes
  public static final int auth_authenticate_sign_toc_title = 2131951718;
  
  @StringRes
  public static final int auth_authenticate_signin = 2131951719;
  
  @StringRes
  public static final int auth_authenticate_signup = 2131951720;
  
  @StringRes
  public static final int auth_authenticate_signup_password_criteria_chars = 2131951721;
  
  @StringRes
  public static final int auth_authenticate_signup_password_criteria_punc = 2131951722;
  
  @StringRes
  public static final int auth_authenticate_signup_password_criteria_upper = 2131951723;
  
  @StringRes
  public static final int auth_authenticate_with_pelnenix = 2131951724;
  
  @StringRes
  public static final int auth_back_arrow_content_desc = 2131951725;
  
  @StringRes
  public static final int auth_check_email_customer_service = 2131951726;
  
  @StringRes
  public static final int auth_check_email_not_receive = 2131951727;
  
  @StringRes
  public static final int auth_check_your_email_body = 2131951728;
  
  @StringRes
  public static final int auth_check_your_email_sub_title = 2131951729;
  
  @StringRes
  public static final int auth_check_your_email_title = 2131951730;
  
  @StringRes
  public static final int auth_pelnenix_account_label = 2131951731;
  
  @StringRes
  public static final int auth_pelnenix_account_type = 2131951732;
  
  @StringRes
  public static final int auth_pelnenix_dev_account_label = 2131951733;
  
  @StringRes
  public static final int auth_pelnenix_dev_account_type = 2131951734;
  
  @StringRes
  public static final int auth_config_pelnenix_account_type = 2131951735;
  
  @StringRes
  public static final int auth_config_pelnenix_dev_account_type = 2131951736;
  
  @StringRes
  public static final int auth_config_email_encryption_dev_key = 2131951737;
  
  @StringRes
  public static final int auth_config_email_encryption_prod_key = 2131951738;
  
  @StringRes
  public static final int auth_continue_with_apple = 2131951739;
  
  @StringRes
  public static final int auth_continue_with_email = 2131951740;
  
  @StringRes
  public static final int auth_continue_with_facebook = 2131951741;
  
  @StringRes
  public static final int auth_continue_with_google = 2131951742;
  
  @StringRes
  public static final int auth_create_account = 2131951743;
  
  @StringRes
  public static final int auth_create_pelnenix_account = 2131951744;
  
  @StringRes
  public static final int auth_dialog_forgot_password = 2131951745;
  
  @StringRes
  public static final int auth_error_criteria_punc_email = 2131951746;
  
  @StringRes
  public static final int auth_error_email_invalid = 2131951747;
  
  @StringRes
  public static final int auth_error_empty_email = 2131951748;
  
  @StringRes
  public static final int auth_error_general_message = 2131951749;
  
  @StringRes
  public static final int auth_error_length_email = 2131951750;
  
  @StringRes
  public static final int auth_error_password_empty = 2131951751;
  
  @StringRes
  public static final int auth_error_password_invalid = 2131951752;
  
  @StringRes
  public static final int auth_error_reset_psw_invalid_email = 2131951753;
  
  @StringRes
  public static final int auth_error_syntax_email = 2131951754;
  
  @StringRes
  public static final int auth_error_user_does_not_exists_for_the_email = 2131951755;
  
  @StringRes
  public static final int auth_force_new_welcome_screen_feature_key = 2131951756;
  
  @StringRes
  public static final int auth_force_new_welcome_screen_feature_title = 2131951757;
  
  @StringRes
  public static final int auth_force_one_auth_fature_key = 2131951758;
  
  @StringRes
  public static final int auth_force_one_auth_feature_title = 2131951759;
  
  @StringRes
  public static final int auth_forgot_your_password_body = 2131951760;
  
  @StringRes
  public static final int auth_forgot_your_password_title = 2131951761;
  
  @StringRes
  public static final int auth_got_it = 2131951762;
  
  @StringRes
  public static final int auth_header_divider_cd = 2131951763;
  
  @StringRes
  public static final int auth_invalid_password = 2131951764;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_email_input_component = 2131951765;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_message = 2131951766;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_send_email_button = 2131951767;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_title = 2131951768;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_user_info_message = 2131951769;
  
  @StringRes
  public static final int auth_dratanix_forgot_password_screen_user_info_title = 2131951770;
  
  @StringRes
  public static final int auth_menu_send = 2131951771;
  
  @StringRes
  public static final int auth_mfa_cell_title = 2131951772;
  
  @StringRes
  public static final int auth_mfa_enter_code_error_code_expired = 2131951773;
  
  @StringRes
  public static final int auth_mfa_enter_code_error_wrong_code = 2131951774;
  
  @StringRes
  public static final int auth_mfa_enter_code_help_message = 2131951775;
  
  @StringRes
  public static final int auth_mfa_enter_code_sent_to_email_format = 2131951776;
  
  @StringRes
  public static final int auth_mfa_enter_code_title = 2131951777;
  
  @StringRes
  public static final int auth_mfa_new_code_request_too_often = 2131951778;
  
  @StringRes
  public static final int auth_mfa_new_code_requested = 2131951779;
  
  @StringRes
  public static final int auth_mfa_send_code_button = 2131951780;
  
  @StringRes
  public static final int auth_mfa_send_code_help_message = 2131951781;
  
  @StringRes
  public static final int auth_mfa_send_code_subtitle = 2131951782;
  
  @StringRes
  public static final int auth_mfa_send_code_title = 2131951783;
  
  @StringRes
  public static final int auth_mw_have_an_account = 2131951784;
  
  @StringRes
  public static final int auth_mw_need_an_account = 2131951785;
  
  @StringRes
  public static final int auth_mw_sign_up_screen_i_agree_checkbox_title = 2131951786;
  
  @StringRes
  public static final int auth_password_required = 2131951787;
  
  @StringRes
  public static final int auth_please_wait = 2131951788;
  
  @StringRes
  public static final int auth_pref_apple_key = 2131951789;
  
  @StringRes
  public static final int auth_pref_apple_title = 2131951790;
  
  /**
   * auth_pref_auth0_token_ttl_type (2131951791) and its _title field (2131951792) are two separate
   * string IDs. Neither field refers to the other, so code that shows one beside the other must
   * name both.
   */
  @StringRes
  public static final int auth_pref_auth0_token_ttl_type = 2131951791;
  
  @StringRes
  public static final int auth_pref_auth0_token_ttl_type_title = 2131951792;
  
  @StringRes
  public static final int auth_pref_auth_force_mfa_support_key = 2131951793;
  
  @StringRes
  public static final int auth_pref_auth_force_mfa_title = 2131951794;
  
  @StringRes
  public static final int auth_pref_control_mfa_key = 2131951795;
  
  @StringRes
  public static final int auth_pref_control_mfa_title = 2131951796;
  
  @StringRes
  public static final int auth_pref_flow_backdoor_enabled_key = 2131951797;
  
  @StringRes
  public static final int auth_pref_force_auth0_flow = 2131951798;
  
  @StringRes
  public static final int auth_pref_force_auth0_flow_title = 2131951799;
  
  @StringRes
  public static final int auth_pref_force_route_key = 2131951800;
  
  @StringRes
  public static final int auth_pref_force_route_title = 2131951801;
  
  @StringRes
  public static final int auth_pref_remove_user_key = 2131951802;
  
  @StringRes
  public static final int auth_pref_remove_user_title = 2131951803;
  
  @StringRes
  public static final int auth_reset_password = 2131951804;
  
  @StringRes
  public static final int auth_sign_in_error = 2131951805;
  
  @StringRes
  public static final int auth_sign_in_screen_forgot_password_button = 2131951806;
  
  @StringRes
  public static final int auth_sign_in_screen_social_sign_in_error_content = 2131951807;
  
  @StringRes
  public static final int auth_sign_in_screen_social_sign_in_error_title = 2131951808;
  
  @StringRes
  public static final int auth_sign_in_screen_title = 2131951809;
  
  @StringRes
  public static final int auth_sign_in_up_error_msg = 2131951810;
  
  @StringRes
  public static final int auth_sign_up_error = 2131951811;
  
  @StringRes
  public static final int auth_sign_up_screen_apple_account_button = 2131951812;
  
  @StringRes
  public static final int auth_sign_up_screen_email_input_component_title = 2131951813;
  
  @StringRes
  public static final int auth_sign_up_screen_facebook_account_button = 2131951814;
  
  @StringRes
  public static final int auth_sign_up_screen_google_account_button = 2131951815;
  
  @StringRes
  public static final int auth_sign_up_screen_or_title = 2131951816;
  
  @StringRes
  public static final int auth_sign_up_screen_password_input_component_title = 2131951817;
  
  @StringRes
  public static final int auth_sign_up_screen_title = 2131951818;
  
  @StringRes
  public static final int auth_signin = 2131951819;
  
  @StringRes
  public static final int auth_signing_in = 2131951820;
  
  @StringRes
  public static final int auth_signing_up = 2131951821;
  
  @StringRes
  public static final int auth_signout_dialog_multiple_apps_message = 2131951822;
  
  @StringRes
  public static final int auth_signout_dialog_single_app_message = 2131951823;
  
  @StringRes
  public static final int auth_signout_dialog_title = 2131951824;
  
  @StringRes
  public static final int auth_signup = 2131951825;
  
  @StringRes
  public static final int auth_signup_already_have_acct = 2131951826;
  
  @StringRes
  public static final int auth_signup_dont_have_acct = 2131951827;
  
  /**
   * barcode_scan_title_below_camera (2131951830) and bookmark_save_state_error (2131951848) sit 18
   * apart, and the next field starts at 2131951851. Across these skips, value order still tracks
   * name order.
   */
  @StringRes
  public static final int barcode_scan_title_below_camera = 2131951830;
  
  @StringRes
  public static final int bookmark_save_state_error = 2131951848;
  
  /**
   * bottom_sheet_behavior (2131951851) comes before the bottomsheet_ run (2131951852 to
   * 2131951856). That matches plain character order, where the underscore (code 95) sorts before
   * the letter s (code 115).
   */
  @StringRes
  public static final int bottom_sheet_behavior = 2131951851;
  
  @StringRes
  public static final int bottomsheet_action_collapse = 2131951852;
  
  @StringRes
  public static final int bottomsheet_action_expand = 2131951853;
  
  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131951854;
  
  @StringRes
  public static final int bottomsheet_drag_handle_clicked = 2131951855;
  
  @StringRes
  public static final int bottomsheet_drag_handle_content_description = 2131951856;
  
  @StringRes
  public static final int braze_default_badge_title = 2131951857;
  
  /**
   * The 87 cac_ fields fill 87 consecutive values, 2131951859 to 2131951945. The
   * call_notification_ fields continue them straight to 2131951952, so these two groups form one
   * unbroken block of 94 IDs.
   */
  @StringRes
  public static final int cac_account_detention_signup1 = 2131951859;
  
  @StringRes
  public static final int cac_account_detention_signup2 = 2131951860;
  
  @StringRes
  public static final int cac_account_detention_signup3 = 2131951861;
  
  @StringRes
  public static final int cac_account_sharing_banner1 = 2131951862;
  
  @StringRes
  public static final int cac_account_sharing_banner2 = 2131951863;
  
  @StringRes
  public static final int cac_account_sharing_banner3 = 2131951864;
  
  @StringRes
  public static final int cac_account_sharing_banner4 = 2131951865;
  
  @StringRes
  public static final int cac_account_sharing_holdup_button = 2131951866;
  
  @StringRes
  public static final int cac_account_sharing_holdup_dialog_text1 = 2131951867;
  
  @StringRes
  public static final int cac_account_sharing_holdup_dialog_text2 = 2131951868;
  
  @StringRes
  public static final int cac_account_sharing_holdup_dialog_text3 = 2131951869;
  
  @StringRes
  public static final int cac_account_sharing_holdup_dialog_title = 2131951870;
  
  @StringRes
  public static final int cac_account_suspended_dialog_text1 = 2131951871;
  
  @StringRes
  public static final int cac_account_suspended_dialog_text2 = 2131951872;
  
  @StringRes
  public static final int cac_account_suspended_dialog_text3 = 2131951873;
  
  @StringRes
  public static final int cac_account_suspended_dialog_text4 = 2131951874;
  
  @StringRes
  public static final int cac_activity_my_devices_title = 2131951875;
  
  @StringRes
  public static final int cac_anti_cheat_acknowledge_every_day = 2131951876;
  
  @StringRes
  public static final int cac_anti_cheat_dismiss_btn_cd = 2131951877;
  
  @StringRes
  public static final int cac_anti_cheat_i_acknowledge = 2131951878;
  
  @StringRes
  public static final int cac_anti_cheat_lock_icon_cd = 2131951879;
  
  @StringRes
  public static final int cac_anti_cheat_markdown_text = 2131951880;
  
  @StringRes
  public static final int cac_anti_cheat_title = 2131951881;
  
  @StringRes
  public static final int cac_anti_cheat_why_seeing_this = 2131951882;
  
  @StringRes
  public static final int cac_anticheat_default_cta_text = 2131951883;
  
  @StringRes
  public static final int cac_anticheat_more_info_title = 2131951884;
  
  @StringRes
  public static final int cac_auth_error_general_message = 2131951885;
  
  @StringRes
  public static final int cac_cancel_fanta = 2131951886;
  
  @StringRes
  public static final int cac_change_devices_dialog_subtitle = 2131951887;
  
  @StringRes
  public static final int cac_change_devices_dialog_subtitle_last_swap = 2131951888;
  
  @StringRes
  public static final int cac_change_devices_dialog_title = 2131951889;
  
  @StringRes
  public static final int cac_pelnenix_host_tos = 2131951890;
  
  @StringRes
  public static final int cac_pelnenix_study_terms = 2131951891;
  
  @StringRes
  public static final int cac_device_enrolment_banner_action = 2131951892;
  
  @StringRes
  public static final int cac_device_enrolment_banner_text_main = 2131951893;
  
  @StringRes
  public static final int cac_device_enrolment_banner_text_swap_limit = 2131951894;
  
  @StringRes
  public static final int cac_device_limit_bottom_text = 2131951895;
  
  @StringRes
  public static final int cac_device_limit_dialog_manage_my_devices = 2131951896;
  
  @StringRes
  public static final int cac_device_limit_dialog_message_no_more_swaps_no_swap_limit = 2131951897;
  
  @StringRes
  public static final int cac_device_limit_dialog_message_no_more_swaps_show_swap_limit = 2131951898;
  
  @StringRes
  public static final int cac_device_limit_dialog_message_swap_available_main = 2131951899;
  
  @StringRes
  public static final int cac_device_limit_dialog_message_swap_available_swap_limit = 2131951900;
  
  @StringRes
  public static final int cac_device_limit_dialog_offer_message = 2131951901;
  
  @StringRes
  public static final int cac_device_limit_dialog_see_my_devices = 2131951902;
  
  @StringRes
  public static final int cac_device_limit_dialog_subscribe = 2131951903;
  
  @StringRes
  public static final int cac_device_limit_with_swap_positive_button = 2131951904;
  
  @StringRes
  public static final int cac_device_limit_with_swap_subtitle = 2131951905;
  
  @StringRes
  public static final int cac_device_limit_with_swap_title = 2131951906;
  
  @StringRes
  public static final int cac_device_limit_without_swap_positive_button = 2131951907;
  
  @StringRes
  public static final int cac_device_limit_without_swap_subtitle = 2131951908;
  
  @StringRes
  public static final int cac_device_limit_without_swap_title = 2131951909;
  
  @StringRes
  public static final int cac_device_soon_manage_your_devices = 2131951910;
  
  @StringRes
  public static final int cac_done_your_device_has_been_changed = 2131951911;
  
  @StringRes
  public static final int cac_legal_agree_button_text = 2131951912;
  
  @StringRes
  public static final int cac_legal_dialog_content_text = 2131951913;
  
  @StringRes
  public static final int cac_legal_dialog_title_terms_and_conditions_update = 2131951914;
  
  @StringRes
  public static final int cac_main_drawer_privacy_and_terms = 2131951915;
  
  @StringRes
  public static final int cac_my_devices_1_device = 2131951916;
  
  @StringRes
  public static final int cac_my_devices_by_changing = 2131951917;
  
  @StringRes
  public static final int cac_my_devices_pelnenix_app = 2131951918;
  
  @StringRes
  public static final int cac_my_devices_confirm_swap = 2131951919;
  
  @StringRes
  public static final int cac_my_devices_device_successfully_swapped = 2131951920;
  
  @StringRes
  public static final int cac_my_devices_dialog_negative_button_cancel = 2131951921;
  
  @StringRes
  public static final int cac_my_devices_dialog_positive_button_continue = 2131951922;
  
  @StringRes
  public static final int cac_my_devices_list_item_change_device = 2131951923;
  
  @StringRes
  public static final int cac_my_devices_list_item_this_device = 2131951924;
  
  @StringRes
  public static final int cac_my_devices_multiple_devices = 2131951925;
  
  @StringRes
  public static final int cac_my_devices_policy_no_swap_banner_format_main = 2131951926;
  
  @StringRes
  public static final int cac_my_devices_policy_no_swap_banner_format_swap_limit = 2131951927;
  
  @StringRes
  public static final int cac_my_devices_policy_swap_available_banner_format_main = 2131951928;
  
  @StringRes
  public static final int cac_my_devices_policy_swap_available_banner_format_swap_limit = 2131951929;
  
  @StringRes
  public static final int cac_my_devices_re_login_dialog_message = 2131951930;
  
  @StringRes
  public static final int cac_my_devices_re_login_sign_in = 2131951931;
  
  @StringRes
  public static final int cac_my_devices_swap_dialog_message = 2131951932;
  
  @StringRes
  public static final int cac_my_devices_swap_dialog_title_format = 2131951933;
  
  @StringRes
  public static final int cac_my_devices_unknown_date = 2131951934;
  
  @StringRes
  public static final int cac_my_devices_unknown_device = 2131951935;
  
  @StringRes
  public static final int cac_my_devices_unknown_location = 2131951936;
  
  @StringRes
  public static final int cac_my_devices_up_to = 2131951937;
  
  @StringRes
  public static final int cac_my_devices_web = 2131951938;
  
  /**
   * cac_number_of_devices_one (2131951939) and cac_number_of_devices_other (2131951940) are two
   * separate string IDs, as are the _swaps_ pair at 2131951941 and 2131951942. The class has no
   * method that selects between them by count, so the calling code picks the field itself.
   */
  @StringRes
  public static final int cac_number_of_devices_one = 2131951939;
  
  @StringRes
  public static final int cac_number_of_devices_other = 2131951940;
  
  @StringRes
  public static final int cac_number_of_swaps_one = 2131951941;
  
  @StringRes
  public static final int cac_number_of_swaps_other = 2131951942;
  
  @StringRes
  public static final int cac_privacy_and_terms = 2131951943;
  
  @StringRes
  public static final int cac_tos_honor_code_title = 2131951944;
  
  @StringRes
  public static final int cac_tos_privacy_policy_title = 2131951945;
  
  @StringRes
  public static final int call_notification_answer_action = 2131951946;
  
  @StringRes
  public static final int call_notification_answer_video_action = 2131951947;
  
  @StringRes
  public static final int call_notification_decline_action = 2131951948;
  
  @StringRes
  public static final int call_notification_hang_up_action = 2131951949;
  
  @StringRes
  public static final int call_notification_incoming_text = 2131951950;
  
  @StringRes
  public static final int call_notification_ongoing_text = 2131951951;
  
  @StringRes
  public static final int call_notification_screening_text = 2131951952;
  
  /**
   * From camera_first_key (2131951954) to check_email_dialog_title (2131951968), 15 fields fill 15
   * consecutive values. The numbers skip only at the edges: 2131951953 before the run, and
   * 2131951969 to 2131951970 after it.
   */
  @StringRes
  public static final int camera_first_key = 2131951954;
  
  @StringRes
  public static final int camera_first_view_popup_cta = 2131951955;
  
  @StringRes
  public static final int camera_first_view_popup_message = 2131951956;
  
  @StringRes
  public static final int camera_first_view_popup_small_title = 2131951957;
  
  @StringRes
  public static final int camera_first_view_popup_title = 2131951958;
  
  @StringRes
  public static final int cancel = 2131951959;
  
  @StringRes
  public static final int captcha_failed = 2131951960;
  
  @StringRes
  public static final int captcha_requested = 2131951961;
  
  @StringRes
  public static final int card_footer_expert_verirfied = 2131951962;
  
  @StringRes
  public static final int card_footer_textbook = 2131951963;
  
  @StringRes
  public static final int character_counter_content_description = 2131951964;
  
  @StringRes
  public static final int character_counter_overflowed_content_description = 2131951965;
  
  @StringRes
  public static final int character_counter_pattern = 2131951966;
  
  @StringRes
  public static final int check_email_dialog_message = 2131951967;
  
  @StringRes
  public static final int check_email_dialog_title = 2131951968;
  
  @StringRes
  public static final int pelnenix = 2131951971;
  
  /**
   * The cht_ names cover every value from 2131951982 to 2131952145. That is 164 fields: 54 written
   * inline and 110 left blank and assigned in the static block. Because the two kinds alternate,
   * any new cht_ value has to be checked against both the inline initializers and the static
   * assignments for a clash.
   */
  @StringRes
  public static final int cht_aa_one_similar_found_title = 2131951982;
  
  @StringRes
  public static final int cht_aa_similar_found_title = 2131951983;
  
  /**
   * This blank field and the other blank cht_ fields are not constant variables. They cannot serve
   * as case labels in a switch or as annotation element values, while inline ones such as
   * cht_answer can. Moving a field between the two forms therefore changes where it may be used.
   * Each blank static final must be assigned exactly once in the static block, or the class does
   * not compile.
   */
  @StringRes
  public static final int cht_actions_subject_select;
  
  @StringRes
  public static final int cht_actions_subject_selector_cta;
  
  @StringRes
  public static final int cht_actions_subject_selector_title;
  
  @StringRes
  public static final int cht_ai_legal_disclaimer;
  
  @StringRes
  public static final int cht_ai_powered;
  
  /**
   * cht_answer (2131951989) and cht_answer_badge_ic_cd (2131951990) fill the slot between the
   * statically assigned cht_ai_powered (2131951988) and cht_anti_cheat_cta (2131951991). Tracing
   * cht_ in name order therefore alternates between reading an initializer here and an assignment
   * in the static block.
   */
  @StringRes
  public static final int cht_answer = 2131951989;
  
  @StringRes
  public static final int cht_answer_badge_ic_cd = 2131951990;
  
  @StringRes
  public static final int cht_anti_cheat_cta;
  
  @StringRes
  public static final int cht_anti_cheat_title;
  
  @StringRes
  public static final int cht_ask_another_meantime;
  
  @StringRes
  public static final int cht_ask_another_question;
  
  @StringRes
  public static final int cht_ask_expert;
  
  @StringRes
  public static final int cht_blocked_answer_found_title;
  
  @StringRes
  public static final int cht_blurred_answer_content_description = 2131951997;
  
  @StringRes
  public static final int cht_bookmark_action_success;
  
  @StringRes
  public static final int cht_chat_limit_exceeded;
  
  @StringRes
  public static final int cht_confirm_send;
  
  @StringRes
  public static final int cht_edit_question_action_btn;
  
  @StringRes
  public static final int cht_edit_your_question;
  
  @StringRes
  public static final int cht_error_banner_cta = 2131952003;
  
  @StringRes
  public static final int cht_example_btn;
  
  @StringRes
  public static final int cht_exit_dialog_link_button;
  
  @StringRes
  public static final int cht_exit_dialog_positive_button;
  
  @StringRes
  public static final int cht_exit_dialog_subtitle;
  
  @StringRes
  public static final int cht_exit_dialog_title;
  
  /**
   * Reading cht_expert_answer (2131952009, inline) leaves R$string uninitialized. Reading its
   * neighbour cht_expert_answer_your_question (2131952010, blank) runs the whole static block
   * first. Since that block only stores literals, the order of those two reads never changes what
   * either returns.
   */
  @StringRes
  public static final int cht_expert_answer = 2131952009;
  
  @StringRes
  public static final int cht_expert_answer_your_question;
  
  @StringRes
  public static final int cht_expert_from_the_expert;
  
  @StringRes
  public static final int cht_expert_need_more_info_title;
  
  @StringRes
  public static final int cht_expert_verified = 2131952013;
  
  @StringRes
  public static final int cht_expert_verified_answer;
  
  @StringRes
  public static final int cht_explanation_icon = 2131952015;
  
  @StringRes
  public static final int cht_explanation_title = 2131952016;
  
  /**
   * The eight cht_fc_ names take 2131952017 to 2131952024. Blank fields hold 2131952017,
   * 2131952020, 2131952021 and 2131952023, and inline ones hold the rest, so the run alternates
   * kinds four times.
   */
  @StringRes
  public static final int cht_fc_all_done;
  
  @StringRes
  public static final int cht_fc_creating_new_flashcards = 2131952018;
  
  @StringRes
  public static final int cht_fc_generate_more_flashcards = 2131952019;
  
  @StringRes
  public static final int cht_fc_got_it;
  
  @StringRes
  public static final int cht_fc_not_quite;
  
  @StringRes
  public static final int cht_fc_tap_to_flip = 2131952022;
  
  @StringRes
  public static final int cht_fc_title;
  
  @StringRes
  public static final int cht_fc_try_few_more = 2131952024;
  
  @StringRes
  public static final int cht_feedback_bottomsheet_title = 2131952025;
  
  @StringRes
  public static final int cht_feedback_dislike_content_description = 2131952026;
  
  @StringRes
  public static final int cht_feedback_dislike_title = 2131952027;
  
  @StringRes
  public static final int cht_feedback_input_dialog_cta;
  
  @StringRes
  public static final int cht_feedback_input_dialog_title;
  
  @StringRes
  public static final int cht_feedback_like_content_description = 2131952030;
  
  @StringRes
  public static final int cht_feedback_negative = 2131952031;
  
  @StringRes
  public static final int cht_feedback_negative_mtc;
  
  @StringRes
  public static final int cht_feedback_negative_mtc_success;
  
  @StringRes
  public static final int cht_feedback_negative_mtc_what_wrong;
  
  @StringRes
  public static final int cht_feedback_positive = 2131952035;
  
  @StringRes
  public static final int cht_feedback_positive_mtc;
  
  @StringRes
  public static final int cht_feedback_positive_mtc_success;
  
  @StringRes
  public static final int cht_feedback_ratings = 2131952038;
  
  @StringRes
  public static final int cht_feedback_reasons_title;
  
  @StringRes
  public static final int cht_feedback_success = 2131952040;
  
  @StringRes
  public static final int cht_final_answer = 2131952041;
  
  /**
   * The cht_force_ fields pair a blank field with an inline _title field on the next value.
   * cht_force_aa_variant takes 2131952042 from the static block and cht_force_aa_variant_title
   * takes 2131952043. The same layout holds for the mtc pair (2131952044/2131952045), the
   * non_sub_preview pair (2131952046/2131952047) and the remove_ai_disclaimer pair
   * (2131952048/2131952049).
   */
  @StringRes
  public static final int cht_force_aa_variant;
  
  @StringRes
  public static final int cht_force_aa_variant_title = 2131952043;
  
  @StringRes
  public static final int cht_force_mtc_variant;
  
  @StringRes
  public static final int cht_force_mtc_variant_title = 2131952045;
  
  @StringRes
  public static final int cht_force_non_sub_preview_variant;
  
  @StringRes
  public static final int cht_force_non_sub_preview_variant_title = 2131952047;
  
  @StringRes
  public static final int cht_force_remove_ai_disclaimer_key;
  
  @StringRes
  public static final int cht_force_remove_ai_disclaimer_title = 2131952049;
  
  @StringRes
  public static final int cht_found_archive_solution_title;
  
  @StringRes
  public static final int cht_generate_flashcards_btn;
  
  @StringRes
  public static final int cht_generic_answer_preview = 2131952052;
  
  @StringRes
  public static final int cht_get_the_answer;
  
  @StringRes
  public static final int cht_honor_code;
  
  @StringRes
  public static final int cht_i_would_like_to_view;
  
  @StringRes
  public static final int cht_image_load_erro_please_try_again;
  
  @StringRes
  public static final int cht_image_load_error;
  
  @StringRes
  public static final int cht_load_more_results;
  
  @StringRes
  public static final int cht_make_changes_before_send_to_expert;
  
  @StringRes
  public static final int cht_mc_give_this_one_a_try;
  
  @StringRes
  public static final int cht_mc_question_title;
  
  @StringRes
  public static final int cht_moderation;
  
  @StringRes
  public static final int cht_more_info_action_title;
  
  @StringRes
  public static final int cht_more_similar_found_title = 2131952064;
  
  @StringRes
  public static final int cht_mtc_honor_code;
  
  @StringRes
  public static final int cht_mtc_one_similar_found_title = 2131952066;
  
  @StringRes
  public static final int cht_mtc_our_experts_on_it;
  
  @StringRes
  public static final int cht_mtc_similar_found_title = 2131952068;
  
  @StringRes
  public static final int cht_need_help_with;
  
  @StringRes
  public static final int cht_need_help_with_anything_else = 2131952070;
  
  @StringRes
  public static final int cht_negative_feedback_given;
  
  /**
   * cht_new_messages_one (2131952072) and cht_new_messages_plural (2131952073) are both inline and
   * adjacent. They sit between the blank cht_negative_feedback_given (2131952071) and cht_no_found
   * (2131952074).
   */
  @StringRes
  public static final int cht_new_messages_one = 2131952072;
  
  @StringRes
  public static final int cht_new_messages_plural = 2131952073;
  
  @StringRes
  public static final int cht_no_found;
  
  @StringRes
  public static final int cht_no_similar_found_title;
  
  @StringRes
  public static final int cht_no_similar_found_title_aa;
  
  @StringRes
  public static final int cht_not_answered_yet;
  
  @StringRes
  public static final int cht_one_similar_found_title = 2131952078;
  
  @StringRes
  public static final int cht_our_experts_on_it;
  
  @StringRes
  public static final int cht_paywall_cta = 2131952080;
  
  @StringRes
  public static final int cht_paywall_subtitle = 2131952081;
  
  @StringRes
  public static final int cht_paywall_title = 2131952082;
  
  @StringRes
  public static final int cht_positive_feedback_given;
  
  @StringRes
  public static final int cht_positive_flow_ask_question_title;
  
  @StringRes
  public static final int cht_practice_btn;
  
  @StringRes
  public static final int cht_practice_one_more_btn;
  
  @StringRes
  public static final int cht_purchase_success_title;
  
  @StringRes
  public static final int cht_question_edit = 2131952088;
  
  @StringRes
  public static final int cht_question_header = 2131952089;
  
  @StringRes
  public static final int cht_question_image_cd = 2131952090;
  
  @StringRes
  public static final int cht_question_limit_footer_text = 2131952091;
  
  @StringRes
  public static final int cht_question_limit_footer_text_short = 2131952092;
  
  @StringRes
  public static final int cht_question_was_closed;
  
  @StringRes
  public static final int cht_reason_question_didnt_match;
  
  @StringRes
  public static final int cht_review_negative_response;
  
  @StringRes
  public static final int cht_review_not_match_response;
  
  @StringRes
  public static final int cht_review_positive_response;
  
  @StringRes
  public static final int cht_review_reason_response;
  
  @StringRes
  public static final int cht_review_similar_questions;
  
  @StringRes
  public static final int cht_see_answer;
  
  @StringRes
  public static final int cht_see_similar_questions = 2131952101;
  
  @StringRes
  public static final int cht_share;
  
  @StringRes
  public static final int cht_similar_found_title = 2131952103;
  
  @StringRes
  public static final int cht_similar_q_optimization_variant_a_message = 2131952104;
  
  @StringRes
  public static final int cht_similar_questions_title = 2131952105;
  
  @StringRes
  public static final int cht_something_went_wrong;
  
  @StringRes
  public static final int cht_start_new;
  
  @StringRes
  public static final int cht_start_new_chat_action;
  
  @StringRes
  public static final int cht_start_new_chat_action_btn;
  
  @StringRes
  public static final int cht_step_number = 2131952110;
  
  @StringRes
  public static final int cht_step_title;
  
  /**
   * cht_steps_answer_title_one (2131952112) and cht_steps_answer_title_plural (2131952113) are
   * inline. They fall between the blank cht_step_title (2131952111) and cht_still_need_help
   * (2131952114), another spot where the two kinds touch.
   */
  @StringRes
  public static final int cht_steps_answer_title_one = 2131952112;
  
  @StringRes
  public static final int cht_steps_answer_title_plural = 2131952113;
  
  @StringRes
  public static final int cht_still_need_help;
  
  @StringRes
  public static final int cht_study_aa_question_statue_text;
  
  @StringRes
  public static final int cht_study_tip;
  
  @StringRes
  public static final int cht_study_tip_default = 2131952117;
  
  @StringRes
  public static final int cht_study_with_flashcards_btn;
  
  @StringRes
  public static final int cht_there_are_x_steps_to_solve_this_problem = 2131952119;
  
  @StringRes
  public static final int cht_timeout_error_message;
  
  @StringRes
  public static final int cht_try_again;
  
  @StringRes
  public static final int cht_try_similar_question_mtc;
  
  @StringRes
  public static final int cht_update_app_action;
  
  @StringRes
  public static final int cht_update_app_action_btn;
  
  @StringRes
  public static final int cht_update_to_view_message;
  
  @StringRes
  public static final int cht_upvote_one_similar_found_title = 2131952126;
  
  @StringRes
  public static final int cht_upvote_similar_found_title = 2131952127;
  
  @StringRes
  public static final int cht_user_action_confirm_send;
  
  @StringRes
  public static final int cht_user_action_content_description;
  
  @StringRes
  public static final int cht_user_action_edit;
  
  @StringRes
  public static final int cht_user_action_edit_question;
  
  @StringRes
  public static final int cht_user_action_example;
  
  @StringRes
  public static final int cht_user_action_flashcards;
  
  @StringRes
  public static final int cht_user_action_generate_flashcards;
  
  @StringRes
  public static final int cht_user_action_let_learn_more;
  
  @StringRes
  public static final int cht_user_action_let_learn_more_again;
  
  @StringRes
  public static final int cht_user_action_review_similar;
  
  @StringRes
  public static final int cht_user_action_solution;
  
  @StringRes
  public static final int cht_user_action_try_similar;
  
  @StringRes
  public static final int cht_user_ask_expert;
  
  @StringRes
  public static final int cht_view_solution_btn;
  
  @StringRes
  public static final int cht_violation_actions_title;
  
  @StringRes
  public static final int cht_what_to_do_next;
  
  @StringRes
  public static final int cht_what_to_do_next_similar_b;
  
  @StringRes
  public static final int cht_you_can_edit_your_question;
  
  /**
   * clear_all_dialog_confrim_title takes 2131952146, the value right after the last cht_ field,
   * cht_you_can_edit_your_question (2131952145). Its neighbour
   * clear_text_end_icon_content_description then skips to 2131952149.
   */
  @StringRes
  public static final int clear_all_dialog_confrim_title = 2131952146;
  
  @StringRes
  public static final int clear_all_dialog_title = 2131952147;
  
  @StringRes
  public static final int clear_text_end_icon_content_description = 2131952149;
  
  @StringRes
  public static final int close_drawer = 2131952150;
  
  @StringRes
  public static final int close_sheet = 2131952151;
  
  /**
   * The 39 clt_ fields span 2131952152 to 2131952197, which is 46 values. Seven numbers inside the
   * span belong to no field here: 2131952155, 2131952160, 2131952164, 2131952165, 2131952175,
   * 2131952185 and 2131952187. Values must match the app's resource table, so a number is not free
   * just because no neighbour here uses it.
   */
  @StringRes
  public static final int clt_access_expert_help_on_the_go = 2131952152;
  
  @StringRes
  public static final int clt_activate_dashpass_membership = 2131952153;
  
  @StringRes
  public static final int clt_allow_notifications = 2131952154;
  
  @StringRes
  public static final int clt_ask_a_question_by_typing_or_taking_a_picture = 2131952156;
  
  @StringRes
  public static final int clt_ask_a_question_in_a_snap = 2131952157;
  
  @StringRes
  public static final int clt_ask_an_expert = 2131952158;
  
  @StringRes
  public static final int clt_bookmark = 2131952159;
  
  @StringRes
  public static final int clt_done_we_ll_let_you_know_when_your_questions_have_been_answered = 2131952161;
  
  @StringRes
  public static final int clt_done_you_saved_your_first_solution = 2131952162;
  
  @StringRes
  public static final int clt_download_the_app = 2131952163;
  
  @StringRes
  public static final int clt_get_a_step_by_step_explanation = 2131952166;
  
  @StringRes
  public static final int clt_get_help_from_subject_matter_experts = 2131952167;
  
  @StringRes
  public static final int clt_get_instant_updates_on_your_questions = 2131952168;
  
  @StringRes
  public static final int clt_get_ready_for_deliciousness = 2131952169;
  
  @StringRes
  public static final int clt_help_us_improve_our_solutions_for_you = 2131952170;
  
  @StringRes
  public static final int clt_how_to_bookmark = 2131952171;
  
  @StringRes
  public static final int clt_how_to_rate_an_answer = 2131952172;
  
  @StringRes
  public static final int clt_how_to_send_your_question_to_an_expert = 2131952173;
  
  @StringRes
  public static final int clt_how_to_share_a_solution = 2131952174;
  
  @StringRes
  public static final int clt_know_when_your_question_is_answered = 2131952176;
  
  @StringRes
  public static final int clt_nice_studying_is_easier_when_you_do_it_with_classmates = 2131952177;
  
  @StringRes
  public static final int clt_nice_you_sent_your_first_question_to_an_expert = 2131952178;
  
  @StringRes
  public static final int clt_once_you_get_a_solution_tap_send_to_an_expert = 2131952179;
  
  @StringRes
  public static final int clt_rate_a_solution = 2131952180;
  
  @StringRes
  public static final int clt_save_a_solution_for_later = 2131952181;
  
  @StringRes
  public static final int clt_save_on_your_next_doordash_order = 2131952182;
  
  @StringRes
  public static final int clt_scroll_to_see_the_solution = 2131952183;
  
  @StringRes
  public static final int clt_send_any_solution_to_a_study_buddy = 2131952184;
  
  @StringRes
  public static final int clt_share_a_solution = 2131952186;
  
  @StringRes
  public static final int clt_snap_a_pic_of_your_question = 2131952188;
  
  @StringRes
  public static final int clt_start_a_new_chat = 2131952189;
  
  @StringRes
  public static final int clt_start_a_new_chat_or_go_to_a_recent_chat = 2131952190;
  
  @StringRes
  public static final int clt_start_a_new_chat_or_go_to_recent_chat = 2131952191;
  
  @StringRes
  public static final int clt_tap_the_bookmark_below_the_solution = 2131952192;
  
  @StringRes
  public static final int clt_tap_the_share_icon = 2131952193;
  
  @StringRes
  public static final int clt_tap_the_thumbs_up_or_thumbs_down_icon = 2131952194;
  
  @StringRes
  public static final int clt_thanks_for_rating_your_first_solution = 2131952195;
  
  @StringRes
  public static final int clt_way_to_go_one_of_our_experts_is_on_it = 2131952196;
  
  @StringRes
  public static final int clt_way_to_go_wasn_t_that_easy = 2131952197;
  
  /**
   * The ten values 2131952202 to 2131952211 under this prefix lead directly into the next prefix's
   * 23 values, 2131952212 to 2131952234. The common_ fields then carry on to 2131952252, making
   * one block of 51 IDs.
   */
  @StringRes
  public static final int com_braze_feed_connection_error_body = 2131952202;
  
  @StringRes
  public static final int com_braze_feed_connection_error_title = 2131952203;
  
  @StringRes
  public static final int com_braze_feed_empty = 2131952204;
  
  @StringRes
  public static final int com_braze_image_is_read_tag_key = 2131952205;
  
  @StringRes
  public static final int com_braze_image_lru_cache_image_url_key = 2131952206;
  
  @StringRes
  public static final int com_braze_image_resize_tag_key = 2131952207;
  
  @StringRes
  public static final int com_braze_inappmessage_close_content_description = 2131952208;
  
  @StringRes
  public static final int com_braze_inappmessage_icon_content_description = 2131952209;
  
  @StringRes
  public static final int com_braze_inappmessage_image_content_description = 2131952210;
  
  @StringRes
  public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2131952211;
  
  @StringRes
  public static final int com_facebook_device_auth_instructions = 2131952212;
  
  @StringRes
  public static final int com_facebook_image_download_unknown_error = 2131952213;
  
  @StringRes
  public static final int com_facebook_internet_permission_error_message = 2131952214;
  
  @StringRes
  public static final int com_facebook_internet_permission_error_title = 2131952215;
  
  @StringRes
  public static final int com_facebook_like_button_liked = 2131952216;
  
  @StringRes
  public static final int com_facebook_like_button_not_liked = 2131952217;
  
  @StringRes
  public static final int com_facebook_loading = 2131952218;
  
  @StringRes
  public static final int com_facebook_loginview_cancel_action = 2131952219;
  
  @StringRes
  public static final int com_facebook_loginview_log_in_button = 2131952220;
  
  @StringRes
  public static final int com_facebook_loginview_log_in_button_continue = 2131952221;
  
  @StringRes
  public static final int com_facebook_loginview_log_in_button_long = 2131952222;
  
  @StringRes
  public static final int com_facebook_loginview_log_out_action = 2131952223;
  
  @StringRes
  public static final int com_facebook_loginview_log_out_button = 2131952224;
  
  @StringRes
  public static final int com_facebook_loginview_logged_in_as = 2131952225;
  
  @StringRes
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131952226;
  
  @StringRes
  public static final int com_facebook_send_button_text = 2131952227;
  
  @StringRes
  public static final int com_facebook_share_button_text = 2131952228;
  
  @StringRes
  public static final int com_facebook_smart_device_instructions = 2131952229;
  
  @StringRes
  public static final int com_facebook_smart_device_instructions_or = 2131952230;
  
  @StringRes
  public static final int com_facebook_smart_login_confirmation_cancel = 2131952231;
  
  @StringRes
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131952232;
  
  @StringRes
  public static final int com_facebook_smart_login_confirmation_title = 2131952233;
  
  @StringRes
  public static final int com_facebook_tooltip_default = 2131952234;
  
  /**
   * The 18 common_ fields take 2131952235 to 2131952252 without a hole, ending with
   * common_signin_button_text_long.
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131952235;
  
  @StringRes
  public static final int common_google_play_services_enable_text = 2131952236;
  
  @StringRes
  public static final int common_google_play_services_enable_title = 2131952237;
  
  @StringRes
  public static final int common_google_play_services_install_button = 2131952238;
  
  @StringRes
  public static final int common_google_play_services_install_text = 2131952239;
  
  @StringRes
  public static final int common_google_play_services_install_title = 2131952240;
  
  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131952241;
  
  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131952242;
  
  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131952243;
  
  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131952244;
  
  @StringRes
  public static final int common_google_play_services_update_button = 2131952245;
  
  @StringRes
  public static final int common_google_play_services_update_text = 2131952246;
  
  @StringRes
  public static final int common_google_play_services_update_title = 2131952247;
  
  @StringRes
  public static final int common_google_play_services_updating_text = 2131952248;
  
  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131952249;
  
  @StringRes
  public static final int common_open_on_phone = 2131952250;
  
  @StringRes
  public static final int common_signin_button_text = 2131952251;
  
  @StringRes
  public static final int common_signin_button_text_long = 2131952252;
  
  /**
   * copy (2131952258) lands six past the last common_ value. From here to emoji_warning_text
   * (2131952291) the values are scattered, for instance crop_image_menu_crop at 2131952262 and
   * default_error_message at 2131952272.
   */
  @StringRes
  public static final int copy = 2131952258;
  
  @StringRes
  public static final int crop_image_menu_crop = 2131952262;
  
  @StringRes
  public static final int default_error_message = 2131952272;
  
  @StringRes
  public static final int default_popup_window_title = 2131952273;
  
  @StringRes
  public static final int delete_text = 2131952276;
  
  @StringRes
  public static final int done_button = 2131952281;
  
  @StringRes
  public static final int dropdown_menu = 2131952284;
  
  /**
   * editor_welcome_back_dialog_button, _desc and _title (2131952286 to 2131952288) run straight on
   * into email_is_in_use, email_not_registered and emoji_warning_text (2131952289 to 2131952291).
   * That gives six consecutive values across three prefixes.
   */
  @StringRes
  public static final int editor_welcome_back_dialog_button = 2131952286;
  
  @StringRes
  public static final int editor_welcome_back_dialog_desc = 2131952287;
  
  @StringRes
  public static final int editor_welcome_back_dialog_title = 2131952288;
  
  @StringRes
  public static final int email_is_in_use = 2131952289;
  
  @StringRes
  public static final int email_not_registered = 2131952290;
  
  @StringRes
  public static final int emoji_warning_text = 2131952291;
  
  /**
   * error_a11y_label jumps 30, from 2131952291 to 2131952321. The later error_ fields skip as
   * well, to 2131952324, 2131952326 and 2131952327.
   */
  @StringRes
  public static final int error_a11y_label = 2131952321;
  
  @StringRes
  public static final int error_icon_content_description = 2131952324;
  
  @StringRes
  public static final int error_lost_connection_row1 = 2131952326;
  
  @StringRes
  public static final int error_lost_connection_row2 = 2131952327;
  
  @StringRes
  public static final int expand_button_title = 2131952332;
  
  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131952336;
  
  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131952337;
  
  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131952338;
  
  @StringRes
  public static final int facebook_email_permission_required = 2131952341;
  
  @StringRes
  public static final int facebook_login_error = 2131952342;
  
  @StringRes
  public static final int facebook_merge_required = 2131952343;
  
  @StringRes
  public static final int facebook_profile_wont_contain_email = 2131952344;
  
  /**
   * From fcm_fallback_notification_channel_label (2131952348), the single-field entries that
   * follow step by 30, 15, 10 and 5, reaching hide_bottom_view_on_scroll_behavior at 2131952408.
   */
  @StringRes
  public static final int fcm_fallback_notification_channel_label = 2131952348;
  
  @StringRes
  public static final int general_error_first_line = 2131952378;
  
  @StringRes
  public static final int google_login_error = 2131952393;
  
  @StringRes
  public static final int help_center_title = 2131952403;
  
  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131952408;
  
  /**
   * The 13 iap_ fields span 2131952442 to 2131952467 with holes. iap_cant_make_purchase_now
   * (2131952445) is followed by iap_finalizing_purchase at 2131952447, and
   * iap_paywall_bullet_expert_support (2131952452) by iap_paywall_subtitle at 2131952461.
   */
  @StringRes
  public static final int iap_cant_complete_purchase = 2131952442;
  
  @StringRes
  public static final int iap_cant_fetch_subscription_status = 2131952443;
  
  @StringRes
  public static final int iap_cant_load_product_info = 2131952444;
  
  @StringRes
  public static final int iap_cant_make_purchase_now = 2131952445;
  
  @StringRes
  public static final int iap_finalizing_purchase = 2131952447;
  
  @StringRes
  public static final int iap_google_play_error = 2131952448;
  
  @StringRes
  public static final int iap_item_already_owned = 2131952449;
  
  @StringRes
  public static final int iap_loading_progress_info = 2131952450;
  
  @StringRes
  public static final int iap_paywall_bullet_expert_support = 2131952452;
  
  @StringRes
  public static final int iap_paywall_subtitle = 2131952461;
  
  @StringRes
  public static final int iap_purchasing = 2131952464;
  
  @StringRes
  public static final int iap_restoring_purchase = 2131952465;
  
  @StringRes
  public static final int iap_user_must_be_signed_in = 2131952467;
  
  @StringRes
  public static final int ic_flip_24 = 2131952468;
  
  @StringRes
  public static final int ic_flip_24_horizontally = 2131952469;
  
  @StringRes
  public static final int ic_flip_24_vertically = 2131952470;
  
  @StringRes
  public static final int ic_rotate_left_24 = 2131952471;
  
  @StringRes
  public static final int ic_rotate_right_24 = 2131952472;
  
  /**
   * From ic_flip_24 (2131952468) to item_view_role_description (2131952506), every value is taken:
   * 39 fields on 39 consecutive numbers.
   */
  @StringRes
  public static final int icon_content_description = 2131952473;
  
  /**
   * Each imp_pref_ _key field is followed by its _title field on the next value, in four pairs:
   * 2131952474/2131952475, 2131952476/2131952477, 2131952478/2131952479 and 2131952480/2131952481.
   */
  @StringRes
  public static final int imp_pref_local_ocr_enabled_key = 2131952474;
  
  @StringRes
  public static final int imp_pref_local_ocr_enabled_title = 2131952475;
  
  @StringRes
  public static final int imp_pref_ocr_max_retries_key = 2131952476;
  
  @StringRes
  public static final int imp_pref_ocr_max_retries_title = 2131952477;
  
  @StringRes
  public static final int imp_pref_ocr_retry_time_key = 2131952478;
  
  @StringRes
  public static final int imp_pref_ocr_retry_time_title = 2131952479;
  
  @StringRes
  public static final int imp_pref_remote_ocr_enabled_key = 2131952480;
  
  @StringRes
  public static final int imp_pref_remote_ocr_enabled_title = 2131952481;
  
  @StringRes
  public static final int in_progress = 2131952482;
  
  @StringRes
  public static final int indeterminate = 2131952483;
  
  @StringRes
  public static final int internal_server_error = 2131952484;
  
  /**
   * The eight invalid_ fields take 2131952485 to 2131952492. The 13 ip_ fields follow at once,
   * from 2131952493 to 2131952505.
   */
  @StringRes
  public static final int invalid_access_token = 2131952485;
  
  @StringRes
  public static final int invalid_access_token_googleapi = 2131952486;
  
  @StringRes
  public static final int invalid_credentials = 2131952487;
  
  @StringRes
  public static final int invalid_facebook_token = 2131952488;
  
  @StringRes
  public static final int invalid_oauth_access_token = 2131952489;
  
  @StringRes
  public static final int invalid_parameters = 2131952490;
  
  @StringRes
  public static final int invalid_php_session_cookie = 2131952491;
  
  @StringRes
  public static final int invalid_refresh_token = 2131952492;
  
  @StringRes
  public static final int ip_camera_error_message = 2131952493;
  
  @StringRes
  public static final int ip_camera_permission_rationale_title = 2131952494;
  
  @StringRes
  public static final int ip_camera_permissions_dialog_text = 2131952495;
  
  @StringRes
  public static final int ip_camera_permissions_dialog_title = 2131952496;
  
  @StringRes
  public static final int ip_camera_permissions_go_to_settings = 2131952497;
  
  @StringRes
  public static final int ip_done = 2131952498;
  
  @StringRes
  public static final int ip_general_cropping_error = 2131952499;
  
  @StringRes
  public static final int ip_request_camera_permission_rationale = 2131952500;
  
  @StringRes
  public static final int ip_request_storage_permission_rationale = 2131952501;
  
  @StringRes
  public static final int ip_reset = 2131952502;
  
  @StringRes
  public static final int ip_storage_permission_rationale_title = 2131952503;
  
  @StringRes
  public static final int ip_storage_permissions_dialog_text = 2131952504;
  
  @StringRes
  public static final int ip_storage_permissions_dialog_title = 2131952505;
  
  @StringRes
  public static final int item_view_role_description = 2131952506;
  
  /**
   * The keyboard_ fields start at 2131952508, one past item_view_role_description. Their 26 fields
   * fill every value to 2131952533, and killswitch_set_enabled_key and _title continue the run to
   * 2131952535.
   */
  @StringRes
  public static final int keyboard_bottomsheet_equation_title = 2131952508;
  
  @StringRes
  public static final int keyboard_bottomsheet_greek_lower = 2131952509;
  
  @StringRes
  public static final int keyboard_bottomsheet_greek_title = 2131952510;
  
  @StringRes
  public static final int keyboard_bottomsheet_greek_upper = 2131952511;
  
  @StringRes
  public static final int keyboard_bottomsheet_matrix_height = 2131952512;
  
  @StringRes
  public static final int keyboard_bottomsheet_matrix_insert = 2131952513;
  
  @StringRes
  public static final int keyboard_bottomsheet_matrix_title = 2131952514;
  
  @StringRes
  public static final int keyboard_bottomsheet_matrix_width = 2131952515;
  
  @StringRes
  public static final int keyboard_bottomsheet_periodic_title = 2131952516;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_acceleration = 2131952517;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_angular_velocity = 2131952518;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_centripetal_acceleration = 2131952519;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_centripetal_displacement = 2131952520;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_centripetal_weight = 2131952521;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_density = 2131952522;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_electric_power = 2131952523;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_force = 2131952524;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_ideal_gas_law = 2131952525;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_kinetic_energy = 2131952526;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_ohms_law = 2131952527;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_power = 2131952528;
  
  @StringRes
  public static final int keyboard_bottomsheet_physics_equation_wave_length = 2131952529;
  
  @StringRes
  public static final int keyboard_bottomsheet_subjects_title = 2131952530;
  
  @StringRes
  public static final int keyboard_bottomsheet_trigo_title = 2131952531;
  
  @StringRes
  public static final int keyboard_bottomsheet_x = 2131952532;
  
  @StringRes
  public static final int keyboard_math_keyboard = 2131952533;
  
  @StringRes
  public static final int killswitch_set_enabled_key = 2131952534;
  
  @StringRes
  public static final int killswitch_set_enabled_title = 2131952535;
  
  /**
   * The m3_ and m3c_ fields together fill 72 consecutive values, 2131952539 to 2131952610.
   * m3_sys_motion_easing_standard_decelerate (2131952554) is followed directly by
   * m3c_bottom_sheet_collapse_description (2131952555), again with the underscore sorting before
   * the letter c.
   */
  @StringRes
  public static final int m3_exceed_max_badge_text_suffix = 2131952539;
  
  @StringRes
  public static final int m3_ref_typeface_brand_medium = 2131952540;
  
  @StringRes
  public static final int m3_ref_typeface_brand_regular = 2131952541;
  
  @StringRes
  public static final int m3_ref_typeface_plain_medium = 2131952542;
  
  @StringRes
  public static final int m3_ref_typeface_plain_regular = 2131952543;
  
  @StringRes
  public static final int m3_sys_motion_easing_emphasized = 2131952544;
  
  @StringRes
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952545;
  
  @StringRes
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952546;
  
  @StringRes
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952547;
  
  @StringRes
  public static final int m3_sys_motion_easing_legacy = 2131952548;
  
  @StringRes
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952549;
  
  @StringRes
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952550;
  
  @StringRes
  public static final int m3_sys_motion_easing_linear = 2131952551;
  
  @StringRes
  public static final int m3_sys_motion_easing_standard = 2131952552;
  
  @StringRes
  public static final int m3_sys_motion_easing_standard_accelerate = 2131952553;
  
  @StringRes
  public static final int m3_sys_motion_easing_standard_decelerate = 2131952554;
  
  @StringRes
  public static final int m3c_bottom_sheet_collapse_description = 2131952555;
  
  @StringRes
  public static final int m3c_bottom_sheet_dismiss_description = 2131952556;
  
  @StringRes
  public static final int m3c_bottom_sheet_drag_handle_description = 2131952557;
  
  @StringRes
  public static final int m3c_bottom_sheet_expand_description = 2131952558;
  
  @StringRes
  public static final int m3c_bottom_sheet_pane_title = 2131952559;
  
  @StringRes
  public static final int m3c_date_input_headline = 2131952560;
  
  @StringRes
  public static final int m3c_date_input_headline_description = 2131952561;
  
  @StringRes
  public static final int m3c_date_input_invalid_for_pattern = 2131952562;
  
  @StringRes
  public static final int m3c_date_input_invalid_not_allowed = 2131952563;
  
  @StringRes
  public static final int m3c_date_input_invalid_year_range = 2131952564;
  
  @StringRes
  public static final int m3c_date_input_label = 2131952565;
  
  @StringRes
  public static final int m3c_date_input_no_input_description = 2131952566;
  
  @StringRes
  public static final int m3c_date_input_title = 2131952567;
  
  @StringRes
  public static final int m3c_date_picker_headline = 2131952568;
  
  @StringRes
  public static final int m3c_date_picker_headline_description = 2131952569;
  
  @StringRes
  public static final int m3c_date_picker_navigate_to_year_description = 2131952570;
  
  @StringRes
  public static final int m3c_date_picker_no_selection_description = 2131952571;
  
  @StringRes
  public static final int m3c_date_picker_scroll_to_earlier_years = 2131952572;
  
  @StringRes
  public static final int m3c_date_picker_scroll_to_later_years = 2131952573;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_calendar_mode = 2131952574;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_day_selection = 2131952575;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_input_mode = 2131952576;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_next_month = 2131952577;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_previous_month = 2131952578;
  
  @StringRes
  public static final int m3c_date_picker_switch_to_year_selection = 2131952579;
  
  @StringRes
  public static final int m3c_date_picker_title = 2131952580;
  
  @StringRes
  public static final int m3c_date_picker_today_description = 2131952581;
  
  @StringRes
  public static final int m3c_date_picker_year_picker_pane_title = 2131952582;
  
  @StringRes
  public static final int m3c_date_range_input_invalid_range_input = 2131952583;
  
  @StringRes
  public static final int m3c_date_range_input_title = 2131952584;
  
  @StringRes
  public static final int m3c_date_range_picker_day_in_range = 2131952585;
  
  @StringRes
  public static final int m3c_date_range_picker_end_headline = 2131952586;
  
  @StringRes
  public static final int m3c_date_range_picker_scroll_to_next_month = 2131952587;
  
  @StringRes
  public static final int m3c_date_range_picker_scroll_to_previous_month = 2131952588;
  
  @StringRes
  public static final int m3c_date_range_picker_start_headline = 2131952589;
  
  @StringRes
  public static final int m3c_date_range_picker_title = 2131952590;
  
  @StringRes
  public static final int m3c_dialog = 2131952591;
  
  @StringRes
  public static final int m3c_dropdown_menu_collapsed = 2131952592;
  
  @StringRes
  public static final int m3c_dropdown_menu_expanded = 2131952593;
  
  @StringRes
  public static final int m3c_search_bar_search = 2131952594;
  
  @StringRes
  public static final int m3c_snackbar_dismiss = 2131952595;
  
  @StringRes
  public static final int m3c_suggestions_available = 2131952596;
  
  @StringRes
  public static final int m3c_time_picker_am = 2131952597;
  
  @StringRes
  public static final int m3c_time_picker_hour = 2131952598;
  
  @StringRes
  public static final int m3c_time_picker_hour_24h_suffix = 2131952599;
  
  @StringRes
  public static final int m3c_time_picker_hour_selection = 2131952600;
  
  @StringRes
  public static final int m3c_time_picker_hour_suffix = 2131952601;
  
  @StringRes
  public static final int m3c_time_picker_hour_text_field = 2131952602;
  
  @StringRes
  public static final int m3c_time_picker_minute = 2131952603;
  
  @StringRes
  public static final int m3c_time_picker_minute_selection = 2131952604;
  
  @StringRes
  public static final int m3c_time_picker_minute_suffix = 2131952605;
  
  @StringRes
  public static final int m3c_time_picker_minute_text_field = 2131952606;
  
  @StringRes
  public static final int m3c_time_picker_period_toggle_description = 2131952607;
  
  @StringRes
  public static final int m3c_time_picker_pm = 2131952608;
  
  @StringRes
  public static final int m3c_tooltip_long_press_label = 2131952609;
  
  @StringRes
  public static final int m3c_tooltip_pane_description = 2131952610;
  
  /**
   * The 22 material_ fields take 2131952613 to 2131952634. The 15 math_ fields follow at once,
   * 2131952635 to 2131952649, and merged_user comes next at 2131952650.
   */
  @StringRes
  public static final int material_clock_display_divider = 2131952613;
  
  @StringRes
  public static final int material_clock_toggle_content_description = 2131952614;
  
  @StringRes
  public static final int material_hour_24h_suffix = 2131952615;
  
  @StringRes
  public static final int material_hour_selection = 2131952616;
  
  @StringRes
  public static final int material_hour_suffix = 2131952617;
  
  @StringRes
  public static final int material_minute_selection = 2131952618;
  
  @StringRes
  public static final int material_minute_suffix = 2131952619;
  
  @StringRes
  public static final int material_motion_easing_accelerated = 2131952620;
  
  @StringRes
  public static final int material_motion_easing_decelerated = 2131952621;
  
  @StringRes
  public static final int material_motion_easing_emphasized = 2131952622;
  
  @StringRes
  public static final int material_motion_easing_linear = 2131952623;
  
  @StringRes
  public static final int material_motion_easing_standard = 2131952624;
  
  @StringRes
  public static final int material_slider_range_end = 2131952625;
  
  @StringRes
  public static final int material_slider_range_start = 2131952626;
  
  @StringRes
  public static final int material_slider_value = 2131952627;
  
  @StringRes
  public static final int material_timepicker_am = 2131952628;
  
  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131952629;
  
  @StringRes
  public static final int material_timepicker_hour = 2131952630;
  
  @StringRes
  public static final int material_timepicker_minute = 2131952631;
  
  @StringRes
  public static final int material_timepicker_pm = 2131952632;
  
  @StringRes
  public static final int material_timepicker_select_time = 2131952633;
  
  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131952634;
  
  @StringRes
  public static final int math_equations_key = 2131952635;
  
  @StringRes
  public static final int math_subject_algebra = 2131952636;
  
  @StringRes
  public static final int math_subject_alphabet = 2131952637;
  
  @StringRes
  public static final int math_subject_basicmath = 2131952638;
  
  @StringRes
  public static final int math_subject_calculus = 2131952639;
  
  @StringRes
  public static final int math_subject_chemistry = 2131952640;
  
  @StringRes
  public static final int math_subject_finitemath = 2131952641;
  
  @StringRes
  public static final int math_subject_geometry = 2131952642;
  
  @StringRes
  public static final int math_subject_graph = 2131952643;
  
  @StringRes
  public static final int math_subject_linearalgebra = 2131952644;
  
  @StringRes
  public static final int math_subject_physics = 2131952645;
  
  @StringRes
  public static final int math_subject_prealgebra = 2131952646;
  
  @StringRes
  public static final int math_subject_precalculus = 2131952647;
  
  @StringRes
  public static final int math_subject_statistics = 2131952648;
  
  @StringRes
  public static final int math_subject_trigonometry = 2131952649;
  
  @StringRes
  public static final int merged_user = 2131952650;
  
  /**
   * Between merged_user (2131952650) and the first mtc_ field only three more fields appear:
   * mfa_code_invalid at 2131952652, mfa_token_expired at 2131952657 and migrated_user_exists at
   * 2131952658. Then comes a jump of 41 to 2131952699.
   */
  @StringRes
  public static final int mfa_code_invalid = 2131952652;
  
  @StringRes
  public static final int mfa_token_expired = 2131952657;
  
  @StringRes
  public static final int migrated_user_exists = 2131952658;
  
  /**
   * The six mtc_ fields, 2131952699 to 2131952704, lead straight into the 62 mtrl_ fields that end
   * at 2131952766, 68 consecutive values in all.
   */
  @StringRes
  public static final int mtc_first_question_asked_balloon_title1 = 2131952699;
  
  @StringRes
  public static final int mtc_first_question_asked_button1 = 2131952700;
  
  @StringRes
  public static final int mtc_first_question_asked_desc1 = 2131952701;
  
  @StringRes
  public static final int mtc_non_subscriber_balloon_button1 = 2131952702;
  
  @StringRes
  public static final int mtc_non_subscriber_balloon_desc1 = 2131952703;
  
  @StringRes
  public static final int mtc_non_subscriber_balloon_title1 = 2131952704;
  
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131952705;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_checked = 2131952706;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952707;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952708;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_name = 2131952709;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_checked = 2131952710;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_group_name = 2131952711;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_name = 2131952712;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_unchecked = 2131952713;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_checked = 2131952714;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_indeterminate = 2131952715;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_unchecked = 2131952716;
  
  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131952717;
  
  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952718;
  
  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952719;
  
  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131952720;
  
  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131952721;
  
  @StringRes
  public static final int mtrl_picker_announce_current_range_selection = 2131952722;
  
  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131952723;
  
  @StringRes
  public static final int mtrl_picker_announce_current_selection_none = 2131952724;
  
  @StringRes
  public static final int mtrl_picker_cancel = 2131952725;
  
  @StringRes
  public static final int mtrl_picker_confirm = 2131952726;
  
  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131952727;
  
  @StringRes
  public static final int mtrl_picker_date_header_title = 2131952728;
  
  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131952729;
  
  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131952730;
  
  @StringRes
  public static final int mtrl_picker_end_date_description = 2131952731;
  
  @StringRes
  public static final int mtrl_picker_invalid_format = 2131952732;
  
  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131952733;
  
  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131952734;
  
  @StringRes
  public static final int mtrl_picker_invalid_range = 2131952735;
  
  @StringRes
  public static final int mtrl_picker_navigate_to_current_year_description = 2131952736;
  
  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131952737;
  
  @StringRes
  public static final int mtrl_picker_out_of_range = 2131952738;
  
  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131952739;
  
  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131952740;
  
  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131952741;
  
  @StringRes
  public static final int mtrl_picker_range_header_title = 2131952742;
  
  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131952743;
  
  @StringRes
  public static final int mtrl_picker_save = 2131952744;
  
  @StringRes
  public static final int mtrl_picker_start_date_description = 2131952745;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131952746;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952747;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952748;
  
  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131952749;
  
  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131952750;
  
  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131952751;
  
  @StringRes
  public static final int mtrl_picker_today_description = 2131952752;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952753;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131952754;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952755;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131952756;
  
  @StringRes
  public static final int mtrl_switch_thumb_group_name = 2131952757;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_checked = 2131952758;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_morphing = 2131952759;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_name = 2131952760;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_pressed = 2131952761;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_unchecked = 2131952762;
  
  @StringRes
  public static final int mtrl_switch_track_decoration_path = 2131952763;
  
  @StringRes
  public static final int mtrl_switch_track_path = 2131952764;
  
  @StringRes
  public static final int mtrl_timepicker_cancel = 2131952765;
  
  @StringRes
  public static final int mtrl_timepicker_confirm = 2131952766;
  
  /**
   * navigation_menu jumps 69, from 2131952766 to 2131952835. From here to on (2131952855), values
   * skip several times, for instance from next_button (2131952839) to no_results_icon_content_desc
   * (2131952842).
   */
  @StringRes
  public static final int navigation_menu = 2131952835;
  
  @StringRes
  public static final int network_error = 2131952836;
  
  @StringRes
  public static final int new_auth_account_welcome_social_screen_header = 2131952837;
  
  @StringRes
  public static final int next_button = 2131952839;
  
  @StringRes
  public static final int no_results_icon_content_desc = 2131952842;
  
  @StringRes
  public static final int not_selected = 2131952844;
  
  @StringRes
  public static final int not_set = 2131952845;
  
  @StringRes
  public static final int notification_channel_account = 2131952847;
  
  @StringRes
  public static final int ocr_image_transition = 2131952851;
  
  @StringRes
  public static final int off = 2131952852;
  
  @StringRes
  public static final int ok = 2131952853;
  
  @StringRes
  public static final int ok_description = 2131952854;
  
  @StringRes
  public static final int on = 2131952855;
  
  /**
   * The 12 one_auth_ fields fill 2131952856 to 2131952867 without a hole, continuing directly
   * after on at 2131952855.
   */
  @StringRes
  public static final int one_auth_downstream_server_issue = 2131952856;
  
  @StringRes
  public static final int one_auth_expired_reset_token = 2131952857;
  
  @StringRes
  public static final int one_auth_invalid_device = 2131952858;
  
  @StringRes
  public static final int one_auth_invalid_email = 2131952859;
  
  @StringRes
  public static final int one_auth_invalid_recaptcha = 2131952860;
  
  @StringRes
  public static final int one_auth_invalid_reset_token = 2131952861;
  
  @StringRes
  public static final int one_auth_invalid_user = 2131952862;
  
  @StringRes
  public static final int one_auth_mfa_required = 2131952863;
  
  @StringRes
  public static final int one_auth_migration_client = 2131952864;
  
  @StringRes
  public static final int one_auth_slow_down = 2131952865;
  
  @StringRes
  public static final int one_auth_user_already_exists = 2131952866;
  
  @StringRes
  public static final int one_auth_user_already_exists_sign_in = 2131952867;
  
  /**
   * From password_toggle_content_description (2131952982) to paywall_key (2131952989), eight
   * fields fill eight consecutive values. pick_image_camera then starts 41 later, at 2131953030.
   */
  @StringRes
  public static final int password_toggle_content_description = 2131952982;
  
  @StringRes
  public static final int password_too_short = 2131952983;
  
  @StringRes
  public static final int paste = 2131952984;
  
  @StringRes
  public static final int path_password_eye = 2131952985;
  
  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131952986;
  
  @StringRes
  public static final int path_password_eye_mask_visible = 2131952987;
  
  @StringRes
  public static final int path_password_strike_through = 2131952988;
  
  @StringRes
  public static final int paywall_key = 2131952989;
  
  @StringRes
  public static final int pick_image_camera = 2131953030;
  
  @StringRes
  public static final int pick_image_chooser_title = 2131953031;
  
  @StringRes
  public static final int pick_image_gallery = 2131953032;
  
  @StringRes
  public static final int please_reset_password = 2131953040;
  
  @StringRes
  public static final int pref_auth_flow_backdoor_enabled_title = 2131953053;
  
  /**
   * Fields whose names share words can sit far apart in value. pref_rio_local_validator_title is
   * 2131953084, while rio_pref_local_validator_key is 2131953239, 155 higher. Code must refer to
   * each by its own field and never by a neighbour.
   */
  @StringRes
  public static final int pref_rio_local_validator_title = 2131953084;
  
  @StringRes
  public static final int pref_walkthrough_backdoor_force_key = 2131953094;
  
  @StringRes
  public static final int pref_walkthrough_backdoor_force_title = 2131953095;
  
  @StringRes
  public static final int preference_copied = 2131953096;
  
  @StringRes
  public static final int progress_text = 2131953097;
  
  /**
   * range_end jumps 134 past progress_text, from 2131953097 to 2131953231. range_start follows at
   * 2131953232, in plain name order.
   */
  @StringRes
  public static final int range_end = 2131953231;
  
  @StringRes
  public static final int range_start = 2131953232;
  
  @StringRes
  public static final int remove = 2131953234;
  
  @StringRes
  public static final int rio_pref_local_validator_key = 2131953239;
  
  @StringRes
  public static final int scr_faf_editor_example_hint_text = 2131953241;
  
  @StringRes
  public static final int sdk_got_it = 2131953250;
  
  @StringRes
  public static final int search_menu_title = 2131953255;
  
  @StringRes
  public static final int searchbar_scrolling_view_behavior = 2131953257;
  
  @StringRes
  public static final int searchview_clear_text_content_description = 2131953258;
  
  @StringRes
  public static final int searchview_navigation_content_description = 2131953259;
  
  /**
   * selected (2131953262) and session_invalid_user_logged_out (2131953263) are adjacent. The
   * side_sheet_ pair sits at 2131953268 and 2131953269.
   */
  @StringRes
  public static final int selected = 2131953262;
  
  @StringRes
  public static final int session_invalid_user_logged_out = 2131953263;
  
  @StringRes
  public static final int share_twitter_not_installed = 2131953266;
  
  @StringRes
  public static final int side_sheet_accessibility_pane_title = 2131953268;
  
  @StringRes
  public static final int side_sheet_behavior = 2131953269;
  
  /**
   * This is the one blank field outside the abc, cht_ and uic_ names. The static block sets it to
   * 2131953276, between side_sheet_behavior (2131953269) and similar_questions_badges_key
   * (2131953278). The same limits as for the other blank fields apply: it is no switch label and
   * it is read at run time.
   */
  @StringRes
  public static final int similar_q_optimization_question_key;
  
  @StringRes
  public static final int similar_questions_badges_key = 2131953278;
  
  /**
   * The 108 src_ fields fill every value from 2131953285 to 2131953392, the second-longest
   * unbroken run in the class after the auth_ names.
   */
  @StringRes
  public static final int src_adjust_the_frame_around_one_question = 2131953285;
  
  @StringRes
  public static final int src_ask_expert = 2131953286;
  
  @StringRes
  public static final int src_authors = 2131953287;
  
  @StringRes
  public static final int src_barcode_scanner_title = 2131953288;
  
  @StringRes
  public static final int src_be_post_a_question = 2131953289;
  
  @StringRes
  public static final int src_book_info_book_chapter = 2131953290;
  
  @StringRes
  public static final int src_book_info_book_edition = 2131953291;
  
  @StringRes
  public static final int src_book_info_book_question = 2131953292;
  
  @StringRes
  public static final int src_bottom_sheet_how_can_i_figure_out = 2131953293;
  
  @StringRes
  public static final int src_bottom_sheet_how_to_solve = 2131953294;
  
  @StringRes
  public static final int src_bottom_sheet_steps_for = 2131953295;
  
  @StringRes
  public static final int src_bottom_sheet_what_does_this_mean = 2131953296;
  
  @StringRes
  public static final int src_camera_permissions_action_button_title = 2131953297;
  
  @StringRes
  public static final int src_camera_permissions_body = 2131953298;
  
  @StringRes
  public static final int src_camera_permissions_title = 2131953299;
  
  @StringRes
  public static final int src_cancel = 2131953300;
  
  /**
   * The src_capp_ count fields sit in adjacent _one/_other pairs: flashcards at
   * 2131953301/2131953302, questions at 2131953304/2131953305 and topics at 2131953306/2131953307.
   * src_capp_flashcards_count_view_all takes 2131953303 between the first two pairs.
   */
  @StringRes
  public static final int src_capp_flashcards_count_one = 2131953301;
  
  @StringRes
  public static final int src_capp_flashcards_count_other = 2131953302;
  
  @StringRes
  public static final int src_capp_flashcards_count_view_all = 2131953303;
  
  @StringRes
  public static final int src_capp_num_of_questions_count_one = 2131953304;
  
  @StringRes
  public static final int src_capp_num_of_questions_count_other = 2131953305;
  
  @StringRes
  public static final int src_capp_topic_count_one = 2131953306;
  
  @StringRes
  public static final int src_capp_topic_count_other = 2131953307;
  
  @StringRes
  public static final int src_check_spelling = 2131953308;
  
  @StringRes
  public static final int src_clear_all = 2131953309;
  
  @StringRes
  public static final int src_clear_recent_text = 2131953310;
  
  @StringRes
  public static final int src_clear_recent_title = 2131953311;
  
  @StringRes
  public static final int src_confirm = 2131953312;
  
  @StringRes
  public static final int src_didnt_find_an_answer = 2131953313;
  
  @StringRes
  public static final int src_edition = 2131953314;
  
  @StringRes
  public static final int src_editor_ai_disclaimer = 2131953315;
  
  @StringRes
  public static final int src_editor_hint_input = 2131953316;
  
  @StringRes
  public static final int src_editor_hint_text = 2131953317;
  
  @StringRes
  public static final int src_exams_default_question_type = 2131953318;
  
  @StringRes
  public static final int src_exams_footer_subtitle = 2131953319;
  
  @StringRes
  public static final int src_exams_footer_title = 2131953320;
  
  @StringRes
  public static final int src_faf_close_button_content_description = 2131953321;
  
  @StringRes
  public static final int src_faf_confirmation_analytics_source = 2131953322;
  
  @StringRes
  public static final int src_faf_editor_analytics_source = 2131953323;
  
  @StringRes
  public static final int src_faf_finding_a_solution = 2131953324;
  
  @StringRes
  public static final int src_faf_no_match_continue_top_post = 2131953325;
  
  @StringRes
  public static final int src_faf_no_match_header = 2131953326;
  
  @StringRes
  public static final int src_faf_no_match_subtitle = 2131953327;
  
  @StringRes
  public static final int src_faf_no_retake_photo_action_button = 2131953328;
  
  @StringRes
  public static final int src_faf_search_for_a_solution = 2131953329;
  
  @StringRes
  public static final int src_faf_search_for_a_solution_empty = 2131953330;
  
  @StringRes
  public static final int src_faf_similar_content_book_info_book_chapter = 2131953331;
  
  @StringRes
  public static final int src_faf_similar_content_book_info_book_edition = 2131953332;
  
  @StringRes
  public static final int src_faf_similar_content_book_info_book_question = 2131953333;
  
  @StringRes
  public static final int src_faf_similar_content_item_answer = 2131953334;
  
  @StringRes
  public static final int src_faf_similar_content_item_question = 2131953335;
  
  @StringRes
  public static final int src_faf_similar_solutions_go_to_search = 2131953336;
  
  @StringRes
  public static final int src_faf_similar_solutions_title = 2131953337;
  
  @StringRes
  public static final int src_faf_what_is_your_question = 2131953338;
  
  @StringRes
  public static final int src_faf_what_is_your_question_empty = 2131953339;
  
  @StringRes
  public static final int src_flashcards_by_author = 2131953340;
  
  @StringRes
  public static final int src_flashcards_create_deck = 2131953341;
  
  @StringRes
  public static final int src_flashcards_footer_title = 2131953342;
  
  @StringRes
  public static final int src_flashcards_make_your_own = 2131953343;
  
  @StringRes
  public static final int src_flashcards_viewed = 2131953344;
  
  @StringRes
  public static final int src_flashcards_your_deck = 2131953345;
  
  @StringRes
  public static final int src_honor_code_short = 2131953346;
  
  @StringRes
  public static final int src_honor_code_short_long = 2131953347;
  
  @StringRes
  public static final int src_isbn = 2131953348;
  
  @StringRes
  public static final int src_legal_disclaimer = 2131953349;
  
  @StringRes
  public static final int src_legal_disclaimer_empty = 2131953350;
  
  @StringRes
  public static final int src_legal_disclaimer_tooltip = 2131953351;
  
  @StringRes
  public static final int src_legal_disclaimer_with_ai = 2131953352;
  
  @StringRes
  public static final int src_no_book_found = 2131953353;
  
  @StringRes
  public static final int src_no_books_found = 2131953354;
  
  @StringRes
  public static final int src_no_results_found = 2131953355;
  
  @StringRes
  public static final int src_no_solution_found = 2131953356;
  
  @StringRes
  public static final int src_ocr_error = 2131953357;
  
  @StringRes
  public static final int src_ocr_error_message = 2131953358;
  
  @StringRes
  public static final int src_ocr_error_title = 2131953359;
  
  @StringRes
  public static final int src_post_a_new_question = 2131953360;
  
  @StringRes
  public static final int src_practice_browse_tests = 2131953361;
  
  @StringRes
  public static final int src_recent_searches = 2131953362;
  
  @StringRes
  public static final int src_renews_in = 2131953363;
  
  @StringRes
  public static final int src_scan_barcode_for_tbs = 2131953364;
  
  @StringRes
  public static final int src_scan_your_textbook = 2131953365;
  
  @StringRes
  public static final int src_search_back_button_content_description = 2131953366;
  
  @StringRes
  public static final int src_search_camera_tooltip_text = 2131953367;
  
  @StringRes
  public static final int src_search_crop_hint = 2131953368;
  
  @StringRes
  public static final int src_search_crop_question_title = 2131953369;
  
  @StringRes
  public static final int src_search_faf_crop_hint = 2131953370;
  
  @StringRes
  public static final int src_search_faf_force_variant_key = 2131953371;
  
  @StringRes
  public static final int src_search_faf_force_variant_title = 2131953372;
  
  @StringRes
  public static final int src_search_faf_test_key = 2131953373;
  
  @StringRes
  public static final int src_search_faf_test_title = 2131953374;
  
  @StringRes
  public static final int src_search_hint = 2131953375;
  
  @StringRes
  public static final int src_see_results_for = 2131953376;
  
  @StringRes
  public static final int src_snap_a_pic_of_your_question = 2131953377;
  
  @StringRes
  public static final int src_tab_title_all = 2131953378;
  
  @StringRes
  public static final int src_tab_title_books = 2131953379;
  
  @StringRes
  public static final int src_tab_title_flashcards = 2131953380;
  
  @StringRes
  public static final int src_tab_title_practice = 2131953381;
  
  @StringRes
  public static final int src_tab_title_solutions = 2131953382;
  
  @StringRes
  public static final int src_tab_title_videos = 2131953383;
  
  @StringRes
  public static final int src_take_practice_test = 2131953384;
  
  @StringRes
  public static final int src_type_to_search_hint = 2131953385;
  
  @StringRes
  public static final int src_type_your_question_or_textbook = 2131953386;
  
  @StringRes
  public static final int src_view_available_solutions = 2131953387;
  
  @StringRes
  public static final int src_what_are_you_learning_today = 2131953388;
  
  @StringRes
  public static final int src_what_is_your_question = 2131953389;
  
  @StringRes
  public static final int src_you_have_x_questions_left = 2131953390;
  
  @StringRes
  public static final int src_you_have_x_questions_left_long = 2131953391;
  
  @StringRes
  public static final int src_you_have_x_questions_left_short = 2131953392;
  
  /**
   * status_bar_notification_info_overflow (2131953394) is followed by a jump of 83 to
   * summary_collapsed_preference_list (2131953477). Short runs with small skips then carry on to
   * tos_declined at 2131953508.
   */
  @StringRes
  public static final int status_bar_notification_info_overflow = 2131953394;
  
  @StringRes
  public static final int summary_collapsed_preference_list = 2131953477;
  
  @StringRes
  public static final int switch_role = 2131953478;
  
  @StringRes
  public static final int tab = 2131953480;
  
  @StringRes
  public static final int tbs_access_denied = 2131953481;
  
  @StringRes
  public static final int tbs_limit_reached = 2131953492;
  
  @StringRes
  public static final int template_percent = 2131953497;
  
  @StringRes
  public static final int tooltip_description = 2131953506;
  
  @StringRes
  public static final int tooltip_label = 2131953507;
  
  @StringRes
  public static final int tos_declined = 2131953508;
  
  /**
   * The four uae_ fields take 2131953510 to 2131953513. They end one value before the first uic_
   * field, uic_answer_prefix, whose value 2131953515 comes from the static block.
   */
  @StringRes
  public static final int uae_activity_get_solution = 2131953510;
  
  @StringRes
  public static final int uae_activity_send_to_expert = 2131953511;
  
  @StringRes
  public static final int uae_activity_title = 2131953512;
  
  @StringRes
  public static final int uae_activity_update = 2131953513;
  
  /**
   * The 32 uic_ names take every value from 2131953515 to 2131953546. The four blank ones sit at
   * 2131953515, 2131953517, 2131953519 and 2131953541, so inline uic_answered_title (2131953516)
   * and uic_card_item_empty_question_placeholder (2131953518) are wedged between statically
   * assigned values.
   */
  @StringRes
  public static final int uic_answer_prefix;
  
  @StringRes
  public static final int uic_answered_title = 2131953516;
  
  @StringRes
  public static final int uic_card_get_stap_by_step;
  
  @StringRes
  public static final int uic_card_item_empty_question_placeholder = 2131953518;
  
  @StringRes
  public static final int uic_card_match;
  
  @StringRes
  public static final int uic_common_error_banner_message = 2131953520;
  
  @StringRes
  public static final int uic_description_send = 2131953521;
  
  @StringRes
  public static final int uic_didnt_work_title = 2131953522;
  
  @StringRes
  public static final int uic_drafts_cta_text = 2131953523;
  
  @StringRes
  public static final int uic_drafts_general_msg = 2131953524;
  
  @StringRes
  public static final int uic_empty_view_icon_description = 2131953525;
  
  @StringRes
  public static final int uic_error_check_internet = 2131953526;
  
  @StringRes
  public static final int uic_error_general_msg = 2131953527;
  
  @StringRes
  public static final int uic_error_view_icon_description = 2131953528;
  
  @StringRes
  public static final int uic_hint_input = 2131953529;
  
  @StringRes
  public static final int uic_internet_connection_lost = 2131953530;
  
  @StringRes
  public static final int uic_menu_button_content_desc = 2131953531;
  
  @StringRes
  public static final int uic_my_folder_fragment_empty_state_action_btn = 2131953532;
  
  @StringRes
  public static final int uic_my_folder_fragment_empty_state_subtitle = 2131953533;
  
  @StringRes
  public static final int uic_my_folder_fragment_empty_state_title = 2131953534;
  
  @StringRes
  public static final int uic_need_info_title = 2131953535;
  
  @StringRes
  public static final int uic_no_internet_connection_banner_message = 2131953536;
  
  @StringRes
  public static final int uic_please_try_again = 2131953537;
  
  @StringRes
  public static final int uic_purchase_success_cta = 2131953538;
  
  @StringRes
  public static final int uic_purchase_success_subtitle = 2131953539;
  
  @StringRes
  public static final int uic_purchase_success_title = 2131953540;
  
  @StringRes
  public static final int uic_question_prefix;
  
  @StringRes
  public static final int uic_reload = 2131953542;
  
  @StringRes
  public static final int uic_see_all = 2131953543;
  
  @StringRes
  public static final int uic_sent_title = 2131953544;
  
  @StringRes
  public static final int uic_text_error_message = 2131953545;
  
  @StringRes
  public static final int uic_working_title = 2131953546;
  
  /**
   * unable_to_open_app (2131953547) and unknown_error (2131953548) continue directly after the
   * uic_ run. The user_ fields resume at 2131953554, and v7_preference_off and _on follow at
   * 2131953557 and 2131953558.
   */
  @StringRes
  public static final int unable_to_open_app = 2131953547;
  
  @StringRes
  public static final int unknown_error = 2131953548;
  
  @StringRes
  public static final int user_canceled = 2131953554;
  
  @StringRes
  public static final int user_does_not_exist = 2131953555;
  
  @StringRes
  public static final int user_or_password_is_not_valid = 2131953556;
  
  @StringRes
  public static final int v7_preference_off = 2131953557;
  
  @StringRes
  public static final int v7_preference_on = 2131953558;
  
  /**
   * The wth_ fields run from 2131953580 to 2131953590, the largest values here. 2131953590 still
   * leaves 15530057 below Integer.MAX_VALUE (2147483647), so every ID shown fits a signed int and
   * stays positive.
   */
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_button1 = 2131953580;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_button1_done = 2131953581;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_button1_gotit = 2131953582;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_button2 = 2131953583;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_button3 = 2131953584;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_desc1 = 2131953585;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_desc2 = 2131953586;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_desc3 = 2131953587;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_title1 = 2131953588;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_title2 = 2131953589;
  
  @StringRes
  public static final int wth_home_page_existing_user_tutorial_balloon_title3 = 2131953590;
  
  static {
    // Runs once, when the JVM initializes R$string. That happens on the first read of any blank
    // field, but not on reads of inline constants. Each statement stores a literal and none reads
    // another field, so their order carries no dependency. They are listed in ascending value
    // order, from 2131951622 to 2131953541, which makes a clash with an inline value easy to spot
    // by position.
    abc = 2131951622;
    // These five values, 2131951984 to 2131951988, follow the inline cht_aa_similar_found_title
    // (2131951983). 2131951989 and 2131951990 belong to the inline cht_answer fields, so the next
    // assignment resumes at 2131951991.
    cht_actions_subject_select = 2131951984;
    cht_actions_subject_selector_cta = 2131951985;
    cht_actions_subject_selector_title = 2131951986;
    cht_ai_legal_disclaimer = 2131951987;
    cht_ai_powered = 2131951988;
    cht_anti_cheat_cta = 2131951991;
    cht_anti_cheat_title = 2131951992;
    cht_ask_another_meantime = 2131951993;
    cht_ask_another_question = 2131951994;
    cht_ask_expert = 2131951995;
    // cht_blocked_answer_found_title gets 2131951996 and cht_bookmark_action_success 2131951998.
    // The value between, 2131951997, is the inline cht_blurred_answer_content_description.
    cht_blocked_answer_found_title = 2131951996;
    cht_bookmark_action_success = 2131951998;
    cht_chat_limit_exceeded = 2131951999;
    cht_confirm_send = 2131952000;
    cht_edit_question_action_btn = 2131952001;
    cht_edit_your_question = 2131952002;
    cht_example_btn = 2131952004;
    cht_exit_dialog_link_button = 2131952005;
    cht_exit_dialog_positive_button = 2131952006;
    cht_exit_dialog_subtitle = 2131952007;
    cht_exit_dialog_title = 2131952008;
    cht_expert_answer_your_question = 2131952010;
    cht_expert_from_the_expert = 2131952011;
    cht_expert_need_more_info_title = 2131952012;
    cht_expert_verified_answer = 2131952014;
    cht_fc_all_done = 2131952017;
    cht_fc_got_it = 2131952020;
    cht_fc_not_quite = 2131952021;
    cht_fc_title = 2131952023;
    cht_feedback_input_dialog_cta = 2131952028;
    cht_feedback_input_dialog_title = 2131952029;
    cht_feedback_negative_mtc = 2131952032;
    cht_feedback_negative_mtc_success = 2131952033;
    cht_feedback_negative_mtc_what_wrong = 2131952034;
    cht_feedback_positive_mtc = 2131952036;
    cht_feedback_positive_mtc_success = 2131952037;
    cht_feedback_reasons_title = 2131952039;
    cht_force_aa_variant = 2131952042;
    cht_force_mtc_variant = 2131952044;
    cht_force_non_sub_preview_variant = 2131952046;
    cht_force_remove_ai_disclaimer_key = 2131952048;
    cht_found_archive_solution_title = 2131952050;
    cht_generate_flashcards_btn = 2131952051;
    cht_get_the_answer = 2131952053;
    cht_honor_code = 2131952054;
    cht_i_would_like_to_view = 2131952055;
    cht_image_load_erro_please_try_again = 2131952056;
    cht_image_load_error = 2131952057;
    // The six assignments from cht_load_more_results to cht_more_info_action_title take 2131952058
    // to 2131952063, the longest stretch of consecutive blank cht_ values before the final block
    // of 18.
    cht_load_more_results = 2131952058;
    cht_make_changes_before_send_to_expert = 2131952059;
    cht_mc_give_this_one_a_try = 2131952060;
    cht_mc_question_title = 2131952061;
    cht_moderation = 2131952062;
    cht_more_info_action_title = 2131952063;
    cht_mtc_honor_code = 2131952065;
    cht_mtc_our_experts_on_it = 2131952067;
    cht_need_help_with = 2131952069;
    cht_negative_feedback_given = 2131952071;
    cht_no_found = 2131952074;
    cht_no_similar_found_title = 2131952075;
    cht_no_similar_found_title_aa = 2131952076;
    cht_not_answered_yet = 2131952077;
    cht_our_experts_on_it = 2131952079;
    cht_positive_feedback_given = 2131952083;
    cht_positive_flow_ask_question_title = 2131952084;
    cht_practice_btn = 2131952085;
    cht_practice_one_more_btn = 2131952086;
    cht_purchase_success_title = 2131952087;
    cht_question_was_closed = 2131952093;
    cht_reason_question_didnt_match = 2131952094;
    cht_review_negative_response = 2131952095;
    cht_review_not_match_response = 2131952096;
    cht_review_positive_response = 2131952097;
    cht_review_reason_response = 2131952098;
    cht_review_similar_questions = 2131952099;
    cht_see_answer = 2131952100;
    cht_share = 2131952102;
    // cht_something_went_wrong resumes at 2131952106 after cht_share (2131952102). The three
    // values between, 2131952103 to 2131952105, are the inline cht_similar_found_title,
    // cht_similar_q_optimization_variant_a_message and cht_similar_questions_title.
    cht_something_went_wrong = 2131952106;
    cht_start_new = 2131952107;
    cht_start_new_chat_action = 2131952108;
    cht_start_new_chat_action_btn = 2131952109;
    cht_step_title = 2131952111;
    cht_still_need_help = 2131952114;
    cht_study_aa_question_statue_text = 2131952115;
    cht_study_tip = 2131952116;
    cht_study_with_flashcards_btn = 2131952118;
    cht_timeout_error_message = 2131952120;
    cht_try_again = 2131952121;
    cht_try_similar_question_mtc = 2131952122;
    cht_update_app_action = 2131952123;
    cht_update_app_action_btn = 2131952124;
    cht_update_to_view_message = 2131952125;
    // The 18 assignments from here to cht_you_can_edit_your_question fill 2131952128 to 2131952145
    // with no inline value between them, closing the cht_ run.
    cht_user_action_confirm_send = 2131952128;
    cht_user_action_content_description = 2131952129;
    cht_user_action_edit = 2131952130;
    cht_user_action_edit_question = 2131952131;
    cht_user_action_example = 2131952132;
    cht_user_action_flashcards = 2131952133;
    cht_user_action_generate_flashcards = 2131952134;
    cht_user_action_let_learn_more = 2131952135;
    cht_user_action_let_learn_more_again = 2131952136;
    cht_user_action_review_similar = 2131952137;
    cht_user_action_solution = 2131952138;
    cht_user_action_try_similar = 2131952139;
    cht_user_ask_expert = 2131952140;
    cht_view_solution_btn = 2131952141;
    cht_violation_actions_title = 2131952142;
    cht_what_to_do_next = 2131952143;
    cht_what_to_do_next_similar_b = 2131952144;
    cht_you_can_edit_your_question = 2131952145;
    // Placed after the cht_ lines and before the uic_ lines because 2131953276 lies between
    // 2131952145 and 2131953515, which keeps the block in value order.
    similar_q_optimization_question_key = 2131953276;
    // Each uic_ assignment takes a value whose neighbours on both sides are inline uic_ fields.
    // For example, 2131953517 sits between uic_answered_title (2131953516) and
    // uic_card_item_empty_question_placeholder (2131953518).
    uic_answer_prefix = 2131953515;
    uic_card_get_stap_by_step = 2131953517;
    uic_card_match = 2131953519;
    // The last assignment, 2131953541, sits between the inline uic_purchase_success_title
    // (2131953540) and uic_reload (2131953542).
    uic_question_prefix = 2131953541;
  }
  
  /**
   * Every member is static and the class is final, so this private constructor means no code
   * outside can create an instance or subclass it. Access goes through R$string.fieldName.
   */
  private R$string() {}
}
