/*
 * Reads and writes BuyBackCardConfig as a JSON object with exactly two required Boolean keys,
 * enabled and isAtTop, through one shared Boolean adapter from Moshi. fromJson ignores any other
 * key, keeps the last value when a key repeats, and throws if either key is absent or null. toJson
 * writes both keys and rejects a null config.
 */
package com.pelnenix.data


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class BuyBackCardConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BuyBackCardConfig>() {
     val options: JsonReader.Options = JsonReader.Options.of("enabled", "isAtTop")
     val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): BuyBackCardConfig? {
        reader.beginObject()
        var enabled: Boolean? = null
        var isAtTop: Boolean? = null
        while (reader.hasNext()) {
            // Index 0 is enabled and 1 is isAtTop, matching the options list, while -1 means an
            // unrecognised key whose name and whole value are skipped.
            val t = reader.selectName(options)
            if (t == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                val booleanAdapter = booleanAdapter
                when (t) {
                    0 -> {
                        enabled = booleanAdapter.fromJson(reader)
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "enabled", reader)
                        }
                    }
                    1 -> {
                        isAtTop = booleanAdapter.fromJson(reader)
                        if (isAtTop == null) {
                            throw Util.unexpectedNull("isAtTop", "isAtTop", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Absence is checked after the object closes, with enabled checked first: {"isAtTop":
        // true} fails on enabled, and {"enabled": false} reaches the final throw for isAtTop.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        val booleanValue = enabled
        if (isAtTop != null) {
            return BuyBackCardConfig(booleanValue, isAtTop)
        }
        throw Util.missingProperty("isAtTop", "isAtTop", reader)
    }

    override fun toJson(writer: JsonWriter, value_: BuyBackCardConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("isAtTop")
        booleanAdapter.toJson(writer, value_.isAtTop)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BuyBackCardConfig)"
}
