package server

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The question search of the editor's exact-match step (`MobileAndroidSearchQuestions`): the [StudyServer.questions]
 * whose title or text hold each word of the query (`searchInput.searchQuery`), at most `searchInput.first`, the best first.
 * A question's search score is the share of the query's words that its text holds (1.0 for all of them).
 */
internal fun StudyServer.searchQuestions(variables: JsonObject): Map<String, Any?> {
    val input = variables.getAsJsonObject("searchInput")
    val words = input.get("searchQuery").asString.lowercase().split(" ").filter { it.isNotBlank() }
    val limit = input.get("first")?.takeUnless { it.isJsonNull }?.asInt ?: Int.MAX_VALUE
    val found = questions.filter { q -> words.isNotEmpty() && words.all { it in q.title.lowercase() || it in q.question.lowercase() } }
        .map { it to words.count { word -> word in it.question.lowercase() }.toDouble() / words.size }
        .sortedByDescending { it.second }.take(limit)
    val edges = found.map { (q, score) ->
        mapOf("node" to mapOf("question" to mapOf("uuid" to q.uuid, "organicUrl" to null, "isAutomatedAnswer" to false,
            "content" to mapOf("body" to q.question, "textContent" to q.question, "transcribedData" to null)),
            "questionPointer" to q.uuid, "questionTitle" to q.title, "questionBody" to q.question, "searchScore" to score,
            "answerFormat" to null, "highlight" to null, "searchQuestionUrl" to null, "questionStatus" to "Answered",
            "answerDisplay" to q.answer, "searchAnswerRatings" to null, "matchScore" to null),
            "cursor" to mapOf("questionPointerCursor" to q.uuid, "scoreCursor" to score))
    }
    return mapOf("searchId" to UUID.randomUUID().toString(), "searchResultQuestionConnection" to mapOf("edges" to edges,
        "pageInfo" to mapOf("endCursor" to null, "hasPreviousPage" to false, "hasNextPage" to false, "startCursor" to null)))
}
