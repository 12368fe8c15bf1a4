/*
 * Describes the Apollo mutation that posts a question body, optionally to an expert and under a
 * subject. It reads back the created question's uuid, state, organic URL and body.
 * BodyInputAdapter writes the variables from this instance's fields, and PostQuestionV2Adapter
 * parses the reply into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.BodyInputAdapter
import app.graphql.adapters.PostQuestionV2Adapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.QuestionState2

data class PostQuestionV2Mutation(
    val body: String,
    val toExpert: Optional<Boolean?>,
    val subjectId: Optional<Int?>,
) : Mutation<PostQuestionV2Mutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BodyInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = PostQuestionV2Adapter.obj(false)

    override fun id(): String = "f91758624e25e53486abe702a4757bb83eb7105506d9b2167a63ab1aee36853e"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "MobileAndroidPostQuestionV2"

    override fun document(): String = DOCUMENT

    data class Data(val postQuestionV2: PostQuestionV2) : Mutation.Data

    data class PostQuestionV2(
        val uuid: String,
        val questionState: QuestionState2?,
        val organicUrl: String?,
        val content: Content?,
    )

    data class Content(val body: String)

    companion object {
        val DOCUMENT: String
            get() =
                "mutation MobileAndroidPostQuestionV2(${'$'}body: String!, ${'$'}toExpert: Boolean, ${'$'}subjectId: Int) { postQuestionV2(body: ${'$'}body, toExpert: ${'$'}toExpert, subjectId: ${'$'}subjectId) { uuid questionState organicUrl content { body } } }"
    }
}
