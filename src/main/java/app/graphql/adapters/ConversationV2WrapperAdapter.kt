/*
 * Reads and writes the top-level data of ConversationQuery, which holds a single nullable
 * conversationV2 object handled by ConversationAdapter. The obj and nullable wrappers let the
 * nested object be JSON null. As a result, the field may be absent or null and fromJson still
 * produces a Data value.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationV2WrapperAdapter : Adapter<ConversationQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.Data {
        var conversationV2: ConversationQuery.ConversationV2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> conversationV2 = ConversationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationQuery.Data(conversationV2 = conversationV2)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.Data,
    ) {
        writer.name("conversationV2")
        ConversationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.conversationV2)
    }

    /**
     * This list has a single entry: a match on "conversationV2" returns 0, which is the only case
     * fromJson handles.
     */
    val FIELD_NAMES: List<String> = listOf("conversationV2")
}
