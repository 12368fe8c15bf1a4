/*
 * Describes one Apollo GraphQL mutation that sends a list of consent requests and reads back how
 * many were added, plus any per-item errors. Apollo calls serializeVariables to write req, then
 * sends the operation named by name() with the text from document(). It parses the response with
 * adapter() into Data. The nested data classes mirror the selection set in DOCUMENT field for
 * field.
 */
package app.graphql.mobile

import app.graphql.adapters.AddConsentsAdapter
import app.graphql.adapters.RequestInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.AddConsentRequest as AddConsentRequestInput

data class MobileAndroidAddConsentsMutation(
    val req: List<AddConsentRequestInput>,
) : Mutation<MobileAndroidAddConsentsMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RequestInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) wraps the adapter so it reads the response object in stream order, without
     * buffering it first.
     */
    override fun adapter(): Adapter<Data> = AddConsentsAdapter.obj(false)

    override fun id(): String = "5d717e0d43f2bdcd1b4a881683128ac142709173e7602b0592963c5b69ac6f59"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "MobileAndroidAddConsents"

    override fun document(): String = DOCUMENT

    data class Data(val addConsents: AddConsents) : Mutation.Data

    data class AddConsents(
        val addedCount: Int?,
        val errors: List<Error?>?,
    )

    data class Error(
        val code: String?,
        val message: String?,
    )

    companion object {
        val DOCUMENT: String
            get() =
                "mutation MobileAndroidAddConsents(${'$'}req: [AddConsentRequest!]!) { addConsents(req: ${'$'}req) { addedCount errors { code message } } }"
    }
}
