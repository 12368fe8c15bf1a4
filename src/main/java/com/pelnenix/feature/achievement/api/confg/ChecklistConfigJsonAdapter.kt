/*
 * Reads and writes ChecklistConfig JSON, which has a single enabled key, and keeps the class
 * default when that key is missing. fromJson tracks which parameters were read in a bit mask. When
 * every parameter was read, it calls the constructor directly. Otherwise it calls the defaults
 * constructor through reflection and caches it in constructorRef.
 */
package com.pelnenix.feature.achievement.api.confg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistConfig>() {
    /**
     * selectName returns 0 for "enabled" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(),
        "enabled",
    )

    @Volatile
    private var constructorRef: Constructor<ChecklistConfig>? = null

    override fun fromJson(reader: JsonReader): ChecklistConfig {
        // This is only a placeholder. If the key is missing, this false is passed along, but the
        // constructor ignores it because its mask bit stays set.
        var enabled: Boolean? = false

        // Each set bit marks a parameter still to be defaulted, and all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enabled",
                        "enabled",
                        reader,
                    )
                    // Clears bit 0, so after reading enabled the mask is -2, that is 0xfffffffe.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used directly
        return if (mask0 == 0xfffffffe.toInt()) {
            ChecklistConfig(
                enabled!!,
            )
        } else {
            // Looked up once and stored in a volatile field. Concurrent first calls may each look
            // it up, and each stores an equal constructor.
            val localConstructor: Constructor<ChecklistConfig> =
                this.constructorRef ?: ChecklistConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, input {} leaves the mask at -1, so bit 0 is set and the constructor
            // uses true in place of the passed false.
            localConstructor.newInstance(
                enabled,
                mask0,
                null,
            )
        }
    }

    /**
     * A null top-level value throws here, so nullable writes need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ChecklistConfig?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChecklistConfig")
        append(')')
    }
}
