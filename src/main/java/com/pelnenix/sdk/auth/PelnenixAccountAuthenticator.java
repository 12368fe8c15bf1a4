/*
 * Connects the app to Android's AccountManager. addAccount answers with an intent that opens
 * AuthenticateActivity in sign-in state. getAuthToken requests a token of the Pelnenix type and
 * turns each outcome into an AccountManager result: a token bundle on success, an error bundle
 * after clearing credentials on an unrecoverable failure, NetworkErrorException on a network
 * error, and an error bundle otherwise. The other operations only log and return null, except
 * hasFeatures, which reports false.
 */
package com.pelnenix.sdk.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.sdk.log.Logger;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Android AccountManager authenticator. Token renewal is delegated to
 * pelnenixAccountAuthenticatorImpl, and unrecoverable failures also invalidate the user's credentials
 * through pelnenixAccountManager.
 */
@Singleton
public class PelnenixAccountAuthenticator extends AbstractAccountAuthenticator {

    private final static String TAG = "PelnenixAccountAuthenticator";

    private final Context context;
    private final PelnenixAccountAuthenticatorImpl pelnenixAccountAuthenticatorImpl;
    private final PelnenixAccountManager pelnenixAccountManager;

    @Inject
    public PelnenixAccountAuthenticator(Context context,
                                     PelnenixAccountAuthenticatorImpl pelnenixAccountAuthenticatorImpl,
                                     PelnenixAccountManager pelnenixAccountManager) {
        super(context);
        this.context = context;
        this.pelnenixAccountAuthenticatorImpl = pelnenixAccountAuthenticatorImpl;
        this.pelnenixAccountManager = pelnenixAccountManager;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Logger.tag(TAG).d("accountType:%s, authTokenType:%s", accountType, authTokenType);
        // The caller's response is placed under KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, next to the
        // new-account flag and the analytics source. Returning the intent under KEY_INTENT asks
        // AccountManager to launch it.
        Bundle extras = new Bundle();
        extras.putBoolean("extra.is_adding_new_account", true);
        extras.putParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        extras.putString("analytics_source", "Account settings");
        Intent intent = getAuthenticateActivityIntent(extras);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Logger.tag(TAG).d("account:%s, options:%s", account.name, options);
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Logger.tag(TAG).d("accountType:%s", accountType);
        return null;
    }

    @Override
    public synchronized Bundle getAuthToken(AccountAuthenticatorResponse response,
                                            Account account,
                                            String authTokenType,
                                            Bundle options) throws NetworkErrorException {
        try {
            // Whatever type the caller asked for is replaced, and every later log line and the
            // token request use the Pelnenix type.
            authTokenType = pelnenixAccountAuthenticatorImpl.getPelnenixTokenType();  // the requested token type is replaced by the Pelnenix one
            Logger.tag(TAG).d("account:%s, authTokenType:%s, options:%s", account, authTokenType, options);
            String authToken = pelnenixAccountAuthenticatorImpl.getAuthToken(account, authTokenType);
            return getTokenResult(account, authToken);
        } catch (UnRecoverableException e) {
            Logger.tag(TAG).e("failed to renew an auth token for authTokenType:%s due to an unrecoverable error:%s", authTokenType, e.getMessage());
            // Credentials are cleared before the error bundle is returned, so the caller gets the
            // error after the local account state has changed.
            pelnenixAccountManager.handleInvalidUserCredentials();
            return getErrorResult(e.getErrorCode(), e.getMessage());
        } catch (APIError error) {
            // Network failures throw NetworkErrorException, so AccountManager reports them as
            // network errors. Any other API error returns an error bundle carrying the error's
            // message.
            if (error.isNetworkError()) {
                Logger.tag(TAG).e("failed to renew an auth token for authTokenType:%s due to network error", authTokenType);
                // The APIError is kept as the cause of the NetworkErrorException.
                throw new NetworkErrorException(error);
            } else {
                Logger.tag(TAG).e("failed to renew an auth token for authTokenType:%s due to error:%s", authTokenType, error.getMessage());
                return getErrorResult(error.getReason().toString(), error.getMessage());
            }
        }
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // Returns the same label for every token type.
        return "Acme API token";
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Logger.tag(TAG).d("account:%s, features:%s", account.name, Arrays.toString(features));
        final Bundle result = new Bundle();
        // Always reports false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Logger.tag(TAG).d("account:%s, authTokenType:%s, options:%s", account.name, authTokenType, options);
        return null;
    }

    private Intent getAuthenticateActivityIntent(Bundle configuration) {
        Intent intent = new Intent(context, AuthenticateActivity.class);
        intent.putExtra("signin_activity_start_state", AuthenticateActivity.StartState.SIGNIN.name());
        // The configuration bundle is added after the start state, so any key in it with the same
        // name overrides the SIGNIN value.
        intent.putExtras(configuration);
        return intent;
    }

    private Bundle getTokenResult(Account account, String authToken) {
        Bundle result = new Bundle();
        // The account name and type are copied from the account passed in, alongside the token
        // string.
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    private Bundle getErrorResult(String errorCode, String errorMessage) {
        Bundle result = new Bundle();
        // Every error bundle uses ERROR_CODE_BAD_REQUEST, paired with the given message.
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
        return result;
    }
}
