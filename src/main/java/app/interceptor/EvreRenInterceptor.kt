/*
 * Sends an OkHttp request with headers taken from the controller matched to its URL. When the
 * reply fails, it reads the body, lets the controller parse it into a block model and handle it,
 * and waits for that to finish. It then returns the reply with its body rebuilt, paired with a
 * JSON error text when a block was recognised. The two mutable handler fields act as switches:
 * nativeHandler enables headers and parsing, and interceptHandler enables block handling.
 */
package app.interceptor

import block.BlockRequestModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import handling.HandlerType
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import app.session.BlockStateController
import app.session.EvreRenSdk

@Instrumented
object EvreRenInterceptor {
    @JvmField
    var nativeHandler: EvreRenSdk? = null

    @JvmField
    var interceptHandler: EvreRenSdk? = null

    @JvmStatic
    @Throws(IOException::class)
    fun intercept(request: Request, chain: Interceptor.Chain): Pair<Response, String?> {
        val requestBuilder: Request.Builder = request.newBuilder()
        // Headers are looked up only when nativeHandler is set. A set handler with no matching
        // controller gives an empty map, and an unset one gives null; either way no header is
        // added.
        val headers: Map<String, String>? = if (nativeHandler != null) {
            val configuration: BlockStateController? = EvreRenSdk.handlerForUrl(request.url.toUrl(), HandlerType.NATIVE)
            configuration?.headers() ?: hashMapOf()
        } else {
            null
        }

        headers?.forEach { (key, value) -> requestBuilder.addHeader(key, value) }
        val response: Response = chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        // A successful reply passes through untouched, with no error text.
        if (response.isSuccessful) return Pair(response, null)

        var body: String? = null
        val errorObject: JSONObject? = try {
            // string() consumes the body, so the text is kept in body to rebuild the response
            // afterwards.
            body = response.body?.string()
            body
                ?.let { responseBody ->
                    if (nativeHandler != null) {
                        val handler: BlockStateController? = EvreRenSdk.handlerForUrl(request.url.toUrl(), HandlerType.NATIVE)
                        handler?.responseParser?.parse(responseBody)
                    } else {
                        null
                    }
                }
                ?.let { model: BlockRequestModel ->
                    val isSolved: Boolean? = runBlocking {
                        if (interceptHandler != null) {
                            val url: URL = request.url.toUrl()
                            val key: String? = model.handlerKey
                            // A handler found by the model's key wins; otherwise fall back to the one for the URL.
                            val configuration: BlockStateController? =
                                key?.let { EvreRenSdk.handlerForKey(it) } ?: EvreRenSdk.handlerForUrl(url, HandlerType.NATIVE)
                            if (configuration != null) configuration.handleBlockResponse(model, url.toString()) else false
                        } else {
                            null
                        }
                    }
                    JSONObject().apply {
                        // The value is never null, so px_error is always added; the three texts
                        // match true, false and null of isSolved.
                        putOpt(
                            "px_error",
                            when (isSolved) {
                                true -> "the request was blocked by evreren service; user has solved the challenge successfully"
                                false -> "the request was blocked by evreren service; challenge was cancelled by the user"
                                null -> "the request was blocked by evreren service"
                            }
                        )
                    }
                }
        } catch (ignored: Exception) {
            // Any failure while reading, parsing or handling leaves no error object, so the
            // response falls back to the text already read, if any.
            null
        }

        // The body must be rebuilt because the original was consumed. It uses the JSON error if
        // one was built, otherwise the read text.
        val newResponse: Response = response.newBuilder()
            .body(
                when {
                    errorObject != null -> JSONObjectInstrumentation.toString(errorObject).toResponseBody(null)
                    body != null -> body.toResponseBody(null)
                    else -> "".toResponseBody(null)
                }
            )
            .build()

        // The second value is the same JSON text for the caller, or null when the reply was not
        // recognised as a block.
        return Pair(
            newResponse,
            if (errorObject != null) JSONObjectInstrumentation.toString(errorObject) else null
        )
    }
}
