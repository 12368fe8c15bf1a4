/*
 * Converts RioAuthMetadata to and from a JSON object with the single known key auth_service, whose
 * value Moshi's AuthProviderType adapter reads and writes. Reading fills a local and builds the
 * data class once the object closes. Writing names the key whether or not authService is set.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import models.AuthProviderType

/**
 * Reads and writes RioAuthMetadata; unknown names are skipped and a missing key stays null.
 */
class RioAuthMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioAuthMetadata>() {
    /**
     * The position of auth_service here is the 0 that fromJson's when matches, so names and
     * branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_service")

    private val authServiceAdapter: JsonAdapter<AuthProviderType?> = moshi.adapter(AuthProviderType::class.java, emptySet(), "authService")

    override fun toString(): String = "GeneratedJsonAdapter(RioAuthMetadata)"

    override fun fromJson(reader: JsonReader): RioAuthMetadata {
        var authService: AuthProviderType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second auth_service in the same object replaces the first one read.
                0 -> authService = authServiceAdapter.fromJson(reader)
                -1 -> {
                    // For -1, meaning no match in the table, the name and then its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioAuthMetadata(authService = authService)
    }

    override fun toJson(writer: JsonWriter, value: RioAuthMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_service")
        authServiceAdapter.toJson(writer, value.authService)
        writer.endObject()
    }
}
