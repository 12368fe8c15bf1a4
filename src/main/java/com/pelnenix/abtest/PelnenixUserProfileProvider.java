/*
 * Builds the user properties sent to Amazon Insights; it holds a single userType entry. The type
 * is worked out once, at construction, by comparing the app version stored in shared preferences
 * with the running version. The stored version is updated so that the next construction sees the
 * new value.
 */
package com.pelnenix.abtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.inject.AppSingleton;

import java.util.HashMap;

import javax.inject.Inject;

@AppSingleton
public class PelnenixUserProfileProvider {

    private Context context;
    private HashMap<String, String> userProfile;
    private SharedPreferences sharedPrefs;
    private static final String KEY__USER_TYPE = "userType";
    private static final String SHARED_PREFS_VERSION = "appVersion";
    private static final String SHARED_PREFS_BACKWARDS_COMP_KEY = "recent_books";

    @Inject
    public PelnenixUserProfileProvider(Context context) {
        this.context = context.getApplicationContext();
        userProfile = new HashMap<>();
        // Same preferences file that PelnenixABTest uses for its variant cache.
        sharedPrefs = context.getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE);
        buildUserProfile();
    }

    private void buildUserProfile() {
        userProfile.put(KEY__USER_TYPE, getUserType().getStrValue());
    }

    /**
     * A stored version that differs from the current one gives FirstUseAfterUpdate. No stored
     * version but a recent_books value also gives FirstUseAfterUpdate; neither stored gives New;
     * otherwise the result is Existing. Example: stored "1.2" and running "1.3" give
     * FirstUseAfterUpdate and store "1.3", so the next construction gives Existing.
     */
    private UserType getUserType() {
        UserType result = UserType.Existing;
        String prefAppVersion = sharedPrefs.getString(SHARED_PREFS_VERSION, null);
        String backwardsCompValue = sharedPrefs.getString(SHARED_PREFS_BACKWARDS_COMP_KEY, null);
        String currentAppVersion = PelnenixStudyApp.instance().getVersion();

        if ((prefAppVersion != null && !currentAppVersion.equals(prefAppVersion)) ||
                (prefAppVersion == null && backwardsCompValue != null)) {
            result = UserType.FirstUseAfterUpdate;
            saveVersionToCache(currentAppVersion);
        } else if (prefAppVersion == null && backwardsCompValue == null) {
            result = UserType.New;
            saveVersionToCache(currentAppVersion);
        }
        Log.v("AmazonInsightsSDK", "User Type = " + result.getStrValue());
        return result;
    }

    private void saveVersionToCache(String version) {
        SharedPreferences.Editor sharedPrefsEditor = sharedPrefs.edit();
        sharedPrefsEditor.putString(SHARED_PREFS_VERSION, version);
        sharedPrefsEditor.apply();
    }

    /**
     * Returns a new wrapper around the profile map built at construction.
     */
    public PelnenixUserProfile getPelnenixUserProfile() {
        return new PelnenixUserProfile(userProfile);
    }
}
