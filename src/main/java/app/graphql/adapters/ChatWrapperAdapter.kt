/*
 * Reads and writes MeBalanceQuery.Balance, whose single field chat is a nested object handled by
 * ChatStartsAdapter. Both directions wrap ChatStartsAdapter with obj(false), which adds the inner
 * object's opening and closing around its fields. This adapter leaves its own braces to its
 * caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MeBalanceQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChatWrapperAdapter : Adapter<MeBalanceQuery.Balance> {
    val responseNames = listOf("chat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBalanceQuery.Balance {
        var chat: MeBalanceQuery.Chat? = null
        while (true) {
            // Only "chat" yields 0. Any other selectName result ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> chat = ChatStartsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // chat is required. When it is absent or read as null, the `!!` throws
        // NullPointerException, so Balance is never built without a Chat.
        return MeBalanceQuery.Balance(
            chat = chat!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeBalanceQuery.Balance) {
        writer.name("chat")
        ChatStartsAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }
}
