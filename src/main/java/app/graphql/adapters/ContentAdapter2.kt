/*
 * Reads and writes BookmarksQuery.LegacyQuestion, which holds a uuid and an optional nested
 * content object handled by TranscribedContentAdapter. fromJson collects fields by their
 * RESPONSE_NAMES index until none remain. toJson writes uuid and then content.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter2: Adapter<BookmarksQuery.LegacyQuestion> {
    val RESPONSE_NAMES = listOf(
        "uuid",
        "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.LegacyQuestion {
        var uuid: String? = null
        var content: BookmarksQuery.Content? = null

        loop@while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object between its own begin and end. Through
                // nullable(), a JSON null gives null content.
                1 -> content = TranscribedContentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }

        }

        // A missing uuid makes uuid!! throw NullPointerException, so the response must carry it.
        return BookmarksQuery.LegacyQuestion(
            uuid = uuid!!,
            content = content,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.LegacyQuestion) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

        writer.name("content")
        TranscribedContentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)

    }
}
