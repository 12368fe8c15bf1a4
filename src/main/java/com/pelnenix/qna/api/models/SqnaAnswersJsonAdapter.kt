/*
 * Converts SqnaAnswers to and from a JSON object with two keys, "steps" and "finalAnswer". Each
 * list is handed to its own Moshi adapter, which is built once in the constructor. When reading,
 * both lists are collected in any key order, unknown keys are skipped, and the object is built
 * only after the closing brace. When writing, the keys are emitted in a fixed order.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SqnaAnswersJsonAdapter(moshi: Moshi) : JsonAdapter<SqnaAnswers>() {
    /**
     * selectName below returns the index into this list: 0 for "steps", 1 for "finalAnswer", and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "finalAnswer")

    private val listOfPredefinedSqnaStepAdapter: JsonAdapter<List<PredefinedSqnaStep>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PredefinedSqnaStep::class.java), emptySet(), "steps")

    private val listOfPredefinedSqnaBlockAdapter: JsonAdapter<List<PredefinedSqnaBlock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PredefinedSqnaBlock::class.java), emptySet(), "finalAnswer")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SqnaAnswers)"
    }

    override fun fromJson(reader: JsonReader): SqnaAnswers {
        var stepsValue: List<PredefinedSqnaStep>? = null
        var finalAnswerValue: List<PredefinedSqnaBlock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key throws at once, while a key that never appears
            // throws only after endObject. If a key is repeated, its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    stepsValue = listOfPredefinedSqnaStepAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("steps", "steps", reader)
                }
                1 -> {
                    finalAnswerValue = listOfPredefinedSqnaBlockAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("finalAnswer", "finalAnswer", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so that the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SqnaAnswers(
                steps = stepsValue ?: throw Util.missingProperty("steps", "steps", reader),
                finalAnswer = finalAnswerValue ?: throw Util.missingProperty("finalAnswer", "finalAnswer", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers must wrap the adapter
     * with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value_: SqnaAnswers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        listOfPredefinedSqnaStepAdapter.toJson(writer, value_.steps)
        writer.name("finalAnswer")
        listOfPredefinedSqnaBlockAdapter.toJson(writer, value_.finalAnswer)
        writer.endObject()
    }
}
