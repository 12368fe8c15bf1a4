package app.alvarex

import com.pelnenix.network.headers.IS_AUTHENTICATED_HEADER
import com.pelnenix.network.headers.IS_PELNENIX_API_REQUEST_HEADER
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Posts one GraphQL operation to the app's AlvaRex address ([AlvaRexClientConfig.baseUrl]) through this client (the app's
 * signed-in one) and returns the answer's data; an answer with errors (or none) throws [IOException]. The call blocks: callers
 * make it off the main thread.
 */
fun OkHttpClient.postAlvaRexOperation(config: AlvaRexClientConfig, operation: String, query: String, variables: JSONObject): JSONObject {
    val body = JSONObject().put("operationName", operation).put("query", query).put("variables", variables).toString()
    // Marked for the app's API interceptor, which adds the signed-in session's tokens.
    val request = Request.Builder().url(config.baseUrl).header(IS_PELNENIX_API_REQUEST_HEADER, "true")
        .header(IS_AUTHENTICATED_HEADER, "true").post(body.toRequestBody("application/json".toMediaType())).build()
    val answer = newCall(request).execute().use {
        try { JSONObject(it.body?.string() ?: throw IOException("No answer")) } catch (e: JSONException) { throw IOException(e) }
    }
    answer.optJSONArray("errors")?.takeIf { it.length() > 0 }?.let { throw IOException(it.optJSONObject(0)?.optString("message").orEmpty()) }
    return answer.optJSONObject("data") ?: throw IOException("No data")
}
