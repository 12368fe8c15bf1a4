/*
 * Sends the signed-in user's credentials to the legacy auth-bridge endpoint and hands the returned
 * user data to LegacyUserService. All of this is gated by the config flag read in
 * isLegacyAuthEnabled. When the flag is set, the constructor registers on the EventBus, and each
 * SuperAuthResolver.a_2 event runs executeAuthBridge on a new thread, calling userService.u() when
 * the result is InvalidCredentials. As an aw, execute runs the same bridge on the calling thread
 * and reports the result to the as resolver. validatePHPSessionId separately exchanges a session
 * id for a legacy access token through an asynchronous callback on legacyApiClient.
 */
package com.pelnenix.sdk.legacy.auth;

import com.pelnenix.sdk.auth.SuperAuthResolver;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.auth.an;
import com.pelnenix.sdk.auth.as;
import com.pelnenix.sdk.auth.aw;
import com.pelnenix.sdk.auth.bf;
import com.pelnenix.sdk.auth.y;
import com.pelnenix.sdk.d.b_2;
import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;
import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIRequest;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.sdk.utils.Utils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class LegacyAuthApi implements aw {

    private static final String TAG = "PelnenixAuth";
    /**
     * Relative path posted to by postAuthBridgeRequest for both the credential and the Facebook
     * bridge.
     */
    private static final String AUTH_BRIDGE_ENDPOINT = "v1/user/_/auth-bridge";
    /**
     * Body key under which postAuthBridgeRequest adds config.h() to every auth-bridge request.
     */
    private static final String OAUTH_DEVICE_ID = "deviceId";

    private final UserService userService;
    private final LegacyUserService legacyUserService;
    private final an facebookService;
    private final PelnenixAPIClient apiClient;
    private final PelnenixLegacyAPIClient legacyApiClient;

    /**
     * Read again on every isLegacyAuthEnabled call, so onEvent and execute follow the current
     * value of config.c().
     */
    private final b_2 config;
    private final PelnenixCookieManager pelnenixCookieManager;

    @Inject
    public LegacyAuthApi(UserService userService,
                         LegacyUserService legacyUserService,
                         EventBus eventBus,
                         b_2 config,
                         an facebookService,
                         PelnenixAPIClient apiClient,
                         PelnenixLegacyAPIClient legacyApiClient,
                         PelnenixCookieManager pelnenixCookieManager
    ) {
        this.userService = userService;
        this.legacyUserService = legacyUserService;
        this.facebookService = facebookService;
        this.apiClient = apiClient;
        this.legacyApiClient = legacyApiClient;
        this.config = config;
        this.pelnenixCookieManager = pelnenixCookieManager;

        // Registration is decided once, here; if the flag is false at construction, no events
        // arrive even if the flag turns true later.
        if(isLegacyAuthEnabled()) {
            eventBus.register(this);
        }
    }

    private boolean isLegacyAuthEnabled() {
        // A null flag counts as disabled; the null check is needed because unboxing a null Boolean
        // would throw NullPointerException.
        return config.c().getIsLegacyEnabled() != null && config.c().getIsLegacyEnabled();
    }

    @Subscribe
    public void onEvent(SuperAuthResolver.a_2 event) {
        if(!isLegacyAuthEnabled()) return;

        // A new thread is used because executeAuthBridge calls apiClient.executeRequest, which
        // returns its response directly rather than through a callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only InvalidCredentials leads to userService.u(); Ok, InvalidParameters and
                // other mapped errors are dropped here.
                if (executeAuthBridge() == ErrorManager.SdkError.InvalidCredentials) {
                    userService.u();
                }
            }
        }).start();
    }

    /**
     * Maps the outcome to an ErrorManager.SdkError status. Null user data (a login type other than Pelnenix or
     * Facebook) gives InvalidParameters, a thrown bf gives InvalidCredentials, and any other
     * APIError is mapped through ErrorManager.getSdkError.
     */
    private ErrorManager.SdkError executeAuthBridge() {
        try {
            // The token is fetched only for Facebook logins; for other types null is passed, and
            // getUserDataLegacy reads it only on the Facebook branch.
            String facebookAccessToken = userService.l() == UserService.LoginType.Facebook ? facebookService.b() : null;
            final UserDataLegacy userData = getUserDataLegacy(userService.l(),
                    userService.i(),
                    userService.j(),
                    facebookAccessToken,
                    config.f());

            if (userData == null) return ErrorManager.SdkError.InvalidParameters;

            // setLegacyUserData also stores the returned cookies in the cookie manager, saves the
            // data and posts LegacyDataUpdatedEvent.
            legacyUserService.setLegacyUserData(userData);
            return ErrorManager.SdkError.Ok;
        } catch (bf e) {
            Logger.tag(TAG).e("failed to refresh auth-bridge due to unrecoverable error:%s", e.getMessage());
            return ErrorManager.SdkError.InvalidCredentials;
        } catch (APIError ex) {
            Logger.tag(TAG).e("failed to refresh auth-bridge due to error:%s", ex);
            return ErrorManager.getSdkError(ex);
        }
    }

    /**
     * Chooses the request by login type: Pelnenix posts email and password, Facebook posts the
     * access token, and any other type returns null without a network call, which
     * executeAuthBridge turns into InvalidParameters.
     */
    public UserDataLegacy getUserDataLegacy(UserService.LoginType loginType,
                                            String email,
                                            String password,
                                            String facebookAccessToken,
                                            String apiKey) throws APIError, bf {

        try {
            final UserDataLegacy userDataLegacy;
            if (loginType == UserService.LoginType.Pelnenix) {
                userDataLegacy = getAuthBridgePelnenix(email, password, apiKey);
            } else if (loginType == UserService.LoginType.Facebook) {
                // An empty token is thrown as bf, which executeAuthBridge maps to
                // InvalidCredentials, so an event-triggered bridge then calls userService.u().
                if (Utils.isEmpty(facebookAccessToken)) {
                    throw new bf("invalid_user_credentials", "missing facebook access token to authenticate with Legacy API");
                }
                userDataLegacy = getAuthBridgeFacebook(facebookAccessToken, apiKey);
            } else {
                userDataLegacy = null;
            }

            return userDataLegacy;
        } catch (APIError e) {
            // credential errors become unrecoverable, everything else is rethrown
            if (ErrorManager.isFatalAuthenticationError(ErrorManager.getSdkError(e))) {
                throw new bf("invalid_user_credentials", e.getMessage());
            } else {
                throw e;
            }
        }
    }

    /**
     * Posts sessid to account/exchangeSession on the legacy client. A non-empty access_token is
     * stored through setPelnenixLegacyApiAccessToken and then passed to callback.onSuccess(token,
     * null); a request error or an empty token reaches callback.onError with the SdkError from
     * ErrorManager.getSdkError.
     */
    public void validatePHPSessionId(String sessid, final NetworkResult<String> callback) {
        final PelnenixLegacyAPIRequest<PelnenixApiResponse<ValidateSessionResponse>> request =
                new PelnenixLegacyAPIRequest<>(Method.POST, "account/exchangeSession", new TypeToken<PelnenixApiResponse<ValidateSessionResponse>>() {
                }, false);
        request.setBody(new ValidateSessionRequest(sessid));
        // Gets the same 30000 ms timeout as the auth-bridge requests.
        setTimeout(request);

        legacyApiClient.submitRequest(request, new PelnenixAPIRequestCallback<ValidateSessionResponse>() {
            @Override
            public void onError(ExecutionInfo executionInfo, PelnenixAPIError error) {
                callback.onError(ErrorManager.getSdkError(error));
            }

            @Override
            public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<ValidateSessionResponse> data) {
                String accessToken = data.getResult().access_token;
                // An empty token goes through this callback's own onError, so the caller sees it
                // the same way as a failed request, with a PelnenixAPIError carrying "empty
                // response".
                if (Utils.isEmpty(accessToken)) {
                    onError(executionInfo, new PelnenixAPIError("empty response"));
                    return;
                }

                // The token is stored before onSuccess runs, so getAccessToken on
                // LegacyUserService already returns it inside the caller's success callback.
                legacyUserService.setPelnenixLegacyApiAccessToken(accessToken);
                callback.onSuccess(accessToken, null);
            }
        });
    }

    /**
     * Adds the device id to the caller's body object, then sends a POST to the auth-bridge
     * endpoint with caching off, using the request tag PELNENIX.SIGNIN.REQUESTS and an
     * Authorization header built from apiKey by y.a. An APIError thrown during the call propagates
     * to getUserDataLegacy, where credential errors are turned into bf.
     */
    private UserDataLegacy postAuthBridgeRequest(JsonObject body, String apiKey) throws APIError {
        body.addProperty(OAUTH_DEVICE_ID, config.h());
        PelnenixAPIRequest<PelnenixApiResponse<UserDataLegacy>> request = new PelnenixAPIRequest<>(Method.POST, AUTH_BRIDGE_ENDPOINT, new TypeToken<PelnenixApiResponse<UserDataLegacy>>() {
        }, false);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        request.setHeader("Authorization", y.a(apiKey));
        request.setBody(body);
        request.setShouldCacheResponses(false);
        setTimeout(request);
        PelnenixApiResponse<UserDataLegacy> userDataLegacyResponse = apiClient.executeRequest(request);
        UserDataLegacy userDataLegacy = userDataLegacyResponse.getResult();
        // normalizeCookies runs on the result before it is returned, so setLegacyUserData receives
        // the cookies in that form.
        userDataLegacy.normalizeCookies();
        return userDataLegacy;
    }

    private UserDataLegacy getAuthBridgeFacebook(String facebookAccessToken, String apiKey) throws APIError {
        JsonObject body = new JsonObject();
        body.addProperty("facebookAccessToken", facebookAccessToken);

        Logger.tag(TAG).i("authenticating with pelnenix legacy API with facebook access token");
        return postAuthBridgeRequest(body, apiKey);
    }

    private UserDataLegacy getAuthBridgePelnenix(String email, String password, String apiKey) throws APIError {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        Logger.tag(TAG).i("authenticating with pelnenix legacy API with user credentials");
        return postAuthBridgeRequest(body, apiKey);
    }

    /**
     * Computes max(10000 ms, 30000 ms) = 30000 ms, so every request gets 30 seconds; the 10-second
     * value only acts as a lower bound.
     */
    private void setTimeout(APIRequest<?> request) {
        int defaultTimeout = (int) TimeUnit.SECONDS.toMillis(10);
        int longTimeout = (int) TimeUnit.SECONDS.toMillis(30);
        int timeout = longTimeout;
        timeout = Math.max(defaultTimeout, timeout);
        request.setTimeout(timeout);
    }

    /**
     * With the flag off, the one-argument resolver.a(this) is called with no network work.
     * Otherwise the bridge runs on the calling thread: Ok leads to resolver.a(this), and any other
     * result leads to resolver.a(this, res).
     */
    @Override
    public void execute(as resolver) {
        if(!isLegacyAuthEnabled()) {
            // legacy is disabled
            resolver.a(this);
            return;
        }

        ErrorManager.SdkError res = executeAuthBridge();
        if (res == ErrorManager.SdkError.Ok) {
            resolver.a(this);
        } else {
            resolver.a(this, res);
        }
    }

    @Override
    public int getPriority() {
        // A fixed value; how it ranks this aw against others is decided by whatever reads
        // getPriority.
        return 2;
    }

    /**
     * Body object for account/exchangeSession. Renaming sessid can change the body the legacy
     * client sends.
     */
    private static class ValidateSessionRequest {
        public String sessid;

        public ValidateSessionRequest(String sessid) {
            this.sessid = sessid;
        }
    }

    /**
     * Target type for the exchangeSession result; onResponse reads only access_token.
     */
    private static class ValidateSessionResponse {
        public String access_token;
    }
}
