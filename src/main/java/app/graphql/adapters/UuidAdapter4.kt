package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.QuestionRef3
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object UuidAdapter4 : b_2<QuestionRef3> {
  public val RESPONSE_NAMES: List<String> = listOf("uuid")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      QuestionRef3 {
    var _uuid: String? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _uuid = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when "uuid" never appeared, so QuestionRef3 always holds a
    // non-null uuid.
    return QuestionRef3(
      uuid = _uuid!!
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: QuestionRef3,
  ) {
    // The output has exactly one key, "uuid".
    writer.c0("uuid")
    d_2.a.toJson(writer, customScalarAdapters, value.uuid)
  }
}
