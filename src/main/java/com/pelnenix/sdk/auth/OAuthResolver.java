/*
 * Refreshes the signed-in account's OAuth token when the request pipeline asks, either before a
 * request is sent or after an auth error comes back. The can* checks decide whether this resolver
 * applies, and the matching resolve* method starts refreshToken, which runs refreshTokenImpl on a
 * new thread. That method drops the cached token from AccountManager, fetches a new one through
 * the TokenAuthenticator, stores it and marks the account refreshed. The caller learns the outcome
 * only through the callback, on that background thread, and a success event is posted to the event
 * bus first.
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
public class OAuthResolver implements RequestResolver {
    private static final String TAG = "AcmeAuth";
    private final Context context;
    private final AuthApi authApi;
    private final PelnenixAccountManager pelnenixAccountManager;
    private final AccountManager accountManager;
    private final FoundationConfiguration config;
    private final org.greenrobot.eventbus.EventBus eventBus;
    private final TokenAuthenticator accountAuthenticator;

    /**
     * Posted on the event bus after each successful refresh, just before the callback is told. It
     * carries no data.
     */
    public static class OAuthResolveSuccessEvent {
    }

    @Inject
    public OAuthResolver(Context context, AuthApi authApi, PelnenixAccountManager pelnenixAccountManager,
                         AccountManager accountManager, FoundationConfiguration config, org.greenrobot.eventbus.EventBus eventBus,
                         TokenAuthenticator accountAuthenticator) {
        this.context = context;
        this.authApi = authApi;
        this.pelnenixAccountManager = pelnenixAccountManager;
        this.accountManager = accountManager;
        this.config = config;
        this.eventBus = eventBus;
        this.accountAuthenticator = accountAuthenticator;
    }

    @Override
    public boolean canResolveRequest(APIRequest<?> r) {
        // The checks short-circuit in order, so when offline the URL and account are never
        // checked. A request is handled only if it targets the configured base URL, a user is
        // signed in and the token is already known to be invalid.
        return NetworkUtils.isNetworkOnline(context)
                && r.getUrl().startsWith(config.getEnvironment().getBaseOdinUrl())
                && pelnenixAccountManager.isSignedIn()
                && pelnenixAccountManager.isTokenInvalid();
    }

    @Override
    public void resolveRequest(APIRequest<?> r, ResolverResultCallback callback) {
        Logger.tag(TAG).i("started resolving OAuth authentication with AccountManager for request:%s", r.getUrl());
        refreshToken(callback);
    }

    @Override
    public boolean canResolveResponse(APIRequest<?> r, APIError error) {
        // Wraps the raw error so AuthApi can judge it. Errors for signed-out users are never
        // handled here.
        return pelnenixAccountManager.isSignedIn() && authApi.isAuthError(new PelnenixAPIError(error));
    }

    @Override
    public void resolveResponse(APIError error, ResolverResultCallback callback) {
        Logger.tag(TAG).i("started resolving OAuth authentication with AccountManager for error:%s", error);
        refreshToken(callback);
    }

    /**
     * Returns at once, and each call starts its own thread, so the callback does not run on the
     * caller's thread.
     */
    private void refreshToken(final ResolverResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshTokenImpl(callback);
            }
        }).start();
    }

    private void refreshTokenImpl(ResolverResultCallback callback) {
        Account account = pelnenixAccountManager.getAccount();
        if (account == null) {
            onResolveFailure(callback, "failed to refresh token because there is no Acme account");
            return;
        }

        String tokenType = config.getAuthTokenType();
        String currentToken = accountManager.peekAuthToken(account, tokenType);
        // Because the old token is removed first, no stale token stays cached for this account if
        // the fetch below throws.
        accountManager.invalidateAuthToken(config.getAccountType(), currentToken);

        try {
            String token = accountAuthenticator.fetchAuthToken(account, tokenType);
            accountManager.setAuthToken(account, tokenType, token);
            // The token is checked again after it is marked refreshed. If the account manager
            // still reports it invalid, the refresh counts as a failure.
            pelnenixAccountManager.markTokenRefreshed();

            if (!pelnenixAccountManager.isTokenInvalid()) {
                onResolveSuccess(callback);
            } else {
                onResolveFailure(callback, "failed to refresh token with AccountManager");
            }
        } catch (UnrecoverableAuthException e) {
            // Account-level handling runs before the failure is reported, so it has finished by
            // the time the callback is called.
            pelnenixAccountManager.handleUnrecoverableError();
            onResolveFailure(callback, "failed to refresh token due to unrecoverable error:" + e.getMessage());
        } catch (APIError e) {
            onResolveFailure(callback, "failed to refresh token with AccountManager due to exception:" + e.getMessage());
        }
    }

    private void onResolveSuccess(ResolverResultCallback callback) {
        Logger.tag(TAG).i("resolved refresh token successfully");
        eventBus.post(new OAuthResolveSuccessEvent());
        callback.onResolveSuccess(this);
    }

    private void onResolveFailure(ResolverResultCallback callback, String logErrorMessage) {
        Logger.tag(TAG).e(logErrorMessage);
        // The log message is also the error text passed to the callback.
        callback.onResolveFailure(this, new PelnenixAPIError(logErrorMessage));
    }

    @Override
    public int getBlockLevel() {
        return 2;
    }

}
