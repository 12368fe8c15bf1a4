package server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older QnA generation's question balance (UserBalanceService), under the Foundation config's baseOdinUrl:
 * `GET v1/my/balance` answers the signed-in caller's points ([points]: what asking in a subject costs, 300 or 750 a
 * question, is taken from it by the app's own copy), as `{"result": [{"userId", "balance"}]}`. Empty unless added.
 */
class OlderBalance(private val server: StudyServer) {
    /** The points each account holds (by e-mail). */
    val points = ConcurrentHashMap<String, Int>()

    /** The paths that these calls go to, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/my/balance" to ::balance)

    private fun balance(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return exchange.sendResponseHeaders(401, -1).also { exchange.close() }
        server.send(exchange, mapOf("result" to listOf(mapOf("userId" to email, "balance" to (points[email] ?: 0)))))
    }
}
