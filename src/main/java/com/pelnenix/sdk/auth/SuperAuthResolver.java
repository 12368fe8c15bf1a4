/*
 * Refreshes the signed-in account's token for requests, and for errors that SuperAuthApi classes
 * as auth errors. It follows the same flow as OAuthResolver but uses its own log tag and success
 * event. The can* checks select the work, and the resolve* methods hand off to refreshTokenImpl on
 * a fresh thread. The cached token is read and stored through AccountManagerUtils, and the new
 * token is also saved under the fixed type "latest_token". The caller learns the outcome only
 * through the callback on that background thread.
 */
package com.pelnenix.sdk.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.sdk.network.cheggapiclient.RequestResolver;
import com.pelnenix.sdk.utils.NetworkUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SuperAuthResolver implements RequestResolver {
    private static final String TAG = "SuperAuthApi";
    private final Context context;
    private final SuperAuthApi superAuthApi;
    private final PelnenixAccountManager pelnenixAccountManager;
    private final AccountManager accountManager;
    private final FoundationConfiguration config;
    private final org.greenrobot.eventbus.EventBus eventBus;
    private final TokenAuthenticator accountAuthenticator;

    /**
     * Posted on the event bus after each successful refresh, before the callback runs. Subscribers
     * get no payload.
     */
    public static class SuperAuthResolveSuccessEvent {
    }

    @Inject
    public SuperAuthResolver(Context context, SuperAuthApi superAuthApi, PelnenixAccountManager pelnenixAccountManager,
                             AccountManager accountManager, FoundationConfiguration config, org.greenrobot.eventbus.EventBus eventBus,
                             TokenAuthenticator accountAuthenticator) {
        this.context = context;
        this.superAuthApi = superAuthApi;
        this.pelnenixAccountManager = pelnenixAccountManager;
        this.accountManager = accountManager;
        this.config = config;
        this.eventBus = eventBus;
        this.accountAuthenticator = accountAuthenticator;
    }

    @Override
    public boolean canResolveRequest(APIRequest<?> r) {
        // Evaluated left to right with short-circuiting: offline means false before any URL or
        // account check. All four conditions must hold, the last being that the token is already
        // marked invalid.
        return NetworkUtils.isNetworkOnline(context)
                && r.getUrl().startsWith(config.getEnvironment().getBaseOdinUrl())
                && pelnenixAccountManager.isSignedIn()
                && pelnenixAccountManager.isTokenInvalid();
    }

    @Override
    public void resolveRequest(APIRequest<?> r, ResolverResultCallback callback) {
        Logger.tag(TAG).i("started resolving SuperAuth authentication with AccountManager for request:%s", r.getUrl());
        refreshToken(callback);
    }

    @Override
    public boolean canResolveResponse(APIRequest<?> r, APIError error) {
        // Only signed-in users with an error that SuperAuthApi recognises as an auth error trigger
        // a refresh.
        return pelnenixAccountManager.isSignedIn() && superAuthApi.isAuthError(new PelnenixAPIError(error));
    }

    @Override
    public void resolveResponse(APIError error, ResolverResultCallback callback) {
        Logger.tag(TAG).i("started resolving SuperAuth authentication with AccountManager for error:%s", error);
        refreshToken(callback);
    }

    private void refreshToken(final ResolverResultCallback callback) {
        // Each call spawns a new thread and returns immediately, so two overlapping calls run two
        // refreshes.
        new Thread(() -> refreshTokenImpl(callback)).start();
    }

    private void refreshTokenImpl(ResolverResultCallback callback) {
        Account account = pelnenixAccountManager.getAccount();
        if (account == null) {
            onResolveFailure(callback, "failed to refresh token because there is no Acme account");
            return;
        }

        String tokenType = config.getAuthTokenType();
        String currentToken = AccountManagerUtils.getCachedAuthToken(accountManager, account, tokenType);
        // The old token is invalidated before fetching, so a failed fetch leaves no stale cached
        // token behind.
        accountManager.invalidateAuthToken(config.getAccountType(), currentToken);

        try {
            String token = accountAuthenticator.fetchAuthToken(account, tokenType);
            // The same token is written twice: under the literal "latest_token" type here, and
            // under the configured type via AccountManagerUtils on the next line.
            accountManager.setAuthToken(account, "latest_token", token);
            AccountManagerUtils.storeAuthToken(accountManager, account, token, tokenType);
            pelnenixAccountManager.markTokenRefreshed();

            // markTokenRefreshed is expected to clear the invalid state. If isTokenInvalid still
            // returns true, the callback gets a failure even though a token was stored.
            if (!pelnenixAccountManager.isTokenInvalid()) {
                onResolveSuccess(callback);
            } else {
                onResolveFailure(callback, "failed to refresh token with AccountManager");
            }
        } catch (UnrecoverableAuthException e) {
            // Account-level handling runs first, and the failure is reported afterwards.
            pelnenixAccountManager.handleUnrecoverableError();
            onResolveFailure(callback, "failed to refresh token due to unrecoverable error:" + e.getMessage());
        } catch (APIError e) {
            onResolveFailure(callback, "failed to refresh token with AccountManager due to exception:" + e.getMessage());
        }
    }

    private void onResolveSuccess(ResolverResultCallback callback) {
        Logger.tag(TAG).i("resolved refresh token successfully");
        eventBus.post(new SuperAuthResolveSuccessEvent());
        callback.onResolveSuccess(this);
    }

    private void onResolveFailure(ResolverResultCallback callback, String logErrorMessage) {
        Logger.tag(TAG).e(logErrorMessage);
        // The error passed to the callback carries the same text that was logged.
        callback.onResolveFailure(this, new PelnenixAPIError(logErrorMessage));
    }

    @Override
    public int getBlockLevel() {
        return 2;
    }

}
