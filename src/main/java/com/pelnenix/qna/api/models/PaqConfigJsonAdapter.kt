/*
 * Converts PaqConfig to and from a JSON object with Moshi, reading the four keys in any order
 * through one shared Boolean adapter. fromJson keeps each field in a local and builds the data
 * class only after the object ends, so a missing required key is detected only at that point.
 * toJson always writes all four keys.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PaqConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaqConfig>() {
    /**
     * These positions are the case numbers in fromJson, so reordering this list requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uaeEnabled", "ukAntiCheatEnabled",
        "isPaqSuccessExitEnabled",
        "enableSelmeViaTestVariants")

    /**
     * All four fields share this adapter, even though it is looked up with the first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "uaeEnabled")

    override fun fromJson(reader: JsonReader): PaqConfig {
        var uaeEnabled: Boolean? = null
        var ukAntiCheatEnabled: Boolean? = null
        var isPaqSuccessExitEnabled: Boolean? = null
        // This starts at the same false default as the data class, so an absent key needs no
        // missing-property check.
        var enableSelmeViaTestVariants: Boolean = false


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uaeEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uaeEnabled", "uaeEnabled", reader)
                1 -> ukAntiCheatEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ukAntiCheatEnabled", "ukAntiCheatEnabled", reader)
                2 -> isPaqSuccessExitEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPaqSuccessExitEnabled", "isPaqSuccessExitEnabled", reader)
                3 -> enableSelmeViaTestVariants = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("enableSelmeViaTestVariants", "enableSelmeViaTestVariants", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned. For example,
                    // "extra":1 is dropped this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. For example,
        // {"uaeEnabled":true,"ukAntiCheatEnabled":false,"isPaqSuccessExitEnabled":true} yields
        // PaqConfig(true, false, true, false).
        return PaqConfig(
            uaeEnabled = uaeEnabled ?: throw Util.missingProperty("uaeEnabled", "uaeEnabled", reader),
            ukAntiCheatEnabled = ukAntiCheatEnabled ?: throw Util.missingProperty("ukAntiCheatEnabled", "ukAntiCheatEnabled", reader),
            isPaqSuccessExitEnabled = isPaqSuccessExitEnabled ?: throw Util.missingProperty("isPaqSuccessExitEnabled", "isPaqSuccessExitEnabled", reader),
            enableSelmeViaTestVariants = enableSelmeViaTestVariants
        )
    }

    override fun toJson(writer: JsonWriter, config: PaqConfig?) {
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uaeEnabled")
        booleanAdapter.toJson(writer, config.uaeEnabled)
        writer.name("ukAntiCheatEnabled")
        booleanAdapter.toJson(writer, config.ukAntiCheatEnabled)
        writer.name("isPaqSuccessExitEnabled")
        booleanAdapter.toJson(writer, config.isPaqSuccessExitEnabled)
        writer.name("enableSelmeViaTestVariants")
        booleanAdapter.toJson(writer, config.enableSelmeViaTestVariants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaqConfig)"

}
