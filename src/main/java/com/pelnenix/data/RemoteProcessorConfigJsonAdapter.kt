/*
 * Converts RemoteProcessorConfig to and from a JSON object of five required members: a string, two
 * booleans and two integers. fromJson reads members in any order, matches each by its index in
 * options, skips unknown ones and builds the config only after the object ends. This means null or
 * missing members fail with the field named. toJson writes all five in the declared order.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteProcessorConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteProcessorConfig>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "enabled", "maxRetries", "retryTimeMillis", "enableDsProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "baseUrl")

    /**
     * Shared by enabled and enableDsProvider.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Shared by maxRetries and retryTimeMillis, which are plain ints with no range check here, so
     * zero or negative values pass through.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "maxRetries")

    override fun fromJson(reader: JsonReader): RemoteProcessorConfig {
        reader.beginObject()
        var baseUrl: String? = null
        var enabled: Boolean? = null
        var maxRetries: Int? = null
        var retryTimeMillis: Int? = null
        var enableDsProvider: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any of these members throws immediately instead of at the final
                // check.
                0 -> baseUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                1 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                2 -> maxRetries = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxRetries", "maxRetries", reader)
                3 -> retryTimeMillis = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("retryTimeMillis", "retryTimeMillis", reader)
                4 -> enableDsProvider = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enableDsProvider", "enableDsProvider", reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned past unknown
                    // members.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each member never seen in the loop throws here, and the first missing one in this order
        // is reported, so baseUrl is named before enabled.
        return RemoteProcessorConfig(
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            maxRetries = maxRetries ?: throw Util.missingProperty("maxRetries", "maxRetries", reader),
            retryTimeMillis = retryTimeMillis ?: throw Util.missingProperty("retryTimeMillis", "retryTimeMillis", reader),
            enableDsProvider = enableDsProvider ?: throw Util.missingProperty("enableDsProvider", "enableDsProvider", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteProcessorConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("maxRetries")
        intAdapter.toJson(writer, value.maxRetries)
        writer.name("retryTimeMillis")
        intAdapter.toJson(writer, value.retryTimeMillis)
        writer.name("enableDsProvider")
        booleanAdapter.toJson(writer, value.enableDsProvider)
        writer.endObject()
    }

    /**
     * The end index 43 equals the literal's length, so all of it is returned.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RemoteProcessorConfig)".substring(startIndex = 0, endIndex = 43)
}
