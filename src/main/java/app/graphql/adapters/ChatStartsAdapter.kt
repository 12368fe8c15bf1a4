/*
 * Reads and writes the Chat object of MeBalanceQuery, which has the single key chatStarts. The
 * value of that key is handed to BalanceAdapter, wrapped by obj(false) so that the nested object
 * is opened and closed around it. fromJson and toJson use the same key with the same adapter, so a
 * round trip keeps the shape.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MeBalanceQuery.Chat
import app.graphql.mobile.MeBalanceQuery.ChatStarts
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatStartsAdapter : Adapter<Chat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat {
        var chatStarts: ChatStarts? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> chatStarts = BalanceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The !! throws NullPointerException when the response has no chatStarts key, because the
        // variable then keeps its initial null.
        return Chat(
            chatStarts = chatStarts!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat) {
        writer.name("chatStarts")
        BalanceAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatStarts)
    }

    val FIELD_NAMES: List<String> = listOf("chatStarts")
}
