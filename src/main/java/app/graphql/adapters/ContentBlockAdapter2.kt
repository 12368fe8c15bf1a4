/*
 * Converts a JSON object with textContent, imgSrcs and transcribedData to and from
 * BookmarksQuery.QuestionContent2, leaving each field null when it is absent or null. The two text
 * fields use NullableStringAdapter, while imgSrcs uses a composed adapter that reads an array of
 * strings; fromJson and toJson build the same chain, so a change to one must be mirrored in the
 * other.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentBlockAdapter2 : Adapter<BookmarksQuery.QuestionContent2> {
    val FIELD_NAMES = listOf("textContent", "imgSrcs", "transcribedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.QuestionContent2 {
        var textContent: String? = null
        var imgSrcs: List<String>? = null
        var transcribedData: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() is the outermost wrapper, so a null or missing imgSrcs becomes null,
                // while each element of a present array goes through StringAdapter; ["a","b"]
                // yields a two-element list.
                1 -> imgSrcs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return BookmarksQuery.QuestionContent2(
            textContent = textContent,
            imgSrcs = imgSrcs,
            transcribedData = transcribedData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.QuestionContent2) {
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
        writer.name("imgSrcs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.name("transcribedData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }
}
