/*
 * Converts RioPurchaseMetadata to and from a JSON object with fourteen snake_case keys, using
 * Moshi. The constructor fetches one delegate adapter per value type from the Moshi instance, and
 * each delegate is reused for every key of that type. fromJson gathers the values into locals and
 * tracks which keys appeared in a bit mask. If every key appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's defaults constructor, which it finds once by reflection
 * and then caches. toJson writes every key in options order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.AccountSharingUserState
import models.AppFlow
import models.RioPaymentMethod

class RioPurchaseMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioPurchaseMetadata>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the numbered branches
     * in fromJson and the mask bit each key clears. Inserting a name in the middle shifts every
     * later index and bit.
     */
    private val options: Options = Options.of(
        "product_id", "product_currency", "payment_method", "product_price", "order_id",
        "app_order_id", "account_sharing_user_state", "payload", "trigger_source",
        "validation_success_count", "validation_failure_count", "app_store_country", "app_flow",
        "origin_pelnenix_uuid"
    )

    /**
     * Serves all six String keys: product_id, product_currency, order_id, app_order_id, payload
     * and trigger_source.
     */
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "productId"
    )

    private val paymentMethodAdapter: JsonAdapter<RioPaymentMethod> = moshi.adapter(
        RioPaymentMethod::class.java, emptySet(), "paymentMethod"
    )

    /**
     * javaObjectType requests the boxed java.lang.Double adapter, which matches the nullable local
     * in fromJson and the boxed parameter in the reflective constructor lookup.
     */
    private val productPriceAdapter: JsonAdapter<Double> = moshi.adapter(
        kotlin.Double::class.javaObjectType, emptySet(), "productPrice"
    )

    private val accountSharingUserStateAdapter: JsonAdapter<AccountSharingUserState> =
        moshi.adapter(
            AccountSharingUserState::class.java, emptySet(), "accountSharingUserState"
        )

    /**
     * This one boxed Int adapter reads both counts, appStoreCountry and originPelnenixUuid.
     */
    private val validationSuccessCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "validationSuccessCount"
    )

    private val appFlowAdapter: JsonAdapter<AppFlow> = moshi.adapter(
        AppFlow::class.java, emptySet(), "appFlow"
    )

    @Volatile
    private var constructorRef: Constructor<RioPurchaseMetadata>? = null

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): RioPurchaseMetadata {
        var productId: String? = null
        var productCurrency: String? = null
        var paymentMethod: RioPaymentMethod? = null
        var productPrice: Double? = null
        var orderId: String? = null
        var appOrderId: String? = null
        var accountSharingUserState: AccountSharingUserState? = null
        var payload: String? = null
        var triggerSource: String? = null
        var validationSuccessCount: Int? = null
        var validationFailureCount: Int? = null
        var appStoreCountry: Int? = null
        var appFlow: AppFlow? = null
        var originPelnenixUuid: Int? = null
        // Each property read clears its bit; set bits tell the defaults constructor which values to fill in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // No option matched. The name and its whole value, including nested arrays or
                    // objects, are consumed so that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productId = productIdAdapter.fromJson(reader)
                    // Each constant is the complement of one bit. Here -2 is ~1, which clears bit
                    // 0. The pattern continues up to -8193, which is ~8192 and clears bit 13 for
                    // origin_pelnenix_uuid.
                    mask = mask and -2
                }

                1 -> {
                    productCurrency = productIdAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    productPrice = productPriceAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    orderId = productIdAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    appOrderId = productIdAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    accountSharingUserState = accountSharingUserStateAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    payload = productIdAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    triggerSource = productIdAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    validationSuccessCount = validationSuccessCountAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    validationFailureCount = validationSuccessCountAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    appStoreCountry = validationSuccessCountAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    appFlow = appFlowAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    originPelnenixUuid = validationSuccessCountAdapter.fromJson(reader)
                    mask = mask and -8193
                }
            }
        }
        reader.endObject()


        // When all fourteen keys appear, bits 0 to 13 are clear: -1 and ~(2^14 - 1) = -16384. For
        // example, a body missing only payload leaves bit 7 set, giving mask -16384 + 128 =
        // -16256, so the defaults path runs.
        if (mask == -16384) {
            return RioPurchaseMetadata(
                productId, productCurrency, paymentMethod, productPrice, orderId, appOrderId,
                accountSharingUserState, payload, triggerSource, validationSuccessCount,
                validationFailureCount, appStoreCountry, appFlow, originPelnenixUuid
            )
        } else {
            // The parameters are the fourteen property types in constructor order, then one
            // primitive int mask, then the marker class. Any mismatch with the synthetic
            // constructor makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = constructorRef ?: RioPurchaseMetadata::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, RioPaymentMethod::class.java,
                kotlin.Double::class.javaObjectType, String::class.java, String::class.java,
                AccountSharingUserState::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                AppFlow::class.java, Int::class.javaObjectType,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }



            // Each set mask bit makes the constructor use that property's default instead of the
            // null passed in its slot. The trailing null fills the marker parameter.
            val newInstance = localConstructor.newInstance(
                productId, productCurrency, paymentMethod, productPrice, orderId,
                appOrderId, accountSharingUserState, payload, triggerSource,
                validationSuccessCount, validationFailureCount, appStoreCountry,
                appFlow, originPelnenixUuid, mask, null
            )

            return newInstance
        }

    }

    /**
     * Throws on null, so callers must wrap this adapter with nullSafe(). Every property is written
     * under its key whether or not it is null.
     */
    override fun toJson(writer: JsonWriter, value: RioPurchaseMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        validationSuccessCountAdapter.toJson(writer, value.validationSuccessCount)
        writer.name("validation_failure_count")
        validationSuccessCountAdapter.toJson(writer, value.validationFailureCount)
        writer.name("app_store_country")
        validationSuccessCountAdapter.toJson(writer, value.appStoreCountry)
        writer.name("app_flow")
        appFlowAdapter.toJson(writer, value.appFlow)
        writer.name("origin_pelnenix_uuid")
        validationSuccessCountAdapter.toJson(writer, value.originPelnenixUuid)
        writer.endObject()

    }

    override fun toString(): String {
        // The capacity equals the exact output length: 21 characters for the prefix, 19 for the
        // class name and 1 for the parenthesis, making 41.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("RioPurchaseMetadata")
        sb.append(')')
        return sb.toString()
    }
}
