package app.graphql.mobile

import app.graphql.adapters.RioHostNamesAdapter
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class RioHostNameQuery : j0_2<RioHostNameQuery.Data> {
    override fun a() = d_2.c(RioHostNamesAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
    }

    /**
     * No constructor values, so every instance equals every other, and hashCode depends only on
     * the class.
     */
    override fun equals(other: Any?) = other != null && other::class.java == RioHostNameQuery::class.java
    override fun hashCode() = RioHostNameQuery::class.hashCode()
    override fun id() = "e9ec4c8be38bfe06bfa49c50c13e6194f137af18f38724f8d099f44400c7d7bc"

    override fun name() = "MobileRioHostName"

    /**
     * Every field is non-null. Both event and session always carry a primary and a secondary host
     * name.
     */
    data class Data(val rioHostNames: RioHostNames) : e0_2.a_2
    data class RioHostNames(val event: Event, val session: Session)
    data class Event(val primaryHostName: String, val secondaryHostName: String)
    data class Session(val primaryHostName: String, val secondaryHostName: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileRioHostName { rioHostNames { event { primaryHostName secondaryHostName } session { primaryHostName secondaryHostName } } }"
    }
}
