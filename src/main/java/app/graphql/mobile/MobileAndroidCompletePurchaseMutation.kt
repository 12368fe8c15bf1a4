package app.graphql.mobile

import app.graphql.adapters.CompletePurchaseAdapter
import app.graphql.adapters.PurchaseInputAdapter
import graphql.input.PurchasingInput
import l8.b0_2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2

/**
 * All purchase details go in one required PurchasingInput variable.
 */
data class MobileAndroidCompletePurchaseMutation(val purchaseInput:PurchasingInput):b0_2<MobileAndroidCompletePurchaseMutation.Data>
{override fun a(): d0_2<Data> = d_2.c(CompletePurchaseAdapter, false)

    override fun b(): String {
        // Three fields are selected; productDescription is the only one Data lets be null.
        return "mutation MobileAndroidCompletePurchase(${'$'}purchaseInput: PurchasingInput!) { completePurchase(purchaseInput: ${'$'}purchaseInput) { orderKey orderId productDescription } }"

    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
       PurchaseInputAdapter.writePurchaseInput(writer,customScalarAdapters,this)

    }

    override fun id(): String = "4e45a7149fe99a3fa696dc60b06f368183bc108eb8ee91da24f0abbf7752d3ed"

    override fun name(): String = "MobileAndroidCompletePurchase"

    data class Data(val completePurchase: CompletePurchase):e0_2.a_2
    /**
     * orderKey and orderId are always present strings, while productDescription may be missing.
     */
    data class CompletePurchase(val orderKey:String,val orderId:String,val productDescription:String?)

    companion object

    }
