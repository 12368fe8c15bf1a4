package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.ReviewSource
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ReviewSourceEnumAdapter : b_2<ReviewSource> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ReviewSource {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unrecognised source string becomes UNKNOWN__ rather than failing the whole response.
    return ReviewSource.values().find { it.rawValue == rawValue } ?: ReviewSource.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ReviewSource) {
    // Round-tripping an UNKNOWN__ value writes UNKNOWN__'s rawValue, not the server's original
    // text.
    writer.p0(value.rawValue)
  }
}
