/*
 * Reads and writes the "me" object of MeBalanceQuery. Its only field, "balance", is handed to
 * ChatWrapperAdapter inside obj(false), which reads and writes that nested object's braces around
 * it.
 */
package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BalanceAdapter2: Adapter<MeBalanceQuery.Me> {

    val RESPONSE_KEYS: List<String> = listOf("balance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBalanceQuery.Me {
        var balance: MeBalanceQuery.Balance? = null
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            balance = ChatWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // balance is required. If the "balance" key is absent, the loop leaves it null and !!
        // throws NullPointerException here.
        return MeBalanceQuery.Me(balance!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeBalanceQuery.Me
    ) {
        writer.name("balance")
        ChatWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.balance)
    }
}
