/*
 * Converts RioSubjects to and from a JSON object with nine snake_case string keys. fromJson walks
 * the object key by key, matches each name against options by its index, stores the value in a
 * local, and builds the object after the closing brace. toJson writes the same nine keys back in
 * the same order. Both directions share the two string adapters made once in the constructor.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioSubjectsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RioSubjects>() {

    /**
     * selectName returns a name's position in this list, and the numbered branches in fromJson
     * rely on that order, so a new key must go at the end or the branches must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level1", "level1_id",
        "level2", "level2_id", "level3", "level3_id", "level4",
        "level4_id", "other")

    private val level1Adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "level1")

    /**
     * Used for every field except level1; the third argument is a property name, not one of the
     * JSON keys in options.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "level1Id")

    /**
     * level1 is required; for the other fields a missing key or a JSON null leaves it null. Unknown keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RioSubjects {
        var level1: String? = null
        var level1Id: String? = null
        var level2: String? = null
        var level2Id: String? = null
        var level3: String? = null
        var level3Id: String? = null
        var level4: String? = null
        var level4Id: String? = null
        var other: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> level1 = level1Adapter.fromJson(reader)
                1 -> level1Id = stringAdapter.fromJson(reader)
                2 -> level2 = stringAdapter.fromJson(reader)
                3 -> level2Id = stringAdapter.fromJson(reader)
                4 -> level3 = stringAdapter.fromJson(reader)
                5 -> level3Id = stringAdapter.fromJson(reader)
                6 -> level4 = stringAdapter.fromJson(reader)
                7 -> level4Id = stringAdapter.fromJson(reader)
                8 -> other = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for level1 leaves the local null just as an absent key does, so both cases
        // end in the missingProperty error here.
        return RioSubjects(
            level1 = level1 ?: throw com.squareup.moshi.internal.Util.missingProperty("level1", "level1", reader),
            level1Id = level1Id,
            level2 = level2,
            level2Id = level2Id,
            level3 = level3,
            level3Id = level3Id,
            level4 = level4,
            level4Id = level4Id,
            other = other
        )
    }

    /**
     * Every key is written even when its field is null; whether a null value appears or its name
     * is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RioSubjects?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level1")
        level1Adapter.toJson(writer, value.level1)
        writer.name("level1_id")
        stringAdapter.toJson(writer, value.level1Id)
        writer.name("level2")
        stringAdapter.toJson(writer, value.level2)
        writer.name("level2_id")
        stringAdapter.toJson(writer, value.level2Id)
        writer.name("level3")
        stringAdapter.toJson(writer, value.level3)
        writer.name("level3_id")
        stringAdapter.toJson(writer, value.level3Id)
        writer.name("level4")
        stringAdapter.toJson(writer, value.level4)
        writer.name("level4_id")
        stringAdapter.toJson(writer, value.level4Id)
        writer.name("other")
        stringAdapter.toJson(writer, value.other)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RioSubjects)"
}
