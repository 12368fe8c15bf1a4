/*
 * Parses and writes the generated step-by-step solution content of a conversation: an answer text,
 * an optional question id, a list of step objects, a step count and a type string. fromJson
 * gathers the five values while walking the object's keys and builds the result once no known key
 * remains. toJson writes the keys in list order into an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnGeneratedStepByStepSolutionContent
import app.graphql.mobile.ConversationQuery.Step
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object QuestionStepsAdapter : Adapter<OnGeneratedStepByStepSolutionContent> {
  val RESPONSE_FIELDS = listOf("correctAnswerMdText", "questionUUID", "steps", "stepsCount", "type")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGeneratedStepByStepSolutionContent {
    // All fields except questionUUID are forced with !! when the result is built, so missing any
    // of those four keys throws NullPointerException.
    var correctAnswerMdText: String? = null
    var questionUUID: String? = null
    // The list itself is required, while each element may be null. list() reads a JSON array, and
    // nullable() lets single entries be null before obj(false) hands each non-null element to
    // StepExplanationAdapter.
    var steps: List<Step?>? = null
    var stepsCount: Int? = null
    var type: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> correctAnswerMdText = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> questionUUID = StringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
        2 -> steps = StepExplanationAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        // stepsCount is read separately from steps, and nothing here checks that it equals the
        // list's size.
        3 -> stepsCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        4 -> type = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> return OnGeneratedStepByStepSolutionContent(
            correctAnswerMdText = correctAnswerMdText!!,
            questionUUID = questionUUID,
            steps = steps!!,
            stepsCount = stepsCount!!,
            type = type!!,
        )
      }
    }
  }

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGeneratedStepByStepSolutionContent) {
    writer.name("correctAnswerMdText")
    StringAdapter.toJson(writer, customScalarAdapters, value.correctAnswerMdText)
    writer.name("questionUUID")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.questionUUID)
    writer.name("steps")
    StepExplanationAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.steps)
    writer.name("stepsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.stepsCount)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
