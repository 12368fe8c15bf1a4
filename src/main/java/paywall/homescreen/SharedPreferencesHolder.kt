package paywall.homescreen

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so one injected SharedPreferences instance is shared.
 */
@Singleton
class SharedPreferencesHolder @Inject constructor(
    val sharedPreferences: SharedPreferences
) {
    fun storeHomeScreenPaywall() = StoreHomeScreenPaywallAction(this)()

    /** The stored answer whether the home screen shows its free-trial paywall; null while none is stored. */
    fun shouldShowHomeScreenFreeTrialPaywall(): Boolean? =
        sharedPreferences.getString(SHOULD_SHOW_HOME_SCREEN_PAYWALL_KEY, null)?.toBoolean()
}
