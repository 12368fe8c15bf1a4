/*
 * Handles the data object of the OCR analyze query. Its only field, ocrAnalyze, is required and is
 * decoded and encoded by TranscriptionAdapter wrapped in obj().
 */
package app.graphql.adapters

import app.graphql.mobile.OcrAnalyzeQuery.OcrAnalyze
import app.graphql.mobile.OcrAnalyzeQuery.OcrAnalyzeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OcrAnalyzeAdapter : Adapter<OcrAnalyzeData> {
    val KEYS =
        listOf("ocrAnalyze")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OcrAnalyzeData {
        var _ocrAnalyze: OcrAnalyze? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // obj() makes TranscriptionAdapter consume the whole nested object, so the loop
                // resumes at the next key of this object.
                0 -> _ocrAnalyze =
                    TranscriptionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "ocrAnalyze" reaches this point with a null holder, and the !! throws
        // NullPointerException.
        return OcrAnalyzeData(
            ocrAnalyze = _ocrAnalyze!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OcrAnalyzeData
    ) {
        writer.name("ocrAnalyze")
        // Writing mirrors reading, using the same key and the same wrapped adapter, so output from
        // toJson can be fed back into fromJson.
        TranscriptionAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.ocrAnalyze
        )
    }
}
