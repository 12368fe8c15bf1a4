package graphql.input.adapters

import app.compose.FileStringUtils
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.AuthProvider

public object ProviderAdapter : b_2<AuthProvider> {
  /**
   * Unmatched or differently cased raw strings decode to UNKNOWN__ rather than throwing.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): AuthProvider {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    val values = AuthProvider.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    return AuthProvider.UNKNOWN__
  }

  /**
   * Writes rawValue only, so an input that became UNKNOWN__ cannot round-trip.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AuthProvider) {
    writer.p0(value.rawValue)
  }
}
