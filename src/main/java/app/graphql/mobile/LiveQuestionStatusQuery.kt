/*
 * Describes a query for the live status of one question, chosen by legacyId. serializeVariables
 * hands the whole query to LegacyIdAdapter, which writes the variable. adapter() reads the reply
 * through LiveQuestionStatusWrapperAdapter into Data. Two queries with the same legacyId are
 * equal.
 */
package app.graphql.mobile

import app.graphql.adapters.LegacyIdAdapter
import app.graphql.adapters.LiveQuestionStatusWrapperAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.LiveQuestionStatus

/**
 * legacyId is a non-null Int, matching the required $legacyId: Int! in the document.
 */
data class LiveQuestionStatusQuery(val legacyId: Int) :
    Query<LiveQuestionStatusQuery.Data> {
    override fun adapter() = LiveQuestionStatusWrapperAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this, so LegacyIdAdapter takes legacyId from the query itself.
        LegacyIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * A fixed string paired with OPERATION_DOCUMENT; change both together.
     */
    override fun id() = "ef5aa940469de308aad4b67be82f04a4232c91135b4b6b787462c3d1a16943b5"
    /**
     * The root field is named data and typed as the Query type.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "MobileAndroidLiveQuestionStatus"

    /**
     * The field has no selection set and is non-null, so its value maps straight to
     * LiveQuestionStatus.
     */
    data class Data(val liveQuestionStatus: LiveQuestionStatus) : Query.Data

    companion object {
        /**
         * \$ keeps legacyId a GraphQL variable instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidLiveQuestionStatus(\$legacyId: Int!) { liveQuestionStatus(legacyId: \$legacyId) }"
    }
}
