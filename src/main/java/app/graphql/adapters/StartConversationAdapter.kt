package app.graphql.adapters

import app.graphql.mobile.StartConversationMutation.StartConversationData
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import java.io.IOException

object StartConversationAdapter : b_2<StartConversationData> {
  /**
   * This is a single field, read at branch 0.
   */
  val RESPONSE_FIELDS = listOf("startConversationV2")

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): StartConversationData {
    var startConversationV2: String? = null
    // startConversationV2 is asserted with !!, so a response lacking it or carrying null throws
    // NullPointerException instead of producing a result.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> startConversationV2 = d_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> return StartConversationData(
            startConversationV2 = startConversationV2!!,
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: StartConversationData) {
    writer.c0("startConversationV2")
    d_2.a.toJson(writer, customScalarAdapters, value.startConversationV2)
  }
}
