package paywall.homescreen

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so one injected SharedPreferences instance is shared.
 */
@Singleton
internal class SharedPreferencesHolder @Inject constructor(
    val sharedPreferences: SharedPreferences
)
