package app.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.core.remoteconfig.data.Foundation
import javax.inject.Inject

/**
 * Allows easy access to the config stored in field [foundationConfiguration].
 */
class FoundationConfigStore @Inject constructor(
    val context: Context,
    val preferences: SharedPreferences,
    val foundationConfiguration: Foundation
)
