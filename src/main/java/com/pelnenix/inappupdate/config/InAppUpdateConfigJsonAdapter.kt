/*
 * Reads and writes InAppUpdateConfig as a JSON object with one enabled field, using Moshi's
 * boolean adapter for the value. fromJson records in a bit mask which fields appeared. When all
 * fields were read, it calls the primary constructor directly. Otherwise it looks up the defaults
 * constructor by reflection once, caches it, and lets it fill in the missing values.
 */
package com.pelnenix.inappupdate.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppUpdateConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppUpdateConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<InAppUpdateConfig>? = null

    override fun fromJson(reader: JsonReader): InAppUpdateConfig {
        // This false is only a placeholder: if the key never appears, the mask makes the defaults
        // constructor ignore it.
        var enabled: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than falling back to the default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // Mark "enabled" as present
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means enabled was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return InAppUpdateConfig(enabled!!)
        }
        val localConstructor: Constructor<InAppUpdateConfig> = this.constructorRef ?:
        InAppUpdateConfig::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it
        }
        // For {}, the mask stays -1, bit 0 is set, and enabled becomes true.
        return localConstructor.newInstance(enabled, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InAppUpdateConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InAppUpdateConfig)"
}
