package operations

import app.graphql.adapters.CreateContentTagAdapter
import app.graphql.adapters.TagInputAdapter2
import l8.b0_2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2
import graphql.input.UctsAddTagInput

data class MobileAndroidSaveBookmarksMutation(
    val tag: UctsAddTagInput
) : b0_2<MobileAndroidSaveBookmarksMutation.Data> {
    override fun name(): String {
        return "MobileAndroidSaveBookmarks"
    }

    override fun id(): String {
        return "3640f1317d96637f3c51d0465e18bf7877e51b0bbd9adea14e4523adf5e827a2"
    }

    override fun b(): String {
        // The Kotlin type UctsAddTagInput is sent as the UCTSAddTag! variable. Only the casing of
        // the name differs.
        return "mutation MobileAndroidSaveBookmarks(\$tag: UCTSAddTag!) { createContentTagV2(tag: \$tag) }"
    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        TagInputAdapter2.writeInput(writer, customScalarAdapters, this)
    }

    override fun a(): d0_2<Data> {
        return d_2.c(CreateContentTagAdapter, false)
    }

    companion object SaveBookmarksMutationCompanion

    /**
     * createContentTagV2 has no selection set, so Data holds its scalar result as a single
     * non-null String.
     */
    data class Data(
        val createContentTagV2: String
    ) : e0_2.a_2
}
