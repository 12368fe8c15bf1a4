package remoteconfig3

import android.util.Log
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * Defaults let callers pass only the environment folder.
 */
data class RemoteConfigConfiguration(
    val environmentFolder: String,

    /**
     * Whether Remote Config parameter values are fetched automatically
     */
    val autoFetchEnabled: Boolean = true,

    /**
     * The minimum amount of time between Remote Config fetch calls
     */
    val minimumFetchIntervalInSeconds: Long = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS,

    /**
     * The logging level [Log]
     */
    val logLevel: Int = Log.INFO
)
