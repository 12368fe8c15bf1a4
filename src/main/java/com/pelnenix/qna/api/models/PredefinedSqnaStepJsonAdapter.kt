/*
 * Serializes PredefinedSqnaStep as a JSON object whose single required key, step, holds an array
 * of blocks. The list adapter is built from a parameterized List type, so each element is
 * converted by whatever adapter Moshi has for PredefinedSqnaBlock.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PredefinedSqnaStepJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PredefinedSqnaStep>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step")

    private val listOfPredefinedSqnaBlockAdapter: JsonAdapter<List<PredefinedSqnaBlock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PredefinedSqnaBlock::class.java), emptySet(), "step")

    override fun fromJson(reader: JsonReader): PredefinedSqnaStep {
        var step: List<PredefinedSqnaBlock>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only JSON null or an absent
                // key fails.
                0 -> step = listOfPredefinedSqnaBlockAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {

                    // Unknown keys are skipped by name and value, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PredefinedSqnaStep(
                step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, step: PredefinedSqnaStep?) {
        if (step == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("step")
        // Writes the list as a JSON array, one object per block, in list order.
        listOfPredefinedSqnaBlockAdapter.toJson(writer, step.step)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PredefinedSqnaStep)"

}
