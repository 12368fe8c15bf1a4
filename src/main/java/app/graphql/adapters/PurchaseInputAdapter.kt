/*
 * Writes the purchaseInput variable of CompletePurchaseMutation as JSON and supports only that
 * direction.
 */
package app.graphql.adapters

import app.graphql.mobile.CompletePurchaseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PurchaseInputAdapter : Adapter<CompletePurchaseMutation> {
    fun writePurchaseInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletePurchaseMutation) {
        // The fully qualified name selects app.graphql.adapter.PurchaseInputAdapter, a different
        // object from this one with the same simple name. It is wrapped in obj() so the input
        // value is written as a nested object.
        writer.name("purchaseInput")
        app.graphql.adapter.PurchaseInputAdapter.obj().toJson(writer, customScalarAdapters, value.purchaseInput)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletePurchaseMutation {
        // Reading always throws IllegalStateException, because this adapter only writes.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletePurchaseMutation) {
        writePurchaseInput(writer, customScalarAdapters, value)
    }
}
