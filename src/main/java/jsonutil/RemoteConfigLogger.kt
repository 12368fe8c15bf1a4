package jsonutil

import android.util.Log
import app.registry.ServiceLocator
import logging.Logger2

internal object RemoteConfigLogger {

    /**
     * Logs under the Remote-Configuration tag only when ServiceLocator.logLevel is at most 6; otherwise
     * nothing is logged.
     */
    fun logError(throwable: Throwable?, message: String) {
        if (ServiceLocator.logLevel <= Log.ERROR) {
            Logger2.Forest.apply {
                setTag("Remote-Configuration")
                error(throwable, message)
            }
        }
    }
}
