package app.graphql.mobile

import app.graphql.adapters.AppInfoInputAdapter
import app.graphql.adapters.PurchasingOptionsAdapter
import graphql.input.AppProductName
import graphql.input.MobilePlatform
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * The three constructor values fill the three variables declared in b(); as a data class, two
 * queries are equal only when all three match.
 */
data class MobileAndroidProductOptionsQuery(val appProductName: AppProductName,val currency:Any,val mobilePlatform: MobilePlatform):j0_2<MobileAndroidProductOptionsQuery.Data> {
    override fun a(): d0_2<Data> = d_2.c(PurchasingOptionsAdapter, false)

    override fun b(): String {
        // All three variables are declared non-null, so each has to be written for the request to
        // satisfy the query's types.
        return "query MobileAndroidProductOptions(${'$'}appProductName: AppProductName!, ${'$'}currency: Currency!, ${'$'}mobilePlatform: MobilePlatform!) { purchasingOptions(appProductName: ${'$'}appProductName, currency: ${'$'}currency, mobilePlatform: ${'$'}mobilePlatform) { productOptions { inAppProductId catalogId } } }"

    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {

    AppInfoInputAdapter.writeAppInfoInput(writer,customScalarAdapters,this)}

    override fun id(): String = "cafad6bd0a7fd98a3aaf4e0704da012abdf89878ee1003ca8934098599b0777f"
    override fun name(): String = "MobileAndroidProductOptions"

    data class Data(val purchasingOptions: PurchasingOptions):e0_2.a_2


    /**
     * productOptions may arrive empty; each entry always holds both ids as non-null strings.
     */
    data class PurchasingOptions(val productOptions: List<ProductOption>)

    data class ProductOption(val inAppProductId:String,val catalogId: String)

    companion object
    }
