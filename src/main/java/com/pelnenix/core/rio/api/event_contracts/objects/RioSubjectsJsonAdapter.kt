/*
 * Maps a JSON object with the keys level1, level1_id through level4_id, and other onto RioSubjects
 * and back, using Moshi's streaming reader and writer. fromJson reads each known key into a local,
 * skips unknown keys, and records in a bitmask which optional keys appeared. level1 must be
 * present and non-null. When every optional key appeared, the public constructor is called
 * directly; otherwise Kotlin's defaults constructor is found once by reflection, cached in
 * constructorRef and given the mask.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioSubjectsJsonAdapter(moshi: Moshi) : JsonAdapter<RioSubjects>() {

    /**
     * Option indexes follow this order, so selectName's result of 0 to 8 picks the matching when
     * branch and bit of the mask.
     */
    private val subjectsOptions = JsonReader.Options.of(
        "level1",
        "level1_id",
        "level2",
        "level2_id",
        "level3",
        "level3_id",
        "level4",
        "level4_id",
        "other"
    )

    private val level1Adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "level1")

    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "level1Id")

    /**
     * Looked up on the first fromJson that needs defaults and reused after that; two threads
     * racing on first use just each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RioSubjects>? = null

    override fun fromJson(reader: JsonReader): RioSubjects {
        reader.beginObject()

        var level1: String? = null
        var level1Id: String? = null
        var level2: String? = null
        var level2Id: String? = null
        var level3: String? = null
        var level3Id: String? = null
        var level4: String? = null
        var level4Id: String? = null
        var other: String? = null
        // Starts with all bits set, and each optional key that appears clears its bit (level1_id
        // is bit 1, up to other at bit 8). Bit 0, for level1, is never cleared. A bit still set
        // tells the defaults constructor to use that parameter's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(subjectsOptions)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for level1 fails here, while an absent level1 fails later
                    // with missingProperty.
                    level1 = level1Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level1",
                        "level1",
                        reader
                    )
                }

                1 -> {
                    // A key given as JSON null still clears its bit, so null is passed instead of
                    // the parameter's default.
                    level1Id = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    level2 = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    level2Id = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    level3 = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    level3Id = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    level4 = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    level4Id = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    other = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffe01 has bits 1 to 8 cleared, meaning every optional key was present. For example,
        // JSON with only level1 and level2 leaves the mask at 0xfffffffb, which takes the
        // reflective path with bits 1 and 3 to 8 set.
        return if (mask == 0xfffffe01.toInt()) {
            RioSubjects(
                level1 = level1 ?: throw Util.missingProperty("level1", "level1", reader),
                level1Id = level1Id,
                level2 = level2,
                level2Id = level2Id,
                level3 = level3,
                level3Id = level3Id,
                level4 = level4,
                level4Id = level4Id,
                other = other
            )
        } else {
            // The parameter types must match Kotlin's synthetic defaults constructor: the nine
            // fields, the Int mask, then the marker class.
            val localConstructor = constructorRef
                ?: RioSubjects::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }

            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the others.
            localConstructor.newInstance(
                level1 ?: throw Util.missingProperty("level1", "level1", reader),
                level1Id,
                level2,
                level2Id,
                level3,
                level3Id,
                level4,
                level4Id,
                other,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioSubjects?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as subjectsOptions. Null optional fields are still
        // passed, and the writer's serializeNulls setting decides whether they appear.
        writer.name("level1")
        this.level1Adapter.toJson(writer, value_.level1)
        writer.name("level1_id")
        this.optionalStringAdapter.toJson(writer, value_.level1Id)

        writer.name("level2")
        this.optionalStringAdapter.toJson(writer, value_.level2)
        writer.name("level2_id")
        this.optionalStringAdapter.toJson(writer, value_.level2Id)

        writer.name("level3")
        this.optionalStringAdapter.toJson(writer, value_.level3)
        writer.name("level3_id")
        this.optionalStringAdapter.toJson(writer, value_.level3Id)

        writer.name("level4")
        this.optionalStringAdapter.toJson(writer, value_.level4)
        writer.name("level4_id")
        this.optionalStringAdapter.toJson(writer, value_.level4Id)

        writer.name("other")
        this.optionalStringAdapter.toJson(writer, value_.other)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RioSubjects)"
}
