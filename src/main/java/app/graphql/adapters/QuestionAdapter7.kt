/*
 * Converts the PostQuestionV2 result of PostQuestionV2Mutation between JSON and Kotlin. fromJson
 * reads four fields by their RESPONSE_NAMES index, decoding questionState with
 * ReviewDecisionEnumAdapter and content with BodyAdapter. toJson writes them back in the same
 * order with the same adapters. Only uuid is required.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import graphql.input.QuestionState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.ReviewDecisionEnumAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionAdapter7: Adapter<PostQuestionV2Mutation.PostQuestionV2> {
    /**
     * This order must stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "uuid",
        "questionState",
        "organicUrl",
        "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQuestionV2Mutation.PostQuestionV2 {
        var uuid: String? = null
        var questionState: QuestionState2? = null
        var organicUrl: String? = null
        var content: PostQuestionV2Mutation.Content? = null

        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null leave questionState null instead of passing null on
                // to ReviewDecisionEnumAdapter.
                1 -> questionState = ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> organicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps BodyAdapter in the nested object's begin and end, and
                // nullable() maps a JSON null to null content.
                3 -> content = BodyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without uuid makes uuid!! throw NullPointerException. The other fields stay
        // null when absent.
        return PostQuestionV2Mutation.PostQuestionV2(
            uuid = uuid!!,
            questionState = questionState,
            organicUrl = organicUrl,
            content = content,
            )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV2Mutation.PostQuestionV2) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

        writer.name("questionState")
        ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.questionState)

        writer.name("organicUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.organicUrl)

        writer.name("content")
        BodyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
    }
}
