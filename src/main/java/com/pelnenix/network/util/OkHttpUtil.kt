/*
 * Sets up an OkHttpClient.Builder's TLS pieces and cancels a client's calls. The suppression lets
 * the code assign builder internals such as routeDatabase, sslSocketFactoryOrNull and
 * certificateChainCleaner directly. initInsecureConnection builds an SSLContext over the
 * platform's default X509 trust manager and installs it with a matching chain cleaner and
 * OkHostnameVerifier. It resets the route database whenever the socket factory, trust manager or
 * verifier differs from what the builder held.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelnenix.network.util

import okhttp3.OkHttpClient
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.tls.OkHostnameVerifier
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

fun initInsecureConnection(clientBuilder: OkHttpClient.Builder) {
    try {
        // Use the platform's default trust manager to validate certificate chains
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val defaultTrustManagers = trustManagerFactory.trustManagers
        // first throws NoSuchElementException if the factory offers no X509TrustManager, and the
        // outer catch then wraps it.
        var trustManager = defaultTrustManagers.first { it is X509TrustManager } as X509TrustManager

        // Install the default trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), java.security.SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        if (sslSocketFactory != clientBuilder.sslSocketFactoryOrNull || trustManager != clientBuilder.x509TrustManagerOrNull) {
            clientBuilder.routeDatabase = null // Clean the RouteDatabase since there's now a new SSLSocketFactory.
        }
        clientBuilder.sslSocketFactoryOrNull = sslSocketFactory
        clientBuilder.certificateChainCleaner = CertificateChainCleaner.get(trustManager)
        clientBuilder.x509TrustManagerOrNull = trustManager

        // Verifies host names against the certificate
        val verifier: HostnameVerifier = OkHostnameVerifier
        if (verifier != clientBuilder.hostnameVerifier) {
            clientBuilder.routeDatabase = null
        }
        clientBuilder.hostnameVerifier = verifier
    } catch (e: Exception) {
        // Every failure, including an unavailable algorithm, surfaces as an unchecked
        // RuntimeException wrapping the cause.
        throw RuntimeException(e)
    }
}

fun cancelAllRequests(okHttpClient: OkHttpClient) {
    // Cancels queued calls before running ones while holding the client's monitor. A failure on
    // one call is logged with its URL at debug level, and the loop moves on to the next call.
    synchronized(okHttpClient) {
        for (call in okHttpClient.dispatcher.queuedCalls()) {
            try {
                call?.cancel()
            } catch (ex: Exception) {
                timber.log.Timber.d("Exception during cancel queued request: [" + call.request().url + "]")
            }
        }
        for (call in okHttpClient.dispatcher.runningCalls()) {
            try {
                call?.cancel()
            } catch (ex: Exception) {
                timber.log.Timber.d("Exception during cancel running request: [" + call.request().url + "]")
            }
        }
    }
}
