/*
 * Reads and writes the page-info object returned with a conversation list: two nullable cursors
 * plus the required hasNextPage and hasPreviousPage flags. fromJson accepts the fields in any
 * order, holds each in a local variable until the loop ends, and then builds PageInfo. toJson
 * writes the four names in the order of RESPONSE_NAMES. Neither method begins or ends the JSON
 * object; that is left to the caller.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ForwardPageInfoAdapter : Adapter<PageInfo> {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches. Here hasNextPage sits at index 1, whereas BackwardPageInfoAdapter lists
     * hasPreviousPage first.
     */
    val RESPONSE_NAMES = listOf(
            "endCursor",
            "hasNextPage",
            "hasPreviousPage",
            "startCursor"
    )

    override fun fromJson(
            jsonReader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): PageInfo {
        var _endCursor: String? = null
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _endCursor = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> _hasNextPage =
                        BooleanAdapter.fromJson(jsonReader, customScalarAdapters) as Boolean
                2 -> _hasPreviousPage =
                        BooleanAdapter.fromJson(jsonReader, customScalarAdapters) as Boolean
                3 -> _startCursor = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // A missing boolean leaves its variable null, so the !! throws NullPointerException; a
        // missing cursor simply stays null.
        return PageInfo(
                endCursor = _endCursor,
                hasNextPage = _hasNextPage!!,
                hasPreviousPage = _hasPreviousPage!!,
                startCursor = _startCursor
        )
    }

    override fun toJson(
            jsonWriter: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PageInfo
    ) {
        jsonWriter.name("endCursor")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.endCursor)
        jsonWriter.name("hasNextPage")
        BooleanAdapter.toJson(
                jsonWriter,
                customScalarAdapters,
                value.hasNextPage
        )
        jsonWriter.name("hasPreviousPage")
        BooleanAdapter.toJson(
                jsonWriter,
                customScalarAdapters,
                value.hasPreviousPage
        )
        jsonWriter.name("startCursor")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.startCursor)
    }
}
