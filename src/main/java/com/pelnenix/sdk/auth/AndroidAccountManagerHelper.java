/*
 * Stores and reads per-account data for the SDK through the Android AccountManager. Strings, ints
 * and Gson-serialized objects are kept as account user data, and each setter also writes a
 * lastUpdateTime stamp. getAccount returns the first account of the configured type, and it treats
 * an account flagged with is_account_removed=1 as absent. When the config's SSO flag is true,
 * getAccount first deletes any account of the legacy type. removeAccount invalidates a token, sets
 * that flag and then removes the account. Facebook tokens are read back from stored JSON through
 * f_2; when the second parse path succeeds, its result is saved again.
 */
package com.pelnenix.sdk.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Build;
import android.text.TextUtils;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.utils.Utils;
import com.facebook.AccessToken;
import com.facebook.f_2;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Instrumented
public class AndroidAccountManagerHelper {

    /**
     * User-data key for the soft-removal flag. A stored value of 1 makes getAccount(String) return
     * null for that account.
     */
    private static final String KEY_IS_ACCOUNT_REMOVED = "is_account_removed";

    private final AccountManager accountManager;
    private final Gson gson;
    private final FoundationConfiguration config;

    @Inject
    public AndroidAccountManagerHelper(AccountManager accountManager, Gson gson, FoundationConfiguration config) {
        this.accountManager = accountManager;
        this.gson = gson;
        this.config = config;
    }

    private boolean isAccountRemoved(Account account) {
        // A missing or non-numeric flag reads as 0, so only an explicit 1 counts as removed.
        return getInt(account, KEY_IS_ACCOUNT_REMOVED, 0) == 1;
    }

    public void createAccount(Account account) {
        // Adds the account with no password and no initial user data; the set methods fill its
        // fields later.
        accountManager.addAccountExplicitly(account, null, null);
    }

    public Account getAccount() {
        // The null check avoids unboxing a null Boolean, so a null flag is treated as SSO
        // disabled.
        if (config.getConfigData().getIsSSOEnabled() != null && config.getConfigData().getIsSSOEnabled()) {
            Account oldAccount = getAccount(config.getLegacyAccountType());
            if (oldAccount != null) {
                // removeAccountExplicitly exists from API 22. Older releases use the asynchronous
                // removeAccount with no callback and no handler.
                if (Build.VERSION.SDK_INT >= 22) {
                    accountManager.removeAccountExplicitly(oldAccount);
                } else {
                    accountManager.removeAccount(oldAccount, null, null);
                }
            }
        }
        // Returns null if no account of the current type exists or if the first one is flagged
        // removed.
        return getAccount(config.getAccountType());
    }

    public AccountManager getAccountManager() {
        return this.accountManager;
    }

    public String getDisplayName(Account account) {
        // Falls back to "" whenever Utils.isEmpty reports the stored name as empty.
        return getString(account, "user_display_name", "");
    }

    protected AccessToken getFacebookAccessToken(Account account) {
        final String json = getString(account, "facebook_access_token");
        if (Utils.isEmpty(json)) {
            return null;
        }
        // Tries f_2.a first and returns a non-null result as it is. Otherwise it tries f_2.c, and
        // on success writes the token back through setFacebookAccessToken, so the stored JSON
        // becomes whatever f_2.b produces.
        AccessToken accessToken = f_2.a(json);
        if (accessToken != null) {
            return accessToken;
        }
        accessToken = f_2.c(json);
        if (accessToken != null) {
            setFacebookAccessToken(account, accessToken);
        }
        return accessToken;
    }

    public int getInt(Account account, String key, int defaultValue) {
        // Values are stored as strings. For example, "42" gives 42, while a missing value or "4x2"
        // gives defaultValue.
        final String value = getString(account, key);
        if (Utils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getLastUpdateTime(Account account) {
        return getString(account, "lastUpdateTime");
    }

    public <T> T getObject(Account account, String key, Class<T> clazz) {
        String json = accountManager.getUserData(account, key);
        // An absent or empty entry yields null without calling Gson. Otherwise the parse is routed
        // through New Relic's GsonInstrumentation wrapper around fromJson.
        if (!TextUtils.isEmpty(json)) {
            if (gson instanceof Gson) {
                return GsonInstrumentation.fromJson((Gson) gson, json, clazz);
            } else {
                return gson.fromJson(json, clazz);
            }
        } else {
            return null;
        }
    }

    public String getString(Account account, String key) {
        // Returns the raw value, or null when the key was never set for this account.
        return accountManager.getUserData(account, key);
    }

    protected UserCredentials getUserCredentials(Account account, String key) {
        return getObject(account, key, UserCredentials.class);
    }

    protected UserInfo getUserInfo(Account account) {
        return getObject(account, "user_info", UserInfo.class);
    }

    /**
     * Remove the account
     * @param account - the account to remove
     * @param tokenType - the current token type
     */
    public void removeAccount(Account account, String tokenType) {
        // Reads the cached token of the given type without contacting an authenticator. If it is
        // empty, the token under "latest_token" is used, which is the type setAuthToken writes.
        String currentToken = accountManager.peekAuthToken(account, tokenType);
        if (TextUtils.isEmpty(currentToken)){
            // in case of empty token, invalidate the latest token instead.
            currentToken = accountManager.peekAuthToken(account, "latest_token");
        }

        accountManager.invalidateAuthToken(account.type, currentToken);
        //set a flag to indicate account is not active
        setInt(account, KEY_IS_ACCOUNT_REMOVED, 1);

        // The flag is written before removal, so getAccount already skips this account while the
        // removal is still pending.
        if (Build.VERSION.SDK_INT >= 22) {
            accountManager.removeAccountExplicitly(account);
        } else {
            accountManager.removeAccount(account, null, null);
        }
    }

    public void setAuthToken(Account account, String tokenType, String token) {
        // Also stamps lastUpdateTime through updateAccountTimestamp.
        accountManager.setAuthToken(account, "latest_token", token);
        //The token is always saved under the latest token type
        updateAccountTimestamp(account);
    }

    protected void setFacebookAccessToken(Account account, AccessToken accessToken) {
        setString(account, "facebook_access_token",    f_2.b(accessToken));
    }

    public void setInt(Account account, String key, int value) {
        setString(account, key, String.valueOf(value));
    }

    public void setObject(Account account, String key, Object object) {

        // A null object stores null user data, which getObject later reads back as null.
        String json = null;
            if (object != null) {
                if (gson instanceof Gson) {
                    json = GsonInstrumentation.toJson((Gson) gson, object);
                } else {
                    json = gson.toJson(object);
                }
            }
            accountManager.setUserData(account, key, json);
            updateAccountTimestamp(account);

    }

    public void setString(Account account, String key, String dataValue) {
        // String, int and Facebook-token writes all go through here, so each of them refreshes
        // lastUpdateTime.
        accountManager.setUserData(account, key, dataValue);
        updateAccountTimestamp(account);
    }

    public void updateAccountTimestamp(Account account) {
        // Stores epoch milliseconds as a decimal string, which getLastUpdateTime reads back.
        accountManager.setUserData(account, "lastUpdateTime", String.valueOf(System.currentTimeMillis()));
    }
    
    public String getString(Account account, String key, String defaultValue) {
        String value = getString(account, key);
        // For example, "abc" is returned as it is, while any value that Utils.isEmpty reports as
        // empty gives defaultValue.
        return Utils.isEmpty(value) ? defaultValue : value;
    }

    public Account getAccount(String accountType) {
        final Account[] accounts = accountManager.getAccountsByType(accountType);
        // Checks only the first account of the type. If that account is flagged removed, the
        // method returns null even when more accounts of the type exist.
        return (accounts.length > 0 && !isAccountRemoved(accounts[0])) ? accounts[0] : null;
    }
}
