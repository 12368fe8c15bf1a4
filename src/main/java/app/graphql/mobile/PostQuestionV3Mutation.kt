/*
 * Describes the Apollo mutation that posts a question through postQuestionV3, taking the same
 * variables and selecting the same fields as the V2 mutation, and parses the reply into Data.
 * QuestionInputAdapter writes body, toExpert and subjectId from this instance, and
 * PostQuestionAdapter reads the response. The nested data classes follow DOCUMENT's selection set.
 */
package app.graphql.mobile

import app.graphql.adapters.PostQuestionAdapter
import app.graphql.adapters.QuestionInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.QuestionState2

data class PostQuestionV3Mutation(
    val body: String,
    val toExpert: Optional<Boolean?>,
    val subjectId: Optional<Int?>,
) : Mutation<PostQuestionV3Mutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        QuestionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) reads the response object as it streams rather than buffering it first.
     */
    override fun adapter(): Adapter<Data> = PostQuestionAdapter.obj(false)

    override fun id(): String = "1f30f209ef75e88204fee4330fbc4bd59523049996c64a85690ee26f7c9ac440"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "MobileAndroidPostQuestionV3"

    override fun document(): String = DOCUMENT

    data class Data(val postQuestionV3: PostQuestionV3) : Mutation.Data

    /**
     * Only uuid is non-null; questionState, organicUrl and content may be null. When content is
     * present, its body is non-null.
     */
    data class PostQuestionV3(
        val uuid: String,
        val questionState: QuestionState2?,
        val organicUrl: String?,
        val content: Content?,
    )

    data class Content(val body: String)

    companion object {
        val DOCUMENT: String
            get() =
                "mutation MobileAndroidPostQuestionV3(${'$'}body: String!, ${'$'}toExpert: Boolean, ${'$'}subjectId: Int) { postQuestionV3(body: ${'$'}body, toExpert: ${'$'}toExpert, subjectId: ${'$'}subjectId) { uuid questionState organicUrl content { body } } }"
    }
}
