/*
 * Reads and writes platform AccountManager accounts and their user data. getAccount resolves the
 * account type from configuration and returns the active account of that type. When SSO is
 * enabled, it first deletes any account stored under the app's own package name. findActiveAccount
 * returns the first account of a type unless its removal flag equals 1. The setUserData helpers
 * store a value and then stamp "lastUpdateTime" with the current millis. One shared Gson turns
 * user-data values to and from JSON.
 */
package auth.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.pelnenix.auth.impl.AuthClientConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.utils.StringUtils;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.config3.AppConfig;
import auth.AccountRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Instrumented
public final class AccountStore implements AccountRepository, auth.AccountDialogHelper {
    public final Gson gson = new Gson();
    public final AccountManager accountManager;
    public final Foundation foundation;
    public final AppConfig appConfig;
    public final Context context;

    @Inject
    public AccountStore(AccountManager accountManager, Foundation foundation, AppConfig appConfig, Context context) {
        this.accountManager = accountManager;
        this.foundation = foundation;
        this.appConfig = appConfig;
        this.context = context;
    }

    @Override
    public final String getUserDisplayName(Account activeAccount) {
        // A missing or empty value yields "", so callers never get null.
        String displayName = accountManager.getUserData(activeAccount, "user_display_name");
        if (StringUtils.nullOrEmpty(displayName)) {
            return "";
        }

        return displayName;
    }

    /**
     * Only the first account of the type is examined, so a removed first account yields null even
     * when later accounts exist.
     */
    public final Account findActiveAccount(String accountType) {
        AccountManager am = accountManager;
        Account[] accounts = am.getAccountsByType(accountType);
        if (accounts.length > 0) {
            // An account flagged as removed is treated as absent
            String userData = am.getUserData(accounts[0], "is_account_removed");
            int removedFlag;
            // A missing or non-numeric flag counts as 0 (not removed). For example "abc" gives 0
            // and the account is returned, while "1" gives null.
            if (!StringUtils.nullOrEmpty(userData)) {
                try {
                    removedFlag = Integer.parseInt(userData);
                } catch (NumberFormatException e) {
                    removedFlag = 0;
                }
            } else {
                removedFlag = 0;
            }
            if (removedFlag != 1) {
                return accounts[0];
            }
        }
        return null;
    }

    public final <T> T getUserDataAs(Account account, String key, Class<T> toClass) {
        String userData = accountManager.getUserData(account, key);

        // Null or empty stored data yields null without calling Gson.
        if (!TextUtils.isEmpty(userData)) {
            return gson.fromJson(userData, toClass);
        }
        return null;
    }

    public final void removeAccount(Account account, String authTokenType) {
        AccountManager am = accountManager;
        String authToken = am.peekAuthToken(account, authTokenType);
        // With no cached token for the requested type, the "latest_token" entry is tried instead.
        if (TextUtils.isEmpty(authToken)) {
            authToken = am.peekAuthToken(account, "latest_token");
        }

        am.invalidateAuthToken(account.type, authToken);
        // Marking the account first makes findActiveAccount skip it for as long as it is still
        // listed.
        setUserDataWithTimestamp(account, "is_account_removed", String.valueOf(1));
        am.removeAccountExplicitly(account);
    }

    public final void setUserDataAsJson(Account account, String key, Object toJson) {
        // A null object stores null under the key, clearing it.
        String json = toJson != null ? gson.toJson(toJson) : null;
        AccountManager am = accountManager;
        am.setUserData(account, key, json);
        am.setUserData(account, "lastUpdateTime", String.valueOf(System.currentTimeMillis()));
    }

    public final void setUserDataWithTimestamp(Account account, String key, String value) {
        AccountManager am = accountManager;
        am.setUserData(account, key, value);
        am.setUserData(account, "lastUpdateTime", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final Account getAccount() {
        Foundation foundation = this.foundation;
        // With SSO enabled, a package-typed account would otherwise sit beside the SSO account
        // type.
        if (foundation.isSSOEnabled()) {
            // With SSO on, an account kept under the app's own package type is dropped
            String packageName = context.getPackageName();
            Account ssoDisabledAccount = findActiveAccount(packageName);

            if (ssoDisabledAccount != null) {
                accountManager.removeAccountExplicitly(ssoDisabledAccount);
            }
        }

        // The type is resolved only after any package-typed account has been dropped.
        String accountType = AuthClientConfig.accountType(foundation, appConfig, context);
        return findActiveAccount(accountType);
    }
}
