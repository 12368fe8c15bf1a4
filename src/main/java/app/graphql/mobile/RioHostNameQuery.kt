/*
 * Defines a query with no variables that fetches two pairs of primary and secondary host names,
 * one for events and one for sessions, which RioHostNamesAdapter parses into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.RioHostNamesAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class RioHostNameQuery : Query<RioHostNameQuery.Data> {
    override fun adapter() = RioHostNamesAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no fields to compare, equality goes by class alone and hashCode is the same for every
     * instance, so all RioHostNameQuery objects behave as one key.
     */
    override fun equals(other: Any?) = other != null && other::class.java == RioHostNameQuery::class.java
    override fun hashCode() = RioHostNameQuery::class.hashCode()
    override fun id() = "e9ec4c8be38bfe06bfa49c50c13e6194f137af18f38724f8d099f44400c7d7bc"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "MobileRioHostName"

    data class Data(val rioHostNames: RioHostNames) : Query.Data
    /**
     * Event and Session have the same shape but remain separate types, and every field is
     * non-null, so the whole tree is present whenever Data is built.
     */
    data class RioHostNames(val event: Event, val session: Session)
    data class Event(val primaryHostName: String, val secondaryHostName: String)
    data class Session(val primaryHostName: String, val secondaryHostName: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileRioHostName { rioHostNames { event { primaryHostName secondaryHostName } session { primaryHostName secondaryHostName } } }"
    }
}
