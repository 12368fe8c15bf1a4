/*
 * Adds one content tag through the createContentTagV2 mutation and returns its scalar result. The
 * tag input is written by TagInputAdapter2 from the whole mutation, and the reply is decoded by
 * CreateContentTagAdapter into SaveBookmarksData, the only result type here. The instance is
 * immutable, so each tag to save needs its own mutation.
 */
package operations

import app.graphql.adapters.CreateContentTagAdapter
import app.graphql.adapters.TagInputAdapter2
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.UctsAddTagInput

data class SaveBookmarksMutation(
    val tag: UctsAddTagInput
) : Mutation<SaveBookmarksMutation.SaveBookmarksData> {
    override fun name(): String {
        return "MobileAndroidSaveBookmarks"
    }

    override fun id(): String {
        return "3640f1317d96637f3c51d0465e18bf7877e51b0bbd9adea14e4523adf5e827a2"
    }
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun document(): String {
        return "mutation MobileAndroidSaveBookmarks(\$tag: UCTSAddTag!) { createContentTagV2(tag: \$tag) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TagInputAdapter2.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * Typed as Adapter<SaveBookmarksData> to match the generic parameter on Mutation; obj(false)
     * reads fields without buffering.
     */
    override fun adapter(): Adapter<SaveBookmarksData> {
        return CreateContentTagAdapter.obj(false)
    }

    companion object SaveBookmarksMutationCompanion

    /**
     * createContentTagV2 has no selection set, so SaveBookmarksData holds its scalar result as a single
     * non-null String.
     */
    data class SaveBookmarksData(
        val createContentTagV2: String
    ) : Mutation.Data
}
