/*
 * Reads and writes the four-field page-info object of a question search, with two nullable cursors
 * and two required booleans. fromJson accepts the fields in any order, holds each in a local
 * variable, and builds PageInfo only after the loop ends. toJson emits the same four names in the
 * order listed in RESPONSE_NAMES. Neither method opens or closes the JSON object, so the caller
 * must do that around them.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BackwardPageInfoAdapter : Adapter<PageInfo> {

    /**
     * A name's position in this list is the index that selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    val RESPONSE_NAMES =
            listOf(
                    "endCursor",
                    "hasPreviousPage",
                    "hasNextPage",
                    "startCursor",
            )

    override fun fromJson(jsonReader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): PageInfo {

        var _endCursor: String? = null
        var _hasPreviousPage: Boolean? = null
        var _hasNextPage: Boolean? = null
        var _startCursor: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _endCursor = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> _hasPreviousPage =
                        BooleanAdapter.fromJson(jsonReader, customScalarAdapters) as Boolean
                2 -> _hasNextPage =
                        BooleanAdapter.fromJson(jsonReader, customScalarAdapters) as Boolean
                3 -> _startCursor = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // Both booleans are required: if either name is missing, its variable stays null and the
        // !! throws NullPointerException, while a missing cursor simply stays null.
        return PageInfo(
                endCursor = _endCursor,
                hasPreviousPage = _hasPreviousPage!!,
                hasNextPage = _hasNextPage!!,
                startCursor = _startCursor
        )
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: PageInfo) {
        jsonWriter.name("endCursor")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.endCursor)

        jsonWriter.name("hasPreviousPage")
        BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.hasPreviousPage)

        jsonWriter.name("hasNextPage")
        BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.hasNextPage)

        jsonWriter.name("startCursor")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.startCursor)
    }
}
