/*
 * Converts the current user's bookmark data between JSON and BookmarksQuery.CurrentUser. The data
 * has two optional nested objects, and each is handed to its own object adapter. fromJson expects
 * the reader to be inside the user object already, because it never begins or ends one. toJson
 * likewise writes only name/value pairs into an object the caller has opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BookmarksAdapter: Adapter<BookmarksQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.CurrentUser {
        var bookmarkedQuestions: BookmarksQuery.BookmarkedQuestions? = null
        var bookmarkedProblems: BookmarksQuery.BookmarkedProblems? = null
        while (true) {
            // Fields may arrive in either order, and any result other than 0 or 1 ends the loop.
            // An absent field leaves its variable null, so {"bookmarkedProblems": null} matches
            // only index 1 and both properties end up null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookmarkedQuestions = ConnectionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> bookmarkedProblems = EdgesAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookmarksQuery.CurrentUser(
            bookmarkedQuestions = bookmarkedQuestions,
            bookmarkedProblems = bookmarkedProblems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.CurrentUser) {
        writer.name("bookmarkedQuestions")
        ConnectionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.bookmarkedQuestions)
        writer.name("bookmarkedProblems")
        EdgesAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.bookmarkedProblems)
    }

    /**
     * The index of each name must match its branch in fromJson.
     */
    val FIELD_NAMES = listOf("bookmarkedQuestions", "bookmarkedProblems")
}
