package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older question page's REST calls (qna.QnaApi), under the Foundation config's baseOdinUrl: a question's details
 * (`GET v1/question/{id}`, which [OlderQna] hands on: one of [StudyServer.questions], or a question that an account
 * asked, [StudyServer.askedQuestions]; its answer template is HTML_ONLY once it has an answer; it is editable by the account
 * that asked it while it has no answer, as [AskWizard.edit] takes a change), its answers
 * (`GET v1/answer?f.questionUUIDs={id}&offset=&limit=`: the question's answer, when it has one, by an expert, open to a
 * subscriber: its `accessDetails.hasAccess`) and its
 * structured answers (`GET v1/structuredAnswer?f.questionUUIDs={id}&templateName=`: the one in [structuredAnswers], for a
 * subscriber; a question that holds one lists the ENHANCED_CONTENT_V2 template). Each answer is
 * `{"result": ...}`; an unknown question is a 404.
 */
class QuestionPage(private val server: StudyServer) {

    /** Each question's structured (enhanced content) answer, by its id: the answer's JSON (its steps and final answers; none unless added). */
    val structuredAnswers = ConcurrentHashMap<String, String>()

    /** The paths that this API answers, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/answer" to ::answers, "/odin/v1/structuredAnswer" to ::structured)

    private fun find(uuid: String?): StudyServer.Question? =
        server.questions.firstOrNull { it.uuid == uuid } ?: server.askedQuestions.values.flatten().firstOrNull { it.uuid == uuid }

    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())

    fun details(exchange: HttpExchange, uuid: String) {
        val question = find(uuid) ?: return fail(exchange, "No question $uuid")
        val structured = structuredAnswers.containsKey(uuid)
        val answered = question.answer.isNotBlank()
        val asker = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
        server.send(exchange, mapOf("result" to mapOf<String, Any?>("id" to question.uuid, "title" to question.title, "createdDate" to now(),
            "content" to mapOf("content" to question.question, "textContent" to question.question),
            "statistics" to mapOf("answerCount" to listOf(answered, structured).count { it }, "commentCount" to server.olderQna.comments[uuid].orEmpty().size),
            "status" to if (answered || structured) "Answered" else "NewlyPosted",
            "questionState" to if (answered || structured) "AnsweredAndUnrated" else "NewlyPosted",
            "availableAnswerTemplates" to listOfNotNull("HTML_ONLY".takeIf { answered }, "ENHANCED_CONTENT_V2".takeIf { structured }),
            "editable" to (!answered && !structured && server.askedQuestions[asker].orEmpty().any { it.uuid == uuid }))))
    }

    private fun answers(exchange: HttpExchange) {
        if (exchange.requestURI.path != "/odin/v1/answer") return fail(exchange, "Not found")
        val query = query(exchange)
        val question = find(query["f.questionUUIDs"]) ?: return fail(exchange, "No question ${query["f.questionUUIDs"]}")
        val access = server.subscribed(exchange)
        val answers = listOf(question).filter { it.answer.isNotBlank() }.map {
            mapOf<String, Any?>("id" to it.uuid + "-answer", "createdDate" to now(), "content" to mapOf("content" to it.answer),
                "accessDetails" to mapOf("hasAccess" to access, "errorCode" to if (access) null else 1),
                "author" to mapOf("displayName" to "Expert"),
                "statistics" to mapOf("commentCount" to server.olderQna.comments[it.uuid + "-answer"].orEmpty().size))
        }
        val offset = query["offset"]?.toIntOrNull() ?: 0
        server.send(exchange, mapOf("result" to answers.drop(offset).take(query["limit"]?.toIntOrNull() ?: answers.size)))
    }

    private fun structured(exchange: HttpExchange) {
        val query = query(exchange)
        val uuid = query["f.questionUUIDs"].orEmpty()
        val access = server.subscribed(exchange)
        val answers = listOfNotNull(structuredAnswers[uuid]?.takeIf { access }).map {
            mapOf("id" to "$uuid-structured", "questionId" to uuid,
                "content" to mapOf("templateName" to query["templateName"], "body" to Base64.getEncoder().encodeToString(it.toByteArray())))
        }
        server.send(exchange, mapOf("result" to answers))
    }

    /** The request's query parameters, decoded. */
    private fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun fail(exchange: HttpExchange, message: String) {
        val bytes = Gson().toJson(mapOf("errors" to listOf(mapOf("message" to message)))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
