package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * Capp's practice tools on the GraphQL API: the practice sets (assignments) it holds, and those of them that trend
 * (CappTrendingTopicsAssignments, the tools dashboard's cards, in the order they were added). None unless added.
 */
class PracticeTools {
    /** A practice set: its uuid, title, type (SHORT_NUMERIC or MULTIPLE_CHOICE), how many questions and topics it covers. */
    data class PracticeSet(val uuid: String, val title: String, val type: String, val numQuestions: Int, val numTopics: Int)

    /** The practice sets that trend, shown on the tools dashboard. */
    val trending = CopyOnWriteArrayList<PracticeSet>()

    fun serve(operation: String): Any? = when (operation) {
        TRENDING -> mapOf("trendingTopicsAssignments" to trending.map {
            mapOf("uuid" to it.uuid, "title" to it.title, "numQuestions" to it.numQuestions, "numTopics" to it.numTopics,
                "assignmentType" to it.type)
        })
        else -> null
    }

    companion object {
        const val TRENDING = "CappTrendingTopicsAssignments"
        val OPERATIONS = setOf(TRENDING)
    }
}
