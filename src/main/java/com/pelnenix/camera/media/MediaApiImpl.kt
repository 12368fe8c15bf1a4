/*
 * Uploads media bytes by POSTing them to the content/media endpoint through the shared API client,
 * and turns the client's callback into a suspending result. The configured client id becomes a
 * query parameter, with a suffix added for unauthenticated users. The request carries the caller's
 * retry count and, when asked, an autoTransform=false form parameter. A client error is logged and
 * thrown from the suspended call.
 */
package com.pelnenix.camera.media

import access.state.AccessDataSource
import com.pelnenix.camera.config.MediaApiConfig
import com.pelnenix.camera.media.model.MediaApiResponse
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
class MediaApiImpl @Inject constructor(
    private val apiClient: PelnenixAPIClient,
    private val mediaConfig: MediaApiConfig,
    private val subscriptionManager: AccessDataSource
) : MediaApi {
    override suspend fun uploadMedia(
        mediaData: ByteArray,
        mimeType: String,
        fileName: String,
        disableAutoTransform: Boolean,
        retryCount: Int,
    ): PelnenixApiResponse<MediaApiResponse> {

        // The coroutine stays suspended until the client calls onError or onResponse, and each of
        // these resumes it.
        return suspendCoroutine<PelnenixApiResponse<MediaApiResponse>> { continuation ->

            val apiResponse = object : TypeToken<PelnenixApiResponse<MediaApiResponse>>() {}

            // Non-subscribers get a "_NON_SUB" suffix on the client id; no query at all without a client id
            val clientId = with(mediaConfig.mediaApiClientId) {
                // For example, with client id abc and an unauthenticated user, the request URL
                // becomes content/media?clientId=abc_NON_SUB; an empty id leaves it as
                // content/media.
                if (this.isEmpty()) {
                    ""
                } else {
                    this.let {
                        if (!subscriptionManager.isAuthenticated()) "${it}_NON_SUB" else it
                    }.let {
                        "?clientId=$it"
                    }
                }
            }

            // The anonymous TypeToken above keeps the generic response type at runtime, so the
            // client can parse the body into PelnenixApiResponse<MediaApiResponse>.
            val apiRequest = APIRequest(
                Method.POST,
                "$MEDIA_UPLOAD_URL$clientId",
                apiResponse,
                false
            )

            apiRequest.retryCount = retryCount

            // When disableAutoTransform is false, the params are null, so the body carries only
            // the bytes, mime type and file name.
            val params =
                if (disableAutoTransform) mapOf(Pair("autoTransform", "false")) else null
            apiRequest.setBody(
                mediaData,
                mimeType,
                fileName,
                params
            )

            apiClient.submitRequest(apiRequest, object : APIRequestCallback<PelnenixApiResponse<MediaApiResponse>>() {
                override fun onError(executionInfo: ExecutionInfo, error: APIError) {
                    Timber.e(error)
                    // Resuming with the APIError makes uploadMedia throw it, so callers handle a
                    // failure as an exception instead of as a response value.
                    continuation.resumeWithException(error)
                }

                override fun onResponse(
                    executionInfo: ExecutionInfo,
                    response: PelnenixApiResponse<MediaApiResponse>
                ) {
                    continuation.resume(response)
                }
            })
        }

    }

    companion object {
        const val MEDIA_UPLOAD_URL = "content/media"
    }
}
