/*
 * Converts a Problem entry of the bookmarks query between its JSON form and the Problem model, in
 * both directions. fromJson walks the keys of an object the caller has already opened, hands each
 * known key to a nested adapter, and builds a Problem once the keys run out. toJson writes the
 * same six keys in a fixed order. Four fields are nested objects read by other adapters in this
 * package, and id is the only field the model requires.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.Book
import app.graphql.mobile.BookmarksQuery.Chapter
import app.graphql.mobile.BookmarksQuery.Preview
import app.graphql.mobile.BookmarksQuery.Problem
import app.graphql.mobile.BookmarksQuery.ProblemContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChapterAdapter: Adapter<Problem> {
    /**
     * Keys may arrive in any order. selectName returns the key's index in FIELD_NAMES, and any
     * other result ends the loop. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Problem {
        var chapter: Chapter? = null
        var book: Book? = null
        var preview: Preview? = null
        var content: ProblemContent? = null
        var id: String? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> chapter = IdNameAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> book = BookAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> preview = FirstStepContentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> content = TextContentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // id goes through the non-null StringAdapter, so a JSON null is not accepted as an
                // id.
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // If no id key was seen, id!! throws NullPointerException. The five other fields stay null
        // when their keys are missing.
        return Problem(
            chapter = chapter,
            book = book,
            preview = preview,
            content = content,
            id = id!!,
            name = name
        )
    }

    /**
     * No beginObject or endObject is issued here, so the writer must already be inside an object.
     * Each value is written straight after its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Problem) {
        writer.name("chapter")
        IdNameAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.chapter)
        writer.name("book")
        BookAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.book)
        writer.name("preview")
        FirstStepContentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.preview)
        writer.name("content")
        TextContentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The index of each name is the branch number in fromJson. Reordering this list without
     * reordering the when branches would route values to the wrong fields.
     */
    private val FIELD_NAMES = listOf("chapter", "book", "preview", "content", "id", "name")
}
