/*
 * Converts PrepRateAppConfig to and from JSON, letting isEnabled fall back to its class default
 * when the key is absent. fromJson records in a bit mask whether isEnabled was read. It then calls
 * either the normal constructor or, through cached reflection, the Kotlin defaults constructor.
 */
package com.pelnenix.feature.prep.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PrepRateAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PrepRateAppConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    @Volatile
    private var cachedConstructor: Constructor<PrepRateAppConfig>? = null

    override fun fromJson(reader: JsonReader): PrepRateAppConfig {
        var isEnabled: Boolean? = false
        // Bit 0 set means isEnabled was not read and must take its default; -1 starts with every
        // bit set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    isEnabled ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    // Clears bit 0, so after a read the mask is 0xfffffffe, which is -2 as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the constructor directly; otherwise use the synthetic defaults constructor
        return if (mask0 == 0xfffffffe.toInt()) {
            PrepRateAppConfig(isEnabled!!)
        } else {
            val localConstructor: Constructor<PrepRateAppConfig>? = cachedConstructor
                ?: PrepRateAppConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // The mask tells the defaults constructor to apply the default for each set bit. For
            // an empty object, mask0 stays -1, the placeholder false in isEnabled is ignored, and
            // isEnabled takes its default of false.
            localConstructor!!.newInstance(isEnabled, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PrepRateAppConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PrepRateAppConfig").append(')')
        }
    }
}
