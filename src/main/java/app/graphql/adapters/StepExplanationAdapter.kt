package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.Step
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object StepExplanationAdapter : b_2<Step> {
  val RESPONSE_NAMES = listOf("stepMdText", "explanationMdText")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): Step {
    var _stepMdText: String? = null
    var _explanationMdText: String? = null
    while (true) {
      // Index 0 is stepMdText and 1 is explanationMdText, matching RESPONSE_NAMES; any other
      // result ends the loop. A repeated key overwrites the earlier value.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _stepMdText = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> _explanationMdText = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both texts are required; a missing one throws NullPointerException.
    return Step(
      stepMdText = _stepMdText!!,
      explanationMdText = _explanationMdText!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Step) {
    writer.c0("stepMdText")
    d_2.a.toJson(writer, customScalarAdapters, value.stepMdText)
    writer.c0("explanationMdText")
    d_2.a.toJson(writer, customScalarAdapters, value.explanationMdText)
  }
}
