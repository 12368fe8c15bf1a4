package riosender

import app.rio.persistence.LoggedEvent
import app.rio.persistence.RioPreferences
import com.pelnenix.network.headers.PELNENIX_DEVICEID_HEADER
import com.pelnenix.network.headers.PELNENIX_SESSIONID_HEADER
import com.pelnenix.network.headers.USER_AGENT_HEADER
import com.pelnenix.network.model.PelnenixOkHttpParams
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends stored Rio events to the Rio URL, one batch a request: the events' JSON as one array,
 * with the app's device, session and user-agent headers. A network failure throws (the worker
 * retries); any answer but 2xx is a rejected batch.
 */
class BatchSender @Inject constructor(
    private val rioPreferences: RioPreferences,
    private val params: PelnenixOkHttpParams
) {
    private val client: OkHttpClient by lazy { OkHttpClient() }

    fun sendBatch(batch: List<LoggedEvent>): Boolean {
        val body = batch.joinToString(separator = ",", prefix = "[", postfix = "]") { it.data }
        val request = Request.Builder()
            .url(rioPreferences.rioUrl)
            .post(body.toRequestBody("application/json".toMediaType()))
        val headerParams = params.pelnenixApiHeaderParams
        headerParams.deviceID?.let { request.header(PELNENIX_DEVICEID_HEADER, it) }
        headerParams.sessionID?.let { request.header(PELNENIX_SESSIONID_HEADER, it) }
        headerParams.httpAgent?.let { request.header(USER_AGENT_HEADER, it) }
        client.newCall(request.build()).execute().use { response ->
            return response.isSuccessful
        }
    }
}
