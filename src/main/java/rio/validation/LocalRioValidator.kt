/*
 * Serializes each event to JSON with Moshi and posts it over HTTP to a fixed local address. The
 * work runs in a coroutine on the IO dispatcher, so validate returns at once. Failures are only
 * logged and never reach the caller.
 */
package rio.validation

import com.pelnenix.core.rio.impl.event_creation.Event
import app.rio.AppDependencies
import com.squareup.moshi.Moshi
import auth.dratanix.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.rio.persistence.RioPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.util.Scanner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalRioValidator @Inject constructor(
    moshi: Moshi,
    val rioPreferences: RioPreferences,
    coroutineWrapper: AppDependencies
) {
    private val eventAdapter = moshi.adapter(Event::class.java)
    /**
     * The scope lives as long as this singleton and is never cancelled; uncaught errors go to the
     * shared exception handler.
     */
    val scope = CoroutineScope(coroutineWrapper.dispatchersIO + ErrorMessages.exceptionHandler())

    fun validate(event: Event) {
        scope.launch {
            // Copy with the app referral URL set to "test"
            val newEvent = event.copy(extensions = event.extensions.copy(clientCommon = event.extensions.clientCommon.copy(appReferralUrl = "test")))
            val json = eventAdapter.toJson(newEvent)
            var connection: HttpURLConnection? = null
            try {
                connection = URL("http://10.0.2.2:8042").openConnection() as HttpURLConnection
                connection.apply {
                    // doOutput must be true before the output stream can be used to send a request
                    // body.
                    doOutput = true
                    requestMethod = "POST"
                    setRequestProperty("cache-control", "no-cache")
                    setRequestProperty("content-type", "application/json")
                }

                val input = json.toByteArray(Charsets.UTF_8)
                // Closing the stream after writing finishes the body; reading responseCode then
                // sends the request and waits for the reply.
                connection.outputStream.use {
                    it.write(input)
                }
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // The response body is not read; the scanner only closes the input stream.
                    Scanner(connection.inputStream).use { }
                }
            } catch (e: Exception) {
                Logger2.forest.error("LocalValidator trackEvent failed. e: [$e]")
            } finally {
                // Runs on success and on failure; connection stays null if opening the connection
                // threw.
                connection?.disconnect()
            }
        }
    }
}
