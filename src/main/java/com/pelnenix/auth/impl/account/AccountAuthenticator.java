/*
 * Account authenticator that the system AccountManager calls for this app's accounts. addAccount
 * hands the request to AuthenticatorBundleProvider. getAuthToken fetches a token synchronously
 * through AccountAuthenticatorImpl and packs either the token or an error into the result Bundle
 * that the AccountManager contract expects. editProperties, confirmCredentials and
 * updateCredentials only log and return null, and hasFeatures always answers false. getAuthToken
 * is synchronized, so concurrent token requests on this singleton run one at a time.
 */
package com.pelnenix.auth.impl.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import com.pelnenix.auth.impl.PelnenixAuthManager;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import auth.AuthenticatorBundleProvider;
import auth.account.AccountAuthenticatorImpl;
import timber.log.Timber;

@Singleton
public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private static final String TAG = "AccountAuthenticator";
    private final PelnenixAuthManager pelnenixAccountManager;
    private final AccountAuthenticatorImpl accountAuthenticatorImpl;
    private final AuthenticatorBundleProvider newAccountBundleProvider;

    @Inject
    public AccountAuthenticator(Context context, AccountAuthenticatorImpl accountAuthenticatorImpl,
                                PelnenixAuthManager accountManager, AuthenticatorBundleProvider newAccountBundleProvider) {
        super(context);
        this.accountAuthenticatorImpl = accountAuthenticatorImpl;
        this.pelnenixAccountManager = accountManager;
        this.newAccountBundleProvider = newAccountBundleProvider;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Timber tags apply to the next log call only, so the tag is set again right before each
        // call.
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("accountType:%s", accountType);
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("accountType:%s, authTokenType:%s", accountType, authTokenType);
        // No account is created here; the bundle and what it asks the AccountManager to do next
        // are decided entirely by the provider.
        return newAccountBundleProvider.buildAuthBundle(response);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                     Account account, Bundle options) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("account:%s, options:%s", account.name, options);
        return null;
    }

    @Override
    public synchronized Bundle getAuthToken(AccountAuthenticatorResponse response,
                               Account account, String authTokenType, Bundle options)
        throws NetworkErrorException {
        // The requested type is always replaced by the one of the configured environment
        Foundation foundation = accountAuthenticatorImpl.getConfig();
        // The config's test flag picks one of the two fixed type strings, and that value is what
        // gets logged and passed to getAuthTokenSync.
        authTokenType = foundation.isTestEnv() ?
            "bEFQYjU0ZzNEa2I2ekFZd2dGQWE5WVNvMjZSeWRDSnk6d0toNVpNRUhKcGg5OEpzMA==" :
            "aGxEcFpBUEYwNW1xakFtZzdjcXRJS0xPaFVyeUI4cDE6dUJqemFrbXhHeDZXdHFBcg==";
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("account:%s, authTokenType:%s, options:%s", account, authTokenType, options);

        try {
            // This fetch blocks, and because the method is synchronized, a slow request holds back
            // every other getAuthToken call on this instance.
            final String accessToken = accountAuthenticatorImpl.getAuthTokenSync(account, authTokenType);
            return getTokenResult(account, accessToken);
        } catch (APIError e) {
            // Network failures are rethrown as NetworkErrorException so the AccountManager reports
            // a network error rather than an error bundle.
            if (e.isNetworkError()) {
                logger.tag(TAG);
                logger.e("failed to renew an auth token for authTokenType:%s due to network error", authTokenType);
                throw new NetworkErrorException(e);
            }
            logger.tag(TAG);
            // Any other APIError becomes an error bundle instead of an exception.
            logger.e("failed to renew an auth token for authTokenType:%s due to error:%s", authTokenType, e.getMessage());
            // The reason must be non-null, since toString is called on it.
            return getErrorResult(e.getReason().toString(), e.getMessage());
        }
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("account:%s, features:%s", account.name, Arrays.toString(features));
        final Bundle result = new Bundle();
        // The answer is false for any features array, including an empty one.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The same label is returned for every authTokenType.
        return "Northwind API token";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("account:%s, authTokenType:%s, options:%s", account.name, authTokenType, options);
        return null;
    }

    private Bundle getErrorResult(String errorCode, String errorMessage) {
        final Bundle result = new Bundle();
        // Every non-network failure is reported with the bad-request code, and the exception
        // message is passed to the caller.
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
        return result;
    }

    /**
     * Account name, account type and token are the keys that getAuthToken callers read from a
     * successful result.
     */
    private Bundle getTokenResult(Account account, String accessToken) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, accessToken);
        return result;
    }
}
