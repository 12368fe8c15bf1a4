/*
 * Converts RioAppMetadata to and from a JSON object whose only known key is foundation, handing
 * that key's value to Moshi's adapter for RioFoundationMetadata. fromJson walks the object once
 * and builds the data class at the end. toJson always writes the key, even when the property is
 * null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RioAppMetadata; unknown names are skipped and a missing key stays null.
 */
class RioAppMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioAppMetadata>() {
    /**
     * Index 0 of this table is the branch that fromJson takes, so a new key needs its name here
     * and a branch at the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("foundation")

    private val foundationMetadataAdapter: JsonAdapter<RioFoundationMetadata?> = moshi.adapter(RioFoundationMetadata::class.java, emptySet(), "foundationMetadata")

    override fun toString(): String = "GeneratedJsonAdapter(RioAppMetadata)"

    override fun fromJson(reader: JsonReader): RioAppMetadata {
        var foundationMetadata: RioFoundationMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each occurrence overwrites the last, so a repeated foundation key keeps the
                // final value.
                0 -> foundationMetadata = foundationMetadataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a name outside the table, so both the name and
                    // its value are consumed to reach the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioAppMetadata(foundationMetadata = foundationMetadata)
    }

    override fun toJson(writer: JsonWriter, value: RioAppMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("foundation")
        foundationMetadataAdapter.toJson(writer, value.foundationMetadata)
        writer.endObject()
    }
}
