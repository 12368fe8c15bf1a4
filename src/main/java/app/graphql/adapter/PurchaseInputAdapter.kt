/*
 * Serializes a PurchasingInput into GraphQL variable JSON. Optional fields are emitted only when
 * they are Optional.Present, while inAppProductId, mobilePlatform and purchasePayload are emitted
 * on every call. countryCode and currency go through NullableAnyAdapter, and the other optional
 * fields are written as nullable strings. fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import graphql.input.PurchasingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PurchaseInputAdapter : Adapter<PurchasingInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchasingInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchasingInput) {
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            // NullableAnyAdapter writes the held value according to its runtime type, so this
            // field is not limited to strings; a present null becomes JSON null.
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.countryCode)
        }

        if (value.currency is Optional.Present) {
            writer.name("currency")
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.currency)
        }

        if (value.inAppBasePlan is Optional.Present) {
            writer.name("inAppBasePlan")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.inAppBasePlan)
        }

        if (value.inAppOfferId is Optional.Present) {
            writer.name("inAppOfferId")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.inAppOfferId)
        }

        writer.name("inAppProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inAppProductId)

        writer.name("mobilePlatform")
        // This required field is written with DeviceTypeEnumAdapter's write method rather than a
        // toJson call.
        DeviceTypeEnumAdapter.write(writer, customScalarAdapters, value.mobilePlatform)

        if (value.price is Optional.Present) {
            writer.name("price")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.price)
        }

        // The required purchasePayload is written last, as a plain string.
        writer.name("purchasePayload")
        StringAdapter.toJson(writer, customScalarAdapters, value.purchasePayload)
    }
}
