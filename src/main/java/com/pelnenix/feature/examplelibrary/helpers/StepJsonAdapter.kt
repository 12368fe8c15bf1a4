/*
 * Maps a JSON object with a single array key, step, to Step and back. The array goes through a
 * Moshi list adapter whose StepX elements are read by that type's adapter. Other keys are skipped,
 * and a null or missing array fails.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Step>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step")

    private val listOfStepXAdapter: JsonAdapter<List<StepX>> =
            moshi.adapter<List<StepX>>(Types.newParameterizedType(List::class.java, StepX::class.java),
            emptySet(), "step")

    override fun toString(): String = "GeneratedJsonAdapter(Step)"

    override fun fromJson(reader: JsonReader): Step {
        var step: List<StepX>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With one option, selectName returns 0 for "step" and -1 for every other key, so
            // these two branches cover every case.
            when (reader.selectName(options)) {
                0 -> step = listOfStepXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                        "step", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Step(
                step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Step?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        // An empty list is written as [] rather than omitted.
        listOfStepXAdapter.toJson(writer, value.step)
        writer.endObject()
    }
}
