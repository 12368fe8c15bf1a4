/*
 * Serializes the reviewForContentQueryArguments variable of GetReviewsQuery, an input object that
 * is written as a nested JSON object. Reading is not supported, so fromJson always throws
 * IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.ContentReviewInputAdapter
import app.graphql.mobile.GetReviewsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewQueryArgumentsInputAdapter: Adapter<GetReviewsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReviewsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReviewsQuery) {
        writer.name("reviewForContentQueryArguments")
        // obj(false) writes the braces around the fields that ContentReviewInputAdapter emits, and
        // there is no nullable() layer, so the value is always written as an object.
        ContentReviewInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewForContentQueryArguments)
    }
}
