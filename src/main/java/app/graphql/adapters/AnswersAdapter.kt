/*
 * Converts the OnSqnaAnswers fragment of MobileAndroidQuestionByUuidQuery to and from JSON. Its
 * one "answers" field goes to AnswerDataAdapter, wrapped in obj(false) and nullable(). This
 * adapter never opens or closes an object itself, so the caller must already be positioned inside
 * the JSON object.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswersAdapter: Adapter<MobileAndroidQuestionByUuidQuery.OnSqnaAnswers> {

    val RESPONSE_KEYS = listOf("answers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MobileAndroidQuestionByUuidQuery.OnSqnaAnswers {

        var answers: MobileAndroidQuestionByUuidQuery.Answers? = null
        // The loop repeats while the next name is "answers" and stops on any other result. If the
        // key never appears, or holds JSON null, answers stays null and the fragment is still
        // built.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            answers = AnswerDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }

        return MobileAndroidQuestionByUuidQuery.OnSqnaAnswers(
            answers = answers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.OnSqnaAnswers
    ) {
        writer.name("answers")
        AnswerDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.answers)
    }
}
