package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * The JSON keys id and name map onto chapterId and chapterName, and both are required.
 */
object IdNameAdapter : Adapter<BookmarksQuery.Chapter> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.Chapter {
        var id: String? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either key is missing, !! throws NullPointerException before a Chapter is built.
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
        // Both fields are Strings, so one adapter value serves both writes.
        val adapter = Adapters.a

        writer.c0("id")
        adapter.toJson(writer, customScalarAdapters, value.chapterId)

        writer.c0("name")
        adapter.toJson(writer, customScalarAdapters, value.chapterName)
    }


    val FIELD_NAMES: List<String> = listOf("id", "name")
}
