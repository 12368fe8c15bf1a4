/*
 * Reads and writes the data object of the completePurchase mutation, which holds one required
 * field, completePurchase. That field's nested object is handled by OrderAdapter wrapped in obj().
 */
package app.graphql.adapters

import app.graphql.mobile.CompletePurchaseMutation.CompletePurchase
import app.graphql.mobile.CompletePurchaseMutation.Data as CompletePurchaseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompletePurchaseAdapter : Adapter<CompletePurchaseData> {
    val KEYS =
        listOf("completePurchase")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CompletePurchaseData {
        var _completePurchase: CompletePurchase? = null

        while (true) {
            // Any result other than index 0 ends the loop, so the object counts as finished once
            // selectName no longer returns the single key.
            when (reader.selectName(KEYS)) {
                0 -> _completePurchase =
                    OrderAdapter.obj(false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If "completePurchase" never appeared, _completePurchase is still null and the !! throws
        // NullPointerException.
        return CompletePurchaseData(
            completePurchase = _completePurchase!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompletePurchaseData,
    ) {
        writer.name("completePurchase")
        OrderAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.completePurchase
        )
    }
}
