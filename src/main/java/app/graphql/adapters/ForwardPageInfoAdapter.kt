package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object ForwardPageInfoAdapter : b_2<PageInfo> {
    /**
     * The order differs from BackwardPageInfoAdapter: here "hasNextPage" is index 1 and
     * "hasPreviousPage" index 2. The when branches below depend on these positions.
     */
    val RESPONSE_NAMES = listOf(
            "endCursor",
            "hasNextPage",
            "hasPreviousPage",
            "startCursor"
    )

    override fun fromJson(
            jsonReader: f_2,
            customScalarAdapters: q_2
    ): PageInfo {
        var _endCursor: String? = null
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null

        while (true) {
            when (jsonReader.I0(RESPONSE_NAMES)) {
                0 -> _endCursor = d_2.i.fromJson(jsonReader, customScalarAdapters)
                1 -> _hasNextPage =
                        d_2.f.fromJson(jsonReader, customScalarAdapters) as Boolean
                2 -> _hasPreviousPage =
                        d_2.f.fromJson(jsonReader, customScalarAdapters) as Boolean
                3 -> _startCursor = d_2.i.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // Both flags are required. A missing key leaves its variable null and the !! throws
        // NullPointerException, while cursors may stay null.
        return PageInfo(
                endCursor = _endCursor,
                hasNextPage = _hasNextPage!!,
                hasPreviousPage = _hasPreviousPage!!,
                startCursor = _startCursor
        )
    }

    override fun toJson(
            jsonWriter: g_2,
            customScalarAdapters: q_2,
            value: PageInfo
    ) {
        // Keys are written in RESPONSE_NAMES order, and null cursors are still written under their
        // keys.
        jsonWriter.c0("endCursor")
        d_2.i.toJson(jsonWriter, customScalarAdapters, value.endCursor)
        jsonWriter.c0("hasNextPage")
        d_2.f.toJson(
                jsonWriter,
                customScalarAdapters,
                value.hasNextPage
        )
        jsonWriter.c0("hasPreviousPage")
        d_2.f.toJson(
                jsonWriter,
                customScalarAdapters,
                value.hasPreviousPage
        )
        jsonWriter.c0("startCursor")
        d_2.i.toJson(jsonWriter, customScalarAdapters, value.startCursor)
    }
}
