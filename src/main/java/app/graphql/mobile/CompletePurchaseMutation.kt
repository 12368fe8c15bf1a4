/*
 * Describes the complete-purchase mutation: its operation text, name and id, how its one variable
 * is written, and how the reply is parsed. The client writes purchaseInput through
 * serializeVariables. It reads the completePurchase object into Data through adapter(). As a data
 * class, two mutations with equal purchaseInput are equal.
 */
package app.graphql.mobile

import app.graphql.adapters.CompletePurchaseAdapter
import app.graphql.adapters.PurchaseInputAdapter
import graphql.input.PurchasingInput
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * All purchase details go in one required PurchasingInput variable.
 */
data class CompletePurchaseMutation(val purchaseInput:PurchasingInput):Mutation<CompletePurchaseMutation.Data>
{override fun adapter(): Adapter<Data> = CompletePurchaseAdapter.obj(false)

    override fun document(): String {
        // Three fields are selected; productDescription is the only one Data lets be null.
        return "mutation MobileAndroidCompletePurchase(${'$'}purchaseInput: PurchasingInput!) { completePurchase(purchaseInput: ${'$'}purchaseInput) { orderKey orderId productDescription } }"

    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
       // Passes the mutation itself, so PurchaseInputAdapter reads purchaseInput from it and
       // writes it as the document's variable.
       PurchaseInputAdapter.writePurchaseInput(writer,customScalarAdapters,this)

    }

    /**
     * A fixed string paired with the document text above; editing one without the other leaves
     * them out of step.
     */
    override fun id(): String = "4e45a7149fe99a3fa696dc60b06f368183bc108eb8ee91da24f0abbf7752d3ed"
    /**
     * The root field is named data and typed as the Mutation type, matching the operation kind.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "MobileAndroidCompletePurchase"

    /**
     * completePurchase is non-null, so a reply without it cannot be turned into Data.
     */
    data class Data(val completePurchase: CompletePurchase):Mutation.Data
    /**
     * orderKey and orderId are always present strings, while productDescription may be missing.
     */
    data class CompletePurchase(val orderKey:String,val orderId:String,val productDescription:String?)

    companion object

    }
