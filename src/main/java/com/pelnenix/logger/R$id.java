/*
 * Holds a flat table of named int identifiers, one public static final field per name, that other
 * code can use in place of raw numbers. The class has no state and no behaviour, and its only
 * constructor is private, so the type is just a namespace for these constants. Fields are declared
 * in case-sensitive character-code order of their names, and their values rise strictly with that
 * order. This means no two fields share a value, and a value can be found by binary search over
 * the fields in declaration order. Every value has the same upper sixteen bits, 0x7f0a, and the
 * fields differ only in the low half.
 */
package com.pelnenix.logger;

/**
 * Declared final so no subclass can add members under this name. Together with the private
 * constructor at the end of the class, this leaves the type usable only through its static fields.
 */
public final class R$id {

  /**
   * Each field is a constant variable in the Java sense, because it is static, final, of primitive
   * type and set from a constant expression. The compiler therefore copies the number into every
   * class that reads it instead of loading it at run time. If a value here changes, every user
   * must be recompiled, or it keeps the old number. The same property lets these names appear as
   * case labels in a switch statement.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * The eight upper-case names come before all lower-case ones because ordering is by character
   * code, in which capital letters sort below small ones. Their values still follow the same rise,
   * running from 0x7f0a0001 up to 0x7f0a0012.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The values are not contiguous. BOTTOM_START is 0x7f0a0002 and the next field is 0x7f0a000b, so
   * stepping from one identifier to the next by adding one does not land on another field of this
   * class.
   */
  public static final int NO_DEBUG = 0x7f0a000b;

  public static final int SHOW_ALL = 0x7f0a000d;

  public static final int SHOW_PATH = 0x7f0a000e;

  public static final int SHOW_PROGRESS = 0x7f0a000f;

  public static final int TOP_END = 0x7f0a0011;

  public static final int TOP_START = 0x7f0a0012;

  /**
   * accelerate is 0x7f0a0032, and the accessibility group starts right after it at 0x7f0a0033.
   * Numeric closeness between fields therefore says nothing about whether their names are related.
   */
  public static final int accelerate = 0x7f0a0032;

  /**
   * Holds 0x7f0a0033, one below the numbered custom-action block. Because it has a different name
   * stem, it is not one of the thirty-two numbered fields that follow.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0033;

  /**
   * The thirty-two numbered fields, suffixes 0 to 31, fill every value from 0x7f0a0034 through
   * 0x7f0a0053 with no gap. They are ordered by their names as text, not by suffix as a number. So
   * after _1 come _10 through _19, and only then _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0034;

  public static final int accessibility_custom_action_1 = 0x7f0a0035;

  /**
   * Shows that the suffix is not an offset. _10 holds 0x7f0a0036, which is base 0x7f0a0034 plus 2.
   * Code that computes base plus n to reach suffix n would, for n equal to 2, get _10 instead of
   * _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0036;

  public static final int accessibility_custom_action_11 = 0x7f0a0037;

  public static final int accessibility_custom_action_12 = 0x7f0a0038;

  public static final int accessibility_custom_action_13 = 0x7f0a0039;

  public static final int accessibility_custom_action_14 = 0x7f0a003a;

  public static final int accessibility_custom_action_15 = 0x7f0a003b;

  public static final int accessibility_custom_action_16 = 0x7f0a003c;

  public static final int accessibility_custom_action_17 = 0x7f0a003d;

  public static final int accessibility_custom_action_18 = 0x7f0a003e;

  public static final int accessibility_custom_action_19 = 0x7f0a003f;

  /**
   * _2 is 0x7f0a0040, twelve above the base, because _10 through _19 take the ten slots after _0
   * and _1. To map a suffix to its value, use a lookup that names each field, not arithmetic.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0040;

  public static final int accessibility_custom_action_20 = 0x7f0a0041;

  public static final int accessibility_custom_action_21 = 0x7f0a0042;

  public static final int accessibility_custom_action_22 = 0x7f0a0043;

  public static final int accessibility_custom_action_23 = 0x7f0a0044;

  public static final int accessibility_custom_action_24 = 0x7f0a0045;

  public static final int accessibility_custom_action_25 = 0x7f0a0046;

  public static final int accessibility_custom_action_26 = 0x7f0a0047;

  public static final int accessibility_custom_action_27 = 0x7f0a0048;

  public static final int accessibility_custom_action_28 = 0x7f0a0049;

  public static final int accessibility_custom_action_29 = 0x7f0a004a;

  public static final int accessibility_custom_action_3 = 0x7f0a004b;

  /**
   * _30 and _31 hold 0x7f0a004c and 0x7f0a004d, sitting between _3 and _4. This follows the same
   * text-based ordering of the names.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a004c;

  public static final int accessibility_custom_action_31 = 0x7f0a004d;

  public static final int accessibility_custom_action_4 = 0x7f0a004e;

  public static final int accessibility_custom_action_5 = 0x7f0a004f;

  public static final int accessibility_custom_action_6 = 0x7f0a0050;

  public static final int accessibility_custom_action_7 = 0x7f0a0051;

  public static final int accessibility_custom_action_8 = 0x7f0a0052;

  /**
   * _9 holds the top of the block, 0x7f0a0053. The next field, actionDown, jumps to 0x7f0a0059, so
   * the block's last value is not followed by its neighbour plus one.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0053;

  /**
   * actionDown, actionDownUp and actionUp come before action_bar because capital D and U have
   * lower character codes than the underscore. Their values, 0x7f0a0059 to 0x7f0a005c, keep that
   * order.
   */
  public static final int actionDown = 0x7f0a0059;

  public static final int actionDownUp = 0x7f0a005a;

  public static final int actionUp = 0x7f0a005c;

  /**
   * The action_bar and action_mode fields, from action_bar at 0x7f0a005e through
   * action_mode_close_button at 0x7f0a006d, each take the next value with no gap. action_text then
   * jumps to 0x7f0a0071.
   */
  public static final int action_bar = 0x7f0a005e;

  public static final int action_bar_activity_content = 0x7f0a005f;

  public static final int action_bar_container = 0x7f0a0060;

  public static final int action_bar_root = 0x7f0a0061;

  public static final int action_bar_spinner = 0x7f0a0062;

  public static final int action_bar_subtitle = 0x7f0a0063;

  public static final int action_bar_title = 0x7f0a0064;

  public static final int action_container = 0x7f0a0065;

  public static final int action_context_bar = 0x7f0a0066;

  public static final int action_divider = 0x7f0a0067;

  public static final int action_image = 0x7f0a0068;

  public static final int action_menu_divider = 0x7f0a0069;

  public static final int action_menu_presenter = 0x7f0a006a;

  public static final int action_mode_bar = 0x7f0a006b;

  public static final int action_mode_bar_stub = 0x7f0a006c;

  public static final int action_mode_close_button = 0x7f0a006d;

  public static final int action_text = 0x7f0a0071;

  public static final int actions = 0x7f0a0072;

  public static final int activity_chooser_view_content = 0x7f0a0074;

  public static final int add = 0x7f0a0075;

  public static final int adjust_height = 0x7f0a0079;

  public static final int adjust_width = 0x7f0a007a;

  public static final int alertTitle = 0x7f0a007f;

  public static final int aligned = 0x7f0a0081;

  public static final int allStates = 0x7f0a0089;

  public static final int animateToEnd = 0x7f0a009c;

  public static final int animateToStart = 0x7f0a009d;

  public static final int antiClockwise = 0x7f0a00ad;

  public static final int anticipate = 0x7f0a00b0;

  public static final int arc = 0x7f0a00b8;

  public static final int asConfigured = 0x7f0a00b9;

  public static final int async = 0x7f0a00bb;

  /**
   * Below this point the values keep rising strictly with the names. For example, auto is
   * 0x7f0a00d3 and autoComplete, autoCompleteToEnd and autoCompleteToStart are 0x7f0a00d4 to
   * 0x7f0a00d6. Ordered lookups over the declaration list therefore stay valid.
   */
  public static final int auto = 0x7f0a00d3;

  public static final int autoComplete = 0x7f0a00d4;

  public static final int autoCompleteToEnd = 0x7f0a00d5;

  public static final int autoCompleteToStart = 0x7f0a00d6;

  public static final int barrier = 0x7f0a00fc;

  public static final int baseline = 0x7f0a00fd;

  public static final int bestChoice = 0x7f0a0100;

  public static final int block_web_view = 0x7f0a0107;

  public static final int blocking = 0x7f0a0108;

  public static final int bottom = 0x7f0a011e;

  public static final int bounce = 0x7f0a0127;

  public static final int buttonPanel = 0x7f0a0150;

  public static final int callMeasure = 0x7f0a0159;

  public static final int cancel_button = 0x7f0a0166;

  public static final int carryVelocity = 0x7f0a017d;

  public static final int center = 0x7f0a0180;

  public static final int centerCrop = 0x7f0a0181;

  public static final int centerInside = 0x7f0a0182;

  public static final int chain = 0x7f0a0185;

  /**
   * chain2 is 0x7f0a0186, directly after chain at 0x7f0a0185. The trailing digit makes it sort
   * just after its stem.
   */
  public static final int chain2 = 0x7f0a0186;

  public static final int checkbox = 0x7f0a0193;

  public static final int checked = 0x7f0a0194;

  public static final int chronometer = 0x7f0a01b0;

  public static final int circle_center = 0x7f0a01b1;

  public static final int clear_text = 0x7f0a01b2;

  public static final int clockwise = 0x7f0a01b5;

  public static final int closest = 0x7f0a01c0;

  public static final int compress = 0x7f0a023e;

  public static final int confirm_button = 0x7f0a023f;

  public static final int constraint = 0x7f0a024e;

  public static final int constraintLayout = 0x7f0a024f;

  public static final int container = 0x7f0a0251;

  public static final int content = 0x7f0a0252;

  public static final int contentPanel = 0x7f0a0257;

  public static final int contiguous = 0x7f0a025a;

  public static final int continuousVelocity = 0x7f0a025c;

  public static final int coordinator = 0x7f0a0263;

  public static final int cos = 0x7f0a0264;

  public static final int counterclockwise = 0x7f0a0265;

  public static final int cradle = 0x7f0a0268;

  public static final int currentState = 0x7f0a0273;

  public static final int custom = 0x7f0a0274;

  public static final int customPanel = 0x7f0a0276;

  public static final int cut = 0x7f0a027c;

  public static final int dark = 0x7f0a027d;

  public static final int date_picker_actions = 0x7f0a027e;

  public static final int decelerate = 0x7f0a027f;

  public static final int decelerateAndComplete = 0x7f0a0280;

  public static final int decor_content_parent = 0x7f0a0286;

  public static final int default_activity_button = 0x7f0a0287;

  public static final int deltaRelative = 0x7f0a0289;

  public static final int design_bottom_sheet = 0x7f0a028c;

  public static final int design_menu_item_action_area = 0x7f0a028d;

  public static final int design_menu_item_action_area_stub = 0x7f0a028e;

  public static final int design_menu_item_text = 0x7f0a028f;

  public static final int design_navigation_view = 0x7f0a0290;

  public static final int dialog_button = 0x7f0a029a;

  /**
   * disjoint, at 0x7f0a02c1, is followed by a gap of four values before the doctor fields begin at
   * 0x7f0a02c6.
   */
  public static final int disjoint = 0x7f0a02c1;

  /**
   * All fields whose names start with doctor_ take every value from 0x7f0a02c6 through 0x7f0a02fb.
   * That is fifty-four consecutive values in name order with no gap between them.
   */
  public static final int doctor_background_view = 0x7f0a02c6;

  public static final int doctor_check_completed_continue_testing_button = 0x7f0a02c7;

  public static final int doctor_check_completed_done_testing_button = 0x7f0a02c8;

  public static final int doctor_check_completed_results_image_view = 0x7f0a02c9;

  public static final int doctor_check_completed_title_text_view = 0x7f0a02ca;

  public static final int doctor_close_button = 0x7f0a02cb;

  public static final int doctor_content_view = 0x7f0a02cc;

  public static final int doctor_credit_label = 0x7f0a02cd;

  /**
   * The three numbered exit buttons are consecutive. For n from 1 to 3, the value is 0x7f0a02cd
   * plus n, so n equal to 2 gives 0x7f0a02cf. This holds only because single-digit suffixes sort
   * the same as text and as numbers.
   */
  public static final int doctor_exit_button_1 = 0x7f0a02ce;

  public static final int doctor_exit_button_2 = 0x7f0a02cf;

  public static final int doctor_exit_button_3 = 0x7f0a02d0;

  public static final int doctor_exit_emoji_text_view = 0x7f0a02d1;

  public static final int doctor_exit_title_text_view = 0x7f0a02d2;

  public static final int doctor_fragment_container_view = 0x7f0a02d3;

  public static final int doctor_hide_bottom_corner_view = 0x7f0a02d4;

  public static final int doctor_instructions_list_view = 0x7f0a02d5;

  public static final int doctor_popup_message_text_view = 0x7f0a02d6;

  public static final int doctor_popup_thumbnail_image_view = 0x7f0a02d7;

  public static final int doctor_popup_title_text_view = 0x7f0a02d8;

  public static final int doctor_popup_view = 0x7f0a02d9;

  /**
   * The two product-selection buttons, at 0x7f0a02da and 0x7f0a02db, are ordered by the word after
   * the shared prefix. account sorts before bot, so account gets the lower value.
   */
  public static final int doctor_product_selection_account_defender_button = 0x7f0a02da;

  public static final int doctor_product_selection_bot_defender_button = 0x7f0a02db;

  public static final int doctor_product_selection_subtitle_label = 0x7f0a02dc;

  public static final int doctor_product_selection_title_label = 0x7f0a02dd;

  public static final int doctor_summary_image_view = 0x7f0a02de;

  public static final int doctor_summary_list_view = 0x7f0a02df;

  public static final int doctor_test_selection_continue_to_test_result_button = 0x7f0a02e0;

  public static final int doctor_test_selection_image_view = 0x7f0a02e1;

  /**
   * Each native field comes before its matching web_view field, because n sorts before w. For
   * example, the native button is 0x7f0a02e2 and the web_view button is 0x7f0a02e6.
   */
  public static final int doctor_test_selection_native_button = 0x7f0a02e2;

  public static final int doctor_test_selection_native_fake_button = 0x7f0a02e3;

  public static final int doctor_test_selection_native_text_view = 0x7f0a02e4;

  public static final int doctor_test_selection_remember_text_view = 0x7f0a02e5;

  public static final int doctor_test_selection_web_view_button = 0x7f0a02e6;

  public static final int doctor_test_selection_web_view_fake_button = 0x7f0a02e7;

  public static final int doctor_test_selection_web_view_text_view = 0x7f0a02e8;

  public static final int doctor_thumbnail = 0x7f0a02e9;

  public static final int doctor_tips_continue_testing_button = 0x7f0a02ea;

  public static final int doctor_tips_done_testing_button = 0x7f0a02eb;

  public static final int doctor_tips_light_image_view = 0x7f0a02ec;

  public static final int doctor_tips_list_view = 0x7f0a02ed;

  public static final int doctor_tips_subtitle_text_view = 0x7f0a02ee;

  public static final int doctor_tips_title_text_view = 0x7f0a02ef;

  public static final int doctor_title_label = 0x7f0a02f0;

  public static final int doctor_top_border_view = 0x7f0a02f1;

  /**
   * The five numbered waiting-to-start image views follow the rule value equals 0x7f0a02f1 plus n.
   * So n equal to 1 gives 0x7f0a02f2 and n equal to 5 gives 0x7f0a02f6. This mapping relies on
   * every suffix having a single digit.
   */
  public static final int doctor_waiting_to_start_image_view_1 = 0x7f0a02f2;

  public static final int doctor_waiting_to_start_image_view_2 = 0x7f0a02f3;

  public static final int doctor_waiting_to_start_image_view_3 = 0x7f0a02f4;

  public static final int doctor_waiting_to_start_image_view_4 = 0x7f0a02f5;

  public static final int doctor_waiting_to_start_image_view_5 = 0x7f0a02f6;

  public static final int doctor_welcome_continue_button = 0x7f0a02f7;

  public static final int doctor_welcome_emoji_label = 0x7f0a02f8;

  public static final int doctor_welcome_last_test_results_button = 0x7f0a02f9;

  public static final int doctor_welcome_subtitle_label = 0x7f0a02fa;

  public static final int doctor_welcome_title_label = 0x7f0a02fb;

  /**
   * The eight drag fields, from dragAnticlockwise at 0x7f0a0300 to dragUp at 0x7f0a0307, are
   * consecutive. Anticlockwise and Clockwise sort first because A and C are the lowest letters in
   * the group.
   */
  public static final int dragAnticlockwise = 0x7f0a0300;

  public static final int dragClockwise = 0x7f0a0301;

  public static final int dragDown = 0x7f0a0302;

  public static final int dragEnd = 0x7f0a0303;

  public static final int dragLeft = 0x7f0a0304;

  public static final int dragRight = 0x7f0a0305;

  public static final int dragStart = 0x7f0a0306;

  public static final int dragUp = 0x7f0a0307;

  public static final int dropdown_menu = 0x7f0a030a;

  /**
   * easeIn, easeInOut and easeOut take 0x7f0a030f to 0x7f0a0311. easeIn comes before easeInOut
   * because a string sorts before any longer string that starts with it.
   */
  public static final int easeIn = 0x7f0a030f;

  public static final int easeInOut = 0x7f0a0310;

  public static final int easeOut = 0x7f0a0311;

  public static final int east = 0x7f0a0312;

  public static final int edge = 0x7f0a0313;

  public static final int edit_query = 0x7f0a031e;

  public static final int edit_text_id = 0x7f0a031f;

  public static final int elastic = 0x7f0a0324;

  public static final int embed = 0x7f0a0326;

  public static final int end = 0x7f0a0328;

  public static final int endToStart = 0x7f0a0329;

  public static final int expand_activities_button = 0x7f0a0347;

  public static final int expanded_menu = 0x7f0a0349;

  public static final int fade = 0x7f0a0356;

  public static final int fill = 0x7f0a0377;

  public static final int filled = 0x7f0a037d;

  public static final int fitCenter = 0x7f0a0387;

  public static final int fitEnd = 0x7f0a0388;

  public static final int fitStart = 0x7f0a0389;

  public static final int fitXY = 0x7f0a038b;

  public static final int fixed = 0x7f0a038c;

  public static final int flip = 0x7f0a0396;

  public static final int floating = 0x7f0a0397;

  public static final int forever = 0x7f0a039e;

  /**
   * The fields ending in _tag, such as this one, hold numbers in the same range and order as every
   * other field here. Nothing in this class marks them apart from the rest.
   */
  public static final int fragment_container_view_tag = 0x7f0a03a3;

  public static final int frost = 0x7f0a03a5;

  public static final int fullscreen_header = 0x7f0a03a7;

  public static final int ghost_view = 0x7f0a03bf;

  public static final int ghost_view_holder = 0x7f0a03c0;

  public static final int gone = 0x7f0a03c2;

  public static final int group_divider = 0x7f0a03cc;

  public static final int header_title = 0x7f0a03ec;

  public static final int hide_ime_id = 0x7f0a03ef;

  public static final int home = 0x7f0a03f2;

  public static final int honorRequest = 0x7f0a03f6;

  public static final int horizontal_only = 0x7f0a03f9;

  public static final int icon = 0x7f0a040f;

  public static final int icon_frame = 0x7f0a0417;

  public static final int icon_group = 0x7f0a0418;

  public static final int icon_only = 0x7f0a0419;

  public static final int ignore = 0x7f0a041b;

  public static final int ignoreRequest = 0x7f0a041c;

  public static final int image = 0x7f0a041d;

  public static final int immediateStop = 0x7f0a0422;

  public static final int included = 0x7f0a0424;

  public static final int indeterminate = 0x7f0a0425;

  public static final int info = 0x7f0a0426;

  /**
   * The four instructions_ fields are consecutive, from 0x7f0a0431 to 0x7f0a0434. footer sorts
   * before header, so both footer fields hold the lower two values.
   */
  public static final int instructions_footer_image_view = 0x7f0a0431;

  public static final int instructions_footer_let_start_button = 0x7f0a0432;

  public static final int instructions_header_skip_button = 0x7f0a0433;

  public static final int instructions_header_title_label = 0x7f0a0434;

  public static final int invisible = 0x7f0a0435;

  public static final int inward = 0x7f0a0436;

  public static final int italic = 0x7f0a043a;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0443;

  public static final int jumpToEnd = 0x7f0a0446;

  public static final int jumpToStart = 0x7f0a0447;

  public static final int labeled = 0x7f0a0451;

  public static final int layout = 0x7f0a0453;

  public static final int left = 0x7f0a0454;

  public static final int leftToRight = 0x7f0a0455;

  public static final int legacy = 0x7f0a0459;

  public static final int light = 0x7f0a0464;

  /**
   * line1 and line3 hold consecutive values, 0x7f0a0466 and 0x7f0a0467. So the digit in a name
   * does not predict the numeric step between two fields.
   */
  public static final int line1 = 0x7f0a0466;

  public static final int line3 = 0x7f0a0467;

  public static final int linear = 0x7f0a0468;

  public static final int listMode = 0x7f0a046c;

  public static final int list_item = 0x7f0a046d;

  public static final int m3_side_sheet = 0x7f0a0483;

  public static final int marquee = 0x7f0a048b;

  public static final int masked = 0x7f0a048c;

  public static final int match_constraint = 0x7f0a048d;

  public static final int match_parent = 0x7f0a048f;

  /**
   * The twenty material_ fields fill 0x7f0a0490 through 0x7f0a04a3 with no gap, ordered by the
   * text after the prefix. The clock fields come first, then hour, label, minute, textinput,
   * timepicker and value_index.
   */
  public static final int material_clock_display = 0x7f0a0490;

  public static final int material_clock_display_and_toggle = 0x7f0a0491;

  public static final int material_clock_face = 0x7f0a0492;

  public static final int material_clock_hand = 0x7f0a0493;

  public static final int material_clock_level = 0x7f0a0494;

  /**
   * The am and pm buttons are adjacent, at 0x7f0a0495 and 0x7f0a0496, followed at once by the
   * period toggle at 0x7f0a0497.
   */
  public static final int material_clock_period_am_button = 0x7f0a0495;

  public static final int material_clock_period_pm_button = 0x7f0a0496;

  public static final int material_clock_period_toggle = 0x7f0a0497;

  public static final int material_hour_text_input = 0x7f0a0498;

  public static final int material_hour_tv = 0x7f0a0499;

  public static final int material_label = 0x7f0a049a;

  public static final int material_minute_text_input = 0x7f0a049b;

  public static final int material_minute_tv = 0x7f0a049c;

  public static final int material_textinput_timepicker = 0x7f0a049d;

  public static final int material_timepicker_cancel_button = 0x7f0a049e;

  public static final int material_timepicker_container = 0x7f0a049f;

  public static final int material_timepicker_mode_button = 0x7f0a04a0;

  public static final int material_timepicker_ok_button = 0x7f0a04a1;

  public static final int material_timepicker_view = 0x7f0a04a2;

  public static final int material_value_index = 0x7f0a04a3;

  public static final int matrix = 0x7f0a04ad;

  public static final int message = 0x7f0a04b3;

  public static final int middle = 0x7f0a04ba;

  public static final int mini = 0x7f0a04bb;

  public static final int month_grid = 0x7f0a04bc;

  public static final int month_navigation_bar = 0x7f0a04bd;

  public static final int month_navigation_fragment_toggle = 0x7f0a04be;

  public static final int month_navigation_next = 0x7f0a04bf;

  public static final int month_navigation_previous = 0x7f0a04c0;

  public static final int month_title = 0x7f0a04c1;

  public static final int motion_base = 0x7f0a04c7;

  /**
   * The twenty-three mtrl_ fields fill 0x7f0a04c8 through 0x7f0a04de with no gap. The calendar,
   * card, child, internal, motion, picker and view_tag names follow one another in text order.
   */
  public static final int mtrl_anchor_parent = 0x7f0a04c8;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04c9;

  public static final int mtrl_calendar_days_of_week = 0x7f0a04ca;

  public static final int mtrl_calendar_frame = 0x7f0a04cb;

  public static final int mtrl_calendar_main_pane = 0x7f0a04cc;

  public static final int mtrl_calendar_months = 0x7f0a04cd;

  public static final int mtrl_calendar_selection_frame = 0x7f0a04ce;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a04cf;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04d0;

  public static final int mtrl_card_checked_layer_id = 0x7f0a04d1;

  public static final int mtrl_child_content_container = 0x7f0a04d2;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04d3;

  public static final int mtrl_motion_snapshot_view = 0x7f0a04d4;

  public static final int mtrl_picker_fullscreen = 0x7f0a04d5;

  public static final int mtrl_picker_header = 0x7f0a04d6;

  public static final int mtrl_picker_header_selection_text = 0x7f0a04d7;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04d8;

  public static final int mtrl_picker_header_toggle = 0x7f0a04d9;

  public static final int mtrl_picker_text_input_date = 0x7f0a04da;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a04db;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a04dc;

  public static final int mtrl_picker_title_text = 0x7f0a04dd;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04de;

  public static final int multiply = 0x7f0a04e0;

  /**
   * The six navigation_bar_item fields run from 0x7f0a04e5 to 0x7f0a04ea.
   * navigation_header_container follows at 0x7f0a04eb, because bar sorts before header.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a04e5;

  public static final int navigation_bar_item_icon_container = 0x7f0a04e6;

  public static final int navigation_bar_item_icon_view = 0x7f0a04e7;

  public static final int navigation_bar_item_labels_group = 0x7f0a04e8;

  public static final int navigation_bar_item_large_label_view = 0x7f0a04e9;

  public static final int navigation_bar_item_small_label_view = 0x7f0a04ea;

  public static final int navigation_header_container = 0x7f0a04eb;

  public static final int neverCompleteToEnd = 0x7f0a04ee;

  public static final int neverCompleteToStart = 0x7f0a04ef;

  public static final int noState = 0x7f0a04f3;

  public static final int none = 0x7f0a04f4;

  public static final int normal = 0x7f0a04f5;

  public static final int north = 0x7f0a04f6;

  public static final int notification_background = 0x7f0a04fc;

  public static final int notification_main_column = 0x7f0a04fd;

  public static final int notification_main_column_container = 0x7f0a04fe;

  public static final int off = 0x7f0a0504;

  public static final int on = 0x7f0a0505;

  /**
   * open_search_bar_text_view, at 0x7f0a0509, precedes the thirteen open_search_view fields, which
   * fill 0x7f0a050a to 0x7f0a0516. In total that is fourteen consecutive values.
   */
  public static final int open_search_bar_text_view = 0x7f0a0509;

  public static final int open_search_view_background = 0x7f0a050a;

  public static final int open_search_view_clear_button = 0x7f0a050b;

  public static final int open_search_view_content_container = 0x7f0a050c;

  public static final int open_search_view_divider = 0x7f0a050d;

  public static final int open_search_view_dummy_toolbar = 0x7f0a050e;

  public static final int open_search_view_edit_text = 0x7f0a050f;

  public static final int open_search_view_header_container = 0x7f0a0510;

  public static final int open_search_view_root = 0x7f0a0511;

  public static final int open_search_view_scrim = 0x7f0a0512;

  public static final int open_search_view_search_prefix = 0x7f0a0513;

  public static final int open_search_view_status_bar_spacer = 0x7f0a0514;

  public static final int open_search_view_toolbar = 0x7f0a0515;

  public static final int open_search_view_toolbar_container = 0x7f0a0516;

  /**
   * outline jumps from the open_search block's 0x7f0a0516 to 0x7f0a055b. This is one of the larger
   * gaps in the sequence.
   */
  public static final int outline = 0x7f0a055b;

  public static final int outward = 0x7f0a055c;

  public static final int overshoot = 0x7f0a055e;

  public static final int packed = 0x7f0a055f;

  public static final int parallax = 0x7f0a0568;

  /**
   * parent, parentPanel and parentRelative come before parent_matrix because capital letters sort
   * below the underscore. The values 0x7f0a0569, 0x7f0a056a, 0x7f0a056b and then 0x7f0a0572 follow
   * that order.
   */
  public static final int parent = 0x7f0a0569;

  public static final int parentPanel = 0x7f0a056a;

  public static final int parentRelative = 0x7f0a056b;

  public static final int parent_matrix = 0x7f0a0572;

  public static final int password_toggle = 0x7f0a0576;

  public static final int path = 0x7f0a0578;

  public static final int pathRelative = 0x7f0a0579;

  public static final int percent = 0x7f0a0581;

  public static final int pin = 0x7f0a0583;

  public static final int position = 0x7f0a0589;

  public static final int postLayout = 0x7f0a058d;

  public static final int preferences_detail = 0x7f0a0593;

  public static final int preferences_header = 0x7f0a0594;

  public static final int preferences_sliding_pane_layout = 0x7f0a0596;

  public static final int pressed = 0x7f0a0598;

  public static final int progress_circular = 0x7f0a05a4;

  public static final int progress_horizontal = 0x7f0a05a5;

  public static final int radio = 0x7f0a05b6;

  public static final int rectangles = 0x7f0a05c0;

  public static final int recycler_view = 0x7f0a05c2;

  public static final int report_drawn = 0x7f0a05c6;

  public static final int reverseSawtooth = 0x7f0a05d0;

  public static final int right = 0x7f0a05d1;

  public static final int rightToLeft = 0x7f0a05d2;

  public static final int right_icon = 0x7f0a05d3;

  public static final int right_side = 0x7f0a05d4;

  public static final int rounded = 0x7f0a05d9;

  /**
   * row_index_key and the three row_item fields are consecutive, from 0x7f0a05db to 0x7f0a05de.
   * index sorts before item.
   */
  public static final int row_index_key = 0x7f0a05db;

  public static final int row_item_circle_view = 0x7f0a05dc;

  public static final int row_item_content_text_view = 0x7f0a05dd;

  public static final int row_item_number_text_view = 0x7f0a05de;

  public static final int save_non_transition_alpha = 0x7f0a05e5;

  public static final int save_overlay_view = 0x7f0a05e6;

  public static final int sawtooth = 0x7f0a05e7;

  public static final int scale = 0x7f0a05e9;

  public static final int screen = 0x7f0a05ed;

  public static final int scrollIndicatorDown = 0x7f0a05f4;

  public static final int scrollIndicatorUp = 0x7f0a05f5;

  public static final int scrollView = 0x7f0a05f7;

  public static final int scrollable = 0x7f0a05f8;

  /**
   * The search_ fields are not contiguous. For example, search_bar is 0x7f0a061b and search_button
   * is 0x7f0a061d, and search_plate at 0x7f0a0622 is followed by search_src_text at 0x7f0a0627.
   */
  public static final int search_badge = 0x7f0a061a;

  public static final int search_bar = 0x7f0a061b;

  public static final int search_button = 0x7f0a061d;

  public static final int search_close_btn = 0x7f0a061e;

  public static final int search_edit_frame = 0x7f0a061f;

  public static final int search_go_btn = 0x7f0a0620;

  public static final int search_mag_icon = 0x7f0a0621;

  public static final int search_plate = 0x7f0a0622;

  public static final int search_src_text = 0x7f0a0627;

  public static final int search_voice_btn = 0x7f0a062c;

  public static final int seekbar = 0x7f0a0635;

  public static final int seekbar_value = 0x7f0a0636;

  public static final int select_dialog_listview = 0x7f0a0637;

  public static final int selected = 0x7f0a0639;

  public static final int selection_type = 0x7f0a063c;

  /**
   * sharedValueSet and sharedValueUnset are adjacent, at 0x7f0a0649 and 0x7f0a064a, because S
   * sorts before U.
   */
  public static final int sharedValueSet = 0x7f0a0649;

  public static final int sharedValueUnset = 0x7f0a064a;

  public static final int shortcut = 0x7f0a064d;

  public static final int sin = 0x7f0a0661;

  public static final int skipped = 0x7f0a0664;

  public static final int slide = 0x7f0a0665;

  public static final int snackbar_action = 0x7f0a066b;

  public static final int snackbar_text = 0x7f0a066c;

  public static final int south = 0x7f0a0671;

  public static final int spacer = 0x7f0a0675;

  public static final int special_effects_controller_view_tag = 0x7f0a0676;

  public static final int spinner = 0x7f0a0677;

  public static final int spline = 0x7f0a0679;

  public static final int split_action_bar = 0x7f0a067a;

  /**
   * spread and spread_inside take consecutive values, 0x7f0a067b and 0x7f0a067c. The shorter name
   * comes first.
   */
  public static final int spread = 0x7f0a067b;

  public static final int spread_inside = 0x7f0a067c;

  public static final int spring = 0x7f0a067d;

  public static final int square = 0x7f0a067e;

  /**
   * The three src_ fields, atop, in and over, are consecutive from 0x7f0a0686 to 0x7f0a0688.
   * standard follows them directly at 0x7f0a0689.
   */
  public static final int src_atop = 0x7f0a0686;

  public static final int src_in = 0x7f0a0687;

  public static final int src_over = 0x7f0a0688;

  public static final int standard = 0x7f0a0689;

  public static final int start = 0x7f0a068a;

  public static final int startHorizontal = 0x7f0a068b;

  public static final int startToEnd = 0x7f0a068c;

  public static final int startVertical = 0x7f0a068d;

  public static final int staticLayout = 0x7f0a0690;

  public static final int staticPostLayout = 0x7f0a0691;

  public static final int stop = 0x7f0a0695;

  public static final int stretch = 0x7f0a0696;

  public static final int submenuarrow = 0x7f0a06ab;

  public static final int submit_area = 0x7f0a06af;

  /**
   * The summary fields fill every value from 0x7f0a06b5 through 0x7f0a06cf. That is twenty-seven
   * in all: first the header fields, then item, then section, in text order.
   */
  public static final int summary_header_configuration_title_text_view = 0x7f0a06b5;

  public static final int summary_header_date_text_view = 0x7f0a06b6;

  public static final int summary_header_go_to_configuration_button = 0x7f0a06b7;

  public static final int summary_header_go_to_native_button = 0x7f0a06b8;

  public static final int summary_header_go_to_web_view_button = 0x7f0a06b9;

  public static final int summary_header_native_title_text_view = 0x7f0a06ba;

  public static final int summary_header_seperator_view = 0x7f0a06bb;

  public static final int summary_header_share_button = 0x7f0a06bc;

  public static final int summary_header_summary_title_text_view = 0x7f0a06bd;

  public static final int summary_header_table_background_bottom_image_view = 0x7f0a06be;

  public static final int summary_header_table_background_top_center_image_view = 0x7f0a06bf;

  public static final int summary_header_table_background_top_left_image_view = 0x7f0a06c0;

  public static final int summary_header_table_background_top_right_image_view = 0x7f0a06c1;

  public static final int summary_header_table_title_text_view = 0x7f0a06c2;

  public static final int summary_header_web_view_title_text_view = 0x7f0a06c3;

  /**
   * The summary_item fields run from 0x7f0a06c4 to 0x7f0a06cd. The two troubleshooting fields sit
   * last because tr sorts after to in top_line_view.
   */
  public static final int summary_item_arrow_image_view = 0x7f0a06c4;

  public static final int summary_item_background_image_view = 0x7f0a06c5;

  public static final int summary_item_bottom_line_view = 0x7f0a06c6;

  public static final int summary_item_content_view = 0x7f0a06c7;

  public static final int summary_item_description_text_view = 0x7f0a06c8;

  public static final int summary_item_mark_image_view = 0x7f0a06c9;

  public static final int summary_item_title_text_view = 0x7f0a06ca;

  public static final int summary_item_top_line_view = 0x7f0a06cb;

  public static final int summary_item_troubleshooting_title_text_view = 0x7f0a06cc;

  public static final int summary_item_troubleshooting_value_text_view = 0x7f0a06cd;

  public static final int summary_section_table_background_bottom_image_view = 0x7f0a06ce;

  public static final int summary_section_title_text_view = 0x7f0a06cf;

  public static final int switchWidget = 0x7f0a06d4;

  public static final int tabMode = 0x7f0a06d5;

  /**
   * The thirteen tag_ fields are consecutive from 0x7f0a06d9 to 0x7f0a06e5. The four accessibility
   * entries take the first four values, and window_insets takes the last.
   */
  public static final int tag_accessibility_actions = 0x7f0a06d9;

  public static final int tag_accessibility_clickable_spans = 0x7f0a06da;

  public static final int tag_accessibility_heading = 0x7f0a06db;

  public static final int tag_accessibility_pane_title = 0x7f0a06dc;

  public static final int tag_on_apply_window_listener = 0x7f0a06dd;

  public static final int tag_on_receive_content_listener = 0x7f0a06de;

  public static final int tag_on_receive_content_mime_types = 0x7f0a06df;

  public static final int tag_screen_reader_focusable = 0x7f0a06e0;

  public static final int tag_state_description = 0x7f0a06e1;

  public static final int tag_transition_group = 0x7f0a06e2;

  public static final int tag_unhandled_key_event_manager = 0x7f0a06e3;

  public static final int tag_unhandled_key_listeners = 0x7f0a06e4;

  public static final int tag_window_insets_animation_callback = 0x7f0a06e5;

  /**
   * text and text2 are adjacent, at 0x7f0a06ea and 0x7f0a06eb. The spacer fields follow after a
   * gap, at 0x7f0a06ed and 0x7f0a06ee.
   */
  public static final int text = 0x7f0a06ea;

  public static final int text2 = 0x7f0a06eb;

  public static final int textSpacerNoButtons = 0x7f0a06ed;

  public static final int textSpacerNoTitle = 0x7f0a06ee;

  /**
   * The text_input_ fields come before the textinput_ ones because the underscore sorts below
   * small letters. Together they run without a gap from 0x7f0a06f3 through 0x7f0a06fb.
   */
  public static final int text_input_end_icon = 0x7f0a06f3;

  public static final int text_input_error_icon = 0x7f0a06f4;

  public static final int text_input_start_icon = 0x7f0a06f5;

  public static final int textinput_counter = 0x7f0a06f6;

  public static final int textinput_error = 0x7f0a06f7;

  public static final int textinput_helper_text = 0x7f0a06f8;

  public static final int textinput_placeholder = 0x7f0a06f9;

  public static final int textinput_prefix_text = 0x7f0a06fa;

  public static final int textinput_suffix_text = 0x7f0a06fb;

  public static final int time = 0x7f0a0708;

  /**
   * title, titleDividerNoCustom and title_template hold 0x7f0a070c, 0x7f0a070d and 0x7f0a070f. The
   * capital D again places the camel-case name before the underscored one.
   */
  public static final int title = 0x7f0a070c;

  public static final int titleDividerNoCustom = 0x7f0a070d;

  public static final int title_template = 0x7f0a070f;

  public static final int top = 0x7f0a072e;

  public static final int topPanel = 0x7f0a0732;

  public static final int touch_outside = 0x7f0a0739;

  /**
   * The five transition_ fields are consecutive, from 0x7f0a073f to 0x7f0a0743. triangle follows
   * at 0x7f0a0744.
   */
  public static final int transition_current_scene = 0x7f0a073f;

  public static final int transition_layout_save = 0x7f0a0740;

  public static final int transition_position = 0x7f0a0741;

  public static final int transition_scene_layoutid_cache = 0x7f0a0742;

  public static final int transition_transform = 0x7f0a0743;

  public static final int triangle = 0x7f0a0744;

  /**
   * unchecked jumps from triangle's 0x7f0a0744 to 0x7f0a07a2. The remaining fields all lie above
   * this value.
   */
  public static final int unchecked = 0x7f0a07a2;

  public static final int uniform = 0x7f0a07a3;

  public static final int unlabeled = 0x7f0a07a5;

  public static final int up = 0x7f0a07a6;

  public static final int vertical_only = 0x7f0a07cd;

  public static final int view = 0x7f0a07d1;

  public static final int view_offset_helper = 0x7f0a07e0;

  public static final int view_transition = 0x7f0a07e4;

  /**
   * The four view_tree fields take 0x7f0a07e5 through 0x7f0a07e8. lifecycle, on_back, saved and
   * view_model keep text order.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a07e5;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07e6;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a07e7;

  public static final int view_tree_view_model_store_owner = 0x7f0a07e8;

  public static final int visible = 0x7f0a07ea;

  public static final int visible_removing_fragment_view_tag = 0x7f0a07eb;

  public static final int west = 0x7f0a0801;

  public static final int wide = 0x7f0a0802;

  public static final int with_icon = 0x7f0a0805;

  /**
   * withinBounds, at 0x7f0a0806, follows with_icon at 0x7f0a0805 because the underscore sorts
   * below the small letter i.
   */
  public static final int withinBounds = 0x7f0a0806;

  public static final int wrap = 0x7f0a0808;

  public static final int wrap_content = 0x7f0a0809;

  public static final int wrap_content_constrained = 0x7f0a080a;

  /**
   * x_left and x_right, at 0x7f0a080d and 0x7f0a080e, are the last two fields and hold the two
   * highest values.
   */
  public static final int x_left = 0x7f0a080d;

  /**
   * The highest value, 0x7f0a080e, is well below Integer.MAX_VALUE, 0x7fffffff. So every field is
   * a positive int, and plain signed comparisons keep the same order as the declarations.
   */
  public static final int x_right = 0x7f0a080e;

  /**
   * Being private, this constructor cannot be called from outside the class, so no instance is
   * ever made that way. Since all fields are static, the empty body has nothing to set up.
   */
  private R$id() {
  }
}
