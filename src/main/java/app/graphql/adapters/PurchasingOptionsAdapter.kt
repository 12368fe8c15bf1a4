package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.ProductOptionsQuery.ProductOptionsData
import app.graphql.mobile.ProductOptionsQuery.PurchasingOptions
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * ProductOptionsQuery data; its single field purchasingOptions is required and parsed by
 * ProductOptionsAdapter.
 */
public object PurchasingOptionsAdapter : JsonAdapter<ProductOptionsData> {
  public val RESPONSE_NAMES: List<String> = listOf("purchasingOptions")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ProductOptionsData {
    var purchasingOptions: PurchasingOptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> purchasingOptions =
            Adapters.obj(
                ProductOptionsAdapter,
                nullable = false
            ).fromJson(
                reader,
                customScalarAdapters) as PurchasingOptions
        else -> break
      }
    }

    // A missing purchasingOptions key throws NullPointerException at the !! instead of returning
    // partial data.
    return ProductOptionsData(
        purchasingOptions = purchasingOptions!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductOptionsData
  ) {
    // Written as a non-null object, mirroring the required read in fromJson.
    writer.name("purchasingOptions")
    Adapters.obj(
        ProductOptionsAdapter,
        nullable = false
    ).toJson(writer, customScalarAdapters, value.purchasingOptions)
  }
}
