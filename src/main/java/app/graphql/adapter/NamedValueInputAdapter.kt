/*
 * Writes a TbsSolutionReviewMetadata as a JSON object with two required string fields, name
 * followed by value, and never reads one back.
 */
package app.graphql.adapter

import graphql.input.TbsSolutionReviewMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedValueInputAdapter : Adapter<TbsSolutionReviewMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TbsSolutionReviewMetadata {
        // Throws instead of parsing, because this adapter only serves outgoing variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TbsSolutionReviewMetadata
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
