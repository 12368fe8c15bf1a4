/*
 * Serializes the conversationId variable of ConversationQuery as one name/value pair, inside an
 * object the caller has already opened; it only writes.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationIdInputAdapter: Adapter<ConversationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery {
        // Any attempt to parse with this adapter fails, as the exception message says, because the
        // type serves only as input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery) {
        writer.name("conversationId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
}
