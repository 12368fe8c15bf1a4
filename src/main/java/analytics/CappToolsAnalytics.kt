/*
 * Each subclass fixes its event name and builds its parameter map at construction. Viewed and
 * Loaded carry no parameters and use the base's empty map.
 */
package analytics

import types.AnswerType

/** The practice tools dashboard's analytics events. */
sealed class CappToolsAnalytics(name: String, params: Map<String, Any?> = emptyMap()) : AnalyticsEvent(name, params) {
    class Viewed : CappToolsAnalytics("capp.tools.viewed")
    class Loaded : CappToolsAnalytics("capp.tools.loaded")
    /**
     * The answer type is logged by its enum constant name, so renaming a constant changes the
     * logged value. TopicClicked builds the same parameter set.
     */
    class ExamClicked(id: String, numQuestions: Int, numTopics: Int, answerType: AnswerType) : CappToolsAnalytics(
        "capp.tools.exam_clicked", mapOf("assignmentUuid" to id, "numQuestions" to numQuestions, "numTopics" to numTopics,
            "answerType" to answerType.name)
    )
    class TopicClicked(id: String, numQuestions: Int, numTopics: Int, answerType: AnswerType) : CappToolsAnalytics(
        "capp.tools.topic_clicked", mapOf("assignmentUuid" to id, "numQuestions" to numQuestions, "numTopics" to numTopics,
            "answerType" to answerType.name)
    )
}
