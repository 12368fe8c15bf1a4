/*
 * Serializes a ProductOptionsQuery as a GraphQL input object with three fields: appProductName as
 * its raw string value, currency through AnyAdapter, and mobilePlatform through
 * DeviceTypeEnumAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.DeviceTypeEnumAdapter
import app.graphql.mobile.ProductOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppInfoInputAdapter : Adapter<ProductOptionsQuery> {
  /**
   * Only writing is supported, so any attempt to parse this type from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOptionsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only, so the enclosing JSON object must already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOptionsQuery) {
    writer.name("appProductName")
    writer.value(value.appProductName.rawValue)
    writer.name("currency")
    AnyAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("mobilePlatform")
    DeviceTypeEnumAdapter.write(writer, customScalarAdapters, value.mobilePlatform)
  }
}
