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
}
