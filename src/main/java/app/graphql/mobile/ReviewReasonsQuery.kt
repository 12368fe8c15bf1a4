/*
 * Builds a query for the review reasons of one content type and decodes them into legacyId and
 * reason pairs. Apollo takes the name, id and document text for the request, calls
 * serializeVariables to write the single contentType variable, then reads the reply through the
 * adapter from adapter() into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.ReviewReasonsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.graphql.adapter.ReviewContentTypeAdapter
import graphql.input.ReviewContentType

data class ReviewReasonsQuery(
    val contentType: ReviewContentType
) : Query<ReviewReasonsQuery.Data> {
    override fun name(): String {
        return "MobileAndroidReviewReasons"
    }

    override fun id(): String {
        return "127f8f5b623789ca49619c2088d53e828cadd49170ab70011335addf0b58070d"
    }
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun document(): String {
        return "query MobileAndroidReviewReasons(\$contentType: ReviewContentType!) { reviewReasonsV2(contentType: \$contentType) { legacyId reason } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The field name has to be written before the value, since JsonWriter pairs each name with
        // the value that follows it.
        writer.name("contentType")
        ReviewContentTypeAdapter.writeEnum(writer, customScalarAdapters, contentType)
    }

    override fun adapter(): Adapter<Data> {
        return ReviewReasonsAdapter.obj(false)
    }

    companion object ReviewReasonsQueryCompanion

    data class ReviewReasonsV2(
        val legacyId: Int,
        val reason: String
    )

    /**
     * The list itself is required, but each entry may be null, so callers must handle null
     * elements.
     */
    data class Data(
        val reviewReasonsV2: List<ReviewReasonsV2?>
    ) : Query.Data
}
