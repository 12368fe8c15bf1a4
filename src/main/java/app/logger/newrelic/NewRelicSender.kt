/*
 * Uploads batches of stored logs to the New Relic log endpoint and removes them from the LogStore
 * depending on the outcome. sendWithRetry runs up to maxRetry attempts through sendBatch.
 * sendBatch posts a LogPayloadBody through an OkHttp client, whose Dispatcher limits concurrency
 * and whose GzipInterceptor compresses the body, and maps the status code to a SendResult.
 * Outcomes that end a batch call deleteBatch.
 */
package app.logger.newrelic

import android.util.Log
import app.logging2.LoggerErrorTracker
import app.metrics.Metrics
import com.pelnenix.logger.LoggerConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.persistence.LogModel
import logger.persistence.LogStore
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Instrumented
class NewRelicSender(internal val database: LogStore, internal val config: LoggerConfig) {
    private val httpClient: OkHttpClient
    private val dispatcher = Dispatcher()

    init {
        // Calls beyond this limit wait in the dispatcher queue, and sendBatch logs the size of
        // that queue.
        dispatcher.maxRequests = config.maxConcurrentNetworkRequests
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.dispatcher(dispatcher)
        clientBuilder.addInterceptor(GzipInterceptor())
        httpClient = clientBuilder.build()
    }

    /**
     * Returns true once the batch has been removed from the store: accepted, too large, or still
     * unavailable on the last try. A null result means another attempt is wanted.
     */
    suspend fun sendWithRetry(logs: List<LogModel>, maxRetry: Int): Boolean {
        return try {
            var result: Boolean? = null
            var tryCount = 1
            while (tryCount <= maxRetry && result == null) {
                // Failure stops the loop at once without deleting, so the logs stay in the store.
                when (val sendResult = sendBatch(logs)) {
                    is SendResult.Failure -> result = false
                    is SendResult.RateLimited -> {
                        // On the last attempt a rate limit gives up without deleting; otherwise
                        // the loop waits Retry-After seconds, so 30 gives a 30000 ms delay.
                        if (tryCount == maxRetry) {
                            result = false
                        } else {
                            // wait retryAfter before the next retry
                            delay(TimeUnit.SECONDS.toMillis(1) * sendResult.retryAfterSeconds)
                        }
                    }
                    is SendResult.Unavailable -> {
                        // Earlier unavailable attempts loop again straight away, with no delay.
                        if (tryCount == maxRetry) {
                            // Delete records when unavailable after last retry
                            deleteBatch(logs)
                            result = true
                            Metrics.errorCounter.increment()
                        }
                    }
                    is SendResult.Accepted -> {
                        //  indicates to remove the logs from the local queue
                        deleteBatch(logs)
                        result = true
                        // Counted on every accepted send, the first attempt included.
                        Metrics.retryCounter.increment()
                    }
                    is SendResult.PayloadTooLarge -> {
                        // indicates to remove the logs from the local queue
                        deleteBatch(logs)
                        result = true
                        Metrics.errorCounter.increment()
                    }
                    else -> {}
                }
                tryCount++
            }
            // Still null only when the loop never ran, that is, when maxRetry is zero or less.
            result ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors from deleting or waiting end here as false.
            false
        }
    }

    /**
     * Deletes the batch by its id range, passing the last id first. first() and last() throw on an
     * empty list. The newest common entry in the batch is written back so its attributes stay in
     * the store.
     */
    private suspend fun deleteBatch(logs: List<LogModel>) {
        val common = logs.lastOrNull { it.isCommon }
        val lastId = logs.last().id
        val firstId = logs.first().id
        // delete log items
        database.deleteLogs(lastId, firstId)
        // re-insert the last common data under the first id
        if (common != null) {
            database.insertLog(LogModel(firstId, common.data, common.isCommon))
        }
    }

    /**
     * Posts the batch and maps the HTTP outcome to a SendResult. Any exception is reported to
     * LoggerErrorTracker and becomes Failure.
     */
    private suspend fun sendBatch(logList: List<LogModel>): SendResult {
        return try {
            Log.d(
                "Logger",
                "OkHttp queue_size=${dispatcher.queuedCallsCount()}"
            )
            Log.d("Logger", "Batch size=${logList.size}, name=${logList.lastOrNull()?.id}")

            // Only each log's data string goes into the body; the ids are used only by
            // deleteBatch.
            val httpLogs = logList.map { it.data }
            val requestBody = LogPayloadBody(ArrayList(httpLogs))

            val requestPayload = Request.Builder()
                .url("https://log-api.newrelic.com/log/v1")
                .post(requestBody)
                .addHeader("Api-Key", config.newRelicRelicApiKey)
                .build()
            val newCall = OkHttp3Instrumentation.newCall(httpClient, requestPayload)

            // use closes the response once its status has been read.
            newCall.suspend().use {
                Log.d("Logger", "Batch sending http_code=${it.code}${it.message}")

                // Codes are grouped by hundreds: 204 / 100 = 2 gives Accepted. Codes 3xx, 5xx and
                // 4xx other than 413 and 429 give Unavailable.
                when (it.code / 100) {
                    2 -> SendResult.Accepted
                    4 -> when (it.code) {
                        // 413 = Payload Too Large
                        413 -> SendResult.PayloadTooLarge
                        // 429 = Too Many Requests
                        429 -> {
                            // A 429 whose Retry-After is not a whole number, such as an HTTP date,
                            // falls back to Unavailable.
                            val retryAfter = it.header("Retry-After")?.toIntOrNull()
                            retryAfter?.let { retry ->
                                SendResult.RateLimited(retry)
                            } ?: SendResult.Unavailable
                        }
                        else -> SendResult.Unavailable
                    }
                    else -> SendResult.Unavailable
                }
            }
        } catch (e: Exception) {
            val errorMsg = """
                    NewRelicSender sendBatch error: [$e], cause: [${e.cause}]
                """.trimIndent()
            LoggerErrorTracker.logError(errorMsg)
            SendResult.Failure
        }
    }

    /**
     * Enqueues the call through the Firebase Performance wrapper with a ResponseCallback holding
     * the continuation, and registers CallCancellation in case the coroutine is cancelled.
     */
    private suspend fun Call.suspend(): Response = suspendCancellableCoroutine { cont ->
        FirebasePerfOkHttpClient.enqueue(this, ResponseCallback(cont))
        cont.invokeOnCancellation(CallCancellation(this))
    }

    /**
     * RateLimited carries the Retry-After seconds; the other results are singletons with no data.
     */
    sealed class SendResult {
        object Accepted : SendResult()
        object Unavailable : SendResult()
        object Failure : SendResult()
        class RateLimited(val retryAfterSeconds: Int) : SendResult()
        object PayloadTooLarge : SendResult()
    }

    companion object {
        /**
         * Not assigned by this class; it stays null until a caller sets it.
         */
        var instance: NewRelicSender? = null
    }
}
