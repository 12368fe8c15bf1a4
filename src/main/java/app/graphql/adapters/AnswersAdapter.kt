package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AnswersAdapter: b_2<MobileAndroidQuestionByUuidQuery.OnSqnaAnswers> {

    val RESPONSE_KEYS = listOf("answers")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): MobileAndroidQuestionByUuidQuery.OnSqnaAnswers {

        var answers: MobileAndroidQuestionByUuidQuery.Answers? = null
        // A repeated "answers" key keeps the last value read.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            answers = d_2.b(
                d_2.c(
                    AnswerDataAdapter,
                    false
                )
            ).fromJson(reader, customScalarAdapters)
        }

        // answers is not forced with !!, so a missing key leaves it null in OnSqnaAnswers instead
        // of throwing.
        return MobileAndroidQuestionByUuidQuery.OnSqnaAnswers(
            answers = answers
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MobileAndroidQuestionByUuidQuery.OnSqnaAnswers
    ) {
        writer.c0("answers")
        // This must stay the same adapter composition as in fromJson, or written and read forms
        // disagree.
        d_2.b(
            d_2.c(
                AnswerDataAdapter,
                false
            )
        ).toJson(writer, customScalarAdapters, value.answers)
    }
}
