package app.graphql.adapters

import app.graphql.mobile.StoreUserContentReviewMutation.Data
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object StoreReviewAdapter : Adapter<Data> {
  val FIELD_NAMES = listOf("storeUserContentReviewV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Named success, but it holds the storeUserContentReviewV2 boolean, which is the whole
    // mutation result.
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is absent, this throws NullPointerException rather than reporting false.
    return Data(
      storeUserContentReviewV2 = success!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("storeUserContentReviewV2")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.storeUserContentReviewV2)
  }
}
