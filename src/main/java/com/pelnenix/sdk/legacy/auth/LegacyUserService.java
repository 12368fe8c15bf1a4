/*
 * Holds the legacy user data (access token and cookies) in memory and in storage under
 * userAuthCookie, and stores its cookies in PelnenixCookieManager whenever new data is set. The
 * constructor always registers on the EventBus. It loads stored data, and attempts migration from
 * the Android account, only when the config's legacy flag is true. Each set saves the data and
 * posts LegacyDataUpdatedEvent. clear, which runs for a null set or for a bg event whose i() is
 * true, drops the data and its stored key without posting.
 */
package com.pelnenix.sdk.legacy.auth;

import android.accounts.Account;
import android.content.Context;

import com.pelnenix.sdk.auth.a_2;
import com.pelnenix.sdk.auth.bg;
import com.pelnenix.sdk.d.b_2;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.PelnenixCookie;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class LegacyUserService implements a_2 {

    private static final String KEY_USER_DATA_LEGACY = "userAuthCookie";
    public static final String KEY_OLD_USER_DATA_LEGACY = "user_data_legacy";

    private static final String TAG = "PelnenixAuth";

    private final com.pelnenix.sdk.h.a_2 storage;
    private final EventBus eventBus;
    private final PelnenixCookieManager cookieManager;
    private Context context;
    private com.pelnenix.sdk.auth.AndroidAccountManagerHelper androidAccountManagerHelper;

    private UserDataLegacy legacyData;

    @Inject
    public LegacyUserService(com.pelnenix.sdk.h.a_2 storage, EventBus eventBus, PelnenixCookieManager cookieManager, b_2 config, Context context, com.pelnenix.sdk.auth.AndroidAccountManagerHelper androidAccountManagerHelper) {
        this.storage = storage;
        this.eventBus = eventBus;
        this.cookieManager = cookieManager;
        this.context = context;
        this.androidAccountManagerHelper = androidAccountManagerHelper;
        this.eventBus.register(this);
        if(config.c().getIsLegacyEnabled() != null && config.c().getIsLegacyEnabled()) {
            // Loaded before migration so that migrateLegacyDataIfNeeded does nothing when storage
            // already holds data.
            legacyData = storage.a(UserDataLegacy.class, KEY_USER_DATA_LEGACY);
            migrateLegacyDataIfNeeded();
        }
    }

    private void migrateLegacyDataIfNeeded() {
        if (legacyData == null) {
            // Account migration happens only when the running package name is exactly
            // com.pelnenix; other packages start with no legacy data.
            if ("com.pelnenix".equals(context.getPackageName())) {
                Account account = androidAccountManagerHelper.getAccount();
                if (account != null) {
                    UserDataLegacy accountLegacyData = androidAccountManagerHelper.getObject(account, KEY_OLD_USER_DATA_LEGACY, UserDataLegacy.class);
                    if (accountLegacyData != null) {
                        Logger.tag(TAG).i("migrating legacy data from account to local storage");
                        // Going through setLegacyUserData means migrated data also has its cookies
                        // applied, is saved under userAuthCookie and is announced by an event.
                        setLegacyUserData(accountLegacyData);
                    }
                }
            }
        }
    }

    protected void setLegacyUserData(UserDataLegacy userDataLegacy) {
        // A null argument wipes the current data instead of being copied.
        if (userDataLegacy == null) {
            clear();
            return;
        }

        Logger.tag(TAG).d("setting legacy user data");
        if (legacyData == null) {
            // copyFrom fills the existing object rather than replacing the reference, so a new
            // instance is created only when no data is loaded yet.
            legacyData = new UserDataLegacy();
        }
        legacyData.copyFrom(userDataLegacy);
        applyCookies();
        save();
        eventBus.post(new LegacyDataUpdatedEvent());
    }

    private void save() {
        storage.a(legacyData, UserDataLegacy.class, KEY_USER_DATA_LEGACY);
    }

    private void applyCookies() {
        // Null or empty cookie arrays leave the cookie manager untouched.
        if (legacyData == null || legacyData.getCookies() == null || legacyData.getCookies().length == 0) return;

        Logger.tag(TAG).i("applying legacy cookies");
        PelnenixCookie[] cookies = legacyData.getCookies();
        for (PelnenixCookie cookie : cookies) {
            cookieManager.storeCookie(cookie);
        }
    }

    @Subscribe
    public void onEvent(bg event) {
        if(event.i()) {
            clear();
        }
    }

    private void clear() {
        // Cookies already stored in the cookie manager are left in place; only the in-memory data
        // and the stored key are removed.
        legacyData = null;
        storage.a(KEY_USER_DATA_LEGACY);
    }

    @Override
    public String getAccessToken() {
        return getPelnenixLegacyApiAccessToken();
    }

    public String getPelnenixLegacyApiAccessToken() {
        // Returns an empty string, not null, when no data is loaded, whereas getCookies and
        // getCookie return null in that case.
        return legacyData != null ? legacyData.getPelnenixApiAccessToken() : "";
    }

    public void setPelnenixLegacyApiAccessToken(String pelnenixApiAccessToken) {
        // An empty UserDataLegacy is created so a token can be stored before any bridge data
        // exists; unlike setLegacyUserData, no cookies are applied here.
        if (legacyData == null) {
            legacyData = new UserDataLegacy();
        }
        legacyData.setPelnenixApiAccessToken(pelnenixApiAccessToken);
        save();
        eventBus.post(new LegacyDataUpdatedEvent());
    }

    public static class LegacyDataUpdatedEvent {

    }

    public PelnenixCookie[] getCookies() {
        return legacyData != null ? legacyData.getCookies() : null;
    }

    public PelnenixCookie getCookie(String name) {
        return legacyData != null ? legacyData.getCookie(name) : null;
    }
}
