package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.ConversationsInfoData
import app.graphql.mobile.ConversationsInfoQuery.Me
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object MeAdapter2 : b_2<ConversationsInfoData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ConversationsInfoData {
    var _me: Me? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _me = d_2.b(d_2.c(UserConversationsAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing "me" is not an error here: ConversationsInfoData gets me = null.
    return ConversationsInfoData(
      me = _me
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ConversationsInfoData,
  ) {
    // The key is written even when value.me is null, so the output always carries "me".
    writer.c0("me")
    d_2.b(d_2.c(UserConversationsAdapter, false)).toJson(writer,
        customScalarAdapters, value.me)
  }
}
