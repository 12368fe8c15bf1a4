/*
 * Converts ECDScreenConfig to and from a JSON object with one showCreateDeckButton key. fromJson
 * consumes the whole object, ignores other keys, and uses mask0 to note whether the key was
 * present. When the key was present, the value goes to the plain constructor. When it was absent,
 * a reflective constructor taking a defaults mask builds the object, and that constructor is
 * cached in constructorCache for reuse. toJson writes the key on every call.
 */
package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ECDScreenConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ECDScreenConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showCreateDeckButton")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showCreateDeckButton")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ECDScreenConfig").append(')')
    }

    /**
     * Volatile publishes the cached constructor across threads, and two threads racing only repeat
     * the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ECDScreenConfig>? = null

    public override fun fromJson(reader: JsonReader): ECDScreenConfig {
        var showCreateDeckButton: Boolean? = false
        reader.beginObject()
        // A cleared bit marks a property read from JSON; otherwise the defaults constructor is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any unrecognised key is skipped with its value, so extra fields in the
                    // payload do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key throws rather than leaving the default false.
                    showCreateDeckButton = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("showCreateDeckButton", "showCreateDeckButton", reader)
                    // Clearing bit 0 marks the key as read: -1 becomes -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 equal to -2 means the key was present, so {"showCreateDeckButton":true} calls
        // ECDScreenConfig(true) directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            ECDScreenConfig(
                showCreateDeckButton!!
            )
        } else {
            // With the key absent, mask0 is still -1, and its set bit tells the defaults
            // constructor to substitute false for the placeholder value.
            val localConstructor: Constructor<ECDScreenConfig> = this.constructorCache ?:
                    ECDScreenConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it }
            localConstructor.newInstance(showCreateDeckButton, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ECDScreenConfig?) {
        // Null values are rejected, so callers needing them wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showCreateDeckButton")
        booleanAdapter.toJson(writer, value_.showCreateDeckButton)
        writer.endObject()
    }
}
