package app.graphql.adapters

import app.graphql.mobile.ConsentsQuery

object ConsentsAdapter : l8.b_2<ConsentsQuery.ConsentsData> {
  val fieldNames = listOf("consents")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): ConsentsQuery.ConsentsData {
    // Both the list and each element may be null, per the declared type; toJson uses the same
    // nested chain, so edit both together.
    var consents: List<ConsentsQuery.Consent?>? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> consents = l8.d_2.b(l8.d_2.a(l8.d_2.b(l8.d_2.c(ConsentResultAdapter, false)))).fromJson(reader, customScalarAdapters)

        else -> {
          break
        }
      }
    }

    return ConsentsQuery.ConsentsData(
      consents = consents
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: ConsentsQuery.ConsentsData,
  ) {
    writer.c0("consents")
    l8.d_2.b(l8.d_2.a(l8.d_2.b(l8.d_2.c(ConsentResultAdapter, false)))).toJson(writer, customScalarAdapters, value.consents)
  }
}
