package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.CountryCode

public object CountryCodeAdapter : b_2<CountryCode> {
  /**
   * Any raw string without an exact, case-sensitive match decodes to UNKNOWN__ instead of failing.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): CountryCode {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = CountryCode.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return CountryCode.UNKNOWN__
  }

  /**
   * UNKNOWN__ writes its own raw value, so an unmatched input is not reproduced.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CountryCode) {
    writer.p0(value.rawValue)
  }
}
