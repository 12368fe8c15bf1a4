package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation

object SubscribeAdapter : l8.b_2<SubscribeMutation.Data> {
  val fieldNames = listOf("subscribe")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): SubscribeMutation.Data {
    var subscribe: SubscribeMutation.Subscribe? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        // Unlike the optional fields in the other adapters here, this chain has no outer l8.d_2.b,
        // and subscribe!! throws if the field never appeared.
        0 -> subscribe = l8.d_2.c(PusherEventAdapter, false).fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    return SubscribeMutation.Data(
      subscribe = subscribe!!
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: SubscribeMutation.Data,
  ) {
    writer.c0("subscribe")
    l8.d_2.c(PusherEventAdapter, false).toJson(writer, customScalarAdapters, value.subscribe)
  }
}
