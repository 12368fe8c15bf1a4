/*
 * Writes a RioAuthMetadata as a one-key JSON object, passing authService to the RioAuthService
 * adapter resolved from Moshi at construction. fromJson always throws, so this type cannot be
 * parsed through it.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioAuthMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioAuthMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auth_service")

    private val authServiceAdapter: JsonAdapter<RioAuthService?> =
        moshi.adapter(
            RioAuthService::class.java, emptySet(),
            "authService"
        )

    // This adapter only writes JSON.
    override fun fromJson(reader: JsonReader): RioAuthMetadata? =
        throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: RioAuthMetadata?) {
        // A null object throws instead of writing null; wrapping the adapter with nullSafe()
        // avoids this.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_service")
        authServiceAdapter.toJson(writer, value.authService)
        writer.endObject()
    }

    /**
     * 37 is the 21-character prefix plus the 15-character type name plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RioAuthMetadata").append(')')
    }
}
