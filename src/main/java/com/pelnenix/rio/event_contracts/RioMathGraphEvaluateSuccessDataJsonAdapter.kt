/*
 * Converts RioMathGraphEvaluateSuccessData to and from JSON with Moshi's streaming API. A non-null
 * String adapter serves math_term, and one shared nullable String adapter serves math_variable,
 * approach_id and method_id. fromJson fills locals and checks that math_term is present only when
 * it builds the object. toJson writes all five keys in the order of the options table.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioMathGraphEvaluateSuccessDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RioMathGraphEvaluateSuccessData>() {
    /**
     * Branches 0 to 4 in fromJson are positions in this list, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("math_term",
        "math_variable", "approach_id", "method_id", "content")

    private val mathTermAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mathTerm")

    /**
     * This adapter is named for its first use, but all three optional string fields share it
     * because they have the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "mathVariable")

    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
        moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

    override fun fromJson(reader: JsonReader): RioMathGraphEvaluateSuccessData {
        var mathTerm: String? = null
        var mathVariable: String? = null
        var approachId: String? = null
        var methodId: String? = null
        var contentEntity: RioContentEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "math_term": null throws here. A missing math_term throws only after
                // the object is closed, and with a different message.
                0 -> mathTerm = mathTermAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'mathTerm' was null at ${reader.path}")
                1 -> mathVariable = stringAdapter.fromJson(reader)
                2 -> approachId = stringAdapter.fromJson(reader)
                3 -> methodId = stringAdapter.fromJson(reader)
                4 -> contentEntity = contentEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"math_term":"x^2","method_id":"m1"} yields mathTerm "x^2", methodId "m1" and
        // null for the other fields.
        return RioMathGraphEvaluateSuccessData(
            mathTerm ?: throw JsonDataException("Required value 'mathTerm' missing at ${reader.path}"),
            mathVariable,
            approachId,
            methodId,
            contentEntity
        )
    }

    override fun toJson(writer: JsonWriter, data: RioMathGraphEvaluateSuccessData?) {
        if (data == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("math_term")
        mathTermAdapter.toJson(writer, data.mathTerm)
        writer.name("math_variable")
        stringAdapter.toJson(writer, data.mathVariable)
        writer.name("approach_id")
        stringAdapter.toJson(writer, data.approachId)
        writer.name("method_id")
        stringAdapter.toJson(writer, data.methodId)
        writer.name("content")
        contentEntityAdapter.toJson(writer, data.contentEntity)
        writer.endObject()
    }

    /**
     * The capacity is 53: 21 for "GeneratedJsonAdapter(", 31 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RioMathGraphEvaluateSuccessData").append(')')
    }
}
