package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object BookAdapter2: b_2<BookmarksQuery.Book> {
    /**
     * Branch numbers in fromJson follow this order: ean is index 2 and authors is index 3.
     */
    val fieldNames = listOf("title", "imgThumb", "ean", "authors")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.Book {
        var title: String? = null
        var imgThumb: String? = null
        // Kept as a String, so no numeric conversion is applied to ean.
        var ean: String? = null
        // The list may be null, and so may any single author in it.
        var authors: List<String?>? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> title = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> imgThumb = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> ean = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> authors = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is optional, so a book object with none of these keys parses to all nulls.
        return BookmarksQuery.Book(
                title = title,
                imgThumb = imgThumb,
                ean = ean,
                authors = authors
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.Book) {
        writer.c0("title")
        d_2.i.toJson(writer, customScalarAdapters, value.title)
        writer.c0("imgThumb")
        d_2.i.toJson(writer, customScalarAdapters, value.imgThumb)
        writer.c0("ean")
        d_2.i.toJson(writer, customScalarAdapters, value.ean)
        writer.c0("authors")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.authors)
    }
}
