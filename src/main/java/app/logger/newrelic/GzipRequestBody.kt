/*
 * Wraps another request body and gzips its bytes while they are written, keeping the wrapped
 * body's content type.
 */
package app.logger.newrelic

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

internal class GzipRequestBody(private val delegate: RequestBody) : RequestBody() {
    /**
     * The compressed size is not known in advance, and -1 tells OkHttp the length is unknown.
     */
    override fun contentLength(): Long = -1

    override fun contentType(): MediaType? = delegate.contentType()

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun writeTo(sink: BufferedSink) {
        try {
            val gzipSink = GzipSink(sink)
            val buffered = gzipSink.buffer()
            delegate.writeTo(buffered)
            // Closing the gzip sink writes the gzip trailer and closes the passed sink.
            buffered.close()
        } catch (e: Exception) {
            // Any failure, including runtime exceptions, surfaces as an IOException.
            throw IOException(e)
        }
    }
}
