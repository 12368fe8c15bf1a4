/*
 * Moshi adapter that reads and writes SeoMetaData as a JSON object with one string field. fromJson
 * walks the object's names, keeps aiAnswerPreview and skips every other key together with its
 * value, then builds the model. toJson writes only that single field.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeoMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeoMetaData>() {
    /**
     * selectName returns 0 when a name matches this entry and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aiAnswerPreview")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "aiAnswerPreview")

    override fun fromJson(reader: JsonReader): SeoMetaData {
        var aiAnswerPreview: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws; if the key appears twice, the last value wins.
                0 ->
                    aiAnswerPreview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiAnswerPreview", "aiAnswerPreview", reader)
                -1 -> {
                    // Both the name and the value are skipped, so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws; {} fails, while {"x":1,"aiAnswerPreview":"a"} gives "a".
        return SeoMetaData(
            aiAnswerPreview = aiAnswerPreview ?: throw Util.missingProperty("aiAnswerPreview", "aiAnswerPreview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SeoMetaData?) {
        if (value == null) {
            // Null values are rejected here; writing a null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aiAnswerPreview")
        stringAdapter.toJson(writer, value.aiAnswerPreview)
        writer.endObject()
    }

    /**
     * 33 is the exact length: "GeneratedJsonAdapter(" is 21, "SeoMetaData" is 11, ")" is 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SeoMetaData").append(')')
        }
}
