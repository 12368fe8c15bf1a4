/*
 * Converts the posted question's content, a single required body, to and from JSON inside an
 * object the caller has opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.PostQuestionV3Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageBodyAdapter: Adapter<PostQuestionV3Mutation.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQuestionV3Mutation.Content {
        var body: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A value that is not a string fails the cast here.
                0 -> body = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // If body never appears, the variable stays null and !! throws, so a content object
        // without body cannot be parsed.
        return PostQuestionV3Mutation.Content(
            body = body!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV3Mutation.Content) {
        writer.name("body")
        AnyAdapter.toJson(writer, customScalarAdapters, value.body)
    }

    val FIELD_NAMES = listOf("body")
}
