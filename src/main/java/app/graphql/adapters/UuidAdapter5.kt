/*
 * Converts the QuestionRef object of ConversationQuery, which has one required string field,
 * "uuid", read and written by StringAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UuidAdapter5: Adapter<ConversationQuery.QuestionRef> {

    val RESPONSE_KEYS: List<String> = listOf("uuid")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConversationQuery.QuestionRef {

        var uuid: String? = null
        // Only index 0 continues the loop, so a repeated "uuid" key keeps the last value and any
        // other key ends the read.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // uuid has no default. If the "uuid" key never appears, the loop leaves it null and !!
        // throws NullPointerException here.
        return ConversationQuery.QuestionRef(uuid!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.QuestionRef
    ) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
