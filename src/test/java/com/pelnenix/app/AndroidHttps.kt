package com.pelnenix.app

import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory
import javax.net.ssl.HttpsURLConnection

/**
 * This JVM's https connections behave as Android's on one point that the Facebook SDK relies on: it sets a chunked streaming
 * mode on every Graph request, GETs included; Android's HttpURLConnection then sends a GET without a body, where the JDK's
 * refuses to read the answer ("cannot write to a URLConnection if doOutput=false"). Here the streaming mode takes effect once
 * the request writes a body. Everything else is the JDK's own https connection.
 */
class AndroidHttps(private val jdk: HttpsURLConnection) : HttpsURLConnection(jdk.url) {
    private var chunk: Int? = null

    override fun setChunkedStreamingMode(chunklen: Int) { chunk = chunklen }
    override fun setDoOutput(dooutput: Boolean) {
        jdk.doOutput = dooutput
        if (dooutput) chunk?.let(jdk::setChunkedStreamingMode)
    }
    override fun getDoOutput() = jdk.doOutput
    override fun connect() = jdk.connect()
    override fun disconnect() = jdk.disconnect()
    override fun usingProxy() = jdk.usingProxy()
    override fun getCipherSuite(): String = jdk.cipherSuite
    override fun getLocalCertificates() = jdk.localCertificates
    override fun getServerCertificates() = jdk.serverCertificates
    override fun getInputStream(): InputStream = jdk.inputStream
    override fun getOutputStream(): OutputStream = jdk.outputStream
    override fun getErrorStream(): InputStream? = jdk.errorStream
    override fun getResponseCode() = jdk.responseCode
    override fun getResponseMessage(): String? = jdk.responseMessage
    override fun getHeaderField(name: String?): String? = jdk.getHeaderField(name)
    override fun getHeaderField(n: Int): String? = jdk.getHeaderField(n)
    override fun getHeaderFieldKey(n: Int): String? = jdk.getHeaderFieldKey(n)
    override fun getHeaderFields(): Map<String?, List<String>> = jdk.headerFields
    override fun getContentType(): String? = jdk.contentType
    override fun getContentLength() = jdk.contentLength
    override fun getContentEncoding(): String? = jdk.contentEncoding
    override fun setRequestMethod(method: String) { jdk.requestMethod = method }
    override fun getRequestMethod(): String = jdk.requestMethod
    override fun setRequestProperty(key: String, value: String?) = jdk.setRequestProperty(key, value)
    override fun addRequestProperty(key: String, value: String?) = jdk.addRequestProperty(key, value)
    override fun getRequestProperty(key: String): String? = jdk.getRequestProperty(key)
    override fun getRequestProperties(): Map<String, List<String>> = jdk.requestProperties
    override fun setConnectTimeout(timeout: Int) { jdk.connectTimeout = timeout }
    override fun getConnectTimeout() = jdk.connectTimeout
    override fun setReadTimeout(timeout: Int) { jdk.readTimeout = timeout }
    override fun getReadTimeout() = jdk.readTimeout
    override fun setUseCaches(usecaches: Boolean) { jdk.useCaches = usecaches }
    override fun setInstanceFollowRedirects(followRedirects: Boolean) { jdk.instanceFollowRedirects = followRedirects }
    override fun getURL(): URL = jdk.url

    companion object {
        /** Installs the https handler for the JVM (once: the JDK takes one factory; a later sandbox's call finds it set). */
        fun install() {
            // A URL made before the factory keeps the JDK's own https handler; URLs resolved against it use that handler.
            val jdkHttps = URL("https://localhost/")
            runCatching {
                URL.setURLStreamHandlerFactory(URLStreamHandlerFactory { protocol ->
                    if (protocol != "https") null else object : URLStreamHandler() {
                        override fun openConnection(u: URL) = AndroidHttps(URL(jdkHttps, u.toString()).openConnection() as HttpsURLConnection)
                    }
                })
            }
        }
    }
}
