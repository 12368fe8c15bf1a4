/*
 * Converts RioInteractionData to and from JSON by handing each field to an adapter obtained from
 * Moshi, so nested element, content_entity and subjects objects follow whatever rules those
 * adapters apply. fromJson buffers the values until the object closes and then requires element
 * and type to be present and non-null. toJson writes all four keys in the same order as options.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioInteractionDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioInteractionData>() {
    private val options = JsonReader.Options.of("element", "type", "content_entity", "subjects")

    /**
     * Moshi supplies this adapter when the instance is created; any exception thrown inside it
     * while reading a nested element propagates out of fromJson unchanged, since nothing here
     * catches it.
     */
    private val elementAdapter = moshi.adapter<RioElement>(RioElement::class.java, emptySet(), "element")

    private val typeAdapter = moshi.adapter<RioInteractionType>(RioInteractionType::class.java, emptySet(), "type")

    private val contentEntityAdapter = moshi.adapter<RioContentEntity>(
        RioContentEntity::class.java,
        emptySet(), "contentEntity"
    )

    private val subjectsAdapter = moshi.adapter<RioSubjects>(RioSubjects::class.java, emptySet(), "subjects")

    /**
     * Example: an object with type before element parses the same as the reverse order; dropping
     * element throws missingProperty once the object closes, while "subjects":null just leaves
     * subjects null.
     */
    override fun fromJson(reader: JsonReader): RioInteractionData {
        var element: RioElement? = null
        var type: RioInteractionType? = null
        var contentEntity: RioContentEntity? = null
        var subjects: RioSubjects? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    element = elementAdapter.fromJson(reader)
                    // This check covers an explicit JSON null that the nested adapter returned as
                    // null.
                    if (element == null) {
                        throw Util.unexpectedNull("element", "element", reader)
                    }
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // Absent and null both leave these optional fields null, so the two cases can't be
                // told apart after parsing.
                2 -> contentEntity = contentEntityAdapter.fromJson(reader)
                3 -> subjects = subjectsAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options come back as -1; the name and its whole value are
                    // consumed so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails with a JsonDataException naming the property and the key.
        return RioInteractionData(
            element = element ?: throw Util.missingProperty("element", "element", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentEntity = contentEntity,
            subjects = subjects
        )
    }

    override fun toJson(writer: JsonWriter, value: RioInteractionData?) {
        // A null root throws rather than producing JSON null; wrapping with nullSafe() is how a
        // caller writes one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("element")
        elementAdapter.toJson(writer, value.element)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("content_entity")
        contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.name("subjects")
        subjectsAdapter.toJson(writer, value.subjects)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(RioInteractionData): 21 prefix characters, 18
     * of name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("RioInteractionData")
            .append(')').toString()
    }
}
