package app.graphql.adapters

import app.graphql.mobile.ProductOptionsQuery.ProductOption
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Both ids are required; a product option missing either key fails with NullPointerException when
 * ProductOption is built.
 */
internal object ProductIdAdapter: Adapter<ProductOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOption {
        var inAppProductId: String? = null
        var catalogId: String? = null

        loop@ while (true) {
            // Indexes 0 and 1 match FIELD_NAMES positions.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> inAppProductId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> catalogId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return ProductOption(
            inAppProductId = inAppProductId!!,
            catalogId = catalogId!!
        )
    }

    /**
     * Writes the two fields only, in FIELD_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOption) {
        writer.name("inAppProductId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.inAppProductId)
        writer.name("catalogId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.catalogId)
    }

    private val FIELD_NAMES = listOf("inAppProductId", "catalogId")
}
