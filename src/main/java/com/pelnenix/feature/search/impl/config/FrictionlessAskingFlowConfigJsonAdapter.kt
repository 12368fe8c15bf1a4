/*
 * Converts FrictionlessAskingFlowConfig to and from a JSON object with Moshi. fromJson reads keys
 * in any order into locals, skips unknown keys and requires both Int fields. When
 * experimentEnabled is absent, a bit mask sends construction through the Kotlin default-argument
 * constructor, which is found by reflection and cached. toJson writes all three fields in a fixed
 * order.
 */
package com.pelnenix.feature.search.impl.config

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FrictionlessAskingFlowConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FrictionlessAskingFlowConfig>() {
    /**
     * The order of these keys fixes the indices that selectName returns: 0, 1 and 2 for these
     * names, and -1 for any other key.
     */
    private val options: Options = Options.of(
        "experimentEnabled", "minimumMatchScore", "questionDraftReportLimit"
    )
    private val experimentEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "experimentEnabled"
    )
    /**
     * This one Int adapter serves both minimumMatchScore and questionDraftReportLimit, for reading
     * and for writing.
     */
    private val minimumMatchScoreAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "minimumMatchScore"
    )

    override fun fromJson(reader: JsonReader): FrictionlessAskingFlowConfig {
        var experimentEnabled = false
        var minimumMatchScore: Int? = null
        var questionDraftReportLimit: Int? = null

        // Each set bit tells the default-argument constructor to use that parameter's default.
        // Starting at -1 sets all bits, and reading experimentEnabled clears bit 0, which gives
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val reader = reader
                    // A JSON null throws here instead of falling back to the default. If a key
                    // repeats, the later value overwrites the earlier one.
                    experimentEnabled = experimentEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "experimentEnabled", "experimentEnabled", reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    val reader = reader
                    minimumMatchScore = minimumMatchScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumMatchScore", "minimumMatchScore", reader
                    )
                }

                2 -> {
                    val reader = reader
                    questionDraftReportLimit = minimumMatchScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionDraftReportLimit", "questionDraftReportLimit", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after endObject, so the whole object is consumed before
        // a missing field throws.
        val local0: Int = minimumMatchScore ?: throw Util.missingProperty(
            "minimumMatchScore", "minimumMatchScore", reader
        )
        val local1: Int = questionDraftReportLimit ?: throw Util.missingProperty(
            "questionDraftReportLimit", "questionDraftReportLimit", reader
        )
        // mask0 == -2 means experimentEnabled was read, so no default value is needed
        return if (mask0 == -2) {
            FrictionlessAskingFlowConfig(experimentEnabled, local0, local1)
        } else {
            // Example: {"minimumMatchScore":5,"questionDraftReportLimit":10} leaves mask0 at -1.
            // This path then calls the synthetic constructor with that mask and a null marker, and
            // experimentEnabled comes out false from its default.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorCache ?: FrictionlessAskingFlowConfig::class.java.getDeclaredConstructor(
                Boolean::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            constructor.newInstance(experimentEnabled, local0, local1, mask0, null)
        }
    }

    /**
     * This field is filled on first use. Volatile lets other threads see a stored constructor, so
     * they skip the reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<FrictionlessAskingFlowConfig>? = null

    override fun toJson(writer: JsonWriter, value_: FrictionlessAskingFlowConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // experimentEnabled is always written, even when false, so output that is read back takes
        // the -2 path.
        writer.beginObject()
        writer.name("experimentEnabled")
        experimentEnabledAdapter.toJson(writer, value_.experimentEnabled)

        writer.name("minimumMatchScore")
        minimumMatchScoreAdapter.toJson(writer, value_.minimumMatchScore)

        writer.name("questionDraftReportLimit")
        minimumMatchScoreAdapter.toJson(writer, value_.questionDraftReportLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FrictionlessAskingFlowConfig)"
}
