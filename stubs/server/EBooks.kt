package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The e-books that each account holds, answered over the textbook REST API under the Foundation config's baseOdinUrl:
 * the caller's books that are e-books (`GET v1/my-book?f.isEbook=true`), each with its ISBN-13, title, access code (the
 * reader's id of the book), reader and rental end, in the API's envelope (`{"result": [...]}`). The app names this path
 * with a slash of its own after the base address (`.../odin//v1/my-book`), which a web server reads as the same path. A
 * caller who is not signed in gets 401. Empty unless books are added.
 */
class EBooks(private val server: StudyServer) {
    data class EBook(val isbn13: String, val title: String, val accessCode: String, val rentalExpirationDate: String? = null)

    /** The e-books of each account, by its e-mail. */
    val books = ConcurrentHashMap<String, List<EBook>>()

    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/my-book" to ::myBooks, "/odin//v1/my-book" to ::myBooks)

    private fun myBooks(exchange: HttpExchange) {
        val user = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token")) ?: return fail(exchange)
        server.send(exchange, mapOf("result" to books[user.email].orEmpty().map {
            mapOf("isbn13" to it.isbn13, "title" to it.title, "fullTitle" to it.title, "isEbook" to true, "accessCode" to it.accessCode,
                "ereaderType" to "pelnenix", "rentalExpirationDate" to it.rentalExpirationDate)
        }))
    }

    private fun fail(exchange: HttpExchange) {
        val bytes = Gson().toJson(mapOf("errors" to listOf(mapOf("message" to "Not signed in")))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(401, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
