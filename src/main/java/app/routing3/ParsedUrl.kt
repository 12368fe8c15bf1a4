package app.routing3

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.Charset

internal class ParsedUrl(val uri: URI) {
    companion object ParsedUrlCompanion
    /**
     * Empty segments are dropped, so "/a//b/" yields [a, b].
     */
    val pathSegments = uri.path.split('/').map {
        URLDecoder.decode(it, Charset.defaultCharset().name())
    }.filter { it.isNotEmpty() }
    val query = uri.query?.let {
        URLDecoder.decode(it, Charset.defaultCharset().name())
    }
    val scheme: String? = uri.scheme
    val host: String? = uri.host

}
