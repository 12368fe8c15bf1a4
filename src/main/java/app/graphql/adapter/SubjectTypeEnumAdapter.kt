package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.ContentType
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object SubjectTypeEnumAdapter : b_2<ContentType> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ContentType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unknown content type string maps to UNKNOWN__ instead of throwing.
    return ContentType.values().find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ContentType) {
    // An UNKNOWN__ value writes its own rawValue, not the original input.
    writer.p0(value.rawValue)
  }
}
