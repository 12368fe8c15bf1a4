/*
 * Maps the Content object of PostQuestionV2Mutation to and from JSON, with a single required
 * string field "body" read and written through StringAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BodyAdapter : Adapter<PostQuestionV2Mutation.Content> {

    val RESPONSE_KEYS: List<String> = listOf("body")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostQuestionV2Mutation.Content {
        var body: String? = null
        // The loop keeps reading while selectName returns index 0 for "body" and ends on any other
        // result. A repeated "body" key keeps the last value read.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            body = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Content cannot be built without "body". A missing key throws NullPointerException at
        // !!.
        return PostQuestionV2Mutation.Content(body!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostQuestionV2Mutation.Content
    ) {
        writer.name("body")
        StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
}
