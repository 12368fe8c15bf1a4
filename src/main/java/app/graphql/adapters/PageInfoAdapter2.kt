/*
 * Decodes and encodes paging info for ConversationQuery: two optional cursors and two required
 * flags saying whether earlier or later pages exist. fromJson collects the fields by index and
 * then asserts that both flags were present. toJson writes all four names in the order of
 * fieldNames.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2: Adapter<ConversationQuery.PageInfo> {
    val fieldNames = listOf("startCursor", "hasPreviousPage", "hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.PageInfo {
        var startCursor: String? = null
        // These two are nullable only while reading. The model takes plain Booleans, so both must
        // be set before the constructor call below.
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var endCursor: String? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no null handling, so this value must be a JSON true or false.
                1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either flag never appeared, !! throws a NullPointerException here. For example, an
        // object with only startCursor and endCursor fails at hasPreviousPage.
        return ConversationQuery.PageInfo(
                startCursor = startCursor,
                hasPreviousPage = hasPreviousPage!!,
                hasNextPage = hasNextPage!!,
                endCursor = endCursor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.PageInfo) {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
