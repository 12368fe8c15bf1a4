/*
 * Converts between a JSON object holding a uuid and ConversationQuery.QuestionUuid2. It has the
 * same shape as ContentUuidAdapter but targets a separate type.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response adapter for [ConversationQuery.QuestionUuid2]. It reads and writes only the `uuid` field.
 */
internal object ItemUuidAdapter : Adapter<ConversationQuery.QuestionUuid2> {
    val responseNames = listOf("uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.QuestionUuid2 {
        var uuid: String? = null
        // Reads until selectName gives anything but 0. A repeated uuid key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing uuid makes `!!` throw NullPointerException, so QuestionUuid2 is never built
        // without one.
        return ConversationQuery.QuestionUuid2(
            uuid = uuid!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.QuestionUuid2) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
