package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.PostQuestionV3Mutation
import json.JsonReader
import json.JsonWriter

/**
 * body is required. A payload without it makes fromJson throw at the !!.
 */
object MessageBodyAdapter: JsonAdapter<PostQuestionV3Mutation.QuestionMessageAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQuestionV3Mutation.QuestionMessageAttributes {
        var body: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A null or non-string value fails the String cast.
                0 -> body = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        return PostQuestionV3Mutation.QuestionMessageAttributes(
            body = body!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV3Mutation.QuestionMessageAttributes) {
        writer.name("body")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.body)
    }

    /**
     * Single entry, so only branch 0 exists.
     */
    val FIELD_NAMES = listOf("body")
}
