/*
 * Converts the root data of PostQuestionV3Mutation, whose one required field, postQuestionV3, is
 * an object that QuestionDetailsAdapter handles inside obj(). fromJson loops until selectName
 * returns something other than 0. toJson writes that single key followed by the nested object.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV3Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PostQuestionAdapter : Adapter<PostQuestionV3Mutation.Data> {
    val FIELD_NAMES =
        listOf(
            "postQuestionV3",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostQuestionV3Mutation.Data {
        var postQuestionV3: PostQuestionV3Mutation.PostQuestionV3? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> postQuestionV3 = QuestionDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The mutation result is mandatory. If postQuestionV3 never appeared, !! throws
        // NullPointerException and no empty data is returned.
        return PostQuestionV3Mutation.Data(
            postQuestionV3 = postQuestionV3!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostQuestionV3Mutation.Data,
    ) {
        writer.name("postQuestionV3")
        QuestionDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.postQuestionV3)
    }
}
