package app.graphql.adapter

import graphql.input.PurchasingInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object PurchaseInputAdapter : Adapter<PurchasingInput> {

    /**
     * Decoding always throws because this type is only sent in requests, never read back from a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchasingInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchasingInput) {
        // Optional fields are written only when Present. Absent leaves the key out, while
        // Present(null) writes an explicit JSON null.
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            // countryCode and currency go through the Any adapter, so whatever the field holds is
            // written without a fixed type.
            Adapters.present(Adapters.NullableAnyAdapter)
                .toJson(writer, customScalarAdapters, value.countryCode)
        }

        if (value.currency is Optional.Present) {
            writer.name("currency")
            Adapters.present(Adapters.NullableAnyAdapter)
                .toJson(writer, customScalarAdapters, value.currency)
        }

        if (value.inAppBasePlan is Optional.Present) {
            writer.name("inAppBasePlan")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.inAppBasePlan)
        }

        if (value.inAppOfferId is Optional.Present) {
            writer.name("inAppOfferId")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.inAppOfferId)
        }

        // inAppProductId, mobilePlatform and purchasePayload are not Optional, so their keys are
        // always written.
        writer.name("inAppProductId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.inAppProductId)

        writer.name("mobilePlatform")
        DeviceTypeEnumAdapter.write(writer, customScalarAdapters, value.mobilePlatform)

        if (value.price is Optional.Present) {
            writer.name("price")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.price)
        }

        writer.name("purchasePayload")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.purchasePayload)
    }
}
