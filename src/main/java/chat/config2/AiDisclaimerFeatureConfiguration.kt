/*
 * Decides whether the AI disclaimer is shown. It returns true only when the user is not
 * authenticated and the remote flag is on.
 */
package chat.config2

import access.state.AccessDataSource
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AiDisclaimerFeatureConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val subscriptionManager: AccessDataSource,
) {
    private var cachedValue: Boolean? = null
    fun shouldShowAiDisclaimer(): Boolean {
        // The flag is read once and then kept in cachedValue for the life of the singleton. Later
        // remote changes are not seen until the process restarts.
        val isEnabled = cachedValue ?: featureConfiguration.isFeatureEnabled(
            ActiveExperiments.REMOVE_AI_DISCLAIMER.featureKey
        ).also {
            cachedValue = it
        }
        return !subscriptionManager.isAuthenticated() && isEnabled
    }
}
