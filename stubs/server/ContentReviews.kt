package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older content feedback's REST calls (contentfeedback.api.ContentFeedbackAPI), under the Foundation config's
 * baseOdinUrl: a signed-in user's review of an answer or a solution, posted (`POST v1/review`) or changed
 * (`PUT v1/review/{id}`): its value (`reviewValue`, "0" like, "1" dislike) and its reason (`reviewReason`, a JSON text
 * with `reviewReasonId`, one of the reasons the server offers for that kind of content, and `reviewComment`). It is kept
 * among the question feedback's reviews ([Questions.reviews], one per user and content), and its id is answered as
 * `{"result": {"id": ...}}`, as the REST client reads it.
 */
class ContentReviews(private val server: StudyServer) {
    /** The paths that these calls go to, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/review" to ::review)

    private fun review(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" && exchange.requestMethod != "PUT") return fail(exchange, 404, "Not found")
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return fail(exchange, 401, "Not signed in")
        val input = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val type = input.string("entityType").orEmpty()
        val contentId = input.string("entityId") ?: return fail(exchange, 400, "A review needs the content's id")
        val value = when (input.string("reviewValue")) {
            "0" -> "LIKE"
            "1" -> "DISLIKE"
            else -> return fail(exchange, 400, "A review is a like (0) or a dislike (1)")
        }
        val reason = input.string("reviewReason")?.let { JsonParser.parseString(it).asJsonObject }
        val reasonId = reason?.get("reviewReasonId")?.asInt
        if (reasonId != null && server.qna.reviewReasons.none { it.legacyId == reasonId && it.contentType == type }) {
            return fail(exchange, 400, "Unknown review reason $reasonId")
        }
        val review = Questions.Review(contentId, type, email, value, reasonId, reason?.string("reviewComment"))
        synchronized(server.qna.reviews) {
            server.qna.reviews.removeAll { it.contentId == contentId && it.contentType == type && it.email == email }
            server.qna.reviews += review
        }
        server.send(exchange, mapOf("result" to mapOf("id" to "$type:$contentId:$email")))
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun fail(exchange: HttpExchange, status: Int, message: String) {
        val bytes = Gson().toJson(mapOf("errors" to listOf(mapOf("message" to message)))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
