/*
 * Maps one content object of NorbeNoQuery, holding optional text, transcribed data and a list of
 * image sources, to and from JSON. fromJson collects whichever of the three fields appear, in any
 * order, and toJson writes all three back, so a field absent from the input comes out as an
 * explicit JSON null.
 */
package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentDataAdapter : Adapter<NorbeNoQuery.Content2> {
  val fieldNames = listOf("textContent", "transcribedData", "imgSrcs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NorbeNoQuery.Content2 {
    var textContent: String? = null
    var transcribedData: String? = null
    var imgSrcs: List<String>? = null
    // selectName matches any of the three listed names regardless of their order in the object; a
    // field given twice keeps its last value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Only the list itself may be null: its elements go through StringAdapter with no
        // nullable() step of their own.
        2 -> imgSrcs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NorbeNoQuery.Content2(
      textContent = textContent,
      transcribedData = transcribedData,
      imgSrcs = imgSrcs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NorbeNoQuery.Content2,
  ) {
    writer.name("textContent")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters, value.textContent
    )

    writer.name("transcribedData")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters, value.transcribedData
    )

    writer.name("imgSrcs")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imgSrcs)
  }
}
