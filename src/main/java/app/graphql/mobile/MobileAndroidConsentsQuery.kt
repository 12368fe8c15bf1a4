package app.graphql.mobile

import app.graphql.adapters.ConsentsAdapter
import app.graphql.adapters.RequestAdapter
import graphql.input.ConsentParams
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

data class MobileAndroidConsentsQuery(val req: List<ConsentParams>):j0_2<MobileAndroidConsentsQuery.Data>{
    override fun a(): d0_2<Data> = d_2.c(ConsentsAdapter, false)

    override fun b(): String {
        // [ConsentParams!]! needs a non-null list with non-null elements; an empty list still
        // meets that type.
        return "query MobileAndroidConsents(${'$'}req: [ConsentParams!]!) { consents(req: ${'$'}req) { consent { acceptedCountry createdDate ipAddress legalCategory userCountry uuid version } errors { code message } } }"

    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {

        RequestAdapter.writeRequest(writer,customScalarAdapters,this)
    }

    override fun id(): String = "8f7de87e72014391cc883415c8f092722115d9798b8a17b88f2af78c002d12b0"

    override fun name(): String = "MobileAndroidConsents"

    /**
     * The outer list itself may be null.
     */
    data class Data(val consents: List<Consent>?):e0_2.a_2
    /**
     * An entry can carry a consent, errors, both or neither, since both fields are nullable.
     */
    data class Consent(val consent: Consent1?, val errors: List<Error>?)
    /**
     * Every consent field is nullable, so a record may be only partly filled.
     */
    data class Consent1(val acceptedCountry:String?,val createdDate:String?,val ipAddress:String?,val legalCategory:String?,val userCountry:String?,val uuid:String?,val version:String?)
    data class Error(val code: String?, val message: String?)

    companion object
}
