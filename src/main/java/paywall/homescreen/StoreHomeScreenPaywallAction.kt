/*
 * Writes the home screen free-trial paywall flag into shared preferences as a string, logging and
 * saving only when the stored value differs. SharedPreferencesHolder runs it as a function.
 */
package paywall.homescreen

import androidx.core.content.edit
import com.pelnenix.analytics.api.AnalyticsLogger

internal const val SHOULD_SHOW_HOME_SCREEN_PAYWALL_KEY = "pref.SHOULD_SHOW_HOME_SCREEN_PAYWALL"

internal class StoreHomeScreenPaywallAction(
    private val preferencesHolder: SharedPreferencesHolder
) : () -> Unit {

    val shouldShow = false

    override fun invoke() {
        val storedShouldShowFreeTrialPaywallValue =
            preferencesHolder.sharedPreferences.getString(SHOULD_SHOW_HOME_SCREEN_PAYWALL_KEY, null)
        // Only writes when the stored value differs from the one to store
        if (storedShouldShowFreeTrialPaywallValue?.toBoolean() != shouldShow) {
            AnalyticsLogger.log("storing should show free trial paywall on home screen[$shouldShow]")
            preferencesHolder.sharedPreferences.edit {
                putString(SHOULD_SHOW_HOME_SCREEN_PAYWALL_KEY, shouldShow.toString())
            }
        }
    }

}
