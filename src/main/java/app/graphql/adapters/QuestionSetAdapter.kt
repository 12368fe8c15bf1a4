/*
 * Converts a search hit of the OnSearchCapp kind to and from JSON: an id, question and topic
 * counts, a title and two format strings, all optional. fromJson gathers them in whatever order
 * they arrive and builds the result with named arguments. toJson writes them back in FIELD_NAMES
 * order. Neither method begins or ends the enclosing object, which the caller must handle.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionSetAdapter: Adapter<MobileAndroidSearchQuery.OnSearchCapp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.OnSearchCapp {
        var id: String? = null
        var questionCount: Int? = null
        var topicCount: Int? = null
        var title: String? = null
        var questionFormat: String? = null
        var questionSetFormat: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The id comes through AnyAdapter, so the read accepts any JSON value, but only a
                // string or null survives the String? cast.
                0 -> id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
                1 -> questionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Counts are read as nullable ints, so a JSON null gives null rather than zero.
                2 -> topicCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> questionFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> questionSetFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field missing from the JSON stays null here. For example, {"id": "q1", "title": "Set"}
        // gives id "q1", title "Set" and null for the other four.
        return MobileAndroidSearchQuery.OnSearchCapp(
            id = id,
            questionCount = questionCount,
            topicCount = topicCount,
            title = title,
            questionFormat = questionFormat,
            questionSetFormat = questionSetFormat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.OnSearchCapp) {
        writer.name("id")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("questionCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionCount)
        writer.name("topicCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.topicCount)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("questionFormat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionFormat)
        writer.name("questionSetFormat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionSetFormat)
    }

    /**
     * The index positions must line up with the branches in fromJson.
     */
    val FIELD_NAMES = listOf("id", "questionCount", "topicCount", "title", "questionFormat", "questionSetFormat")
}
