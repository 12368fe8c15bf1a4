/*
 * Defines the MobileAndroidUpdateBookmark mutation, which takes a required tag input and returns a
 * single string. TagInputAdapter writes the variables, and UpdateContentTagAdapter parses the
 * result into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.TagInputAdapter
import app.graphql.adapters.UpdateContentTagAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.UctsUpdateTagInput

/**
 * The tag has no default, so every instance needs an input, and as a data class two mutations with
 * equal tags are equal.
 */
data class UpdateBookmarkMutation(val tag: UctsUpdateTagInput) :
    Mutation<UpdateBookmarkMutation.Data> {
    override fun adapter() = UpdateContentTagAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TagInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id() = "b582921a1260a546712270d2acabbf23c67fbe89de5eda83ec06c42a5df1824b"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name() = "MobileAndroidUpdateBookmark"

    data class Data(val updateContentTagV2: String) : Mutation.Data

    companion object {
        /**
         * The \$ escapes stop Kotlin string templating, so the text that is sent contains the
         * literal $tag variable declared by the operation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MobileAndroidUpdateBookmark(\$tag: UCTSUpdateTag!) { updateContentTagV2(tag: \$tag) }"
    }
}
