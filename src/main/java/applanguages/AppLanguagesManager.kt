/*
 * Detects whether the app's current languages differ from the ones stored at the last save. The
 * list is kept in the helper's shared preferences under one key. saveAppLanguages records the
 * current value, and hasLanguageChanged compares against it.
 */
package applanguages

import android.os.Build
import androidx.core.content.edit
import app.config3.AppSessionManager
import com.pelnenix.applanguages.AppLanguagesHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLanguagesManager @Inject constructor(
    private val appLanguagesHelper: AppLanguagesHelper,
    @JvmField val appSessionManager: AppSessionManager,
) : AppLanguagesPolicy() {
    override fun saveAppLanguages() {
        appLanguagesHelper.sharedPrefs
            .edit {
                putString("app_languages_key", AppLanguagesHelper.currentLanguages())
            }
    }

    override fun hasLanguageChanged(): Boolean {
        // Returns false unless a session token is present and the device runs API 33 (Tiramisu) or
        // later.
        if (!appSessionManager.sessionToken.isNullOrEmpty() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            val currentLanguage = AppLanguagesHelper.currentLanguages()
            val lastLanguage = appLanguagesHelper.sharedPrefs
                .getString("app_languages_key", "")
            val hasLanguageChanged = currentLanguage != lastLanguage
            return hasLanguageChanged
        }
        return false
    }
}
