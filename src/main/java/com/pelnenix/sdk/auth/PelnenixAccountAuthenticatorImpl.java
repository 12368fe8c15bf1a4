/*
 * Supplies access tokens for an Android account and renews them through the auth API when the
 * stored credentials have expired. getAuthToken reads credentials from the account manager helper.
 * If they have expired, refreshSuperAuthToken calls executeRefreshTokenRequest, copies the
 * response into the same credentials object and writes it back through updateUserCredentials. Each
 * refresh attempt reports a start event and then a success or failure event to analytics, and a
 * failed request signs the user out through the auth services. The class holds only injected
 * collaborators, so token state lives in account storage rather than in fields.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import android.accounts.Account;

import com.pelnenix.config.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.ContinuationImpl;
import com.pelnenix.sdk.auth.network.SuperAuthApi;
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PelnenixAccountAuthenticatorImpl {
    private static final String TAG = "PelnenixAuth";
    /**
     * Code sent with the ForceSignedOut analytics event, paired with the reason text
     * refresh_token_failure.
     */
    private static final int CODE_REFRESH_TOKEN_FAILURE = -1000;

    private final FoundationConfiguration foundationConfiguration;
    private final SuperAuthApi superAuthApi;
    private final Foundation config;
    private final SigninAnalytics signinAnalytics;
    private final AuthAnalytics authAnalytics;
    private final AndroidAccountManagerHelper accountManagerHelper;
    /**
     * Used only by forceSignOut to end the session after a failed refresh.
     */
    private AuthServices authServices;

    @Inject
    public PelnenixAccountAuthenticatorImpl(SuperAuthApi superAuthApi, FoundationConfiguration foundationConfiguration, Foundation config,
                                         SigninAnalytics signinAnalytics, AuthAnalytics authAnalytics,
                                         AndroidAccountManagerHelper accountManagerHelper, AuthServices authServices) {
        this.superAuthApi = superAuthApi;
        this.foundationConfiguration = foundationConfiguration;
        this.config = config;
        this.signinAnalytics = signinAnalytics;
        this.authAnalytics = authAnalytics;
        this.accountManagerHelper = accountManagerHelper;
        this.authServices = authServices;
    }

    // Blocking call: makes a web request. On failure the user is signed out and null is returned.
    private SuperAuthTokenResponse executeRefreshTokenRequest(UserCredentials previousCredentials, String tokenType) {
        // The refresh token is read once and then used for the request and for the token-type
        // labels in every analytics event of this attempt.
        String refreshToken = previousCredentials.getRefreshToken();
        // The start event is tracked before the request, so a failed attempt still has a matching
        // start event.
        trackRefreshTokenStarted(previousCredentials, refreshToken);
        try {
            SuperAuthTokenResponse response = superAuthApi.refreshToken(refreshToken, tokenType);
            trackRefreshTokenSuccess(refreshToken, response, previousCredentials.getLoginType());
            return response;
        } catch (APIError error) {
            Logger.tag(TAG).e("refresh token request failed due to unknown error");
            signinAnalytics.reportRefreshFailure(error.getMessage(), "");
            trackRefreshTokenFailure(refreshToken, previousCredentials.getLoginType(), error);
            // Sign-out runs after the failure has been logged and tracked, so analytics record the
            // cause before the session ends.
            forceSignOut();
            return null;
        }
    }

    private void forceSignOut() {
        Logger.tag(TAG).w("forceSignOut");
        signinAnalytics.reportForceSignOut();
        authAnalytics.track(new AuthEvent.ForceSignedOut(CODE_REFRESH_TOKEN_FAILURE, "refresh_token_failure"));
        // The sign-out result goes to the shared empty continuation and is not used by this
        // method.
        authServices.signOut(false, null, ContinuationImpl.Companion.getEmptyContinuation());
    }

    /**
     * Runs the blocking refresh and then persists the result. Both steps use the same
     * authTokenType, so the token type requested from the server also decides which storage
     * entries are written.
     */
    private void refreshSuperAuthToken(Account account, String authTokenType, UserCredentials credentials) throws UnRecoverableException {
        Logger.tag(TAG).i("refreshing auth token for authTokenType:%s", authTokenType);
        SuperAuthTokenResponse response = executeRefreshTokenRequest(credentials, authTokenType);

        // The response is merged into the same credentials instance that getAuthToken later reads
        // the access token from. The login type is kept from the old credentials, and the client
        // id and secret are joined with a single space.
        credentials.copyFrom(response, credentials.getLoginType(), foundationConfiguration.getClientId() + " " + foundationConfiguration.getClientSecret());
        // Storage is written only after the copy, so it holds the renewed values.
        updateUserCredentials(account, authTokenType, credentials);
        Logger.tag(TAG).i("successfully renewed an auth token for authTokenType:%s", authTokenType);
    }

    private void trackRefreshTokenFailure(String refreshToken, UserService.LoginType loginType, APIError error) {
        // Records the provider derived from the login type, the type label of the old refresh
        // token, the error's status code and the SDK error description from ErrorManager.
        authAnalytics.track(new AuthEvent.RefreshTokenFailure(
                AuthAnalyticsKt.toProvider(loginType),
                AuthAnalyticsKt.getTokenTypeFromToken(refreshToken),
                error.getStatusCode(),
                ErrorManager.getSdkError(error).getDescription()
        ));
    }

    private void trackRefreshTokenStarted(UserCredentials previousCredentials, String refreshToken) {
        // The trigger is always UnauthorizedAccess here, and the originating token app is taken
        // from the stored credentials.
        authAnalytics.track(new AuthEvent.RefreshTokenStart(
                AuthAnalyticsKt.toProvider(previousCredentials.getLoginType()),
                AuthAnalyticsKt.getTokenTypeFromToken(refreshToken),
                RefreshTokenTrigger.UnauthorizedAccess.INSTANCE,
                previousCredentials.getOriginalTokenApp()));
    }

    private void trackRefreshTokenSuccess(String refreshToken, SuperAuthTokenResponse response, UserService.LoginType loginType) {
        // Reports both the old and the new refresh token type, so a change of token type across
        // the refresh shows up in the event.
        authAnalytics.track(new AuthEvent.RefreshTokenSuccess(
                AuthAnalyticsKt.toProvider(loginType),
                AuthAnalyticsKt.getTokenTypeFromToken(refreshToken),
                AuthAnalyticsKt.getTokenTypeFromToken(response.getRefreshToken()),
                RefreshTokenTrigger.UnauthorizedAccess.INSTANCE));
    }

    /**
     * The "latest_*" entries are always written. The "user_credentials" and "pelnenix_token" entries
     * are written only when the requested type equals getPelnenixTokenType().
     */
    private void updateUserCredentials(Account account, String authTokenType, UserCredentials userCredentials) {
        accountManagerHelper.setString(account, "latest_auth_token_type", "latest_user_credentials");
        accountManagerHelper.setObject(account, "latest_user_credentials", userCredentials);
        accountManagerHelper.setAuthToken(account, "latest_token", userCredentials.getAccessToken());
        // The constant side of the comparison is never null, so a null authTokenType yields false
        // and only the latest_* entries are written.
        if (getPelnenixTokenType().equals(authTokenType)) {
            accountManagerHelper.setObject(account, "user_credentials", userCredentials);
            accountManagerHelper.setAuthToken(account, "pelnenix_token", "null");
        }
    }


    // This method may result in fresh tokens being stored to local storage.
    public String getAuthToken(Account account, String authTokenType) throws UnRecoverableException, APIError {
        // Always reads the latest_user_credentials entry, whatever authTokenType is. The requested
        // type only affects logging, the refresh request and which entries are written back.
        UserCredentials credentials = accountManagerHelper.getUserCredentials(
                account, "latest_user_credentials");
        if (credentials != null) {
            Logger.tag(TAG).i("found credentials for requested token type:%s", authTokenType);

            // Only expired credentials trigger the blocking network refresh; unexpired ones are
            // returned as they are.
            if (PelnenixAccountManager.isAccessTokenExpired(credentials)) {
                refreshSuperAuthToken(account, authTokenType, credentials);
            }
        }
        // Returns null when nothing is stored. Otherwise it returns the access token of the object
        // that a refresh may just have updated.
        return credentials == null ? null : credentials.getAccessToken();
    }

    /**
     * Chooses between two fixed strings using the test-environment flag. A null flag counts as not
     * a test environment, and the null check also prevents a failure when the Boolean is unboxed.
     */
    String getPelnenixTokenType() {
        return (config.getIsTestEnv() != null && config.getIsTestEnv())
                ? "bEFQYjU0ZzNEa2I2ekFZd2dGQWE5WVNvMjZSeWRDSnk6d0toNVpNRUhKcGg5OEpzMA=="
                : "aGxEcFpBUEYwNW1xakFtZzdjcXRJS0xPaFVyeUI4cDE6dUJqemFrbXhHeDZXdHFBcg==";
    }
}
