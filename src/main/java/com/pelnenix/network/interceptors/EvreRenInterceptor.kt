/*
 * Handles bot-protection challenges for requests marked with an "Is-Px-Authorized" header.
 * intercept strips that marker and sends only marked requests, when enabled, through
 * resolvePxResponseIfNeeded. That method attaches fresh PXManager headers to each attempt and
 * checks the response body for a BLOCK or CAPTCHA enforcement. It solves the challenge
 * synchronously and resends until it gets an unchallenged response. If the loop gives up, it
 * returns the last response with status 901 and invokes failAction.
 */
package com.pelnenix.network.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.evreren.msdk.CaptchaResult
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class EvreRenInterceptor(
    val isEvreRenEnabled: Boolean = false,
    val failAction: () -> Unit
) : Interceptor {

    /**
     * The loop runs while retryCounter <= 3, and retryCounter is incremented before each send, so
     * there are at most four sends.
     */
    private val maxRetryCount = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Only a header value of "true" (any case) enables handling, and only when EvreRen is
        // enabled. A missing header counts as false.
        val isPxAuthorizedRequest = isEvreRenEnabled && originalRequest.header("Is-Px-Authorized")?.let {
            try {
                it.toBoolean()
            } catch (e: Exception) {
                Timber.d("cannot assign IS_PX_AUTHORIZED_REQUEST_HEADER to ${originalRequest.url} due $e")
                false
            }
        } ?: false

        // The marker header is removed on both branches, so it never reaches the server.
        val request = originalRequest
            .newBuilder()
            .removeHeader("Is-Px-Authorized")
            .build()

        return if (isPxAuthorizedRequest) {
            Timber.d("invoking resolvePxResponseIfNeeded on ${request.url}")
            resolvePxResponseIfNeeded(chain, request)
        } else {
            Timber.d("${request.url} is not Px Authorized")
            chain.proceed(request)
        }
    }

    fun addPxHeaders(request: Request): Request {
        return request.newBuilder()
            .apply {
                PXManager.httpHeaders().forEach { header ->
                    this.addHeader(header.key, header.value)
                }
            }.build()
    }

    fun removePxHeaders(request: Request): Request {
        return request.newBuilder()
            .apply {
                PXManager.httpHeaders().forEach { header ->
                    this.removeHeader(header.key)
                }
            }.build()
    }

    fun resolvePxResponseIfNeeded(chain: Interceptor.Chain, request: Request): Response {
        var retryCounter = 0
        var response: Response

        captchaLoop@ do {
            retryCounter++

            val newRequest = addPxHeaders(removePxHeaders(request))
            response = chain.proceed(newRequest)
            // peekBody buffers the whole body without consuming it, so a response returned here
            // stays readable; a null result means no enforcement.
            val pxResponse = PXManager.checkError(response.peekBody(Long.MAX_VALUE).string())
            val enforcementType = pxResponse?.enforcement()

            if (enforcementType == PXResponse.EnforcementType.BLOCK || enforcementType == PXResponse.EnforcementType.CAPTCHA) {
                try {
                    val handleResponseResult = PXManager.handleResponseSync(pxResponse)
                    Timber.d("resolvePxResponseIfNeeded PPXManager.handleResponseSync : invoke(), retryCounter = $retryCounter")

                    when (handleResponseResult.captchaResult) {
                        CaptchaResult.CAPTCHA_SUCCESS -> {
                            Timber.d("resolvePxResponseIfNeeded PXManager.handleResponseSync: onSuccess(), retryCounter = $retryCounter")
                            // On the fourth attempt (retryCounter 4) the response is left open
                            // because the fallback builds the returned response from it.
                            if (retryCounter <= maxRetryCount) response.close()
                        }

                        // Any unsolved outcome ends the loop immediately and falls through to the
                        // failure response.
                        CaptchaResult.NO_CAPTCHA, CaptchaResult.CAPTCHA_CANCELED, null -> {
                            Timber.d("resolvePxResponseIfNeeded PXManager.handleResponseSync: onFailure(), retryCounter = $retryCounter")
                            break@captchaLoop
                        }
                    }

                } catch (e: Exception) {
                    Timber.d("resolvePxResponseIfNeeded PXManager.handleResponseSync: Exception $e, retryCounter = $retryCounter")
                    break@captchaLoop
                }

            } else {
                Timber.d("resolvePxResponseIfNeeded PXResponse.EnforcementType.NOT_PX_BLOCK, retryCounter = $retryCounter")
                return response
            }
        } while (retryCounter <= maxRetryCount)

        Timber.d("resolvePxResponseIfNeeded after @captchaLoop fallback, retryCounter = $retryCounter")
        return response.pxFailureActionResponse()
    }

    private fun Response.pxFailureActionResponse(): Response {
        // Only the status code changes; headers and body come from the last challenged response,
        // and failAction runs on the calling thread each time.
        val builder = newBuilder()
        // custom status code marking a EvreRen failure
        val response = builder.code(901).build()
        failAction.invoke()
        return response
    }
}
