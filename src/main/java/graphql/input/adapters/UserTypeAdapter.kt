package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.UserType

public object UserTypeAdapter : b_2<UserType> {
  /**
   * Matching is exact and case-sensitive; unmatched strings yield UNKNOWN__.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = UserType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return UserType.UNKNOWN__
  }

  /**
   * Serializes rawValue, so UNKNOWN__ writes its own raw string, not what was read.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UserType) {
    writer.p0(value.rawValue)
  }
}
