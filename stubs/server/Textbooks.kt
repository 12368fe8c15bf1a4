package server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * The textbook solutions that [StudyServer] holds, answered over the textbook REST API (`/odin/v1/`, under
 * the Foundation config's baseOdinUrl), each answer in the API's envelope (`{"result": ...}`, a null result
 * for what it doesn't hold): a book (`GET v1/book/{isbn13}`), books by title or ISBN-13 (`GET v1/search?q=&f.profile=`, 20 a page),
 * its chapters (`v1/book/{isbn13}/chapters`),
 * a chapter's problems (`v1/chapter/{id}/problems`, each with its text's link when it has one), a problem's text
 * (`GET v1/tbs-problem/{problemId}`, its HTML as the body), a problem's solution (`POST v1/tbs/_/solution`, its
 * steps as links), a step's text (`GET v1/tbs-step/{problemId}/{index}`, its HTML as the body) and a solution's comments
 * (`v1/solution/{id}/comments`: GET lists them, POST adds the one in its body), and the books whose solutions the signed-in
 * user fetched, newest first, each with its last problem (`GET v1/userEvent/_/recentlyViewedTbs`). A solution is open
 * to the signed-in accounts that [hasAccess] lets through (the study subscribers); others get it without
 * access, as the API reports a paywalled solution. Empty unless books are added.
 */
class Textbooks(private val hasAccess: (accessToken: String) -> Boolean, private val userOf: (accessToken: String) -> String? = { null }) {
    data class Book(val isbn13: String, val title: String, val edition: Int, val authors: List<String>, val chapters: List<Chapter>)
    data class Chapter(val id: String, val name: String, val problems: List<Problem>)
    /** A problem and its solution's steps (HTML), and the problem's own text (HTML) when it has one. */
    data class Problem(val id: String, val name: String, val steps: List<String>, val text: String? = null)

    /** A comment on one step of a solution. */
    data class Comment(val userNickname: String?, val text: String, val stepIndex: Int, val isChallenge: Boolean = false)

    /** The comments on each solution, by its id (`solution-{problemId}`). */
    val comments = ConcurrentHashMap<String, MutableList<Comment>>()

    /** Each user's viewed solutions, newest first: the book's ISBN-13 and the problem's id. */
    val viewed = ConcurrentHashMap<String, MutableList<Pair<String, String>>>()

    /** The books with solutions, by ISBN-13 (search's `ean`). */
    val books = ConcurrentHashMap<String, Book>()

    /** The answer to a REST call under [base] (this context's own address). */
    fun answer(exchange: HttpExchange, base: String): Any {
        val path = exchange.requestURI.path.removePrefix("/odin/").split("/")
        val result: Any? = when {
            path.size == 3 && path[0] == "v1" && path[1] == "book" -> books[path[2]]?.let { book(it) }
            path == listOf("v1", "search") -> search(exchange.requestURI.rawQuery.orEmpty())
            path.size == 4 && path[0] == "v1" && path[1] == "book" && path[3] == "chapters" ->
                books[path[2]]?.chapters?.map { mapOf("id" to it.id, "name" to it.name) }
            path.size == 4 && path[0] == "v1" && path[1] == "chapter" && path[3] == "problems" ->
                chapter(path[2])?.problems?.map { mapOf("id" to it.id, "name" to it.name,
                    "link" to it.text?.let { _ -> "${base}v1/tbs-problem/${it.id}" }, "hasSolution" to it.steps.isNotEmpty()) }
            path == listOf("v1", "tbs", "_", "solution") -> {
                val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
                val access = exchange.requestHeaders.getFirst("access_token")?.let(hasAccess) ?: false
                exchange.requestHeaders.getFirst("access_token")?.let(userOf)?.let { user -> view(user, request.get("isbn13").asString, request.get("problemId").asString) }
                problem(request.get("problemId").asString)?.let { problem -> listOf(mapOf("id" to "solution-${problem.id}",
                    "contentType" to "text/html", "rating" to null,
                    "steps" to problem.steps.indices.map { mapOf("link" to "${base}v1/tbs-step/${problem.id}/$it", "commentCount" to (comments["solution-${problem.id}"]?.count { c -> c.stepIndex == it } ?: 0)) },
                    "accessDetails" to mapOf("hasAccess" to access, "errorCode" to if (access) null else 1))) }
            }
            path.size == 4 && path[1] == "solution" && path[3] == "comments" -> {
                val held = comments.getOrPut(path[2]) { java.util.Collections.synchronizedList(mutableListOf()) }
                if (exchange.requestMethod == "POST") {
                    val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
                    held += Comment(null, body.get("comment").asString, body.get("stepIndex").asInt, body.get("isChallenge")?.asBoolean ?: false)
                }
                held.map { mapOf("comment" to it.text, "isChallenge" to it.isChallenge, "stepIndex" to it.stepIndex, "userNickname" to it.userNickname, "userImageLink" to null) }
            }
            path == listOf("v1", "userEvent", "_", "recentlyViewedTbs") -> exchange.requestHeaders.getFirst("access_token")?.let(userOf)
                ?.let { user -> mapOf("books" to viewed[user].orEmpty().map { mapOf("isbn13" to it.first, "problems" to listOf(it.second)) }) }
            path.size == 4 && path[1] == "tbs-step" -> problem(path[2])?.steps?.getOrNull(path[3].toInt())
            path.size == 3 && path[1] == "tbs-problem" -> problem(path[2])?.text
            else -> null
        }
        return if (path.getOrNull(1) in listOf("tbs-step", "tbs-problem")) result ?: "" else mapOf("result" to result)
    }

    private fun book(it: Book) = mapOf("isbn13" to it.isbn13, "ean" to it.isbn13, "title" to it.title, "fullTitle" to it.title,
        "edition" to it.edition, "authors" to it.authors, "hasSolutions" to true)

    /** The books whose title holds the query (`q`) or whose ISBN-13 is one of its words, a page of 20 (`f.page-number`), under the profile's key. */
    private fun search(rawQuery: String): List<Map<String, Any>> {
        val params = rawQuery.split("&").filter { "=" in it }
            .associate { java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val found = books.values.filter { it.title.contains(params["q"].orEmpty(), ignoreCase = true) || it.isbn13 in params["q"].orEmpty().split(" ") }.sortedBy { it.title }
        val start = ((params["f.page-number"]?.toIntOrNull() ?: 1) - 1) * 20
        val docs = found.drop(start).take(20).map { mapOf("title" to it.title, "ean" to it.isbn13, "authors" to it.authors,
            "edition-no" to it.edition, "hasTbs" to true, "url" to "/textbooks/${it.isbn13}") }
        val key = if (params["f.profile"] == "tbs-book-mobile") "tbs-book" else "textbooks"
        return listOf(mapOf(key to mapOf("responseContent" to mapOf("docs" to docs, "numFound" to found.size, "start" to start, "limit" to 20))))
    }

    /** Records that [user] fetched a problem's solution in the book: the book comes first, with that problem. */
    private fun view(user: String, isbn13: String, problemId: String) {
        val held = viewed.getOrPut(user) { java.util.Collections.synchronizedList(mutableListOf()) }
        synchronized(held) {
            held.removeAll { it.first == isbn13 }
            held.add(0, isbn13 to problemId)
        }
    }

    private fun chapter(id: String) = books.values.flatMap { it.chapters }.firstOrNull { it.id == id }

    private fun problem(id: String) = books.values.flatMap { it.chapters }.flatMap { it.problems }.firstOrNull { it.id == id }
}
