/*
 * Converts between a JSON object carrying a uuid and ConversationQuery.QuestionUuid. It works
 * inside an object that the caller has already opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response adapter for [ConversationQuery.QuestionUuid]. It reads and writes only the `uuid` field.
 */
internal object ContentUuidAdapter : Adapter<ConversationQuery.QuestionUuid> {
    val responseNames = listOf("uuid")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.QuestionUuid {
        var uuid: String? = null
        // Loops until selectName returns something other than 0. A repeated uuid key replaces the
        // earlier value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent uuid key leaves the variable null, and `!!` then throws NullPointerException.
        return ConversationQuery.QuestionUuid(uuid = uuid!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.QuestionUuid,
    ) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
