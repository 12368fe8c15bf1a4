/*
 * Reads and writes the Data of SubscribeMutation, whose one field, subscribe, is a required object
 * parsed and written by PusherEventAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscribeAdapter : Adapter<SubscribeMutation.Data> {
  val fieldNames = listOf("subscribe")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMutation.Data {
    var subscribe: SubscribeMutation.Subscribe? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // Unlike the optional fields in the other adapters here, this chain has no outer IntAdapter,
        // and subscribe!! throws if the field never appeared.
        0 -> subscribe = PusherEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // Data is built only after the read loop has finished, so the field may sit anywhere in the
    // object.
    return SubscribeMutation.Data(
      subscribe = subscribe!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscribeMutation.Data,
  ) {
    writer.name("subscribe")
    // value.subscribe is non-null by its type, so the nested object is written with no null check
    // or nullable() wrapper.
    PusherEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.subscribe)
  }
}
