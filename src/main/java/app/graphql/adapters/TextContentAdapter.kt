/*
 * Converts the ProblemContent of BookmarksQuery to and from JSON with one optional string key,
 * textContent. fromJson keeps the last value seen for that key and leaves it null when the key is
 * absent or null. toJson always writes the key, emitting JSON null for a null value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.BookmarksQuery.ProblemContent
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextContentAdapter : Adapter<ProblemContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProblemContent {
        var textContent: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProblemContent(
            textContent = textContent
        )
    }

    /**
     * Only the name and value are written; the enclosing object is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProblemContent) {
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
    }

    val FIELD_NAMES: List<String> = listOf("textContent")
}
