/*
 * Converts BookmarksQuery.Content to and from JSON. All three fields are optional: imgSrcs is a
 * list that may itself be null, and textContent and transcribedData are nullable strings.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TranscribedContentAdapter : Adapter<BookmarksQuery.Content> {
    val responseNames = listOf("imgSrcs", "textContent", "transcribedData")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.Content {
        var imgSrcs: List<String>? = null
        var textContent: String? = null
        var transcribedData: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // A JSON null for the whole array is accepted, but each element inside it is read
                // with the non-null StringAdapter.
                0 -> imgSrcs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Absent keys leave their variables null, so an empty object gives a Content with all
        // three fields null.
        return BookmarksQuery.Content(
            imgSrcs = imgSrcs,
            textContent = textContent,
            transcribedData = transcribedData,
        )
    }

    /**
     * All three names are written every time, and a null field is emitted as an explicit JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.Content) {
        writer.name("imgSrcs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
        writer.name("transcribedData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }
}
