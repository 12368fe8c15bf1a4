/*
 * Keeps the signed-in user's data in memory in step with an Android account, loading user info,
 * credentials and a Facebook token from it and writing them back when an account is created. Most
 * public getters first call refreshDataIfNeeded, which reloads from the account only when its
 * update time differs from the copy kept in local storage, and signs out locally once the account
 * has vanished. An account found before the user has enabled it moves the state to pending and
 * raises a confirmation event; enablePelnenixAccount then forces a reload. The user id is kept in
 * local storage and pushed to an optional observer, and a null stored id at startup runs a
 * one-time migration from legacy storage.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import android.accounts.Account;

import androidx.annotation.IntDef;

import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.ContinuationImpl;
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.sdk.utils.Utils;
import com.facebook.AccessToken;
import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import persistence.PersistentStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles the Pelnenix Account with {@link android.accounts.AccountManager}
 */

@Singleton
public class PelnenixAccountManager implements AccessTokenProvider, UserService {
    /**
     * Source-only int definition that limits setAccountState arguments to the three account-state
     * constants declared below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( {ACCOUNT_NOT_ENABLED, ACCOUNT_ENABLED, ACCOUNT_PENDING_USER_CONFIRMATION})
    private @interface AccountState {
    }

    /**
     * key to retrieve if an auth token is of type Pelnenix or original auth token app
     */
    public static final String LATEST_SUCCESSFUL_AUTH_TOKEN_TYPE = "latest_auth_token_type";

    /**
     * key to retrieve the latest successful auth token. Returns {@link String} object
     */
    public static final String SUPER_AUTH_SUCCESSFUL_TOKEN = "latest_token";
    /**
     * key to retrieve the latest credential
     */
    public static final String LATEST_SUCCESSFUL_CREDENTIALS = "latest_user_credentials";
    /**
     * key to retrieve the user's credentials
     */
    public static final String KEY_USER_CREDENTIALS = "user_credentials";
    /**
     * Key under which saveAccount and setUserInfo store the name built by getDisplayNameInternal.
     */
    public static final String KEY_USER_DISPLAY_NAME = "user_display_name";
    /**
     * key to retrieve the last update time
     */
    public static final String KEY_LAST_UPDATE_TIME = "lastUpdateTime";
    /**
     * key to retrieve Facebook access token
     */
    public static final String KEY_FACEBOOK_ACCESS_TOKEN = "facebook_access_token";
    /**
     * key to retrieve the login type used to login - constant
     */
    public static final String LOGIN_TYPE = "loginType";
    /**
     * key to retrieve the user's basic properties
     */
    public static final String KEY_USER_INFO = "user_info";
    /**
     * old key to retrieve the user's basic properties
     */
    static final String KEY_OLD_USER_INFO = "user_info";
    /**
     * old key to retrieve user's credentials
     */
    static final String KEY_OLD_USER_CREDENTIALS = "userContext";
    /**
     * Account auth token type value to set a resource as a Pelnenix auth token.
     */
    static final String OLD_PELNENIX_TOKEN_TYPE = "pelnenix_token";

    /**
     * Kept in local storage rather than on the account. A null value at construction means it was
     * never written, which is what starts the migration; an empty value means signed out.
     */
    static final String KEY_USER_ID = "user_id";
    /**
     * an account exists in AccountManager but the user hasn't confirmed its usage yet
     */
    private static final int ACCOUNT_PENDING_USER_CONFIRMATION = 2;
    /**
     * the account isn't enabled
     */
    private static final int ACCOUNT_NOT_ENABLED = 0;
    /**
     * the account is enabled
     */
    private static final int ACCOUNT_ENABLED = 1;

    /**
     * Taken from config once and passed with every account removal.
     */
    private final String authKey;
    private final EventBus eventBus;
    private final FacebookService facebookService;
    /**
     * The only path to the Android account store; every account read and write in this class goes
     * through it.
     */
    private final AndroidAccountManagerHelper accountManager;
    private final AuthenticationFailurePresenter authenticationFailurePresenter;

    /**
     * Local storage that holds the user id and the last update time seen, which survive a restart
     * of this object.
     */
    private final PersistentStorage storage;
    private final FoundationConfiguration config;
    private final PelnenixCookieManager cookieManager;

    /**
     * In-memory copies filled from the account, the legacy storage or a createAccount call;
     * clear() sets all three back to null.
     */
    private UserInfo userInfo;
    private UserCredentials credentials;
    private AccessToken facebookAccessToken;

    //this flag will ensure that user data is been restored from the AccountManager only after the account was enabled
    private volatile int accountState = ACCOUNT_NOT_ENABLED;
    /**
     * An empty string means no signed-in user; isSignedInInternal tests only this field.
     */
    private volatile String userUuId = "";

    /**
     * Set from outside through setAuthServices and may still be null while the constructor runs
     * its first refresh.
     */
    private AuthServices authServices;
    /**
     * Receives every user id change made through setUserId, including the empty id written on
     * sign-out.
     */
    private UserUuidObservable userUuidObserver;

    /**
     * The order matters: the stored id picks migration or the enabled state, and only then does
     * refreshData force a first load from the account.
     */
    @Inject
    public PelnenixAccountManager(FoundationConfiguration config, PersistentStorage accountStorage, PersistentStorage legacyStorage,
                               PelnenixCookieManager cookieManager, EventBus eventBus, FacebookService facebookService,
                               AndroidAccountManagerHelper accountManager, AuthenticationFailurePresenter authenticationFailurePresenter) {
        this.config = config;
        this.cookieManager = cookieManager;
        this.eventBus = eventBus;
        this.facebookService = facebookService;
        this.accountManager = accountManager;
        this.authenticationFailurePresenter = authenticationFailurePresenter;
        this.storage = accountStorage;
        this.authKey = config.getAuthKey();

        // Calls the event bus's o method with this instance; onEvent carries the @Subscribe
        // annotation.
        eventBus.o(this);

        // A null result (never stored) leads to migration, an empty one leaves the state not
        // enabled, and a non-empty one enables the account straight away.
        userUuId = accountStorage.getString(KEY_USER_ID, null);
        if (userUuId == null) {
            migrateFromPreviousVersion(legacyStorage, config);
        } else if (isSignedInInternal()) {
            setAccountState(ACCOUNT_ENABLED);
        }
        refreshData();
    }

    /**
     * Resets both memory and storage to the signed-out state. Because setUserId("") also notifies
     * the observer, every sign-out path reports an empty id.
     */
    private void clear() {
        facebookService.signOut();
        userInfo = null;
        credentials = null;
        facebookAccessToken = null;

        setLastUpdateTime("");
        setAccountState(ACCOUNT_NOT_ENABLED);
        setUserId("");
        cookieManager.removeAllCookies();
    }

    /**
     * Builds a new-account confirmation event and passes it to the event bus's k method;
     * verifyAccountConfirmed and loadUserInfo both call this.
     */
    private void confirmAccountUsage() {
        Logger.tag("PelnenixAuth").i("detected that an account has been added to AccountManager, showing a dialog to sign in");
        eventBus.k(UserAuthenticationEvent.newAccountConfirmationEvent());
    }

    private int getAccountState() {
        return accountState;
    }

    /**
     * Example: first "Ana" and last "Lee" give "Ana Lee". If either name is empty, the email from
     * getEmail is used, and "" is returned when that is empty too.
     */
    private String getDisplayNameInternal() {
        String firstName = getFirstNameInternal();
        String lastName = getLastNameInternal();

        if (!Utils.isEmpty(firstName) && !Utils.isEmpty(lastName)) {
            return String.format("%s %s", firstName, lastName);
        }

        String email = getEmail(credentials, userInfo);
        if (!Utils.isEmpty(email)) {
            return email;
        }
        return "";
    }

    private String getFirstNameInternal() {
        return userInfo != null ? userInfo.getFirstName() : "";
    }

    private String getLastNameInternal() {
        return userInfo != null ? userInfo.getLastName() : "";
    }

    /**
     * An empty old id never counts as a change, so a first load after sign-out is allowed.
     * Example: "a" to "b" is true, "" to "b" is false.
     */
    private boolean hasUserIdChanged(String oldId, String newId) {
        return !Utils.isEmpty(oldId) && !oldId.equals(newId);
    }

    private boolean isAccountEnabled() {
        return getAccountState() == ACCOUNT_ENABLED;
    }

    private boolean isSignedInInternal() {
        return !Utils.isEmpty(userUuId);
    }

    /**
     * Needs credentials to be non-null, which holds here because loadUserCredentials assigns them
     * just before the call. A missing token is only logged and does not remove the account.
     */
    private void loadFacebookAccessTokenIfNeeded(Account account) {
        if (credentials.getLoginType() == LoginType.Facebook) {
            AccessToken accessToken = accountManager.getFacebookAccessToken(account);
            if (accessToken != null) {
                facebookAccessToken = accessToken;
                facebookService.setAccessToken(facebookAccessToken);
            } else {
                Logger.tag("PelnenixAuth").i("facebook access token is missing although access token isn't");
            }
        }
    }

    /**
     * Loading stops as soon as a step fails. The update time is recorded first, so a rejected or
     * pending account is not reloaded until its time changes again.
     */
    private synchronized void loadFromAccountManager(Account account) {
        updateLastUpdateTime(account);
        if (!verifyAccountConfirmed()) {
            return;
        }
        authenticationFailurePresenter.cancelAccountRemovalNotification();
        // Evaluated before user info is loaded, so a previously signed-out state can be told apart
        // from a reload of the same user.
        boolean accountAdded = !isSignedInInternal();
        if (!loadUserInfo(account)) {
            return;
        }
        if (!loadUserCredentials(account)) {
            return;
        }
        // The user id is stored only after both user info and credentials loaded, and only then
        // does onAccountAdded read the credentials.
        if (accountAdded) {
            setUserId(userInfo.getUUID());
            onAccountAdded();
        }
        Logger.tag("PelnenixAuth").i("loaded credentials from AccountManager");
    }

    private boolean loadUserCredentials(Account account) {
        UserCredentials userCredentials = accountManager.getUserCredentials(account, LATEST_SUCCESSFUL_CREDENTIALS);
        if (userCredentials != null) {
            // Copies the values into a fresh object rather than keeping the one returned by the
            // helper.
            credentials = new UserCredentials();
            credentials.copyFrom(userCredentials);
            loadFacebookAccessTokenIfNeeded(account);
            return true;
        } else {
            removeAccountWithError(account, "invalid_user_credentials");
            return false;
        }
    }

    /**
     * Three outcomes: missing info removes the account with an error; a different user signs out
     * locally and asks for confirmation again; otherwise the info is adopted.
     */
    private boolean loadUserInfo(Account account) {
        UserInfo userInfo = accountManager.getUserInfo(account);
        if (userInfo == null) {
            removeAccountWithError(account, "invalid_user_credentials");
            return false;
        } else if (hasUserIdChanged(userUuId, userInfo.getUUID())) {
            Logger.tag("PelnenixAuth").i("detected that account contains a different user");
            onAccountRemoved();
            confirmAccountUsage();
            return false;
        } else {
            this.userInfo = userInfo;
            return true;
        }
    }

    /**
     * Runs only for the "com.pelnenix" package. Every branch writes an id, even an empty one, so
     * the null check in the constructor does not start migration again on later starts.
     */
    private void migrateFromPreviousVersion(PersistentStorage legacyStorage, FoundationConfiguration config) {
        if (!"com.pelnenix".equals(config.getAppPackageName())) {
            Logger.tag("PelnenixAuth").d("application doesn't require migration");
            setUserId("");
            return;
        }

        UserCredentials credentials = legacyStorage.getObject(UserCredentials.class, KEY_OLD_USER_CREDENTIALS);

        AccessToken accessToken = null;
        if (credentials != null && credentials.getLoginType() == LoginType.Facebook) {
            accessToken = facebookService.getAccessTokenObject();
        }
        UserInfo userInfo = legacyStorage.getObject(UserInfo.class, KEY_OLD_USER_INFO);

        // Migration needs both legacy objects and a non-empty email, and the old keys are removed
        // only in that case.
        if (credentials != null && userInfo != null && !Utils.isEmpty(getEmail(credentials, userInfo))) {
            Logger.tag("PelnenixAuth").i("application had a signed-in user in the previous app's version");

            legacyStorage.remove(KEY_OLD_USER_CREDENTIALS);
            legacyStorage.remove(KEY_OLD_USER_INFO);

            this.credentials = credentials;
            this.userInfo = userInfo;
            this.facebookAccessToken = accessToken;
            setUserId(userInfo.getUUID());
            setAccountState(ACCOUNT_ENABLED);

            // An account already in AccountManager is kept as it is; otherwise saveAccount writes
            // the migrated data to a new one.
            if (!hasAccount()) {
                Logger.tag("PelnenixAuth").i("migrating old credentials to AccountManager");
                saveAccount(credentials.getLoginType());
            }
        } else {
            Logger.tag("PelnenixAuth").i("application was in a signed-out state in the previous app's version");
            setUserId("");
        }
    }

    /**
     * Passes the refresh token, the original token app and the stored login type to
     * authServices.refresh, so authServices and the credentials must already be set.
     */
    private void onAccountAdded() {
        Logger.i("notifying that an account was added");
        SSOUserAccountInfo ssoUserAccountInfo = new SSOUserAccountInfo(getCredentials().getRefreshToken(), getCredentials().getOriginalTokenApp(), getLoginType());
        authServices.refresh(AccountChangeEvent.newAccountAddedEvent(), ssoUserAccountInfo, ContinuationImpl.Companion.getEmptyContinuation());
    }

    private void onAccountRemoved() {
        onAccountRemoved(true);
    }

    /**
     * Always clears local state. The server sign-out and the sign-out event happen only when the
     * flag is set and authServices exists; signOut() passes false.
     */
    private void onAccountRemoved(boolean sendServerRequest) {
        Logger.tag("PelnenixAuth").i("detected that account or credentials has been removed from AccountManager, signing out");
        clear();
        if (sendServerRequest && authServices != null) {
            authServices.signOut(false, null, ContinuationImpl.Companion.getEmptyContinuation());
            eventBus.k(UserAuthenticationEvent.newSignOutEvent(AccountChangeEvent.newAccountRemovedEvent(false).isSilentSignOut()));
        }
    }

    protected void refreshDataIfNeeded() {
        refreshDataIfNeeded(false);
    }

    /**
     * Three cases: with an account, reload when forced or when its update time differs from the
     * stored one; with no account but a stored user id, sign out; with no account while pending,
     * drop the pending state. If the account has no time, the comparison against the stored string
     * always differs, so a reload happens.
     */
    private synchronized void refreshDataIfNeeded(boolean force) {
        Account account = getAccount();
        if (account != null) {
            String lastUpdateTime = accountManager.getLastUpdateTime(account);
            if (force || !getLastUpdateTime().equals(lastUpdateTime)) {
                Logger.tag("PelnenixAuth").d("refreshing data from AccountManager");
                loadFromAccountManager(account);
            }
        } else if (isSignedInInternal()) {
            onAccountRemoved();
        } else if (getAccountState() == ACCOUNT_PENDING_USER_CONFIRMATION) {
            //remove account pending user flag as the user decided to remove it
            setAccountState(ACCOUNT_NOT_ENABLED);
        }
    }

    private void removeAccount(Account account, boolean notifyServer) {
        accountManager.removeAccount(account, authKey);
        onAccountRemoved(notifyServer);
    }

    /**
     * The credentials and user info are saved before clear() nulls the fields, so the error can
     * still show the user's email afterwards.
     */
    private void removeAccountWithError(Account account, String errorMessage) {
        Logger.tag("PelnenixAuth").e("detected an account error:%s, signing out", errorMessage);
        accountManager.removeAccount(account, authKey);

        UserCredentials credentials = this.credentials;
        UserInfo userInfo = this.userInfo;

        clear();
        eventBus.k(AccountChangeEvent.newAccountRemovedEvent(true));
        authenticationFailurePresenter.presentAccountError(getEmail(credentials, userInfo));
    }

    /**
     * Creates the account, named by the email and the configured account type, only when none
     * exists. It then enables the state and stores the id before writing each field.
     */
    private synchronized void saveAccount(LoginType loginType) {
        Logger.tag("PelnenixAuth").d("saving account details");

        Account account = getAccount();
        if (account == null) {
            Logger.tag("PelnenixAuth").i("creating an account");
            account = new Account(getEmail(credentials, userInfo), config.getAccountType());
            accountManager.createAccount(account);
        }
        setAccountState(ACCOUNT_ENABLED);
        setUserId(userInfo.getUUID());

        accountManager.setString(account, LOGIN_TYPE, loginType.getValue());
        // Records the credentials key name itself as the value of the latest token type.
        accountManager.setString(account, LATEST_SUCCESSFUL_AUTH_TOKEN_TYPE, LATEST_SUCCESSFUL_CREDENTIALS);

        accountManager.setObject(account, LATEST_SUCCESSFUL_CREDENTIALS, credentials);
        accountManager.setObject(account, SUPER_AUTH_SUCCESSFUL_TOKEN, credentials.getAccessToken());
        accountManager.setObject(account, KEY_USER_INFO, userInfo);
        accountManager.setString(account, KEY_USER_DISPLAY_NAME, getDisplayNameInternal());

        if (credentials.getLoginType() == LoginType.Facebook) {
            accountManager.setFacebookAccessToken(account, facebookAccessToken);
        }

        //store a minimal copy of the credentials
        UserCredentials userCredentialsRecord = new UserCredentials();
        userCredentialsRecord.setLoginType(credentials.getLoginType());
        userCredentialsRecord.setPelnenixId(credentials.getPelnenixId());
        userCredentialsRecord.copyFrom(credentials.getEmail(), credentials.getPassword());
        accountManager.setObject(account, KEY_USER_CREDENTIALS, userCredentialsRecord);

        accountManager.setAuthToken(account, OLD_PELNENIX_TOKEN_TYPE, "null");
        // Copies the account's current update time into local storage, so the next
        // refreshDataIfNeeded sees matching values and does not reload what was just written.
        setLastUpdateTime(accountManager.getLastUpdateTime(account));
    }

    /**
     * Builds a fresh credentials object. The email and password are applied first, then the
     * response, with a client label of app name and version joined by a space, e.g. "App 3.1".
     */
    private void setAccountDetails(UserInfo userInfo, SuperAuthTokenResponse response, String email, String password, LoginType loginType) {
        this.userInfo = userInfo;

        credentials = new UserCredentials();
        credentials.setLoginType(loginType);
        credentials.copyFrom(email, password);
        credentials.copyFrom(response, loginType, config.getAppName() + " " + config.getAppVersion());
    }

    private void setAccountState(@AccountState int accountState) {
        this.accountState = accountState;
    }

    /**
     * Writes storage before notifying the observer, so an observer that reads storage sees the new
     * id.
     */
    private void setUserId(String userUuId) {
        this.userUuId = userUuId;
        storage.putString(KEY_USER_ID, this.userUuId);
        if (userUuidObserver != null) {
            userUuidObserver.onUuuidChanged(userUuId);
        }
    }

    /**
     * Example: when the account has no time yet, the current milliseconds are written both locally
     * and to the account, and later refreshes compare against that value.
     */
    private void updateLastUpdateTime(Account account) {
        String lastUpdateTime = accountManager.getLastUpdateTime(account);
        setLastUpdateTime(lastUpdateTime);

        //the account has no last update time yet, so set it now
        if (lastUpdateTime == null) {
            lastUpdateTime = String.valueOf(System.currentTimeMillis());
            setLastUpdateTime(lastUpdateTime);
            accountManager.setString(account, KEY_LAST_UPDATE_TIME, lastUpdateTime);
        }
    }

    /**
     * Returns true only in the enabled state. The first call in another state moves to pending and
     * raises the confirmation; repeated calls while pending only log.
     */
    private boolean verifyAccountConfirmed() {
        if (!isAccountEnabled()) {
            //notify the user only once about the account that was added to AccountManager
            if (getAccountState() != ACCOUNT_PENDING_USER_CONFIRMATION) {
                setAccountState(ACCOUNT_PENDING_USER_CONFIRMATION);
                confirmAccountUsage();
            } else {
                Logger.tag("PelnenixAuth").d("account isn't enabled yet");
            }
            return false;
        }
        return true;
    }

    public void createAccount(UserInfo userInfo, SuperAuthTokenResponse response, String email, String password, LoginType loginType) {
        Logger.tag("PelnenixAuth").d("setting user name and password");
        setAccountDetails(userInfo, response, email, password, loginType);
        saveAccount(loginType);
    }

    /**
     * The token is set before saveAccount because saveAccount writes it to the account for
     * Facebook logins.
     */
    public void createAccount(UserInfo userInfo, SuperAuthTokenResponse response, String email, AccessToken accessToken) {
        Logger.tag("PelnenixAuth").d("setting Facebook credentials");
        setAccountDetails(userInfo, response, email, null, LoginType.Facebook);
        this.facebookAccessToken = accessToken;
        saveAccount(LoginType.Facebook);
    }
    /**
     * Uses the email from the user info and no password.
     */
    public void createAppleAccount(UserInfo userInfo,
                                   SuperAuthTokenResponse response) {
        Logger.tag("PelnenixAuth").d("setting Apple credentials");

        setAccountDetails(userInfo, response, userInfo.getEmail(), null, LoginType.Apple);
        saveAccount(LoginType.Apple);
    }

    @Override
    public void enablePelnenixAccount() {
        // Does nothing if already enabled. Otherwise the forced refresh now passes
        // verifyAccountConfirmed and loads the account data.
        if (!isAccountEnabled()) {
            Logger.tag("PelnenixAuth").i("enabling Pelnenix Account");
            setAccountState(ACCOUNT_ENABLED);
            refreshData();
        }
    }

    @Override
    public String getAccessToken() {
        return getPelnenixOAuthAccessToken();
    }

    public Account getAccount() {
        return accountManager.getAccount();
    }

    @Override
    public AuthServices getAuthServices() {
        return authServices;
    }

    /**
     * May reload from the account first and returns "" when there are no credentials.
     */
    @Override
    public String getPelnenixOAuthAccessToken() {
        refreshDataIfNeeded();
        return credentials != null ? credentials.getAccessToken() : "";
    }

    public UserCredentials getCredentials() {
        return credentials;
    }

    /**
     * isSignedIn already refreshes, so the display name is built from current data.
     */
    @Override
    public String getDisplayName() {
        if (!isSignedIn()) {
            return "";
        }
        return getDisplayNameInternal();
    }

    @Override
    public String getEmail() {
        refreshDataIfNeeded();
        return getEmail(credentials, userInfo);
    }

    @Override
    public String getFirstName() {
        refreshDataIfNeeded();
        return getFirstNameInternal();
    }

    @Override
    public String getLastName() {
        refreshDataIfNeeded();
        return getLastNameInternal();
    }


    public String getLastUpdateTime() {
        return storage.getString(KEY_LAST_UPDATE_TIME, "");
    }

    /**
     * Read from the account on each call rather than from the in-memory credentials; Anonymous is
     * returned when there is no account or no stored value.
     */
    @Override
    public LoginType getLoginType() {
        Account account = getAccount();
        return account == null ? LoginType.Anonymous :
                LoginType.fromValue(accountManager.getString(account, LOGIN_TYPE, LoginType.Anonymous.getValue()));
    }

    @Override
    public String getNickname() {
        refreshDataIfNeeded();
        return userInfo != null ? userInfo.getNickname() : "";
    }

    @Override
    public String getPassword() {
        refreshDataIfNeeded();
        return credentials != null ? credentials.getPassword() : "";
    }

    @Override
    public String getProfileImageLink() {
        refreshDataIfNeeded();
        return userInfo != null ? userInfo.getImageLink() : "";
    }

    /**
     * Returns the literal text "null" rather than an empty string when no user info is loaded.
     */
    @Override
    public String getUserInfoString() {
        refreshDataIfNeeded();
        return userInfo != null ? new Gson().toJson(userInfo) : "null";
    }

    @Override
    public String getUserUUID() {
        refreshDataIfNeeded();
        return userInfo != null ? userInfo.getUUID() : "";
    }

    /**
     * Does nothing when there is no account; otherwise removes it the same way a failed load does.
     */
    @Override
    public void handleInvalidUserCredentials() {
        Account account = getAccount();
        if (account != null) {
            Logger.tag("PelnenixAuth").e("detected invalid user credentials, removing account");
            removeAccountWithError(account, "invalid_user_credentials");
        }
    }

    @Override
    public boolean hasAccount() {
        return getAccount() != null;
    }

    protected boolean isAccessTokenExpired() {
        refreshDataIfNeeded();
        return isAccessTokenExpired(credentials);
    }

    /**
     * True only while nobody is signed in and an account is waiting for the user to enable it.
     */
    @Override
    public boolean isPendingAccountConfirmation() {
        refreshDataIfNeeded();
        return !isSignedInInternal()
                && getAccountState() == ACCOUNT_PENDING_USER_CONFIRMATION;
    }

    /**
     * Requires both the enabled state and a non-empty user id; an account waiting for confirmation
     * does not count.
     */
    @Override
    public boolean isSignedIn() {
        refreshDataIfNeeded();
        return isAccountEnabled() && isSignedInInternal();
    }

    /**
     * Stores the new token only when an enabled Facebook account exists and the token actually
     * differs from the one in memory.
     */
    @Subscribe
    public void onEvent(FacebookService.FacebookAccessTokenChanged event) {
        Account account = getAccount();
        if (account != null && isAccountEnabled()
                && credentials != null && credentials.getLoginType() == LoginType.Facebook) {
            if (facebookAccessToken == null || !facebookAccessToken.equals(event.newAccessToken)) {
                Logger.tag("PelnenixAuth").i("detected that Facebook access token has changed");

                facebookAccessToken = event.newAccessToken;
                accountManager.setFacebookAccessToken(account, facebookAccessToken);
            }
        }
    }

    protected void refreshData() {
        refreshDataIfNeeded(true);
    }

    public void setAuthServices(AuthServices authServices) {
        this.authServices = authServices;
    }

    public void setLastUpdateTime(String value) {
        storage.putString(KEY_LAST_UPDATE_TIME, value);
    }

    /**
     * Copies into the existing object, or a new one when none is loaded, then updates the
     * account's display name and info if an account exists. The update time is left as it is.
     */
    protected void setUserInfo(UserInfo userInfo) {
        Logger.tag("PelnenixAuth").d("setting user info");

        if (this.userInfo == null) {
            this.userInfo = new UserInfo();
        }
        this.userInfo.copyFrom(userInfo);

        Account account = getAccount();
        if (account != null) {
            accountManager.setString(account, KEY_USER_DISPLAY_NAME, getDisplayNameInternal());
            accountManager.setObject(account, KEY_USER_INFO, this.userInfo);
        }
    }

    /**
     * The field is assigned before the first call, so any id change made during the refresh inside
     * getUserUUID also reaches the observer.
     */
    @Override
    public void setUserUuidObservable(UserUuidObservable observable) {
        userUuidObserver = observable;
        observable.onUuuidChanged(getUserUUID());
    }

    /**
     * Removes the account without the server request or sign-out event; with no account it only
     * clears local state.
     */
    public void signOut() {
        Logger.tag("PelnenixAuth").i("clearing credentials and removing Pelnenix account");
        Account account = getAccount();
        if (account != null) {
            removeAccount(account, false);
        } else {
            clear();
        }
    }

    /**
     * A non-empty email in the credentials wins over the user info; "" is returned when the user
     * info is null.
     */
    protected static String getEmail(UserCredentials credentials, UserInfo userInfo) {
        if (credentials != null && !Utils.isEmpty(credentials.getEmail())) {
            return credentials.getEmail();
        }
        return userInfo != null ? userInfo.getEmail() : "";
    }

    /**
     * Missing credentials or an empty token count as expired.
     */
    static boolean isAccessTokenExpired(UserCredentials credentials) {
        Logger.tag("PelnenixAuth").d("isAccessTokenExpired: authTokenType is empty?  %s", (credentials == null || Utils.isEmpty(credentials.getAccessToken())));
        if (credentials == null || Utils.isEmpty(credentials.getAccessToken())) {
            return true;
        }
        // Example: issued at 1,000,000 with expiresIn 3600 gives 1,000,000 + 3,600,000 =
        // 4,600,000, and the token is expired from that time onward.
        long expirationDate = credentials.getIssuedAt() + credentials.getExpiresIn() * 1000;
        long currentDate = System.currentTimeMillis();

        Logger.tag("PelnenixAuth").d("isAccessTokenExpired: expirationDate = %s", expirationDate);
        Logger.tag("PelnenixAuth").d("isAccessTokenExpired: currentDate = %s", currentDate);
        Logger.tag("PelnenixAuth").d("isAccessTokenExpired: System.currentTimeMillis() >= expirationDate = %s", (currentDate >= expirationDate));

        return currentDate >= expirationDate;
    }

}
