/*
 * Reads and writes the required uuid string of ConversationQuery.QuestionRef2.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UuidAdapter3 : Adapter<ConversationQuery.QuestionRef2> {
    val FIELD_NAMES = listOf("uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.QuestionRef2 {
        var uuid: String? = null
        // Loops while selectName picks index 0, so reading stops at the first other result; the
        // last uuid seen is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        // An object without uuid makes !! throw NullPointerException, so QuestionRef2 is never
        // built with a missing uuid.
        return ConversationQuery.QuestionRef2(
            uuid = uuid!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.QuestionRef2) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
}
