/*
 * Reports whether the non-subscriber preview applies. It returns true for unauthenticated users
 * whose remote variant is anything other than control. The variant is read from remote config and
 * cached on the singleton.
 */
package chat.config2

import access.state.AccessDataSource
import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NonSubPreviewConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val subscriptionManager: AccessDataSource,
) {
    private var cachedVariant: String? = null
    fun isNonSubPreview(): Boolean {
        val variant = cachedVariant ?:
            featureConfiguration.getString("nmv_1266_non_sub_preview", "variant_key").also {
                cachedVariant = it
            }
        // Authenticated users always get false, whatever the variant.
        return !subscriptionManager.isAuthenticated() && variant != "control"
    }

    companion object
}
