/*
 * Builds and sends the OIDC requests for sign-in, sign-up, token refresh, MFA challenges and
 * password reset through the shared API client. Each token-grant method fills a fresh parameter
 * map with a grant type and credentials. It then hands the map to postSuperAuthTokenRequest, which
 * adds the registration source fields, assembles the headers and posts to the token path. The
 * constructor computes the registration source values once from the foundation configuration.
 * Every token and sign-up request reads them. Error helpers classify APIError instances through
 * ErrorManager.
 */
package com.pelnenix.sdk.auth.network;

import android.text.TextUtils;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIErrorReason;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.auth.AuthHeaderHandler;
import com.pelnenix.sdk.auth.AuthUtils;
import com.pelnenix.sdk.auth.OIDCForceRouteInjector;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.apple.model.AppleUser;
import com.pelnenix.sdk.auth.network.model.MfaStartChallengeResponse;
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SuperAuthApi {

    private final static String TAG = "SuperAuthApi";

    /**
     * Body keys for the registration source. They are added to token and sign-up bodies only when
     * both derived values are non-empty.
     */
    private static final String SUPERAUTH_SOURCE_PAGE_PARAM = "source_page";
    private static final String SUPERAUTH_SOURCE_PRODUCT_PARAM = "source_product";

    private static final String SUPERAUTH_PROVIDER_NAME = "provider_name";
    private static final String SUPERAUTH_SIGN_UP = "/oidc/signup";

    private static final String SUPERAUTH_USERNAME_PARAM = "username";
    private static final String SUPERAUTH_PASSWORD_PARAM = "password";
    private static final String SUPERAUTH_ACCESS_TOKEN_PARAM = "access_token";
    private static final String SUPERAUTH_ID_TOKEN_PARAM = "id_token";
    private static final String SUPERAUTH_MFA = "/oidc/mfa";

    /**
     * Values sent under grant_type. The SSO and MFA grant values are declared further down.
     */
    private static final String SUPERAUTH_GRANT_TYPE_VALUE_ACCESS_TOKEN = "accesstoken";
    private static final String SUPERAUTH_GRANT_TYPE_VALUE_ID_TOKEN = "id_token";
    private static final String SUPERAUTH_GRANT_TYPE_VALUE_PASSWORD = "password";
    private static final String SUPERAUTH_GRANT_TYPE_VALUE_REFRESH_TOKEN = "refresh_token";

    private static final String SUPERAUTH_AUTHORIZATION_CODE_PARAM = "authorization_code";
    private static final String SUPERAUTH_EMAIL_PARAM = "email";
    private static final String SUPERAUTH_GRANT_TYPE_SSO_AUTHORIZATION_CODE = "sso_authorization_code";
    private static final String SUPERAUTH_USER_DETAILS_PARAM = "user_details";

    /**
     * This endpoint is posted with a JsonObject body instead of a string map.
     */
    private static final String RESET_PASSWORD = "v1/user/_/forgotpassword";

    private static final String SUPERAUTH_GRANT_TYPE_MFA_CODE = "mfa_code";
    private static final String MFA_TOKEN_PARAM = "mfa_token";
    private static final String MFA_EVENT_ID_PARAM = "mfa_event_id";
    private static final String MFA_FACTOR_ID_PARAM = "factor_id";
    private static final String MFA_CODE_PARAM = "mfa_code";

    private static final String SUPERAUTH_TOKEN_PATH = "oidc/token";
    private static final String SUPERAUTH_GRANT_TYPE_PARAM = "grant_type";
    private static final String SUPERAUTH_REFRESH_TOKEN_PARAM = "refresh_token";

    private final PelnenixAPIClient apiClient;

    /**
     * Read at construction for the registration source, and again on each token request for the
     * default auth token.
     */
    private FoundationConfiguration configuration;

    private final OIDCForceRouteInjector oidcForceRouteInjector;

    private final AuthHeaderHandler authHeaderHandler;

    private final AppBuildConfig appBuildConfig;

    @Inject
    public SuperAuthApi(final PelnenixAPIClient pelnenixAPIClient,
                        final FoundationConfiguration configuration,
                        final OIDCForceRouteInjector oidcForceRouteInjector,
                        final AuthHeaderHandler authHeaderHandler,
                        final AppBuildConfig appBuildConfig) {
        this.apiClient = pelnenixAPIClient;
        this.configuration = configuration;
        this.oidcForceRouteInjector = oidcForceRouteInjector;
        this.authHeaderHandler = authHeaderHandler;
        this.appBuildConfig = appBuildConfig;

        // Must run in the constructor, because token and sign-up requests read the two fields it
        // sets.
        initRegSourceParams(configuration);
    }

    /**
     * Formatted registration source. It stays null when no format is configured or String.format
     * rejects the format.
     */
    private String oidcRegSource;
    private String oidcRegSourceProduct;

    /**
     * A format containing one %s yields that text with the reg source value in place of %s. An
     * IllegalFormatException is logged and swallowed, so a bad format does not abort construction.
     * The product value is read either way.
     */
    private void initRegSourceParams(FoundationConfiguration foundationConfiguration) {
        String oidcRegSourceFormat = foundationConfiguration.getFoundationConfig().getOidcRegSourceFormat();
        if (oidcRegSourceFormat != null) {
            try {
                oidcRegSource = String.format(oidcRegSourceFormat, foundationConfiguration.getRegSourceValue());
            } catch (final IllegalFormatException e) {
                Logger.e(e, String.format("initRegSourceParams: Illegal format was passed = [%s]", oidcRegSourceFormat));
            }
        }
        oidcRegSourceProduct = foundationConfiguration.getFoundationConfig().getOidcRegSourceProduct();
    }

    /**
     * Shared path for every token grant. It adds the source fields to the caller's data map,
     * builds the Authorization header and optional headers, then POSTs with caching off. Every
     * caller passes a fresh map, so the added keys never carry over between calls.
     */
    private SuperAuthTokenResponse postSuperAuthTokenRequest(Map<String, String> data, String accessToken) throws APIError {
        if (!TextUtils.isEmpty(oidcRegSource) && !TextUtils.isEmpty(oidcRegSourceProduct)) {
            data.put(SUPERAUTH_SOURCE_PAGE_PARAM, oidcRegSource);
            data.put(SUPERAUTH_SOURCE_PRODUCT_PARAM, oidcRegSourceProduct);
        } else {
            // Missing source values do not stop the request; it is sent without source_page and
            // source_product.
            Logger.e(String.format("postSuperAuthTokenRequest: Illegal RegSource params:  regsource = [%s], regsourceproduct = [%s]", oidcRegSource, oidcRegSourceProduct));
        }

        HashMap<String, String> headers = new HashMap<>();
        // TextUtils.isEmpty covers both null and empty. Callers passing null therefore fall back
        // to the configured default token, and so does an accessToken of "". Only refreshToken can
        // forward a real token.
        headers.put("Authorization", AuthUtils.getAuthorizationHeaderValue(TextUtils.isEmpty(accessToken) ? configuration.getDefaultAuthToken() : accessToken));

        // Outside production builds an extra enabling header is added before the handler chain
        // sees the map.
        if (!appBuildConfig.isProduction()) {
            headers.put("x-px-pelnenix-enable", "1");
        }

        // Each handler receives the map the previous one returned, and only the final map is sent,
        // so the original headers variable must not be used after this point. Order: force route,
        // auth flow, token TTL, then MFA.
        Map<String, String> modifiedHeaders = oidcForceRouteInjector.addForceRouteHeader(headers);
        modifiedHeaders = authHeaderHandler.addAuthFlowHeaderIfNeeded(modifiedHeaders);
        modifiedHeaders = authHeaderHandler.addTokenTTLTypeHeaderIfNeeded(modifiedHeaders);
        modifiedHeaders = authHeaderHandler.addMfaHeadersIfNeeded(modifiedHeaders);
        APIRequest<SuperAuthTokenResponse> request = new APIRequest<>(Method.POST, SUPERAUTH_TOKEN_PATH, SuperAuthTokenResponse.class, false);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        request.setBody(data);
        request.setShouldCacheResponses(false);
        setTimeout(request);
        request.setHeaders(modifiedHeaders);

        return apiClient.executeRequest(request);
    }

    private void setTimeout(APIRequest<?> request) {
        // Math.max(10000, 30000) always evaluates to 30000, so every request built in this class
        // gets the same timeout value.
        request.setTimeout(Math.max(10000, 30000));
    }

    public void cancelLoginRequests() {
        // cancelAllRequests takes no tag, so the call is not narrowed to requests carrying the
        // PELNENIX.SIGNIN.REQUESTS tag set in this class.
        apiClient.cancelAllRequests();
    }

    public boolean isAuthenticationError(APIError ex) {
        // Wraps the raw error so ErrorManager can inspect it as a PelnenixAPIError.
        return ErrorManager.isSuperAuthenticationError(new PelnenixAPIError(ex));
    }

    public boolean isInvalidRefreshTokenError(APIError ex) {
        // Calling equals on the constant means a null classification returns false instead of
        // throwing.
        return ErrorManager.SdkError.InvalidRefreshToken.equals(ErrorManager.getSdkError(ex));
    }

    /**
     * Starts an MFA challenge for one factor. Unlike the token grants, it posts to the MFA path
     * with no headers and no request tag, and leaves caching at its default. It also skips the
     * registration source fields.
     */
    public MfaStartChallengeResponse postMfaStartChallenge(String token, String factorId) throws APIError {
        Logger.tag(TAG).d(String.format("postMfaStartChallenge: factorId: [%s]", factorId));
        APIRequest<MfaStartChallengeResponse> request = new APIRequest<>(Method.POST, SUPERAUTH_MFA, MfaStartChallengeResponse.class, false);
        Map<String, String> data = new HashMap<>();
        data.put(MFA_TOKEN_PARAM, token);
        data.put(MFA_FACTOR_ID_PARAM, factorId);
        request.setBody(data);
        setTimeout(request);
        return apiClient.executeRequest(request);
    }

    /**
     * Blocks the calling thread until a response is available or an error has occurred.
     *
     * @throws APIError in case that an unexpected error has happened
     */
    public SuperAuthTokenResponse refreshToken(final String refreshToken, String accessToken) throws APIError {
        Logger.tag(TAG).d("get auth code with pelnenix user name and password");
        Map<String, String> data = new HashMap<>();
        data.put(SUPERAUTH_REFRESH_TOKEN_PARAM, refreshToken);
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_VALUE_REFRESH_TOKEN);

        // Refresh is the one grant that forwards a caller-supplied access token; null or empty
        // falls back to the default token.
        return postSuperAuthTokenRequest(data, accessToken);
    }

    /**
     * Call the reset password API, this method will block the calling thread until a response is available
     * or an error has occurred.
     *
     * @param email user mail
     * @throws APIError in case that an unexpected error has happened
     */
    public void resetPassword(final String email) throws APIError {

        // The response type is Void, so only success or an APIError matters. No custom headers or
        // registration source fields are attached.
        APIRequest apiRequest = new APIRequest<>(Method.POST, RESET_PASSWORD, Void.class, false);

        JsonObject body = new JsonObject();
        body.addProperty(SUPERAUTH_EMAIL_PARAM, email);
        apiRequest.setBodyOdin(body);
        setTimeout(apiRequest);

        apiClient.executeRequest(apiRequest);
    }

    /**
     * Blocks the calling thread until a response is available or an error has occurred.
     *
     * @throws APIError in case that an unexpected error has happened
     */
    public SuperAuthTokenResponse signIn(final String username, final String password) throws APIError {
        Logger.tag(TAG).d("authenticating with pelnenix user name and password");
        Map<String, String> data = new HashMap<>();
        data.put(SUPERAUTH_USERNAME_PARAM, username);
        data.put(SUPERAUTH_PASSWORD_PARAM, password);
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_VALUE_PASSWORD);

        return postSuperAuthTokenRequest(data, null);
    }

    public SuperAuthTokenResponse signInApple(final String authCode, final AppleUser user) throws APIError {
        Map<String, String> data = new HashMap<>();
        // Apple's provider name comes from getValue(), while Facebook and Google use the enum
        // name(); all three are lowercased.
        data.put(SUPERAUTH_PROVIDER_NAME, UserService.LoginType.Apple.getValue().toLowerCase());
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_SSO_AUTHORIZATION_CODE);
        data.put(SUPERAUTH_AUTHORIZATION_CODE_PARAM, authCode);

        // User details are optional. When present, they are sent under user_details as the string
        // that toJson returns.
        if (user != null)
            data.put(SUPERAUTH_USER_DETAILS_PARAM, user.toJson());
        return postSuperAuthTokenRequest(data, null);
    }

    /**
     * Blocks the calling thread until a response is available or an error has occurred.
     *
     * @throws APIError in case that an unexpected error has happened
     */
    public SuperAuthTokenResponse signInFacebook(final String accessToken) throws APIError {
        Logger.tag(TAG).d("authenticating with facebook access token");
        // Only null is rejected here, before any network call, with InvalidParameters; an empty
        // string is still sent.
        if (accessToken == null) {
            Logger.tag(TAG).e("missing facebook access token to authenticate with OAuth API");
            throw new APIError(APIErrorReason.InvalidParameters);
        }

        Map<String, String> data = new HashMap<>();
        data.put(SUPERAUTH_ACCESS_TOKEN_PARAM, accessToken);
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_VALUE_ACCESS_TOKEN);
        data.put(SUPERAUTH_PROVIDER_NAME, UserService.LoginType.Facebook.name().toLowerCase());

        return postSuperAuthTokenRequest(data, null);
    }

    /**
     * @throws APIError in case that an unexpected error has happened
     */
    public SuperAuthTokenResponse signInGoogle(final String accessToken) throws APIError {
        Logger.tag(TAG).d("authenticating with google access token");
        if (accessToken == null) {
            Logger.tag(TAG).e("missing google access token to authenticate with OAuth API");
            throw new APIError(APIErrorReason.InvalidParameters);
        }

        Map<String, String> data = new HashMap<>();
        // The Google token is sent under id_token with the id_token grant, not as an access token.
        data.put(SUPERAUTH_ID_TOKEN_PARAM, accessToken);
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_VALUE_ID_TOKEN);
        data.put(SUPERAUTH_PROVIDER_NAME, UserService.LoginType.Google.name().toLowerCase());

        return postSuperAuthTokenRequest(data, null);
    }

    public SuperAuthTokenResponse signInWithMfaCode(String token, String eventId, String code) throws APIError {
        Logger.tag(TAG).d(String.format("signInWithMfaCode: mfaEventId: [%s]", eventId));
        Map<String, String> data = new HashMap<>();
        // The mfa_token key here is the same one postMfaStartChallenge sends with its factor id.
        data.put(SUPERAUTH_GRANT_TYPE_PARAM, SUPERAUTH_GRANT_TYPE_MFA_CODE);
        data.put(MFA_TOKEN_PARAM, token);
        data.put(MFA_EVENT_ID_PARAM, eventId);
        data.put(MFA_CODE_PARAM, code);

        return postSuperAuthTokenRequest(data, null);
    }

    /**
     * Blocks the calling thread until a response is available or an error has occurred.
     *
     * @throws APIError in case that an unexpected error has happened
     */
    public void signUp(final String username, final String password) throws APIError {
        Logger.tag(TAG).d("sign up with pelnenix user name and password");

        Map<String, String> data = new HashMap<>();
        // Same source check as postSuperAuthTokenRequest, repeated because sign-up posts to its
        // own path instead of going through that method.
        if (!TextUtils.isEmpty(oidcRegSource) && !TextUtils.isEmpty(oidcRegSourceProduct)) {
            data.put(SUPERAUTH_SOURCE_PAGE_PARAM, oidcRegSource);
            data.put(SUPERAUTH_SOURCE_PRODUCT_PARAM, oidcRegSourceProduct);
        } else {
            Logger.e(String.format("signUp: Illegal RegSource params:  regsource = [%s], regsourceproduct = [%s]", oidcRegSource, oidcRegSourceProduct));
        }

        // Only force-route and auth-flow headers are applied. Sign-up sends no Authorization, TTL,
        // MFA or non-production header.
        Map<String, String> headers = new HashMap<>();
        Map<String, String> modifiedHeaders = oidcForceRouteInjector.addForceRouteHeader(headers);
        modifiedHeaders = authHeaderHandler.addAuthFlowHeaderIfNeeded(modifiedHeaders);
        // The username argument is sent under the email key.
        data.put(SUPERAUTH_EMAIL_PARAM, username);
        data.put(SUPERAUTH_PASSWORD_PARAM, password);

        // The anonymous TypeToken subclass keeps the generic PelnenixApiResponse<Void> type
        // available at run time for Gson parsing.
        APIRequest<PelnenixApiResponse<Void>> request = new PelnenixAPIRequest<>(Method.POST, SUPERAUTH_SIGN_UP, new TypeToken<PelnenixApiResponse<Void>>() {
        }, false);
        request.setBody(data);
        request.setHeaders(modifiedHeaders);
        request.setShouldCacheResponses(false);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        setTimeout(request);

        // we will get an empty response body so just call the request to make sure no errors occurred
        apiClient.executeRequest(request).getResult();
    }
}
