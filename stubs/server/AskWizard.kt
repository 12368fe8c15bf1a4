package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older ask wizard's REST calls (qna.QnaApi, the similar questions' search), under the Foundation config's baseOdinUrl:
 * posting a question (`POST v1/question`: the signed-in caller's new question, first among the questions it asked, with no
 * answer; a body is needed, and a subject, when given, must be one the server holds), changing one (`PUT v1/question/{id}`:
 * the caller's own question while it is unanswered gets the body sent, and the subject when one is sent; an answered one is
 * refused with error code 20), the subjects a question can be asked
 * in (`GET v1/question/subjects`: [StudyServer.subjects], one group), the caller's questions (`GET v1/question/my`, newest
 * first, answered or not), a page of the held questions that match a filter (`GET v1/question?q=&start=&rows=`, every
 * word of q in the question's text; `*` for all) and the similar questions of a text (`GET /v1/search/?...&q=`, which the app appends to the base
 * address as `odin//v1/search/`: the held questions whose text holds each word of the query). Each answer is
 * `{"result": ...}`, as the REST client reads it.
 */
class AskWizard(private val server: StudyServer) {
    /** The body, subject and anonymity that each posted question was sent with, by its id. */
    data class Posted(val body: String, val subjectId: Int?, val anonymous: Boolean)

    val posted = java.util.concurrent.ConcurrentHashMap<String, Posted>()

    /** The paths that these calls go to, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/odin/v1/question" to ::post, "/odin/v1/question/subjects" to ::subjects, "/odin/v1/question/my" to ::mine,
        "/odin//v1/search/" to ::similar)

    private fun post(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.path == "/odin/v1/question") return search(exchange)
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/odin/v1/question") return fail(exchange, 404, "Not found")
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return fail(exchange, 401, "Not signed in")
        val input = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val body = input.get("body")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val subjectId = input.get("subjectId")?.takeUnless { it.isJsonNull }?.asInt
        if (body.isBlank()) return fail(exchange, 400, "A question needs a body")
        if (subjectId != null && server.subjects.none { it.id == subjectId }) return fail(exchange, 400, "Unknown subject $subjectId")
        val text = body.replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()
        val question = StudyServer.Question(UUID.randomUUID().toString(), text, text, "")
        posted[question.uuid] = Posted(body, subjectId, input.get("anonymous")?.asBoolean ?: false)
        server.askedQuestions.merge(email, listOf(question)) { old, new -> new + old }
        server.send(exchange, mapOf("result" to mapOf("id" to question.uuid)))
    }

    /** `PUT v1/question/{id}`, which [OlderQna] hands on (its path is under OlderQna's `/odin/v1/question/`). */
    fun edit(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return fail(exchange, 401, "Not signed in")
        val id = exchange.requestURI.path.removePrefix("/odin/v1/question/")
        val mine = server.askedQuestions[email].orEmpty()
        val question = mine.firstOrNull { it.uuid == id } ?: return fail(exchange, 404, "No question $id")
        if (question.answer.isNotBlank()) return fail(exchange, 400, "An answered question can't be changed", "20")
        val input = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val body = input.get("body")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val subjectId = input.get("subjectId")?.takeUnless { it.isJsonNull }?.asInt?.takeIf { it > 0 }
        if (body.isBlank()) return fail(exchange, 400, "A question needs a body")
        if (subjectId != null && server.subjects.none { it.id == subjectId }) return fail(exchange, 400, "Unknown subject $subjectId")
        val text = body.replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()
        server.askedQuestions[email] = mine.map { if (it.uuid == id) it.copy(title = text, question = text) else it }
        posted[id] = Posted(body, subjectId ?: posted[id]?.subjectId, posted[id]?.anonymous ?: false)
        server.send(exchange, mapOf("result" to mapOf("id" to id)))
    }

    private fun subjects(exchange: HttpExchange) = server.send(exchange, mapOf("result" to listOf(mapOf("childSubjects" to
        server.subjects.mapIndexed { i, it -> mapOf("id" to it.id, "name" to it.name, "ordinal" to i) }))))

    private fun mine(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
            ?: return fail(exchange, 401, "Not signed in")
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
        server.send(exchange, mapOf("result" to server.askedQuestions[email].orEmpty().map { question ->
            val subject = posted[question.uuid]?.subjectId?.let { id -> server.subjects.firstOrNull { it.id == id } }
            mapOf("id" to question.uuid, "title" to question.title, "createdDate" to now,
                "content" to mapOf("content" to (posted[question.uuid]?.body ?: question.question), "textContent" to question.question),
                "subject" to subject?.let { mapOf("id" to it.id, "title" to it.name) },
                "statistics" to mapOf("answerCount" to if (question.answer.isBlank()) 0 else 1, "commentCount" to 0),
                "questionState" to if (question.answer.isBlank()) "NewlyPosted" else "Answered")
        }))
    }

    /** `GET v1/question?q=&start=&rows=`: a page of the held questions whose text holds each word of q (all of them for `*`). */
    private fun search(exchange: HttpExchange) {
        val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val words = params["q"].orEmpty().lowercase().split(Regex("\\W+")).filter { it.isNotBlank() }
        val found = server.questions.filter { q -> words.all { it in q.question.lowercase() } }
        val start = params["start"]?.toIntOrNull() ?: 0
        val page = found.drop(start).take(params["rows"]?.toIntOrNull() ?: found.size)
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
        server.send(exchange, mapOf("result" to page.map { question ->
            mapOf("id" to question.uuid, "title" to question.title, "createdDate" to now,
                "content" to mapOf("content" to question.question, "textContent" to question.question),
                "statistics" to mapOf("answerCount" to if (question.answer.isBlank()) 0 else 1, "commentCount" to 0),
                "questionState" to if (question.answer.isBlank()) "NewlyPosted" else "Answered")
        }))
    }

    private fun similar(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").firstOrNull { it.startsWith("q=") }
            ?.let { URLDecoder.decode(it.removePrefix("q="), "UTF-8") }.orEmpty()
        val words = query.lowercase().split(Regex("\\W+")).filter { it.isNotBlank() }
        val found = server.questions.filter { q -> words.isNotEmpty() && words.all { it in q.question.lowercase() } }
        server.send(exchange, mapOf("result" to listOf(mapOf("study" to mapOf("responseContent" to mapOf("docs" to found.map {
            mapOf("id" to "q" + it.uuid, "uuid" to it.uuid, "source" to "board", "question" to it.question, "title" to it.title,
                "answerDisplay" to if (it.answer.isBlank()) null else "1 answer", "ratingCountPositive" to 0)
        }))))))
    }

    private fun fail(exchange: HttpExchange, status: Int, message: String, code: String? = null) {
        val bytes = Gson().toJson(mapOf("errors" to listOf(mapOf("message" to message, "code" to code)))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
