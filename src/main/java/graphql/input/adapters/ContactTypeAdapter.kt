package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.ContactType

public object ContactTypeAdapter : b_2<ContactType> {
  /**
   * Raw strings match only when exactly equal; anything else becomes UNKNOWN__.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): ContactType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = ContactType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return ContactType.UNKNOWN__
  }

  /**
   * UNKNOWN__ serializes to its own raw value, not to the string read.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ContactType) {
    writer.p0(value.rawValue)
  }
}
