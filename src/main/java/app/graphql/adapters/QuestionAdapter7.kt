package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import graphql.input.QuestionState2
import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.adapter.ReviewDecisionEnumAdapter
import p8.f_2
import p8.g_2

/**
 * Reads the PostQuestionV2 result. Only uuid is mandatory; questionState, organicUrl and content
 * may be missing and stay null.
 */
object QuestionAdapter7: b_2<PostQuestionV2Mutation.PostQuestionV2> {
    val RESPONSE_NAMES = listOf(
        "uuid",
        "questionState",
        "organicUrl",
        "content",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PostQuestionV2Mutation.PostQuestionV2 {
        var uuid: String? = null
        var questionState: QuestionState2? = null
        var organicUrl: String? = null
        var content: PostQuestionV2Mutation.Content? = null

        loop@while(true){
            when(reader.I0(RESPONSE_NAMES)){
                0 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                // toJson wraps ReviewDecisionEnumAdapter the same way, so both directions treat
                // questionState alike. Change them together.
                1 -> questionState = d_2.b(ReviewDecisionEnumAdapter).fromJson(reader, customScalarAdapters)
                2 -> organicUrl = d_2.i.fromJson(reader, customScalarAdapters)
                // content uses BodyAdapter with the same wrapping on write. Keep the two in step.
                3 -> content = d_2.b(d_2.c(BodyAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PostQuestionV2Mutation.PostQuestionV2(
            uuid = uuid!!,
            questionState = questionState,
            organicUrl = organicUrl,
            content = content,
            )
    }


    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PostQuestionV2Mutation.PostQuestionV2) {
        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)

        writer.c0("questionState")
        d_2.b(ReviewDecisionEnumAdapter).toJson(writer, customScalarAdapters, value.questionState)

        writer.c0("organicUrl")
        d_2.i.toJson(writer, customScalarAdapters, value.organicUrl)

        writer.c0("content")
        d_2.b(d_2.c(BodyAdapter, false)).toJson(writer, customScalarAdapters, value.content)
    }
}
