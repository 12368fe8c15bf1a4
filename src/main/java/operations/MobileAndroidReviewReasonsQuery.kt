package operations

import app.graphql.adapters.ReviewReasonsAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2
import typeadapters.ReviewContentTypeAdapter
import graphql.input.ReviewContentType

data class MobileAndroidReviewReasonsQuery(
    val contentType: ReviewContentType
) : j0_2<MobileAndroidReviewReasonsQuery.Data> {
    override fun name(): String {
        return "MobileAndroidReviewReasons"
    }

    override fun id(): String {
        return "127f8f5b623789ca49619c2088d53e828cadd49170ab70011335addf0b58070d"
    }

    /**
     * The document selects only legacyId and reason, which are the two fields of ReviewReasonsV2.
     */
    override fun b(): String {
        return "query MobileAndroidReviewReasons(\$contentType: ReviewContentType!) { reviewReasonsV2(contentType: \$contentType) { legacyId reason } }"
    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        // This key must match $contentType in the document, or the value will not bind to the
        // variable.
        writer.c0("contentType")
        ReviewContentTypeAdapter.writeEnum(writer, customScalarAdapters, contentType)
    }

    override fun a(): d0_2<Data> {
        return d_2.c(ReviewReasonsAdapter, false)
    }

    companion object ReviewReasonsQueryCompanion

    /**
     * legacyId is a non-null Int, so every reason returned must carry one.
     */
    data class ReviewReasonsV2(
        val legacyId: Int,
        val reason: String
    )

    data class Data(
        val reviewReasonsV2: List<ReviewReasonsV2>
    ) : e0_2.a_2
}
