package app.graphql.adapters

import app.graphql.adapter.DeviceTypeEnumAdapter
import app.graphql.mobile.ProductOptionsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object AppInfoInputAdapter : Adapter<ProductOptionsQuery> {
  /**
   * Write-only: reading always throws IllegalStateException, because this type is sent only as
   * input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOptionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOptionsQuery) {
    writer.name("appProductName")
    // appProductName goes out as its raw string value, while currency and mobilePlatform use their
    // own adapters.
    writer.value(value.appProductName.rawValue)
    writer.name("currency")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("mobilePlatform")
    DeviceTypeEnumAdapter.write(writer, customScalarAdapters, value.mobilePlatform)
  }
}
