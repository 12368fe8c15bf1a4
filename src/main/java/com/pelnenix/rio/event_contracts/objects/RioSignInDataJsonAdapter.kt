/*
 * Converts RioSignInData to and from a JSON object with the keys auth_service and
 * previous_view_name. Reading matches each key by its index in the options list, and writing emits
 * both keys in a fixed order. The per-field adapters are fetched once from the Moshi instance when
 * the adapter is built, then reused for every call.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioSignInDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioSignInData>() {

    /**
     * selectName returns the position of a matched key in this list, so 0 is auth_service and 1 is
     * previous_view_name; reordering these names requires reordering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_service","previous_view_name")

    private val rioAuthServiceAdapter: JsonAdapter<RioAuthService> = moshi.adapter(RioAuthService::class.java,
        emptySet(), "rioAuthService")

    private val previousViewNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "previousViewName")

    override fun fromJson(reader: JsonReader): RioSignInData {
        var rioAuthService: RioAuthService? = null
        var previousViewName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for auth_service is rejected at once, and if the key
                // appears twice the later value overwrites the earlier one.
                0 -> rioAuthService = rioAuthServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rioAuthService", "auth_service", reader)
                1 -> previousViewName = previousViewNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing auth_service key leaves this null, which fails with a JsonDataException naming
        // both the property and the JSON key.
        return RioSignInData(rioAuthService = rioAuthService ?: throw Util.missingProperty("rioAuthService", "auth_service", reader), previousViewName = previousViewName)
    }

    override fun toJson(writer: JsonWriter, value: RioSignInData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_service")
        rioAuthServiceAdapter.toJson(writer, value.rioAuthService)
        writer.name("previous_view_name")
        previousViewNameAdapter.toJson(writer, value.previousViewName)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(RioSignInData)", so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RioSignInData").append(')')
    }
}
