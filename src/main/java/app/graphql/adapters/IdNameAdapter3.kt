/*
 * Converts a bookmarked question's chapter between the JSON fields id and name and
 * BookmarksQuery.Chapter, whose properties are chapterId and chapterName. Both are required
 * strings. fromJson asserts them after the loop, and toJson writes them back under the JSON names,
 * so the renaming works the same in both directions.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter3 : Adapter<BookmarksQuery.Chapter> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.Chapter {
        var id: String? = null
        var name: String? = null

        // break@loop exits the while loop. Any selectName result other than 0 or 1 ends reading,
        // and a repeated field overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BookmarksQuery.Chapter(
            chapterId = id!!,      // JSON holds "id", but model uses chapterId
            chapterName = name!!,  // JSON holds "name", but model uses chapterName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookmarksQuery.Chapter,
    ) {
        val adapter = StringAdapter

        writer.name("id")
        adapter.toJson(writer, customScalarAdapters, value.chapterId)

        writer.name("name")
        adapter.toJson(writer, customScalarAdapters, value.chapterName)
    }


    val FIELD_NAMES: List<String> = listOf("id", "name")
}
