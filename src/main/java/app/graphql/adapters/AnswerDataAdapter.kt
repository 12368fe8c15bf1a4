/*
 * Converts the answers object of the question-by-uuid query between JSON and its Kotlin model,
 * which has a single answerData field holding a list of entries handled by AnswerAdapter2.
 * fromJson expects the reader to already be inside the object, and toJson writes only the field,
 * so the surrounding braces come from an obj() wrapper.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerDataAdapter: Adapter<MobileAndroidQuestionByUuidQuery.Answers> {
    val fieldNames = listOf("answerData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.Answers {
        var answerData: List<MobileAndroidQuestionByUuidQuery.AnswerDatum>? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                // nullable() turns a JSON null into a null list, and list() reads each element
                // through AnswerAdapter2 wrapped in obj(), so the elements themselves cannot be
                // null.
                0 -> answerData = AnswerAdapter2.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidQuestionByUuidQuery.Answers(
                answerData = answerData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.Answers) {
        writer.name("answerData")
        AnswerAdapter2.obj(false).list().nullable().toJson(writer, customScalarAdapters,
                value.answerData
        )
    }
}
