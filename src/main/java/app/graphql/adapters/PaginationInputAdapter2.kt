/*
 * Serializes the limit and offset variables of ConversationsInfoQuery and only writes, never
 * reads. toJson forwards to write, which checks each Optional on its own.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter2: Adapter<ConversationsInfoQuery> {

    /**
     * Variables only travel out in requests, so reading them from a response is rejected with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsInfoQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * limit and offset are checked independently. Each is emitted only when it is a Optional.Present, so
     * when neither is, nothing is written.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsInfoQuery) {
        val optionalLimit = value.limit
        if (optionalLimit is Optional.Present) {
            writer.name("limit")
            // present() unwraps Optional.Present before NullableIntAdapter writes it, so
            // Present(null) emits "limit": null. For example, limit = Present(20) with offset
            // absent writes only "limit": 20.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, optionalLimit)
        }
        val optionalOffset = value.offset
        if (optionalOffset is Optional.Present) {
            writer.name("offset")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, optionalOffset)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsInfoQuery) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
