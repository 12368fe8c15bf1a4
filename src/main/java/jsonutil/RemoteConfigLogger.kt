package jsonutil

import logconfig.BuildConfig
import logging.Logger2

internal object RemoteConfigLogger {

    /**
     * Logs under the Remote-Configuration tag only when THREAD_COUNT is at most 6; otherwise
     * nothing is logged.
     */
    fun logError(throwable: Throwable?, message: String) {
        if (BuildConfig.THREAD_COUNT <= 6) {
            Logger2.forest.apply {
                setTag("Remote-Configuration")
                error(throwable, message)
            }
        }
    }
}
