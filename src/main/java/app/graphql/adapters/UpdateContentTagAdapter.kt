package app.graphql.adapters

import app.graphql.mobile.UpdateBookmarkMutation.Data
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * The mutation result is a single required updateContentTagV2 string.
 */
object UpdateContentTagAdapter : b_2<Data> {
  val RESPONSE_NAMES = listOf("updateContentTagV2")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): Data {
    var _updateContentTagV2: String? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _updateContentTagV2 = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without updateContentTagV2 throws NullPointerException here.
    return Data(
      updateContentTagV2 = _updateContentTagV2!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Data) {
    writer.c0("updateContentTagV2")
    d_2.a.toJson(writer, customScalarAdapters, value.updateContentTagV2)
  }
}
