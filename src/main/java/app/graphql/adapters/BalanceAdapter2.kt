package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object BalanceAdapter2: b_2<MeBalanceQuery.Me> {

    val RESPONSE_KEYS: List<String> = listOf("balance")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MeBalanceQuery.Me {
        var balance: MeBalanceQuery.Balance? = null
        // Only index 0 continues the loop, so a repeated "balance" keeps the last value read.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            balance = d_2.c(ChatWrapperAdapter, false).fromJson(reader, customScalarAdapters)
        }
        // balance is required. If the key never appeared, !! throws NullPointerException instead
        // of building Me.
        return MeBalanceQuery.Me(balance!!)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MeBalanceQuery.Me
    ) {
        writer.c0("balance")
        d_2.c(ChatWrapperAdapter, false).toJson(writer, customScalarAdapters, value.balance)
    }
}
