/*
 * Converts UserSubscriptionStatus to and from a JSON object with product and status keys, both
 * read and written through one shared string adapter. Reading collects the two values and skips
 * unknown keys. It builds the object only if both keys were found.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<UserSubscriptionStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")
    override fun toString(): String = "GeneratedJsonAdapter(UserSubscriptionStatus)"
    override fun fromJson(reader: JsonReader): UserSubscriptionStatus {
        var product: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once, whereas a missing key is caught after
                // the loop; a repeated key keeps the last value.
                0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                        reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults exist, so there is no mask and the constructor is called directly; a missing
        // product is reported before a missing status.
        return UserSubscriptionStatus(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscriptionStatus?) {
        // Null input is rejected; use the nullSafe wrapper to write nullable values.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
