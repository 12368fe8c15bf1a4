/*
 * Converts SearchQuestionsQuery.Cursor to and from JSON. A Cursor is a pair of optional values:
 * the string questionPointerCursor and the double scoreCursor.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CursorAdapter : Adapter<SearchQuestionsQuery.Cursor> {
    val responseNames = listOf("questionPointerCursor", "scoreCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.Cursor {
        var questionPointerCursor: String? = null
        var scoreCursor: Double? = null
        while (true) {
            // Both fields use nullable adapters, so a JSON null is accepted and stored as null.
            when (reader.selectName(responseNames)) {
                0 -> questionPointerCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scoreCursor = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no `!!` here. Absent keys leave their variables null, so an empty object yields
        // a Cursor with both fields null.
        return SearchQuestionsQuery.Cursor(
            questionPointerCursor = questionPointerCursor,
            scoreCursor = scoreCursor,
        )
    }

    /**
     * Both names are always written, and null values appear as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.Cursor) {
        writer.name("questionPointerCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionPointerCursor)
        writer.name("scoreCursor")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.scoreCursor)
    }
}
