/*
 * Converts AntiCheatConfig to and from a JSON object with its two boolean keys, requiring both
 * when reading and writing both in a fixed order.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AntiCheatConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AntiCheatConfig>() {

    /**
     * Key order here sets the indexes that selectName returns and that fromJson's when branches
     * match, so reordering must change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabledForQna", "enabledForPaQ")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabledForQna")

    override fun fromJson(reader: JsonReader): AntiCheatConfig {
        reader.beginObject()
        var enabledForQna: Boolean? = null
        var enabledForPaQ: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null raises unexpectedNull at once; a repeated key simply overwrites the
                // earlier value.
                0 -> enabledForQna = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabledForQna",
                    "enabledForQna", reader)
                1 -> enabledForPaQ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabledForPaQ",
                    "enabledForPaQ", reader)
                -1 -> {
                    // selectName gives -1 for keys outside options, so the name and its whole
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null and throws missingProperty; e.g.
        // {"enabledForQna":true,"x":1} skips x, then fails on enabledForPaQ.
        return AntiCheatConfig(
            enabledForQna = enabledForQna ?: throw Util.missingProperty("enabledForQna", "enabledForQna", reader),
            enabledForPaQ = enabledForPaQ ?: throw Util.missingProperty("enabledForPaQ", "enabledForPaQ", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AntiCheatConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabledForQna")
        booleanAdapter.toJson(writer, value.enabledForQna)
        writer.name("enabledForPaQ")
        booleanAdapter.toJson(writer, value.enabledForPaQ)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AntiCheatConfig)"
}
