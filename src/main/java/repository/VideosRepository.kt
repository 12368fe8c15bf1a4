/*
 * Turns the video API's callback-based request into a suspend call that returns a video's playback
 * address. getVideoUrl builds a GET request for the playback path and submits it to the API
 * client. The coroutine stays suspended until the client calls onSuccess, which resumes it with
 * the url field, or onError, which resumes it with an exception.
 */
package repository

import api.ApiException
import com.google.gson.reflect.TypeToken
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The videos' REST API on the app's base address (the Foundation config's baseOdinUrl). */
class VideosRepository @Inject constructor(private val apiClient: PelnenixAPIClient) {

    /** The address that plays a video (GET v1/videos/{id}/playback, for the signed-in user); empty when it names none. */
    suspend fun getVideoUrl(videoId: String): String = suspendCancellableCoroutine { continuation ->
        val request = PelnenixAPIRequest(Method.GET, String.format(PLAYBACK_SUFFIX, videoId),
            object : TypeToken<PelnenixApiResponse<Map<String, String?>>>() {}, true)
        // The coroutine stays suspended until one of these callbacks runs; the result arrives on
        // whatever thread the client calls back on.
        apiClient.submitRequest(request, object : NetworkResult<PelnenixApiResponse<Map<String, String?>>> {
            override fun onSuccess(data: PelnenixApiResponse<Map<String, String?>>?, errorMessage: String?) {
                // A null response, a null result, a missing "url" key or a null value all give "".
                // For example, {"url": null} returns an empty string.
                continuation.resume(data?.result?.get("url").orEmpty())
            }

            override fun onError(error: ErrorManager.SdkError) {
                // The SDK error becomes an ApiException carrying its description and code, which
                // getVideoUrl's caller receives as a thrown exception.
                continuation.resumeWithException(ApiException(error.description, error.code))
            }
        })
    }

    private companion object {
        /**
         * String.format puts the id in place of %s, so "abc" gives "v1/videos/abc/playback".
         */
        const val PLAYBACK_SUFFIX = "v1/videos/%s/playback"
    }
}
