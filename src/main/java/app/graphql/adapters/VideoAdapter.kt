/*
 * Converts the video variant of a search result between JSON and OnSearchVideos. It has seven
 * fields, all optional: id, thumbnail and page links, title and its highlighted form, publisher
 * name and length. readVideo and writeVideo carry the logic, and the Adapter overrides forward to
 * them, so either direction can also be called directly. Because nothing is required, a response
 * with none of these keys still yields an object with every field null.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchVideos
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object VideoAdapter: Adapter<OnSearchVideos> {
    fun readVideo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchVideos {
        var id: String? = null
        var thumbnailUrl: String? = null
        var title: String? = null
        var titleHighlight: String? = null
        var publisherName: String? = null
        var url: String? = null
        var length: Int? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // id uses StringAdapter.nullable() while the other strings use
                // NullableStringAdapter. Both accept a JSON null and give null.
                0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> titleHighlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> publisherName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // length is read as an Int, and a JSON null gives null.
                6 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // There is no !! here, so missing keys never throw, and an empty object gives all nulls.
        return OnSearchVideos(
            id = id,
            thumbnailUrl = thumbnailUrl,
            title = title,
            titleHighlight = titleHighlight,
            publisherName = publisherName,
            url = url,
            length = length
        )
    }

    /**
     * Writes all seven keys in FIELD_NAMES order, using JSON null where a value is missing.
     */
    fun writeVideo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchVideos) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("thumbnailUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("titleHighlight")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleHighlight)
        writer.name("publisherName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisherName)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("length")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchVideos = readVideo(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchVideos) = writeVideo(writer, customScalarAdapters, value)

    /**
     * The when branches in readVideo depend on this order. Index 6 is length, and moving it would
     * hand its value to a string adapter instead of NullableIntAdapter.
     */
    private val FIELD_NAMES = listOf("id", "thumbnailUrl", "title", "titleHighlight", "publisherName", "url", "length")
}
