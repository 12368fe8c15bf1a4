package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.CurrentUser
import app.graphql.mobile.BookmarksQuery.ResponseData
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object MeNodeAdapter : b_2<ResponseData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ResponseData {
    var _me: CurrentUser? = null

    while (true) {
      // Only index 0 ("me") is handled; any other result stops reading.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _me = d_2.b(d_2.c(BookmarksAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Unlike fields read with !!, an absent "me" leaves me as null instead of throwing.
    return ResponseData(
      me = _me
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ResponseData,
  ) {
    writer.c0("me")
    d_2.b(d_2.c(BookmarksAdapter, false)).toJson(writer,
        customScalarAdapters, value.me)
  }
}
