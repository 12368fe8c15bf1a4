/*
 * Splits a URI into decoded non-empty path segments, a decoded query, a scheme and a host.
 */
package app.routing3

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.Charset

internal class ParsedUrl(val uri: URI) {
    companion object ParsedUrlCompanion
    val pathSegments = uri.rawPath.orEmpty().split('/').map {
        // Pre-encoding the plus sign keeps it literal; otherwise URLDecoder would turn it into a
        // space.
        URLDecoder.decode(it.replace("+", "%2B"), Charset.defaultCharset().name())
    }.filter { it.isNotEmpty() }
    val query = uri.rawQuery?.let {
        URLDecoder.decode(it, Charset.defaultCharset().name())
    }
    val scheme: String? = uri.scheme
    val host: String? = uri.host

}
