/*
 * Converts BookmarksConfig to and from a JSON object with one isEnabled key. fromJson reads that
 * key, skips all others, and records in mask0 whether it appeared, which decides between the plain
 * constructor and the defaults constructor. toJson writes the key on every call. constructorCache
 * keeps the reflective defaults constructor after its first lookup so later reads reuse it.
 */
package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BookmarksConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarksConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BookmarksConfig").append(')')
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others, and a race at worst
     * looks it up twice.
     */
    @Volatile
    private var constructorCache: Constructor<BookmarksConfig>? = null

    public override fun fromJson(reader: JsonReader): BookmarksConfig {
        var isEnabled: Boolean? = false
        reader.beginObject()
        // A cleared bit marks a property read from JSON; otherwise the defaults constructor is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default false.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    // Clearing bit 0 turns mask0 from -1 into -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // When isEnabled was read, mask0 is -2 and the plain constructor is used, so
        // {"isEnabled":true} gives BookmarksConfig(true).
        return if (mask0 == 0xfffffffe.toInt()) {
            BookmarksConfig(
                isEnabled!!
                )
        } else {
            // For {}, mask0 stays -1, and the constructor taking (Boolean, Int mask, marker) is
            // used; the set bit makes it apply the default false.
            val localConstructor: Constructor<BookmarksConfig> = this.constructorCache ?:
                    BookmarksConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it }
            localConstructor.newInstance(isEnabled, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BookmarksConfig?) {
        // A null value throws here, so a nullable value must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
