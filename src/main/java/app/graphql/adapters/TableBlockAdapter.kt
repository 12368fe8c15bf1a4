package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalTableBlock
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TableBlockAdapter : b_2<FinalTableBlock> {
  val RESPONSE_NAMES = listOf("html")

  /**
   * Exposed on its own so the block union can read a table fragment after its typename check;
   * fromJson delegates here.
   */
  fun readPayload(
    jsonReader: f_2,
    customScalarAdapters: q_2
  ): FinalTableBlock {
    var _html: String? = null

    while (true) {
      when (jsonReader.I0(RESPONSE_NAMES)) {
        0 -> _html = d_2.i.fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }

    // html is nullable, so an absent "html" key gives a block with null html rather than an error.
    return FinalTableBlock(
      html = _html
    )
  }

  override fun fromJson(
    jsonReader: f_2,
    customScalarAdapters: q_2
  ): FinalTableBlock {
    return readPayload(jsonReader, customScalarAdapters)
  }

  override fun toJson(
    jsonWriter: g_2,
    customScalarAdapters: q_2,
    value: FinalTableBlock
  ) {
    jsonWriter.c0("html")
    d_2.i.toJson(jsonWriter, customScalarAdapters, value.html)
  }
}
