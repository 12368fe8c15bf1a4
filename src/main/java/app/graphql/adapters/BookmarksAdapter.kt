package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.BookmarksQuery
import json.JsonReader
import json.JsonWriter

/**
 * Reads the current user's two bookmark groups. Each group is decoded by its own nested adapter
 * and may be null.
 */
object BookmarksAdapter: JsonAdapter<BookmarksQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.CurrentUser {
        var bookmarkedQuestions: BookmarksQuery.BookmarkedQuestions? = null
        var bookmarkedProblems: BookmarksQuery.BookmarkedProblems? = null
        while (true) {
            // Indexes 0 and 1 follow FIELD_NAMES. Any other result ends the loop, and unseen
            // fields stay null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookmarkedQuestions = Adapters.nullable(Adapters.obj(ConnectionAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> bookmarkedProblems = Adapters.nullable(Adapters.obj(EdgesAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookmarksQuery.CurrentUser(
            bookmarkedQuestions = bookmarkedQuestions,
            bookmarkedProblems = bookmarkedProblems
        )
    }

    /**
     * Writes name/value pairs only, in the same order as FIELD_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.CurrentUser) {
        writer.name("bookmarkedQuestions")
        Adapters.nullable(Adapters.obj(ConnectionAdapter, false)).toJson(writer, customScalarAdapters, value.bookmarkedQuestions)
        writer.name("bookmarkedProblems")
        Adapters.nullable(Adapters.obj(EdgesAdapter2, false)).toJson(writer, customScalarAdapters, value.bookmarkedProblems)
    }

    /**
     * Reordering this list changes which branch in fromJson decodes each field.
     */
    val FIELD_NAMES = listOf("bookmarkedQuestions", "bookmarkedProblems")
}
