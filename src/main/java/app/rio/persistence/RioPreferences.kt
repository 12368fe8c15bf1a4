/*
 * Gives Rio code its preference sources: a private Rio file, the app's default preferences, a key
 * name from string resources, and two remote-config values for whether Rio is on and its URL.
 */
package app.rio.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.core.rio.impl.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * SharedPreferences:
 * - Rio key/value storage
 * - Default preferences
 */
@Singleton
class RioPreferences @Inject constructor(
    context: Context,
    renteRaProvider: ConfigProvider<RenteRa>
) {

    val localValidatorKey: String =
        context.getString(R.string.rio_pref_local_validator_key)

    private val rioPreferences: SharedPreferences =
        context.getSharedPreferences(RIO_PREFERENCES_NAME, Context.MODE_PRIVATE)

    val defaultPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Each value resolves config on first access and is then cached for this singleton's lifetime,
     * so later config changes are not seen.
     */
    val isRioEnabled: Boolean by lazy { renteRaProvider.resolveConfig().isRioEnabled }
    val rioUrl: String by lazy { renteRaProvider.resolveConfig().rioUrl }

    companion object {
        private const val RIO_PREFERENCES_NAME = "pelnenix_rio_prefs_hjs8a"
    }
}
