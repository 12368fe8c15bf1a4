/*
 * Defines a GraphQL mutation that sends an optional URL input and reads back an Android deeplink.
 * UrlInputAdapter writes the variables, and TransformUrlAdapter parses the response into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.TransformUrlAdapter
import app.graphql.adapters.UrlInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.UmarsUrlInput

/**
 * The default Optional.Absent leaves the url variable out of the request, which differs from
 * sending an explicit null through Optional.Present(null).
 */
data class MobileAndroidTransformUrlMutation(val url: Optional<UmarsUrlInput> = Optional.Absent) :
    Mutation<MobileAndroidTransformUrlMutation.Data> {
    override fun adapter() = TransformUrlAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UrlInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun id() = "c7d30379a2d5d1deeb7ba71e56e8c3d002fe1a6073060de10b36a1343b9155d8"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name() = "MobileAndroidTransformUrl"

    /**
     * Both levels are nullable, so a missing deeplink can arrive as a null transformUrl or as a
     * null androidDeeplink.
     */
    data class Data(val transformUrl: TransformUrl?) : Mutation.Data
    data class TransformUrl(val androidDeeplink: String?)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation MobileAndroidTransformUrl(\$url: UmarsUrlInput) { transformUrl(url: \$url) { androidDeeplink } }"
    }
}
