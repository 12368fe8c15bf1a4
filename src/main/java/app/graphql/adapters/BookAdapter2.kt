/*
 * Reads and writes one bookmarked book of the bookmarks query as four optional fields: three
 * strings and a list of authors. fromJson walks the object's names through selectName, stores each
 * value by its index in fieldNames, and builds the model once an index not listed comes back.
 * toJson emits the same four names in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BookAdapter2: Adapter<BookmarksQuery.Book> {
    /**
     * selectName returns the position of a name in this list, and the when branches below are
     * keyed on those positions, so reordering the names without changing the branches would put
     * values into the wrong fields.
     */
    val fieldNames = listOf("title", "imgThumb", "ean", "authors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.Book {
        var title: String? = null
        var imgThumb: String? = null
        var ean: String? = null
        // Every field starts as null, so a field missing from the JSON stays null in the result
        // instead of causing a failure.
        var authors: List<String?>? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imgThumb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> ean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its elements may be null: "authors": null gives null, and
                // ["A", null] gives a two-item list whose second item is null.
                3 -> authors = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BookmarksQuery.Book(
                title = title,
                imgThumb = imgThumb,
                ean = ean,
                authors = authors
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.Book) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("imgThumb")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgThumb)
        writer.name("ean")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ean)
        writer.name("authors")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.authors)
    }
}
