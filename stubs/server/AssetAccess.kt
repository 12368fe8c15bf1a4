package server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older SDK's access check (services.qna.PostQuestionService, through sdk.access.AssetAccessApiImpl), under the
 * Foundation config's baseOdinUrl: `POST v1/access/_/has` with the asset asked about (`{"details": {"id", "type"}}`)
 * answers `{"result": {"hasAccess"}}` for the signed-in caller: a question ("QnA") while this month's allowance of its
 * plan has questions left (the balance that [Access] answers), textbook solutions ("TBS") to a subscriber, nothing else.
 */
class AssetAccess(private val server: StudyServer) {

    /** The paths that these calls go to, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/access/_/has" to ::has)

    private fun has(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return exchange.sendResponseHeaders(401, -1).also { exchange.close() }
        val details = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject.getAsJsonObject("details")
        val hasAccess = when (details?.get("type")?.asString) {
            "QnA" -> (server.access.questionsAllowed[email] ?: 0) > server.askedQuestions[email].orEmpty().size
            "TBS" -> email in server.subscribers
            else -> false
        }
        server.send(exchange, mapOf("result" to mapOf("hasAccess" to hasAccess)))
    }
}
