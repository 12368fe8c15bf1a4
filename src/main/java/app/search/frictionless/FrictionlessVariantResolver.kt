/*
 * Picks which FafVariant the frictionless asking flow uses and keeps it for the life of the
 * instance. resolveVariant reads a variant string, then maps it to a variant, allowing the two
 * confirmation variants only when isExperimentEnabled is true. On non-production builds, backdoor
 * preferences override the remote feature configuration in both methods; on production builds only
 * remote and search config values are read.
 */
package app.search.frictionless

import android.content.Context
import android.content.SharedPreferences

import app.config3.AppConfig

import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration

import access.state.AccessDataSource
import faf.FafVariant

import javax.inject.Inject

class FrictionlessVariantResolver @Inject constructor(
    private val context: Context,
    private val featureConfiguration: FeatureConfiguration,
    private val backdoorPreferences: SharedPreferences,
    appBuildConfig: AppConfig,
    private val searchConfig: SearchFeatureConfig,
    private val subscriptionManager : AccessDataSource,
    private val userService: UserService,
) {
    private val isNotProduction = appBuildConfig.isProduction().not()
    private var cachedVariant: FafVariant? = null

    init {
        featureConfiguration.configuration
            .getString(ActiveExperiments.NPX_337_SIHP_UPGRADE.featureKey, "variant")
    }

    fun resolveVariant(): FafVariant {
        // Only a recognised, allowed variant is cached. The CONTROL fallback is not cached, so a
        // later call reads the sources again.
        val cached = cachedVariant
        if (cached != null) return cached

        // A missing preference falls through the elvis to the remote value. Its default
        // "confirmation" matches no branch below and so ends as CONTROL.
        val variantString = if (isNotProduction) {
            backdoorPreferences.getString(
                context.getString(R.string.src_search_faf_force_variant_key),
                null
            )
        } else {
            null
        } ?: featureConfiguration.getString("NAV-88_FAF", "confirmation")

        val variant = when (variantString) {
            "control" -> FafVariant.CONTROL
            "show" -> if (isExperimentEnabled()) FafVariant.CONFIRMATION_SHOW else null
            "skip" -> if (isExperimentEnabled()) FafVariant.CONFIRMATION_SKIP else null
            else -> null
        }

        if (variant != null) {
            cachedVariant = variant
        }
        return variant ?: FafVariant.CONTROL
    }

    fun isExperimentEnabled(): Boolean {
        val fafTestEnabled =  searchConfig.frictionlessAskingFlowConfig.experimentEnabled
        // The preference wins here, and its default is the search config flag, so an unset
        // preference keeps the config value.
        return if (isNotProduction) {
            backdoorPreferences.getBoolean(
                context.getString(R.string.src_search_faf_test_key),
                fafTestEnabled
            )
        } else {
            fafTestEnabled
        }
    }
}
