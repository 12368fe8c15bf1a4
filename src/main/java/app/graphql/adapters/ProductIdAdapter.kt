/*
 * Converts a product option from the product options query: a pair of required strings, an in-app
 * product id and a catalog id. fromJson collects the two by key, and toJson writes them back in a
 * fixed order.
 */
package app.graphql.adapters

import app.graphql.mobile.ProductOptionsQuery.ProductOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductIdAdapter: Adapter<ProductOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOption {
        var inAppProductId: String? = null
        var catalogId: String? = null

        // Keys outside FIELD_NAMES are not assigned, and the loop ends when selectName yields no
        // further match.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> inAppProductId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> catalogId = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A response missing either id throws NullPointerException at its !!. A ProductOption is
        // therefore never built with one id absent.
        return ProductOption(
            inAppProductId = inAppProductId!!,
            catalogId = catalogId!!
        )
    }

    /**
     * The key names written here must stay in sync with FIELD_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOption) {
        writer.name("inAppProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inAppProductId)
        writer.name("catalogId")
        StringAdapter.toJson(writer, customScalarAdapters, value.catalogId)
    }

    private val FIELD_NAMES = listOf("inAppProductId", "catalogId")
}
