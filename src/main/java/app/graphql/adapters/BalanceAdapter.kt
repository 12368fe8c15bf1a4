package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: BalanceAdapter
object BalanceAdapter : b_2<MeBalanceQuery.ChatStarts> {
    val FIELD_NAMES = listOf("balance", "limit", "renewDate")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MeBalanceQuery.ChatStarts {
        var balance: Int? = null
        var limit: Int? = null
        var renewDate: String? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // balance and limit share one reader and renewDate uses another. toJson uses the
                // same pairing.
                0 -> balance = d_2.b.fromJson(reader, customScalarAdapters)
                1 -> limit = d_2.b.fromJson(reader, customScalarAdapters)
                2 -> renewDate = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // All three fields are required. A missing one throws NullPointerException at its !!
        // instead of defaulting, for example to zero.
        return MeBalanceQuery.ChatStarts(
            balance = balance!!,
            limit = limit!!,
            renewDate = renewDate!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MeBalanceQuery.ChatStarts) {
        writer.c0("balance")
        d_2.b.toJson(writer, customScalarAdapters, value.balance)
        writer.c0("limit")
        d_2.b.toJson(writer, customScalarAdapters, value.limit)
        writer.c0("renewDate")
        d_2.a.toJson(writer, customScalarAdapters, value.renewDate)
    }
}
