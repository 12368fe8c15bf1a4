package server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The older QnA generation's REST API (qna.QnaApi), under the Foundation config's baseOdinUrl (`/odin/v1/question/`,
 * `/odin/v1/answer/`): the comments on a question or on an answer (`GET v1/question/{id}/comments`,
 * `GET v1/answer/{id}/comments`), from [comments]; a question's details (`GET v1/question/{id}`) go to [QuestionPage.details]; a change of a question (`PUT v1/question/{id}`) goes to [AskWizard.edit]. Each answer is `{"result": ...}`, as the REST client reads it.
 */
class OlderQna(private val server: StudyServer) {
    data class Comment(val authorName: String, val authorPicture: String?, val text: String)

    /** The comments on each question or answer, by its id, oldest first (none unless added). */
    val comments = ConcurrentHashMap<String, List<Comment>>()

    /** The paths that this API answers, each with its handler. */
    val contexts: Map<String, (HttpExchange) -> Unit> = mapOf("/odin/v1/question/" to ::answer, "/odin/v1/answer/" to ::answer)

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod == "PUT") return server.askWizard.edit(exchange)
        if (exchange.requestURI.path.matches(Regex("/odin/v1/question/[^/]+"))) return server.questionPage.details(exchange, exchange.requestURI.path.substringAfterLast("/"))
        val path = exchange.requestURI.path.removePrefix("/odin/").split("/")
        val result: Any? = when {
            path.size == 4 && path[3] == "comments" -> comments[path[2]].orEmpty().map {
                mapOf("author" to mapOf("displayName" to it.authorName, "profileImage" to it.authorPicture), "text" to it.text)
            }
            else -> null
        }
        server.send(exchange, mapOf("result" to result))
    }
}
