package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.Me
import app.graphql.mobile.ConversationsInfoQuery.MyConversations
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object UserConversationsAdapter : b_2<Me> {
  public val RESPONSE_NAMES: List<String> = listOf("uuid", "myConversations")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): Me {
    var _uuid: String? = null
    var _myConversations: MyConversations? = null

    while (true) {
      // Either field may come first; the indices match RESPONSE_NAMES.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _uuid = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> _myConversations = d_2.b(d_2.c(ConversationPageAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // uuid is required and throws NullPointerException if absent; myConversations may be missing
    // and becomes null.
    return Me(
      uuid = _uuid!!,
      myConversations = _myConversations
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: Me,
  ) {
    // Keys are always written in uuid, myConversations order, the second possibly as null.
    writer.c0("uuid")
    d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    writer.c0("myConversations")
    d_2.b(d_2.c(ConversationPageAdapter, false)).toJson(writer,
        customScalarAdapters, value.myConversations)
  }
}
