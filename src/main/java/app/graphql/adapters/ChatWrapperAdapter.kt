package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MeBalanceQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChatWrapperAdapter : Adapter<MeBalanceQuery.MeBalance> {
    val responseNames = listOf("chat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBalanceQuery.MeBalance {
        var chat: MeBalanceQuery.Chat? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> chat = ChatStartsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // chat is required. When it is absent or read as null, the `!!` throws
        // NullPointerException, so MeBalance is never built without a Chat.
        return MeBalanceQuery.MeBalance(
            chat = chat!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeBalanceQuery.MeBalance) {
        writer.name("chat")
        ChatStartsAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }
}
