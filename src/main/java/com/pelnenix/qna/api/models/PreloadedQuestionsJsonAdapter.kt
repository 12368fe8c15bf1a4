/*
 * Reads and writes PreloadedQuestions as a JSON object with one field, items, handing the list
 * itself to a Moshi adapter for List<QuestionData>. Reading skips unknown names and fails when
 * items is null or absent, while writing always emits the items field.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PreloadedQuestionsJsonAdapter(moshi: Moshi): JsonAdapter<PreloadedQuestions>() {
    /**
     * selectName returns 0 for items and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfQuestionDataAdapter: JsonAdapter<List<QuestionData>> =
        moshi.adapter<List<QuestionData>>(
            Types.newParameterizedType(
                MutableList::class.java,
                QuestionData::class.java
            ), emptySet(), "items"
        )

    override fun fromJson(reader: JsonReader): PreloadedQuestions {
        // Stays null until an items field is read, so a missing field can be reported after the
        // loop.
        var items: List<QuestionData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfQuestionDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreloadedQuestions(items = items ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PreloadedQuestions?) {
        // A null value throws here, so writing JSON null needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfQuestionDataAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PreloadedQuestions)"
    }
}
