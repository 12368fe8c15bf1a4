/*
 * Converts question content between JSON and SearchQuestionsQuery.Content. body is required, while
 * textContent and transcribedData may be missing or null. fromJson collects fields in any order
 * until selectName yields no listed index, then builds the value. toJson writes all three names in
 * list order and uses JSON null for missing optional values.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter : Adapter<SearchQuestionsQuery.Content> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchQuestionsQuery.Content {
        var body: String? = null
        var textContent: String? = null
        var transcribedData: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, whereas body uses the non-null
                // StringAdapter.
                1 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only body is asserted with !!, so a response without body throws NullPointerException,
        // while the other two fields may stay null.
        return SearchQuestionsQuery.Content(
            body = body!!,
            textContent = textContent,
            transcribedData = transcribedData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuestionsQuery.Content,
    ) {
        writer.name("body")
        StringAdapter.toJson(writer, customScalarAdapters, value.body)

        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)

        writer.name("transcribedData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    val FIELD_NAMES: List<String> = listOf("body", "textContent", "transcribedData")
}
