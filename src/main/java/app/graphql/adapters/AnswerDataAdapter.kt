package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AnswerDataAdapter: b_2<MobileAndroidQuestionByUuidQuery.Answers> {
    val fieldNames = listOf("answerData")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.Answers {
        // Both the list and each entry in it may be null, per the declared type, so callers must
        // check both levels.
        var answerData: List<MobileAndroidQuestionByUuidQuery.Ok?>? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> answerData = d_2.b(d_2.a(d_2.c(AnswerAdapter2,false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidQuestionByUuidQuery.Answers(
                answerData = answerData
        )
    }

    /**
     * Uses the same nested adapter chain as fromJson, so written data reads back with the same
     * shape.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.Answers) {
        writer.c0("answerData")
        d_2.b(d_2.a(d_2.c(AnswerAdapter2,false))).toJson(writer, customScalarAdapters,
                value.answerData
        )
    }
}
