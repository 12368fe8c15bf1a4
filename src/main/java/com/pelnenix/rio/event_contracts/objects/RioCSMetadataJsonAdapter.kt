/*
 * Writes a RioCSMetadata as a JSON object with five keys in a fixed order, delegating each field
 * to an adapter that Moshi resolves once in the constructor. The qa, search_method and tbs values
 * are encoded by their own types' adapters, and parsing is not supported.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioCSMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioCSMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "qa",
        "source", "search_method", "search_term", "tbs"
    )

    private val rioQnaMetadataAdapter: JsonAdapter<RioQNAMetadata?> =
        moshi.adapter(
            RioQNAMetadata::class.java, emptySet(),
            "rioQnaMetadata"
        )

    /**
     * Shared by source and searchTerm; the "source" argument names the lookup and is never written
     * as a key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "source")

    private val searchMethodAdapter: JsonAdapter<SearchMethod?> =
        moshi.adapter(
            SearchMethod::class.java, emptySet(),
            "searchMethod"
        )

    private val rioTbsMetadataAdapter: JsonAdapter<RioTBSMetadata?> =
        moshi.adapter(
            RioTBSMetadata::class.java,
            emptySet(), "rioTbsMetadata"
        )

    // This adapter only writes JSON.
    override fun fromJson(reader: JsonReader): RioCSMetadata? =
        throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: RioCSMetadata?) {
        // A null object throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are the JSON names, so rioQnaMetadata goes under qa and rioTbsMetadata under
        // tbs.
        writer.name("qa")
        rioQnaMetadataAdapter.toJson(writer, value.rioQnaMetadata)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("search_method")
        searchMethodAdapter.toJson(writer, value.searchMethod)
        writer.name("search_term")
        stringAdapter.toJson(writer, value.searchTerm)
        writer.name("tbs")
        rioTbsMetadataAdapter.toJson(writer, value.rioTbsMetadata)
        writer.endObject()
    }

    /**
     * 35 is the 21-character prefix plus the 13-character type name plus 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RioCSMetadata").append(')')
    }
}
