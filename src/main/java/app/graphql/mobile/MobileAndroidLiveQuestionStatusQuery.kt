package app.graphql.mobile

import app.graphql.adapters.LegacyIdAdapter
import app.graphql.adapters.LiveQuestionStatusWrapperAdapter
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2
import graphql.input.LiveQuestionStatus

/**
 * legacyId is a non-null Int, matching the required $legacyId: Int! in the document.
 */
data class MobileAndroidLiveQuestionStatusQuery(val legacyId: Int) :
    j0_2<MobileAndroidLiveQuestionStatusQuery.Data> {
    override fun a() = d_2.c(LiveQuestionStatusWrapperAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        LegacyIdAdapter.writeLegacyId(writer, customScalarAdapters, this)
    }

    override fun id() = "ef5aa940469de308aad4b67be82f04a4232c91135b4b6b787462c3d1a16943b5"

    override fun name() = "MobileAndroidLiveQuestionStatus"

    /**
     * The field has no selection set and is non-null, so its value maps straight to
     * LiveQuestionStatus.
     */
    data class Data(val liveQuestionStatus: LiveQuestionStatus) : e0_2.a_2

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidLiveQuestionStatus(\$legacyId: Int!) { liveQuestionStatus(legacyId: \$legacyId) }"
    }
}
