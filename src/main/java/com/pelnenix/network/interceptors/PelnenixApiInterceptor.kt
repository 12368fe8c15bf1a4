/*
 * Adds the Pelnenix API headers to requests that carry the Is-Pelnenix-API control flag:
 * authorization, device, session and user ids, tokens and an optional custom user agent. intercept
 * uses that flag to decide whether to call addPelnenixApiHeaders, then rebuilds the request
 * without the control flags. This class keeps no values of its own between requests: fields of
 * pelnenixApiHeaderParams and evreRenConfig are read again each time a request passes.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.headers.ACCESS_TOKEN_HEADER
import com.pelnenix.network.headers.AUTHORIZATION_HEADER
import com.pelnenix.network.headers.PELNENIX_DEVICEID_HEADER
import com.pelnenix.network.headers.PELNENIX_SESSIONID_HEADER
import com.pelnenix.network.headers.PELNENIX_UUID_HEADER
import com.pelnenix.network.headers.ID_TOKEN_HEADER
import com.pelnenix.network.headers.IS_AUTHENTICATED_HEADER
import com.pelnenix.network.headers.IS_PELNENIX_API_REQUEST_HEADER
import com.pelnenix.network.headers.IS_PELNENIX_API_REQUEST_HEADER_DEFAULT_VALUE
import com.pelnenix.network.headers.MOBILE_TEST_HEADER
import com.pelnenix.network.headers.USER_AGENT_HEADER
import com.pelnenix.network.model.PelnenixApiHeaderParams
import com.pelnenix.evreren.EvreRenConfig
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class PelnenixApiInterceptor(
    val pelnenixApiHeaderParams: PelnenixApiHeaderParams,
    private val evreRenConfig: EvreRenConfig,
) : Interceptor {

    /**
     * Works on a copy of request. header() replaces any value of the same name. So among the
     * headers set here, only Authorization yields to a value the caller already set; all the
     * others override what the request had.
     */
    fun addPelnenixApiHeaders(request: Request): Request {
        val finalRequestBuilder = request.newBuilder()

        // Added on every request that reaches this method, whatever the config says.
        finalRequestBuilder.header("Is-Px-Authorized", "true")

        if (evreRenConfig.forceEnableEvreRen) {
            finalRequestBuilder.header("x-px-pelnenix-enable", "1")
            finalRequestBuilder.header("X-Px-Pelnenix-Action", "captcha")

        }

        val headers = request.headers

        // A caller-supplied Authorization wins. A null authorizationHeaderValue leaves the header
        // out entirely.
        if (headers[AUTHORIZATION_HEADER] == null) {
            pelnenixApiHeaderParams.authorizationHeaderValue?.let {
                finalRequestBuilder.header(AUTHORIZATION_HEADER, it)
            }
        }

        // Null device or session ids are skipped rather than sent empty.
        pelnenixApiHeaderParams.deviceID?.let { deviceID ->
            finalRequestBuilder.header(
                PELNENIX_DEVICEID_HEADER,
                deviceID,
            )
        }

        pelnenixApiHeaderParams.sessionID?.let { sessionID ->
            finalRequestBuilder.header(
                PELNENIX_SESSIONID_HEADER,
                sessionID,
            )
        }

        // userUUID is a function invoked on each request, so its current value is used. A null
        // function, a null result or an empty string adds nothing.
        pelnenixApiHeaderParams.userUUID?.invoke()?.let { uuid ->
            if (uuid.isNotEmpty()) {
                finalRequestBuilder.header(
                    PELNENIX_UUID_HEADER,
                    uuid,
                )
            }
        }


        val mobileValue = ""
        if (!mobileValue.isBlank()) {
            finalRequestBuilder.header(MOBILE_TEST_HEADER, mobileValue)
        }


        // Only "true", ignoring case, counts as authenticated. "1" or a missing header mean false.
        val isAuthenticated = headers[IS_AUTHENTICATED_HEADER]?.let {
            try {
                it.toBoolean()
            } catch (e: Exception) {
                Timber.d("cannot assign $IS_AUTHENTICATED_HEADER to ${request.url} due $e")
                false
            }
        } ?: false

        if (isAuthenticated) {
            // A missing provider or token becomes an empty string and the header is still set. An
            // authenticated request therefore always carries both access_token and id_token,
            // possibly empty.
            val accessToken = pelnenixApiHeaderParams.tokensProvider?.accessToken ?: ""
            val idToken = pelnenixApiHeaderParams.tokensProvider?.idToken ?: ""

            finalRequestBuilder.header(ACCESS_TOKEN_HEADER, accessToken)
            if (accessToken.isBlank()) {
                Timber.w("${request.url} - should be authenticated but access_token is empty")
            } else {
                Timber.d("${request.url} - access_token is set")
            }
            finalRequestBuilder.header(ID_TOKEN_HEADER, idToken)
        } else {
            // On an unauthenticated request, any tokens the caller set are left in place and only
            // logged.
            val currentAccessToken = headers[ACCESS_TOKEN_HEADER] ?: ""
            if (currentAccessToken.isBlank()) {
                Timber.d("${request.url} - not authenticated")
            } else {
                Timber.w("${request.url}  - shouldn't be authenticated but access_token is set")
            }
            val currentIdToken = headers[ID_TOKEN_HEADER]
        }

        if (evreRenConfig.enableCustomUserAgent) {
            // For example appName "App", appVersionName "2.1" and httpAgent "Agent/1" give
            // "App/2.1 Agent/1". This replaces whatever User-Agent the request had.
            val userAgent = "${pelnenixApiHeaderParams.appName}/${pelnenixApiHeaderParams.appVersionName} " +
                    pelnenixApiHeaderParams.httpAgent

            finalRequestBuilder.header(USER_AGENT_HEADER, userAgent)
        }

        return OkHttp3Instrumentation.build(finalRequestBuilder)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or non-"true" Is-Pelnenix-API leaves the request untouched apart from the header
        // stripping below.
        val isPelnenixApiRequest =
            try {
                request.headers[IS_PELNENIX_API_REQUEST_HEADER]?.toBoolean()
                    ?: IS_PELNENIX_API_REQUEST_HEADER_DEFAULT_VALUE
            } catch (e: Exception) {
                Timber.d("cannot assign $IS_PELNENIX_API_REQUEST_HEADER to ${request.url} due $e")
                IS_PELNENIX_API_REQUEST_HEADER_DEFAULT_VALUE
            }

        val finalRequest =
            if (isPelnenixApiRequest) {
                addPelnenixApiHeaders(request)
            } else {
                request
            }
        // Stripping runs for every request, Pelnenix or not, and only after addPelnenixApiHeaders has
        // read Is-Authenticated.
        val requestBuilder = finalRequest.newBuilder()

        // Remove extra headers after using it, so it won't be send to the API.
        requestBuilder.removeHeader(IS_PELNENIX_API_REQUEST_HEADER)
        requestBuilder.removeHeader(IS_AUTHENTICATED_HEADER)

        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
