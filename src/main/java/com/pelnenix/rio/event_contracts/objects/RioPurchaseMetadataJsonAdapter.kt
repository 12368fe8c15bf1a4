/*
 * Converts RioPurchaseMetadata to and from JSON objects with Moshi. The constructor fetches one
 * adapter per value type, and fromJson and toJson reuse it for every field of that type. fromJson
 * matches each key against a fixed name table and collects the values in locals, then builds the
 * object at the end. toJson writes the fields back in the same key order, and no state is kept
 * between calls beyond the fetched adapters.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioPurchaseMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RioPurchaseMetadata>() {
    /**
     * The position of each name here must match its selectName branch in fromJson: index 0 is
     * product_id and 13 is origin_pelnenix_uuid. Reordering only one side silently moves values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "product_currency",
        "payment_method",
        "product_price",
        "order_id",
        "app_order_id",
        "account_sharing_user_state",
        "payload",
        "trigger_source",
        "validation_success_count",
        "validation_failure_count",
        "app_store_country",
        "app_flow",
        "origin_pelnenix_uuid"
    )

    /**
     * One String adapter serves all six String fields: product_id, product_currency, order_id,
     * app_order_id, payload and trigger_source.
     */
    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val paymentMethodAdapter: JsonAdapter<RioPaymentMethod> =
        moshi.adapter(RioPaymentMethod::class.java, emptySet(), "paymentMethod")

    /**
     * The boxed java.lang.Double type lets the adapter read and write null for this nullable
     * field.
     */
    private val productPriceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "productPrice")

    private val accountSharingUserStateAdapter: JsonAdapter<RioAccountSharingUserState> =
        moshi.adapter(RioAccountSharingUserState::class.java, emptySet(), "accountSharingUserState")

    /**
     * This one Int adapter serves validation_success_count, validation_failure_count,
     * app_store_country and origin_pelnenix_uuid.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "validationSuccessCount")

    private val appFlowAdapter: JsonAdapter<RioPurchaseAppFlow> =
        moshi.adapter(RioPurchaseAppFlow::class.java, emptySet(), "appFlow")

    override fun fromJson(reader: JsonReader): RioPurchaseMetadata {
        // Every local starts as null, so any key missing from the JSON leaves its field null. The
        // exception is paymentMethod, whose default is kept by the constructor instead.
        var productId: String? = null
        var productCurrency: String? = null
        var paymentMethod: RioPaymentMethod? = null
        // payment_method has a non-null default that applies only when the key is absent
        var paymentMethodSet = false
        var productPrice: Double? = null
        var orderId: String? = null
        var appOrderId: String? = null
        var accountSharingUserState: RioAccountSharingUserState? = null
        var payload: String? = null
        var triggerSource: String? = null
        var validationSuccessCount: Int? = null
        var validationFailureCount: Int? = null
        var appStoreCountry: Int? = null
        var appFlow: RioPurchaseAppFlow? = null
        var originPelnenixUuid: Int? = null
        // The input must be a JSON object; any other token makes the reader throw.
        reader.beginObject()
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = productIdAdapter.fromJson(reader)
                1 -> productCurrency = productIdAdapter.fromJson(reader)
                2 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                    paymentMethodSet = true
                }
                3 -> productPrice = productPriceAdapter.fromJson(reader)
                4 -> orderId = productIdAdapter.fromJson(reader)
                5 -> appOrderId = productIdAdapter.fromJson(reader)
                6 -> accountSharingUserState = accountSharingUserStateAdapter.fromJson(reader)
                7 -> payload = productIdAdapter.fromJson(reader)
                8 -> triggerSource = productIdAdapter.fromJson(reader)
                9 -> validationSuccessCount = intAdapter.fromJson(reader)
                10 -> validationFailureCount = intAdapter.fromJson(reader)
                11 -> appStoreCountry = intAdapter.fromJson(reader)
                12 -> appFlow = appFlowAdapter.fromJson(reader)
                13 -> originPelnenixUuid = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // paymentMethod is left out here on purpose, so the constructor's GOOGLE_IAP default
        // applies until the copy below.
        val result = RioPurchaseMetadata(
            productId = productId,
            productCurrency = productCurrency,
            productPrice = productPrice,
            orderId = orderId,
            appOrderId = appOrderId,
            accountSharingUserState = accountSharingUserState,
            payload = payload,
            triggerSource = triggerSource,
            validationSuccessCount = validationSuccessCount,
            validationFailureCount = validationFailureCount,
            appStoreCountry = appStoreCountry,
            appFlow = appFlow,
            originPelnenixUuid = originPelnenixUuid
        )
        // For {} the result keeps GOOGLE_IAP. For {"payment_method": null} it is copied with
        // paymentMethod = null, so an explicit null wins over the default.
        return if (paymentMethodSet) result.copy(paymentMethod = paymentMethod) else result
    }

    override fun toJson(writer: JsonWriter, value: RioPurchaseMetadata?) {
        if (value == null) {
            // A null value is refused outright instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written, in the same order as the options table. Null fields are
        // passed to each adapter as null.
        writer.beginObject()
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("product_currency")
        productIdAdapter.toJson(writer, value.productCurrency)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("product_price")
        productPriceAdapter.toJson(writer, value.productPrice)
        writer.name("order_id")
        productIdAdapter.toJson(writer, value.orderId)
        writer.name("app_order_id")
        productIdAdapter.toJson(writer, value.appOrderId)
        writer.name("account_sharing_user_state")
        accountSharingUserStateAdapter.toJson(writer, value.accountSharingUserState)
        writer.name("payload")
        productIdAdapter.toJson(writer, value.payload)
        writer.name("trigger_source")
        productIdAdapter.toJson(writer, value.triggerSource)
        writer.name("validation_success_count")
        intAdapter.toJson(writer, value.validationSuccessCount)
        writer.name("validation_failure_count")
        intAdapter.toJson(writer, value.validationFailureCount)
        writer.name("app_store_country")
        intAdapter.toJson(writer, value.appStoreCountry)
        writer.name("app_flow")
        appFlowAdapter.toJson(writer, value.appFlow)
        writer.name("origin_pelnenix_uuid")
        intAdapter.toJson(writer, value.originPelnenixUuid)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", plus 19 for "RioPurchaseMetadata", plus 1 for ")".
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("RioPurchaseMetadata")
            .append(')').toString()
    }
}
