package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.RioHostNameQuery.Event2
import app.graphql.mobile.RioHostNameQuery.RioHostNames
import app.graphql.mobile.RioHostNameQuery.Session
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Builds RioHostNames from two required objects, event and session, each read by its own adapter.
 */
public object EventSessionAdapter : JsonAdapter<RioHostNames> {
  public val RESPONSE_NAMES: List<String> = listOf("event", "session")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RioHostNames {
    var event: Event2? = null
    var session: Session? = null

    while (true) {
      // Branch indices follow RESPONSE_NAMES order, so reordering that list swaps which adapter
      // reads which field.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> event =
            Adapters.obj(
                HostNamesAdapter,
                nullable = false
            ).fromJson(
                reader,
                customScalarAdapters) as Event2
        1 -> session =
            Adapters.obj(
                HostNamesAdapter2,
                nullable = false
            ).fromJson(
                reader,
                customScalarAdapters) as Session
        else -> break
      }
    }

    // Both fields are required: if either key was absent, the !! throws NullPointerException.
    return RioHostNames(
        event = event!!,
        session = session!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: RioHostNames
  ) {
    // Writes event then session, the same order as RESPONSE_NAMES.
    writer.name("event")
    Adapters.obj(
        HostNamesAdapter,
        nullable = false
    ).toJson(writer, customScalarAdapters, value.event)

    writer.name("session")
    Adapters.obj(
        HostNamesAdapter2,
        nullable = false
    ).toJson(writer, customScalarAdapters, value.session)
  }
}
