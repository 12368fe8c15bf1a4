package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnExactMatchContent
import app.graphql.mobile.ConversationQuery.QuestionUuid1
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Adapter for a payload with keys "type" and "q1"; toJson writes them in that same order.
 */
object TypeQ1PayloadAdapter : b_2<OnExactMatchContent> {
  val RESPONSE_NAMES = listOf("type", "q1")

  override fun fromJson(
    jsonReader: f_2,
    customScalarAdapters: q_2,
  ): OnExactMatchContent {
    var _typename = null as String?
    var _q1 = null as QuestionUuid1?

    while (true) {
      when (jsonReader.I0(RESPONSE_NAMES)) {
        0 -> _typename = d_2.a.fromJson(jsonReader, customScalarAdapters) as String
        1 -> _q1 =
          d_2.c(UuidAdapter, false).fromJson(jsonReader, customScalarAdapters) as QuestionUuid1

        else -> break
      }
    }

    // Both keys are required. If either never appeared, its variable stays null and the !! throws
    // NullPointerException.
    return OnExactMatchContent(
      type = _typename!!,
      q1 = _q1!!,
    )
  }

  override fun toJson(
    jsonWriter: g_2,
    customScalarAdapters: q_2,
    value: OnExactMatchContent,
  ) {
    jsonWriter.c0("type")
    d_2.a.toJson(jsonWriter, customScalarAdapters, value.type)
    jsonWriter.c0("q1")
    d_2.c(UuidAdapter, false).toJson(jsonWriter, customScalarAdapters, value.q1)
  }
}
