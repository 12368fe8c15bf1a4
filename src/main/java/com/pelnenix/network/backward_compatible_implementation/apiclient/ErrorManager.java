/*
 * Converts failed API responses into SdkError constants and carries those errors between
 * components. getSdkError first maps synthetic status codes above 900 straight to a constant. It
 * then checks 403/400 response bodies for the TBS limit and not-authorized cases, and otherwise
 * falls back to the failure reason reported by PelnenixAPIError. Each SdkError pairs a stable
 * numeric code, an English description and string resource ids; the code is what travels in an
 * Intent extra and what getErrorCodeByDescription returns. The constants are shared singletons, so
 * an API error attached to one stays there until the next mapping to that constant replaces it.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import android.content.Intent;

import com.pelnenix.network.R;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;

public class ErrorManager {
  /**
   * Returned by getErrorCodeByDescription when no constant's description matches; -1 cannot
   * collide because every SdkError code lies between 0 and 69.
   */
  public static final int DEFAULT_ERROR_CODE = -1;

  public static final String OK_DESCRIPTION = "Ok";
  public static final String INVALID_CREDENTIALS = "Invalid user name or password";
  /**
   * Used as the PasswordTooShort description, but getErrorCodeByDescription compares whole
   * strings, so a full server message that merely contains this fragment does not resolve to code
   * 9.
   */
  private static final String PASSWORD_TOO_SHORT = "length must be >=";
  public static final String INVALID_PARAMETERS = "One of the login values is missing or invalid";
  public static final String USER_OR_PASSWORD_IS_NOT_VALID = "No user exists for provided user credentials(username/password), or password is not valid";

  // Errors from tools
  public static final String NETWORK_ERROR = "Network error, please check your network connection";
  public static final String UNKNOWN_ERROR = "Oops something went wrong, please try again later";
  public static final String INTERNAL_SERVER_ERROR = "There was a server error, please try again later";
  public static final String FACEBOOK_MERGE_REQUIRED = "Pelnenix password missing to merge accounts";
  private static final String INVALID_REFRESH_TOKEN = "Invalid Refresh Token";
  public static final String INVALID_FACEBOOK_TOKEN = "Invalid Facebook token";
  public static final String EMAIL_IS_IN_USE = "Email Address is in use";
  public static final String USER_CANCELED = "The user canceled the operation";
  public static final String FACEBOOK_NO_EMAIL_ERROR = "This Facebook account is no connected to an email address";
  public static final String GOOGLE_SILENT_SIGN_IN_ERROR = "Google Sign In error - Expired Token";

  // Other errors
  public static final String ACCESS_DENIED = "Request forbidden";
  public static final String INVALID_PHP_SESSION_COOKIE = "Invalid PHP session id cookie";
  public static final String FACEBOOK_LOGIN_ERROR = "Unable to authenticate with Facebook";
  public static final String FACEBOOK_EMAIL_PERMISSION_REQUIRED = "Sorry \u2013 Could not create account since we did not get email info from Facebook. Please sign up using email and password";
  public static final String TOS_DECLINED = "Terms of service declined";
  public static final String IN_PROGRESS = "Request is already in progress";
  private static final String INVALID_ACCESS_TOKEN = "Invalid access token";
  public static final String TBS_LIMIT_REACHED = "TBS limit reached";
  public static final String USER_DOES_NOT_EXIST = "Email is not registered with Pelnenix";
  public static final String TBS_ACCESS_DENIED = "Not authorized to view the solution";
  /**
   * Same text as TBS_ACCESS_DENIED, but used as a case-insensitive substring test in
   * isTbsNotAuthorized, so a longer server message that starts or ends with other words still
   * matches.
   */
  private static final String TBS_NOT_AUTHORIZED_PREFIX = "Not authorized to view the solution";
  public static final String PLEASE_RESET_PASSWORD = "The password is invalidated due to a long period of account inactivity. Please, reset your password";

  /**
   * The enum constants from TokenFacebookExpired onward repeat these texts as literals instead of
   * referring to these fields, so editing a value here does not change the corresponding SdkError
   * description.
   */
  public static final String ACCESS_TOKEN_EXPIRED = "Error validating access token: Session has expired";
  public static final String INVALID_OAUTH_ACCESS_TOKEN = "Invalid OAuth access token";
  public static final String FACEBOOK_PROFILE_WONT_CONTAIN_EMAIL = "User Profile from provider facebook doesn't contain an email address";
  public static final String SESSION_INVALID_USER_LOGGED_OUT = "Error validating access token: The session is invalid because the user logged out";
  public static final String ACCESS_TOKEN_NOT_CONTAIN_EMAIL_SCOPE = "AccessToken does not contain scope to retrieve user email";
  public static final String INVALID_ACCESS_TOKEN_GOOGLEAPI = "Invalid GoogleAPI access token";
  public static final String EMAIL_NOT_REGISTERED = "No user found for";
  public static final String CAPTCHA_REQUESTED = "Captcha requested";
  public static final String CAPTCHA_FAILED = "Captcha failure";
  public static final String ACCESS_BLOCKED = "Access blocked";

  public static final String MFA_CODE_INVALID = "MFA code invalid";
  public static final String MFA_TOKEN_EXPIRED = "MFA token expired";

  public static final String MERGED_USER = "merged_client_credentials_used";
  public static final String MERGED_USER_EXISTS = "user_already_exists_migrated";

  public static final String ONE_AUTH_MFA_REQUIRED = "mfa_required";
  public static final String ONE_AUTH_INVALID_USER = "invalid_user";
  public static final String ONE_AUTH_INACTIVE_USER = "inactive_user";
  public static final String ONE_AUTH_WRONG_PASSWORD = "wrong_password";
  public static final String ONE_AUTH_INVALID_EMAIL = "invalid_email";
  public static final String ONE_AUTH_USER_NOT_FOUND = "user_not_found";
  public static final String ONE_AUTH_SLOW_DOWN = "slow_down";
  public static final String ONE_AUTH_USER_ALREADY_EXISTS = "user_already_exists";
  public static final String ONE_AUTH_MIGRATION_CLIENT = "migration_client";
  public static final String ONE_AUTH_INVALID_PARAMS = "invalid_params";
  public static final String ONE_AUTH_DOWNSTREAM_SERVER_ISSUE = "downstream_server_issue";
  public static final String ONE_AUTH_INVALID_DEVICE = "invalid_device";
  public static final String ONE_AUTH_INVALID_RECAPTCHA = "invalid_recaptcha";
  public static final String ONE_AUTH_INVALID_RESET_TOKEN = "invalid_reset_token";
  public static final String ONE_AUTH_EXPIRED_RESET_TOKEN = "expired_reset_token";
  public static final String ONE_AUTH_MFA_CODE_INVALID = "invalid_grant";
  public static final String ONE_AUTH_MFA_TOKEN_EXPIRED = "expired_token";

  public static final String SAVE_BOOKMARK_STATE_ERROR = "save bookmark state failed";

  /**
   * Wraps the raw APIError in a PelnenixAPIError and delegates to the overload below, so both
   * entry points share one mapping.
   */
  public static SdkError getSdkError(APIError error) {
    PelnenixAPIError chggApiError = new PelnenixAPIError(error);
    return getSdkError(chggApiError);
  }

  /**
   * True only for the four token or credential constants listed; every other SdkError, including
   * OneAuthWrongPassword and InvalidUserCredentials, is reported as non-fatal.
   */
  @Deprecated
  public static boolean isFatalAuthenticationError(SdkError sdkError) {
    return (sdkError == SdkError.InvalidCredentials
        || sdkError == SdkError.InvalidAccessToken
        || sdkError == SdkError.InvalidRefreshToken
        || sdkError == SdkError.InvalidFacebookToken
    );
  }

  /**
   * Resolution order matters: explicit 9xx codes win first, then the TBS body checks, then the
   * generic reason. A status above 900 that has no case, such as 935 or 970, falls through to the
   * later checks instead of failing.
   */
  public static SdkError getSdkError(PelnenixAPIError chggApiError) {
    SdkError sdkError;
    // Every case here maps status N to the constant whose code is N − 900, for example 932 gives
    // CaptchaFailure (32) and 950 gives OneAuthMfaRequired (50). These early returns skip
    // setApiError, so the returned constant keeps whatever API error it held before.
    if (chggApiError.getStatusCode() > 900) {
      switch (chggApiError.getStatusCode()) {
        case 950: return  SdkError.OneAuthMfaRequired;
        case 951: return  SdkError.OneAuthInvalidUser;
        case 952: return  SdkError.OneAuthInactiveUser;
        case 953: return  SdkError.OneAuthWrongPassword;
        case 954: return  SdkError.OneAuthInvalidEmail;
        case 955: return  SdkError.OneAuthUserNotFound;
        case 956: return  SdkError.OneAuthSlowDown;
        case 957: return  SdkError.OneAuthUserAlreadyExists;
        case 958: return  SdkError.OneAuthMigrationClient;
        case 959: return  SdkError.OneAuthInvalidParams;
        case 960: return  SdkError.OneAuthDownstreamServerIssue;
        case 961: return  SdkError.OneAuthInvalidDevice;
        case 962: return  SdkError.OneAuthInvalidRecaptcha;
        case 963: return  SdkError.OneAuthInvalidResetToken;
        case 964: return  SdkError.OneAuthExpiredResetToken;
        case 965: return SdkError.MergedUser;
        case 966: return SdkError.MergedUserExists;
        case 941: return SdkError.MfaCodeInvalid;
        case 942: return SdkError.MfaTokenExpired;
        case 901: return SdkError.InvalidCredentials;
        case 902: return SdkError.NetworkError;
        case 903: return SdkError.UnknownError;
        case 904: return SdkError.InternalServerError;
        case 905: return SdkError.FacebookMergeRequired;
        case 906: return SdkError.InvalidRefreshToken;
        case 907: return SdkError.InvalidFacebookToken;
        case 908: return SdkError.EmailIsInUse;
        case 909: return SdkError.PasswordTooShort;
        case 910: return SdkError.InvalidParameters;
        case 911: return SdkError.UserCanceled;
        case 912: return SdkError.AccessDenied;
        case 913: return SdkError.InvalidPHPSessionCookie;
        case 914: return SdkError.FacebookLoginError;
        case 915: return SdkError.FacebookEmailPermissionRequired;
        case 916: return SdkError.TOSDeclined;
        case 917: return SdkError.InProgress;
        case 918: return SdkError.InvalidAccessToken;
        case 919: return SdkError.TbsLimitReached;
        case 920: return SdkError.UserDoesNotExist;
        case 921: return SdkError.TbsAccessDenied;
        case 922: return SdkError.TokenPelnenixPassword;
        case 923: return SdkError.InvalidUserCredentials;
        case 924: return SdkError.TokenFacebookExpired;
        case 925: return SdkError.TokenFacebookInvalid;
        case 926: return SdkError.TokenFacebookProfile;
        case 927: return SdkError.TokenFacebookLoggedOut;
        case 928: return SdkError.TokenGoogleEmail;
        case 929: return SdkError.TokenGoogleInvalid;
        case 930: return SdkError.EmailNotRegistered;
        case 931: return SdkError.CaptchaRequested;
        case 932: return SdkError.CaptchaFailure;
      }
    }

    // The limit check runs first because both checks accept status 403. A 403 whose first response
    // error has code "2" becomes TbsLimitReached. A 400 or 403 whose first message contains "not
    // authorized to view the solution" in any case becomes TbsAccessDenied.
    if (isTbsLimitError(chggApiError)) {
      sdkError = SdkError.TbsLimitReached;
    } else if (isTbsNotAuthorized(chggApiError)) {
      sdkError = SdkError.TbsAccessDenied;
    } else {
      sdkError = getErrorByReason(chggApiError);
    }

    // The enum constant is a single shared instance, so this overwrites the error left by any
    // earlier mapping to the same constant; callers reading getApiError see the most recent one.
    sdkError.setApiError(chggApiError);

    return sdkError;
  }

  /**
   * Collapses the transport-level reason into the handful of SdkError values it can express;
   * anything not listed becomes UnknownError. A switch on a null enum reason throws
   * NullPointerException rather than reaching the default.
   */
  private static SdkError getErrorByReason(PelnenixAPIError chggApiError) {
    SdkError sdkError;
    switch (chggApiError.getReason()) {
      case AuthenticationError:
        sdkError = SdkError.InvalidCredentials;
        break;
      // Generic network failures, timeouts and missing connectivity are all reported as
      // NetworkError, so isNetworkError is true for each of them.
      case NetworkError:
      case TimeoutError:
      case NoConnectionError:
        sdkError = SdkError.NetworkError;
        break;
      case TOSDeclined:
        sdkError = SdkError.TOSDeclined;
        break;
      case InProgress:
        sdkError = SdkError.InProgress;
        break;
      default:
        sdkError = SdkError.UnknownError;
        break;
    }
    return sdkError;
  }

  /**
   * Only a 403 can be a TBS limit error; for such a status the response must carry at least one
   * error, since index 0 is read unguarded. The code is compared as the string "2", so a null code
   * yields false.
   */
  private static boolean isTbsLimitError(PelnenixAPIError chggApiError) {
    if (chggApiError.getStatusCode() == 403) {
      final String errorCode = "2";
      return errorCode.equals(chggApiError.getResponseErrors()[0].getCode());
    }
    return false;
  }

  /**
   * Applies to statuses 400 and 403 only. The first response error must exist; one without a
   * message is not a not-authorized error.
   */
  private static boolean isTbsNotAuthorized(PelnenixAPIError chggApiError) {
    if (chggApiError.getStatusCode() != 400 && chggApiError.getStatusCode() != 403) {
      return false;
    }
    String message = chggApiError.getResponseErrors()[0].getMessage();
    return message != null && message.toLowerCase()
        .contains(TBS_NOT_AUTHORIZED_PREFIX.toLowerCase());
  }


  /**
   * Each constant carries its numeric code, an English description, the specific string resource,
   * and an optional generic resource that replaces the specific one in getDescriptionResourceId.
   * Codes run 0–33, 41–42 and 50–69 with no duplicates, which getSdkError(Intent) relies on to
   * find exactly one constant per code.
   */
  public enum SdkError {
    //Success
    Ok(0, OK_DESCRIPTION, R.string.ok_description, null),

    // Custom
    InvalidCredentials(1, INVALID_CREDENTIALS, R.string
        .invalid_credentials, null),
    NetworkError(2, NETWORK_ERROR, R.string.network_error, null),

    UnknownError(3, UNKNOWN_ERROR, R.string.unknown_error, null),
    InternalServerError(4, INTERNAL_SERVER_ERROR, R.string
        .internal_server_error, null),
    FacebookMergeRequired(5, FACEBOOK_MERGE_REQUIRED, R.string
        .facebook_merge_required, R.string.unknown_error),
    InvalidRefreshToken(6, INVALID_REFRESH_TOKEN, R.string
        .invalid_refresh_token, R.string.unknown_error),
    InvalidFacebookToken(7, INVALID_FACEBOOK_TOKEN, R.string
        .invalid_facebook_token, R.string.unknown_error),
    EmailIsInUse(8, EMAIL_IS_IN_USE, R.string.email_is_in_use, null),
    PasswordTooShort(9, PASSWORD_TOO_SHORT, R.string.password_too_short, null),
    InvalidParameters(10, INVALID_PARAMETERS, R.string.invalid_parameters, null),
    UserCanceled(11, USER_CANCELED, R.string.user_canceled, null),
    AccessDenied(12, ACCESS_DENIED, R.string.access_denied, R.string.unknown_error),
    InvalidPHPSessionCookie(13, INVALID_PHP_SESSION_COOKIE, R.string.invalid_php_session_cookie, R.string.unknown_error),
    FacebookLoginError(14, FACEBOOK_LOGIN_ERROR, R.string.facebook_login_error, null),
    FacebookEmailPermissionRequired(15, FACEBOOK_EMAIL_PERMISSION_REQUIRED, R.string.facebook_email_permission_required, null),
    TOSDeclined(16, TOS_DECLINED, R.string.tos_declined, null),
    InProgress(17, IN_PROGRESS, R.string.in_progress, R.string.unknown_error),
    InvalidAccessToken(18, INVALID_ACCESS_TOKEN, R.string.invalid_access_token, R.string.unknown_error),
    TbsLimitReached(19, TBS_LIMIT_REACHED, R.string.tbs_limit_reached, R.string.unknown_error),
    UserDoesNotExist(20, USER_DOES_NOT_EXIST, R.string.user_does_not_exist, null),
    TbsAccessDenied(21, TBS_ACCESS_DENIED, R.string.tbs_access_denied, R.string.unknown_error),
    TokenPelnenixPassword(22, PLEASE_RESET_PASSWORD, R.string.please_reset_password, null),


    InvalidUserCredentials(23, USER_OR_PASSWORD_IS_NOT_VALID, R.string.user_or_password_is_not_valid, null),
    TokenFacebookExpired(24, "Error validating access token: Session has expired", R.string.access_token_expired, R.string.unknown_error),
    TokenFacebookInvalid(25, "Invalid OAuth access token", R.string.invalid_oauth_access_token, R.string.unknown_error),
    TokenFacebookProfile(26, "User Profile from provider facebook doesn't contain an email address", R.string.facebook_profile_wont_contain_email, R.string.unknown_error),
    TokenFacebookLoggedOut(27, "Error validating access token: The session is invalid because the user logged out", R.string.session_invalid_user_logged_out, R.string.unknown_error),
    TokenGoogleEmail(28, "AccessToken does not contain scope to retrieve user email", R.string.access_token_not_contain_email_scope, R.string.unknown_error),
    TokenGoogleInvalid(29, "Invalid GoogleAPI access token", R.string.invalid_access_token_googleapi, R.string.unknown_error),
    EmailNotRegistered(30, "No user found for", R.string.email_not_registered, null),
    // captcha errors
    CaptchaRequested(31, "Captcha requested", R.string.captcha_requested, R.string.unknown_error),
    CaptchaFailure(32, "Captcha failure", R.string.captcha_failed, null),
    /**
     * No status case in ErrorManager.getSdkError produces AccessBlocked, so the mapping never
     * returns it.
     */
    AccessBlocked(33, "Access blocked", R.string.access_blocked, R.string.unknown_error),

    MfaCodeInvalid(41, "MFA code invalid", R.string.mfa_code_invalid, null),
    MfaTokenExpired(42, "MFA token expired", R.string.mfa_token_expired, R.string.unknown_error),

    // oneauth errors
    OneAuthMfaRequired(50, "mfa_required", R.string.one_auth_mfa_required, R.string.unknown_error),
    OneAuthInvalidUser(51, "invalid_user", R.string.one_auth_invalid_user, R.string.unknown_error),
    /**
     * Several OneAuth constants reuse resources of older constants; for example,
     * OneAuthWrongPassword shows the same text as InvalidUserCredentials, and OneAuthUserNotFound
     * the same as EmailNotRegistered.
     */
    OneAuthInactiveUser(52, "inactive_user", R.string.please_reset_password, null),
    OneAuthWrongPassword(53, "wrong_password", R.string.user_or_password_is_not_valid, null),
    OneAuthInvalidEmail(54, "invalid_email", R.string.one_auth_invalid_email, null),
    OneAuthUserNotFound(55, "user_not_found", R.string.email_not_registered, null),
    OneAuthSlowDown(56, "slow_down", R.string.one_auth_slow_down, R.string.unknown_error),
    OneAuthUserAlreadyExists(57, "user_already_exists", R.string.one_auth_user_already_exists, null),
    OneAuthMigrationClient(58, "migration_client", R.string.one_auth_migration_client, R.string.unknown_error),
    OneAuthInvalidParams(59, "invalid_params", R.string.invalid_parameters, R.string.unknown_error),
    OneAuthDownstreamServerIssue(60, "downstream_server_issue", R.string.one_auth_downstream_server_issue, R.string.unknown_error),
    OneAuthInvalidDevice(61, "invalid_device", R.string.one_auth_invalid_device, R.string.unknown_error),
    OneAuthInvalidRecaptcha(62, "invalid_recaptcha", R.string.one_auth_invalid_recaptcha, R.string.unknown_error),
    OneAuthInvalidResetToken(63, "invalid_reset_token", R.string.one_auth_invalid_reset_token, R.string.unknown_error),
    OneAuthExpiredResetToken(64, "expired_reset_token", R.string.one_auth_expired_reset_token, R.string.unknown_error),

    MergedUser(65, MERGED_USER, R.string.merged_user, null),
    MergedUserExists(66, MERGED_USER_EXISTS, R.string.migrated_user_exists, null),


    /**
     * Codes 67 to 69 have no 9xx status case, so ErrorManager.getSdkError never produces them.
     */
    FacebookWithoutEmail(67, FACEBOOK_NO_EMAIL_ERROR, R.string.facebook_login_error, null),
    GoogleSilentSignInError(68, GOOGLE_SILENT_SIGN_IN_ERROR, R.string.google_login_error, null),


    BookmarkSaveStateError(69, SAVE_BOOKMARK_STATE_ERROR, R.string.bookmark_save_state_error, null);

    /**
     * Intent extra key under which setSdkError writes the code and getSdkError(Intent) reads it
     * back.
     */
    private static final String SDK_ERROR_CODE = "sdk-error-code";

    private final int code;
    private final String description;
    private final int descriptionResourceId;
    /**
     * Null means the specific descriptionResourceId is shown; otherwise this generic message is
     * shown in its place.
     */
    private final Integer genericErrorId;
    /**
     * Mutable state on a shared enum constant; set only by setApiError and not cleared anywhere in
     * this class.
     */
    private PelnenixAPIError apiError;

    SdkError(int code, String description, int descriptionResourceId, Integer genericErrorId) {
      this.code = code;
      this.description = description;
      this.descriptionResourceId = descriptionResourceId;
      this.genericErrorId = genericErrorId;
    }

    public int getCode() {
      return code;
    }

    public String getDescription() {
      return description;
    }

    /**
     * Prefers the generic message when one is set: AccessDenied yields R.string.unknown_error,
     * while EmailIsInUse, whose generic id is null, yields R.string.email_is_in_use.
     */
    public int getDescriptionResourceId() {
      return (this.genericErrorId == null) ? this.descriptionResourceId : this.genericErrorId;
    }

    /**
     * Linear scan in declaration order comparing whole strings with equals, so "Captcha failure"
     * yields 32 while "captcha failure" yields DEFAULT_ERROR_CODE. A null description throws
     * NullPointerException because equals is called on it.
     */
    public static int getErrorCodeByDescription(String description) {
      for (SdkError error : SdkError.values()) {
        if (description.equals(error.getDescription())) {
          return error.getCode();
        }
      }
      return DEFAULT_ERROR_CODE;
    }

    /**
     * Stores only the numeric code, not the attached API error, and returns the same Intent so the
     * call can be chained.
     */
    public Intent setSdkError(Intent intent) {
      intent.putExtra(SDK_ERROR_CODE, this.code);

      return intent;
    }

    /**
     * Returns null both when the extra is absent and when the stored code matches no constant, so
     * callers must handle null either way.
     */
    public static SdkError getSdkError(Intent intent) {
      if (!intent.hasExtra(SDK_ERROR_CODE)) {
        return null;
      }

      // The UnknownError default is used only if the extra exists but does not hold an int.
      int sdkErrorCode = intent.getIntExtra(SDK_ERROR_CODE, SdkError.UnknownError.code);
      for (SdkError error : SdkError.values()) {
        if (sdkErrorCode == error.code) {
          return error;
        }
      }
      // the code was not an sdk error
      return null;
    }

    public void setApiError(PelnenixAPIError apiError) {
      this.apiError = apiError;
    }

    public PelnenixAPIError getApiError() {
      return this.apiError;
    }

    public boolean isNetworkError() {
      return this == NetworkError;
    }

    @Override
    public String toString() {
      // Formats as code and description, for example "32: Captcha failure".
      return code + ": " + description;
    }
  }
}
