package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The textbook buyback's REST calls (buyback.api.BuybackApi), under the Foundation config's baseOdinUrl: the quotes for
 * the books a request names (`POST v1/buyback/_/get-quotes`: each item by its EAN or ISBN, a quote for each book in
 * [offers], none for the others) and the e-mail of the caller's quotes (`POST v1/notification/_/notification-request`:
 * a signed-in caller's notification, kept in [notifications], answered with its id). Each answer is `{"result": ...}`.
 */
class Buyback(private val server: StudyServer) {
    /** A book the buyback takes, at [price]. */
    data class Offer(val ean: String, val isbn: String, val title: String, val author: String, val price: Double)

    /** A notification asked for: its template, the contact it goes to, the user and its variables. */
    data class Notification(val template: String, val contact: String, val userId: String, val variables: Map<String, String>)

    val offers = CopyOnWriteArrayList<Offer>()
    val notifications = CopyOnWriteArrayList<Notification>()

    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/odin/v1/buyback/_/get-quotes" to ::quotes, "/odin/v1/notification/_/notification-request" to ::notify)

    private fun quotes(exchange: HttpExchange) {
        val items = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject.getAsJsonArray("items")
        val ids = items?.map { it.asJsonObject.get("itemId").asString }.orEmpty()
        server.send(exchange, mapOf("result" to mapOf("results" to offers.filter { it.ean in ids || it.isbn in ids }.map {
            mapOf("ean" to it.ean, "isbn" to it.isbn, "title" to it.title, "primaryAuthor" to it.author, "isBuyback" to true,
                "buybackPrice" to it.price)
        })))
    }

    private fun notify(exchange: HttpExchange) {
        server.accounts.userOf(exchange.requestHeaders.getFirst("access_token")) ?: return fail(exchange)
        val input = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        notifications += Notification(input.get("internalTemplateId").asString, input.get("userContactString").asString,
            input.get("userId").asString,
            input.getAsJsonArray("variables").associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("value").asString })
        server.send(exchange, mapOf("result" to mapOf("notificationId" to UUID.randomUUID().toString())))
    }

    private fun fail(exchange: HttpExchange) {
        val bytes = Gson().toJson(mapOf("errors" to listOf(mapOf("message" to "Not signed in")))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(401, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
