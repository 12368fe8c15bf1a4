package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.NorbeNoQuery.Content2
import app.graphql.mobile.NorbeNoQuery.Question
import p8.f_2
import p8.g_2
import graphql.input.QuestionState2
import app.graphql.adapter.ReviewDecisionEnumAdapter

/**
 * Only uuid is required. Content, both dates, state and both flags may be absent and stay null.
 */
object QuestionAdapter6 : b_2<Question> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): Question {
        var content: Content2? = null
        var publishedDate: String? = null
        var questionState: QuestionState2? = null
        var uuid: String? = null
        var lastUpdated: String? = null
        var askedByMe: Boolean? = null
        var isAutomatedAnswer: Boolean? = null

        loop@ while (true) {
            // Branches 0 to 6 follow FIELD_NAMES. Adding a field means appending it to the list
            // and adding the matching branch.
            when (reader.I0(FIELD_NAMES)) {
                0 -> content = d_2.b(d_2.c(ContentDataAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> publishedDate = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
                // questionState is typed QuestionState2 but read through
                // ReviewDecisionEnumAdapter, the same adapter toJson uses.
                2 -> questionState = d_2.b(ReviewDecisionEnumAdapter).fromJson(reader, customScalarAdapters)
                3 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> lastUpdated = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
                // An absent askedByMe or isAutomatedAnswer stays null, not false.
                5 -> askedByMe = d_2.l.fromJson(reader, customScalarAdapters)
                6 -> isAutomatedAnswer = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! on uuid throws NullPointerException when that field never arrived.
        return Question(
            content = content,
            publishedDate = publishedDate,
            questionState = questionState,
            uuid = uuid!!,
            lastUpdated = lastUpdated,
            askedByMe = askedByMe,
            isAutomatedAnswer = isAutomatedAnswer
        )
    }

    /**
     * Writes all seven fields, null ones included, in FIELD_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Question) {
        writer.c0("content")
        d_2.b(d_2.c(ContentDataAdapter, false)).toJson(writer, customScalarAdapters, value.content)
        writer.c0("publishedDate")
        d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.publishedDate)
        writer.c0("questionState")
        d_2.b(ReviewDecisionEnumAdapter).toJson(writer, customScalarAdapters, value.questionState)
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
        writer.c0("lastUpdated")
        d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.lastUpdated)
        writer.c0("askedByMe")
        d_2.l.toJson(writer, customScalarAdapters, value.askedByMe)
        writer.c0("isAutomatedAnswer")
        d_2.l.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
    }

    val FIELD_NAMES: List<String> = listOf("content", "publishedDate", "questionState", "uuid", "lastUpdated", "askedByMe", "isAutomatedAnswer")
}
