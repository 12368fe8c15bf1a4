package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.PageInfo
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.SingleListHelper

object HasNextPageAdapter : JsonAdapter<PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var hasNextPage: Boolean? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The non-null boolean adapter is used, so a present value is never null.
        0 -> hasNextPage = Adapters.boolean.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when hasNextPage never appeared, instead of assuming false.
    return PageInfo(
        hasNextPage = hasNextPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("hasNextPage")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  val FIELD_NAMES = SingleListHelper.single(
    "hasNextPage"
  )
}
