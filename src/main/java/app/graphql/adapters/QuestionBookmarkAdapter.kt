/*
 * Reads and writes a bookmarked question node, made of a required bookmark id and two optional
 * question objects. question is read through QuestionAdapter4 and legacyQuestion through
 * ContentAdapter2. fromJson fills its locals by selectName index, leaves the loop on any result
 * outside 0 to 2, and insists only on bookmarkId. toJson writes all three keys in list order and
 * emits null for an absent object.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuestionBookmarkAdapter : Adapter<BookmarksQuery.BookmarkedQuestionNode> {
    val FIELD_NAMES =
        listOf(
            "bookmarkId",
            "question",
            "legacyQuestion",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.BookmarkedQuestionNode {
        var bookmarkId: String? = null
        var question: BookmarksQuery.Question? = null
        var legacyQuestion: BookmarksQuery.LegacyQuestion? = null

        // In both object branches, nullable() wraps obj(), so a JSON null is stored as null and
        // the inner adapter is never called.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookmarkId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> question = QuestionAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                2 ->
                    legacyQuestion =
                        ContentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // question and legacyQuestion may both be null at once, because nothing requires either of
        // them. {"bookmarkId":"b"} alone gives bookmarkId "b" and two nulls, while a missing
        // bookmarkId makes !! throw NullPointerException.
        return BookmarksQuery.BookmarkedQuestionNode(
            bookmarkId = bookmarkId!!,
            question = question,
            legacyQuestion = legacyQuestion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookmarksQuery.BookmarkedQuestionNode,
    ) {
        writer.name("bookmarkId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookmarkId)
        writer.name("question")
        QuestionAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.question)
        writer.name("legacyQuestion")
        ContentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.legacyQuestion)
    }
}
