package app.logger.newrelic

import okhttp3.Call

/**
 * Exception-safe callback for Call cancellation
 * @property call The Call that needs to be cancelled
 */
class CallCancellation(private val call: Call) : (Throwable?) -> Unit {
    /**
     * Runs as a cancellation handler; every error from cancel is swallowed so this never throws.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
            // Safely ignore any errors that come from Cancellation
        }
    }
}
