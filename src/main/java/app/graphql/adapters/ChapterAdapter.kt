package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.Book
import app.graphql.mobile.BookmarksQuery.Chapter
import app.graphql.mobile.BookmarksQuery.Preview
import app.graphql.mobile.BookmarksQuery.Problem
import app.graphql.mobile.BookmarksQuery.ProblemContent
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Maps a Problem where only id is required; chapter, book, preview, content and name may each be
 * null or absent.
 */
internal object ChapterAdapter: Adapter<Problem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Problem {
        var chapter: Chapter? = null
        var book: Book? = null
        var preview: Preview? = null
        var content: ProblemContent? = null
        var id: String? = null
        var name: String? = null

        loop@ while (true) {
            // Indexes 0–5 follow FIELD_NAMES: chapter, book, preview, content, id, name. Keep the
            // list and the branches in step.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> chapter = Adapters.nullable(Adapters.obj(IdNameAdapter3, false)).fromJson(reader, customScalarAdapters)
                1 -> book = Adapters.nullable(Adapters.obj(BookAdapter2, false)).fromJson(reader, customScalarAdapters)
                2 -> preview = Adapters.nullable(Adapters.obj(FirstStepContentAdapter, false)).fromJson(reader, customScalarAdapters)
                3 -> content = Adapters.nullable(Adapters.obj(TextContentAdapter, false)).fromJson(reader, customScalarAdapters)
                4 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A payload with no id throws NullPointerException here; every other field defaults to
        // null.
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
     * Fields are written in FIELD_NAMES order, each with the same adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Problem) {
        writer.name("chapter")
        Adapters.nullable(Adapters.obj(IdNameAdapter3, false)).toJson(writer, customScalarAdapters, value.chapter)
        writer.name("book")
        Adapters.nullable(Adapters.obj(BookAdapter2, false)).toJson(writer, customScalarAdapters, value.book)
        writer.name("preview")
        Adapters.nullable(Adapters.obj(FirstStepContentAdapter, false)).toJson(writer, customScalarAdapters, value.preview)
        writer.name("content")
        Adapters.nullable(Adapters.obj(TextContentAdapter, false)).toJson(writer, customScalarAdapters, value.content)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    private val FIELD_NAMES = listOf("chapter", "book", "preview", "content", "id", "name")
}
