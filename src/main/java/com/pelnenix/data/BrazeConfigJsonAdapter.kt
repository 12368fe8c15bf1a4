/*
 * Converts BrazeConfig to and from a JSON object with Moshi, reading and writing nine keys that
 * match the data class properties one to one. Sub-adapters for Boolean, String,
 * ProductMessagesConfig and SprigConfig are looked up once when the adapter is built, and both
 * directions reuse them. fromJson collects each value into a nullable local as keys arrive in any
 * order. Only after the object closes does it require every value to be present and then build the
 * result. toJson writes all nine keys in a fixed order, and any missing key or JSON null makes
 * parsing fail.
 */
package com.pelnenix.data


import com.pelnenix.braze.model.SprigConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class BrazeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BrazeConfig>() {
     /**
      * The position of each name here is the index selectName returns, and the when branches in
      * fromJson depend on it: name 0 is enabled and 8 is sprigConfig, so adding or reordering
      * names means renumbering those branches.
      */
     val options: JsonReader.Options = JsonReader.Options.of("enabled", "apiKey", "customEndpoint", "pushNotificationServiceEnabled", "pelnenixPushServiceEnabled", "contentCardServiceEnabled", "inAppMessagingEnabled", "productMessages", "sprigConfig")
     /**
      * The same adapter instance is reused for all five Boolean properties, and stringAdapter
      * below likewise serves both apiKey and customEndpoint.
      */
     val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")
     val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiKey")
     val productMessagesAdapter: JsonAdapter<ProductMessagesConfig> = moshi.adapter(ProductMessagesConfig::class.java, emptySet(), "productMessages")
     val sprigConfigAdapter: JsonAdapter<SprigConfig> = moshi.adapter(SprigConfig::class.java, emptySet(), "sprigConfig")

    /**
     * Returns a non-null BrazeConfig or throws, and never returns null even though the signature
     * allows it. A key seen twice keeps its last value, because each branch just reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): BrazeConfig? {
        reader.beginObject()
        var enabled: Boolean? = null
        var pushNotificationServiceEnabled: Boolean? = null
        var pelnenixPushServiceEnabled: Boolean? = null
        var contentCardServiceEnabled: Boolean? = null
        var inAppMessagingEnabled: Boolean? = null
        var apiKey: String? = null
        var customEndpoint: String? = null
        var productMessages: ProductMessagesConfig? = null
        var sprigConfig: SprigConfig? = null
        while (reader.hasNext()) {
            // selectName yields the index of a known key in options, or -1 for any other key.
            val t = reader.selectName(options)
            val stringAdapter = stringAdapter
            val booleanAdapter = booleanAdapter
            when (t) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value, including nested
                    // objects or arrays, so extra fields in the JSON are ignored rather than
                    // causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here straight away, reported
                    // at the reader's current position, rather than being treated as missing at
                    // the end.
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                1 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    if (apiKey == null) {
                        throw Util.unexpectedNull("apiKey", "apiKey", reader)
                    }
                }
                2 -> {
                    customEndpoint = stringAdapter.fromJson(reader)
                    if (customEndpoint == null) {
                        throw Util.unexpectedNull("customEndpoint", "customEndpoint", reader)
                    }
                }
                3 -> {
                    pushNotificationServiceEnabled = booleanAdapter.fromJson(reader)
                    if (pushNotificationServiceEnabled == null) {
                        throw Util.unexpectedNull("pushNotificationServiceEnabled", "pushNotificationServiceEnabled", reader)
                    }
                }
                4 -> {
                    pelnenixPushServiceEnabled = booleanAdapter.fromJson(reader)
                    if (pelnenixPushServiceEnabled == null) {
                        throw Util.unexpectedNull("pelnenixPushServiceEnabled", "pelnenixPushServiceEnabled", reader)
                    }
                }
                5 -> {
                    contentCardServiceEnabled = booleanAdapter.fromJson(reader)
                    if (contentCardServiceEnabled == null) {
                        throw Util.unexpectedNull("contentCardServiceEnabled", "contentCardServiceEnabled", reader)
                    }
                }
                6 -> {
                    inAppMessagingEnabled = booleanAdapter.fromJson(reader)
                    if (inAppMessagingEnabled == null) {
                        throw Util.unexpectedNull("inAppMessagingEnabled", "inAppMessagingEnabled", reader)
                    }
                }
                7 -> {
                    productMessages = productMessagesAdapter.fromJson(reader)
                    if (productMessages == null) {
                        throw Util.unexpectedNull("productMessages", "productMessages", reader)
                    }
                }
                8 -> {
                    sprigConfig = sprigConfigAdapter.fromJson(reader)
                    if (sprigConfig == null) {
                        throw Util.unexpectedNull("sprigConfig", "sprigConfig", reader)
                    }
                }
            }
        }
        // Presence is checked only after the object is closed, so keys may come in any order. The
        // checks run in constructor order, and the first absent key is the one reported:
        // {"enabled": true, "apiKey": "k"} fails on customEndpoint.
        reader.endObject()
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        // These locals hold values already proven non-null, so the constructor call receives plain
        // Boolean arguments.
        val booleanValue = enabled
        if (apiKey == null) {
            throw Util.missingProperty("apiKey", "apiKey", reader)
        }
        if (customEndpoint == null) {
            throw Util.missingProperty("customEndpoint", "customEndpoint", reader)
        }
        if (pushNotificationServiceEnabled == null) {
            throw Util.missingProperty("pushNotificationServiceEnabled", "pushNotificationServiceEnabled", reader)
        }
        val booleanValue1 = pushNotificationServiceEnabled
        if (pelnenixPushServiceEnabled == null) {
            throw Util.missingProperty("pelnenixPushServiceEnabled", "pelnenixPushServiceEnabled", reader)
        }
        val booleanValue2 = pelnenixPushServiceEnabled
        if (contentCardServiceEnabled == null) {
            throw Util.missingProperty("contentCardServiceEnabled", "contentCardServiceEnabled", reader)
        }
        val booleanValue3 = contentCardServiceEnabled
        if (inAppMessagingEnabled == null) {
            throw Util.missingProperty("inAppMessagingEnabled", "inAppMessagingEnabled", reader)
        }
        val booleanValue4 = inAppMessagingEnabled
        if (productMessages == null) {
            throw Util.missingProperty("productMessages", "productMessages", reader)
        }
        if (sprigConfig == null) {
            throw Util.missingProperty("sprigConfig", "sprigConfig", reader)
        }
        // Arguments are positional and must follow the BrazeConfig parameter order. The two String
        // values, or any of the five Boolean values, could be swapped without a type error.
        return BrazeConfig(
            booleanValue, apiKey, customEndpoint, booleanValue1, booleanValue2, booleanValue3,
            booleanValue4, productMessages, sprigConfig
        )
    }

    /**
     * Writes every property, including false flags, in the same order as the options list. A null
     * config throws instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BrazeConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("apiKey")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.name("customEndpoint")
        stringAdapter.toJson(writer, value_.customEndpoint)
        writer.name("pushNotificationServiceEnabled")
        booleanAdapter.toJson(writer, value_.pushNotificationServiceEnabled)
        writer.name("pelnenixPushServiceEnabled")
        booleanAdapter.toJson(writer, value_.pelnenixPushServiceEnabled)
        writer.name("contentCardServiceEnabled")
        booleanAdapter.toJson(writer, value_.contentCardServiceEnabled)
        writer.name("inAppMessagingEnabled")
        booleanAdapter.toJson(writer, value_.inAppMessagingEnabled)
        writer.name("productMessages")
        productMessagesAdapter.toJson(writer, value_.productMessages)
        writer.name("sprigConfig")
        sprigConfigAdapter.toJson(writer, value_.sprigConfig)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, and it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BrazeConfig)"
}
