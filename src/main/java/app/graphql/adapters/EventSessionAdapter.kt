/*
 * Converts rioHostNames between JSON and RioHostNames, which holds a required event object and a
 * required session object. For both reading and writing, event goes to HostNamesAdapter and
 * session to HostNamesAdapter2. That pairing must stay the same in both methods.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.RioHostNameQuery.Event
import app.graphql.mobile.RioHostNameQuery.RioHostNames
import app.graphql.mobile.RioHostNameQuery.Session
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EventSessionAdapter : Adapter<RioHostNames> {
  public val RESPONSE_NAMES: List<String> = listOf("event", "session")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RioHostNames {
    var event: Event? = null
    var session: Session? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter used here must be the same one used for the event key in toJson, so the
        // output can be read back.
        0 -> event =
            HostNamesAdapter.obj(false).fromJson(
                reader,
                customScalarAdapters) as Event
        1 -> session =
            HostNamesAdapter2.obj(false).fromJson(
                reader,
                customScalarAdapters) as Session
        else -> break
      }
    }

    // Both objects must have been read; a missing or null key throws NullPointerException at the
    // matching !!.
    return RioHostNames(
        event = event!!,
        session = session!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RioHostNames
  ) {
    writer.name("event")
    HostNamesAdapter.obj(false).toJson(writer, customScalarAdapters, value.event)

    writer.name("session")
    HostNamesAdapter2.obj(false).toJson(writer, customScalarAdapters, value.session)
  }
}
