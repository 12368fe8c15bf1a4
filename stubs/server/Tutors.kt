package server

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * The tutors API that [StudyServer] answers under `/tutors/` (the configuration's tutorsConfig.baseApiUrl), in plain
 * JSON arrays: the subjects (`GET v1/subject/`) and a subject's tutors (`GET v1/tutor/?subject_id=..&order_by=-rank&limit=..`),
 * by rank (highest first for `-rank`) and at most `limit` of them. Empty unless subjects and tutors are added.
 */
class Tutors {
    data class Tutor(val id: String, val firstName: String, val lastName: String, val school: String,
                     val positiveReviews: Int, val rank: Int, val uri: String)

    /** The subjects, id -> name. */
    val subjects = ConcurrentHashMap<Int, String>()
    /** Each subject's tutors, by subject id. */
    val tutors = ConcurrentHashMap<Int, List<Tutor>>()

    fun answer(exchange: HttpExchange): Any {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
            .filter { it.size == 2 }.associate { it[0] to URLDecoder.decode(it[1], "UTF-8") }
        return when (exchange.requestURI.path.removePrefix("/tutors/")) {
            "v1/subject/" -> subjects.map { mapOf("id" to it.key, "name" to it.value) }
            "v1/tutor/" -> tutors[query["subject_id"]?.toIntOrNull()].orEmpty()
                .sortedBy { if (query["order_by"] == "-rank") -it.rank else it.rank }
                .take(query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE)
                .map { mapOf("id" to it.id, "uri" to it.uri, "school" to it.school, "first_name" to it.firstName,
                    "last_name" to it.lastName, "positive_reviews" to it.positiveReviews) }
            else -> emptyList<Any>()
        }
    }
}
