/*
 * Converts RioBillingAddressData to and from a JSON object with the one known key zip_code, read
 * and written through Moshi's String adapter. fromJson collects the value in a local and
 * constructs the data class after endObject. toJson emits zip_code on every call, including when
 * zipCode is null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RioBillingAddressData; unknown names are skipped and a missing key stays null.
 */
class RioBillingAddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioBillingAddressData>() {
    /**
     * Branch 0 in fromJson is tied to zip_code's place in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zip_code")

    private val zipCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zipCode")

    override fun toString(): String = "GeneratedJsonAdapter(RioBillingAddressData)"

    override fun fromJson(reader: JsonReader): RioBillingAddressData {
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When zip_code appears twice, the later value wins.
                0 -> zipCode = zipCodeAdapter.fromJson(reader)
                -1 -> {
                    // A name outside the table (-1) is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioBillingAddressData(zipCode = zipCode)
    }

    override fun toJson(writer: JsonWriter, value: RioBillingAddressData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zip_code")
        zipCodeAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }
}
