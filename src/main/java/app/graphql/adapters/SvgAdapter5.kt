/*
 * Reads and writes the one-field drawing block of a final answer through plain read and write
 * functions rather than the Adapter interface. read loops until selectName returns anything but 0,
 * then requires svg. write emits svg under the same key.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The DrawingBlock fragment of a final answer: one required svg string, as SvgAdapter6 reads the
 * DrawingBlock of a step.
 */
object SvgAdapter5 {
  private val RESPONSE_NAMES = listOf("svg")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalDrawingBlock {
    var svg: String? = null
    while (true) {
      // Only index 0 exists, so any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> svg = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A reply without an svg key leaves svg null, and the !! throws NullPointerException here.
    return MobileAndroidQuestionByUuidQuery.FinalDrawingBlock(svg = svg!!)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalDrawingBlock) {
    writer.name("svg")
    StringAdapter.toJson(writer, customScalarAdapters, value.svg)
  }
}
