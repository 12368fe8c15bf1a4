/*
 * Reads and writes ProductMessagesConfig as a JSON object holding an enabled flag and two nested
 * ProductMessage objects. fromJson collects members by their index in options and hands each
 * nested object to the adapter Moshi supplies for ProductMessage. It builds the config only after
 * the closing brace. toJson writes the three members in a fixed order, and all three are required
 * in both directions.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductMessagesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMessagesConfig>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "welcomeMessage", "regularMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * One adapter serves both messages, so an error inside either nested object ends this parse
     * too.
     */
    private val productMessageAdapter: JsonAdapter<ProductMessage> = moshi.adapter<ProductMessage>(ProductMessage::class.java, emptySet(), "welcomeMessage")

    override fun fromJson(reader: JsonReader): ProductMessagesConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var welcomeMessage: ProductMessage? = null
        var regularMessage: ProductMessage? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any of the three members throws right away, before the final check.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> welcomeMessage = productMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("welcomeMessage", "welcomeMessage", reader)
                2 -> regularMessage = productMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regularMessage", "regularMessage", reader)
                -1 -> {
                    // Unknown members are skipped whole, nested objects included, keeping the
                    // reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Members absent from the object throw here; for example, an object with only enabled
        // fails on welcomeMessage.
        return ProductMessagesConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            welcomeMessage = welcomeMessage ?: throw Util.missingProperty("welcomeMessage", "welcomeMessage", reader),
            regularMessage = regularMessage ?: throw Util.missingProperty("regularMessage", "regularMessage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductMessagesConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("welcomeMessage")
        productMessageAdapter.toJson(writer, value.welcomeMessage)
        writer.name("regularMessage")
        productMessageAdapter.toJson(writer, value.regularMessage)
        writer.endObject()
    }

    /**
     * The end index 43 is the literal's full length, so nothing is cut off.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProductMessagesConfig)".substring(startIndex = 0, endIndex = 43)
}
