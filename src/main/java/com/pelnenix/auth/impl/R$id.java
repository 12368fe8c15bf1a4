/*
 * Declares a table of named int constants and nothing else: each field pairs one identifier with a
 * fixed number, which other code reads by name, compares, or uses as a switch label. The numbers
 * run from 2131361793 at BOTTOM_END to 2131363854 at x_right and climb steadily down the list.
 * Where names break alphabetical order, the listing still follows the numbers. No field refers to
 * another, so nothing here depends on initialisation order or on shared mutable state.
 */
package com.pelnenix.auth.impl;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; it is used only through its static fields. Every field is public static final int
 * with a literal initializer, which makes it a Java constant variable: the compiler copies the
 * number into each class that reads it. A changed number here therefore does not reach callers
 * that were already compiled until they are rebuilt. Two fields with equal numbers could not label
 * cases in the same switch.
 */
public final class R$id {
    /**
     * BOTTOM_END and BOTTOM_START are adjacent, 2131361793 and 2131361794, but the next field,
     * NO_DEBUG, is 2131361803, nine higher. Gaps like this recur throughout the table, so no
     * constant can be derived from its neighbour by adding one; each must be read by its own name.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG (2131361803) and SHOW_ALL (2131361805) are two apart, while SHOW_ALL, SHOW_PATH and
     * SHOW_PROGRESS run 2131361805 to 2131361807 with no gap. Case matters: SHOW_ALL is a
     * different field from all (2131361922).
     */
    public static final int NO_DEBUG = 2131361803;
    public static final int SHOW_ALL = 2131361805;
    public static final int SHOW_PATH = 2131361806;
    public static final int SHOW_PROGRESS = 2131361807;
    /**
     * TOP_END 2131361809 and TOP_START 2131361810 sit fifteen above BOTTOM_START (2131361794). No
     * fixed offset maps a BOTTOM field to its TOP counterpart, so code cannot convert one to the
     * other by arithmetic.
     */
    public static final int TOP_END = 2131361809;
    public static final int TOP_START = 2131361810;
    /**
     * The numbers jump by 32 from TOP_START (2131361810) to accelerate (2131361842). From here on,
     * the lower-case and camel-case names follow the same rising order.
     */
    public static final int accelerate = 2131361842;
    public static final int accessibility_action_clickable_span = 2131361843;
    /**
     * The numbered accessibility_custom_action fields take numbers in text order of their suffix,
     * not numeric order. _0 is 2131361844, _1 is 2131361845, then _10 through _19 fill 2131361846
     * to 2131361855. Code that needs action n must pick the field by name, because 2131361844 plus
     * n gives the right field only for n equal to 0 or 1.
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
     * accessibility_custom_action_2 holds 2131361856, twelve above _0. The ten fields _10 to _19
     * come before it when the suffixes are compared as text.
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
    /**
     * Likewise _3 is 2131361867, after _20 to _29 at 2131361857 to 2131361866, and _30 and _31
     * follow at 2131361868 and 2131361869 before _4 resumes. The run ends with _9 at 2131361875,
     * thirty-one above _0, which fits thirty-two fields with no gaps.
     */
    public static final int accessibility_custom_action_3 = 2131361867;
    public static final int accessibility_custom_action_30 = 2131361868;
    public static final int accessibility_custom_action_31 = 2131361869;
    public static final int accessibility_custom_action_4 = 2131361870;
    public static final int accessibility_custom_action_5 = 2131361871;
    public static final int accessibility_custom_action_6 = 2131361872;
    public static final int accessibility_custom_action_7 = 2131361873;
    public static final int accessibility_custom_action_8 = 2131361874;
    public static final int accessibility_custom_action_9 = 2131361875;
    /**
     * action0 (2131361876) directly follows the accessibility run, yet actionDown is 2131361881,
     * five higher. actionUp (2131361884) skips 2131361883 after actionDownUp (2131361882), so
     * these look-alike names hold unrelated numbers.
     */
    public static final int action0 = 2131361876;
    public static final int actionDown = 2131361881;
    public static final int actionDownUp = 2131361882;
    public static final int actionUp = 2131361884;
    /**
     * action_bar and its six action_bar_ variants take 2131361886 to 2131361892 in one unbroken
     * run. The action_ fields continue to action_mode_close_button at 2131361901, and action_text
     * then jumps to 2131361905.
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
    public static final int action_text = 2131361905;
    public static final int actions = 2131361906;
    public static final int activity_chooser_view_content = 2131361908;
    public static final int add = 2131361909;
    public static final int adjust_height = 2131361913;
    public static final int adjust_width = 2131361914;
    public static final int alertTitle = 2131361919;
    public static final int aligned = 2131361921;
    public static final int all = 2131361922;
    public static final int allStates = 2131361929;
    public static final int alpha = 2131361934;
    public static final int alreadyUser = 2131361937;
    public static final int always = 2131361938;
    public static final int anchored = 2131361945;
    public static final int androidx_compose_ui_view_composition_context = 2131361946;
    public static final int animateToEnd = 2131361948;
    public static final int animateToStart = 2131361949;
    public static final int antiClockwise = 2131361965;
    public static final int anticipate = 2131361968;
    /**
     * appleAuthContainer, appleAuthLoader and appleAuthWebView are consecutive at 2131361970 to
     * 2131361972. Nothing in this class groups them, so each is read on its own.
     */
    public static final int appleAuthContainer = 2131361970;
    public static final int appleAuthLoader = 2131361971;
    public static final int appleAuthWebView = 2131361972;
    public static final int arc = 2131361976;
    public static final int asConfigured = 2131361977;
    public static final int async = 2131361979;
    /**
     * authButtonIcon (2131361980) and authButtonText (2131361981) sit just before the auth_ run.
     * That run covers 2131361982 to 2131361997 with no gap, so camel-case and underscore names
     * sharing the auth prefix are interleaved by number alone.
     */
    public static final int authButtonIcon = 2131361980;
    public static final int authButtonText = 2131361981;
    public static final int auth_child_root = 2131361982;
    public static final int auth_forgot_pass_top_section = 2131361983;
    public static final int auth_forgot_password = 2131361984;
    public static final int auth_general_error_constraint_layout = 2131361985;
    public static final int auth_general_error_text_view = 2131361986;
    public static final int auth_legal_check_box = 2131361987;
    public static final int auth_legal_check_box_container = 2131361988;
    public static final int auth_logo = 2131361989;
    public static final int auth_sign_in_body_container = 2131361990;
    public static final int auth_sign_in_bottom_container = 2131361991;
    public static final int auth_sign_in_top_section = 2131361992;
    public static final int auth_social_sign_in_error = 2131361993;
    public static final int auth_submit_button = 2131361994;
    public static final int auth_title = 2131361995;
    public static final int auth_toolbar = 2131361996;
    public static final int auth_top_secion_root = 2131361997;
    public static final int authenticate_actions_container_sign_in = 2131361998;
    public static final int authenticate_activity_fragment_container = 2131361999;
    /**
     * The email field has several namesakes with different numbers: authenticate_email_tl is
     * 2131362000, editText_authenticate_email is 2131362581 and til_authenticate_email is
     * 2131363584. Each number belongs only to its own spelling.
     */
    public static final int authenticate_email_tl = 2131362000;
    public static final int authenticate_password_tl = 2131362001;
    public static final int authenticate_toc_title = 2131362002;
    /**
     * auto, autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic run from 2131362003
     * to 2131362007. The short name auto yields 2131362003 and never one of the longer names'
     * numbers.
     */
    public static final int auto = 2131362003;
    public static final int autoComplete = 2131362004;
    public static final int autoCompleteToEnd = 2131362005;
    public static final int autoCompleteToStart = 2131362006;
    public static final int automatic = 2131362007;
    public static final int backdoor_btn = 2131362013;
    public static final int balloon = 2131362016;
    public static final int balloonOverlayView = 2131362017;
    public static final int balloon_arrow = 2131362018;
    public static final int balloon_card = 2131362019;
    public static final int balloon_content = 2131362020;
    public static final int balloon_text = 2131362021;
    public static final int balloon_wrapper = 2131362022;
    public static final int banner_close_btn = 2131362031;
    public static final int banner_image_view = 2131362036;
    public static final int banner_text_view = 2131362039;
    public static final int barrier = 2131362044;
    public static final int baseline = 2131362045;
    public static final int bestChoice = 2131362048;
    public static final int block_web_view = 2131362055;
    public static final int blocking = 2131362056;
    /**
     * bookmarkImageView (2131362069) and bookmarks_line_1 to _3 (2131362070 to 2131362072) are
     * consecutive. bookmarks_line_1 plus two therefore equals bookmarks_line_3, unlike the
     * accessibility_custom_action run above.
     */
    public static final int bookmarkImageView = 2131362069;
    public static final int bookmarks_line_1 = 2131362070;
    public static final int bookmarks_line_2 = 2131362071;
    public static final int bookmarks_line_3 = 2131362072;
    public static final int bottom = 2131362078;
    public static final int bottom_to_top = 2131362086;
    public static final int bounce = 2131362087;
    public static final int box_count = 2131362091;
    public static final int browser_actions_header_text = 2131362094;
    public static final int browser_actions_menu_item_icon = 2131362095;
    public static final int browser_actions_menu_item_text = 2131362096;
    public static final int browser_actions_menu_items = 2131362097;
    public static final int browser_actions_menu_view = 2131362098;
    public static final int browser_toolbar = 2131362099;
    /**
     * btn_containers and the four btn_continue_ fields form one run, 2131362112 to 2131362116.
     * button follows only at 2131362127, eleven higher.
     */
    public static final int btn_containers = 2131362112;
    public static final int btn_continue_apple = 2131362113;
    public static final int btn_continue_email = 2131362114;
    public static final int btn_continue_facebook = 2131362115;
    public static final int btn_continue_google = 2131362116;
    public static final int button = 2131362127;
    public static final int buttonPanel = 2131362128;
    public static final int callMeasure = 2131362137;
    public static final int cancel_action = 2131362149;
    public static final int cancel_button = 2131362150;
    public static final int cappContentTitleTextView = 2131362152;
    /**
     * The card fields have gaps inside them. cardInnerItemTitle (2131362158) is followed by
     * cardShimmer at 2131362161, and cardTitle (2131362163) by cardView at 2131362165.
     */
    public static final int cardContent = 2131362156;
    public static final int cardInnerItemImage = 2131362157;
    public static final int cardInnerItemTitle = 2131362158;
    public static final int cardShimmer = 2131362161;
    public static final int cardSubtitle = 2131362162;
    public static final int cardTitle = 2131362163;
    public static final int cardView = 2131362165;
    public static final int carryVelocity = 2131362173;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical occupy 2131362176 to
     * 2131362180. circle_center, further down at 2131362225, is a separate number.
     */
    public static final int center = 2131362176;
    public static final int centerCrop = 2131362177;
    public static final int centerInside = 2131362178;
    public static final int center_horizontal = 2131362179;
    public static final int center_vertical = 2131362180;
    public static final int chain = 2131362181;
    public static final int chain2 = 2131362182;
    public static final int changing = 2131362184;
    /**
     * The check_email_ fields fill 2131362188 to 2131362194 consecutively, ahead of checkbox
     * (2131362195) and checked (2131362196).
     */
    public static final int check_email_contact_link = 2131362188;
    public static final int check_email_got_it = 2131362189;
    public static final int check_email_not_received_text = 2131362190;
    public static final int check_email_subtitle = 2131362191;
    public static final int check_email_title = 2131362192;
    public static final int check_email_toolbar = 2131362193;
    public static final int check_email_top_icon = 2131362194;
    public static final int checkbox = 2131362195;
    public static final int checked = 2131362196;
    /**
     * pelnenixText (2131362200) sits just before pelnenix_banner_action_button (2131362201) because 'T'
     * sorts below '_'.
     */
    public static final int pelnenixText = 2131362200;
    /**
     * The pelnenix_ fields keep the rising numbers even though by name they sit between checked
     * (2131362196) and chronometer (2131362224). The banner fields take 2131362201 to 2131362205,
     * the browser fields 2131362206 and 2131362207, and the generic toolbar fields 2131362208 and
     * 2131362209.
     */
    public static final int pelnenix_banner_action_button = 2131362201;
    public static final int pelnenix_banner_close = 2131362202;
    public static final int pelnenix_banner_icon = 2131362203;
    public static final int pelnenix_banner_message = 2131362204;
    public static final int pelnenix_banner_title = 2131362205;
    public static final int pelnenix_browser = 2131362206;
    public static final int pelnenix_browser_progressbar = 2131362207;
    public static final int pelnenix_generic_toolbar_dropshadow = 2131362208;
    public static final int pelnenix_generic_toolbar_element = 2131362209;
    /**
     * The snackbar fields resume at 2131362212, skipping 2131362210 and 2131362211, and run
     * unbroken to pelnenix_snackbar_title at 2131362218. The unprefixed snackbar_action
     * (2131363435) is yet another number.
     */
    public static final int pelnenix_snackbar_action_button = 2131362212;
    public static final int pelnenix_snackbar_action_button_text = 2131362213;
    public static final int pelnenix_snackbar_close = 2131362214;
    public static final int pelnenix_snackbar_icon = 2131362215;
    public static final int pelnenix_snackbar_message = 2131362216;
    public static final int pelnenix_snackbar_root = 2131362217;
    public static final int pelnenix_snackbar_title = 2131362218;
    /**
     * pelnenix_toolbar_generic_title (2131362219) and pelnenix_generic_toolbar_element
     * (2131362209) share words but are separate fields; the word order in the name decides which
     * number a caller gets.
     */
    public static final int pelnenix_toolbar_generic_title = 2131362219;
    public static final int pelnenix_toolbar_separator_line = 2131362220;
    /**
     * chronometer, at 2131362224, sits four above the last pelnenix_ field (2131362220). From here
     * the c-prefixed names carry on in name order again.
     */
    public static final int chronometer = 2131362224;
    public static final int circle_center = 2131362225;
    public static final int clear_text = 2131362226;
    public static final int clip_horizontal = 2131362227;
    public static final int clip_vertical = 2131362228;
    public static final int clockwise = 2131362229;
    public static final int closeBtn = 2131362231;
    public static final int closest = 2131362240;
    public static final int coil_request_manager = 2131362241;
    public static final int collapsed = 2131362243;
    public static final int color = 2131362244;
    /**
     * The com_facebook_ fields start at 2131362354, 110 above color (2131362244), and run without
     * a gap to 2131362363. compose_view_saveable_id_tag follows at 2131362365.
     */
    public static final int com_facebook_body_frame = 2131362354;
    public static final int com_facebook_button_xout = 2131362355;
    public static final int com_facebook_device_auth_instructions = 2131362356;
    public static final int com_facebook_fragment_container = 2131362357;
    public static final int com_facebook_login_fragment_progress_bar = 2131362358;
    public static final int com_facebook_smart_instructions_0 = 2131362359;
    public static final int com_facebook_smart_instructions_or = 2131362360;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362361;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362362;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362363;
    public static final int compose_view_saveable_id_tag = 2131362365;
    public static final int compress = 2131362366;
    /**
     * confirm_button (2131362367) and confirmation_code (2131362369) differ by two.
     * decisionsDialogConfirm (2131362434) is a separate number again.
     */
    public static final int confirm_button = 2131362367;
    public static final int confirmation_code = 2131362369;
    public static final int constraint = 2131362382;
    public static final int constraintLayout = 2131362383;
    public static final int consume_window_insets_tag = 2131362384;
    /**
     * container, content and contentContainer are adjacent at 2131362385 to 2131362387, but
     * contentPanel skips to 2131362391. Short generic names are fields of their own, not prefixes
     * that longer names build on.
     */
    public static final int container = 2131362385;
    public static final int content = 2131362386;
    public static final int contentContainer = 2131362387;
    public static final int contentPanel = 2131362391;
    public static final int contiguous = 2131362394;
    public static final int continuousVelocity = 2131362396;
    public static final int coordinator = 2131362403;
    public static final int cos = 2131362404;
    public static final int counterclockwise = 2131362405;
    public static final int cradle = 2131362408;
    /**
     * The criteria_ fields come in icon and tv pairs, each icon one below its text: chars at
     * 2131362409 and 2131362410, punc at 2131362411 and 2131362412, upper at 2131362413 and
     * 2131362414. Icon plus one gives the tv only inside these six fields.
     */
    public static final int criteria_chars_icon = 2131362409;
    public static final int criteria_chars_tv = 2131362410;
    public static final int criteria_punc_icon = 2131362411;
    public static final int criteria_punc_tv = 2131362412;
    public static final int criteria_upper_icon = 2131362413;
    public static final int criteria_upper_tv = 2131362414;
    public static final int cta = 2131362418;
    public static final int currentState = 2131362419;
    public static final int custom = 2131362420;
    public static final int customPanel = 2131362422;
    public static final int custom_edit_text_title = 2131362423;
    public static final int custom_text_input_edit_text = 2131362426;
    public static final int custom_text_input_layout = 2131362427;
    public static final int cut = 2131362428;
    public static final int dark = 2131362429;
    public static final int date_picker_actions = 2131362430;
    public static final int decelerate = 2131362431;
    public static final int decelerateAndComplete = 2131362432;
    /**
     * decisionsDialogTitle (2131362437), dialogTitle (2131362456), dialog_title (2131362470) and
     * generic_dialog_title (2131362748) are four distinct numbers. The decisionsDialog fields
     * themselves run 2131362433 to 2131362437 without a gap.
     */
    public static final int decisionsDialogCancel = 2131362433;
    public static final int decisionsDialogConfirm = 2131362434;
    public static final int decisionsDialogDismissBtn = 2131362435;
    public static final int decisionsDialogSubtitle = 2131362436;
    public static final int decisionsDialogTitle = 2131362437;
    public static final int decor_content_parent = 2131362438;
    public static final int default_activity_button = 2131362439;
    public static final int deltaRelative = 2131362441;
    public static final int design_bottom_sheet = 2131362444;
    public static final int design_menu_item_action_area = 2131362445;
    public static final int design_menu_item_action_area_stub = 2131362446;
    public static final int design_menu_item_text = 2131362447;
    public static final int design_navigation_view = 2131362448;
    public static final int device_limit_dialog_progress = 2131362449;
    /**
     * dialogActionBtn (2131362450) and dialog_action_btn (2131362457) differ only in naming style,
     * yet they are separate fields, as are dialogMessage (2131362452) and dialog_message
     * (2131362468). Choosing the wrong spelling yields a valid but different number, which the
     * compiler cannot catch.
     */
    public static final int dialogActionBtn = 2131362450;
    public static final int dialogImage = 2131362451;
    public static final int dialogMessage = 2131362452;
    public static final int dialogSecondaryActionLink = 2131362453;
    public static final int dialogSecondaryActionMiddleSpace = 2131362454;
    public static final int dialogSecondaryActionText = 2131362455;
    public static final int dialogTitle = 2131362456;
    public static final int dialog_action_btn = 2131362457;
    public static final int dialog_button = 2131362458;
    public static final int dialog_content = 2131362459;
    /**
     * The dialog_ names are not one unbroken run. dialog_dismiss_iv (2131362460) is followed by
     * dialog_icon at 2131362463 and dialog_iv at 2131362465, and dialog_title (2131362470) skips
     * 2131362469 after dialog_message.
     */
    public static final int dialog_dismiss_iv = 2131362460;
    public static final int dialog_icon = 2131362463;
    public static final int dialog_iv = 2131362465;
    public static final int dialog_link_text_btn = 2131362466;
    public static final int dialog_link_tv = 2131362467;
    public static final int dialog_message = 2131362468;
    public static final int dialog_title = 2131362470;
    /**
     * disabled (2131362477) and disjoint (2131362497) are twenty apart, and enabled lies at
     * 2131362599. Opposite names carry no numeric relation to each other.
     */
    public static final int disabled = 2131362477;
    public static final int disjoint = 2131362497;
    public static final int dismissButton = 2131362499;
    public static final int dismissImageView = 2131362500;
    public static final int display_always = 2131362501;
    /**
     * The doctor_ fields form one unbroken run, from doctor_background_view at 2131362502 to
     * doctor_welcome_title_label at 2131362555: fifty-four numbers for fifty-four fields. Each
     * value is still a literal of its own, so none depends on its neighbours.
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
     * doctor_exit_button_1 to _3 are 2131362510 to 2131362512, so here the suffix tracks the
     * number one for one.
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
     * doctor_waiting_to_start_image_view_1 to _5 take 2131362546 to 2131362550. With single-digit
     * suffixes, text order and numeric order agree, so _1 plus four gives _5.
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
     * The drag fields fill 2131362560 to 2131362567, five above the end of the doctor_ run.
     */
    public static final int dragAnticlockwise = 2131362560;
    public static final int dragClockwise = 2131362561;
    public static final int dragDown = 2131362562;
    public static final int dragEnd = 2131362563;
    public static final int dragLeft = 2131362564;
    public static final int dragRight = 2131362565;
    public static final int dragStart = 2131362566;
    public static final int dragUp = 2131362567;
    public static final int drop = 2131362569;
    public static final int dropdown_menu = 2131362570;
    /**
     * easeIn, easeInOut and easeOut are 2131362575 to 2131362577. The compass names east, north,
     * south and west are scattered at 2131362578, 2131363062, 2131363441 and 2131363841, each
     * placed by its own name.
     */
    public static final int easeIn = 2131362575;
    public static final int easeInOut = 2131362576;
    public static final int easeOut = 2131362577;
    public static final int east = 2131362578;
    public static final int edge = 2131362579;
    /**
     * editText_authenticate_email (2131362581) and editText_authenticate_password (2131362582) are
     * adjacent, but editText_forgot_email jumps to 2131362585. forgot_password_input_field
     * (2131362721) is separate again.
     */
    public static final int editText_authenticate_email = 2131362581;
    public static final int editText_authenticate_password = 2131362582;
    public static final int editText_forgot_email = 2131362585;
    public static final int edit_query = 2131362590;
    public static final int edit_text_id = 2131362591;
    public static final int elastic = 2131362596;
    public static final int email = 2131362597;
    public static final int embed = 2131362598;
    public static final int enabled = 2131362599;
    /**
     * end, endToStart and end_padder are 2131362600, 2131362601 and 2131362603. start (2131363466)
     * and startToEnd (2131363468) mirror them by name, but no offset links the two sets.
     */
    public static final int end = 2131362600;
    public static final int endToStart = 2131362601;
    public static final int end_padder = 2131362603;
    /**
     * The enter_code_ fields run 2131362607 to 2131362614 without a gap. The send_code_ fields at
     * 2131363390 to 2131363396 carry different suffixes, such as button and email, so pairing the
     * two groups by offset would misalign them.
     */
    public static final int enter_code_error = 2131362607;
    public static final int enter_code_help = 2131362608;
    public static final int enter_code_icon = 2131362609;
    public static final int enter_code_input = 2131362610;
    public static final int enter_code_progress = 2131362611;
    public static final int enter_code_subtitle = 2131362612;
    public static final int enter_code_title = 2131362613;
    public static final int enter_code_view = 2131362614;
    /**
     * error (2131362615) is followed by error_1st_line and error_2nd_line at 2131362617 and
     * 2131362618, then error_constraint_layout at 2131362621 and error_text_view at 2131362626.
     * The error fields are therefore spread with small gaps.
     */
    public static final int error = 2131362615;
    public static final int error_1st_line = 2131362617;
    public static final int error_2nd_line = 2131362618;
    public static final int error_constraint_layout = 2131362621;
    public static final int error_image_view = 2131362623;
    public static final int error_robo = 2131362624;
    public static final int error_text_view = 2131362626;
    public static final int expand_activities_button = 2131362631;
    public static final int expanded = 2131362632;
    public static final int expanded_menu = 2131362633;
    public static final int experimentName = 2131362634;
    public static final int experimentsList = 2131362635;
    public static final int experimentsTab = 2131362636;
    public static final int expertIcon = 2131362638;
    public static final int fade = 2131362646;
    public static final int featureSwitch = 2131362655;
    public static final int featuresList = 2131362656;
    public static final int featuresTab = 2131362657;
    /**
     * fill (2131362679) comes twenty-two above featuresTab (2131362657). fill_horizontal and
     * fill_vertical then jump to 2131362683 and 2131362684, with filled at 2131362685.
     */
    public static final int fill = 2131362679;
    public static final int fill_horizontal = 2131362683;
    public static final int fill_vertical = 2131362684;
    public static final int filled = 2131362685;
    /**
     * fitCenter, fitEnd and fitStart are 2131362695 to 2131362697, but fitXY skips to 2131362699.
     */
    public static final int fitCenter = 2131362695;
    public static final int fitEnd = 2131362696;
    public static final int fitStart = 2131362697;
    public static final int fitXY = 2131362699;
    public static final int fixed = 2131362700;
    public static final int flip = 2131362710;
    public static final int floating = 2131362711;
    public static final int footerCardsContainer = 2131362713;
    public static final int footerEndContainer = 2131362714;
    public static final int footerStartContainer = 2131362715;
    public static final int forever = 2131362718;
    /**
     * forgot_pass_auth_toolbar (2131362719) and forgot_pass_toolbar (2131362720) are two fields
     * despite their similar names. auth_forgot_password (2131361984) and login_forgot_password
     * (2131362943) are other numbers again.
     */
    public static final int forgot_pass_auth_toolbar = 2131362719;
    public static final int forgot_pass_toolbar = 2131362720;
    public static final int forgot_password_input_field = 2131362721;
    public static final int fragment_container_view_tag = 2131362723;
    public static final int frost = 2131362725;
    public static final int ftc_container = 2131362726;
    public static final int fullscreen_header = 2131362727;
    /**
     * The generic_dialog_ fields run 2131362743 to 2131362748 without a gap, apart from the
     * dialog_ and decisionsDialog groups above.
     */
    public static final int generic_dialog_action_btn = 2131362743;
    public static final int generic_dialog_cancel_btn = 2131362744;
    public static final int generic_dialog_header = 2131362745;
    public static final int generic_dialog_image = 2131362746;
    public static final int generic_dialog_msg = 2131362747;
    public static final int generic_dialog_title = 2131362748;
    public static final int getStarted = 2131362750;
    public static final int ghost_view = 2131362751;
    public static final int ghost_view_holder = 2131362752;
    public static final int glide_custom_view_target_tag = 2131362753;
    public static final int gone = 2131362754;
    public static final int group = 2131362762;
    public static final int group_divider = 2131362764;
    public static final int h_button_text = 2131362782;
    public static final int hardware = 2131362783;
    /**
     * The headerCard fields run from 2131362787 to headerCardsContainer at 2131362792, followed by
     * headerTv at 2131362793. header_title jumps to 2131362796.
     */
    public static final int headerCardDotImageView = 2131362787;
    public static final int headerCardImageView = 2131362788;
    public static final int headerCardSubtitle = 2131362789;
    public static final int headerCardSubtitleHorizontalMaxGuideline = 2131362790;
    public static final int headerCardTitle = 2131362791;
    public static final int headerCardsContainer = 2131362792;
    public static final int headerTv = 2131362793;
    public static final int header_title = 2131362796;
    public static final int hidden = 2131362798;
    public static final int hide_ime_id = 2131362799;
    public static final int hide_in_inspector_tag = 2131362800;
    public static final int home = 2131362802;
    public static final int honorRequest = 2131362806;
    public static final int horizon_button_root = 2131362807;
    public static final int horizontal = 2131362808;
    public static final int horizontal_only = 2131362809;
    /**
     * icon (2131362831) is followed by iconPelnenix (2131362832) and only then by iconContainer
     * (2131362833), so the listing follows the numbers rather than the alphabet. icon_frame
     * (2131362839) comes after iconVerified (2131362837).
     */
    public static final int icon = 2131362831;
    public static final int iconPelnenix = 2131362832;
    public static final int iconContainer = 2131362833;
    public static final int iconEnd = 2131362834;
    public static final int iconStart = 2131362835;
    public static final int iconStartBackground = 2131362836;
    public static final int iconVerified = 2131362837;
    public static final int icon_frame = 2131362839;
    public static final int icon_group = 2131362840;
    public static final int icon_only = 2131362841;
    public static final int ignore = 2131362843;
    public static final int ignoreRequest = 2131362844;
    public static final int image = 2131362845;
    /**
     * image (2131362845) and imageView (2131362847) differ by two.
     */
    public static final int imageView = 2131362847;
    public static final int immediateStop = 2131362850;
    public static final int included = 2131362852;
    public static final int indeterminate = 2131362853;
    public static final int info = 2131362854;
    public static final int infoLayout = 2131362855;
    public static final int infoMessage = 2131362856;
    public static final int infoTitle = 2131362857;
    public static final int info_reset_link = 2131362858;
    public static final int inline = 2131362859;
    public static final int inspection_slot_table_set = 2131362864;
    public static final int instructions_footer_image_view = 2131362865;
    public static final int instructions_footer_let_start_button = 2131362866;
    public static final int instructions_header_skip_button = 2131362867;
    public static final int instructions_header_title_label = 2131362868;
    public static final int invisible = 2131362869;
    public static final int inward = 2131362870;
    public static final int isViewedView = 2131362871;
    public static final int italic = 2131362874;
    public static final int itemContainer = 2131362875;
    public static final int item_touch_helper_previous_elevation = 2131362883;
    public static final int itemsRv = 2131362885;
    public static final int jumpToEnd = 2131362886;
    public static final int jumpToStart = 2131362887;
    public static final int killSwitchContainer = 2131362896;
    public static final int labeled = 2131362897;
    public static final int large = 2131362898;
    public static final int layout = 2131362899;
    /**
     * left, leftToRight, left_icon and left_to_right are 2131362900 to 2131362903. leftToRight and
     * left_to_right are distinct numbers, as are rightToLeft (2131363282) and right_to_left
     * (2131363285).
     */
    public static final int left = 2131362900;
    public static final int leftToRight = 2131362901;
    public static final int left_icon = 2131362902;
    public static final int left_to_right = 2131362903;
    public static final int legacy = 2131362905;
    public static final int light = 2131362916;
    /**
     * line1 is 2131362918 and line3 is 2131362919, only one apart, so the number of a line field
     * cannot be worked out from its suffix.
     */
    public static final int line1 = 2131362918;
    public static final int line3 = 2131362919;
    public static final int linear = 2131362920;
    public static final int listMode = 2131362924;
    public static final int list_item = 2131362925;
    public static final int loading = 2131362939;
    public static final int login_btn = 2131362942;
    public static final int login_forgot_password = 2131362943;
    public static final int logo = 2131362944;
    public static final int lottie_layer_name = 2131362945;
    public static final int m3_side_sheet = 2131362947;
    public static final int mainAction = 2131362948;
    public static final int marquee = 2131362955;
    public static final int masked = 2131362956;
    public static final int match_constraint = 2131362957;
    public static final int match_parent = 2131362959;
    /**
     * The material_ fields run unbroken from 2131362960 to material_value_index at 2131362979:
     * twenty numbers for twenty fields.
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
    /**
     * The dratanix_ and study_ send-code ids (2131362985 and 2131363488) differ from
     * send_code_button (2131363390). Each name matches only the view declared with that exact
     * name.
     */
    public static final int dratanix_send_code_button = 2131362985;
    /**
     * dratanix_sign_in_button (2131362986) and dratanix_sign_up_button (2131362987) follow the
     * send-code field. dratanix_sign_up_pass_criteria (2131362988) differs from
     * sign_up_pass_criteria (2131363418). The four dratanix_ fields sit between
     * material_value_index (2131362979) and matrix (2131362989) by number, not by name.
     */
    public static final int dratanix_sign_in_button = 2131362986;
    public static final int dratanix_sign_up_button = 2131362987;
    public static final int dratanix_sign_up_pass_criteria = 2131362988;
    public static final int matrix = 2131362989;
    public static final int media_actions = 2131362991;
    public static final int menu_auth_close = 2131362994;
    public static final int message = 2131362995;
    public static final int metadata = 2131362996;
    public static final int mfa_close_dialog_button = 2131362997;
    public static final int mfa_view_holder = 2131362999;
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
     * The mtrl_ fields run from 2131363016 to 2131363038 with no gap: twenty-three numbers for
     * twenty-three fields.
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
    public static final int nav_controller_view_tag = 2131363043;
    public static final int navigation_bar_item_active_indicator_view = 2131363045;
    public static final int navigation_bar_item_icon_container = 2131363046;
    public static final int navigation_bar_item_icon_view = 2131363047;
    public static final int navigation_bar_item_labels_group = 2131363048;
    public static final int navigation_bar_item_large_label_view = 2131363049;
    public static final int navigation_bar_item_small_label_view = 2131363050;
    public static final int navigation_header_container = 2131363051;
    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_display form a run from 2131363053
     * to 2131363056. display_always (2131362501) and always (2131361938) lie far above.
     */
    public static final int never = 2131363053;
    public static final int neverCompleteToEnd = 2131363054;
    public static final int neverCompleteToStart = 2131363055;
    public static final int never_display = 2131363056;
    public static final int noState = 2131363059;
    public static final int none = 2131363060;
    public static final int normal = 2131363061;
    public static final int north = 2131363062;
    public static final int notificationCardContent = 2131363067;
    public static final int notification_background = 2131363068;
    public static final int notification_main_column = 2131363069;
    public static final int notification_main_column_container = 2131363070;
    /**
     * off (2131363076) and on (2131363077) are adjacent. checked (2131362196) and unchecked
     * (2131363746), by contrast, are far apart.
     */
    public static final int off = 2131363076;
    public static final int on = 2131363077;
    public static final int open_graph = 2131363080;
    /**
     * The open_search_ fields take 2131363081 to 2131363094 with no gap, after which outline jumps
     * sixty-nine higher to 2131363163. search_bar (2131363355) is separate from
     * open_search_bar_text_view.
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
    public static final int page = 2131363168;
    public static final int pageIndicatorView = 2131363169;
    public static final int pager = 2131363170;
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
    public static final int prepContentTitleTextView = 2131363223;
    public static final int pressed = 2131363224;
    public static final int previewImage = 2131363225;
    public static final int progress = 2131363232;
    /**
     * progress, progressBar, progress_bar, progress_circular and progress_horizontal are
     * 2131363232, 2131363233, 2131363235, 2131363236 and 2131363237. progressBar and progress_bar
     * in particular are different numbers.
     */
    public static final int progressBar = 2131363233;
    public static final int progress_bar = 2131363235;
    public static final int progress_circular = 2131363236;
    public static final int progress_horizontal = 2131363237;
    public static final int qnaContentTitleTextView = 2131363246;
    public static final int radial = 2131363253;
    public static final int radio = 2131363254;
    public static final int rectangles = 2131363264;
    /**
     * recyclerView (2131363265) and recycler_view (2131363266) are neighbours but distinct.
     * itemsRv (2131362885) is a third number.
     */
    public static final int recyclerView = 2131363265;
    public static final int recycler_view = 2131363266;
    public static final int regular = 2131363267;
    public static final int report_drawn = 2131363270;
    /**
     * resetAllButton, resetButton and resetPasswordButton are 2131363271 to 2131363273, and
     * reset_desc skips one to 2131363275.
     */
    public static final int resetAllButton = 2131363271;
    public static final int resetButton = 2131363272;
    public static final int resetPasswordButton = 2131363273;
    public static final int reset_desc = 2131363275;
    public static final int restart = 2131363276;
    public static final int reverse = 2131363279;
    public static final int reverseSawtooth = 2131363280;
    public static final int right = 2131363281;
    public static final int rightToLeft = 2131363282;
    public static final int right_icon = 2131363283;
    public static final int right_side = 2131363284;
    public static final int right_to_left = 2131363285;
    public static final int rounded = 2131363289;
    public static final int row_index_key = 2131363291;
    public static final int row_item_circle_view = 2131363292;
    public static final int row_item_content_text_view = 2131363293;
    public static final int row_item_number_text_view = 2131363294;
    public static final int save_non_transition_alpha = 2131363301;
    public static final int save_overlay_view = 2131363302;
    public static final int sawtooth = 2131363303;
    public static final int scale = 2131363305;
    public static final int scale_down = 2131363306;
    public static final int screen = 2131363309;
    public static final int scrollIndicatorDown = 2131363316;
    public static final int scrollIndicatorUp = 2131363317;
    public static final int scrollView = 2131363319;
    public static final int scrollable = 2131363320;
    public static final int searchExperiments = 2131363349;
    public static final int searchFeatures = 2131363350;
    /**
     * The search_ fields are not one run. search_badge and search_bar are 2131363354 and
     * 2131363355, search_button is 2131363357, and search_src_text and search_voice_btn sit at
     * 2131363367 and 2131363372.
     */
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
    /**
     * secondaryActionLink (2131363373) and secondaryActionText (2131363374) are separate from
     * dialogSecondaryActionLink (2131362453) and dialogSecondaryActionText (2131362455).
     */
    public static final int secondaryActionLink = 2131363373;
    public static final int secondaryActionText = 2131363374;
    public static final int seeAllBtn = 2131363376;
    public static final int seeAllItem = 2131363377;
    public static final int seekbar = 2131363381;
    public static final int seekbar_value = 2131363382;
    public static final int select_dialog_listview = 2131363383;
    public static final int selected = 2131363385;
    public static final int selection_type = 2131363388;
    public static final int send_code_button = 2131363390;
    public static final int send_code_email = 2131363391;
    public static final int send_code_help = 2131363392;
    public static final int send_code_icon = 2131363393;
    public static final int send_code_subtitle = 2131363394;
    public static final int send_code_title = 2131363395;
    public static final int send_code_view = 2131363396;
    public static final int separatorLineView = 2131363399;
    public static final int sharedValueSet = 2131363401;
    public static final int sharedValueUnset = 2131363402;
    public static final int shimmer_image = 2131363403;
    public static final int shimmer_loader = 2131363404;
    public static final int shortcut = 2131363405;
    /**
     * signInBtn is 2131363411 and sign_in_toolbar is 2131363415. The sign_up_ fields then run
     * unbroken from 2131363416 to 2131363420.
     */
    public static final int signInBtn = 2131363411;
    public static final int sign_in_toolbar = 2131363415;
    public static final int sign_up_body = 2131363416;
    public static final int sign_up_bottom_container = 2131363417;
    public static final int sign_up_pass_criteria = 2131363418;
    public static final int sign_up_toolbar = 2131363419;
    public static final int sign_up_top_section = 2131363420;
    public static final int sin = 2131363425;
    public static final int skipped = 2131363428;
    public static final int slide = 2131363429;
    public static final int small = 2131363430;
    public static final int snackbar_action = 2131363435;
    public static final int snackbar_text = 2131363436;
    public static final int software = 2131363440;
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
    public static final int status_bar_latest_event_content = 2131363474;
    public static final int stop = 2131363477;
    public static final int stretch = 2131363478;
    public static final int study_send_code_button = 2131363488;
    public static final int subTitleContainer = 2131363489;
    public static final int submenuarrow = 2131363499;
    public static final int submit = 2131363500;
    public static final int submit_area = 2131363503;
    public static final int subtitle = 2131363507;
    public static final int success = 2131363508;
    /**
     * The summary_ fields run from 2131363509 to 2131363535 with no gap: twenty-seven numbers for
     * twenty-seven fields.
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
    public static final int swap = 2131363538;
    public static final int switchWidget = 2131363540;
    public static final int tabMode = 2131363541;
    public static final int tabsRadioGroup = 2131363543;
    /**
     * The tag_ fields fill 2131363545 to 2131363557 consecutively.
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
    public static final int tbsContentTitleTextView = 2131363560;
    public static final int text = 2131363562;
    public static final int text2 = 2131363563;
    public static final int textSpacerNoButtons = 2131363565;
    public static final int textSpacerNoTitle = 2131363566;
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon take 2131363571 to
     * 2131363573, while the textinput_ fields without the underscore take 2131363574 to
     * 2131363579; the underscore decides which group a name belongs to.
     */
    public static final int text_input_end_icon = 2131363571;
    public static final int text_input_error_icon = 2131363572;
    public static final int text_input_start_icon = 2131363573;
    public static final int textinput_counter = 2131363574;
    public static final int textinput_error = 2131363575;
    public static final int textinput_helper_text = 2131363576;
    public static final int textinput_placeholder = 2131363577;
    public static final int textinput_prefix_text = 2131363578;
    public static final int textinput_suffix_text = 2131363579;
    public static final int thinWorm = 2131363580;
    public static final int thumbnail = 2131363581;
    /**
     * til_authenticate_email (2131363584) and til_authenticate_password (2131363585) pair up like
     * editText_authenticate_ (2131362581, 2131362582) and authenticate_email_tl and
     * authenticate_password_tl (2131362000, 2131362001). That makes three pairs and six distinct
     * numbers.
     */
    public static final int til_authenticate_email = 2131363584;
    public static final int til_authenticate_password = 2131363585;
    public static final int time = 2131363592;
    public static final int tint_view = 2131363595;
    public static final int title = 2131363596;
    public static final int titleDividerNoCustom = 2131363597;
    public static final int title_template = 2131363599;
    public static final int tooltip_close = 2131363627;
    public static final int tooltip_content = 2131363628;
    public static final int tooltip_title = 2131363629;
    public static final int top = 2131363630;
    public static final int topCardContainer = 2131363631;
    public static final int topPanel = 2131363634;
    public static final int top_to_bottom = 2131363638;
    public static final int touch_outside = 2131363641;
    public static final int transition_current_scene = 2131363647;
    public static final int transition_layout_save = 2131363648;
    public static final int transition_position = 2131363649;
    public static final int transition_scene_layoutid_cache = 2131363650;
    public static final int transition_transform = 2131363651;
    public static final int triangle = 2131363652;
    /**
     * tv_signin_promo_subtitle (2131363715) sits sixty-three above triangle (2131363652).
     * tv_switch_state and tv_switch_state_prefix follow at 2131363720 and 2131363721.
     */
    public static final int tv_signin_promo_subtitle = 2131363715;
    public static final int tv_signin_promo_title = 2131363716;
    public static final int tv_switch_state = 2131363720;
    public static final int tv_switch_state_prefix = 2131363721;
    public static final int uic_error_icon = 2131363742;
    public static final int uic_error_retry_btn = 2131363743;
    public static final int uic_error_subtitle = 2131363744;
    public static final int uic_error_title = 2131363745;
    public static final int unchecked = 2131363746;
    public static final int uniform = 2131363747;
    public static final int unknown = 2131363748;
    public static final int unlabeled = 2131363749;
    public static final int up = 2131363750;
    public static final int variationRadioGroup = 2131363757;
    /**
     * vertical (2131363788) sits thirty-one above variationRadioGroup (2131363757). horizontal and
     * horizontal_only mirror it by name at 2131362808 and 2131362809.
     */
    public static final int vertical = 2131363788;
    public static final int vertical_only = 2131363789;
    public static final int video_duration = 2131363791;
    public static final int view = 2131363793;
    public static final int view_offset_helper = 2131363808;
    public static final int view_switcher = 2131363811;
    public static final int view_transition = 2131363812;
    /**
     * The view_tree_ fields run from 2131363813 to 2131363816 consecutively.
     */
    public static final int view_tree_lifecycle_owner = 2131363813;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363814;
    public static final int view_tree_saved_state_registry_owner = 2131363815;
    public static final int view_tree_view_model_store_owner = 2131363816;
    public static final int visible = 2131363818;
    public static final int visible_removing_fragment_view_tag = 2131363819;
    public static final int webViewContainer = 2131363833;
    public static final int welcomeLayout = 2131363836;
    /**
     * welcomeLayout (2131363836) and the welcome_ fields from 2131363837 to 2131363840 form one
     * run.
     */
    public static final int welcome_anim = 2131363837;
    public static final int welcome_lottie_view = 2131363838;
    public static final int welcome_message = 2131363839;
    public static final int welcome_social_root = 2131363840;
    public static final int west = 2131363841;
    public static final int wide = 2131363842;
    public static final int window_layout = 2131363843;
    public static final int with_icon = 2131363845;
    public static final int withinBounds = 2131363846;
    public static final int worm = 2131363847;
    public static final int wrap = 2131363848;
    public static final int wrap_content = 2131363849;
    public static final int wrap_content_constrained = 2131363850;
    public static final int wrapped_composition_tag = 2131363852;
    /**
     * x_left (2131363853) and x_right (2131363854) close the list with its two highest numbers.
     * x_right lies 16119793 below Integer.MAX_VALUE (2147483647), so every value here is a
     * positive int.
     */
    public static final int x_left = 2131363853;
    public static final int x_right = 2131363854;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance.
     */
    private R$id() {
    }
}
