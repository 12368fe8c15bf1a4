/*
 * Decides whether the signup-before-paywall experiment applies to the current user. A remote
 * feature flag gates everything. Next, the user's sign-in status is recorded on the first check
 * and reused afterwards, and users who were signed in at that moment are excluded. Non-production
 * builds read a backdoor preference, while production uses the experiment variation and caches it
 * after the first lookup.
 */
package com.pelnenix.featureconfiguration.abtesting

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.config3.AppConfig
import com.pelnenix.auth.api.UserService
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.featureconfiguration.R
import com.pelnenix.featureconfiguration.models.FeatureConfig
import javax.inject.Inject
import javax.inject.Singleton

private const val IS_CHECKED = "is_checked_3077_allocation"
private const val IS_SIGNED_IN = "is_signedIn_3077_allocation"

@Singleton
class SignupBeforePaywallFeatureConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val featureConfig: FeatureConfig,
    private val backdoorPreferences: SharedPreferences,
    private val context: Context,
    private val userService: UserService,
    private val sharedPreferences: SharedPreferences,
    appBuildConfig: AppConfig,
) {
    /**
     * Filled by getVariation; once it is non-null, isEnabled reuses it without querying
     * featureConfiguration again.
     */
    private var variationCache: Boolean? = null
    private val featureKey = ActiveExperiments.SIGNUP_BEFORE_PAYWALL.featureKey
    private val variableKey = "isEnabled"
    private val isNotProduction = !appBuildConfig.isProduction()

    private fun getBackdorEnabled(): Boolean = backdoorPreferences.getBoolean(
        context.getString(
            R.string.signup_before_paywall_question_key
        ), false
    )

    private fun getVariation(): Boolean {
        variationCache = featureConfiguration.getBoolean(featureKey, variableKey)
        return variationCache ?: false
    }

    private fun isCheckedAllocation(): Boolean {
        return sharedPreferences.getBoolean(IS_CHECKED, false)
    }

    /**
     * The first call stores the checked marker and the current sign-in status. Later calls return
     * the stored status even if the user has since signed in or out.
     */
    private fun isInitialStateSignIn(): Boolean {
        if (!isCheckedAllocation()) {
            sharedPreferences.edit { putBoolean(IS_CHECKED, true) }
            sharedPreferences.edit().putBoolean(IS_SIGNED_IN, userService.isSignedIn()).apply()
            return userService.isSignedIn()
        } else {
            return sharedPreferences.getBoolean(IS_SIGNED_IN, false)
        }
    }

    fun isEnabled(): Boolean {
        // Checks run in order. For example, a user who was signed in at the first check gets false
        // even when the backdoor preference is true.
        return when {
            !featureConfig.isSignupBeforePaywallEnabled() -> false
            isInitialStateSignIn() -> false
            isNotProduction -> getBackdorEnabled()
            else -> variationCache ?: getVariation()
        }
    }
}
