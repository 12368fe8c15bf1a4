package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.StudentLevel

public object StudentLevelAdapter : b_2<StudentLevel> {
  // Unknown raw values fall back to UNKNOWN__
  @JvmStatic
  public fun parse(reader: f_2, customScalarAdapters: q_2): StudentLevel {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = StudentLevel.values()
    val size = values.size
    // Linear scan with exact, case-sensitive string equality; the first match wins, so a
    // duplicated raw value resolves to the earlier constant.
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return StudentLevel.UNKNOWN__
  }

  /**
   * Delegates to parse so both entry points share one matching rule.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): StudentLevel {
    return parse(reader, customScalarAdapters)
  }

  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: StudentLevel) {
    writer.p0(value.rawValue)
  }
}
