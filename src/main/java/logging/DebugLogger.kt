package logging

import android.util.Log

/**
 * Debug trace of the auth and deep-link flows: each message goes to logcat at debug level.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
