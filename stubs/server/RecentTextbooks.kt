package server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * The textbooks that each account viewed lately, as the user-events REST call answers them (`GET
 * v1/userEvent/_/recentlyViewedTbs`, under the Foundation config's baseOdinUrl; tbs.api.RecentTbsInteractor): the signed-in
 * account's books, newest first, each with the problems viewed in it, as `{"result": {"books": [{"isbn13", "problems"}]}}`.
 * Empty unless added; a caller that is not signed in gets 401.
 */
class RecentTextbooks(private val server: StudyServer) {
    data class Viewed(val isbn13: String, val problems: List<String>)

    /** The books each account viewed (by e-mail), newest first. */
    val viewed = ConcurrentHashMap<String, List<Viewed>>()

    /** The paths that these calls go to, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/userEvent/_/recentlyViewedTbs" to ::recent)

    private fun recent(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
        if (email == null) {
            exchange.sendResponseHeaders(401, -1)
            exchange.close()
            return
        }
        server.send(exchange, mapOf("result" to mapOf("books" to viewed[email].orEmpty().map { mapOf("isbn13" to it.isbn13, "problems" to it.problems) })))
    }
}
