/*
 * Posts a batch of stored events as one JSON array to the URL kept in RioPreferences. sendBatch
 * joins each event's data string into the body, opens an instrumented HttpURLConnection, sends it
 * with the id token header and returns true only on HTTP 200. IOExceptions from the connection
 * reach the caller, while the finally block still disconnects. logCurl writes an equivalent curl
 * command to the debug log before the body is sent.
 */
package rio2

import com.pelnenix.network.model.PelnenixOkHttpParams
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Scanner
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger2
import app.rio.persistence.LoggedEvent
import app.rio.persistence.RioPreferences

@Singleton
@Instrumented
class RioBatchUploader @Inject constructor(
        private val rioPreferences: RioPreferences,
        private val params: PelnenixOkHttpParams
) {

    @Throws(IOException::class)
    fun sendBatch(batch: List<LoggedEvent>): Boolean {
        // An empty batch counts as sent and makes no network call.
        if (batch.isEmpty()) {
            return true
        }

        Logger2.debug("Creating batch JSON")
        // Event data is appended unchanged, so each must already be valid JSON.
        val builder = StringBuilder("[")
        for (event in batch) {
            builder.append(event.data).append(',')
        }
        // The batch is non-empty here, so a trailing comma always exists; for data a and b,
        // "[a,b," becomes "[a,b]".
        builder.replace(builder.length - 1, builder.length, "]")
        val json = builder.toString()

        Logger2.debug("Batch as JSON: $json ")

        var conn: HttpURLConnection? = null
        try {
            Logger2.debug("Sending batch")
            val rioUrlString = rioPreferences.rioUrl
            // A missing URL reports failure without opening a connection; conn stays null so the
            // finally block does nothing.
            if (rioUrlString.isEmpty()) {
                return false
            }
            val token= params.pelnenixApiHeaderParams.tokensProvider?.getIdToken()
            val url = URL(rioUrlString)
            conn = FirebasePerfUrlConnection.instrument(
                URLConnectionInstrumentation.openConnection(url.openConnection())
            ) as HttpURLConnection
            conn.doOutput = true
            conn.requestMethod = "POST"
            conn.setRequestProperty("cache-control", "no-cache")
            conn.setRequestProperty("content-type", "application/json")
            conn.setRequestProperty("id_token", token)

            val bytes = json.toByteArray()
            logCurl(conn, bytes)
            conn.outputStream.use { it.write(bytes) }

            // Any code other than 200, including other 2xx codes, is treated as failure.
            if (conn.responseCode != 200) {
                Logger2.debug("Server response code: " + conn.responseCode)
                return false
            }
            // The \A delimiter makes the whole body one token; an empty body logs as "".
            Scanner(conn.inputStream).useDelimiter("\\A").use {
                val response = if (it.hasNext()) it.next() else ""
                Logger2.debug("Server response code: " + conn.responseCode +
                    "\n    response: " + response)
            }

            return true
        } finally {
            // Runs on every exit, including the early returns and thrown exceptions.
            conn?.disconnect()
        }
    }

    private fun logCurl(conn: HttpURLConnection, body: ByteArray) {
            logging.Logger2.debug("curl -D - -X ${conn.requestMethod} '${escapeSingleQuotes(rioPreferences.rioUrl)}'\\\n" +
                        " -d '${escapeSingleQuotes(String(body))}'")
        }

    companion object {
        private fun escapeSingleQuotes(str: String): String {
            // Backslash-escapes single quotes so the logged curl command keeps its quoting.
            return if (str.indexOf('\'') > -1) str.replace("'", "\\'") else str
        }
    }
}
