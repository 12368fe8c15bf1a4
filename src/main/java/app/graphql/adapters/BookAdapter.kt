package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTextbook
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * OnSearchTextbook search result; every field is optional, so a partial object still parses.
 */
public object BookAdapter : JsonAdapter<OnSearchTextbook> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "edition", "ean", "imageUrl", "hasTbs", "authors", "url")

    public fun readBook(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnSearchTextbook {
        var title: String? = null
        var edition: Int? = null
        var ean: String? = null
        var imageUrl: String? = null
        var hasTbs: Boolean? = null
        var authors: List<String>? = null
        var url: String? = null

        // Indices follow RESPONSE_NAMES order: 0 title, 1 edition, 2 ean, 3 imageUrl, 4 hasTbs, 5
        // authors, 6 url.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> edition = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> ean = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> hasTbs = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The authors list as a whole may be null; StringAdapter reads each entry inside
                // it.
                5 -> authors = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters) as List<String>?
                6 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! checks: keys that never appeared are passed on as null.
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

    /**
     * Writes all seven names in fixed order, including fields whose value is null.
     */
    public fun writeBook(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSearchTextbook
    ) {
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("edition")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.edition)

        writer.name("ean")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ean)

        writer.name("imageUrl")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("hasTbs")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTbs)

        writer.name("authors")
        Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.authors)

        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The overrides only delegate to readBook and writeBook.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnSearchTextbook = readBook(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSearchTextbook
    ) = writeBook(writer, customScalarAdapters, value)
}
