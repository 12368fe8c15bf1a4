package app.auth.adapters

import app.auth.graphql.CheckMfaStateQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object OptInMfaAdapter : b_2<CheckMfaStateQuery.Data> {
  val FIELD_NAMES: List<String> = listOf("optInMfa")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CheckMfaStateQuery.Data {
    var optInMfa: Boolean? = null
    while (true) {
      // Any result other than 0 ends the loop.
      when (reader.I0(FIELD_NAMES)) {
        0 -> optInMfa = d_2.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when optInMfa was never read, so a missing flag is not treated as false.
    return CheckMfaStateQuery.Data(
      optInMfa = optInMfa!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CheckMfaStateQuery.Data,
  ) {
    writer.c0("optInMfa")
    d_2.f.toJson(writer, customScalarAdapters, value.optInMfa)
  }
}
