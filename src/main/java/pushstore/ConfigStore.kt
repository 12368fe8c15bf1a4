package pushstore

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.core.remoteconfig.data.Foundation

/**
 * The preferences file that push registration keeps its state in; the foundation config names it.
 */
class ConfigStore(
    private val foundation: Foundation,
    private val context: Context
) {
    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(foundation.sharedPrefsName, Context.MODE_PRIVATE)
}
