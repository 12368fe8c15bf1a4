/*
 * Converts the result of the complete-purchase mutation between JSON and
 * CompletePurchaseMutation.CompletePurchase. The result holds an order key, an order id and an
 * optional product description.
 */
package app.graphql.adapters

import app.graphql.mobile.CompletePurchaseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderAdapter : Adapter<CompletePurchaseMutation.CompletePurchase> {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf<String>("orderKey", "orderId", "productDescription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompletePurchaseMutation.CompletePurchase {
    var orderKey: String? = null
    var orderId: String? = null
    var productDescription: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      orderKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      orderId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      productDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // orderKey and orderId are forced with !!, so a response without either throws
    // NullPointerException. productDescription stays null when it is missing or null.
    return CompletePurchaseMutation.CompletePurchase(
      orderKey = orderKey!!,
      orderId = orderId!!,
      productDescription = productDescription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompletePurchaseMutation.CompletePurchase
  ) {
    writer.name("orderKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderKey)
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("productDescription")
    // Writes a JSON null when productDescription is null, so all three keys are always emitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productDescription)
  }
}
