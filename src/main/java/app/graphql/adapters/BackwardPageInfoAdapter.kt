package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object BackwardPageInfoAdapter : b_2<PageInfo> {

    /**
     * The fromJson branches follow this list's order. Here "hasPreviousPage" is index 1 and
     * "hasNextPage" index 2, the reverse of ForwardPageInfoAdapter, so the two lists are not
     * interchangeable.
     */
    val RESPONSE_NAMES =
            listOf(
                    "endCursor",
                    "hasPreviousPage",
                    "hasNextPage",
                    "startCursor",
            )

    override fun fromJson(jsonReader: f_2,
                          customScalarAdapters: q_2): PageInfo {

        var _endCursor: String? = null
        var _hasPreviousPage: Boolean? = null
        var _hasNextPage: Boolean? = null
        var _startCursor: String? = null

        while (true) {
            when (jsonReader.I0(RESPONSE_NAMES)) {
                0 -> _endCursor = d_2.i.fromJson(jsonReader, customScalarAdapters)
                1 -> _hasPreviousPage =
                        d_2.f.fromJson(jsonReader, customScalarAdapters) as Boolean
                2 -> _hasNextPage =
                        d_2.f.fromJson(jsonReader, customScalarAdapters) as Boolean
                3 -> _startCursor = d_2.i.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // Cursors stay null when absent. Both flags are required, and a missing one makes the !!
        // throw NullPointerException.
        return PageInfo(
                endCursor = _endCursor,
                hasPreviousPage = _hasPreviousPage!!,
                hasNextPage = _hasNextPage!!,
                startCursor = _startCursor
        )
    }

    override fun toJson(jsonWriter: g_2, customScalarAdapters: q_2,
                        value: PageInfo) {
        jsonWriter.c0("endCursor")
        d_2.i.toJson(jsonWriter, customScalarAdapters, value.endCursor)

        jsonWriter.c0("hasPreviousPage")
        d_2.f.toJson(jsonWriter, customScalarAdapters, value.hasPreviousPage)

        jsonWriter.c0("hasNextPage")
        d_2.f.toJson(jsonWriter, customScalarAdapters, value.hasNextPage)

        jsonWriter.c0("startCursor")
        d_2.i.toJson(jsonWriter, customScalarAdapters, value.startCursor)
    }
}
