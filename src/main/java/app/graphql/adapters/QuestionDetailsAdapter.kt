/*
 * Converts the PostQuestionV3 result of PostQuestionV3Mutation between JSON and Kotlin. Only uuid
 * is required; questionState, organicUrl and content are each nullable and stay null when their
 * keys are absent. The enum goes through ReviewDecisionEnumAdapter from the app.graphql.adapter
 * package, and content goes to MessageBodyAdapter inside an unbuffered obj() wrapper.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV3Mutation
import app.graphql.mobile.PostQuestionV3Mutation.Content
import graphql.input.QuestionState2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionDetailsAdapter : Adapter<PostQuestionV3Mutation.PostQuestionV3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQuestionV3Mutation.PostQuestionV3 {
    var uuid: String? = null
    var questionState: QuestionState2? = null
    var organicUrl: String? = null
    var content: Content? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This adapter comes from the app.graphql.adapter package (singular), and nullable() turns
        // a JSON null into a null questionState.
        1 -> questionState = app.graphql.adapter.ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Like its neighbours, organicUrl is read through the nullable string adapter (a null
        // organicUrl is written as null), so it is null when the key is absent or null.
        2 -> organicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) opens and closes the nested content object around MessageBodyAdapter, and the
        // outer nullable() turns a JSON null into a null content without entering that object.
        3 -> content = MessageBodyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing uuid makes the !! throw NullPointerException; the other three fields pass through
    // as read.
    return PostQuestionV3Mutation.PostQuestionV3(
        uuid = uuid!!,
        questionState = questionState,
        organicUrl = organicUrl,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV3Mutation.PostQuestionV3) {
    writer.name("uuid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

    writer.name("questionState")
    app.graphql.adapter.ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.questionState)

    writer.name("organicUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.organicUrl)

    writer.name("content")
    MessageBodyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
  }

  val FIELD_NAMES = listOf(
    "uuid",
    "questionState",
    "organicUrl",
    "content"
  )
}
