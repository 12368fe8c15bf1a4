package app.config3

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's own session state, kept in the general preferences: the session token, the last
 * session id and whether this is the first launch.
 */
@Singleton
class AppSessionManager @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val appBuildConfig: AppConfig
) {
    var sessionToken: String?
        get() = sharedPreferences.getString(KEY_SESSION_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(KEY_SESSION_TOKEN, value).apply()

    var lastSessionId: String?
        get() = sharedPreferences.getString(KEY_LAST_SESSION_ID, null)
        set(value) = sharedPreferences.edit().putString(KEY_LAST_SESSION_ID, value).apply()

    /** True only on the first call after install; the flag is cleared as it is read. */
    fun getIsFirstAppLaunchAndSetFalse(): Boolean {
        val isFirstLaunch = sharedPreferences.getBoolean(KEY_FIRST_APP_LAUNCH, true)
        if (isFirstLaunch) {
            sharedPreferences.edit().putBoolean(KEY_FIRST_APP_LAUNCH, false).apply()
        }
        return isFirstLaunch
    }

    private companion object {
        const val KEY_SESSION_TOKEN = "SESSION_TOKEN"
        const val KEY_LAST_SESSION_ID = "LAST_SESSION_ID"
        const val KEY_FIRST_APP_LAUNCH = "IS_FIRST_APP_LAUNCH"
    }
}
