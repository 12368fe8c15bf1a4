/*
 * Builds an OkHttpClient from a fixed set of default interceptors plus any the caller registers on
 * Builder. For application interceptors, build adds the defaults first and then the caller's; for
 * network interceptors, it adds the caller's first and then the defaults. OkHttp runs interceptors
 * in the order they are added, so default application interceptors run outermost and default
 * network ones sit closest to the wire. The companion deletes the app cache directory.
 */
package com.pelnenix.network.okhttp

import android.content.Context


import com.pelnenix.network.auth.AccessTokenAuthenticator
import com.pelnenix.network.auth.AuthTokenProvider
import com.pelnenix.network.interceptors.PelnenixApiErrorInterceptor
import com.pelnenix.network.interceptors.PelnenixApiInterceptor
import com.pelnenix.network.interceptors.EvreRenInterceptor
import com.pelnenix.network.interceptors.LoggingAppInterceptor
import com.pelnenix.network.interceptors.LoggingNetworkInterceptor
import com.pelnenix.network.interceptors.OfflineCacheInterceptor
import com.pelnenix.network.interceptors.OnlineCacheInterceptor
import com.pelnenix.network.interceptors.RetryInterceptor
import com.pelnenix.network.interceptors.TimeOutInterceptor
import com.pelnenix.network.model.PelnenixOkHttpParams
import com.pelnenix.network.util.initInsecureConnection
import com.evreren.mobile_sdk.main.PXInterceptor

import app.captcha.EvreRenStarter

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface PelnenixOkHttpClient {

    /**
     * mutableSetOf keeps insertion order, so interceptors reach OkHttp in the order they were
     * first added, and an interceptor equal to one already present is kept only once. Because this
     * is a data class, its equality depends on the sets' current contents.
     */
    data class Builder(
        val interceptors: MutableSet<Interceptor> = mutableSetOf(),
        val networkInterceptors: MutableSet<Interceptor> = mutableSetOf(),
        var authenticator: Authenticator = Authenticator.NONE,
        var allowInsecureConnection: Boolean = false,
        var retryOnConnectionFailure: Boolean = true,
    ) {

        /**
         * Replaces any authenticator set earlier, including the default Authenticator.NONE.
         */
        fun setAuthProvider(tokenProvider: AuthTokenProvider) = apply {
            this.authenticator = AccessTokenAuthenticator(tokenProvider)
        }

        fun addInterceptor(interceptor: Interceptor) = apply {
            interceptors.add(interceptor)
        }

        fun addInterceptors(interceptors: List<Interceptor>) = apply {
            this.interceptors.addAll(interceptors)
        }

        fun addNetworkInterceptor(networkInterceptor: Interceptor) = apply {
            this.networkInterceptors.add(networkInterceptor)
        }

        fun addNetworkInterceptors(networkInterceptors: List<Interceptor>) = apply {
            this.networkInterceptors.addAll(networkInterceptors)
        }

        fun allowInsecureConnection(isAllowInsecureConnection: Boolean) = apply {
            this.allowInsecureConnection = isAllowInsecureConnection
        }

        fun allowRetryOnConnectionFailure(retryOnConnectionFailure: Boolean) = apply {
            this.retryOnConnectionFailure = retryOnConnectionFailure
        }

        fun build(pelnenixOkHttpParams: PelnenixOkHttpParams, evreRenManager: EvreRenStarter): OkHttpClient {
            return OkHttpClient.Builder().apply {
                // start runs before applyDefaultInterceptors reads the starter's config and
                // evreRenExpirationProcess, and each call to build invokes it again.
                evreRenManager.start()
                cache(pelnenixOkHttpParams.cache)
                // The this@Builder qualifier selects this Builder's fields rather than members of
                // the OkHttpClient.Builder receiver of apply.
                authenticator(this@Builder.authenticator)
                applyDefaultInterceptors(this, pelnenixOkHttpParams, evreRenManager)
                this@Builder.interceptors.forEach { addInterceptor(it) }
                this@Builder.networkInterceptors.forEach { addNetworkInterceptor(it) }
                applyDefaultNetworkInterceptors(this)
                // Unqualified, this name resolves to this Builder's flag, since
                // OkHttpClient.Builder has no member called allowInsecureConnection.
                if (allowInsecureConnection) {
                    initInsecureConnection(this)
                }
                retryOnConnectionFailure(this@Builder.retryOnConnectionFailure)
            }.build()
        }

        private fun applyDefaultInterceptors(
            builder: OkHttpClient.Builder,
            params: PelnenixOkHttpParams,
            evreRenManager: EvreRenStarter
        ) {
            builder.addInterceptor(LoggingAppInterceptor())
            builder.addInterceptor(
                OfflineCacheInterceptor(
                    networkStatus = params.networkStatus
                )
            )
            // TimeOutInterceptor sets the timeouts on the chain that RetryInterceptor and the
            // later interceptors receive, and it removes the Timeout header before they see the
            // request.
            builder.addInterceptor(TimeOutInterceptor())
            builder.addInterceptor(RetryInterceptor())
            builder.addInterceptor(PelnenixApiErrorInterceptor())
            builder.addInterceptor(
                PelnenixApiInterceptor(
                    pelnenixApiHeaderParams = params.pelnenixApiHeaderParams,
                    evreRenConfig = evreRenManager.config
                )
            )
            // Takes and strips the Is-Px-Authorized mark that PelnenixApiInterceptor stamps.
            builder.addInterceptor(EvreRenInterceptor(evreRenManager.config.enabled, evreRenManager.evreRenExpirationProcess))
            builder.addInterceptor(PXInterceptor())
        }

        private fun applyDefaultNetworkInterceptors(builder: OkHttpClient.Builder) {
            // These are added after the caller's network interceptors, so
            // LoggingNetworkInterceptor is the last one a request passes before the connection.
            builder.addNetworkInterceptor(OnlineCacheInterceptor())
            builder.addNetworkInterceptor(LoggingNetworkInterceptor())
        }
    }

    companion object PelnenixOkHttpClientUtil {
        /**
         * A null context or null cacheDir does nothing. deleteRecursively removes the directory
         * itself as well as its contents, and its success flag is discarded.
         */
        fun cleanCacheDir(context: Context?) {
            context?.let {
                it.cacheDir?.let { cacheDir ->
                    cacheDir.deleteRecursively()
                }
            }
        }
    }
}
