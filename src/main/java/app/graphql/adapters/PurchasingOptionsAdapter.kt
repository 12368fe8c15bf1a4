/*
 * Converts the product-options query's top-level data between JSON and the Data type, imported
 * here as ProductOptionsData; it holds a single required purchasingOptions object.
 * ProductOptionsAdapter, wrapped with obj(false), reads and writes that nested object. This
 * adapter itself only matches the one key and requires that it was present.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.ProductOptionsQuery.Data as ProductOptionsData
import app.graphql.mobile.ProductOptionsQuery.PurchasingOptions
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The alias keeps this Data apart from the other Data classes named in these adapters.
 */
public object PurchasingOptionsAdapter : Adapter<ProductOptionsData> {
  public val RESPONSE_NAMES: List<String> = listOf("purchasingOptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductOptionsData {
    var purchasingOptions: PurchasingOptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> purchasingOptions =
            ProductOptionsAdapter.obj(false).fromJson(
                reader,
                customScalarAdapters) as PurchasingOptions
        else -> break
      }
    }

    // A response without purchasingOptions, or with it null, throws NullPointerException here.
    return ProductOptionsData(
        purchasingOptions = purchasingOptions!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductOptionsData
  ) {
    writer.name("purchasingOptions")
    ProductOptionsAdapter.obj(false).toJson(writer, customScalarAdapters, value.purchasingOptions)
  }
}
