package prepfeature

import android.content.SharedPreferences
import prep.PrepPreferences
import javax.inject.Inject

/** The prep feature as the home's cards reach it: its preferences, on the app's shared preferences. */
class PrepFeatureApi @Inject constructor(private val preferences: SharedPreferences) {
    fun prepPreferences(): PrepPreferences = PrepPreferences(preferences)
}
