/*
 * Converts a question's UUID wrapper, ConversationQuery.QuestionUuid1, to and from a JSON object
 * with a single required uuid string. fromJson reads until selectName yields no listed index, then
 * asserts that uuid was found. toJson writes only the uuid field and leaves the object's braces to
 * the caller.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UuidAdapter : Adapter<ConversationQuery.QuestionUuid1> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.QuestionUuid1 {
        var uuid: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uuid is still null here if the field never appeared, and !! then throws
        // NullPointerException.
        return ConversationQuery.QuestionUuid1(uuid = uuid!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.QuestionUuid1,
    ) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }

    val FIELD_NAMES: List<String> = listOf("uuid")
}
