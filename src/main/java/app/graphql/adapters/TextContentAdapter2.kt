/*
 * Maps BookmarksQuery.FirstStepContent, which holds a single nullable textContent string, to and
 * from JSON.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextContentAdapter2: Adapter<BookmarksQuery.FirstStepContent> {
    val RESPONSE_NAMES = listOf("textContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.FirstStepContent {
        var textContent: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // textContent stays null when the field is absent or JSON null. The loop ends once
                // no listed field remains.
                0 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookmarksQuery.FirstStepContent(textContent)
    }


    /**
     * Writes only the field pair, so the surrounding object must already be open in the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.FirstStepContent) {
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
    }
}
