package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: QuestionByUuidAdapter
object QuestionByUuidAdapter : b_2<MobileAndroidQuestionByUuidQuery.Data> {
    val FIELD_NAMES = listOf("questionByUuid")

    /**
     * An absent "questionByUuid" key leaves the result null rather than throwing, so callers must
     * handle a Data with no question.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.Data {
        var questionByUuid: MobileAndroidQuestionByUuidQuery.QuestionByUuid? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            questionByUuid = d_2.b(d_2.c(QuestionAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.Data(
            questionByUuid = questionByUuid
        )
    }

    /**
     * This uses the same wrapper chain as fromJson, so change both together.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.Data) {
        writer.c0("questionByUuid")
        d_2.b(d_2.c(QuestionAdapter, false)).toJson(writer, customScalarAdapters, value.questionByUuid)
    }
}
