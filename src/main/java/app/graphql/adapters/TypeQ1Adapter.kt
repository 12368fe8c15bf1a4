package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.GeneratedSolutionContent
import app.graphql.mobile.ConversationQuery.QuestionUuid2
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Reads and writes the type and q1 fields of GeneratedSolutionContent; both are required.
 */
object TypeQ1Adapter : b_2<GeneratedSolutionContent> {
  val RESPONSE_NAMES = listOf("type", "q1")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): GeneratedSolutionContent {
    var _type: String? = null
    var _q1: QuestionUuid2? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES order, so reordering that list without these branches
      // swaps the fields.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _type = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> _q1 = d_2.c(ItemUuidAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never arrived is still null here, and !! throws NullPointerException.
    return GeneratedSolutionContent(
      type = _type!!,
      q1 = _q1!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GeneratedSolutionContent) {
    writer.c0("type")
    d_2.a.toJson(writer, customScalarAdapters, value.type)
    writer.c0("q1")
    d_2.c(ItemUuidAdapter, false).toJson(writer, customScalarAdapters, value.q1)
  }
}
