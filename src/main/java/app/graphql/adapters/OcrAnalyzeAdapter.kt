package app.graphql.adapters

import app.graphql.mobile.OcrAnalyzeQuery.OcrAnalyze
import app.graphql.mobile.OcrAnalyzeQuery.OcrAnalyzeData
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Top-level data for OcrAnalyzeQuery: one required ocrAnalyze object, decoded by
 * TranscriptionAdapter.
 */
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
                0 -> _ocrAnalyze =
                    Adapters.obj(TranscriptionAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If ocrAnalyze never arrives, !! throws, so callers never receive OcrAnalyzeData without
        // a result.
        return OcrAnalyzeData(
            ocrAnalyze = _ocrAnalyze!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OcrAnalyzeData
    ) {
        // Uses the same TranscriptionAdapter as fromJson, so written data reads back through it.
        writer.name("ocrAnalyze")
        Adapters.obj(TranscriptionAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.ocrAnalyze
        )
    }
}
