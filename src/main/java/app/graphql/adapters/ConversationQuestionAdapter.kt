package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ConversationQuery
import p8.f_2
import p8.g_2

/**
 * [b_2] for [ConversationQuery.Question].
 */
internal object ConversationQuestionAdapter : b_2<ConversationQuery.Question> {
    /**
     * The when branches use indices into this list, so 0 is answerFormats and 4 is question; keep
     * both in the same order.
     */
    val responseNames = listOf("answerFormats", "questionHTML", "questionHighlightHTML", "questionStatus", "question")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.Question {
        // answerFormats allows both a null list and null entries inside it.
        var answerFormats: List<String?>? = null
        var questionHTML: String? = null
        var questionHighlightHTML: String? = null
        var questionStatus: String? = null
        var question: ConversationQuery.Question3? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> answerFormats = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
                1 -> questionHTML = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> questionHighlightHTML = d_2.a.fromJson(reader, customScalarAdapters)
                3 -> questionStatus = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> question = d_2.c(QuestionUuidAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only answerFormats may be missing. questionHTML, questionHighlightHTML, questionStatus
        // and the nested question throw NullPointerException through `!!` if absent or null.
        return ConversationQuery.Question(
            answerFormats = answerFormats,
            questionHTML = questionHTML!!,
            questionHighlightHTML = questionHighlightHTML!!,
            questionStatus = questionStatus!!,
            question = question!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.Question) {
        writer.c0("answerFormats")
        d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.answerFormats)
        writer.c0("questionHTML")
        d_2.a.toJson(writer, customScalarAdapters, value.questionHTML)
        writer.c0("questionHighlightHTML")
        d_2.a.toJson(writer, customScalarAdapters, value.questionHighlightHTML)
        writer.c0("questionStatus")
        d_2.a.toJson(writer, customScalarAdapters, value.questionStatus)
        // question is written last, through QuestionUuidAdapter, mirroring how fromJson reads it.
        writer.c0("question")
        d_2.c(QuestionUuidAdapter, false).toJson(writer, customScalarAdapters, value.question)
    }
}
