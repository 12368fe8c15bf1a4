/*
 * Answers chat experiment questions from the static chat config, the device country, the build
 * type and remote feature flags. The AA experiment needs its config flag and a known country other
 * than cn. The MTC experiment needs its config flag and, in production builds, a US country code.
 * The paywall bypass reads the remote mtc flag once per user id and remembers it in memory. Each
 * fresh lookup also writes a marker to private preferences.
 */
package chat.config2

import android.content.Context
import auth.token.TokenSource
import app.config3.AppConfig
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatExperimentFeatureConfiguration @Inject constructor(
    private val sharedFeatureConfiguration: SharedFeatureConfiguration,
    val config: ChatFeatureConfig,
    private val geolocationService: TokenSource,
    private val appBuildConfig: AppConfig,
    private val userService: UserService,
    context: Context
) {

    /**
     * Keyed by user id. Entries are never removed, so switching back to an earlier user reuses
     * that user's first allocation.
     */
    private val mtcAllocations = LinkedHashMap<String, Boolean>()
    val preferences = context.getSharedPreferences(OPTIMIZELY_SHARED_PREF, Context.MODE_PRIVATE)

    // The allocation is cached per user; a new allocation is recorded in preferences
    fun shouldByPassPaywall(): Boolean =
        (mtcAllocations[userService.userId] ?: run {
            // The marker is written before the remote read. It stays set even when the flag comes
            // back missing.
            preferences.edit().putBoolean(MTC_ALLOCATION_EXIST, true).apply()
            // A missing flag counts as false. That false is cached like any other result.
            sharedFeatureConfiguration.getBoolean(MTC_FEATURE_KEY, IS_ENABLED_VARIANT_KEY) ?: false
        }).also {
            mtcAllocations[userService.userId] = it
        }

    fun isAaExperimentEnabled(): Boolean {
        val countryCode = geolocationService.getCountryCode()
        return config.aaEnabled && countryCode != null && !countryCode.equals("cn", ignoreCase = true)
    }

    fun isMtcExperimentEnabled(): Boolean {
        val countryCode = geolocationService.getCountryCode()
        val isRestricted = appBuildConfig.isProduction() &&
            !(countryCode != null && countryCode.equals("us", ignoreCase = true))
        return config.mtcEnabled && !isRestricted
    }

    companion object {
        private const val MTC_FEATURE_KEY = "mtc"
        private const val IS_ENABLED_VARIANT_KEY = "isEnabled"
        private const val OPTIMIZELY_SHARED_PREF = "chatOptimizelySharedPref"
        private const val MTC_ALLOCATION_EXIST = "chatMtcAllocationExist"
    }
}
