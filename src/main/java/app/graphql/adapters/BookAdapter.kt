/*
 * Reads and writes the textbook variant of a search result, a flat object of seven fields that may
 * each be null or absent. readBook and writeBook hold the logic and are public, while fromJson and
 * toJson only delegate to them, so both pairs give the same result. Reading fills one local per
 * key and builds OnSearchTextbook once the keys run out. Writing emits all seven keys in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTextbook
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BookAdapter : Adapter<OnSearchTextbook> {
    /**
     * Each name's position is the index selectName returns, and readBook's branches are keyed by
     * those indexes, so reordering or inserting a name means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "edition", "ean", "imageUrl", "hasTbs", "authors", "url")

    public fun readBook(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchTextbook {
        var title: String? = null
        var edition: Int? = null
        var ean: String? = null
        var imageUrl: String? = null
        var hasTbs: Boolean? = null
        var authors: List<String>? = null
        var url: String? = null

        // Keys may arrive in any order, and a key seen twice overwrites the earlier value. A
        // result outside 0 to 6 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> edition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> ean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> hasTbs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list as a whole may be null, but its elements go through StringAdapter
                // rather than a nullable adapter; the cast only restores the element type.
                5 -> authors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<String>?
                6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so {"title":"Calculus","edition":3} yields title "Calculus",
        // edition 3 and null for the other five fields.
        return OnSearchTextbook(
            title = title,
            edition = edition,
            ean = ean,
            imageUrl = imageUrl,
            hasTbs = hasTbs,
            authors = authors,
            url = url
        )
    }

    public fun writeBook(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSearchTextbook
    ) {
        // Every key is written even when its value is null, so the output always carries all seven
        // names.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("edition")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.edition)

        writer.name("ean")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ean)

        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("hasTbs")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTbs)

        writer.name("authors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.authors)

        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchTextbook = readBook(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSearchTextbook
    ) = writeBook(writer, customScalarAdapters, value)
}
