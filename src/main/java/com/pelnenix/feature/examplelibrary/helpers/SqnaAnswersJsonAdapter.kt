/*
 * Reads and writes SqnaAnswers as a JSON object with two array keys, finalAnswer and steps. Each
 * array goes through a Moshi list adapter for its element type, so every Step element reaches
 * Step's own adapter and through it StepX's. fromJson takes both arrays in any order, skips other
 * keys, and checks for absent ones only after the object closes.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SqnaAnswersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SqnaAnswers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("finalAnswer", "steps")

    /**
     * Types.newParameterizedType builds List<FinalAnswer> at run time, since a class literal
     * cannot carry the element type. An empty array yields an empty list, which passes the null
     * checks.
     */
    private val listOfFinalAnswerAdapter: JsonAdapter<List<FinalAnswer>> =
            moshi.adapter<List<FinalAnswer>>(Types.newParameterizedType(List::class.java,
            FinalAnswer::class.java), emptySet(), "finalAnswer")

    private val listOfStepAdapter: JsonAdapter<List<Step>> =
            moshi.adapter<List<Step>>(Types.newParameterizedType(List::class.java, Step::class.java),
            emptySet(), "steps")

    override fun toString(): String = "GeneratedJsonAdapter(SqnaAnswers)"

    override fun fromJson(reader: JsonReader): SqnaAnswers {
        var finalAnswer: List<FinalAnswer>? = null
        var steps: List<Step>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalAnswer = listOfFinalAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalAnswer",
                        "finalAnswer", reader)

                1 -> steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                        "steps", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both arrays are missing, finalAnswer is reported because it is checked first.
        return SqnaAnswers(
                finalAnswer = finalAnswer ?: throw Util.missingProperty("finalAnswer", "finalAnswer", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SqnaAnswers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finalAnswer")
        listOfFinalAnswerAdapter.toJson(writer, value.finalAnswer)
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value.steps)
        writer.endObject()
    }
}
