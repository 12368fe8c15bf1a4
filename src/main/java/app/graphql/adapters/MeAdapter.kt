package app.graphql.adapters

import app.graphql.mobile.HasPelnenixStudyQuery

object MeAdapter : l8.b_2<HasPelnenixStudyQuery.Data> {
  val fieldNames = listOf("me")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): HasPelnenixStudyQuery.Data {
    // me stays null when the field is absent and nothing forces it; toJson still writes the "me"
    // key and passes the null value on.
    var me: HasPelnenixStudyQuery.Me? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> me = l8.d_2.b(l8.d_2.c(HasPelnenixStudyAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    return HasPelnenixStudyQuery.Data(
      me =me
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: HasPelnenixStudyQuery.Data,
  ) {
    writer.c0("me")
    l8.d_2.b(l8.d_2.c(HasPelnenixStudyAdapter, false)).toJson(writer, customScalarAdapters, value.me)
  }
}
