/*
 * Converts ShareDeckAfterCreation to and from JSON objects with one "enabled" key, reading the
 * value through a Boolean adapter from the given Moshi. While reading, a bitmask records whether
 * the key appeared, so an absent key falls back to the class default of false instead of the local
 * placeholder.
 */
package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


@OptIn(ExperimentalStdlibApi::class)
class ShareDeckAfterCreationJsonAdapter(moshi: Moshi) : JsonAdapter<ShareDeckAfterCreation>() {
    val options: JsonReader.Options = JsonReader.Options.of("enabled")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(ShareDeckAfterCreation)"

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ShareDeckAfterCreation {
        var enabled: Boolean? = false
        reader.beginObject()
        // Bit 0 is cleared when "enabled" is read: -1 and 0xfffffffe gives -2, while an absent key
        // leaves -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            ShareDeckAfterCreation(
                enabled = enabled!!
            )
        } else {
            // When the key was missing, the constructor that takes a default bitmask and a marker
            // is looked up once and cached; passing mask -1 makes Kotlin apply the default false.
            val localConstructor: Constructor<ShareDeckAfterCreation> = this.constructorRef ?:
                ShareDeckAfterCreation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShareDeckAfterCreation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Volatile so a cached constructor is visible across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShareDeckAfterCreation>? = null
}
