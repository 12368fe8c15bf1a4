package app.graphql.adapters

import app.graphql.mobile.MeQuery.Data
import app.graphql.mobile.MeQuery.Me
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object MeAdapter3 : b_2<Data> {

  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(jsonReader: f_2, customScalarAdapters: q_2): Data {
    // Unlike the required fields in the other adapters, me stays nullable. A missing "me" key
    // gives Data with null me instead of failing.
    var _me: Me? = null

    while (true) {
      when (jsonReader.I0(RESPONSE_NAMES)) {
        0 -> _me = d_2.b(d_2.c(UserAdapter, false)).fromJson(jsonReader, customScalarAdapters) as Me?
        else -> break
      }
    }

    return Data(
      me = _me
    )
  }

  override fun toJson(jsonWriter: g_2, customScalarAdapters: q_2, value: Data) {
    jsonWriter.c0("me")
    d_2.b(d_2.c(UserAdapter, false)).toJson(jsonWriter, customScalarAdapters, value.me)
  }
}
