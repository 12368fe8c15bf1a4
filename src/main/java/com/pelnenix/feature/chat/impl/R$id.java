/*
 * Publishes integer identifiers as public static final int fields on a class that cannot be
 * instantiated or subclassed, so other code reads them as R$id.name. Most fields are compile-time
 * constants given a literal at their declaration, and the compiler copies those values straight
 * into every class that reads them. A smaller set is declared without a value and assigned once in
 * the static initializer near the end, so reads of those go through this class at run time, after
 * it has been initialized. There are no methods. Nothing here uses a value to do anything, so all
 * behaviour depends on how readers compare or pass the numbers.
 */
package com.pelnenix.feature.chat.impl;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or created.
 * The dollar sign is an ordinary identifier character here, so callers write R$id directly. Every
 * field is static, so an instance would add nothing.
 */
public final class R$id {
  /**
   * This is the only value written in hex. 0x7f0a0001 is 2130706432 + 655360 + 1 = 2131361793,
   * which is one below BOTTOM_START's 2131361794. Its top bit is clear, so it is positive like the
   * decimal literals and compares with them in the same way.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Paired names are not always next to each other. BOTTOM_START follows BOTTOM_END directly, but
   * TOP_END (2131361809) and TOP_START (2131361810) are fifteen and sixteen above this value.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * Counting declarations does not give a value. This is the third field, but it holds 2131361796,
   * which is two above BOTTOM_START rather than one.
   */
  public static final int CropOverlayView = 2131361796;

  public static final int CropProgressBar = 2131361797;

  public static final int ImageView_image = 2131361799;

  /**
   * Holds 2131361800. MathJax, two declarations down, holds 2131361802, so neighbouring names here
   * differ by more than one.
   */
  public static final int Katex = 2131361800;

  public static final int MathJax = 2131361802;

  public static final int NO_DEBUG = 2131361803;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361805, 2131361806 and
   * 2131361807. A reader that tests a range of these must still compare against the named fields,
   * because the shown numbers are not a contract.
   */
  public static final int SHOW_ALL = 2131361805;

  public static final int SHOW_PATH = 2131361806;

  public static final int SHOW_PROGRESS = 2131361807;

  /**
   * TOP_END is 2131361809 and TOP_START is 2131361810, so TOP_START - TOP_END is 1, the same gap
   * as BOTTOM_START - BOTTOM_END.
   */
  public static final int TOP_END = 2131361809;

  public static final int TOP_START = 2131361810;

  /**
   * The upper-case names declared above all hold smaller values than this one. TOP_START is
   * 2131361810 and accelerate is 2131361842, a gap of 32.
   */
  public static final int accelerate = 2131361842;

  /**
   * Holds 2131361843, one below accessibility_custom_action_0 (2131361844), so it sits directly
   * before the numbered run that follows.
   */
  public static final int accessibility_action_clickable_span = 2131361843;

  /**
   * The numbered run that starts here is ordered by the name as text, not by the number in the
   * name. That is why _10 follows _1. A value cannot be found as 2131361844 + n: for n = 2 that
   * gives 2131361846, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361844;

  public static final int accessibility_custom_action_1 = 2131361845;

  /**
   * _10 is 2131361846, directly after _1 (2131361845), because the text "1" sorts before "10".
   */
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
   * _2 is 2131361856, one above _19 (2131361855). The ten names from _10 to _19 take 2131361846 to
   * 2131361855, so _2 lands ten places after _1.
   */
  public static final int accessibility_custom_action_2 = 2131361856;

  /**
   * _20 is 2131361857, directly after _2, repeating the text ordering seen for _1 and _10.
   */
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
   * _3 is 2131361867, directly after _29 (2131361866), so the gap between _2 and _3 in value is
   * 11.
   */
  public static final int accessibility_custom_action_3 = 2131361867;

  /**
   * _30 and _31 take 2131361868 and 2131361869, between _3 and _4.
   */
  public static final int accessibility_custom_action_30 = 2131361868;

  public static final int accessibility_custom_action_31 = 2131361869;

  /**
   * _4 is 2131361870. From here to _9, the single-digit names rise by one each, so _5 through _9
   * are 2131361871 through 2131361875.
   */
  public static final int accessibility_custom_action_4 = 2131361870;

  public static final int accessibility_custom_action_5 = 2131361871;

  public static final int accessibility_custom_action_6 = 2131361872;

  public static final int accessibility_custom_action_7 = 2131361873;

  public static final int accessibility_custom_action_8 = 2131361874;

  /**
   * _9 closes the run at 2131361875. The 32 names _0 to _31 fill exactly the 32 values 2131361844
   * to 2131361875, so the range is dense, but mapping an index to a value needs a lookup in this
   * text order rather than arithmetic.
   */
  public static final int accessibility_custom_action_9 = 2131361875;

  /**
   * Holds 2131361876. The four blank fields declared next take 2131361877 to 2131361880 in the
   * static initializer, so the values from here to actionDown (2131361881) are consecutive.
   */
  public static final int action0 = 2131361876;

  /**
   * Declared without a value and assigned 2131361877 in the static initializer. Because it is not
   * a constant variable, it cannot be used as a switch case label. Code that must branch on it has
   * to compare with ==. Reading it also triggers initialization of this class, while reading a
   * constant field does not.
   */
  public static final int actionButtonsContainerHorizontal;

  /**
   * Assigned 2131361878 in the static initializer, one above its Horizontal partner.
   */
  public static final int actionButtonsContainerVertical;

  /**
   * Assigned 2131361879 in the static initializer.
   */
  public static final int actionCompose;

  /**
   * Assigned 2131361880 in the static initializer, the last value before actionDown.
   */
  public static final int actionComposeContainer;

  /**
   * A compile-time constant, so callers hold 2131361881 in their own compiled code. If the value
   * changed here, any reader that was not recompiled would keep the old number.
   */
  public static final int actionDown = 2131361881;

  /**
   * Holds 2131361882. actionUp below holds 2131361884, so no field in this stretch takes
   * 2131361883.
   */
  public static final int actionDownUp = 2131361882;

  public static final int actionUp = 2131361884;

  /**
   * Assigned 2131361885 in the static initializer. It lies between actionUp (2131361884) and
   * action_bar (2131361886): the capital V orders before the underscore, just as the digit in
   * action0 orders before the capital B.
   */
  public static final int actionViewTitle;

  /**
   * Opens a run of sixteen action_bar, action_ and action_mode names that hold the consecutive
   * values 2131361886 to 2131361901.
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

  /**
   * Holds 2131361901, the last value of that run. action_sheet_layout is assigned 2131361903
   * later, so 2131361902 is not among these neighbours.
   */
  public static final int action_mode_close_button = 2131361901;

  /**
   * Assigned 2131361903 in the static initializer. Its partner action_sheet_topDivider gets
   * 2131361904, and action_text follows at 2131361905.
   */
  public static final int action_sheet_layout;

  /**
   * Assigned 2131361904 in the static initializer.
   */
  public static final int action_sheet_topDivider;

  public static final int action_text = 2131361905;

  /**
   * Holds 2131361906, one above action_text (2131361905). An underscore orders before a lower-case
   * s, so the action_ names come first.
   */
  public static final int actions = 2131361906;

  public static final int activity_camera_note = 2131361907;

  public static final int activity_chooser_view_content = 2131361908;

  /**
   * Holds 2131361909. adjust_height, next, holds 2131361913, a gap of four.
   */
  public static final int add = 2131361909;

  public static final int adjust_height = 2131361913;

  public static final int adjust_width = 2131361914;

  public static final int alertTitle = 2131361919;

  public static final int aligned = 2131361921;

  /**
   * Holds 2131361922. The seven names from allEmptyStateLayout to allStates follow at 2131361923
   * through 2131361929 with no gaps.
   */
  public static final int all = 2131361922;

  public static final int allEmptyStateLayout = 2131361923;

  public static final int allErrorStateView = 2131361924;

  public static final int allLoadingStatePb = 2131361925;

  public static final int allNoResultsStateLayout = 2131361926;

  public static final int allResultsStateLayout = 2131361927;

  public static final int allResultsStateRoot = 2131361928;

  /**
   * Holds 2131361929, the last of the consecutive all-prefixed values.
   */
  public static final int allStates = 2131361929;

  public static final int alpha = 2131361934;

  public static final int alreadyUser = 2131361937;

  /**
   * Holds 2131361938.
   */
  public static final int always = 2131361938;

  public static final int anchored = 2131361945;

  public static final int androidx_compose_ui_view_composition_context = 2131361946;

  public static final int animateToEnd = 2131361948;

  public static final int animateToStart = 2131361949;

  /**
   * Assigned 2131361954 in the static initializer. answerContentWrapper gets 2131361955, while the
   * constant animateToStart before them holds 2131361949.
   */
  public static final int answerCard;

  /**
   * Assigned 2131361955 in the static initializer.
   */
  public static final int answerContentWrapper;

  /**
   * Holds 2131361958. The seven antiCheat names run from here to 2131361964 with no gaps.
   */
  public static final int antiCheatAckEveryDay = 2131361958;

  public static final int antiCheatCheckBox = 2131361959;

  public static final int antiCheatDismissBtn = 2131361960;

  public static final int antiCheatLockIv = 2131361961;

  public static final int antiCheatMarkdownTv = 2131361962;

  public static final int antiCheatRoot = 2131361963;

  public static final int antiCheatTitle = 2131361964;

  /**
   * Holds 2131361965, which falls between antiCheatTitle (2131361964) and anticheatCtaBtn
   * (2131361966). Names that differ only in the case of one letter are separate fields with
   * separate values.
   */
  public static final int antiClockwise = 2131361965;

  /**
   * The lower-case anticheat names hold 2131361966 and 2131361967, so they are not the same
   * identifiers as the antiCheat ones above, despite the spelling.
   */
  public static final int anticheatCtaBtn = 2131361966;

  public static final int anticheatWhySeeingThisLink = 2131361967;

  public static final int anticipate = 2131361968;

  /**
   * Holds 2131361969. The three appleAuth names follow at 2131361970 to 2131361972.
   */
  public static final int appBarLayout = 2131361969;

  public static final int appleAuthContainer = 2131361970;

  public static final int appleAuthLoader = 2131361971;

  public static final int appleAuthWebView = 2131361972;

  public static final int arc = 2131361976;

  public static final int asConfigured = 2131361977;

  /**
   * Assigned 2131361978 in the static initializer, between asConfigured (2131361977) and async
   * (2131361979).
   */
  public static final int assistantContentRv;

  public static final int async = 2131361979;

  /**
   * Opens 23 consecutive values, 2131361980 to 2131362002, covering every authButton, auth_ and
   * authenticate_ name through authenticate_toc_title.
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

  public static final int authenticate_email_tl = 2131362000;

  public static final int authenticate_password_tl = 2131362001;

  /**
   * Holds 2131362002, the last of those 23 consecutive values.
   */
  public static final int authenticate_toc_title = 2131362002;

  /**
   * The five names from auto to automatic hold 2131362003 to 2131362007.
   */
  public static final int auto = 2131362003;

  public static final int autoComplete = 2131362004;

  public static final int autoCompleteToEnd = 2131362005;

  public static final int autoCompleteToStart = 2131362006;

  public static final int automatic = 2131362007;

  /**
   * Assigned 2131362008 in the static initializer, right after automatic (2131362007). The next
   * constant, backdoor_btn, is 2131362013.
   */
  public static final int back;

  public static final int backdoor_btn = 2131362013;

  /**
   * Assigned 2131362014 in the static initializer. badgeIconStart gets 2131362015, one above it.
   */
  public static final int badgeIconEnd;

  /**
   * Assigned 2131362015 in the static initializer.
   */
  public static final int badgeIconStart;

  /**
   * Opens seven consecutive values, 2131362016 to 2131362022, from balloon to balloon_wrapper.
   */
  public static final int balloon = 2131362016;

  public static final int balloonOverlayView = 2131362017;

  public static final int balloon_arrow = 2131362018;

  public static final int balloon_card = 2131362019;

  public static final int balloon_content = 2131362020;

  public static final int balloon_text = 2131362021;

  public static final int balloon_wrapper = 2131362022;

  /**
   * Holds 2131362031. The banner_ names are spaced apart (2131362031, 2131362036, 2131362039), so
   * they cannot be reached from one another by small offsets.
   */
  public static final int banner_close_btn = 2131362031;

  public static final int banner_image_view = 2131362036;

  public static final int banner_text_view = 2131362039;

  public static final int barrier = 2131362044;

  public static final int baseline = 2131362045;

  public static final int bestChoice = 2131362048;

  public static final int block_web_view = 2131362055;

  public static final int blocking = 2131362056;

  public static final int bloseBtn = 2131362057;

  /**
   * Assigned 2131362058 in the static initializer. blurredAnswerImageWrapper takes 2131362059, and
   * the constant bookAuthors continues at 2131362060.
   */
  public static final int blurredAnswerImage;

  /**
   * Assigned 2131362059 in the static initializer.
   */
  public static final int blurredAnswerImageWrapper;

  /**
   * Opens seventeen consecutive values, 2131362060 to 2131362076, through booksResultsSection.
   * Singular book, bookmark and plural books names share the run.
   */
  public static final int bookAuthors = 2131362060;

  public static final int bookCover = 2131362061;

  public static final int bookDetailsLayout = 2131362062;

  public static final int bookEdition = 2131362063;

  public static final int bookHasTbsIcon = 2131362064;

  public static final int bookHasTbsText = 2131362065;

  public static final int bookIsbn = 2131362066;

  public static final int bookResultsRV = 2131362067;

  public static final int bookTitle = 2131362068;

  public static final int bookmarkImageView = 2131362069;

  /**
   * The three bookmarks_line_ names hold 2131362070, 2131362071 and 2131362072. Because their
   * suffixes are single digits, 2131362069 + n happens to work here for n from 1 to 3, unlike the
   * accessibility run.
   */
  public static final int bookmarks_line_1 = 2131362070;

  public static final int bookmarks_line_2 = 2131362071;

  public static final int bookmarks_line_3 = 2131362072;

  public static final int booksEmptyScanTextbook = 2131362073;

  public static final int booksEmptyStateLayout = 2131362074;

  public static final int booksRecentSearchContainer = 2131362075;

  public static final int booksResultsSection = 2131362076;

  /**
   * Holds 2131362078. bottomActions is 2131362079, the two blank bottomText fields get 2131362081
   * and 2131362082, and bottom_actions_layout is 2131362083.
   */
  public static final int bottom = 2131362078;

  public static final int bottomActions = 2131362079;

  /**
   * Assigned 2131362081 in the static initializer.
   */
  public static final int bottomTextHorizontal;

  /**
   * Assigned 2131362082 in the static initializer.
   */
  public static final int bottomTextVertical;

  public static final int bottom_actions_layout = 2131362083;

  /**
   * Holds 2131362086.
   */
  public static final int bottom_to_top = 2131362086;

  public static final int bounce = 2131362087;

  public static final int box_count = 2131362091;

  /**
   * Holds 2131362092. The next five browser_ names and browser_toolbar run on to 2131362099
   * without gaps.
   */
  public static final int braze_content_cards_swipe_container = 2131362092;

  public static final int braze_feed_swipe_container = 2131362093;

  public static final int browser_actions_header_text = 2131362094;

  public static final int browser_actions_menu_item_icon = 2131362095;

  public static final int browser_actions_menu_item_text = 2131362096;

  public static final int browser_actions_menu_items = 2131362097;

  public static final int browser_actions_menu_view = 2131362098;

  public static final int browser_toolbar = 2131362099;

  /**
   * Assigned 2131362100 in the static initializer. The four bs names take 2131362100 to
   * 2131362103, and btnAgree continues at 2131362104.
   */
  public static final int bsPrimaryButtonHorizontal;

  /**
   * Assigned 2131362101 in the static initializer.
   */
  public static final int bsPrimaryButtonVertical;

  /**
   * Assigned 2131362102 in the static initializer.
   */
  public static final int bsSecondaryButtonHorizontal;

  /**
   * Assigned 2131362103 in the static initializer.
   */
  public static final int bsSecondaryButtonVertical;

  public static final int btnAgree = 2131362104;

  public static final int btn_containers = 2131362112;

  /**
   * The four btn_continue_ names hold 2131362113 to 2131362116 in the order they are declared
   * here.
   */
  public static final int btn_continue_apple = 2131362113;

  public static final int btn_continue_email = 2131362114;

  public static final int btn_continue_facebook = 2131362115;

  public static final int btn_continue_google = 2131362116;

  /**
   * Holds 2131362127. buttonPanel is 2131362128, and the blank buttonText is assigned 2131362129.
   */
  public static final int button = 2131362127;

  public static final int buttonPanel = 2131362128;

  /**
   * Assigned 2131362129 in the static initializer.
   */
  public static final int buttonText;

  /**
   * Assigned 2131362135 in the static initializer, six above buttonText.
   */
  public static final int buttonsLayout;

  public static final int callMeasure = 2131362137;

  /**
   * The camera names from here to camera_views_group hold 2131362138 to 2131362147 in declaration
   * order.
   */
  public static final int cameraBtn = 2131362138;

  public static final int cameraHintTextView = 2131362139;

  public static final int cameraLayout = 2131362140;

  public static final int cameraPermissionsActionButton = 2131362141;

  public static final int cameraPermissionsBodyTextView = 2131362142;

  public static final int cameraPermissionsContainer = 2131362143;

  public static final int cameraPermissionsTitleTextView = 2131362144;

  public static final int cameraSearchButton = 2131362145;

  public static final int camera_first_view_popup_cta = 2131362146;

  public static final int camera_views_group = 2131362147;

  public static final int cancel_action = 2131362149;

  public static final int cancel_button = 2131362150;

  public static final int cappContentTitleTextView = 2131362152;

  public static final int cappResultsRV = 2131362153;

  public static final int captureButton = 2131362154;

  /**
   * Assigned 2131362155 in the static initializer. The constants cardContent to cardSubtitle then
   * take 2131362156 to 2131362162.
   */
  public static final int card;

  public static final int cardContent = 2131362156;

  public static final int cardInnerItemImage = 2131362157;

  public static final int cardInnerItemTitle = 2131362158;

  public static final int cardItem = 2131362159;

  public static final int cardRecyclerView = 2131362160;

  public static final int cardShimmer = 2131362161;

  public static final int cardSubtitle = 2131362162;

  /**
   * Assigned 2131362163 in the static initializer. cardTitleContainer gets 2131362164, and the
   * constant cardView resumes at 2131362165.
   */
  public static final int cardTitle;

  /**
   * Assigned 2131362164 in the static initializer.
   */
  public static final int cardTitleContainer;

  public static final int cardView = 2131362165;

  /**
   * Assigned 2131362166 in the static initializer. The back and front variants below get
   * 2131362167 and 2131362168.
   */
  public static final int card_content;

  /**
   * Assigned 2131362167 in the static initializer.
   */
  public static final int card_content_back;

  /**
   * Assigned 2131362168 in the static initializer.
   */
  public static final int card_content_front;

  public static final int carryVelocity = 2131362173;

  public static final int center = 2131362176;

  public static final int centerCrop = 2131362177;

  public static final int centerInside = 2131362178;

  public static final int center_horizontal = 2131362179;

  public static final int center_vertical = 2131362180;

  public static final int chain = 2131362181;

  public static final int chain2 = 2131362182;

  public static final int changing = 2131362184;

  public static final int chat_input_image = 2131362185;

  /**
   * Assigned 2131362186 in the static initializer, between chat_input_image (2131362185) and
   * check_email_contact_link (2131362188).
   */
  public static final int chat_root;

  /**
   * The seven check_email_ names hold 2131362188 to 2131362194 with no gaps.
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
   * Assigned 2131362197 in the static initializer.
   */
  public static final int checklist_placeholder;

  /**
   * Assigned 2131362199 in the static initializer. This name and the pelnenix names after it sit
   * between checklist_placeholder and chevronIcon in value, although they would not fall there by
   * spelling. Sorting fields by name therefore does not sort them by value.
   */
  public static final int pelnenixButton;

  /**
   * Holds 2131362200, one above pelnenixButton.
   */
  public static final int pelnenixText = 2131362200;

  /**
   * The pelnenix_banner_ names take 2131362201 to 2131362205.
   */
  public static final int pelnenix_banner_action_button = 2131362201;

  public static final int pelnenix_banner_close = 2131362202;

  public static final int pelnenix_banner_icon = 2131362203;

  public static final int pelnenix_banner_message = 2131362204;

  public static final int pelnenix_banner_title = 2131362205;

  /**
   * pelnenix_browser and its progress bar hold 2131362206 and 2131362207.
   */
  public static final int pelnenix_browser = 2131362206;

  public static final int pelnenix_browser_progressbar = 2131362207;

  public static final int pelnenix_generic_toolbar_dropshadow = 2131362208;

  public static final int pelnenix_generic_toolbar_element = 2131362209;

  /**
   * Holds 2131362212. The toolbar element above holds 2131362209, so 2131362210 and 2131362211 are
   * not among these neighbours.
   */
  public static final int pelnenix_snackbar_action_button = 2131362212;

  public static final int pelnenix_snackbar_action_button_text = 2131362213;

  public static final int pelnenix_snackbar_close = 2131362214;

  public static final int pelnenix_snackbar_icon = 2131362215;

  public static final int pelnenix_snackbar_message = 2131362216;

  public static final int pelnenix_snackbar_root = 2131362217;

  public static final int pelnenix_snackbar_title = 2131362218;

  public static final int pelnenix_toolbar_generic_title = 2131362219;

  /**
   * Holds 2131362220, the last of the pelnenix-prefixed values before chevronIcon.
   */
  public static final int pelnenix_toolbar_separator_line = 2131362220;

  /**
   * Assigned 2131362222 in the static initializer, two above the last pelnenix value.
   */
  public static final int chevronIcon;

  /**
   * Holds 2131362223.
   */
  public static final int chips_suggestions = 2131362223;

  public static final int chronometer = 2131362224;

  public static final int circle_center = 2131362225;

  public static final int clear_text = 2131362226;

  public static final int clip_horizontal = 2131362227;

  public static final int clip_vertical = 2131362228;

  public static final int clockwise = 2131362229;

  public static final int close = 2131362230;

  public static final int closeBtn = 2131362231;

  public static final int close_popup_button = 2131362239;

  public static final int closest = 2131362240;

  public static final int coil_request_manager = 2131362241;

  public static final int collapsed = 2131362243;

  public static final int color = 2131362244;

  /**
   * Opens 117 com_-prefixed names. They fill every value from 2131362247 to 2131362363 in
   * declaration order, so the first and last fields bound the whole run.
   */
  public static final int com_braze_banner_image_card_imageview_stub = 2131362247;

  public static final int com_braze_captioned_image_card_domain = 2131362248;

  public static final int com_braze_captioned_image_card_image = 2131362249;

  public static final int com_braze_captioned_image_card_imageview_stub = 2131362250;

  public static final int com_braze_captioned_image_card_title_container = 2131362251;

  public static final int com_braze_captioned_image_description = 2131362252;

  public static final int com_braze_captioned_image_title = 2131362253;

  public static final int com_braze_content_cards = 2131362254;

  public static final int com_braze_content_cards_action_hint = 2131362255;

  public static final int com_braze_content_cards_banner_image_card_image = 2131362256;

  public static final int com_braze_content_cards_captioned_image_card_image = 2131362257;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362258;

  public static final int com_braze_content_cards_captioned_image_description = 2131362259;

  public static final int com_braze_content_cards_captioned_image_title = 2131362260;

  public static final int com_braze_content_cards_network_unavailable = 2131362261;

  public static final int com_braze_content_cards_pinned_icon = 2131362262;

  public static final int com_braze_content_cards_recycler = 2131362263;

  public static final int com_braze_content_cards_short_news_card_description = 2131362264;

  public static final int com_braze_content_cards_short_news_card_image = 2131362265;

  public static final int com_braze_content_cards_short_news_card_image_container = 2131362266;

  public static final int com_braze_content_cards_short_news_card_title = 2131362267;

  public static final int com_braze_content_cards_text_announcement_card_description = 2131362268;

  public static final int com_braze_content_cards_text_announcement_card_title = 2131362269;

  public static final int com_braze_content_cards_unread_bar = 2131362270;

  public static final int com_braze_feed = 2131362271;

  public static final int com_braze_feed_empty_feed = 2131362272;

  public static final int com_braze_feed_loading_spinner = 2131362273;

  public static final int com_braze_feed_network_error = 2131362274;

  public static final int com_braze_feed_root = 2131362275;

  public static final int com_braze_feed_transparent_full_bounds_container_view = 2131362276;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362277;

  public static final int com_braze_inappmessage_full = 2131362278;

  public static final int com_braze_inappmessage_full_all_content_parent = 2131362279;

  public static final int com_braze_inappmessage_full_button_dual_one = 2131362280;

  public static final int com_braze_inappmessage_full_button_dual_two = 2131362281;

  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362282;

  public static final int com_braze_inappmessage_full_button_layout_single = 2131362283;

  public static final int com_braze_inappmessage_full_button_single_one = 2131362284;

  public static final int com_braze_inappmessage_full_close_button = 2131362285;

  public static final int com_braze_inappmessage_full_frame = 2131362286;

  public static final int com_braze_inappmessage_full_header_text = 2131362287;

  public static final int com_braze_inappmessage_full_imageview = 2131362288;

  public static final int com_braze_inappmessage_full_message = 2131362289;

  public static final int com_braze_inappmessage_full_scrollview = 2131362290;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362291;

  public static final int com_braze_inappmessage_full_text_layout = 2131362292;

  public static final int com_braze_inappmessage_html = 2131362293;

  public static final int com_braze_inappmessage_html_full = 2131362294;

  public static final int com_braze_inappmessage_html_full_webview = 2131362295;

  public static final int com_braze_inappmessage_html_webview = 2131362296;

  public static final int com_braze_inappmessage_modal = 2131362297;

  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362298;

  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362299;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362300;

  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362301;

  public static final int com_braze_inappmessage_modal_button_single_one = 2131362302;

  public static final int com_braze_inappmessage_modal_close_button = 2131362303;

  public static final int com_braze_inappmessage_modal_container = 2131362304;

  public static final int com_braze_inappmessage_modal_frame = 2131362305;

  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362306;

  public static final int com_braze_inappmessage_modal_header_text = 2131362307;

  public static final int com_braze_inappmessage_modal_icon = 2131362308;

  public static final int com_braze_inappmessage_modal_image_layout = 2131362309;

  public static final int com_braze_inappmessage_modal_imageview = 2131362310;

  public static final int com_braze_inappmessage_modal_message = 2131362311;

  public static final int com_braze_inappmessage_modal_scrollview = 2131362312;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362313;

  public static final int com_braze_inappmessage_modal_text_layout = 2131362314;

  public static final int com_braze_inappmessage_slideup = 2131362315;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362316;

  public static final int com_braze_inappmessage_slideup_container = 2131362317;

  public static final int com_braze_inappmessage_slideup_icon = 2131362318;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362319;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362320;

  public static final int com_braze_inappmessage_slideup_message = 2131362321;

  public static final int com_braze_inline_image_push_app_icon = 2131362322;

  public static final int com_braze_inline_image_push_app_name_text = 2131362323;

  public static final int com_braze_inline_image_push_content_text = 2131362324;

  public static final int com_braze_inline_image_push_header_text_divider = 2131362325;

  public static final int com_braze_inline_image_push_layout = 2131362326;

  public static final int com_braze_inline_image_push_side_image = 2131362327;

  public static final int com_braze_inline_image_push_text_area = 2131362328;

  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362329;

  public static final int com_braze_inline_image_push_time_text = 2131362330;

  public static final int com_braze_inline_image_push_title_text = 2131362331;

  public static final int com_braze_inline_image_title_content_layout = 2131362332;

  public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362333;

  public static final int com_braze_short_news_card_description = 2131362334;

  public static final int com_braze_short_news_card_domain = 2131362335;

  public static final int com_braze_short_news_card_image = 2131362336;

  public static final int com_braze_short_news_card_imageview_stub = 2131362337;

  public static final int com_braze_short_news_card_title = 2131362338;

  public static final int com_braze_story_button_next = 2131362339;

  public static final int com_braze_story_button_previous = 2131362340;

  public static final int com_braze_story_full_layout = 2131362341;

  public static final int com_braze_story_image_view = 2131362342;

  public static final int com_braze_story_relative_layout = 2131362343;

  public static final int com_braze_story_text_view = 2131362344;

  public static final int com_braze_story_text_view_container = 2131362345;

  public static final int com_braze_story_text_view_small = 2131362346;

  public static final int com_braze_story_text_view_small_container = 2131362347;

  public static final int com_braze_stubbed_feed_image_view = 2131362348;

  public static final int com_braze_stubbed_feed_image_view_parent = 2131362349;

  public static final int com_braze_text_announcement_card_description = 2131362350;

  public static final int com_braze_text_announcement_card_domain = 2131362351;

  public static final int com_braze_text_announcement_card_title = 2131362352;

  /**
   * Holds 2131362353, the last value before the second group of com_ names that begins at
   * 2131362354.
   */
  public static final int com_braze_webview_activity_webview = 2131362353;

  public static final int com_facebook_body_frame = 2131362354;

  public static final int com_facebook_button_xout = 2131362355;

  public static final int com_facebook_device_auth_instructions = 2131362356;

  public static final int com_facebook_fragment_container = 2131362357;

  public static final int com_facebook_login_fragment_progress_bar = 2131362358;

  public static final int com_facebook_smart_instructions_0 = 2131362359;

  public static final int com_facebook_smart_instructions_or = 2131362360;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362361;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362362;

  /**
   * Holds 2131362363, which closes the 117-value com_ run. compatible continues at 2131362364.
   */
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362363;

  public static final int compatible = 2131362364;

  /**
   * Holds 2131362365.
   */
  public static final int compose_view_saveable_id_tag = 2131362365;

  public static final int compress = 2131362366;

  public static final int confirm_button = 2131362367;

  /**
   * Assigned 2131362368 in the static initializer, between confirm_button (2131362367) and
   * confirmation_code (2131362369).
   */
  public static final int confirmationButtons;

  public static final int confirmation_code = 2131362369;

  public static final int constraint = 2131362382;

  public static final int constraintLayout = 2131362383;

  public static final int consume_window_insets_tag = 2131362384;

  /**
   * Assigned 2131362385 in the static initializer, directly below the constant content
   * (2131362386).
   */
  public static final int container;

  public static final int content = 2131362386;

  /**
   * Assigned 2131362387 in the static initializer. contentGroup gets 2131362390.
   */
  public static final int contentContainer;

  /**
   * Assigned 2131362390 in the static initializer, between contentContainer and the constant
   * contentPanel (2131362391).
   */
  public static final int contentGroup;

  public static final int contentPanel = 2131362391;

  public static final int contentRoot = 2131362392;

  /**
   * Assigned 2131362393 in the static initializer, one above contentRoot (2131362392).
   */
  public static final int contentWebView;

  public static final int contiguous = 2131362394;

  public static final int continuousVelocity = 2131362396;

  public static final int coordinator = 2131362403;

  public static final int cos = 2131362404;

  public static final int counterclockwise = 2131362405;

  public static final int cradle = 2131362408;

  /**
   * The six criteria_ names hold 2131362409 to 2131362414, paired as icon then tv for chars, punc
   * and upper.
   */
  public static final int criteria_chars_icon = 2131362409;

  public static final int criteria_chars_tv = 2131362410;

  public static final int criteria_punc_icon = 2131362411;

  public static final int criteria_punc_tv = 2131362412;

  public static final int criteria_upper_icon = 2131362413;

  public static final int criteria_upper_tv = 2131362414;

  public static final int cropImageView = 2131362415;

  public static final int cropOverlay = 2131362416;

  public static final int crop_image_menu_crop = 2131362417;

  public static final int cta = 2131362418;

  public static final int currentState = 2131362419;

  public static final int custom = 2131362420;

  /**
   * Assigned 2131362421 in the static initializer, between custom (2131362420) and customPanel
   * (2131362422).
   */
  public static final int customLoadingView;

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
   * The five decisionsDialog names hold 2131362433 to 2131362437.
   */
  public static final int decisionsDialogCancel = 2131362433;

  public static final int decisionsDialogConfirm = 2131362434;

  public static final int decisionsDialogDismissBtn = 2131362435;

  public static final int decisionsDialogSubtitle = 2131362436;

  public static final int decisionsDialogTitle = 2131362437;

  public static final int decor_content_parent = 2131362438;

  public static final int default_activity_button = 2131362439;

  public static final int delete_image_button = 2131362440;

  public static final int deltaRelative = 2131362441;

  public static final int design_bottom_sheet = 2131362444;

  public static final int design_menu_item_action_area = 2131362445;

  public static final int design_menu_item_action_area_stub = 2131362446;

  public static final int design_menu_item_text = 2131362447;

  public static final int design_navigation_view = 2131362448;

  public static final int device_limit_dialog_progress = 2131362449;

  /**
   * The seven dialog names in camel case hold 2131362450 to 2131362456. The dialog_ names that
   * follow start at 2131362457, with gaps.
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

  public static final int dialog_dismiss_iv = 2131362460;

  public static final int dialog_icon = 2131362463;

  public static final int dialog_iv = 2131362465;

  public static final int dialog_link_text_btn = 2131362466;

  public static final int dialog_link_tv = 2131362467;

  public static final int dialog_message = 2131362468;

  public static final int dialog_title = 2131362470;

  public static final int disabled = 2131362477;

  public static final int disclaimer_container = 2131362479;

  public static final int disclaimer_info = 2131362480;

  public static final int disjoint = 2131362497;

  public static final int dismissButton = 2131362499;

  public static final int dismissImageView = 2131362500;

  public static final int display_always = 2131362501;

  /**
   * Opens 54 doctor_ names that fill every value from 2131362502 to 2131362555.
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
   * doctor_exit_button_1, _2 and _3 hold 2131362510, 2131362511 and 2131362512, so their suffix n
   * maps to 2131362509 + n.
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
   * The five doctor_waiting_to_start_image_view_ names hold 2131362546 to 2131362550. With
   * single-digit suffixes, 2131362545 + n gives each one.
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

  /**
   * Holds 2131362555, the last of the 54 doctor_ values.
   */
  public static final int doctor_welcome_title_label = 2131362555;

  public static final int done_button = 2131362558;

  /**
   * The eight drag names hold 2131362560 to 2131362567, and drag_indicator follows at 2131362568.
   */
  public static final int dragAnticlockwise = 2131362560;

  public static final int dragClockwise = 2131362561;

  public static final int dragDown = 2131362562;

  public static final int dragEnd = 2131362563;

  public static final int dragLeft = 2131362564;

  public static final int dragRight = 2131362565;

  public static final int dragStart = 2131362566;

  public static final int dragUp = 2131362567;

  public static final int drag_indicator = 2131362568;

  public static final int drop = 2131362569;

  public static final int dropdown_menu = 2131362570;

  public static final int easeIn = 2131362575;

  public static final int easeInOut = 2131362576;

  public static final int easeOut = 2131362577;

  public static final int east = 2131362578;

  public static final int edge = 2131362579;

  /**
   * Assigned 2131362580 in the static initializer. The constant editText_authenticate_email is one
   * above it at 2131362581.
   */
  public static final int editQuestionBtn;

  public static final int editText_authenticate_email = 2131362581;

  public static final int editText_authenticate_password = 2131362582;

  public static final int editText_forgot_email = 2131362585;

  public static final int edit_query = 2131362590;

  public static final int edit_text_id = 2131362591;

  /**
   * Assigned 2131362592 in the static initializer. editorWebView gets 2131362593.
   */
  public static final int editorImage;

  /**
   * Assigned 2131362593 in the static initializer.
   */
  public static final int editorWebView;

  public static final int editor_content = 2131362594;

  /**
   * Assigned 2131362595 in the static initializer, one above the constant editor_content
   * (2131362594).
   */
  public static final int editor_fragment_container;

  public static final int elastic = 2131362596;

  public static final int email = 2131362597;

  public static final int embed = 2131362598;

  public static final int enabled = 2131362599;

  public static final int end = 2131362600;

  public static final int endToStart = 2131362601;

  public static final int end_bottom_corner = 2131362602;

  public static final int end_padder = 2131362603;

  public static final int end_top_corner = 2131362604;

  /**
   * The eight enter_code_ names hold 2131362607 to 2131362614 without gaps.
   */
  public static final int enter_code_error = 2131362607;

  public static final int enter_code_help = 2131362608;

  public static final int enter_code_icon = 2131362609;

  public static final int enter_code_input = 2131362610;

  public static final int enter_code_progress = 2131362611;

  public static final int enter_code_subtitle = 2131362612;

  public static final int enter_code_title = 2131362613;

  public static final int enter_code_view = 2131362614;

  public static final int error = 2131362615;

  /**
   * error_1st_line and error_2nd_line hold 2131362617 and 2131362618.
   */
  public static final int error_1st_line = 2131362617;

  public static final int error_2nd_line = 2131362618;

  public static final int error_constraint_layout = 2131362621;

  public static final int error_image_view = 2131362623;

  public static final int error_robo = 2131362624;

  public static final int error_text_view = 2131362626;

  public static final int etContainer = 2131362629;

  public static final int expand_activities_button = 2131362631;

  public static final int expanded = 2131362632;

  public static final int expanded_menu = 2131362633;

  /**
   * The three experiment names hold 2131362634 to 2131362636.
   */
  public static final int experimentName = 2131362634;

  public static final int experimentsList = 2131362635;

  public static final int experimentsTab = 2131362636;

  public static final int expertIcon = 2131362638;

  /**
   * Assigned 2131362639 in the static initializer, directly after the constant expertIcon
   * (2131362638).
   */
  public static final int expert_title;

  /**
   * Assigned 2131362640 in the static initializer. The four explanation fields take 2131362640 to
   * 2131362643.
   */
  public static final int explanationIcon;

  /**
   * Assigned 2131362641 in the static initializer.
   */
  public static final int explanationLayout;

  /**
   * Assigned 2131362642 in the static initializer.
   */
  public static final int explanationTitle;

  /**
   * Assigned 2131362643 in the static initializer.
   */
  public static final int explanationWebView;

  public static final int fade = 2131362646;

  public static final int faf_no_match_view = 2131362647;

  public static final int faf_router_container = 2131362648;

  public static final int faf_similar_solutions_view = 2131362649;

  public static final int featureSwitch = 2131362655;

  public static final int featuresList = 2131362656;

  public static final int featuresTab = 2131362657;

  /**
   * Assigned 2131362659 in the static initializer. feedbacksView gets 2131362678, nineteen higher,
   * so these two are not adjacent.
   */
  public static final int feedbackPercentageView;

  /**
   * Assigned 2131362678 in the static initializer, one below the constant fill (2131362679).
   */
  public static final int feedbacksView;

  public static final int fill = 2131362679;

  public static final int fillCenter = 2131362680;

  public static final int fillEnd = 2131362681;

  public static final int fillStart = 2131362682;

  public static final int fill_horizontal = 2131362683;

  public static final int fill_vertical = 2131362684;

  public static final int filled = 2131362685;

  /**
   * Assigned 2131362690 in the static initializer. The three finalAnswer fields take 2131362690 to
   * 2131362692.
   */
  public static final int finalAnswerLayout;

  /**
   * Assigned 2131362691 in the static initializer.
   */
  public static final int finalAnswerTitle;

  /**
   * Assigned 2131362692 in the static initializer.
   */
  public static final int finalAnswerWebView;

  public static final int firstTimePopup = 2131362693;

  public static final int fitCenter = 2131362695;

  public static final int fitEnd = 2131362696;

  public static final int fitStart = 2131362697;

  public static final int fitXY = 2131362699;

  public static final int fixed = 2131362700;

  public static final int flashButton = 2131362701;

  /**
   * Holds 2131362702. The five flashcards names follow at 2131362703 to 2131362707.
   */
  public static final int flashCardView = 2131362702;

  public static final int flashcardsEmptyCreateFlashcards = 2131362703;

  public static final int flashcardsEmptyStateLayout = 2131362704;

  public static final int flashcardsRecentSearchContainer = 2131362705;

  public static final int flashcardsResultsRV = 2131362706;

  public static final int flashcardsResultsSection = 2131362707;

  public static final int flip = 2131362710;

  public static final int floating = 2131362711;

  public static final int footerCardsContainer = 2131362713;

  public static final int footerEndContainer = 2131362714;

  public static final int footerStartContainer = 2131362715;

  public static final int foreground = 2131362717;

  public static final int forever = 2131362718;

  public static final int forgot_pass_auth_toolbar = 2131362719;

  public static final int forgot_pass_toolbar = 2131362720;

  public static final int forgot_password_input_field = 2131362721;

  public static final int fragment_container_view_tag = 2131362723;

  /**
   * Assigned 2131362724 in the static initializer, between fragment_container_view_tag
   * (2131362723) and frost (2131362725).
   */
  public static final int front;

  public static final int frost = 2131362725;

  public static final int ftc_container = 2131362726;

  public static final int fullscreen_header = 2131362727;

  public static final int galleryBtn = 2131362728;

  public static final int galleryButton = 2131362729;

  /**
   * Assigned 2131362741 in the static initializer. The constant generate_more_view holds
   * 2131362742, so the two generate_more names differ by one but are read differently.
   */
  public static final int generate_more;

  public static final int generate_more_view = 2131362742;

  /**
   * The six generic_dialog_ names hold 2131362743 to 2131362748.
   */
  public static final int generic_dialog_action_btn = 2131362743;

  public static final int generic_dialog_cancel_btn = 2131362744;

  public static final int generic_dialog_header = 2131362745;

  public static final int generic_dialog_image = 2131362746;

  public static final int generic_dialog_msg = 2131362747;

  public static final int generic_dialog_title = 2131362748;

  public static final int getSolutionBtn = 2131362749;

  public static final int getStarted = 2131362750;

  public static final int ghost_view = 2131362751;

  public static final int ghost_view_holder = 2131362752;

  public static final int glide_custom_view_target_tag = 2131362753;

  public static final int gone = 2131362754;

  /**
   * Assigned 2131362755 in the static initializer. The four got_it fields take 2131362755 to
   * 2131362758.
   */
  public static final int got_it;

  /**
   * Assigned 2131362756 in the static initializer.
   */
  public static final int got_it_checkmark;

  /**
   * Assigned 2131362757 in the static initializer.
   */
  public static final int got_it_checkmark_back;

  /**
   * Assigned 2131362758 in the static initializer.
   */
  public static final int got_it_checkmark_front;

  public static final int graphic_overlay = 2131362761;

  public static final int group = 2131362762;

  public static final int group_divider = 2131362764;

  public static final int h_button_text = 2131362782;

  public static final int hardware = 2131362783;

  public static final int header = 2131362786;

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

  public static final int ic = 2131362820;

  /**
   * Assigned 2131362821 in the static initializer. The ic_ names fill 2131362821 to 2131362830,
   * with blank and constant fields mixed, so a reader cannot tell from a value alone which kind of
   * field it came from.
   */
  public static final int ic_bookmark;

  /**
   * Assigned 2131362822 in the static initializer.
   */
  public static final int ic_close;

  /**
   * The three ic_flip_24 constants hold 2131362823 to 2131362825, between the blank ic_close and
   * ic_menu.
   */
  public static final int ic_flip_24 = 2131362823;

  public static final int ic_flip_24_horizontally = 2131362824;

  public static final int ic_flip_24_vertically = 2131362825;

  /**
   * Assigned 2131362826 in the static initializer.
   */
  public static final int ic_menu;

  /**
   * Assigned 2131362827 in the static initializer.
   */
  public static final int ic_open_fullscreen;

  public static final int ic_rotate_left_24 = 2131362828;

  public static final int ic_rotate_right_24 = 2131362829;

  /**
   * Assigned 2131362830 in the static initializer, the last of the ic_ values.
   */
  public static final int ic_share;

  public static final int icon = 2131362831;

  /**
   * Holds 2131362832, between icon (2131362831) and iconContainer (2131362833), even though a
   * capital P would spell after a capital C.
   */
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

  /**
   * Assigned 2131362845 in the static initializer. imageContainer and imageView follow as
   * constants at 2131362846 and 2131362847.
   */
  public static final int image;

  public static final int imageContainer = 2131362846;

  public static final int imageView = 2131362847;

  /**
   * Assigned 2131362848 in the static initializer, one above imageView.
   */
  public static final int image_content;

  public static final int image_picker_container = 2131362849;

  public static final int immediateStop = 2131362850;

  public static final int inProgress = 2131362851;

  public static final int included = 2131362852;

  public static final int indeterminate = 2131362853;

  public static final int info = 2131362854;

  public static final int infoLayout = 2131362855;

  public static final int infoMessage = 2131362856;

  public static final int infoTitle = 2131362857;

  public static final int info_reset_link = 2131362858;

  public static final int inline = 2131362859;

  public static final int inner_scroll_container = 2131362860;

  public static final int input = 2131362861;

  public static final int input_bar = 2131362862;

  public static final int input_picker = 2131362863;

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

  /**
   * Assigned 2131362876 in the static initializer. itemTitle gets 2131362877.
   */
  public static final int itemLoader;

  /**
   * Assigned 2131362877 in the static initializer.
   */
  public static final int itemTitle;

  public static final int item_touch_helper_previous_elevation = 2131362883;

  /**
   * Assigned 2131362885 in the static initializer, two above item_touch_helper_previous_elevation
   * (2131362883).
   */
  public static final int itemsRv;

  public static final int jumpToEnd = 2131362886;

  public static final int jumpToStart = 2131362887;

  public static final int keyboard = 2131362888;

  public static final int keyboardButton = 2131362889;

  public static final int keyboardEt = 2131362890;

  public static final int keyboardInput = 2131362891;

  public static final int keyboard_group = 2131362892;

  public static final int keyboard_popup = 2131362893;

  public static final int keyboard_subject = 2131362894;

  public static final int keyboard_subjects_layout = 2131362895;

  public static final int killSwitchContainer = 2131362896;

  public static final int labeled = 2131362897;

  public static final int large = 2131362898;

  public static final int layout = 2131362899;

  public static final int left = 2131362900;

  public static final int leftToRight = 2131362901;

  public static final int left_icon = 2131362902;

  public static final int left_to_right = 2131362903;

  public static final int legacy = 2131362905;

  public static final int light = 2131362916;

  public static final int line1 = 2131362918;

  public static final int line3 = 2131362919;

  public static final int linear = 2131362920;

  public static final int link = 2131362921;

  public static final int linkContainer = 2131362922;

  public static final int listBtn = 2131362923;

  public static final int listMode = 2131362924;

  public static final int list_item = 2131362925;

  public static final int loadStateErrorView = 2131362935;

  public static final int loadStateLoading = 2131362936;

  public static final int loader = 2131362937;

  public static final int loaderLegal = 2131362938;

  public static final int loading = 2131362939;

  /**
   * Assigned 2131362940 in the static initializer, between loading (2131362939) and login_btn
   * (2131362942).
   */
  public static final int loading_view;

  public static final int login_btn = 2131362942;

  public static final int login_forgot_password = 2131362943;

  public static final int logo = 2131362944;

  public static final int lottie_layer_name = 2131362945;

  public static final int m3_side_sheet = 2131362947;

  public static final int mainAction = 2131362948;

  public static final int markdownTvLegal = 2131362954;

  public static final int marquee = 2131362955;

  public static final int masked = 2131362956;

  public static final int match_constraint = 2131362957;

  /**
   * Assigned 2131362958 in the static initializer, between match_constraint (2131362957) and
   * match_parent (2131362959).
   */
  public static final int match_container;

  public static final int match_parent = 2131362959;

  /**
   * The material_ names hold 2131362960 to 2131362979 without gaps.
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

  public static final int mathButton = 2131362980;

  public static final int mathKeyboardBtn = 2131362981;

  /**
   * Assigned 2131362982 in the static initializer, between mathKeyboardBtn (2131362981) and
   * math_keyboard (2131362983).
   */
  public static final int mathWebView;

  public static final int math_keyboard = 2131362983;

  /**
   * The five dratanix_ names hold 2131362984 to 2131362988, between math_keyboard and matrix.
   * Their values follow on from the math names regardless of spelling.
   */
  public static final int dratanix_keyboard_title = 2131362984;

  public static final int dratanix_send_code_button = 2131362985;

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

  public static final int micBtn = 2131363000;

  public static final int microphontButton = 2131363001;

  public static final int middle = 2131363002;

  public static final int mini = 2131363003;

  public static final int month_grid = 2131363004;

  public static final int month_navigation_bar = 2131363005;

  public static final int month_navigation_fragment_toggle = 2131363006;

  public static final int month_navigation_next = 2131363007;

  public static final int month_navigation_previous = 2131363008;

  public static final int month_title = 2131363009;

  /**
   * The mtrl_ names that follow hold 2131363016 to 2131363038 in declaration order.
   */
  public static final int motion_base = 2131363015;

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

  /**
   * The navigation_ names hold 2131363045 to 2131363051.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363045;

  public static final int navigation_bar_item_icon_container = 2131363046;

  public static final int navigation_bar_item_icon_view = 2131363047;

  public static final int navigation_bar_item_labels_group = 2131363048;

  public static final int navigation_bar_item_large_label_view = 2131363049;

  public static final int navigation_bar_item_small_label_view = 2131363050;

  public static final int navigation_header_container = 2131363051;

  /**
   * Assigned 2131363052 in the static initializer, between navigation_header_container
   * (2131363051) and never (2131363053).
   */
  public static final int negative;

  public static final int never = 2131363053;

  public static final int neverCompleteToEnd = 2131363054;

  public static final int neverCompleteToStart = 2131363055;

  public static final int never_display = 2131363056;

  public static final int noRecentSearchesTv = 2131363057;

  public static final int noState = 2131363059;

  public static final int none = 2131363060;

  public static final int normal = 2131363061;

  public static final int north = 2131363062;

  /**
   * Assigned 2131363063 in the static initializer. The three not_quiet fields take 2131363063 to
   * 2131363065.
   */
  public static final int not_quiet;

  /**
   * Assigned 2131363064 in the static initializer.
   */
  public static final int not_quiet_back;

  /**
   * Assigned 2131363065 in the static initializer.
   */
  public static final int not_quiet_front;

  public static final int notificationCardContent = 2131363067;

  public static final int notification_background = 2131363068;

  public static final int notification_main_column = 2131363069;

  public static final int notification_main_column_container = 2131363070;

  public static final int ocrImageView = 2131363074;

  public static final int ocr_process_view = 2131363075;

  public static final int off = 2131363076;

  public static final int on = 2131363077;

  public static final int onTouch = 2131363079;

  public static final int open_graph = 2131363080;

  /**
   * The open_search_ names hold 2131363081 to 2131363094 without gaps.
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

  /**
   * Holds 2131363163, 69 above open_search_view_toolbar_container (2131363094).
   */
  public static final int outline = 2131363163;

  public static final int outward = 2131363164;

  public static final int oval = 2131363165;

  public static final int overshoot = 2131363166;

  public static final int packed = 2131363167;

  public static final int page = 2131363168;

  public static final int pageIndicatorView = 2131363169;

  public static final int pager = 2131363170;

  /**
   * Assigned 2131363171 in the static initializer, between pager (2131363170) and paq_banner_btn
   * (2131363172).
   */
  public static final int pagerWrapper;

  public static final int paq_banner_btn = 2131363172;

  public static final int paq_banner_subtitle = 2131363173;

  public static final int paq_banner_title = 2131363174;

  public static final int parallax = 2131363176;

  public static final int parent = 2131363177;

  public static final int parentPanel = 2131363178;

  public static final int parentRelative = 2131363179;

  public static final int parent_matrix = 2131363186;

  public static final int password_toggle = 2131363190;

  public static final int pasteBtn = 2131363191;

  public static final int path = 2131363192;

  public static final int pathRelative = 2131363193;

  public static final int percent = 2131363201;

  public static final int performance = 2131363202;

  public static final int pin = 2131363203;

  public static final int popup_title = 2131363208;

  public static final int position = 2131363209;

  /**
   * Assigned 2131363210 in the static initializer, one above position (2131363209). negative, its
   * apparent opposite, is 2131363052, so the two are not a pair in value.
   */
  public static final int positive;

  public static final int postLayout = 2131363213;

  /**
   * Assigned 2131363215 in the static initializer.
   */
  public static final int powered_by;

  public static final int practiceEmptyStateLayout = 2131363216;

  public static final int practiceEmptyTakePracticeTest = 2131363217;

  public static final int practiceRecentSearchContainer = 2131363218;

  public static final int preferences_detail = 2131363219;

  public static final int preferences_header = 2131363220;

  public static final int preferences_sliding_pane_layout = 2131363222;

  public static final int prepContentTitleTextView = 2131363223;

  public static final int pressed = 2131363224;

  public static final int previewImage = 2131363225;

  /**
   * Assigned 2131363232 in the static initializer. progressBar gets 2131363233, and the constant
   * progress_bar holds 2131363235. So progressBar and progress_bar are different fields with
   * different numbers, and one cannot stand in for the other.
   */
  public static final int progress;

  /**
   * Assigned 2131363233 in the static initializer.
   */
  public static final int progressBar;

  public static final int progress_bar = 2131363235;

  public static final int progress_circular = 2131363236;

  public static final int progress_horizontal = 2131363237;

  public static final int qnaContentTitleTextView = 2131363246;

  /**
   * Assigned 2131363250 in the static initializer. questionLoader gets 2131363251.
   */
  public static final int questionCard;

  /**
   * Assigned 2131363251 in the static initializer.
   */
  public static final int questionLoader;

  public static final int qwertKeyboardBtn = 2131363252;

  public static final int radial = 2131363253;

  public static final int radio = 2131363254;

  public static final int recentSearchQueryTv = 2131363257;

  public static final int recentSearchesClearBtn = 2131363258;

  public static final int recentSearchesHeaderTv = 2131363259;

  public static final int rectangle = 2131363261;

  public static final int rectangleHorizontalOnly = 2131363262;

  public static final int rectangleVerticalOnly = 2131363263;

  public static final int rectangles = 2131363264;

  /**
   * Holds 2131363265, while recycler_view holds 2131363266. The two spellings are separate fields
   * one value apart.
   */
  public static final int recyclerView = 2131363265;

  public static final int recycler_view = 2131363266;

  public static final int regular = 2131363267;

  /**
   * Assigned 2131363269 in the static initializer.
   */
  public static final int remainingQuestions;

  public static final int report_drawn = 2131363270;

  public static final int resetAllButton = 2131363271;

  public static final int resetButton = 2131363272;

  public static final int resetPasswordButton = 2131363273;

  public static final int resetPictureImageView = 2131363274;

  public static final int reset_desc = 2131363275;

  public static final int restart = 2131363276;

  public static final int resultsRv = 2131363277;

  public static final int resultsStateLayout = 2131363278;

  public static final int reverse = 2131363279;

  public static final int reverseSawtooth = 2131363280;

  public static final int right = 2131363281;

  public static final int rightToLeft = 2131363282;

  public static final int right_icon = 2131363283;

  public static final int right_side = 2131363284;

  public static final int right_to_left = 2131363285;

  public static final int root = 2131363286;

  public static final int rootContainer = 2131363287;

  public static final int rotatePictureImageView = 2131363288;

  public static final int rounded = 2131363289;

  public static final int row_index_key = 2131363291;

  public static final int row_item_circle_view = 2131363292;

  public static final int row_item_content_text_view = 2131363293;

  public static final int row_item_number_text_view = 2131363294;

  public static final int save_non_transition_alpha = 2131363301;

  public static final int save_overlay_view = 2131363302;

  public static final int sawtooth = 2131363303;

  /**
   * Assigned 2131363304 in the static initializer, between sawtooth (2131363303) and scale
   * (2131363305).
   */
  public static final int sbsAnswerTitle;

  public static final int scale = 2131363305;

  public static final int scale_down = 2131363306;

  public static final int scanner_container = 2131363307;

  public static final int scanner_indicator = 2131363308;

  public static final int screen = 2131363309;

  /**
   * Assigned 2131363311 in the static initializer. It starts a stretch where blank and constant
   * scroll names alternate: scrollDownFab (constant) is 2131363312, and scrollDownIc and
   * scrollDownNewCount are assigned 2131363313 and 2131363314.
   */
  public static final int scrollButtonLayout;

  public static final int scrollDownFab = 2131363312;

  /**
   * Assigned 2131363313 in the static initializer.
   */
  public static final int scrollDownIc;

  /**
   * Assigned 2131363314 in the static initializer.
   */
  public static final int scrollDownNewCount;

  public static final int scrollIndicatorDown = 2131363316;

  public static final int scrollIndicatorUp = 2131363317;

  /**
   * Assigned 2131363318 in the static initializer, between scrollIndicatorUp (2131363317) and
   * scrollView (2131363319).
   */
  public static final int scrollUpButton;

  public static final int scrollView = 2131363319;

  public static final int scrollable = 2131363320;

  public static final int searchCtaCard = 2131363348;

  public static final int searchExperiments = 2131363349;

  public static final int searchFeatures = 2131363350;

  public static final int searchScreensPager = 2131363351;

  public static final int searchTabs = 2131363352;

  public static final int searchView = 2131363353;

  public static final int search_badge = 2131363354;

  public static final int search_bar = 2131363355;

  public static final int search_button = 2131363357;

  public static final int search_close_btn = 2131363358;

  public static final int search_edit_frame = 2131363359;

  public static final int search_go_btn = 2131363360;

  public static final int search_mag_icon = 2131363361;

  public static final int search_plate = 2131363362;

  public static final int search_router_container = 2131363365;

  public static final int search_src_text = 2131363367;

  public static final int search_text_bar = 2131363368;

  public static final int search_text_bar_icon = 2131363369;

  public static final int search_text_bar_search = 2131363370;

  public static final int search_voice_btn = 2131363372;

  public static final int secondaryActionLink = 2131363373;

  public static final int secondaryActionText = 2131363374;

  public static final int seeAllBtn = 2131363376;

  public static final int seeAllItem = 2131363377;

  public static final int seeResultsLayout = 2131363378;

  public static final int seeResultsLinearLayout = 2131363379;

  public static final int seeResultsTextView = 2131363380;

  public static final int seekbar = 2131363381;

  public static final int seekbar_value = 2131363382;

  public static final int select_dialog_listview = 2131363383;

  public static final int select_one_question_text = 2131363384;

  public static final int selected = 2131363385;

  public static final int selection_type = 2131363388;

  public static final int sendIcon = 2131363389;

  public static final int send_code_button = 2131363390;

  public static final int send_code_email = 2131363391;

  public static final int send_code_help = 2131363392;

  public static final int send_code_icon = 2131363393;

  public static final int send_code_subtitle = 2131363394;

  public static final int send_code_title = 2131363395;

  public static final int send_code_view = 2131363396;

  /**
   * Assigned 2131363397 in the static initializer.
   */
  public static final int senderIcon;

  public static final int separatorLineView = 2131363399;

  public static final int sharedValueSet = 2131363401;

  public static final int sharedValueUnset = 2131363402;

  public static final int shimmer_image = 2131363403;

  public static final int shimmer_loader = 2131363404;

  public static final int shortcut = 2131363405;

  public static final int signInBtn = 2131363411;

  public static final int sign_in_toolbar = 2131363415;

  public static final int sign_up_body = 2131363416;

  public static final int sign_up_bottom_container = 2131363417;

  public static final int sign_up_pass_criteria = 2131363418;

  public static final int sign_up_toolbar = 2131363419;

  public static final int sign_up_top_section = 2131363420;

  public static final int similar_solutions_container = 2131363424;

  public static final int sin = 2131363425;

  public static final int skipped = 2131363428;

  public static final int slide = 2131363429;

  public static final int small = 2131363430;

  public static final int smallTitle = 2131363431;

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

  public static final int srcCtaIcon = 2131363455;

  public static final int srcCtaInnerContainer = 2131363456;

  public static final int srcCtaTitle = 2131363457;

  public static final int srcNoResultCta = 2131363458;

  public static final int srcNoResultSubtitle = 2131363459;

  public static final int srcNoResultTitle = 2131363460;

  public static final int srcNoResultsIcon = 2131363461;

  public static final int src_atop = 2131363462;

  public static final int src_in = 2131363463;

  public static final int src_over = 2131363464;

  public static final int standard = 2131363465;

  public static final int start = 2131363466;

  public static final int startHorizontal = 2131363467;

  public static final int startToEnd = 2131363468;

  public static final int startVertical = 2131363469;

  public static final int start_bottom_corner = 2131363470;

  public static final int start_top_corner = 2131363471;

  public static final int staticLayout = 2131363472;

  public static final int staticPostLayout = 2131363473;

  public static final int status_bar_latest_event_content = 2131363474;

  /**
   * Assigned 2131363475 in the static initializer.
   */
  public static final int stepTitle;

  public static final int stop = 2131363477;

  public static final int stretch = 2131363478;

  public static final int studyEmptyPaqBtn = 2131363479;

  public static final int studyEmptyScanBarcodeBtn = 2131363480;

  public static final int studyEmptyStateLayout = 2131363481;

  public static final int studyEmptyStateRoot = 2131363482;

  public static final int studyPaqBanner = 2131363483;

  public static final int studyPaqBannerMainContent = 2131363484;

  public static final int studyRecentSearchContainer = 2131363485;

  public static final int studyResultsRV = 2131363486;

  public static final int studyResultsSection = 2131363487;

  public static final int study_send_code_button = 2131363488;

  public static final int subTitleContainer = 2131363489;

  public static final int subjects_close_btn = 2131363497;

  public static final int subjects_picker = 2131363498;

  public static final int submenuarrow = 2131363499;

  public static final int submit = 2131363500;

  public static final int submit_area = 2131363503;

  public static final int submit_query = 2131363506;

  public static final int subtitle = 2131363507;

  public static final int success = 2131363508;

  /**
   * Opens 27 summary_ names that fill every value from 2131363509 to 2131363535.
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

  public static final int survey_web_view = 2131363537;

  public static final int swap = 2131363538;

  public static final int switchWidget = 2131363540;

  public static final int tabMode = 2131363541;

  public static final int tabsRadioGroup = 2131363543;

  public static final int tag = 2131363544;

  /**
   * The thirteen tag_ names hold 2131363545 to 2131363557 without gaps.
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

  /**
   * Assigned 2131363558 in the static initializer, one above tag_window_insets_animation_callback
   * (2131363557).
   */
  public static final int tapToFlip;

  public static final int tbsContentTitleTextView = 2131363560;

  /**
   * Assigned 2131363562 in the static initializer. The constant text2 is 2131363563, so text and
   * text2 are adjacent but read in different ways.
   */
  public static final int text;

  public static final int text2 = 2131363563;

  public static final int textSpacerNoButtons = 2131363565;

  public static final int textSpacerNoTitle = 2131363566;

  public static final int text_hint = 2131363570;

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

  public static final int thumbs_container = 2131363582;

  public static final int til_authenticate_email = 2131363584;

  public static final int til_authenticate_password = 2131363585;

  public static final int time = 2131363592;

  public static final int tint_view = 2131363595;

  /**
   * Assigned 2131363596 in the static initializer, one below titleDividerNoCustom (2131363597).
   */
  public static final int title;

  public static final int titleDividerNoCustom = 2131363597;

  public static final int title_template = 2131363599;

  /**
   * Assigned 2131363605 in the static initializer. toolbar_back_button continues at 2131363606.
   */
  public static final int toolbar;

  public static final int toolbar_back_button = 2131363606;

  public static final int toolbar_close_button = 2131363607;

  public static final int toolbar_text = 2131363608;

  public static final int tooltip_close = 2131363627;

  public static final int tooltip_content = 2131363628;

  public static final int tooltip_title = 2131363629;

  public static final int top = 2131363630;

  public static final int topCardContainer = 2131363631;

  public static final int topPanel = 2131363634;

  public static final int top_barrier = 2131363636;

  public static final int top_guideline = 2131363637;

  public static final int top_to_bottom = 2131363638;

  public static final int tos_fragment = 2131363639;

  public static final int tos_text_wv = 2131363640;

  public static final int touch_outside = 2131363641;

  /**
   * Assigned 2131363644 in the static initializer.
   */
  public static final int transcriptionContent;

  public static final int transition_current_scene = 2131363647;

  public static final int transition_layout_save = 2131363648;

  public static final int transition_position = 2131363649;

  public static final int transition_scene_layoutid_cache = 2131363650;

  public static final int transition_transform = 2131363651;

  public static final int triangle = 2131363652;

  public static final int tv_signin_promo_subtitle = 2131363715;

  public static final int tv_signin_promo_title = 2131363716;

  public static final int tv_switch_state = 2131363720;

  public static final int tv_switch_state_prefix = 2131363721;

  public static final int uaeToolbar = 2131363735;

  public static final int uae_activity_container = 2131363736;

  public static final int uae_ai_disclaimer = 2131363737;

  public static final int uae_ai_disclaimer_bottom = 2131363738;

  public static final int uae_hcv_text_link = 2131363739;

  public static final int uae_mic = 2131363740;

  public static final int uic_error_icon = 2131363742;

  public static final int uic_error_retry_btn = 2131363743;

  public static final int uic_error_subtitle = 2131363744;

  public static final int uic_error_title = 2131363745;

  public static final int unchecked = 2131363746;

  public static final int uniform = 2131363747;

  public static final int unknown = 2131363748;

  public static final int unlabeled = 2131363749;

  public static final int up = 2131363750;

  public static final int upper_layout = 2131363751;

  public static final int variationRadioGroup = 2131363757;

  public static final int vertical = 2131363788;

  public static final int vertical_only = 2131363789;

  public static final int videoResultsRV = 2131363790;

  public static final int video_duration = 2131363791;

  public static final int videosRecentSearchContainer = 2131363792;

  public static final int view = 2131363793;

  public static final int viewFinder = 2131363797;

  /**
   * Assigned 2131363798 in the static initializer. view_pager is assigned 2131363809, so the two
   * spellings are eleven apart and not interchangeable.
   */
  public static final int viewPager;

  public static final int view_finder = 2131363801;

  public static final int view_offset_helper = 2131363808;

  /**
   * Assigned 2131363809 in the static initializer.
   */
  public static final int view_pager;

  public static final int view_switcher = 2131363811;

  public static final int view_transition = 2131363812;

  public static final int view_tree_lifecycle_owner = 2131363813;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363814;

  public static final int view_tree_saved_state_registry_owner = 2131363815;

  public static final int view_tree_view_model_store_owner = 2131363816;

  public static final int violator = 2131363817;

  public static final int visible = 2131363818;

  public static final int visible_removing_fragment_view_tag = 2131363819;

  public static final int walkthroughDescription = 2131363823;

  public static final int walkthroughImage = 2131363824;

  public static final int walkthroughPrimaryAction = 2131363825;

  public static final int walkthroughTag = 2131363826;

  public static final int walkthroughTextProgress = 2131363827;

  public static final int walkthroughTitle = 2131363828;

  public static final int walkthrough_close_button = 2131363829;

  public static final int walkthrough_custom_view = 2131363830;

  public static final int walkthrough_items_container = 2131363831;

  /**
   * Assigned 2131363832 in the static initializer. The constant webViewContainer is one above it
   * at 2131363833.
   */
  public static final int webView;

  public static final int webViewContainer = 2131363833;

  public static final int webViewLegal = 2131363834;

  public static final int welcomeLayout = 2131363836;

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

  public static final int x_left = 2131363853;

  public static final int x_right = 2131363854;

  /**
   * This is the largest value declared here, 2131363855. It is 16119792 below Integer.MAX_VALUE
   * (2147483647), so none of these ints are near overflow when compared or subtracted pairwise.
   */
  public static final int zoomLevel = 2131363855;

  static {
    // Runs once, when the class is first initialized. That happens on the first read of a field
    // without a literal, but not on reads of the compile-time constants, because those values are
    // already copied into the reader. Each blank final declared above must be assigned exactly
    // once here, or the class fails to compile.
    actionButtonsContainerHorizontal = 2131361877;
    actionButtonsContainerVertical = 2131361878;
    actionCompose = 2131361879;
    actionComposeContainer = 2131361880;
    actionViewTitle = 2131361885;
    action_sheet_layout = 2131361903;
    action_sheet_topDivider = 2131361904;
    answerCard = 2131361954;
    answerContentWrapper = 2131361955;
    assistantContentRv = 2131361978;
    back = 2131362008;
    badgeIconEnd = 2131362014;
    badgeIconStart = 2131362015;
    blurredAnswerImage = 2131362058;
    blurredAnswerImageWrapper = 2131362059;
    bottomTextHorizontal = 2131362081;
    bottomTextVertical = 2131362082;
    bsPrimaryButtonHorizontal = 2131362100;
    bsPrimaryButtonVertical = 2131362101;
    bsSecondaryButtonHorizontal = 2131362102;
    bsSecondaryButtonVertical = 2131362103;
    buttonText = 2131362129;
    buttonsLayout = 2131362135;
    card = 2131362155;
    cardTitle = 2131362163;
    cardTitleContainer = 2131362164;
    card_content = 2131362166;
    card_content_back = 2131362167;
    card_content_front = 2131362168;
    // None of these assignments reads another field, so their order inside the block does not
    // affect the values. It only mirrors the declaration order above.
    chat_root = 2131362186;
    checklist_placeholder = 2131362197;
    // Gives pelnenixButton 2131362199, which places it between checklist_placeholder (2131362197,
    // assigned just above) and chevronIcon (2131362222, assigned next).
    pelnenixButton = 2131362199;
    chevronIcon = 2131362222;
    confirmationButtons = 2131362368;
    container = 2131362385;
    contentContainer = 2131362387;
    contentGroup = 2131362390;
    contentWebView = 2131362393;
    customLoadingView = 2131362421;
    editQuestionBtn = 2131362580;
    editorImage = 2131362592;
    editorWebView = 2131362593;
    editor_fragment_container = 2131362595;
    expert_title = 2131362639;
    explanationIcon = 2131362640;
    explanationLayout = 2131362641;
    explanationTitle = 2131362642;
    explanationWebView = 2131362643;
    feedbackPercentageView = 2131362659;
    feedbacksView = 2131362678;
    finalAnswerLayout = 2131362690;
    finalAnswerTitle = 2131362691;
    finalAnswerWebView = 2131362692;
    front = 2131362724;
    generate_more = 2131362741;
    got_it = 2131362755;
    got_it_checkmark = 2131362756;
    got_it_checkmark_back = 2131362757;
    got_it_checkmark_front = 2131362758;
    ic_bookmark = 2131362821;
    ic_close = 2131362822;
    ic_menu = 2131362826;
    ic_open_fullscreen = 2131362827;
    ic_share = 2131362830;
    image = 2131362845;
    image_content = 2131362848;
    itemLoader = 2131362876;
    itemTitle = 2131362877;
    itemsRv = 2131362885;
    loading_view = 2131362940;
    match_container = 2131362958;
    mathWebView = 2131362982;
    // negative gets 2131363052 here and positive gets 2131363210 a few assignments later, so the
    // two differ by 158.
    negative = 2131363052;
    not_quiet = 2131363063;
    not_quiet_back = 2131363064;
    not_quiet_front = 2131363065;
    pagerWrapper = 2131363171;
    positive = 2131363210;
    powered_by = 2131363215;
    progress = 2131363232;
    progressBar = 2131363233;
    questionCard = 2131363250;
    questionLoader = 2131363251;
    remainingQuestions = 2131363269;
    sbsAnswerTitle = 2131363304;
    scrollButtonLayout = 2131363311;
    scrollDownIc = 2131363313;
    scrollDownNewCount = 2131363314;
    scrollUpButton = 2131363318;
    senderIcon = 2131363397;
    stepTitle = 2131363475;
    tapToFlip = 2131363558;
    // text and title are assigned 2131363562 and 2131363596. These common names are blank finals,
    // so switch statements cannot use them as case labels.
    text = 2131363562;
    title = 2131363596;
    toolbar = 2131363605;
    transcriptionContent = 2131363644;
    viewPager = 2131363798;
    view_pager = 2131363809;
    // This is the last assignment. After it returns, every blank field is set, and any read from
    // another class sees the value assigned here.
    webView = 2131363832;
  }

  /**
   * Nothing in the class calls this constructor. Because it is private, no other class can create
   * an instance, which would carry no per-instance state anyway.
   */
  private R$id() {}
}
