/*
 * Describes a GraphQL query that asks for the purchasable product options of an app product, for a
 * given currency and mobile platform. AppInfoInputAdapter writes the three constructor values as
 * the $appProductName, $currency and $mobilePlatform variables. PurchasingOptionsAdapter parses
 * the reply into Data. Each ProductOption pairs an inAppProductId with a catalogId.
 */
package app.graphql.mobile

import app.graphql.adapters.AppInfoInputAdapter
import app.graphql.adapters.PurchasingOptionsAdapter
import graphql.input.AppProductName
import graphql.input.MobilePlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * currency is typed Any, so whatever value the caller passes reaches AppInfoInputAdapter as it is.
 * The document declares that variable as Currency!.
 */
data class ProductOptionsQuery(val appProductName: AppProductName,val currency:Any,val mobilePlatform: MobilePlatform):Query<ProductOptionsQuery.Data> {
    override fun adapter(): Adapter<Data> = PurchasingOptionsAdapter.obj(false)

    override fun document(): String {
        return "query MobileAndroidProductOptions(${'$'}appProductName: AppProductName!, ${'$'}currency: Currency!, ${'$'}mobilePlatform: MobilePlatform!) { purchasingOptions(appProductName: ${'$'}appProductName, currency: ${'$'}currency, mobilePlatform: ${'$'}mobilePlatform) { productOptions { inAppProductId catalogId } } }"

    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    // The whole query object is passed, so the adapter reads all three variables from its
    // properties.
    AppInfoInputAdapter.toJson(writer,customScalarAdapters,this)}

    override fun id(): String = "cafad6bd0a7fd98a3aaf4e0704da012abdf89878ee1003ca8934098599b0777f"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun name(): String = "MobileAndroidProductOptions"

    /**
     * Every property here is non-null, so these classes cannot represent a reply that lacks
     * purchasingOptions, productOptions or either id.
     */
    data class Data(val purchasingOptions: PurchasingOptions):Query.Data


    data class PurchasingOptions(val productOptions: List<ProductOption>)

    data class ProductOption(val inAppProductId:String,val catalogId: String)

    companion object
    }
