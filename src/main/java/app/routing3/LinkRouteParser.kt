/*
 * Compiles a link pattern into a Route and appends it to the registry. Braces are percent-encoded
 * so URI.create accepts the pattern, ParsedUrl decodes the segments back, and each part of the URL
 * becomes a matcher.
 */
package app.routing3

import java.net.URI
import java.nio.charset.Charset

internal fun LinkRouterRegistry.addRoute(pattern: String, handler: LinkHandler) {
    val charset = Charset.defaultCharset()
    // Percent-encode the placeholder braces so the pattern can be parsed as a URI
    val encodedPattern = buildString(pattern.length * 3) {
        for(char in pattern.toCharArray() ) {
            // A brace becomes %7B or %7D, so "/item/{id}" is encoded as "/item/%7Bid%7D".
            if (char in UrlEncodeSets.reservedChars ) {
                char.toString().toByteArray(charset)
                    .forEach { byte -> append(String.format("%%%1\$02X", byte.toInt() and 0xFF))}
            } else {
                append(char)
            }
        }
    }

    // URI.create throws IllegalArgumentException if the encoded pattern is still not a valid URI.
    val url = ParsedUrl(URI.create(encodedPattern))

    // A scheme in the pattern wins, then the config defaults; the matcher is null when neither
    // exists.
    val schemes = (url.scheme?.let { listOf(it) })
        ?: config?.defaultSchemes
    val schemeMatcher = schemes?.let { SchemeMatcher(it) }

    val hosts = (url.host?.let { listOf(it) })
        ?: config?.defaultHosts
    val hostMatcher = hosts?.let { SchemeListEmpty(it) }

    val pathMatchers =  url.pathSegments.map { segment ->
        if (PathSegmentMatcher.PlaceholderSegmentMatcher.placeholderRegex.matches(segment)) {
            PathSegmentMatcher.PlaceholderSegmentMatcher(segment)
        } else {
            PathSegmentMatcher.LiteralSegmentMatcher(segment)
        }
    }

    // A query such as "ref={ref}" gives a template matcher, and a pattern with no query accepts
    // any map.
    val queryMatcher = url.query?.let { QueryMatcher.QueryTemplateMatcher(it) } ?: QueryMatcher.QueryMapMatcher

    routes.add(Route(schemeMatcher, hostMatcher, pathMatchers, queryMatcher, handler))
}
