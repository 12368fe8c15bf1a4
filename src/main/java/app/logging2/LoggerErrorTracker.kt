/*
 * Logs a message at debug level under the "Logger" tag one second after the call, from a coroutine
 * launched on a main-thread scope.
 */
package app.logging2

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object LoggerErrorTracker {
    private val scope = MainScope()

    fun logError(message: String) {
        scope.launch {
            delay(1000)
            Timber.tag("Logger")
            Timber.d(message)
        }
    }
}
