package app.graphql.mobile

import app.graphql.adapters.TagInputAdapter
import app.graphql.adapters.UpdateContentTagAdapter
import l8.b0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2
import graphql.input.UctsUpdateTagInput

/**
 * tag has no default because the document declares $tag as UCTSUpdateTag!, a required variable.
 */
data class MobileAndroidUpdateBookmarkMutation(val tag: UctsUpdateTagInput) :
    b0_2<MobileAndroidUpdateBookmarkMutation.Data> {
    override fun a() = d_2.c(UpdateContentTagAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        TagInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun id() = "b582921a1260a546712270d2acabbf23c67fbe89de5eda83ec06c42a5df1824b"

    override fun name() = "MobileAndroidUpdateBookmark"

    /**
     * The field has no selection set, so Data holds its non-null value as one String.
     */
    data class Data(val updateContentTagV2: String) : e0_2.a_2

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation MobileAndroidUpdateBookmark(\$tag: UCTSUpdateTag!) { updateContentTagV2(tag: \$tag) }"
    }
}
