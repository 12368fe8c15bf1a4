/*
 * Stores and reads a single onboarding status in a private preferences file, saved under the
 * enum's name.
 */
package prefs

import android.content.Context
import javax.inject.Inject

/** The BE onboarding's own preferences: the status of the user's onboarding. */
class OnboardingPreferences @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE)

    fun setOnboardingStatus(status: OnboardingStatus) {
        preferences.edit().putString(KEY_STATUS, status.name).apply()
    }

    /**
     * Null when nothing is stored; a stored name missing from OnboardingStatus makes valueOf
     * throw.
     */
    fun getOnboardingStatus(): OnboardingStatus? =
        preferences.getString(KEY_STATUS, null)?.let { OnboardingStatus.valueOf(it) }

    private companion object {
        const val KEY_STATUS = "onboarding_status"
    }
}
