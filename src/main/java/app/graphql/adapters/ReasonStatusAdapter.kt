/*
 * Converts the reason and status strings of a JSON object to and from
 * ConversationQuery.ModerationMetadata1, requiring both on read and writing both back in fixed
 * order.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: ReasonStatusAdapter
object ReasonStatusAdapter : Adapter<ConversationQuery.ModerationMetadata1> {
    val FIELD_NAMES = listOf("reason", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.ModerationMetadata1 {
        var reason: String? = null
        var status: String? = null
        // Names may arrive in either order; for {"status":"s","reason":"r"} selectName returns 1
        // then 0, and the next, non-matching result breaks the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // If either name is absent its !! throws NullPointerException, so the result never holds a
        // null reason or status.
        return ConversationQuery.ModerationMetadata1(
            reason = reason!!,
            status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.ModerationMetadata1) {
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
