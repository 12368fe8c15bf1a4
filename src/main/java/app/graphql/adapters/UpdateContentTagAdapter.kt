/*
 * Reads and writes the single-field result of the bookmark update mutation, where
 * updateContentTagV2 comes back as a plain string.
 */
package app.graphql.adapters

import app.graphql.mobile.UpdateBookmarkMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateContentTagAdapter : Adapter<Data> {
  val RESPONSE_NAMES = listOf("updateContentTagV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _updateContentTagV2: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, and any other selectName result ends the loop.
        0 -> _updateContentTagV2 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without updateContentTagV2 throws NullPointerException here, because the field is
    // required.
    return Data(
      updateContentTagV2 = _updateContentTagV2!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("updateContentTagV2")
    StringAdapter.toJson(writer, customScalarAdapters, value.updateContentTagV2)
  }
}
