package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnGeneratedStepByStepSolutionContent
import app.graphql.mobile.ConversationQuery.StepExplanation
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

/**
 * Reads and writes the step-by-step solution content under the five names in RESPONSE_FIELDS.
 */
object QuestionStepsAdapter : b_2<OnGeneratedStepByStepSolutionContent> {
  /**
   * The branch numbers in fromJson are positions in this list, so adding or reordering a name
   * means renumbering every branch.
   */
  val RESPONSE_FIELDS = listOf("correctAnswerMdText", "questionUUID", "steps", "stepsCount", "type")

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): OnGeneratedStepByStepSolutionContent {
    var correctAnswerMdText: String? = null
    var questionUUID: String? = null
    var steps: List<StepExplanation?>? = null
    var stepsCount: Int? = null
    var type: String? = null
    // The loop ends only through else. correctAnswerMdText, steps, stepsCount and type are
    // asserted with !!, so any of them missing or null throws NullPointerException. questionUUID
    // alone may stay null. A repeated field keeps its last value.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> correctAnswerMdText = d_2.a.fromJson(reader, customScalarAdapters) as String?
        1 -> questionUUID = d_2.b(d_2.a).fromJson(reader, customScalarAdapters) as String?
        2 -> steps = d_2.a(d_2.b(d_2.c(StepExplanationAdapter, false))).fromJson(reader, customScalarAdapters)
        3 -> stepsCount = d_2.b.fromJson(reader, customScalarAdapters) as Int?
        4 -> type = d_2.a.fromJson(reader, customScalarAdapters) as String?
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
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: OnGeneratedStepByStepSolutionContent) {
    writer.c0("correctAnswerMdText")
    d_2.a.toJson(writer, customScalarAdapters, value.correctAnswerMdText)
    writer.c0("questionUUID")
    d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.questionUUID)
    writer.c0("steps")
    d_2.a(d_2.b(d_2.c(StepExplanationAdapter, false))).toJson(writer, customScalarAdapters, value.steps)
    writer.c0("stepsCount")
    d_2.b.toJson(writer, customScalarAdapters, value.stepsCount)
    writer.c0("type")
    d_2.a.toJson(writer, customScalarAdapters, value.type)
  }
}
