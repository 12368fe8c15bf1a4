package chat.config

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import javax.inject.Inject

/**
 * The similar-questions badges experiment. The cards show their badges when [featureToggle] is on
 * (the backdoor switch, outside production only) or for the variants that the callers name.
 */
class BadgeDisplayExperiment @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val backdoorSharedPref: SharedPreferences,
    private val context: Context,
    appBuildConfig: AppConfig,
) {
    private val debugBuild = !appBuildConfig.isProduction()
    private var cachedVariant: String? = null

    val featureToggle = Toggle {
        debugBuild && backdoorSharedPref.getBoolean(context.getString(R.string.similar_questions_badges_key), false)
    }

    /**
     * The remote variant, fetched once; a missing value reads as control and is cached as such.
     */
    fun variantKey(): String = cachedVariant
        ?: (featureConfiguration.getString(ActiveExperiments.SIMILAR_QUESTIONS_BADGES.featureKey, "variant")
            ?: BadgeDisplayVariant.CONTROL.key).also { cachedVariant = it }

    fun interface Toggle {
        fun isEnabled(): Boolean
    }
}

enum class BadgeDisplayVariant(val key: String) {
    CONTROL("control"),
    VARIANT_A("variant_a"),
    VARIANT_B("variant_b"),
    VARIANT_C("variant_c"),
}
