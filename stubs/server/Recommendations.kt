package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The recommendations widget's operation on the BFF (`recs`, at the configuration's bffEndpoint under the Foundation's
 * baseOdinUrl): the questions recommended to the signed-in account (none unless added), at most the call's maxRecsPerType,
 * changed (qna.isModified) unless the call's lastQnaRecsUUID already names the first of them; no textbook recommendations
 * and no subjects.
 */
class Recommendations(private val server: StudyServer) {
    data class Question(val uuid: String, val headline: String?, val textBody: String?)

    /** The questions recommended to each account, by its e-mail. */
    val questions = ConcurrentHashMap<String, List<Question>>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        RECS -> {
            val limit = variables.get("maxRecsPerType")?.takeUnless { it.isJsonNull }?.asInt ?: Int.MAX_VALUE
            val recs = questions[server.signedIn(exchange).email].orEmpty().take(limit)
            val last = variables.get("lastQnaRecsUUID")?.takeUnless { it.isJsonNull }?.asString
            mapOf("recommendations" to mapOf("selectedSubject" to "", "tbs" to emptyList<Any>(), "availableSubjects" to emptyList<Any>(),
                "qna" to mapOf("isModified" to (recs.firstOrNull()?.uuid != last), "questions" to recs.map {
                    mapOf("uuid" to it.uuid, "headline" to it.headline, "textBody" to it.textBody, "imageContent" to null) })))
        }
        else -> null
    }

    companion object {
        const val RECS = "recs"
        val OPERATIONS = setOf(RECS)
    }
}
