/*
 * Reads and writes the Data of StoreUserContentReviewMutation, whose only field,
 * storeUserContentReviewV2, is a required boolean.
 */
package app.graphql.adapters

import app.graphql.mobile.StoreUserContentReviewMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreReviewAdapter : Adapter<Data> {
  val FIELD_NAMES = listOf("storeUserContentReviewV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Holds the storeUserContentReviewV2 value and stays null until that name is selected.
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appears, !! throws NullPointerException, so Data is built only from an
    // actual true or false.
    return Data(
      storeUserContentReviewV2 = success!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("storeUserContentReviewV2")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.storeUserContentReviewV2)
  }
}
