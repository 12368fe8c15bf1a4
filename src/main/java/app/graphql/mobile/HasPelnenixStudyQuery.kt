/*
 * Describes a query without variables that asks whether the current user has the study flag.
 * adapter() reads the reply through MeAdapter into Data. document() returns the companion's
 * constant. Both me and hasPelnenixStudy can be null, so callers face three outcomes: no user, no
 * value, or a Boolean.
 */
package app.graphql.mobile

import app.graphql.adapters.MeAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class HasPelnenixStudyQuery : Query<HasPelnenixStudyQuery.Data> {
    override fun adapter() = MeAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no variables, every instance equals every other. hashCode uses only the class, so it
     * stays consistent with equals.
     */
    override fun equals(other: Any?) = other != null && other::class.java == HasPelnenixStudyQuery::class.java
    override fun hashCode() = HasPelnenixStudyQuery::class.hashCode()
    /**
     * A fixed string paired with OPERATION_DOCUMENT; change both together.
     */
    override fun id() = "f5b2ab06b2fa792e70549938a9a25f0764e03e2d3bdb36ce713c9194bc3f734a"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "MobileAndroidHasPelnenixStudy"

    /**
     * me is null when the reply carries no user.
     */
    data class Data(val me: Me?) : Query.Data
    data class Me(val hasPelnenixStudy: Boolean?)

    companion object {
        /**
         * A getter with no backing field, so every read returns the same literal.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidHasPelnenixStudy { me { hasPelnenixStudy } }"
    }
}
