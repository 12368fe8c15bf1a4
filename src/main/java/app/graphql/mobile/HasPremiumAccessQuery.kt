package app.graphql.mobile

import app.graphql.adapters.MeAdapter
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class HasPremiumAccessQuery : j0_2<HasPremiumAccessQuery.Data> {
    override fun a() = d_2.c(MeAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    /**
     * Empty because the document declares no variables.
     */
    override fun c(writer: g_2, customScalarAdapters: q_2) {
    }

    /**
     * With no variables, every instance equals every other. hashCode uses only the class, so it
     * stays consistent with equals.
     */
    override fun equals(other: Any?) = other != null && other::class.java == HasPremiumAccessQuery::class.java
    override fun hashCode() = HasPremiumAccessQuery::class.hashCode()
    override fun id() = "f5b2ab06b2fa792e70549938a9a25f0764e03e2d3bdb36ce713c9194bc3f734a"

    override fun name() = "MobileAndroidHasPelnenixStudy"

    data class Data(val me: Me?) : e0_2.a_2
    data class Me(val hasPremiumAccess: Boolean?)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidHasPelnenixStudy { me { hasPelnenixStudy } }"
    }
}
