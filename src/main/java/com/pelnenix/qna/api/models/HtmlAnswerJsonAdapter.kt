/*
 * Converts HtmlAnswer to and from a JSON object with the keys answerData, legacyId and id, using
 * three Moshi adapters built once in the constructor. Reading accepts the keys in any order, skips
 * unknown ones, and fails on a null or absent field. Writing emits all three keys in a fixed
 * order.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HtmlAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<HtmlAnswer>() {
    /**
     * selectName returns the position of a key in this list, so the 0, 1 and 2 cases in fromJson
     * must stay matched to answerData, legacyId and id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerData", "legacyId", "id")
    private val htmlAnswerDataAdapter: JsonAdapter<HtmlAnswerData> =
        moshi.adapter(HtmlAnswerData::class.java, emptySet(), "answerData")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "legacyId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(HtmlAnswer)"

    override fun fromJson(reader: JsonReader): HtmlAnswer {
        reader.beginObject()
        var answerData: HtmlAnswerData? = null
        var legacyId: Int? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both their name and their whole value skipped, so extra
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null value fails here, unlike a missing key,
                // which is caught after endObject.
                0 -> answerData = htmlAnswerDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerData", "answerData", reader)

                1 -> legacyId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legacyId", "legacyId", reader)

                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // A field is still null only if its key never appeared; for example
        // {"id":"a","legacyId":1} throws a missing-property error for answerData.
        return HtmlAnswer(
            answerData = answerData ?: throw Util.missingProperty("answerData", "answerData", reader),
            legacyId = legacyId ?: throw Util.missingProperty("legacyId", "legacyId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: HtmlAnswer?) {
        // Null is rejected; callers who want JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerData")
        htmlAnswerDataAdapter.toJson(writer, value.answerData)
        writer.name("legacyId")
        intAdapter.toJson(writer, value.legacyId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
