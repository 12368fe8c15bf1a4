/*
 * Exposes preference stores used by privacy settings: the injected backdoor preferences, a private
 * file for privacy-center data, and the consent map decoded from JSON in that file, plus whether
 * the build is non-production.
 */
package app.privacy.consent

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton

@Instrumented
@Singleton
class PrivacyPreferenceStore @Inject constructor(
    val context: Context,
    val backdoorSharedPref: SharedPreferences,
    appBuildConfig: AppConfig
) {
    val isNonProduction = !appBuildConfig.isProduction()
    val privacyPreferences = context.getSharedPreferences(
        PRIVACY_CENTER_SHARED_PREFERENCE_FILENAME,
        Context.MODE_PRIVATE
    )
    val gson: Gson = Gson()

    // Consent values saved in the privacy preferences file, empty when none are saved
    val consentMap: LinkedHashMap<String, Boolean> = run {
        // The TypeToken keeps the Map<String, Boolean> generic type, which Gson needs to decode
        // into that shape.
        val typeToken = object : TypeToken<Map<String, Boolean>>() {}.type
        val jsonString = privacyPreferences.getString(KEY_CONSENT_MAP, null)
        val savedValues: Map<String, Boolean>? =
            if (jsonString != null) GsonInstrumentation.fromJson(gson, jsonString, typeToken) else null
        // Read once when the singleton is built; a missing key or a stored JSON null gives an
        // empty map, and nothing here writes changes back.
        if (savedValues != null) LinkedHashMap(savedValues) else LinkedHashMap()
    }

    companion object {
        const val PRIVACY_CENTER_SHARED_PREFERENCE_FILENAME = "privacyPreferencesFile"
        const val KEY_CONSENT_MAP = "key_consent_map"
    }
}
