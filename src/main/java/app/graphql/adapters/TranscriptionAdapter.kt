/*
 * Converts the OCR analysis result between JSON and OcrAnalyze: a Double confidence plus three
 * required strings holding raw HTML, transcription HTML and transcription text. fromJson collects
 * them by index from an already-open object, and toJson writes them back in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.OcrAnalyzeQuery.OcrAnalyze
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TranscriptionAdapter : Adapter<OcrAnalyze> {
    val RESPONSE_NAMES = listOf("confidence", "rawHtml", "transcriptionHtml", "transcriptionText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OcrAnalyze {
        var confidence: Double? = null
        var rawHtml: String? = null
        var transcriptionHtml: String? = null
        var transcriptionText: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // confidence goes through DoubleAdapter, so it is read as a number into a Double
                // rather than as a string.
                0 -> confidence = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> rawHtml = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcriptionHtml = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> transcriptionText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is mandatory. A missing key makes its !! throw NullPointerException, so no
        // OcrAnalyze is built from a partial response.
        return OcrAnalyze(
            confidence = confidence!!,
            rawHtml = rawHtml!!,
            transcriptionHtml = transcriptionHtml!!,
            transcriptionText = transcriptionText!!,
        )
    }

    /**
     * Names are written in RESPONSE_NAMES order, confidence first, and the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OcrAnalyze) {
        writer.name("confidence")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.confidence)
        writer.name("rawHtml")
        StringAdapter.toJson(writer, customScalarAdapters, value.rawHtml)
        writer.name("transcriptionHtml")
        StringAdapter.toJson(writer, customScalarAdapters, value.transcriptionHtml)
        writer.name("transcriptionText")
        StringAdapter.toJson(writer, customScalarAdapters, value.transcriptionText)
    }
}
