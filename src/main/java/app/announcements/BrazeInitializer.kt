/*
 * Holds the Braze manager configuration and shared preferences, and at construction reads a stored
 * flag to decide whether a welcome message should be shown.
 */
package app.announcements

import android.content.SharedPreferences
import com.pelnenix.braze.model.BrazeManagerConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrazeInitializer @Inject constructor(
    val brazeManagerConfig: BrazeManagerConfig,
    val sharedPreferences: SharedPreferences
) {
    /**
     * Stays false when the stored flag is already true, so the welcome message is only offered
     * while that flag is unset.
     */
    var showWelcomeMessage = false

    init {

        // display welcome message if it hasn't been shown yet
        if (!sharedPreferences.getBoolean("didShowWelcomeMessageKey", false)) {
            showWelcomeMessage = true
        }
    }
}
