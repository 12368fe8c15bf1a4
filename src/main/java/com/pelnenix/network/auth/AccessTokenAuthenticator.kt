/*
 * Answers OkHttp authentication challenges by retrying the request with a new access_token header.
 * It gives up on requests without that header, on URLs the provider rejects, and on responses that
 * are already retries. Otherwise it works under a lock: it reuses a token that has already
 * changed, or blocks on the provider's suspend refresh.
 */
package com.pelnenix.network.auth

import kotlinx.coroutines.runBlocking
import logging.Logger2 as Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    val tokenProvider: AuthTokenProvider
) : Authenticator{

    /**
     * Returning null tells OkHttp to stop and deliver the failed response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val oldToken: String? = response.request.headers[ACCESS_TOKEN_HEADER_NAME]
        Logger.d("authenticate: requestUrl [${response.request.url}]")

        if (oldToken == null){
            Logger.d("Old token is null.  requestUrl [${response.request.url}]")
            return null
        }

        if (!tokenProvider.shouldResolveRequest(response.request.url.toString())){
            Logger.d( "tokenProvider.shouldResolveRequest is false [${response.request.url}]")

            return null
        }
        // Give up once the request has already been retried with a new token
        if(response.priorResponsesCount() > 1) {

            Logger.d( "response.priorResponsesCount() > 1 return null) [${response.request.url}]")
            return null
        }

        // This lock serialises concurrent challenges on this instance. If another thread has
        // already changed the token, getToken differs from the sent one and the request is retried
        // without a second refresh.
        synchronized(this){
            Logger.d( "synchronized token update started: requestUrl [${response.request.url}]")

            val newToken = tokenProvider.getToken() ?: return null

            if (newToken != oldToken) {
                Logger.d("Token already changed. No need to refresh. Retry request with newToken: requestUrl [${response.request.url}]")
                return response.request.newBuilder().apply {
                    removeHeader(ACCESS_TOKEN_HEADER_NAME)
                    header(ACCESS_TOKEN_HEADER_NAME, newToken)
                }.build()
            }

            return try {
                Logger.d("Try to refresh token: requestUrl [${response.request.url}]")

                // runBlocking holds this OkHttp thread and the lock until refreshToken finishes. A
                // null token yields null, so there is no retry.
                runBlocking(tokenProvider.authIOScope.coroutineContext) {
                    tokenProvider.refreshToken()?.let { newToken ->
                        Logger.d("Token has been refreshed. Retry with newToken, requestUrl [${response.request.url}]")
                        response.request.newBuilder().apply {
                            removeHeader(ACCESS_TOKEN_HEADER_NAME)
                            header(ACCESS_TOKEN_HEADER_NAME, newToken)
                        }.build()
                    }
                }
            }catch (ex: Exception){
                // Any exception thrown while refreshing ends the attempt without a retry.
                Logger.e("refreshToken fail due : ${ex.message}")
                null
            }
        }
    }

}
