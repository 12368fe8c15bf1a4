/*
 * Converts the purchasing options of the product options query, a required list of product
 * options, each item handled by ProductIdAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.ProductOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductOptionsAdapter : Adapter<ProductOptionsQuery.PurchasingOptions> {
  val RESPONSE_NAMES = listOf("productOptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOptionsQuery.PurchasingOptions {
    var productOptions: List<ProductOptionsQuery.ProductOption>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array item by item with ProductIdAdapter. Neither the list nor its
        // items are wrapped with nullable() here.
        0 -> productOptions = ProductIdAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing productOptions field makes the !! throw. An empty array is accepted and yields an
    // empty list.
    return ProductOptionsQuery.PurchasingOptions(
        productOptions = productOptions!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOptionsQuery.PurchasingOptions) {
    writer.name("productOptions")
    ProductIdAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.productOptions)
  }
}
