/*
 * Injectable holder exposing shared preferences and context, with a debug flag that is true
 * whenever the config reports a non-production build.
 */
package checklist

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import javax.inject.Inject

class ChecklistPreference @Inject constructor(
    val sharedPreferences: SharedPreferences,
    appBuildConfig: AppConfig,
    val context: Context
) {

    companion object ChecklistPreferenceDefaults {
    }

    val isDebugBuild = !appBuildConfig.isProduction()
}
