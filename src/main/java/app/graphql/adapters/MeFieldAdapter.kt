package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery.Data
import app.graphql.mobile.MeBalanceQuery.Me
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object MeFieldAdapter : b_2<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      Data {
    var _me: Me? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _me = d_2.b(d_2.c(BalanceAdapter2, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // me stays null when the field is absent; Data is still built.
    return Data(
      me = _me
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: Data,
  ) {
    // "me" is written on every call, with a null value when value.me is null.
    writer.c0("me")
    d_2.b(d_2.c(BalanceAdapter2, false)).toJson(writer,
        customScalarAdapters, value.me)
  }
}
