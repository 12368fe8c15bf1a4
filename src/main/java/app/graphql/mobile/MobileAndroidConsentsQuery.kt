/*
 * Describes a GraphQL query that fetches consent records for a list of ConsentParams.
 * RequestAdapter sends the list as the $req variable. ConsentsAdapter parses the reply into Data,
 * where each consents entry carries a nullable consent record and a nullable list of errors.
 */
package app.graphql.mobile

import app.graphql.adapters.ConsentsAdapter
import app.graphql.adapters.RequestAdapter
import graphql.input.ConsentParams
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class MobileAndroidConsentsQuery(val req: List<ConsentParams>):Query<MobileAndroidConsentsQuery.Data>{
    override fun adapter(): Adapter<Data> = ConsentsAdapter.obj(false)

    override fun document(): String {
        // The selection set names exactly the fields held by Consent1 and Error, so adding or
        // removing a field means changing both this string and the matching data class.
        return "query MobileAndroidConsents(${'$'}req: [ConsentParams!]!) { consents(req: ${'$'}req) { consent { acceptedCountry createdDate ipAddress legalCategory userCountry uuid version } errors { code message } } }"

    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        RequestAdapter.writeRequest(writer,customScalarAdapters,this)
    }

    /**
     * Apollo uses this string as the operation identifier, for example when sending persisted
     * queries instead of the full document text.
     */
    override fun id(): String = "8f7de87e72014391cc883415c8f092722115d9798b8a17b88f2af78c002d12b0"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String = "MobileAndroidConsents"

    /**
     * Every level is nullable: the list, each entry, each consent field and each error field.
     * Callers must handle null at each step.
     */
    data class Data(val consents: List<Consent?>?):Query.Data
    data class Consent(val consent: Consent1?, val errors: List<Error?>?)
    data class Consent1(val acceptedCountry:String?,val createdDate:String?,val ipAddress:String?,val legalCategory:String?,val userCountry:String?,val uuid:String?,val version:String?)
    data class Error(val code: String?, val message: String?)

    companion object
}
