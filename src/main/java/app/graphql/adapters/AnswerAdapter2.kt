/*
 * Converts the answer object of the question-by-UUID query between JSON and AnswerDatum, one field
 * at a time. fromJson runs with the reader already inside the object, because the obj() wrappers
 * open and close it, and loops over selectName. It hands body to TextTypeAdapter and parsedAnswer
 * to StepsResultAdapter, each wrapped in obj() so they read their own nested objects. toJson
 * writes the same four names in list order into an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerDatum
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.TypedContent
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ParsedAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AnswerAdapter2 : Adapter<AnswerDatum> {
    /**
     * The position of each name in this list is the index that fromJson's when branches match, so
     * reordering it without renumbering the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES = listOf("body", "id", "legacyId", "parsedAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerDatum {
        var body: TypedContent? = null
        var id: String? = null
        var legacyId: String? = null
        var parsedAnswer: ParsedAnswer? = null
        // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
        // result outside 0..3 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> body = TextTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> legacyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // parsedAnswer is wrapped in nullable(), so JSON null gives null instead of
                // reaching StepsResultAdapter.
                3 -> parsedAnswer = StepsResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // body and id have no null wrapper, so if either never appeared, its !! throws
        // NullPointerException. legacyId and parsedAnswer may stay null.
        return AnswerDatum(
            body = body!!,
            id = id!!,
            legacyId = legacyId,
            parsedAnswer = parsedAnswer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnswerDatum) {
        writer.name("body")
        TextTypeAdapter.obj().toJson(writer, customScalarAdapters, value.body)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("legacyId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.legacyId)
        writer.name("parsedAnswer")
        StepsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parsedAnswer)
    }
}
