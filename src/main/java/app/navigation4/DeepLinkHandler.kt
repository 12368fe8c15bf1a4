/*
 * Matches a deep-link URI against the routes a subclass registers and passes the first match to
 * that route's handler. handle(Router, Uri) parses and normalizes the URI, then tries each route
 * in registration order. A route matches only when its scheme, host, path segments and query all
 * match, and the values each stage extracts are merged into one parameter map. If no route handles
 * the URI, the registry's onUnmatched callback, when set, receives the raw URL.
 */
package app.navigation4

import android.net.Uri
import java.net.URI
import navigation3.Router
import app.routing3.LinkRouterConfig
import app.routing3.LinkRouterRegistry
import app.routing3.MatchResult
import app.routing3.RoutingResult

open class DeepLinkHandler(val level: RouteFeature, config: LinkRouterConfig? = null) {

    /**
     * registerRoutes runs while this property initialises inside the base constructor, so an
     * override runs before the subclass's own property initialisers.
     */
    internal val linkRouter: LinkRouterRegistry = LinkRouterRegistry(config)
        .apply {
            registerRoutes(this)
        }

    /**
     * The route-object overload returns false in the base class, so it handles nothing unless a
     * subclass overrides it.
     */
    open fun handle(router: Router, route: Route): Boolean = false

    internal fun handle(router: Router, uri: Uri): Boolean {
        val url = uri.toString()
        val onUnmatched = linkRouter.onUnmatched
        // A string that URI.create rejects is treated as unmatched: onUnmatched is notified and
        // the method returns false without trying any route.
        val parsed = try {
            URI.create(url).normalize()
        } catch (e: IllegalArgumentException) {
            onUnmatched?.invoke(url)
            return false
        }

        for (route in linkRouter.routes) {
            val params = LinkedHashMap<String, String>()
            // The labeled run lets any stage return NoMatch for this route alone, and the loop
            // then moves on to the next route.
            val result: MatchResult = run match@{
                val schemeMatcher = route.schemes
                // A null scheme matcher accepts any scheme; the host check below follows the same
                // rule. Otherwise the scheme must be an exact member of the matcher's values.
                if (schemeMatcher != null) {
                    val schemeResult: MatchResult =
                        if (schemeMatcher.values.contains(parsed.scheme)) MatchResult.Yes(null) else MatchResult.NoMatch
                    when (schemeResult) {
                        MatchResult.NoMatch -> return@match MatchResult.NoMatch
                        is MatchResult.Yes -> schemeResult.extracted?.let { params.putAll(it) }
                    }
                }

                val hostMatcher = route.hosts
                if (hostMatcher != null) {
                    val hostResult: MatchResult =
                        if (hostMatcher.values.contains(parsed.host)) MatchResult.Yes(null) else MatchResult.NoMatch
                    when (hostResult) {
                        MatchResult.NoMatch -> return@match MatchResult.NoMatch
                        is MatchResult.Yes -> hostResult.extracted?.let { params.putAll(it) }
                    }
                }

                // Empty pieces are dropped, so the path /a//b/ gives [a, b] and needs exactly two
                // path matchers.
                val segments = parsed.path.split('/').filter { it.isNotEmpty() }
                val segmentMatchers = route.pathMatchers
                if (segmentMatchers.size != segments.size) return@match MatchResult.NoMatch
                segments.forEachIndexed { index, segment ->
                    val segmentResult = segmentMatchers[index].match(segment)
                    if (segmentResult == MatchResult.NoMatch) return@match MatchResult.NoMatch
                    if (segmentResult is MatchResult.Yes) {
                        segmentResult.extracted?.let { params.putAll(it) }
                    }
                }

                // only well-formed key=value pairs take part in query matching
                val queryParams = (parsed.query ?: "").split('&')
                    .map { it.split('=') }
                    .filter { it.size == 2 }
                    .map { Pair(it[0], it[1]) }
                    .toMap()
                // For the query a=1&b&c=2=3&a=4 the map is {a=4}: b and c=2=3 are dropped, and the
                // later a replaces the earlier one.
                val queryResult = route.queryMatcher.match(queryParams)
                if (queryResult == MatchResult.NoMatch) return@match MatchResult.NoMatch
                if (queryResult is MatchResult.Yes) {
                    queryResult.extracted?.let { params.putAll(it) }
                }
                // putAll overwrites, so a key extracted by a later stage replaces the same key
                // from an earlier stage.
                MatchResult.Yes(params)
            }

            if (result is MatchResult.Yes) {
                try {
                    // A matched route whose handler is null still counts as handled and returns
                    // true.
                    route.handler?.handle(router, RoutingResult(url, result.extracted ?: emptyMap()))
                    return true
                } catch (e: RuntimeException) {
                    // a failing handler falls through to the next route
                }
            }
        }
        // Reached when no route matched or every matching handler threw a RuntimeException.
        onUnmatched?.invoke(url)
        return false
    }

    internal open fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // no-op
    }
}
