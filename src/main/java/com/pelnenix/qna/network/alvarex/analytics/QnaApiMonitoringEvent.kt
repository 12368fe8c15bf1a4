/*
 * Defines the fixed set of question-loading monitoring events, each pairing an event name with a
 * parameter map. Parameterless singleton objects cover the list-fetch and single-question load
 * stages. The UUID lookup events are classes built with their own values. Senders read params
 * rather than nullableParams, so null values never leave this type.
 */
package com.pelnenix.qna.network.alvarex.analytics

internal sealed class QnaApiMonitoringEvent(internal val name: String) {

    /**
     * Each subclass builds this map once, when the object is created; null values stay here and
     * are dropped only when params is read.
     */
    internal abstract val nullableParams: Map<String, Any?>

    /**
     * An empty map, so this event carries only its name.
     */
    object GetQuestionsStart : QnaApiMonitoringEvent("qna.get_questions.start") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    object GetQuestionsSuccess : QnaApiMonitoringEvent("qna.get_questions.success") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    object GetQuestionsError : QnaApiMonitoringEvent("qna.get_questions.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    object LoadQuestionStart : QnaApiMonitoringEvent("qna.load_question.start") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    object LoadQuestionSuccess : QnaApiMonitoringEvent("qna.load_question.success") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    object LoadQuestionError : QnaApiMonitoringEvent("qna.load_question.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    /**
     * A plain class, not a data class, so two instances with the same values are still not equal.
     */
    class GetQuestionByUuidStartEvent(
            isAuthenticated: Boolean,
            questionUUID: String
    ) : QnaApiMonitoringEvent("qna.alvarex.question_by_uuid.start") {

        public override val nullableParams: Map<String, Any?> = mapOf(
                "is_authenticated" to isAuthenticated,
                "question_uuid" to questionUUID
        )
    }

    /**
     * With (true, 2, 0), all three entries are non-null, so all three are sent.
     */
    data class GetQuestionByUuidSuccessEvent(
            internal val hasQuestionContent: Boolean,
            internal val htmlAnswersCount: Int,
            internal val ecAnswersCount: Int
    ) : QnaApiMonitoringEvent("qna.alvarex.question_by_uuid.success") {

        public override val nullableParams: Map<String, Any?> = mapOf(
                "has_question_content" to hasQuestionContent,
                "html_answers_count" to htmlAnswersCount,
                "ec_answers_count" to ecAnswersCount
        )
    }

    /**
     * A null description leaves params empty, so the event is sent with its name alone.
     */
    data class GetQuestionByUuidErrorEvent(
            internal val errorDescription: String?
    ) : QnaApiMonitoringEvent("qna.alvarex.question_by_uuid.error") {

        public override val nullableParams: Map<String, Any?> = mapOf(
                "error_description" to errorDescription
        )
    }

    // Only the entries whose value is not null, rebuilt on every access
    @Suppress("UNCHECKED_CAST")
    internal val params: Map<String, Any>
        get() = nullableParams.filterValues { it != null } as Map<String, Any>
}
