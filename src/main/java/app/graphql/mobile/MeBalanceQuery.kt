package app.graphql.mobile

import app.graphql.adapters.MeFieldAdapter
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class MeBalanceQuery : j0_2<MeBalanceQuery.Data> {
    override fun a() = d_2.c(MeFieldAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
    }

    override fun equals(other: Any?) = other != null && other::class.java == MeBalanceQuery::class.java
    override fun hashCode() = MeBalanceQuery::class.hashCode()
    override fun id() = "3d99268897441b3196b0e27053422277366008d9fae1e37207406562249f4960"

    override fun name() = "MobileAndroidMeBalance"

    /**
     * Only me is nullable. When me is present, balance, chat, chatStarts and its three values are
     * all non-null.
     */
    data class Data(val me: Me?) : e0_2.a_2
    data class Me(val balance: Balance)
    data class Balance(val chat: Chat)
    data class Chat(val chatStarts: ChatStarts)
    /**
     * renewDate stays the raw String from the response and is not parsed here.
     */
    data class ChatStarts(val balance: Int, val limit: Int, val renewDate: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidMeBalance { me { balance { chat { chatStarts { balance limit renewDate } } } } }"
    }
}
