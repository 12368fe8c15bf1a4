/*
 * Serializes the contentType variable of the review reasons query into the request. It works in
 * that direction only, so fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewContentTypeAdapter as ContentTypeEnumAdapter
import app.graphql.mobile.ReviewReasonsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentTypeInputAdapter: Adapter<ReviewReasonsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewReasonsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewReasonsQuery) {
        writer.name("contentType")
        // The enum value is written by ReviewContentTypeAdapter, which is imported here under the
        // alias ContentTypeEnumAdapter.
        ContentTypeEnumAdapter.writeEnum(writer, customScalarAdapters, value.contentType)
    }
}
