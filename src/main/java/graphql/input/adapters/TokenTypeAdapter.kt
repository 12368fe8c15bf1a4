package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.AuthTokenType

public object TokenTypeAdapter : b_2<AuthTokenType> {
  /**
   * Unmatched raw strings, including ones differing only in case, decode to UNKNOWN__.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): AuthTokenType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = AuthTokenType.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return AuthTokenType.UNKNOWN__
  }

  /**
   * Writes rawValue only; the original unmatched string is not kept.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AuthTokenType) {
    writer.p0(value.rawValue)
  }
}
