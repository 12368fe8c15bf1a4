/*
 * Reads and writes a bookmarked problem node, made of a required bookmark id string and a required
 * problem object that ChapterAdapter parses inside obj(). fromJson assigns each field by its
 * selectName index. It builds the node the first time selectName returns anything other than 0 or
 * 1, by returning from inside the loop. toJson writes bookmarkId and then problem.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BookmarkProblemAdapter : Adapter<BookmarksQuery.BookmarkedProblemNode> {
    val FIELD_NAMES =
        listOf(
            "bookmarkId",
            "problem",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.BookmarkedProblemNode {
        var bookmarkId: String? = null
        var problem: BookmarksQuery.Problem? = null

        // Both fields are required. If either is still null when the loop ends, !! throws
        // NullPointerException and no partial node is returned.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookmarkId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens the nested JSON object before ChapterAdapter reads its fields and
                // closes it afterwards.
                1 -> problem = ChapterAdapter.obj().fromJson(reader, customScalarAdapters)
                else ->
                    return BookmarksQuery.BookmarkedProblemNode(
                        bookmarkId = bookmarkId!!,
                        problem = problem!!,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookmarksQuery.BookmarkedProblemNode,
    ) {
        writer.name("bookmarkId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookmarkId)
        writer.name("problem")
        ChapterAdapter.obj().toJson(writer, customScalarAdapters, value.problem)
    }
}
